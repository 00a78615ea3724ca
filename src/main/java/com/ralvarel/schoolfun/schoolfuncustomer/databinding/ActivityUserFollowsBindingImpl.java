/*
 * Binds the user-follows screen much like the fans screen, except that the empty-state include has
 * no field in the parent class and is kept here in mboundView11. Setters and observable changes
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits,
 * updates the title include, the empty-state include and the visibility of the empty view and the
 * RecyclerView, then runs both includes. It tracks two observable slots: vm.isShowNull (0) and the
 * title include (1).
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserFollowsActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.UserFansViewModel;

public class ActivityUserFollowsBindingImpl extends ActivityUserFollowsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // mapBindings fills six slots: 0 root LinearLayout, 1 FrameLayout, 2 RecyclerView, 3 title
    // include, 4 empty-state include, 5 refresh view found by id.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"layout_common_title"},
        new int[] {3},
        new int[] {R.layout.layout_common_title});
    sIncludes.setIncludes(1, 
        new String[] {"layout_empty_common"},
        new int[] {4},
        new int[] {R.layout.layout_empty_common});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.refresh, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.FrameLayout mboundView1;

  /**
   * Holds the empty-state binding from slot 4. invalidateAll, hasPendingBindings,
   * setLifecycleOwner and executeBindings all call it directly.
   */
  @Nullable
  private final com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding mboundView11;

  public ActivityUserFollowsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityUserFollowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 matches the two cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        );
    setContainedBinding(this.layoutTitle);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding) bindings[4];
    // Registers the empty-state binding as a child of this one, as is done for the title include.
    setContainedBinding(this.mboundView11);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is the full-refresh bit, and it is contained in every mask executeBindings tests.
      mDirtyFlags = 0x40L;
    }
    layoutTitle.invalidateAll();
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutTitle.hasPendingBindings()) {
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
    // Unknown variable ids return false and change nothing; for example, setVariable(5, proxy)
    // reaches setClick.
    if (10 == variableId) {
      setTitleclick((BaseActivity.TitleClick) variable);
    } else if (14 == variableId) {
      setVm((UserFansViewModel) variable);
    } else if (2 == variableId) {
      setBase((BaseTitleBean) variable);
    } else if (5 == variableId) {
      setClick((UserFollowsActivity.ClickProxy) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleclick(@Nullable BaseActivity.TitleClick Titleclick) {
    this.mTitleclick = Titleclick;
    synchronized(this) {
      // Bit 0x4 is tested through mask 0x44 before the title click is passed to the title include.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable UserFansViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x8 appears in mask 0x49 (visibility) and in mask 0x48 (empty-state view model).
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setBase(@Nullable BaseTitleBean Base) {
    this.mBase = Base;
    synchronized(this) {
      // Bit 0x10 is tested through mask 0x50 before base reaches the title include.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable UserFollowsActivity.ClickProxy Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x20 is tested through mask 0x60 before click reaches the empty-state include.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutTitle.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is vm.isShowNull and slot 1 is the title include; any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmIsShowNull((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeLayoutTitle((com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmIsShowNull(androidx.databinding.ObservableBoolean VmIsShowNull, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Bit 0x1 is in mask 0x49, so a toggle of isShowNull recomputes visibility on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLayoutTitle(com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding LayoutTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Marks the title include as changed; executeBindingsOn(layoutTitle) at the end of
            // each pass then runs its own bindings.
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Takes and zeros the flags under one lock, so a change arriving mid-pass is kept for the next
    // pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
    androidx.databinding.ObservableBoolean vmIsShowNull = null;
    int vmIsShowNullViewVISIBLEViewGONE = 0;
    CusViewModel vm = mVm;
    int vmIsShowNullViewGONERecyclerViewVISIBLE = 0;
    com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;
    com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserFollowsActivity.ClickProxy click = mClick;

    // 0x49 is 0x40 | 0x8 | 0x1. A toggle of isShowNull (0x1) passes the test, while a setClick
    // alone (0x20) does not.
    if ((dirtyFlags & 0x49L) != 0) {


      if (vm != null) {
        // read vm.isShowNull
        vmIsShowNull = vm.isShowNull;
      }
      // Registers the current isShowNull in slot 0, so its changes route to onChangeVmIsShowNull.
      // A new vm moves the observation to its field.
      updateRegistration(0, vmIsShowNull);

      // A null vm or null field leaves this false, which shows the list and hides the empty state.
      boolean vmIsShowNullGet = false;
      if (vmIsShowNull != null) {
        vmIsShowNullGet = vmIsShowNull.get();
      }

      if((dirtyFlags & 0x49L) != 0) {
            if(vmIsShowNullGet) {
                  dirtyFlags |= 0x100L;
                  dirtyFlags |= 0x400L;
            }
            else {
                  dirtyFlags |= 0x80L;
                  dirtyFlags |= 0x200L;
            }
      }


      // The values are complementary: true shows the empty view and hides the list, and false does
      // the reverse.
      vmIsShowNullViewVISIBLEViewGONE = vmIsShowNullGet ? android.view.View.VISIBLE : android.view.View.GONE;
      vmIsShowNullViewGONERecyclerViewVISIBLE = vmIsShowNullGet ? android.view.View.GONE : android.view.View.VISIBLE;
    }


    if ((dirtyFlags & 0x50L) != 0) {

      this.layoutTitle.setBase(base);
    }
    if ((dirtyFlags & 0x44L) != 0) {

      this.layoutTitle.setTitleclick(titleclick);
    }
    if ((dirtyFlags & 0x49L) != 0) {

      // Visibility is applied to the include's root view, because the include itself is a binding
      // rather than a view.
      this.mboundView11.getRoot().setVisibility(vmIsShowNullViewVISIBLEViewGONE);
      this.recyclerView.setVisibility(vmIsShowNullViewGONERecyclerViewVISIBLE);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      this.mboundView11.setBaseclick(click);
    }
    if ((dirtyFlags & 0x48L) != 0) {

      this.mboundView11.setBaseviewmodel(vm);
    }
    // Includes run last, so they see the base, click and view model values set earlier in this
    // pass.
    executeBindingsOn(layoutTitle);
    executeBindingsOn(mboundView11);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
