/*
 * Gives typed access to the root of item_section_home: a RecyclerView plus two ImageViews, and a
 * SizeViewModel variable, svm. The static inflate methods create the layout from
 * R.layout.item_section_home, and the bind methods attach to a root created elsewhere; all of them
 * go through ViewDataBinding. The three view fields are final and set once in the constructor,
 * while svm is kept in mSvm and changed only through the abstract setSvm.
 */
package com.minotix.larepublica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minotix.larepublica.R;
import com.minotix.larepublica.SizeViewModel;

/**
 * Binding for item_section_home: the horizontal list of section posts on home and its two arrows.
 * The row has no text of its own, so svm is held but binds nothing.
 */
public abstract class ItemSectionHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLessSectionsHome;

  @NonNull
  public final ImageView ivMoreSectionsHome;

  @NonNull
  public final RecyclerView rvSectionsHome;

  /**
   * Kept so getSvm can return it; the subclass's setSvm is its only writer.
   */
  @Bindable
  protected SizeViewModel mSvm;

  /**
   * Takes the list and both arrow views already resolved by the subclass; there are no text views
   * to pass.
   */
  protected ItemSectionHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLessSectionsHome, ImageView ivMoreSectionsHome, RecyclerView rvSectionsHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLessSectionsHome = ivLessSectionsHome;
    this.ivMoreSectionsHome = ivMoreSectionsHome;
    this.rvSectionsHome = rvSectionsHome;
  }

  /**
   * What storing svm triggers is up to the implementation.
   */
  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static ItemSectionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component registered for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSectionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params and the new view is left
    // unattached.
    return ViewDataBinding.<ItemSectionHomeBinding>inflateInternal(inflater, R.layout.item_section_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSectionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSectionHomeBinding>inflateInternal(inflater, R.layout.item_section_home, null, false, component);
  }

  public static ItemSectionHomeBinding bind(@NonNull View view) {
    // Wraps an existing root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_section_home layout.
    return (ItemSectionHomeBinding)bind(component, view, R.layout.item_section_home);
  }
}
