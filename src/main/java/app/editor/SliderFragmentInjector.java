package app.editor;

public interface SliderFragmentInjector {
    public void inject(RotationSheet opacityFragment);
}
