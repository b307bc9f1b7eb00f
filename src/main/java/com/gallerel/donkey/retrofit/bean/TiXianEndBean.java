/*
 * Wraps a withdrawal reply down to one string, reached by getData().getData().getOrder_id(). Each
 * getData() step may return null when the reply lacks that level, and the next call would then
 * throw NullPointerException.
 */
package com.gallerel.donkey.retrofit.bean;

/**
 * Reply of a withdrawal request: the new order's id.
 */
public class TiXianEndBean {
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
            /**
             * The underscore stays in the name. If a mapper that matches field names to reply keys
             * fills this field, renaming it without a mapping would leave it null.
             */
            private String order_id;

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }
        }
    }
}
