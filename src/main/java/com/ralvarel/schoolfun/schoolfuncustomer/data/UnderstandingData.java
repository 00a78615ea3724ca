/*
 * Wraps a single DataBean whose only field is the chat id of the new one-to-one chat, alongside
 * the inherited BaseData fields.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;

/**
 * Realtime notice (websocket code 2): a match became a one-to-one chat.
 */
public class UnderstandingData extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Kept as a string, and null when the notice carries none.
         */
        private String chat_id;

        public String getChat_id() {
            return chat_id;
        }

        public void setChat_id(String chat_id) {
            this.chat_id = chat_id;
        }
    }
}
