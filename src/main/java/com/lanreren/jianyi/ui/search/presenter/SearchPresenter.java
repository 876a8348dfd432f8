/*
 * Runs the hot word and global search requests through GlobalSearchModel and reports each result
 * to a SearchListView. Each request's Call is handed to addCall, and each callback returns early
 * when isOut reports the view unavailable. A response is parsed with Gson into a BeanResponse and
 * checked with requestSuccess. A failed check or a network failure reports success false, with the
 * code and message taken from the response or, when there is none, from the ResultState.
 * setSearchListView must be called before a request is started.
 */
package com.lanreren.jianyi.ui.search.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.converter.SearchConverter;
import com.lanreren.jianyi.ui.search.model.GlobalSearchModel;
import com.lanreren.jianyi.ui.search.view.SearchListView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.model.BeanSearchResult;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 全局搜索 Presenter
 */
public class SearchPresenter extends BasePresenter {

    private final Gson mGson = new Gson();
    private final GlobalSearchModel mModel = new GlobalSearchModel();
    /**
     * Set by setSearchListView; every callback reads it when the response arrives, not when the
     * request starts.
     */
    private SearchListView mSearchListView;

    public void getSearchHotList(String type) {
        addCall(mModel.getHotList(type, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSearchListView)) {
                    return;
                }
                // The TypeToken keeps the generic element types Gson needs to build the nested
                // response.
                Type type = new TypeToken<BeanResponse<List<String>>>() {
                }.getType();
                BeanResponse<List<String>> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    mSearchListView.onGetHotSearch(true, response.getCode(), response.getMessage(), getList(response));
                } else {
                    // A null response means the body parsed to nothing, so the code and message
                    // come from the ResultState instead.
                    mSearchListView.onGetHotSearch(false, response == null ? getErrorCode(resultState) : response.getCode(),
                            response == null ? getErrorMsg(resultState) : response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSearchListView)) {
                    return;
                }
                mSearchListView.onGetHotSearch(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        }));
    }

    /**
     * page and keyword are captured and passed back unchanged, so the view can tell which request
     * an answer belongs to.
     */
    public void globalSearch(final String keyword, final int page, int pageSize) {
        addCall(mModel.globalSearch(keyword, page, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSearchListView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanSearchResult>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanSearchResult>> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    List<BeanSearchResult> list = getPageList(response);
                    if (list != null) {
                        // SearchConverter.parseFillTarget runs over the items before the view sees
                        // them, so whatever it does to each hit is already in place when the
                        // screens filter on getTarget().
                        SearchConverter.parseFillTarget(list);
                    }
                    // A successful response with null data gives totalPage 0, and then the list
                    // may be null as well.
                    int totalPage = response.getData() == null ? 0 : response.getData().getPageCount();
                    mSearchListView.onGlobalSearch(true, response.getCode(), response.getMessage(), page, totalPage,
                            keyword, list);
                } else {
                    // Failures always report totalPage 0 and null results; the screens treat that
                    // as an empty list.
                    mSearchListView.onGlobalSearch(false, response == null ? getErrorCode(resultState) : response.getCode(),
                            response == null ? getErrorMsg(resultState) : response.getMessage(), page, 0, keyword, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSearchListView)) {
                    return;
                }
                mSearchListView.onGlobalSearch(false, getErrorCode(resultState), getErrorMsg(resultState), page, 0,
                        keyword, null);
            }
        }));
    }

    public void setSearchListView(SearchListView searchListView) {
        mSearchListView = searchListView;
    }
}
