/*
 * A data holder whose answer nests two levels deep: the outer data holds an inner data, and that
 * inner object carries six action strings. It extends SendCodeBean and adds only this nested data.
 */
package com.gallerel.donkey.retrofit.bean;

/**
 * Answer to visableaction: the account's action switches action1..action6.
 */
public class ActionBean extends SendCodeBean {
    /**
     * This field is null until it is set, so check it before reading getData().getData().
     */
    private DataBeanX data;

    public DataBeanX getData() { return data; }
    public void setData(DataBeanX data) { this.data = data; }

    /**
     * A wrapper level only. A caller reads getData().getData().getAction1() through getAction6(),
     * and each level may be null.
     */
    public static class DataBeanX {
        private DataBean data;

        public DataBean getData() { return data; }
        public void setData(DataBean data) { this.data = data; }
    }

    /**
     * This class has getters but no setters, so code can only read its six strings.
     */
    public static class DataBean {
        private String action1;
        private String action2;
        private String action3;
        private String action4;
        private String action5;
        private String action6;

        public String getAction1() { return action1; }
        public String getAction2() { return action2; }
        public String getAction3() { return action3; }
        public String getAction4() { return action4; }
        public String getAction5() { return action5; }
        public String getAction6() { return action6; }
    }
}
