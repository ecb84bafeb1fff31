/*
 * Declares the typed holder for the journalist screen layout. It keeps direct references to the
 * layout's views that have ids, its two nested layout bindings and the SizeViewModel variable.
 * Every static inflate and bind method ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_journalist, and the library builds the concrete subclass from that. setSvm is
 * abstract, so the subclass decides how the model reaches the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.minotix.larepublica.R;
import com.minotix.larepublica.SizeViewModel;

public abstract class ActivityJournalistBinding extends ViewDataBinding {
    /**
     * Current model. The subclass's setSvm writes it and getSvm reads it back, so it stays null
     * until a model is set.
     */
    @Bindable
    protected SizeViewModel mSvm;
    @NonNull
    public final ImageView ivBackJournalist;
    @NonNull
    public final ImageView ivSearchJournalist;
    /**
     * Nested binding for the included no-internet layout. The constructor marks it as contained,
     * which ties it to this binding as its parent.
     */
    @NonNull
    public final NoInternetBinding lnInternetJournalist;
    @NonNull
    public final NoResultBinding lnNoResultJournalist;
    @NonNull
    public final RelativeLayout rlHeaderJournalist;
    @NonNull
    public final RecyclerView rlJournalist;
    @NonNull
    public final CoordinatorLayout snackJournalist;
    @NonNull
    public final SwipeRefreshLayout spJournalist;

    /**
     * localFieldCount is the number of observable slots the subclass reserves. Each nested binding
     * is marked contained right after it is assigned, so it is linked to this parent before any
     * rebind.
     */
    protected ActivityJournalistBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivBackJournalist
        , ImageView ivSearchJournalist
        , NoInternetBinding lnInternetJournalist
        , NoResultBinding lnNoResultJournalist
        , RelativeLayout rlHeaderJournalist
        , RecyclerView rlJournalist
        , CoordinatorLayout snackJournalist
        , SwipeRefreshLayout spJournalist
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivBackJournalist = ivBackJournalist;
        this.ivSearchJournalist = ivSearchJournalist;
        this.lnInternetJournalist = lnInternetJournalist;
        setContainedBinding(this.lnInternetJournalist);
        this.lnNoResultJournalist = lnNoResultJournalist;
        setContainedBinding(this.lnNoResultJournalist);
        this.rlHeaderJournalist = rlHeaderJournalist;
        this.rlJournalist = rlJournalist;
        this.snackJournalist = snackJournalist;
        this.spJournalist = spJournalist;
    }

    public abstract void setSvm(@Nullable SizeViewModel svm);

    @Nullable
    public SizeViewModel getSvm() {
        return mSvm;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, the caller must still add
     * getRoot() to a parent.
     */
    @NonNull
    public static ActivityJournalistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityJournalistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityJournalistBinding>inflateInternal(inflater, R.layout.activity_journalist, root, attachToRoot, bindingComponent);
    }

    /**
     * Passes a null parent, so LayoutInflater cannot apply the XML root's layout params against a
     * parent.
     */
    @NonNull
    public static ActivityJournalistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityJournalistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityJournalistBinding>inflateInternal(inflater, R.layout.activity_journalist, null, false, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated. The library checks the view against the
     * activity_journalist layout id, so a view from any other layout is rejected.
     */
    public static ActivityJournalistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityJournalistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityJournalistBinding)bind(bindingComponent, view, R.layout.activity_journalist);
    }
}
