/*
 * Typed, final references to six views of one layout: a LinearLayout, an ImageView, a TabLayout, a
 * ViewPager and two TextViews. The protected constructor sets them once from views that a subclass
 * supplies.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCsdkCompassTabbarWalletBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clRoot;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvStopDestination;

  @NonNull
  public final android.widget.TextView tvStopOrigin;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Parameters follow field order. The subclass passes the layout's root view as clRoot and passes
   * the children it found by id for the other parameters.
   */
  protected ActivityCsdkCompassTabbarWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout clRoot,
      android.widget.ImageView ivLogo,
      com.google.android.material.tabs.TabLayout tabLayout,
      android.widget.TextView tvStopDestination,
      android.widget.TextView tvStopOrigin,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivLogo = ivLogo;
    this.tabLayout = tabLayout;
    this.tvStopDestination = tvStopDestination;
    this.tvStopOrigin = tvStopOrigin;
    this.viewPager = viewPager;
  }
}
