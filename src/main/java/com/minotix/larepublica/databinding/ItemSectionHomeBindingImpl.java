/*
 * Resolves the four views of an item_section_home layout and keeps svm without binding anything
 * from it. setSvm only stores the model: it registers no listener, sets no dirty bit and requests
 * no rebind, and onFieldChange never reports a change. The dirty flags matter only for
 * invalidateAll and hasPendingBindings, and executeBindings just clears them.
 */
package com.minotix.larepublica.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minotix.larepublica.BR;
import com.minotix.larepublica.R;
import com.minotix.larepublica.SizeViewModel;

/**
 * Implementation for item_section_home; no expression reads svm, so the dirty bits are only 0x1
 * svm and 0x2 full rebind.
 */
public class ItemSectionHomeBindingImpl extends ItemSectionHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView and both arrows map to slots 1, 2 and 3, beside the root in slot 0.
        sViewsWithIds.put(R.id.rvSectionsHome, 1);
        sViewsWithIds.put(R.id.ivMoreSectionsHome, 2);
        sViewsWithIds.put(R.id.ivLessSectionsHome, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemSectionHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are enough because only the root and the three id views are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSectionHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout, 1 the list, 2 and 3 the arrows.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Frees the root's lookup tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so bind on that view can return it later.
        setRootTag(root);
        // Sets the flags to 0x2 and requests a pass that only clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set here, since setSvm never marks 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has run and zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a value of another type throws ClassCastException at the cast.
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
        // No listener, flag or rebind follows, so replacing svm leaves the views as they are.
        this.mSvm = Svm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no slot can report a change and the result is always
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass; no view depends on svm.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): svm
        flag 1 (0x2L): null
    flag mapping end*/
}
