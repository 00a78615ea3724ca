/*
 * Implements the match-list binding by keeping a bit set of dirty inputs and applying only the
 * affected parts in executeBindings. Setters and observable callbacks each set one bit and request
 * a rebind. The next pass then reads and clears the bits under a lock, recomputes the values those
 * bits cover, and pushes them to the views. vm.isShowNull switches between the conversation view
 * and an included empty-state layout. base and titleclick are forwarded to the included title
 * binding, and vm is forwarded to the empty-state binding. Both included bindings are invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

public class ActivityMatchListBindingImpl extends ActivityMatchListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. Slot 0, the root LinearLayout, holds the title include as slot 3.
        // Slot 1, the FrameLayout, holds the empty-state include as slot 4. The conversation view
        // is slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {3},
            new int[] {R.layout.layout_common_title});
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_common"},
            new int[] {4},
            new int[] {R.layout.layout_empty_common});
        // No view in this layout is mapped by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Empty-state include. It is shown only while vm.isShowNull is true and receives vm as its
     * baseviewmodel.
     */
    @Nullable
    private final com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding mboundView11;

    public ActivityMatchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[5] filled in the slot order described for sIncludes; the
        // private constructor below casts each entry by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMatchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches vm.isShowNull and slot 1 watches layoutTitle, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout) bindings[2]
            , (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding) bindings[3]
            );
        // Layout tags are cleared once each view has been captured into a field.
        this.conversationLayout.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Forces a first full bind. The field initializer's all-ones value is replaced here by the
        // single 0x20 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask in executeBindings (0x29, 0x30, 0x24, 0x28), so
                // one pass re-reads vm, base and titleclick together.
                mDirtyFlags = 0x20L;
        }
        layoutTitle.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each included binding, because their work runs
            // inside this binding's executeBindings.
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
        // Routes a variable given by numeric id to its typed setter. An unknown id returns false,
        // and a value of the wrong type fails the cast.
        if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MatchListViewModel) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        this.mTitleclick = Titleclick;
        synchronized(this) {
            // Bit 0x4 matches only mask 0x24, so the next pass re-applies titleclick to
            // layoutTitle and skips the visibility and base work.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MatchListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 matches masks 0x29 and 0x28. The next pass re-reads isShowNull, re-registers
            // it and hands vm to the empty-state binding, while the title is left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            // Bit 0x10 matches only mask 0x30, so only layoutTitle.setBase runs.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included bindings observe under the same lifecycle as this
        // one.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowNull((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLayoutTitle((com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowNull(androidx.databinding.ObservableBoolean VmIsShowNull, int fieldId) {
        // Only a change reported with field id 0 sets the flag; any other id returns false and is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings contains 0x2, so this bit alone only makes
                    // hasPendingBindings report true.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int vmIsShowNullViewVISIBLEViewGONE = 0;
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        int vmIsShowNullConversationLayoutGONEConversationLayoutVISIBLE = 0;
        androidx.databinding.ObservableBoolean vmIsShowNull = null;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MatchListViewModel vm = mVm;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;
        boolean vmIsShowNullGet = false;

        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x29L) != 0) {



                // With vm null, vmIsShowNull stays null and vmIsShowNullGet stays false. The
                // conversation view is then shown and the empty layout hidden.
                if (vm != null) {
                    // read vm.isShowNull
                    vmIsShowNull = vm.isShowNull;
                }
                // Points slot 0 at the current observable, replacing any earlier one, so a later
                // set() on it reaches onChangeVmIsShowNull and bit 0x1.
                updateRegistration(0, vmIsShowNull);


                if (vmIsShowNull != null) {
                    // read vm.isShowNull.get()
                    vmIsShowNullGet = vmIsShowNull.get();
                }
            if((dirtyFlags & 0x29L) != 0) {
                if(vmIsShowNullGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read vm.isShowNull.get() ? View.VISIBLE : View.GONE
                vmIsShowNullViewVISIBLEViewGONE = (vmIsShowNullGet) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read vm.isShowNull.get() ? ConversationLayout.GONE : ConversationLayout.VISIBLE
                vmIsShowNullConversationLayoutGONEConversationLayoutVISIBLE = (vmIsShowNullGet) ? com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout.GONE : com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout.VISIBLE;
        }

        if ((dirtyFlags & 0x29L) != 0) {

            this.conversationLayout.setVisibility(vmIsShowNullConversationLayoutGONEConversationLayoutVISIBLE);
            this.mboundView11.getRoot().setVisibility(vmIsShowNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutTitle.setBase(base);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.layoutTitle.setTitleclick(titleclick);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView11.setBaseviewmodel(vm);
        }
        // Included bindings run last, so they see the variables just pushed to them in this pass.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isShowNull
        flag 1 (0x2L): layoutTitle
        flag 2 (0x4L): titleclick
        flag 3 (0x8L): vm
        flag 4 (0x10L): base
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.isShowNull.get() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): vm.isShowNull.get() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): vm.isShowNull.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.isShowNull.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
