/*
 * Models the saved match filter as a wrapper whose single DataBean holds a gender choice, a city
 * flag and a nested bean of twelve sign flags. Every nested type implements Serializable, so the
 * whole tree can be written into an Intent extra with Java serialization. Swapping any nested type
 * for one that is not Serializable would make that write fail with NotSerializableException. All
 * values are primitive ints, so a flag that was never set reads as 0, which the class comment
 * treats as not selected and, for chatSex, as any.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;

/**
 * The saved match filters (GET /app/chat/); travels in Intent extras to TextMatchActivity.
 * chatSex 0 any, 1 boy, 2 girl; chatCity and each star are 1 when selected.
 */
public class SelectedData extends BaseData {

    /**
     * Null until setData runs, so a reader must check it before reaching the filters.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * An unset value reads 0, the same as the any choice, so a missing sex cannot be told
         * apart from an explicit any.
         */
        private int chatSex;
        private int chatCity;
        /**
         * The only reference-typed member of DataBean; unlike the int fields it has no zero
         * default and stays null when unset.
         */
        private ChatConstellationBean chatConstellation;

        public int getChatSex() {
            return chatSex;
        }

        public void setChatSex(int chatSex) {
            this.chatSex = chatSex;
        }

        public int getChatCity() {
            return chatCity;
        }

        public void setChatCity(int chatCity) {
            this.chatCity = chatCity;
        }

        public ChatConstellationBean getChatConstellation() {
            return chatConstellation;
        }

        public void setChatConstellation(ChatConstellationBean chatConstellation) {
            this.chatConstellation = chatConstellation;
        }

        /**
         * star0 .. star11: the twelve signs as TextMatchActivity maps them to the saved filters:
         * star0 aqu, star1 pis, star2 .. star11 ari .. cap.
         */
        public static class ChatConstellationBean implements Serializable {

            /**
             * Each star field is an independent flag, so selecting several signs sets several
             * fields to 1, and the bean itself limits nothing about how many are on.
             */
            private int star0;
            private int star1;
            private int star2;
            private int star3;
            private int star4;
            private int star5;
            private int star6;
            private int star7;
            private int star8;
            private int star9;
            private int star10;
            private int star11;

            /**
             * Each getter and setter reads or writes one field with no validation, so any int, not
             * only 0 or 1, can be stored.
             */
            public int getStar0() {
                return star0;
            }

            public void setStar0(int star0) {
                this.star0 = star0;
            }

            public int getStar1() {
                return star1;
            }

            public void setStar1(int star1) {
                this.star1 = star1;
            }

            public int getStar2() {
                return star2;
            }

            public void setStar2(int star2) {
                this.star2 = star2;
            }

            public int getStar3() {
                return star3;
            }

            public void setStar3(int star3) {
                this.star3 = star3;
            }

            public int getStar4() {
                return star4;
            }

            public void setStar4(int star4) {
                this.star4 = star4;
            }

            public int getStar5() {
                return star5;
            }

            public void setStar5(int star5) {
                this.star5 = star5;
            }

            public int getStar6() {
                return star6;
            }

            public void setStar6(int star6) {
                this.star6 = star6;
            }

            public int getStar7() {
                return star7;
            }

            public void setStar7(int star7) {
                this.star7 = star7;
            }

            public int getStar8() {
                return star8;
            }

            public void setStar8(int star8) {
                this.star8 = star8;
            }

            public int getStar9() {
                return star9;
            }

            public void setStar9(int star9) {
                this.star9 = star9;
            }

            public int getStar10() {
                return star10;
            }

            public void setStar10(int star10) {
                this.star10 = star10;
            }

            public int getStar11() {
                return star11;
            }

            public void setStar11(int star11) {
                this.star11 = star11;
            }
        }
    }
}
