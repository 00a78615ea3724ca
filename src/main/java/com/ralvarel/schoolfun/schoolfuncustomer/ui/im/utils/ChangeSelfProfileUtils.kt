/*
 * Updates the signed-in user's IM nickname and avatar URL through the Tencent IM SDK in two
 * asynchronous steps. It first fetches the current self profile, then sends only the fields that
 * are non-empty and differ from it. Failures and the no-change case are only logged, and no result
 * reaches the caller.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.im.utils

import android.text.TextUtils
import com.ralvarel.schoolfun.schoolfuncustomer.utils.Logger
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMValueCallBack

/**
 * 功能描述：
 * 更新自己的资料
 */
class ChangeSelfProfileUtils() {


    /**
     * Returns at once, and all work runs in SDK callbacks. A null or empty argument leaves that
     * field as it is.
     */
    fun changeNameAndFaceUrl(name: String?, faceUrl: String?) {
        TIMFriendshipManager.getInstance().getSelfProfile(object : TIMValueCallBack<TIMUserProfile> {
            override fun onError(code: Int, desc: String?) {
                Logger.i("ChangeSelfProfile", "获取自己资料失败")
            }

            override fun onSuccess(timUserProfile: TIMUserProfile?) {
                // Keys are the SDK's profile tag names and values are the new strings.
                val modifyMap = HashMap<String, Any>()
                if (!TextUtils.isEmpty(name) && name != timUserProfile!!.nickName) {
                    modifyMap["Tag_Profile_IM_Nick"] = name!!
                }
                if (!TextUtils.isEmpty(faceUrl) && faceUrl != timUserProfile!!.faceUrl) {
                    modifyMap["Tag_Profile_IM_Image"] = faceUrl!!
                }
                // Modifies only when some field changed; for example, an unchanged name with a new
                // faceUrl sends one entry.
                if (!modifyMap.isEmpty()) {
                    TIMFriendshipManager.getInstance().modifySelfProfile(modifyMap, object : TIMCallBack {
                        override fun onError(code: Int, desc: String?) {
                            Logger.i("ChangeSelfProfile", "修改资料失败")
                        }

                        override fun onSuccess() {
                            Logger.i("ChangeSelfProfile", "修改资料成功")
                        }
                    })
                } else {
                    Logger.i("ChangeSelfProfile", "修改内容为空，不修改")
                }
            }
        })
    }

}
