/*
 * Abstract binding that exposes the bottom navigation view and a start-new-design image from its
 * layout. It declares no bindable variables, so it carries view references only.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBottomNavBinding extends BaseBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ImageView ivStartNewDesign;

  public MainBottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView, ImageView ivStartNewDesign,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.ivStartNewDesign = ivStartNewDesign;
  }
}
