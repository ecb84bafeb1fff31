/*
 * Declares the typed handle for item_notifications: a topic switch, the topic name text, and the
 * SizeViewModel whose size16 the concrete subclass applies to that text. Every inflate and bind
 * factory ends in ViewDataBinding, which creates the subclass tied to this layout. setSvm, left
 * abstract here, stores the model and schedules a rebind, while getSvm returns the stored value.
 */
package com.minotix.larepublica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minotix.larepublica.R;
import com.minotix.larepublica.SizeViewModel;

/**
 * Binding for item_notifications; the topic name follows the model's size16.
 */
public abstract class ItemNotificationsBinding extends ViewDataBinding {
  /**
   * The switch has an id but no expression; the subclass only receives it and never sets its
   * state.
   */
  @NonNull
  public final Switch tbTopicNotifications;

  @NonNull
  public final TextView txNameNotifications;

  @Bindable
  protected SizeViewModel mSvm;

  protected ItemNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch tbTopicNotifications, TextView txNameNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbTopicNotifications = tbTopicNotifications;
    this.txNameNotifications = txNameNotifications;
  }

  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component must carry a BindingAdapter, or the implementation's constructor
    // rejects it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationsBinding>inflateInternal(inflater, R.layout.item_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view comes back unattached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationsBinding>inflateInternal(inflater, R.layout.item_notifications, null, false, component);
  }

  public static ItemNotificationsBinding bind(@NonNull View view) {
    // Uses the default component, with the same BindingAdapter requirement as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_notifications layout.
    return (ItemNotificationsBinding)bind(component, view, R.layout.item_notifications);
  }
}
