/*
 * Holds a pay reply whose order fields sit at getData().getData(); the rest comes from
 * SendCodeBean. The order holder has getters only, so its seven values can be filled only by
 * reflection-based parsing such as Gson's.
 */
package com.gallerel.donkey.retrofit.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to wxPay: the prepay order that is handed to the WeChat SDK.
 */
public class WxPayBean extends SendCodeBean {
    private DataBeanX data;

    public DataBeanX getData() { return data; }
    public void setData(DataBeanX data) { this.data = data; }

    public static class DataBeanX {
        private DataBean data;

        public DataBean getData() { return data; }
        public void setData(DataBean data) { this.data = data; }
    }

    public static class DataBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * The JSON key is package, a Java keyword, so Gson's annotation maps it onto this
         * differently named field.
         */
        @SerializedName("package")
        private String packages;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() { return appid; }
        public String getPartnerid() { return partnerid; }
        public String getPrepayid() { return prepayid; }
        public String getPackages() { return packages; }
        public String getNoncestr() { return noncestr; }
        public String getTimestamp() { return timestamp; }
        public String getSign() { return sign; }
    }
}
