/*
 * Keeps the header_section layout's text sizes in step with a SizeViewModel. It sets size25 on the
 * title view and size11 on the type view. Changes are recorded as bits in mDirtyFlags by setSvm,
 * onChangeSvm and invalidateAll. executeBindings takes and zeroes the mask under the instance
 * lock, then calls the binding component's BindingAdapter.setSize once for each text view. The
 * constructor maps four views and calls invalidateAll, so sizes are applied on the first pass.
 */
package com.minotix.larepublica.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minotix.larepublica.Bindings.BindingAdapter;
import com.minotix.larepublica.BR;
import com.minotix.larepublica.R;
import com.minotix.larepublica.SizeViewModel;

public class HeaderSectionBindingImpl extends HeaderSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Because R.id.ivImageSection is mapped to slot 3, mapBindings stores that image view in
        // bindings[3] even though nothing is bound to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivImageSection, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HeaderSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root RelativeLayout, 1 the title, 2 the type text and 3 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HeaderSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices are reordered (3, 1, 2) to match the superclass parameter order: image,
        // title, type.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Throws at construction time when no binding component exists, rather than later inside
        // executeBindings.
        ensureBindingComponentIsNotNull(BindingAdapter.class);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the views that take bound values. The image view keeps its own
        // tag.
        this.txTitleSection.setTag(null);
        this.txTypeSection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the mask with 0x4, a bit no setter uses, forces both sizes to be
                // re-read on the next pass.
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
        // Slot 0 is moved to the new model, so later property changes reach onFieldChange with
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
        // fieldId 0 sets 0x1 and fieldId 1 sets 0x2. Other ids return false, so no rebind is
        // triggered.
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
        com.minotix.larepublica.Response.VO.SizeTextVO svmSize = null;
        float floatSvmSize11 = 0f;
        SizeViewModel svm = mSvm;
        float floatSvmSize25 = 0f;

        // Any of the three bits passes the 0x7 test. For example, 0x4 from invalidateAll gives 0x4
        // & 0x7 = 4.
        if ((dirtyFlags & 0x7L) != 0) {



                if (svm != null) {
                    // read svm.size
                    svmSize = svm.getSize();
                }


                // With a null model or null size, both sizes stay 0f, and setSize still receives
                // 0f for each view.
                if (svmSize != null) {
                    // read svm.size.size11
                    floatSvmSize11 = svmSize.getSize11();
                    // read svm.size.size25
                    floatSvmSize25 = svmSize.getSize25();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The title receives size25 and the type line receives size11.
            this.mBindingComponent.getBindingAdapter().setSize(this.txTitleSection, floatSvmSize25);
            this.mBindingComponent.getBindingAdapter().setSize(this.txTypeSection, floatSvmSize11);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
