/*
 * Binds the activity_recommended views to a SizeViewModel. It maps the inflated tree into the
 * base-class fields, then pushes the model into four included layouts and into two labels' text
 * size. setSvm, the field-change callbacks and invalidateAll each set bits in mDirtyFlags under
 * the object lock and request a rebind. executeBindings later takes and clears those bits, then
 * runs only the work they select. Bit 0x1 marks a new svm, 0x2, 0x4 and 0x8 the three observed
 * includes, 0x10 the svm size property, and 0x20 a full invalidation.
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

public class ActivityRecommendedBindingImpl extends ActivityRecommendedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 19 is the total number of binding slots. Slot 2 (viewRecommended) holds four includes in
    // slots 7 to 10, and two of these reuse the no_result layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(2, 
            new String[] {"no_internet", "no_result", "no_result", "autocomplete"},
            new int[] {7, 8, 9, 10},
            new int[] {R.layout.no_internet,
                R.layout.no_result,
                R.layout.no_result,
                R.layout.autocomplete});
    // Maps view ids to slots for views that only need lookup. mapBindings uses this to place them
    // in the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabRecommended, 5);
    sViewsWithIds.put(R.id.menuRecommended, 6);
    sViewsWithIds.put(R.id.spNewsTrends, 11);
    sViewsWithIds.put(R.id.rlNewsTrends, 12);
    sViewsWithIds.put(R.id.rlNewsSaved, 13);
    sViewsWithIds.put(R.id.rlDataTabsRecommended, 14);
    sViewsWithIds.put(R.id.lnTabsRecommended, 15);
    sViewsWithIds.put(R.id.rlHeaderRecommended, 16);
    sViewsWithIds.put(R.id.ivMenuRecommended, 17);
    sViewsWithIds.put(R.id.ivSearchRecommended, 18);
  }
  /**
   * This is the autocomplete include inside viewRecommended. It is not exposed on the base class
   * and has no case in onFieldChange.
   */
  @Nullable
  private final com.minotix.larepublica.databinding.AutocompleteBinding mboundView2;

  /**
   * Starting at -1 sets every bit, so any rebind that runs before invalidateAll still does all the
   * work.
   */
  private long mDirtyFlags = -1L;

  public ActivityRecommendedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a 19-slot array, which the private
    // constructor casts into the typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityRecommendedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of local observable fields, matching the four cases in onFieldChange: slot 0
    // for svm and slots 1 to 3 for the includes.
    super(bindingComponent, root, 4
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (com.minotix.larepublica.databinding.NoInternetBinding) bindings[7]
        , (com.minotix.larepublica.databinding.NoResultBinding) bindings[8]
        , (com.minotix.larepublica.databinding.NoResultBinding) bindings[9]
        , (android.widget.LinearLayout) bindings[15]
        , (android.view.View) bindings[6]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        );
    // Throws if there is no DataBindingComponent, because executeBindings calls
    // getBindingAdapter() on mBindingComponent.
    ensureBindingComponentIsNotNull(BindingAdapter.class);
    // Clears the binding marker tags left on these views by the layout, so the tags are not read
    // as real view tags.
    this.drawerRecommended.setTag(null);
    this.mboundView2 = (com.minotix.larepublica.databinding.AutocompleteBinding) bindings[10];
    setContainedBinding(this.mboundView2);
    this.snackRecommended.setTag(null);
    this.txSavedRecommended.setTag(null);
    this.txTrendsRecommended.setTag(null);
    this.viewRecommended.setTag(null);
    // Stores this binding on the root so DataBindingUtil can find it again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, because 0x20 alone already passes both masks in
        // executeBindings. The includes are invalidated as well so they also rebind fully.
        mDirtyFlags = 0x20L;
    }
    lnInternetRecommended.invalidateAll();
    lnNoResulTrends.invalidateAll();
    lnNoResultSaved.invalidateAll();
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own flags first under the lock, then each include. Any include with pending work
    // counts as pending for this binding.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (lnInternetRecommended.hasPendingBindings()) {
        return true;
    }
    if (lnNoResulTrends.hasPendingBindings()) {
        return true;
    }
    if (lnNoResultSaved.hasPendingBindings()) {
        return true;
    }
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.svm is handled. Any other id returns false, telling the caller that this layout has
    // no such variable.
    boolean variableSet = true;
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
    // Moves the observer in local slot 0 to the new model, so later property changes on it arrive
    // through onChangeSvm.
    updateRegistration(0, Svm);
    this.mSvm = Svm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding's svm property, then schedules executeBindings.
    notifyPropertyChanged(BR.svm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Each include gets the same lifecycle owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    lnInternetRecommended.setLifecycleOwner(lifecycleOwner);
    lnNoResulTrends.setLifecycleOwner(lifecycleOwner);
    lnNoResultSaved.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given at registration. Returning true means the change needs
    // a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeSvm((SizeViewModel) object, fieldId);
      case 1 :
        return onChangeLnNoResultSaved((com.minotix.larepublica.databinding.NoResultBinding) object, fieldId);
      case 2 :
        return onChangeLnInternetRecommended((com.minotix.larepublica.databinding.NoInternetBinding) object, fieldId);
      case 3 :
        return onChangeLnNoResulTrends((com.minotix.larepublica.databinding.NoResultBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSvm(SizeViewModel Svm, int fieldId) {
    // BR._all means the whole model changed, so it is flagged the same as a new svm (0x1).
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // 1: size
    else if (fieldId == 1) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLnNoResultSaved(com.minotix.larepublica.databinding.NoResultBinding LnNoResultSaved, int fieldId) {
    // Only a whole-object change sets 0x2. Any specific field id returns false and triggers no
    // rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLnInternetRecommended(com.minotix.larepublica.databinding.NoInternetBinding LnInternetRecommended, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLnNoResulTrends(com.minotix.larepublica.databinding.NoResultBinding LnNoResulTrends, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared together under the lock, so a change that arrives during this
    // pass sets fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SizeViewModel svm = mSvm;
    // If svm or its size is null, size14Txt stays 0 and that 0 is still passed to setSize below.
    float size14Txt = 0;
    com.minotix.larepublica.Response.VO.SizeTextVO sizeTextVO = null;

    // 0x31 combines svm (0x1), size (0x10) and full invalidation (0x20). After only a size change,
    // dirtyFlags is 0x10: this block and the setSize block run, but the 0x21 block that hands svm
    // to the includes is skipped.
    if ((dirtyFlags & 0x31L) != 0) {



            if (svm != null) {
                // read svm.size
                sizeTextVO = svm.getSize();
            }


            if (sizeTextVO != null) {
                // read svm.size.size14
                size14Txt = sizeTextVO.getSize14();
            }
    }
    // The includes receive svm only when the variable is replaced or everything is invalidated.
    if ((dirtyFlags & 0x21L) != 0) {

        this.lnInternetRecommended.setSvm(svm);
        this.lnNoResulTrends.setSvm(svm);
        this.lnNoResultSaved.setSvm(svm);
        this.mboundView2.setSvm(svm);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // Both the saved and trends labels get the same size14 value through the component's
        // BindingAdapter.
        this.mBindingComponent.getBindingAdapter().setSize(this.txSavedRecommended, size14Txt);
        this.mBindingComponent.getBindingAdapter().setSize(this.txTrendsRecommended, size14Txt);
    }
    // The includes run after the parent's assignments, so they bind with the svm just passed to
    // them.
    executeBindingsOn(lnInternetRecommended);
    executeBindingsOn(lnNoResulTrends);
    executeBindingsOn(lnNoResultSaved);
    executeBindingsOn(mboundView2);
  }
}
