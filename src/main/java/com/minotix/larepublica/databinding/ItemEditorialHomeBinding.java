/*
 * Gives typed access to the item_editorial_home layout, which has an image block, three text views
 * and the bindable SizeViewModel. The inflate overloads reach ViewDataBinding.inflateInternal with
 * the item_editorial_home id. bind casts the binding attached to a view of that layout. The
 * subclass applies three values from the model's size object to the text views.
 */
package com.minotix.larepublica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for item_editorial_home; kicker, title and lead sizes come from the bound SizeViewModel.
 */
public abstract class ItemEditorialHomeBinding extends ViewDataBinding {
  /**
   * Found by id only; the subclass binds nothing to it.
   */
  @NonNull
  public final LinearLayout lnImageEdHome;

  /**
   * Receives svm.size.size16 through setSize.
   */
  @NonNull
  public final TextView txDetailEdHome;

  /**
   * Receives svm.size.size25 through setSize.
   */
  @NonNull
  public final TextView txTitleEdHome;

  /**
   * Receives svm.size.size14 through setSize.
   */
  @NonNull
  public final TextView txTypeEdHome;

  /**
   * Set and registered for change notices by the subclass's setSvm. It is null until then.
   */
  @Bindable
  protected SizeViewModel mSvm;

  /**
   * The subclass passes slots 4, 3, 2 and 1 in this order.
   */
  protected ItemEditorialHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnImageEdHome, TextView txDetailEdHome, TextView txTitleEdHome, TextView txTypeEdHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnImageEdHome = lnImageEdHome;
    this.txDetailEdHome = txDetailEdHome;
    this.txTitleEdHome = txTitleEdHome;
    this.txTypeEdHome = txTypeEdHome;
  }

  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static ItemEditorialHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and the subclass constructor then fails its
    // BindingAdapter check.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditorialHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditorialHomeBinding>inflateInternal(inflater, R.layout.item_editorial_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditorialHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditorialHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, without a parent's layout params.
    return ViewDataBinding.<ItemEditorialHomeBinding>inflateInternal(inflater, R.layout.item_editorial_home, null, false, component);
  }

  public static ItemEditorialHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditorialHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_editorial_home layout.
    return (ItemEditorialHomeBinding)bind(component, view, R.layout.item_editorial_home);
  }
}
