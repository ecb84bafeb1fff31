/*
 * Gives typed access to the item_autocomplete layout, which has one text view and the bindable
 * SizeViewModel. The inflate overloads reach ViewDataBinding.inflateInternal with the
 * item_autocomplete id. bind casts the binding attached to a view of that layout. The subclass
 * applies svm.size.size16 to the text view.
 */
package com.minotix.larepublica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minotix.larepublica.R;
import com.minotix.larepublica.SizeViewModel;

/**
 * Binding for item_autocomplete; the section name follows the model's size16.
 */
public abstract class ItemAutocompleteBinding extends ViewDataBinding {
  /**
   * The only view exposed here; the root LinearLayout stays private to the subclass.
   */
  @NonNull
  public final TextView txTopicAutocomplete;

  /**
   * Stored and registered for change notices by the subclass's setSvm. It is null until then.
   */
  @Bindable
  protected SizeViewModel mSvm;

  /**
   * The subclass passes its slot 1 here.
   */
  protected ItemAutocompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txTopicAutocomplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txTopicAutocomplete = txTopicAutocomplete;
  }

  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static ItemAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and the subclass constructor then fails its
    // BindingAdapter check.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAutocompleteBinding>inflateInternal(inflater, R.layout.item_autocomplete, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, without a parent's layout params.
    return ViewDataBinding.<ItemAutocompleteBinding>inflateInternal(inflater, R.layout.item_autocomplete, null, false, component);
  }

  public static ItemAutocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_autocomplete layout.
    return (ItemAutocompleteBinding)bind(component, view, R.layout.item_autocomplete);
  }
}
