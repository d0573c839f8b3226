package com.fenmefen.tumourhelper.constant;

/**
 * Server addresses and fixed values shared by the whole app.
 *
 * Every address is built once, when this class loads, from one host: the system property
 * "tumourhelper.server" (for example "http://127.0.0.1:8090", no trailing slash), or
 * "http://api.host.example" when it is not set. The Retrofit base URLs end in "/", as Retrofit
 * requires.
 */
public class Constant {

    public static final String SERVER = System.getProperty("tumourhelper.server", "http://api.host.example");
    // The file store for uploads: the same setting, else the file store's own host.
    public static final String FILES_HOST = System.getProperty("tumourhelper.server", "https://api.leancloud.cn");
    public static final String FILES_URL = FILES_HOST + "/1.1/files/";

    // Cloud-function API; the endpoint name is appended as the request path.
    public static final String BASE_URL = SERVER + "/1.1/functions/";
    // Versioned variants of the same API.
    public static final String BASE_URL_1 = SERVER + "/v1/";
    public static final String BASE_URL_2 = SERVER + "/v2/";
    public static final String BASE_URL_3 = SERVER + "/v3/";
    public static final String BASE_URL_4 = SERVER + "/v4/";
    public static final String BASE_URL_5 = SERVER + "/v5/";
    public static final String BASE_URL_6 = SERVER + "/v6/";
    public static final String BASE_URL_7 = SERVER + "/v7/";
    public static final String BASE_URL_8 = SERVER + "/v8/";
    public static final String BASE_URL_8_1 = SERVER + "/v8_1/";
    // Api9 paths begin with "/", so they resolve from the host root.
    public static final String BASE_URL_9 = SERVER + "/";

    // Clinical-trial lists, the side-effect index and reviews.
    public static final String MESSAGE_URL = SERVER + "/message/";
    public static final String LC_MESSAGE_URL = SERVER + "/lc_message/";

    // Web pages. Callers append the page ("share/patient?doctor=...", "share?doctor=...").
    public static final String SHARE_URL = SERVER + "/web/";
    public static final String E_INTERCONNECTION = SERVER + "/web/";
    // Callers append the cached user token.
    public static final String STATISTICS_URL = SERVER + "/web/statistics?token=";
    public static final String PRIVACY = SERVER + "/web/privacy";

    // IM account of the customer service ("客服") that the feedback and consult buttons chat with.
    public static final String KF_UID = "kefu";
    // WeChat open platform app id used to register the share API.
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    // Doctor certification results, as the server gives them in verify.result and as they are
    // cached under "user_verify" / "doctor_verify".
    public static final String CERTIFICATING = "certificating";
    public static final String CERTIFICATE_TRUE = "certificate_true";
    public static final String CERTIFICATE_FALSE = "certificate_false";
    public static final String CHANGING = "changing";
    public static final String CHANGE_TRUE = "change_true";
    public static final String CHANGE_FALSE = "change_false";
    public static final String FIRST_TIME_LOGIN = "first_time_login";
}
