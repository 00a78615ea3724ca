/*
 * Loads one page of rooms for a group through RoomManager and publishes the result through lazily
 * created LiveData. The page number is read when the request is made, so the caller sets page
 * before calling getList. Each call replaces the LiveData value instead of appending to it.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.viewModel;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.RoomManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.RoomInfo;

public class RoomPartyFragmentViewModel extends CusViewModel {

    private MutableLiveData<RoomInfo> listData;

    public ObservableInt page = new ObservableInt(0);
    public MutableLiveData<RoomInfo> getListData() {
        // Lazy creation lets observers and callbacks share one instance whichever of them calls
        // getListData first.
        if (listData == null) {
            listData = new MutableLiveData<>();
        }
        return listData;
    }

    public void getList(String groupId) {
        RoomManager.getInstance().getRoomList(groupId, page.get(),
                new RoomManager.GetRoomListCallback<RoomInfo>() {
                    @Override
                    public void onSuccess(RoomInfo list) {
                        // A null result is not posted, so observers keep the previous value.
                        if (list != null) {
                            getListData().setValue(list);
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        // On failure an empty RoomInfo passed through getErrorData is posted, so
                        // observers still receive a value; setValue requires this callback to run
                        // on the main thread.
                        getListData().setValue(getErrorData(new RoomInfo()));
                    }
                });
    }

}
