/*
 * Concrete binding for the create-room screen. The constructor takes the mapped views, embeds the
 * common title layout as a child binding and schedules a full first bind. Each setter, and each
 * change to the observed room name, ORs a bit into mDirtyFlags under this object's lock and
 * requests a rebind. executeBindings then copies and clears those bits and pushes only the
 * affected values into the title binding, the two EditTexts and the button. The room-name field is
 * two-way: its inverse listener writes edits back into vm.mRooName, and button clicks reach
 * ClickProxy.createRoom through _internalCallbackOnClick.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ActivityCreateRoomBindingImpl extends ActivityCreateRoomBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all. Slot 0 is the root, and the title layout included into it takes slot
        // 4, so it is bound as a child binding rather than as a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {4},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_common_title});
        // The three RecyclerViews are found by id and fill slots 5 to 7, which the constructor
        // passes up to the parent's fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.rv_room_group, 5);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.rv_room_group_son, 6);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.rv_room_icon, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @Nullable
    private final com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback161;
    /**
     * Runs when the user edits the room-name field and copies the text into vm.mRooName. If vm or
     * mRooName is null, nothing is stored, so edits made before setVm are lost.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mRooName.get()
            //         is vm.mRooName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm.mRooName
            androidx.databinding.ObservableField<java.lang.String> vmMRooName = null;
            // vm.mRooName != null
            boolean vmMRooNameJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.viewModel.CreateRoomViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMRooName = vm.mRooName;

                vmMRooNameJavaLangObjectNull = (vmMRooName) != (null);
                if (vmMRooNameJavaLangObjectNull) {




                    vmMRooName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityCreateRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 8-element array using sIncludes and
        // sViewsWithIds; the private constructor then reads fixed indices from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCreateRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single registration slot, 0, that executeBindings uses for
        // vm.mRooName.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback161 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the flag mapped to null in the table at the bottom. Every mask tested in
                // executeBindings contains it, so a full invalidate runs every branch, including
                // the one-time listener setup.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged, for example 14
        // for setVm. An unknown id returns false and changes nothing, and a value of the wrong
        // type fails in the cast.
        if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.viewModel.CreateRoomViewModel) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.CreateRoomActivity.ClickProxy) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.viewModel.CreateRoomViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 & 0x25 and 0x4 & 0x24 are both nonzero, so a new view model rereads and
            // re-registers mRooName and also reloads the password.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            // 0x8 matches only the 0x28 branch, which forwards base to the title binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.CreateRoomActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings contains 0x10; a new proxy still takes effect because
            // _internalCallbackOnClick reads mClick on every click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is vm.mRooName, registered in executeBindings. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMRooName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMRooName(androidx.databinding.ObservableField<java.lang.String> VmMRooName, int fieldId) {
        // fieldId 0 is the general change notification an ObservableField sends on set. Marking
        // 0x1 makes the next bind reread the text, and returning true asks the base class to
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the bind sets
        // fresh bits for another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRoomPassword = null;
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.viewModel.CreateRoomViewModel vm = mVm;
        java.lang.String vmMRooNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMRooName = null;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;

        // 0x25 is 0x1 (text changed), 0x4 (new vm) and 0x20 (full invalidate). When vm is null,
        // updateRegistration(0, null) drops the listener on the old field, so it stops driving the
        // view.
        if ((dirtyFlags & 0x25L) != 0) {



                if (vm != null) {
                    // read vm.mRooName
                    vmMRooName = vm.mRooName;
                }
                updateRegistration(0, vmMRooName);


                if (vmMRooName != null) {
                    // read vm.mRooName.get()
                    vmMRooNameGet = vmMRooName.get();
                }
            // The password comes from a plain getter, not an observable, so it refreshes only when
            // vm is replaced or on a full invalidate.
            if ((dirtyFlags & 0x24L) != 0) {

                    if (vm != null) {
                        // read vm.getmRoomPassword()
                        vmRoomPassword = vm.getmRoomPassword();
                    }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView0.setBase(base);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView0.setTitleclick(titleclick);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmMRooNameGet);
        }
        // Only a full invalidate reaches this branch, so the text watcher and the click listener
        // are attached once and not on every change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback161);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmRoomPassword);
        }
        // Runs the title binding's own pending bind, so the base and titleclick values just set on
        // it are applied.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.CreateRoomActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            // A tap does nothing while no click proxy is set.
            click.createRoom();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mRooName
        flag 1 (0x2L): titleclick
        flag 2 (0x4L): vm
        flag 3 (0x8L): base
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
