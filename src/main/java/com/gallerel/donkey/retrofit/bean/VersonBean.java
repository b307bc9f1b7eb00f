/*
 * Mutable holder for the version reply: a status, code and message wrap a payload whose version
 * fields sit two levels down, reached as getData().getData(). Every field is a String or a nested
 * holder with a getter and setter, and nothing is checked or converted, so any field may be null
 * when it is left unset.
 */
package com.gallerel.donkey.retrofit.bean;


/**
 * Newest app version for an app key (appgrade).
 */
public class VersonBean {
    private String status;
    private String code;
    private String message;
    /**
     * Outer wrapper whose only content is the inner DataBean, so a caller must null-check both
     * levels before reading a version field.
     */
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
            private String appkey;
            /**
             * Kept as text, so comparing it with an installed version code needs a parse by the
             * caller, because text order is not numeric order ("9" sorts after "10").
             */
            private String appversioncode;
            private String apkname;
            private String upgradedes;

            public String getAppkey() {
                return appkey;
            }

            public void setAppkey(String appkey) {
                this.appkey = appkey;
            }

            public String getAppversioncode() {
                return appversioncode;
            }

            public void setAppversioncode(String appversioncode) {
                this.appversioncode = appversioncode;
            }

            public String getApkname() {
                return apkname;
            }

            public void setApkname(String apkname) {
                this.apkname = apkname;
            }

            public String getUpgradedes() {
                return upgradedes;
            }

            public void setUpgradedes(String upgradedes) {
                this.upgradedes = upgradedes;
            }
        }
    }
}
