package com.lanreren.libshare.cloudres.view;

import com.lanreren.libshare.base.BaseView;

/**
 * 上传文件的View
 */
public interface SingleFileView extends BaseView {
    /**
     * url is the path the server stored the file under, localPath the local file that was
     * uploaded; wh its size.
     */
    void onUploadFile(boolean ret, int code, String message, String url, String localPath, int[] wh);
}
