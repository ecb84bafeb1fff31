/*
 * Declares the binding for separator_journalist: one exposed date title and a svm slot whose
 * setter a subclass supplies. The static factories all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.separator_journalist. Those without a component argument use
 * DataBindingUtil's default component.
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
 * Binding for separator_journalist, the month title between an author's posts; its text size
 * comes from the bound SizeViewModel.
 */
public abstract class SeparatorJournalistBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the subclass maps.
   */
  @NonNull
  public final TextView txTitleDateJournalist;

  /**
   * getSvm returns the last value a subclass's setSvm stored, and null before then.
   */
  @Bindable
  protected SizeViewModel mSvm;

  protected SeparatorJournalistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txTitleDateJournalist) {
    // _localFieldCount is how many observed slots the subclass keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.txTitleDateJournalist = txTitleDateJournalist;
  }

  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static SeparatorJournalistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps LayoutInflater's meaning: true adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeparatorJournalistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeparatorJournalistBinding>inflateInternal(inflater, R.layout.separator_journalist, root, attachToRoot, component);
  }

  @NonNull
  public static SeparatorJournalistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view returns detached and its root gets no LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeparatorJournalistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeparatorJournalistBinding>inflateInternal(inflater, R.layout.separator_journalist, null, false, component);
  }

  public static SeparatorJournalistBinding bind(@NonNull View view) {
    // Wraps an already inflated separator_journalist view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeparatorJournalistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated separator_journalist layout.
    return (SeparatorJournalistBinding)bind(component, view, R.layout.separator_journalist);
  }
}
