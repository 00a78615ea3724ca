package com.ralvarel.schoolfun.schoolfuncustomer.utils;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.lxj.xpopup.XPopup;
import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack;
import com.ralvarel.schoolfun.schoolfuncustomer.request.BlackRequest;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleReportActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.BlackPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 删除动态 / 删除评论 / 拉黑 / 移出黑名单: each asks the user first (a bottom menu and / or a confirm
 * popup), then sends the request through BlackRequest. A response with code 200 is handed to the
 * caller's AddBlackInterface.onSuccess; any other code goes to CodeProcess (which shows its msg);
 * a failed request (no response) goes to onFail with the "try again" text. The callers show their
 * own toasts.
 */
public class BlackPopUtils {

    /** state sent to /app/user/{id}/block: 1 adds the user to the blacklist, 0 takes them out. */
    private static final String STATE_ADD = "1";
    private static final String STATE_REMOVE = "0";
    /** Black list type of posts (动态); "2" is messages (消息). */
    private static final String TYPE_CIRCLE = "1";
    /** The value onSuccess gets from removeComment when the commenter was blocked (not removed). */
    private static final String RESULT_BLACK = "拉黑";

    private static final String MENU_COPY = "复制";
    private static final String MENU_REPORT = "举报";
    private static final String MENU_BLACK = "拉黑";
    private static final String MENU_DELETE = "删除";

    public interface AddBlackInterface {
        void onSuccess(String s);

        void onFail(String msg);
    }

    /**
     * Deletes the user's own post after a confirm. onSuccess gets the server's msg.
     */
    public static void removeCircle(Context context, String circleId, AddBlackInterface addBlackInterface) {
        confirm(context, context.getString(R.string.delect_circle_tips), "",
                () -> new BlackRequest().removerCircle(circleId,
                        callBack(context, addBlackInterface, null, "")));
    }

    /**
     * Long press on a comment or reply. The viewer gets a menu: copy the text; report and block when
     * the comment is someone else's; delete when the viewer wrote it, wrote the post (circleUserId)
     * or wrote the comment that this reply answers (commentOwnerId, "0" for a top-level comment).
     * Deleting calls onSuccess with the server's msg (or "删除成功"); blocking the commenter calls
     * onSuccess with "拉黑".
     */
    public static void removeComment(Context context, String circleId, String circleUserId, String commentUserId,
                                     String commentOwnerId, String commentId, String text,
                                     AddBlackInterface addBlackInterface) {
        String myId = myId(context);
        boolean isMine = !TextUtils.isEmpty(myId) && myId.equals(commentUserId);
        boolean canDelete = isMine || (!TextUtils.isEmpty(myId)
                && (myId.equals(circleUserId) || myId.equals(commentOwnerId)));

        List<String> menu = new ArrayList<>();
        if (!TextUtils.isEmpty(text)) {
            menu.add(MENU_COPY);
        }
        if (!isMine) {
            menu.add(MENU_REPORT);
            menu.add(MENU_BLACK);
        }
        if (canDelete) {
            menu.add(MENU_DELETE);
        }
        showMenu(context, menu, selected -> {
            switch (selected) {
                case MENU_COPY:
                    copy(context, text);
                    break;
                case MENU_REPORT:
                    CircleReportActivity.makeIntent(context, circleId, commentId);
                    break;
                case MENU_BLACK:
                    confirmBlack(context, commentUserId, TYPE_CIRCLE, addBlackInterface, RESULT_BLACK);
                    break;
                case MENU_DELETE:
                    confirm(context, "确定删除这条评论吗？", text,
                            () -> new BlackRequest().removerComment(commentId,
                                    callBack(context, addBlackInterface, null,
                                            context.getString(R.string.remove_circle_success))));
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Blocks a user. With a post id (circleId) the user first picks 举报 (opens the report page of
     * that post) or 拉黑; without one (a chat) the confirm shows at once. type: "1" posts, "2"
     * messages. onSuccess gets the type.
     */
    public static void addBlack(Context context, String userId, String circleId, String type,
                                AddBlackInterface addBlackInterface) {
        if (TextUtils.isEmpty(circleId)) {
            confirmBlack(context, userId, type, addBlackInterface, type);
            return;
        }
        List<String> menu = new ArrayList<>();
        menu.add(MENU_REPORT);
        menu.add(MENU_BLACK);
        showMenu(context, menu, selected -> {
            if (MENU_REPORT.equals(selected)) {
                CircleReportActivity.makeIntent(context, circleId, "0");
            } else if (MENU_BLACK.equals(selected)) {
                confirmBlack(context, userId, type, addBlackInterface, type);
            }
        });
    }

    /**
     * Takes a user out of the blacklist of the given type ("1" posts, "2" messages) after a
     * confirm. onSuccess gets the type.
     */
    public static void removeBlack(Context context, String userId, String type, AddBlackInterface addBlackInterface) {
        confirm(context, "确定将TA移出黑名单吗？", "",
                () -> new BlackRequest().addBlack(userId, STATE_REMOVE, type,
                        callBack(context, addBlackInterface, type, type)));
    }

    private static void confirmBlack(Context context, String userId, String type,
                                     AddBlackInterface addBlackInterface, String result) {
        String content = "2".equals(type) ? "拉黑后将不再收到TA的消息" : "拉黑后将不再看到TA的动态";
        confirm(context, "确定将TA加入黑名单吗？", content,
                () -> new BlackRequest().addBlack(userId, STATE_ADD, type,
                        callBack(context, addBlackInterface, result, result)));
    }

    /** The app's confirm popup (layout_common_pop) with 取消 / 确定. */
    private static void confirm(Context context, String title, String content, Runnable onConfirm) {
        new XPopup.Builder(context)
                .asConfirm(title, content,
                        context.getString(R.string.cancel),
                        context.getString(R.string.sure),
                        onConfirm::run, null, false, R.layout.layout_common_pop)
                .show();
    }

    private interface OnMenuSelect {
        void onSelect(String selected);
    }

    private static void showMenu(Context context, List<String> menu, OnMenuSelect onMenuSelect) {
        if (menu.isEmpty()) {
            return;
        }
        new XPopup.Builder(context)
                .asCustom(new BlackPopup(context, menu.toArray(new String[0]),
                        (position, selected) -> onMenuSelect.onSelect(selected)))
                .show();
    }

    /**
     * Code 200: onSuccess(result; when result is null, the server's msg, or fallback when that is
     * empty). Another code: CodeProcess. No response: onFail(msg of the 501 data).
     */
    private static RequestCallBack callBack(Context context, AddBlackInterface addBlackInterface, String result,
                                            String fallback) {
        return new RequestCallBack() {
            @Override
            public void onSuccess(BaseData data) {
                if (data.getCode() == 200) {
                    if (addBlackInterface != null) {
                        String s = result;
                        if (s == null) {
                            s = TextUtils.isEmpty(data.getMsg()) ? fallback : data.getMsg();
                        }
                        addBlackInterface.onSuccess(s);
                    }
                } else {
                    CodeProcess.process(context, data);
                }
            }

            @Override
            public void onFail(BaseData data, Throwable t) {
                if (addBlackInterface != null) {
                    addBlackInterface.onFail(data.getMsg());
                }
            }
        };
    }

    private static void copy(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("comment", text));
            ToastUtils.getInstanc(context).showToast("已复制");
        }
    }

    private static String myId(Context context) {
        return SPUtil.getID((Application) context.getApplicationContext());
    }
}
