// Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload.VODUploadClient), not served by any registry: only what this app calls.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;

public interface VODUploadClient {
    void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress);

    void clearFiles();
}
