/*
 * Abstract layout binding that hands the binding component, root view and local field count to
 * BaseBinding, then keeps an ad view, a group shown while loading and a label as public final
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public abstract class AdBinding extends BaseBinding {
   public final AdView adView;
   public final Group loadingGroup;
   public final TextView tvNoAdsToShow;

   public AdBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, Group group, ProgressBar progressBar, TextView retry, TextView label) {
      super(_bindingComponent, _root, _localFieldCount);
      this.adView = adView;
      this.loadingGroup = group;
      this.tvNoAdsToShow = label;
   }
}
