/*
 * Binds the text-match screen layout to a TextMatchViewModel, an AppViewModel, a title bean, a
 * title click handler and a click proxy. Each setter stores its variable, marks a dirty bit and
 * asks for a rebind. Each observable field read during a rebind is registered in a numbered slot,
 * so a later change marks that slot's bit through onFieldChange. executeBindings takes and clears
 * the dirty bits, recomputes only the values whose bits are set, and pushes checked state, text
 * color, size, weight, enabled state and a formatted count to the views. Checkbox toggles flow
 * back into the view model's ObservableBoolean fields through inverse listeners, and a click on
 * one container calls the proxy's match method.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.TextMatchViewModel;

/**
 * Holds references to every tagged view of the inflated layout, plus two 64-bit dirty words. Bits
 * 0 to 17 mirror the 18 observable slots, bits 18 to 22 the five variables, and bit 23 means a
 * full bind. The class is also the OnClickListener.Listener for its one click callback, so the
 * callback reaches mClick without a separate handler object.
 */
public class ActivityTextMatchBindingImpl extends ActivityTextMatchBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included title layout: it is declared inside the view at binding index
     * 0, and its binding lands at index 34 of the array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to array slots so mapBindings can
     * find them by id instead of by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 36 to match the count passed to mapBindings; indexes 0 to 35 cover the tagged
        // views, the include at 34 and the sex selector at 35.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Parent index 0, include tag name, target slot 34 and layout resource are parallel arrays
        // with one entry each.
        sIncludes.setIncludes(0,
            new String[] {"layout_common_title_translation_white_back"},
            new int[] {34},
            new int[] {R.layout.layout_common_title_translation_white_back});
        sViewsWithIds = new SparseIntArray();
        // The sex selector is the only id-only view; it reaches the base class through
        // bindings[35] in the private constructor.
        sViewsWithIds.put(R.id.sex, 35);
    }
    /**
     * Built in the constructor with source id 1 and attached to mboundView31 on a full bind; it
     * forwards clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    /**
     * Root RelativeLayout at slot 0, which is also the parent named for the include in sIncludes.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives only setTextMedium(true), and only during a full bind; no observable drives it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Checkbox bound both ways to vm.star2. The star checkboxes sit at even slots 6 to 28 and map
     * to star0 through star11 in order, and slot 30 maps to city.
     */
    @NonNull
    private final com.ralvarel.schoolfun.schoolfuncustomer.widget.CusCheckBox mboundView10;
    /**
     * Label for checkbox 10. Each star checkbox has the next odd slot as its label, whose weight,
     * color and size follow the same star flag.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final com.ralvarel.schoolfun.schoolfuncustomer.widget.CusCheckBox mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Bound to vm.star4, registered in observable slot 8; label mboundView15 follows it.
     */
    @NonNull
    private final com.ralvarel.schoolfun.schoolfuncustomer.widget.CusCheckBox mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final com.ralvarel.schoolfun.schoolfuncustomer.widget.CusCheckBox mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Bound to vm.star6, whose observable slot is 16 because slots 14 and 15 hold the title
     * binding and matchCount.
     */
    @NonNull
    private final com.ralvarel.schoolfun.schoolfuncustomer.widget.CusCheckBox mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final com.ralvarel.schoolfun.schoolfuncustomer.widget.CusCheckBox mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final com.ralvarel.schoolfun.schoolfuncustomer.widget.CusCheckBox mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Bound to vm.star9 in observable slot 1; label mboundView25 follows it.
     */
    @NonNull
    private final com.ralvarel.schoolfun.schoolfuncustomer.widget.CusCheckBox mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final com.ralvarel.schoolfun.schoolfuncustomer.widget.CusCheckBox mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final com.ralvarel.schoolfun.schoolfuncustomer.widget.CusCheckBox mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    /**
     * Label whose color follows vm.isBoyCheck: white when true, white_80 when false. The matching
     * checkbox is cbBoy, taken from slot 2 in the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Checkbox bound both ways to vm.city. No label styling is derived from city, only the checked
     * state.
     */
    @NonNull
    private final com.ralvarel.schoolfun.schoolfuncustomer.widget.CusCheckBox mboundView30;
    /**
     * Clickable container. Its enabled state follows vm.isMatchEnable, and its click runs
     * click.match() through mCallback153.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    /**
     * Set to medium weight once on a full bind, the same as mboundView1.
     */
    @NonNull
    private final android.widget.TextView mboundView32;
    /**
     * Shows the text_match_left string formatted with the value of appVM.matchCount.
     */
    @NonNull
    private final android.widget.TextView mboundView33;
    /**
     * Label whose color follows vm.isGirlCheck; the matching checkbox is cbGirl from slot 4.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Bound to vm.star0 in observable slot 10; label mboundView7 follows it.
     */
    @NonNull
    private final com.ralvarel.schoolfun.schoolfuncustomer.widget.CusCheckBox mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Bound to vm.star1 in observable slot 6; label mboundView9 follows it.
     */
    @NonNull
    private final com.ralvarel.schoolfun.schoolfuncustomer.widget.CusCheckBox mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView10androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after checkbox 10 changes state and copies the new state into vm.star2. With no
            // view model, or a null star2, the value is dropped.
            boolean checked = mboundView10.isChecked();
            TextMatchViewModel vm = mVm;
            if (vm != null) {
                ObservableBoolean vmStar2 = vm.star2;
                if (vmStar2 != null) {
                    // Setting the observable reports back through slot 17, which marks bit 0x20000
                    // and schedules a rebind. setChecked then finds the box already matches and
                    // leaves it alone, so the round trip stops there.
                    vmStar2.set(checked);
                }
            }
        }
    };
    private InverseBindingListener mboundView12androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies checkbox 12's state into vm.star3; the change comes back through slot 12 as
            // bit 0x1000.
            boolean checked = mboundView12.isChecked();
            TextMatchViewModel vm = mVm;
            if (vm != null) {
                ObservableBoolean vmStar3 = vm.star3;
                if (vmStar3 != null) {
                    // Skipped when the view model or star3 is null, so the toggle is then not
                    // stored anywhere.
                    vmStar3.set(checked);
                }
            }
        }
    };
    private InverseBindingListener mboundView14androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies checkbox 14's state into vm.star4, which reports back through slot 8 (bit
            // 0x100).
            boolean checked = mboundView14.isChecked();
            TextMatchViewModel vm = mVm;
            if (vm != null) {
                ObservableBoolean vmStar4 = vm.star4;
                if (vmStar4 != null) {
                    vmStar4.set(checked);
                }
            }
        }
    };
    private InverseBindingListener mboundView16androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies checkbox 16's state into vm.star5, which reports back through slot 2 (bit
            // 0x4).
            boolean checked = mboundView16.isChecked();
            TextMatchViewModel vm = mVm;
            if (vm != null) {
                ObservableBoolean vmStar5 = vm.star5;
                if (vmStar5 != null) {
                    vmStar5.set(checked);
                }
            }
        }
    };
    private InverseBindingListener mboundView18androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies checkbox 18's state into vm.star6, which reports back through slot 16 (bit
            // 0x10000).
            boolean checked = mboundView18.isChecked();
            TextMatchViewModel vm = mVm;
            if (vm != null) {
                ObservableBoolean vmStar6 = vm.star6;
                if (vmStar6 != null) {
                    vmStar6.set(checked);
                }
            }
        }
    };
    private InverseBindingListener mboundView20androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies checkbox 20's state into vm.star7, which reports back through slot 11 (bit
            // 0x800).
            boolean checked = mboundView20.isChecked();
            TextMatchViewModel vm = mVm;
            if (vm != null) {
                ObservableBoolean vmStar7 = vm.star7;
                if (vmStar7 != null) {
                    vmStar7.set(checked);
                }
            }
        }
    };
    private InverseBindingListener mboundView22androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies checkbox 22's state into vm.star8, which reports back through slot 7 (bit
            // 0x80).
            boolean checked = mboundView22.isChecked();
            TextMatchViewModel vm = mVm;
            if (vm != null) {
                ObservableBoolean vmStar8 = vm.star8;
                if (vmStar8 != null) {
                    vmStar8.set(checked);
                }
            }
        }
    };
    private InverseBindingListener mboundView24androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies checkbox 24's state into vm.star9, which reports back through slot 1 (bit
            // 0x2).
            boolean checked = mboundView24.isChecked();
            TextMatchViewModel vm = mVm;
            if (vm != null) {
                ObservableBoolean vmStar9 = vm.star9;
                if (vmStar9 != null) {
                    vmStar9.set(checked);
                }
            }
        }
    };
    private InverseBindingListener mboundView26androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies checkbox 26's state into vm.star10, which reports back through slot 9 (bit
            // 0x200).
            boolean checked = mboundView26.isChecked();
            TextMatchViewModel vm = mVm;
            if (vm != null) {
                ObservableBoolean vmStar10 = vm.star10;
                if (vmStar10 != null) {
                    vmStar10.set(checked);
                }
            }
        }
    };
    private InverseBindingListener mboundView28androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies checkbox 28's state into vm.star11, which reports back through slot 4 (bit
            // 0x10).
            boolean checked = mboundView28.isChecked();
            TextMatchViewModel vm = mVm;
            if (vm != null) {
                ObservableBoolean vmStar11 = vm.star11;
                if (vmStar11 != null) {
                    vmStar11.set(checked);
                }
            }
        }
    };
    private InverseBindingListener mboundView30androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies checkbox 30's state into vm.city, which reports back through slot 5 (bit
            // 0x20) and only re-checks the box.
            boolean checked = mboundView30.isChecked();
            TextMatchViewModel vm = mVm;
            if (vm != null) {
                ObservableBoolean vmCity = vm.city;
                if (vmCity != null) {
                    vmCity.set(checked);
                }
            }
        }
    };
    private InverseBindingListener mboundView6androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies checkbox 6's state into vm.star0, which reports back through slot 10 (bit
            // 0x400).
            boolean checked = mboundView6.isChecked();
            TextMatchViewModel vm = mVm;
            if (vm != null) {
                ObservableBoolean vmStar0 = vm.star0;
                if (vmStar0 != null) {
                    vmStar0.set(checked);
                }
            }
        }
    };
    private InverseBindingListener mboundView8androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies checkbox 8's state into vm.star1, which reports back through slot 6 (bit
            // 0x40).
            boolean checked = mboundView8.isChecked();
            TextMatchViewModel vm = mVm;
            if (vm != null) {
                ObservableBoolean vmStar1 = vm.star1;
                if (vmStar1 != null) {
                    vmStar1.set(checked);
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks root and collects 36 views by binding tag, by the id
     * table and by the include table, then hands the array to the private constructor.
     */
    public ActivityTextMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type and keeps it. A layout change that moves a view to
     * another slot must be matched here, or the cast fails.
     */
    private ActivityTextMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable slots this binding can register, matching local field ids
        // 0 to 17 in onFieldChange. Slots 2, 4, 34 and 35 go to the fields that the base class
        // holds.
        super(bindingComponent, root, 18
            , (com.ralvarel.schoolfun.schoolfuncustomer.widget.CusCheckBox) bindings[2]
            , (com.ralvarel.schoolfun.schoolfuncustomer.widget.CusCheckBox) bindings[4]
            , (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationWhiteBackBinding) bindings[34]
            , (com.ralvarel.schoolfun.schoolfuncustomer.widget.SexSelect) bindings[35]
            );
        // The tags were only needed to find views during mapBindings; clearing them frees each
        // view's tag.
        this.cbBoy.setTag(null);
        this.cbGirl.setTag(null);
        // Makes the title binding a child of this one, so its rebind requests are handled through
        // this binding.
        setContainedBinding(this.layoutTitle);
        // Each remaining view is cast from its array slot and has its lookup tag cleared the same
        // way.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.ralvarel.schoolfun.schoolfuncustomer.widget.CusCheckBox) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.ralvarel.schoolfun.schoolfuncustomer.widget.CusCheckBox) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.ralvarel.schoolfun.schoolfuncustomer.widget.CusCheckBox) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.ralvarel.schoolfun.schoolfuncustomer.widget.CusCheckBox) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.ralvarel.schoolfun.schoolfuncustomer.widget.CusCheckBox) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.ralvarel.schoolfun.schoolfuncustomer.widget.CusCheckBox) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.ralvarel.schoolfun.schoolfuncustomer.widget.CusCheckBox) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.ralvarel.schoolfun.schoolfuncustomer.widget.CusCheckBox) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.ralvarel.schoolfun.schoolfuncustomer.widget.CusCheckBox) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.ralvarel.schoolfun.schoolfuncustomer.widget.CusCheckBox) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (com.ralvarel.schoolfun.schoolfuncustomer.widget.CusCheckBox) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.ralvarel.schoolfun.schoolfuncustomer.widget.CusCheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.ralvarel.schoolfun.schoolfuncustomer.widget.CusCheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links root to this binding so the library can get from the view back to the binding
        // later.
        setRootTag(root);
        // listeners
        mCallback153 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        // Ends with a full invalidation, so the first pass pushes every value and attaches every
        // listener.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 23 alone instead of adding to them. Every mask tested in
     * executeBindings contains 0x800000, so this one bit recomputes and reapplies everything.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
                mDirtyFlags_1 = 0x0L;
        }
        // The title binding is invalidated too, so its views are also rebound on the coming pass.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work as pending if either dirty word of this binding has a set bit, or if the
     * included title binding still has pending work.
     */
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by numeric id to its typed setter; only ids 14, 5, 10, 1 and 2 are
     * accepted. Any other id returns false and changes nothing. A value of the wrong type for an
     * accepted id fails its cast with ClassCastException, while null passes through.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.TextMatchViewModel) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.TextMatchActivity.ClickProxy) variable);
        }
        else if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (1 == variableId) {
            setAppVM((com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and marks bit 18 (0x40000). Every vm-derived mask contains that bit,
     * so the next pass re-reads all vm observables and re-registers slots 0 to 13, 16 and 17
     * against the new instance, releasing the old ones.
     */
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.TextMatchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Notifies observers of this binding under id 14, the same id setVariable uses for this
        // property.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Marks bit 19, which no mask in executeBindings tests. The click callback reads mClick when a
     * click happens, so a new proxy takes effect without any view update.
     */
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.TextMatchActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 20 is part of the 0x900000 test that hands the handler to the included title binding.
     */
    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        this.mTitleclick = Titleclick;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 21 belongs to mask 0xa08000. A new AppViewModel therefore re-registers slot 15 on its
     * matchCount and reformats the count text.
     */
    public void setAppVM(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel AppVM) {
        this.mAppVM = AppVM;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 22 drives the 0xc00000 test that forwards the bean to the title binding.
     */
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included binding as well, so the observables of the title
        // layout follow the same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsBoyCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmStar9((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmStar5((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmIsGirlCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmStar11((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmCity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmStar1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmStar8((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmStar4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmStar10((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmStar0((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeVmStar7((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeVmStar3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeVmIsMatchEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeLayoutTitle((com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationWhiteBackBinding) object, fieldId);
            case 15 :
                return onChangeAppVMMatchCount((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeVmStar6((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeVmStar2((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Counts only fieldId 0, the id an observable uses for a whole-value change. Any other
     * property id returns false and triggers no rebind.
     */
    private boolean onChangeVmIsBoyCheck(androidx.databinding.ObservableBoolean VmIsBoyCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reaches mask 0x840001, which re-checks cbBoy and recolors
                    // mboundView3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStar9(androidx.databinding.ObservableBoolean VmStar9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches mask 0x840002, which restyles checkbox 24 and label 25.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStar5(androidx.databinding.ObservableBoolean VmStar5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches mask 0x840004, which restyles checkbox 16 and label 17.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsGirlCheck(androidx.databinding.ObservableBoolean VmIsGirlCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reaches mask 0x840008, which re-checks cbGirl and recolors
                    // mboundView5.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStar11(androidx.databinding.ObservableBoolean VmStar11, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 reaches mask 0x840010, which restyles checkbox 28 and label 29.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCity(androidx.databinding.ObservableBoolean VmCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 reaches mask 0x840020, which only re-checks checkbox 30.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStar1(androidx.databinding.ObservableBoolean VmStar1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 reaches mask 0x840040, which restyles checkbox 8 and label 9.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStar8(androidx.databinding.ObservableBoolean VmStar8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 reaches mask 0x840080, which restyles checkbox 22 and label 23.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStar4(androidx.databinding.ObservableBoolean VmStar4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 reaches mask 0x840100, which restyles checkbox 14 and label 15.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStar10(androidx.databinding.ObservableBoolean VmStar10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 reaches mask 0x840200, which restyles checkbox 26 and label 27.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStar0(androidx.databinding.ObservableBoolean VmStar0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x400 reaches mask 0x840400, which restyles checkbox 6 and label 7.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStar7(androidx.databinding.ObservableBoolean VmStar7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x800 reaches mask 0x840800, which restyles checkbox 20 and label 21.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStar3(androidx.databinding.ObservableBoolean VmStar3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1000 reaches mask 0x841000, which restyles checkbox 12 and label 13.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMatchEnable(androidx.databinding.ObservableBoolean VmIsMatchEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2000 reaches mask 0x842000, which only toggles the enabled state of
                    // the clickable container.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationWhiteBackBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4000 is outside every mask in executeBindings. The title's own views
                    // are refreshed by executeBindingsOn at the end of each pass.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppVMMatchCount(androidx.databinding.ObservableInt AppVMMatchCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8000 is part of mask 0xa08000, so a count change only reformats
                    // mboundView33.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStar6(androidx.databinding.ObservableBoolean VmStar6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10000 reaches mask 0x850000, which restyles checkbox 18 and label 19.
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStar2(androidx.databinding.ObservableBoolean VmStar2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20000 reaches mask 0x860000, which restyles checkbox 10 and label 11.
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the word to bit 23. Bits 0 to
     * 17 are observable slots, 18 to 22 the variables, and 23 a full bind. Every later write is
     * made under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second dirty word, reset together with the first in invalidateAll and executeBindings, and
     * also checked by hasPendingBindings.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter or observable that fires while the
        // views are being updated then sets a fresh bit and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // The variables are copied to locals once, so the whole pass uses one consistent set even
        // if a setter runs meanwhile.
        TextMatchViewModel vm = mVm;
        BaseActivity.TitleClick titleclick = mTitleclick;
        AppViewModel appVM = mAppVM;
        BaseTitleBean base = mBase;
        // These defaults only seed the locals. Each value is recomputed inside the same mask test
        // that later applies it, so a skipped block never pushes a default to a view. With vm null
        // the flags read false, and the false branch (white_80, sp_11, unchecked) is used.
        boolean vmIsBoyCheckGet = false;
        int vmIsBoyCheckTextColor = 0;
        boolean vmIsGirlCheckGet = false;
        int vmIsGirlCheckTextColor = 0;
        boolean vmCityGet = false;
        boolean vmIsMatchEnableGet = false;
        boolean vmStar0Get = false;
        int vmStar0TextColor = 0;
        float vmStar0TextSize = 0;
        boolean vmStar1Get = false;
        int vmStar1TextColor = 0;
        float vmStar1TextSize = 0;
        boolean vmStar2Get = false;
        int vmStar2TextColor = 0;
        float vmStar2TextSize = 0;
        boolean vmStar3Get = false;
        int vmStar3TextColor = 0;
        float vmStar3TextSize = 0;
        boolean vmStar4Get = false;
        int vmStar4TextColor = 0;
        float vmStar4TextSize = 0;
        boolean vmStar5Get = false;
        int vmStar5TextColor = 0;
        float vmStar5TextSize = 0;
        boolean vmStar6Get = false;
        int vmStar6TextColor = 0;
        float vmStar6TextSize = 0;
        boolean vmStar7Get = false;
        int vmStar7TextColor = 0;
        float vmStar7TextSize = 0;
        boolean vmStar8Get = false;
        int vmStar8TextColor = 0;
        float vmStar8TextSize = 0;
        boolean vmStar9Get = false;
        int vmStar9TextColor = 0;
        float vmStar9TextSize = 0;
        boolean vmStar10Get = false;
        int vmStar10TextColor = 0;
        float vmStar10TextSize = 0;
        boolean vmStar11Get = false;
        int vmStar11TextColor = 0;
        float vmStar11TextSize = 0;
        int appVMMatchCountGet = 0;
        java.lang.String textMatchLeft = null;

        // Outer gate for everything read from vm: bits 0 to 13 and 16 to 17 (its observables), 18
        // (vm itself) and 23 (full bind). Slots 14 and 15 are excluded because they belong to the
        // title binding and to appVM.
        if ((dirtyFlags & 0x873fffL) != 0) {

            // Example: a change on vm.isBoyCheck sets 0x1 and passes 0x840001; setVm (0x40000) and
            // invalidateAll (0x800000) pass it too.
            if ((dirtyFlags & 0x840001L) != 0) {
                ObservableBoolean vmIsBoyCheck = null;
                if (vm != null) {
                    // read vm.isBoyCheck
                    vmIsBoyCheck = vm.isBoyCheck;
                }
                // Registering even a null moves slot 0 to the current observable, which releases
                // any listener left on one from a previous view model.
                updateRegistration(0, vmIsBoyCheck);
                if (vmIsBoyCheck != null) {
                    vmIsBoyCheckGet = vmIsBoyCheck.get();
                }
                if ((dirtyFlags & 0x840001L) != 0) {
                    if (vmIsBoyCheckGet) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                // True gives white and false gives white_80, both resolved against the context of
                // mboundView3.
                vmIsBoyCheckTextColor = vmIsBoyCheckGet ? getColorFromResource(mboundView3, R.color.white) : getColorFromResource(mboundView3, R.color.white_80);
            }
            if ((dirtyFlags & 0x840002L) != 0) {
                ObservableBoolean vmStar9 = null;
                if (vm != null) {
                    // read vm.star9
                    vmStar9 = vm.star9;
                }
                // Slot 1 is vm.star9; its change bit 0x2 is what brings this block back.
                updateRegistration(1, vmStar9);
                if (vmStar9 != null) {
                    vmStar9Get = vmStar9.get();
                }
                if ((dirtyFlags & 0x840002L) != 0) {
                    if (vmStar9Get) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                vmStar9TextColor = vmStar9Get ? getColorFromResource(mboundView25, R.color.white) : getColorFromResource(mboundView25, R.color.white_80);
                // Worked example: star9 true gives the sp_12 dimension and white, false gives
                // sp_11 and white_80. The values reach label 25 at the 0x840002 test in the apply
                // phase.
                vmStar9TextSize = vmStar9Get ? mboundView25.getResources().getDimension(R.dimen.sp_12) : mboundView25.getResources().getDimension(R.dimen.sp_11);
            }
            if ((dirtyFlags & 0x840004L) != 0) {
                ObservableBoolean vmStar5 = null;
                if (vm != null) {
                    // read vm.star5
                    vmStar5 = vm.star5;
                }
                // Slot 2 is vm.star5.
                updateRegistration(2, vmStar5);
                if (vmStar5 != null) {
                    vmStar5Get = vmStar5.get();
                }
                if ((dirtyFlags & 0x840004L) != 0) {
                    if (vmStar5Get) {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                vmStar5TextSize = vmStar5Get ? mboundView17.getResources().getDimension(R.dimen.sp_12) : mboundView17.getResources().getDimension(R.dimen.sp_11);
                // The ternary sits inside the call here, but the color chosen is the same as in
                // the star blocks that branch outside it.
                vmStar5TextColor = getColorFromResource(mboundView17, vmStar5Get ? R.color.white : R.color.white_80);
            }
            if ((dirtyFlags & 0x840008L) != 0) {
                ObservableBoolean vmIsGirlCheck = null;
                if (vm != null) {
                    // read vm.isGirlCheck
                    vmIsGirlCheck = vm.isGirlCheck;
                }
                // Slot 3 is vm.isGirlCheck; only a color is derived, with no size or weight.
                updateRegistration(3, vmIsGirlCheck);
                if (vmIsGirlCheck != null) {
                    vmIsGirlCheckGet = vmIsGirlCheck.get();
                }
                if ((dirtyFlags & 0x840008L) != 0) {
                    if (vmIsGirlCheckGet) {
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000000L;
                    }
                }
                // White when isGirlCheck is true, white_80 otherwise, applied to mboundView5.
                vmIsGirlCheckTextColor = getColorFromResource(mboundView5, vmIsGirlCheckGet ? R.color.white : R.color.white_80);
            }
            if ((dirtyFlags & 0x840010L) != 0) {
                ObservableBoolean vmStar11 = null;
                if (vm != null) {
                    // read vm.star11
                    vmStar11 = vm.star11;
                }
                // Slot 4 is vm.star11.
                updateRegistration(4, vmStar11);
                if (vmStar11 != null) {
                    vmStar11Get = vmStar11.get();
                }
                if ((dirtyFlags & 0x840010L) != 0) {
                    if (vmStar11Get) {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                // The size resource is chosen before the lookup; true gives sp_12 and false gives
                // sp_11 for label 29.
                vmStar11TextSize = mboundView29.getResources().getDimension(vmStar11Get ? R.dimen.sp_12 : R.dimen.sp_11);
                vmStar11TextColor = vmStar11Get ? getColorFromResource(mboundView29, R.color.white) : getColorFromResource(mboundView29, R.color.white_80);
            }
            if ((dirtyFlags & 0x840020L) != 0) {
                ObservableBoolean vmCity = null;
                if (vm != null) {
                    // read vm.city
                    vmCity = vm.city;
                }
                // Slot 5 is vm.city. It drives only a checkbox, so no color or size is derived.
                updateRegistration(5, vmCity);
                if (vmCity != null) {
                    vmCityGet = vmCity.get();
                }
            }
            if ((dirtyFlags & 0x840040L) != 0) {
                ObservableBoolean vmStar1 = null;
                if (vm != null) {
                    // read vm.star1
                    vmStar1 = vm.star1;
                }
                // Slot 6 is vm.star1.
                updateRegistration(6, vmStar1);
                if (vmStar1 != null) {
                    vmStar1Get = vmStar1.get();
                }
                if ((dirtyFlags & 0x840040L) != 0) {
                    if (vmStar1Get) {
                            dirtyFlags |= 0x200000000000000L;
                            dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                            dirtyFlags |= 0x4000000000000000L;
                    }
                }
                // Label 9 gets sp_12 and white when star1 is true, sp_11 and white_80 when false.
                vmStar1TextSize = mboundView9.getResources().getDimension(vmStar1Get ? R.dimen.sp_12 : R.dimen.sp_11);
                vmStar1TextColor = vmStar1Get ? getColorFromResource(mboundView9, R.color.white) : getColorFromResource(mboundView9, R.color.white_80);
            }
            if ((dirtyFlags & 0x840080L) != 0) {
                ObservableBoolean vmStar8 = null;
                if (vm != null) {
                    // read vm.star8
                    vmStar8 = vm.star8;
                }
                // Slot 7 is vm.star8.
                updateRegistration(7, vmStar8);
                if (vmStar8 != null) {
                    vmStar8Get = vmStar8.get();
                }
                if ((dirtyFlags & 0x840080L) != 0) {
                    if (vmStar8Get) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                vmStar8TextColor = vmStar8Get ? getColorFromResource(mboundView23, R.color.white) : getColorFromResource(mboundView23, R.color.white_80);
                vmStar8TextSize = mboundView23.getResources().getDimension(vmStar8Get ? R.dimen.sp_12 : R.dimen.sp_11);
            }
            if ((dirtyFlags & 0x840100L) != 0) {
                ObservableBoolean vmStar4 = null;
                if (vm != null) {
                    // read vm.star4
                    vmStar4 = vm.star4;
                }
                // Slot 8 is vm.star4.
                updateRegistration(8, vmStar4);
                if (vmStar4 != null) {
                    vmStar4Get = vmStar4.get();
                }
                if ((dirtyFlags & 0x840100L) != 0) {
                    if (vmStar4Get) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                vmStar4TextSize = vmStar4Get ? mboundView15.getResources().getDimension(R.dimen.sp_12) : mboundView15.getResources().getDimension(R.dimen.sp_11);
                vmStar4TextColor = getColorFromResource(mboundView15, vmStar4Get ? R.color.white : R.color.white_80);
            }
            if ((dirtyFlags & 0x840200L) != 0) {
                ObservableBoolean vmStar10 = null;
                if (vm != null) {
                    // read vm.star10
                    vmStar10 = vm.star10;
                }
                // Slot 9 is vm.star10.
                updateRegistration(9, vmStar10);
                if (vmStar10 != null) {
                    vmStar10Get = vmStar10.get();
                }
                if ((dirtyFlags & 0x840200L) != 0) {
                    if (vmStar10Get) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                vmStar10TextColor = vmStar10Get ? getColorFromResource(mboundView27, R.color.white) : getColorFromResource(mboundView27, R.color.white_80);
                vmStar10TextSize = mboundView27.getResources().getDimension(vmStar10Get ? R.dimen.sp_12 : R.dimen.sp_11);
            }
            if ((dirtyFlags & 0x840400L) != 0) {
                ObservableBoolean vmStar0 = null;
                if (vm != null) {
                    // read vm.star0
                    vmStar0 = vm.star0;
                }
                // Slot 10 is vm.star0, which styles checkbox 6 and label 7.
                updateRegistration(10, vmStar0);
                if (vmStar0 != null) {
                    vmStar0Get = vmStar0.get();
                }
                if ((dirtyFlags & 0x840400L) != 0) {
                    if (vmStar0Get) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                vmStar0TextSize = vmStar0Get ? mboundView7.getResources().getDimension(R.dimen.sp_12) : mboundView7.getResources().getDimension(R.dimen.sp_11);
                vmStar0TextColor = getColorFromResource(mboundView7, vmStar0Get ? R.color.white : R.color.white_80);
            }
            if ((dirtyFlags & 0x840800L) != 0) {
                ObservableBoolean vmStar7 = null;
                if (vm != null) {
                    // read vm.star7
                    vmStar7 = vm.star7;
                }
                // Slot 11 is vm.star7.
                updateRegistration(11, vmStar7);
                if (vmStar7 != null) {
                    vmStar7Get = vmStar7.get();
                }
                if ((dirtyFlags & 0x840800L) != 0) {
                    if (vmStar7Get) {
                            dirtyFlags |= 0x800000000000L;
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                            dirtyFlags |= 0x1000000000000000L;
                    }
                }
                vmStar7TextSize = vmStar7Get ? mboundView21.getResources().getDimension(R.dimen.sp_12) : mboundView21.getResources().getDimension(R.dimen.sp_11);
                vmStar7TextColor = getColorFromResource(mboundView21, vmStar7Get ? R.color.white : R.color.white_80);
            }
            if ((dirtyFlags & 0x841000L) != 0) {
                ObservableBoolean vmStar3 = null;
                if (vm != null) {
                    // read vm.star3
                    vmStar3 = vm.star3;
                }
                // Slot 12 is vm.star3.
                updateRegistration(12, vmStar3);
                if (vmStar3 != null) {
                    vmStar3Get = vmStar3.get();
                }
                if ((dirtyFlags & 0x841000L) != 0) {
                    if (vmStar3Get) {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                vmStar3TextSize = vmStar3Get ? mboundView13.getResources().getDimension(R.dimen.sp_12) : mboundView13.getResources().getDimension(R.dimen.sp_11);
                vmStar3TextColor = getColorFromResource(mboundView13, vmStar3Get ? R.color.white : R.color.white_80);
            }
            if ((dirtyFlags & 0x842000L) != 0) {
                ObservableBoolean vmIsMatchEnable = null;
                if (vm != null) {
                    // read vm.isMatchEnable
                    vmIsMatchEnable = vm.isMatchEnable;
                }
                // Slot 13 is vm.isMatchEnable. If it or vm is null, vmIsMatchEnableGet stays false
                // and the container is disabled.
                updateRegistration(13, vmIsMatchEnable);
                if (vmIsMatchEnable != null) {
                    // read vm.isMatchEnable.get()
                    vmIsMatchEnableGet = vmIsMatchEnable.get();
                }
            }
            // star6 uses slot 16, so its mask carries bit 0x10000 (0x850000) instead of a bit
            // below 0x4000.
            if ((dirtyFlags & 0x850000L) != 0) {
                ObservableBoolean vmStar6 = null;
                if (vm != null) {
                    // read vm.star6
                    vmStar6 = vm.star6;
                }
                // Slot 16 is vm.star6.
                updateRegistration(16, vmStar6);
                if (vmStar6 != null) {
                    vmStar6Get = vmStar6.get();
                }
                if ((dirtyFlags & 0x850000L) != 0) {
                    if (vmStar6Get) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
                vmStar6TextSize = mboundView19.getResources().getDimension(vmStar6Get ? R.dimen.sp_12 : R.dimen.sp_11);
                vmStar6TextColor = vmStar6Get ? getColorFromResource(mboundView19, R.color.white) : getColorFromResource(mboundView19, R.color.white_80);
            }
            // star2 uses slot 17, so its mask carries bit 0x20000 (0x860000).
            if ((dirtyFlags & 0x860000L) != 0) {
                ObservableBoolean vmStar2 = null;
                if (vm != null) {
                    // read vm.star2
                    vmStar2 = vm.star2;
                }
                updateRegistration(17, vmStar2);
                if (vmStar2 != null) {
                    vmStar2Get = vmStar2.get();
                }
                if ((dirtyFlags & 0x860000L) != 0) {
                    if (vmStar2Get) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
                vmStar2TextSize = vmStar2Get ? mboundView11.getResources().getDimension(R.dimen.sp_12) : mboundView11.getResources().getDimension(R.dimen.sp_11);
                vmStar2TextColor = getColorFromResource(mboundView11, vmStar2Get ? R.color.white : R.color.white_80);
            }
        }
        // Tested outside the vm gate because the count comes from appVM: bits 15 (matchCount), 21
        // (setAppVM) and 23 (full bind).
        if ((dirtyFlags & 0xa08000L) != 0) {
            ObservableInt appVMMatchCount = null;
            if (appVM != null) {
                // read appVM.matchCount
                appVMMatchCount = appVM.matchCount;
            }
            // Slot 15 follows appVM.matchCount, so a count change marks 0x8000.
            updateRegistration(15, appVMMatchCount);
            // If appVM or matchCount is null, the string is still formatted, with 0. A count of 3
            // passes 3 as the format argument to text_match_left.
            if (appVMMatchCount != null) {
                // read appVM.matchCount.get()
                appVMMatchCountGet = appVMMatchCount.get();
            }
            // read @string/text_match_left
            textMatchLeft = mboundView33.getResources().getString(R.string.text_match_left, appVMMatchCountGet);
        }
        // Apply phase. Each test repeats the mask under which its value was computed, so a view is
        // touched only when its inputs changed.
        if ((dirtyFlags & 0x840001L) != 0) {
            // The adapter calls setChecked only when the state differs, which keeps a redundant
            // update from firing change listeners.
            CompoundButtonBindingAdapter.setChecked(this.cbBoy, vmIsBoyCheckGet);
            this.mboundView3.setTextColor(vmIsBoyCheckTextColor);
        }
        if ((dirtyFlags & 0x840008L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbGirl, vmIsGirlCheckGet);
            this.mboundView5.setTextColor(vmIsGirlCheckTextColor);
        }
        // The title bean and click handler are forwarded to the included binding, which applies
        // them in its own pass during executeBindingsOn.
        if ((dirtyFlags & 0xc00000L) != 0) {
            layoutTitle.setBase(base);
        }
        if ((dirtyFlags & 0x900000L) != 0) {
            layoutTitle.setTitleclick(titleclick);
        }
        // True only on a full bind, so listeners are attached once instead of on every change. The
        // null first argument installs no plain OnCheckedChangeListener; only the inverse listener
        // feeding the view model is set.
        if ((dirtyFlags & 0x800000L) != 0) {
            CommonAdapter.setTextMedium(this.mboundView1, true);
            CompoundButtonBindingAdapter.setListeners(this.mboundView10, null, mboundView10androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView12, null, mboundView12androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView14, null, mboundView14androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView16, null, mboundView16androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView18, null, mboundView18androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView20, null, mboundView20androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView22, null, mboundView22androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView24, null, mboundView24androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView26, null, mboundView26androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView28, null, mboundView28androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView30, null, mboundView30androidCheckedAttrChanged);
            // Attaches the one click callback; whether the container is enabled is governed
            // separately by the 0x842000 test.
            this.mboundView31.setOnClickListener(mCallback153);
            CommonAdapter.setTextMedium(this.mboundView32, true);
            CompoundButtonBindingAdapter.setListeners(this.mboundView6, null, mboundView6androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView8, null, mboundView8androidCheckedAttrChanged);
        }
        // For each star, the checkbox gets the flag, and the label gets medium weight when it is
        // checked plus the color and size derived for it.
        if ((dirtyFlags & 0x860000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView10, vmStar2Get);
            CommonAdapter.setTextMedium(this.mboundView11, vmStar2Get);
            this.mboundView11.setTextColor(vmStar2TextColor);
            TextViewBindingAdapter.setTextSize(this.mboundView11, vmStar2TextSize);
        }
        if ((dirtyFlags & 0x841000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView12, vmStar3Get);
            CommonAdapter.setTextMedium(this.mboundView13, vmStar3Get);
            this.mboundView13.setTextColor(vmStar3TextColor);
            TextViewBindingAdapter.setTextSize(this.mboundView13, vmStar3TextSize);
        }
        if ((dirtyFlags & 0x840100L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView14, vmStar4Get);
            CommonAdapter.setTextMedium(this.mboundView15, vmStar4Get);
            this.mboundView15.setTextColor(vmStar4TextColor);
            TextViewBindingAdapter.setTextSize(this.mboundView15, vmStar4TextSize);
        }
        if ((dirtyFlags & 0x840004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView16, vmStar5Get);
            CommonAdapter.setTextMedium(this.mboundView17, vmStar5Get);
            this.mboundView17.setTextColor(vmStar5TextColor);
            TextViewBindingAdapter.setTextSize(this.mboundView17, vmStar5TextSize);
        }
        if ((dirtyFlags & 0x850000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView18, vmStar6Get);
            CommonAdapter.setTextMedium(this.mboundView19, vmStar6Get);
            this.mboundView19.setTextColor(vmStar6TextColor);
            TextViewBindingAdapter.setTextSize(this.mboundView19, vmStar6TextSize);
        }
        if ((dirtyFlags & 0x840800L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView20, vmStar7Get);
            CommonAdapter.setTextMedium(this.mboundView21, vmStar7Get);
            this.mboundView21.setTextColor(vmStar7TextColor);
            TextViewBindingAdapter.setTextSize(this.mboundView21, vmStar7TextSize);
        }
        if ((dirtyFlags & 0x840080L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView22, vmStar8Get);
            CommonAdapter.setTextMedium(this.mboundView23, vmStar8Get);
            this.mboundView23.setTextColor(vmStar8TextColor);
            TextViewBindingAdapter.setTextSize(this.mboundView23, vmStar8TextSize);
        }
        if ((dirtyFlags & 0x840002L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView24, vmStar9Get);
            CommonAdapter.setTextMedium(this.mboundView25, vmStar9Get);
            this.mboundView25.setTextColor(vmStar9TextColor);
            TextViewBindingAdapter.setTextSize(this.mboundView25, vmStar9TextSize);
        }
        if ((dirtyFlags & 0x840200L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView26, vmStar10Get);
            CommonAdapter.setTextMedium(this.mboundView27, vmStar10Get);
            this.mboundView27.setTextColor(vmStar10TextColor);
            TextViewBindingAdapter.setTextSize(this.mboundView27, vmStar10TextSize);
        }
        if ((dirtyFlags & 0x840010L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView28, vmStar11Get);
            CommonAdapter.setTextMedium(this.mboundView29, vmStar11Get);
            this.mboundView29.setTextColor(vmStar11TextColor);
            TextViewBindingAdapter.setTextSize(this.mboundView29, vmStar11TextSize);
        }
        // city updates only its checkbox; no label is styled from it.
        if ((dirtyFlags & 0x840020L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView30, vmCityGet);
        }
        // Enables or disables the clickable container from vm.isMatchEnable, which is false when
        // vm is null.
        if ((dirtyFlags & 0x842000L) != 0) {
            this.mboundView31.setEnabled(vmIsMatchEnableGet);
        }
        // Applies the formatted count computed under the same 0xa08000 mask.
        if ((dirtyFlags & 0xa08000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView33, textMatchLeft);
        }
        // star0 styles checkbox 6 and label 7.
        if ((dirtyFlags & 0x840400L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, vmStar0Get);
            CommonAdapter.setTextMedium(this.mboundView7, vmStar0Get);
            this.mboundView7.setTextColor(vmStar0TextColor);
            TextViewBindingAdapter.setTextSize(this.mboundView7, vmStar0TextSize);
        }
        // star1 styles checkbox 8 and label 9.
        if ((dirtyFlags & 0x840040L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView8, vmStar1Get);
            CommonAdapter.setTextMedium(this.mboundView9, vmStar1Get);
            this.mboundView9.setTextColor(vmStar1TextColor);
            TextViewBindingAdapter.setTextSize(this.mboundView9, vmStar1TextSize);
        }
        // Runs the title binding's pending work last, after its bean and click handler may have
        // been updated in this pass.
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        // click.match()
        com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.TextMatchActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // sourceId is not consulted because mCallback153 (id 1) is the only callback. The local
        // copy of mClick is what gets checked and called, so a setClick on another thread cannot
        // null it between the two steps.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // With no proxy set, the click does nothing.
            click.match();
        }
    }

}
