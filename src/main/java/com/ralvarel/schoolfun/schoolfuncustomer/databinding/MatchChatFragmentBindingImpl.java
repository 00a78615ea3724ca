/*
 * Connects a MatchChatViewModel and a MatchChatFragment.ClickProxy to the match chat screen's
 * views, using a bitmask of dirty flags to record which inputs have changed since the last pass.
 * Setters and observable change callbacks set bits and request a rebind. executeBindings then
 * snapshots and clears the mask under the lock, reads only the view-model fields whose bits are
 * set, re-registers listeners on those observables and pushes the results to the views. All eight
 * click listeners carry a numeric source id and route into _internalCallbackOnClick, which
 * forwards to the current click proxy.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchChatFragment;

/**
 * Implementing the OnClickListener.Listener callback lets a single method receive clicks from all
 * eight listener objects, each told apart by the source id it was built with.
 */
public class MatchChatFragmentBindingImpl extends MatchChatFragmentBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no nested layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expressions to fixed slots 12–16 of the bindings
        // array; mapBindings stores those views at these indexes, and the constructor reads them
        // back by the same numbers (for example chat_layout at 15).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 12);
        sViewsWithIds.put(R.id.layout_title, 13);
        sViewsWithIds.put(R.id.tv_warning, 14);
        sViewsWithIds.put(R.id.chat_layout, 15);
        sViewsWithIds.put(R.id.rl_tips, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows the text of vm.tag.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Gets its image from MatchChatFragment.imageSource using vm.intimacy.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Loads vm.imgUrl1 through CommonAdapter.getImage; a click calls imgClick with index 0.
     */
    @NonNull
    private final com.ralvarel.schoolfun.schoolfuncustomer.widget.RoundImageView mboundView4;
    /**
     * Loads vm.imgUrl2; a click calls imgClick with index 1.
     */
    @NonNull
    private final com.ralvarel.schoolfun.schoolfuncustomer.widget.RoundImageView mboundView5;
    /**
     * Loads vm.imgUrl3; a click calls imgClick with index 2.
     */
    @NonNull
    private final com.ralvarel.schoolfun.schoolfuncustomer.widget.RoundImageView mboundView6;
    /**
     * Its drawable follows vm.hasUnlock, its visibility follows vm.showFollow, and a click calls
     * follow.
     */
    @NonNull
    private final android.widget.ImageButton mboundView7;
    /**
     * Its visibility follows vm.showAsk, and a click calls ask.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows the text of vm.schoolName.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    /**
     * The numeric suffix of each callback field is not its source id: mCallback124 carries id 1,
     * and so on up to mCallback131, which carries id 8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    /**
     * mapBindings walks the root's view tree and fills a 17-slot array: slots 0–11 hold the views
     * bound by expressions, and slots 12–16 hold the id-only views listed in sViewsWithIds.
     */
    public MatchChatFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MatchChatFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields tracked (ids 0–8), matching the cases in
        // onFieldChange; the views after it are taken from their fixed slots in the order the base
        // constructor expects.
        super(bindingComponent, root, 9
            , (com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag each mapped view carried, so no view keeps its lookup tag once the array
        // is built.
        this.imgBack.setTag(null);
        this.imgRight.setTag(null);
        this.ivGuide.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.ralvarel.schoolfun.schoolfuncustomer.widget.RoundImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.ralvarel.schoolfun.schoolfuncustomer.widget.RoundImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.ralvarel.schoolfun.schoolfuncustomer.widget.RoundImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback128 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 5);
        // Source ids 1–8 select the matching case in _internalCallbackOnClick.
        mCallback126 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 3);
        mCallback124 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        mCallback130 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 7);
        mCallback129 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 6);
        mCallback127 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 4);
        mCallback125 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 2);
        mCallback131 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 8);
        // Must come after the callbacks are created, because the first pass attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask rather than OR-ing into it; bit 0x800 appears in every group test in
        // executeBindings (for example 0xa01 = 0x800 | 0x200 | 0x1), so the next pass refreshes
        // every view.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed; no included bindings need to be checked.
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
        // Only ids 14 (vm) and 5 (click) are recognised; any other id returns false so the caller
        // knows the variable was not applied.
        if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchChatViewModel) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchChatFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchChatViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchChatFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each case sets
        // one bit, for example a change to intimacy (slot 0) sets 0x1, which the 0xa01 test then
        // picks up.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIntimacy((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmHasUnlock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmShowFollow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmSchoolName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmShowAsk((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmImgUrl3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmImgUrl2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmImgUrl1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIntimacy(androidx.databinding.ObservableInt VmIntimacy, int fieldId) {
        // A fieldId of 0 means the observable's value as a whole changed; any other id is ignored
        // and reported as not handled. The same pattern repeats in each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasUnlock(androidx.databinding.ObservableBoolean VmHasUnlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowFollow(androidx.databinding.ObservableBoolean VmShowFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSchoolName(androidx.databinding.ObservableField<java.lang.String> VmSchoolName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowAsk(androidx.databinding.ObservableBoolean VmShowAsk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImgUrl3(androidx.databinding.ObservableField<java.lang.String> VmImgUrl3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImgUrl2(androidx.databinding.ObservableField<java.lang.String> VmImgUrl2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImgUrl1(androidx.databinding.ObservableField<java.lang.String> VmImgUrl1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTag(androidx.databinding.ObservableField<java.lang.String> VmTag, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and zeroing the mask inside one lock means any change that arrives during the
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, false and null) are what reach the views when vm, or one of its
        // observables, is null.
        int intimacyGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmIntimacyGet = 0;
        boolean vmHasUnlockGet = false;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchChatViewModel vm = mVm;
        java.lang.String vmSchoolNameGet = null;
        boolean vmShowFollowGet = false;
        androidx.databinding.ObservableBoolean vmShowFollow = null;
        androidx.databinding.ObservableField<java.lang.String> vmImgUrl3 = null;
        java.lang.String vmTagGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmImgUrl1 = null;
        android.graphics.drawable.Drawable imgButtonAndroidxAppcompatContentResResourcesGetDrawableImgButtonContextVmHasUnlockGetOnImgButtonContextVmHasUnlockGetOffImgButtonContextVmHasUnlockGet = null;
        androidx.databinding.ObservableBoolean vmShowAsk = null;
        boolean vmShowAskGet = false;
        androidx.databinding.ObservableInt vmIntimacy = null;
        androidx.databinding.ObservableField<java.lang.String> vmSchoolName = null;
        java.lang.String vmImgUrl3Get = null;
        androidx.databinding.ObservableField<java.lang.String> vmTag = null;
        androidx.databinding.ObservableBoolean vmHasUnlock = null;
        java.lang.String vmImgUrl2Get = null;
        androidx.databinding.ObservableField<java.lang.String> vmImgUrl2 = null;
        int vmShowAskViewVISIBLEViewINVISIBLE = 0;
        java.lang.String vmImgUrl1Get = null;
        int vmShowFollowViewVISIBLEViewINVISIBLE = 0;

        // 0xbff covers bits 0–9 plus the initial bit 11; it excludes only 0x400, the click bit,
        // which needs no view-model reads.
        if ((dirtyFlags & 0xbffL) != 0) {


            // 0xa01 combines the initial bit, the vm bit and the intimacy bit; the other group
            // tests follow the same pattern with their own field bit.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (vm != null) {
                        // read vm.intimacy
                        vmIntimacy = vm.getIntimacy();
                    }
                    // Moves the slot-0 listener to the current observable, or drops it when the
                    // observable is null, so later changes arrive through onFieldChange as slot 0.
                    updateRegistration(0, vmIntimacy);


                    if (vmIntimacy != null) {
                        // read vm.intimacy.get()
                        intimacyGetValue = vmIntimacy.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.intimacy.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmIntimacyGet = androidx.databinding.ViewDataBinding.safeUnbox(intimacyGetValue);
            }
            // hasUnlock selects the ImageButton drawable, loaded through AppCompatResources from
            // the button's context: true gives ic_match_chat_button_sel, while false, or a null vm
            // or field, gives ic_match_chat_button.
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (vm != null) {
                        // read vm.hasUnlock
                        vmHasUnlock = vm.getHasUnlock();
                    }
                    updateRegistration(1, vmHasUnlock);


                    if (vmHasUnlock != null) {
                        // read vm.hasUnlock.get()
                        vmHasUnlockGet = vmHasUnlock.get();
                    }
                // This check repeats the outer one, so it always holds here. It records the chosen
                // branch in the local copy of the mask: bit 17 for true and bit 16 for false.
                if((dirtyFlags & 0xa02L) != 0) {
                    if(vmHasUnlockGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), vm.hasUnlock.get() ? R.drawable.ic_match_chat_button_sel : R.drawable.ic_match_chat_button)
                    imgButtonAndroidxAppcompatContentResResourcesGetDrawableImgButtonContextVmHasUnlockGetOnImgButtonContextVmHasUnlockGetOffImgButtonContextVmHasUnlockGet = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), vmHasUnlockGet ? R.drawable.ic_match_chat_button_sel : R.drawable.ic_match_chat_button);
            }
            // INVISIBLE rather than GONE, so the follow button keeps its space in the layout when
            // hidden.
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (vm != null) {
                        // read vm.showFollow
                        vmShowFollow = vm.getShowFollow();
                    }
                    updateRegistration(2, vmShowFollow);


                    if (vmShowFollow != null) {
                        // read vm.showFollow.get()
                        vmShowFollowGet = vmShowFollow.get();
                    }
                if((dirtyFlags & 0xa04L) != 0) {
                    if(vmShowFollowGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read vm.showFollow.get() ? View.VISIBLE : View.INVISIBLE
                    vmShowFollowViewVISIBLEViewINVISIBLE = ((vmShowFollowGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // A null vm or schoolName leaves the text as null.
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (vm != null) {
                        // read vm.schoolName
                        vmSchoolName = vm.getSchoolName();
                    }
                    updateRegistration(3, vmSchoolName);


                    if (vmSchoolName != null) {
                        // read vm.schoolName.get()
                        vmSchoolNameGet = vmSchoolName.get();
                    }
            }
            // Like showFollow, a false showAsk hides the view with INVISIBLE, so it keeps its
            // layout space.
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (vm != null) {
                        // read vm.showAsk
                        vmShowAsk = vm.getShowAsk();
                    }
                    updateRegistration(4, vmShowAsk);


                    if (vmShowAsk != null) {
                        // read vm.showAsk.get()
                        vmShowAskGet = vmShowAsk.get();
                    }
                if((dirtyFlags & 0xa10L) != 0) {
                    if(vmShowAskGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read vm.showAsk.get() ? View.VISIBLE : View.INVISIBLE
                    vmShowAskViewVISIBLEViewINVISIBLE = ((vmShowAskGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The URL reads are kept apart so that a change to one image reloads only its own
            // view: imgUrl3 feeds mboundView6, imgUrl2 feeds mboundView5 and imgUrl1 feeds
            // mboundView4.
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (vm != null) {
                        // read vm.imgUrl3
                        vmImgUrl3 = vm.getImgUrl3();
                    }
                    updateRegistration(5, vmImgUrl3);


                    if (vmImgUrl3 != null) {
                        // read vm.imgUrl3.get()
                        vmImgUrl3Get = vmImgUrl3.get();
                    }
            }
            if ((dirtyFlags & 0xa40L) != 0) {

                    if (vm != null) {
                        // read vm.imgUrl2
                        vmImgUrl2 = vm.getImgUrl2();
                    }
                    updateRegistration(6, vmImgUrl2);


                    if (vmImgUrl2 != null) {
                        // read vm.imgUrl2.get()
                        vmImgUrl2Get = vmImgUrl2.get();
                    }
            }
            if ((dirtyFlags & 0xa80L) != 0) {

                    if (vm != null) {
                        // read vm.imgUrl1
                        vmImgUrl1 = vm.getImgUrl1();
                    }
                    updateRegistration(7, vmImgUrl1);


                    if (vmImgUrl1 != null) {
                        // read vm.imgUrl1.get()
                        vmImgUrl1Get = vmImgUrl1.get();
                    }
            }
            // 0xb00 is the initial bit, the vm bit and the tag bit 0x100.
            if ((dirtyFlags & 0xb00L) != 0) {

                    if (vm != null) {
                        // read vm.tag
                        vmTag = vm.getTag();
                    }
                    updateRegistration(8, vmTag);


                    if (vmTag != null) {
                        // read vm.tag.get()
                        vmTagGet = vmTag.get();
                    }
            }
        }
        // Runs only on the initial pass, because the listeners and the medium text style do not
        // depend on any bound value.
        if ((dirtyFlags & 0x800L) != 0) {

            this.imgBack.setOnClickListener(mCallback124);
            this.imgRight.setOnClickListener(mCallback125);
            this.ivGuide.setOnClickListener(mCallback131);
            this.mboundView4.setOnClickListener(mCallback126);
            this.mboundView5.setOnClickListener(mCallback127);
            this.mboundView6.setOnClickListener(mCallback128);
            this.mboundView7.setOnClickListener(mCallback129);
            CommonAdapter.setTextMedium(this.mboundView8, true);
            this.mboundView8.setOnClickListener(mCallback130);
        }
        // Writes to the views happen only for dirty groups, and use the values computed earlier in
        // this same pass.
        if ((dirtyFlags & 0xb00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmTagGet);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            // Receives 0 when vm or its intimacy observable is null.
            MatchChatFragment.imageSource(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxVmIntimacyGet);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            CommonAdapter.getImage(this.mboundView4, vmImgUrl1Get);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            CommonAdapter.getImage(this.mboundView5, vmImgUrl2Get);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            CommonAdapter.getImage(this.mboundView6, vmImgUrl3Get);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            // Both the drawable (from hasUnlock) and the visibility (from showFollow) apply to the
            // same ImageButton, under separate masks.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, imgButtonAndroidxAppcompatContentResResourcesGetDrawableImgButtonContextVmHasUnlockGetOnImgButtonContextVmHasUnlockGetOffImgButtonContextVmHasUnlockGet);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            this.mboundView7.setVisibility(vmShowFollowViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            this.mboundView8.setVisibility(vmShowAskViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmSchoolNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchChatFragment.ClickProxy click = mClick;



        // mClick is read once into a local, so a concurrent setClick cannot null it between this
        // check and the call; while no proxy is set, clicks do nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Ids 3, 4 and 5 come from the three round images and pass index 0, 1 or 2 with the
            // clicked view; id 2 comes from imgRight and id 8 from ivGuide.
            switch(sourceId) {
                case 1: {
                    // callback: click::back
                    click.back();
                    break;
                }
                case 2: {
                    // callback: click::black
                    click.black();
                    break;
                }
                case 3: {
                    // callback: click::imgClick
                    click.imgClick(callbackArg_0, 0);
                    break;
                }
                case 4: {
                    // callback: click::imgClick
                    click.imgClick(callbackArg_0, 1);
                    break;
                }
                case 5: {
                    // callback: click::imgClick
                    click.imgClick(callbackArg_0, 2);
                    break;
                }
                case 6: {
                    // callback: click::follow
                    click.follow();
                    break;
                }
                case 7: {
                    // callback: click::ask
                    click.ask();
                    break;
                }
                case 8: {
                    // callback: click::gonGuide
                    click.gonGuide();
                    break;
                }
            } // switch
        } // null check
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.intimacy
        flag 1 (0x2L): vm.hasUnlock
        flag 2 (0x4L): vm.showFollow
        flag 3 (0x8L): vm.schoolName
        flag 4 (0x10L): vm.showAsk
        flag 5 (0x20L): vm.imgUrl3
        flag 6 (0x40L): vm.imgUrl2
        flag 7 (0x80L): vm.imgUrl1
        flag 8 (0x100L): vm.tag
        flag 9 (0x200L): vm
        flag 10 (0x400L): click
        flag 11 (0x800L): initial binding
        flag 12 (0x1000L): vm.showAsk.get() false
        flag 13 (0x2000L): vm.showAsk.get() true
        flag 14 (0x4000L): vm.showFollow.get() false
        flag 15 (0x8000L): vm.showFollow.get() true
        flag 16 (0x10000L): vm.hasUnlock.get() false
        flag 17 (0x20000L): vm.hasUnlock.get() true
    flag mapping end*/
}
