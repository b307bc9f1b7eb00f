/*
 * Models the month-figures reply as a wrapper around one DataBean. That DataBean holds monthTime,
 * two scale values maxAch and maxPro, and a list of ListBean rows. Each row pairs an all, a self
 * and a team value for two measures: allAch/allPro, amtSelf/selfPro and teamAch/teamPro. Every
 * numeric field is a primitive, so a missing key reads as 0, while the strings and the list read
 * as null. Callers reach the rows through getData().getData().getList().
 */
package com.gallerel.donkey.retrofit.bean;

import java.util.List;

/**
 * Reply of the month figures: the month, the scale of the bars and one row a month (the first is the current one).
 */
public class PerformanceDetailBean {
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
            private long monthTime;
            /**
             * maxAch and maxPro are ints. If a bar's share is taken as its value over the matching
             * max, for example teamAch 30 over maxAch 120, Java integer division gives 30 / 120 ==
             * 0. A cast to double first gives 0.25. A max of 0 from a missing key makes integer
             * division throw ArithmeticException.
             */
            private int maxAch;
            private int maxPro;
            /**
             * Rows keep the exact order of the reply; the class does no sorting or month matching
             * of its own.
             */
            private List<ListBean> list;

            public long getMonthTime() {
                return monthTime;
            }

            public void setMonthTime(long monthTime) {
                this.monthTime = monthTime;
            }

            public int getMaxAch() {
                return maxAch;
            }

            public void setMaxAch(int maxAch) {
                this.maxAch = maxAch;
            }

            public int getMaxPro() {
                return maxPro;
            }

            public void setMaxPro(int maxPro) {
                this.maxPro = maxPro;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One month's row: month and agentLevel as strings, and six int figures.
             */
            public static class ListBean {
                private String month;
                private String agentLevel;
                /**
                 * allAch and allPro are separate fields, not sums of the self and team values. No
                 * code here adds amtSelf and teamAch or checks them against allAch, so a total is
                 * read exactly as delivered.
                 */
                private int allAch;
                private int allPro;
                private int amtSelf;
                private int selfPro;
                private int teamAch;
                private int teamPro;

                public String getMonth() {
                    return month;
                }

                public void setMonth(String month) {
                    this.month = month;
                }

                public String getAgentLevel() {
                    return agentLevel;
                }

                public void setAgentLevel(String agentLevel) {
                    this.agentLevel = agentLevel;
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

                public int getAmtSelf() {
                    return amtSelf;
                }

                public void setAmtSelf(int amtSelf) {
                    this.amtSelf = amtSelf;
                }

                public int getSelfPro() {
                    return selfPro;
                }

                public void setSelfPro(int selfPro) {
                    this.selfPro = selfPro;
                }

                public int getTeamAch() {
                    return teamAch;
                }

                public void setTeamAch(int teamAch) {
                    this.teamAch = teamAch;
                }

                public int getTeamPro() {
                    return teamPro;
                }

                public void setTeamPro(int teamPro) {
                    this.teamPro = teamPro;
                }
            }
        }
    }
}
