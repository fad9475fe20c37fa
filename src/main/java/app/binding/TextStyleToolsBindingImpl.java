/*
 * Routes clicks from eleven image buttons to one shared listener. setClickListener stores the
 * listener, sets bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings takes
 * mask 3 of the snapshot and, if either bit is set, installs the same forwarder, or null, on all
 * eleven buttons. The shared listener receives the clicked view, so it can tell the buttons apart.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;

public class TextStyleToolsBindingImpl extends TextStyleToolsBinding {

    public ClickForwarder clickHandler;
    public long dirtyFlags = -1L;
    /**
     * Adds five views found by id after the twelve tagged ones: R.id.textSize, textAlignment,
     * lineSpacing, letterSpacing and frameWidth take slots 12 to 16.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.textSize, 12);
        VIEW_IDS.put(R.id.textAlignment, 13);
        VIEW_IDS.put(R.id.lineSpacing, 14);
        VIEW_IDS.put(R.id.letterSpacing, 15);
        VIEW_IDS.put(R.id.frameWidth, 16);
    }

    public TextStyleToolsBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Seventeen slots: 0 is the LinearLayout root, 1 to 11 are tagged image buttons and 12 to
        // 16 come from VIEW_IDS.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 17, null, VIEW_IDS));
    }

    private TextStyleToolsBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The slots are cast in the superclass's parameter order, not slot order: slot 16 first,
        // then the image buttons, then slots 15 down to 12. Only the tagged views have their tags
        // cleared below.
        super(_bindingComponent, _root, 0, (TextView)bindings[16], (ImageView)bindings[4], (ImageView)bindings[5], (ImageView)bindings[3], (ImageView)bindings[1], (ImageView)bindings[2], (ImageView)bindings[11], (ImageView)bindings[9], (ImageView)bindings[7], (ImageView)bindings[10], (ImageView)bindings[8], (ImageView)bindings[6], (TextView)bindings[15], (TextView)bindings[14], (TextView)bindings[13], (TextView)bindings[12]);
        this.ivIncreaseLineSpacing.setTag(null);
        this.ivAlignCenter.setTag(null);
        this.ivAlignEnd.setTag(null);
        this.ivAlignStart.setTag(null);
        this.ivCenterHorizontally.setTag(null);
        this.ivCenterVertically.setTag(null);
        this.ivDecreaseFrameWidth.setTag(null);
        this.ivDecreaseLetterSpacing.setTag(null);
        this.ivDecreaseLineSpacing.setTag(null);
        this.ivIncreaseFrameWidth.setTag(null);
        this.ivIncreaseLetterSpacing.setTag(null);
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
        // clickHandler is created on the first pass with a non-null listener and reused
        // afterwards; with a null listener the local stays null, so the buttons lose their
        // listener.
        if (dirtyListener != 0L && clickListener != null) {
            listener = this.clickHandler;
            if (listener == null) {
                listener = new ClickForwarder();
                this.clickHandler = listener;
            }
            listener.listener = clickListener;
        }

        if (dirtyListener != 0L) {
            this.ivIncreaseLineSpacing.setOnClickListener(listener);
            this.ivAlignCenter.setOnClickListener(listener);
            this.ivAlignEnd.setOnClickListener(listener);
            this.ivAlignStart.setOnClickListener(listener);
            this.ivCenterHorizontally.setOnClickListener(listener);
            this.ivCenterVertically.setOnClickListener(listener);
            this.ivDecreaseFrameWidth.setOnClickListener(listener);
            this.ivDecreaseLetterSpacing.setOnClickListener(listener);
            this.ivDecreaseLineSpacing.setOnClickListener(listener);
            this.ivIncreaseFrameWidth.setOnClickListener(listener);
            this.ivIncreaseLetterSpacing.setOnClickListener(listener);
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
     * Keeps one listener object installed on the buttons while the caller's listener behind it can
     * be replaced; onClick passes on the clicked view.
     */
    public static class ClickForwarder implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public void onClick(View arg0) {
            this.listener.onClick(arg0);
        }
    }

}
