/*
 * Runs a two-stage recruit registration screen and switches between its layouts based on the staff
 * record the view model loads. The first stage checks name, phone and school, then calls
 * toBeDistribution(). The second stage checks class, ID number and four photos, then sends them as
 * one multipart map through uploadImages(). Photos are picked from the album; onActivityResult
 * compresses the chosen image and stores it in the slot that photoPosition named when the picker
 * was opened. Three observers on view-model data hide the loading indicator, switch layouts and,
 * after a deferred commit, call commit() again.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.recruit

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ralvarel.schoolfun.base.BaseActivity
import com.ralvarel.schoolfun.base.BaseTitleBean
import com.ralvarel.schoolfun.base.DataBindingConfig
import com.ralvarel.schoolfun.schoolfuncustomer.BR
import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityToBeDistributionBinding
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess
import com.ralvarel.schoolfun.schoolfuncustomer.utils.CommonUtils
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ParamsUtils
import com.ralvarel.schoolfun.schoolfuncustomer.utils.TakePhotoUtils
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils
import com.ralvarel.schoolfun.schoolfuncustomer.widget.SchoolSearchPopupForRecruit
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lxj.xpopup.XPopup
import okhttp3.RequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.Locale

class ToBeDistributionActivity : BaseActivity() {

    /**
     * Obtained lazily from the activity scope and handed to the layout as vm; it carries id,
     * isCommit, photoPosition and the four photo files between the click handlers, the observers
     * and onActivityResult.
     */
    val mViewModel by lazy {
        getActivityScopeViewModel(RecruitViewModel::class.java)
    }

    val mBinding: ActivityToBeDistributionBinding by lazy {
        // The cast assumes the base class inflated the layout named in getDataBindingConfig(), so
        // this must not be read before that happens.
        binding as ActivityToBeDistributionBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The getStaffMsgData() observer dismisses this loading indicator on success and on error.
        showLoading();
        mViewModel.getStaffMsg()
        observe();
    }

    private fun observe() {
        // The staff id is only overwritten when the response has one, so an id stored earlier
        // survives a response without it.
        mViewModel.getStaffMsgData().observe(this) {
            dismissLoading()
            if (it.code == 200) {
                if (it.data != null) {
                    if (it.data.id != null) {
                        mViewModel.id = it.data.id
                    }
                }
                // State 0 shows the first stage and state 1 the second. State 2 makes the
                // has-commit layout visible without hiding the others. Any other state or null
                // data leaves visibility as it was.
                if (it.data?.state == 0) {
                    mBinding.layoutFirst.visibility = View.VISIBLE
                    mBinding.layoutSecond.visibility = View.GONE
                }
                if (it.data?.state == 1) {
                    mBinding.layoutFirst.visibility = View.GONE
                    mBinding.layoutSecond.visibility = View.VISIBLE
                }
                if (it.data?.state == 2) {
                    mBinding.layoutHasCommit.visibility = View.VISIBLE
                }
                // Set by commit() when the staff id was still empty. Once the reload brings the
                // id, commit() runs again, once, and re-checks every field.
                if (mViewModel.isCommit) {
                    mViewModel.isCommit = false
                    if (mViewModel.id.isNotEmpty()) {
                        mBinding.click?.commit()
                    }
                }
            } else {
                // Any code other than 200 goes to CodeProcess with the whole response, and the
                // layout stays unchanged.
                CodeProcess.process(mContext, it)
            }
        }

        // Result of the first-stage submission. On success it moves to the second stage and
        // reloads staff info, so mViewModel.id is filled before commit() needs it.
        mViewModel.getDistributionData().observe(this) {
            dismissLoading()
            if (it.code == 200) {
                mBinding.layoutFirst.visibility = View.GONE
                mBinding.layoutSecond.visibility = View.VISIBLE
                mViewModel.getStaffMsg()
            } else {
                CodeProcess.process(mContext, it)
            }
        }
        // Result of the photo upload. Success only reveals the has-commit layout; the form fields
        // keep their values.
        mViewModel.getDistributionCommitData().observe(this) {
            dismissLoading()
            if (it.code == 200) {
                mBinding.layoutHasCommit.visibility = View.VISIBLE
            } else {
                CodeProcess.process(mContext, it)
            }
        }
    }


    override fun getDataBindingConfig(): DataBindingConfig {

        // The layout gets four variables: vm, the title bean, titleclick and click. The observer
        // calls mBinding.click, so the ClickProxy bound here is the same one the layout's buttons
        // use.
        return DataBindingConfig(R.layout.activity_to_be_distribution, BR.vm, mViewModel)
            .addBindingParam(
                BR.base, BaseTitleBean(
                    getString(R.string.user_recruit_new)
                )
            )
            .addBindingParam(BR.titleclick, TitleClick())
            .addBindingParam(BR.click, ClickProxy())

    }

    private fun showSchoolPop() {
        val popupView = XPopup.Builder(mContext)
            .autoFocusEditText(true)
            .autoOpenSoftInput(false)
            .enableDrag(false).moveUpToKeyboard(false)
            .asCustom(SchoolSearchPopupForRecruit(mContext)) as SchoolSearchPopupForRecruit
        // A selection writes both the id and the display name. next() only checks schoolID, so the
        // name alone does not pass validation.
        popupView.setmItemClick { _, dataBean ->
            mViewModel.schoolID.set(dataBean.id)
            mViewModel.schoolName.set(dataBean.school_name)
        }
        popupView.show()
    }

    inner class ClickProxy {

        fun school() {
            showSchoolPop()
        }

        fun next() {
            // Fields are checked in order: name, phone present, phone format, school. The first
            // failure shows its toast and returns, so the loading indicator and the request start
            // only when every check passes.
            if (mViewModel.name.get().isNullOrEmpty()) {
                ToastUtils.getInstanc(mContext)
                    .showToast(getString(R.string.to_be_distribution_name_hint))
                return;
            }
            if (mViewModel.phone.get().isNullOrEmpty()) {
                ToastUtils.getInstanc(mContext)
                    .showToast(getString(R.string.to_be_distribution_phone_hint))
                return;
            }
            if (!CommonUtils.isMobileNO(mViewModel.phone.get())) {
                ToastUtils.getInstanc(mContext)
                    .showToast("请输入正确的手机号码")
                return;
            }
            if (mViewModel.schoolID.get().isNullOrEmpty()) {
                ToastUtils.getInstanc(mContext)
                    .showToast(getString(R.string.to_be_distribution_school_hint))
                return;
            }
            showLoading();
            mViewModel.toBeDistribution()
        }

        fun photoSelf() {
            // Slots are 1 self, 2 student card, 3 ID front, 4 ID back. Opening the picker again
            // before a result arrives overwrites this, so the last slot tapped gets the image.
            mViewModel.photoPosition = 1;
            TakePhotoUtils.goToAlbum(mContext);
        }

        fun photoStudent() {
            mViewModel.photoPosition = 2;
            TakePhotoUtils.goToAlbum(mContext);
        }

        fun photoFront() {
            mViewModel.photoPosition = 3;
            TakePhotoUtils.goToAlbum(mContext);
        }

        fun photoBack() {
            mViewModel.photoPosition = 4;
            TakePhotoUtils.goToAlbum(mContext);
        }

        fun commit() {
            // Class and ID number are checked first. Then the four photos are checked together and
            // share one toast. The staff id is checked last, so a deferred commit only happens for
            // an otherwise complete form.
            if (mViewModel.classData.get().isNullOrEmpty()) {
                ToastUtils.getInstanc(mContext)
                    .showToast(getString(R.string.to_be_distribution_class_hint))
                return;
            }
            if (mViewModel.idCard.get().isNullOrEmpty()) {
                ToastUtils.getInstanc(mContext)
                    .showToast(getString(R.string.to_be_distribution_id_hint))
                return;
            }
            if (mViewModel.photoSelf == null || mViewModel.photoBack == null || mViewModel.photoFront == null || mViewModel.photoStudent == null) {
                ToastUtils.getInstanc(mContext)
                    .showToast("请上传图片")
                return;
            }
            // No staff id yet: reload it first, commit() runs again once it arrives
            if (mViewModel.id.isEmpty()) {
                mViewModel.isCommit = true
                mViewModel.getStaffMsg()
                return;
            }
            // The keys pair with specific slots: photoSelf goes under front_photo, while
            // photoFront goes under id_card_front. Keep this pairing when renaming fields.
            val map = hashMapOf<String, RequestBody>()
            ParamsUtils.addParams(map, "class_major", mViewModel.classData.get());
            ParamsUtils.addParams(map, "id_card", mViewModel.idCard.get());
            ParamsUtils.addParams(map, "front_photo", mViewModel.photoSelf);
            ParamsUtils.addParams(map, "student_card", mViewModel.photoStudent);
            ParamsUtils.addParams(map, "id_card_front", mViewModel.photoFront);
            ParamsUtils.addParams(map, "id_card_back", mViewModel.photoBack);
            showLoading();
            mViewModel.uploadImages(map);
        }

    }

    /**
     * Left empty because mViewModel is created lazily on first use rather than here.
     */
    override fun initViewModel() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or an empty intent is ignored, and the photo slot keeps its earlier
        // file.
        if (data == null || resultCode != RESULT_OK) return
        when (requestCode) {
            // Only request code 101 is handled; results for any other request code are dropped.
            101 -> {
                val result = data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult");
                // Only the first selected photo is used, even if the result list holds more.
                val cameraPhoto = result!![0];
                // Compression writes into the app's files directory. Paths that are empty or end
                // in .gif are filtered out, and Luban leaves images under 100 KB uncompressed.
                Luban.with(mContext)
                    .load(cameraPhoto.path)               //压缩原图像
                    .setTargetDir(CommonUtils.getFilesPath(mContext))
                    .filter { path ->
                        !(TextUtils.isEmpty(path) || path.lowercase(Locale.getDefault())
                            .endsWith(".gif"))
                    }
                    .ignoreBy(100)
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {}
                        override fun onSuccess(file: File) {
                            // photoPosition is read when compression finishes, not when the image
                            // was picked. Values outside 1–4 store nothing.
                            when (mViewModel.photoPosition) {
                                1 -> {
                                    mViewModel.photoSelf = file
                                    GlideUtil.load(mContext, file, mBinding.imgSelfReal)
                                    // INVISIBLE rather than GONE hides the placeholder text but
                                    // keeps its space, so the layout does not shift when the
                                    // preview appears.
                                    mBinding.tvSelf.visibility = View.INVISIBLE;
                                }
                                2 -> {
                                    mViewModel.photoStudent = file
                                    GlideUtil.load(mContext, file, mBinding.imgStudentReal)
                                    mBinding.tvStudent.visibility = View.INVISIBLE;
                                }
                                3 -> {
                                    mViewModel.photoFront = file
                                    GlideUtil.load(mContext, file, mBinding.imgFrontReal)
                                    mBinding.tvFront.visibility = View.INVISIBLE;
                                }
                                4 -> {
                                    mViewModel.photoBack = file
                                    GlideUtil.load(mContext, file, mBinding.imgBackReal)
                                    mBinding.tvBack.visibility = View.INVISIBLE;
                                }
                            }
                        }

                        // Compression errors are ignored; the slot keeps its earlier value, so
                        // commit() still rejects the form if that slot was empty.
                        override fun onError(e: Throwable) {}
                    }).launch();
            }
        }
    }

}
