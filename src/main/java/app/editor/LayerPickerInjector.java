package app.editor;

public interface LayerPickerInjector {
    public void inject(ColorPickerSheet opacityFragment);
}
