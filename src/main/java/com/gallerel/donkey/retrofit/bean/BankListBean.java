/*
 * Holds one decoded bank-list answer in three levels. The top object carries status, code and
 * message plus data. That data holds the list of entries and a total. Each entry is a DataBean
 * with twenty-two fields. Every value, including the total, is a String, so callers parse or
 * compare the text themselves. Only the innermost DataBean implements Serializable, so one entry
 * can be serialized on its own without the surrounding reply.
 */
package com.gallerel.donkey.retrofit.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Bank channel list reply ({status,code,message,data:{data:[bank],total}}).
 */
public class BankListBean {
    /**
     * status, code and message are Strings. Compare them with equals against the expected text,
     * because == compares references.
     */
    private String status;
    private String code;
    private String message;
    /**
     * This is null until it is set. Reaching the entries means checking both this object and its
     * inner list for null.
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

    /**
     * Returns the held object itself, not a copy, so changes made through it show up in this bean.
     */
    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * The middle level, which pairs the list of entries with the total.
     */
    public static class DataBeanX {
        /**
         * getData returns the stored list, not a copy. A list that was never set stays null rather
         * than empty.
         */
        private List<DataBean> data;
        /**
         * total is text. Parse it, for example with Integer.parseInt, before any arithmetic, and
         * expect NumberFormatException for an empty or non-numeric value.
         */
        private String total;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /** One bank channel; travels between screens as the "bankbean" extra. */
        public static class DataBean implements Serializable {
        /**
         * Leaves every field null until the setters run.
         */
        public DataBean() {
        }

        /**
         * Takes twenty-two String parameters bound by position. Two swapped arguments still
         * compile: passing bankName where bankTitle belongs simply stores it in bankTitle. Check
         * the order against the assignments below when calling it.
         */
        public DataBean(String bankPoster, String createTime, String bankCode, String bankIcon, String onShelves, String mulCommission, String bankDescrip, String bankTitle, String isShow, String id, String bankCheckurl, String channelId, String bankUrl, String updateTime, String commission, String isRecommend, String bankName, String bankLogo, String type, String isDistribution, String horizontalUrl, String verticalUrl) {
            this.bankPoster = bankPoster;
            this.createTime = createTime;
            this.bankCode = bankCode;
            this.bankIcon = bankIcon;
            this.onShelves = onShelves;
            this.mulCommission = mulCommission;
            this.bankDescrip = bankDescrip;
            this.bankTitle = bankTitle;
            this.isShow = isShow;
            this.id = id;
            this.bankCheckurl = bankCheckurl;
            this.channelId = channelId;
            this.bankUrl = bankUrl;
            this.updateTime = updateTime;
            this.commission = commission;
            this.isRecommend = isRecommend;
            this.bankName = bankName;
            this.bankLogo = bankLogo;
            this.type = type;
            this.isDistribution = isDistribution;
            this.horizontalUrl = horizontalUrl;
            this.verticalUrl = verticalUrl;
        }

            /**
             * Every field is a String, and String is Serializable, so an instance serializes
             * whole. With no serialVersionUID declared, Java derives one from the class shape.
             * Adding or removing a field therefore makes earlier serialized copies unreadable.
             */
            private String bankPoster;
            /**
             * createTime and updateTime are unparsed text. Any date handling belongs to the
             * caller.
             */
            private String createTime;
            private String bankCode;
            private String bankIcon;
            /**
             * onShelves, isShow, isRecommend and isDistribution are held as text with no boolean
             * conversion, so compare them with equals against the expected string.
             */
            private String onShelves;
            private String mulCommission;
            /**
             * mulCommission and commission are text too. Convert them, for example with new
             * BigDecimal(value), before any calculation.
             */
            private String bankDescrip;
            private String bankTitle;
            private String isShow;
            /**
             * id is a String, so "07" and "7" count as different ids even though they are
             * numerically equal.
             */
            private String id;
            private String bankCheckurl;
            private String channelId;
            /**
             * bankUrl, bankCheckurl, horizontalUrl and verticalUrl are stored as given, with no
             * format check, and are null until set.
             */
            private String bankUrl;
            private String updateTime;
            private String commission;
            private String isRecommend;
            private String bankName;
            private String bankLogo;
            private String type;
            private String isDistribution;
            private String horizontalUrl;
            private String verticalUrl;

            public String getBankPoster() {
                return bankPoster;
            }

            /**
             * Like every setter here, this assigns the given reference as is, including null.
             */
            public void setBankPoster(String bankPoster) {
                this.bankPoster = bankPoster;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getBankCode() {
                return bankCode;
            }

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }

            public String getBankIcon() {
                return bankIcon;
            }

            public void setBankIcon(String bankIcon) {
                this.bankIcon = bankIcon;
            }

            public String getOnShelves() {
                return onShelves;
            }

            public void setOnShelves(String onShelves) {
                this.onShelves = onShelves;
            }

            public String getMulCommission() {
                return mulCommission;
            }

            public void setMulCommission(String mulCommission) {
                this.mulCommission = mulCommission;
            }

            public String getBankDescrip() {
                return bankDescrip;
            }

            public void setBankDescrip(String bankDescrip) {
                this.bankDescrip = bankDescrip;
            }

            public String getBankTitle() {
                return bankTitle;
            }

            public void setBankTitle(String bankTitle) {
                this.bankTitle = bankTitle;
            }

            /**
             * Named getIsShow rather than isShow because the field is a String. Bean tools
             * therefore see the property as isShow.
             */
            public String getIsShow() {
                return isShow;
            }

            public void setIsShow(String isShow) {
                this.isShow = isShow;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBankCheckurl() {
                return bankCheckurl;
            }

            public void setBankCheckurl(String bankCheckurl) {
                this.bankCheckurl = bankCheckurl;
            }

            public String getChannelId() {
                return channelId;
            }

            public void setChannelId(String channelId) {
                this.channelId = channelId;
            }

            public String getBankUrl() {
                return bankUrl;
            }

            public void setBankUrl(String bankUrl) {
                this.bankUrl = bankUrl;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public String getIsRecommend() {
                return isRecommend;
            }

            public void setIsRecommend(String isRecommend) {
                this.isRecommend = isRecommend;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankLogo() {
                return bankLogo;
            }

            public void setBankLogo(String bankLogo) {
                this.bankLogo = bankLogo;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getIsDistribution() {
                return isDistribution;
            }

            public void setIsDistribution(String isDistribution) {
                this.isDistribution = isDistribution;
            }

            public String getHorizontalUrl() {
                return horizontalUrl;
            }

            public void setHorizontalUrl(String horizontalUrl) {
                this.horizontalUrl = horizontalUrl;
            }

            public String getVerticalUrl() {
                return verticalUrl;
            }

            /**
             * The last of the paired accessors. A new field needs its own getter and setter here,
             * plus a constructor parameter if it is to be set in one call.
             */
            public void setVerticalUrl(String verticalUrl) {
                this.verticalUrl = verticalUrl;
            }
        }
    }
}
