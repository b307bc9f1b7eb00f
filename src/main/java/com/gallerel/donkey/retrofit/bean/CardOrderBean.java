/*
 * Carries one page of orders under a status, code and message envelope: data is a DataBeanX
 * holding an int total next to the list of DataBean rows. The list and total are set
 * independently, so the number of rows on a page and total need not match.
 */
package com.gallerel.donkey.retrofit.bean;

import java.util.List;

/**
 * Reply of the card, loan and referral order lists: one page of orders.
 */
public class CardOrderBean {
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
         * An int, so a missing key reads as 0, which looks the same as a real empty result.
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
            private String tradeNo;
            private String userName;
            private String userPhone;
            private String bankName;
            /**
             * This status belongs to a single order and is separate from the envelope's status at
             * the outer level, even though both are Strings with the same name.
             */
            private String status;
            /**
             * A long, unlike the String fields around it, and 0 when the key is absent; its unit
             * is not fixed here, so code formatting it as a date must know which unit the reply
             * uses.
             */
            private long createTime;

            public String getTradeNo() {
                return tradeNo;
            }

            public void setTradeNo(String tradeNo) {
                this.tradeNo = tradeNo;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserPhone() {
                return userPhone;
            }

            public void setUserPhone(String userPhone) {
                this.userPhone = userPhone;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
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
