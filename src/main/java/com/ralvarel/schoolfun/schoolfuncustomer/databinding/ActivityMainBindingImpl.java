package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

/**
 * Binds the main screen's bottom tab bar. Bits in mDirtyFlags: 0x1 isShop, 0x2 unReadString, 0x4
 * unRead, 0x8 isExamination, 0x10 isMain, 0x20 shopTips, 0x40 systemUnRead, 0x80 isMessage, 0x100
 * isUser, 0x200 vm, 0x400 appVM, 0x800 click, 0x1000 full rebind.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views get ids only and no bound expressions, so they take slots 17 and 18
        // after the bound views 0 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 17);
        sViewsWithIds.put(R.id.layout_message_inner, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;

    /**
     * Starts with every bit set, so a binding is pending until the first pass runs. The
     * constructor's invalidateAll then narrows this to 0x1000.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots are views 0 to 16 plus the two id-only views put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable fields tracked through updateRegistration, ids 0 to 8,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the binding tags marks these views as handled, so the framework does not treat
        // them as unbound.
        this.layoutBottom.setTag(null);
        this.layoutMain.setTag(null);
        this.layoutMessage.setTag(null);
        this.layoutRelease.setTag(null);
        this.layoutShop.setTag(null);
        this.layoutUser.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBadge.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 4);
        // The second argument is the sourceId passed back to _internalCallbackOnClick: 1 main, 2
        // shop, 3 release, 4 message, 5 user.
        mCallback87 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 2);
        mCallback86 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        mCallback90 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 5);
        mCallback88 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. Every mask in executeBindings includes 0x1000, so
                // this one bit refreshes all views and reattaches the listeners.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are generated binding variable ids: 14 vm, 1 appVM, 5 click. An unknown id returns
        // false and leaves the binding unchanged.
        if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.MainViewModel) variable);
        }
        else if (1 == variableId) {
            setAppVM((com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the view model sets 0x200, so every vm-derived view is re-read and its observables
     * are re-registered on the next pass.
     */
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.MainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setAppVM(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel AppVM) {
        this.mAppVM = AppVM;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Clicks read mClick when they happen, so this bit does not reattach the listeners.
            // They are attached only under 0x1000.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. It selects which dirty bit to set.
        // Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShop((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmUnReadString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmUnRead((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeAppVMIsExamination((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmIsMain((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeAppVMShopTips((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmSystemUnRead((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeVmIsMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmIsUser((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShop(androidx.databinding.ObservableBoolean VmIsShop, int fieldId) {
        // A fieldId of 0 means the observable's whole value changed. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnReadString(androidx.databinding.ObservableField<java.lang.String> VmUnReadString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnRead(androidx.databinding.ObservableInt VmUnRead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppVMIsExamination(androidx.databinding.ObservableBoolean AppVMIsExamination, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMain(androidx.databinding.ObservableBoolean VmIsMain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppVMShopTips(androidx.databinding.ObservableBoolean AppVMShopTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSystemUnRead(androidx.databinding.ObservableInt VmSystemUnRead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMessage(androidx.databinding.ObservableBoolean VmIsMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsUser(androidx.databinding.ObservableBoolean VmIsUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.schoolfun.schoolfuncustomer.ui.MainViewModel vm = mVm;
        com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel appVM = mAppVM;
        boolean vmIsShop = false;
        int layoutBottomColor = 0;
        java.lang.String vmUnReadString = null;
        int tvBadgeVisibility = 0;
        boolean vmIsMain = false;
        boolean vmIsMessage = false;
        boolean vmIsUser = false;
        int layoutShopVisibility = 0;
        int shopTipsVisibility = 0;

        // 0x13d7 combines the vm bit, full rebind and every vm observable bit. If none of these is
        // set, the vm reads are skipped.
        if ((dirtyFlags & 0x13d7L) != 0) {
            if ((dirtyFlags & 0x1201L) != 0) {
                androidx.databinding.ObservableBoolean isShop = null;
                if (vm != null) {
                    // read vm.isShop
                    isShop = vm.isShop;
                }
                // Registers this observable under field id 0 and replaces any earlier
                // registration. If vm is null, this passes null and stops listening.
                updateRegistration(0, isShop);
                if (isShop != null) {
                    vmIsShop = isShop.get();
                }
                if (vmIsShop) {
                        // Bits from 0x2000 upward exist only in this local copy and are never
                        // stored back. Nothing below tests them.
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // The color does not depend on isShop, but it is only loaded when this block runs.
                // The background is only set under the same mask.
                layoutBottomColor = getColorFromResource(this.layoutBottom, R.color.main_bottom_bg);
            }
            if ((dirtyFlags & 0x1202L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> unReadString = null;
                if (vm != null) {
                    // read vm.unReadString
                    unReadString = vm.unReadString;
                }
                updateRegistration(1, unReadString);
                if (unReadString != null) {
                    vmUnReadString = unReadString.get();
                }
            }
            if ((dirtyFlags & 0x1244L) != 0) {
                androidx.databinding.ObservableInt unRead = null;
                androidx.databinding.ObservableInt systemUnRead = null;
                if (vm != null) {
                    // read vm.unRead and vm.systemUnRead
                    unRead = vm.unRead;
                    systemUnRead = vm.systemUnRead;
                }
                updateRegistration(2, unRead);
                // Both counters feed one value, so a change to either one (0x4 or 0x40) recomputes
                // the badge visibility.
                updateRegistration(6, systemUnRead);
                // read vm.unRead + vm.systemUnRead == 0
                boolean vmBadgeEmpty = ((unRead != null ? unRead.get() : 0) + (systemUnRead != null ? systemUnRead.get() : 0)) == 0;
                if (vmBadgeEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                // hide the badge when nothing is unread
                tvBadgeVisibility = ((vmBadgeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1210L) != 0) {
                androidx.databinding.ObservableBoolean isMain = null;
                if (vm != null) {
                    // read vm.isMain
                    isMain = vm.isMain;
                }
                updateRegistration(4, isMain);
                if (isMain != null) {
                    vmIsMain = isMain.get();
                }
            }
            if ((dirtyFlags & 0x1280L) != 0) {
                androidx.databinding.ObservableBoolean isMessage = null;
                if (vm != null) {
                    // read vm.isMessage
                    isMessage = vm.isMessage;
                }
                updateRegistration(7, isMessage);
                if (isMessage != null) {
                    vmIsMessage = isMessage.get();
                }
            }
            if ((dirtyFlags & 0x1300L) != 0) {
                androidx.databinding.ObservableBoolean isUser = null;
                if (vm != null) {
                    // read vm.isUser
                    isUser = vm.isUser;
                }
                updateRegistration(8, isUser);
                if (isUser != null) {
                    vmIsUser = isUser.get();
                }
            }
        }
        // 0x1428 combines the appVM bit, full rebind, isExamination and shopTips. This group is
        // independent of vm.
        if ((dirtyFlags & 0x1428L) != 0) {
            if ((dirtyFlags & 0x1408L) != 0) {
                androidx.databinding.ObservableBoolean isExamination = null;
                if (appVM != null) {
                    // read appVM.isExamination
                    isExamination = appVM.isExamination;
                }
                updateRegistration(3, isExamination);
                boolean appVMIsExamination = false;
                if (isExamination != null) {
                    appVMIsExamination = isExamination.get();
                }
                if (appVMIsExamination) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // read appVM.isExamination ? View.GONE : View.VISIBLE
                layoutShopVisibility = ((appVMIsExamination) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1420L) != 0) {
                androidx.databinding.ObservableBoolean shopTips = null;
                if (appVM != null) {
                    // read appVM.shopTips
                    shopTips = appVM.shopTips;
                }
                updateRegistration(5, shopTips);
                boolean appVMShopTips = false;
                if (shopTips != null) {
                    appVMShopTips = shopTips.get();
                }
                if (appVMShopTips) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                // read appVM.shopTips ? View.VISIBLE : View.GONE
                shopTipsVisibility = ((appVMShopTips) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutBottom, androidx.databinding.adapters.Converters.convertColorToDrawable(layoutBottomColor));
            // With a null vm, every tab receives false here and in the matching blocks below.
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.MainAdapter.shopImage(this.mboundView6, vmIsShop);
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.MainAdapter.setColor(this.mboundView7, vmIsShop);
        }
        // Listeners are set only on a full rebind. They stay in place for the binding's lifetime
        // because each callback reads mClick on every click.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.layoutMain.setOnClickListener(mCallback86);
            this.layoutMessage.setOnClickListener(mCallback89);
            this.layoutRelease.setOnClickListener(mCallback88);
            this.layoutShop.setOnClickListener(mCallback87);
            this.layoutUser.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            this.layoutShop.setVisibility(layoutShopVisibility);
        }
        if ((dirtyFlags & 0x1280L) != 0) {
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.MainAdapter.messageImage(this.mboundView10, vmIsMessage);
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.MainAdapter.setColor(this.mboundView11, vmIsMessage);
        }
        if ((dirtyFlags & 0x1300L) != 0) {
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.MainAdapter.userImage(this.mboundView14, vmIsUser);
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.MainAdapter.setColor(this.mboundView15, vmIsUser);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            this.mboundView16.setVisibility(shopTipsVisibility);
        }
        if ((dirtyFlags & 0x1210L) != 0) {
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.MainAdapter.mainImage(this.mboundView3, vmIsMain);
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.MainAdapter.setColor(this.mboundView4, vmIsMain);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            // The badge text comes from unReadString while its visibility comes from the counters.
            // The two are updated independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBadge, vmUnReadString);
        }
        if ((dirtyFlags & 0x1244L) != 0) {
            this.tvBadge.setVisibility(tvBadgeVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize the click proxy for thread safety
        boolean clickJavaLangObjectNull = false;
        // mClick is read once so that all five cases see the same value. With no click proxy set,
        // a tap does nothing.
        com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity.ClickProxy click = mClick;

        switch (sourceId) {
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.main();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.shop();
                }
                break;
            }
            case 3: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.release();
                }
                break;
            }
            case 4: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.message();
                }
                break;
            }
            case 5: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.user();
                }
                break;
            }
        }
    }
}
