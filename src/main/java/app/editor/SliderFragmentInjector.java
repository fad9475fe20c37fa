/*
 * Declares a single injection entry point accepting a RotationSheet.
 */
package app.editor;

public interface SliderFragmentInjector {
    public void injectRotationSheet(RotationSheet opacityFragment);
}
