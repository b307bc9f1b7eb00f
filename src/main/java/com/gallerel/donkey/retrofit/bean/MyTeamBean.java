/*
 * Carries one page of a team listing: a total count beside a list of members. Each member has an
 * id, agentName, agentTel, agentLevel, teamnum and createTime. The reply wraps these in DataBeanX,
 * so callers use getData().getTotal() for the count and getData().getData() for the list. Nothing
 * in the class ties total to the list size, so the two can differ.
 */
package com.gallerel.donkey.retrofit.bean;

import java.util.List;

/**
 * Reply of the team list: direct members (total) and one page of them.
 */
public class MyTeamBean {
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
         * A primitive int, so an absent key reads as 0 rather than null. A caller cannot tell that
         * apart from an empty team.
         */
        private int total;
        /**
         * Null, not an empty list, when the reply omits it, so iterate only after a null check.
         */
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * Both id and teamnum are ints that default to 0 when missing, so 0 is also what an
             * absent value looks like.
             */
            private int id;
            private String agentName;
            private String agentTel;
            private String agentLevel;
            private int teamnum;
            /**
             * A long read as delivered; no unit conversion or formatting happens in this class.
             */
            private long createTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getAgentName() {
                return agentName;
            }

            public void setAgentName(String agentName) {
                this.agentName = agentName;
            }

            public String getAgentTel() {
                return agentTel;
            }

            public void setAgentTel(String agentTel) {
                this.agentTel = agentTel;
            }

            public String getAgentLevel() {
                return agentLevel;
            }

            public void setAgentLevel(String agentLevel) {
                this.agentLevel = agentLevel;
            }

            public int getTeamnum() {
                return teamnum;
            }

            public void setTeamnum(int teamnum) {
                this.teamnum = teamnum;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }
        }
    }
}
