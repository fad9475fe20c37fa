/*
 * Concrete binding for the create-design layout with no bound variables. mapBindings fills an
 * 11-slot array using idIndexes, the private constructor casts slots 1 to 10 and passes them in
 * the order the base constructor expects, and the binding registers itself on the root. dirtyFlags
 * is the only mutable state: invalidateAll sets it to 1, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;
import com.velnofen.quotelab.views.CreateDesignView;

public class CreateDesignBinding extends CreateDesignBaseBinding {

    /**
     * Slot numbers for each id; slot 0 is left for the root, and the 11 given to mapBindings is
     * one more than the largest slot, 10.
     */
    public static final SparseIntArray idIndexes = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        idIndexes.put(R.id.create_design_write_on_photo, 1);
        idIndexes.put(R.id.create_design_write_on_color, 2);
        idIndexes.put(R.id.create_design_whatsapp_story, 3);
        idIndexes.put(R.id.create_design_instagram_post, 4);
        idIndexes.put(R.id.create_design_instagram_story, 5);
        idIndexes.put(R.id.create_design_facebook_post, 6);
        idIndexes.put(R.id.create_design_twitter_post, 7);
        idIndexes.put(R.id.create_design_pinterest_post, 8);
        idIndexes.put(R.id.create_design_facebook_cover, 9);
        idIndexes.put(R.id.view, 10);
    }

    public CreateDesignBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, idIndexes));
    }

    @SuppressWarnings("this-escape")
    private CreateDesignBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the base constructor's parameter order, not slot order: slot 9 (facebook cover)
        // is passed first, slot 1 (write on photo) ninth and slot 10, the plain View, last.
        super(bindingComponent, root, 0
                ,(CreateDesignView) bindings[9]
                ,(CreateDesignView) bindings[6]
                ,(CreateDesignView) bindings[4]
                ,(CreateDesignView) bindings[5]
                ,(CreateDesignView) bindings[8]
                ,(CreateDesignView) bindings[7]
                ,(CreateDesignView) bindings[3]
                ,(CreateDesignView) bindings[2]
                ,(CreateDesignView) bindings[1]
                ,(View) bindings[10]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Keyed under R.id.dataBinding so the library can find this binding again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing to push, so only the flag is cleared, under the same lock that invalidateAll and
        // hasPendingBindings take.
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
