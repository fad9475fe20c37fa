/*
 * Declares the call that injects dependencies into a FontSizeSheet.
 */
package app.editor;

public interface SliderInjector {
    void injectFontSizeSheet(FontSizeSheet fontSizeSheet);
}
