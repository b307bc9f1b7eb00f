/*
 * Holds the reply of one withdrawal lookup. A wrapper's DataBean has eight Strings: order_id,
 * type, moneyType, daotime, taxpay, daopay, pay and cardend. Every value, amounts and state
 * included, is text. Numbers need parsing before arithmetic, and the state is compared with
 * equals. The values are reached by getData().getData(), and each step may be null.
 */
package com.gallerel.donkey.retrofit.bean;

/**
 * Reply of queryOrder: one withdrawal and its state (type 1 in transit, 2 done, 3 failed).
 */
public class TixanOrderBean {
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
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            private String order_id;
            /**
             * A String, so a state check calls equals on a constant with type as the argument.
             * That stays false for a null type instead of throwing.
             */
            private String type;
            /**
             * moneyType and daotime are plain text, with no parsing or date handling in this
             * class.
             */
            private String moneyType;
            private String daotime;
            /**
             * taxpay, daopay and pay are Strings. Parsing one with Double.parseDouble throws
             * NullPointerException on null and NumberFormatException on other non-numeric text.
             * Nothing here relates the three amounts to each other.
             */
            private String taxpay;
            private String daopay;
            private String pay;
            /**
             * Held as text, so leading zeros survive; a numeric type would drop them, turning
             * "0123" into 123.
             */
            private String cardend;

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getMoneyType() {
                return moneyType;
            }

            public void setMoneyType(String moneyType) {
                this.moneyType = moneyType;
            }

            public String getDaotime() {
                return daotime;
            }

            public void setDaotime(String daotime) {
                this.daotime = daotime;
            }

            public String getTaxpay() {
                return taxpay;
            }

            public void setTaxpay(String taxpay) {
                this.taxpay = taxpay;
            }

            public String getDaopay() {
                return daopay;
            }

            public void setDaopay(String daopay) {
                this.daopay = daopay;
            }

            public String getPay() {
                return pay;
            }

            public void setPay(String pay) {
                this.pay = pay;
            }

            public String getCardend() {
                return cardend;
            }

            public void setCardend(String cardend) {
                this.cardend = cardend;
            }
        }
    }
}
