/*
 * Exposes the five views of the item_section row as final fields and carries one SizeViewModel
 * variable, svm. The static inflate methods build a new row from R.layout.item_section, and the
 * bind methods wrap a root that has already been inflated; every route passes through
 * ViewDataBinding. svm is stored in mSvm, written only by the abstract setSvm, so getSvm returns
 * null until a model is set.
 */
package com.minotix.larepublica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minotix.larepublica.R;
import com.minotix.larepublica.SizeViewModel;

/**
 * Binding for item_section, the post row of the section, trends and saved lists; type and title
 * text sizes come from the bound SizeViewModel.
 */
public abstract class ItemSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImageItemSection;

  @NonNull
  public final ImageView ivMarginSection;

  @NonNull
  public final RelativeLayout rlDataItemSection;

  @NonNull
  public final TextView txTitleItemSection;

  @NonNull
  public final TextView txTypeItemSection;

  /**
   * Written only by the subclass's setSvm; the Bindable mark lets a notifyPropertyChanged on svm
   * reach observers of this binding.
   */
  @Bindable
  protected SizeViewModel mSvm;

  /**
   * The subclass finds the views and hands them in; _localFieldCount sets how many observed
   * objects the base tracks.
   */
  protected ItemSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImageItemSection, ImageView ivMarginSection, RelativeLayout rlDataItemSection,
      TextView txTitleItemSection, TextView txTypeItemSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageItemSection = ivImageItemSection;
    this.ivMarginSection = ivMarginSection;
    this.rlDataItemSection = rlDataItemSection;
    this.txTitleItemSection = txTitleItemSection;
    this.txTypeItemSection = txTypeItemSection;
  }

  /**
   * The implementation decides whether storing svm also schedules a rebind.
   */
  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one whose BindingAdapter applies the text sizes, so it must
    // exist before this call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root at once; with false, root only
    // lends its layout params.
    return ViewDataBinding.<ItemSectionBinding>inflateInternal(inflater, R.layout.item_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached and without a container's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSectionBinding>inflateInternal(inflater, R.layout.item_section, null, false, component);
  }

  public static ItemSectionBinding bind(@NonNull View view) {
    // Reuses the default component for a root inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_section layout.
    return (ItemSectionBinding)bind(component, view, R.layout.item_section);
  }
}
