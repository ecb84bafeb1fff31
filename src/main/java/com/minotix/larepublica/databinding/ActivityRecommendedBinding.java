/*
 * Gives typed access to the views of the activity_recommended layout. The public final fields hold
 * each view or nested include binding that a subclass constructor hands in, and mSvm holds the
 * SizeViewModel variable that a subclass binds. All static inflate and bind factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_recommended. The shorter
 * overloads supply DataBindingUtil.getDefaultComponent() as the component. Callers get an instance
 * from these factories and then call setSvm. The abstract setter leaves it to the concrete
 * subclass to decide how the value reaches the views.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.minotix.larepublica.R;
import com.minotix.larepublica.SizeViewModel;

public abstract class ActivityRecommendedBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerRecommended;

  @NonNull
  public final ImageView ivMenuRecommended;

  @NonNull
  public final ImageView ivSearchRecommended;

  /**
   * This is a nested binding for an included layout rather than a plain view, so it carries its
   * own svm variable and its own pending-binding state.
   */
  @NonNull
  public final NoInternetBinding lnInternetRecommended;

  /**
   * The trends list and the saved list each get a separate NoResultBinding instance, so the two
   * empty states can be shown or changed independently.
   */
  @NonNull
  public final NoResultBinding lnNoResulTrends;

  @NonNull
  public final NoResultBinding lnNoResultSaved;

  @NonNull
  public final LinearLayout lnTabsRecommended;

  @NonNull
  public final View menuRecommended;

  @NonNull
  public final RelativeLayout rlDataTabsRecommended;

  @NonNull
  public final RelativeLayout rlHeaderRecommended;

  @NonNull
  public final RecyclerView rlNewsSaved;

  @NonNull
  public final RecyclerView rlNewsTrends;

  @NonNull
  public final CoordinatorLayout snackRecommended;

  @NonNull
  public final SwipeRefreshLayout spNewsTrends;

  @NonNull
  public final View tabRecommended;

  @NonNull
  public final TextView txSavedRecommended;

  @NonNull
  public final TextView txTrendsRecommended;

  @NonNull
  public final RelativeLayout viewRecommended;

  /**
   * getSvm reads this field. Writing it and propagating the value is left to the subclass's
   * setSvm.
   */
  @Bindable
  protected SizeViewModel mSvm;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * arrive already looked up, so the constructor only stores them.
   */
  protected ActivityRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerRecommended, ImageView ivMenuRecommended, ImageView ivSearchRecommended,
      NoInternetBinding lnInternetRecommended, NoResultBinding lnNoResulTrends,
      NoResultBinding lnNoResultSaved, LinearLayout lnTabsRecommended, View menuRecommended,
      RelativeLayout rlDataTabsRecommended, RelativeLayout rlHeaderRecommended,
      RecyclerView rlNewsSaved, RecyclerView rlNewsTrends, CoordinatorLayout snackRecommended,
      SwipeRefreshLayout spNewsTrends, View tabRecommended, TextView txSavedRecommended,
      TextView txTrendsRecommended, RelativeLayout viewRecommended) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerRecommended = drawerRecommended;
    this.ivMenuRecommended = ivMenuRecommended;
    this.ivSearchRecommended = ivSearchRecommended;
    this.lnInternetRecommended = lnInternetRecommended;
    // setContainedBinding makes a rebind that the include requests go through this binding.
    // Without it, the include would rebind on its own schedule.
    setContainedBinding(this.lnInternetRecommended);
    this.lnNoResulTrends = lnNoResulTrends;
    setContainedBinding(this.lnNoResulTrends);
    this.lnNoResultSaved = lnNoResultSaved;
    setContainedBinding(this.lnNoResultSaved);
    this.lnTabsRecommended = lnTabsRecommended;
    this.menuRecommended = menuRecommended;
    this.rlDataTabsRecommended = rlDataTabsRecommended;
    this.rlHeaderRecommended = rlHeaderRecommended;
    this.rlNewsSaved = rlNewsSaved;
    this.rlNewsTrends = rlNewsTrends;
    this.snackRecommended = snackRecommended;
    this.spNewsTrends = spNewsTrends;
    this.tabRecommended = tabRecommended;
    this.txSavedRecommended = txSavedRecommended;
    this.txTrendsRecommended = txTrendsRecommended;
    this.viewRecommended = viewRecommended;
  }

  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  /**
   * Same as calling the four-argument overload with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_recommended, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_recommended under root and returns the binding for the inflated
    // tree. The component is passed on so that binding adapters that need one can be reached.
    return ViewDataBinding.<ActivityRecommendedBinding>inflateInternal(inflater, R.layout.activity_recommended, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_recommended, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendedBinding>inflateInternal(inflater, R.layout.activity_recommended, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivityRecommendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRecommendedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.activity_recommended. The
    // layout id is passed so the base class can choose the matching binding class.
    return (ActivityRecommendedBinding)bind(component, view, R.layout.activity_recommended);
  }
}
