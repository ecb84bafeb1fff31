/*
 * Connects the activity_home views to a SizeViewModel. No view in this layout reads the model
 * directly: executeBindings only passes svm on to the three included bindings and then runs their
 * passes. Slot tables map ids and includes into one binding array, and the constructor fills the
 * base fields from it. setSvm and the change callbacks set bits in a dirty mask, guarded by the
 * instance lock, which the binding pass takes and clears.
 */
package com.minotix.larepublica.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minotix.larepublica.BR;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 13 binding slots, the same count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The includes sit inside slot 2, the viewHome RelativeLayout, with bindings in slots 5, 6
        // and 7 in the order of the name array; for example autocomplete goes to slot 7, which
        // becomes mboundView2.
        sIncludes.setIncludes(2, 
            new String[] {"no_internet", "no_result", "autocomplete"},
            new int[] {5, 6, 7},
            new int[] {com.minotix.larepublica.R.layout.no_internet,
                com.minotix.larepublica.R.layout.no_result,
                com.minotix.larepublica.R.layout.autocomplete});
        // Fixed slots for views with ids only; slots 0, 1 and 2 come from view tags, which the
        // constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minotix.larepublica.R.id.tabHome, 3);
        sViewsWithIds.put(com.minotix.larepublica.R.id.menuHome, 4);
        sViewsWithIds.put(com.minotix.larepublica.R.id.spNewsHome, 8);
        sViewsWithIds.put(com.minotix.larepublica.R.id.rlNewsHome, 9);
        sViewsWithIds.put(com.minotix.larepublica.R.id.rlHeaderHome, 10);
        sViewsWithIds.put(com.minotix.larepublica.R.id.ivMenuHome, 11);
        sViewsWithIds.put(com.minotix.larepublica.R.id.ivSearchHome, 12);
    }
    /**
     * Autocomplete include binding, private because the base class has no field for it; it still
     * receives svm and runs in every pass.
     */
    @Nullable
    private final com.minotix.larepublica.databinding.AutocompleteBinding mboundView2;

    /**
     * Maps the view tree once into a 13-entry array.
     */
    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 observable slots are 0 for svm, 1 for the no-result binding and 2 for the no-internet
     * binding, as dispatched in onFieldChange.
     */
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.minotix.larepublica.databinding.NoInternetBinding) bindings[5]
            , (com.minotix.larepublica.databinding.NoResultBinding) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Removes the mapping tags from the bound views so they are not matched again.
        this.drawerHome.setTag(null);
        this.mboundView2 = (com.minotix.larepublica.databinding.AutocompleteBinding) bindings[7];
        setContainedBinding(this.mboundView2);
        this.snackHome.setTag(null);
        this.viewHome.setTag(null);
        // Stores this binding on the root so a later bind(root) returns it.
        setRootTag(root);
        // Forces the first pass to apply every binding.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x8; the single test in executeBindings uses 0x9, so this alone
     * makes svm propagate again. The children are invalidated before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        lnInternetHome.invalidateAll();
        lnNoResultHome.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding's own mask is nonzero or any child reports pending work; the
     * children are checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lnInternetHome.hasPendingBindings()) {
            return true;
        }
        if (lnNoResultHome.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.svm and returns false for every other id; a value of the wrong type fails
     * the cast.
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
     * Moves observation in slot 0 to the new model and sets 0x1, which the 0x9 test catches, so
     * the children receive it on the next pass.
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
        lnInternetHome.setLifecycleOwner(lifecycleOwner);
        lnNoResultHome.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes each change by observable slot; a true return makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSvm((com.minotix.larepublica.SizeViewModel) object, fieldId);
            case 1 :
                return onChangeLnNoResultHome((com.minotix.larepublica.databinding.NoResultBinding) object, fieldId);
            case 2 :
                return onChangeLnInternetHome((com.minotix.larepublica.databinding.NoInternetBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) is handled; property-level changes such as size
     * return false, because this layout reads nothing from the model itself.
     */
    private boolean onChangeSvm(com.minotix.larepublica.SizeViewModel Svm, int fieldId) {
        // 0: _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which executeBindings never tests, so it only makes hasPendingBindings report
     * true.
     */
    private boolean onChangeLnNoResultHome(com.minotix.larepublica.databinding.NoResultBinding LnNoResultHome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, likewise untested in executeBindings; the child still runs through
     * executeBindingsOn on each pass.
     */
    private boolean onChangeLnInternetHome(com.minotix.larepublica.databinding.NoInternetBinding LnInternetHome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, so changes made during the pass are kept for the
     * next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minotix.larepublica.SizeViewModel svm = mSvm;
        // 0x9 is 0x1 (model replaced) plus 0x8 (full invalidate); the child-only bits 0x2 and 0x4
        // do not resend svm.
        if ((dirtyFlags & 0x9L) != 0) {
            lnInternetHome.setSvm(svm);
            lnNoResultHome.setSvm(svm);
            mboundView2.setSvm(svm);
        }
        // The children run after receiving svm, so they bind the new model in this same pass.
        executeBindingsOn(lnInternetHome);
        executeBindingsOn(lnNoResultHome);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): svm._all
        flag 1 (0x2L): lnNoResultHome
        flag 2 (0x4L): lnInternetHome
        flag 3 (0x8L): null
    flag mapping end*/
}
