/*
 * Wraps a list of icon entries in a status, code and message envelope, reached through
 * getData().getData(). Each DataBean gives a flag, an icon, a title and a url, all Strings, and
 * either level of that path can be null when the reply omits it.
 */
package com.gallerel.donkey.retrofit.bean;

import java.util.List;

/**
 * Floating desk icon (address).
 */
public class DeskIconBean {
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
         * A caller reading the first entry must rule out both a null list and an empty one before
         * indexing.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * flag is a String with no values defined here, so comparing it with a number needs
             * parsing, and calling equals on a null flag throws.
             */
            private String flag;
            private String icon;
            private String title;
            private String url;

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
