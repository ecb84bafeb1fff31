/*
 * Declares the typed handle for item_open_specials_home, exposing nine views: three image views,
 * three containers and three texts. The three texts take their sizes from the SizeViewModel held
 * in mSvm; the concrete subclass stores that model in setSvm and rebinds. Each inflate and bind
 * factory resolves through ViewDataBinding to the subclass for this layout id, using either the
 * default component or one that is passed in.
 */
package com.minotix.larepublica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minotix.larepublica.R;
import com.minotix.larepublica.SizeViewModel;

/**
 * Binding for item_open_specials_home: the large header block of the first special opening and
 * the compact row of the later ones; the three texts follow the bound SizeViewModel.
 */
public abstract class ItemOpenSpecialsHomeBinding extends ViewDataBinding {
  /**
   * The image views and containers are found by id only; the subclass writes no values to them.
   */
  @NonNull
  public final ImageView ivImageItemOpenSpecials;

  @NonNull
  public final ImageView ivImageOpenSpecials;

  @NonNull
  public final ImageView ivMarginSection;

  @NonNull
  public final LinearLayout lnDataHeaderOpenSpecials;

  @NonNull
  public final LinearLayout lnDataItemOpenSpecials;

  @NonNull
  public final RelativeLayout rlDataOpenSpecials;

  /**
   * Sized from size20 by the subclass.
   */
  @NonNull
  public final TextView txTitleItemOpenSpecials;

  /**
   * Sized from size25 by the subclass, the largest of the three values read.
   */
  @NonNull
  public final TextView txTitleOpenSpecials;

  /**
   * Sized from size11 by the subclass.
   */
  @NonNull
  public final TextView txTypeOpenSpecials;

  @Bindable
  protected SizeViewModel mSvm;

  /**
   * Parameters follow the field order, not the slot order, so the subclass passes slots 8, 5, 9,
   * 4, 6, 7, 3, 2, 1 in this sequence.
   */
  protected ItemOpenSpecialsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImageItemOpenSpecials, ImageView ivImageOpenSpecials, ImageView ivMarginSection,
      LinearLayout lnDataHeaderOpenSpecials, LinearLayout lnDataItemOpenSpecials,
      RelativeLayout rlDataOpenSpecials, TextView txTitleItemOpenSpecials,
      TextView txTitleOpenSpecials, TextView txTypeOpenSpecials) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageItemOpenSpecials = ivImageItemOpenSpecials;
    this.ivImageOpenSpecials = ivImageOpenSpecials;
    this.ivMarginSection = ivMarginSection;
    this.lnDataHeaderOpenSpecials = lnDataHeaderOpenSpecials;
    this.lnDataItemOpenSpecials = lnDataItemOpenSpecials;
    this.rlDataOpenSpecials = rlDataOpenSpecials;
    this.txTitleItemOpenSpecials = txTitleItemOpenSpecials;
    this.txTitleOpenSpecials = txTitleOpenSpecials;
    this.txTypeOpenSpecials = txTypeOpenSpecials;
  }

  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static ItemOpenSpecialsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component must supply the BindingAdapter that the subclass constructor checks
    // for.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOpenSpecialsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOpenSpecialsHomeBinding>inflateInternal(inflater, R.layout.item_open_specials_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpenSpecialsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is returned unattached, and its root layout params are not
    // resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOpenSpecialsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOpenSpecialsHomeBinding>inflateInternal(inflater, R.layout.item_open_specials_home, null, false, component);
  }

  public static ItemOpenSpecialsHomeBinding bind(@NonNull View view) {
    // Same default-component rule as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpenSpecialsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_open_specials_home layout.
    return (ItemOpenSpecialsHomeBinding)bind(component, view, R.layout.item_open_specials_home);
  }
}
