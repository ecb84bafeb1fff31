/*
 * Holds typed handles to the views of the activity_analyst_section layout and to the SizeViewModel
 * bound to it, plus static factories that either inflate that layout or attach to a view already
 * inflated from it. The constructor sets each view field once and links the two included-layout
 * bindings as children, so they refresh together with this one. A subclass supplies setSvm, which
 * stores the model in the protected field that getSvm reads and schedules a rebind. Callers get an
 * instance through inflate or bind, not through the protected constructor.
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

/**
 * Abstract so that the concrete subclass can own the dirty-flag tracking and the binding pass,
 * while activity code only sees the view handles and the svm accessors.
 */
public abstract class ActivityAnalystSectionBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerAnalyst;
    @NonNull
    public final ImageView ivMenuAnalyst;
    @NonNull
    public final ImageView ivSearchAnalyst;
    /**
     * A nested binding, not a View: the widgets of the included no-internet layout are reached
     * through this object's own fields.
     */
    @NonNull
    public final NoInternetBinding lnInternetAnalyst;
    @NonNull
    public final NoResultBinding lnNoResultAnalyst;
    /**
     * Typed only as View, so code that needs a specific widget type must cast it.
     */
    @NonNull
    public final View menuAnalyst;
    @NonNull
    public final LinearLayout rlHeaderAnalyst;
    @NonNull
    public final RecyclerView rlNewsAnalyst;
    @NonNull
    public final CoordinatorLayout snackAnalyst;
    @NonNull
    public final SwipeRefreshLayout spNewsAnalyst;
    @NonNull
    public final View tabAnalyst;
    @NonNull
    public final TextView txNameTitleAnalyst;
    @NonNull
    public final RelativeLayout viewAnalyst;
    /**
     * Backing field for getSvm, written only by the subclass setter; it is null until a model is
     * assigned and again after setSvm(null).
     */
    @Bindable
    protected SizeViewModel mSvm;

    /**
     * _localFieldCount tells the base class how many observable slots to track. The view arguments
     * arrive already cast from the mapped view array, in the same order as the field list.
     */
    protected ActivityAnalystSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerAnalyst, ImageView ivMenuAnalyst, ImageView ivSearchAnalyst, NoInternetBinding lnInternetAnalyst, NoResultBinding lnNoResultAnalyst, View menuAnalyst, LinearLayout rlHeaderAnalyst, RecyclerView rlNewsAnalyst, CoordinatorLayout snackAnalyst, SwipeRefreshLayout spNewsAnalyst, View tabAnalyst, TextView txNameTitleAnalyst, RelativeLayout viewAnalyst) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerAnalyst = drawerAnalyst;
        this.ivMenuAnalyst = ivMenuAnalyst;
        this.ivSearchAnalyst = ivSearchAnalyst;
        this.lnInternetAnalyst = lnInternetAnalyst;
        // Registers the included binding as a child of this one, so lifecycle owner and
        // pending-binding handling reach it; the field must be assigned first because it is the
        // value passed.
        setContainedBinding(this.lnInternetAnalyst);
        this.lnNoResultAnalyst = lnNoResultAnalyst;
        setContainedBinding(this.lnNoResultAnalyst);
        this.menuAnalyst = menuAnalyst;
        this.rlHeaderAnalyst = rlHeaderAnalyst;
        this.rlNewsAnalyst = rlNewsAnalyst;
        this.snackAnalyst = snackAnalyst;
        this.spNewsAnalyst = spNewsAnalyst;
        this.tabAnalyst = tabAnalyst;
        this.txNameTitleAnalyst = txNameTitleAnalyst;
        this.viewAnalyst = viewAnalyst;
    }

    /**
     * Implementations must store the model in mSvm and mark the bindings dirty, or getSvm and the
     * views fall out of step.
     */
    public abstract void setSvm(@Nullable SizeViewModel svm);

    @Nullable
    public SizeViewModel getSvm() {
        return mSvm;
    }

    /**
     * Delegates to the component overload with the process-wide default binding component.
     */
    @NonNull
    public static ActivityAnalystSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityAnalystSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id; when attachToRoot is true the new root is added to root, and a
        // null root means no parent layout params are applied.
        return ViewDataBinding.<ActivityAnalystSectionBinding>inflateInternal(inflater, R.layout.activity_analyst_section, root, attachToRoot, component);
    }

    /**
     * Parentless variant: the returned root is never attached to any container.
     */
    @NonNull
    public static ActivityAnalystSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityAnalystSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must add binding.getRoot() to a container
        // itself.
        return ViewDataBinding.<ActivityAnalystSectionBinding>inflateInternal(inflater, R.layout.activity_analyst_section, null, false, component);
    }

    /**
     * The view must be the root of a view tree inflated from activity_analyst_section; uses the
     * default component.
     */
    public static ActivityAnalystSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityAnalystSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The base lookup is keyed by the layout id, and the result is cast down to this abstract
        // type.
        return (ActivityAnalystSectionBinding)bind(component, view, R.layout.activity_analyst_section);
    }
}
