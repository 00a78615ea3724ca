/*
 * Keeps the views of the message club list screen in step with four variables: a title click
 * handler, a view model, a title bean and a click proxy. Each setter stores its value, sets a bit
 * in mDirtyFlags, notifies listeners and asks for a rebind. onFieldChange adds bits when the
 * included empty layout or the view model's isShowNull observable reports a change.
 * executeBindings then takes and clears the bits under the object lock, passes only the affected
 * values to the two included layouts, and runs those layouts last. The constructor first maps the
 * inflated tree into a six-slot array laid out by the static tables.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

public class ActivityMessageClubListBindingImpl extends ActivityMessageClubListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. The include under the slot-0 view puts the title layout's binding at
        // slot 2, and the include under the slot-1 view puts the empty layout's binding at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title_image"},
            new int[] {2},
            new int[] {R.layout.layout_common_title_image});
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_common"},
            new int[] {3},
            new int[] {R.layout.layout_empty_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views outside the includes are found by id: the refresh layout lands at slot 4 and the
        // recycler at slot 5. These numbers must match the indexes cast in the private
        // constructor.
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @Nullable
    private final LayoutCommonTitleImageBinding layoutTitleImage;
    @NonNull
    private final android.widget.LinearLayout linearRoot;
    @NonNull
    private final android.widget.FrameLayout frameRoot;

    public ActivityMessageClubListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root view and fills the six-entry array, which the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMessageClubListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 for the empty layout and slot 1 for
        // vm.isShowNull, the same numbers onFieldChange switches on.
        super(bindingComponent, root, 2
            , (LayoutEmptyCommonBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        // Registers the included binding as contained in this one, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.layoutEmpty);
        this.layoutTitleImage = (LayoutCommonTitleImageBinding) bindings[2];
        setContainedBinding(this.layoutTitleImage);
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view has been mapped into the bindings array.
        this.linearRoot.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[1];
        this.frameRoot.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every value, even while all variables
        // are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings (0x4a, 0x60, 0x48,
                // 0x50, 0x44), so this one bit forces every update. Plain assignment discards
                // other pending bits, which that bit already covers.
                mDirtyFlags = 0x40L;
        }
        // Included layouts keep their own dirty flags, so each is invalidated separately.
        layoutTitleImage.invalidateAll();
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or either included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitleImage.hasPendingBindings()) {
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
        // Ids 10, 14, 2 and 5 select the title click, view model, title bean and click proxy; a
        // value of the wrong type fails the cast with ClassCastException. Any other id returns
        // false, meaning this layout does not declare it.
        if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageClubListViewModel) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageClubListActivity.ClickProxy) variable);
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
            // Bit 0x4 appears only in mask 0x44, so this change reaches only the title layout's
            // click handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageClubListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in masks 0x4a and 0x48: a new view model re-reads isShowNull for the
            // empty view's visibility and is handed to the empty layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            // Bit 0x10 matches only mask 0x50, which re-sends the title bean to the title layout.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageClubListActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x20 matches only mask 0x60, which re-sends the click proxy to the empty layout.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included layouts get the same owner, so anything they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleImage.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true makes the
        // caller schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmpty((LayoutEmptyCommonBinding) object, fieldId);
            case 1 :
                return onChangeVmIsShowNull((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(LayoutEmptyCommonBinding LayoutEmpty, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change of the whole object; notifications for any other
            // property return false and set nothing.
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is in none of executeBindings' masks, so it only causes a pass
                        // whose last step runs the empty layout's own bindings.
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
                        // Bit 0x2 lies inside mask 0x4a, so the next pass re-reads the flag and
                        // resets the empty view's visibility.
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel vm = mVm;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageClubListActivity.ClickProxy click = mClick;
        int vmIsShowNullViewVisibleViewGone = 0;
        boolean vmIsShowNull = false;
        androidx.databinding.ObservableBoolean vmIsShowNull1 = null;

        // 0x4a combines the isShowNull bit 0x2, the vm bit 0x8 and the full-invalidate bit 0x40.
        if ((dirtyFlags & 0x4aL) != 0) {


                if (vm != null) {
                    // read vm.isShowNull
                    vmIsShowNull1 = vm.isShowNull;
                }
                // Points slot 1 at the current observable so a later change of isShowNull reaches
                // onChangeVmIsShowNull; with no view model, the slot is given null.
                updateRegistration(1, vmIsShowNull1);


                // With a null view model or observable, vmIsShowNull stays false, which yields
                // GONE below.
                if (vmIsShowNull1 != null) {
                    // read vm.isShowNull.get()
                    vmIsShowNull = vmIsShowNull1.get();
                }
            // The 0x100 and 0x80 bits are set only on the local copy, recording which branch of
            // the ternary was chosen.
            if((dirtyFlags & 0x4aL) != 0) {
                if(vmIsShowNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read vm.isShowNull ? View.VISIBLE : View.GONE
                vmIsShowNullViewVisibleViewGone = ((vmIsShowNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // Example: isShowNull true gives VISIBLE, so the empty layout shows; false or a
            // missing view model gives GONE.
            this.layoutEmpty.getRoot().setVisibility(vmIsShowNullViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.layoutEmpty.setBaseclick(click);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.layoutEmpty.setBaseviewmodel(vm);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.layoutTitleImage.setBase(base);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.layoutTitleImage.setTitleclick(titleclick);
        }
        // The included layouts run after their variables were set above, so they apply the new
        // values in this same pass.
        executeBindingsOn(layoutTitleImage);
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmpty
        flag 1 (0x2L): vm.isShowNull
        flag 2 (0x4L): titleclick
        flag 3 (0x8L): vm
        flag 4 (0x10L): base
        flag 5 (0x20L): click
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.isShowNull ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.isShowNull ? View.VISIBLE : View.GONE
    flag mapping end*/
}
