/*
 * Holds one page of points orders. DataBeanX pairs an int total with a list of DataBean orders.
 * Each order has orderNo, bankName, goodsName, an int score, a String money and a long createTime.
 * Callers reach the orders through getData().getData() and the count through getData().getTotal().
 */
package com.gallerel.donkey.retrofit.bean;

import java.util.List;

/**
 * Reply of orderlist: one page of points orders (statue 0 under review, 1 approved, 2 refused).
 */
public class ScoreOrderBean {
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
         * An int that reads 0 when the key is absent, while the list beside it reads null. A zero
         * total and a missing page therefore look different: one is a number, the other a null
         * reference.
         */
        private int total;
        /**
         * Check for null before iterating, since an omitted key leaves no list at all.
         */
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

        /**
         * One order row; each of its strings may be null when the reply leaves a key out.
         */
        public static class DataBean {
            private String orderNo;
            private String bankName;
            private String goodsName;
            /**
             * score is an int, but money is a String. Adding scores needs no parsing, but adding
             * money first needs parsing, for example with Double.parseDouble, which throws
             * NullPointerException on null and NumberFormatException on non-numeric text.
             */
            private int score;
            private String money;
            /**
             * A long kept exactly as delivered, with no conversion here.
             */
            private long createTime;

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }
        }
    }
}
