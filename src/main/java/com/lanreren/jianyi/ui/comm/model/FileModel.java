/*
 * Compresses each image path and uploads the compressed copies in one multipart POST under the
 * given type. Compression runs first, in the calling thread, and the request starts only once
 * every path has compressed. Results go to an optional callback, and the temporary copies are
 * removed after a successful upload when a callback is set.
 */
package com.lanreren.jianyi.ui.comm.model;

import com.google.gson.Gson;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BaseModel;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.base.ModelCallback;
import com.lanreren.libshare.util.CompressHelper;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.libcore.model.BeanResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class FileModel extends BaseModel {

    public Call uploadFiles(final String xmjType, final List<String> path_list, final ModelCallback callback) {
        List<String> fileField = new ArrayList<>();
        HashMap<String, String> map = new HashMap<>();
        HashMap<String, File> fileMap = new HashMap<>();
        String url = AppNetConfig.URL_common + "/upload/" + xmjType;
        String token = getAccessToken();
        map.put("access_token", token);
        final List<File> scaled_file_list = new ArrayList<>();
        // 压缩
        for (int i = 0; i < path_list.size(); i++) {
            String newPath = CompressHelper.compressImage(path_list.get(i), null);
            // The first failed compression ends the call: no request is sent, null is returned,
            // and the callback gets onFailure with an outer code of 200 wrapping a JSON body whose
            // own code is 400, so it reads like a server error reply.
            if (newPath == null) {
                // 压缩失败了
                if (callback != null) {
                    NetworkHttpTool.ResultState result = new NetworkHttpTool.ResultState();
                    result.setCode(200);
                    BeanResponse response = new BeanResponse();
                    response.setCode(400);
                    response.setMessage("compress file encounter a problem, upload fail");
                    Gson gson = new Gson();
                    String json = gson.toJson(response);
                    result.setContent(json);
                    callback.onFailure(result);
                }
                return null;
            }
            scaled_file_list.add(new File(newPath));
        }
        // 压缩后网络请求，结束后删除图片
        HttpTool tool = new HttpTool(getApplicationContext(), true) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                if (callback != null) {
                    callback.onSuccess(result);
                    // 删除本次上传的compress图片
                    for (File f : scaled_file_list) {
                        f.delete();
                    }
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                if (callback != null) {
                    callback.onFailure(result);
                }
            }
        };
        // One field name per path, so names pair with files by index; three paths give three
        // entries named files. The two lists match in size because any compression failure has
        // already returned.
        for (int i = 0; i < path_list.size(); i++) {
            fileField.add("files");
        }
        return tool.postMultipartRespondMain(url, fileField, scaled_file_list, null, null);
    }

}
