/*
 * Builds the web page and share links the app hands out, as plain strings. Most links are fixed
 * addresses with ids and client ids appended or filled into a String.format pattern. Some switch
 * between a release and a test path via TheAppContext.isServerRelease, and the user-terms and
 * privacy pages switch on TheAppContext.appNameV2. Concatenated and formatted values go in as
 * given, with no URL encoding; one method leaves query building to JeWebUtil.appendUrlParams
 * instead.
 */
package com.lanreren.jianyi.config;

import com.lanreren.libcore.TheAppContext;
import com.lanreren.libshare.config.TheH5LocUtil;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeWebUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class H5LocHelper {
    //--------------------------module- share -start ----------------------------------------

    public static String getShareActivityInviteUrl(String activityId, String dealType,
                                                   String nickname) {
        // activityId fills both the id and doingsId parameters. Example: on a release server with
        // activityId 12 and dealType 3, the result ends in
        // /mobile/activity?id=12&doingsId=12&dealType=3.
        return (TheAppContext.getInstance().isServerRelease()
                ? "http://www.appsite.example/mobile/activity"
                : "http://www.appsite.example/mobile-test/activity") + "?id="
                + activityId + "&doingsId=" + activityId + "&dealType=" + dealType;
    }

    public static String getShareQuestionUrl(long questionId, String clientId){
        return (TheAppContext.getInstance().isServerRelease()? "http://www.appsite.example/mobile/question" : "http://www.appsite.example/mobile/question")
                +"?questionId=" +questionId
                +"&clientId=" +clientId;
    }

    public static String getShareMissionRecordsUrl(int gameId, String clientId){
        return (TheAppContext.getInstance().isServerRelease()? "http://www.appsite.example/mobile/growrecord" : "http://www.appsite.example/mobile/growrecord")
                +"?gameId=" +gameId
                +"&clientId=" +clientId;
    }

    public static String getEarlyWalkShareUrl(int ruleType, String clientId, String startDate, int day, String checkValue){
        String baseUrl = "http://www.appsite.example/share/share_getup.html";
        Map<String, String> params = new HashMap<>();
        // Rule type 5 maps to type 2 and every other rule type to 1. The parameters sit in a
        // HashMap, whose iteration order is unspecified, so their order in the link rests on how
        // appendUrlParams walks the map.
        int type = ruleType == 5 ? 2 : 1;
        params.put("type", "" + type);
        params.put("clientId", clientId);
        params.put("day", "" + day);
        params.put("checkValue", checkValue);
        params.put("date", startDate);

        String share = JeWebUtil.appendUrlParams(baseUrl, params);

        return share;
    }

    public static String getDownloadShareUrl(){
        return TheH5LocUtil.getDownloadShareUrl();
    }

    public static String getCourseShareUrl(String courseId, String chapterId, String sectionId){
        String format = "http://www.appsite.example/mobile/course/#/course/coursedetail/chapter?courseId=%s&chapterId=%s&sectionId=%s";
        // The arguments fill courseId, chapterId and sectionId in that order.
        return String.format(format, courseId, chapterId, sectionId);
    }

    public static String getColumnLiuShareUrl(long columnId,long courseId,long chapterId){
        String format = "http://static.appsite.example/mp/column-share?id=%s";
        // The single %s takes chapterId turned into text, so a chapterId of 7 gives a link ending
        // in ?id=7.
        return String.format(format,""+chapterId);
    }

    public static String getArticleShareUrl(String id){
        String format = "http://www.appsite.example/mobile/discovery/discovery_share.html?discoveryId=%s";
        return String.format(format, id);

    }

    public static String getTopicShareUrl(String id, String clientId){
        String format = "http://www.appsite.example/mobile/topic?topicId=%s&clientId=%s";
        return String.format(format, id, clientId);
    }

    public static String getMomentOfTopicShareUrl(String topicId, String clientId, String momentId){
        String format = "http://www.appsite.example/mobile/topic?topicId=%s&clientId=%s&momentId=%s";
        return String.format(format, topicId, clientId, momentId);
    }

    public static String getInviteShareUrl(String clientId){
        // Release servers use the /mp/ path and test servers /mp-test/; the client id becomes the
        // sharerId parameter.
        return (TheAppContext.getInstance().isServerRelease()
                ? "http://www.appsite.example/mp/mall-register/index.html"
                : "http://www.appsite.example/mp-test/mall-register/index.html") + "?sharerId=" + clientId;
    }

    public static String getSpringActInviteShareUrl(String clientId){

        // Same register page and server switch as getInviteShareUrl, plus a fixed shareSource
        // parameter.
        return (TheAppContext.getInstance().isServerRelease()
                ? "http://www.appsite.example/mp/mall-register/index.html"
                : "http://www.appsite.example/mp-test/mall-register/index.html") + "?sharerId="
                + clientId + "&shareSource="+ "NEW_YEAR_GAME_PRESENT";
    }

    public static String getSparkActInviteShareUrl(String clientId){

        // Unlike the other release/test switches, the release link here uses https while the test
        // link stays on http.
        return (TheAppContext.getInstance().isServerRelease()
                ? "https://www.appsite.example/mp/starfire-register/index.html"
                : "http://www.appsite.example/mp-test/starfire-register/index.html") + "?sharerId="
                + clientId;
    }

    public static String getSysActivityUrl(String sysTeamObjId) {
        String print = "http://www.appsite.example/mp/nianhuichoujiang?activityLotteryId=" + sysTeamObjId;

        // The client id is not passed in but read from JeUserUtil.getClientId() at call time;
        // getSysTeamLotteryUrl below does the same.
        return print + "&clientId=" + JeUserUtil.getClientId();
    }

    public static String getSysTeamLotteryUrl(String sysTeamObjId) {
        String print = "http://www.appsite.example/mp/systemlottery/index.html?activityLotteryId=" + sysTeamObjId;

        return print + "&clientId=" + JeUserUtil.getClientId();
    }

    public static String getDownloadForSysTeamLotteryUrl(String sysTeamObjId){
        // Carries only the lottery id, with no client id, unlike the two lottery page links above.
        return "http://www.appsite.example/share/download.html?page=activityLottery&activityLotteryId="
                + sysTeamObjId;
    }

    //--------------------------module- share -end ----------------------------------------

    //---------------reg book

    public static String getUserTermsUrl() {

        // When appNameV2 is set a separate terms page is returned; getPrivacyTermsUrl follows the
        // same rule.
        if(TheAppContext.getInstance().appNameV2){
            return "https://www.appsite.example/share/yonghufuwuxieyi-oppo.html";
        }

        return "https://www.appsite.example/share/yonghufuwuxieyi.html";
    }

    public static String getPrivacyTermsUrl() {
        if(TheAppContext.getInstance().appNameV2){
            return "https://www.appsite.example/share/yinsizhengce-oppo.html";
        }

        return "https://www.appsite.example/share/yinsizhengce.html";
    }

    public static String getInfoCollectionTermsUrl() {
        boolean oppo = TheAppContext.getInstance().appNameV2;

        return "https://www.appsite.example/share/userinfocollection.html";
    }

    public static String getInfoShareTermsUrl() {
        boolean oppo = TheAppContext.getInstance().appNameV2;

        return "https://www.appsite.example/share/thirdshare.html";
    }

    public static String getWtExpShareUrl(String caseCollectId){
        String print = "http://static.appsite.example/mp/case-share?caseCollectId=%s";
        return String.format(print, caseCollectId);
    }

    public static String getWtMemberShareUrl(long clientId){
        // Release servers get the familyregister path and test servers familyregister-test, each
        // with the client id as familyClientId.
        if(TheAppContext.getInstance().isServerRelease()){
            return "http://static.appsite.example/"
                    +"/mp/familyregister?familyClientId=" + clientId;
        }

        return "http://static.appsite.example/mp/familyregister-test?familyClientId=" + clientId;
    }

    //------------lec
    public static String getLecCheckInUrl(long meetingAffairsId){

        // Returns an in-app deep link on the xzjjianyi scheme for the checkIn page, not a web
        // address.
        return "xzjjianyi://jianyi?page=checkIn&meetingAffairsId="+meetingAffairsId;
    }

    public static String getLecSummaryExpShareUrl(long meetingAffairsId, long masdSummaryId){
        String format = "http://static.appsite.example/mp/affair-summary/index.html?meetingAffairsId=%d&masdSummaryId=%d";
        // Both ids are long values printed by %d in the default locale. Example: ids 5 and 9 give
        // a link ending in ?meetingAffairsId=5&masdSummaryId=9.
        return String.format(Locale.getDefault(), format, meetingAffairsId, masdSummaryId);
    }

    public static String getTmMemberFillShareUrl(long classId ,long  gradeId, long meetingAffairsId, long clientId){
        String format = "https://www.appsite.example/mp/growing?clientId=%d";
        return String.format(Locale.getDefault(), format,clientId);
    }


    //------------activity rule.
    public static String getActRuleUrl(int actType) {
        String print = null;
        // Maps activity types 1 through 6 to their rule pages; any other type matches no case and
        // the method returns null, so callers must handle a null link.
        switch (actType){
            case 1:
                print = "http://www.appsite.example/share/czsbt_note.html";
                break;
            case 2:
                print = "http://www.appsite.example/share/qds_note.html";
                break;
            case 3:
                print = "http://www.appsite.example/share/jtsx_note.html";
                break;
            case 4:
                print = "http://www.appsite.example/share/step_number_note.html";
                break;
            case 5:
                print = "http://www.appsite.example/share/get_up_note.html";
                break;
            case 6:
                print = "http://www.appsite.example/share/hzyls_note.html";
                break;

        }

        return print;
    }
}
