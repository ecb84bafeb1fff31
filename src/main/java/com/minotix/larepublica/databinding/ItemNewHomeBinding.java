/*
 * Exposes the views of R.layout.item_new_home as public fields: a margin image, the LinearLayout
 * lnDataNewHome, and the title and type text views. It also holds the SizeViewModel variable mSvm.
 * Bindings come from the inflate overloads or from bind on an already inflated view. Each passes
 * the layout id and a binding component to ViewDataBinding, which returns the layout's binding
 * class. setSvm is abstract, leaving the subclass to store and observe the model.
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

public abstract class ItemNewHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMarginSection;

  @NonNull
  public final LinearLayout lnDataNewHome;

  @NonNull
  public final TextView txTitleNewHome;

  @NonNull
  public final TextView txTypeNewHome;

  /**
   * Read by getSvm. This class never writes it, so it changes only through a subclass's setSvm.
   */
  @Bindable
  protected SizeViewModel mSvm;

  protected ItemNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMarginSection, LinearLayout lnDataNewHome, TextView txTitleNewHome,
      TextView txTypeNewHome) {
    // _localFieldCount sizes the table of observed objects that ViewDataBinding keeps for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMarginSection = ivMarginSection;
    this.lnDataNewHome = lnDataNewHome;
    this.txTitleNewHome = txTitleNewHome;
    this.txTypeNewHome = txTypeNewHome;
  }

  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static ItemNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewHomeBinding>inflateInternal(inflater, R.layout.item_new_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached and has no parent-derived layout
    // params.
    return ViewDataBinding.<ItemNewHomeBinding>inflateInternal(inflater, R.layout.item_new_home, null, false, component);
  }

  public static ItemNewHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of R.layout.item_new_home; the cast narrows the generic result to
    // this type.
    return (ItemNewHomeBinding)ViewDataBinding.<ItemNewHomeBinding>bind(component, view, R.layout.item_new_home);
  }
}
