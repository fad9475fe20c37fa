/*
 * Concrete binding for a quote list row that binds a single Quote. setQuote stores the Quote and
 * sets bit 1. executeBindings() reads the author and text from it, builds a dash-prefixed author
 * line, decides whether that line shows and writes both texts. A null Quote gives a null quote
 * text and a hidden author line.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.adapters.BindingAdapters;

import com.velnofen.quotelab.R;
import com.velnofen.quotelab.models.Quote;

public class QuoteItemBindingImpl extends QuoteItemBinding {
   // Bit 1: quote, bit 2: full rebind.
   public long dirtyFlags = -1L;

   public QuoteItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      // There is no VIEW_IDS map here, so all three slots come from binding tags in the layout.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
   }

   private QuoteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[1]);
      ((RelativeLayout)bindings[0]).setTag(null);
      this.textPrimary.setTag(null);
      this.textSecondary.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlagsLocal;
      synchronized (this) {
         dirtyFlagsLocal = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Read once so both texts come from the same Quote even if setQuote runs during the pass.
      Quote quoteLocal = this.mQuote;
      boolean authorVisible = false;
      String authorText = null;
      String quoteText;
      // Mask 3 means either a new quote or a full rebind reads the quote again.
      if ((3L & dirtyFlagsLocal) != 0L) {
         if (quoteLocal != null) {
            authorText = quoteLocal.getAuthor();
            quoteText = quoteLocal.getQuote();
         } else {
            quoteText = null;
         }

         // The prefix is built before the null check. For example, an author "abc" becomes "-
         // abc", and a null or empty author hides the line.
         String prefixedAuthor = "- " + authorText;
         if (authorText != null) {
            // For "abc", isEmpty() gives false, which the XOR below turns into true; for "" it
            // gives true, which becomes false.
            authorVisible = authorText.isEmpty();
         } else {
            authorVisible = true;
         }
         // Shown unless the author is null or an empty string.
         authorVisible ^= true;
         authorText = prefixedAuthor;
      } else {
         // With neither bit set, the write block below is skipped and no view changes.
         quoteText = null;
      }

      if ((3L & dirtyFlagsLocal) != 0L) {
         BindingAdapters.setVisible(this.textPrimary, authorVisible);
         TextViewBindingAdapter.setText(this.textPrimary, authorText);
         TextViewBindingAdapter.setText(this.textSecondary, quoteText);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         } else {
            return false;
         }
      }
   }

   /**
    * Sets only bit 2. Because executeBindings() tests mask 3, the quote is applied again on a full rebind.
    */
   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public void setQuote(Quote quote) {
      this.mQuote = quote;
      synchronized (this) {
         // Bit 1 is enough on its own, because mask 3 covers it.
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(20);
      this.requestRebind();
   }
}
