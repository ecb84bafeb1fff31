/*
 * Gives typed access to the item_analysts_home layout through one RecyclerView field, the bindable
 * SizeViewModel variable and static factories that inflate or bind that layout. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with the item_analysts_home id. The overloads
 * without a component argument pass DataBindingUtil's default component. What a new model does to
 * the views is left to the subclass's setSvm.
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
 * Binding for item_analysts_home, the home row holding the horizontal analysts list.
 */
public abstract class ItemAnalystsHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAnalystsHome;

  /**
   * Written by the subclass's setSvm. getSvm returns the value as last stored, which is null until
   * the first set.
   */
  @Bindable
  protected SizeViewModel mSvm;

  /**
   * The subclass passes the list view it located and the number of observable slots it tracks.
   */
  protected ItemAnalystsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAnalystsHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAnalystsHome = rvAnalystsHome;
  }

  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static ItemAnalystsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent yields null when no default was registered, and that null is passed on
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnalystsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnalystsHomeBinding>inflateInternal(inflater, R.layout.item_analysts_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnalystsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnalystsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no layout params from a container.
    return ViewDataBinding.<ItemAnalystsHomeBinding>inflateInternal(inflater, R.layout.item_analysts_home, null, false, component);
  }

  public static ItemAnalystsHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnalystsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_analysts_home layout.
    return (ItemAnalystsHomeBinding)bind(component, view, R.layout.item_analysts_home);
  }
}
