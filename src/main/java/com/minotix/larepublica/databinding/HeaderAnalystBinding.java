/*
 * Holds typed references to the views of the header_analyst layout and one bindable SizeViewModel.
 * It also offers static inflate and bind factories that create the binding for that layout. The
 * inflate and bind overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the overloads that take one, and those call inflateInternal or bind
 * with R.layout.header_analyst. The concrete subclass supplies setSvm and the logic that updates
 * the views; this class only stores the views it is handed and the current svm.
 */
package com.minotix.larepublica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minotix.larepublica.R;
import com.minotix.larepublica.SizeViewModel;

public abstract class HeaderAnalystBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhotoAnalyst;

  @NonNull
  public final LinearLayout lnImageEdAnalyst;

  @NonNull
  public final RelativeLayout rlDataHeaderAnalyst;

  @NonNull
  public final TextView txDetailEdAnalyst;

  @NonNull
  public final TextView txNameAnalyst;

  @NonNull
  public final TextView txTitleAnalyst;

  @NonNull
  public final TextView txTitleEdAnalyst;

  @NonNull
  public final TextView txTypeEdAnalyst;

  /**
   * Current model, written only by the subclass's setSvm. It stays null until setSvm is called,
   * and getSvm returns it unchanged.
   */
  @Bindable
  protected SizeViewModel mSvm;

  /**
   * Receives views that the subclass has already located and cast. _localFieldCount tells the base
   * ViewDataBinding how many observable slots to track.
   */
  protected HeaderAnalystBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhotoAnalyst, LinearLayout lnImageEdAnalyst, RelativeLayout rlDataHeaderAnalyst,
      TextView txDetailEdAnalyst, TextView txNameAnalyst, TextView txTitleAnalyst,
      TextView txTitleEdAnalyst, TextView txTypeEdAnalyst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhotoAnalyst = ivPhotoAnalyst;
    this.lnImageEdAnalyst = lnImageEdAnalyst;
    this.rlDataHeaderAnalyst = rlDataHeaderAnalyst;
    this.txDetailEdAnalyst = txDetailEdAnalyst;
    this.txNameAnalyst = txNameAnalyst;
    this.txTitleAnalyst = txTitleAnalyst;
    this.txTitleEdAnalyst = txTitleEdAnalyst;
    this.txTypeEdAnalyst = txTypeEdAnalyst;
  }

  /**
   * The subclass implementation does more than store svm: it also registers for changes on svm and
   * requests a rebind.
   */
  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static HeaderAnalystBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAnalystBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null. The other inflate overloads in this class, including those without a
    // component argument, end here or in the overload below.
    return ViewDataBinding.<HeaderAnalystBinding>inflateInternal(inflater, R.layout.header_analyst, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderAnalystBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAnalystBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root view is inflated without being
    // attached to any ViewGroup.
    return ViewDataBinding.<HeaderAnalystBinding>inflateInternal(inflater, R.layout.header_analyst, null, false, component);
  }

  public static HeaderAnalystBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderAnalystBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating one. The result is cast to this type, so
    // view should come from header_analyst.
    return (HeaderAnalystBinding)bind(component, view, R.layout.header_analyst);
  }
}
