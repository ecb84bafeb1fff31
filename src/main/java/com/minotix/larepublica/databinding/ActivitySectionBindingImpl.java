/*
 * Connects the section screen's layout to a SizeViewModel. It maps the inflated views into fixed
 * slots, hands the same view model to three included layouts, and sets the title's text size from
 * the model's size14 value. setSvm and the observer callbacks into onFieldChange only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits and does
 * only the work they select. The three included bindings are invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this one.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.minotix.larepublica.Bindings.BindingAdapter;
import com.minotix.larepublica.BR;
import com.minotix.larepublica.R;
import com.minotix.larepublica.Response.VO.SizeTextVO;
import com.minotix.larepublica.SizeViewModel;

public class ActivitySectionBindingImpl extends ActivitySectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot count, 14, has to equal the one passed to mapBindings in the public
        // constructor, since both describe the same bindings array indexed 0 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The three included layouts sit inside the view at slot 2, the RelativeLayout passed as
        // viewSection, and their bindings land at slots 6, 7 and 8 in that order.
        sIncludes.setIncludes(2,
            new String[] {"no_internet", "no_result", "autocomplete"},
            new int[] {6, 7, 8},
            new int[] {R.layout.no_internet, R.layout.no_result, R.layout.autocomplete});
        sViewsWithIds = new SparseIntArray();
        // Views looked up by id rather than by tag fill slots 4, 5 and 9 to 13; each slot must
        // match the cast used for it in the private constructor.
        sViewsWithIds.put(R.id.tabSection, 4);
        sViewsWithIds.put(2131296561, 5);
        sViewsWithIds.put(2131296739, 9);
        sViewsWithIds.put(2131296678, 10);
        sViewsWithIds.put(2131296671, 11);
        sViewsWithIds.put(2131296474, 12);
        sViewsWithIds.put(2131296494, 13);
    }

    /**
     * Binding of the included autocomplete layout from slot 8; the base class has no field for it,
     * so this class keeps it to invalidate, rebind and hand the view model to it.
     */
    @Nullable
    private final AutocompleteBinding mboundView2;

    public ActivitySectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 14-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is the view model, 1 the no-result binding and 2 the
        // no-internet binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (DrawerLayout) bindings[1]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (NoInternetBinding) bindings[6]
            , (NoResultBinding) bindings[7]
            , (View) bindings[5]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[10]
            , (CoordinatorLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[9]
            , (View) bindings[4]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[2]
        );
        // executeBindings calls mBindingComponent.getBindingAdapter(), so a component without the
        // BindingAdapter is rejected here instead of failing on the first bind.
        ensureBindingComponentIsNotNull(BindingAdapter.class);
        this.drawerSection.setTag(null);
        this.mboundView2 = (AutocompleteBinding) bindings[8];
        // Makes this binding the container of the autocomplete binding, so that binding's rebind
        // requests go through this one.
        setContainedBinding(this.mboundView2);
        this.snackSection.setTag(null);
        this.txNameTitleSection.setTag(null);
        this.viewSection.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll calls into the included
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone passes every mask test in executeBindings,
                // so it already covers any bits set earlier.
                mDirtyFlags = 0x10L;
        }
        // The included layouts are invalidated too, so a full rebind also refreshes their own
        // views.
        lnInternetSection.invalidateAll();
        lnNoResultSection.invalidateAll();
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
        // Pending work in any included binding counts as pending for this one; it is checked only
        // after this binding's own flags.
        if (lnInternetSection.hasPendingBindings()) {
            return true;
        }
        if (lnNoResultSection.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the svm variable is known here. Any other id returns false and leaves the binding
        // unchanged, and a value for svm that is not a SizeViewModel fails the cast.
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
        // Moves the change observer for local field 0 from the previous model to the new one, so
        // later property changes reach onFieldChange; a null model only drops the old observer.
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
        // The included bindings get the same lifecycle owner as this one.
        lnInternetSection.setLifecycleOwner(lifecycleOwner);
        lnNoResultSection.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true makes the base class request a rebind; an unknown local field id
                // returns false and changes nothing.
                return onChangeSvm((SizeViewModel) object, fieldId);
            case 1 :
                return onChangeLnNoResultSection((NoResultBinding) object, fieldId);
            case 2 :
                return onChangeLnInternetSection((NoInternetBinding) object, fieldId);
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
                    // Bit 0x8 covers only a size change: it re-sets the title size but does not
                    // hand the model to the included bindings again.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLnNoResultSection(NoResultBinding LnNoResultSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLnInternetSection(NoInternetBinding LnInternetSection, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives while binding
            // runs sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        SizeViewModel Svm = mSvm;
        // Stays 0f when the model or its size object is null, and setSize then receives that 0f.
        float svmSizeSize14 = 0f;
        SizeTextVO svmSize = null;

        // Mask 0x19 is svm, svm.size and rebind-all. For example, flags 0x8 after a size change
        // give 0x8 & 0x19 = 0x8, so the size is read.
        if ((dirtyFlags & 0x19L) != 0) {

                if (Svm != null) {
                    svmSize = Svm.getSize();
                }
                if (svmSize != null) {
                    svmSizeSize14 = svmSize.getSize14();
                }
        }
        // Mask 0x11 leaves out the size bit: with flags 0x8, 0x8 & 0x11 = 0, so the included
        // bindings keep the model they already have.
        if ((dirtyFlags & 0x11L) != 0) {
            this.lnInternetSection.setSvm(Svm);
            this.lnNoResultSection.setSvm(Svm);
            this.mboundView2.setSvm(Svm);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mBindingComponent.getBindingAdapter().setSize(this.txNameTitleSection, svmSizeSize14);
        }
        // Included bindings are executed on every pass, after this binding's own views, whatever
        // the flags were.
        executeBindingsOn(lnInternetSection);
        executeBindingsOn(lnNoResultSection);
        executeBindingsOn(mboundView2);
    }
    // dirty flag bits: 0x1 svm, 0x2 lnNoResultSection, 0x4 lnInternetSection, 0x8 svm.size, 0x10 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
