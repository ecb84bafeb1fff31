/*
 * Keeps the header_toolbar title's text size in step with a SizeViewModel, using its size14 value.
 * setSvm and the model's change callbacks OR bits into mDirtyFlags, while invalidateAll overwrites
 * the mask with 0x4. executeBindings snapshots and clears the mask under the instance lock, then
 * calls BindingAdapter.setSize through the binding component. The constructor maps two views and
 * calls invalidateAll, so the first pass always sets a size.
 */
package com.minotix.larepublica.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minotix.larepublica.BR;
import com.minotix.larepublica.Bindings.BindingAdapter;
import com.minotix.larepublica.SizeViewModel;

public class HeaderToolbarBindingImpl extends HeaderToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views exist, so both lookup tables are null.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: bindings[0] is the root LinearLayout and bindings[1] is txTitleTool.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HeaderToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        // Guards executeBindings, which calls mBindingComponent.getBindingAdapter().
        ensureBindingComponentIsNotNull(BindingAdapter.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txTitleTool.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is not one of the model bits, so it forces a full re-read. It replaces
                // rather than adds to the mask.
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
        // Any id other than BR.svm returns false.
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
        // Slot 0 follows the new model, so its later changes arrive in onFieldChange with
        // localFieldId 0.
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
        // fieldId 0 sets 0x1 and fieldId 1 sets 0x2. Any other id returns false and leaves the
        // mask unchanged.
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

        // Any pending bit passes this test. For example, 0x1 from setSvm gives 0x1 & 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model or null size leaves floatSvmSize14 at 0f, which is still applied to
                // the title.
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

            this.mBindingComponent.getBindingAdapter().setSize(this.txTitleTool, floatSvmSize14);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
