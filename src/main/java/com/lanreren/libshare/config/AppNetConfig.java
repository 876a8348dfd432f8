/*
 * Holds the server base URL and the endpoint URLs built from it. Class initialization first runs
 * the static block, which picks the release or test base through TheAppContext and lets the
 * app.baseurl system property override it. Only after that are the URL_ fields below built, each
 * by appending a path to BASEURL. Those endpoint strings are fixed once the class is loaded, so a
 * later call to updateBaseOnServerRelease changes BASEURL alone. The HTML_ prefixes do not depend
 * on BASEURL.
 */
package com.lanreren.libshare.config;

import com.jianyi.jelibrary.log.JeLog;
import com.lanreren.libcore.TheAppContext;

public class AppNetConfig {

    public static final String HOST_RELEASE = "api.demoapp.example";
    public static final String HOST_TEST = "test.demoapp.example:8081";

    //正式域名
    public static final String RELEASE_URL = "https://" + HOST_RELEASE + "/";
    //公测版本本地域名
    public static final String TEST_URL = "http://"+ HOST_TEST +"/";

    /**
     * Web page prefixes in plain http and https forms; they ignore the release/test switch.
     */
    public static final String HTML_PRE = "http://www.demoapp.example/";
    public static final String HTML_PRE_HTTPS = "https://www.demoapp.example/";
    public static final String HTML_HTTPS_STATIC_PRE = "https://static.demoapp.example/";
    public static final String HTML_STATIC_PRE = "http://static.demoapp.example/";


    public static String URL_PIC_PRE;


    public static String BASEURL;


    public static final String Ver = "v1";

    static {
        // Must stay above the URL_ declarations: static initializers run in textual order, and
        // running this later would build every URL_ field from a null BASEURL, giving strings such
        // as "nullv1/client/login".
        updateBaseOnServerRelease();
    }

    public static void updateBaseOnServerRelease() {
        if (TheAppContext.getInstance().isServerRelease()) {
            BASEURL = RELEASE_URL;
        } else {
            BASEURL = TEST_URL;
        }
        String base = System.getProperty("app.baseurl");
        if (base != null) BASEURL = base;
        JeLog.e("hello", "baseUrl: " + BASEURL);
    }

    /**
     * 获取用户信息集合接口
     * 身份证实名认证接口
     * 获取版本信息集合接口
     */
    public static final String URL_ver = BASEURL + "v1";
    /**
     * 获取API密钥接口
     */
    public static final String URL_secret = BASEURL + "v1/common/secret";
    /**
     * 客户端用户登录接口
     */
    public static final String URL_login = BASEURL + "v1/client/login";
    /**
     * 发送短信接口
     */
    public static final String URL_sms = BASEURL + "v1/common/sms";
    /**
     * 刷新用户的accessToken以及expires_in接口
     */
    public static final String URL_refreshToken = BASEURL + "v1/common/refreshToken";

    /**
     * 注册用户信息接口，重置密码接口
     */
    public static final String URL_register = BASEURL + "v1/client/register";
    /**
     * 更新用户信息接口, 用户查询信息接口.
     */
    public static final String URL_client = BASEURL + "v1/client";
    /**
     * 用户订单分页列表，订单申请列表
     */
    public static final String URL_orders = BASEURL + "v1/orders";
    /**
     * 用户订单获取具体订单信息，订单申请获取具体信息
     */
    public static final String URL_order = BASEURL + "v1/order";
    /**
     * 修改订单申请
     */
    public static final String URL_grade = BASEURL + "v1/grade";
    /**
     * 客户端获取系统信息
     */
    public static final String URL_system = BASEURL + "v1/system";

    /**
     * 团队分页列表
     */
    public static final String URL_team = BASEURL + "v1/team";

    /**
     * 已经融入的剧目分页列表, 待融入的剧目分页列表
     */
    public static final String URL_growings = BASEURL + "v1/growings";

    /**
     * 已经融入的剧目详情
     */
    public static final String URL_growing = BASEURL + "v1/growing";
    public static final String URL_common = BASEURL + "v1/common";
    /**
     * 分页列表
     */
    public static final String URL_columns = BASEURL + "v1/columns";
    /**
     * 融入剧目对应的课程分页列表
     */
    public static final String URL_courses = BASEURL + "v1/courses";
    /**
     * 获取融入剧目的课程详情
     */
    public static final String URL_course = BASEURL + "v1/course";
    /**
     * 获取购物车分页列表，
     * 获取购物车列表对应的总金额接口，
     * 免费领取融入剧目
     * 课程报名加入购物车
     */
    public static final String URL_SHOP_CART = BASEURL + "v1/shopCart";
    /**
     * 客户端获取Banners基本信息
     */
    public static final String URL_banners = BASEURL + "v1/banners";
    /**
     * 点播课程，根据报名id获取点播课程分页列表
     */
    public static final String URL_vod = BASEURL + "v1/vod";
    /**
     * 获取发现页首页列表，获取发现分页列表
     */
    public static final String URL_discoveries = BASEURL + "v1/discoveries";
    /**
     * 根据id获取发现详情，获取发现详情以及答案列表，获取类型分页列表
     */
    public static final String URL_discovery = BASEURL + "v1/discovery";
    /**
     * 课程下考试
     */
    public static final String URL_questionBanks = BASEURL + "v1/questionBanks";
    /** 客户端收货地址 */
    public static final String URL_clientAddr = BASEURL + "v1/clientAddr";

    /**
     * 问答列表，获取问题对应的答案
     */
    public static final String URL_QUESTION = BASEURL + "v1/question";

}
