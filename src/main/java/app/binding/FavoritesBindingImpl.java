/*
 * Concrete binding for the favorites list screen. Setting the load state or the loading flag sets
 * a dirty bit and requests a rebind. executeBindings() then snapshots and clears the bits under
 * the lock. It derives a LOADING flag for the progress bar and the unboxed loading flag for the
 * empty container, and on a full rebind it fills the included empty-state layout with a title,
 * icon and subtitle. The included binding is invalidated, rebound, checked for pending work and
 * given the lifecycle owner along with this one.
 */
package app.binding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.BindingAdapters;

import com.velnofen.quotelab.R;
import com.velnofen.quotelab.models.LoadState;
import com.velnofen.quotelab.views.QuotelabToolbar;

public class FavoritesBindingImpl extends QuoteListBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   // Bit 1: load state, bit 2: loading flag, bit 3: static resources.
   public long dirtyFlags = -1L;
   public final RelativeLayout emptyContainer;
   public final ImageTextItemBaseBinding nothingToShow;

   public FavoritesBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
   }

   private FavoritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 2 is the progress bar, 5 the quote list and 4 the toolbar; slots 4 and 5 come from
      // VIEW_IDS.
      super(bindingComponent, root, 0, (ProgressBar)bindings[2], (RecyclerView)bindings[5], (QuotelabToolbar)bindings[4]);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.emptyContainer = (RelativeLayout)bindings[1];
      this.emptyContainer.setTag(null);
      this.nothingToShow = (ImageTextItemBaseBinding)bindings[3];
      // setContainedBinding links the included snippet to this binding as its container.
      if (this.nothingToShow != null) {
         setContainedBinding(this.nothingToShow);
      }
      this.progressBar.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlagsLocal;
      synchronized (this) {
         // Copying and clearing under the lock means a setter that runs during this pass re-marks
         // its bit for the next pass instead of being lost.
         dirtyFlagsLocal = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      LoadState quoteListLocal = this.mQuoteList;
      Boolean loadingLocal = this.mLoading;
      boolean loadingFlag = false;
      boolean quoteListLoadingFlag = false;
      // Mask 5 is bits 1 and 3, so the progress flag is recomputed on a load-state change or a
      // full rebind; for example, flags 4 with state LOADING give true.
      if ((5L & dirtyFlagsLocal) != 0L && quoteListLocal == LoadState.LOADING) {
         quoteListLoadingFlag = true;
      }

      if ((6L & dirtyFlagsLocal) != 0L) {
         // Mask 6 is bits 2 and 3; safeUnbox turns a null loading value into false.
         loadingFlag = ViewDataBinding.safeUnbox(loadingLocal);
      }

      if ((6L & dirtyFlagsLocal) != 0L) {
         BindingAdapters.setVisible(this.emptyContainer, loadingFlag);
      }

      // Bit 3 is set only by invalidateAll(), so the title, icon and subtitle are loaded only on a full
      // rebind.
      if ((4L & dirtyFlagsLocal) != 0L) {
         this.nothingToShow.setTitle(getRoot().getResources().getString(R.string.your_favorite_quotes_will_appear_here));
         this.nothingToShow.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_heart_border_24));
         this.nothingToShow.setSubtitle(getRoot().getResources().getString(R.string.no_favorite_quotes));
      }

      if ((5L & dirtyFlagsLocal) != 0L) {
         BindingAdapters.setVisible(this.progressBar, quoteListLoadingFlag);
      }

      // Lets the included binding apply its own changes in this pass, including the title, icon
      // and subtitle set just above.
      executeBindingsOn(this.nothingToShow);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // The binding still counts as pending when the included snippet has work, even if this
      // binding's own bits are clear.
      if (this.nothingToShow.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs, so a full rebind replaces any pending bits with bit 3 alone;
         // masks 5 and 6 both contain 4, so both views are still updated.
         this.dirtyFlags = 4L;
      }
      this.nothingToShow.invalidateAll();
      this.requestRebind();
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.nothingToShow.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public void setQuoteList(LoadState quoteList) {
      this.mQuoteList = quoteList;
      synchronized (this) {
         // Bit 1 feeds only mask 5, the progress bar.
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(24);
      this.requestRebind();
   }

   @Override
   public void setLoading(Boolean loading) {
      this.mLoading = loading;
      synchronized (this) {
         // Bit 2 feeds only mask 6, the empty container.
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(12);
      this.requestRebind();
   }

   static {
      // Length 6 matches the slot count passed to mapBindings.
      INCLUDES = new ViewDataBinding.IncludedLayouts(6);
      // The include sits inside the view at slot 1, emptyContainer, and its binding fills slot 3.
      INCLUDES.setIncludes(1, new String[]{"snippet_nothing_to_show"}, new int[]{3}, new int[]{R.layout.snippet_nothing_to_show});
      VIEW_IDS.put(R.id.toolbar, 4);
      VIEW_IDS.put(R.id.rvQuotes, 5);
   }
}
