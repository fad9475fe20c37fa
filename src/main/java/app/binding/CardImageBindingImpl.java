/*
 * Pushes the card's text and drawable into its views using a bit mask of pending changes. Each
 * setter stores its value, marks a bit and requests a rebind, and executeBindings later applies
 * only the marked values. Bit 1 is the text, bit 2 the image and bit 4 a full refresh.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnofen.quotelab.R;

public class CardImageBindingImpl extends CardImageBinding {
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to the
     * full-refresh bit alone.
     */
    public long dirtyFlags = -1L;
    public CardImageBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // mapBindings returns three views, which the private constructor casts in slot order: the
        // layout at 0, the image at 1 and the text at 2.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, null));
    }

    private CardImageBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (ConstraintLayout)bindings[0], (ImageView)bindings[1], (TextView)bindings[2]);
        this.root.setTag(null);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // marks a new bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = this.mText;
        Drawable image = this.mImage;

        // Mask 5 is text or full refresh and mask 6 is image or full refresh; after invalidateAll
        // (flags 4) both views are written, while after setText alone (flags 1) only the text view
        // is.
        long dirtyText = 5L & dirtyFlags;
        if ((6L & dirtyFlags) != 0L) {
            this.imageView.setImageDrawable(image);
        }

        if (dirtyText != 0L) {
            TextViewBindingAdapter.setText(this.textView, text);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public void setImage(Drawable image) {
        this.mImage = image;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(8);
        this.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.mText = text;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(26);
        this.requestRebind();
    }
}
