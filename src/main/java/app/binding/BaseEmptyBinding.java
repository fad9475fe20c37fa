/*
 * Base for a binding with no views or variables of its own; the constructor only passes its three
 * arguments up to BaseBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseEmptyBinding extends BaseBinding {

    public BaseEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
