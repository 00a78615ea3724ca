package com.ralvarel.schoolfun.schoolfuncustomer.ui.message.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.emoji.EmojiManager;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.MessageListData;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;

/**
 * Binds liked, replied and mentioned messages. One adapter serves one type, fixed at construction.
 */
public class MessageListAdapter extends BGARecyclerViewAdapter<MessageListData.DataBean.InnerDataBean> {

    public String type="";
    public MessageListAdapter(RecyclerView recyclerView ,String type) {
        super(recyclerView, R.layout.item_message);

        this.type=type;
    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);

        // Avatar taps go to the item child click listener, not the row click.
        helper.setItemChildClickListener(R.id.img_head);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, MessageListData.DataBean.InnerDataBean model) {
        helper.setText(R.id.tv_content,model.getText())
                .setText(R.id.tv_time,model.getCreated_at());
        if (model.getPosts()!=null){
            helper.setText(R.id.tv_inner_content,model.getPosts().getText());
        }else {
            helper.setText(R.id.tv_inner_content,"");
        }
        // The emoji pass below reads back the text just set, so setText must come before it.
        TextView tv_content = helper.getTextView(R.id.tv_content);
        TextView tv_inner_content=helper.getTextView(R.id.tv_inner_content);
        TextView tv_action = helper.getTextView(R.id.tv_action);
        ImageView img_head = helper.getImageView(R.id.img_head);
        ImageView img_cover = helper.getImageView(R.id.img_cover);
        EmojiManager.handlerEmojiText(tv_content, tv_content.getText().toString(), false);
        EmojiManager.handlerEmojiText(tv_inner_content, tv_inner_content.getText().toString(), false);

        // "3": @, "2": comments, "1": likes
        if (type.equals("3")){
            tv_action.setText("提到了你");
        }
        if (type.equals("2")){
            tv_action.setText("回复了你");
        }
        if (type.equals("1")){
            tv_action.setText("点赞了你");
        }
        // Both branches set visibility because rows are reused.
        if (TextUtils.isEmpty(model.getText())){
            tv_content.setVisibility(View.GONE);
        }else {
            tv_content.setVisibility(View.VISIBLE);
        }
        if (model.getPosts_url()!=null){
            if (!TextUtils.isEmpty(model.getPosts_url().getPicture_url())){
                img_cover.setVisibility(View.VISIBLE);
                String url=model.getPosts_url().getPicture_url();
                // When the URL contains "mp4", a query suffix is added before loading; other URLs
                // load unchanged. Missing or empty URLs hide the cover.
                if (model.getPosts_url().getPicture_url().contains("mp4")){
                    url+="?vframe/jpg/offset/1";
                }
                GlideUtil.load(mContext,url,img_cover);
            }else {
                img_cover.setVisibility(View.GONE);
            }

        }else {
            img_cover.setVisibility(View.GONE);
        }

        if (model.getFrom_user()!=null){
            helper.setText(R.id.tv_name,model.getFrom_user().getNickname());

            ((TextView)helper.getView(R.id.tv_name)).getPaint().setFakeBoldText(true);
            GlideUtil.load(mContext,model.getFrom_user().getAvatar_url(),img_head);
        }else {
            helper.setText(R.id.tv_name,"");
            img_head.setImageDrawable(null);
        }
    }
}
