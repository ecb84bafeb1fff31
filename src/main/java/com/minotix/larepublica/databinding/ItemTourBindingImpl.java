/*
 * Connects a tour item layout to a SizeViewModel so that two TextViews take their text sizes from
 * it, applied through a BindingAdapter supplied by the DataBindingComponent. The constructor
 * locates the views, tags the root with this binding and marks everything dirty. After that,
 * setSvm and property changes reported by the watched view model set bits in mDirtyFlags and
 * request a rebind. executeBindings later consumes those bits and pushes the sizes into the views.
 * Every method reads and writes mDirtyFlags under the object's lock, which is how these paths
 * share it.
 */
package com.minotix.larepublica.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minotix.larepublica.R;

public class ItemTourBindingImpl extends ItemTourBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        // ivImageTour has no bound expression and is found by id. It fills slot 3 of the 4-entry
        // array, after the root in slot 0 and the two bound TextViews.
        sViewsWithIds.put(R.id.ivImageTour, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 4-entry array by tag or id. The private constructor
        // then casts entries by index, so the count and indices here must agree with
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 is the one setSvm registers and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Fails during construction if the binding component cannot supply this BindingAdapter,
        // since every setSize call in executeBindings goes through it.
        ensureBindingComponentIsNotNull(com.minotix.larepublica.Bindings.BindingAdapter.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.txTextTour.setTag(null);
        this.txTitleTour.setTag(null);
        // Stores this binding on root so that a later bind on the same view finds it.
        setRootTag(root);
        // Replaces the all-ones initial value with flag 2 only, which is still enough for the
        // first executeBindings to apply sizes before any svm is set.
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
            // Any set bit counts as pending, whichever flag it is.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Generic setter keyed by BR id. Only svm is accepted; any other id returns false and
        // changes nothing.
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
        // Moves the change listener in slot 0 from the previous view model to Svm, so later size
        // changes on it arrive through onFieldChange.
        updateRegistration(0, Svm);
        this.mSvm = Svm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.minotix.larepublica.BR.svm);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the svm registration, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSvm((com.minotix.larepublica.SizeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSvm(com.minotix.larepublica.SizeViewModel Svm, int fieldId) {
        // A whole-object change (BR._all) sets flag 0 and a size change sets flag 1. Other
        // property ids return false and cause no rebind.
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
            // Snapshot and clear under the lock, so a change reported while binding sets fresh
            // bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minotix.larepublica.Response.VO.SizeTextVO svmSize = null;
        float svmSizeSize16 = 0f;
        com.minotix.larepublica.SizeViewModel svm = mSvm;
        float svmSizeSize20 = 0f;

        // The mask 0x7 covers all three flags, so any of them recomputes both sizes. For example,
        // only a size change gives 0x2 & 0x7 = 2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read svm != null
                    boolean svmJavaLangObjectNull = false;
                    // read svm.getSize()
                    svmSize = null;



                    svmJavaLangObjectNull = (svm) != (null);
                    if (svmJavaLangObjectNull) {


                        svmSize = svm.getSize();
                    }


                    // If svm or its size is null, both sizes stay 0f and are still passed to
                    // setSize below.
                    if (svmSize != null) {


                        // read svm.getSize().getSize16()
                        svmSizeSize16 = svmSize.getSize16();
                        // read svm.getSize().getSize20()
                        svmSizeSize20 = svmSize.getSize20();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The body text gets size16 and the title gets size20.
            mBindingComponent.getBindingAdapter().setSize(this.txTextTour, svmSizeSize16);
            mBindingComponent.getBindingAdapter().setSize(this.txTitleTour, svmSizeSize20);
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
