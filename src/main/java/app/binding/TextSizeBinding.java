/*
 * Binds the text size row: mapBindings puts the title, slider and value views into slots 1 to 3,
 * the constructor casts them and passes the slider first with the two text views after, and the
 * binding registers itself on the root. dirtyFlags then moves between 1, set by invalidateAll, and
 * 0, set by executeBindings, both under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.velnofen.quotelab.R;

/**
 * No variables, so executeBindings() only clears the flags.
 */
public class TextSizeBinding extends TextSizeBaseBinding {

    /**
     * Slot numbers per id; 4 slots are requested because slot 0 holds the root.
     */
    public static final SparseIntArray idIndexes = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        idIndexes.put(R.id.tvTextSizeTitle, 1);
        idIndexes.put(R.id.sliderTextSize, 2);
        idIndexes.put(R.id.tvTextSizeValue, 3);
    }

    public TextSizeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idIndexes));
    }

    @SuppressWarnings("this-escape")
    private TextSizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(Slider) bindings[2]
                ,(TextView) bindings[1]
                ,(TextView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Publishing this through the root tag and calling invalidateAll() before construction ends is why
        // this-escape is suppressed.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending until the first executeBindings, since the constructor leaves the flag at 1.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set outright rather than OR-ed, because a single bit is all this binding tracks.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
