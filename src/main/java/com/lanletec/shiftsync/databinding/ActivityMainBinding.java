/*
 * Declares typed handles for the views of the main screen layout, plus the static factories that
 * inflate or attach it. All 50 fields are final and marked non-null, and the protected constructor
 * sets each one once, so a binding can never be pointed at other views. The four inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.activity_main. The two bind overloads end
 * in ViewDataBinding.bind with the same id, and overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The header area is held as a nested HeaderLayoutBinding,
 * not as a view.
 */
package com.lanletec.shiftsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.utils.FullDrawerLayout;

/**
 * Abstract: a subclass supplies the actual view instances and the rebinding methods that
 * ViewDataBinding leaves open.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Fields run in alphabetical order by name, and the constructor parameters follow that same
   * order.
   */
  @NonNull
  public final LinearLayout addHoliday;

  @NonNull
  public final ImageView appLock;

  @NonNull
  public final LinearLayout backupRestore;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final RelativeLayout bottomLL;

  @NonNull
  public final RelativeLayout bottomLLInSideLL;

  /**
   * Held as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View calendarTab;

  @NonNull
  public final CardView cardPremium;

  /**
   * A LottieAnimationView from the Lottie library, so its playback is driven through that class.
   */
  @NonNull
  public final LottieAnimationView cardPro;

  @NonNull
  public final RelativeLayout clMain;

  @NonNull
  public final LinearLayout compareCalender;

  @NonNull
  public final LinearLayout currencyFormat;

  @NonNull
  public final LinearLayout dailyReminder;

  @NonNull
  public final TextView dateTitle;

  /**
   * Typed as the app's FullDrawerLayout, so callers reach its members without a cast.
   */
  @NonNull
  public final FullDrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout endItemLL;

  @NonNull
  public final ImageView fabEdit;

  @NonNull
  public final ImageView fabPaint;

  @NonNull
  public final ImageView fabShift;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView imgCLoseDrawer;

  @NonNull
  public final LinearLayout importCalender;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivErase;

  @NonNull
  public final ImageView ivHideBottom;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final LinearLayout llBottomEdit;

  @NonNull
  public final LinearLayout llBottomPaint;

  @NonNull
  public final RelativeLayout llErase;

  @NonNull
  public final LinearLayout llMiddle;

  /**
   * A Material components NavigationView.
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final ImageView proIcon;

  @NonNull
  public final ImageView proIcon2;

  @NonNull
  public final LinearLayout rateUs;

  @NonNull
  public final RelativeLayout realLL;

  @NonNull
  public final ImageView rightButton;

  /**
   * Note the type: this is an ImageView, while rlDailyReminderTime below is a RelativeLayout.
   */
  @NonNull
  public final ImageView rlDailyReminder;

  @NonNull
  public final RelativeLayout rlDailyReminderTime;

  /**
   * A nested binding for an included layout, not a View. Its views are reached through its own
   * fields, and its root through getRoot().
   */
  @NonNull
  public final HeaderLayoutBinding rlTop;

  @NonNull
  public final RecyclerView rvShift;

  @NonNull
  public final LinearLayout shareApp;

  @NonNull
  public final LinearLayout systemAppLock;

  @NonNull
  public final LinearLayout termsOfService;

  @NonNull
  public final TextView txtDailyReminderTime;

  @NonNull
  public final TextView txtExitEdit;

  /**
   * Another plain View, like calendarTab.
   */
  @NonNull
  public final View view;

  @NonNull
  public final WebView webView;

  /**
   * Takes the 50 views in the same alphabetical order as the fields. Many neighbouring parameters
   * share a type, such as runs of LinearLayout and ImageView, so a subclass that swaps two of them
   * still compiles but binds the wrong views. Each argument is stored without a null check.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addHoliday, ImageView appLock, LinearLayout backupRestore, FrameLayout bannerView,
      RelativeLayout bottomLL, RelativeLayout bottomLLInSideLL, View calendarTab, CardView cardPremium,
      LottieAnimationView cardPro, RelativeLayout clMain, LinearLayout compareCalender,
      LinearLayout currencyFormat, LinearLayout dailyReminder, TextView dateTitle,
      FullDrawerLayout drawerLayout, LinearLayout endItemLL, ImageView fabEdit, ImageView fabPaint,
      ImageView fabShift, FrameLayout frameContainer, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, ImageView imgCLoseDrawer, LinearLayout importCalender, ImageView ivDone,
      ImageView ivErase, ImageView ivHideBottom, ImageView leftButton, LinearLayout llBottomEdit,
      LinearLayout llBottomPaint, RelativeLayout llErase, LinearLayout llMiddle, NavigationView navView,
      LinearLayout privacyPolicy, ImageView proIcon, ImageView proIcon2, LinearLayout rateUs,
      RelativeLayout realLL, ImageView rightButton, ImageView rlDailyReminder,
      RelativeLayout rlDailyReminderTime, HeaderLayoutBinding rlTop, RecyclerView rvShift,
      LinearLayout shareApp, LinearLayout systemAppLock, LinearLayout termsOfService,
      TextView txtDailyReminderTime, TextView txtExitEdit, View view, WebView webView) {
    // ViewDataBinding uses _localFieldCount to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addHoliday = addHoliday;
    this.appLock = appLock;
    this.backupRestore = backupRestore;
    this.bannerView = bannerView;
    this.bottomLL = bottomLL;
    this.bottomLLInSideLL = bottomLLInSideLL;
    this.calendarTab = calendarTab;
    this.cardPremium = cardPremium;
    this.cardPro = cardPro;
    this.clMain = clMain;
    this.compareCalender = compareCalender;
    this.currencyFormat = currencyFormat;
    this.dailyReminder = dailyReminder;
    this.dateTitle = dateTitle;
    this.drawerLayout = drawerLayout;
    this.endItemLL = endItemLL;
    this.fabEdit = fabEdit;
    this.fabPaint = fabPaint;
    this.fabShift = fabShift;
    this.frameContainer = frameContainer;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgCLoseDrawer = imgCLoseDrawer;
    this.importCalender = importCalender;
    this.ivDone = ivDone;
    this.ivErase = ivErase;
    this.ivHideBottom = ivHideBottom;
    this.leftButton = leftButton;
    this.llBottomEdit = llBottomEdit;
    this.llBottomPaint = llBottomPaint;
    this.llErase = llErase;
    this.llMiddle = llMiddle;
    this.navView = navView;
    this.privacyPolicy = privacyPolicy;
    this.proIcon = proIcon;
    this.proIcon2 = proIcon2;
    this.rateUs = rateUs;
    this.realLL = realLL;
    this.rightButton = rightButton;
    this.rlDailyReminder = rlDailyReminder;
    this.rlDailyReminderTime = rlDailyReminderTime;
    this.rlTop = rlTop;
    this.rvShift = rvShift;
    this.shareApp = shareApp;
    this.systemAppLock = systemAppLock;
    this.termsOfService = termsOfService;
    this.txtDailyReminderTime = txtDailyReminderTime;
    this.txtExitEdit = txtExitEdit;
    this.view = view;
    this.webView = webView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, LayoutInflater adds the inflated view to root. When it is false,
    // a non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_main and returns the binding made for it, typed by the explicit
    // type argument.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root, so the inflated view has no parent and the caller decides where to
    // attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // For a view that already holds the activity_main layout. Unlike the inflate overloads, the
    // result carries no @NonNull marker.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for R.layout.activity_main, and the cast narrows it to
    // this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
