/*
 * data is the list itself, not wrapped in another object, and each DataBean pairs one user id with
 * one intimacy value.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * The viewer's matched users (GET /app/chat/pair/list): IM user id and intimacy of each.
 */
public class MatchUserListData extends BaseData {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String id;
        /**
         * An int that stays 0 when never set, so a missing value and zero intimacy look the same.
         */
        private int intimacy;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIntimacy() {
            return intimacy;
        }

        public void setIntimacy(int intimacy) {
            this.intimacy = intimacy;
        }
    }
}
