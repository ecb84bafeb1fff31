/*
 * Connects the news detail layout to a SizeViewModel. The constructor maps fifteen view slots,
 * keeps four nested bindings (two headers and the no_internet and no_result layouts) and marks
 * everything for a first full bind. setSvm and observable changes on the model or the two feedback
 * bindings set bits in mDirtyFlags. executeBindings takes and clears those bits under the lock. It
 * then reads svm.size.size13 for the toolbar title, passes the model to all four nested bindings
 * and runs their pending work in the same pass.
 */
package com.minotix.larepublica.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.minotix.larepublica.Bindings.BindingAdapter;
import com.minotix.larepublica.BR;
import com.minotix.larepublica.R;
import com.minotix.larepublica.Response.VO.SizeTextVO;
import com.minotix.larepublica.SizeViewModel;

public class ActivityNewsDetailBindingImpl extends ActivityNewsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has fifteen slots. Slot 0 is the root, 1 is a RelativeLayout, 2 is a
        // LinearLayout and 3 is the title TextView, which is found without an id entry. Slots 4
        // and 5 are the headers included inside view 2, slots 6 and 7 are included inside view 1,
        // and slots 8 to 14 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"no_internet", "no_result"},
            new int[] {6, 7},
            new int[] {R.layout.no_internet, R.layout.no_result});
        sIncludes.setIncludes(2, 
            new String[] {"header_detail_news", "header_detail_news_content"},
            new int[] {4, 5},
            new int[] {R.layout.header_detail_news, R.layout.header_detail_news_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsNewsDetail, 8);
        sViewsWithIds.put(R.id.rvDetailNews, 9);
        sViewsWithIds.put(R.id.rlToolNewsDetail, 10);
        sViewsWithIds.put(R.id.ivBackNewsHeader, 11);
        sViewsWithIds.put(R.id.ivShareNewsHeader, 12);
        sViewsWithIds.put(R.id.ivLineNewsHeader, 13);
        sViewsWithIds.put(R.id.ivSaveNewsHeader, 14);
    }
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    private final HeaderDetailNewsBinding mboundView21;
    /**
     * Private nested binding for the header content, so only this class pushes the model into it.
     */
    @Nullable
    private final HeaderDetailNewsContentBinding mboundView22;

    public ActivityNewsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, filling the slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNewsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[12]
            , (NoInternetBinding) bindings[6]
            , (NoResultBinding) bindings[7]
            , (NestedScrollView) bindings[8]
            , (RelativeLayout) bindings[10]
            , (RecyclerView) bindings[9]
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[3]
            );
        // Fails at construction when no binding component was supplied. Without this check, the
        // failure would only appear when executeBindings calls getBindingAdapter().
        ensureBindingComponentIsNotNull(BindingAdapter.class);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (HeaderDetailNewsBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (HeaderDetailNewsContentBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        this.snackNewsDetail.setTag(null);
        // Clears the tag that mapBindings used to find the title, which is bound but has no id
        // entry.
        this.txTitleNewsHeader.setTag(null);
        setRootTag(root);
        // Schedules the first pass, in which every value is written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags instead of ORing into them. 0x10 alone
                // passes both the 0x19 and 0x11 masks, so the title size and all four nested
                // bindings are refreshed.
                mDirtyFlags = 0x10L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        lnInternetDetailNews.invalidateAll();
        lnNoResultDetailNews.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending when this binding or any of its four nested bindings still has work to
        // do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (lnInternetDetailNews.hasPendingBindings()) {
            return true;
        }
        if (lnNoResultDetailNews.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.svm is reported as not handled.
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
        // Moves observation slot 0 to the new model, so its changes arrive in onFieldChange as
        // localFieldId 0. A null model only removes the old listener.
        updateRegistration(0, Svm);
        this.mSvm = Svm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.svm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        lnInternetDetailNews.setLifecycleOwner(lifecycleOwner);
        lnNoResultDetailNews.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the model, and slots 1 and 2 are the feedback bindings. A false return means the
     * change was ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSvm((SizeViewModel) object, fieldId);
            case 1 :
                return onChangeLnInternetDetailNews((NoInternetBinding) object, fieldId);
            case 2 :
                return onChangeLnNoResultDetailNews((NoResultBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole model changed and sets 0x1, so the model is re-sent to the nested
     * bindings. fieldId 1 sets only 0x8: the title size is read again, but the 0x11 test fails.
     */
    private boolean onChangeSvm(SizeViewModel Svm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which makes hasPendingBindings true and schedules a pass. In that pass,
     * executeBindingsOn reruns the children.
     */
    private boolean onChangeLnInternetDetailNews(NoInternetBinding LnInternetDetailNews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLnNoResultDetailNews(NoResultBinding LnNoResultDetailNews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change during the
        // pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            SizeViewModel svm = mSvm;
            // Stays 0.0f when svm or its size is null, so setSize still runs with zero.
            float svmSizeSize13 = 0.0f;
            SizeTextVO svmSize = null;

        // 0x19 covers svm (0x1), svm.size (0x8) and full rebind (0x10). For example, flags of 0x1
        // pass both this test and the 0x11 test, while 0x8 passes only this one.
        if ((dirtyFlags & 0x19L) != 0) {



                // read svm.size
                svmSize = ((svm != null) ? svm.getSize() : null);


                if (svmSize != null) {
                    // read svm.size.size13
                    svmSizeSize13 = svmSize.getSize13();
                }
        }
        // Only a new model or a full rebind hands svm to the four nested bindings.
        if ((dirtyFlags & 0x11L) != 0) {

            this.lnInternetDetailNews.setSvm(svm);
            this.lnNoResultDetailNews.setSvm(svm);
            this.mboundView21.setSvm(svm);
            this.mboundView22.setSvm(svm);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mBindingComponent.getBindingAdapter().setSize(this.txTitleNewsHeader, svmSizeSize13);
        }
        // The nested bindings run after this binding's own title update, within the same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(lnInternetDetailNews);
        executeBindingsOn(lnNoResultDetailNews);
    }
    // dirty flag
    // 0x1 svm, 0x2 lnInternetDetailNews, 0x4 lnNoResultDetailNews, 0x8 svm.size, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
