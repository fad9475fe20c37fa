/*
 * Binds a quote card with two variables, a Quote and an author string, onto three image views and
 * two text views. setQuote marks bit 1, setAuthor bit 2 and invalidateAll sets bit 4, each
 * followed by a rebind request. executeBindings takes and clears the bits under the lock,
 * refreshes the text views when bit 1 or 4 is set and reloads the favoriteIcon image when bit 2 or
 * 4 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;
import com.velnofen.quotelab.models.Quote;

import app.binding.adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class QuoteCardBinding extends QuoteBinding {

    public static final SparseIntArray idIndexes = new SparseIntArray();

    // Dirty bits: 1 = quote, 2 = author, 4 = invalidate all
    public long dirtyFlags = -1L;

    static {
        // Only these two images have ids; slots 1 to 3 are located by binding tags instead, and
        // slot 0 is the root.
        idIndexes.put(R.id.imageView5, 4);
        idIndexes.put(R.id.imageView6, 5);
    }

    public QuoteCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idIndexes));
    }

    @SuppressWarnings("this-escape")
    private QuoteCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(ImageView) bindings[4]
                ,(ImageView) bindings[5]
                ,(ImageView) bindings[1]
                ,(TextView) bindings[3]
                ,(TextView) bindings[2]
        );
        this.favoriteIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.quoteText.setTag(null);
        this.authorText.setTag(null);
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
        Quote quote = this.mQuote;
        String author = this.mAuthor;
        boolean hasAuthor = false;
        String shownAuthor = null;
        // Mask 5 is the quote bit plus the full-refresh bit; when neither is set, the quote text
        // stays null and the text views are not touched.
        long quoteDirty = 5L & dirtyFlags;
        String quoteGetQuote;
        if (quoteDirty != 0L) {
            String quoteGetAuthor;
            if (quote != null) {
                quoteGetQuote = quote.getQuote();
                quoteGetAuthor = quote.getAuthor();
            } else {
                quoteGetAuthor = null;
                quoteGetQuote = null;
            }
            if (quoteGetAuthor != null) {
                shownAuthor = quoteGetAuthor.trim();
            }
            if (shownAuthor != null) {
                hasAuthor = shownAuthor.isEmpty();
            }
            // Flips the emptiness test into a visibility flag: an author of "Ann" trims to
            // non-empty, giving false then true; "  " trims to empty, giving true then false; a
            // null quote or author skips the test and ends true.
            hasAuthor ^= true;
            // The untrimmed author is what gets displayed; trimming served only the emptiness
            // check.
            shownAuthor = quoteGetAuthor;
        } else {
            quoteGetQuote = null;
        }
        // Mask 6 pairs the author bit with full refresh, so setAuthor alone reloads the image
        // without re-reading the quote.
        if ((dirtyFlags & 6L) != 0L) {
            BindingAdapters.loadImage(this.favoriteIcon, author);
        }
        if (quoteDirty != 0L) {
            BindingAdapters.setVisible(this.quoteText, hasAuthor);
            TextViewBindingAdapter.setText(this.quoteText, shownAuthor);
            TextViewBindingAdapter.setText(this.authorText, quoteGetQuote);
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
    public void setAuthor(String author) {
        this.mAuthor = author;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setQuote(Quote quote) {
        this.mQuote = quote;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
}
