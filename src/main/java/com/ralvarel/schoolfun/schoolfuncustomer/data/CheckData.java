package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

/**
 * Answer of the SMS code and payment password checks: data is true when the code or password is
 * right. A primitive, so a missing data key reads as false.
 */
public class CheckData extends BaseData {

    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
