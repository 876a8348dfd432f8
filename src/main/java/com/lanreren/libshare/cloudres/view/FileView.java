/*
 * Callback for a multi-file upload: outcome, code, message and media list.
 */
package com.lanreren.libshare.cloudres.view;

import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * 上传文件的View
 */
public interface FileView extends BaseView {
    void onUploadFiles(boolean ret, int code, String message, List<String> mediaList);
}
