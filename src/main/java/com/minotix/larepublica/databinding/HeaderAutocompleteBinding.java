/*
 * Binds the header_autocomplete layout: it keeps a typed reference to its ImageView and its title
 * TextView, plus one bindable SizeViewModel, and provides static inflate and bind factories.
 * Overloads without a component look up DataBindingUtil's default component and forward to the
 * ones that take it, which inflate or bind R.layout.header_autocomplete. Applying values to the
 * views is left to the subclass that implements setSvm.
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

public abstract class HeaderAutocompleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMarginHeaderAuto;

  @NonNull
  public final TextView txTitleAutocomplete;

  /**
   * Set only through the subclass's setSvm. It is null until then, and getSvm returns it
   * unchanged.
   */
  @Bindable
  protected SizeViewModel mSvm;

  protected HeaderAutocompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMarginHeaderAuto, TextView txTitleAutocomplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMarginHeaderAuto = ivMarginHeaderAuto;
    this.txTitleAutocomplete = txTitleAutocomplete;
  }

  /**
   * The subclass implementation also registers for changes on svm and requests a rebind, besides
   * storing it.
   */
  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static HeaderAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderAutocompleteBinding>inflateInternal(inflater, R.layout.header_autocomplete, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the view is inflated without being attached
    // to any ViewGroup.
    return ViewDataBinding.<HeaderAutocompleteBinding>inflateInternal(inflater, R.layout.header_autocomplete, null, false, component);
  }

  public static HeaderAutocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderAutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of a header_autocomplete
    // inflation.
    return (HeaderAutocompleteBinding)bind(component, view, R.layout.header_autocomplete);
  }
}
