/*
 * Keeps the text sizes of five TextViews in step with the SizeViewModel held in mSvm. Three things
 * set a bit in mDirtyFlags and request a rebind: setSvm, a change notification from that model,
 * and invalidateAll. executeBindings later takes and clears those bits under the instance lock,
 * reads svm.getSize(), and hands each chosen float to the binding component's
 * BindingAdapter.setSize. Every bit falls under the same 0x7 mask, so any change refreshes all
 * five sizes together.
 */
package com.minotix.larepublica.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minotix.larepublica.BR;
import com.minotix.larepublica.R;

public class HeaderAnalystBindingImpl extends HeaderAnalystBinding  {

    /**
     * There are no included layouts. sViewsWithIds lists views that have ids but no binding
     * expressions, keyed by id with their slot in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlDataHeaderAnalyst, 6);
        sViewsWithIds.put(R.id.ivPhotoAnalyst, 7);
        sViewsWithIds.put(R.id.lnImageEdAnalyst, 8);
    }
    /**
     * Root LinearLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings scans root into a 9-slot array. Slot 0 is the root, slots 1 to 5 are the bound
     * TextViews, and slots 6 to 8 come from sViewsWithIds.
     */
    public HeaderAnalystBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HeaderAnalystBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which is used for svm. Slot
        // order is not parameter order: for example, bindings[1] becomes txTitleAnalyst and
        // bindings[5] becomes txDetailEdAnalyst.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Fails at construction if the component cannot supply a BindingAdapter, because
        // executeBindings calls getBindingAdapter for every setSize.
        ensureBindingComponentIsNotNull(com.minotix.larepublica.Bindings.BindingAdapter.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txDetailEdAnalyst.setTag(null);
        this.txNameAnalyst.setTag(null);
        this.txTitleAnalyst.setTag(null);
        this.txTitleEdAnalyst.setTag(null);
        this.txTypeEdAnalyst.setTag(null);
        setRootTag(root);
        // Starts with the 0x4 flag, so the first executeBindings applies sizes even before svm is
        // set. With no svm, every size is 0f.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so earlier bits are discarded. Nothing is lost,
                // because 0x4 alone already forces the full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use. Any set bit counts as pending,
            // including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the svm variable id is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.svm == variableId) {
            setSvm((com.minotix.larepublica.SizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSvm(@Nullable com.minotix.larepublica.SizeViewModel Svm) {
        // Moves the listener in slot 0 from the previous model to Svm, so later property changes
        // on Svm arrive through onFieldChange.
        updateRegistration(0, Svm);
        this.mSvm = Svm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.svm);
        // Schedules executeBindings rather than updating the views inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId is ignored and returns false.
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
        // Any other property id returns false and leaves mDirtyFlags unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives while the views
            // are being updated then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These zero defaults are what setSize receives when svm or svm.getSize() is null.
        float svmSizeSize25 = 0f;
        com.minotix.larepublica.SizeViewModel svm = mSvm;
        float svmSizeSize30 = 0f;
        float svmSizeSize14 = 0f;
        float svmSizeSize16 = 0f;
        com.minotix.larepublica.Response.VO.SizeTextVO svmSize = null;

        // Any of the three bits reloads everything. For example, setSvm leaves 0x1, and 0x1 & 0x7
        // = 1, so all four size values are read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (svm != null) {
                    // read svm.size
                    svmSize = svm.getSize();
                }


                if (svmSize != null) {
                    // read svm.size.size30
                    svmSizeSize30 = svmSize.getSize30();
                    // read svm.size.size25
                    svmSizeSize25 = svmSize.getSize25();
                    // read svm.size.size14
                    svmSizeSize14 = svmSize.getSize14();
                    // read svm.size.size16
                    svmSizeSize16 = svmSize.getSize16();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // size14 feeds both txNameAnalyst and txTypeEdAnalyst, so a change to that value
            // resizes both views.
            this.mBindingComponent.getBindingAdapter().setSize(this.txDetailEdAnalyst, svmSizeSize16);
            this.mBindingComponent.getBindingAdapter().setSize(this.txNameAnalyst, svmSizeSize14);
            this.mBindingComponent.getBindingAdapter().setSize(this.txTitleAnalyst, svmSizeSize25);
            this.mBindingComponent.getBindingAdapter().setSize(this.txTitleEdAnalyst, svmSizeSize30);
            this.mBindingComponent.getBindingAdapter().setSize(this.txTypeEdAnalyst, svmSizeSize14);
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
