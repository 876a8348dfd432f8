/*
 * Runs a paged person search by keyword through SearchModel and reports each result to the
 * SearchView given by setSearchView. The keyword and page number are passed back with each answer.
 * The JSON body is parsed with Gson into BeanResponse<BeanPage<BeanPerson>>. No isOut check runs
 * in these callbacks, so a result is delivered whenever mSearchView is non-null at the time it
 * arrives.
 */
package com.lanreren.jianyi.ui.comm.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.localmodel.BeanPerson;
import com.lanreren.jianyi.ui.comm.model.SearchModel;
import com.lanreren.jianyi.ui.comm.view.SearchView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

public class SearchPresenter extends BasePresenter {
    final Gson gson=new Gson();
    private SearchModel mSearchModel=new SearchModel();
    private SearchView mSearchView;
    public void searchPerson(final String keyWord,final int page,int pageSize){
        addCall(mSearchModel.searchPerson(keyWord, page, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                Type type=new TypeToken<BeanResponse<BeanPage<BeanPerson>>>(){}.getType();
                BeanResponse<BeanPage<BeanPerson>> response=gson.fromJson(state.getContent(),type);
                if(requestSuccess(response)) {
                    if (mSearchView != null) {
                        List<BeanPerson> personList = getPageList(response);
                        // The total page count is read from response.getData(), and personList
                        // holds this page's entries as extracted by getPageList.
                        mSearchView.onSearchPerson(true,response.getCode(),response.getMessage(),keyWord,page,response.getData().getPageCount(),personList);
                    }
                }else {
                    if(mSearchView!=null)
                        mSearchView.onSearchPerson(false,response.getCode(),response.getMessage(),keyWord,page,0,null);
                }

            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(mSearchView!=null)
                    mSearchView.onSearchPerson(false,JeConstants.CODE_NET_ERROR,"网络异常",keyWord,page,0,null);
            }
        }));
    }

    public SearchView getSearchView() {
        return mSearchView;
    }

    public void setSearchView(SearchView searchView) {
        mSearchView = searchView;
    }
}
