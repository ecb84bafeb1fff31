/*
 * Exposes the single text view of R.layout.item_menu and holds the SizeViewModel variable mSvm,
 * whose size14 value the concrete subclass applies to that view. The inflate overloads and bind
 * all hand the layout id and a binding component to ViewDataBinding. setSvm is abstract so the
 * subclass can observe the model and request rebinding.
 */
package com.minotix.larepublica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minotix.larepublica.R;
import com.minotix.larepublica.SizeViewModel;

public abstract class ItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView txSectionMenu;

  /**
   * Returned by getSvm. It is null until a model is set.
   */
  @Bindable
  protected SizeViewModel mSvm;

  protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txSectionMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txSectionMenu = txSectionMenu;
  }

  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Relies on the default component, which the concrete binding requires to be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the view.
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, null, false, component);
  }

  public static ItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from R.layout.item_menu instead of inflating it again.
    return (ItemMenuBinding)ViewDataBinding.<ItemMenuBinding>bind(component, view, R.layout.item_menu);
  }
}
