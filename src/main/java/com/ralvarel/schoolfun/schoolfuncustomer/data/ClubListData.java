/*
 * Holds a list of a user's clubs: the envelope from BaseData carries one DataBean per club with
 * its id, name, logo, description, member count and the user's position. Each accessor reads or
 * writes one field, and the list is returned as stored, not copied.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * GET /app/user/{id}/club?posts=N: the clubs of a user.
 */
public class ClubListData extends BaseData {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * An int here, while the ClubBean types in the circle data keep the club id as a String,
         * so matching the two needs a conversion.
         */
        private int id;
        private String name;
        private String logo;
        private String desc;
        /**
         * Member count.
         */
        private int number;
        /**
         * The user's position in the club; the club picker of ClubListFullPop lists only clubs
         * below 3.
         */
        private int position;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        /**
         * Returns 0 when the position was never set, and 0 is below 3, so such a club would still
         * pass the picker's filter.
         */
        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
