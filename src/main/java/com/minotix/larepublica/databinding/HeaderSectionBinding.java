/*
 * Gives the header_section layout's image view and two text views as public final fields, and
 * holds the SizeViewModel that drives their text sizes. inflate builds a new tree from
 * R.layout.header_section, and bind wraps an existing one. Overloads without a component fall back
 * to DataBindingUtil.getDefaultComponent(). setSvm is left to the subclass, which must store the
 * model in mSvm and request a rebind. getSvm just returns that field.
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

public abstract class HeaderSectionBinding extends ViewDataBinding {
  /**
   * Reachable by callers but not touched during binding. Only the two text views receive sizes.
   */
  @NonNull
  public final ImageView ivImageSection;

  @NonNull
  public final TextView txTitleSection;

  @NonNull
  public final TextView txTypeSection;

  @Bindable
  protected SizeViewModel mSvm;

  /**
   * The subclass passes the three views already pulled out of its mapped bindings array, in the
   * order image, title, type.
   */
  protected HeaderSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImageSection, TextView txTitleSection, TextView txTypeSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageSection = ivImageSection;
    this.txTitleSection = txTitleSection;
    this.txTypeSection = txTypeSection;
  }

  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static HeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new tree is attached to root only if attachToRoot is true.
    return ViewDataBinding.<HeaderSectionBinding>inflateInternal(inflater, R.layout.header_section, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root view that the caller must add to a parent.
    return ViewDataBinding.<HeaderSectionBinding>inflateInternal(inflater, R.layout.header_section, null, false, component);
  }

  public static HeaderSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout id matches header_section.
    return (HeaderSectionBinding)bind(component, view, R.layout.header_section);
  }
}
