/*
 * Holds the four views of the home header layout and its size view model, and exposes static
 * factories that inflate header_home or bind an existing view of it. Callers get an instance from
 * inflate or bind, then pass a SizeViewModel through setSvm. The concrete subclass applies the
 * sizes to the two text views.
 */
package com.minotix.larepublica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minotix.larepublica.R;
import com.minotix.larepublica.SizeViewModel;

public abstract class HeaderHomeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the views the binding library located in the layout.
   */
  @NonNull
  public final ImageView ivImageHome;

  @NonNull
  public final RelativeLayout lnDataHeaderHome;

  @NonNull
  public final TextView txTitleHome;

  @NonNull
  public final TextView txTypeHome;

  /**
   * Bindable so that setSvm's notifyPropertyChanged reaches observers. It stays null until a model
   * is set.
   */
  @Bindable
  protected SizeViewModel mSvm;

  protected HeaderHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImageHome, RelativeLayout lnDataHeaderHome, TextView txTitleHome,
      TextView txTypeHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageHome = ivImageHome;
    this.lnDataHeaderHome = lnDataHeaderHome;
    this.txTitleHome = txTitleHome;
    this.txTypeHome = txTypeHome;
  }

  /**
   * Implementations register the model for change events and schedule a rebind.
   */
  public abstract void setSvm(@Nullable SizeViewModel Svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  /**
   * Relies on the default binding component, which the subclass requires because sizes are applied
   * through its binding adapter.
   */
  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderHomeBinding>inflateInternal(inflater, R.layout.header_home, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderHomeBinding>inflateInternal(inflater, R.layout.header_home, null, false, component);
  }

  /**
   * Binds a view already inflated from header_home instead of inflating a new tree.
   */
  public static HeaderHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderHomeBinding)bind(component, view, R.layout.header_home);
  }
}
