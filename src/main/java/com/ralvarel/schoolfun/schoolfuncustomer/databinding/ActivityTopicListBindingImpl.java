/*
 * Concrete binding for activity_topic_list that pushes TopicListViewModel data into the views. The
 * constructor locates views through mapBindings, then invalidateAll marks a full rebind; setVm and
 * change callbacks from the model's observable topic name and show-null flag OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set: the three topic TextViews, the empty-state layout's
 * visibility and model, and, on a full rebind, the RecyclerView and the relevant-text setup. The
 * included empty-state binding is invalidated, given the lifecycle owner and executed along with
 * this one.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

public class ActivityTopicListBindingImpl extends ActivityTopicListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots; the FrameLayout at index 4 holds the layout_empty_common
        // include, whose binding is stored at index 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(4, 
            new String[] {"layout_empty_common"},
            new int[] {7},
            new int[] {R.layout.layout_empty_common});
        // Views that carry only an id and no expression are found by id and stored at indices 8 to
        // 13; indices 0 to 6 are views with binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 8);
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.img_back, 11);
        sViewsWithIds.put(R.id.rl_refresh, 12);
        sViewsWithIds.put(R.id.rl_relevant, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public ActivityTopicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 14-entry array using the two static tables;
        // the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTopicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 is layoutEmpty, 1 is vm.topicName and 2 is vm.isShowNull,
        // matching the cases in onFieldChange. The indices cast below must match the static
        // tables, for example tvTopic at 3 and recyclerView at 6.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the included binding as a child so changes inside it are reported back through
        // slot 0.
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, so the tags are free again once
        // the binding is built.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.tvRelevant.setTag(null);
        this.tvTopic.setTag(null);
        // Stores this binding on the root so a later lookup on the same view finds it.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x40; every mask tested in
                // executeBindings contains 0x40, so each block runs.
                mDirtyFlags = 0x40L;
        }
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because change callbacks write mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can tell that the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // variable ids: 10 titleclick, 14 vm, 2 base
        if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.main.TopicListViewModel) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the handler; executeBindings never reads mTitleclick, so no dirty bit is set and
     * no rebind is requested.
     */
    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        this.mTitleclick = Titleclick;
    }

    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.main.TopicListViewModel Vm) {
        // Bit 0x10 is in each model-dependent mask (0x52, 0x54, 0x50), so the next pass re-reads
        // the topic name and the flag from the new model and passes the model on to the
        // empty-state layout.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Like setTitleclick, only stores the value; no view reads mBase.
     */
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this one.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmpty((com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding) object, fieldId);
            case 1 :
                return onChangeVmTopicName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsShowNull((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding LayoutEmpty, int fieldId) {
        // fieldId 0 means the whole observed object changed; other field ids are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: vm.getTopicName().set("Math") fires with fieldId 0, sets bit 0x2, and the next pass
     * enters the 0x52 block and writes "Math" to all three TextViews.
     */
    private boolean onChangeVmTopicName(androidx.databinding.ObservableField<java.lang.String> VmTopicName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowNull(androidx.databinding.ObservableBoolean VmIsShowNull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once so that a setVm call during the pass cannot mix two models in one pass.
        com.ralvarel.schoolfun.schoolfuncustomer.ui.main.TopicListViewModel vm = mVm;
        java.lang.String vmTopicNameGet = null;
        int vmIsShowNullVisibilityVmIsShowNull8VmIsShowNullFalseVISIBLEInt01 = 0;
        boolean vmIsShowNullGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmTopicName = null;
        androidx.databinding.ObservableBoolean vmIsShowNull = null;

        // 0x56 is the union of the topic-name (0x2), flag (0x4), model (0x10) and full-rebind
        // (0x40) bits.
        if ((dirtyFlags & 0x56L) != 0) {


            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.topicName
                        vmTopicName = vm.getTopicName();
                    }
                    // Runs even when vmTopicName is null, which drops the listener on the previous
                    // model's field; a non-null field is watched through slot 1.
                    updateRegistration(1, vmTopicName);


                    // With no model or no field, vmTopicNameGet stays null and the TextViews are
                    // cleared.
                    if (vmTopicName != null) {
                        // read vm.topicName.get()
                        vmTopicNameGet = vmTopicName.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.isShowNull
                        vmIsShowNull = vm.isShowNull;
                    }
                    // Same pattern for the show-null flag on slot 2; with no model the flag stays
                    // false.
                    updateRegistration(2, vmIsShowNull);


                    if (vmIsShowNull != null) {
                        // read vm.isShowNull.get()
                        vmIsShowNullGet = vmIsShowNull.get();
                    }
                if((dirtyFlags & 0x54L) != 0) {
                    if(vmIsShowNullGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.isShowNull.get() ? VISIBLE : (Int) 8
                    vmIsShowNullVisibilityVmIsShowNull8VmIsShowNullFalseVISIBLEInt01 = ((vmIsShowNullGet) ? (android.view.View.VISIBLE) : ((int) 8));
            }
        }
        // A true flag shows the empty-state root (VISIBLE); false, including the no-model case,
        // passes 8 (View.GONE), which removes it from the layout.
        if ((dirtyFlags & 0x54L) != 0) {

            this.layoutEmpty.getRoot().setVisibility(vmIsShowNullVisibilityVmIsShowNull8VmIsShowNullFalseVISIBLEInt01);
        }
        // 0x50 holds only the model and full-rebind bits, so a topic-name or flag change does not
        // pass the model again.
        if ((dirtyFlags & 0x50L) != 0) {

            this.layoutEmpty.setBaseviewmodel(vm);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // All three TextViews show the same topic name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTopicNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTopicNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic, vmTopicNameGet);
        }
        // Runs only after invalidateAll, so the RecyclerView and tvRelevant are set up once per
        // full rebind, not on model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            com.ralvarel.schoolfun.schoolfuncustomer.adapter.RecyclerViewAdapter.initRV(this.recyclerView, true);
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.setTextMedium(this.tvRelevant, true);
        }
        // Executes the included binding after its model was set above, so it updates in the same
        // pass.
        executeBindingsOn(layoutEmpty);
    }
    // dirty bits: 0x1 layoutEmpty, 0x2 vm.topicName, 0x4 vm.isShowNull, 0x10 vm, 0x40 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
