/*
 * Keeps the usual status, code and message envelope, but here data is a DataBeanX holding a single
 * int count rather than a list.
 */
package com.gallerel.donkey.retrofit.bean;


/**
 * Unread message count (MessagePushSumCount).
 */
public class MessageCountBean {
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
         * An int, so an absent value reads as 0, the same as a count of zero; reaching it still
         * needs the outer getData() to be non-null.
         */
        private int data;

        public int getData() {
            return data;
        }

        public void setData(int data) {
            this.data = data;
        }
    }
}
