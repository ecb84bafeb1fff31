/*
 * Gives typed access to the item_attachments layout, which has the root LinearLayout, one text
 * view and the bindable SizeViewModel. The inflate overloads reach ViewDataBinding.inflateInternal
 * with the item_attachments id. bind casts the binding attached to a view of that layout. The
 * subclass applies svm.size.size14 to the text view.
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
 * Binding for item_attachments; the attachment name follows the model's size14.
 */
public abstract class ItemAttachmentsBinding extends ViewDataBinding {
  /**
   * This view is also the layout's root; the subclass takes it from slot 0.
   */
  @NonNull
  public final LinearLayout lnDataAttachments;

  /**
   * Receives svm.size.size14 through setSize when the subclass binds.
   */
  @NonNull
  public final TextView txNameAttachments;

  /**
   * Set by the subclass's setSvm, which also registers it for change notices. It is null until
   * then.
   */
  @Bindable
  protected SizeViewModel mSvm;

  /**
   * The subclass passes slot 0 and then slot 1 here.
   */
  protected ItemAttachmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnDataAttachments, TextView txNameAttachments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnDataAttachments = lnDataAttachments;
    this.txNameAttachments = txNameAttachments;
  }

  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static ItemAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which the subclass requires to be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttachmentsBinding>inflateInternal(inflater, R.layout.item_attachments, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, without a parent's layout params.
    return ViewDataBinding.<ItemAttachmentsBinding>inflateInternal(inflater, R.layout.item_attachments, null, false, component);
  }

  public static ItemAttachmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_attachments layout.
    return (ItemAttachmentsBinding)bind(component, view, R.layout.item_attachments);
  }
}
