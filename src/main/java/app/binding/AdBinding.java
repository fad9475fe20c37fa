package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

/**
 * progressBar and retry are accepted but not stored. Only adView, group and label can be reached
 * here.
 */
public abstract class AdBinding extends ViewDataBinding {
   public final AdView adView;
   public final Group group;
   public final TextView label;

   public AdBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, Group group, ProgressBar progressBar, TextView retry, TextView label) {
      super(_bindingComponent, _root, _localFieldCount);
      this.adView = adView;
      this.group = group;
      this.label = label;
   }
}
