/*
 * Carries a reply with only status, code and message, all Strings. Any unset one reads null, and
 * comparing them takes equals, not ==.
 */
package com.gallerel.donkey.retrofit.bean;

/**
 * A reply that carries only its status, code and message.
 */
public class SendCodeBean {
    private String status;
    private String code;
    private String message;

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
}
