/*
 * Concrete binding for the analyst detail layout. It maps the layout's 21 views into the base
 * fields, watches the SizeViewModel and the two included bindings, and applies text sizes from the
 * model to five TextViews. Changes are kept as bits in mDirtyFlags: 0x1 for the model being set,
 * 0x2 and 0x4 for the included bindings, 0x8 for the model's size property and 0x10 for full
 * invalidation. executeBindings takes and clears these bits under the lock, reads svm.size once,
 * pushes the sizes through the binding component's BindingAdapter, and then runs the included
 * bindings.
 */
package com.minotix.larepublica.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minotix.larepublica.BR;
import com.minotix.larepublica.Bindings.BindingAdapter;
import com.minotix.larepublica.R;
import com.minotix.larepublica.SizeViewModel;

public class ActivityAnalystDetailBindingImpl extends ActivityAnalystDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 binding slots in all; the two includes sit inside the RelativeLayout in slot 1 and
        // take slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"no_internet", "no_result"},
            new int[] {7, 8},
            new int[] {R.layout.no_internet, R.layout.no_result});
        sViewsWithIds = new SparseIntArray();
        // Views with only an id fill slots 9 to 20; slots 0 to 8 hold the root, tagged views and
        // includes.
        sViewsWithIds.put(R.id.nsAnalystDetail, 9);
        sViewsWithIds.put(R.id.ivPhotoAnalystDetail, 10);
        sViewsWithIds.put(R.id.ivBackAnalystDetail, 11);
        sViewsWithIds.put(R.id.ivShareAnalystDetail, 12);
        sViewsWithIds.put(R.id.ivLineAnalystDetail, 13);
        sViewsWithIds.put(R.id.ivSaveAnalystDetail, 14);
        sViewsWithIds.put(R.id.wvContentAnalystDetail, 15);
        sViewsWithIds.put(R.id.rlToolAnalystDetail, 16);
        sViewsWithIds.put(R.id.ivBackAnalystHeader, 17);
        sViewsWithIds.put(R.id.ivShareAnalystHeader, 18);
        sViewsWithIds.put(R.id.ivLineAnalystHeader, 19);
        sViewsWithIds.put(R.id.ivSaveAnalystHeader, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityAnalystDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the 21-slot array that the private constructor
        // casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAnalystDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: 0 the model, 1 the no-result binding and 2 the no-internet
        // binding, as dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (com.minotix.larepublica.databinding.NoInternetBinding) bindings[7]
            , (com.minotix.larepublica.databinding.NoResultBinding) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[15]
            );
        // Requires a binding component that supplies a BindingAdapter, which executeBindings uses
        // for setSize.
        ensureBindingComponentIsNotNull(BindingAdapter.class);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Tags used to find these views are cleared; setRootTag then records this binding on the
        // root view.
        this.mboundView1.setTag(null);
        this.snackAnalystDetail.setTag(null);
        this.txContentAnalystDetail.setTag(null);
        this.txDateAnalystDetail.setTag(null);
        this.txNameAnalystDetail.setTag(null);
        this.txTitleAnalystDetail.setTag(null);
        this.txTitleAnalystHeader.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both the 0x19 and 0x11 masks, so a full invalidation reapplies
                // the sizes and hands the model to the included bindings.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, because this binding's executeBindings also
        // runs them.
        lnInternetDetailAnalyst.invalidateAll();
        lnNoResultDetailAnalyst.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or in either included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lnInternetDetailAnalyst.hasPendingBindings()) {
            return true;
        }
        if (lnNoResultDetailAnalyst.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only svm is accepted; any other id returns false to show that the variable does not
        // belong to this layout.
        if (BR.svm == variableId) {
            setSvm((com.minotix.larepublica.SizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSvm(@Nullable SizeViewModel Svm) {
        // Registers the model as local field 0, so its property changes reach onFieldChange.
        updateRegistration(0, Svm);
        this.mSvm = Svm;
        synchronized(this) {
            // 0x1 selects both the size reads and the included bindings' setSvm in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.svm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lnInternetDetailAnalyst.setLifecycleOwner(lifecycleOwner);
        lnNoResultDetailAnalyst.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 the model, 1 and 2 the included
        // bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSvm((com.minotix.larepublica.SizeViewModel) object, fieldId);
            case 1 :
                return onChangeLnNoResultDetailAnalyst((com.minotix.larepublica.databinding.NoResultBinding) object, fieldId);
            case 2 :
                return onChangeLnInternetDetailAnalyst((com.minotix.larepublica.databinding.NoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSvm(SizeViewModel Svm, int fieldId) {
        // A change to every field (_all) sets 0x1 like a new model. A change to size sets 0x8,
        // which reapplies the text sizes but not the included bindings' setSvm.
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
        // Any other property change is ignored and reports that nothing needs rebinding.
        return false;
    }
    private boolean onChangeLnNoResultDetailAnalyst(NoResultBinding LnNoResultDetailAnalyst, int fieldId) {
        // Only a change to every field is recorded; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLnInternetDetailAnalyst(NoInternetBinding LnInternetDetailAnalyst, int fieldId) {
        // Same rule as the no-result binding, using bit 0x4.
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
        // Copying and clearing under the lock means a change that arrives during this run sets
        // fresh bits for the next run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Sizes default to 0, so a null model or a null size object passes 0 to setSize.
        float svmSizeSize25 = 0.0f;
        com.minotix.larepublica.SizeViewModel svm = mSvm;
        float svmSizeSize13 = 0.0f;
        float svmSizeSize14 = 0.0f;
        float svmSizeSize16 = 0.0f;
        com.minotix.larepublica.Response.VO.SizeTextVO svmSize = null;

        // 0x19 covers a new model (0x1), its size property (0x8) and full invalidation (0x10).
        // Example: a size change alone leaves dirtyFlags at 0x8, which matches 0x19 but not 0x11,
        // so only the text sizes are reapplied.
        if ((dirtyFlags & 0x19L) != 0) {



                if (svm != null) {
                    // read svm.size
                    svmSize = svm.getSize();
                }


                if (svmSize != null) {
                    // read svm.size.size25
                    svmSizeSize25 = svmSize.getSize25();
                    // read svm.size.size13
                    svmSizeSize13 = svmSize.getSize13();
                    // read svm.size.size14
                    svmSizeSize14 = svmSize.getSize14();
                    // read svm.size.size16
                    svmSizeSize16 = svmSize.getSize16();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Both included layouts get the same model instance as this binding.
            this.lnInternetDetailAnalyst.setSvm(svm);
            this.lnNoResultDetailAnalyst.setSvm(svm);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // size16 goes to the content, size13 to the date and the header title, size14 to the
            // name and size25 to the detail title.
            this.mBindingComponent.getBindingAdapter().setSize(this.txContentAnalystDetail, svmSizeSize16);
            this.mBindingComponent.getBindingAdapter().setSize(this.txDateAnalystDetail, svmSizeSize13);
            this.mBindingComponent.getBindingAdapter().setSize(this.txNameAnalystDetail, svmSizeSize14);
            this.mBindingComponent.getBindingAdapter().setSize(this.txTitleAnalystDetail, svmSizeSize25);
            this.mBindingComponent.getBindingAdapter().setSize(this.txTitleAnalystHeader, svmSizeSize13);
        }
        // The included bindings run after setSvm above, so they bind with the model just passed to
        // them.
        executeBindingsOn(lnInternetDetailAnalyst);
        executeBindingsOn(lnNoResultDetailAnalyst);
    }
}
