/*
 * Binds the quote editor layout's one variable, a click listener, to six image buttons.
 * setClickListener sets bit 1 and invalidateAll() sets bit 2. executeBindings() takes and clears
 * the bits under a lock and, when either is set, attaches one shared forwarder to every button, or
 * null when no listener is bound. The two EditTexts and the divider view are only held as
 * references.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;

public class QuoteEditorBinding2 extends FragmentEditQuoteTextBinding {

    /**
     * Slots 7 to 9 of the ten-slot bindings array hold the two text fields and view2, which are
     * found by id.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.etQuote, 7);
        viewIdToIndex.put(R.id.view2, 8);
        viewIdToIndex.put(R.id.etAuthor, 9);
    }

    /**
     * Made on the first pass with a non-null listener, then only retargeted.
     */
    public QuoteEditorClickListener clickForwarder;
    public long dirtyFlags = -1L;

    public QuoteEditorBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIdToIndex));
    }

    private QuoteEditorBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts bindings slots into the superclass's fields; slot 0 is the root ConstraintLayout,
        // which is not kept as a field.
        super(bindingComponent, view, 0, (EditText) bindings[9], (EditText) bindings[7], (ImageView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[6], (ImageView) bindings[4], (View) bindings[8]);
        this.ivClose.setTag(null);
        this.ivClear.setTag(null);
        this.ivShuffle.setTag(null);
        this.ivDone.setTag(null);
        this.ivFavoriteQuotes.setTag(null);
        this.imageButton6.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Snapshot and clear under the setters' lock, so a setter that runs during this pass marks
        // a bit for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mClickListener;
        QuoteEditorClickListener quoteEditorClickListener = null;
        // Mask 3 covers both bits: after setClickListener flags is 1, after invalidateAll() it is
        // 2, and either one rewires the buttons.
        long listenerFlags = flags & 3;
        if (listenerFlags != 0 && onClickListener != null) {
            quoteEditorClickListener = this.clickForwarder;
            if (quoteEditorClickListener == null) {
                quoteEditorClickListener = new QuoteEditorClickListener();
                this.clickForwarder = quoteEditorClickListener;
            }
            quoteEditorClickListener.listener = onClickListener;
        }
        // With no listener bound the buttons get null, which removes any earlier click handler.
        if (listenerFlags != 0) {
            this.ivClose.setOnClickListener(quoteEditorClickListener);
            this.ivClear.setOnClickListener(quoteEditorClickListener);
            this.ivShuffle.setOnClickListener(quoteEditorClickListener);
            this.ivDone.setOnClickListener(quoteEditorClickListener);
            this.ivFavoriteQuotes.setOnClickListener(quoteEditorClickListener);
            this.imageButton6.setOnClickListener(quoteEditorClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Marks a full rebind, so the constructor's call wires the buttons on the first executeBindings().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    // Forwards clicks to the currently bound listener.
    public static class QuoteEditorClickListener implements View.OnClickListener {

        /**
         * executeBindings() assigns this before the forwarder is attached to any button.
         */
        public View.OnClickListener listener;

        @Override
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }
}
