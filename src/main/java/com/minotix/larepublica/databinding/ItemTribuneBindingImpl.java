/*
 * Connects a tribune item layout to a SizeViewModel, setting three TextViews to sizes read from it
 * through the component's BindingAdapter. Construction maps views into a 7-entry array, hands them
 * to the base class, tags the root and marks everything dirty. setSvm and observed property
 * changes set bits in mDirtyFlags under the lock and request a rebind. executeBindings then
 * snapshots those bits and applies all three sizes whenever any bit is set.
 */
package com.minotix.larepublica.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minotix.larepublica.R;

public class ItemTribuneBindingImpl extends ItemTribuneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        // These three views have no bound expressions and are found by id, in slots 4–6. Slot 0
        // holds the root LinearLayout and slots 1–3 hold the three bound TextViews.
        sViewsWithIds.put(R.id.rlDataItemSection, 4);
        sViewsWithIds.put(R.id.ivImageItemTribune, 5);
        sViewsWithIds.put(R.id.ivMarginTribune, 6);
    }

    public ItemTribuneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The entry count 7 must cover the highest slot used, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTribuneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 5 is the item image, 6 the margin
        // image, 0 the root, 4 the section layout, 2 the author, 3 the item title and 1 the
        // tribune title.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Fails during construction if the component cannot provide the BindingAdapter needed by
        // every setSize call below.
        ensureBindingComponentIsNotNull(com.minotix.larepublica.Bindings.BindingAdapter.class);
        this.lnDataTribune.setTag(null);
        this.txAuthorItemTribune.setTag(null);
        this.txTitleItemTribune.setTag(null);
        this.txTitleTribune.setTag(null);
        // Stores this binding on root so that bind on that view returns it.
        setRootTag(root);
        // Overwrites the all-ones initial flags with flag 2, so the first pass still applies sizes
        // with no svm set.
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
        // Only BR.svm is accepted; other ids return false without side effects.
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
        // Re-points observable slot 0 from the old view model to Svm, so its size changes reach
        // onFieldChange with id 0.
        updateRegistration(0, Svm);
        this.mSvm = Svm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its svm variable changed, before the rebind is
        // requested.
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
        // BR._all marks flag 0 and BR.size marks flag 1. Returning false for other properties
        // means they do not trigger a rebind.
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
            // Taking and zeroing the flags together under the lock ensures that a change arriving
            // mid-pass sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minotix.larepublica.Response.VO.SizeTextVO svmSize = null;
        float svmSizeSize12 = 0f;
        com.minotix.larepublica.SizeViewModel svm = mSvm;
        float svmSizeSize15 = 0f;
        float svmSizeSize20 = 0f;

        // Any of the three flags recomputes every size. For example, flags 0x1 give 0x1 & 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read svm != null
                    boolean svmJavaLangObjectNull = false;
                    // read svm.getSize()
                    svmSize = null;



                    svmJavaLangObjectNull = (svm) != (null);
                    if (svmJavaLangObjectNull) {


                        svmSize = svm.getSize();
                    }


                    // With a null svm or a null size object, all three floats keep 0f and are
                    // still applied.
                    if (svmSize != null) {


                        // read svm.getSize().getSize12()
                        svmSizeSize12 = svmSize.getSize12();
                        // read svm.getSize().getSize15()
                        svmSizeSize15 = svmSize.getSize15();
                        // read svm.getSize().getSize20()
                        svmSizeSize20 = svmSize.getSize20();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The author gets size15, the item title size20 and the section title size12.
            mBindingComponent.getBindingAdapter().setSize(this.txAuthorItemTribune, svmSizeSize15);
            mBindingComponent.getBindingAdapter().setSize(this.txTitleItemTribune, svmSizeSize20);
            mBindingComponent.getBindingAdapter().setSize(this.txTitleTribune, svmSizeSize12);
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
