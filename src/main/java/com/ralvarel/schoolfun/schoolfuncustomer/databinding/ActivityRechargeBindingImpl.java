/*
 * Binds the recharge screen's views to a charge view model, a shared title bean and click
 * handlers, and passes the title values on to an included common title layout. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. A change to the view model's
 * balance field also sets a bit, through onFieldChange. executeBindings takes a snapshot of those
 * bits under the lock, clears them, and then updates only the views whose mask matches. A click on
 * tvPay reaches _internalCallbackOnClick, which calls charge on whatever ClickProxy is set at that
 * moment.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding implements OnClickListener.Listener {

    /**
     * Describes the one included layout: slot 0, the root, holds the common title layout, and its
     * binding lands in slot 3 of the five binding slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * recyclerView has an id but no binding expression, so it is located by id and stored in slot
     * 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {3},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.recyclerView, 4);
    }
    // views
    @Nullable
    private final com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * mapBindings walks the view tree once and fills a five-slot array, which the private
     * constructor then unpacks by index.
     */
    public ActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the observed vm.balance.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding) bindings[3];
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate this view during mapping.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new OnClickListener(this, 1);
        // Starts the first full pass by setting bit 0x20, which every mask in executeBindings
        // contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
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
        // Pending work in the included title also counts, because executeBindings pushes updates
        // into it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 10, 14, 2 and 5 select titleclick, vm, base and click. Any other id returns false,
        // which tells the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.ChargeViewModel) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.ChargeActivity.ClickProxy) variable);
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
            // Bit 0x2 is matched by mask 0x22, which sends the title click again to the included
            // layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.ChargeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is matched by mask 0x25, so a new view model causes its balance field to be
            // read and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            // Bit 0x8 is matched by mask 0x28, which sends the bean again to the title layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.ChargeActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x10, because the click callback reads mClick
            // at click time rather than at bind time.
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
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the vm.balance registration made in executeBindings.
                return onChangeVmBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBalance(androidx.databinding.ObservableField<java.lang.String> VmBalance, int fieldId) {
        // ObservableField.set notifies with field id 0, and only that case marks the balance text
        // dirty.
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
        synchronized(this) {
            // Reading and zeroing the flags in one locked step keeps any setter call that arrives
            // during this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBalanceGet = null;
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.ChargeViewModel vm = mVm;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;

        // 0x25 is the full-rebind bit 0x20 plus the vm bit 0x4 plus the balance bit 0x1. For
        // example, a balance change on its own gives 0x1 & 0x25 = 0x1, so only this read and the
        // text update run.
        if ((dirtyFlags & 0x25L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmBalance = null;
                if (vm != null) {
                    // read vm.balance
                    vmBalance = vm.balance;
                }
                // Registering slot 0 again moves the listener from an old balance field to the
                // current one, or drops it when vm or its balance is null.
                updateRegistration(0, vmBalance);
                if (vmBalance != null) {
                    vmBalanceGet = vmBalance.get();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView0.setBase(base);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView0.setTitleclick(titleclick);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // When vm or its balance is null, vmBalanceGet stays null and the TextView receives
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmBalanceGet);
        }
        // Only a full rebind runs this one-time setup of tvPay's text style and click listener.
        if ((dirtyFlags & 0x20L) != 0) {
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.setTextMedium(this.tvPay, true);
            this.tvPay.setOnClickListener(mCallback31);
        }
        // Runs the included binding's pending updates now, within the same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.ChargeActivity.ClickProxy click = mClick;


        // click != null
        boolean clickJavaLangObjectNull = false;



        // mClick is read once into a local, so a setClick call cannot change it between the null
        // check and the call. With no proxy set, the click is ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.charge();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
