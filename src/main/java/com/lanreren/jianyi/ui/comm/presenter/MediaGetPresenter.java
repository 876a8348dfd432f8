/*
 * Resolves a media key to a string, either synchronously with getStreamSync or asynchronously with
 * getMediaUrl, which reports to an optional MediaGetView. Both paths parse the reply as a
 * BeanResponse of String. The async path passes its call to addCall and sends the key back with
 * each result.
 */
package com.lanreren.jianyi.ui.comm.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BasePresenter;
import com.lanreren.jianyi.base.ModelCallback;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanRawResponse;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.jianyi.ui.comm.model.MediaGetModel;
import com.lanreren.libshare.cloudres.view.MediaGetView;

import java.lang.reflect.Type;

public class MediaGetPresenter extends BasePresenter {

    final Gson gson = new Gson();

    private MediaGetModel mMediaGetModel;

    private MediaGetView mMediaGetView;

    public MediaGetPresenter() {
        mMediaGetModel = new MediaGetModel();
    }

    /**
     * The model call returns its response directly, so the calling thread waits for it. Null comes
     * back when there is no raw response, when the raw response is not successful, or when the
     * decoded code differs from CODE_NET_SUCCESS, and callers cannot tell these cases apart.
     */
    public String getStreamSync(String key) {
        BeanRawResponse beanRawResponse = mMediaGetModel.getStreamSync(key);
        if (beanRawResponse != null && beanRawResponse.isSuccess()) {
            Type type = new TypeToken<BeanResponse<String>>() {

            }.getType();
            BeanResponse<String> response = gson.fromJson(beanRawResponse.getContent(), type);
            if (response.getCode() == JeConstants.CODE_NET_SUCCESS) {
                return response.getData();
            }
        }
        return null;
    }

    public void getMediaUrl(final String key) {
        addCall(mMediaGetModel.getStream(key, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                Type type = new TypeToken<BeanResponse<String>>() {

                }.getType();
                BeanResponse<String> response = gson.fromJson(resultState.getContent(), type);
                // Unlike getStreamSync, this path judges success with requestSuccess.
                if (requestSuccess(response)) {
                    if (mMediaGetView != null) {
                        mMediaGetView.onGetMediaUrl(true, response.getCode(), response.getMessage(), response.getData(), key);
                    }
                } else {
                    if (mMediaGetView != null) {
                        mMediaGetView.onGetMediaUrl(false, response.getCode(), response.getMessage(), null, key);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (mMediaGetView != null) {
                    // Transport failures use CODE_NET_ERROR and a fixed message instead of the
                    // ResultState details.
                    mMediaGetView.onGetMediaUrl(false, JeConstants.CODE_NET_ERROR, "网络异常", null, key);
                }
            }
        }));
    }


    public void setMediaGetView(MediaGetView mediaGetView) {
        this.mMediaGetView = mediaGetView;
    }
}
