/*
 * Implements the invitation screen binding. The constructor maps the layout's views into an array,
 * keeps the root, one TextView, a FrameLayout and the included title bar binding, and wires a
 * click callback. Each setter stores its variable, sets one bit in mDirtyFlags and requests a
 * rebind. Changes to the view model's observable reward and num fields set their own bits through
 * onFieldChange. executeBindings later takes and clears the flags under a lock and pushes only the
 * affected values to the views and the included binding. A click on mboundView1 comes back through
 * _internalCallbackOnClick, which calls share() on the current click proxy if one is set.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

public class ActivityInvitationBindingImpl extends ActivityInvitationBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    /**
     * Describes the include at index 4: the FrameLayout in slot 4 holds the included title layout,
     * and that layout's binding lands in slot 5 of the mapped array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the size of the mapped array, with slots 0 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(4, 
            new String[] {"layout_common_title_translation_white_back"},
            new int[] {5},
            new int[] {R.layout.layout_common_title_translation_white_back});
        // Maps ids to slots 6 to 12 for views that are only referenced, not bound to expressions.
        // Slots 0 to 4 are found through their binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.img_code, 7);
        sViewsWithIds.put(R.id.iv_list_title, 8);
        sViewsWithIds.put(R.id.ll_invitation_data, 9);
        sViewsWithIds.put(R.id.tv_invitation_number_title, 10);
        sViewsWithIds.put(R.id.tv_invitation_reward_title, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @Nullable
    private final com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationWhiteBackBinding mboundView41;
    /**
     * Click listener for mboundView1; it calls back into this class with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    /**
     * Resolves every view under root into a 13-slot array before the private constructor casts the
     * entries.
     */
    public ActivityInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of watched observable fields: vm.reward as local field 0 and vm.num as
        // local field 1. Slots 2 and 3 are the number and reward TextViews, which receive bound
        // text.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag that located a bound view is cleared once the view has been resolved.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationWhiteBackBinding) bindings[5];
        // Registers the title bar binding as a child of this one, so that its bindings run along
        // with this one.
        setContainedBinding(this.mboundView41);
        this.tvInvitationNumber.setTag(null);
        this.tvInvitationReward.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback33 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        // Sets the initial dirty state, so the first executeBindings pushes every value and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and every mask tested in executeBindings contains it, so all
                // values are rebound. Assigning rather than OR-ing replaces any earlier bits.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, so callers wait for both bindings.
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged: 10 titleclick, 14 vm, 2
        // base and 5 click. Any other id returns false to show that the variable is not part of
        // this layout.
        if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.InvitationViewModel) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.user.InvitationActivity.ClickProxy) variable);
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
            // Flag 2 lies in mask 0x44, which hands the handler to the title bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.InvitationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 3 (0x8) lies in both 0x49 and 0x4a, so a new view model rereads and
            // re-registers both reward and num.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            // Flag 4 drives the 0x50 check that passes the bean to the included title bar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.user.InvitationActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 5 appears in no mask in executeBindings; the click proxy is read only at click
            // time in _internalCallbackOnClick.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included title bar observes with the same lifecycle.
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for vm.reward and 1 for vm.num.
        // Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmReward((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmReward(androidx.databinding.ObservableField<java.lang.String> VmReward, int fieldId) {
        // only a change of the whole field (id 0) marks it dirty
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Flag 0 lies only in masks 0x49 and 0x4b, so only the reward text is refreshed.
            mDirtyFlags |= 0x1L;
            return true;
        }
    }
    private boolean onChangeVmNum(androidx.databinding.ObservableField<java.lang.String> VmNum, int fieldId) {
        // only a change of the whole field (id 0) marks it dirty
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Flag 1 lies only in masks 0x4a and 0x4b, so only the number text is refreshed.
            mDirtyFlags |= 0x2L;
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by a setter during this pass
            // survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRewardGet = null;
        java.lang.String vmNumGet = null;
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.InvitationViewModel vm = mVm;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;

        // 0x4b covers reward, num, vm and the initial flag, which are the only cases that need the
        // view model read. Example: setVm alone gives 0x8, which passes both 0x49 and 0x4a.
        if ((dirtyFlags & 0x4bL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {
                    // read vm.reward
                    androidx.databinding.ObservableField<java.lang.String> vmReward = (vm != null) ? vm.reward : null;
                    // Moves the watch in slot 0 to the current reward field, or drops it when vm
                    // or reward is null, so changes to a replaced field stop arriving.
                    updateRegistration(0, vmReward);
                    // A null vm or field leaves the value null, which clears the reward text
                    // below.
                    vmRewardGet = (vmReward != null) ? vmReward.get() : null;
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                    // read vm.num
                    androidx.databinding.ObservableField<java.lang.String> vmNum = (vm != null) ? vm.num : null;
                    updateRegistration(1, vmNum);
                    vmNumGet = (vmNum != null) ? vmNum.get() : null;
            }
        }
        // Only flag 6 attaches the listener, so it is set on the initial pass or after
        // invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView41.setBase(base);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView41.setTitleclick(titleclick);
        }
        // This uses the same mask as the read above, so vmNumGet has been filled whenever it is
        // used here.
        if ((dirtyFlags & 0x4aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvitationNumber, vmNumGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvitationReward, vmRewardGet);
        }
        // Runs the title bar's pending bindings after its variables have been set above.
        executeBindingsOn(mboundView41);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.ralvarel.schoolfun.schoolfuncustomer.ui.user.InvitationActivity.ClickProxy click = mClick;


        // The proxy is read once into a local, so a concurrent setClick cannot null it between the
        // check and the call. A click with no proxy set does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.share();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.reward
        flag 1 (0x2L): vm.num
        flag 2 (0x4L): titleclick
        flag 3 (0x8L): vm
        flag 4 (0x10L): base
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
