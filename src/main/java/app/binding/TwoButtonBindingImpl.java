/*
 * Installs one click listener on both buttons through a reusable forwarder. setClickListener sets
 * bit 1, invalidateAll sets bit 2, and executeBindings acts on mask 3 of the snapshot, so either a
 * new listener or a full refresh reassigns both buttons.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;

public class TwoButtonBindingImpl extends TwoButtonBinding {

    public ClickForwarder clickHandler;
    public long dirtyFlags = -1L;

    public TwoButtonBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, null));
    }

    private TwoButtonBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // firstButton is taken from slot 2 and secondButton from slot 1, while slot 0 is the
        // LinearLayout root.
        super(_bindingComponent, _root, 0, (Button)bindings[2], (Button)bindings[1]);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((LinearLayout)bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.mClickListener;

        ClickForwarder listener = null;
        long dirtyListener = 3L & dirtyFlags;
        // With a null listener the local stays null and both buttons have their listener removed;
        // the existing forwarder is kept for later passes.
        if (dirtyListener != 0L && clickListener != null) {
            listener = this.clickHandler;
            if (listener == null) {
                listener = new ClickForwarder();
                this.clickHandler = listener;
            }
            listener.listener = clickListener;
        }

        if (dirtyListener != 0L) {
            // Both buttons receive the same forwarder, so the caller's listener tells them apart
            // by the view passed to onClick.
            this.firstButton.setOnClickListener(listener);
            this.secondButton.setOnClickListener(listener);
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
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    /**
     * onClick relays the clicked view to the listener stored by the last pass that had a non-null
     * one.
     */
    public static class ClickForwarder implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public void onClick(View arg0) {
            this.listener.onClick(arg0);
        }
    }

}
