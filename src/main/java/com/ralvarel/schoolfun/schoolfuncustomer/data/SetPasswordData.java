package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

/**
 * Answer of GET /app/user/pay: data is true when the user has set a payment password. A
 * primitive, so a missing data key reads as false.
 */
public class SetPasswordData extends BaseData {

    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
