/*
 * Declares the binding for item_tour: an image and two texts exposed as final fields, plus a svm
 * slot whose setter a subclass supplies. The static factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_tour. Those without a component
 * argument use DataBindingUtil's default.
 */
package com.minotix.larepublica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minotix.larepublica.R;
import com.minotix.larepublica.SizeViewModel;

/**
 * Binding for item_tour; the title and text sizes come from the bound SizeViewModel.
 */
public abstract class ItemTourBinding extends ViewDataBinding {
  /**
   * Nothing in this type writes the image; it is exposed for callers.
   */
  @NonNull
  public final ImageView ivImageTour;

  @NonNull
  public final TextView txTextTour;

  @NonNull
  public final TextView txTitleTour;

  /**
   * getSvm returns this as last set by the subclass's setSvm, and null before any call.
   */
  @Bindable
  protected SizeViewModel mSvm;

  protected ItemTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImageTour, TextView txTextTour, TextView txTitleTour) {
    // The three views are assigned once here and, being final, never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageTour = ivImageTour;
    this.txTextTour = txTextTour;
    this.txTitleTour = txTitleTour;
  }

  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static ItemTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTourBinding>inflateInternal(inflater, R.layout.item_tour, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTourBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTourBinding>inflateInternal(inflater, R.layout.item_tour, null, false, component);
  }

  public static ItemTourBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_tour, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTourBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_tour layout.
    return (ItemTourBinding)bind(component, view, R.layout.item_tour);
  }
}
