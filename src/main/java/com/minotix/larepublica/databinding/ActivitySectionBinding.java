/*
 * Gives typed access to the activity_section views. It keeps two included bindings, one for no
 * internet and one for no result, and holds a @Bindable SizeViewModel that a subclass's setSvm
 * applies. The static inflate and bind factories all resolve to R.layout.activity_section, and
 * when no component is given they use DataBindingUtil.getDefaultComponent().
 */
package com.minotix.larepublica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public abstract class ActivitySectionBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerSection;

  @NonNull
  public final ImageView ivMenuSection;

  @NonNull
  public final ImageView ivSearchSection;

  /**
   * This is a nested binding for an included layout, with its own svm variable and pending state
   * rather than a single view.
   */
  @NonNull
  public final NoInternetBinding lnInternetSection;

  @NonNull
  public final NoResultBinding lnNoResultSection;

  @NonNull
  public final View menuSection;

  @NonNull
  public final LinearLayout rlHeaderSection;

  @NonNull
  public final RecyclerView rlNewsSection;

  @NonNull
  public final CoordinatorLayout snackSection;

  @NonNull
  public final SwipeRefreshLayout spNewsSection;

  @NonNull
  public final View tabSection;

  @NonNull
  public final TextView txNameTitleSection;

  @NonNull
  public final RelativeLayout viewSection;

  /**
   * getSvm returns this value. How it is set and spread to the views depends on the subclass.
   */
  @Bindable
  protected SizeViewModel mSvm;

  /**
   * The views arrive already resolved, so the constructor only stores them and links the two
   * includes.
   */
  protected ActivitySectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerSection, ImageView ivMenuSection, ImageView ivSearchSection,
      NoInternetBinding lnInternetSection, NoResultBinding lnNoResultSection, View menuSection,
      LinearLayout rlHeaderSection, RecyclerView rlNewsSection, CoordinatorLayout snackSection,
      SwipeRefreshLayout spNewsSection, View tabSection, TextView txNameTitleSection,
      RelativeLayout viewSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerSection = drawerSection;
    this.ivMenuSection = ivMenuSection;
    this.ivSearchSection = ivSearchSection;
    this.lnInternetSection = lnInternetSection;
    // Makes rebind requests from the include go through this binding instead of running on their
    // own.
    setContainedBinding(this.lnInternetSection);
    this.lnNoResultSection = lnNoResultSection;
    setContainedBinding(this.lnNoResultSection);
    this.menuSection = menuSection;
    this.rlHeaderSection = rlHeaderSection;
    this.rlNewsSection = rlNewsSection;
    this.snackSection = snackSection;
    this.spNewsSection = spNewsSection;
    this.tabSection = tabSection;
    this.txNameTitleSection = txNameTitleSection;
    this.viewSection = viewSection;
  }

  /**
   * The concrete subclass decides which dirty flags a new model sets and when the views update.
   */
  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  /**
   * Same as the four-argument overload with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivitySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_section, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_section under root and returns the binding for the inflated tree.
    return ViewDataBinding.<ActivitySectionBinding>inflateInternal(inflater, R.layout.activity_section, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so no parent layout params are applied to the root.
   */
  @NonNull
  public static ActivitySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_section, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySectionBinding>inflateInternal(inflater, R.layout.activity_section, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static ActivitySectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from R.layout.activity_section, whose id the base
    // class uses to pick the binding class.
    return (ActivitySectionBinding)bind(component, view, R.layout.activity_section);
  }
}
