/*
 * Binds the task center screen's views to a view model, a title bean and two click handlers,
 * tracking pending work in a bitmask of dirty flags. Setters and observable callbacks OR bits into
 * that shared mask under the object's lock and then ask for a rebind. executeBindings later takes
 * and clears the mask and updates only the views whose inputs changed. The view model's sign-day
 * count decides which of seven day labels look signed, and its signed flag drives the sign
 * button's background, text, color and enabled state. Clicks on the sign button and the back image
 * are routed by numeric id to whichever handlers are set when the click happens.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

public class ActivityTaskCenterBindingImpl extends ActivityTaskCenterBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts with bindings of their own; it is passed to
     * mapBindings as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 11 to 22 of the bindings array that mapBindings fills. Slots 0 to
        // 10 are not listed here. The constructor casts each slot to a fixed view type, so an
        // index here must keep matching the cast that reads it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.colla, 12);
        sViewsWithIds.put(R.id.cl_head, 13);
        sViewsWithIds.put(R.id.view_task_sign_bg, 14);
        sViewsWithIds.put(R.id.view_task_sign_title, 15);
        sViewsWithIds.put(R.id.tv_tips, 16);
        sViewsWithIds.put(R.id.view_toolbar, 17);
        sViewsWithIds.put(R.id.cl_content, 18);
        sViewsWithIds.put(R.id.iv_personal_task, 19);
        sViewsWithIds.put(R.id.rv_personal_task, 20);
        sViewsWithIds.put(R.id.iv_association_task, 21);
        sViewsWithIds.put(R.id.rv_association_task, 22);
    }
    // views
    @NonNull
    private final android.widget.TextView dayText1;
    @NonNull
    private final android.widget.TextView dayText2;
    @NonNull
    private final android.widget.TextView dayText3;
    @NonNull
    private final android.widget.TextView dayText4;
    @NonNull
    private final android.widget.TextView dayText5;
    @NonNull
    private final android.widget.TextView dayText6;
    @NonNull
    private final android.widget.TextView dayText7;
    /**
     * Sign button, slot 8. Its background, label, text color and enabled state all come from
     * vm.isSign in executeBindings.
     */
    @NonNull
    private final android.widget.Button signButton;
    /**
     * Click listeners made in the constructor with source ids 1 and 2. Each one forwards to
     * _internalCallbackOnClick with its id, so one method serves both views.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and fills an array of 23 slots. That size is the highest index used,
     * 22, plus one, so raising an index in sViewsWithIds also means raising this count.
     */
    public ActivityTaskCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observable fields this binding can watch. These are
     * ids 0 and 1, which onFieldChange and the updateRegistration calls use. The remaining
     * arguments are the exposed views, cast from fixed slots.
     */
    private ActivityTaskCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            );
        // Clears the tags that mapBindings used to find these views. setRootTag then stores this
        // binding on the root view.
        this.coordinator.setTag(null);
        this.imgBack.setTag(null);
        this.dayText1 = (android.widget.TextView) bindings[1];
        this.dayText1.setTag(null);
        this.dayText2 = (android.widget.TextView) bindings[2];
        this.dayText2.setTag(null);
        this.dayText3 = (android.widget.TextView) bindings[3];
        this.dayText3.setTag(null);
        this.dayText4 = (android.widget.TextView) bindings[4];
        this.dayText4.setTag(null);
        this.dayText5 = (android.widget.TextView) bindings[5];
        this.dayText5.setTag(null);
        this.dayText6 = (android.widget.TextView) bindings[6];
        this.dayText6.setTag(null);
        this.dayText7 = (android.widget.TextView) bindings[7];
        this.dayText7.setTag(null);
        this.signButton = (android.widget.Button) bindings[8];
        this.signButton.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        // Listener id 1 is attached to the sign button and id 2 to the back image in
        // executeBindings. These ids must match the cases in _internalCallbackOnClick.
        mCallback3 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x40 set, so the first executeBindings pass fills every view and
        // attaches both listeners.
        invalidateAll();
    }

    /**
     * Bit meanings used throughout: 0x1 signDate changed, 0x2 isSign changed, 0x4 vm set, 0x8
     * titleclick set, 0x10 base set, 0x20 click set, 0x40 refresh everything. Every update block
     * in executeBindings tests 0x40. Because of that, assigning it alone, rather than OR-ing,
     * loses no pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. It reads the mask under the same lock that
     * the setters and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a value by its numeric variable id: 14 is vm, 10 is titleclick, 2 is base and 5
     * is click. An unknown id changes nothing and returns false. A value of the wrong type for a
     * known id fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.TaskCenterViewModel) variable);
        }
        else if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.user.TaskCenterActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing vm sets bit 0x4. The next pass then re-reads both signDate and isSign from the new
     * model and moves both observable registrations to it.
     */
    @Override
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.TaskCenterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, but no update block in executeBindings tests that bit. The handler is read
     * from mTitleclick only when the back image is clicked, so a new handler takes effect without
     * any view update.
     */
    @Override
    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        this.mTitleclick = Titleclick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is part of mask 0x50, so the next pass re-reads titleName from the new bean into
     * tvTitle.
     */
    @Override
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, which no update block in executeBindings tests. mClick is read on each
     * sign-button click, just as mTitleclick is read on each back click.
     */
    @Override
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.user.TaskCenterActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration: 0 for signDate and 1 for isSign. Returning true asks for a rebind; any
     * other slot is ignored and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSignDate((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmIsSign((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole value changed, sets bit 0x1 and returns true; any other
     * fieldId is ignored.
     */
    private boolean onChangeVmSignDate(androidx.databinding.ObservableInt VmSignDate, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for signDate, but it sets bit 0x2, which mask 0x46 tests when refreshing the
     * sign button.
     */
    private boolean onChangeVmIsSign(androidx.databinding.ObservableBoolean VmIsSign, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty mask and clears it in a single locked step. A change that arrives during
     * this pass therefore sets fresh bits for the next pass rather than being cleared unseen. vm
     * and base are read once into locals. New values are computed only for the groups whose bits
     * are set, and a second phase then applies them to views using the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.TaskCenterViewModel vm = mVm;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;
        androidx.databinding.ObservableInt vmSignDate = null;
        int vmSignDateInt = 0;
        boolean vmSignDateLess1 = false;
        boolean vmSignDateLess2 = false;
        boolean vmSignDateLess3 = false;
        boolean vmSignDateLess4 = false;
        boolean vmSignDateLess5 = false;
        boolean vmSignDateLess6 = false;
        boolean vmSignDateLess7 = false;
        android.graphics.drawable.Drawable dayText1Drawable = null;
        android.graphics.drawable.Drawable dayText2Drawable = null;
        android.graphics.drawable.Drawable dayText3Drawable = null;
        android.graphics.drawable.Drawable dayText4Drawable = null;
        android.graphics.drawable.Drawable dayText5Drawable = null;
        android.graphics.drawable.Drawable dayText6Drawable = null;
        android.graphics.drawable.Drawable dayText7Drawable = null;
        int dayText1Color = 0;
        int dayText2Color = 0;
        int dayText3Color = 0;
        int dayText4Color = 0;
        int dayText5Color = 0;
        int dayText6Color = 0;
        int dayText7Color = 0;
        androidx.databinding.ObservableBoolean vmIsSign = null;
        boolean vmIsSignBoolean = false;
        android.graphics.drawable.Drawable vmIsSignBoolean1Drawable = null;
        int vmIsSignBoolean2Int = 0;
        java.lang.String vmIsSignBoolean1Java2lang2StringStr = null;
        java.lang.String baseTitleName = null;

        // 0x47 covers everything that depends on the view model: a signDate change (0x1), an
        // isSign change (0x2), a new vm (0x4) or a full refresh (0x40).
        if ((dirtyFlags & 0x47L) != 0) {
            // 0x45 means signDate changed, vm was replaced or a full refresh was requested. An
            // isSign change alone skips the day labels.
            if ((dirtyFlags & 0x45L) != 0) {
                if (vm != null) {
                    // read vm.signDate
                    vmSignDate = vm.signDate;
                }
                // Moves listener slot 0 onto the current signDate observable. If vm is null,
                // vmSignDate stays null and the registration in that slot is dropped, so an old
                // model no longer triggers updates.
                updateRegistration(0, vmSignDate);

                // With no vm or no signDate, vmSignDateInt stays 0, every comparison below is
                // true, and all seven days show as unsigned.
                if (vmSignDate != null) {
                    // read vm.signDate.get()
                    vmSignDateInt = vmSignDate.get();
                }

                // day n is still unsigned while vm.signDate < n
                vmSignDateLess7 = (vmSignDateInt) < (7);
                // Example: signDate 3 makes Less1 to Less3 false and Less4 to Less7 true, so days
                // 1 to 3 get the selected look and days 4 to 7 the default look. A value of 7 or
                // more marks all seven days, and 0 or a negative value marks none.
                vmSignDateLess3 = (vmSignDateInt) < (3);
                vmSignDateLess6 = (vmSignDateInt) < (6);
                vmSignDateLess5 = (vmSignDateInt) < (5);
                vmSignDateLess2 = (vmSignDateInt) < (2);
                vmSignDateLess4 = (vmSignDateInt) < (4);
                vmSignDateLess1 = (vmSignDateInt) < (1);
                // The branch bits ORed below go only into the local dirtyFlags copy. They lie
                // above the bits the later masks test, so they do not change which views get
                // updated.
                if((dirtyFlags & 0x45L) != 0) {
                    if(vmSignDateLess7) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x45L) != 0) {
                    if(vmSignDateLess3) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x45L) != 0) {
                    if(vmSignDateLess6) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x45L) != 0) {
                    if(vmSignDateLess5) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x45L) != 0) {
                    if(vmSignDateLess2) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x45L) != 0) {
                    if(vmSignDateLess4) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x45L) != 0) {
                    if(vmSignDateLess1) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }

                // unsigned days: default background and black text; signed days: selected background and white text
                dayText7Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(dayText7.getContext(), vmSignDateLess7 ? R.drawable.ic_task_sign_item_def : R.drawable.ic_task_sign_item_sel);
                // Each color is resolved against its own day label through getColorFromResource,
                // just as each drawable is loaded with that label's context.
                dayText7Color = getColorFromResource(dayText7, vmSignDateLess7 ? R.color.black : R.color.white);
                dayText3Color = getColorFromResource(dayText3, vmSignDateLess3 ? R.color.black : R.color.white);
                dayText3Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(dayText3.getContext(), vmSignDateLess3 ? R.drawable.ic_task_sign_item_def : R.drawable.ic_task_sign_item_sel);
                dayText6Color = getColorFromResource(dayText6, vmSignDateLess6 ? R.color.black : R.color.white);
                dayText6Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(dayText6.getContext(), vmSignDateLess6 ? R.drawable.ic_task_sign_item_def : R.drawable.ic_task_sign_item_sel);
                dayText5Color = getColorFromResource(dayText5, vmSignDateLess5 ? R.color.black : R.color.white);
                dayText5Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(dayText5.getContext(), vmSignDateLess5 ? R.drawable.ic_task_sign_item_def : R.drawable.ic_task_sign_item_sel);
                dayText2Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(dayText2.getContext(), vmSignDateLess2 ? R.drawable.ic_task_sign_item_def : R.drawable.ic_task_sign_item_sel);
                dayText2Color = getColorFromResource(dayText2, vmSignDateLess2 ? R.color.black : R.color.white);
                dayText4Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(dayText4.getContext(), vmSignDateLess4 ? R.drawable.ic_task_sign_item_def : R.drawable.ic_task_sign_item_sel);
                dayText4Color = getColorFromResource(dayText4, vmSignDateLess4 ? R.color.black : R.color.white);
                dayText1Color = getColorFromResource(dayText1, vmSignDateLess1 ? R.color.black : R.color.white);
                dayText1Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(dayText1.getContext(), vmSignDateLess1 ? R.drawable.ic_task_sign_item_def : R.drawable.ic_task_sign_item_sel);
            }
            // 0x46 means isSign changed, vm was replaced or a full refresh was requested. A
            // signDate change alone leaves the button untouched.
            if ((dirtyFlags & 0x46L) != 0) {
                if (vm != null) {
                    // read vm.isSign
                    vmIsSign = vm.isSign;
                }
                // Moves listener slot 1 onto the current isSign observable, or drops it when vm is
                // null, in the same way as slot 0.
                updateRegistration(1, vmIsSign);

                // read !vm.isSign
                vmIsSignBoolean = !(vmIsSign != null ? vmIsSign.get() : false);

                if ((dirtyFlags & 0x46L) != 0) {
                    if(vmIsSignBoolean) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }

                // Not signed: black text, shape_task_sign_btn background and the str_sign label.
                // Signed: color_E96E00 text, shape_task_sign_success_btn background and the
                // str_sign_success label.
                if(vmIsSignBoolean) {
                    vmIsSignBoolean2Int = getColorFromResource(signButton, R.color.black);
                }
                else {
                    vmIsSignBoolean2Int = getColorFromResource(signButton, R.color.color_E96E00);
                }
                vmIsSignBoolean1Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(signButton.getContext(), vmIsSignBoolean ? R.drawable.shape_task_sign_btn : R.drawable.shape_task_sign_success_btn);
                if(vmIsSignBoolean) {
                    // read signButton.getResources().getString(R.string.str_sign)
                    vmIsSignBoolean1Java2lang2StringStr = signButton.getResources().getString(R.string.str_sign);
                }
                else {
                    // read signButton.getResources().getString(R.string.str_sign_success)
                    vmIsSignBoolean1Java2lang2StringStr = signButton.getResources().getString(R.string.str_sign_success);
                }
            }
        }
        // 0x50 means base was replaced or a full refresh was requested. If base is null,
        // baseTitleName stays null and the title is set to null text.
        if ((dirtyFlags & 0x50L) != 0) {
                if (base != null) {
                    // read base.titleName
                    baseTitleName = base.getTitleName();
                }
        }
        // Listeners are attached only on a full refresh. The listener objects are fixed at
        // construction, and the handlers they call are looked up at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.imgBack.setOnClickListener(mCallback3);
            this.signButton.setOnClickListener(mCallback2);
        }
        // Second phase: applies the backgrounds and colors computed under the same 0x45 mask. The
        // matching mask ensures the locals were filled in this pass and are not still at their
        // null or zero defaults.
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dayText1, dayText1Drawable);
            this.dayText1.setTextColor(dayText1Color);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dayText2, dayText2Drawable);
            this.dayText2.setTextColor(dayText2Color);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dayText3, dayText3Drawable);
            this.dayText3.setTextColor(dayText3Color);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dayText4, dayText4Drawable);
            this.dayText4.setTextColor(dayText4Color);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dayText5, dayText5Drawable);
            this.dayText5.setTextColor(dayText5Color);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dayText6, dayText6Drawable);
            this.dayText6.setTextColor(dayText6Color);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dayText7, dayText7Drawable);
            this.dayText7.setTextColor(dayText7Color);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.signButton, vmIsSignBoolean1Drawable);
            // The button accepts clicks only while vmIsSignBoolean is true, that is, while isSign
            // is false or missing.
            this.signButton.setEnabled(vmIsSignBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signButton, vmIsSignBoolean1Java2lang2StringStr);
            this.signButton.setTextColor(vmIsSignBoolean2Int);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Uses the same 0x50 mask as the read above, so tvTitle changes only when base changed
            // or everything is refreshed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, baseTitleName);
        }
    }

    /**
     * Receives clicks from both listeners, identified by the source id fixed in the constructor.
     * Each handler field is copied to a local and null-checked before the call, so a missing
     * handler turns the click into a no-op. Source ids other than 1 and 2 fall through the switch
     * and do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.user.TaskCenterActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.sign()
                    click.sign();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // titleclick
                com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
                // titleclick != null
                boolean titleclickJavaLangObjectNull = false;

                titleclickJavaLangObjectNull = (titleclick) != (null);
                if (titleclickJavaLangObjectNull) {
                    // titleclick.titleBack()
                    titleclick.titleBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
