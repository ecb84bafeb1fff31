/*
 * Gives typed access to the item_analysts_news layout, which has two images, two text views and
 * the bindable SizeViewModel. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with the item_analysts_news id. bind casts the binding attached
 * to a view of that layout. The subclass applies the model's sizes to the two text views.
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

/**
 * Binding for item_analysts_news; author name and title sizes come from the bound SizeViewModel.
 */
public abstract class ItemAnalystsNewsBinding extends ViewDataBinding {
  /**
   * Found by id only; no bound expression targets it.
   */
  @NonNull
  public final ImageView ivMarginStartAnalysts;

  /**
   * Also found by id only, with nothing bound to it.
   */
  @NonNull
  public final ImageView ivPhotoAnalystsNew;

  /**
   * Receives svm.size.size14 through setSize when the subclass binds.
   */
  @NonNull
  public final TextView txNameAnalystsNew;

  /**
   * Receives svm.size.size16 through setSize when the subclass binds.
   */
  @NonNull
  public final TextView txTitleAnalystsNew;

  @Bindable
  protected SizeViewModel mSvm;

  /**
   * The argument order is fixed: the subclass passes its mapped slots 3, 4, 1 and 2 in this order.
   */
  protected ItemAnalystsNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMarginStartAnalysts, ImageView ivPhotoAnalystsNew, TextView txNameAnalystsNew, TextView txTitleAnalystsNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMarginStartAnalysts = ivMarginStartAnalysts;
    this.ivPhotoAnalystsNew = ivPhotoAnalystsNew;
    this.txNameAnalystsNew = txNameAnalystsNew;
    this.txTitleAnalystsNew = txTitleAnalystsNew;
  }

  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static ItemAnalystsNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a registered default the component is null, and the subclass constructor then fails
    // its BindingAdapter check.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnalystsNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnalystsNewsBinding>inflateInternal(inflater, R.layout.item_analysts_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnalystsNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnalystsNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return ViewDataBinding.<ItemAnalystsNewsBinding>inflateInternal(inflater, R.layout.item_analysts_news, null, false, component);
  }

  public static ItemAnalystsNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnalystsNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_analysts_news layout.
    return (ItemAnalystsNewsBinding)bind(component, view, R.layout.item_analysts_news);
  }
}
