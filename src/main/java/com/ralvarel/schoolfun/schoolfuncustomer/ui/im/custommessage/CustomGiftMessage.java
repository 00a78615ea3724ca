package com.ralvarel.schoolfun.schoolfuncustomer.ui.im.custommessage;

/**
 * 礼物消息：自定义消息的 JSON 内容，{"gift":{...},"num":"3"}。
 * ifSelf is not part of the payload: the chat sets it from the message before drawing.
 */
public class CustomGiftMessage {

    private GiftBean gift;
    /**
     * The count as typed in the gift popup, e.g. "3"; GiftChatController multiplies it by the price.
     */
    private String num;
    private transient boolean ifSelf;

    public GiftBean getGift() {
        return gift;
    }

    public void setGift(GiftBean gift) {
        this.gift = gift;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isIfSelf() {
        return ifSelf;
    }

    public void setIfSelf(boolean ifSelf) {
        this.ifSelf = ifSelf;
    }

    @Override
    public String toString() {
        return "CustomGiftMessage{gift=" + gift + ", num=" + num + "}";
    }

    /**
     * The gift as listed by GET /app/chat/gift: price in coins, a static picture and an optional
     * SVGA animation ("" when it has none).
     */
    public static class GiftBean {
        private String id;
        private String name;
        private String price;
        private String staticUrl;
        private String svgaUrl;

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

        @Override
        public String toString() {
            return "GiftBean{id=" + id + ", name=" + name + ", price=" + price + ", staticUrl=" + staticUrl
                    + ", svgaUrl=" + svgaUrl + "}";
        }
    }
}
