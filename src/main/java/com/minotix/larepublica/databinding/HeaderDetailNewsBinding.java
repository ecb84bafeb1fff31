/*
 * Binds the header_detail_news layout: it holds six typed view references, among them a WebView
 * and two ImageViews, plus a bindable SizeViewModel. Static inflate and bind factories create the
 * binding. The overloads without a component use DataBindingUtil's default component and forward
 * to those that take one, which work with R.layout.header_detail_news. A subclass implements
 * setSvm and updates the two TextViews from the model; this class only keeps what it is handed.
 */
package com.minotix.larepublica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public abstract class HeaderDetailNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackNewsDetailHeader;

  @NonNull
  public final ImageView ivImageDetailNewsHeader;

  @NonNull
  public final RelativeLayout rlDataHeaderNewsDetail;

  @NonNull
  public final TextView txTitleNewsDetailHeader;

  @NonNull
  public final TextView txTypeNewsDetailHeader;

  @NonNull
  public final WebView wbVideoDetailNewsHeader;

  /**
   * Current model, null until the subclass's setSvm stores one; getSvm returns it unchanged.
   */
  @Bindable
  protected SizeViewModel mSvm;

  /**
   * Views arrive already located and cast by the subclass. _localFieldCount tells the base class
   * how many observable slots to track.
   */
  protected HeaderDetailNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackNewsDetailHeader, ImageView ivImageDetailNewsHeader,
      RelativeLayout rlDataHeaderNewsDetail, TextView txTitleNewsDetailHeader,
      TextView txTypeNewsDetailHeader, WebView wbVideoDetailNewsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackNewsDetailHeader = ivBackNewsDetailHeader;
    this.ivImageDetailNewsHeader = ivImageDetailNewsHeader;
    this.rlDataHeaderNewsDetail = rlDataHeaderNewsDetail;
    this.txTitleNewsDetailHeader = txTitleNewsDetailHeader;
    this.txTypeNewsDetailHeader = txTypeNewsDetailHeader;
    this.wbVideoDetailNewsHeader = wbVideoDetailNewsHeader;
  }

  /**
   * The subclass version also re-registers change listening on svm and requests a rebind.
   */
  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static HeaderDetailNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderDetailNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true and root is not null.
    return ViewDataBinding.<HeaderDetailNewsBinding>inflateInternal(inflater, R.layout.header_detail_news, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderDetailNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderDetailNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated view is not attached to any
    // ViewGroup.
    return ViewDataBinding.<HeaderDetailNewsBinding>inflateInternal(inflater, R.layout.header_detail_news, null, false, component);
  }

  public static HeaderDetailNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderDetailNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view rather than inflating one; the result is cast to this type.
    return (HeaderDetailNewsBinding)bind(component, view, R.layout.header_detail_news);
  }
}
