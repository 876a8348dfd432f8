/*
 * Resolves a media id to a playable URL and hands the result to one of two view callbacks.
 * getStreamSync blocks and returns the URL or null. The two getMediaUrl overloads answer at once
 * for local paths; otherwise they start an asynchronous request through MediaGetModel and report
 * from its callback. Results go to mMediaGetView or mMediaGetView2, so the matching setter must be
 * called first. Responses are JSON envelopes that the shared Gson instance decodes as
 * BeanResponse<String>, with the URL in the data field.
 */
package com.lanreren.libshare.cloudres.presenter;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanRawResponse;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.cloudres.model.MediaGetModel;
import com.lanreren.libshare.cloudres.view.MediaGetView;
import com.lanreren.libshare.cloudres.view.MediaGetView2;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.JePathUtil;

import java.lang.reflect.Type;

public class MediaGetPresenter extends BasePresenter {
    /**
     * One Gson instance is shared by the blocking method and both asynchronous callbacks.
     */
    final Gson gson = new Gson();
    private MediaGetView mMediaGetView;
    private MediaGetView2 mMediaGetView2;

    private MediaGetModel mMediaGetModel = new MediaGetModel();

    /**
     * Blocking variant with no view involved; returns null unless the raw response exists, reports
     * success, and its decoded code equals CODE_NET_SUCCESS.
     */
    public String getStreamSync(String mediaId) {
        BeanRawResponse beanRawResponse = mMediaGetModel.getStreamSync(mediaId);
        if (beanRawResponse != null && beanRawResponse.isSuccess()) {
            // The anonymous TypeToken subclass keeps the generic argument, so Gson decodes the
            // data field as a String.
            Type type = new TypeToken<BeanResponse<String>>() {
            }.getType();
            BeanResponse beanResponse = gson.fromJson(beanRawResponse.getContent(), type);
            if (beanResponse.getCode() == JeConstants.CODE_NET_SUCCESS) {
                String url = (String) beanResponse.getData();
                return url;
            }
        }
        return null;
    }

    public void getMediaUrl(final String mediaId) {

        // A local path needs no server lookup: the path is reported as the URL, with code 0 and an
        // empty message, before this method returns.
        if (JePathUtil.isLocalPath(mediaId)) {
            mMediaGetView.onGetMediaUrl(true, 0, "", mediaId, mediaId);
            return;
        }
        // 后台创建任务，查询结果
        addCall(mMediaGetModel.getStream(mediaId, new ModelCallback() {

            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                // The result is dropped when isOut() reports true or no view is attached, so
                // nothing is delivered to a view that has gone away.
                if (isOut() || (mMediaGetView == null)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<String>>() {
                }.getType();
                BeanResponse beanResponse = gson.fromJson(resultState.getContent(), type);
                // On a rejected response the server's own code and message are passed on, with a
                // null URL.
                if (requestSuccess(beanResponse)) {
                    String url = (String) beanResponse.getData();
                    mMediaGetView.onGetMediaUrl(true, beanResponse.getCode(), beanResponse.getMessage(), url, mediaId);
                } else {
                    mMediaGetView.onGetMediaUrl(false, beanResponse.getCode(), beanResponse.getMessage(), null, mediaId);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut() || (mMediaGetView == null)) {
                    return;
                }
                String errorString = resultState.getContent();
                // A failure whose text contains "IllegalStatus" is shown to the user as
                // "processing, please retry later" instead of the raw error.
                if (errorString.contains("IllegalStatus")) {
                    errorString = "处理中，请稍后重试";
                }
                mMediaGetView.onGetMediaUrl(false, JeConstants.CODE_NET_ERROR, errorString, null, mediaId);
            }
        }));
    }

    /**
     * Same flow as the single-argument overload, but index and view travel through unchanged, so
     * the receiver can tell which item the URL belongs to.
     */
    public void getMediaUrl(final String mediaId, final int index, final View view) {
        // 后台创建任务，查询结果
        if (JePathUtil.isLocalPath(mediaId)) {
            mMediaGetView2.onGetMediaUrl(true, 0, "", mediaId, mediaId, index, view);
            return;
        }

        addCall(mMediaGetModel.getStream(mediaId, new ModelCallback() {

            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut() || (mMediaGetView2 == null)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<String>>() {
                }.getType();
                BeanResponse beanResponse = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(beanResponse)) {
                    String url = (String) beanResponse.getData();
                    mMediaGetView2.onGetMediaUrl(true, beanResponse.getCode(), beanResponse.getMessage(), url, mediaId, index, view);
                } else {
                    mMediaGetView2.onGetMediaUrl(false, beanResponse.getCode(), beanResponse.getMessage(), null, mediaId, index, view);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut() || (mMediaGetView2 == null)) {
                    return;
                }
                String errorString = resultState.getContent();
                if (errorString.contains("IllegalStatus")) {
                    errorString = "处理中，请稍后重试";
                }
                mMediaGetView2.onGetMediaUrl(false, JeConstants.CODE_NET_ERROR, errorString, null, mediaId, index, view);
            }
        }));
    }

    /**
     * Only this view receives results from getMediaUrl(String).
     */
    public void setMediaGetView(MediaGetView inView) {
        mMediaGetView = inView;
    }

    /**
     * Only this view receives results from the three-argument getMediaUrl.
     */
    public void setMediaGetView2(MediaGetView2 inView) {
        mMediaGetView2 = inView;
    }
}
