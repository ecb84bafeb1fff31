/*
 * Tracks pending work for the header_notifications layout in the bit mask mDirtyFlags. On rebind
 * it sets its one TextView's text size from the model's size14 value. setSvm and the field-change
 * callbacks OR bits into the mask, while invalidateAll replaces the mask with 0x4. executeBindings
 * copies and clears the mask under the instance lock, then hands the size to the binding
 * component's BindingAdapter. The constructor maps two views and ends with invalidateAll, so the
 * first pass always applies a size.
 */
package com.minotix.larepublica.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minotix.larepublica.BR;
import com.minotix.larepublica.Bindings.BindingAdapter;
import com.minotix.larepublica.SizeViewModel;

public class HeaderNotificationsBindingImpl extends HeaderNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because this layout has no included layouts and no views recorded only by
        // id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public HeaderNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 2 slots: bindings[0] is the root RelativeLayout and bindings[1] the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HeaderNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        // Fails early when no binding component is present, because executeBindings calls
        // mBindingComponent.getBindingAdapter().
        ensureBindingComponentIsNotNull(BindingAdapter.class);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set by no other method, so it acts as a "redraw everything" marker.
                // Because it replaces the mask rather than adding to it, it also overwrites the
                // initial all-ones value.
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
        // Any id other than BR.svm is rejected by returning false.
        if (BR.svm == variableId) {
            setSvm((SizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSvm(@Nullable SizeViewModel Svm) {
        // Slot 0 now listens to the new model and drops any earlier one, so the model's later
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Svm);
        this.mSvm = Svm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.svm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSvm((SizeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSvm(SizeViewModel Svm, int fieldId) {
        // fieldId 0 sets bit 0x1 and fieldId 1 sets bit 0x2. Any other id returns false and marks
        // nothing.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SizeViewModel svm = mSvm;
        float floatSvmSize14 = 0f;
        com.minotix.larepublica.Response.VO.SizeTextVO svmSize = null;

        // 0x7 covers all three bits, so any pending change re-reads the size. For example,
        // dirtyFlags 0x2 gives 0x2 & 0x7 = 2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                // If the model or its size is null, floatSvmSize14 stays 0f, and that 0f is still
                // passed to setSize.
                if (svm != null) {
                    // read svm.size
                    svmSize = svm.getSize();
                }


                if (svmSize != null) {
                    // read svm.size.size14
                    floatSvmSize14 = svmSize.getSize14();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.mBindingComponent.getBindingAdapter().setSize(this.mboundView1, floatSvmSize14);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
