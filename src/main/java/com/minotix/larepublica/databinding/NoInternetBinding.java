/*
 * Declares the views and svm variable of the no_internet layout, along with static helpers that
 * inflate or attach that layout and return its binding. A subclass supplies the located views and
 * implements setSvm. The overloads without a component forward DataBindingUtil's default component
 * to the ones that take it explicitly.
 */
package com.minotix.larepublica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.minotix.larepublica.R;

public abstract class NoInternetBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Both view references are final and set once by the constructor.
     */
    @NonNull
    public final android.widget.LinearLayout lvNoInternetBlack;
    @NonNull
    public final android.widget.TextView txRetryInternet;
    @Bindable
    protected com.minotix.larepublica.SizeViewModel mSvm;

    protected NoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout lvNoInternetBlack
        , android.widget.TextView txRetryInternet
    ) {
        // _localFieldCount is how many observable objects the subclass can watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.lvNoInternetBlack = lvNoInternetBlack;
        this.txRetryInternet = txRetryInternet;
    }
    /**
     * Subclasses decide how the view model's sizes reach these views.
     */
    public abstract void setSvm(@Nullable com.minotix.larepublica.SizeViewModel svm);
    @Nullable
    public com.minotix.larepublica.SizeViewModel getSvm() {
        return mSvm;
    }
    @NonNull
    public static NoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.no_internet and attaches it to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<NoInternetBinding>inflateInternal(inflater, R.layout.no_internet, root, attachToRoot, component);
    }
    @NonNull
    public static NoInternetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<NoInternetBinding>inflateInternal(inflater, R.layout.no_internet, null, false, component);
    }
    public static NoInternetBinding bind(@NonNull View view) {
        // Returns the binding for a view inflated from no_internet; the cast depends on that
        // layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NoInternetBinding bind(@NonNull View view, @Nullable Object component) {
        return (NoInternetBinding)bind(component, view, R.layout.no_internet);
    }
}
