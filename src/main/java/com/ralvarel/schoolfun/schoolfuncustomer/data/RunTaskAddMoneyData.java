/*
 * Holds the answer to raising a task's goods money, nested two levels deep: DataBean wraps
 * DataBeanX, whose order_sn is the only value carried.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;

/**
 * Answer of PUT /run-task/task/inc/goods-money/{id}: data.data.order_sn is the new order that
 * CusWebView then pays through /run-task/task/pay/{order_sn}.
 */
public class RunTaskAddMoneyData extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private DataBeanX data;

        public DataBeanX getData() {
            return data;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        public static class DataBeanX implements Serializable {

            /**
             * Reading it takes getData().getData().getOrder_sn(), and either level may be null
             * when that part was never set.
             */
            private String order_sn;

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }
        }
    }
}
