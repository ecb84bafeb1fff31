/*
 * Sizes three text views of the journalist header from a SizeViewModel: an unexposed text view and
 * the name both use the model's getSize14, and the title uses getSize25. setSvm and onFieldChange
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under
 * the lock, reads the model's SizeTextVO and calls the binding adapter once per text view. The
 * flags are the state shared between these paths, and after construction they are touched only
 * inside synchronized blocks.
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

public class HeaderJournalistBindingImpl extends HeaderJournalistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Layout views with ids but no binding expression are found by id into slots 4 and 5.
        // Slots 0 to 3 are the tagged root and text views.
        sViewsWithIds.put(R.id.rlDataHeaderJournalist, 4);
        sViewsWithIds.put(R.id.ivPhotoJournalist, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A tagged text view that the parent class does not expose; it takes the same size as the
     * name.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public HeaderJournalistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array in one pass over the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HeaderJournalistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Fails at construction if no component was supplied, since sizing goes through
        // mBindingComponent.
        ensureBindingComponentIsNotNull(BindingAdapter.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tags that mapBindings used to find each view.
        this.mboundView1.setTag(null);
        this.txNameJournalist.setTag(null);
        this.txTitleJournalist.setTag(null);
        setRootTag(root);
        // Flag 2 ensures a first pass even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value; 0x4 alone passes the 0x7 test.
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
        // Only svm is accepted; other ids return false and change nothing.
        if (BR.svm == variableId) {
            setSvm((com.minotix.larepublica.SizeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSvm(@Nullable com.minotix.larepublica.SizeViewModel Svm) {
        // Switches the slot 0 observer to the new model; null just drops the old one.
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
        // Slot 0 is the sole observed slot, matching the count of 1 given to super.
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
        // A true return above tells the base class a rebind is needed; other field ids set no bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags in the same locked step leaves a change made during the pass for
            // its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float svmSize14 = 0;
        com.minotix.larepublica.Response.VO.SizeTextVO svmSize = null;
        float svmSize25 = 0;
        com.minotix.larepublica.SizeViewModel svm = mSvm;

        if ((dirtyFlags & 0x7L) != 0) {

            if (svm != null) {
                // read svm.getSize()
                svmSize = svm.getSize();
            }

            // A null model or size object leaves both locals at 0, so all three setSize calls
            // receive 0f. With getSize14 returning 15, the name and mboundView1 both get 15.
            if (svmSize != null) {
                // read svm.size14
                svmSize14 = svmSize.getSize14();
                // read svm.size25
                svmSize25 = svmSize.getSize25();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            mBindingComponent.getBindingAdapter().setSize(this.mboundView1, svmSize14);
            mBindingComponent.getBindingAdapter().setSize(this.txNameJournalist, svmSize14);
            mBindingComponent.getBindingAdapter().setSize(this.txTitleJournalist, svmSize25);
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
