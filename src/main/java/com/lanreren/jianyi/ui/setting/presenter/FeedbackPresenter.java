/*
 * Sits between FeedbackView and FeedbackModel, turning raw responses into view callbacks and
 * uploading any local images before a submission. getFeedbackTypes parses a page of types and
 * reports success only when the response code equals CODE_NET_SUCCESS. submitFeedback splits the
 * picture list into network URLs and local paths. It uploads the local paths through a
 * FilePresenter and merges the returned URLs back. It then calls submitFeedbackActual, which
 * serializes the form into JSON and posts it. One Gson instance does every parse and
 * serialization.
 */
package com.lanreren.jianyi.ui.setting.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanFeedbackType;
import com.lanreren.jianyi.ui.setting.model.FeedbackModel;
import com.lanreren.jianyi.ui.setting.view.FeedbackView;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.cloudres.presenter.FilePresenter;
import com.lanreren.libshare.cloudres.view.FileView;
import com.lanreren.libshare.common.CrashHandler;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackPresenter extends BasePresenter {
    private FeedbackView mFeedbackView;
    private FeedbackModel mFeedbackModel;
    final Gson gson = new Gson();

    public FeedbackPresenter(FeedbackView view) {
        mFeedbackView = view;
        mFeedbackModel = new FeedbackModel();
    }

    public void getFeedbackTypes(){
        mFeedbackModel.getFeedbackTypes(new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                // The TypeToken keeps the nested generic type, so Gson builds BeanFeedbackType
                // items instead of plain maps.
                Type type = new TypeToken<BeanResponse<BeanPage<BeanFeedbackType>>>() { }.getType();

                final BeanResponse<BeanPage<BeanFeedbackType>> responses = gson.fromJson(result.getContent(), type);
                if (responses.getCode() != JeConstants.CODE_NET_SUCCESS) {
                    // A server-side error keeps the server's code and message but passes a null
                    // list.
                    mFeedbackView.onGetFeedbackTypes(false, responses.getCode(), responses.getMessage(), null);
                    return;
                }
                mFeedbackView.onGetFeedbackTypes(true, responses.getCode(), responses.getMessage(), responses.getData().getPageList());

            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                // A transport failure is reported with CODE_NET_ERROR and a fixed message; nothing
                // is read from the result.
                mFeedbackView.onGetFeedbackTypes(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
            }
        });

    }

    public void submitFeedback(final String typeId, final String feedback, final List<String> pics) {
        if (pics != null && !pics.isEmpty()) {
            List<String> waitUpload = new ArrayList<>();
            for (String uri : pics) {
                if (!ImageLoadUtil.isNetUrl(uri)) {
                    waitUpload.add(uri);
                }
            }
            // The caller's list is changed in place and afterwards holds only network URLs. For
            // example, with one network URL and one local path, pics keeps the URL and waitUpload
            // gets the path.
            pics.removeAll(waitUpload);

            if (waitUpload.isEmpty()) { //全是网络照片
                submitFeedbackActual(typeId, feedback, pics);
                return;
            } else { //有本地图片
                FilePresenter filePresenter = new FilePresenter();
                filePresenter.setFileView(new FileView() {
                    @Override
                    public void onUploadFiles(boolean success, int code, String msg, List<String> afterPaths) {
                        if (success) {
                            // Uploaded URLs are appended after the kept network URLs, so local
                            // images come last in the submitted order.
                            pics.addAll(afterPaths); //本地图片上传成功的url
                            submitFeedbackActual(typeId, feedback, pics);
                        } else {
                            // On upload failure nothing is submitted; the view, if isOut says it
                            // is still present, gets the upload's code and message.
                            if (isOut(mFeedbackView)) {
                                return;
                            }

                            mFeedbackView.onSubmitFeedback(false, code, msg);
                        }
                    }
                });

                // Only the local paths are uploaded, under the "feedback" name, and the call
                // returned by uploadFiles is registered through addCall.
                addCall(filePresenter.uploadFiles("feedback", waitUpload));

            }
        } else { //无图片
            submitFeedbackActual(typeId, feedback, null);
        }

    }

    private void submitFeedbackActual(String typeId, String content, List<String> pics){

        Map<String,Object> params = new HashMap<>();
        params.put("clientId", getClientId());
        params.put("content", content);
        params.put("feedBackTypeId", typeId);
        params.put("deviceInfo", CrashHandler.getInstance().getFeedbackDeviceInfo(TheAppContext.getInstance().getApplicationContext()));
        // The images key is left out entirely when there are no pictures, which covers both the
        // null passed in the no-picture case and an empty list.
        if (pics != null && pics.size() > 0) {
            params.put("images", JeStringUtil.concatStrings(pics));
        }
        String feedbackString = gson.toJson(params);
        mFeedbackModel.submitFeedback(feedbackString, new ModelCallback() {

            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                // Parsed as a raw BeanResponse because only the code and message are read.
                final BeanResponse responses = gson.fromJson(result.getContent(), BeanResponse.class);
                if (responses.getCode() != JeConstants.CODE_NET_SUCCESS) {
                    mFeedbackView.onSubmitFeedback(false, responses.getCode(), responses.getMessage());
                    return;
                }
                mFeedbackView.onSubmitFeedback(true, responses.getCode(), responses.getMessage());

            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                mFeedbackView.onSubmitFeedback(false, JeConstants.CODE_NET_ERROR, "网络异常");

            }
        });

        // Runs after the request is handed to the model and outside its callbacks, so it happens
        // whatever the submission outcome.
        CrashHandler.getInstance().uploadFeedback(TheAppContext.getInstance().getApplicationContext(), content);

    }
}
