/*
 * Implements the activity_printed binding: it finds the views, sets the registration dialog's text
 * sizes from the size model, and forwards the model into three included layouts. The constructor
 * gathers views into a 19-slot array through mapBindings, checks that a binding component exists,
 * clears the lookup tags and calls invalidateAll. Setters and change callbacks only OR bits into
 * mDirtyFlags under the lock and request a rebind. executeBindings takes and clears those bits
 * once, then uses two masks. One mask decides whether text sizes are reapplied, and the other
 * decides whether svm is pushed into the included bindings. Each included binding's pending work
 * runs last.
 */
package com.minotix.larepublica.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minotix.larepublica.BR;
import com.minotix.larepublica.Bindings.BindingAdapter;
import com.minotix.larepublica.R;

public class ActivityPrintedBindingImpl extends ActivityPrintedBinding  {

    /**
     * Layouts included under slot 2, the RelativeLayout exposed as viewPrinted; their bindings
     * fill array slots 10, 11 and 12.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(2, 
            new String[] {"no_internet", "no_result", "autocomplete"},
            new int[] {10, 11, 12},
            new int[] {com.minotix.larepublica.R.layout.no_internet,
                com.minotix.larepublica.R.layout.no_result,
                com.minotix.larepublica.R.layout.autocomplete});
        // Views found only by id; slots 0 to 7, which are not listed here, are tagged views, and
        // the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabPrinted, 8);
        sViewsWithIds.put(R.id.menuPrinted, 9);
        sViewsWithIds.put(R.id.pdfView, 13);
        sViewsWithIds.put(R.id.rlDialogRegister, 14);
        sViewsWithIds.put(R.id.linearRegister, 15);
        sViewsWithIds.put(R.id.rlHeaderPrinted, 16);
        sViewsWithIds.put(R.id.ivMenuPrinted, 17);
        sViewsWithIds.put(R.id.ivSearchPrinted, 18);
    }
    /**
     * Binding of the included autocomplete layout; it has no field in the parent class.
     */
    @Nullable
    private final AutocompleteBinding mboundView2;

    public ActivityPrintedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 19 covers slots 0 to 18, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPrintedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed slots follow the flag mapping: 0 svm, 1 lnNoResultPrinted, 2
        // lnInternetPrinted.
        super(bindingComponent, root, 3
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (com.minotix.larepublica.databinding.NoInternetBinding) bindings[10]
            , (com.minotix.larepublica.databinding.NoResultBinding) bindings[11]
            , (android.view.View) bindings[9]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // executeBindings calls setSize on mBindingComponent.getBindingAdapter(), an instance
        // method of the app's BindingAdapter, so construction fails here when no component is
        // supplied instead of at the first rebind.
        ensureBindingComponentIsNotNull(BindingAdapter.class);
        // The tags mapBindings used to find these views are dropped once the views are held in
        // fields.
        this.drawerPrinted.setTag(null);
        this.etValueRegister.setTag(null);
        this.mboundView2 = (com.minotix.larepublica.databinding.AutocompleteBinding) bindings[12];
        setContainedBinding(this.mboundView2);
        this.snackPrinted.setTag(null);
        this.txLogInDialogRegister.setTag(null);
        this.txRegisterDialogRegister.setTag(null);
        this.txTextDialogRegister.setTag(null);
        this.txTitleDialogRegister.setTag(null);
        this.viewPrinted.setTag(null);
        setRootTag(root);
        // Makes the first pass apply sizes and push svm even while svm is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit and lies in both masks, 0x19 and 0x11, so one
                // pass reapplies every text size and re-pushes svm.
                mDirtyFlags = 0x10L;
        }
        lnInternetPrinted.invalidateAll();
        lnNoResultPrinted.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock; included bindings are then asked in turn, each
        // guarding its own state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lnInternetPrinted.hasPendingBindings()) {
            return true;
        }
        if (lnNoResultPrinted.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only svm is accepted; any other id returns false so callers know this layout lacks that
        // variable.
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
        // Observed slot 0 routes svm's change events to onFieldChange; null removes the previous
        // registration.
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
        // The same owner goes to each included binding so their lifecycle-aware data follows this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        lnInternetPrinted.setLifecycleOwner(lifecycleOwner);
        lnNoResultPrinted.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSvm((com.minotix.larepublica.SizeViewModel) object, fieldId);
            case 1 :
                return onChangeLnNoResultPrinted((com.minotix.larepublica.databinding.NoResultBinding) object, fieldId);
            case 2 :
                return onChangeLnInternetPrinted((com.minotix.larepublica.databinding.NoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSvm(com.minotix.larepublica.SizeViewModel Svm, int fieldId) {
        // This layout also reads svm.size, so a BR.size event is caught too; it sets 0x8, which
        // reapplies text sizes but does not re-push svm.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.size) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLnNoResultPrinted(com.minotix.larepublica.databinding.NoResultBinding LnNoResultPrinted, int fieldId) {
        // Bit 0x2 is in neither mask; the included binding still runs via executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLnInternetPrinted(com.minotix.larepublica.databinding.NoInternetBinding LnInternetPrinted, int fieldId) {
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
        // Taking and clearing the flags under the lock keeps changes made during this pass for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Sizes start at 0.0f; if svm or its size object is null, 0.0f is what setSize receives.
        float svmSizeSize14 = 0.0f;
        float svmSizeSize15 = 0.0f;
        com.minotix.larepublica.SizeViewModel Svm = mSvm;
        float svmSizeSize11 = 0.0f;
        com.minotix.larepublica.Response.VO.SizeTextVO svmSize = null;
        float svmSizeSize18 = 0.0f;

        // 0x19 combines svm (0x1), svm.size (0x8) and invalidateAll (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
                if (Svm != null) {
                    svmSize = Svm.getSize();
                }

                if (svmSize != null) {
                    svmSizeSize14 = svmSize.getSize14();
                    svmSizeSize11 = svmSize.getSize11();
                    svmSizeSize15 = svmSize.getSize15();
                    svmSizeSize18 = svmSize.getSize18();
                }
        }
        // Same mask as the read above, so sizes are applied only on a pass that read them. For
        // example, flags 0x8 after a size event give 0x8 & 0x19 = 0x8, so the five sizes are
        // applied, while 0x8 & 0x11 = 0 leaves the included layouts untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mBindingComponent.getBindingAdapter().setSize(this.etValueRegister, svmSizeSize15);
            this.mBindingComponent.getBindingAdapter().setSize(this.txLogInDialogRegister, svmSizeSize11);
            this.mBindingComponent.getBindingAdapter().setSize(this.txRegisterDialogRegister, svmSizeSize14);
            this.mBindingComponent.getBindingAdapter().setSize(this.txTextDialogRegister, svmSizeSize14);
            this.mBindingComponent.getBindingAdapter().setSize(this.txTitleDialogRegister, svmSizeSize18);
        }
        // 0x11 is svm or invalidateAll: the included layouts get the model only when svm itself is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x11L) != 0) {
            lnInternetPrinted.setSvm(Svm);
            lnNoResultPrinted.setSvm(Svm);
            mboundView2.setSvm(Svm);
        }
        // Runs each included binding's pending work in this same pass, after its svm has been set
        // above.
        executeBindingsOn(lnInternetPrinted);
        executeBindingsOn(lnNoResultPrinted);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): svm
        flag 1 (0x2L): lnNoResultPrinted
        flag 2 (0x4L): lnInternetPrinted
        flag 3 (0x8L): svm.size
        flag 4 (0x10L): null
    flag mapping end*/
}
