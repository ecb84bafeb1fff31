/*
 * Keeps the text size of txTitleAutocomplete in step with the SizeViewModel held in mSvm. Changing
 * the model, a change notification from it, or invalidateAll sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits under the instance lock and
 * reads svm.getSize().getSize14(), using 0f when either the model or its size object is null. It
 * passes that value to the component's BindingAdapter.setSize.
 */
package com.minotix.larepublica.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minotix.larepublica.BR;
import com.minotix.larepublica.R;

public class HeaderAutocompleteBindingImpl extends HeaderAutocompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The margin ImageView has an id but no binding expression, so it is located by id into
        // slot 2.
        sViewsWithIds.put(R.id.ivMarginHeaderAuto, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderAutocompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is the title TextView and 2 is the margin
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HeaderAutocompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Construction fails early if the component gives no BindingAdapter, which executeBindings
        // needs for setSize.
        ensureBindingComponentIsNotNull(com.minotix.larepublica.Bindings.BindingAdapter.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to find this view.
        this.txTitleAutocomplete.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, so the first pass applies a size even before svm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; 0x4 alone already forces a full
                // rebind.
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
        // Any other variable id returns false and changes nothing.
        if (BR.svm == variableId) {
            setSvm((com.minotix.larepublica.SizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSvm(@Nullable com.minotix.larepublica.SizeViewModel Svm) {
        // Slot 0 now listens to Svm instead of the previous model, so its later property changes
        // reach onFieldChange.
        updateRegistration(0, Svm);
        this.mSvm = Svm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.svm);
        // Schedules executeBindings instead of touching the view here.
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
        // 0: all properties changed, 1: size changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids return false and leave the flags untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so changes that arrive during
            // the update mark the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float svmSizeSize14 = 0f;
        com.minotix.larepublica.Response.VO.SizeTextVO svmSize = null;
        com.minotix.larepublica.SizeViewModel svm = mSvm;

        // Each bit lies inside 0x7. For example, onChangeSvm with fieldId 1 leaves 0x2, and 0x2 &
        // 0x7 = 2, which triggers the read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (svm != null) {
                    // read svm.size
                    svmSize = svm.getSize();
                }


                if (svmSize != null) {
                    // read svm.size.size14
                    svmSizeSize14 = svmSize.getSize14();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no size object, this passes 0f.
            this.mBindingComponent.getBindingAdapter().setSize(this.txTitleAutocomplete, svmSizeSize14);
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
