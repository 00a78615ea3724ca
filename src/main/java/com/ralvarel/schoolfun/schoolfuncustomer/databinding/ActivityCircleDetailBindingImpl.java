/*
 * Binds the circle detail screen's views and four included layouts to a view model, a title bean,
 * a title-click handler and a click proxy. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. Observable fields on the view model set their bits through
 * onFieldChange. executeBindings takes and clears the flags under the lock, reads only the
 * view-model values whose bits are set, and pushes them to views and child bindings before running
 * the children's pending bindings. Clicks on three views go through one dispatcher, keyed by
 * source id, to like, showCommentPop or share on the click proxy when one is set.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

/**
 * Implements the click Listener so the three callbacks built in the constructor can call back into
 * _internalCallbackOnClick with their source id.
 */
public class ActivityCircleDetailBindingImpl extends ActivityCircleDetailBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 15 to match the 15 slots that mapBindings fills. Each setIncludes call gives the
        // index of the hosting view, the layout tag, the slot the child binding lands in, and the
        // layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The root view at index 0 hosts the title layout, whose binding lands in slot 9 and
        // becomes mboundView0.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title_image"},
            new int[] {9},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_common_title_image});
        // The LinearLayout at index 1 hosts the head and text layouts in slots 10 and 11.
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_circle_head", "layout_common_circle_text"},
            new int[] {10, 11},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_common_circle_head,
                com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_common_circle_text});
        // The FrameLayout at index 3 hosts the empty layout in slot 12, which the superclass
        // receives as layoutEmpty.
        sIncludes.setIncludes(3, 
            new String[] {"layout_empty_common"},
            new int[] {12},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_empty_common});
        // Views that have ids but no expressions get slots 13 and 14, so the constructor can pass
        // the refresh layout and scroll view to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_refresh, 13);
        sViewsWithIds.put(R.id.scroll_view, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @Nullable
    private final com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleImageBinding mboundView0;
    @Nullable
    private final com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonCircleHeadBinding mboundView11;
    @Nullable
    private final com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonCircleTextBinding mboundView12;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * mCallback15, mCallback16 and mCallback17 carry source ids 1, 2 and 3. executeBindings
     * attaches them to mboundView5, imgLike and mboundView8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    /**
     * mapBindings walks the root view and fills a 15-slot array using sIncludes and sViewsWithIds.
     * The private constructor then picks each view or child binding out by slot.
     */
    public ActivityCircleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCircleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 covers the observable slots 0 to 4 that onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[6]
            , (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[7]
            );
        this.imgLike.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleImageBinding) bindings[9];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonCircleHeadBinding) bindings[10];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonCircleTextBinding) bindings[11];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerViewComment.setTag(null);
        this.tvLikes.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback17 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 2);
        // Runs last, after the callbacks exist, because the first pass attaches them under flag
        // 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings contains 0x200, so a full
                // pass follows and no earlier bit is lost.
                mDirtyFlags = 0x200L;
        }
        // Children are invalidated too, and executeBindingsOn later runs their full pass.
        mboundView0.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or any of its four children reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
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
        // Routes by variable id: 14 to the view model, 10 to the title click, 2 to the base bean
        // and 5 to the click proxy. Any other id returns false, and a value of the wrong type
        // fails at the cast.
        if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailViewModel) variable);
        }
        else if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 appears in every view-model mask (0x221, 0x222, 0x224, 0x230, 0x220). A new
            // view model therefore re-reads all its fields and re-registers their observers.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding for the id, then schedules executeBindings.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        this.mTitleclick = Titleclick;
        synchronized(this) {
            // 0x40 is only in mask 0x240, which passes the handler to the title layout.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            // 0x80 is only in mask 0x280, which passes the bean to the title layout.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x100 is only in mask 0x300, which hands the proxy to the head and text layouts. The
            // click callbacks here read mClick when clicked and need no rebind.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layouts observe with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 like, 1 count, 2 likes, 3 the
        // empty layout, 4 isShowNull. Returning true asks for a rebind, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLike((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmLikes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLayoutEmpty((com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding) object, fieldId);
            case 4 :
                return onChangeVmIsShowNull((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLike(androidx.databinding.ObservableInt VmLike, int fieldId) {
        // Only fieldId 0 marks the bit. Any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCount(androidx.databinding.ObservableField<java.lang.String> VmCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLikes(androidx.databinding.ObservableField<java.lang.String> VmLikes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding LayoutEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowNull(androidx.databinding.ObservableBoolean VmIsShowNull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmLikeResBigImgLikeVmLike0 = 0;
        // The fields are copied to locals so one pass works with a single set of values even if a
        // setter runs meanwhile.
        com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailViewModel vm = mVm;
        java.lang.String vmCountGetValueStringFormatMboundView2AndroidStringCircleDetailCount = null;
        androidx.databinding.ObservableInt vmLike = null;
        androidx.databinding.ObservableField<java.lang.String> vmCount = null;
        androidx.databinding.ObservableField<java.lang.String> vmLikes = null;
        java.lang.String vmLikesGet = null;
        int vmIsShowNullBooleanViewVISIBLEViewGONE = 0;
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        androidx.databinding.ObservableBoolean vmIsShowNull = null;
        int vmIsShowNullBooleanViewVISIBLEViewGONE1 = 0;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;
        boolean vmIsShowNullGet = false;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailActivity.ClickProxy click = mClick;

        // 0x237 is the union of the view-model bits plus 0x200. It skips all view-model reads when
        // only the title, base or click changed.
        if ((dirtyFlags & 0x237L) != 0) {


            // 0x221 is 0x200, 0x20 (vm) and 0x1 (like). A change to like alone (0x1) enters here
            // but skips the count, likes and visibility blocks.
            if ((dirtyFlags & 0x221L) != 0) {

                    if (vm != null) {
                        // read vm.like
                        vmLike = vm.like;
                    }
                    // Registers whatever like object is current in slot 0, so later changes to it
                    // reach onFieldChange. When the view model is null this passes null.
                    updateRegistration(0, vmLike);


                    if (vmLike != null) {
                        // read vm.like.get()
                        vmLikeResBigImgLikeVmLike0 = vmLike.get();
                    }
            }
            if ((dirtyFlags & 0x222L) != 0) {

                    if (vm != null) {
                        // read vm.count
                        vmCount = vm.count;
                    }
                    updateRegistration(1, vmCount);


                    // With no view model or count the value stays null, and the format below still
                    // runs with a null argument.
                    if (vmCount != null) {
                        // read vm.count.get()
                        vmCountGetValueStringFormatMboundView2AndroidStringCircleDetailCount = vmCount.get();
                    }


                    // read @string/circle_detail_count
                    vmCountGetValueStringFormatMboundView2AndroidStringCircleDetailCount = mboundView2.getResources().getString(R.string.circle_detail_count, vmCountGetValueStringFormatMboundView2AndroidStringCircleDetailCount);
            }
            if ((dirtyFlags & 0x224L) != 0) {

                    if (vm != null) {
                        // read vm.likes
                        vmLikes = vm.likes;
                    }
                    updateRegistration(2, vmLikes);


                    if (vmLikes != null) {
                        // read vm.likes.get()
                        vmLikesGet = vmLikes.get();
                    }
            }
            // 0x230 is vm plus isShowNull. A missing view model leaves the boolean false, so the
            // list shows and the empty layout hides.
            if ((dirtyFlags & 0x230L) != 0) {

                    if (vm != null) {
                        // read vm.isShowNull
                        vmIsShowNull = vm.isShowNull;
                    }
                    updateRegistration(4, vmIsShowNull);


                    if (vmIsShowNull != null) {
                        // read vm.isShowNull.get()
                        vmIsShowNullGet = vmIsShowNull.get();
                    }
                if((dirtyFlags & 0x230L) != 0) {
                    if(vmIsShowNullGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read vm.isShowNull  ? View.VISIBLE : View.GONE
                    vmIsShowNullBooleanViewVISIBLEViewGONE = ((vmIsShowNullGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.isShowNull  ? View.GONE : View.VISIBLE
                    vmIsShowNullBooleanViewVISIBLEViewGONE1 = ((vmIsShowNullGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // likeResBig receives 0 when the view model or its like field is null.
        if ((dirtyFlags & 0x221L) != 0) {

            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CircleAdapter.likeResBig(this.imgLike, vmLikeResBigImgLikeVmLike0);
        }
        // Listeners are set only when 0x200 is dirty, which happens after invalidateAll, and they
        // stay attached across later passes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.imgLike.setOnClickListener(mCallback16);
            this.mboundView5.setOnClickListener(mCallback15);
            this.mboundView8.setOnClickListener(mCallback17);
        }
        // The two visibilities are always opposite: the empty layout shows exactly when the
        // comment list is gone.
        if ((dirtyFlags & 0x230L) != 0) {

            this.layoutEmpty.getRoot().setVisibility(vmIsShowNullBooleanViewVISIBLEViewGONE);
            this.recyclerViewComment.setVisibility(vmIsShowNullBooleanViewVISIBLEViewGONE1);
        }
        // The same view model goes to the empty layout and both circle layouts whenever the model
        // is replaced.
        if ((dirtyFlags & 0x220L) != 0) {

            this.layoutEmpty.setBaseviewmodel(vm);
            this.mboundView11.setVm(vm);
            this.mboundView12.setVm(vm);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.mboundView0.setBase(base);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.mboundView0.setTitleclick(titleclick);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView11.setClick(click);
            this.mboundView12.setClick(click);
        }
        // Reuses the string formatted under the same mask above.
        if ((dirtyFlags & 0x222L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCountGetValueStringFormatMboundView2AndroidStringCircleDetailCount);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikes, vmLikesGet);
        }
        // Children run after receiving their new values above, so they apply them in this same
        // pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(layoutEmpty);
    }
    // callback impls
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // The proxy is read once into a local. With no proxy set, the click does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.share();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Same pattern as above: with no proxy set, the comment popup is not shown.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.showCommentPop();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Same pattern as above: with no proxy set, the like action is skipped.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.like();
        }
    }
    /**
     * Dispatches by the source id given to each callback in the constructor. Any id other than 1,
     * 2 or 3 is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                ActivityCircleDetailBindingImpl.this._internalCallbackOnClick3(sourceId , callbackArg_0);
                break;
            }
            case 1: {
                ActivityCircleDetailBindingImpl.this._internalCallbackOnClick1(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                ActivityCircleDetailBindingImpl.this._internalCallbackOnClick2(sourceId , callbackArg_0);
                break;
            }
        }
    }
}
