/*
 * Adds a data field to what SendCodeBean provides and nests the session two levels down: getData()
 * gives a DataBeanX, whose getData() gives a DataBean. DataBean is declared directly in
 * LoginPwdBean next to DataBeanX, so it is named LoginPwdBean.DataBean. BindPhoneBean extends this
 * class and so shares the same shape.
 */
package com.gallerel.donkey.retrofit.bean;

/**
 * Answer to a password or SMS-code login: the envelope with the agent's session in data.data.
 */
public class LoginPwdBean extends SendCodeBean {
    private DataBeanX data;

    public DataBeanX getData() { return data; }
    public void setData(DataBeanX data) { this.data = data; }

    public static class DataBeanX {
        private DataBean data;

        public DataBean getData() { return data; }
        public void setData(DataBean data) { this.data = data; }
    }

    public static class DataBean {
        /**
         * apptoken and the other session fields are unchecked Strings; a missing key leaves null,
         * so code that stores the token must test it first.
         */
        private String apptoken;
        private String random;
        private String callphone;
        private String agentTel;
        /**
         * isauto is a String flag, not a boolean, and this class defines no values for it.
         */
        private String isauto;
        private String agentid;
        private String agentPhoto;
        private String agentName;

        public String getApptoken() { return apptoken; }
        public void setApptoken(String apptoken) { this.apptoken = apptoken; }
        public String getRandom() { return random; }
        public void setRandom(String random) { this.random = random; }
        public String getCallphone() { return callphone; }
        public void setCallphone(String callphone) { this.callphone = callphone; }
        public String getAgentTel() { return agentTel; }
        public void setAgentTel(String agentTel) { this.agentTel = agentTel; }
        public String getIsauto() { return isauto; }
        public void setIsauto(String isauto) { this.isauto = isauto; }
        public String getAgentid() { return agentid; }
        public void setAgentid(String agentid) { this.agentid = agentid; }
        public String getAgentPhoto() { return agentPhoto; }
        public void setAgentPhoto(String agentPhoto) { this.agentPhoto = agentPhoto; }
        public String getAgentName() { return agentName; }
        public void setAgentName(String agentName) { this.agentName = agentName; }
    }
}
