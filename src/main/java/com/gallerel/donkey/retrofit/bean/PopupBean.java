/*
 * Holds the desk pop-up reply: status strings plus a wrapper whose inner DataBean has three
 * strings, flag, icon and popBuild. All three are Strings, so a comparison such as testing flag
 * against a value has to use equals rather than ==. Each may be null when its key is absent.
 */
package com.gallerel.donkey.retrofit.bean;


/**
 * Desk pop-up (deskpop).
 */
public class PopupBean {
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

        /**
         * Reached through getData().getData(). Both steps can return null, so check each before
         * reading flag, icon or popBuild.
         */
        public static class DataBean {
            private String flag;
            private String icon;
            private String popBuild;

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

            public String getPopBuild() {
                return popBuild;
            }

            public void setPopBuild(String popBuild) {
                this.popBuild = popBuild;
            }
        }
    }
}
