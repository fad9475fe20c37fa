/*
 * Drives a quote screen from four values: a click listener, a LoadState and two strings. Each
 * setter stores its value, ORs in its own bit (1 listener, 2 state, 8 heading, 16 subtitle),
 * notifies observers and requests a rebind; invalidateAll sets 32. executeBindings takes and
 * clears the flags under the lock. It then updates each group of views only when the mask of that
 * group's bit plus 32 matches, so one setter call touches only its own views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.velnofen.quotelab.R;
import com.velnofen.quotelab.models.LoadState;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapters.BindingAdapters;

public class QuoteScreenBinding extends ViewPagerScreenBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first bind that has a non-null listener, then reused; only its delegate is
     * swapped.
     */
    public ClickDelegate clickDelegate;
    public long dirtyFlags;
    /**
     * The LinearLayout from slot 4; it receives the error-state visibility flag.
     */
    public final LinearLayout rootLayout;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 9 and 10 are found by id. Slots 0 to 8 are tagged views, whose tags the
        // constructor clears.
        sparseIntArray.put(R.id.lottieNoInternet, 9);
        sparseIntArray.put(R.id.vpContainer, 10);
    }

    // Reused listener that forwards clicks to the currently bound handler.
    public static class ClickDelegate implements View.OnClickListener {
        public View.OnClickListener delegate;

        @Override
        public void onClick(View view) {
            // Calls the listener assigned during the most recent executeBindings.
            this.delegate.onClick(view);
        }
    }

    @Override
    public void executeBindings() {
        boolean isSuccess;
        boolean isError;
        boolean isLoading;
        View.OnClickListener onClickListener;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickHandler = this.mClickListener;
        LoadState loadState = this.mState;
        String headingText = this.mHeading;
        String subtitleText = this.mSubtitle;
        // Mask 33 is bit 1 or bit 32. A null listener leaves onClickListener null, and since the
        // click block below still runs for that mask, all three click targets are then cleared.
        if ((flags & 33) == 0 || clickHandler == null) {
            onClickListener = null;
        } else {
            ClickDelegate clickDelegate = this.clickDelegate;
            if (clickDelegate == null) {
                clickDelegate = new ClickDelegate();
                this.clickDelegate = clickDelegate;
            }
            clickDelegate.delegate = clickHandler;
            onClickListener = clickDelegate;
        }
        if ((flags & 34) != 0) {
            // Each boolean is true for exactly one state. A null state leaves all three false, so
            // every view in the visibility block receives false.
            isSuccess = loadState == LoadState.SUCCESS;
            isError = loadState == LoadState.ERROR;
            isLoading = loadState == LoadState.LOADING;
        } else {
            isError = false;
            isLoading = false;
            isSuccess = false;
        }
        if ((flags & 33) != 0) {
            this.actionButton.setOnClickListener(onClickListener);
            this.leftIcon.setOnClickListener(onClickListener);
            this.footerView.setOnClickListener(onClickListener);
        }
        if ((flags & 36) != 0) {
            // Mask 36 contains bit 32, so this runs after invalidateAll; none of the setters in
            // this class sets bit 4.
            this.ivErrorIcon.setImageDrawable(null);
        }
        if ((34 & flags) != 0) {
            // Example: setState(LOADING) sets bit 2, and 2 & 34 is non-zero, so rootLayout and
            // footerView get false and progressBar gets true.
            BindingAdapters.setVisible(this.rootLayout, isError);
            BindingAdapters.setVisible(this.progressBar, isLoading);
            BindingAdapters.setVisible(this.footerView, isSuccess);
        }
        if ((flags & 48) != 0) {
            // Mask 48 is bit 16 from setSubtitle or bit 32; titleView receives mSubtitle.
            TextViewBindingAdapter.setText(this.titleView, subtitleText);
        }
        if ((flags & 40) != 0) {
            // Mask 40 is bit 8 from setHeading or bit 32; subtitleView receives mHeading.
            TextViewBindingAdapter.setText(this.subtitleView, headingText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask in executeBindings, so a full rebind refreshes all view
            // groups.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setHeading(String str) {
        this.mHeading = str;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setState(LoadState loadState) {
        this.mState = loadState;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public void setSubtitle(String str) {
        this.mSubtitle = str;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    public QuoteScreenBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, sViewsWithIds));
    }

    private QuoteScreenBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast must match the view mapBindings placed in that slot, or construction fails
        // with a ClassCastException.
        super(dataBindingComponent, view, 0, (Button) objArr[8], (ImageView) objArr[1], (ImageView) objArr[5], (LottieAnimationView) objArr[9], (ProgressBar) objArr[3], (TextView) objArr[7], (TextView) objArr[6], (TextView) objArr[2], (ViewPager2) objArr[10]);
        this.dirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.leftIcon.setTag(null);
        this.ivErrorIcon.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[4];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with 32, so the first executeBindings applies every group.
        invalidateAll();
    }
}
