/*
 * Concrete binding for the animated prompt layout. It resolves the views, passes them to
 * AnimatedButtonBinding, and routes the one bound variable, a click listener, to the button and
 * the primary text. setClickListener stores the listener, raises bit 1 and requests a rebind.
 * executeBindings later snapshots and clears the flags under the lock and reattaches a shared
 * PromptClickDelegate. That delegate is created once; later changes replace only its listener
 * field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velnofen.quotelab.R;

/**
 * Binding for the animated prompt layout. Dirty bits: 1 means the click listener changed, and 2
 * means invalidateAll() requested a full rebind.
 */
public class AnimatedPromptBinding extends AnimatedButtonBinding {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slots 0 to 2 are not
     * listed here and come from the views' binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.animation, 3);
        viewIdMap.put(R.id.tvTitle, 4);
        viewIdMap.put(R.id.tvDescription, 5);
        viewIdMap.put(R.id.progressBar, 6);
    }
    public PromptClickDelegate clickDelegate;
    /**
     * Starts at -1 (every bit set) and is replaced by 2 when the constructor calls
     * invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public AnimatedPromptBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the highest id-mapped index, 6, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private AnimatedPromptBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // A local field count of 0 means no observable fields are tracked by this binding.
        super(bindingComponent, root, 0, (LottieAnimationView) objects[3], (Button) objects[1], (ProgressBar) objects[6], (TextView) objects[2], (TextView) objects[5], (TextView) objects[4]);
        // Clearing the binding tags after mapping leaves the views' tag slot free for other use.
        this.button.setTag(null);
        ((LinearLayout) objects[0]).setTag(null);
        this.primaryText.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) find it later.
        root.setTag(R.id.dataBinding, this);
        // The first pass then wires the listeners even if setClickListener is never called; with a
        // null listener, that pass sets null on both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        PromptClickDelegate clickDelegate = null;
        // Mask 3 joins bit 1 (listener changed) and bit 2 (full rebind).
        long andDirtyFlags = dirtyFlags & 3;
        // A null listener leaves clickDelegate null, so the step below removes the listeners from
        // both views instead of attaching the delegate.
        if ((andDirtyFlags != 0) && clickListener != null) {
            PromptClickDelegate promptClickDelegate = this.clickDelegate;
            if (promptClickDelegate == null) {
                promptClickDelegate = new PromptClickDelegate();
                this.clickDelegate = promptClickDelegate;
            }
            promptClickDelegate.listener = clickListener;
            clickDelegate = promptClickDelegate;
        }
        // Example: setClickListener(null) leaves flags at 1, and 1 & 3 = 1, so both the button and
        // the primary text get setOnClickListener(null).
        if (andDirtyFlags != 0) {
            this.button.setOnClickListener(clickDelegate);
            this.primaryText.setOnClickListener(clickDelegate);
        }
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.mClickListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // No view changes here; the listener reaches the views only in the next executeBindings,
        // which sees bit 1.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * One instance per binding, reused across listener changes, so the views keep the same
     * listener object and only its target changes.
     */
    public static class PromptClickDelegate implements View.OnClickListener {

        public View.OnClickListener listener;

        @Override
        public void onClick(View view) {
            // listener is non-null whenever this delegate is attached, because executeBindings() attaches it
            // only with a non-null listener.
            this.listener.onClick(view);
        }
    }

}
