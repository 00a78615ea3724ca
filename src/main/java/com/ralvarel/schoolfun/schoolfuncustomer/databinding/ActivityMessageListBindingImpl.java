/*
 * Keeps the message list screen's views in step with three variables: the title click handler, the
 * view model and the title bean. Setters record a bit in mDirtyFlags and request a rebind.
 * onFieldChange adds bits when the title layout, the empty layout or the view model's isShowNull
 * observable changes. executeBindings snapshots and clears the bits under the lock, sets the empty
 * view and the recycler to opposite visibilities from isShowNull, hands the other values to the
 * two included layouts, and then runs them. The constructor reads its views out of a six-slot
 * array that mapBindings builds from the static tables.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

public class ActivityMessageListBindingImpl extends ActivityMessageListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3 receives the title layout's binding, included under the slot-0 view, and slot 4
        // receives the empty layout's binding, included under the slot-1 view.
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
        // Only the refresh layout is looked up by id, at slot 5; the recycler view at slot 2 is
        // mapped without an id entry.
        sViewsWithIds.put(R.id.rl_refresh, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearRoot;
    @NonNull
    private final android.widget.FrameLayout frameRoot;

    public ActivityMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Three observable slots: 0 for the empty layout, 1 for vm.isShowNull and 2 for the title
        // layout, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (LayoutEmptyCommonBinding) bindings[4]
            , (LayoutCommonTitleBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        setContainedBinding(this.layoutEmpty);
        setContainedBinding(this.layoutTitle);
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[1];
        this.frameRoot.setTag(null);
        // The recycler's tag is cleared like those of the two containers, since executeBindings
        // also writes its visibility.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first pass writes every value, even while all variables are
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask below (0x52, 0x50, 0x60, 0x48), so setting it alone
                // refreshes all views. The assignment drops other pending bits, which that bit
                // already covers.
                mDirtyFlags = 0x40L;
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
        // Pending if this binding has dirty bits or either included binding still has work.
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
        // Ids 10, 14 and 2 select the title click, view model and title bean; a value of the wrong
        // type fails the cast. Any other id returns false.
        if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageListViewModel) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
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
            // Bit 0x8 appears only in mask 0x48, so only the title layout's click handler is
            // re-sent.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in masks 0x52 and 0x50: a new view model recomputes both visibilities
            // and is handed to the empty layout.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            // Bit 0x20 matches only mask 0x60, which re-sends the title bean to the title layout.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are those passed to updateRegistration. Returning true asks for a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmpty((LayoutEmptyCommonBinding) object, fieldId);
            case 1 :
                return onChangeVmIsShowNull((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLayoutTitle((LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(LayoutEmptyCommonBinding LayoutEmpty, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed; any other property id is ignored and
            // returns false.
            case 0: {
                synchronized(this) {
                        // 0x1 is in no mask of executeBindings, so it only forces a pass that ends
                        // by running the empty layout's bindings.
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
                        // 0x2 lies in mask 0x52, so both visibilities are recomputed from the new
                        // value.
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeLayoutTitle(LayoutCommonTitleBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x4 is also in no mask; it forces a pass that ends by running the title
                        // layout's own bindings.
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock means changes made during this pass set fresh bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel vm = mVm;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;
        int vmIsShowNullViewVisibleViewGone = 0;
        androidx.databinding.ObservableBoolean vmIsShowNull = null;
        int vmIsShowNullViewGoneViewVisible = 0;
        boolean vmIsShowNull1 = false;

        // 0x52 combines the isShowNull bit 0x2, the vm bit 0x10 and the full-invalidate bit 0x40.
        if ((dirtyFlags & 0x52L) != 0) {
                if (vm != null) {
                    // read vm.isShowNull
                    vmIsShowNull = vm.isShowNull;
                }
                // Observes the current observable in slot 1; with no view model, null is
                // registered there.
                updateRegistration(1, vmIsShowNull);


                // A missing observable leaves vmIsShowNull1 false, so the list is shown and the
                // empty view hidden.
                if (vmIsShowNull != null) {
                    // read vm.isShowNull.get()
                    vmIsShowNull1 = vmIsShowNull.get();
                }
            // These bits go only into the local copy, recording which branch both ternaries take.
            if((dirtyFlags & 0x52L) != 0) {
                if(vmIsShowNull1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // read vm.isShowNull ? View.VISIBLE : View.GONE
                vmIsShowNullViewVisibleViewGone = ((vmIsShowNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.isShowNull ? View.GONE : View.VISIBLE
                vmIsShowNullViewGoneViewVisible = ((vmIsShowNull1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Example: isShowNull true gives empty layout VISIBLE and list GONE; false gives empty
            // layout GONE and list VISIBLE. Either way, exactly one of the two is shown.
            this.layoutEmpty.getRoot().setVisibility(vmIsShowNullViewVisibleViewGone);
            this.recyclerView.setVisibility(vmIsShowNullViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.layoutEmpty.setBaseviewmodel(vm);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.layoutTitle.setBase(base);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.layoutTitle.setTitleclick(titleclick);
        }
        // The included layouts run last, after their variables were set above, so they use this
        // pass's values.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmpty
        flag 1 (0x2L): vm.isShowNull
        flag 2 (0x4L): layoutTitle
        flag 3 (0x8L): titleclick
        flag 4 (0x10L): vm
        flag 5 (0x20L): base
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.isShowNull ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.isShowNull ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.isShowNull ? View.GONE : View.VISIBLE
        flag 10 (0x400L): vm.isShowNull ? View.GONE : View.VISIBLE
    flag mapping end*/
}
