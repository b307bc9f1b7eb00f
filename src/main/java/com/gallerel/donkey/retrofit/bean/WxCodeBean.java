package com.gallerel.donkey.retrofit.bean;

/**
 * Answer to a WeChat login: check "999" is a known agent (session filled), "000" a new one that
 * must bind a phone first.
 */
public class WxCodeBean extends SendCodeBean {
    private DataBeanX data;

    public DataBeanX getData() { return data; }
    public void setData(DataBeanX data) { this.data = data; }

    public static class DataBeanX {
        private DataBean data;

        public DataBean getData() { return data; }
        public void setData(DataBean data) { this.data = data; }
    }

    public static class DataBean extends LoginPwdBean.DataBean {
        private String check;

        public String getCheck() { return check; }
        public void setCheck(String check) { this.check = check; }
    }
}
