/*
 * Declares the binding for no_result, exposing the retry text and a svm slot whose setter a
 * subclass supplies. All factories end in ViewDataBinding.inflateInternal or bind with
 * R.layout.no_result. Overloads without a component use DataBindingUtil's default.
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

/**
 * Binding for no_result; the retry text is exposed, and the message and retry texts follow the
 * model's size14.
 */
public abstract class NoResultBinding extends ViewDataBinding {
  /**
   * Slot 2 of the subclass's mapped views; the message text in slot 1 stays private to
   * NoResultBindingImpl.
   */
  @NonNull
  public final TextView txRetryResult;

  /**
   * Written by NoResultBindingImpl's setSvm, which also subscribes to it; null until then.
   */
  @Bindable
  protected SizeViewModel mSvm;

  protected NoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txRetryResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txRetryResult = txRetryResult;
  }

  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static NoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component must not be null, since NoResultBindingImpl's constructor rejects a
    // null one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoResultBinding>inflateInternal(inflater, R.layout.no_result, root, attachToRoot, component);
  }

  @NonNull
  public static NoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view returns detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NoResultBinding>inflateInternal(inflater, R.layout.no_result, null, false, component);
  }

  public static NoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated no_result layout.
    return (NoResultBinding)bind(component, view, R.layout.no_result);
  }
}
