/*
 * Base for a search screen with a search field, back and clear icons, a Lottie animation, list and
 * empty-state layouts, a RecyclerView and an empty-state text. It also holds a click handler that
 * subclasses set through the abstract setClickHandler and read back with getClickHandler.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class SearchListBinding extends BaseBinding {
    public final ImageView ivBack;
    public final ImageView ivClearSearchText;
    public final EditText etSearch;
    public final LottieAnimationView lottieAnimation;
    /**
     * Not final: the subclass setter writes it, unlike the view fields, which are fixed in the
     * constructor.
     */
    public View.OnClickListener mClickHandler;
    public final RelativeLayout rlList;
    public final RelativeLayout rlNoData;
    public final RecyclerView listView;
    public final TextView tvNoData;

    /**
     * etSearch receives the EditText. relativeLayout3, textView2 and textView3 are
     * accepted but not kept.
     */
    public SearchListBinding(Object obj, View view, int localFieldCount, EditText editText, ImageView imageView, ImageView imageView2, LottieAnimationView lottieAnimationView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, localFieldCount);
        this.etSearch = editText;
        this.ivBack = imageView;
        this.ivClearSearchText = imageView2;
        this.lottieAnimation = lottieAnimationView;
        // The first RelativeLayout argument becomes rlNoData and the second rlList, so callers
        // must pass them in that order.
        this.rlNoData = relativeLayout;
        this.rlList = relativeLayout2;
        this.listView = recyclerView;
        // The first TextView argument becomes tvNoData.
        this.tvNoData = textView;
    }

    public abstract void setClickHandler(View.OnClickListener onClickListener);

    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }
}
