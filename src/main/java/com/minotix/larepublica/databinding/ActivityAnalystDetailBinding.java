/*
 * Declares the typed view references and the SizeViewModel variable for the
 * activity_analyst_detail layout. Static factories build a binding either by inflating that layout
 * or by binding a view that already exists. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_analyst_detail, and uses the default binding
 * component when none is passed. The concrete subclass passes the views through the protected
 * constructor and implements setSvm, which stores the model in mSvm for getSvm to return.
 */
package com.minotix.larepublica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minotix.larepublica.R;
import com.minotix.larepublica.SizeViewModel;

public abstract class ActivityAnalystDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackAnalystDetail;

  @NonNull
  public final ImageView ivBackAnalystHeader;

  @NonNull
  public final ImageView ivLineAnalystDetail;

  @NonNull
  public final ImageView ivLineAnalystHeader;

  @NonNull
  public final ImageView ivPhotoAnalystDetail;

  @NonNull
  public final ImageView ivSaveAnalystDetail;

  @NonNull
  public final ImageView ivSaveAnalystHeader;

  @NonNull
  public final ImageView ivShareAnalystDetail;

  @NonNull
  public final ImageView ivShareAnalystHeader;

  /**
   * Binding of an included layout, not a plain view. The implementation forwards invalidation, the
   * lifecycle owner and executeBindings to it.
   */
  @NonNull
  public final NoInternetBinding lnInternetDetailAnalyst;

  /**
   * Second included binding, handled the same way as lnInternetDetailAnalyst.
   */
  @NonNull
  public final NoResultBinding lnNoResultDetailAnalyst;

  @NonNull
  public final NestedScrollView nsAnalystDetail;

  @NonNull
  public final RelativeLayout rlToolAnalystDetail;

  /**
   * The implementation passes the root view (slot 0) here, so this CoordinatorLayout is the
   * layout's root.
   */
  @NonNull
  public final CoordinatorLayout snackAnalystDetail;

  @NonNull
  public final TextView txContentAnalystDetail;

  @NonNull
  public final TextView txDateAnalystDetail;

  @NonNull
  public final TextView txNameAnalystDetail;

  @NonNull
  public final TextView txTitleAnalystDetail;

  @NonNull
  public final TextView txTitleAnalystHeader;

  @NonNull
  public final WebView wvContentAnalystDetail;

  /**
   * Written by the subclass's setSvm and read by getSvm. The subclass's executeBindings reads it
   * for text sizes.
   */
  @Bindable
  protected SizeViewModel mSvm;

  /**
   * The subclass passes 3 as _localFieldCount, matching the local field ids 0 to 2 that its
   * onFieldChange handles. The views must arrive in exactly this parameter order.
   */
  protected ActivityAnalystDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackAnalystDetail, ImageView ivBackAnalystHeader, ImageView ivLineAnalystDetail,
      ImageView ivLineAnalystHeader, ImageView ivPhotoAnalystDetail,
      ImageView ivSaveAnalystDetail, ImageView ivSaveAnalystHeader,
      ImageView ivShareAnalystDetail, ImageView ivShareAnalystHeader,
      NoInternetBinding lnInternetDetailAnalyst, NoResultBinding lnNoResultDetailAnalyst,
      NestedScrollView nsAnalystDetail, RelativeLayout rlToolAnalystDetail,
      CoordinatorLayout snackAnalystDetail, TextView txContentAnalystDetail,
      TextView txDateAnalystDetail, TextView txNameAnalystDetail, TextView txTitleAnalystDetail,
      TextView txTitleAnalystHeader, WebView wvContentAnalystDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackAnalystDetail = ivBackAnalystDetail;
    this.ivBackAnalystHeader = ivBackAnalystHeader;
    this.ivLineAnalystDetail = ivLineAnalystDetail;
    this.ivLineAnalystHeader = ivLineAnalystHeader;
    this.ivPhotoAnalystDetail = ivPhotoAnalystDetail;
    this.ivSaveAnalystDetail = ivSaveAnalystDetail;
    this.ivSaveAnalystHeader = ivSaveAnalystHeader;
    this.ivShareAnalystDetail = ivShareAnalystDetail;
    this.ivShareAnalystHeader = ivShareAnalystHeader;
    this.lnInternetDetailAnalyst = lnInternetDetailAnalyst;
    // Each included binding is registered as contained right after it is assigned, before the next
    // field is set.
    setContainedBinding(this.lnInternetDetailAnalyst);
    this.lnNoResultDetailAnalyst = lnNoResultDetailAnalyst;
    setContainedBinding(this.lnNoResultDetailAnalyst);
    this.nsAnalystDetail = nsAnalystDetail;
    this.rlToolAnalystDetail = rlToolAnalystDetail;
    this.snackAnalystDetail = snackAnalystDetail;
    this.txContentAnalystDetail = txContentAnalystDetail;
    this.txDateAnalystDetail = txDateAnalystDetail;
    this.txNameAnalystDetail = txNameAnalystDetail;
    this.txTitleAnalystDetail = txTitleAnalystDetail;
    this.txTitleAnalystHeader = txTitleAnalystHeader;
    this.wvContentAnalystDetail = wvContentAnalystDetail;
  }

  /**
   * Left abstract so the implementation can also set a dirty flag and request a rebind after
   * storing the model.
   */
  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static ActivityAnalystDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, giving a binding with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnalystDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the inflated layout is not added to any parent.
    return ViewDataBinding.<ActivityAnalystDetailBinding>inflateInternal(inflater, R.layout.activity_analyst_detail, null, false, component);
  }

  @NonNull
  public static ActivityAnalystDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form, but lets the caller choose the parent and whether to attach
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnalystDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnalystDetailBinding>inflateInternal(inflater, R.layout.activity_analyst_detail, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from activity_analyst_detail instead of inflating a new one.
   */
  public static ActivityAnalystDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnalystDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_analyst_detail, since bind is given that
    // layout id.
    return (ActivityAnalystDetailBinding)bind(component, view, R.layout.activity_analyst_detail);
  }
}
