package app.editor;

public interface EditorFragmentInjector {
    public void injectTextStyleSheet(TextStyleSheet opacityFragment);
}
