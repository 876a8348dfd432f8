/*
 * Reports a user action to the points service and passes the outcome to a PointsTriggerView.
 * register hands a type key and optional data to PointsTriggerModel. The callback parses the reply
 * into a BeanResponse<Integer> and, on success, credits the returned points through JePointsUtil;
 * otherwise it retries through registerActual until a stop condition is met. The retry budget is
 * the single mTryCnt field, which only the one-argument register resets, so every pending attempt
 * on one presenter draws on the same count.
 */
package com.lanreren.libshare.points;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.JePointsUtil;

import java.lang.reflect.Type;

public class PointsTriggerPresenter extends BasePresenter {
    /**
     * Type keys passed to register as type; the same string comes back as the last argument of
     * onRegisterPointsIn, so the view can tell which action was rewarded.
     */
    public static final String POINTS_INVITE_USE="je_invite";/*邀请用户注册使用App*/
    public static final String POINTS_IN_EVERY_DAY_IN="everydayLogin";/*APP每日登录*/
    public static final String POINTS_IN_GROWING="growing";/*成长记录*/
    public static final String POINTS_IN_QUESTION_ASK="question";/*问答提问 */
    public static final String POINTS_IN_QUESTION_ANSWER="questionAnswer";/*问答回答 */
    public static final String POINTS_IN_EVERY_DAY_SIGN="everydaySign";/*每日签到*/
    public static final String POINTS_IN_SHARE="share";/*分享到客户端外部*/
    public static final String POINTS_IN_FORWARD="forward";/*转发*/
    public static final String POINTS_IN_COURSE_COMMENT="courseEvalution";/*课程评论*/
    public static final String POINTS_IN_MOMENT_ADD="moments";/*添加朋友圈*/
    public static final String POINTS_IN_MOMENT_DISCUSS="momentsDiscuss";/*评论朋友圈*/
    public static final String POINTS_IN_MOMENT_THUMB_UP="momentsThumbUp";/*点赞朋友圈*/
    public static final String POINTS_IN_COURSE_THUMB_UP="courseThumbUp";/*课程点赞*/
    public static final String POINTS_IN_COURSE_LEARN="studyChapter";/*课程学习时长*/
    public static final String POINTS_IN_RETURN_VISIT="returnVisit";/*回访*/
    public static final String POINTS_IN_CERTIFICATION="certification";/*考试*/
    public static final String POINTS_WEAR_BUY="wear_buy";/*物品购买 */
    public static final String POINTS_IN_INSERT_CRM="insertCrm";/*新增客户*/
    public static final String POINTS_IN_INSERT_DOINGS="insertDoings";/*新增行动目标*/
    final Gson gson=new Gson();
    /**
     * Counts failed attempts; once it has reached 2, the next failure is reported instead of
     * retried, which gives at most three requests per reset.
     */
    private int mTryCnt=0;
    private PointsTriggerView mPointsTriggerView;
    private PointsTriggerModel mPointsTriggerModel;

    public PointsTriggerPresenter(PointsTriggerView pointsTriggerView) {
        mPointsTriggerView=pointsTriggerView;
        mPointsTriggerModel=new PointsTriggerModel();
    }

    public void register(String type){
        // Resetting here gives the new action a fresh budget of three attempts; register(type,
        // data) skips this and continues from whatever count earlier calls left.
        mTryCnt=0;
        register(type,null);
    }

    public void register(String type,String data){
        registerActual(type,data);
    }

    /**
     * Sends one request and calls itself again from the callback on a retryable result, so retries
     * run one after another, each waiting for the previous reply.
     */
    public void registerActual(final String type ,final String data){
        mPointsTriggerModel.registerPointsIn(type, data, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                // The anonymous TypeToken subclass keeps the Integer type argument, which Gson
                // needs in order to read data as an Integer.
                Type newsType = new TypeToken<BeanResponse<Integer>>(){}.getType();
                BeanResponse<Integer> beanRes=gson.fromJson(result.getContent(),newsType);
                if(beanRes.getCode()==JeConstants.CODE_NET_SUCCESS){
                    // Points are credited locally even when the view is gone; only the
                    // notification depends on isOut.
                    JePointsUtil.addPoints(beanRes.getData());
                    if(!isOut(mPointsTriggerView)){
                        mPointsTriggerView.onRegisterPointsIn(true,beanRes.getCode(),beanRes.getMessage(),beanRes.getData(),type);
                    }
                }else if(beanRes.getCode()==-1||beanRes.getCode()==4016||mTryCnt++>=2){
                    // codes -1 and 4016 are not retried
                    if(!isOut(mPointsTriggerView)){
                        // Because || short-circuits, codes -1 and 4016 stop at once without
                        // touching mTryCnt; any other code increments it, e.g. counts 0 and 1
                        // retry and a count of 2 reports failure.
                        mPointsTriggerView.onRegisterPointsIn(false,beanRes.getCode(),beanRes.getMessage(),0,type);
                    }
                }else
                    registerActual(type,data);
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                // Transport failures use the same counter as bad codes, so any mix of the two
                // still stops after the third failure; the message here is fixed rather than taken
                // from the reply.
                if(mTryCnt++>=2){
                    if(!isOut(mPointsTriggerView)){
                        mPointsTriggerView.onRegisterPointsIn(false,JeConstants.CODE_NET_ERROR,"网络异常",0,type);
                    }
                }else
                    registerActual(type,data);
            }
        });
    }

    public PointsTriggerView getPointsTriggerView() {
        return mPointsTriggerView;
    }

    public void setPointsTriggerView(PointsTriggerView mPointsTriggerView) {
        this.mPointsTriggerView = mPointsTriggerView;
    }

    /**
     * 分享内容
     */
    //加入星火活动
    public static final String SHARE_SPARK_JOIN="加入星火活动";
    //问答邀请
    public static final String SHARE_CONTENT_QUESTION="问答邀请";
    //课程
    public static final String SHARE_CONTENT_COURSE="课程";
    //会务证书
    public static final String SHARE_CONTENT_LEC_CERTIFICATE="会务证书";
    //话题动态
    public static final String SHARE_CONTENT_TOPIC_MOMENT="话题动态";
    //话题
    public static final String SHARE_CONTENT_TOPIC="话题";
    //每日签到
    public static final String SHARE_CONTENT_DAY_SIGN="每日签到";
    //步数挑战
    public static final String SHARE_CONTENT_WALK="步数挑战";
    //星火PK
    public static final String SHARE_SPARK_PK_RESULT="星火PK";
    //星火勋章
    public static final String SHARE_SPARK_MEDAL="星火勋章";
    //等级勋章
    public static final String SHARE_CONTENT_LEVEL_MEDAL="等级勋章";
    //活动结果
    public static final String SHARE_CONTENT_ACT_RESULT="活动结果";
    //活动邀请
    public static final String SHARE_CONTENT_ACT_INVITE="活动邀请";
    //邀请用户注册使用
    public static final String SHARE_APP_USE="邀请用户注册使用";
    //轻食秤市场方案
    public static final String SHARE_WT_EXP="轻食秤市场方案";
    //洋妞光仔成长记录
    public static final String SHARE_CONTENT_GAME_LEVEL_RECORD="洋妞光仔成长记录";
    //洋妞光仔时装
    public static final String SHARE_CONTENT_GAME_DRESS="洋妞光仔时装";
    //300天成长一天
    public static final String SHARE_CONTENT_STUDY300_DAY="300天成长一天";
    //客户业绩
    public static final String SHARE_CONTENT_CRM_STATS="客户业绩";
    //早起打卡
    public static final String SHARE_CONTENT_DAY_EARLY="早起打卡";

}
