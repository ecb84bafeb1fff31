/*
 * Holds the header_toolbar layout's title TextView and the SizeViewModel whose size sets that
 * title's text size. Callers build the tree with inflate or wrap an existing one with bind. The
 * no-component overloads pass DataBindingUtil.getDefaultComponent(). The subclass implements
 * setSvm, which must store the model in mSvm and request a rebind, and getSvm simply returns that
 * field.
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

public abstract class HeaderToolbarBinding extends ViewDataBinding {
  /**
   * The subclass sets this view's text size during each binding pass.
   */
  @NonNull
  public final TextView txTitleTool;

  @Bindable
  protected SizeViewModel mSvm;

  /**
   * _localFieldCount is the number of observed objects, which the implementation sets to 1 for the
   * view model. txTitleTool comes from that implementation's bindings array.
   */
  protected HeaderToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txTitleTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txTitleTool = txTitleTool;
  }

  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static HeaderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.header_toolbar. The tree joins root only if attachToRoot is true.
    return ViewDataBinding.<HeaderToolbarBinding>inflateInternal(inflater, R.layout.header_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned view.
    return ViewDataBinding.<HeaderToolbarBinding>inflateInternal(inflater, R.layout.header_toolbar, null, false, component);
  }

  public static HeaderToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose layout id matches header_toolbar.
    return (HeaderToolbarBinding)bind(component, view, R.layout.header_toolbar);
  }
}
