/*
 * Sizes the kicker, section and title TextViews of a home carousel entry from the bound
 * SizeViewModel. Setting svm, or a change that svm reports, ORs a bit into mDirtyFlags under the
 * lock and requests a rebind. executeBindings takes and clears the flags together, reads
 * svm.getSize(), and sends size11 to the kicker and section and size18 to the title through the
 * component's BindingAdapter. invalidateAll in the constructor makes the first pass run even when
 * svm is never set.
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

/**
 * Implementation for item_section_news_home; dirty bits 0x1 svm, 0x2 svm.size, 0x4 full rebind.
 */
public class ItemSectionNewsHomeBindingImpl extends ItemSectionNewsHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The photo and the data container land in slots 4 and 5; they have no expressions and are
        // only held as fields.
        sViewsWithIds.put(R.id.ivPhotoNewsSectionHome, 4);
        sViewsWithIds.put(R.id.lnDataNewsSectionHome, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemSectionNewsHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, three text views with expressions, and two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSectionNewsHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, 1 section, 2 kicker, 3 title, 4 and 5 the views with ids only.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // executeBindings goes through the component's BindingAdapter, so it must be present.
        ensureBindingComponentIsNotNull(BindingAdapter.class);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txKickerNewsSectionHome.setTag(null);
        this.txSectionNewsSectionHome.setTag(null);
        // Clearing the tags that located the three texts leaves their tags free for other use.
        this.txTitleNewsSectionHome.setTag(null);
        // Stores this binding on the root, so a later bind on it can find it.
        setRootTag(root);
        // The all-ones start value of mDirtyFlags becomes 0x4, which is enough to size all three
        // texts on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x4 by itself forces a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means sizes are still to be applied; sIncludes is null, so there are no
            // child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids return false; a value that is not a SizeViewModel throws
        // ClassCastException at the cast.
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
        // Moves the slot-0 listener onto the new svm, so its later changes come back through
        // onFieldChange.
        updateRegistration(0, Svm);
        this.mSvm = Svm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the new svm before the rebind is requested.
        notifyPropertyChanged(BR.svm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is svm and is the only watched slot; any other id gives false.
        switch (localFieldId) {
            case 0 :
                return onChangeSvm((SizeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSvm(SizeViewModel Svm, int fieldId) {
        // Field id 0 sets 0x1 and field id 1 sets 0x2; other property ids return false and
        // schedule no pass.
        switch (fieldId) {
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
        // Swapping the flags for zero under the lock means a change during the pass sets new bits
        // and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SizeViewModel svm = mSvm;
        SizeTextVO svmSize = null;
        float svmSizeSize11 = 0f;
        // With svm or its size null, both values stay 0f and all three texts get setSize with 0f.
        float svmSizeSize18 = 0f;

        // 0x7 spans every bit, so any change rereads both sizes; for example, dirty 0x1 gives 0x1
        // & 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {

                if (svm != null) {
                    // read svm.size
                    svmSize = svm.getSize();
                }

                if (svmSize != null) {
                    // read svm.size.size11
                    svmSizeSize11 = svmSize.getSize11();
                    // read svm.size.size18
                    svmSizeSize18 = svmSize.getSize18();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Kicker and section share size11 and the title takes size18; all three calls run
            // together on every pass.
            this.mBindingComponent.getBindingAdapter().setSize(this.txKickerNewsSectionHome, svmSizeSize11);
            this.mBindingComponent.getBindingAdapter().setSize(this.txSectionNewsSectionHome, svmSizeSize11);
            this.mBindingComponent.getBindingAdapter().setSize(this.txTitleNewsSectionHome, svmSizeSize18);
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
