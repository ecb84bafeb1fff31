/*
 * Declares the views and the svm variable of the item_video_home layout, plus static inflate and
 * bind helpers that produce its binding. A subclass receives the located views in its constructor
 * and implements setSvm. The overloads without a component delegate with DataBindingUtil's default
 * component.
 */
package com.minotix.larepublica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.minotix.larepublica.R;

public abstract class ItemVideoHomeBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The view fields are final and assigned once in the constructor.
     */
    @NonNull
    public final android.widget.ImageView ivIconPlay;
    @NonNull
    public final android.widget.ImageView ivImageVideoHome;
    @NonNull
    public final android.widget.RelativeLayout rlDataVideoHome;
    @NonNull
    public final android.widget.TextView txTitleVideoHome;
    @Bindable
    protected com.minotix.larepublica.SizeViewModel mSvm;

    protected ItemVideoHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIconPlay
        , android.widget.ImageView ivImageVideoHome
        , android.widget.RelativeLayout rlDataVideoHome
        , android.widget.TextView txTitleVideoHome
    ) {
        // _localFieldCount is the number of observable slots the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIconPlay = ivIconPlay;
        this.ivImageVideoHome = ivImageVideoHome;
        this.rlDataVideoHome = rlDataVideoHome;
        this.txTitleVideoHome = txTitleVideoHome;
    }
    /**
     * Implementations store the value in mSvm, register for its changes and schedule a rebind.
     */
    public abstract void setSvm(@Nullable com.minotix.larepublica.SizeViewModel svm);
    @Nullable
    public com.minotix.larepublica.SizeViewModel getSvm() {
        return mSvm;
    }
    @NonNull
    public static ItemVideoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.item_video_home and attaches it to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemVideoHomeBinding>inflateInternal(inflater, R.layout.item_video_home, root, attachToRoot, component);
    }
    @NonNull
    public static ItemVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is detached and no parent layout params apply.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemVideoHomeBinding>inflateInternal(inflater, R.layout.item_video_home, null, false, component);
    }
    public static ItemVideoHomeBinding bind(@NonNull View view) {
        // Returns the binding for a view inflated from item_video_home; the cast relies on that
        // layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVideoHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemVideoHomeBinding)bind(component, view, R.layout.item_video_home);
    }
}
