/*
 * Routes the user into a voice room in the role that the room's data implies. enterRoom loads the
 * room details and makes sure a current user is cached. It then sends the room's owner to
 * createRoom (anchor screen) and anyone else to joinRoom (audience screen, only if the room's
 * group still exists). Both paths go through getUserData, as does liveLogin when no user is
 * cached; getUserData refreshes and caches the profile and calls back only when the profile is
 * complete. liveLogin separately signs the user into the voice room SDK with a signature generated
 * from the user id.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.utils;

import android.content.Context;
import android.content.Intent;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.VoiceRoomAnchorActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.VoiceRoomAudienceActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.api.VoiceRoomApi;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.RoomDetailsData;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.EditDataActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.api.UserAPI;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.RoomTipsPopup;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.impl.TRTCVoiceRoomImpl;
import com.tencent.liteav.trtcvoiceroom.ui.room.GenerateTestUserSig;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VoiceRoomUtil {

    // TRTC SDKAppID
    private static final int SDK_APP_ID = 0;

    /**
     * Refreshes the profile first, then asks the voice room SDK for the group whose id is the room
     * id in text form. Result code 0 means the group still exists and the user enters as audience;
     * any other code shows the closed-room popup. The owner's name and avatar are used only for
     * that popup.
     */
    private static void joinRoom(Context context, int roomId, String roomName, String roomCover, String roomGroup,
                                       String roomMainName, String roomMainAvatar, String userId, String userName, String userAvatar) {
        getUserData(context, new OnCallListener() {
            @Override
            public void onSuccess(UserData userData) {
                TRTCVoiceRoom.sharedInstance(context).
                        getGroupInfo(String.valueOf(roomId), new TRTCVoiceRoomImpl.GroupInfoCallback() {
                    @Override
                    public void onCallback(int code, String msg, V2TIMGroupInfoResult v2TIMGroupInfoResult) {
                        if (v2TIMGroupInfoResult.getResultCode()==0) VoiceRoomAudienceActivity.enterRoom(context,roomId, roomName, roomCover, roomGroup, userId, userName, userAvatar, 2);
                        else {
                            //房间已解散
                            showRoomCloseTips(context,roomId, roomMainName,roomMainAvatar);
                        }
                    }
                });
            }

            @Override
            public void onFailure(UserData userData) {
                CodeProcess.process(context, userData);
            }
        });

    }

    /**
     * Opens the anchor screen for the room owner, but only after getUserData confirms a complete
     * profile; an incomplete profile leaves the user at the edit-profile prompt instead.
     */
    private static void createRoom(Context context, String roomName, String roomCover, String roomGroup, String userId, String userName, String userAvatar) {
        getUserData(context, new OnCallListener() {
            @Override
            public void onSuccess(UserData userData) {
                VoiceRoomAnchorActivity.createRoom(context, roomName, roomCover, roomGroup, userId, userName, userAvatar, 3,false);
            }

            @Override
            public void onFailure(UserData userData) {
                CodeProcess.process(context, userData);
            }
        });

    }

    /**
     * Shows a draggable popup about a room that no longer exists, filled with the room id and the
     * owner's name and avatar. The false flag selects this variant over the error one below, and
     * destroy-on-dismiss means each call builds a fresh popup.
     */
    public static void showRoomCloseTips(Context context,int roomId,String roomMainName, String roomMainAvatar) {
        RoomTipsPopup popup = (RoomTipsPopup) new XPopup.Builder(context)
                .enableDrag(true)
                .moveUpToKeyboard(true) // 是否移动到软键盘上面，默认为true
                .isDestroyOnDismiss(true)
                .asCustom(new RoomTipsPopup(context,false))
                ;
        popup.setData(roomId,roomMainName, roomMainAvatar);
        popup.show();
    }
    /**
     * Shows the error variant of the same popup (flag true); its text comes from a string
     * resource.
     */
    public static void showRoomErrorTips(Context context, String msg) {
        RoomTipsPopup popup = (RoomTipsPopup) new XPopup.Builder(context)
                .enableDrag(true)
                .moveUpToKeyboard(true) // 是否移动到软键盘上面，默认为true
                .isDestroyOnDismiss(true)
                .asCustom(new RoomTipsPopup(context,true))
                ;
        popup.setErrorData(context.getString(R.string.room_error_tips));
        popup.show();
    }

    /**
     * Prefers the user cached by SPUtil. Only when none is cached does it fetch the profile, which
     * also caches it, before logging in with the user's id.
     */
    public static void liveLogin(Context context) {
        KLog.d("onCallback----TRTC---login-------");
        UserData.DataBean myData = SPUtil.getUser(context);
        if (myData == null) {
            VoiceRoomUtil.getUserData(context, new OnCallListener() {
                @Override
                public void onSuccess(UserData userData) {
                    VoiceRoomUtil.login(context, userData.getData().getId());
                }

                @Override
                public void onFailure(UserData userData) {
                    VoiceRoomUtil.login(context, userData.getData().getId());
                }
            });
        } else {
            VoiceRoomUtil.login(context, myData.getId());
        }
    }

    /**
     * Logs into the voice room SDK with the app id and a signature generated locally from userId.
     * The callback only logs on code 0, so nothing is reported back to the caller either way.
     */
    private static void login(Context context, String userId) {
        TRTCVoiceRoom.sharedInstance(context)
                .login(SDK_APP_ID, userId, GenerateTestUserSig.genTestUserSig(userId), new TRTCVoiceRoomCallback.ActionCallback() {
                    @Override
                    public void onCallback(int code, String msg) {
                        if (code == 0) {
                            //言聊登录成功
                            KLog.d("onCallback-----success------");
                        }
                    }
                });
        KLog.d("onCallback----done-------");

    }

    /**
     * Fetches the current user asynchronously. On code 200 the profile is cached before anything
     * else, so later SPUtil.getUser calls see it even when the callback is skipped. Other codes go
     * to CodeProcess, a null body does nothing, and a network failure shows a toast.
     */
    public static void getUserData(Context context, OnCallListener onCallListener) {
        RetrofitManager.getInstance().createReq(UserAPI.class).getUser().enqueue(new Callback<UserData>() {
            @Override
            public void onResponse(@NotNull Call<UserData> call, @NotNull Response<UserData> response) {
                UserData userData = response.body();
                if (userData != null) {
                    if (userData.code == 200) {
                        SPUtil.setUser(userData.getData());
                        // A profile missing school, birth date or sex, or with sex "0", counts as
                        // incomplete. The user is offered the edit screen and onSuccess is not
                        // called, so the action that asked for the data stops here.
                        if (userData.getData().getSchool() == null || userData.getData().getBirth_at() == null || userData.getData().getSex() == null || userData.getData().getSex().equals("0")) {
                            new XPopup.Builder(context).asConfirm(StringUtils.getString(R.string.pop_title_logout), StringUtils.getString(R.string.pop_content_please), StringUtils.getString(R.string.common_cancel), StringUtils.getString(R.string.pop_confirm_go),
                                    () -> {
                                        Intent intent = new Intent(context, EditDataActivity.class);
                                        // The edit screen receives the whole response together
                                        // with a false logout flag.
                                        intent.putExtra("EditDataActivity_userdata", userData);
                                        intent.putExtra("EditDataActivity_logout", false);
                                        context.startActivity(intent);
                                    }, null, false, R.layout.layout_common_pop).show();

                        }else if(onCallListener!=null)onCallListener.onSuccess(userData);


                    } else CodeProcess.process(context, userData);
                }
            }

            @Override
            public void onFailure(@NotNull Call<UserData> call, @NotNull Throwable t) {
                ToastUtils.getInstanc(context).showToast("未知错误");
            }
        });
    }

    /**
     * Looks up room details by id; roomId must be a decimal integer string because joinRoom parses
     * it with Integer.parseInt. Only a 200 response that carries data continues; other codes go to
     * CodeProcess and network failures show a toast.
     */
    public static void enterRoom(Context context, String roomId, String roomGroup) {
        RetrofitManager.getInstance().createReq(VoiceRoomApi.class).getRoomData(roomId).
                enqueue(new Callback<RoomDetailsData>() {
                    @Override
                    public void onResponse(@NotNull Call<RoomDetailsData> call, @NotNull Response<RoomDetailsData> response) {
                        RoomDetailsData bean = response.body();
                        if (bean != null) {
                            if (bean.code == 200) {
                                if (bean.getData() != null) {
                                    String name =bean.getData().getName();
                                    String cover =bean.getData().getIcon().getIcon_url();

                                    RoomDetailsData.DataBean.UserBean roomUser = bean.getData().getUser();
                                    UserData.DataBean myUser = SPUtil.getUser();
                                    // With no cached user, the profile is fetched (getUserData
                                    // caches it) and the whole lookup restarts, requesting the
                                    // room details again. If the profile is incomplete, the
                                    // restart does not happen.
                                    if (myUser == null) {
                                        getUserData(context, new OnCallListener() {
                                            @Override
                                            public void onSuccess(UserData userData) {
                                                enterRoom(context, roomId, roomGroup);
                                            }

                                            @Override
                                            public void onFailure(UserData userData) {
                                                CodeProcess.process(context, userData);
                                            }
                                        });
                                        return;
                                    }
                                    // Ownership decides the role: matching ids, such as owner "17"
                                    // and current user "17", create the anchor room, while any
                                    // other id joins as audience.
                                    if(roomUser.getId().equals(myUser.getId())){
                                        createRoom(context,name,cover,roomGroup,myUser.getId(),myUser.getNickname(),myUser.getAvatar_url());
                                    }else{
                                        joinRoom(context, Integer.parseInt(roomId),name,cover,roomGroup,roomUser.getNickname(),roomUser.getAvatar_url(),myUser.getId(),myUser.getNickname(),myUser.getAvatar_url());
                                    }
                                }

                            } else {
                                CodeProcess.process(context, bean);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<RoomDetailsData> call, @NotNull Throwable t) {
                        ToastUtils.getInstanc(context).showToast("未知错误");
                    }
                });
    }

    /**
     * Callback for getUserData; onSuccess receives the fetched response once the profile is
     * complete.
     */
    public interface OnCallListener {
        void onSuccess(UserData userData);

        void onFailure(UserData userData);
    }
}
