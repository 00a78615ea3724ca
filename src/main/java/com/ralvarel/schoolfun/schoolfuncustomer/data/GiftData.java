/*
 * Holds the gift picker's data: one DataBean with the viewer's coin balance and the list of gifts,
 * each with its price, image urls, cell size and a check flag set on the client. Everything is
 * Serializable, so the DataBean and its gifts can be written out as one object graph.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * Gift list and the viewer's coin balance (GET /app/chat/gift).
 */
public class GiftData extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * coin: balance in coins as a numeric string.
     */
    public static class DataBean implements Serializable {

        /**
         * As a string, coin must be parsed before any comparison with a price: compared as
         * strings, "120" sorts before "30", so a balance of 120 against a price of 30 would look
         * too low.
         */
        private String coin;
        private List<GiftBean> gift;

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public List<GiftBean> getGift() {
            return gift;
        }

        public void setGift(List<GiftBean> gift) {
            this.gift = gift;
        }

        /**
         * price is a numeric string; width and height are the cell size in px; check is the
         * picker's selection, not sent by the server.
         */
        public static class GiftBean implements Serializable {

            private String id;
            private String name;
            private String price;
            /**
             * staticUrl and svgaUrl are two separate urls per gift; this bean holds both and
             * derives neither from the other.
             */
            private String staticUrl;
            private String svgaUrl;
            /**
             * As ints, width and height read 0 when never set.
             */
            private int width;
            private int height;
            /**
             * check starts false on each new GiftBean, and nothing here clears the other gifts
             * when one is set, so keeping a single selection is up to the caller.
             */
            private boolean check;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getStaticUrl() {
                return staticUrl;
            }

            public void setStaticUrl(String staticUrl) {
                this.staticUrl = staticUrl;
            }

            public String getSvgaUrl() {
                return svgaUrl;
            }

            public void setSvgaUrl(String svgaUrl) {
                this.svgaUrl = svgaUrl;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
