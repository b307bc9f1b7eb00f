/*
 * Models a bank's list of points activities, read through getData().getData(). Only the inner
 * DataBean implements Serializable, so one activity can be serialized on its own. The reply and
 * DataBeanX cannot be: writing them would throw NotSerializableException.
 */
package com.gallerel.donkey.retrofit.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A bank's points activities: data.data is the list of activities. integral is the points one
 * exchange costs and money what one exchange pays, used by the points calculator.
 */
public class ScoreDetailBean {
    private String status;
    private String code;
    private String message;
    private DataBeanX data;

    public String getStatus() { return status; }
    public String getCode() { return code; }
    public String getMessage() { return message; }
    public DataBeanX getData() { return data; }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() { return data; }

        public static class DataBean implements Serializable {
            private int activityId;
            private String title;
            /**
             * integral is an int and money a double. If a count of exchanges is taken as points
             * over integral, 2500 points at integral 500 gives 5 exchanges, and 5 × money 10.0
             * gives 50.0. An integral of 0 from a missing key would make that integer division
             * throw ArithmeticException.
             */
            private int integral;
            private double money;
            private int signType;
            private String pic;
            private String contentUrl;
            private String content;
            private String kefuUrl;

            public int getActivityId() { return activityId; }
            public String getTitle() { return title; }
            public int getIntegral() { return integral; }
            public double getMoney() { return money; }
            public int getSignType() { return signType; }
            public String getPic() { return pic; }
            public String getContentUrl() { return contentUrl; }
            public String getContent() { return content; }
            public String getKefuUrl() { return kefuUrl; }
        }
    }
}
