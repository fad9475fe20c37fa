/*
 * Declares the call HiltSliderBindingFragment.inject uses to inject a TextBackgroundSheet.
 */
package app.editor;

public interface EditorInjector2 {
    void injectTextBackgroundSheet(TextBackgroundSheet textBackgroundSheet);
}
