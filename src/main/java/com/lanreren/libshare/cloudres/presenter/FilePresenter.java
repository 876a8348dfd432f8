/*
 * Presents file operations to views: image uploads, image-size lookups, and audio or video
 * uploads. Image work goes through FileModel, whose raw JSON replies are parsed here with the
 * shared Gson into BeanResponse objects before the matching view (FileView, SingleFileView or
 * ImageInfoView) is notified; the views are set beforehand through setters. Audio and video
 * uploads take two steps: getVideoUploadAuth asks the server for credentials, then realUploadVideo
 * hands the local file to the VOD upload client, whose callbacks are posted to the app handler and
 * relayed to a JeRetCallback. checkUploadPics uploads only the non-network paths and merges the
 * returned server paths with the rest.
 */
package com.lanreren.libshare.cloudres.presenter;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.callback.JeRetCallback;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanRawResponse;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.cloudres.model.FileModel;
import com.lanreren.libshare.cloudres.view.FileView;
import com.lanreren.libshare.cloudres.view.ImageInfoView;
import com.lanreren.libshare.cloudres.view.SingleFileView;
import com.lanreren.libshare.model.BeanFileUrl;
import com.lanreren.libshare.model.BeanVideoUploadAuth;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JePathUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class FilePresenter extends BasePresenter {
    /**
     * Shared by every parser in this presenter, including the anonymous callbacks.
     */
    final Gson gson = new Gson();
    /**
     * Created once in the constructor and used for every request this presenter makes.
     */
    private FileModel mFileModel;
    private FileView mFileView;
    private ImageInfoView mImageInfoView;
    /**
     * The target of uploadFile; the network callbacks skip it when it is null.
     */
    private SingleFileView mSingleFileView;

    public FilePresenter() {
        super();
        mFileModel = new FileModel();
    }

    public void setImageInfoView(ImageInfoView imageInfoView) {
        mImageInfoView = imageInfoView;
    }


    public FileView getFileView() {
        return mFileView;
    }

    public void setFileView(FileView fileView) {
        mFileView = fileView;
    }

    public void setSingleFileView(SingleFileView singleFileView) {
        mSingleFileView = singleFileView;
    }

    /**
     * Uploads one image by wrapping it in a single-element list, so FileModel's multipart path is
     * reused. Returns null when path is empty or when FileModel returns null after a compression
     * failure.
     */
    public Call uploadFile(final String sub, final String path) {
        Call call = null;
        if (TextUtils.isEmpty(path)) {
            mSingleFileView.onUploadFile(false, JeConstants.CODE_INPUT_ERROR, "no image to upload", null, path, null);
        } else {
            call = mFileModel.uploadFiles(sub, Collections.singletonList(path), new ModelCallback() {
                @Override
                public void onSuccess(NetworkHttpTool.ResultState result) {
                    // The TypeToken keeps the generic list type, so Gson builds BeanFileUrl items
                    // instead of plain maps.
                    Type type = new TypeToken<BeanResponse<List<BeanFileUrl>>>() {
                    }.getType();
                    BeanResponse<List<BeanFileUrl>> beanResponse = gson.fromJson(result.getContent(), type);
                    if (beanResponse.getCode() == JeConstants.CODE_NET_SUCCESS) {
                        if (mSingleFileView != null) {
                            List<BeanFileUrl> beanFileUrls = beanResponse.getData();
                            // Only the path field of each BeanFileUrl is kept, in the order the
                            // server listed them.
                            List<String> storPaths = new ArrayList<>();
                            if (beanFileUrls != null) {
                                for (BeanFileUrl beanFileUrl : beanFileUrls) {
                                    storPaths.add(beanFileUrl.getPath());
                                }
                            }
                            //获取图片尺寸信息
                            List<int[]> imageSizes = (List<int[]>) result.getExtra();
                            // The extra set by FileModel holds one int[2] per uploaded path; with
                            // a single path, index 0 is this image's size, paired with the first
                            // stored path.
                            mSingleFileView.onUploadFile(true, beanResponse.getCode(), beanResponse.getMessage(),
                                    storPaths.get(0), path, imageSizes.get(0));
                        }

                    } else {
                        if (mSingleFileView != null) {
                            mSingleFileView.onUploadFile(false, beanResponse.getCode(),
                                    beanResponse.getMessage(), null, path, null);
                        }
                    }

                }

                @Override
                public void onFailure(NetworkHttpTool.ResultState error) {
                    if (mSingleFileView != null) {
                        // Transport failures report CODE_NET_ERROR with a fixed message; the error
                        // state's own code is not passed on.
                        mSingleFileView.onUploadFile(false, JeConstants.CODE_NET_ERROR, "网络异常", null, path, null);
                    }
                }
            });
        }
        return call;
    }


    /**
     * Null or empty paths count as success with no stored paths and no request, so a caller can
     * treat "nothing to upload" like a finished upload.
     */
    public Call uploadFiles(String sub, final List<String> paths) {
        Call begin = null;
        if (paths == null || paths.size() == 0) {
            if (mFileView != null) {
                mFileView.onUploadFiles(true, 0, "ok", null);
            }

        } else {
            begin = mFileModel.uploadFiles(sub, paths, new ModelCallback() {
                @Override
                public void onSuccess(NetworkHttpTool.ResultState result) {
                    Type type = new TypeToken<BeanResponse<List<BeanFileUrl>>>() {
                    }.getType();
                    BeanResponse<List<BeanFileUrl>> beanResponse = gson.fromJson(result.getContent(), type);
                    // Success is decided by the body code, not by the HTTP status; any other code
                    // goes to the view with the server's message.
                    if (beanResponse.getCode() == JeConstants.CODE_NET_SUCCESS) {
                        if (mFileView != null) {
                            List<BeanFileUrl> beanFileUrls = beanResponse.getData();
                            List<String> storPaths = new ArrayList<>();
                            if (beanFileUrls != null) {
                                for (BeanFileUrl beanFileUrl : beanFileUrls) {
                                    storPaths.add(beanFileUrl.getPath());
                                }
                            }
                            // storPaths is in the order the server listed the files.
                            mFileView.onUploadFiles(true, beanResponse.getCode(),
                                    beanResponse.getMessage(), storPaths);
                        }

                    } else {
                        if (mFileView != null) {
                            mFileView.onUploadFiles(false, beanResponse.getCode(),
                                    beanResponse.getMessage(), null);
                        }
                    }

                }

                @Override
                public void onFailure(NetworkHttpTool.ResultState error) {
                    if (mFileView != null) {
                        mFileView.onUploadFiles(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
                    }
                }
            });
        }
        return begin;
    }

    /**
     * Looks up width and height through the URL that ImageLoadUtil.getUrlForInfo derives from
     * imageSource. Returns the request Call, or null when no URL could be derived.
     */
    public Call getImageSize(String imageSource) {
        final String url = ImageLoadUtil.getUrlForInfo(imageSource);
        Call call;
        if (!TextUtils.isEmpty(url)) {
            call = mFileModel.getImageInfo(url, new ModelCallback() {
                @Override
                public void onSuccess(NetworkHttpTool.ResultState result) {
                    // Nothing is delivered once isOut returns true for the info view; the same
                    // check guards onFailure.
                    if (isOut(mImageInfoView)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(result.getContent())) {
                        try {
                            Type type = new TypeToken<Map<String, Object>>() {
                            }.getType();
                            // Gson reads nested JSON objects into maps, so the expected body has a
                            // shape like
                            // {"ImageWidth":{"value":"800"},"ImageHeight":{"value":"600"}}, which
                            // gives size {800, 600}.
                            Map<String, Object> map = gson.fromJson(result.getContent(), type);
                            int[] size = new int[]{0, 0};
                            Map<String, String> widthMap = (Map<String, String>) map.get("ImageWidth");
                            // A missing key, or a value that is not a numeric string, throws and
                            // is caught below, which ends in the same failure report as a zero
                            // size.
                            int imageWidth = Integer.parseInt(widthMap.get("value"));
                            Map<String, String> heightMap = (Map<String, String>) map.get("ImageHeight");
                            int imageHeight = Integer.parseInt(heightMap.get("value"));
                            size[0] = imageWidth;
                            size[1] = imageHeight;
                            // Both dimensions must be positive; a width or height of 0 or less
                            // counts as failure.
                            if (size[0] > 0 && size[1] > 0) {
                                mImageInfoView.onGetImageInfo(true, 0, "", url, size);
                            } else {
                                mImageInfoView.onGetImageInfo(false, JeConstants.CODE_NET_ERROR,
                                        "获取图片信息失败", url, null);
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                            mImageInfoView.onGetImageInfo(false, JeConstants.CODE_NET_ERROR,
                                    "获取图片信息失败", url, null);
                        }
                    } else {
                        mImageInfoView.onGetImageInfo(false, JeConstants.CODE_NET_ERROR,
                                "获取图片信息失败", url, null);
                    }
                }

                @Override
                public void onFailure(NetworkHttpTool.ResultState error) {
                    if (isOut(mImageInfoView)) {
                        return;
                    }
                    // Unlike the other failure paths here, the code and message come from the
                    // error state through getErrorCode and getErrorMsg.
                    mImageInfoView.onGetImageInfo(false, getErrorCode(error),
                            getErrorMsg(error), url, null);
                }
            });
        } else {
            // With no derivable URL the view is called with ok true, CODE_INPUT_ERROR and a {0, 0}
            // size, and no request is made.
            mImageInfoView.onGetImageInfo(true, JeConstants.CODE_INPUT_ERROR, "", url, new int[]{0, 0});
            call = null;
        }
        return call;
    }

    /**
     * The blocking form of getImageSize: returns {0, 0} when there is no URL, when the response is
     * not a success, or when parsing fails.
     */
    public int[] getImageSizeSync(String imageSource) {
        final String url = ImageLoadUtil.getUrlForInfo(imageSource);
        int[] size = new int[]{0, 0};
        if (TextUtils.isEmpty(url)) {
            return size;
        }
        BeanRawResponse beanRawResponse = mFileModel.getImageInfoSync(url);
        if (beanRawResponse.isSuccess()) {
            try {
                Type type = new TypeToken<Map<String, Object>>() {
                }.getType();
                Map<String, Object> map = gson.fromJson(beanRawResponse.getContent(), type);
                Map<String, String> widthMap = (Map<String, String>) map.get("ImageWidth");
                int imageWidth = Integer.parseInt(widthMap.get("value"));
                Map<String, String> heightMap = (Map<String, String>) map.get("ImageHeight");
                int imageHeight = Integer.parseInt(heightMap.get("value"));
                // Both values are parsed before either is stored, so a parse failure leaves the
                // array at {0, 0} rather than half filled.
                size[0] = imageWidth;
                size[1] = imageHeight;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return size;
    }

    /**
     * Returns true only when a local file needs uploading and the credential request has started.
     * An empty path yields onSuccess(null), and a non-local path is passed straight to onSuccess
     * as already uploaded.
     */
    public boolean checkUploadVideo(String videosPath, int courseDay, JeRetCallback<String> callback) {
        if (TextUtils.isEmpty(videosPath)) {
            callback.onSuccess(null);
        } else if (!JePathUtil.isLocalPath(videosPath)) {
            callback.onSuccess(videosPath);
        } else {
            getVideoUploadAuth(videosPath, courseDay, callback);
            return true;
        }
        return false;
    }

    /**
     * @param day 课程的第几天
     */
    private String getLiuCourseVideoPre(int day) {
        // For example, day 3 gives the fixed course text with 3 inserted; the result becomes the
        // video title.
        return "示范课程第" + day + "天";
    }


    private void getVideoUploadAuth(final String videoPath, int day, final JeRetCallback<String> callback) {
        // The uploaded file name is the title followed by the suffix taken from the local path.
        final String supName = JePathUtil.getVideoFileSuffix(videoPath);
        final String title = getLiuCourseVideoPre(day);
        final String fileName = title + supName;
        mFileModel.getUploadAuth(fileName, title, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                Type type = new TypeToken<BeanResponse<BeanVideoUploadAuth>>() {
                }.getType();
                BeanResponse<BeanVideoUploadAuth> authResponse = gson.fromJson(result.getContent(), type);
                // The upload starts only when requestSuccess accepts the response, and it uses the
                // returned credentials; otherwise the server's code and message go to the
                // callback.
                if (requestSuccess(authResponse)) {
                    BeanVideoUploadAuth auth = authResponse.getData();
                    realUploadVideo(videoPath, auth, callback);
                } else {
                    callback.onFail(authResponse.getCode(), authResponse.getMessage());
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState error) {
                callback.onFail(getErrorCode(error), getErrorMsg(error));
            }
        });
    }

    public boolean checkUploadAudio(String audioPath, final JeRetCallback<String> callback) {
        // Audio reuses the video flow with the "jeaudio" title prefix.
        return checkUploadVideo(audioPath, "jeaudio", callback);
    }

    /**
     * Makes the same three-way decision as the day-based variant, but builds the title from a
     * prefix the caller supplies.
     */
    public boolean checkUploadVideo(String videosPath, String videoPre, final JeRetCallback<String> callback) {
        if (TextUtils.isEmpty(videosPath)) {
            callback.onSuccess(null);
        } else if (!JePathUtil.isLocalPath(videosPath)) {
            callback.onSuccess(videosPath);
        } else {
            getVideoUploadAuth(videosPath, videoPre, callback);
            return true;
        }
        return false;
    }

    private void getVideoUploadAuth(final String videoPath, String videoPre, final JeRetCallback<String> callback) {
        final String supName = JePathUtil.getVideoFileSuffix(videoPath);
        // The title is prefix + client id + current millis; for example, prefix "jeaudio", client
        // id "42" and millis 1000 give "jeaudio421000".
        String title = videoPre + JeUserUtil.getClientId() + (System.currentTimeMillis());
        final String fileName = title + supName;
        mFileModel.getUploadAuth(fileName, title, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                Type type = new TypeToken<BeanResponse<BeanVideoUploadAuth>>() {
                }.getType();
                BeanResponse<BeanVideoUploadAuth> authResponse = gson.fromJson(result.getContent(), type);
                if (requestSuccess(authResponse)) {
                    BeanVideoUploadAuth auth = authResponse.getData();
                    realUploadVideo(videoPath, auth, callback);
                } else {
                    callback.onFail(authResponse.getCode(), authResponse.getMessage());
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState error) {
                callback.onFail(getErrorCode(error), getErrorMsg(error));
            }
        });
    }

    /**
     * Creates a fresh upload client for this one file. Callbacks are registered with init before
     * the file is added and the upload is started.
     */
    private void realUploadVideo(String videoPath, BeanVideoUploadAuth auth, final JeRetCallback<String> retCallback) {
        VODUploadClientImpl impl = new VODUploadClientImpl(TheAppContext.getInstance().getApplicationContext());
        final VODUploadClient uploader = impl;
        // uploader and clientImpl refer to the same object as impl; uploader is final so the
        // callbacks below can use it.
        VODUploadClientImpl clientImpl = (VODUploadClientImpl) uploader;
        // Upload reporting is turned off and progress recording is turned on for this client.
        clientImpl.setReportEnabled(false);
        clientImpl.setRecordUploadProgressEnabled(true);
        clientImpl.init(new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info, VodUploadResult result) {
                OSSLog.logDebug("onsucceed ------------------" + info.getFilePath() + " result = " + result);
                // Success is posted to the handler like the other callbacks, so it runs on the
                // main thread.
                TheAppContext.getInstance().handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Resolves with the video id from the server credentials, not with
                        // anything from the SDK result.
                        retCallback.onSuccess(auth.getVideoId());
                    }
                });
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, final String message) {
                OSSLog.logError("onfailed ------------------ " + info.getFilePath() + " " + code + " " + message);
                TheAppContext.getInstance().handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Every SDK failure maps to code -411, with the SDK's code and message
                        // joined as "code : message".
                        retCallback.onFail(-411, code + " : " + message);
                    }
                });
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                OSSLog.logDebug("onProgress ------------------ " + info.getFilePath() + " " + uploadedSize + " " + totalSize);
                final long finalUploadSize = uploadedSize;
                final long finalTotalSize = totalSize;
                // For example, 512 of 2048 bytes gives 25. The clamp keeps the value within
                // 0..100: a total of 0 gives NaN, which casts to 0, or infinity, which casts to
                // Integer.MAX_VALUE and is clamped to 100.
                int pc = (int) ((double) uploadedSize / (double) totalSize * 100);
                final int finalProgress = Math.min(Math.max(pc, 0), 100);
                TheAppContext.getInstance().handler.post(new Runnable() {
                    @Override
                    public void run() {
                        retCallback.onProgress(finalProgress, finalUploadSize, finalTotalSize);
                    }
                });

            }

            @Override
            public void onUploadTokenExpired() {
                OSSLog.logError("onExpired ------------- ");
                TheAppContext.getInstance().handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Expired credentials are reported as a failure with code -409.
                        retCallback.onFail(-409, "凭证过期");
                    }
                });
            }

            @Override
            public void onUploadRetry(String s, String s1) {
                // Retries are only logged; the caller's callback is not told.
                OSSLog.logError("onUploadRetry ------------- ");
            }

            @Override
            public void onUploadRetryResume() {
                OSSLog.logError("onUploadRetryResume ------------- ");
            }

            @Override
            public void onUploadStarted(UploadFileInfo info) {
                OSSLog.logError("onUploadStarted ------------- ");
                // The client received only callbacks at init, so the upload credential and address
                // from the server are attached to the file here, when it starts.
                uploader.setUploadAuthAndAddress(info, auth.getUploadAuth(), auth.getUploadAddress());
                TheAppContext.getInstance().handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The caller receives the client instance through the app handler.
                        retCallback.onStart(uploader);
                    }
                });
                OSSLog.logError("file path:" + info.getFilePath() + ", endpoint: " + info.getEndpoint() + ", bucket:" + info.getBucket() + ", object:" + info.getObject() + ", status:" + info.getStatus());
            }
        });

        // The same metadata is used for every upload; see getVodInfo.
        VodInfo vodInfo = getVodInfo();
        clientImpl.addFile(videoPath, vodInfo);
        clientImpl.start();
    }

    /**
     * Fixed metadata: empty title, description and cover, category 0, no tags, no watermark,
     * processing on, priority 7.
     */
    private VodInfo getVodInfo() {
        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle("");//标题
        vodInfo.setDesc("");//描述
        vodInfo.setCateId(0);
        vodInfo.setIsProcess(true);
        vodInfo.setCoverUrl("");
        vodInfo.setTags(null);
        vodInfo.setIsShowWaterMark(false);
        vodInfo.setPriority(7);
        return vodInfo;
    }

    /**
     * 检查上传的图片，结果回调处理
     *
     * @param paths    需要检查的图片
     * @param serveDir 服务端保存的文件夹
     * @param callback 回调
     * @return 是否会开启网络请求
     */
    public boolean checkUploadPics(List<String> paths, String serveDir, final JeRetCallback<List<String>> callback) {
        // Returns true only if an upload request was started; serveDir must be non-empty, or the
        // call fails at once with CODE_INPUT_ERROR.
        if (TextUtils.isEmpty(serveDir)) {
            callback.onFail(JeConstants.CODE_INPUT_ERROR, "serverDir is empty");
            return false;
        } else {
            // A copy is made so the caller's list is not changed; null counts as empty.
            List<String> allPaths = paths == null ? new ArrayList<String>() : new ArrayList<>(paths);
            if (allPaths.isEmpty()) {
                callback.onSuccess(allPaths);
            } else {
                List<String> updatePaths = new ArrayList<>();
                for (String path : allPaths) {
                    // Paths for which isNetUrl is false are treated as local and need uploading.
                    if (!ImageLoadUtil.isNetUrl(path)) {
                        updatePaths.add(path);
                    }
                }
                // removeAll also drops duplicates of a local path, so allPaths keeps only network
                // paths.
                allPaths.removeAll(updatePaths);
                if (updatePaths.isEmpty()) {
                    callback.onSuccess(allPaths);
                } else {
                    // A separate presenter is used so that its FileView does not replace this
                    // presenter's own mFileView.
                    FilePresenter filePresenter = new FilePresenter();
                    final List<String> finalPath = allPaths;
                    filePresenter.setFileView(new FileView() {
                        @Override
                        public void onUploadFiles(boolean ok, int code, String msg, List<String> paths) {
                            if (ok) {
                                // The kept network paths come first, then the server paths of
                                // uploaded files; for example, [net1, local2] ends as [net1,
                                // stored2].
                                finalPath.addAll(paths);
                                callback.onSuccess(finalPath);
                            } else {
                                callback.onFail(code, msg);
                            }
                        }
                    });
                    // The inner upload's Call is handed to addCall. If compression fails it is
                    // null, and the failure has already reached callback.onFail with
                    // CODE_NET_ERROR.
                    addCall(filePresenter.uploadFiles(serveDir, updatePaths));
                    return true;
                }
            }
            return false;
        }

    }


}
