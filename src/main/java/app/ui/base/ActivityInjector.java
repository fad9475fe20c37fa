/*
 * Declares the entry point through which a ColorPickerSheet gets its injected dependencies.
 */
package app.ui.base;

public interface ActivityInjector {

    void inject(ColorPickerSheet activity);
}
