/*
 * Connects the user screen's views to three variables (a UserFragmentViewModel, an AppViewModel
 * and a UserFragment.ClickProxy) and keeps the views in step with their observable fields. The
 * setters and onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits, re-reads only the values whose bits are set, re-registers
 * listeners on the observables it read, and writes the results to the views. Click listeners are
 * built once in the constructor and all route through _internalCallbackOnClick, which looks up the
 * current ClickProxy at click time. The constructor has to end with invalidateAll so that the
 * first pass sets every binding, including the listener and text-style setup that only that pass
 * performs.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.UserFragmentViewModel;

/**
 * Besides binding the views, the class acts as the Listener for every click wrapper it creates, so
 * all clicks come back into this object tagged with a small source id.
 */
public class UserFragmentBindingImpl extends UserFragmentBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression. Each id is given a fixed slot in the
        // bindings array so that mapBindings stores the view where the constructor's super call
        // reads it. For example, R.id.appbarlayout lands in bindings[23], which is passed on as
        // the AppBarLayout; the slots here run 23 to 31, just under the array size of 32.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 23);
        sViewsWithIds.put(R.id.layout_message, 24);
        sViewsWithIds.put(R.id.scroll_view, 25);
        sViewsWithIds.put(R.id.layout_count, 26);
        sViewsWithIds.put(R.id.layout_vip, 27);
        sViewsWithIds.put(R.id.vip_bg, 28);
        sViewsWithIds.put(R.id.layout_shop, 29);
        sViewsWithIds.put(R.id.recycler_view_service, 30);
        sViewsWithIds.put(R.id.recycler_view_other, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Each mboundViewN holds a view that has bound expressions or click handlers but no id of its
     * own; N is its slot in the bindings array, so mboundView10 is bindings[10].
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listener
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each mCallbackNN wraps one click source id, given in the constructor. The number in the
     * field name does not match the id: mCallback58 carries id 1 and mCallback67 carries id 10.
     * The views receive these listeners only in a full-rebind pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings walks the inflated tree and fills a 32-slot array. Bound views land at their
     * index, id-only views land at the slots from sViewsWithIds, and the root SmartRefreshLayout
     * lands at slot 0, which becomes refresh.
     */
    public UserFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private UserFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots this binding can listen on. It matches localFieldId
        // 0 to 12 in onFieldChange and the slot numbers passed to updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 13
            , (com.google.android.material.appbar.AppBarLayout) bindings[23]
            , (android.widget.ProgressBar) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            );
        // Clearing the tags that mapBindings used to locate bound views leaves the views with no
        // leftover tag once the lookup is done.
        this.bar.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.refresh.setTag(null);
        // Associates this binding with the root view so that it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback59 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 2);
        // The source ids given to these listeners are the case labels in _internalCallbackOnClick.
        // Changing an id here means changing the matching case there, or the click goes to another
        // ClickProxy method or to none.
        mCallback67 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 10);
        mCallback62 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 5);
        mCallback63 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 6);
        mCallback65 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 8);
        mCallback64 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 7);
        mCallback60 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 3);
        mCallback58 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 9);
        mCallback61 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 4);
        // Called last because the requested rebind reads the view fields and listeners assigned
        // above. It also replaces the initial all-ones value of mDirtyFlags with the full-rebind
        // flag alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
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
        if (14 == variableId) {
            setVm((UserFragmentViewModel) variable);
        }
        else if (1 == variableId) {
            setAppVM((AppViewModel) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable UserFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setAppVM(@Nullable AppViewModel AppVM) {
        this.mAppVM = AppVM;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmActive((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAppVMIsExamination((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAppVMShopTips((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmExperience((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmNextExperience((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeVmLevelPlus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmFans((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmSchool((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmFollow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id for a change to the whole value, which is what a set on an
     * ObservableField reports. Only that id marks flag 0 and asks for a rebind; any other id is
     * ignored and returns false.
     */
    private boolean onChangeVmImgUrl(androidx.databinding.ObservableField<java.lang.String> VmImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActive(androidx.databinding.ObservableField<java.lang.String> VmActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses slot 2 and flag 2 (0x4). It belongs to appVM, so its bit sits in the appVM mask 0x14014
     * and not in the vm mask 0x13febL.
     */
    private boolean onChangeAppVMIsExamination(androidx.databinding.ObservableBoolean AppVMIsExamination, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLevel(androidx.databinding.ObservableField<java.lang.String> VmLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses slot 4 and flag 4 (0x10). Like slot 2, it belongs to appVM and its bit lies outside
     * every vm mask.
     */
    private boolean onChangeAppVMShopTips(androidx.databinding.ObservableBoolean AppVMShopTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExperience(androidx.databinding.ObservableField<java.lang.String> VmExperience, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNextExperience(androidx.databinding.ObservableField<java.lang.String> VmNextExperience, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Holds an ObservableInt, not a String field, but the rule is the same: only fieldId 0 sets
     * flag 8 (0x100).
     */
    private boolean onChangeVmProgress(androidx.databinding.ObservableInt VmProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLevelPlus(androidx.databinding.ObservableField<java.lang.String> VmLevelPlus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFans(androidx.databinding.ObservableField<java.lang.String> VmFans, int fieldId) {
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
    private boolean onChangeVmFollow(androidx.databinding.ObservableField<java.lang.String> VmFollow, int fieldId) {
        // Flag 12 (0x1000) is the last per-field bit; flags 13 to 15 stand for whole-variable
        // replacement and flag 16 for a full rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and clears them under the lock in one step. A change that arrives while
        // this pass is running then sets fresh bits and triggers another pass instead of being
        // wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmActiveGet = null;
        java.lang.String vmNameGet = null;
        int vmProgressGet = 0;
        int appVMIsExaminationViewGONEViewVISIBLE = 0;
        // vm and appVM are read once into locals, so the whole pass works from one reference even
        // if a setter replaces the field midway.
        com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.UserFragmentViewModel vm = mVm;
        java.lang.String vmExperienceGetVmLevelPlusGetStringVmLevelPlusGetLevel_vip = null;
        java.lang.String vmExperienceGet = null;
        java.lang.String vmNextExperienceGet = null;
        java.lang.String vmLevelGetStringVmLevelGetLevel_vip = null;
        com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel appVM = mAppVM;
        java.lang.String vmFollowGet = null;
        boolean appVMShopTipsGet = false;
        boolean appVMIsExaminationGet1 = false;
        java.lang.String vmFansGet = null;
        int appVMShopTipsViewVISIBLEViewGONE = 0;
        java.lang.String vmSchoolGet = null;
        java.lang.String vmImgUrlGet = null;
        java.lang.String vmLevelPlusGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmImgUrl = null;
        androidx.databinding.ObservableField<java.lang.String> vmActive = null;
        androidx.databinding.ObservableField<java.lang.String> vmLevel = null;
        androidx.databinding.ObservableField<java.lang.String> vmExperience = null;
        androidx.databinding.ObservableField<java.lang.String> vmNextExperience = null;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        androidx.databinding.ObservableInt vmProgress = null;
        androidx.databinding.ObservableField<java.lang.String> vmLevelPlus = null;
        androidx.databinding.ObservableField<java.lang.String> vmFans = null;
        androidx.databinding.ObservableField<java.lang.String> vmSchool = null;
        androidx.databinding.ObservableField<java.lang.String> vmFollow = null;
        androidx.databinding.ObservableBoolean appVMIsExamination = null;
        androidx.databinding.ObservableBoolean appVMShopTips = null;

        // 0x13febL is the union of flags 0, 1, 3, 5 to 13 and 16, which are every vm-derived bit
        // plus the full-rebind bit. The whole vm block is skipped when only appVM bits changed.
        if ((dirtyFlags & 0x13febL) != 0) {


            // 0x12001 is flag 0 (img_url), flag 13 (vm replaced) and flag 16 (full rebind), so the
            // avatar URL is re-read when any of the three is set.
            if ((dirtyFlags & 0x12001L) != 0) {
                        if (vm != null) {
                            // read vm.img_url
                            vmImgUrl = vm.img_url;
                        }
                        // Registers even when vmImgUrl is null, so that a listener left on the
                        // previous model's field is dropped and its later changes no longer mark
                        // flag 0.
                        updateRegistration(0, vmImgUrl);


                        if (vmImgUrl != null) {
                            // read vm.img_url.get()
                            vmImgUrlGet = vmImgUrl.get();
                        }
            }
            if ((dirtyFlags & 0x12002L) != 0) {
                        if (vm != null) {
                            // read vm.active
                            vmActive = vm.active;
                        }
                        updateRegistration(1, vmActive);


                        if (vmActive != null) {
                            // read vm.active.get()
                            vmActiveGet = vmActive.get();
                        }
            }
            if ((dirtyFlags & 0x12008L) != 0) {
                        if (vm != null) {
                            // read vm.level
                            vmLevel = vm.level;
                        }
                        updateRegistration(3, vmLevel);


                        // The same local first holds the raw level value and is then replaced by
                        // the formatted text.
                        if (vmLevel != null) {
                            // read vm.level.get()
                            vmLevelGetStringVmLevelGetLevel_vip = vmLevel.get();
                        }


                        // read `@string/user_vip_count`vm.level.get()
                        vmLevelGetStringVmLevelGetLevel_vip = mboundView11.getResources().getString(R.string.user_vip_count, vmLevelGetStringVmLevelGetLevel_vip);
            }
            // 0x12060 covers flags 5 and 6 together, because both experience values feed one
            // string and a change to either must rebuild it.
            if ((dirtyFlags & 0x12060L) != 0) {
                        if (vm != null) {
                            // read vm.experience
                            vmExperience = vm.experience;
                            // read vm.next_experience
                            vmNextExperience = vm.next_experience;
                        }
                        updateRegistration(5, vmExperience);
                        updateRegistration(6, vmNextExperience);


                        if (vmExperience != null) {
                            // read vm.experience.get()
                            vmExperienceGet = vmExperience.get();
                        }
                        if (vmNextExperience != null) {
                            // read vm.next_experience.get()
                            vmNextExperienceGet = vmNextExperience.get();
                        }


                        // read `@string/user_experience`vm.experience.get()vm.next_experience.get()
                        vmExperienceGetVmLevelPlusGetStringVmLevelPlusGetLevel_vip = mboundView14.getResources().getString(R.string.user_experience, vmExperienceGet, vmNextExperienceGet);
            }
            if ((dirtyFlags & 0x12080L) != 0) {
                        if (vm != null) {
                            // read vm.name
                            vmName = vm.name;
                        }
                        updateRegistration(7, vmName);


                        if (vmName != null) {
                            // read vm.name.get()
                            vmNameGet = vmName.get();
                        }
            }
            if ((dirtyFlags & 0x12100L) != 0) {
                        if (vm != null) {
                            // read vm.progress
                            vmProgress = vm.progress;
                        }
                        updateRegistration(8, vmProgress);


                        // vmProgressGet keeps its default of 0 when vm or the field is null, so
                        // the bar falls back to 0.
                        if (vmProgress != null) {
                            // read vm.progress.get()
                            vmProgressGet = vmProgress.get();
                        }
            }
            if ((dirtyFlags & 0x12200L) != 0) {
                        if (vm != null) {
                            // read vm.level_plus
                            vmLevelPlus = vm.level_plus;
                        }
                        updateRegistration(9, vmLevelPlus);


                        if (vmLevelPlus != null) {
                            // read vm.level_plus.get()
                            vmLevelPlusGet = vmLevelPlus.get();
                        }


                        // read `@string/user_vip_count`vm.level_plus.get()
                        vmLevelPlusGet = mboundView13.getResources().getString(R.string.user_vip_count, vmLevelPlusGet);
            }
            if ((dirtyFlags & 0x12400L) != 0) {
                        if (vm != null) {
                            // read vm.fans
                            vmFans = vm.fans;
                        }
                        updateRegistration(10, vmFans);


                        if (vmFans != null) {
                            // read vm.fans.get()
                            vmFansGet = vmFans.get();
                        }
            }
            if ((dirtyFlags & 0x12800L) != 0) {
                        if (vm != null) {
                            // read vm.school
                            vmSchool = vm.school;
                        }
                        updateRegistration(11, vmSchool);


                        if (vmSchool != null) {
                            // read vm.school.get()
                            vmSchoolGet = vmSchool.get();
                        }
            }
            // 0x13000 is flag 12 (0x1000), flag 13 (0x2000) and flag 16 (0x10000).
            if ((dirtyFlags & 0x13000L) != 0) {
                        if (vm != null) {
                            // read vm.follow
                            vmFollow = vm.follow;
                        }
                        updateRegistration(12, vmFollow);


                        if (vmFollow != null) {
                            // read vm.follow.get()
                            vmFollowGet = vmFollow.get();
                        }
            }
        }
        // 0x14014 is flags 2, 4, 14 and 16, the only bits that involve appVM.
        if ((dirtyFlags & 0x14014L) != 0) {


            if ((dirtyFlags & 0x14004L) != 0) {
                        if (appVM != null) {
                            // read appVM.isExamination
                            appVMIsExamination = appVM.isExamination;
                        }
                        updateRegistration(2, appVMIsExamination);


                        if (appVMIsExamination != null) {
                            // read appVM.isExamination.get()
                            appVMIsExaminationGet1 = appVMIsExamination.get();
                        }
                if((dirtyFlags & 0x14004L) != 0) {
                    if(appVMIsExaminationGet1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                        // read appVM.isExamination.get() ? View.GONE : View.VISIBLE
                        appVMIsExaminationViewGONEViewVISIBLE = ((appVMIsExaminationGet1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x14010L) != 0) {
                        if (appVM != null) {
                            // read appVM.shopTips
                            appVMShopTips = appVM.shopTips;
                        }
                        updateRegistration(4, appVMShopTips);


                        if (appVMShopTips != null) {
                            // read appVM.shopTips.get()
                            appVMShopTipsGet = appVMShopTips.get();
                        }
                if((dirtyFlags & 0x14010L) != 0) {
                    if(appVMShopTipsGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                        // read appVM.shopTips.get() ? View.VISIBLE : View.GONE
                        appVMShopTipsViewVISIBLEViewGONE = ((appVMShopTipsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x12100L) != 0) {

            // Each view write below uses the same mask as the computation that produced its value.
            // If the two drifted apart, a write could run with a local still at its default of
            // null or 0 and blank the view.
            this.bar.setProgress(vmProgressGet);
        }
        if ((dirtyFlags & 0x12001L) != 0) {

            // The image is loaded through CommonAdapter.getImage, which receives null when vm or
            // img_url is absent.
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.getImage(this.ivAvatar, vmImgUrlGet);
        }
        // Runs only when flag 16 is set, which the shown code does only in invalidateAll. Click
        // listeners and the medium text style are therefore attached on the first pass and on full
        // rebinds, not on ordinary model changes.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.ivAvatar.setOnClickListener(mCallback59);
            this.mboundView1.setOnClickListener(mCallback58);
            this.mboundView15.setOnClickListener(mCallback63);
            this.mboundView16.setOnClickListener(mCallback64);
            this.mboundView18.setOnClickListener(mCallback65);
            this.mboundView19.setOnClickListener(mCallback66);
            // CommonAdapter.setTextMedium is applied with a constant true to mboundView20,
            // mboundView22 and mboundView3.
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.setTextMedium(this.mboundView20, true);
            this.mboundView21.setOnClickListener(mCallback67);
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.setTextMedium(this.mboundView22, true);
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.setTextMedium(this.mboundView3, true);
            this.mboundView5.setOnClickListener(mCallback60);
            this.mboundView7.setOnClickListener(mCallback61);
            this.mboundView9.setOnClickListener(mCallback62);
        }
        // Follow text is written when flag 12, 13 or 16 is set, matching the 0x13000 computation
        // above.
        if ((dirtyFlags & 0x13000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmFollowGet);
        }
        if ((dirtyFlags & 0x12008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmLevelGetStringVmLevelGetLevel_vip);
        }
        if ((dirtyFlags & 0x12200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmLevelPlusGet);
        }
        if ((dirtyFlags & 0x12060L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmExperienceGetVmLevelPlusGetStringVmLevelPlusGetLevel_vip);
        }
        if ((dirtyFlags & 0x14010L) != 0) {

            // Only appVM bits gate this write, so a change to vm never touches mboundView17's
            // visibility.
            this.mboundView17.setVisibility(appVMShopTipsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14004L) != 0) {

            // mboundView21 gets both its click listener (full pass) and its visibility here, under
            // separate masks.
            this.mboundView21.setVisibility(appVMIsExaminationViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x12080L) != 0) {

            // The name text and the medium style applied above both target mboundView3, but under
            // different masks, so only the text follows vm.name changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmNameGet);
        }
        if ((dirtyFlags & 0x12800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmSchoolGet);
        }
        if ((dirtyFlags & 0x12002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmActiveGet);
        }
        if ((dirtyFlags & 0x12400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmFansGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read once per click. sourceId is the id the listener was built with: 1 edit
        // (mboundView1), 2 showHeadImage (ivAvatar), 3 active (mboundView5), 4 fans (mboundView7),
        // 5 follow (mboundView9), 6 wallet (mboundView15), 7 shop (mboundView16), 8 runTask
        // (mboundView18), 9 recruit (mboundView19), 10 more (mboundView21).
        com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Every case checks the proxy first, so a click before setClick, or after setClick(null),
        // does nothing. An id outside 1 to 10 matches no case and is ignored.
        switch(sourceId) {
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.showHeadImage();
                }
                break;
            }
            case 10: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.more();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.follow();
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.wallet();
                }
                break;
            }
            case 8: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.runTask();
                }
                break;
            }
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.shop();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.active();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.edit();
                }
                break;
            }
            case 9: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.recruit();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.fans();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.img_url
        flag 1 (0x2L): vm.active
        flag 2 (0x4L): appVM.isExamination
        flag 3 (0x8L): vm.level
        flag 4 (0x10L): appVM.shopTips
        flag 5 (0x20L): vm.experience
        flag 6 (0x40L): vm.next_experience
        flag 7 (0x80L): vm.name
        flag 8 (0x100L): vm.progress
        flag 9 (0x200L): vm.level_plus
        flag 10 (0x400L): vm.fans
        flag 11 (0x800L): vm.school
        flag 12 (0x1000L): vm.follow
        flag 13 (0x2000L): vm
        flag 14 (0x4000L): appVM
        flag 15 (0x8000L): click
        flag 16 (0x10000L): all bindings
        flag 17 (0x20000L): appVM.isExamination is false
        flag 18 (0x40000L): appVM.isExamination is true
        flag 19 (0x80000L): appVM.shopTips is false
        flag 20 (0x100000L): appVM.shopTips is true
    flag mapping end*/
}
