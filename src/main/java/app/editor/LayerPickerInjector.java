/*
 * Declares a single injection entry point accepting a ColorPickerSheet.
 */
package app.editor;

public interface LayerPickerInjector {
    public void injectColorPickerSheet(ColorPickerSheet opacityFragment);
}
