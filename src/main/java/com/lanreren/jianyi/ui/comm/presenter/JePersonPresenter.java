/*
 * Offers a JePersonView three ways to look up people and reports each result through its own view
 * callback. Keyword search is delegated to a throwaway SearchPresenter. Condition search calls
 * SearchModel.searchPersonV2 directly and parses the paged JSON here. Team member listing goes
 * through a throwaway JeSparkPlatoonPresenter, whose spark members are converted to BeanPerson. On
 * every path the result is dropped when isOut(mJePersonView) is true; the view is set through
 * setJePersonView and read when each response arrives.
 */
package com.lanreren.jianyi.ui.comm.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.converter.JeConverter;
import com.lanreren.jianyi.localmodel.BeanPerson;
import com.lanreren.jianyi.localmodel.BeanSparkFlagsSearchInput;
import com.lanreren.jianyi.model.BeanFlagCntCluster;
import com.lanreren.jianyi.model.BeanSparkMember;
import com.lanreren.jianyi.model.BeanSparkPlatoonInfo;
import com.lanreren.jianyi.ui.comm.model.SearchModel;
import com.lanreren.jianyi.ui.comm.view.JePersonView;
import com.lanreren.jianyi.ui.comm.view.SearchView;
import com.lanreren.jianyi.ui.jespark.presenter.JeSparkPlatoonPresenter;
import com.lanreren.jianyi.ui.jespark.view.SparkPlatoonView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;

/**
 * 查找Person
 */
public class JePersonPresenter extends BasePresenter {
    private JePersonView mJePersonView;
    private SearchModel mSearchModel;
    private Gson mGson;

    /**
     * Gson and SearchModel are created once and reused for every condition search.
     */
    public JePersonPresenter() {
        mGson = new Gson();
        mSearchModel = new SearchModel();
    }

    public void setJePersonView(JePersonView jePersonView) {
        mJePersonView = jePersonView;
    }

    /**
     * @param keyword
     * @param pageNum
     * @param pageSize
     */
    public void searchPerson(String keyword, int pageNum, int pageSize) {
        // A new SearchPresenter is built per call. Its SearchView adapter forwards every argument
        // unchanged to mJePersonView, so the keyword, page and total page count reach the view
        // exactly as SearchPresenter reported them.
        SearchPresenter searchPresenter = new SearchPresenter();
        searchPresenter.setSearchView(new SearchView() {
            @Override
            public void onSearchPerson(boolean success, int code, String message, String keyword, int pageNum, int totalPage, List<BeanPerson> members) {
                if(isOut(mJePersonView)) {
                    return;
                }
                mJePersonView.onSearchPerson(success, code, message, keyword, pageNum, totalPage, members);
            }
        });
        searchPresenter.searchPerson(keyword, pageNum, pageSize);
    }

    /**
     * 根据各种条件查找
     *
     * @param regiment
     * @param platoon
     * @param realname
     * @param mobile
     * @param idNumber
     * @param identityType
     * @param pageNum
     * @param pageSize
     */
    public void searchPersonByWhat(long regiment, long platoon, String realname, String mobile,
                                   String idNumber, String identityType, int pageNum, int pageSize) {

        // All filters are passed straight through; SearchModel drops the empty text ones and
        // always sends regiment and platoon.
        Call call = mSearchModel.searchPersonV2(regiment, platoon, realname, mobile,
                idNumber, identityType, pageNum, pageSize, new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if(isOut(mJePersonView)) {
                            return;
                        }
                        Type dataType = new TypeToken<BeanResponse<BeanPage<BeanPerson>>>() {
                        }.getType();
                        BeanResponse<BeanPage<BeanPerson>> response = mGson.fromJson(resultState.getContent(), dataType);
                        if (requestSuccess(response)) {
                            List<BeanPerson> list = getPageList(response);
                            // On success the page count comes from the response's page data, while
                            // pageNum is the requested page, not a server value. Every filter
                            // argument is echoed back so the view can match the result to the
                            // query that produced it.
                            mJePersonView.onSearchPersonByWhat(true, response.getCode(), response.getMessage(), pageNum, response.getData().getPageCount(),
                                    list, regiment, platoon, realname, mobile, idNumber, identityType);
                        } else {
                            // A server-reported error and a transport failure both report a page
                            // count of 0 and a null list, so the view can handle them alike apart
                            // from code and message.
                            mJePersonView.onSearchPersonByWhat(false, response.getCode(), response.getMessage(), pageNum, 0,
                                    null, regiment, platoon, realname, mobile, idNumber, identityType);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if(isOut(mJePersonView)) {
                            return;
                        }
                        // Error code and message come from the result state, because no response
                        // body is parsed on this path.
                        mJePersonView.onSearchPersonByWhat(false, getErrorCode(resultState), getErrorMsg(resultState), pageNum, 0,
                                null, regiment, platoon, realname, mobile, idNumber, identityType);
                    }
                });
        addCall(call);
    }

    /**
     * 使用火苗管理的接口
     *
     * @param regiment
     * @param platoon
     * @param page
     * @param pageSize
     */
    public void getTeamPersonsSpark(long regiment, long platoon, final int page, int pageSize) {
        // Members are listed through the spark platoon presenter rather than SearchModel. Only its
        // member callback is used; the other SparkPlatoonView methods are left empty.
        JeSparkPlatoonPresenter jeSparkPlatoonPresenter = new JeSparkPlatoonPresenter();
        jeSparkPlatoonPresenter.setSparkPlatoonView(new SparkPlatoonView() {
            @Override
            public void onGetMyPlatoonSparkInfo(boolean success, int code, String msg, BeanSparkPlatoonInfo platoonInfo) {

            }

            @Override
            public void onGetMembers(boolean success, int code, String msg, int pageNum, int pageCount, int totalCount, List<BeanSparkMember> beanSparkMembers) {
                if(isOut(mJePersonView)) {
                    return;
                }
                // JeConverter turns the BeanSparkMember list into BeanPerson, so the view gets the
                // same type as the other searches; totalCount is not forwarded.
                List<BeanPerson> personList = JeConverter.sparkMemberListToPersonList(beanSparkMembers);
                // page is the requested page captured from the method argument, not the pageNum
                // reported back, while pageCount comes from the member result.
                mJePersonView.onGetTeamPersonsSpark(success, code, msg, page, pageCount, personList);
            }

            @Override
            public void onSearchClusterCnt(boolean success, int code, String msg, BeanSparkFlagsSearchInput searchInput, int clusterType, List<BeanFlagCntCluster> clusters) {

            }

            @Override
            public void onGetRegionSparkFlags(boolean success, int code, String msg, BeanSparkFlagsSearchInput searchInput, int pageNum, int pageCount, int totalCount, List<BeanSparkMember> beanSparkMembers) {

            }

            @Override
            public void onGetSparkPlatoonRank(boolean success, int code, String msg, int page, int pageCount, String startTime, String endTime, List<BeanSparkPlatoonInfo> rank) {

            }

            @Override
            public void onGetSparkFlagsCnt(boolean success, int code, String msg, BeanSparkFlagsSearchInput searchInput, int flagsCnt) {

            }
        });
        jeSparkPlatoonPresenter.getMembers(regiment, platoon, page, pageSize);
    }
}
