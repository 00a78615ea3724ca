/*
 * Wraps one DataBean that holds an application id string and a state int, next to the inherited
 * BaseData fields.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;

/**
 * GET /app/system/staff: the distributor application of the current user.
 */
public class ToBeStaffData extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * id is null and state 0 when the answer carries no values, and state 0 is also the
         * first-form step, so an empty answer looks like a fresh application.
         */
        private String id;
        /**
         * 0 first form, 1 second form, 2 submitted.
         */
        private int state;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
