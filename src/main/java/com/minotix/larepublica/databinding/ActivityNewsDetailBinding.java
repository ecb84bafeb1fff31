/*
 * Declares the typed holder for the news detail screen layout. It exposes the toolbar icons, the
 * title text, the scroll and list views, the snackbar container, the two nested feedback layouts
 * and the SizeViewModel variable. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_news_detail, and the library builds the concrete
 * subclass from that. The subclass implements setSvm, which decides how the model reaches the
 * views.
 */
package com.minotix.larepublica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minotix.larepublica.R;
import com.minotix.larepublica.SizeViewModel;

public abstract class ActivityNewsDetailBinding extends ViewDataBinding {
    /**
     * Holds the model last passed to the subclass's setSvm. getSvm returns null until a model is
     * set.
     */
    @Bindable
    protected SizeViewModel mSvm;
    @NonNull
    public final ImageView ivBackNewsHeader;
    @NonNull
    public final ImageView ivLineNewsHeader;
    @NonNull
    public final ImageView ivSaveNewsHeader;
    @NonNull
    public final ImageView ivShareNewsHeader;
    /**
     * Nested binding for the included no-internet layout. It is registered as contained in the
     * constructor, so the library links it to this parent.
     */
    @NonNull
    public final NoInternetBinding lnInternetDetailNews;
    @NonNull
    public final NoResultBinding lnNoResultDetailNews;
    @NonNull
    public final NestedScrollView nsNewsDetail;
    @NonNull
    public final RelativeLayout rlToolNewsDetail;
    @NonNull
    public final RecyclerView rvDetailNews;
    @NonNull
    public final CoordinatorLayout snackNewsDetail;
    @NonNull
    public final TextView txTitleNewsHeader;

    /**
     * The view arguments must arrive in this parameter order, whatever slot each one came from.
     * localFieldCount tells the base class how many observable slots to reserve.
     */
    protected ActivityNewsDetailBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivBackNewsHeader
        , ImageView ivLineNewsHeader
        , ImageView ivSaveNewsHeader
        , ImageView ivShareNewsHeader
        , NoInternetBinding lnInternetDetailNews
        , NoResultBinding lnNoResultDetailNews
        , NestedScrollView nsNewsDetail
        , RelativeLayout rlToolNewsDetail
        , RecyclerView rvDetailNews
        , CoordinatorLayout snackNewsDetail
        , TextView txTitleNewsHeader
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivBackNewsHeader = ivBackNewsHeader;
        this.ivLineNewsHeader = ivLineNewsHeader;
        this.ivSaveNewsHeader = ivSaveNewsHeader;
        this.ivShareNewsHeader = ivShareNewsHeader;
        this.lnInternetDetailNews = lnInternetDetailNews;
        // Links the included binding to this one as its parent as soon as it is stored.
        setContainedBinding(this.lnInternetDetailNews);
        this.lnNoResultDetailNews = lnNoResultDetailNews;
        setContainedBinding(this.lnNoResultDetailNews);
        this.nsNewsDetail = nsNewsDetail;
        this.rlToolNewsDetail = rlToolNewsDetail;
        this.rvDetailNews = rvDetailNews;
        this.snackNewsDetail = snackNewsDetail;
        this.txTitleNewsHeader = txTitleNewsHeader;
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
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. It takes an explicit binding component and inflates activity_news_detail
     * through inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with a null parent and no attaching, so the XML root's layout params are not
     * resolved against any parent.
     */
    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, null, false, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated. The library checks the view against the
     * activity_news_detail layout id.
     */
    public static ActivityNewsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewsDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityNewsDetailBinding)bind(bindingComponent, view, R.layout.activity_news_detail);
    }
}
