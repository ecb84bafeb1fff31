/*
 * Wires the activity_analyst_section views to a SizeViewModel. A static table assigns view ids and
 * included layouts to slots in one binding array, and the constructor fills the base fields from
 * that array. setSvm and the change callbacks set bits in a dirty mask; executeBindings later
 * takes and clears that mask, hands the model to the three included bindings, and applies the
 * model's size14 value to the title view through the app's BindingAdapter. Every read and write of
 * the mask is synchronized on the instance, so writers and a running pass never see it half
 * updated.
 */
package com.minotix.larepublica.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minotix.larepublica.BR;
import com.minotix.larepublica.Bindings.BindingAdapter;

public class ActivityAnalystSectionBindingImpl extends ActivityAnalystSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 14 binding slots, the same count passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // All three layouts are included inside slot 2, the viewAnalyst RelativeLayout. Their
        // bindings land in slots 6, 7 and 8 in the order of the name array; for example
        // no_internet goes to slot 7, which the constructor casts to NoInternetBinding.
        sIncludes.setIncludes(2, 
            new String[] {"autocomplete", "no_internet", "no_result"},
            new int[] {6, 7, 8},
            new int[] {com.minotix.larepublica.R.layout.autocomplete,
                com.minotix.larepublica.R.layout.no_internet,
                com.minotix.larepublica.R.layout.no_result});
        // Gives fixed slots to views that have ids but no binding expressions, for example
        // tabAnalyst to slot 4. Slots 0 to 3 are not in this table; they are found through view
        // tags, which the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minotix.larepublica.R.id.tabAnalyst, 4);
        sViewsWithIds.put(com.minotix.larepublica.R.id.menuAnalyst, 5);
        sViewsWithIds.put(com.minotix.larepublica.R.id.spNewsAnalyst, 9);
        sViewsWithIds.put(com.minotix.larepublica.R.id.rlNewsAnalyst, 10);
        sViewsWithIds.put(com.minotix.larepublica.R.id.rlHeaderAnalyst, 11);
        sViewsWithIds.put(com.minotix.larepublica.R.id.ivMenuAnalyst, 12);
        sViewsWithIds.put(com.minotix.larepublica.R.id.ivSearchAnalyst, 13);
    }
    /**
     * Binding of the autocomplete include, kept privately because the base class declares no field
     * for it; it still receives svm and takes part in every pass.
     */
    @Nullable
    private final com.minotix.larepublica.databinding.AutocompleteBinding mboundView2;

    /**
     * Walks the view tree once and collects all 14 slots into the array that the private
     * constructor then consumes.
     */
    public ActivityAnalystSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 observable slots are 0 for svm, 1 for the no-result binding and 2 for the no-internet
     * binding, matching the cases in onFieldChange.
     */
    private ActivityAnalystSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.minotix.larepublica.databinding.NoInternetBinding) bindings[7]
            , (com.minotix.larepublica.databinding.NoResultBinding) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // The title size is applied through a BindingAdapter obtained from the binding component,
        // so construction stops here if no component provides one, instead of failing later inside
        // executeBindings.
        ensureBindingComponentIsNotNull(BindingAdapter.class);
        // Clears the tags that mapBindings used to locate the bound views, so they are not matched
        // again later.
        this.drawerAnalyst.setTag(null);
        this.mboundView2 = (com.minotix.larepublica.databinding.AutocompleteBinding) bindings[6];
        setContainedBinding(this.mboundView2);
        this.snackAnalyst.setTag(null);
        this.txNameTitleAnalyst.setTag(null);
        this.viewAnalyst.setTag(null);
        // Stores this binding on the root view, so a later bind(root) returns this instance
        // instead of mapping the tree again.
        setRootTag(root);
        // Sets the mask so that the first pass applies every binding.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x10 instead of OR-ing into it; 0x10 is included in both tests in
     * executeBindings (0x19 and 0x11), so the next pass reapplies everything. The children are
     * invalidated before the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView2.invalidateAll();
        lnInternetAnalyst.invalidateAll();
        lnNoResultAnalyst.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding's own mask is nonzero or any child has pending work; the children are
     * queried outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (lnInternetAnalyst.hasPendingBindings()) {
            return true;
        }
        if (lnNoResultAnalyst.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.svm is accepted; any other id returns false and changes nothing, and a
     * non-SizeViewModel value for svm fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.svm == variableId) {
            setSvm((com.minotix.larepublica.SizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves observation in slot 0 to the new model, dropping the old one, then sets bit 0x1. That
     * bit lies in both 0x19 and 0x11, so the next pass resends svm to the children and recomputes
     * the title size.
     */
    @Override
    public void setSvm(@Nullable com.minotix.larepublica.SizeViewModel Svm) {
        updateRegistration(0, Svm);
        this.mSvm = Svm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.svm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        lnInternetAnalyst.setLifecycleOwner(lifecycleOwner);
        lnNoResultAnalyst.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by observable slot; a true return tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSvm((com.minotix.larepublica.SizeViewModel) object, fieldId);
            case 1 :
                return onChangeLnNoResultAnalyst((com.minotix.larepublica.databinding.NoResultBinding) object, fieldId);
            case 2 :
                return onChangeLnInternetAnalyst((com.minotix.larepublica.databinding.NoInternetBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed and sets 0x1. fieldId 1, the size property, sets
     * 0x8, which lies in 0x19 but not in 0x11, so only the title size is redone and svm is not
     * resent to the children. Any other field returns false and is ignored.
     */
    private boolean onChangeSvm(com.minotix.larepublica.SizeViewModel Svm, int fieldId) {
        // 0: _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 1: size
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which no test in executeBindings reads, so the change only marks this binding as
     * pending.
     */
    private boolean onChangeLnNoResultAnalyst(com.minotix.larepublica.databinding.NoResultBinding LnNoResultAnalyst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLnInternetAnalyst(com.minotix.larepublica.databinding.NoInternetBinding LnInternetAnalyst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock; a change that arrives during the pass sets
     * bits again and leads to a further pass, so it is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minotix.larepublica.SizeViewModel svm = mSvm;
        // If svm or its size is null, svmSize14 stays 0.0f and setSize receives 0.
        float svmSize14 = 0.0f;
        com.minotix.larepublica.Response.VO.SizeTextVO svmSize = null;

        // 0x19 is 0x1, 0x8 and 0x10 together. Example: a size-only change gives mask 0x8, and 0x8
        // & 0x19 is nonzero, so size14 is read; 0x8 & 0x11 is zero, so the children are skipped
        // below.
        if ((dirtyFlags & 0x19L) != 0) {


                if (svm != null) {
                    // read svm.size
                    svmSize = svm.getSize();
                }


                if (svmSize != null) {
                    // read svm.size.size14
                    svmSize14 = svmSize.getSize14();
                }
        }
        // Runs only when the model was replaced (0x1) or after a full invalidate (0x10).
        if ((dirtyFlags & 0x11L) != 0) {
            lnInternetAnalyst.setSvm(svm);
            lnNoResultAnalyst.setSvm(svm);
            mboundView2.setSvm(svm);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // Passes through the component's adapter, whose presence the constructor checked.
            mBindingComponent.getBindingAdapter().setSize(this.txNameTitleAnalyst, svmSize14);
        }
        // The children run after receiving svm above, so they pick up the new model in this same
        // pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(lnInternetAnalyst);
        executeBindingsOn(lnNoResultAnalyst);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): svm._all
        flag 1 (0x2L): lnNoResultAnalyst
        flag 2 (0x4L): lnInternetAnalyst
        flag 3 (0x8L): svm.size
        flag 4 (0x10L): null
    flag mapping end*/
}
