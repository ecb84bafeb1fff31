/*
 * Declares the five views and the svm variable of the two-option dialog layout, plus the static
 * factories that produce a bound instance. Each factory either inflates
 * R.layout.dialog_double_option or wraps existing views, and then hands off to the base class.
 * Overloads without a component use DataBindingUtil's default component, which must offer a
 * BindingAdapter because DialogDoubleOptionBindingImpl requires one at construction.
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
 * Binding for dialog_double_option; the title follows the model's size16 and the text and both
 * buttons its size14.
 */
public abstract class DialogDoubleOptionBinding extends ViewDataBinding {
  /**
   * The close icon has no expression. It is kept so that callers can reach it, and the subclass
   * finds it by id.
   */
  @NonNull
  public final ImageView ivCloseDialogDouble;

  @NonNull
  public final TextView txAcceptDialogDouble;

  @NonNull
  public final TextView txCancelDialogDouble;

  @NonNull
  public final TextView txTextDialogDouble;

  @NonNull
  public final TextView txTitleDialogDouble;

  @Bindable
  protected SizeViewModel mSvm;

  /**
   * The views arrive in this fixed order, and the subclass passes them from its mapped slots: 5,
   * 4, 3, 2, 1.
   */
  protected DialogDoubleOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseDialogDouble, TextView txAcceptDialogDouble, TextView txCancelDialogDouble,
      TextView txTextDialogDouble, TextView txTitleDialogDouble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialogDouble = ivCloseDialogDouble;
    this.txAcceptDialogDouble = txAcceptDialogDouble;
    this.txCancelDialogDouble = txCancelDialogDouble;
    this.txTextDialogDouble = txTextDialogDouble;
    this.txTitleDialogDouble = txTitleDialogDouble;
  }

  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static DialogDoubleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDoubleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as they do in LayoutInflater.inflate.
    return ViewDataBinding.<DialogDoubleOptionBinding>inflateInternal(inflater, R.layout.dialog_double_option, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDoubleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDoubleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attaching.
    return ViewDataBinding.<DialogDoubleOptionBinding>inflateInternal(inflater, R.layout.dialog_double_option, null, false, component);
  }

  public static DialogDoubleOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDoubleOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view tree that already came from this layout.
    return (DialogDoubleOptionBinding)bind(component, view, R.layout.dialog_double_option);
  }
}
