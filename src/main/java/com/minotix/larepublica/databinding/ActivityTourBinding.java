/*
 * Declares public references to the tour layout's pager, indicator row and exit text, plus a
 * bindable SizeViewModel. It offers static inflate and bind methods for R.layout.activity_tour.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones, and setSvm is left to a subclass.
 */
package com.minotix.larepublica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.minotix.larepublica.R;
import com.minotix.larepublica.SizeViewModel;

public abstract class ActivityTourBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout indicatorsPager;

  @NonNull
  public final ViewPager pagerTour;

  @NonNull
  public final TextView txExitTour;

  @Bindable
  protected SizeViewModel mSvm;

  /**
   * The view references come from the subclass; _localFieldCount is how many objects that subclass
   * observes.
   */
  protected ActivityTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout indicatorsPager, ViewPager pagerTour, TextView txExitTour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorsPager = indicatorsPager;
    this.pagerTour = pagerTour;
    this.txExitTour = txExitTour;
  }

  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTourBinding>inflateInternal(inflater, R.layout.activity_tour, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated tree is returned unattached.
    return ViewDataBinding.<ActivityTourBinding>inflateInternal(inflater, R.layout.activity_tour, null, false, component);
  }

  public static ActivityTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTourBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view tree already inflated from R.layout.activity_tour; the layout id tells
    // the base method which binding to build.
    return (ActivityTourBinding)bind(component, view, R.layout.activity_tour);
  }
}
