/*
 * Offers getters only, with no setters and no constructor, so its private fields get values only
 * through reflection-based filling. Otherwise they keep their defaults: null for the Strings, 0
 * for type and state. Entries sit at getData().getData(), as in the other banner replies.
 */
package com.gallerel.donkey.retrofit.bean;

import java.util.List;

/**
 * Points-tab banner: data.data is the list of banner entries.
 */
public class JfBannerBean {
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

        public static class DataBean {
            private String imgUrl;
            /**
             * type and state are ints, so a missing key and an explicit 0 read the same, and this
             * class defines no meaning for either value.
             */
            private int type;
            private String h5Title;
            private String h5Url;
            private int state;
            private String channelid;
            private String extras;
            private String content;

            public String getImgUrl() { return imgUrl; }
            public int getType() { return type; }
            public String getH5Title() { return h5Title; }
            public String getH5Url() { return h5Url; }
            public int getState() { return state; }
            public String getChannelid() { return channelid; }
            public String getExtras() { return extras; }
            public String getContent() { return content; }
        }
    }
}
