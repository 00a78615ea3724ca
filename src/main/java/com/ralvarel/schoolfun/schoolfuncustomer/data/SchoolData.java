/*
 * Wraps a list of school entries, each an id and a display name, next to the inherited BaseData
 * fields. getData hands back the stored list itself, not a copy, and returns null until a list is
 * set.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * GET /app/api/school: schools whose name matches the search text.
 */
public class SchoolData extends BaseData {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Both fields are strings, and each stays null until it is set.
         */
        private String id;
        private String school_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSchool_name() {
            return school_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }
    }
}
