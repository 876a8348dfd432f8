/*
 * Wraps the moments web API: publishing, listing, detail, delete, thumbs-up, repost, comments and
 * replies, topic feeds and the notification list. Each public method builds its URL from
 * AppNetConfig.URL_ver plus a path, then adds the access token, client id, paging or named values
 * through BaseModel helpers. It starts the request on a fresh anonymous HttpTool whose onSuccess
 * and onFailure pass the ResultState to the given ModelCallback when that callback is not null.
 * POST bodies that carry data are a Map serialized to JSON with Gson. Publishing is two-stage:
 * images are uploaded first, and the moment is posted only after the upload succeeds.
 */
package com.lanreren.jianyi.ui.moments.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanreren.jianyi.model.BeanMoment;
import com.lanreren.jianyi.model.BeanMomentComment;
import com.lanreren.jianyi.model.BeanMomentOfTopic;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.cloudres.presenter.FilePresenter;
import com.lanreren.libshare.cloudres.view.FileView;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.user.JeUserUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MomentsModel extends BaseModel {
    /**
     * Values for the int type argument of getMoments, which sends it as the type parameter.
     */
    public static final int MOMENT_TYPE_ALL=0;
    public static final int MOMENT_TYPE_FOLLOW=1;
    public static final int MOMENT_TYPE_SELF=2;
    public static final int MOMENT_TYPE_RECOMMEND=3;
    public static final int SORT_INVALID =-1;
    public static final int SORT_BY_TIME=0;
    public static final int SORT_BY_HOT=1;


    /**
     * Uploads the images of bean to the "moments" folder through FilePresenter, then posts the
     * moment with the list returned by the upload replacing the local image list. The method
     * returns the upload's Call; the Call of the later moment post is not returned to the caller.
     */
    public Call publishMoment(final BeanMoment bean,final ModelCallback callback){
        FilePresenter filePresenter=new FilePresenter();
        FileView fileView=new FileView() {
            @Override
            public void onUploadFiles(boolean suc, int code, String msg, List<String> result) {
                if (suc){
                    bean.setImages(result);
                    addMoments(bean,callback);
                }else{
                    NetworkHttpTool.ResultState resultState=new NetworkHttpTool.ResultState();
                    BeanResponse beanResponse=new BeanResponse();
                    beanResponse.setCode(code);
                    beanResponse.setMessage(msg);
                    resultState.setContent(new Gson().toJson(beanResponse));
                    callback.onSuccess(resultState);
                }
            }
        };
        filePresenter.setFileView(fileView);
        return filePresenter.uploadFiles("moments",bean.getImages());
    }

    /**
     * Posts the moment as JSON to /moment. It is called only from the upload's success path, so
     * getImages here holds the list returned by the upload.
     */
    private Call addMoments(final BeanMoment bean,final ModelCallback callback){
        String url= appendAccessToken(AppNetConfig.URL_ver+"/moment");
        HttpTool httpTool=new HttpTool(getApplicationContext()){
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                if (callback!=null)
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                if (callback!=null)
                callback.onFailure(result);
            }
        };
        // Joins images with commas and no trailing separator, e.g. [a, b] gives "a,b". Null images
        // sends an empty string.
        StringBuilder strBuilder=new StringBuilder();
        if (bean.getImages()!=null)
        for (String str:bean.getImages()){
            if (strBuilder.length()!=0)strBuilder.append(",");
            strBuilder.append(str);
        }
        Map<String,String> param=new HashMap<>();
        param.put("clientId",getClientId());
        param.put("content",bean.getWords());
        param.put("images",strBuilder.toString());
        param.put("lat",bean.getLat());
        param.put("lng",bean.getLng());
        param.put("landmark",bean.getAddress());
        // Topic ids are added only when bean is a BeanMomentOfTopic and concatStrings returns
        // non-null, so a plain BeanMoment never carries topicIds.
        if (bean instanceof BeanMomentOfTopic){
            BeanMomentOfTopic momentOfTopic=(BeanMomentOfTopic) bean;
            String topicIdList= JeStringUtil.concatStrings(momentOfTopic.getTopicIdList());
            if (topicIdList!=null){
                param.put("topicIds",topicIdList);
            }
        }
        String bodyData=new Gson().toJson(param);
        return httpTool.postJsonRespondMain(url,bodyData);
    }

    /**
     * Delegates to the full overload with the current client id.
     */
    public Call getMoments(int type,int topicId,int pn,int ps,boolean isCheck,final ModelCallback callback){
        return getMoments(getClientId(),type,topicId,pn,ps,isCheck,callback);
    }

    /**
     * Unlike most calls here, the values go in a map from getParamsMap(false) that is handed to
     * getRespondMain, and no access token is appended to the URL. clientId is taken from the
     * caller, so it need not be the signed-in one.
     */
    public Call getMoments(String clientId,int type, int topicId, int pn, int ps, boolean isCheck, final ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/moments";
        Map<String,String> param=getParamsMap(false);
        param.put("clientId",clientId);
        param.put("type",type+"");
        param.put("pn",pn+"");
        param.put("ps",ps+"");
        // A topicId of 0 leaves the topicId parameter out. isCheck true adds isCheck=2, and false
        // omits the parameter entirely.
        if (topicId!=0){
            param.put("topicId",topicId+"");
        }
        if (isCheck){
            param.put("isCheck","2");
        }
        HttpTool httpTool=new HttpTool(getApplicationContext()){
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                if (callback!=null)
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                if (callback!=null)
                callback.onFailure(result);
            }
        };
        return httpTool.getRespondMain(url,param,null);
    }

    /**
     * The moment id and the current client id are both path segments, /moment/{id}/{clientId},
     * sent as a DELETE.
     */
    public Call deleteMoment(String id,final ModelCallback callback){
        String url=AppNetConfig.URL_ver+"/moment/"+id+"/"+getClientId();
        url= appendAccessToken(url);
        HttpTool httpTool=new HttpTool(getApplicationContext()){
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                if (callback!=null)
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                if (callback!=null)
                callback.onFailure(result);
            }
        };
        return httpTool.deleteRespondMain(url);
    }

    /**
     * POSTs to thumbsUp2 with no body; the token, client id and the author's id all travel as URL
     * parameters.
     */
    public Call thumbUpMoment(String momentId,String authorId,final ModelCallback callback){
        String url=AppNetConfig.URL_ver+"/moment/"+momentId+"/thumbsUp2";
        url= appendAccessToken(url);
        url=appendClientId(url);
        url=appendParam(url,"authorId",authorId);
        HttpTool httpTool=new HttpTool(getApplicationContext()){
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                if (callback!=null)
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                if (callback!=null)
                callback.onFailure(result);
            }
        };
        return httpTool.postRespondMain(url);
    }

    /**
     * The client id is added by appendPathClientId before the access token is appended, unlike the
     * other calls here that use appendClientId.
     */
    public Call getMomentDetail(String id ,final ModelCallback callback){
        String url=AppNetConfig.URL_ver+"/moment/"+id;
        url= appendPathClientId(url);
        url= appendAccessToken(url);
        HttpTool httpTool=new HttpTool(getApplicationContext()){
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                if (callback!=null)
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                if (callback!=null)
                callback.onFailure(result);
            }
        };
        return httpTool.getRespondMain(url,null,null);
    }

    /**
     * Only the original moment's id is used, in the path. The body carries the reposting client id
     * and the location fields of bean.
     */
    public Call repostMoment(BeanMoment bean, final ModelCallback callback) {
        String momentId=bean.getId();
        String url=AppNetConfig.URL_ver+"/moment/"+momentId+"/forward";
        url= appendAccessToken(url);
        HttpTool httpTool=new HttpTool(getApplicationContext()){
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                if (callback!=null)
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                if (callback!=null)
                callback.onFailure(result);
            }
        };
        Map<String,String> param=new HashMap<>();
        param.put("clientId",getClientId());
        param.put("landmark",bean.getAddress());
        param.put("lat",bean.getLat());
        param.put("lng",bean.getLng());
        String body=new Gson().toJson(param);
        return httpTool.postJsonRespondMain(url,body);
    }

    /**
     * GETs one page of a moment's comments, with token, client id and paging on the URL.
     */
    public Call getMomentComments(String momentId,int pn,int ps,final ModelCallback callback) {
        String url=AppNetConfig.URL_ver+"/moment/"+momentId+"/evaluations";
        url= appendAccessToken(url);
        url= appendClientId(url);
        url= appendPage(url,pn,ps);
        HttpTool httpTool=new HttpTool(getApplicationContext()){
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                if (callback!=null)
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                if (callback!=null)
                callback.onFailure(result);
            }
        };
        return httpTool.getRespondMain(url,null,null);
    }

    /**
     * Posts a comment to evaluation2. The toUser of bean is sent as the authorId query value,
     * while the body carries the head thumbnail and nickname of the user read from JeUserUtil at
     * send time.
     */
    public Call addMomentComment(BeanMomentComment bean,final ModelCallback callback) {
        String momentId=bean.getMomentId();
        String url=AppNetConfig.URL_ver+"/moment/"+momentId+"/evaluation2";
        url= appendAccessToken(url);
        url= appendParam(url,"authorId",bean.getToUser());
        HttpTool httpTool=new HttpTool(getApplicationContext()){
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                if (callback!=null)
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                if (callback!=null)
                callback.onFailure(result);
            }
        };
        Map<String,String> param=new HashMap<>();
        BeanUser user= JeUserUtil.getUser(getApplicationContext());
        param.put("authorHead",user.getHeadThumb());
        param.put("authorName",user.getNickname());
        param.put("clientId",getClientId());
        param.put("content",bean.getContent());
        param.put("momentId",momentId);
        List<String> pics=bean.getPics();
        String picsString=null;
        // Pics are joined with commas, e.g. [p1, p2, p3] gives "p1,p2,p3". annexPath is sent only
        // when the joined string is non-empty, so a null or empty list omits it.
        if (pics!=null&&pics.size()>0){
            for (int i=0;i<pics.size();i++){
                if (i==0)
                    picsString=pics.get(0);
                else
                    picsString+=","+pics.get(i);
            }
        }
        if (!TextUtils.isEmpty(picsString)){
            param.put("annexPath",picsString);
        }
        String body=new Gson().toJson(param);
        return httpTool.postJsonRespondMain(url,body);
    }

    /**
     * DELETE of one comment, addressed by the moment id and comment id in the path; no client id
     * is added.
     */
    public Call deleteMomentComment(String momentId,String commentId,final ModelCallback callback) {
        String url=AppNetConfig.URL_ver+"/moment/"+momentId+"/evaluation/"+commentId;
        url= appendAccessToken(url);
        HttpTool httpTool=new HttpTool(getApplicationContext()){
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                if (callback!=null)
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                if (callback!=null)
                callback.onFailure(result);
            }
        };
        return httpTool.deleteRespondMain(url);
    }
    /**
     * Replies to the comment named by the evaluationId of bean under its moment. The evaluation id
     * appears both in the path and in the JSON body, and toClientId is sent as toUser.
     */
    public Call addMomentCommentReply(String toClientId, BeanMomentComment bean,final ModelCallback callback) {
        String momentId=bean.getMomentId();
        String evaluationId=bean.getEvaluationId();
        String url=AppNetConfig.URL_ver+"/moment/"+momentId+"/evaluation/"+evaluationId+"/reply";
        url= appendAccessToken(url);
        HttpTool httpTool=new HttpTool(getApplicationContext()){
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                if (callback!=null)
                    callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                if (callback!=null)
                    callback.onFailure(result);
            }
        };
        Map<String,String> param=new HashMap<>();
        param.put("clientId",getClientId());
        param.put("content",bean.getContent());
        param.put("evaluationId",evaluationId);
        param.put("toUser",toClientId);
        List<String> pics=bean.getPics();
        String picsString=null;
        // Same comma joining and optional annexPath as in addMomentComment.
        if (pics!=null&&pics.size()>0){
            for (int i=0;i<pics.size();i++){
                if (i==0)
                    picsString=pics.get(0);
                else
                    picsString+=","+pics.get(i);
            }
        }
        if (!TextUtils.isEmpty(picsString)){
            param.put("annexPath",picsString);
        }
        String body=new Gson().toJson(param);
        return httpTool.postJsonRespondMain(url,body);
    }
    /**
     * DELETE addressed by the full chain of moment, comment and reply ids in the path.
     */
    public Call deleteMomentCommentReply(String momentId,String commentId,String replyId,final ModelCallback callback) {
        String url=AppNetConfig.URL_ver+"/moment/"+momentId+"/evaluation/"+commentId+"/reply/"+replyId;
        url= appendAccessToken(url);
        HttpTool httpTool=new HttpTool(getApplicationContext()){
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                if (callback!=null)
                    callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                if (callback!=null)
                    callback.onFailure(result);
            }
        };
        return httpTool.deleteRespondMain(url);
    }

    /**
     * Unlike getMoments, the topic filter here is a String, and every value, including type, goes
     * on the URL; topicId is appended last.
     */
    public Call getMomentsOfTopic(String topicId, int type,int pn,int ps, ModelCallback callback) {
        String url=AppNetConfig.URL_ver+"/moments/topic";
        url= appendAccessToken(url);
        url= appendClientId(url);
        url=appendParam(url,"type",type);
        url=appendPage(url,pn,ps);
        url= appendParam(url,"topicId",topicId);
        HttpTool httpTool=new HttpTool(getApplicationContext()){
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                if (callback!=null)
                    callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                if (callback!=null)
                    callback.onFailure(result);
            }
        };
        return httpTool.getRespondMain(url,null,null);
    }

    /**
     * Reads the notifications for the current client, whose id is a path segment.
     */
    public Call getMomentMsgNewMe(final ModelCallback callback) {
        String url=AppNetConfig.URL_ver+"/moment/"+getClientId()+"/notifies";
        url= appendAccessToken(url);
        HttpTool httpTool=new HttpTool(getApplicationContext()){
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                if (callback!=null)
                    callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                if (callback!=null)
                    callback.onFailure(result);
            }
        };
        return httpTool.getRespondMain(url,null,null);
    }

    /**
     * Sends a DELETE to the clearNotify path, which uses the same client id segment as
     * getMomentMsgNewMe.
     */
    public Call clearMomentMsgNewMe(final ModelCallback callback) {
        String url=AppNetConfig.URL_ver+"/moment/"+getClientId()+"/clearNotify";
        url= appendAccessToken(url);
        HttpTool httpTool=new HttpTool(getApplicationContext()){
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                if (callback!=null)
                    callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                if (callback!=null)
                    callback.onFailure(result);
            }
        };
        return httpTool.deleteRespondMain(url);
    }
}
