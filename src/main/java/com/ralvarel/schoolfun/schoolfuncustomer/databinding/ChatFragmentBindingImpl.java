/*
 * Binds the chat fragment layout to a ChatViewModel and a click proxy. The view model's imgL, imgR
 * and intimacy observable strings are registered as local fields 3, 0 and 1. When one of them is
 * set, onFieldChange marks its bit in mDirtyFlags, and executeBindings later reloads only the
 * dependent views: the two left avatars, the two right avatars, or the two intimacy texts
 * formatted with R.string.talk_close_count. The contained title binding is executed at the end of
 * each pass. Click listeners on two layouts forward to smallClick and bigClick on whichever proxy
 * is set when the click arrives.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener;

public class ChatFragmentBindingImpl extends ChatFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots: 0 is the root, 1 to 8 are tagged views, 9 is the included title binding, and
        // 10 to 18 are views found by id. These match the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title_image"},
            new int[] {9},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_common_title_image});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.chat_layout, 10);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.layout_small, 11);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.layout_big, 12);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.img_bg_big, 13);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.relativelayout_head_big, 14);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.img_heart_big, 15);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.tv_mission, 16);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.viewPager, 17);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.indicator, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Source ids 2 and 1 are given in the constructor, and _internalCallbackOnClick switches on
     * them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;

    public ChatFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one array of 19 entries that the private constructor then reads by
        // fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ChatFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: slots 0, 1 and 3 hold the view model's observables and slot 2 the
        // title binding, as the switch in onFieldChange shows.
        super(bindingComponent, root, 4
            , (com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (me.relex.circleindicator.CircleIndicator) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleImageBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.imgLeft.setTag(null);
        this.imgLeftBig.setTag(null);
        this.imgRight.setTag(null);
        this.imgRightBig.setTag(null);
        // Ties the included title binding to this one, so it is invalidated and executed along
        // with it.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvClose.setTag(null);
        // Attaches this binding to the root view's tag.
        setRootTag(root);
        // listeners
        mCallback136 = new OnClickListener(this, 2);
        mCallback135 = new OnClickListener(this, 1);
        // Must come after the callbacks exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x40. Every mask executeBindings tests includes that bit, so a
                // full pass re-reads vm and its three fields, restyles the texts and attaches the
                // listeners.
                mDirtyFlags = 0x40L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts as pending for this binding.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these two variable ids are accepted; any other id returns false and changes
        // nothing.
        if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.im.ChatViewModel) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.im.ChatFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.im.ChatViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 marks vm itself and belongs to the 0x51, 0x52 and 0x58 masks. A new vm
            // therefore re-reads all three observables and moves their registrations to the new
            // objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.im.ChatFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // The bit and rebind are requested, but the listeners read mClick only at click time,
            // so a new proxy takes effect even before the pass runs.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding observes with the same lifecycle owner as this binding.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field slot back to the observable that changed. Slot numbers must match the
        // updateRegistration calls in executeBindings. Returning true tells the base class to
        // schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImgR((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIntimacy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutTitle((com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleImageBinding) object, fieldId);
            case 3 :
                return onChangeVmImgL((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImgR(androidx.databinding.ObservableField<java.lang.String> VmImgR, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change id that ObservableField reports when set is
            // called. Any other id is ignored and returns false.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmIntimacy(androidx.databinding.ObservableField<java.lang.String> VmIntimacy, int fieldId) {
        switch (fieldId) {
            // Same rule as for imgR: only the whole-object id marks intimacy (0x2) dirty.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleImageBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmImgL(androidx.databinding.ObservableField<java.lang.String> VmImgL, int fieldId) {
        switch (fieldId) {
            // Same rule again: only the whole-object id marks imgL (0x8) dirty.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Changes made while the rest of this
        // method runs set new bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.ralvarel.schoolfun.schoolfuncustomer.ui.im.ChatViewModel vm = mVm;
        // vm.imgR
        androidx.databinding.ObservableField<java.lang.String> vmImgR = null;
        // vm.intimacy
        androidx.databinding.ObservableField<java.lang.String> vmIntimacy = null;
        // vm.intimacy != null ? vm.intimacy.get()
        java.lang.String vmIntimacyGet = null;
        java.lang.String stringValueOfVmIntimacyTvMboundView3AndroidStringTalkCloseCountVmIntimacyGetVmIntimacyGet = null;
        // vm.imgR != null ? vm.imgR.get()
        java.lang.String vmImgRGet = null;
        // vm.intimacy != null
        boolean vmIntimacyJavaLangObjectNull = false;
        // vm.imgR != null
        boolean vmImgRJavaLangObjectNull = false;
        // vm.imgL
        androidx.databinding.ObservableField<java.lang.String> vmImgL = null;
        // vm.imgL != null
        boolean vmImgLJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.imgL != null ? vm.imgL.get()
        java.lang.String vmImgLGet = null;
        java.lang.String stringValueOfVmIntimacyTvCloseAndroidStringTalkCloseCountVmIntimacyGetVmIntimacyGet = null;

        // 0x5b combines every bit that needs the view model: imgR 0x1, intimacy 0x2, imgL 0x8, vm
        // 0x10 and full invalidation 0x40.
        if ((dirtyFlags & 0x5bL) != 0) {
            vmJavaLangObjectNull = (vm) != (null);

            // 0x51 is imgR, vm or full invalidation. For example, when only imgL changed, the
            // flags are 0x8 and 0x8 & 0x51 is 0, so imgR is neither re-read nor re-registered.
            if ((dirtyFlags & 0x51L) != 0) {
                if (vmJavaLangObjectNull) {
                    // read vm.imgR
                    vmImgR = vm.getImgR();
                }
                // Called even when vm is null, so that slot 0 stops listening to an observable
                // from an earlier vm. A non-null field then reports later set calls through
                // onChangeVmImgR.
                updateRegistration(0, vmImgR);

                // A null vm or null field leaves vmImgRGet null, and that null is passed on to
                // CommonAdapter.getImage.
                vmImgRJavaLangObjectNull = (vmImgR) != (null);
                if (vmImgRJavaLangObjectNull) {
                    vmImgRGet = vmImgR.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (vmJavaLangObjectNull) {
                    // read vm.intimacy
                    vmIntimacy = vm.getIntimacy();
                }
                // Slot 1 follows the current intimacy field in the same way, including switching
                // to none when vm is null.
                updateRegistration(1, vmIntimacy);

                vmIntimacyJavaLangObjectNull = (vmIntimacy) != (null);
                if (vmIntimacyJavaLangObjectNull) {
                    vmIntimacyGet = vmIntimacy.get();
                }

                // Both texts get the same format string filled with the intimacy value, each
                // loaded through its own view's resources.
                if ((dirtyFlags & 0x52L) != 0) {
                        // read R.string.talk_close_count
                        stringValueOfVmIntimacyTvMboundView3AndroidStringTalkCloseCountVmIntimacyGetVmIntimacyGet = mboundView3.getResources().getString(R.string.talk_close_count, vmIntimacyGet);
                        // read R.string.talk_close_count
                        stringValueOfVmIntimacyTvCloseAndroidStringTalkCloseCountVmIntimacyGetVmIntimacyGet = tvClose.getResources().getString(R.string.talk_close_count, vmIntimacyGet);
                }
            }
            // 0x58 is imgL, vm or full invalidation.
            if ((dirtyFlags & 0x58L) != 0) {
                if (vmJavaLangObjectNull) {
                    // read vm.imgL
                    vmImgL = vm.getImgL();
                }
                // Slot 3 is re-pointed to the current imgL field, or cleared when vm is null.
                updateRegistration(3, vmImgL);

                vmImgLJavaLangObjectNull = (vmImgL) != (null);
                if (vmImgLJavaLangObjectNull) {
                    vmImgLGet = vmImgL.get();
                }
            }
        }

        // Views are updated only after all reads and with the same masks, so each avatar pair is
        // set only when its source may have changed.
        if ((dirtyFlags & 0x58L) != 0) {
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.getImage(this.imgLeft, vmImgLGet);
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.getImage(this.imgLeftBig, vmImgLGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.getImage(this.imgRight, vmImgRGet);
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.getImage(this.imgRightBig, vmImgRGet);
        }
        // One-time setup on full invalidation: the medium text style on the two intimacy texts,
        // and the listeners on the small and big layouts.
        if ((dirtyFlags & 0x40L) != 0) {
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.setTextMedium(this.mboundView3, true);
            this.mboundView4.setOnClickListener(mCallback135);
            this.mboundView8.setOnClickListener(mCallback136);
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.setTextMedium(this.tvClose, true);
        }
        // 0x52 is intimacy, vm or full invalidation; for example, an intimacy-only change (0x2)
        // refreshes just these two texts.
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfVmIntimacyTvMboundView3AndroidStringTalkCloseCountVmIntimacyGetVmIntimacyGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClose, stringValueOfVmIntimacyTvCloseAndroidStringTalkCloseCountVmIntimacyGetVmIntimacyGet);
        }
        // Runs the title binding's own pending updates after this binding's views are set.
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the listener on mboundView4, which calls smallClick, and source 2 is the one
        // on mboundView8, which calls bigClick. If no proxy is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.im.ChatFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.smallClick();
                }
                break;
            }
            case 2: {
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.im.ChatFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.bigClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.imgR
        flag 1 (0x2L): vm.intimacy
        flag 2 (0x4L): layoutTitle
        flag 3 (0x8L): vm.imgL
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
