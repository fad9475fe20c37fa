/*
 * Abstract binding that holds two text labels and a ViewPager2 and declares an abstract
 * click-handler setter; getClickHandler() returns the protected mClickHandler, which stays null
 * until a subclass assigns it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding2 extends BaseBinding {
   public final TextView leftLabel;
   public final TextView rightLabel;
   public final ViewPager2 viewPager;
   protected View.OnClickListener mClickHandler;

   public PagerBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView leftLabel, TextView rightLabel, ViewPager2 pager) {
      super(_bindingComponent, _root, _localFieldCount);
      this.leftLabel = leftLabel;
      this.rightLabel = rightLabel;
      this.viewPager = pager;
   }

   public abstract void setOnClick(View.OnClickListener clickHandler);

    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }
}
