/*
 * Client for the topic endpoints: paged topic lists filtered by list type and topic type, paged
 * topic types with an optional name filter, a single topic fetch, and the attention request for
 * the current client. Each method appends the token and other values to the URL through BaseModel
 * helpers. It sends the request with an anonymous HttpTool that forwards the ResultState to the
 * ModelCallback only when that callback is not null, and returns the okhttp Call.
 */
package com.lanreren.jianyi.ui.moments.model;

import android.text.TextUtils;

import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import okhttp3.Call;

public class TopicModel extends BaseModel {
    /**
     * String constants for topic list requests; getTopics takes both type and topicTypeId as
     * strings and appends them as given.
     */
    public static final String LIST_TYPE_ALL="0";
    public static final String LIST_TYPE_RECOMMEND="1";
    public static final String TOPIC_TYPE_ALL="0";


    /**
     * Paging is appended before the filters. topicTypeId and type are appended every time, unlike
     * the name filter in getTopicTypes.
     */
    public Call getTopics(String type,String topicTypeId,int pn,int ps,final ModelCallback callback) {
        String url= AppNetConfig.URL_ver+"/topics";
        url= appendAccessToken(url);
        url= appendClientId(url);
        url= appendPage(url,pn,ps);
        url= appendParam(url,"topicTypeId",topicTypeId);
        url= appendParam(url,"type",type);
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

    public Call getTopicTypes(String name,int pn,int ps, final ModelCallback callback) {
        String url=AppNetConfig.URL_ver+"/topicTypes";
        url= appendAccessToken(url);
        url=appendPage(url,pn,ps);
        // A null or empty name leaves the name parameter off, so the request carries no name
        // filter.
        if (!TextUtils.isEmpty(name))
            url=appendParam(url,"name",name);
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
     * GETs one topic by id as a path segment, with token and client id on the URL.
     */
    public Call getTopicById(String topicId, final ModelCallback callback) {
        String url=AppNetConfig.URL_ver+"/topic/"+topicId;
        url= appendAccessToken(url);
        url= appendClientId(url);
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
     * POSTs with no body to /topic/{id}/attention/{clientId}. The request carries no follow or
     * unfollow flag, so the same request is sent whether or not the client already follows the
     * topic.
     */
    public Call followOrNotTopic(String topicId, final ModelCallback callback) {
        String url=AppNetConfig.URL_ver+"/topic/"+topicId+"/attention/"+getClientId();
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
        return httpTool.postRespondMain(url);
    }
}
