/*
 * Follows the same paged shape as CardOrderBean: envelope fields, then a DataBeanX with an int
 * total and a list of DataBean rows. Each row gives an orderId, a title, a money amount kept as a
 * String and an updateTime kept as a long.
 */
package com.gallerel.donkey.retrofit.bean;

import java.util.List;

/**
 * Reply of myIncomeOrder: one page of the agent's income.
 */
public class IncomeListBean {
    private String status;
    private String code;
    private String message;
    private DataBeanX data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * Defaults to 0 when absent, and since it is set apart from the list, the list size and
         * total need not agree.
         */
        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String orderId;
            private String title;
            /**
             * A String, so totalling rows needs parsing: new BigDecimal("12.50") plus new
             * BigDecimal("3") gives 15.50. A non-numeric or null value fails at that parse, not
             * here.
             */
            private String money;
            /**
             * A long whose unit is not fixed here; it reads as 0 when the key is absent.
             */
            private long updateTime;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
