package app.editor;

/**
 * BindingDialogFragment.inject casts the object from generatedComponent() to this.
 */
public interface StrokeEditInjector {
    void injectStrokeEditSheet(StrokeEditSheet strokeEditSheet);
}
