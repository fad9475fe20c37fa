/*
 * Writes two strings from an OpenSource item into the layout's text views and installs the click
 * listener on its root layout. Setters mark bit 1 (listener) or bit 2 (item), invalidateAll sets
 * bit 4, and executeBindings tests the snapshot with mask 5 for the listener and mask 6 for the
 * item.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.OpenSource;

import com.velnofen.quotelab.R;

public class QuoteDetailBindingImpl extends QuoteDetailBinding {

    /**
     * Reused across passes: it is created once, on the first pass that has a non-null listener,
     * and later passes only swap the listener stored inside it.
     */
    public ClickForwarder clickHandler;
    public long dirtyFlags = -1L;
    public final RelativeLayout root;

    public QuoteDetailBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, null));
    }

    private QuoteDetailBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slot 0 is the RelativeLayout root, slot 1 the author text and slot 2 the title text.
        super(_bindingComponent, _root, 0, (TextView)bindings[1], (TextView)bindings[2]);
        this.root = (RelativeLayout)bindings[0];
        this.root.setTag(null);
        this.authorText.setTag(null);
        this.titleText.setTag(null);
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
        OpenSource quote = this.mQuote;
        String licenseName = null;
        long dirtyListener = 5L & dirtyFlags;
        ClickForwarder forwarder;
        // When the listener is null the forwarder stays null, so the root's listener is removed
        // rather than left pointing at an earlier one.
        if (dirtyListener != 0L && clickListener != null) {
            forwarder = this.clickHandler;
            if (forwarder == null) {
                forwarder = new ClickForwarder();
                this.clickHandler = forwarder;
            }
            forwarder.listener = clickListener;
        } else {
            forwarder = null;
        }

        long dirtyQuote = 6L & dirtyFlags;
        String licenseType;
        // A null item leaves both strings null, which clears both text views whenever bit 2 or 4
        // is set.
        if (dirtyQuote != 0L && quote != null) {
            licenseName = quote.getLicenseName();
            licenseType = quote.getLicenseType();
        } else {
            licenseType = null;
        }

        if (dirtyListener != 0L) {
            this.root.setOnClickListener(forwarder);
        }

        if (dirtyQuote != 0L) {
            // The license name goes to authorText and the license type to titleText.
            TextViewBindingAdapter.setText(this.authorText, licenseName);
            TextViewBindingAdapter.setText(this.titleText, licenseType);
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
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    @Override
    public void setQuote(OpenSource quote) {
        this.mQuote = quote;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(19);
        this.requestRebind();
    }

    /**
     * Lets the root keep one listener object while the caller's listener behind it changes;
     * onClick hands the clicked view to whichever listener was stored last.
     */
    public static class ClickForwarder implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public void onClick(View arg0) {
            this.listener.onClick(arg0);
        }
    }

}
