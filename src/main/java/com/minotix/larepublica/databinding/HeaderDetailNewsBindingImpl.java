/*
 * Keeps the title and type TextViews of header_detail_news sized from the SizeViewModel in mSvm.
 * setSvm, change notifications arriving through slot 0, and invalidateAll each set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the instance
 * lock, reads size25 and size11 from svm.getSize(), and passes them to the component's
 * BindingAdapter.setSize. The WebView, both ImageViews and the RelativeLayout are only located and
 * exposed; nothing here writes to them.
 */
package com.minotix.larepublica.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minotix.larepublica.BR;
import com.minotix.larepublica.R;

public class HeaderDetailNewsBindingImpl extends HeaderDetailNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expressions, mapped to slots 3 to 6 of the bindings array.
        sViewsWithIds.put(R.id.rlDataHeaderNewsDetail, 3);
        sViewsWithIds.put(R.id.ivImageDetailNewsHeader, 4);
        sViewsWithIds.put(R.id.wbVideoDetailNewsHeader, 5);
        sViewsWithIds.put(R.id.ivBackNewsDetailHeader, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderDetailNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 and 2 are the bound TextViews, and 3 to 6 are the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HeaderDetailNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is kept, for svm. Slot order differs from parameter order: for
        // example, bindings[6] is the back ImageView and bindings[1] is the title TextView.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[5]
            );
        // Fails at construction if the component gives no BindingAdapter, since every setSize call
        // goes through it.
        ensureBindingComponentIsNotNull(com.minotix.larepublica.Bindings.BindingAdapter.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find the bound views.
        this.txTitleNewsDetailHeader.setTag(null);
        this.txTypeNewsDetailHeader.setTag(null);
        setRootTag(root);
        // Flag 0x4 makes the first pass apply sizes even with no svm, in which case both TextViews
        // get 0f.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; 0x4 alone triggers the same full update.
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
        // Other variable ids return false without changing anything.
        if (BR.svm == variableId) {
            setSvm((com.minotix.larepublica.SizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSvm(@Nullable com.minotix.larepublica.SizeViewModel Svm) {
        // The listener in slot 0 moves to Svm, so its property changes arrive through
        // onFieldChange.
        updateRegistration(0, Svm);
        this.mSvm = Svm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.svm);
        // Defers the view update to executeBindings.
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
        // Property ids other than 0 and 1 return false and set no flag.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so bits set during the update
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float svmSizeSize11 = 0f;
        float svmSizeSize25 = 0f;
        com.minotix.larepublica.SizeViewModel svm = mSvm;
        com.minotix.larepublica.Response.VO.SizeTextVO svmSize = null;

        // All three bits fall within 0x7. For example, invalidateAll leaves 0x4, and 0x4 & 0x7 =
        // 4, so both sizes are read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (svm != null) {
                    // read svm.size
                    svmSize = svm.getSize();
                }


                if (svmSize != null) {
                    // read svm.size.size11
                    svmSizeSize11 = svmSize.getSize11();
                    // read svm.size.size25
                    svmSizeSize25 = svmSize.getSize25();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The title gets size25 and the type gets size11; each is 0f when svm or its size
            // object is null.
            this.mBindingComponent.getBindingAdapter().setSize(this.txTitleNewsDetailHeader, svmSizeSize25);
            this.mBindingComponent.getBindingAdapter().setSize(this.txTypeNewsDetailHeader, svmSizeSize11);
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
