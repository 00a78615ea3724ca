/*
 * Holds the list of room categories, each an int id with a display name, as the data of a BaseData
 * response. data is null until set, so check it before iterating.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * Room categories shown as tabs (GET /app/chat/voice/group).
 */
public class RoomGroupInfo extends BaseData {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Reads as 0 when never set.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
