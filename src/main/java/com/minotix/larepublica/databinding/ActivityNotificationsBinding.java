/*
 * Declares typed handles to the views of the activity_notifications layout, plus the SizeViewModel
 * variable that layout binds, and static factories that build the binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_notifications. Every bind
 * overload ends in the ViewDataBinding bind lookup for a view that is already inflated, so callers
 * get the concrete subclass without naming it. The constructor only stores views that were already
 * located, and it registers the two included layouts as contained bindings. Setting svm and
 * passing it on to the included layouts is left to the subclass.
 */
package com.minotix.larepublica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.minotix.larepublica.R;
import com.minotix.larepublica.SizeViewModel;

public abstract class ActivityNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerNotifications;

  @NonNull
  public final ImageView ivMenuNotifications;

  @NonNull
  public final ImageView ivSearchNotifications;

  /**
   * Binding object of the included no-internet layout, not a plain view; it has its own variables
   * and its own pending work.
   */
  @NonNull
  public final NoInternetBinding lnInternetNotifications;

  @NonNull
  public final NoResultBinding lnNoResultNotifications;

  @NonNull
  public final View menuNotifications;

  @NonNull
  public final RelativeLayout rlHeaderNotifications;

  @NonNull
  public final RecyclerView rlNotifications;

  @NonNull
  public final CoordinatorLayout snackNotifications;

  @NonNull
  public final SwipeRefreshLayout spNotifications;

  @NonNull
  public final View tabNotifications;

  @NonNull
  public final RelativeLayout viewNotifications;

  /**
   * Current size model, written only by the subclass's setSvm and returned by getSvm; it is null
   * until a model is set.
   */
  @Bindable
  protected SizeViewModel mSvm;

  /**
   * Receives views already resolved from the inflated layout; _localFieldCount sizes the base
   * class's table of observed objects.
   */
  protected ActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerNotifications, ImageView ivMenuNotifications,
      ImageView ivSearchNotifications, NoInternetBinding lnInternetNotifications,
      NoResultBinding lnNoResultNotifications, View menuNotifications,
      RelativeLayout rlHeaderNotifications, RecyclerView rlNotifications,
      CoordinatorLayout snackNotifications, SwipeRefreshLayout spNotifications, View tabNotifications,
      RelativeLayout viewNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerNotifications = drawerNotifications;
    this.ivMenuNotifications = ivMenuNotifications;
    this.ivSearchNotifications = ivSearchNotifications;
    this.lnInternetNotifications = lnInternetNotifications;
    // Marking an included binding as contained makes its rebinds run through this binding instead
    // of being scheduled on their own.
    setContainedBinding(this.lnInternetNotifications);
    this.lnNoResultNotifications = lnNoResultNotifications;
    setContainedBinding(this.lnNoResultNotifications);
    this.menuNotifications = menuNotifications;
    this.rlHeaderNotifications = rlHeaderNotifications;
    this.rlNotifications = rlNotifications;
    this.snackNotifications = snackNotifications;
    this.spNotifications = spNotifications;
    this.tabNotifications = tabNotifications;
    this.viewNotifications = viewNotifications;
  }

  /**
   * Implemented by the concrete class, which registers for the model's change events and pushes
   * the model into the included layouts on the next rebind.
   */
  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil; when attachToRoot is false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view is detached and
   * gets no parent layout parameters.
   */
  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, null, false, component);
  }

  /**
   * For a view already inflated from activity_notifications; the result is cast to this type, so
   * the view must come from that layout.
   */
  public static ActivityNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNotificationsBinding)bind(component, view, R.layout.activity_notifications);
  }
}
