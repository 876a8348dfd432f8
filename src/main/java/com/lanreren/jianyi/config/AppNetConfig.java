/*
 * Builds the app's server and web page addresses. Class initialization first runs AppConfig's
 * update to fill BASEURL, then derives URL_ver and every endpoint constant from it in declaration
 * order. The endpoints are therefore fixed when the class loads, and assigning BASEURL later does
 * not change them. The static helpers assemble share, rule and terms page links from HTML_PRE, and
 * only the activity invite link switches between release and test paths through ManiModuleConfig.
 */
package com.lanreren.jianyi.config;

import com.lanreren.libshare.util.JeWebUtil;

import java.util.HashMap;
import java.util.Map;

public class AppNetConfig {

    public static final String RELEASE_URL = "https://api.edu-app.example/";

    public static final String TEST_URL = "http://203.0.113.3:8081/";

    /**
     * Not final, so it is set at run time, and it must hold its value before initialization
     * reaches URL_ver.
     */
    public static String BASEURL;

    // 由 AppConfig 根据当前服务器环境设置 BASEURL
    static {
        // Must stay above URL_ver, because static initializers run in textual order and moving
        // this below would build every endpoint from an unset BASEURL.
        AppConfig.getInstance().update();
    }

    /**
     * Host part (with port for test) of the two base URLs, without scheme or trailing slash.
     */
    public static final String HOST_RELEASE = "api.edu-app.example";

    public static final String HOST_TEST = "203.0.113.3:8081";

    public static final String HTML_PRE =  "http://www.edu-app.example/";

    public static final String URL_PIC_PRE = "https://oss.edu-app.example/";

    public static final String Ver = "v1";

    public static final String URL_ver = BASEURL + Ver;

    public static final String URL_secret = URL_ver + "/common/secret";

    public static final String URL_login = URL_ver + "/client/login";

    /**
     * 获取短信验证码
     */
    public static final String URL_sms = URL_ver + "/common/sms";

    /**
     * 刷新token
     */
    public static final String URL_refreshToken = URL_ver + "/common/refreshToken";

    /**
     * 注册
     */
    public static final String URL_register = URL_ver + "/client/register";

    public static final String URL_client = URL_ver + "/client";

    /**
     * 订单
     */
    public static final String URL_orders = URL_ver + "/orders";

    public static final String URL_order = URL_ver + "/order";

    public static final String URL_grade = URL_ver + "/grade";

    public static final String URL_system = URL_ver + "/system";

    public static final String URL_team = URL_ver + "/team";

    public static final String URL_growings = URL_ver + "/growings";

    public static final String URL_growing = URL_ver + "/growing";

    public static final String URL_common = URL_ver + "/common";

    public static final String URL_columns = URL_ver + "/columns";

    public static final String URL_courses = URL_ver + "/courses";

    public static final String URL_course = URL_ver + "/course";

    public static final String URL_SHOP_CART = URL_ver + "/shopCart";

    public static final String URL_banners = URL_ver + "/banners";

    public static final String URL_vod = URL_ver + "/vod";

    public static final String URL_discoveries = URL_ver + "/discoveries";

    public static final String URL_discovery = URL_ver + "/discovery";

    public static final String URL_questionBanks = URL_ver + "/questionBanks";

    public static final String URL_clientAddr = URL_ver + "/clientAddr";

    public static String getShareActivityInviteUrl(String hdid, String hdtype, String orderId){
        // A release server gives HTML_PRE + "mobile/activity", otherwise the "mobile-test" path;
        // with hdid "7" and hdtype "2" the result ends in activity?id=7&doingsId=7&dealType=2.
        String shareUrl = ManiModuleConfig.getInstance().isServerRelease() ?
                AppNetConfig.HTML_PRE + "mobile/activity" :  AppNetConfig.HTML_PRE  + "mobile-test/activity";
        return  (shareUrl + "?id=" + hdid + "&doingsId=" + hdid + "&dealType=" + hdtype);
    }

    /**
     *
     * @param doingType 活动类型，为 5 时 type 参数为 2，否则为 1
     * @param account 帐号
     * @param mode 日期
     * @param number 天数
     * @param activityId 校验值
     * @return
     */
    public static String getEarlyWalkShareUrl(int doingType, String account, String mode, int number, String activityId){
        // Arguments are renamed for the query string: account goes out as clientId, number as day
        // (3 becomes "3"), activityId as checkValue and mode as date.
        Map<String,String> params = new HashMap<>();
        params.put("type",doingType == 5 ? "2" : "1");
        params.put("clientId",account);
        params.put("day",number + "");
        params.put("checkValue",activityId);
        params.put("date",mode);


        return JeWebUtil.appendUrlParams(AppNetConfig.HTML_PRE + "share/share_getup.html",params);
    }

    public static String getCourseShareUrl(String courseId){
        // HTML_PRE is joined into the format string before formatting, and courseId "42" ends the
        // link in intro?courseId=42, which sits inside the # fragment route.
        return String.format(HTML_PRE + "mobile/course/#/course/coursedetail/intro?courseId=%s",courseId);
    }

    public static String getArticleShareUrl(String articleId){
        return String.format(HTML_PRE + "mobile/discovery/discovery_share.html?discoveryId=%s",articleId);
    }

    public static String getActRuleUrl(int doingType){
        // Starts null, and any doingType outside 1 to 6 matches no case, so callers get null for
        // unknown types.
        String url = null;
        switch (doingType){
            case 5:
                url = AppNetConfig.HTML_PRE + "share/get_up_note.html";
                break;
            case 1:
                url = AppNetConfig.HTML_PRE + "share/czsbt_note.html";
                break;
            case 3:
                url = AppNetConfig.HTML_PRE + "share/jtsx_note.html";
                break;
            case 2:
                url = AppNetConfig.HTML_PRE + "share/qds_note.html";
                break;
            case 4:
                url = AppNetConfig.HTML_PRE + "share/step_number_note.html";
                break;
            case 6:
                url = AppNetConfig.HTML_PRE + "share/hzyls_note.html";
                break;
        }
        return url;
    }

    /**
     * The download and terms pages are fixed paths under HTML_PRE and do not switch between
     * release and test.
     */
    public static String getDownloadShareUrl(){
        return HTML_PRE + "share/download.html";
    }

    public static String getUserTermsUrl(){
        return HTML_PRE + "share/yonghufuwuxieyi.html";
    }

    public static String getPrivacyTermsUrl(){
        return HTML_PRE + "share/yinsizhengce.html";
    }
}
