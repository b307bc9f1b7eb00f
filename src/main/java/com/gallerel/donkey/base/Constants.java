package com.gallerel.donkey.base;

/**
 * App-wide constants: store keys, request module paths, share URL prefixes and a few
 * mutable statics the screens hand to each other.
 */
public class Constants {

    /** The backend's base URL: system property {@code donkey.server}, else the local default. */
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8095/donkey/";

    public static String baseUrl() {
        String url = System.getProperty("donkey.server", DEFAULT_SERVER);
        return url.endsWith("/") ? url : url + "/";
    }

    // ---- store keys (SharedPreferenceUtil / SPUtils / KKSPUtils) and intent extras ----
    /** Both a store key and a request parameter name. */
    public static final String APPTOKEN = "apptoken";
    public static final String AES_KEY_RANDOM = "aes_key_random";
    public static final String AGENT_TEL = "agent_tel";
    public static final String CALLPHONE = "callphone";
    public static final String ISAUTO = "isauto";
    public static final String ISLOGIN = "islogin";
    public static final String USERID = "user_id";
    public static final String USERNAME = "user_name";
    public static final String PassWrod = "pass_word";
    public static final String PhoneLogin = "phone_login";
    public static final String CodeLogin = "code_login";
    /** Also a request parameter name (wxBind). */
    public static final String WXID = "wxid";
    public static final String ISRED_NUM = "isred_num";
    public static final String SHOW_POP_ADDS = "show_pop_adds";
    public static final String ORDER_HINT = "order_hint";
    public static final String CHANNELID = "channelId";
    public static final String TABBOTTOMONE = "tab_bottom_one";
    public static final String TABBOTTOMTWO = "tab_bottom_two";
    public static final String TABBOTTOMTHREE = "tab_bottom_three";
    public static final String BANKDIALOGHINT = "bank_dialog_hint";

    // ---- request modules: path segments, getLink(module, method) posts to base + module + method ----
    public static final String LOGIN = "login/";
    public static final String SYSLOG = "sysLog/";
    public static final String WECHAT = "wechat/";
    public static final String VISABLE_ACTION = "action/";
    public static final String ONSHELVE_FLAG = "shelve/";
    public static final String CHANGE_LOGIN_PWD = "password/";
    public static final String WXPAY = "wxpay/";
    public static final String APPGRADE = "appgrade/";
    public static final String BANK_LIST = "bank/";
    public static final String CARDRIGHT = "cardRight/";
    public static final String CARD_ORDER = "cardOrder/";
    public static final String CERTIFICATION = "certification/";
    public static final String DESK = "desk/";
    public static final String HOME_BANNER = "banner/";
    public static final String INVITE_POSTER = "invite/";
    public static final String MESSAGE_COUNT = "messageCount/";
    public static final String MESSAGE_PUSH = "messagePush/";
    public static final String MYINFor = "myInfo/";
    public static final String ScoreOrder = "scoreOrder/";
    public static final String VENOSADETAIL = "venosa/";
    public static final String INTEGRAL = "integral/";
    public static final String LOAN = "loan/";

    // ---- share page prefixes on the same server; callers append "uId=…", "userId=…", "userid=…" ----
    public static final String SHARE_CREDITCARD_URL = baseUrl() + "share/creditCard?";
    public static final String SHARE_CREDITCARDList_URL = baseUrl() + "share/creditCardList?";
    public static final String SHARE_POSTER = baseUrl() + "share/poster?";

    /** Value of the request parameter "mark" for the on-shelf check. */
    public static final String ONLINE_MARK = "android";
    /** WeChat open-platform app id. */
    public static final String APP_ID = "wx00000000donkey0";

    // ---- mutable statics shared between screens ----
    public static boolean IsFlag = false;
    public static int isFrist = 0;
    public static int BADEG_COUNT = 0;
    public static int MYSCORE = 0;
    public static String Location = "";
    public static String SCOREBANKNAME = "";
    public static String TrimMoney = "";
    public static String search_name = "";
    public static String ServiceorPrivate = "";
    public static String OrderListType = "in";
    public static int MAXARCH = 0;
    public static int MAXPRO = 0;
}
