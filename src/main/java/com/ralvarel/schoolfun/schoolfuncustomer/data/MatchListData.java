/*
 * Holds the candidate list for matching: a single DataBean with the count of matches left and the
 * candidates, each a PairBean with id, avatar, greeting and self-introduction. Because the whole
 * object is put into Intent extras, DataBean and PairBean implement Serializable; any nested type
 * added later must do the same, or writing the extra fails.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * Match candidates (GET /app/chat/pair); travels in Intent extras to NewMatchResultActivity.
 */
public class MatchListData extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * surplus: matches left; pair: up to three candidates.
     */
    public static class DataBean implements Serializable {

        /**
         * An int, so it reads 0 both when no matches are left and when the value was never set.
         */
        private int surplus;
        /**
         * Null when never set; check for null or an empty list before reading candidates from it.
         */
        private List<PairBean> pair;

        public int getSurplus() {
            return surplus;
        }

        public void setSurplus(int surplus) {
            this.surplus = surplus;
        }

        public List<PairBean> getPair() {
            return pair;
        }

        public void setPair(List<PairBean> pair) {
            this.pair = pair;
        }

        /**
         * A candidate and the greeting they recorded (text and / or voice file).
         */
        public static class PairBean implements Serializable {

            private String id;
            private String avatar_url;
            private String greet_text;
            /**
             * Holds a reference to the recorded file as a string, not the audio itself; a
             * candidate with a text-only greeting may leave it unset.
             */
            private String greet_voice;
            private String introduce;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public String getGreet_text() {
                return greet_text;
            }

            public void setGreet_text(String greet_text) {
                this.greet_text = greet_text;
            }

            public String getGreet_voice() {
                return greet_voice;
            }

            public void setGreet_voice(String greet_voice) {
                this.greet_voice = greet_voice;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }
        }
    }
}
