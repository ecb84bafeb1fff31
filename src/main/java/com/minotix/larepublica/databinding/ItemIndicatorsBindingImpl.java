/*
 * Concrete binding for R.layout.item_indicators that sizes both text views from the model's
 * SizeTextVO. setSvm and the property-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits, reads svm.getSize().getSize12()
 * and hands that float to the component's BindingAdapter.setSize for the name and value text. The
 * constructor marks everything dirty so the first pass runs even before a model is set, and all
 * flag access is synchronized on the binding.
 */
package com.minotix.larepublica.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minotix.larepublica.Bindings.BindingAdapter;
import com.minotix.larepublica.BR;
import com.minotix.larepublica.R;
import com.minotix.larepublica.Response.VO.SizeTextVO;
import com.minotix.larepublica.SizeViewModel;

public class ItemIndicatorsBindingImpl extends ItemIndicatorsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The margin image has an id but no binding expression, so mapBindings must be told to put
        // it in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMarginIndicators, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemIndicatorsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views: the root at 0, the name text at 1, the value text
        // at 2 and the image at 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIndicatorsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed object, svm, which setSvm registers at slot
        // 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // executeBindings calls setSize through mBindingComponent, so a null component is rejected
        // here rather than during the first rebind.
        ensureBindingComponentIsNotNull(BindingAdapter.class);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that located these views during mapping.
        this.mboundView0.setTag(null);
        this.txNameIndicators.setTag(null);
        this.txValueIndicators.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Only the 0x4 bit is needed because executeBindings
                // tests the whole 0x7 mask.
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
        // Any id other than BR.svm is rejected with false so callers can try other
        // bindings.
        if (BR.svm == variableId) {
            // The cast is unchecked, so a value of another type throws ClassCastException here.
            setSvm((SizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSvm(@Nullable SizeViewModel Svm) {
        // Moves the property listener from the previous model to Svm at local field 0, so later
        // changes on Svm reach onFieldChange. With null, it only drops the old registration.
        updateRegistration(0, Svm);
        this.mSvm = Svm;
        synchronized(this) {
            // ORed in so that a pending full invalidation or size bit is kept until
            // executeBindings consumes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.svm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. Any other id falls through to false, causing
                // no rebind.
                return onChangeSvm((SizeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSvm(SizeViewModel Svm, int fieldId) {
        switch (fieldId) {
            // Field id 0 means all properties changed and id 1 marks the size. Returning true
            // tells ViewDataBinding to request a rebind, while unknown ids return false and are
            // dropped.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a change arriving while the views are
            // updated sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        SizeViewModel svm = mSvm;
        SizeTextVO svmSize = null;
        float svmSizeSize12 = 0f;

        // Any of the three bits triggers the read. For example, after setSvm(null) dirtyFlags is
        // 0x1, svm is null, svmSize stays null and svmSizeSize12 stays 0f.
        if ((dirtyFlags & 0x7L) != 0) {



                if (svm != null) {
                    // read svm.size
                    svmSize = svm.getSize();
                }


                if (svmSize != null) {
                    // read svm.size.size12
                    svmSizeSize12 = svmSize.getSize12();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both text views get the same size12 value, so the 0f from the null case is also
            // passed on when there is no model or no SizeTextVO.
            this.mBindingComponent.getBindingAdapter().setSize(this.txNameIndicators, svmSizeSize12);
            this.mBindingComponent.getBindingAdapter().setSize(this.txValueIndicators, svmSizeSize12);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): svm._all
        flag 1 (0x2L): svm.size
        flag 2 (0x4L): null
    flag mapping end*/
}
