/*
 * Holds five Strings for the real-name form under capitalised, underscored field names that are
 * kept as they are. Each getter and setter maps to one field with no validation, so blanks and
 * nulls pass through unchanged.
 */
package com.gallerel.donkey.retrofit.bean;

/**
 * What the real-name form sends.
 */
public class CertificationBean {
    private String Truename;
    private String Paper_code;
    private String Bank_code;
    private String Phone;
    private String Pay_password;

    public String getTruename() { return Truename; }
    public void setTruename(String truename) { Truename = truename; }
    public String getPaper_code() { return Paper_code; }
    public void setPaper_code(String paper_code) { Paper_code = paper_code; }
    public String getBank_code() { return Bank_code; }
    public void setBank_code(String bank_code) { Bank_code = bank_code; }
    public String getPhone() { return Phone; }
    public void setPhone(String phone) { Phone = phone; }
    public String getPay_password() { return Pay_password; }
    public void setPay_password(String pay_password) { Pay_password = pay_password; }
}
