/*
 * Connects the header_notifications layout to a SizeViewModel kept in mSvm. The inflate overloads
 * build a new view tree from that layout. bind instead wraps a view that was already inflated from
 * it. Overloads that take no component pass DataBindingUtil.getDefaultComponent(). Subclasses
 * implement setSvm to store the model and schedule a rebind, and getSvm returns whatever was last
 * stored.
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

import com.minotix.larepublica.R;
import com.minotix.larepublica.SizeViewModel;

public abstract class HeaderNotificationsBinding extends ViewDataBinding {
  @Bindable
  protected SizeViewModel mSvm;

  /**
   * _localFieldCount is the number of observable objects the binding watches. The implementation
   * passes 1, a single slot for the view model.
   */
  protected HeaderNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static HeaderNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.header_notifications into root. The new tree is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<HeaderNotificationsBinding>inflateInternal(inflater, R.layout.header_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<HeaderNotificationsBinding>inflateInternal(inflater, R.layout.header_notifications, null, false, component);
  }

  public static HeaderNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout id matches header_notifications.
    return (HeaderNotificationsBinding)bind(component, view, R.layout.header_notifications);
  }
}
