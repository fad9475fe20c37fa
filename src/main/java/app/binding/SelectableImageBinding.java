/*
 * Binds one text variable to an image: setText stores the value and sets bit 2, invalidateAll sets
 * bit 4, and executeBindings clears the bits under the lock and, if either was set, hands the text
 * to BindingAdapters.loadImage for the imageView. Because the constructor calls invalidateAll, the
 * first rebind loads whatever text has been set by then.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;

import app.binding.adapters.BindingAdapters;

public class SelectableImageBinding extends SelectableImageBaseBinding {

    public static final SparseIntArray idIndexes = new SparseIntArray();

    // Dirty bits: 2 = text, 4 = invalidate all
    public long dirtyFlags = -1L;

    static {
        // Only ivSelected has an id; slot 1, the imageView, is located by its binding tag and has
        // its tag cleared in the constructor, while slot 0 is the root.
        idIndexes.put(R.id.ivSelected, 2);
    }

    public SelectableImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idIndexes));
    }

    @SuppressWarnings("this-escape")
    private SelectableImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(ImageView) bindings[1]
                ,(ImageView) bindings[2]
        );
        this.imageView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String textGetValue = this.mText;
        // 6 is text bit 2 plus full-refresh bit 4. After invalidateAll(), a still-null text is therefore
        // passed to loadImage as well.
        if ((dirtyFlags & 6L) != 0L) {
            BindingAdapters.loadImage(this.imageView, textGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setText(String text) {
        // The field is written before the dirty bit, so an executeBindings that later sees bit 2
        // under the lock reads the new text.
        this.mText = text;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
