/*
 * Declares the typed handle for the item_gallery layout: its photo, caption and detail views, plus
 * the SizeViewModel they read text sizes from. Every static inflate and bind factory ends in
 * ViewDataBinding, which builds the concrete subclass for this layout id. The abstract setSvm is
 * where that subclass stores the model and schedules a rebind, and getSvm returns whatever was
 * last stored.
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
 * Binding for item_gallery; description and caption sizes come from the bound SizeViewModel.
 */
public abstract class ItemGalleryBinding extends ViewDataBinding {
  /**
   * Photo view, found by id only; no binding expression writes to it, so the binding never touches
   * its content.
   */
  @NonNull
  public final ImageView ivPhotoGallery;

  @NonNull
  public final TextView txCaptionGallery;

  @NonNull
  public final TextView txDetailGallery;

  @Bindable
  protected SizeViewModel mSvm;

  protected ItemGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhotoGallery, TextView txCaptionGallery, TextView txDetailGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhotoGallery = ivPhotoGallery;
    this.txCaptionGallery = txCaptionGallery;
    this.txDetailGallery = txDetailGallery;
  }

  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which must supply the BindingAdapter that the
    // implementation's constructor checks for.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryBinding>inflateInternal(inflater, R.layout.item_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view comes back unattached, and its root layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryBinding>inflateInternal(inflater, R.layout.item_gallery, null, false, component);
  }

  public static ItemGalleryBinding bind(@NonNull View view) {
    // Same default-component rule as inflate: a component without a BindingAdapter is rejected
    // once the implementation is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_gallery layout.
    return (ItemGalleryBinding)bind(component, view, R.layout.item_gallery);
  }
}
