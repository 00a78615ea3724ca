/*
 * Builds share content for circle posts and invitations and shows it in a SharePop popup. The two
 * circle methods make a link from the post id, a title from the current user's nickname and a
 * thumbnail from the post's first picture. The invitation method uses fixed texts and a
 * caller-given URL.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.utils;

import android.content.Context;

import com.ralvarel.schoolfun.schoolfuncustomer.data.CircleDetailData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.CircleListData;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.SharePop;
import com.lxj.xpopup.XPopup;

public class ShareUtil {
    /**
     * Needs a user saved through SPUtil.setUser, since getNickname is called directly on
     * SPUtil.getUser's result.
     */
    public static void shareCircle(CircleListData.DataBean bean,Context context){
        String url = "https://api.campus-share.example/share/?id=" + bean.getId() ;
        String name = SPUtil.getUser(context).getNickname();
        String title = "来自" + name + "的分享";
        String subtitle = bean.getText();
        String thumb ;
        // Uses the first picture's thumbnail; a post without pictures sends the literal "icon" to
        // SharePop instead.
        if (bean.getPicture() != null && bean.getPicture().size() > 0) {
            thumb = bean.getPicture().get(0).getThumbnail();
        } else {

            thumb = "icon";


        }
        // isDestroyOnDismiss(true) discards the popup once it closes, so each share builds a new
        // one; setData must run before show.
        SharePop sharePop = (SharePop) new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new SharePop(context));
        sharePop.setData(url, subtitle, title, thumb);
        sharePop.show();
    }
    /**
     * Same steps as shareCircle, applied to a post detail bean.
     */
    public static void shareCircleDetail(CircleDetailData.DataBean bean,Context context){
        String url = "https://api.campus-share.example/share/?id=" + bean.getId() ;
        String name = SPUtil.getUser(context).getNickname();
        String title = "来自" + name + "的分享";
        String subtitle = bean.getText();
        String thumb ;
        if (bean.getPicture() != null && bean.getPicture().size() > 0) {
            thumb = bean.getPicture().get(0).getThumbnail();
        } else {

            thumb = "icon";


        }
        SharePop sharePop = (SharePop) new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new SharePop(context));
        sharePop.setData(url, subtitle, title, thumb);
        sharePop.show();
    }

    /**
     * Arguments here go in (url, title, subtitle, thumb) order, whereas the circle methods pass
     * the post text second and the "来自…的分享" title third.
     */
    public static void shareInvitation(String url, Context context){

        String title = "你的同学都来校趣了，就差你了！";
        String subtitle = "一个认识全校的机会就放在你面前";
        String thumb = "icon";
        SharePop sharePop = (SharePop) new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new SharePop(context));

        sharePop.setData(url, title, subtitle, thumb);
        sharePop.show();
    }
}
