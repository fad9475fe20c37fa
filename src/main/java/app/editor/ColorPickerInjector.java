/*
 * Declares a single injection entry point that accepts a TextSpacingSheet.
 */
package app.editor;

public interface ColorPickerInjector {
    public void injectTextSpacingSheet(TextSpacingSheet simpleShadowSheetFragment);
}
