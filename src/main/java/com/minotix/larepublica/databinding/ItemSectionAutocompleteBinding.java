/*
 * Gives typed access to the five views of the item_section_autocomplete row and holds one
 * variable, svm, a SizeViewModel. Callers either inflate the layout with one of the static inflate
 * methods or attach to an already inflated root with bind, and every route hands off to
 * ViewDataBinding with R.layout.item_section_autocomplete. The view fields are final and set once
 * by the constructor. svm lives in mSvm and only changes through the abstract setSvm, so getSvm
 * returns null until a value has been set.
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
 * Binding for item_section_autocomplete, one post row of the search results; section and title
 * text sizes come from the bound SizeViewModel.
 */
public abstract class ItemSectionAutocompleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImageItemSectionComplete;

  @NonNull
  public final ImageView ivMarginSectionComplete;

  @NonNull
  public final RelativeLayout rlDataItemSectionComplete;

  @NonNull
  public final TextView txTitleItemSectionComplete;

  @NonNull
  public final TextView txTypeItemSectionComplete;

  /**
   * Read by getSvm and written only by the subclass's setSvm; the Bindable mark pairs with the
   * notifyPropertyChanged call there, so observers of this binding hear when svm is replaced.
   */
  @Bindable
  protected SizeViewModel mSvm;

  /**
   * Receives views the subclass has already located; _localFieldCount is how many observable slots
   * the subclass watches.
   */
  protected ItemSectionAutocompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImageItemSectionComplete, ImageView ivMarginSectionComplete,
      RelativeLayout rlDataItemSectionComplete, TextView txTitleItemSectionComplete,
      TextView txTypeItemSectionComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageItemSectionComplete = ivImageItemSectionComplete;
    this.ivMarginSectionComplete = ivMarginSectionComplete;
    this.rlDataItemSectionComplete = rlDataItemSectionComplete;
    this.txTitleItemSectionComplete = txTitleItemSectionComplete;
    this.txTypeItemSectionComplete = txTypeItemSectionComplete;
  }

  /**
   * Each implementation stores the value and decides whether a rebind is needed.
   */
  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static ItemSectionAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; the row's size setters go through that component, so
    // one must be registered before inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSectionAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemSectionAutocompleteBinding>inflateInternal(inflater, R.layout.item_section_autocomplete, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's layout params are resolved only once it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSectionAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSectionAutocompleteBinding>inflateInternal(inflater, R.layout.item_section_autocomplete, null, false, component);
  }

  public static ItemSectionAutocompleteBinding bind(@NonNull View view) {
    // Wraps a root that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionAutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_section_autocomplete layout.
    return (ItemSectionAutocompleteBinding)bind(component, view, R.layout.item_section_autocomplete);
  }
}
