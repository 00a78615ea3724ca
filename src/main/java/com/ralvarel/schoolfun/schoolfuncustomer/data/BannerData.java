/*
 * Response model for the banner list. BaseData carries the code and message, and data holds the
 * banner items, each with a name, an image link and a deep link.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;
import java.util.List;

public class BannerData extends BaseData {

    /**
     * This can be null. CusViewModel treats null the same as an empty list and hides the banner.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String activity_name;
        private String image_link;
        private String deep_link;

        /**
         * This is the only constructor and it takes just the image link. Name and deep link stay
         * null until their setters are called.
         */
        public DataBean(String imageUrl) {
            image_link =imageUrl;
        }

        public String getActivity_name() {
            return activity_name;
        }

        public void setActivity_name(String activity_name) {
            this.activity_name = activity_name;
        }

        public String getImage_link() {
            return image_link;
        }

        public void setImage_link(String image_link) {
            this.image_link = image_link;
        }

        public String getDeep_link() {
            return deep_link;
        }

        public void setDeep_link(String deep_link) {
            this.deep_link = deep_link;
        }
    }
}
