/*
 * Turns local image paths into compressed temporary files and posts them in one multipart request,
 * fetches image info from a URL either asynchronously or blocking, and requests or refreshes video
 * upload credentials. Each method builds an anonymous HttpTool whose onSuccess and onFailure
 * forward to the caller's ModelCallback, then starts the request and returns its Call, or for the
 * blocking method the response itself. The access token and application context come from
 * BaseModel. In uploadFiles, compression finishes for every path before any request is made, and
 * the per-file sizes reach the caller through the result's extra field.
 */
package com.lanreren.libshare.cloudres.model;

import com.google.gson.Gson;
import com.lanreren.libcore.model.BeanRawResponse;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.CompressHelper;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class FileModel extends BaseModel {

    /**
     * 上传图片
     *
     * @param sub      子目录
     * @param paths    图片路径封装List
     * @param callback 回调
     * @return 请求call
     */
    public Call uploadFiles(String sub, final List<String> paths, final ModelCallback callback) {
        Map<String, String> getParams = new HashMap<>();
        // For example, sub "avatar" gives URL_common + "/upload/avatar".
        final String url = AppNetConfig.URL_common + "/upload/" + sub;
        Map<String, String> postParams = new HashMap<>();
        // The token goes in the multipart body here, not in the query string as in the video
        // credential methods below.
        postParams.put("access_token", getAccessToken());

        // paramNames, files and imageSizes stay index-aligned with paths: entry i of each belongs
        // to paths.get(i).
        List<String> paramNames = new ArrayList<>(paths.size());
        final List<File> files = new ArrayList<>();
        final List<int[]> imageSizes = new ArrayList<>();

        for (int i = 0; i < paths.size(); i++) {
            // A fresh int[2] is handed to compressImage for each path and stored as it is
            // afterwards, so each file keeps its own array.
            int[] sizes = new int[2];
            String tempFilePath = CompressHelper.compressImage(paths.get(i), sizes);
            // The first path that fails to compress ends the method: the failure is reported with
            // HTTP 200 and a JSON body carrying code 400, no request is sent, and null is
            // returned.
            if (tempFilePath == null) {
                //图片压缩失败
                if (callback != null) {
                    NetworkHttpTool.ResultState resultState = new NetworkHttpTool.ResultState();
                    resultState.setCode(HttpURLConnection.HTTP_OK);
                    BeanResponse<String[]> beanResponse = new BeanResponse<>();
                    beanResponse.setCode(400);
                    beanResponse.setMessage("compress file encounter a problem, upload fail");
                    resultState.setContent(new Gson().toJson(beanResponse));
                    callback.onFailure(resultState);
                }
                return null;
            }
            File file = new File(tempFilePath);
            files.add(file);
            imageSizes.add(sizes);

        }

        // Both handlers capture files and imageSizes, which are already complete when this object
        // is built.
        HttpTool httpTool = new HttpTool(getApplicationContext(), true) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                if (callback != null) {
                    // The sizes go out as the extra so a caller can read them next to the server's
                    // reply, in the same order as paths.
                    result.setExtra(imageSizes);
                    callback.onSuccess(result);
                    // Temporary files are removed only after the callback returns, so the callback
                    // can still read them.
                    for (File file : files) {
                        file.delete();
                    }
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState error) {
                if (callback != null) {
                    callback.onFailure(error);
                    for (File file : files) {
                        file.delete();
                    }
                }
            }
        };

        // One "files" field name per path; multipart part i then pairs name i with files.get(i).
        for (int i = 0; i < paths.size(); i++) {
            paramNames.add("files");
        }

        return httpTool.postMultipartRespondMain(url,
                paramNames,
                files,
                postParams,
                null);
    }

    /**
     * 获取图片信息
     *
     * @param url      url
     * @param callback 回调
     * @return 请求call
     */
    public Call getImageInfo(String url, final ModelCallback callback) {
        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        };
        // The url is used as given, with no token or extra parameters added.
        return httpTool.get(url, null, null);

    }

    /**
     * 获取图片信息
     *
     * @param url url
     * @return 请求结果
     */
    public BeanRawResponse getImageInfoSync(String url) {
        // The handlers stay empty because the blocking getSync returns the response directly.
        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {

            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState error) {

            }
        };
        return httpTool.getSync(url, null, null);

    }

    /**
     * 获取视频上传鉴权
     *
     * @param fileName 文件名
     * @param title    视频标题
     * @param callback 回调
     * @return 请求call
     */
    public Call getUploadAuth(String fileName, String title, final ModelCallback callback) {
        String path = AppNetConfig.URL_ver + "/vod/token";
        // The token, filename and title all go into the query string of this GET.
        path = appendAccessToken(path);
        path = appendParam(path, "filename", fileName);
        path = appendParam(path, "title", title);


        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState error) {
                callback.onFailure(error);
            }
        };
        return httpTool.getRespondMain(path, null, null);

    }

    /**
     * 刷新鉴权凭证
     *
     * @param videoId  视频id
     * @param callback 回调
     * @return 请求call
     */
    public Call refreshUploadAuth(long videoId, final ModelCallback callback) {
        // For example, videoId 123 gives URL_ver + "/vod/token/123/refresh", followed by the
        // token.
        String path = AppNetConfig.URL_ver + "/vod/token/" + videoId + "/refresh";
        path = appendAccessToken(path);

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState error) {
                callback.onFailure(error);
            }
        };
        return httpTool.getRespondMain(path, null, null);
    }

}
