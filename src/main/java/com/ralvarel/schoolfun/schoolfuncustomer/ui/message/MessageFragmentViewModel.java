package com.ralvarel.schoolfun.schoolfuncustomer.ui.message;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.data.EventMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchUserListData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.MessageUnReadData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack;
import com.ralvarel.schoolfun.schoolfuncustomer.request.MatchRequest;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.message.request.MessageRequest;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Holds the unread counters and match list for the message screen and publishes them through data
 * binding and LiveData.
 */
public class MessageFragmentViewModel extends CusViewModel {


    public ObservableInt comments = new ObservableInt(0);          //评论通知
    public ObservableInt likes = new ObservableInt(0);             //点赞通知
    public ObservableInt ats = new ObservableInt(0);               //@我的
    public ObservableInt clubs = new ObservableInt(0);

    public ObservableInt matchs = new ObservableInt(0);
    public ObservableInt message_list_size = new ObservableInt(0);


    public ObservableField<String> comments_String = new ObservableField<>("");          //评论通知
    public ObservableField<String> likes_String = new ObservableField<>("");             //点赞通知
    public ObservableField<String> ats_String = new ObservableField<>("");               //@我的
    public ObservableField<String> clubs_String = new ObservableField<>("");


    public ObservableField<String> match_String = new ObservableField<>("");




    private MutableLiveData<MessageUnReadData> mUnReadCount;

    /**
     * Created on first call, so every caller observes the same instance.
     */
    public MutableLiveData<MessageUnReadData> getmUnReadCount() {
        if (null == mUnReadCount) {
            mUnReadCount = new MutableLiveData<>();
        }
        return mUnReadCount;
    }


    private MutableLiveData<MatchUserListData> mMatchUserList;

    public MutableLiveData<MatchUserListData> getmMatchUserList() {
        if (null == mMatchUserList) {
            mMatchUserList = new MutableLiveData<>();
        }
        return mMatchUserList;
    }



    /**
     * Nothing is updated when the response or its data part is null, so the previous counters and
     * labels stay on screen.
     */
    public void getUnReadCount() {
        new MessageRequest().getUnReadCount(new RequestCallBack() {
            @Override
            public void onSuccess(@NotNull BaseData baseData) {
                if (baseData != null) {
                    MessageUnReadData data = (MessageUnReadData) baseData;
                    if (data.getData() != null) {
                        // setValue notifies active observers right away, before the counters below
                        // change, so an observer reading them here sees the old values.
                        getmUnReadCount().setValue(data);
                        comments.set(data.getData().getComments());
                        likes.set(data.getData().getLikes());
                        ats.set(data.getData().getAts());
                        clubs.set(data.getData().getClubs());


                        // Labels cap at "99+" while the counters keep the real value: 120 shows as
                        // "99+", 99 shows as "99".
                        if (comments.get()>99){
                            comments_String.set("99+");
                        }else {
                            comments_String.set(comments.get()+"");
                        }
                        if (likes.get()>99){
                            likes_String.set("99+");
                        }else {
                            likes_String.set(likes.get()+"");
                        }
                        if (ats.get()>99){
                            ats_String.set("99+");
                        }else {
                            ats_String.set(ats.get()+"");
                        }
                        if (clubs.get()>99){
                            clubs_String.set("99+");
                        }else {
                            clubs_String.set(clubs.get()+"");
                        }


                        // badge number for the message tab
                        int size=comments.get()+likes.get()+ats.get()+clubs.get();
                        // Uses the uncapped counters, so 120 comments plus 5 likes posts 125, not
                        // 104.
                        EventBus.getDefault().post(new EventMessage(EventMessage.SYSTEM_UNREAD_COUNT,size));
                    }
                }
            }

            @Override
            public void onFail(@NotNull BaseData baseData, @NotNull Throwable t) {
                // On failure only the LiveData changes; the counters and labels keep their last
                // values.
                getmUnReadCount().setValue(getErrorData(new MessageUnReadData()));
            }
        });


    }

    /**
     * The list is passed to the request unchanged.
     */
    public void  getMatchUserList(ArrayList<String> ls){
        new MatchRequest().getMatchUserList(ls, new RequestCallBack() {
            @Override
            public void onSuccess(@NonNull BaseData baseData) {
                MatchUserListData data = (MatchUserListData) baseData;
                if (null != data) {
                    // postValue delivers later on the main thread, and only the latest value
                    // posted before that delivery reaches observers.
                    getmMatchUserList().postValue(data);
                }
            }

            @Override
            public void onFail(@NonNull BaseData baseData, @NonNull Throwable t) {
                getmMatchUserList().setValue(getErrorData(new MatchUserListData()));
            }
        });
    }
}
