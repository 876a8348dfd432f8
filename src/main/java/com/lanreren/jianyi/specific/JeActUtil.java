/*
 * Helpers for activity and challenge screens: they map activity type codes to and from their
 * server keys, titles and share icons, and turn server strings (scales, issues, timestamps,
 * comma-joined values) into display text or local beans. Activity and task state checks all
 * compare status strings such as "over", "processing", "cycle" and "fixedProcess". Date checks
 * compare formatted strings from TimeFormatUtil as text, so they hold only while both sides share
 * one zero-padded layout. System challenges are looked up in the ActCache list, which must be
 * loaded before getSysActInfo can find anything.
 */
package com.lanreren.jianyi.specific;

import android.text.TextUtils;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.ActCache;
import com.lanreren.jianyi.localmodel.BeanActScale;
import com.lanreren.jianyi.localmodel.BeanActSignInData;
import com.lanreren.jianyi.localmodel.BeanActivityComment;
import com.lanreren.jianyi.localmodel.BeanActivityInfo;
import com.lanreren.jianyi.localmodel.BeanPersonJoin;
import com.lanreren.jianyi.model.BeanActivity;
import com.lanreren.jianyi.model.BeanActivityActionJoin;
import com.lanreren.jianyi.model.BeanActivitySubActionJoin;
import com.lanreren.jianyi.model.BeanActivityUserResult;
import com.lanreren.jianyi.model.BeanJeSysChallenge;
import com.lanreren.jianyi.model.BeanJeSysChallengeIssue;
import com.lanreren.jianyi.model.BeanJeSysChallengeQuery;
import com.lanreren.jianyi.model.BeanSubTaskInfo;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 活动相关的工具
 */
public class JeActUtil {
    //活动未达标
    public static final int AWARD_NOT_REACH = 1;
    //活动已结束，未达标
    public static final int AWARD_TO_BE = 2;
    //活动已结束，已达标
    public static final int AWARD_TAKEN = 3;

    /**
     * 活动的类型
     * @param act
     * @return
     */
    public static int getActType(String act){
        // Unknown keys, including every key not listed below, map to 0; getDealType is the reverse
        // mapping.
        int actType=0;
        switch (act){
            case "growing":
                actType=1;
                break;
            case "qds":
                actType=2;
                break;
            case "jtsx":
                actType=3;
                break;
            case "stepCount":
                actType=4;
                break;
            case "upEarly":
                actType=5;
                break;
            case "returnVisit":
                actType=6;
                break;
        }
        return actType;
    }

    /**
     * 获取到系统活动的具体信息
     * @param num
     * @return
     */
    public static BeanJeSysChallenge getSysActInfo(String num){
        List<BeanJeSysChallenge> list= ActCache.getInstance().getSysActs();
        // Returns null when the cache is empty or not yet filled, or when no cached challenge has
        // a num equal to the argument.
        if(list==null||list.isEmpty()||num==null){
            return null;
        }
        for (BeanJeSysChallenge bean:list){
            if(bean.getNum().equals(num)){
                return bean;
            }
        }
        return null;
    }
    /**
     *解析活动的积分标准
     * @param bean
     * @return
     */
    public static List<BeanActScale> parseScale(BeanJeSysChallenge bean){
       return parseScale(bean.getTargetValue());
    }
    /**
     * 解析活动的积分标准
     * @param result
     * @return
     */
    public static List<BeanActScale> parseScale(String result){
        // Each "/"-separated segment is "needValue,points", e.g. "a,5/b,10" gives two scales with
        // 5 and 10 points; a segment without a comma or with a non-integer points part throws.
        String[] scales=result.split("/");
        List<BeanActScale> list=new ArrayList<>();
        for (String scale:scales){
            String[] splits=scale.split(",");
            BeanActScale actScale=new BeanActScale();
            actScale.setNeedValue(splits[0]);
            actScale.setPoints(Integer.parseInt(splits[1]));
            list.add(actScale);
        }
        return list;
    }

    public static boolean validateTime(BeanJeSysChallengeQuery bean){
        // True only when the current issue string equals today's date string exactly.
        return bean.getCurrent().getIssue().equals(TimeFormatUtil.getNowDateString());
    }
    public static String getIssueString(String issue){
        if(issue==null){
            return "";
        }
        // Drops everything up to the first "-" and then every remaining "-", e.g. "ab-cd-ef"
        // becomes "cdef期".
        String tmp=issue.substring(issue.indexOf("-")+1).replace("-","");
        return tmp+"期";
    }
    public static String getWalkIssueString(BeanJeSysChallengeIssue issue){
        return JeActUtil.getIssueString(issue.getIssue())+" - "+issue.getScale()+"步";
    }
    public static String getSignInTimeString(String issue,String challengeTime){
        // Drops up to the first "-", turns the next "-" into 月 and appends 日, e.g. "ab-cd-ef" with
        // time "t" gives "cd月ef日 t".
        String tmp=issue.substring(issue.indexOf("-")+1).replaceFirst("-","月")+"日";
        return tmp+" "+challengeTime;
    }
    public static void showSignBeforeStart(){
        JeToastUtil.toast("还没到打卡时间，不要急哦~");
    }
    /**
     * 得到早起活动的状态
     * @param status
     * @param issue
     * @param time 时间戳
     * @return
     */
    public static String getEarlyStatusString(String status,String issue,long time){
        // A null status yields an empty string rather than throwing in the switch.
        if(status==null){
            return "";
        }
        switch (status){
            case "normal":
                String curDate = TimeFormatUtil.getNowDateString();
                // A time of 0 means no deadline, so the result stays 未打卡; otherwise it counts as
                // failed once the issue day is past, or on the issue day after the given
                // millisecond timestamp.
                if(time!=0&&
                        (String.CASE_INSENSITIVE_ORDER.compare(curDate,issue)>0||
                                (String.CASE_INSENSITIVE_ORDER.compare(curDate,issue)==0&&System.currentTimeMillis()>time))){
                    return "早起失败";
                }else{
                    return "未打卡";
                }

            case "success":
                return "早起成功";
            case "fail":
                return "早起失败";
            default:
                return "";
        }
    }
    public static String getWalkStatusString(String status,String issue,long time){
        if(status==null){
            return "";
        }
        String curDate = TimeFormatUtil.getNowDateString();
        switch (status){
            case "normal":
                // Same deadline rule as the early-rise status: time 0 never fails, a past issue
                // day or passing the deadline on the issue day does.
                if(time!=0&&
                        (String.CASE_INSENSITIVE_ORDER.compare(curDate,issue)>0||
                                (String.CASE_INSENSITIVE_ORDER.compare(curDate,issue)==0&&System.currentTimeMillis()>time))){
                    return "挑战失败";
                }else{
                    return "未打卡";
                }
            case "success":
                return "挑战成功";
            default:
                // Any other status reads as in progress while the issue is today, so "fail" only
                // shows for issues on other days.
                if(JeTimeUtil.isToday(issue)){
                    return "挑战中";
                }else if("fail".equals(status)){
                    return "挑战失败";
                }else {
                    return "";
                }
        }
    }
    public static boolean isWeightChangeMinus(float ratio){
        // True for zero or positive ratios, so no change counts with the positive case.
        return ratio>=0;
    }
    /**
     * 格式化减重
     * @param ratio
     * @return
     */
    public static String formatWeightChangeAbs(float ratio){

        // One decimal place in the device locale, so the decimal separator can differ between
        // locales.
        return String.format(Locale.getDefault(), "%.1f", Math.abs(ratio));
    }
    /**
     * 格式化减重
     * @param ratio
     * @return
     */
    public static String formatWeightChange(float ratio){

        return String.format(Locale.getDefault(), "%.1f", ratio);
    }

    public static String getPointsGetStr(float points){
        return String.format(Locale.getDefault(),"%.1f",points);
    }
    /**
     * 活动的值转换显示，针对不同的情况有不一样的显示。
     * @param type
     * @param value
     * @return
     */
    public static String getActValueStr(int type,String value){
        if(TextUtils.isEmpty(value)){
            return "";
        }
        String result="";
        switch (type){
            case 1:
            case 5:
                // The value may arrive as decimal text, so it is parsed as a double and truncated
                // to whole milliseconds before formatting.
                long timestamp=(long)Double.parseDouble(value);
                if(type==1){
                    result= TimeFormatUtil.format(new Date(timestamp),"M-dd HH:mm");
                }else{
                    result= TimeFormatUtil.format(new Date(timestamp),"HH:mm");
                }

                break;
            case 4:
                float steps=Float.parseFloat(value);
                // Step counts are rounded to a whole number, e.g. "1234.6" becomes "1235"; types
                // other than 1, 4 and 5 give an empty string.
                result =String.format(Locale.CHINA,"%.0f",steps);
                break;
        }
        return result;
    }

    /**
     * 解析需要每日自动打卡的数据
     * @param actType
     * @param value
     * @return 需要每日打卡的数据
     */
    public static BeanActSignInData parseActValue(int actType, String value){
        BeanActSignInData data=new BeanActSignInData();
        // An empty value returns a bean with no fields set, not even the activity type.
        if(TextUtils.isEmpty(value)){
            return data;
        }
        // Only type 6 has per-day data to parse; every other type gets an empty bean.
        if(actType!=6){
            return data;
        }else{

            return parseSignData(actType,value);
        }
    }
    public static String getActRankTitle(int actType){
        String title="";
        switch (actType){
            case 5:
                title="早起";
                break;
            case 1:
                title="成长300天";
                break;
            case 3:
                title="健体塑形";
                break;
            case 4:
                title="步数挑战";
                break;
            case 2:
                title="轻食";
                break;
            case 6:
                title="合作零售";
                break;
        }

        // Unknown types still return the suffix alone.
        return title+"排行榜";
    }
    public static String getRetailAmountStr(BeanActSignInData data){
        // With 3 customers and 120.5 retail this reads "合作客户3 零售120.50".
        String text="合作客户"+data.getCrsCnt()+" 零售"+getRetailAmountStr(data.getRetail());
        return text;
    }
    public static BeanActSignInData parseSignData(int actType,String value){
        BeanActSignInData data=new BeanActSignInData();
        data.setActType(actType);
        switch (actType){
            case 6:
                try {
                    // Value is "count,amount", e.g. "3,120.5" gives 3 and 120.5; both parses run
                    // before either setter, so any parse failure leaves both fields at their
                    // defaults while the type is still set.
                    String[] valueStrs=value.split(",");
                    int crsCnt=Integer.parseInt(valueStrs[0]);
                    double retail=Double.parseDouble(valueStrs[1]);
                    data.setCrsCnt(crsCnt);
                    data.setRetail(retail);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                // Type 1 keeps the raw string; other types carry only the type.
                data.setValueStr(value);
                break;
        }
        return data;
    }
    /**
     * 返回单位元的零售额
     * @param amount
     * @return
     */
    public static String getRetailAmountStr(double amount){
        // Two decimals in the device locale.
        return String.format(Locale.getDefault(),"%.2f",amount);
    }

    /**
     * 填充活动的结束时间，如果没有的话，就填充23:59:59
     * @param endTime
     * @return
     */
    public static String fillActEndTime(String endTime){
        if(TextUtils.isEmpty(endTime)){
            return "";
        }
        // A value with no colon is taken as date-only and extended to the last second of that day,
        // so the whole last day counts as inside the activity.
        if(!endTime.contains(":")){
            endTime=endTime+" 23:59:59";
        }
        return endTime;
    }
    /**
     * 填充活动的开始时间，如果没有的话，就填充00:00:00
     * @param startTime
     * @return
     */
    public static String fillActStartTime(String startTime){
        if(TextUtils.isEmpty(startTime)){
            return "";
        }
        // A date-only value is extended to midnight so it compares against full date-time strings.
        if(!startTime.contains(":")){
            startTime=startTime+" 00:00:00";
        }
        return startTime;
    }

    /**
     * 活动是否已经过期
     * @param actInfo
     * @return
     */
    public static boolean isActivityOver(BeanActivityInfo actInfo){
        // A server state of "over" decides at once; otherwise the filled end time is compared with
        // the current time as text.
        boolean isOver="over".equals(actInfo.getState());
        if(!isOver){
            String endTime=JeActUtil.fillActEndTime(actInfo.getEndTime());
            String nowTime=TimeFormatUtil.getNowString();
            // If the end time is empty the filled value is "", which any non-empty current time
            // sorts after, so the activity counts as over.
            isOver=String.CASE_INSENSITIVE_ORDER.compare(nowTime,endTime)>0;//活动是否结束
        }
        return isOver;
    }
    public static boolean isActivityOver(BeanActivity actInfo){
        // Copies state and end time into a BeanActivityInfo so both bean types share one check.
        BeanActivityInfo tmp=new BeanActivityInfo();
        tmp.setState(actInfo.getState());
        tmp.setEndTime(actInfo.getEndTime());
        return isActivityOver(tmp);
    }
    /**
     * 活动是否已经开始
     * @param actInfo
     * @return
     */
    public static boolean isActivityStarted(BeanActivityInfo actInfo){
        // Both "processing" and "over" count as started; any other state, including null, does
        // not.
        boolean isStarted="processing".equals(actInfo.getState());
        if(!isStarted){
            isStarted="over".equals(actInfo.getState());
        }
        return isStarted;
    }
    public static boolean isActivityStarted(BeanActivity actInfo){
        // Copies state and start time into a BeanActivityInfo and reuses the check above.
        BeanActivityInfo tmp=new BeanActivityInfo();
        tmp.setState(actInfo.getState());
        tmp.setStartTime(actInfo.getStartTime());
        return isActivityStarted(tmp);
    }

    public static boolean isSubTaskOver(BeanActivitySubActionJoin actionJoin){
        return "over".equals(actionJoin.getStatus());
    }
    public static void setSubTaskOver(BeanActivitySubActionJoin actionJoin){
        actionJoin.setStatus("over");
    }
    /**
     * 通过活动的结果，返回活动的状态
     * @param result
     * @return
     */
    public static int getAwardResult(BeanActivityUserResult result){
        //处理领取的结果
        int state=AWARD_NOT_REACH;
        // Any status other than "over" stays AWARD_NOT_REACH; once over, the standard flag chooses
        // between taken and to-be.
        if("over".equals(result.getStatus())){
            if(result.isUpToStandard()){
                state=AWARD_TAKEN;
            }else{
                state=AWARD_TO_BE;
            }
        }
        return state;
    }

    /**
     * 活动的打卡是否已经全部结束
     * @param list
     * @return
     */
    public static boolean isActivitySignInOver(List<BeanActivityActionJoin> list) {
        // A null or empty list counts as not finished, so at least one sign-in must exist and
        // every one must be "over".
        if(list==null||list.size()==0){
            return false;
        }else{
            for (BeanActivityActionJoin join:list){
                if(!"over".equals(join.getStatus())){
                    return false;
                }
            }
            return true;
        }
    }
    public static boolean isActivitySignInOver(BeanActivityActionJoin join){
        if(join==null){
            return false;
        }
        return "over".equals(join.getStatus());
    }

    /**
     * 处理活动的评论，以显示活动评论的图片
     * @param list
     */
    public static void fillOutActivityCommentList(List<BeanActivityComment> list){
        if(list!=null&&list.size()>0){
            for (BeanActivityComment comment:list){
                fillOutActivityCommentPics(comment);
            }
        }
    }

    public static void fillOutActivityCommentPics(BeanActivityComment comment){
        if(comment==null){
            return;
        }
        // Comma-separated annex paths become the picture list; an empty value leaves the existing
        // pictures untouched.
        String annexs=comment.getAnnexPath();
        if(TextUtils.isEmpty(annexs)){
            return ;
        }
        String[] urls=annexs.split(",");
        // Wrapped in a new ArrayList so the list can be changed later, which Arrays.asList alone
        // would not allow.
        comment.setPics(new ArrayList<String>(Arrays.asList(urls)));
    }
    /**
     * 处理用户活动的图片
     * @param bean
     */
    public static void fillOutActivityUserPics(BeanPersonJoin bean){
        if(bean==null||bean.getDetail()==null){
            return;
        }
        String annexPath=bean.getDetail().getAnnexPath();
        if(TextUtils.isEmpty(annexPath)){
            return;
        }
        // Same comma splitting as for comments, applied to the joined detail's annex path.
        String[] pics=annexPath.split(",");
        bean.setPics(new ArrayList<String>(Arrays.asList(pics)));
    }

    /**
     * 是否有子任务
     * @param actionJoin
     * @return
     */
    public static boolean hasSubTasks(BeanActivityActionJoin actionJoin){
        // Only the "fixedProcess" check type has sub-tasks; the action must have a template.
        return "fixedProcess".equals(actionJoin.getTemplate().getCheckType());
    }
    public static boolean hasTaskCompleted(BeanActivityActionJoin actionJoin){
        if("over".equals(actionJoin.getStatus())){
            return true;
        }else{
            return false;
        }
    }
    /**
     * 未完成的周期(cycle)任务需要自动打卡
     * @param actionJoin
     * @return
     */
    public static boolean isNeedAutoClockIn(BeanActivityActionJoin actionJoin){
        // A finished task never needs auto clock-in; otherwise only "cycle" tasks do.
        if(hasTaskCompleted(actionJoin)){//完成了就不需要打卡
            return false;
        }else{
            return "cycle".equals(actionJoin.getTemplate().getCheckType());
        }
    }

    public static  boolean isTaskTodayPunched(BeanActivityActionJoin actDetail){
        String name=actDetail.getTemplate().getName();
        // Today's state is read from the template name, which must contain one of the two done
        // markers.
        return name.contains("已打卡")||name.contains("已完成");
    }
    public static String getDealType(int actType){
        // Unknown codes return null, unlike getActType, which returns 0.
        String dealType=null;
        switch (actType){

            case 1:
                dealType= "growing";
                break;
            case 2:
                dealType= "qds";
                break;

            case 3:
                dealType= "jtsx";
                break;
            case 4:
                dealType= "stepCount";
                break;
            case 5:
                dealType= "upEarly";
                break;
            case 6:
                dealType= "returnVisit";
                break;
        }
        return dealType;
    }


    public static boolean canPunchAgain(String checkWay){
        // Only text and image check ways allow another punch.
        return "text".equals(checkWay)||"image".equals(checkWay);
    }

    /*体重和腰围任务是否填写*/
    public static boolean isTaskWeightWaist(BeanSubTaskInfo info){
        if("text".equals(info.getCheckWay())){
            String taskName=info.getName();
            // Needs a text check way and a name containing all three words; a null name returns
            // false.
            if(taskName!=null&&taskName.contains("体重")&&taskName.contains("腰围")&&taskName.contains("填写")){
                return true;
            }else{
                return false;
            }
        }
        return  false;
    }
    /*体重和腰围任务是否填写*/
    public static boolean isTaskWeightWaist(BeanActivitySubActionJoin info){
        // Copies the fields into a BeanSubTaskInfo so both bean types go through one rule.
        BeanSubTaskInfo clone=new BeanSubTaskInfo();
        clone.setCheckWay(info.getTaskCheckWay());
        clone.setType(info.getTaskType());
        clone.setName(info.getTaskName());
        return isTaskWeightWaist(clone);
    }

    /**
     * 得到时:分格式的时间
     * @param predict
     * @return
     */
    public static String getEarlyTimeStr(String predict){
        if(TextUtils.isEmpty(predict)){
            return "";
        }
        return  TimeFormatUtil.getHourMinuteStr(predict);
    }

    public static int getActInviteShareIcon(int type){
        // Unknown types return 0, which is no valid drawable id.
        int resId=0;
        switch (type){
            case 1:
                resId=R.drawable.pic_act_study300_cancel;
                break;
            case 2:
                resId=R.drawable.pic_fast_diet_cancel_join_top;
                break;
            case 3:
                resId=R.drawable.pic_slim_cancel_join_top;
                break;
            case 5:
                resId=R.drawable.pic_bg_early_sign;
                break;
            case 4:
                resId=R.drawable.bg_act_walk_share_bottom;
                break;
            case 6:
                resId=R.drawable.pic_act_retail_action;
                break;

        }
        return resId;
    }
}
