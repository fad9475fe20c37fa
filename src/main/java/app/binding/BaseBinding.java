package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Parent of the bindings: their variables are set through the typed setters and none of them observes a field,
 * so a variable id or field change that reaches here is not one of theirs.
 */
public abstract class BaseBinding extends ViewDataBinding {

    protected BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
