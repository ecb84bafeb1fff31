/*
 * Declares the view fields and the svm variable of the item_tribune layout, together with static
 * helpers that inflate or attach that layout and return its binding. A concrete subclass hands in
 * the views it has already located through the constructor and implements setSvm. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads that
 * take one explicitly.
 */
package com.minotix.larepublica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.minotix.larepublica.R;

public abstract class ItemTribuneBinding extends androidx.databinding.ViewDataBinding {
    /**
     * View references are final and set once, from views found in the inflated layout.
     */
    @NonNull
    public final android.widget.ImageView ivImageItemTribune;
    @NonNull
    public final android.widget.ImageView ivMarginTribune;
    @NonNull
    public final android.widget.LinearLayout lnDataTribune;
    @NonNull
    public final android.widget.RelativeLayout rlDataItemSection;
    @NonNull
    public final android.widget.TextView txAuthorItemTribune;
    @NonNull
    public final android.widget.TextView txTitleItemTribune;
    @NonNull
    public final android.widget.TextView txTitleTribune;
    @Bindable
    protected com.minotix.larepublica.SizeViewModel mSvm;

    protected ItemTribuneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivImageItemTribune
        , android.widget.ImageView ivMarginTribune
        , android.widget.LinearLayout lnDataTribune
        , android.widget.RelativeLayout rlDataItemSection
        , android.widget.TextView txAuthorItemTribune
        , android.widget.TextView txTitleItemTribune
        , android.widget.TextView txTitleTribune
    ) {
        // _localFieldCount is how many observable objects the subclass can watch at once.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImageItemTribune = ivImageItemTribune;
        this.ivMarginTribune = ivMarginTribune;
        this.lnDataTribune = lnDataTribune;
        this.rlDataItemSection = rlDataItemSection;
        this.txAuthorItemTribune = txAuthorItemTribune;
        this.txTitleItemTribune = txTitleItemTribune;
        this.txTitleTribune = txTitleTribune;
    }
    /**
     * Implementations store the value in mSvm, watch it for size changes and schedule a rebind.
     */
    public abstract void setSvm(@Nullable com.minotix.larepublica.SizeViewModel svm);
    @Nullable
    public com.minotix.larepublica.SizeViewModel getSvm() {
        return mSvm;
    }
    @NonNull
    public static ItemTribuneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.item_tribune and attaches it to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTribuneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTribuneBinding>inflateInternal(inflater, R.layout.item_tribune, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTribuneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so no parent layout params apply.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTribuneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTribuneBinding>inflateInternal(inflater, R.layout.item_tribune, null, false, component);
    }
    public static ItemTribuneBinding bind(@NonNull View view) {
        // Looks up or creates the binding for a view already inflated from item_tribune. The cast
        // assumes the view really comes from that layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTribuneBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTribuneBinding)bind(component, view, R.layout.item_tribune);
    }
}
