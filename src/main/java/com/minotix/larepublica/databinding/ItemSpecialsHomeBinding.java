/*
 * Declares the binding for item_specials_home: one exposed RecyclerView plus a svm slot whose
 * setter a subclass supplies. Each static factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_specials_home, so the layout id is fixed here. The forms without a component
 * argument pick DataBindingUtil's default component, while the deprecated forms take the component
 * from the caller.
 */
package com.minotix.larepublica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minotix.larepublica.R;
import com.minotix.larepublica.SizeViewModel;

/**
 * Binding for item_specials_home: the horizontal list of specials on home. The row has no text of
 * its own, so svm is held but binds nothing.
 */
public abstract class ItemSpecialsHomeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps for R.id.rvSpecialsHome.
   */
  @NonNull
  public final RecyclerView rvSpecialsHome;

  /**
   * getSvm returns this as last written by the subclass's setSvm, and null before any call.
   */
  @Bindable
  protected SizeViewModel mSvm;

  protected ItemSpecialsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSpecialsHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSpecialsHome = rvSpecialsHome;
  }

  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static ItemSpecialsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning: when true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpecialsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpecialsHomeBinding>inflateInternal(inflater, R.layout.item_specials_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecialsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpecialsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpecialsHomeBinding>inflateInternal(inflater, R.layout.item_specials_home, null, false, component);
  }

  public static ItemSpecialsHomeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecialsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_specials_home layout.
    return (ItemSpecialsHomeBinding)bind(component, view, R.layout.item_specials_home);
  }
}
