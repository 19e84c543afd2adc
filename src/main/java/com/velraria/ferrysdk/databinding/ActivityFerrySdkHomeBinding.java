/*
 * Exposes typed references to every id-bearing view of the home screen: a drawer root, an included
 * content binding, a navigation view with header text, menu entries, a link list, social icons and
 * divider views. The protected constructor only stores references a subclass has already found.
 * The static inflate and bind overloads create or attach that binding for
 * R.layout.activity_ferry_sdk_home. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated Object overloads, which call into
 * ViewDataBinding.
 */
package com.velraria.ferrysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.velraria.ferrysdk.R;

public abstract class ActivityFerrySdkHomeBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included content layout rather than a plain view. The views inside
   * that layout are reached through its own fields.
   */
  @NonNull
  public final FerryContentHomeBinding appBarHome;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appName;

  /**
   * Root of the layout. ActivityFerrySdkHomeBindingImpl fills it from slot 0, the view passed as
   * root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFacebook;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivInstagram;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPinterest;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivTwitter;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivYoutube;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llSocial;

  @NonNull
  public final LinearLayout llTvAlerts;

  @NonNull
  public final NavigationView navView;

  /**
   * Nothing in this class sets an adapter or layout manager, so the list shows nothing until a
   * caller supplies both.
   */
  @NonNull
  public final RecyclerView rvWeblinks;

  @NonNull
  public final AppCompatTextView tvAlert;

  /**
   * One of many AppCompatTextView fields. Because they share a type, only the constructor's
   * argument order keeps each one tied to the right view.
   */
  @NonNull
  public final AppCompatTextView tvAlertsCount;

  @NonNull
  public final AppCompatTextView tvAudioTours;

  @NonNull
  public final AppCompatTextView tvBlog;

  @NonNull
  public final AppCompatTextView tvBuyTickets;

  @NonNull
  public final AppCompatTextView tvContactUs;

  @NonNull
  public final AppCompatTextView tvFAQ;

  @NonNull
  public final AppCompatTextView tvFeedback;

  @NonNull
  public final AppCompatTextView tvNotifications;

  @NonNull
  public final AppCompatTextView tvOrderHistory;

  @NonNull
  public final AppCompatTextView tvPassActivation;

  @NonNull
  public final AppCompatTextView tvPaymentMethods;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvProfile;

  @NonNull
  public final AppCompatTextView tvSchedules;

  @NonNull
  public final AppCompatTextView tvServiceAlerts;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTermsOfService;

  @NonNull
  public final AppCompatTextView tvTicketStorage;

  @NonNull
  public final AppCompatTextView tvUseTickets;

  @NonNull
  public final AppCompatTextView tvViewMap;

  @NonNull
  public final AppCompatTextView txtAppVersion;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Parameters are sorted by field name, in ASCII order (tvFAQ comes before tvFeedback), not by
   * position in the layout. A subclass must pass them in exactly this order, since most share
   * AppCompatTextView and a swap still compiles.
   */
  protected ActivityFerrySdkHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FerryContentHomeBinding appBarHome, androidx.appcompat.widget.AppCompatTextView appName,
      DrawerLayout drawerLayout, androidx.appcompat.widget.AppCompatImageView ivFacebook,
      androidx.appcompat.widget.AppCompatImageView ivInstagram,
      androidx.appcompat.widget.AppCompatImageView ivPinterest,
      androidx.appcompat.widget.AppCompatImageView ivTwitter,
      androidx.appcompat.widget.AppCompatImageView ivYoutube, LinearLayout llHeader,
      LinearLayout llSocial, LinearLayout llTvAlerts, NavigationView navView,
      RecyclerView rvWeblinks, AppCompatTextView tvAlert, AppCompatTextView tvAlertsCount,
      AppCompatTextView tvAudioTours, AppCompatTextView tvBlog, AppCompatTextView tvBuyTickets,
      AppCompatTextView tvContactUs, AppCompatTextView tvFAQ, AppCompatTextView tvFeedback,
      AppCompatTextView tvNotifications, AppCompatTextView tvOrderHistory,
      AppCompatTextView tvPassActivation, AppCompatTextView tvPaymentMethods,
      AppCompatTextView tvPrivacyPolicy, AppCompatTextView tvProfile, AppCompatTextView tvSchedules,
      AppCompatTextView tvServiceAlerts, AppCompatTextView tvSubtitle,
      AppCompatTextView tvTermsOfService, AppCompatTextView tvTicketStorage,
      AppCompatTextView tvUseTickets, AppCompatTextView tvViewMap, AppCompatTextView txtAppVersion,
      View viewLine1, View viewLine2) {
    // _localFieldCount is the number of observable fields the parent tracks. The home subclass
    // passes 1, for the content binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarHome = appBarHome;
    this.appName = appName;
    this.drawerLayout = drawerLayout;
    this.ivFacebook = ivFacebook;
    this.ivInstagram = ivInstagram;
    this.ivPinterest = ivPinterest;
    this.ivTwitter = ivTwitter;
    this.ivYoutube = ivYoutube;
    this.llHeader = llHeader;
    this.llSocial = llSocial;
    this.llTvAlerts = llTvAlerts;
    this.navView = navView;
    this.rvWeblinks = rvWeblinks;
    this.tvAlert = tvAlert;
    this.tvAlertsCount = tvAlertsCount;
    this.tvAudioTours = tvAudioTours;
    this.tvBlog = tvBlog;
    this.tvBuyTickets = tvBuyTickets;
    this.tvContactUs = tvContactUs;
    this.tvFAQ = tvFAQ;
    this.tvFeedback = tvFeedback;
    this.tvNotifications = tvNotifications;
    this.tvOrderHistory = tvOrderHistory;
    this.tvPassActivation = tvPassActivation;
    this.tvPaymentMethods = tvPaymentMethods;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvProfile = tvProfile;
    this.tvSchedules = tvSchedules;
    this.tvServiceAlerts = tvServiceAlerts;
    this.tvSubtitle = tvSubtitle;
    this.tvTermsOfService = tvTermsOfService;
    this.tvTicketStorage = tvTicketStorage;
    this.tvUseTickets = tvUseTickets;
    this.tvViewMap = tvViewMap;
    this.txtAppVersion = txtAppVersion;
    this.viewLine1 = viewLine1;
    // The last assignment; nothing else runs here, so views are not touched until a binding pass.
    this.viewLine2 = viewLine2;
  }

  @NonNull
  public static ActivityFerrySdkHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default component. Behaviour with root and attachToRoot
    // is that of the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFerrySdkHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. When it is false and root is non-null,
    // root only provides layout params.
    return ViewDataBinding.<ActivityFerrySdkHomeBinding>inflateInternal(inflater, R.layout.activity_ferry_sdk_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFerrySdkHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFerrySdkHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the drawer root gets default layout params until it is added
    // to a container.
    return ViewDataBinding.<ActivityFerrySdkHomeBinding>inflateInternal(inflater, R.layout.activity_ferry_sdk_home, null, false, component);
  }

  @NonNull
  public static ActivityFerrySdkHomeBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere, such as by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFerrySdkHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_ferry_sdk_home layout. The layout id
    // passed along selects which binding class is built.
    return (ActivityFerrySdkHomeBinding)bind(component, view, R.layout.activity_ferry_sdk_home);
  }
}
