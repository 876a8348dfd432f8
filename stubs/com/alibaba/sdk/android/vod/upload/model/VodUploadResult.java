// Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload.model.VodUploadResult), not served by any registry: only what this app calls.
package com.alibaba.sdk.android.vod.upload.model;

/**
 * Handed to onUploadSucceed; the app reads nothing from it (the video id is the one GET /vod/token
 * answered).
 */
public class VodUploadResult {
}
