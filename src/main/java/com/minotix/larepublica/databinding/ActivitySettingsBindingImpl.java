/*
 * Fills in the settings binding. It maps the inflated views into 22 slots, passes the
 * SizeViewModel to the included autocomplete layout, and sets the text size of twelve text views
 * from the model's size12 and size14 values. setSvm and the observer callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings reads and clears them and uses them to decide
 * whether to hand the model to the autocomplete binding again and whether to resize the text
 * views. Only the view model is observed as a local field; the autocomplete binding is
 * invalidated, checked and executed alongside this one.
 */
package com.minotix.larepublica.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.minotix.larepublica.Bindings.BindingAdapter;
import com.minotix.larepublica.BR;
import com.minotix.larepublica.R;
import com.minotix.larepublica.Response.VO.SizeTextVO;
import com.minotix.larepublica.SizeViewModel;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count, 22, matches mapBindings in the public constructor; slot 17 holds the
        // autocomplete binding included inside the view at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(2, 
            new String[] {"autocomplete"},
            new int[] {17},
            new int[] { R.layout.autocomplete});
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 15 to 21, except 17. Slots 0 to 14 are the tagged views cast
        // in the private constructor.
        sViewsWithIds.put(R.id.tabSettings, 15);
        // The menuSettings id fills slot 16, which is passed to the base class as menuSettings.
        sViewsWithIds.put(R.id.menuSettings, 16);
        sViewsWithIds.put(R.id.sBSettings, 18);
        sViewsWithIds.put(R.id.rlHeaderSettings, 19);
        sViewsWithIds.put(R.id.ivMenuSettings, 20);
        sViewsWithIds.put(R.id.ivSearchSettings, 21);
    }
    /**
     * Autocomplete binding from slot 17, kept here because the base class has no field for it.
     */
    @Nullable
    private final AutocompleteBinding mboundView2;
    /**
     * The text views at slots 3 to 7 have no public field but still get a text size in
     * executeBindings.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0 for the view model, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (DrawerLayout) bindings[1]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (View) bindings[16]
            , (RelativeLayout) bindings[19]
            , (SeekBar) bindings[18]
            , (CoordinatorLayout) bindings[0]
            , (View) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[2]
        );
        // executeBindings fetches the BindingAdapter from mBindingComponent, so a component
        // lacking it is rejected at construction.
        ensureBindingComponentIsNotNull(BindingAdapter.class);
        this.drawerSettings.setTag(null);
        // The autocomplete binding is assigned and registered as contained before invalidateAll
        // runs, because invalidateAll calls into it.
        this.mboundView2 = (AutocompleteBinding) bindings[17];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.snackSettings.setTag(null);
        this.txBtnConnected.setTag(null);
        this.txBtnContact.setTag(null);
        this.txBtnIndustry.setTag(null);
        this.txBtnPolicy.setTag(null);
        this.txBtnPrivacyNotice.setTag(null);
        this.txBtnSeeIntro.setTag(null);
        this.txBtnTerms.setTag(null);
        this.viewSettings.setTag(null);
        setRootTag(root);
        // Last, once all fields are set, because invalidateAll uses mboundView2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both masks in executeBindings, so the first pass sets every
                // text size and hands the model to the autocomplete binding.
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the autocomplete binding also counts as pending here.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.svm is handled; any other id returns false and sets nothing.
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
        // Moves the change observer from the old model to the new one; a null model only detaches.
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
        // The included binding shares this lifecycle owner.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other local field id returns false, so no rebind is requested.
                return onChangeSvm((SizeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSvm(SizeViewModel Svm, int fieldId) {
        // 0: any property, 1: size
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    // Bit 0x2 marks a size change only: the text sizes are redone, but the
                    // autocomplete binding keeps its model.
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
            // Copying and clearing under the lock means a change that arrives during binding sets
            // new bits for the next pass.
            mDirtyFlags = 0;
        }
        SizeViewModel Svm = mSvm;
        // Both sizes stay 0f when the model or its size object is null, and the text views are
        // then given 0f.
        float svmSizeSize12 = 0f;
        SizeTextVO svmSize = null;
        float svmSizeSize14 = 0f;

        // Mask 0x7 holds all three bits, so any dirty flag re-reads the sizes; for example, flags
        // 0x2 give 0x2 & 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {

                if (Svm != null) {
                    // read svm.size
                    svmSize = Svm.getSize();
                }
                if (svmSize != null) {
                    // read svm.size.size12
                    svmSizeSize12 = svmSize.getSize12();
                    // read svm.size.size14
                    svmSizeSize14 = svmSize.getSize14();
                }
        }
        // Mask 0x5 is svm plus rebind-all: with flags 0x2, 0x2 & 0x5 = 0, so setSvm on the
        // autocomplete binding is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setSvm(Svm);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // mboundView4, txBtnConnected and txBtnSeeIntro take size12; the other nine views take
            // size14.
            this.mBindingComponent.getBindingAdapter().setSize(this.mboundView3, svmSizeSize14);
            this.mBindingComponent.getBindingAdapter().setSize(this.mboundView4, svmSizeSize12);
            this.mBindingComponent.getBindingAdapter().setSize(this.mboundView5, svmSizeSize14);
            this.mBindingComponent.getBindingAdapter().setSize(this.mboundView6, svmSizeSize14);
            this.mBindingComponent.getBindingAdapter().setSize(this.mboundView7, svmSizeSize14);
            this.mBindingComponent.getBindingAdapter().setSize(this.txBtnConnected, svmSizeSize12);
            this.mBindingComponent.getBindingAdapter().setSize(this.txBtnContact, svmSizeSize14);
            this.mBindingComponent.getBindingAdapter().setSize(this.txBtnIndustry, svmSizeSize14);
            this.mBindingComponent.getBindingAdapter().setSize(this.txBtnPolicy, svmSizeSize14);
            this.mBindingComponent.getBindingAdapter().setSize(this.txBtnPrivacyNotice, svmSizeSize14);
            this.mBindingComponent.getBindingAdapter().setSize(this.txBtnSeeIntro, svmSizeSize12);
            this.mBindingComponent.getBindingAdapter().setSize(this.txBtnTerms, svmSizeSize14);
        }
        // The autocomplete binding runs after this binding's own views on every pass, whatever the
        // flags were.
        executeBindingsOn(mboundView2);
    }
    // dirty flag bits: 0x1 svm, 0x2 svm.size, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
