/*
 * Models the gift list of one points activity. Every level implements Serializable, so a whole
 * reply or a single gift can be written with Java serialization. That holds only while each field
 * type stays serializable: adding a field of another type would make writing throw
 * NotSerializableException. There are getters only, so values arrive by reflection or stay at
 * their defaults.
 */
package com.gallerel.donkey.retrofit.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Gifts of one points activity: data.data is the list of gifts, data.integralState "1" when the
 * agent holds the points equity.
 */
public class ScoreCategoryBean implements Serializable {
    private String status;
    private String code;
    private String message;
    private DataBeanX data;

    public String getStatus() { return status; }
    public String getCode() { return code; }
    public String getMessage() { return message; }
    public DataBeanX getData() { return data; }

    public static class DataBeanX implements Serializable {
        private List<DataBean> data;
        /**
         * A String, so the check is equals on text. It is null when the key is absent.
         */
        private String integralState;

        public List<DataBean> getData() { return data; }
        public String getIntegralState() { return integralState; }

        public static class DataBean implements Serializable {
            private int id;
            private String name;
            private String image;
            private int integral;
            /**
             * A double, so adding gift amounts can carry binary rounding error in the last digits.
             */
            private double money;

            public int getId() { return id; }
            public String getName() { return name; }
            public String getImage() { return image; }
            public int getIntegral() { return integral; }
            public double getMoney() { return money; }
        }
    }
}
