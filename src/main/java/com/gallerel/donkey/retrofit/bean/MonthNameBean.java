package com.gallerel.donkey.retrofit.bean;

/**
 * One name of the left list of the performance detail screen and the agent id it loads.
 */
public class MonthNameBean {
    private String name;
    private String agentId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }
}
