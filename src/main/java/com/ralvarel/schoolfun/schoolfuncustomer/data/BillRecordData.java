package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * Bill records (GET /app/pay/wallet), assembled by BillRecordViewModel from the raw JSON: one
 * WalletBean per date key of "wallet", holding that date's records and its income and expenditure
 * totals. Only RecordBean, IncomeBean and ExpenditureBean are read by Gson.
 */
public class BillRecordData extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<WalletBean> wallet;
        private List<IncomeBean> income;
        private List<ExpenditureBean> expenditure;

        public List<WalletBean> getWallet() {
            return wallet;
        }

        public void setWallet(List<WalletBean> wallet) {
            this.wallet = wallet;
        }

        public List<IncomeBean> getIncome() {
            return income;
        }

        public void setIncome(List<IncomeBean> income) {
            this.income = income;
        }

        public List<ExpenditureBean> getExpenditure() {
            return expenditure;
        }

        public void setExpenditure(List<ExpenditureBean> expenditure) {
            this.expenditure = expenditure;
        }

        /**
         * One date group. The list screen appends an empty one (all fields null) after each page.
         */
        public static class WalletBean implements Serializable {

            private String date;
            private List<RecordBean> recordBeans;
            private IncomeBean income;
            private ExpenditureBean expenditure;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public List<RecordBean> getRecordBeans() {
                return recordBeans;
            }

            public void setRecordBeans(List<RecordBean> recordBeans) {
                this.recordBeans = recordBeans;
            }

            public IncomeBean getIncome() {
                return income;
            }

            public void setIncome(IncomeBean income) {
                this.income = income;
            }

            public ExpenditureBean getExpenditure() {
                return expenditure;
            }

            public void setExpenditure(ExpenditureBean expenditure) {
                this.expenditure = expenditure;
            }

            /**
             * One wallet record: action "1" order payment, "2" coin recharge, "3" gift received,
             * "4" withdrawal, other values a spend; money is shown as sent.
             */
            public static class RecordBean implements Serializable {

                private String created_at;
                private String action;
                private String money;

                public String getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public String getAction() {
                    return action;
                }

                public void setAction(String action) {
                    this.action = action;
                }

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }
            }
        }

        /**
         * The income total of one date.
         */
        public static class IncomeBean implements Serializable {

            private String money;

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }

        /**
         * The expenditure total of one date.
         */
        public static class ExpenditureBean implements Serializable {

            private String money;

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}
