/*
 * Exposes the views of R.layout.item_indicators, an image and two text views, as public fields,
 * and holds the SizeViewModel variable mSvm that drives them. Callers get an instance from one of
 * the inflate overloads or from bind on an existing view. Each of these routes into
 * ViewDataBinding with the layout id and a binding component. setSvm is left abstract so the
 * concrete subclass can register the model and schedule the text-size rebind.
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

public abstract class ItemIndicatorsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMarginIndicators;

  @NonNull
  public final TextView txNameIndicators;

  @NonNull
  public final TextView txValueIndicators;

  /**
   * Read back through getSvm. It is null until setSvm is called, and becomes null again after
   * setSvm(null).
   */
  @Bindable
  protected SizeViewModel mSvm;

  protected ItemIndicatorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMarginIndicators, TextView txNameIndicators, TextView txValueIndicators) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMarginIndicators = ivMarginIndicators;
    this.txNameIndicators = txNameIndicators;
    this.txValueIndicators = txValueIndicators;
  }

  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static ItemIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The concrete binding requires a non-null component that
    // supplies the BindingAdapter, so a missing default fails at construction.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIndicatorsBinding>inflateInternal(inflater, R.layout.item_indicators, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated view is returned detached and
    // without parent-derived layout params.
    return ViewDataBinding.<ItemIndicatorsBinding>inflateInternal(inflater, R.layout.item_indicators, null, false, component);
  }

  public static ItemIndicatorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndicatorsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.item_indicators instead of inflating a new one;
    // the cast narrows the library's generic result to this type.
    return (ItemIndicatorsBinding)ViewDataBinding.<ItemIndicatorsBinding>bind(component, view, R.layout.item_indicators);
  }
}
