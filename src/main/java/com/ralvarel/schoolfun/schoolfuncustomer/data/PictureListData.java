package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * A user's pictures grouped by date. UserMainFragmentViewModel builds it by hand from an object
 * keyed by date; the adapters and the image viewer use its PictureBean.
 */
public class PictureListData extends BaseData {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One date ("yyyy-MM-dd") and its pictures; the list grows when pages are merged.
     */
    public static class DataBean implements Serializable {

        private String date;
        private List<PictureBean> picture;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<PictureBean> getPicture() {
            return picture;
        }

        public void setPicture(List<PictureBean> picture) {
            this.picture = picture;
        }

        /**
         * type "2" is a video, "1" an image.
         */
        public static class PictureBean implements Serializable {

            private String picture_url;
            private String type;

            public String getPicture_url() {
                return picture_url;
            }

            public void setPicture_url(String picture_url) {
                this.picture_url = picture_url;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
