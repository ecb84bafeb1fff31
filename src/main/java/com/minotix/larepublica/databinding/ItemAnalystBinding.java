/*
 * Holds the item_analyst layout's views as public final fields: an image view, a LinearLayout and
 * two text views. It also holds the SizeViewModel that the layout binds against. inflate builds a
 * new tree from R.layout.item_analyst, and bind wraps an already inflated one. The no-component
 * overloads use DataBindingUtil.getDefaultComponent(). The subclass implements setSvm, which must
 * keep the model in mSvm, and getSvm returns that field.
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

public abstract class ItemAnalystBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMarginAnalyst;

  @NonNull
  public final LinearLayout lnDataAnalyst;

  @NonNull
  public final TextView txTitleItemAnalyst;

  @NonNull
  public final TextView txTypeItemAnalyst;

  @Bindable
  protected SizeViewModel mSvm;

  /**
   * The four views are taken as constructor arguments and stored unchanged. Their order here is
   * image, container, title, type.
   */
  protected ItemAnalystBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMarginAnalyst, LinearLayout lnDataAnalyst, TextView txTitleItemAnalyst,
      TextView txTypeItemAnalyst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMarginAnalyst = ivMarginAnalyst;
    this.lnDataAnalyst = lnDataAnalyst;
    this.txTitleItemAnalyst = txTitleItemAnalyst;
    this.txTypeItemAnalyst = txTypeItemAnalyst;
  }

  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static ItemAnalystBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnalystBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new tree is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemAnalystBinding>inflateInternal(inflater, R.layout.item_analyst, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnalystBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnalystBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached root view that the caller must place in a hierarchy.
    return ViewDataBinding.<ItemAnalystBinding>inflateInternal(inflater, R.layout.item_analyst, null, false, component);
  }

  public static ItemAnalystBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnalystBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose layout id matches item_analyst.
    return (ItemAnalystBinding)bind(component, view, R.layout.item_analyst);
  }
}
