package app.editor;

public interface EditorFragmentInjector {
    public void inject(OpacityFragment opacityFragment);
}
