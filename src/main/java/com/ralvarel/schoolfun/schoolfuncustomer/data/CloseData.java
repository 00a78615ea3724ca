/*
 * Holds the answer of the intimacy request: a single DataBean with the intimacy level as a string
 * and a follow flag.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;

/**
 * Intimacy with a chat partner (GET /app/user/{id}/intimacy) and whether the viewer follows them.
 */
public class CloseData extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String intimacy;
        /**
         * A primitive, so it reads false rather than null when never set, and getFollow returns it
         * as is.
         */
        private boolean follow;

        public String getIntimacy() {
            return intimacy;
        }

        public void setIntimacy(String intimacy) {
            this.intimacy = intimacy;
        }

        public boolean getFollow() {
            return follow;
        }

        public void setFollow(boolean follow) {
            this.follow = follow;
        }
    }
}
