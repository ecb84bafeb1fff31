/*
 * Holds the views of the news detail header layout and its size view model, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. The inflate
 * and bind methods pass the layout id to the data binding library, which builds the concrete
 * subclass. Callers then pass a SizeViewModel through setSvm, and the subclass applies its text
 * sizes to the header's text views. The view fields are fixed at construction and never
 * reassigned, while mSvm changes with each setSvm call.
 */
package com.minotix.larepublica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minotix.larepublica.R;
import com.minotix.larepublica.SizeViewModel;

public abstract class HeaderDetailNewsContentBinding extends ViewDataBinding {
  /**
   * Each view reference is set once by the constructor. The ImageView and WebView fields take no
   * size binding, while the TextView fields receive sizes from mSvm.
   */
  @NonNull
  public final ImageView ivLineNewsDetailHeader;

  @NonNull
  public final ImageView ivSaveNewsDetailHeader;

  @NonNull
  public final ImageView ivShareNewsDetailHeader;

  @NonNull
  public final TextView txAttachmentsHeader;

  @NonNull
  public final TextView txAuthorNewsDetailHeader;

  @NonNull
  public final TextView txContentNewsDetailHeader;

  @NonNull
  public final TextView txDateNewsDetailHeader;

  @NonNull
  public final TextView txKickerAnalystDetailHeader;

  @NonNull
  public final TextView txLeadNewsDetailHeader;

  @NonNull
  public final TextView txTitleNewsDetail;

  @NonNull
  public final WebView wvContentNewsDetailHeader;

  /**
   * Marked bindable so that notifyPropertyChanged(BR.svm) from setSvm reaches observers. It stays
   * null until setSvm is called.
   */
  @Bindable
  protected SizeViewModel mSvm;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass passes 1, for
   * mSvm.
   */
  protected HeaderDetailNewsContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLineNewsDetailHeader, ImageView ivSaveNewsDetailHeader,
      ImageView ivShareNewsDetailHeader, TextView txAttachmentsHeader,
      TextView txAuthorNewsDetailHeader, TextView txContentNewsDetailHeader,
      TextView txDateNewsDetailHeader, TextView txKickerAnalystDetailHeader,
      TextView txLeadNewsDetailHeader, TextView txTitleNewsDetail, WebView wvContentNewsDetailHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLineNewsDetailHeader = ivLineNewsDetailHeader;
    this.ivSaveNewsDetailHeader = ivSaveNewsDetailHeader;
    this.ivShareNewsDetailHeader = ivShareNewsDetailHeader;
    this.txAttachmentsHeader = txAttachmentsHeader;
    this.txAuthorNewsDetailHeader = txAuthorNewsDetailHeader;
    this.txContentNewsDetailHeader = txContentNewsDetailHeader;
    this.txDateNewsDetailHeader = txDateNewsDetailHeader;
    this.txKickerAnalystDetailHeader = txKickerAnalystDetailHeader;
    this.txLeadNewsDetailHeader = txLeadNewsDetailHeader;
    this.txTitleNewsDetail = txTitleNewsDetail;
    this.wvContentNewsDetailHeader = wvContentNewsDetailHeader;
  }

  /**
   * Implementations store the model, observe it for changes and schedule a rebind.
   */
  public abstract void setSvm(@Nullable SizeViewModel Svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  /**
   * Uses the default binding component, which must be non-null because the subclass applies its
   * sizes through that component's binding adapter.
   */
  @NonNull
  public static HeaderDetailNewsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderDetailNewsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderDetailNewsContentBinding>inflateInternal(inflater, R.layout.header_detail_news_content, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached to any container and takes no
   * layout params from one.
   */
  @NonNull
  public static HeaderDetailNewsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderDetailNewsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderDetailNewsContentBinding>inflateInternal(inflater, R.layout.header_detail_news_content, null, false, component);
  }

  /**
   * Wraps a view already inflated from header_detail_news_content rather than inflating a new
   * tree.
   */
  public static HeaderDetailNewsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderDetailNewsContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HeaderDetailNewsContentBinding)bind(component, view, R.layout.header_detail_news_content);
  }
}
