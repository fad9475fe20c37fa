/*
 * Keeps two variables, a click handler and a loading flag, held in superclass fields and written
 * by setOnClick and setLoading, each of which sets its dirty bit under the lock and requests a
 * rebind. executeBindings snapshots and clears the bits, then applies only the groups whose bits
 * are set: the loading group sets the save button's enabled state and the progress bar's
 * visibility, and the click group installs a lazily created ClickDelegate. Slots 1 and 2, the save
 * button and progress bar, are located by binding tags, and their tags are cleared in the
 * constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;
import com.velnofen.quotelab.views.QuotelabToolbar;

import app.binding.adapters.BindingAdapters;

/**
 * Pushes the loading state and the click handler onto the save button and the progress bar. Bit 4,
 * set by invalidateAll(), forces both to refresh.
 */
public class QuoteEditorBinding extends EditQuoteBinding {

    public static final SparseIntArray idIndexes = new SparseIntArray();

    /**
     * Made on the first rebind that has a non-null handler, then kept; later handlers only replace
     * its delegate.
     */
    public QuoteEditorBinding.ClickDelegate clickDelegate;

    // Dirty bits: 1 = click handler, 2 = loading, 4 = invalidate all
    public long dirtyFlags = -1L;

    static {
        idIndexes.put(R.id.toolbar, 3);
        idIndexes.put(R.id.scrollView2, 4);
        idIndexes.put(R.id.etQuote, 5);
        idIndexes.put(R.id.etAuthor, 6);
        idIndexes.put(R.id.etEmail, 7);
    }

    public QuoteEditorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, idIndexes));
    }

    @SuppressWarnings("this-escape")
    private QuoteEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, for example slot 6 (etAuthor) is passed
        // before slot 7 (etEmail) and slot 5 (etQuote).
        super(bindingComponent, root, 0
                ,(Button) bindings[1]
                ,(EditText) bindings[6]
                ,(EditText) bindings[7]
                ,(EditText) bindings[5]
                ,(ProgressBar) bindings[2]
                ,(ScrollView) bindings[4]
                ,(QuotelabToolbar) bindings[3]
        );
        this.saveButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progress.setTag(null);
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
        View.OnClickListener clickHandler = this.mClickHandler;
        QuoteEditorBinding.ClickDelegate clickHandlerGetClickDelegate = null;
        Boolean loading = this.mLoading;
        // Mask 5: the handler bit or the full-refresh bit reinstalls the listener.
        long clickDirty = 5L & dirtyFlags;
        if (clickDirty != 0L && clickHandler != null) {
            clickHandlerGetClickDelegate = this.clickDelegate;
            if (clickHandlerGetClickDelegate == null) {
                clickHandlerGetClickDelegate = new QuoteEditorBinding.ClickDelegate();
                this.clickDelegate = clickHandlerGetClickDelegate;
            }
            clickHandlerGetClickDelegate.delegate = clickHandler;
        }
        boolean enabled = false;
        // Mask 6: the loading bit or the full-refresh bit re-applies the loading state, so
        // setOnClick alone leaves the button's enabled state untouched.
        long loadingDirty = dirtyFlags & 6L;
        boolean isLoading;
        if (loadingDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset loading value passes false to
            // setVisible for the progress bar and enables the button; loading = true gives enabled
            // = false and passes true instead.
            isLoading = ViewDataBinding.safeUnbox(loading);
            enabled = ViewDataBinding.safeUnbox(!isLoading);
        } else {
            isLoading = false;
        }
        if (loadingDirty != 0L) {
            this.saveButton.setEnabled(enabled);
            BindingAdapters.setVisible(this.progress, isLoading);
        }
        if (clickDirty != 0L) {
            // With a null handler this passes null, so the save button loses any listener it had
            // before.
            this.saveButton.setOnClickListener(clickHandlerGetClickDelegate);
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
    public void setOnClick(View.OnClickListener onClick) {
        this.mClickHandler = onClick;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    /**
     * Forwards clicks to delegate. executeBindings() only installs this object after giving it a non-null
     * handler.
     */
    public static class ClickDelegate implements View.OnClickListener {

        public View.OnClickListener delegate;

        @Override
        public void onClick(View view) {
            this.delegate.onClick(view);
        }
    }
}
