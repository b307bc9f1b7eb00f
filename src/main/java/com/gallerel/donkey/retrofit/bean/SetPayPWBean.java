/*
 * Has the same three Strings as SendCodeBean, but getters only. Its fields are filled by
 * reflection or stay null.
 */
package com.gallerel.donkey.retrofit.bean;

/**
 * Plain reply: status, code and message.
 */
public class SetPayPWBean {
    private String status;
    private String code;
    private String message;

    public String getStatus() { return status; }
    public String getCode() { return code; }
    public String getMessage() { return message; }
}
