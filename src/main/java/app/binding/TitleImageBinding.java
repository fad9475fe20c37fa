/*
 * Base binding that keeps a title string, set by the abstract setTitle and read by getTitle. The
 * ImageView constructor argument is passed in but not stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleImageBinding extends BaseBinding {
    public String mTitle;

    public TitleImageBinding(Object obj, View view, int localFieldCount, ImageView imageView) {
        super(obj, view, localFieldCount);
    }

    public abstract void setTitle(String str);

    public String getTitle() {
        return mTitle;
    }
}
