/*
 * Connects a home video item layout to a SizeViewModel so its title TextView takes size18 from it
 * through the component's BindingAdapter. The constructor maps four views, tags the root and marks
 * all state dirty. setSvm and observed size changes set bits in mDirtyFlags under the lock and
 * request a rebind, and executeBindings consumes those bits to apply the size.
 */
package com.minotix.larepublica.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minotix.larepublica.R;

public class ItemVideoHomeBindingImpl extends ItemVideoHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        // The image and play icon have no bound expressions and are found by id in slots 2 and 3.
        // Slot 0 is the root RelativeLayout and slot 1 the title.
        sViewsWithIds.put(R.id.ivImageVideoHome, 2);
        sViewsWithIds.put(R.id.ivIconPlay, 3);
    }

    public ItemVideoHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 must exceed the highest slot index used, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVideoHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order matches the base constructor: icon, image, root layout, title.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Fails during construction when the component lacks the BindingAdapter used by
        // executeBindings.
        ensureBindingComponentIsNotNull(com.minotix.larepublica.Bindings.BindingAdapter.class);
        this.rlDataVideoHome.setTag(null);
        this.txTitleVideoHome.setTag(null);
        setRootTag(root);
        // Sets flag 2 alone, replacing the all-ones initial value; that is still enough to trigger
        // the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any id other than BR.svm is rejected with false.
        if (com.minotix.larepublica.BR.svm == variableId) {
            setSvm((com.minotix.larepublica.SizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSvm(@Nullable com.minotix.larepublica.SizeViewModel Svm) {
        // Moves slot 0's listener to the new view model, or drops it when Svm is null.
        updateRegistration(0, Svm);
        this.mSvm = Svm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.minotix.larepublica.BR.svm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSvm((com.minotix.larepublica.SizeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSvm(com.minotix.larepublica.SizeViewModel Svm, int fieldId) {
        // A whole-object change sets flag 0 and a size change sets flag 1. Other properties return
        // false and are ignored.
        if (fieldId == com.minotix.larepublica.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.minotix.larepublica.BR.size) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear atomically, so bits set during this pass schedule another pass
            // instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float svmSizeSize18 = 0f;
        com.minotix.larepublica.SizeViewModel svm = mSvm;
        com.minotix.larepublica.Response.VO.SizeTextVO svmSize = null;

        // Mask 0x7 means any flag recomputes the size; for example, 0x4 from invalidateAll gives
        // 4.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read svm != null
                    boolean svmJavaLangObjectNull = false;
                    // read svm.getSize()
                    svmSize = null;



                    svmJavaLangObjectNull = (svm) != (null);
                    if (svmJavaLangObjectNull) {


                        svmSize = svm.getSize();
                    }


                    // When svm or its size is null, size18 stays 0f and is still applied.
                    if (svmSize != null) {


                        // read svm.getSize().getSize18()
                        svmSizeSize18 = svmSize.getSize18();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            mBindingComponent.getBindingAdapter().setSize(this.txTitleVideoHome, svmSizeSize18);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): svm
        flag 1 (0x2L): svm.size
        flag 2 (0x4L): null
    flag mapping end*/
}
