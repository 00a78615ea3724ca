/*
 * Binds the search-history layout: it maps views into eleven slots, holds two included bindings
 * (the search bar and an empty-state layout), and switches between the room list and the empty
 * state from vm.isShowNull. Setters and observable changes OR bits into mDirtyFlags, and
 * executeBindings snapshots them, computes the two visibilities and pushes click and vm into the
 * included bindings. Because vm.isShowNull is an ObservableBoolean registered in local slot 1,
 * flipping it schedules a new pass without any setter call. A tap on the back image reaches
 * titleclick.titleBack, which is read at click time.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySearchHistoryBindingImpl extends ActivitySearchHistoryBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: layout_search is included inside slot 1 and stored at slot 5, and
        // layout_empty_common is included inside slot 3 (the layoutData frame) and stored at slot
        // 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_search"},
            new int[] {5},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_search});
        sIncludes.setIncludes(3, 
            new String[] {"layout_empty_common"},
            new int[] {6},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_empty_common});
        // Id-based lookups for the history section, its title, its list and the refresh layout
        // fill slots 7 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.layout_history, 7);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.tv_history_title, 8);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.rv_history, 9);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.refresh, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    public ActivitySearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is the search binding and slot 1 is vm.isShowNull, matching the
        // two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutSearchBinding) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.imgBack.setTag(null);
        this.layoutData.setTag(null);
        setContainedBinding(this.layoutSearch);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The empty-state binding is kept private; only its root visibility, baseclick and
        // baseviewmodel are set below.
        this.mboundView3 = (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding) bindings[6];
        setContainedBinding(this.mboundView3);
        this.rvRoomList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        // Starts with only the full-refresh bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20, which every mask in executeBindings
                // contains, including the initial all-ones value of the field; both included
                // bindings are then invalidated so they rebind fully.
                mDirtyFlags = 0x20L;
        }
        layoutSearch.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding makes this one pending.
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps ids 10, 14 and 5 to the setters that notify with the same ids; any other id returns
        // false and changes nothing.
        if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.viewModel.SearchRoomViewModel) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.SearchHistoryActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        this.mTitleclick = Titleclick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * A new vm sets 0x8, which is part of mask 0x2a, so vm.isShowNull is read and registered again
     * from the new object.
     */
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.viewModel.SearchRoomViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.SearchHistoryActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutSearch.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes; returning true asks the library to schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearch((com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutSearchBinding) object, fieldId);
            case 1 :
                return onChangeVmIsShowNull((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearch(com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutSearchBinding LayoutSearch, int fieldId) {
        // Reacts only to whole-object changes (BR._all) of the search binding; notifications for a
        // single property return false.
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowNull(androidx.databinding.ObservableBoolean VmIsShowNull, int fieldId) {
        // ObservableBoolean reports a change as BR._all, so a set on vm.isShowNull lands here and
        // marks bit 0x2.
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmIsShowNull = null;
        int vmIsShowNullRvRoomListVISIBLEViewVISIBLEViewGONE = 0;
        com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel vm = mVm;
        int vmIsShowNullLayoutEmptyViewVISIBLEViewGONE = 0;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.SearchHistoryActivity.ClickProxy click = mClick;
        boolean vmIsShowNull1 = false;

        // 0x2a is vm.isShowNull (0x2), vm (0x8) or full refresh (0x20).
        if ((dirtyFlags & 0x2aL) != 0) {



                // With a null vm, vmIsShowNull stays null and vmIsShowNull1 stays false, so the
                // room list shows and the empty state hides.
                if (vm != null) {
                    // read vm.isShowNull
                    vmIsShowNull = vm.isShowNull;
                }
                // Slot 1 is refreshed on every vm change so that changes to the current vm's flag,
                // not an earlier one's, reach onFieldChange.
                updateRegistration(1, vmIsShowNull);


                if (vmIsShowNull != null) {
                    // read vm.isShowNull.get()
                    vmIsShowNull1 = vmIsShowNull.get();
                }
            if((dirtyFlags & 0x2aL) != 0) {
                // The branch bits are set on the local copy only, so they never reach mDirtyFlags.
                if(vmIsShowNull1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read vm.isShowNull ? View.GONE : View.VISIBLE
                vmIsShowNullRvRoomListVISIBLEViewVISIBLEViewGONE = ((vmIsShowNull1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.isShowNull ? View.VISIBLE : View.GONE
                vmIsShowNullLayoutEmptyViewVISIBLEViewGONE = ((vmIsShowNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The back listener depends on no variable, so it is set only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.imgBack.setOnClickListener(mCallback57);
        }
        // 0x30 is click (0x10) or full refresh; the same proxy serves as the search bar's click
        // and the empty state's baseclick.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutSearch.setClick(click);
            this.mboundView3.setBaseclick(click);
        }
        // For example, isShowNull true makes the empty state VISIBLE and rvRoomList GONE, and
        // false does the reverse, so exactly one of them is shown.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.mboundView3.getRoot().setVisibility(vmIsShowNullLayoutEmptyViewVISIBLEViewGONE);
            this.rvRoomList.setVisibility(vmIsShowNullRvRoomListVISIBLEViewVISIBLEViewGONE);
        }
        // 0x28 is vm (0x8) or full refresh; a change of isShowNull alone skips this, and the empty
        // state receives vm as a CusViewModel.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView3.setBaseviewmodel(vm);
        }
        // Both included bindings run their pending work in this same pass, after their variables
        // were set above.
        executeBindingsOn(layoutSearch);
        executeBindingsOn(mboundView3);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // titleclick
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        // titleclick != null
        boolean titleclickJavaLangObjectNull = false;



        titleclickJavaLangObjectNull = (titleclick) != (null);
        // sourceId is not checked because mCallback57 is this class's only callback; a null
        // titleclick makes the tap do nothing.
        if (titleclickJavaLangObjectNull) {




            titleclick.titleBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSearch
        flag 1 (0x2L): vm.isShowNull
        flag 2 (0x4L): titleclick
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
        flags 6-9 (0x40L-0x200L): branches of vm.isShowNull
    flag mapping end*/
}
