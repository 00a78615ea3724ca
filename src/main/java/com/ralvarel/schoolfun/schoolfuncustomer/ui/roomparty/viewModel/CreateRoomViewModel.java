/*
 * ViewModel holding the create-room form state: icon and group ids, a password flag, an optional
 * photo file, and the room name and password kept in ObservableField objects so data binding can
 * observe them. The getters and setters unwrap or replace the value held in each field.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.viewModel;

import androidx.databinding.ObservableField;

import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;

import java.io.File;

public class CreateRoomViewModel extends CusViewModel {
    public String icon_id;
    public String group_id;
    public boolean isPwd;
    public File photo;
    public ObservableField<String> mRooName = new ObservableField<>();
    public String getmRooName() {
        return mRooName.get();
    }

    public void setmRooName(String mRooName) {
        this.mRooName.set(mRooName);
    }
    private ObservableField<String> mRoomPassword = new ObservableField<>();
    public String getmRoomPassword() {
        return mRoomPassword.get();
    }

    public void setmRoomPassword(String mRoomPassword) {
        this.mRoomPassword.set(mRoomPassword);
    }

    public void createRoom() {
    }
}
