/*
 * Declares the binding for item_specials_news: five views exposed as final fields and a svm slot
 * that the subclass writes and observes. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_specials_news. Overloads without a
 * component argument take DataBindingUtil's default.
 */
package com.minotix.larepublica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minotix.larepublica.R;
import com.minotix.larepublica.SizeViewModel;

/**
 * Binding for item_specials_news, one card of the specials carousel; title and lead text sizes
 * come from the bound SizeViewModel.
 */
public abstract class ItemSpecialsNewsBinding extends ViewDataBinding {
  /**
   * This image, ivPhotoSpecialsNew and lnDataSpecials are left to callers;
   * ItemSpecialsNewsBindingImpl's executeBindings writes only the two text views.
   */
  @NonNull
  public final ImageView ivMarginStartSpecials;

  @NonNull
  public final ImageView ivPhotoSpecialsNew;

  @NonNull
  public final LinearLayout lnDataSpecials;

  /**
   * Sized from svm.size.size14 on each binding pass.
   */
  @NonNull
  public final TextView txDetailSpecialsNew;

  /**
   * Sized from svm.size.size18 on each binding pass.
   */
  @NonNull
  public final TextView txTitleSpecialsNew;

  /**
   * Null until setSvm runs; getSvm returns the stored reference.
   */
  @Bindable
  protected SizeViewModel mSvm;

  protected ItemSpecialsNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMarginStartSpecials, ImageView ivPhotoSpecialsNew, LinearLayout lnDataSpecials,
      TextView txDetailSpecialsNew, TextView txTitleSpecialsNew) {
    // _localFieldCount is the number of observed slots; ItemSpecialsNewsBindingImpl passes 1, for
    // svm.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMarginStartSpecials = ivMarginStartSpecials;
    this.ivPhotoSpecialsNew = ivPhotoSpecialsNew;
    this.lnDataSpecials = lnDataSpecials;
    this.txDetailSpecialsNew = txDetailSpecialsNew;
    this.txTitleSpecialsNew = txTitleSpecialsNew;
  }

  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static ItemSpecialsNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component must be non-null: ItemSpecialsNewsBindingImpl's constructor rejects a
    // null one through ensureBindingComponentIsNotNull.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpecialsNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpecialsNewsBinding>inflateInternal(inflater, R.layout.item_specials_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecialsNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and no LayoutParams are made for its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpecialsNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpecialsNewsBinding>inflateInternal(inflater, R.layout.item_specials_news, null, false, component);
  }

  public static ItemSpecialsNewsBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecialsNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_specials_news layout.
    return (ItemSpecialsNewsBinding)bind(component, view, R.layout.item_specials_news);
  }
}
