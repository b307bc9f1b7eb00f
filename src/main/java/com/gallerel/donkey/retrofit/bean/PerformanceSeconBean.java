/*
 * Models the reply for one agent's monthly figures. A DataBeanX wrapper holds one DataBean with
 * agentName and a list of ListBean rows. Each row is a month string with two int figures, allAch
 * and allPro. Its rows mirror the all-figures columns of PerformanceDetailBean rows, but they have
 * no self or team split. The reply also carries no maxAch or maxPro scale, so any maximum for a
 * chart has to be found from the rows themselves.
 */
package com.gallerel.donkey.retrofit.bean;

import java.util.List;

/**
 * Reply of the month figures of one agent: one row a month.
 */
public class PerformanceSeconBean {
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
            private String agentName;
            /**
             * Null when the reply lacks the key; otherwise rows keep the delivered order.
             */
            private List<ListBean> list;

            public String getAgentName() {
                return agentName;
            }

            public void setAgentName(String agentName) {
                this.agentName = agentName;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * month stays a String, so any date handling has to parse it outside this class.
             */
            public static class ListBean {
                private String month;
                /**
                 * Both figures are ints that read 0 for a missing key, so a zero month and an
                 * absent figure look the same.
                 */
                private int allAch;
                private int allPro;

                public String getMonth() {
                    return month;
                }

                public void setMonth(String month) {
                    this.month = month;
                }

                public int getAllAch() {
                    return allAch;
                }

                public void setAllAch(int allAch) {
                    this.allAch = allAch;
                }

                public int getAllPro() {
                    return allPro;
                }

                public void setAllPro(int allPro) {
                    this.allPro = allPro;
                }
            }
        }
    }
}
