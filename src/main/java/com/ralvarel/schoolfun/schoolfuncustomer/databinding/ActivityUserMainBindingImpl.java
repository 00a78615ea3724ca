/*
 * Binds the user main screen by attaching click listeners to thirteen views and routing each click
 * to a method of the current ClickProxy. The constructor fills a 34-slot array with mapBindings,
 * hands the named views to the superclass, creates one listener for each source id from 1 to 13,
 * and calls invalidateAll. That call sets flag 0x4 and requests the executeBindings pass that
 * attaches the listeners. Later passes triggered by setClick find only flag 0x2 and leave the
 * views unchanged. A click reads mClick when it happens, so a new ClickProxy takes effect on the
 * next click, and a null proxy turns every click into a no-op.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

/**
 * Implementing Listener lets each OnClickListener built with this binding and a source id pass
 * clicks back to _internalCallbackOnClick.
 */
public class ActivityUserMainBindingImpl extends ActivityUserMainBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views without listeners to their slots in the bindings array. Slots 0 to 13
     * hold the root and the views that get listeners, which is why this table starts at 14 and
     * runs to 33.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head_bg, 14);
        // For example, R.id.appbar goes to slot 15, and the private constructor reads bindings[15]
        // as the AppBarLayout it passes to the superclass.
        sViewsWithIds.put(R.id.appbar, 15);
        sViewsWithIds.put(R.id.colla, 16);
        sViewsWithIds.put(R.id.cl_head, 17);
        sViewsWithIds.put(R.id.iv_sex, 18);
        sViewsWithIds.put(R.id.tv_level, 19);
        sViewsWithIds.put(R.id.tv_user_name, 20);
        sViewsWithIds.put(R.id.tv_school_name, 21);
        sViewsWithIds.put(R.id.tv_signature, 22);
        sViewsWithIds.put(R.id.flowlayout, 23);
        sViewsWithIds.put(R.id.cl_user_bottom, 24);
        sViewsWithIds.put(R.id.cl_self_bottom, 25);
        sViewsWithIds.put(R.id.view, 26);
        sViewsWithIds.put(R.id.view_toolbar, 27);
        sViewsWithIds.put(R.id.ll_head_small, 28);
        sViewsWithIds.put(R.id.iv_head_small, 29);
        sViewsWithIds.put(R.id.tv_user_name_small, 30);
        sViewsWithIds.put(R.id.cl_count, 31);
        sViewsWithIds.put(R.id.magic, 32);
        sViewsWithIds.put(R.id.view_pager, 33);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    /**
     * Each listener field name ends in 138 plus its source id. For example, mCallback144 is built
     * with id 6 and ends up on ivMessage, whose clicks call onMessage.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
    @Nullable
    private final android.view.View.OnClickListener mCallback151;

    /**
     * mapBindings fills an array of 34 slots (indexes 0 to 33), using sViewsWithIds for the views
     * found by id, before the private constructor unpacks it.
     */
    public ActivityUserMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityUserMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. Slot 0 is the CoordinatorLayout root.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[29]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[26]
            , (androidx.viewpager.widget.ViewPager) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            );
        // Clears the lookup tag on each view in slots 0 to 13 once it has been found, leaving the
        // view's tag free.
        this.coordinator.setTag(null);
        this.imgBack.setTag(null);
        this.ivFollow.setTag(null);
        this.ivHead.setTag(null);
        this.ivHeadButton.setTag(null);
        this.ivMessage.setTag(null);
        // Slot 3 has no public field in the superclass, so it is kept privately; its listener
        // opens the follow list.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Slot 5 is likewise private; its listener opens the fans list.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvFansValue.setTag(null);
        this.tvFollowsValue.setTag(null);
        this.tvSelfFansTitle.setTag(null);
        this.tvSelfFansValue.setTag(null);
        this.tvSelfFollowsTitle.setTag(null);
        this.tvSelfFollowsValue.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback148 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 10);
        mCallback144 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 6);
        mCallback140 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 2);
        mCallback149 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 11);
        mCallback145 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 7);
        mCallback141 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 3);
        mCallback146 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 8);
        mCallback142 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 4);
        mCallback150 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 12);
        mCallback139 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        mCallback147 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 9);
        mCallback143 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 5);
        mCallback151 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 13);
        // Runs last so that the rebind it requests sees every callback field already assigned. It
        // also replaces the all-ones starting value of mDirtyFlags with 0x4; the field initializer
        // set that value right after the superclass constructor returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x4 instead of OR-ing drops any pending 0x1 or 0x2 bit, which changes nothing
        // because executeBindings tests only 0x4. The lock keeps this write from interleaving with
        // executeBindings' snapshot.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Asks ViewDataBinding to run executeBindings; the views are not touched on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. For example, the 0x2 left by setClick reports pending work even
            // though executeBindings would change no view for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.UserMainViewModel) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserMainActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model only. Unlike setClick, it marks no dirty flag, sends no property
     * change and requests no rebind.
     */
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.UserMainViewModel Vm) {
        this.mVm = Vm;
    }
    /**
     * Assigns first, then marks flag 0x2 under the lock, notifies observers of property 5 (the
     * same id setVariable uses for click) and requests a rebind. That rebind sees only 0x2 and
     * leaves the listeners as they are.
     */
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserMainActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags inside one lock, so a setter running during this pass marks
        // its flag for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x4 flag from invalidateAll attaches listeners; with dirtyFlags of 0x2 from
        // setClick this block is skipped. The listeners do not need re-attaching when the proxy
        // changes, because they read mClick on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            // Source ids: imgBack 12 calls onBack, ivFollow 7 calls onFollow, ivHead 1 calls
            // showHeadImage, ivHeadButton 13 calls onHeadButton, and ivMessage 6 calls onMessage.
            // The text views below open the follow list (ids 2, 3, 8, 9) or the fans list (ids 4,
            // 5, 10, 11).
            this.imgBack.setOnClickListener(mCallback150);
            this.ivFollow.setOnClickListener(mCallback145);
            this.ivHead.setOnClickListener(mCallback139);
            this.ivHeadButton.setOnClickListener(mCallback151);
            this.ivMessage.setOnClickListener(mCallback144);
            this.mboundView3.setOnClickListener(mCallback141);
            this.mboundView5.setOnClickListener(mCallback143);
            this.tvFansValue.setOnClickListener(mCallback142);
            this.tvFollowsValue.setOnClickListener(mCallback140);
            this.tvSelfFansTitle.setOnClickListener(mCallback148);
            this.tvSelfFansValue.setOnClickListener(mCallback149);
            this.tvSelfFollowsTitle.setOnClickListener(mCallback146);
            this.tvSelfFollowsValue.setOnClickListener(mCallback147);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each id from 1 to 13 has exactly one case, and any other id does nothing. Every case
        // copies mClick to a local, so the null check and the call use the same reference even if
        // setClick runs in between; a null proxy skips the call. The clicked view argument is not
        // read.
        switch(sourceId) {
            // Id 1 comes from ivHead.
            case 1: {
                // localize variables for thread safety
                // click.showHeadImage()
                com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserMainActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.showHeadImage();
                }
                break;
            }
            // Ids 10 and 11, from tvSelfFansTitle and tvSelfFansValue, open the fans list just as
            // ids 4 and 5 do.
            case 10: {
                // localize variables for thread safety
                // click.goToFansList()
                com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserMainActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.goToFansList();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // click.goToFansList()
                com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserMainActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.goToFansList();
                }
                break;
            }
            // Id 12 comes from imgBack.
            case 12: {
                // localize variables for thread safety
                // click.onBack()
                com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserMainActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onBack();
                }
                break;
            }
            // Id 13 comes from ivHeadButton.
            case 13: {
                // localize variables for thread safety
                // click.onHeadButton()
                com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserMainActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onHeadButton();
                }
                break;
            }
            // Ids 2, 3, 8 and 9, from tvFollowsValue, slot 3, tvSelfFollowsTitle and
            // tvSelfFollowsValue, all open the follow list.
            case 2: {
                // localize variables for thread safety
                // click.goToFollowList()
                com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserMainActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.goToFollowList();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click.goToFollowList()
                com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserMainActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.goToFollowList();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click.goToFansList()
                com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserMainActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.goToFansList();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click.goToFansList()
                com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserMainActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.goToFansList();
                }
                break;
            }
            // Id 6 comes from ivMessage.
            case 6: {
                // localize variables for thread safety
                // click.onMessage()
                com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserMainActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onMessage();
                }
                break;
            }
            // Id 7 comes from ivFollow.
            case 7: {
                // localize variables for thread safety
                // click.onFollow()
                com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserMainActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onFollow();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click.goToFollowList()
                com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserMainActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.goToFollowList();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // click.goToFollowList()
                com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserMainActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.goToFollowList();
                }
                break;
            }
        }
    }

    /**
     * Always false: with zero local fields there is no observable change to report.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
