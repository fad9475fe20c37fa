/*
 * Binds a slider overlay layout that has no bindable variables, so apart from locating its views a
 * binding pass only resets the pending flag.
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

public class SliderBindingImpl extends SliderBinding {
    public long dirtyFlags = -1L;
    /**
     * Maps views by id into slots, the title text at 1, the slider at 2 and the value text at 3;
     * slot 0 is the tagged LinearLayout root, so mapBindings is asked for four slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tvOverlayTitle, 1);
        VIEW_IDS.put(R.id.sliderOverlay, 2);
        VIEW_IDS.put(R.id.tvOverlayValue, 3);
    }

    public SliderBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, VIEW_IDS));
    }

    private SliderBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The superclass takes slider, title and value in that order, so the slots are passed as
        // 2, 1 and 3.
        super(_bindingComponent, _root, 0, (Slider)bindings[2], (TextView)bindings[1], (TextView)bindings[3]);
        ((LinearLayout)bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
