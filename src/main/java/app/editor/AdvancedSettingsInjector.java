package app.editor;

public interface AdvancedSettingsInjector {
    public void inject(ShadowSheetFragment simpleShadowSheetFragment);
}
