package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * Coin records (GET /app/pay/coin), assembled by InterestMoneyRecordViewModel from the raw JSON:
 * one CoinBean per date key of "coin", holding that date's records and its income and expenditure
 * coin totals. Only RecordBean, IncomeBean and ExpenditureBean are read by Gson.
 */
public class InterestMoneyRecordData extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<CoinBean> coin;
        private List<IncomeBean> income;
        private List<ExpenditureBean> expenditure;

        public List<CoinBean> getCoin() {
            return coin;
        }

        public void setCoin(List<CoinBean> coin) {
            this.coin = coin;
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
        public static class CoinBean implements Serializable {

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
             * One coin record: to_user "0" is a top-up, any other user id a spend or tip.
             */
            public static class RecordBean implements Serializable {

                private String created_at;
                private String to_user;
                private String coin;

                public String getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public String getTo_user() {
                    return to_user;
                }

                public void setTo_user(String to_user) {
                    this.to_user = to_user;
                }

                public String getCoin() {
                    return coin;
                }

                public void setCoin(String coin) {
                    this.coin = coin;
                }
            }
        }

        /**
         * The coins gained on one date.
         */
        public static class IncomeBean implements Serializable {

            private String coin;

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }
        }

        /**
         * The coins spent on one date.
         */
        public static class ExpenditureBean implements Serializable {

            private String coin;

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }
        }
    }
}
