/*
 * Holds the two sized views and the svm variable of the autocomplete layout, with static factories
 * that either inflate that layout or wrap views that already exist. A subclass supplies setSvm and
 * the binding logic. The overloads without a component pass DataBindingUtil's default component,
 * and that component has to provide a BindingAdapter, because AutocompleteBindingImpl checks for
 * one when it is constructed.
 */
package com.minotix.larepublica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minotix.larepublica.R;
import com.minotix.larepublica.SizeViewModel;

/**
 * Binding for the autocomplete search overlay; the search field and the back text follow the
 * model's size14.
 */
public abstract class AutocompleteBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView etWordAutocomplete;

  @NonNull
  public final TextView txBackAutocomplete;

  @Bindable
  protected SizeViewModel mSvm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers.
   */
  protected AutocompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView etWordAutocomplete, TextView txBackAutocomplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWordAutocomplete = etWordAutocomplete;
    this.txBackAutocomplete = txBackAutocomplete;
  }

  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static AutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.autocomplete with root and attachToRoot carrying their LayoutInflater
    // meaning, then builds the binding over the new views.
    return ViewDataBinding.<AutocompleteBinding>inflateInternal(inflater, R.layout.autocomplete, root, attachToRoot, component);
  }

  @NonNull
  public static AutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root together with false inflates the views detached, so no parent layout params are
    // applied.
    return ViewDataBinding.<AutocompleteBinding>inflateInternal(inflater, R.layout.autocomplete, null, false, component);
  }

  public static AutocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (AutocompleteBinding)bind(component, view, R.layout.autocomplete);
  }
}
