/*
 * Carries the delivery-address reply, with name, phone and address at getData().getData(). It has
 * getters only, so its private fields are filled by reflection, such as a JSON mapper writing
 * fields directly, or they stay null. Plain code cannot fill one.
 */
package com.gallerel.donkey.retrofit.bean;

/**
 * The address a points exchange is sent to: data.data is one address.
 */
public class ScoreAddressBean {
    private String status;
    private String code;
    private String message;
    private DataBeanX data;

    public String getStatus() { return status; }
    public String getCode() { return code; }
    public String getMessage() { return message; }
    public DataBeanX getData() { return data; }

    public static class DataBeanX {
        private DataBean data;

        public DataBean getData() { return data; }

        public static class DataBean {
            private String name;
            private String phone;
            private String address;

            public String getName() { return name; }
            public String getPhone() { return phone; }
            public String getAddress() { return address; }
        }
    }
}
