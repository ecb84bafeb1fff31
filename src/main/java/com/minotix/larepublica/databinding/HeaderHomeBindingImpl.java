/*
 * Applies text sizes from a SizeViewModel to the home header's title and type text views. setSvm
 * and onFieldChange record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock; if any of the three is set, it
 * reads the model's SizeTextVO and passes its getSize25 and getSize11 values to the binding
 * adapter. After construction, the flags are read and written only inside synchronized blocks.
 */
package com.minotix.larepublica.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minotix.larepublica.Bindings.BindingAdapter;
import com.minotix.larepublica.BR;
import com.minotix.larepublica.R;

public class HeaderHomeBindingImpl extends HeaderHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivImageHome has an id but no binding expression, so it is located by id into slot 3.
        // Slots 0 to 2 are the tagged root and text views.
        sViewsWithIds.put(R.id.ivImageHome, 3);
    }

    public HeaderHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array in one walk over the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HeaderHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root view, is exposed as lnDataHeaderHome, so this binding keeps no separate
        // root field.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Fails here when the component is null, rather than later in executeBindings.
        ensureBindingComponentIsNotNull(BindingAdapter.class);
        this.lnDataHeaderHome.setTag(null);
        this.txTitleHome.setTag(null);
        this.txTypeHome.setTag(null);
        setRootTag(root);
        // Sets flag 2 so the first pass sizes both text views even when no model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial all-ones value; 0x4 alone passes the 0x7 check in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than svm is ignored and reported with false.
        if (BR.svm == variableId) {
            setSvm((com.minotix.larepublica.SizeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSvm(@Nullable com.minotix.larepublica.SizeViewModel Svm) {
        // Moves the slot 0 observer to the new model. With null, the old model simply stops
        // sending changes.
        updateRegistration(0, Svm);
        this.mSvm = Svm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.svm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, matching the field count of 1 given to the base constructor.
        switch (localFieldId) {
            case 0:
                return onChangeSvm((com.minotix.larepublica.SizeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSvm(com.minotix.larepublica.SizeViewModel Svm, int fieldId) {
        // 0: whole object changed, 1: size property changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // A true return above makes the base class request a rebind; any other field id sets no
        // bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Zeroing the flags in the same locked step keeps a change that arrives during the
            // pass for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minotix.larepublica.Response.VO.SizeTextVO svmSize = null;
        float svmSize11 = 0;
        float svmSize25 = 0;
        com.minotix.larepublica.SizeViewModel svm = mSvm;

        if ((dirtyFlags & 0x7L) != 0) {

            if (svm != null) {
                // read svm.getSize()
                svmSize = svm.getSize();
            }

            // If the model or its size object is null, both sizes stay 0 and setSize receives 0f
            // for each view. For example, a size object whose getSize11 returns 12 gives the type
            // text a size of 12.
            if (svmSize != null) {
                // read svm.size11
                svmSize11 = svmSize.getSize11();
                // read svm.size25
                svmSize25 = svmSize.getSize25();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            mBindingComponent.getBindingAdapter().setSize(this.txTitleHome, svmSize25);
            mBindingComponent.getBindingAdapter().setSize(this.txTypeHome, svmSize11);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): svm
        flag 1 (0x2L): svm.size
        flag 2 (0x4L): null
    flag mapping end*/
}
