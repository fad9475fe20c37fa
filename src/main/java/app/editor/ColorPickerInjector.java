package app.editor;

public interface ColorPickerInjector {
    public void inject(TextSpacingSheet simpleShadowSheetFragment);
}
