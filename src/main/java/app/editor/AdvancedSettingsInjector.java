/*
 * Declares the call through which BindingSheetFragment's component injects a ShadowSheetFragment.
 */
package app.editor;

public interface AdvancedSettingsInjector {
    public void injectShadowSheetFragment(ShadowSheetFragment simpleShadowSheetFragment);
}
