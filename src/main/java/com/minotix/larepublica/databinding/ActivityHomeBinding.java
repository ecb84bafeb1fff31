/*
 * Holds typed handles to the views of the activity_home layout and to the SizeViewModel bound to
 * it, with static factories that inflate that layout or attach to a view already inflated from it.
 * The constructor assigns each view field once and links the no-internet and no-result included
 * bindings as children, so updates and lifecycle reach them. A subclass implements setSvm to fill
 * the protected field that getSvm returns and to schedule a rebind.
 */
package com.minotix.larepublica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

/**
 * Abstract so that the subclass owns the dirty flags and the binding pass; activity code uses only
 * the view handles and the svm accessors.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerHome;
    @NonNull
    public final ImageView ivMenuHome;
    @NonNull
    public final ImageView ivSearchHome;
    /**
     * Included-layout binding rather than a View; its own fields give access to the no-internet
     * widgets.
     */
    @NonNull
    public final NoInternetBinding lnInternetHome;
    @NonNull
    public final NoResultBinding lnNoResultHome;
    @NonNull
    public final View menuHome;
    @NonNull
    public final RelativeLayout rlHeaderHome;
    @NonNull
    public final RecyclerView rlNewsHome;
    @NonNull
    public final CoordinatorLayout snackHome;
    @NonNull
    public final SwipeRefreshLayout spNewsHome;
    @NonNull
    public final View tabHome;
    @NonNull
    public final RelativeLayout viewHome;
    /**
     * Read by getSvm and written only by the subclass setter; null until a model is set.
     */
    @Bindable
    protected SizeViewModel mSvm;

    /**
     * _localFieldCount is the number of observable slots the base class tracks. The views arrive
     * already cast, in the order of the field list.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerHome, ImageView ivMenuHome, ImageView ivSearchHome, NoInternetBinding lnInternetHome, NoResultBinding lnNoResultHome, View menuHome, RelativeLayout rlHeaderHome, RecyclerView rlNewsHome, CoordinatorLayout snackHome, SwipeRefreshLayout spNewsHome, View tabHome, RelativeLayout viewHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerHome = drawerHome;
        this.ivMenuHome = ivMenuHome;
        this.ivSearchHome = ivSearchHome;
        this.lnInternetHome = lnInternetHome;
        // Makes the included binding a child of this one; the field is assigned first because it
        // is the argument.
        setContainedBinding(this.lnInternetHome);
        this.lnNoResultHome = lnNoResultHome;
        setContainedBinding(this.lnNoResultHome);
        this.menuHome = menuHome;
        this.rlHeaderHome = rlHeaderHome;
        this.rlNewsHome = rlNewsHome;
        this.snackHome = snackHome;
        this.spNewsHome = spNewsHome;
        this.tabHome = tabHome;
        this.viewHome = viewHome;
    }

    /**
     * Implementations must update mSvm and mark the bindings dirty so getSvm and the views agree.
     */
    public abstract void setSvm(@Nullable SizeViewModel svm);

    @Nullable
    public SizeViewModel getSvm() {
        return mSvm;
    }

    /**
     * Uses the process-wide default binding component.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated root is added to root; with a null root no parent
        // layout params are applied.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }

    /**
     * Parentless variant; the result is never attached.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false, so the caller adds the root to a container itself.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from activity_home.
     */
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base lookup is keyed by the layout id, and the result is cast to this type.
        return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
    }
}
