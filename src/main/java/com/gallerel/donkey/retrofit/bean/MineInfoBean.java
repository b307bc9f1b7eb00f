/*
 * Wraps a single DataBean record, not a list, in the status, code and message envelope, so the
 * profile sits at getData().getData() and both steps can be null. The record mixes types:
 * accountBalance and taxpay are Strings, while allyeji, personalMoney and teamMoney are ints, so
 * some figures need parsing and others don't. Several fields hold addresses, and each getter
 * returns its stored value as is.
 */
package com.gallerel.donkey.retrofit.bean;

/**
 * Reply of myInformation: the agent's profile, balance, level and month figures.
 */
public class MineInfoBean {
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
            /**
             * agentName and trueName are separate fields; nothing here fills one from the other,
             * so a caller that falls back between them must do it itself.
             */
            private String agentName;
            private String trueName;
            private String agentTel;
            private String agentPhoto;
            /**
             * bangWX is a String flag, not a boolean, with no values defined in this class, and
             * calling equals on it throws when it is null.
             */
            private String bangWX;
            /**
             * unCardNo and unAgentNo are Strings, so arithmetic needs a parse:
             * Integer.parseInt("3") + 1 gives 4, while a null or empty value throws
             * NumberFormatException.
             */
            private String unCardNo;
            private String unAgentNo;
            /**
             * Keeps the decimal text as sent, so "10.50" stays "10.50"; converting with
             * Double.parseDouble("10.50") and printing gives 10.5, which drops the trailing zero.
             */
            private String accountBalance;
            private String taxpay;
            /**
             * personGrade, disparityInfor and nextLevel are separate Strings, and nothing here
             * checks that nextLevel is consistent with personGrade.
             */
            private String personGrade;
            private String disparityInfor;
            private String nextLevel;
            /**
             * dayMonth is text with no format set here, so a caller parsing it as a date must know
             * the layout the reply uses.
             */
            private String dayMonth;
            /**
             * allyeji, personalMoney and teamMoney are ints: a missing key reads as 0, and these
             * fields cannot hold a fractional value.
             */
            private int allyeji;
            private int personalMoney;
            private int teamMoney;
            /**
             * cardRoleUrl, incomeUrl, queryUrl, serviceUrl and tixianh5 are each a separate
             * address String, and any of them can be null, so code opening one must check it
             * first.
             */
            private String cardRoleUrl;
            private String incomeUrl;
            private String queryUrl;
            private String serviceUrl;
            private String tixianh5;

            /**
             * Every getter returns its field unchanged and every setter overwrites it without
             * checks, so both null and empty strings pass through.
             */
            public String getAgentName() {
                return agentName;
            }

            public void setAgentName(String agentName) {
                this.agentName = agentName;
            }

            public String getTrueName() {
                return trueName;
            }

            public void setTrueName(String trueName) {
                this.trueName = trueName;
            }

            public String getAgentTel() {
                return agentTel;
            }

            public void setAgentTel(String agentTel) {
                this.agentTel = agentTel;
            }

            public String getAgentPhoto() {
                return agentPhoto;
            }

            public void setAgentPhoto(String agentPhoto) {
                this.agentPhoto = agentPhoto;
            }

            public String getBangWX() {
                return bangWX;
            }

            public void setBangWX(String bangWX) {
                this.bangWX = bangWX;
            }

            public String getUnCardNo() {
                return unCardNo;
            }

            public void setUnCardNo(String unCardNo) {
                this.unCardNo = unCardNo;
            }

            public String getUnAgentNo() {
                return unAgentNo;
            }

            public void setUnAgentNo(String unAgentNo) {
                this.unAgentNo = unAgentNo;
            }

            public String getAccountBalance() {
                return accountBalance;
            }

            public void setAccountBalance(String accountBalance) {
                this.accountBalance = accountBalance;
            }

            public String getTaxpay() {
                return taxpay;
            }

            public void setTaxpay(String taxpay) {
                this.taxpay = taxpay;
            }

            public String getPersonGrade() {
                return personGrade;
            }

            public void setPersonGrade(String personGrade) {
                this.personGrade = personGrade;
            }

            public String getDisparityInfor() {
                return disparityInfor;
            }

            public void setDisparityInfor(String disparityInfor) {
                this.disparityInfor = disparityInfor;
            }

            public String getNextLevel() {
                return nextLevel;
            }

            public void setNextLevel(String nextLevel) {
                this.nextLevel = nextLevel;
            }

            public String getDayMonth() {
                return dayMonth;
            }

            public void setDayMonth(String dayMonth) {
                this.dayMonth = dayMonth;
            }

            public int getAllyeji() {
                return allyeji;
            }

            public void setAllyeji(int allyeji) {
                this.allyeji = allyeji;
            }

            public int getPersonalMoney() {
                return personalMoney;
            }

            public void setPersonalMoney(int personalMoney) {
                this.personalMoney = personalMoney;
            }

            public int getTeamMoney() {
                return teamMoney;
            }

            public void setTeamMoney(int teamMoney) {
                this.teamMoney = teamMoney;
            }

            public String getCardRoleUrl() {
                return cardRoleUrl;
            }

            public void setCardRoleUrl(String cardRoleUrl) {
                this.cardRoleUrl = cardRoleUrl;
            }

            public String getIncomeUrl() {
                return incomeUrl;
            }

            public void setIncomeUrl(String incomeUrl) {
                this.incomeUrl = incomeUrl;
            }

            public String getQueryUrl() {
                return queryUrl;
            }

            public void setQueryUrl(String queryUrl) {
                this.queryUrl = queryUrl;
            }

            public String getServiceUrl() {
                return serviceUrl;
            }

            public void setServiceUrl(String serviceUrl) {
                this.serviceUrl = serviceUrl;
            }

            public String getTixianh5() {
                return tixianh5;
            }

            public void setTixianh5(String tixianh5) {
                this.tixianh5 = tixianh5;
            }
        }
    }
}
