/*
 * Base binding for an error view with a retry button, a title and a message, whose views a
 * subclass resolves and passes to the constructor. In ErrorBinding, each abstract setter stores
 * its string in the protected field, raises a dirty bit and requests a rebind. The getters only
 * return those fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractErrorBinding extends BaseBinding {

    public static final int NONE;

    public final Button retryButton;
    public final TextView messageView;
    public final TextView titleView;

    // variables
    protected String mMessage;
    /**
     * Read by ErrorBinding.executeBindings() when the title bit or the full-rebind bit is set.
     */
    protected String mTitle;

    static {
        NONE = 0;
    }

    public AbstractErrorBinding(Object bindingComponent, View root, int localFieldCount, Button button, TextView messageView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.retryButton = button;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    public abstract void setMessage(String str);

    public abstract void setTitle(String str);

    public String getMessage() {
        return mMessage;
    }

    public String getTitle() {
        return mTitle;
    }
}
