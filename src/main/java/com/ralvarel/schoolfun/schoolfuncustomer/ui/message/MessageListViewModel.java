package com.ralvarel.schoolfun.schoolfuncustomer.ui.message;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.data.MessageListData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.message.request.MessageRequest;

import org.jetbrains.annotations.NotNull;

/**
 * Loads one page of messages for the given type.
 */
public class MessageListViewModel extends CusViewModel {
    public ObservableField<String>  type = new ObservableField<>("");
    public ObservableInt page = new ObservableInt(0);

    private MutableLiveData<MessageListData> mListData;

    public MutableLiveData<MessageListData> getmListData() {
        if (null == mListData) {
            mListData = new MutableLiveData<>();
        }
        return mListData;
    }
    public void  getList(){
        // type and page are read when the request starts, so changing them later only affects the
        // next call.
        new MessageRequest().getList(type.get(), page.get(), new RequestCallBack() {
            @Override
            public void onSuccess(@NotNull BaseData baseData) {
                MessageListData data = (MessageListData) baseData;
                getmListData().setValue(data);
            }

            @Override
            public void onFail(@NotNull BaseData baseData, @NotNull Throwable t) {
                // Observers always receive a value, even when the request fails.
                getmListData().setValue(getErrorData(new MessageListData()));
            }
        });
    }
}
