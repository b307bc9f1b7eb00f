package com.gallerel.donkey.retrofit.bean;

/**
 * Answer to binding a phone to a WeChat account: the same session as a login.
 */
public class BindPhoneBean extends LoginPwdBean {
}
