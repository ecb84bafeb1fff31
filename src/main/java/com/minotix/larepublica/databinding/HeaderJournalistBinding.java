/*
 * Holds the views of the journalist header layout and its size view model, with static factories
 * that inflate header_journalist or bind an existing view of it. After creating an instance,
 * callers pass a SizeViewModel to setSvm, and the concrete subclass sizes the name, the title and
 * one further text view from it.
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

public abstract class HeaderJournalistBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor. ivPhotoJournalist and rlDataHeaderJournalist take no sizes.
   */
  @NonNull
  public final ImageView ivPhotoJournalist;

  @NonNull
  public final RelativeLayout rlDataHeaderJournalist;

  @NonNull
  public final TextView txNameJournalist;

  @NonNull
  public final TextView txTitleJournalist;

  /**
   * Bindable so that observers hear about setSvm. It stays null until a model is set.
   */
  @Bindable
  protected SizeViewModel mSvm;

  /**
   * The local field count fixes how many observable objects the base class tracks; the subclass
   * passes 1, for mSvm.
   */
  protected HeaderJournalistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhotoJournalist, RelativeLayout rlDataHeaderJournalist, TextView txNameJournalist,
      TextView txTitleJournalist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhotoJournalist = ivPhotoJournalist;
    this.rlDataHeaderJournalist = rlDataHeaderJournalist;
    this.txNameJournalist = txNameJournalist;
    this.txTitleJournalist = txTitleJournalist;
  }

  /**
   * Implementations observe the model and schedule a rebind.
   */
  public abstract void setSvm(@Nullable SizeViewModel Svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  /**
   * Uses the default component, which must be non-null because the subclass applies sizes through
   * its binding adapter.
   */
  @NonNull
  public static HeaderJournalistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderJournalistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderJournalistBinding>inflateInternal(inflater, R.layout.header_journalist, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so the caller must place the root.
   */
  @NonNull
  public static HeaderJournalistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderJournalistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderJournalistBinding>inflateInternal(inflater, R.layout.header_journalist, null, false, component);
  }

  /**
   * Wraps a view already inflated from header_journalist.
   */
  public static HeaderJournalistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderJournalistBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderJournalistBinding)bind(component, view, R.layout.header_journalist);
  }
}
