/*
 * Base binding for a draggable quote list row, holding the delete icon, the drag handle and the
 * StrokeTextView with the quote. It declares no bound variables, so its subclass only tracks a
 * full-rebind flag.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.views.StrokeTextView;

public abstract class AbstractQuoteItemBinding extends BaseBinding {

    public static final int NONE;

    public final ImageView deleteButton;
    public final ImageView dragHandle;
    public final StrokeTextView quoteText;

    static {
        NONE = 0;
    }

    /**
     * Stored by position: imageView becomes deleteButton, ivDragHandle becomes dragHandle and
     * textView becomes quoteText.
     */
    public AbstractQuoteItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, ImageView ivDragHandle, StrokeTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.deleteButton = imageView;
        this.dragHandle = ivDragHandle;
        this.quoteText = textView;
    }

}
