// Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload.model.VodUploadResult), not served by any registry: only what this app calls.
package com.alibaba.sdk.android.vod.upload.model;

/**
 * Never produced here, since nothing is uploaded; the app only names it in its callback.
 */
public class VodUploadResult {
}
