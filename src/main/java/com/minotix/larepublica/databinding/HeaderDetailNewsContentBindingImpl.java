/*
 * Binds the news detail header views to a SizeViewModel, turning changes in the model into text
 * size updates on seven TextViews. A change enters through setSvm or, once the model is
 * registered, through onFieldChange; each path sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object's lock, reads the SizeTextVO
 * from the model and passes one of its sizes to the binding adapter for each text view. The flags
 * are the state shared between the setters and the binding pass, and after construction they are
 * read and written only inside synchronized blocks.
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

public class HeaderDetailNewsContentBindingImpl extends HeaderDetailNewsContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expression are placed at slots 8 to 11 of the bindings
        // array. Slots 0 to 7 hold the root and the tagged views that take sizes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivShareNewsDetailHeader, 8);
        sViewsWithIds.put(R.id.ivLineNewsDetailHeader, 9);
        sViewsWithIds.put(R.id.ivSaveNewsDetailHeader, 10);
        sViewsWithIds.put(R.id.wvContentNewsDetailHeader, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills a 12-slot array, which the private
     * constructor then hands out by index.
     */
    public HeaderDetailNewsContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HeaderDetailNewsContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order here must match the slots mapBindings used. For example, slot 9 is
        // ivLineNewsDetailHeader through sViewsWithIds, and slot 2 is the title text view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[11]
            );
        // Fails at construction when no binding component was supplied, since executeBindings
        // reaches setSize through mBindingComponent.
        ensureBindingComponentIsNotNull(BindingAdapter.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.txAttachmentsHeader.setTag(null);
        this.txAuthorNewsDetailHeader.setTag(null);
        this.txContentNewsDetailHeader.setTag(null);
        this.txDateNewsDetailHeader.setTag(null);
        this.txKickerAnalystDetailHeader.setTag(null);
        this.txLeadNewsDetailHeader.setTag(null);
        this.txTitleNewsDetail.setTag(null);
        setRootTag(root);
        // Sets flag 2 so the first pass runs even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, dropping the all-ones starting value;
                // bit 0x4 alone is enough to pass the 0x7 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including flag 2 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the svm variable is known here; any other id leaves the binding unchanged and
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
        // Moves the slot 0 observer from the previous model to Svm, so later property changes on
        // Svm arrive in onFieldChange. A null Svm only removes the old observer.
        updateRegistration(0, Svm);
        this.mSvm = Svm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new model first. requestRebind then schedules
        // the pass rather than running it here.
        notifyPropertyChanged(BR.svm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, matching the count of 1 passed to the base
        // constructor. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSvm((com.minotix.larepublica.SizeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSvm(com.minotix.larepublica.SizeViewModel Svm, int fieldId) {
        // 0: whole object changed, 1: size property changed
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
        // Field ids other than 0 and 1 set no bit. A true return above tells the base class that a
        // rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a change that arrives
            // while bindings run sets new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float svmSize13 = 0;
        float svmSize16 = 0;
        com.minotix.larepublica.Response.VO.SizeTextVO svmSize = null;
        float svmSize19 = 0;
        float svmSize25 = 0;
        float svmSize14 = 0;
        float svmSize15 = 0;
        com.minotix.larepublica.SizeViewModel svm = mSvm;

        // All three flag bits lead to the same work. A change to the whole model, a change to its
        // size property, or a full invalidation each rereads every size.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null model or a null size object the locals keep 0, so each setSize call
                // below receives 0f.
                if (svm != null) {
                    // read svm.getSize()
                    svmSize = svm.getSize();
                }

                if (svmSize != null) {
                    // read svm.size13
                    svmSize13 = svmSize.getSize13();
                    // read svm.size16
                    svmSize16 = svmSize.getSize16();
                    // read svm.size19
                    svmSize19 = svmSize.getSize19();
                    // read svm.size25
                    svmSize25 = svmSize.getSize25();
                    // read svm.size14
                    svmSize14 = svmSize.getSize14();
                    // read svm.size15
                    svmSize15 = svmSize.getSize15();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Size sources per view: title 25, lead 19, content 16, attachments 15, kicker 14, and
            // author and date 13. For example, a size object whose getSize25 returns 22 gives the
            // title 22 on the next pass.
            mBindingComponent.getBindingAdapter().setSize(this.txAttachmentsHeader, svmSize15);
            mBindingComponent.getBindingAdapter().setSize(this.txAuthorNewsDetailHeader, svmSize13);
            mBindingComponent.getBindingAdapter().setSize(this.txContentNewsDetailHeader, svmSize16);
            mBindingComponent.getBindingAdapter().setSize(this.txDateNewsDetailHeader, svmSize13);
            mBindingComponent.getBindingAdapter().setSize(this.txKickerAnalystDetailHeader, svmSize14);
            mBindingComponent.getBindingAdapter().setSize(this.txLeadNewsDetailHeader, svmSize19);
            mBindingComponent.getBindingAdapter().setSize(this.txTitleNewsDetail, svmSize25);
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
