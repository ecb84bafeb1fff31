/*
 * Locates the item_analysts_home views but updates none of them. setSvm stores the model without
 * registering it as an observable or asking for a rebind, so nothing in this row reacts to the
 * model. The dirty bits still run the usual cycle: the constructor sets the full-rebind bit,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.minotix.larepublica.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minotix.larepublica.BR;
import com.minotix.larepublica.R;
import com.minotix.larepublica.SizeViewModel;

/**
 * Implementation for item_analysts_home; no view takes a size, so svm is only stored.
 */
public class ItemAnalystsHomeBindingImpl extends ItemAnalystsHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list has no bound expression, so mapBindings finds it by id and stores it in slot 1.
        sViewsWithIds.put(R.id.rvAnalystsHome, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemAnalystsHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 root LinearLayout, 1 analysts list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAnalystsHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches a setSvm that never registers an observable and an
        // onFieldChange with no cases.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with only the full-rebind bit.
                // hasPendingBindings stays true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.svm == variableId) {
            setSvm((SizeViewModel) variable);
        }
        else {
            // Unknown ids return false so callers can tell that this layout declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSvm(@Nullable SizeViewModel Svm) {
        // No view here takes a size from svm, so it is only stored.
        this.mSvm = Svm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits together under the lock, so a bit set by another thread cannot
        // fall between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // nothing to bind
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): svm
        flag 1 (0x2L): null
    flag mapping end*/
}
