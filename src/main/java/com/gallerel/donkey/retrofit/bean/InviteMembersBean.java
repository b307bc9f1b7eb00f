/*
 * Holds a list of poster entries under the common status, code and message envelope, read through
 * getData().getData(). Each DataBean carries three Strings: tag, phone and small.
 */
package com.gallerel.donkey.retrofit.bean;

import java.util.List;

/**
 * Reply of picturebakaction: the posters; phone holds a poster's image address, small its thumbnail.
 */
public class InviteMembersBean {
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
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * tag has no values defined here, and nothing keeps tags unique, so two entries can
             * share one.
             */
            private String tag;
            /**
             * phone and small are set independently, so an entry can have one without the other,
             * and code showing either must handle null.
             */
            private String phone;
            private String small;

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getSmall() {
                return small;
            }

            public void setSmall(String small) {
                this.small = small;
            }
        }
    }
}
