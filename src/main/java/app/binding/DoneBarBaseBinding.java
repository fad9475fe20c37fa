/*
 * Abstract holder for a done bar's button, its container and a divider view, each kept in a final
 * field set once by the constructor, with no bound variables.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DoneBarBaseBinding extends BaseBinding {
    public final Button button;
    public final FrameLayout container;
    public final View divider;

    public DoneBarBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Button button
        , FrameLayout container
        , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.container = container;
        this.divider = divider;
    }
}
