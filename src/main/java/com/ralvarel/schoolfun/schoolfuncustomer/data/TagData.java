/*
 * Holds tags grouped in two levels: an outer list of groups, each with a title, an icon URL and
 * its own list of tags, each tag an id and a name. The getters return the stored lists themselves,
 * so callers share them with the bean.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * GET /app/api/tag: the personality tags, in groups.
 */
public class TagData extends BaseData {

    /**
     * Null until set, which differs from an empty group list, so callers that iterate it need a
     * null check.
     */
    private List<DataBeanX> data;

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    /**
     * One group of tags with its title and icon URL.
     */
    public static class DataBeanX implements Serializable {

        private String title;
        private String icon;
        private List<DataBean> data;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * The same tag type that UserData and UserMainData reuse for a user's tag list.
         */
        public static class DataBean implements Serializable {

            private String id;
            private String name;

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
        }
    }
}
