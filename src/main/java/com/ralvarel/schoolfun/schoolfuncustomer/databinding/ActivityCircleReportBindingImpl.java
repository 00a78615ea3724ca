/*
 * Binds a report screen's five checkboxes, count text, hint, report button and EditText to a
 * CircleReportViewModel, and passes clicks to a CircleReportActivity.ClickProxy. Setters and
 * observable-field callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, re-reads only the affected values and pushes them
 * onto the views and the included title binding. The button's enabled state and the hint's
 * visibility use branch bits held in the local flag copy, so a view-model field is read and
 * observed only when its expression needs it. Each row layout and its checkbox call the same proxy
 * method.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the Listener of the project's callback OnClickListener, so each view listener calls
 * back into _internalCallbackOnClick with a fixed source id.
 */
public class ActivityCircleReportBindingImpl extends ActivityCircleReportBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    /**
     * Sixteen binding slots are mapped from the layout; slot 0, the root layoutZero, hosts the
     * included title layout, whose binding is placed in slot 15.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title_image"},
            new int[] {15},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_common_title_image});
        // No view is looked up by id alone; every view here is found through its binding slot.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleImageBinding commonTitle;
    /**
     * layoutZero is the root and gets no value or listener in executeBindings; it only contains
     * the rows and the included title.
     */
    @NonNull
    private final android.widget.LinearLayout layoutZero;
    @NonNull
    private final android.widget.LinearLayout layoutOne;
    @NonNull
    private final android.widget.CheckBox checkOther;
    @NonNull
    private final android.widget.TextView textCount;
    @NonNull
    private final android.widget.TextView textHint;
    @NonNull
    private final android.widget.TextView reportButton;
    @NonNull
    private final android.widget.CheckBox checkOne;
    @NonNull
    private final android.widget.LinearLayout layoutTwo;
    @NonNull
    private final android.widget.CheckBox checkTwo;
    @NonNull
    private final android.widget.LinearLayout layoutThree;
    @NonNull
    private final android.widget.CheckBox checkThree;
    @NonNull
    private final android.widget.LinearLayout layoutFour;
    @NonNull
    private final android.widget.CheckBox checkFour;
    @NonNull
    private final android.widget.LinearLayout layoutOther;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Each mCallbackN wraps this binding with a source id that differs from the N in its name
     * (mCallback3 has id 1, up to mCallback13 with id 11); that id selects the case in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings walks root and fills the 16 slots, including the nested title binding, before
     * the private constructor casts each slot to its view type.
     */
    public ActivityCircleReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCircleReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots (0 to 6) used by updateRegistration and
        // onFieldChange; slot 11 is the EditText that the parent class holds as etReportText.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[11]
            );
        // Clearing the tag removes the marker mapBindings used to find the view, which leaves the
        // view's tag free for other code.
        this.etReportText.setTag(null);
        this.commonTitle = (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleImageBinding) bindings[15];
        // Marks commonTitle as contained in this binding; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below also forward to it explicitly.
        setContainedBinding(this.commonTitle);
        this.layoutZero = (android.widget.LinearLayout) bindings[0];
        this.layoutZero.setTag(null);
        this.layoutOne = (android.widget.LinearLayout) bindings[1];
        this.layoutOne.setTag(null);
        this.checkOther = (android.widget.CheckBox) bindings[10];
        this.checkOther.setTag(null);
        this.textCount = (android.widget.TextView) bindings[12];
        this.textCount.setTag(null);
        this.textHint = (android.widget.TextView) bindings[13];
        this.textHint.setTag(null);
        this.reportButton = (android.widget.TextView) bindings[14];
        this.reportButton.setTag(null);
        this.checkOne = (android.widget.CheckBox) bindings[2];
        this.checkOne.setTag(null);
        this.layoutTwo = (android.widget.LinearLayout) bindings[3];
        this.layoutTwo.setTag(null);
        this.checkTwo = (android.widget.CheckBox) bindings[4];
        this.checkTwo.setTag(null);
        this.layoutThree = (android.widget.LinearLayout) bindings[5];
        this.layoutThree.setTag(null);
        this.checkThree = (android.widget.CheckBox) bindings[6];
        this.checkThree.setTag(null);
        this.layoutFour = (android.widget.LinearLayout) bindings[7];
        this.layoutFour.setTag(null);
        this.checkFour = (android.widget.CheckBox) bindings[8];
        this.checkFour.setTag(null);
        this.layoutOther = (android.widget.LinearLayout) bindings[9];
        this.layoutOther.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 5);
        // Listeners are created once here, but they are attached to views only on a full rebind
        // (bit 0x800) in executeBindings.
        mCallback3 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 10);
        mCallback5 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 11);
        mCallback8 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 6);
        mCallback6 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 7);
        // Replaces the all-ones initial flags with the full-rebind bit and schedules the first
        // bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is included in every mask tested in executeBindings, so a full pass
                // re-reads all values and re-attaches listeners; plain assignment is enough
                // because that bit covers every other bit.
                mDirtyFlags = 0x800L;
        }
        // The title binding keeps its own flags, so it must be invalidated separately or its views
        // would keep stale values.
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work on either this binding or the included title counts; both are checked
            // because each keeps its own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each variable id to its setter; an id not listed returns false, which tells the
        // caller this layout declares no such variable.
        if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleReportViewModel) variable);
        }
        else if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleReportActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleReportViewModel Vm) {
        // Bit 0x80 is part of every view-model mask, so after a new vm is set, each of its seven
        // observables is re-read and re-registered in slots 0 to 6 on the next pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        // Bit 0x100 only feeds commonTitle.setTitleclick (mask 0x900); no view in this layout
        // reads titleclick directly.
        this.mTitleclick = Titleclick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        // Bit 0x200 only feeds commonTitle.setBase (mask 0xa00).
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleReportActivity.ClickProxy Click) {
        // Bit 0x400 is tested by no mask in executeBindings, because the listeners read mClick at
        // click time; a new proxy applies on the next click with no view update.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included title binding observes with the same lifecycle owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 two, 1 other, 2 content, 3
        // four, 4 one, 5 count, 6 three. Each handler sets bit 1 shifted by that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTwo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmOther((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmFour((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmOne((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmCount((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeVmThree((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTwo(androidx.databinding.ObservableBoolean VmTwo, int fieldId) {
        // fieldId 0 means the observable's whole value changed; returning true asks for a rebind,
        // and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is covered by mask 0x881 (checkTwo) and 0x8fb (report button).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOther(androidx.databinding.ObservableBoolean VmOther, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 drives the hint (0x8a2), the button (0x8fb) and checkOther (0x882).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.databinding.ObservableField<java.lang.String> VmContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is only in mask 0x884, so a content change rewrites the EditText and
                    // nothing else.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFour(androidx.databinding.ObservableBoolean VmFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 feeds checkFour (0x888) and the button (0x8fb).
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOne(androidx.databinding.ObservableBoolean VmOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 feeds checkOne (0x890) and the button (0x8fb).
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCount(androidx.databinding.ObservableInt VmCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 feeds the count text (0x8a0), the hint (0x8a2) and the button
                    // (0x8fb).
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmThree(androidx.databinding.ObservableBoolean VmThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 feeds checkThree (0x8c0) and the button (0x8fb).
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags under the lock means changes that arrive during this pass set fresh
        // bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied into locals so a setter on another thread cannot change them
        // halfway through the pass.
        com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleReportViewModel vm = mVm;
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;
        java.lang.String vmContentGet = null;
        java.lang.String textCountVmCountGetJavaLangStringDotValueOf = null;
        java.lang.String textCountVmCountGetJavaLangStringDotValueOfVmCountGet = null;
        boolean vmTwoGet = false;
        boolean vmOtherGet = false;
        androidx.databinding.ObservableBoolean vmThree = null;
        androidx.databinding.ObservableBoolean vmTwo = null;
        boolean vmCountGetInt0 = false;
        boolean vmCountGetInt0Not = false;
        boolean vmOtherGetVmCountGetInt0Not = false;
        androidx.databinding.ObservableBoolean vmFour = null;
        androidx.databinding.ObservableField<java.lang.String> vmContent = null;
        androidx.databinding.ObservableBoolean vmOne = null;
        int vmCountGet = 0;
        androidx.databinding.ObservableInt vmCount = null;
        boolean vmThreeGet = false;
        androidx.databinding.ObservableBoolean vmOther = null;
        int textHintVisibility = android.view.View.VISIBLE;
        boolean vmOneGetVmTwoGet = false;
        boolean vmOneGetVmTwoGetVmThreeGet = false;
        boolean vmOneGetVmTwoGetVmThreeGetVmFourGet = false;
        boolean reportButtonEnabled = false;
        boolean vmFourGet = false;
        boolean vmOneGet = false;

        // 0x8ff covers any observable bit, a new vm, or a full rebind; only then is any view-model
        // value read.
        if ((dirtyFlags & 0x8ffL) != 0) {


            if ((dirtyFlags & 0x881L) != 0) {
                    if (vm != null) {
                        // read vm.two
                        vmTwo = vm.two;
                    }
                    // Moves slot 0's listener onto the current vm.two, or drops it when vm is
                    // null; with a null vm the value stays false.
                    updateRegistration(0, vmTwo);


                    if (vmTwo != null) {
                        // read vm.two.get()
                        vmTwoGet = vmTwo.get();
                    }
            }
            // other is read under the broad mask 0x8fb because both the hint and the button branch
            // on it.
            if ((dirtyFlags & 0x8fbL) != 0) {


                    if (vm != null) {
                        // read vm.other
                        vmOther = vm.other;
                    }
                    updateRegistration(1, vmOther);


                    if (vmOther != null) {
                        // read vm.other.get()
                        vmOtherGet = vmOther.get();
                    }
                // Branch bits for the hint: 0x80000 when other is true, so count must be read;
                // 0x40000 when it is false, so count is skipped.
                if((dirtyFlags & 0x8a2L) != 0) {
                    if(vmOtherGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Branch bits for the button: 0x200000 when other is true (count > 0 decides);
                // 0x100000 when false (the one/two/three/four chain decides).
                if((dirtyFlags & 0x8fbL) != 0) {
                    if(vmOtherGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // content is read only to fill the EditText.
            if ((dirtyFlags & 0x884L) != 0) {


                    if (vm != null) {
                        // read vm.content
                        vmContent = vm.content;
                    }
                    updateRegistration(2, vmContent);


                    if (vmContent != null) {
                        // read vm.content.get()
                        vmContentGet = vmContent.get();
                    }
            }
            if ((dirtyFlags & 0x888L) != 0) {


                    if (vm != null) {
                        // read vm.four
                        vmFour = vm.four;
                    }
                    updateRegistration(3, vmFour);


                    if (vmFour != null) {
                        // read vm.four.get()
                        vmFourGet = vmFour.get();
                    }
            }
            if ((dirtyFlags & 0x890L) != 0) {


                    if (vm != null) {
                        // read vm.one
                        vmOne = vm.one;
                    }
                    updateRegistration(4, vmOne);


                    if (vmOne != null) {
                        // read vm.one.get()
                        vmOneGet = vmOne.get();
                    }
                // On the checkbox branch, records whether one is true (0x8000) or false (0x4000);
                // only the false case needs two to be read.
                if((dirtyFlags & 0x100000L) != 0) {
                    if(vmOneGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Builds the count text, for example a count of 37 gives "37/100" and a count of 0
            // gives "0/100".
            if ((dirtyFlags & 0x8a0L) != 0) {


                    if (vm != null) {
                        // read vm.count
                        vmCount = vm.count;
                    }
                    updateRegistration(5, vmCount);


                    if (vmCount != null) {
                        // read vm.count.get()
                        vmCountGet = vmCount.get();
                    }


                    // read (String.valueOf(vm.count.get())) + ("/")
                    textCountVmCountGetJavaLangStringDotValueOf = (java.lang.String.valueOf(vmCountGet)) + ("/");


                    // read (String.valueOf(vm.count.get())) + ("/") + (String.valueOf(100))
                    textCountVmCountGetJavaLangStringDotValueOfVmCountGet = textCountVmCountGetJavaLangStringDotValueOf + (java.lang.String.valueOf(100));
            }
            // three is read here for checkThree; the button chain may read it again below.
            if ((dirtyFlags & 0x8c0L) != 0) {


                    if (vm != null) {
                        // read vm.three
                        vmThree = vm.three;
                    }
                    updateRegistration(6, vmThree);


                    if (vmThree != null) {
                        // read vm.three.get()
                        vmThreeGet = vmThree.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x380000L) != 0) {

                // Second stage: the branch bits chosen above trigger reads that the first stage
                // skipped. For example, if only other changed to false, one was not read above, so
                // it is read here.
                if((dirtyFlags & 0x100000L) != 0) {
                    if (vm != null) {
                        // read vm.one
                        vmOne = vm.one;
                    }
                    updateRegistration(4, vmOne);


                    if (vmOne != null) {
                        // read vm.one.get()
                        vmOneGet = vmOne.get();
                    }
                    if((dirtyFlags & 0x100000L) != 0) {
                        if(vmOneGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
                // 0x280000 means other is true in either expression, so count > 0 is needed; for
                // example, other true with count 0 gives a visible hint and a disabled button.
                if((dirtyFlags & 0x280000L) != 0) {
                        if (vm != null) {
                            // read vm.count
                            vmCount = vm.count;
                        }
                        updateRegistration(5, vmCount);


                        if (vmCount != null) {
                            // read vm.count.get()
                            vmCountGet = vmCount.get();
                        }


                        // read vm.count.get() > 0
                        vmCountGetInt0 = (vmCountGet) > (0);
                    // The negated value is needed only by the hint expression (branch 0x80000).
                    if((dirtyFlags & 0x80000L) != 0) {
                            // read !(vm.count.get() > 0)
                            vmCountGetInt0Not = !vmCountGetInt0;
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8a2L) != 0) {

                // read vm.other.get() && !(vm.count.get() > 0)
                vmOtherGetVmCountGetInt0Not = (vmOtherGet) && (vmCountGetInt0Not);
            // The hint is VISIBLE only when other is checked and count is not above 0; otherwise
            // it is INVISIBLE and keeps its layout space.
            if((dirtyFlags & 0x8a2L) != 0) {
                if(vmOtherGetVmCountGetInt0Not) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                // read (vm.other.get() && !(vm.count.get() > 0)) ? View.VISIBLE : View.INVISIBLE
                textHintVisibility = ((vmOtherGetVmCountGetInt0Not) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {

                // two is read only when the chain still needs it, that is when one is false
                // (0x4000).
                if (vm != null) {
                    // read vm.two
                    vmTwo = vm.two;
                }
                updateRegistration(0, vmTwo);


                if (vmTwo != null) {
                    // read vm.two.get()
                    vmTwoGet = vmTwo.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x100000L) != 0) {

                // read vm.one.get() ? true : vm.two.get()
                vmOneGetVmTwoGet = ((vmOneGet) ? (true) : (vmTwoGet));
                // 0x1000 marks that neither one nor two is true, so three has to be consulted.
                if(vmOneGetVmTwoGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {

                // Reads three only on that path, so its registration reflects what the chain
                // depends on.
                if (vm != null) {
                    // read vm.three
                    vmThree = vm.three;
                }
                updateRegistration(6, vmThree);


                if (vmThree != null) {
                    // read vm.three.get()
                    vmThreeGet = vmThree.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x100000L) != 0) {

                // read (vm.one.get() ? true : vm.two.get()) ? true : vm.three.get()
                vmOneGetVmTwoGetVmThreeGet = ((vmOneGetVmTwoGet) ? (true) : (vmThreeGet));
                // 0x10000 marks that none of one, two and three is true, so four decides the
                // chain.
                if(vmOneGetVmTwoGetVmThreeGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
        }
        // batch finished
                if ((dirtyFlags & 0x10000L) != 0) {

                        // four is read last and only when every earlier checkbox is false.
                        if (vm != null) {
                            // read vm.four
                            vmFour = vm.four;
                        }
                        updateRegistration(3, vmFour);


                        if (vmFour != null) {
                            // read vm.four.get()
                            vmFourGet = vmFour.get();
                        }
                }
        // batch finished
                if ((dirtyFlags & 0x100000L) != 0) {

                        // read (vm.one.get() ? true : vm.two.get() ? true : vm.three.get()) ? true : vm.four.get()
                        vmOneGetVmTwoGetVmThreeGetVmFourGet = ((vmOneGetVmTwoGetVmThreeGet) ? (true) : (vmFourGet));
                }
        // batch finished
                if ((dirtyFlags & 0x8fbL) != 0) {

                        // read vm.other.get() ? (vm.count.get() > 0) : (any of vm.one, vm.two, vm.three, vm.four checked)
                        reportButtonEnabled = ((vmOtherGet) ? (vmCountGetInt0) : (vmOneGetVmTwoGetVmThreeGetVmFourGet));
                }
        // batch finished
        if ((dirtyFlags & 0x884L) != 0) {

            // Written only on content, vm or full-rebind changes, so a change to count alone never
            // rewrites the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReportText, vmContentGet);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // Pushes base into the included title; the title applies it in executeBindingsOn
            // below.
            this.commonTitle.setBase(base);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            // Pushes titleclick into the included title under the same rule.
            this.commonTitle.setTitleclick(titleclick);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Listener targets never change, so they are attached only on a full rebind; a changed
            // proxy is picked up through mClick at click time.
            this.layoutOne.setOnClickListener(mCallback3);
            this.checkOther.setOnClickListener(mCallback12);
            this.reportButton.setOnClickListener(mCallback13);
            this.checkOne.setOnClickListener(mCallback4);
            this.layoutTwo.setOnClickListener(mCallback5);
            this.checkTwo.setOnClickListener(mCallback6);
            this.layoutThree.setOnClickListener(mCallback7);
            this.checkThree.setOnClickListener(mCallback8);
            this.layoutFour.setOnClickListener(mCallback9);
            this.checkFour.setOnClickListener(mCallback10);
            this.layoutOther.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x882L) != 0) {

            // checkOther mirrors vm.other.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkOther, vmOtherGet);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {

            // Shows the "count/100" text built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCount, textCountVmCountGetJavaLangStringDotValueOfVmCountGet);
        }
        if ((dirtyFlags & 0x8a2L) != 0) {

            // Applies the hint visibility computed from other and count.
            this.textHint.setVisibility(textHintVisibility);
        }
        if ((dirtyFlags & 0x8fbL) != 0) {

            // Example: other false and two true give true through the chain, so the button is
            // enabled; other true and count 0 give false.
            this.reportButton.setEnabled(reportButtonEnabled);
        }
        if ((dirtyFlags & 0x890L) != 0) {

            // The checked states of checkOne to checkFour each follow their own vm field and mask.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkOne, vmOneGet);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkTwo, vmTwoGet);
        }
        if ((dirtyFlags & 0x8c0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkThree, vmThreeGet);
        }
        if ((dirtyFlags & 0x888L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkFour, vmFourGet);
        }
        // Runs the title's pending work after base and titleclick have been pushed, so it binds
        // the new values in this same pass.
        executeBindingsOn(commonTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each row layout and its checkbox call the same proxy method: ids 1 and 2 call checkOne,
        // 3 and 4 call checkTwo, 5 and 6 call checkThree, 7 and 8 call checkFour, 9 and 10 call
        // checkOther, and 11 calls report. When mClick is null, the click does nothing.
        switch(sourceId) {
            // Id 3 comes from layoutTwo (mCallback5).
            case 3: {
                // localize variables for thread safety
                boolean clickNotNull = false;
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleReportActivity.ClickProxy click = mClick;
                // click != null
                clickNotNull = (click) != (null);
                // click.checkTwo()
                if (clickNotNull) {

                    click.checkTwo();
                }
                break;
            }
            // Id 1 comes from layoutOne (mCallback3).
            case 1: {
                // localize variables for thread safety
                boolean clickNotNull = false;
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleReportActivity.ClickProxy click = mClick;
                // click != null
                clickNotNull = (click) != (null);
                // click.checkOne()
                if (clickNotNull) {

                    click.checkOne();
                }
                break;
            }
            // Id 6 comes from the checkThree view (mCallback8).
            case 6: {
                // localize variables for thread safety
                boolean clickNotNull = false;
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleReportActivity.ClickProxy click = mClick;
                // click != null
                clickNotNull = (click) != (null);
                // click.checkThree()
                if (clickNotNull) {

                    click.checkThree();
                }
                break;
            }
            // Id 4 comes from the checkTwo view (mCallback6).
            case 4: {
                // localize variables for thread safety
                boolean clickNotNull = false;
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleReportActivity.ClickProxy click = mClick;
                // click != null
                clickNotNull = (click) != (null);
                // click.checkTwo()
                if (clickNotNull) {

                    click.checkTwo();
                }
                break;
            }
            // Id 8 comes from the checkFour view (mCallback10).
            case 8: {
                // localize variables for thread safety
                boolean clickNotNull = false;
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleReportActivity.ClickProxy click = mClick;
                // click != null
                clickNotNull = (click) != (null);
                // click.checkFour()
                if (clickNotNull) {

                    click.checkFour();
                }
                break;
            }
            // Id 2 comes from the checkOne view (mCallback4).
            case 2: {
                // localize variables for thread safety
                boolean clickNotNull = false;
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleReportActivity.ClickProxy click = mClick;
                // click != null
                clickNotNull = (click) != (null);
                // click.checkOne()
                if (clickNotNull) {

                    click.checkOne();
                }
                break;
            }
            // Id 11 comes from reportButton (mCallback13), which executeBindings enables or
            // disables.
            case 11: {
                // localize variables for thread safety
                boolean clickNotNull = false;
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleReportActivity.ClickProxy click = mClick;
                // click != null
                clickNotNull = (click) != (null);
                // click.report()
                if (clickNotNull) {

                    click.report();
                }
                break;
            }
            // Id 7 comes from layoutFour (mCallback9).
            case 7: {
                // localize variables for thread safety
                boolean clickNotNull = false;
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleReportActivity.ClickProxy click = mClick;
                // click != null
                clickNotNull = (click) != (null);
                // click.checkFour()
                if (clickNotNull) {

                    click.checkFour();
                }
                break;
            }
            // Id 5 comes from layoutThree (mCallback7).
            case 5: {
                // localize variables for thread safety
                boolean clickNotNull = false;
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleReportActivity.ClickProxy click = mClick;
                // click != null
                clickNotNull = (click) != (null);
                // click.checkThree()
                if (clickNotNull) {

                    click.checkThree();
                }
                break;
            }
            // Id 10 comes from the checkOther view (mCallback12).
            case 10: {
                // localize variables for thread safety
                boolean clickNotNull = false;
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleReportActivity.ClickProxy click = mClick;
                // click != null
                clickNotNull = (click) != (null);
                // click.checkOther()
                if (clickNotNull) {

                    click.checkOther();
                }
                break;
            }
            // Id 9 comes from layoutOther (mCallback11).
            case 9: {
                // localize variables for thread safety
                boolean clickNotNull = false;
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleReportActivity.ClickProxy click = mClick;
                // click != null
                clickNotNull = (click) != (null);
                // click.checkOther()
                if (clickNotNull) {

                    click.checkOther();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
