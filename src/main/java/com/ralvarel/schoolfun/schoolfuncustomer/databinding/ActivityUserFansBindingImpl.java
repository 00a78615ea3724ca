/*
 * Binds the user-fans screen's layout: a root LinearLayout with a shared title include, a
 * FrameLayout hosting an empty-state include, a RecyclerView, and a SmartRefreshLayout found by
 * id. The four variable setters store their value, set a bit in mDirtyFlags and request a rebind.
 * Changes to observed objects reach onFieldChange and set bits in the same way. executeBindings
 * later takes and clears the bits under the lock and pushes only the values whose bits are set
 * into the views and the two included bindings, then runs those bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also forward to both includes.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;

public class ActivityUserFansBindingImpl extends ActivityUserFansBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills six slots: 0 root LinearLayout, 1 FrameLayout, 2 RecyclerView, 3 title
        // include binding, 4 empty-state include binding, 5 refresh view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The title layout is included under the view in slot 0, and its binding is stored in slot
        // 3; the next call does the same for the empty layout under slot 1 into slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {3},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_common_title});
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_common"},
            new int[] {4},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_empty_common});
        // The refresh view has an id but no binding expression, so it is found by id and lands in
        // slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.refresh, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    /**
     * Maps the inflated view tree into the six-slot array, then hands it to the private
     * constructor, which casts each slot to its view or binding type.
     */
    public ActivityUserFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the observable slots used by onFieldChange: 0 empty
        // include, 1 vm.isShowNull, 2 title include.
        super(bindingComponent, root, 3
            , (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding) bindings[4]
            , (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        // Registers both includes as children of this binding so that they are treated as parts of
        // it.
        setContainedBinding(this.layoutEmpty);
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings read from the layout, so it does not stay on the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting flags with the single 0x80 bit, so the first
        // executeBindings writes every output.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x80, so this one bit refreshes
                // all outputs.
                mDirtyFlags = 0x80L;
        }
        layoutTitle.invalidateAll();
        layoutEmpty.invalidateAll();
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
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the binding variable ids 10, 14, 2 and 5; for example, setVariable(14, vm)
        // calls setVm. Any other id leaves state unchanged and returns false.
        if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.UserFansViewModel) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserFansActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        this.mTitleclick = Titleclick;
        synchronized(this) {
            // Bit 0x8 is tested through mask 0x88 in executeBindings, which then passes the value
            // to layoutTitle.setTitleclick.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding under the same id, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.UserFansViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 appears in mask 0x92 (visibility) and in mask 0x90 (empty-state view
            // model), so a new vm refreshes both.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            // Bit 0x20 is tested through mask 0xa0 before base is handed to the title include.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserFansActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x40 is tested through mask 0xc0 before click is handed to the empty-state
            // include.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes so they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number from the constructor's field count; a true result means
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmpty((com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding) object, fieldId);
            case 1 :
                return onChangeVmIsShowNull((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLayoutTitle((com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding LayoutEmpty, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks this slot dirty; other property ids
        // return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsShowNull(androidx.databinding.ObservableBoolean VmIsShowNull, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is in mask 0x92, so toggling isShowNull recomputes both
                        // visibilities on the next pass.
                        mDirtyFlags |= 0x2L;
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
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter running during the pass
        // sets fresh bits for a later pass instead of losing them.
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
        com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserFansActivity.ClickProxy click = mClick;

        // 0x92 combines the full-refresh bit 0x80, the vm bit 0x10 and the isShowNull bit 0x2.
        // After only setBase (0x20), 0x20 & 0x92 is 0, so visibility is left alone.
        if ((dirtyFlags & 0x92L) != 0) {


                if (vm != null) {
                    // read vm.isShowNull
                    vmIsShowNull = vm.isShowNull;
                }
                // Observes whatever isShowNull object the current vm holds, in slot 1. A later
                // toggle then reaches onFieldChange(1, ...), and a swapped vm moves the
                // registration to the new object.
                updateRegistration(1, vmIsShowNull);

                // A null vm or a null isShowNull counts as false, which shows the list and hides
                // the empty state.
                boolean vmIsShowNullGet = false;
                if (vmIsShowNull != null) {
                    vmIsShowNullGet = vmIsShowNull.get();
                }

                // Records the chosen branch in the local copy of the flags: 0x200 and 0x800 for
                // true, 0x100 and 0x400 for false.
                if((dirtyFlags & 0x92L) != 0) {
                        if(vmIsShowNullGet) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                }


                // The two visibilities are always opposite: true makes the empty view VISIBLE and
                // the RecyclerView GONE, and false does the reverse.
                vmIsShowNullViewVISIBLEViewGONE = vmIsShowNullGet ? android.view.View.VISIBLE : android.view.View.GONE;
                vmIsShowNullViewGONERecyclerViewVISIBLE = vmIsShowNullGet ? android.view.View.GONE : android.view.View.VISIBLE;
        }


        if ((dirtyFlags & 0xa0L) != 0) {

            this.layoutTitle.setBase(base);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.layoutTitle.setTitleclick(titleclick);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            this.layoutEmpty.getRoot().setVisibility(vmIsShowNullViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(vmIsShowNullViewGONERecyclerViewVISIBLE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The click proxy is forwarded to the empty-state include as its baseclick.
            this.layoutEmpty.setBaseclick(click);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The same vm is given to the empty-state include as its baseviewmodel.
            this.layoutEmpty.setBaseviewmodel(vm);
        }
        // Includes run their own bindings after this pass has set their variables, so they use the
        // values from this same pass.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
