/*
 * Mutable holder filled through its no-arg constructor and setters. It carries status, code and
 * message plus a wrapper whose own data list holds contact entries with phone, WeChat, and start
 * and end time strings. Reaching a phone number takes
 * getData().getData().get(i).getPhoneService(), and nothing here initialises any level, so each
 * may be null.
 */
package com.gallerel.donkey.entity.bean;

import java.util.List;

/**
 * Reply of customerService: the customer-service contacts (the first is the phone line).
 */
public class ServiceBean {
    private String status;
    private String code;
    private String message;
    /**
     * Null until setData is called; callers must check before reading the list.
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
        /**
         * May be null or empty; index 0 exists only when the list has at least one entry.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String phoneService;
            private String wxService;
            /**
             * Both time bounds are kept as raw strings; nothing here parses or compares them.
             */
            private String startTimeService;
            private String endTimeService;

            public String getPhoneService() {
                return phoneService;
            }

            public void setPhoneService(String phoneService) {
                this.phoneService = phoneService;
            }

            public String getWxService() {
                return wxService;
            }

            public void setWxService(String wxService) {
                this.wxService = wxService;
            }

            public String getStartTimeService() {
                return startTimeService;
            }

            public void setStartTimeService(String startTimeService) {
                this.startTimeService = startTimeService;
            }

            public String getEndTimeService() {
                return endTimeService;
            }

            public void setEndTimeService(String endTimeService) {
                this.endTimeService = endTimeService;
            }
        }
    }
}
