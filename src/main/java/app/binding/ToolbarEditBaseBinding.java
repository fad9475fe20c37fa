package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.views.QuotelabToolbar;

/**
 * Base for the hashtag editor. The click listener is its only variable, and the shown subclass
 * marks bit 1 dirty when it is set so the next executeBindings() rebinds the button.
 */
public abstract class ToolbarEditBaseBinding extends BaseBinding {
    protected View.OnClickListener mClickListener;
    public final Button button;
    public final EditText hashtagsInput;

    public ToolbarEditBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Button button
        , EditText hashtagsInput
        , QuotelabToolbar toolbar
        , TextView description
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.hashtagsInput = hashtagsInput;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
