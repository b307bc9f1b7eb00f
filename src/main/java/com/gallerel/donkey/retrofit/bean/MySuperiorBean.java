/*
 * Holds one reply of the superior query as three status strings and a two-level data wrapper, with
 * the superior's agentName and agentBanktel at the innermost level. A caller reaches those values
 * through getData().getData(). Either step yields null when its level was absent from the reply,
 * so each must be checked before use, or the next call throws NullPointerException.
 */
package com.gallerel.donkey.retrofit.bean;

/**
 * Reply of the superior query: the agent's superior.
 */
public class MySuperiorBean {
    private String status;
    private String code;
    private String message;
    /**
     * Stays null until set, because the default constructor creates no nested object.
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

        /**
         * Both strings stay null unless the reply carried them.
         */
        public static class DataBean {
            private String agentName;
            private String agentBanktel;

            public String getAgentName() {
                return agentName;
            }

            public void setAgentName(String agentName) {
                this.agentName = agentName;
            }

            public String getAgentBanktel() {
                return agentBanktel;
            }

            public void setAgentBanktel(String agentBanktel) {
                this.agentBanktel = agentBanktel;
            }
        }
    }
}
