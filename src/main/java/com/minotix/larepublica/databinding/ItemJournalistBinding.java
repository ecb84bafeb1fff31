/*
 * Exposes the views of R.layout.item_journalist as public fields, including the LinearLayout
 * lnDataJournalist, and holds the SizeViewModel variable mSvm used to size the title and date
 * text. Instances come from the inflate overloads or from bind on an already inflated view. All of
 * these pass the layout id and a binding component to ViewDataBinding. The concrete subclass
 * implements setSvm to observe the model and schedule rebinding.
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

public abstract class ItemJournalistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMarginJournalist;

  @NonNull
  public final LinearLayout lnDataJournalist;

  @NonNull
  public final TextView txDateItemJournalist;

  @NonNull
  public final TextView txTitleItemJournalist;

  /**
   * Held here so getSvm can return it. Only the subclass's setSvm writes it.
   */
  @Bindable
  protected SizeViewModel mSvm;

  protected ItemJournalistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMarginJournalist, LinearLayout lnDataJournalist, TextView txDateItemJournalist,
      TextView txTitleItemJournalist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMarginJournalist = ivMarginJournalist;
    this.lnDataJournalist = lnDataJournalist;
    this.txDateItemJournalist = txDateItemJournalist;
    this.txTitleItemJournalist = txTitleItemJournalist;
  }

  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static ItemJournalistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component must provide getBindingAdapter, since the concrete class checks for a
    // non-null component on construction.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJournalistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params even when attachToRoot is false; when it is true, the layout is
    // also added to root.
    return ViewDataBinding.<ItemJournalistBinding>inflateInternal(inflater, R.layout.item_journalist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJournalistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJournalistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached for a caller that adds it later.
    return ViewDataBinding.<ItemJournalistBinding>inflateInternal(inflater, R.layout.item_journalist, null, false, component);
  }

  public static ItemJournalistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJournalistBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from R.layout.item_journalist rather than creating one.
    return (ItemJournalistBinding)ViewDataBinding.<ItemJournalistBinding>bind(component, view, R.layout.item_journalist);
  }
}
