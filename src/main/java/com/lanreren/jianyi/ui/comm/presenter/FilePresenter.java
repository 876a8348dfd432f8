/*
 * Uploads a list of local files under a type and reports the resulting server paths to an optional
 * FileView. A null or empty list is answered at once with a made-up success. Otherwise the model
 * performs the upload, and the callbacks turn the reply's BeanFileUrl entries into a list of path
 * strings.
 */
package com.lanreren.jianyi.ui.comm.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BasePresenter;
import com.lanreren.jianyi.base.ModelCallback;
import com.lanreren.libshare.model.BeanFileUrl;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.jianyi.ui.comm.model.FileModel;
import com.lanreren.libshare.cloudres.view.FileView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FilePresenter extends BasePresenter {

    final Gson gson = new Gson();

    private FileModel mFileModel;

    private FileView mFileView;

    public FilePresenter() {
        mFileModel = new FileModel();
    }

    public Call uploadFiles(String type, List<String> files) {
        // With nothing to upload, the view is told success with code 0, message "ok" and a null
        // list. Null is returned because no request was made, so callers must allow a null Call.
        if (files == null || files.size() == 0) {
            if (mFileView != null) {
                mFileView.onUploadFiles(true, 0, "ok", null);
            }
            return null;
        }
        return mFileModel.uploadFiles(type, files, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                Type type = new TypeToken<BeanResponse<List<BeanFileUrl>>>() {
                }.getType();
                BeanResponse<List<BeanFileUrl>> response = gson.fromJson(resultState.getContent(), type);
                // Success is decided by comparing the code with JeConstants.CODE_NET_SUCCESS
                // directly rather than through requestSuccess.
                if (response.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    if (mFileView != null) {
                        List<BeanFileUrl> beanFileUrls = response.getData();
                        // Paths are collected in response order, and a null data list yields an
                        // empty result rather than null.
                        List<String> result = new ArrayList<>();
                        if (beanFileUrls != null) {
                            for (BeanFileUrl beanFileUrl : beanFileUrls) {
                                result.add(beanFileUrl.getPath());
                            }
                        }
                        mFileView.onUploadFiles(true, response.getCode(), response.getMessage(), result);
                    }
                } else {
                    if (mFileView != null) {
                        mFileView.onUploadFiles(false, response.getCode(), response.getMessage(), null);
                    }
                }

            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (mFileView != null) {
                    // Failures always report CODE_NET_ERROR with a fixed message, and the
                    // ResultState's own details are not used.
                    mFileView.onUploadFiles(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
                }
            }
        });
    }

    public FileView getFileView() {
        return mFileView;
    }

    public void setFileView(FileView fileView) {
        this.mFileView = fileView;
    }
}
