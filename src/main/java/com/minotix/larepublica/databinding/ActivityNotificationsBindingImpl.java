/*
 * Implements the notifications binding: it finds the layout's views, records what needs rebinding
 * as bits in mDirtyFlags, and forwards the size model into the three included layouts. The
 * constructor calls mapBindings to gather views by tag and id into a 13-slot array, hands the
 * slots to the superclass, tags the root and calls invalidateAll. Setters and change callbacks
 * only set bits under the object lock and request a rebind. executeBindings later takes and clears
 * all bits in one step, pushes svm into the included bindings when the svm bit or the
 * full-invalidate bit is set, and then runs each included binding's own pending work.
 */
package com.minotix.larepublica.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minotix.larepublica.BR;
import com.minotix.larepublica.R;

public class ActivityNotificationsBindingImpl extends ActivityNotificationsBinding  {

    /**
     * Describes the layouts included under slot 2, the RelativeLayout exposed as
     * viewNotifications: their names, the array slots 5, 6 and 7 their bindings fill, and their
     * layout resources.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, 
            new String[] {"no_internet", "no_result", "autocomplete"},
            new int[] {5, 6, 7},
            new int[] {com.minotix.larepublica.R.layout.no_internet,
                com.minotix.larepublica.R.layout.no_result,
                com.minotix.larepublica.R.layout.autocomplete});
        // Maps view ids to array slots for views found by id alone; slots 0, 1 and 2 are the
        // tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabNotifications, 3);
        sViewsWithIds.put(R.id.menuNotifications, 4);
        sViewsWithIds.put(R.id.spNotifications, 8);
        sViewsWithIds.put(R.id.rlNotifications, 9);
        sViewsWithIds.put(R.id.rlHeaderNotifications, 10);
        sViewsWithIds.put(R.id.ivMenuNotifications, 11);
        sViewsWithIds.put(R.id.ivSearchNotifications, 12);
    }
    /**
     * Binding of the included autocomplete layout; the parent class has no field for it, so only
     * this class reaches it.
     */
    @Nullable
    private final AutocompleteBinding mboundView2;

    /**
     * Array size 13 covers slots 0 to 12, which the private constructor reads.
     */
    public ActivityNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the observed slots in the flag mapping: 0 svm, 1
        // lnNoResultNotifications, 2 lnInternetNotifications.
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
        // The tags mapBindings used to locate these views are cleared once the views are held in
        // fields.
        this.drawerNotifications.setTag(null);
        this.mboundView2 = (com.minotix.larepublica.databinding.AutocompleteBinding) bindings[7];
        setContainedBinding(this.mboundView2);
        this.snackNotifications.setTag(null);
        this.viewNotifications.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings push svm into the included layouts, even while svm is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone is enough, because executeBindings tests
                // the mask 0x9 and treats 0x8 like an svm change.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own flags, so they are invalidated separately.
        lnInternetNotifications.invalidateAll();
        lnNoResultNotifications.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; each included binding is then asked outside it and
        // guards its own state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lnInternetNotifications.hasPendingBindings()) {
            return true;
        }
        if (lnNoResultNotifications.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than svm, so generic callers can tell that this
        // layout does not declare that variable.
        boolean variableSet = true;
        if (BR.svm == variableId) {
            setSvm((com.minotix.larepublica.SizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSvm(@Nullable com.minotix.larepublica.SizeViewModel Svm) {
        // Registers svm in observed slot 0 so its change events reach onFieldChange; passing null
        // drops the previous registration.
        updateRegistration(0, Svm);
        this.mSvm = Svm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's listeners that svm changed, then schedules executeBindings.
        notifyPropertyChanged(BR.svm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to each included binding so their lifecycle-aware data follows
        // this screen's lifecycle.
        lnInternetNotifications.setLifecycleOwner(lifecycleOwner);
        lnNoResultNotifications.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true means a bit was set
        // and a rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeSvm((com.minotix.larepublica.SizeViewModel) object, fieldId);
            case 1 :
                return onChangeLnNoResultNotifications((com.minotix.larepublica.databinding.NoResultBinding) object, fieldId);
            case 2 :
                return onChangeLnInternetNotifications((com.minotix.larepublica.databinding.NoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSvm(com.minotix.larepublica.SizeViewModel Svm, int fieldId) {
        // Only a whole-object event (BR._all) sets a bit; events for single properties return
        // false and cause no rebind here, since this layout passes svm on only as a whole.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLnNoResultNotifications(com.minotix.larepublica.databinding.NoResultBinding LnNoResultNotifications, int fieldId) {
        // Bit 0x2 is not in the 0x9 mask, so it does not re-push svm; the included binding still
        // runs through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLnInternetNotifications(com.minotix.larepublica.databinding.NoInternetBinding LnInternetNotifications, int fieldId) {
        if (fieldId == BR._all) {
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minotix.larepublica.SizeViewModel Svm = mSvm;

        // 0x9 is svm (0x1) or invalidateAll (0x8). For example, after setSvm the flags are 0x1,
        // and 0x1 & 0x9 = 0x1, so all three included layouts get the model; flags of only 0x2 give
        // 0 and skip this step.
        if ((dirtyFlags & 0x9L) != 0) {
                lnInternetNotifications.setSvm(Svm);
                lnNoResultNotifications.setSvm(Svm);
                mboundView2.setSvm(Svm);
        }
        // Runs each included binding's pending work now, in this pass, rather than waiting for its
        // own scheduling.
        executeBindingsOn(lnInternetNotifications);
        executeBindingsOn(lnNoResultNotifications);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): svm
        flag 1 (0x2L): lnNoResultNotifications
        flag 2 (0x4L): lnInternetNotifications
        flag 3 (0x8L): null
    flag mapping end*/
}
