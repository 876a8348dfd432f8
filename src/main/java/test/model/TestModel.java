/*
 * Builds the URL for a paged, filtered question-list GET and sends it through an anonymous
 * HttpTool subclass. That subclass forwards every success or failure result unchanged to the
 * caller's ModelCallback. The Call is returned so the caller can keep track of the request.
 */
package test.model;

import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import okhttp3.Call;

public class TestModel extends BaseModel {
    // 加载问题列表
    public Call getTestList(String categoryID,// 问题列表ID
                            String clientId,// 单位ID
                            final int listType,// 列表类型
                            final String keyword,// 查询关键字
                            final int page,// 页索引
                            final int pageSize,// 页大小
                            final ModelCallback callback) {
        // 参数
        String url = AppNetConfig.URL_ver + "/questions";
        // The access token is appended before the filter and paging parameters.
        url = appendAccessToken(url);
        url = appendParam(url, "questionTypeId", categoryID);
        url = appendParam(url, "clientId", clientId);
        url = appendParam(url, "type", listType);
        // Page index and page size go through appendPage rather than appendParam.
        url = appendPage(url, page, pageSize);
        // 查询关键字
        if (keyword != null) {
            // With a null keyword the query carries no keyword parameter at all.
            url = appendParam(url, "keyword", keyword);
        }
        // 请求
        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.getRespondMain(url, null, null);
    }
}
