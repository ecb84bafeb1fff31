/*
 * Connects the journalist layout to a SizeViewModel. The constructor maps every view into one
 * array, keeps three nested bindings (no_internet, no_result, autocomplete) and marks everything
 * for a first full bind. setSvm and observable changes on the model or the first two nested
 * bindings set bits in mDirtyFlags. executeBindings later takes and clears those bits under the
 * lock. It then reads svm.size.size14 for the one bound TextView, forwards the model to the nested
 * bindings and runs their pending bindings.
 */
package com.minotix.larepublica.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.minotix.larepublica.Bindings.BindingAdapter;
import com.minotix.larepublica.BR;
import com.minotix.larepublica.R;
import com.minotix.larepublica.Response.VO.SizeTextVO;
import com.minotix.larepublica.SizeViewModel;

public class ActivityJournalistBindingImpl extends ActivityJournalistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has eleven slots. Slot 0 is the root, slots 1 and 2 are bound views without
        // ids, slots 3 to 5 are the layouts included inside view 1, and slots 6 to 10 are the
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"no_internet", "no_result", "autocomplete"},
            new int[] {3, 4, 5},
            new int[] {R.layout.no_internet, R.layout.no_result, R.layout.autocomplete});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spJournalist, 6);
        sViewsWithIds.put(R.id.rlJournalist, 7);
        sViewsWithIds.put(R.id.rlHeaderJournalist, 8);
        sViewsWithIds.put(R.id.ivBackJournalist, 9);
        sViewsWithIds.put(R.id.ivSearchJournalist, 10);
    }
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * The autocomplete binding is private here, so only this class pushes the model into it.
     */
    @Nullable
    private final AutocompleteBinding mboundView11;
    @NonNull
    private final TextView mboundView2;

    public ActivityJournalistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityJournalistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (NoInternetBinding) bindings[3]
            , (NoResultBinding) bindings[4]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[7]
            , (CoordinatorLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[6]
            );
        // Fails at construction when no binding component was supplied. Without this check, the
        // failure would only appear later, when executeBindings calls
        // mBindingComponent.getBindingAdapter().
        ensureBindingComponentIsNotNull(BindingAdapter.class);
        this.mboundView1 = (RelativeLayout) bindings[1];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView1.setTag(null);
        this.mboundView11 = (AutocompleteBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.snackJournalist.setTag(null);
        setRootTag(root);
        // Schedules the first pass, in which every value is written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags instead of ORing into them. 0x10 alone
                // passes both the 0x19 and 0x11 masks in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x10L;
        }
        lnInternetJournalist.invalidateAll();
        lnNoResultJournalist.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending when this binding or any of its three nested bindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lnInternetJournalist.hasPendingBindings()) {
            return true;
        }
        if (lnNoResultJournalist.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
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
        // Moves observation slot 0 to the new model, so its property changes arrive in
        // onFieldChange with localFieldId 0. Passing null only removes the old listener.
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
        lnInternetJournalist.setLifecycleOwner(lifecycleOwner);
        lnNoResultJournalist.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId selects which observed object changed: 0 is the model, and 1 and 2 are the
     * nested bindings. A false return means the change was ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSvm((SizeViewModel) object, fieldId);
            case 1 :
                return onChangeLnInternetJournalist((NoInternetBinding) object, fieldId);
            case 2 :
                return onChangeLnNoResultJournalist((NoResultBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole model changed and sets 0x1, so the model is also re-sent to the
     * nested bindings. fieldId 1 sets only 0x8: the size is read again, but the 0x11 test fails,
     * so the nested bindings are left alone.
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
    private boolean onChangeLnInternetJournalist(NoInternetBinding LnInternetJournalist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLnNoResultJournalist(NoResultBinding LnNoResultJournalist, int fieldId) {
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
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // mid-pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            SizeViewModel svm = mSvm;
            // Stays 0.0f when svm or its size is null, so setSize still runs with zero instead of
            // being skipped.
            float svmSizeSize14 = 0.0f;
            SizeTextVO svmSize = null;

        // 0x19 covers svm (0x1), svm.size (0x8) and full rebind (0x10). For example, flags of 0x8
        // pass this test (0x8 & 0x19 = 0x8) but fail the 0x11 test below.
        if ((dirtyFlags & 0x19L) != 0) {



                // read svm.size
                svmSize = ((svm != null) ? svm.getSize() : null);


                if (svmSize != null) {
                    // read svm.size.size14
                    svmSizeSize14 = svmSize.getSize14();
                }
        }
        // Only a new model or a full rebind hands svm to the nested bindings.
        if ((dirtyFlags & 0x11L) != 0) {

            this.lnInternetJournalist.setSvm(svm);
            this.lnNoResultJournalist.setSvm(svm);
            this.mboundView11.setSvm(svm);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mBindingComponent.getBindingAdapter().setSize(this.mboundView2, svmSizeSize14);
        }
        // Runs each nested binding's pending work after this binding's own views are set, in the
        // same pass.
        executeBindingsOn(lnInternetJournalist);
        executeBindingsOn(lnNoResultJournalist);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    // 0x1 svm, 0x2 lnInternetJournalist, 0x4 lnNoResultJournalist, 0x8 svm.size, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
