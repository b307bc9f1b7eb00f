/*
 * Describes banner entries in the same shape as the other replies: a status, code and message
 * envelope whose DataBeanX holds the list of DataBean entries. Each entry has two image fields,
 * imgUrl and imageurl, the h5Url and h5Title pair, plus channelid and bankName. type is a String,
 * and nothing in this class links a given type value to the fields a caller should read.
 */
package com.gallerel.donkey.retrofit.bean;

import java.util.List;

/**
 * Home banner entries (lunboList).
 */
public class HomeBannerBean {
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
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * imgUrl and the later imageurl differ only in case but are separate fields; setting
             * one leaves the other untouched, so a reader must pick the one the reply actually
             * fills.
             */
            private String imgUrl;
            /**
             * Held as a String here, while JfBannerBean keeps its type as an int, so code moving
             * values between the two must convert.
             */
            private String type;
            private String h5Url;
            private String h5Title;
            /**
             * Spelled channelid in lower case, unlike channelId in the BankListNewBean entries,
             * and the getter keeps that spelling as getChannelid.
             */
            private String channelid;
            private String bankName;
            private String imageurl;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getH5Url() {
                return h5Url;
            }

            public void setH5Url(String h5Url) {
                this.h5Url = h5Url;
            }

            public String getH5Title() {
                return h5Title;
            }

            public void setH5Title(String h5Title) {
                this.h5Title = h5Title;
            }

            public String getChannelid() {
                return channelid;
            }

            public void setChannelid(String channelid) {
                this.channelid = channelid;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getImageurl() {
                return imageurl;
            }

            public void setImageurl(String imageurl) {
                this.imageurl = imageurl;
            }
        }
    }
}
