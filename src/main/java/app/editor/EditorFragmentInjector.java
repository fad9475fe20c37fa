/*
 * Declares the call BindingScreenFragment makes on its component to inject an OpacityFragment.
 */
package app.editor;

public interface EditorFragmentInjector {
    public void injectTextStyleSheet(OpacityFragment opacityFragment);
}
