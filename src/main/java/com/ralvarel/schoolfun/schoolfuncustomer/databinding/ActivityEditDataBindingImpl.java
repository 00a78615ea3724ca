/*
 * Keeps the views of a user-details layout in step with an EditDataViewModel. Twelve of its
 * observable fields become texts, a text colour, visibilities and an image. Fourteen views pass
 * their clicks to a click proxy, and title data goes to an included title binding. Setters and
 * observable changes only raise bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits in one step and updates just the views whose masks match.
 * Observables are re-registered in slots 0 to 11 on each pass that reads them, so change callbacks
 * follow the current model's fields. The included binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

/**
 * Acts as the click sink for the fourteen listeners it creates. Each listener carries a source id
 * from 1 to 14 and calls back into _internalCallbackOnClick with it, so a single switch sends
 * every click to the current click proxy.
 */
public class ActivityEditDataBindingImpl extends ActivityEditDataBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one include: the view at index 0 holds a layout_common_title include. Its
     * binding lands in slot 25 of the 26-slot bindings array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {25},
            new int[] {R.layout.layout_common_title});
        // With no views listed here, mapBindings reaches every view in this layout through its
        // binding tag alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Binding of the included title layout, taken from slot 25. Title data, the lifecycle owner,
     * invalidation and execution are all forwarded to it from this class.
     */
    @Nullable
    private final com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    // runtime flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the tree under root and fills a 26-entry array indexed by binding tag,
     * with the include's binding at index 25. The array then goes to the private constructor.
     */
    public ActivityEditDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityEditDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local observable slots, matching ids 0 to 11 used with
        // updateRegistration and onFieldChange. Slots 24 and 2 become the base fields btnLogout
        // and imgHead.
        super(bindingComponent, root, 12
            , (android.widget.Button) bindings[24]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        // Binding tags were only needed to find the views during mapping, so they are cleared here
        // and the views carry none afterward.
        this.btnLogout.setTag(null);
        this.imgHead.setTag(null);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Slot 25 holds the include's binding object, not a view.
        this.mboundView0 = (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding) bindings[25];
        // Registers the include as a child binding, so the base class treats its changes as part
        // of this binding.
        setContainedBinding(this.mboundView0);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback104 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        // Each listener's id equals its field suffix minus 103; for example, mCallback116 carries
        // 13. That id selects the proxy method in _internalCallbackOnClick. The listeners are
        // attached to views only on a full pass in executeBindings.
        mCallback116 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 13);
        mCallback112 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 9);
        mCallback108 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 5);
        mCallback117 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 14);
        mCallback105 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 2);
        mCallback113 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 10);
        mCallback109 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 6);
        mCallback106 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 3);
        mCallback114 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 11);
        mCallback110 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 7);
        mCallback107 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 4);
        mCallback115 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 12);
        mCallback111 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 8);
        // Schedules the first full bind. Until it runs, no view shows model data and no click
        // listener is attached.
        invalidateAll();
    }

    /**
     * Resets the flags to the full-rebind bit 0x10000 rather than OR-ing it in. Every field and
     * variable mask in executeBindings includes that bit, so the next pass re-reads all model
     * fields, refreshes every view and reattaches listeners. Bits 0x1 to 0x800 track the twelve
     * model fields, and 0x1000 to 0x8000 track the four variables.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // The include is invalidated as well, so its own views refresh in the same cycle.
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or its include still has unapplied changes. A zero flag word
     * here is not enough, because the include keeps its own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by id: 14 is the view model, 10 the title click, 2 the title bean and 5
     * the click proxy. Any other id returns false so the caller can tell it was not taken. A value
     * of the wrong type fails with ClassCastException at the cast, while null passes through to
     * the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.EditDataViewModel) variable);
        }
        else if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.user.EditDataActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the view model raises 0x1000, which is part of every model mask. The next pass then
     * re-reads and re-registers all twelve fields of the new model, replacing the listeners on the
     * old model's fields.
     */
    @Override
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.EditDataViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Observers of this binding are told about the variable id before the rebind is scheduled.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Raises 0x2000, which only the title-click forwarding in executeBindings tests, so a change
     * here reaches just the include.
     */
    @Override
    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        this.mTitleclick = Titleclick;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Raises 0x4000; executeBindings then forwards the bean to the include and updates nothing
     * else.
     */
    @Override
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Raises 0x8000, which no view update in executeBindings tests. The proxy is read from mClick
     * at click time, so a new proxy takes effect on the next click without any view changing.
     */
    @Override
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.user.EditDataActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Hands the owner on to the include so both bindings observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot passed to
     * updateRegistration, 0 to 11, and it picks which flag bit to raise. A true result means a bit
     * was set, and the base class then schedules a rebind; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIntroductionColorOrange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmBirth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmHead((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIntroduction((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmShowLogout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmShowChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmTagCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmSchool((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, field id 0, raises bit 0x1; ObservableBoolean and
     * ObservableField report that id on set. Any other field id is ignored and returns false. The
     * methods below repeat this with one bit per slot, from 0x2 for birth up to 0x800 for school.
     */
    private boolean onChangeVmIntroductionColorOrange(androidx.databinding.ObservableBoolean VmIntroductionColorOrange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBirth(androidx.databinding.ObservableField<java.lang.String> VmBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHead(androidx.databinding.ObservableField<java.lang.String> VmHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIntroduction(androidx.databinding.ObservableField<java.lang.String> VmIntroduction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSex(androidx.databinding.ObservableField<java.lang.String> VmSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 raises 0x20, the bit that drives btnLogout's visibility.
     */
    private boolean onChangeVmShowLogout(androidx.databinding.ObservableBoolean VmShowLogout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 raises 0x40, the bit that drives mboundView21's visibility.
     */
    private boolean onChangeVmShowChange(androidx.databinding.ObservableBoolean VmShowChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 raises 0x80, which makes the next pass rebuild mboundView13's text.
     */
    private boolean onChangeVmTagCount(androidx.databinding.ObservableField<java.lang.String> VmTagCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVersion(androidx.databinding.ObservableField<java.lang.String> VmVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNickname(androidx.databinding.ObservableField<java.lang.String> VmNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(androidx.databinding.ObservableField<java.lang.String> VmAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSchool(androidx.databinding.ObservableField<java.lang.String> VmSchool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Each block tests a mask made of one field bit plus
     * 0x1000 (new model) and 0x10000 (full pass). For example, if only vm.birth changed, the word
     * is 0x2, so only the 0x11002 block reads birth and only mboundView9 gets new text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so the whole pass works from one set even if a
        // setter runs meanwhile.
        com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.EditDataViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIntroductionColorOrange = null;
        boolean vmIntroductionColorOrangeGet = false;
        int vmIntroductionColorOrangeViewMboundView11JavaLangObjectR3int0 = 0;
        androidx.databinding.ObservableField<java.lang.String> vmBirth = null;
        java.lang.String vmBirthGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmHead = null;
        java.lang.String vmHeadGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmIntroduction = null;
        java.lang.String vmIntroductionGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSex = null;
        java.lang.String vmSexGet = null;
        androidx.databinding.ObservableBoolean vmShowLogout = null;
        boolean vmShowLogoutGet = false;
        boolean vmShowChangeGet = false;
        androidx.databinding.ObservableBoolean vmShowChange = null;
        androidx.databinding.ObservableField<java.lang.String> vmTagCount = null;
        java.lang.String vmTagCountGet = null;
        boolean vmTagCountEqualsUserSexNot = false;
        boolean vmTagCountNotUserSexNot = false;
        java.lang.String vmTagCountViewMboundView13AndroidStringUserTagCountVmTagCount = null;
        java.lang.String vmTagCountText = null;
        androidx.databinding.ObservableField<java.lang.String> vmVersion = null;
        java.lang.String vmVersionGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmNickname = null;
        java.lang.String vmNicknameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmAddress = null;
        java.lang.String vmAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSchool = null;
        java.lang.String vmSchoolGet = null;
        boolean vmSexViewMboundView7AndroidStringUserSexNot = false;
        int vmSexViewMboundView7AndroidStringUserSexNotViewVISIBLEViewINVISIBLE = 0;
        int vmChangeViewGONEViewVISIBLE = 0;
        int vmLogoutViewGONEViewVISIBLE = 0;
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;

        // 0x11fff covers the twelve field bits, the model bit and the full bit. Title or click
        // changes alone (0x2000, 0x4000, 0x8000) skip every model read.
        if ((dirtyFlags & 0x11fffL) != 0) {


            // The colour of mboundView11 depends on this boolean: true gives circle_orange, and
            // false gives main_black_40.
            if ((dirtyFlags & 0x11001L) != 0) {

                    if (vm != null) {
                        // read vm.introductionColorOrange
                        vmIntroductionColorOrange = vm.introduction_color_orange;
                    }
                    // Registers a listener on the current observable in slot 0, replacing any
                    // earlier one. With a null model it registers null, so a previous model's
                    // field no longer reaches this binding.
                    updateRegistration(0, vmIntroductionColorOrange);


                    // A null observable reads as false, so the colour falls back to main_black_40.
                    if ((dirtyFlags & 0x11001L) != 0) {
                        // read vm.introductionColorOrange.get()
                        vmIntroductionColorOrangeGet = ((vmIntroductionColorOrange != null) ? vmIntroductionColorOrange.get() : false);
                        // Branch bits are set only on the local copy of the flags and last just
                        // for this pass.
                        if((dirtyFlags & 0x11001L) != 0) {
                            if(vmIntroductionColorOrangeGet) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }
                    // read vm.introductionColorOrange.get() ? @color/circle_orange : @color/main_black_40
                        vmIntroductionColorOrangeViewMboundView11JavaLangObjectR3int0 = ((vmIntroductionColorOrangeGet) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView11, R.color.circle_orange)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView11, R.color.main_black_40)));
                    }
            }
            // Birth, and below it head, introduction, version, nickname, address and school,
            // follow one shape. Each reads the field from the model, registers it in its slot,
            // then reads its value; a missing model or field gives null.
            if ((dirtyFlags & 0x11002L) != 0) {

                    if (vm != null) {
                        // read vm.birth
                        vmBirth = vm.birth;
                    }
                    updateRegistration(1, vmBirth);


                    if ((dirtyFlags & 0x11002L) != 0) {
                        // read vm.birth.get()
                        vmBirthGet = ((vmBirth != null) ? vmBirth.get() : null);
                    }
            }
            if ((dirtyFlags & 0x11004L) != 0) {

                    if (vm != null) {
                        // read vm.head
                        vmHead = vm.head;
                    }
                    updateRegistration(2, vmHead);


                    if ((dirtyFlags & 0x11004L) != 0) {
                        // read vm.head.get()
                        vmHeadGet = ((vmHead != null) ? vmHead.get() : null);
                    }
            }
            if ((dirtyFlags & 0x11008L) != 0) {

                    if (vm != null) {
                        // read vm.introduction
                        vmIntroduction = vm.introduction;
                    }
                    updateRegistration(3, vmIntroduction);


                    if ((dirtyFlags & 0x11008L) != 0) {
                        // read vm.introduction.get()
                        vmIntroductionGet = ((vmIntroduction != null) ? vmIntroduction.get() : null);
                    }
            }
            // The sex text is shown in mboundView6 and also decides whether mboundView7 is
            // visible.
            if ((dirtyFlags & 0x11010L) != 0) {

                    if (vm != null) {
                        // read vm.sex
                        vmSex = vm.sex;
                    }
                    updateRegistration(4, vmSex);


                    if ((dirtyFlags & 0x11010L) != 0) {
                        // read vm.sex.get()
                        vmSexGet = ((vmSex != null) ? vmSex.get() : null);
                        // With a null sex, the comparison is skipped and the flag stays false, so
                        // mboundView7 becomes INVISIBLE. It is VISIBLE only when the text equals
                        // the user_sex_not string.
                        if(vmSexGet != null) {


                            // read vm.sex.get().equals(@string/user_sex_not)
                            vmSexViewMboundView7AndroidStringUserSexNot = (vmSexGet).equals(mboundView7.getResources().getString(R.string.user_sex_not));
                        }
                        if((dirtyFlags & 0x11010L) != 0) {
                            if(vmSexViewMboundView7AndroidStringUserSexNot) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }
                    // read vm.sex.get().equals(@string/user_sex_not) ? View.VISIBLE : View.INVISIBLE
                    vmSexViewMboundView7AndroidStringUserSexNotViewVISIBLEViewINVISIBLE = ((vmSexViewMboundView7AndroidStringUserSexNot) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    }
            }
            // A missing model or field reads as false. That hides btnLogout with GONE rather than
            // INVISIBLE, so the button takes no layout space.
            if ((dirtyFlags & 0x11020L) != 0) {

                    if (vm != null) {
                        // read vm.showLogout
                        vmShowLogout = vm.showLogout;
                    }
                    updateRegistration(5, vmShowLogout);


                    if ((dirtyFlags & 0x11020L) != 0) {
                        // read vm.showLogout.get()
                        vmShowLogoutGet = ((vmShowLogout != null) ? vmShowLogout.get() : false);
                        if((dirtyFlags & 0x11020L) != 0) {
                            if(vmShowLogoutGet) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }
                    // read VmShowLogout ? View.VISIBLE : View.GONE
                        vmLogoutViewGONEViewVISIBLE = ((vmShowLogoutGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // Works like showLogout: false or missing gives GONE for mboundView21, and true gives
            // VISIBLE.
            if ((dirtyFlags & 0x11040L) != 0) {

                    if (vm != null) {
                        // read vm.showChange
                        vmShowChange = vm.show_change;
                    }
                    updateRegistration(6, vmShowChange);


                    if ((dirtyFlags & 0x11040L) != 0) {
                        // read vm.showChange.get()
                        vmShowChangeGet = ((vmShowChange != null) ? vmShowChange.get() : false);
                        if((dirtyFlags & 0x11040L) != 0) {
                            if(vmShowChangeGet) {
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                            }
                        }
                    // read VmShowChange ? View.VISIBLE : View.GONE
                        vmChangeViewGONEViewVISIBLE = ((vmShowChangeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // The tag count is shown formatted through user_tag_count, unless it equals the
            // user_sex_not string; in that case the raw text is shown.
            if ((dirtyFlags & 0x11080L) != 0) {

                    if (vm != null) {
                        // read vm.tagCount
                        vmTagCount = vm.tag_count;
                    }
                    updateRegistration(7, vmTagCount);


                    if ((dirtyFlags & 0x11080L) != 0) {
                        // read vm.tagCount.get()
                        vmTagCountGet = ((vmTagCount != null) ? vmTagCount.get() : null);
                        // A null count skips the comparison, leaving the equals flag false and its
                        // negation true. The null value is therefore still passed to the
                        // user_tag_count format below.
                        if(vmTagCountGet != null) {


                            // read vm.tagCount.get().equals(@string/user_sex_not)
                            vmTagCountEqualsUserSexNot = (vmTagCountGet).equals(mboundView13.getResources().getString(R.string.user_sex_not));
                        }
                        vmTagCountNotUserSexNot = !vmTagCountEqualsUserSexNot;
                        // 0x100000 marks the formatting branch; 0x80000 marks the raw-text branch.
                        if((dirtyFlags & 0x11080L) != 0) {
                            if(vmTagCountNotUserSexNot) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }
                    }
            }
            if ((dirtyFlags & 0x11100L) != 0) {

                    if (vm != null) {
                        // read vm.version
                        vmVersion = vm.version;
                    }
                    updateRegistration(8, vmVersion);


                    if ((dirtyFlags & 0x11100L) != 0) {
                        // read vm.version.get()
                        vmVersionGet = ((vmVersion != null) ? vmVersion.get() : null);
                    }
            }
            if ((dirtyFlags & 0x11200L) != 0) {

                    if (vm != null) {
                        // read vm.nickname
                        vmNickname = vm.nickname;
                    }
                    updateRegistration(9, vmNickname);


                    if ((dirtyFlags & 0x11200L) != 0) {
                        // read vm.nickname.get()
                        vmNicknameGet = ((vmNickname != null) ? vmNickname.get() : null);
                    }
            }
            if ((dirtyFlags & 0x11400L) != 0) {

                    if (vm != null) {
                        // read vm.address
                        vmAddress = vm.address;
                    }
                    updateRegistration(10, vmAddress);


                    if ((dirtyFlags & 0x11400L) != 0) {
                        // read vm.address.get()
                        vmAddressGet = ((vmAddress != null) ? vmAddress.get() : null);
                    }
            }
            if ((dirtyFlags & 0x11800L) != 0) {

                    if (vm != null) {
                        // read vm.school
                        vmSchool = vm.school;
                    }
                    updateRegistration(11, vmSchool);


                    if ((dirtyFlags & 0x11800L) != 0) {
                        // read vm.school.get()
                        vmSchoolGet = ((vmSchool != null) ? vmSchool.get() : null);
                    }
            }
        }
        // The resource string is formatted only when this pass set 0x100000, so text equal to
        // user_sex_not never goes through the format.
        if ((dirtyFlags & 0x100000L) != 0) {
            // read @string/user_tag_count with vm.tagCount.get()
            vmTagCountViewMboundView13AndroidStringUserTagCountVmTagCount = mboundView13.getResources().getString(R.string.user_tag_count, vmTagCountGet);
        }
        // Chooses the formatted or the raw text. When the raw branch is taken, the formatted local
        // stays null and is not used.
        if ((dirtyFlags & 0x11080L) != 0) {
            // formatted tag count unless it equals @string/user_sex_not
            vmTagCountText = ((vmTagCountNotUserSexNot) ? (vmTagCountViewMboundView13AndroidStringUserTagCountVmTagCount) : (vmTagCountGet));
        }
        // Each block from here writes one view only when its mask matched, reusing the value
        // computed above.
        if ((dirtyFlags & 0x11020L) != 0) {

            this.btnLogout.setVisibility(vmLogoutViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full pass, because the same instances serve for the
        // binding's whole life. For example, btnLogout gets id 14 (logout), mboundView1 gets 1
        // (head), and mboundView23 gets 13 (privacySetting).
        if ((dirtyFlags & 0x10000L) != 0) {

            this.btnLogout.setOnClickListener(mCallback117);
            this.mboundView1.setOnClickListener(mCallback104);
            this.mboundView10.setOnClickListener(mCallback108);
            this.mboundView12.setOnClickListener(mCallback109);
            this.mboundView14.setOnClickListener(mCallback110);
            this.mboundView16.setOnClickListener(mCallback111);
            this.mboundView18.setOnClickListener(mCallback112);
            this.mboundView19.setOnClickListener(mCallback113);
            this.mboundView21.setOnClickListener(mCallback114);
            this.mboundView22.setOnClickListener(mCallback115);
            this.mboundView23.setOnClickListener(mCallback116);
            this.mboundView3.setOnClickListener(mCallback105);
            this.mboundView5.setOnClickListener(mCallback106);
            this.mboundView8.setOnClickListener(mCallback107);
        }
        // The head string, which may be null, is handed to CommonAdapter.getImage together with
        // imgHead.
        if ((dirtyFlags & 0x11004L) != 0) {

            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.getImage(this.imgHead, vmHeadGet);
        }
        // The title bean and title click go into the include's setters. The include's own pass at
        // the end applies them to its views.
        if ((dirtyFlags & 0x14000L) != 0) {

            this.mboundView0.setBase(base);
        }
        if ((dirtyFlags & 0x12000L) != 0) {

            this.mboundView0.setTitleclick(titleclick);
        }
        if ((dirtyFlags & 0x11008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmIntroductionGet);
        }
        // The colour and the text of mboundView11 are set in separate blocks because they depend
        // on different observables.
        if ((dirtyFlags & 0x11001L) != 0) {

            this.mboundView11.setTextColor(vmIntroductionColorOrangeViewMboundView11JavaLangObjectR3int0);
        }
        if ((dirtyFlags & 0x11080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmTagCountText);
        }
        if ((dirtyFlags & 0x11800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmSchoolGet);
        }
        if ((dirtyFlags & 0x11400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmAddressGet);
        }
        if ((dirtyFlags & 0x11100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, vmVersionGet);
        }
        // Shows or hides mboundView21 from the showChange value worked out above.
        if ((dirtyFlags & 0x11040L) != 0) {

            this.mboundView21.setVisibility(vmChangeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x11200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmNicknameGet);
        }
        if ((dirtyFlags & 0x11010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmSexGet);
            // mboundView7's visibility uses the VISIBLE or INVISIBLE value computed from the sex
            // text in the same pass.
            this.mboundView7.setVisibility(vmSexViewMboundView7AndroidStringUserSexNotViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x11002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmBirthGet);
        }
        // The include's pending bindings run last, after the forwarded title values have been set
        // on it.
        executeBindingsOn(mboundView0);
    }
    /**
     * Sends a click by the listener's source id to the matching proxy method: 1 head, 2 nickname,
     * 3 sex, 4 birth, 5 introduction, 6 label, 7 bindSchool, 8 address, 9 blackList, 10 about, 11
     * changeUrl, 12 messageSetting, 13 privacySetting, 14 logout. The proxy is read once, so the
     * null check and the call see the same object. With no proxy set, clicks do nothing, and an
     * unknown id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralvarel.schoolfun.schoolfuncustomer.ui.user.EditDataActivity.ClickProxy click = mClick;
        switch(sourceId) {
            case 1: {
                if(click != null) { click.head(); }
                return;
            }
            case 2: {
                if(click != null) { click.nickname(); }
                return;
            }
            case 3: {
                if(click != null) { click.sex(); }
                return;
            }
            case 4: {
                if(click != null) { click.birth(); }
                return;
            }
            case 5: {
                if(click != null) { click.introduction(); }
                return;
            }
            case 6: {
                if(click != null) { click.label(); }
                return;
            }
            case 7: {
                if(click != null) { click.bindSchool(); }
                return;
            }
            case 8: {
                if(click != null) { click.address(); }
                return;
            }
            case 9: {
                if(click != null) { click.blackList(); }
                return;
            }
            case 10: {
                if(click != null) { click.about(); }
                return;
            }
            case 11: {
                if(click != null) { click.changeUrl(); }
                return;
            }
            case 12: {
                if(click != null) { click.messageSetting(); }
                return;
            }
            case 13: {
                if(click != null) { click.privacySetting(); }
                return;
            }
            case 14: {
                if(click != null) { click.logout(); }
                return;
            }
        }
    }
}
