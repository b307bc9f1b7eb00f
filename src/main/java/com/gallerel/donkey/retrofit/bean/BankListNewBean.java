/*
 * Holds a three-level reply: a status, code and message envelope around data, whose DataDTO wraps
 * a list of DataDTOIn categories, and each category pairs a mark with its list of DbankLDTO banks.
 * A reader walks getData().getData(), then each category's getDbankL(), and any of these steps can
 * return null when the reply left that level out, so each one needs its own check. Getters hand
 * back the stored lists themselves rather than copies, so a caller that changes a returned list
 * changes this object too.
 */
package com.gallerel.donkey.retrofit.bean;

import java.util.List;

/**
 * Banks grouped by category, the home tab list (cardBankf).
 */
public class BankListNewBean {
    /**
     * status and code are both kept as text, and nothing here ties either to a fixed set of
     * values, so callers compare them as strings.
     */
    private String status;
    private String code;
    private String message;
    /**
     * Null until set or when the reply carries no data; getData() passes that null straight
     * through to the caller.
     */
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Adds a level between the envelope and the categories, so the category list sits at
     * data.data, not directly at data.
     */
    public static class DataDTO {
        /**
         * Keeps the order of the list given to the setter; nothing here sorts it or removes
         * duplicates, so repeated categories stay.
         */
        private List<DataDTOIn> data;

        public List<DataDTOIn> getData() {
            return data;
        }

        public void setData(List<DataDTOIn> data) {
            this.data = data;
        }

        /** One bank category: its tab title and its banks. */
        public static class DataDTOIn {
            private String mark;
            /**
             * Can be null or empty for a category with no banks; code that indexes into it must
             * check for null and size first.
             */
            private List<DbankLDTO> dbankL;

            /**
             * mark is returned as stored; nothing here keeps marks unique across categories.
             */
            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public List<DbankLDTO> getDbankL() {
                return dbankL;
            }

            public void setDbankL(List<DbankLDTO> dbankL) {
                this.dbankL = dbankL;
            }

            /**
             * One bank entry whose 21 fields are all Strings, dates and amounts included, so
             * sorting by createTime or adding up commission needs parsing by the caller, and a
             * malformed value only fails at that parse.
             */
            public static class DbankLDTO {
                private String bankPoster;
                private String createTime;
                private String bankCode;
                private String bankIcon;
                /**
                 * onShelves, isShow, isRecommend and isDistribution are flags held as Strings, not
                 * booleans; a missing key leaves null, so a call such as isShow.equals(...) throws
                 * on a reply that left that key out.
                 */
                private String onShelves;
                /**
                 * mulCommission and commission are separate strings; nothing here links one to the
                 * other or checks that they agree.
                 */
                private String mulCommission;
                private String bankDescrip;
                private String bankTitle;
                private String isShow;
                /**
                 * id is a String, so "7" and "07" compare unequal even though they parse to the
                 * same number.
                 */
                private String id;
                private String bankCheckurl;
                private String channelId;
                private String bankUrl;
                private String updateTime;
                private String commission;
                private String isRecommend;
                private String bankName;
                private String type;
                private String isDistribution;
                private String horizontalUrl;
                /**
                 * horizontalUrl and verticalUrl are independent image addresses; either can be
                 * null while the other is set.
                 */
                private String verticalUrl;

                /**
                 * Each getter returns its field exactly as stored, null included, and each setter
                 * overwrites without checks, so an empty string and null remain distinct values.
                 */
                public String getBankPoster() {
                    return bankPoster;
                }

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

                public void setVerticalUrl(String verticalUrl) {
                    this.verticalUrl = verticalUrl;
                }
            }
        }
    }
}
