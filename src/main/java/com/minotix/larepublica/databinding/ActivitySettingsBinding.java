/*
 * Declares public references to the settings layout's views: drawer, header, seek bar, menu, tab
 * and the text buttons. It also holds the bindable SizeViewModel that a subclass applies. The
 * static inflate and bind methods create or attach a binding for R.layout.activity_settings. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones
 * that take it. setSvm is left to the subclass, which decides how the model reaches the views.
 */
package com.minotix.larepublica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.minotix.larepublica.R;
import com.minotix.larepublica.SizeViewModel;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerSettings;

  @NonNull
  public final ImageView ivMenuSettings;

  @NonNull
  public final ImageView ivSearchSettings;

  @NonNull
  public final View menuSettings;

  @NonNull
  public final RelativeLayout rlHeaderSettings;

  @NonNull
  public final SeekBar sBSettings;

  @NonNull
  public final CoordinatorLayout snackSettings;

  @NonNull
  public final View tabSettings;

  @NonNull
  public final TextView txBtnConnected;

  @NonNull
  public final TextView txBtnContact;

  @NonNull
  public final TextView txBtnIndustry;

  @NonNull
  public final TextView txBtnPolicy;

  @NonNull
  public final TextView txBtnPrivacyNotice;

  @NonNull
  public final TextView txBtnSeeIntro;

  @NonNull
  public final TextView txBtnTerms;

  @NonNull
  public final RelativeLayout viewSettings;

  @Bindable
  protected SizeViewModel mSvm;

  /**
   * The view arguments come from the subclass, which casts them out of the mapped slots;
   * _localFieldCount is the number of objects that subclass observes.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerSettings, ImageView ivMenuSettings, ImageView ivSearchSettings,
      View menuSettings, RelativeLayout rlHeaderSettings, SeekBar sBSettings,
      CoordinatorLayout snackSettings, View tabSettings, TextView txBtnConnected,
      TextView txBtnContact, TextView txBtnIndustry, TextView txBtnPolicy,
      TextView txBtnPrivacyNotice, TextView txBtnSeeIntro, TextView txBtnTerms,
      RelativeLayout viewSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerSettings = drawerSettings;
    this.ivMenuSettings = ivMenuSettings;
    this.ivSearchSettings = ivSearchSettings;
    this.menuSettings = menuSettings;
    this.rlHeaderSettings = rlHeaderSettings;
    this.sBSettings = sBSettings;
    this.snackSettings = snackSettings;
    this.tabSettings = tabSettings;
    this.txBtnConnected = txBtnConnected;
    this.txBtnContact = txBtnContact;
    this.txBtnIndustry = txBtnIndustry;
    this.txBtnPolicy = txBtnPolicy;
    this.txBtnPrivacyNotice = txBtnPrivacyNotice;
    this.txBtnSeeIntro = txBtnSeeIntro;
    this.txBtnTerms = txBtnTerms;
    this.viewSettings = viewSettings;
  }

  /**
   * Abstract so the implementing class can register the model for change callbacks and schedule a
   * rebind, as ActivitySettingsBindingImpl does.
   */
  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    // Null until setSvm has stored a model.
    return mSvm;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_settings and returns the binding created for it, typed by the
    // generic argument.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent: root is null and attachToRoot false, so the inflated tree is
    // returned unattached.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view tree already inflated from R.layout.activity_settings; the
    // layout id tells the base method which binding to build.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
