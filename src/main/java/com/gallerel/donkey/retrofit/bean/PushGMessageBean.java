/*
 * Models one page of announcements. DataBeanX pairs a total String with a DataBean that holds
 * isReadNum, messageNum and a list of ListBean messages. Each message carries messageId, title,
 * content, a long createTime and an isRead String. The layout matches PushMessageBean field for
 * field, yet the two types share no parent or interface. Code written for one therefore does not
 * accept the other.
 */
package com.gallerel.donkey.retrofit.bean;

import java.util.List;

/**
 * Announcements, one page (MessagePushDetail type 1).
 */
public class PushGMessageBean {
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
        /**
         * total is a String here, while MyTeamBean keeps its total as an int. Turning it into a
         * number takes Integer.parseInt, which throws NumberFormatException on null or on
         * non-digit text.
         */
        private String total;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public static class DataBean {
            /**
             * Primitive ints, so missing counts read as 0. isReadNum and messageNum are kept
             * apart, and no method derives one from the other or from the list length.
             */
            private int isReadNum;
            private int messageNum;
            /**
             * Null when the reply omits the page, so check it before looping.
             */
            private List<ListBean> list;

            public int getIsReadNum() {
                return isReadNum;
            }

            public void setIsReadNum(int isReadNum) {
                this.isReadNum = isReadNum;
            }

            public int getMessageNum() {
                return messageNum;
            }

            public void setMessageNum(int messageNum) {
                this.messageNum = messageNum;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {
                private String messageId;
                private String title;
                private String content;
                /**
                 * A long kept as delivered, with no conversion in this class.
                 */
                private long createTime;
                /**
                 * isRead is a String, not a boolean, so a read-state test compares text with
                 * equals. It is null when the key is absent.
                 */
                private String isRead;

                public String getMessageId() {
                    return messageId;
                }

                public void setMessageId(String messageId) {
                    this.messageId = messageId;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public String getIsRead() {
                    return isRead;
                }

                public void setIsRead(String isRead) {
                    this.isRead = isRead;
                }
            }
        }
    }
}
