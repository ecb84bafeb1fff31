/*
 * Exposes the photo, the data container and the three TextViews of one item_section_news_home
 * entry, plus a SizeViewModel variable, svm. New entries come from the static inflate methods
 * using R.layout.item_section_news_home, while the bind methods wrap a root that is already
 * inflated; each route goes through ViewDataBinding. The view fields are final and set once in the
 * constructor, and svm stays in mSvm, written only by the abstract setSvm, so getSvm is null until
 * a model is set.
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

/**
 * Binding for item_section_news_home, one post of the home sections carousel; its three texts
 * follow the bound SizeViewModel.
 */
public abstract class ItemSectionNewsHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhotoNewsSectionHome;

  @NonNull
  public final LinearLayout lnDataNewsSectionHome;

  @NonNull
  public final TextView txKickerNewsSectionHome;

  @NonNull
  public final TextView txSectionNewsSectionHome;

  @NonNull
  public final TextView txTitleNewsSectionHome;

  /**
   * Set only through the subclass's setSvm; the Bindable mark lets notifyPropertyChanged(BR.svm)
   * reach observers.
   */
  @Bindable
  protected SizeViewModel mSvm;

  /**
   * The kicker, section and title views come in already resolved from the subclass's bindings
   * array.
   */
  protected ItemSectionNewsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhotoNewsSectionHome, LinearLayout lnDataNewsSectionHome,
      TextView txKickerNewsSectionHome, TextView txSectionNewsSectionHome,
      TextView txTitleNewsSectionHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhotoNewsSectionHome = ivPhotoNewsSectionHome;
    this.lnDataNewsSectionHome = lnDataNewsSectionHome;
    this.txKickerNewsSectionHome = txKickerNewsSectionHome;
    this.txSectionNewsSectionHome = txSectionNewsSectionHome;
    this.txTitleNewsSectionHome = txTitleNewsSectionHome;
  }

  /**
   * The implementation decides whether the new svm schedules a rebind.
   */
  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  @NonNull
  public static ItemSectionNewsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component must provide the BindingAdapter that sizes the three texts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSectionNewsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the entry is returned detached.
    return ViewDataBinding.<ItemSectionNewsHomeBinding>inflateInternal(inflater, R.layout.item_section_news_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionNewsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving layout params unresolved until the entry joins a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSectionNewsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSectionNewsHomeBinding>inflateInternal(inflater, R.layout.item_section_news_home, null, false, component);
  }

  public static ItemSectionNewsHomeBinding bind(@NonNull View view) {
    // Wraps a root inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionNewsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_section_news_home layout.
    return (ItemSectionNewsHomeBinding)bind(component, view, R.layout.item_section_news_home);
  }
}
