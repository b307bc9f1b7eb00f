/*
 * Models the list of points banks, reached via getData().getData() with a total String alongside.
 * The inner DataBean alone is Serializable, so a single bank can pass through Java serialization
 * but the reply wrapper cannot. Only bankId, bankName, content and flag have setters, so those
 * four are the fields a caller can change after parsing. bankLogo, type and tuijian are read-only
 * once filled.
 */
package com.gallerel.donkey.retrofit.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Points banks of the points tab: data.data is the list of banks.
 */
public class ScoreListBean {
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
        private String total;

        public List<DataBean> getData() { return data; }
        public String getTotal() { return total; }

        public static class DataBean implements Serializable {
            private int bankId;
            private String bankName;
            private String bankLogo;
            private String content;
            /**
             * type, tuijian and flag are ints defaulting to 0 when absent, so 0 cannot be told
             * apart from a missing value.
             */
            private int type;
            private int tuijian;
            private int flag;

            public int getBankId() { return bankId; }
            public void setBankId(int bankId) { this.bankId = bankId; }
            public String getBankName() { return bankName; }
            public void setBankName(String bankName) { this.bankName = bankName; }
            public String getBankLogo() { return bankLogo; }
            public String getContent() { return content; }
            public void setContent(String content) { this.content = content; }
            public int getType() { return type; }
            public int getTuijian() { return tuijian; }
            public int getFlag() { return flag; }
            public void setFlag(int flag) { this.flag = flag; }
        }
    }
}
