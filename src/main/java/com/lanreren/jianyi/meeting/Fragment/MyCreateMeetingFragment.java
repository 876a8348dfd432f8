/*
 * Shows the meetings the current user created as a paged list with pull-to-refresh and load-more.
 * onCreateView binds the views through ButterKnife, then initData registers the refresh layout's
 * two listeners and calls autoRefresh, so the first page is requested as soon as the view exists.
 * A refresh resets pageNum to 1 and replaces createMeetingList, and a load-more appends the next
 * page to that same list. Both paths share pageNum, the list, the adapter and the httpTool field.
 * The add button opens CreateMeetingActivity, and a token-invalid response code opens
 * LoginActivity.
 */
package com.lanreren.jianyi.meeting.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.jianyi.meeting.Activity.CreateMeetingActivity;
import com.lanreren.jianyi.meeting.Adapter.CreateMeetingListviewAdapter;
import com.lanreren.jianyi.meeting.Model.CreateMeetingModel;
import com.lanreren.jianyi.ui.login.LoginActivity;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.PrefUtils;
import com.lanreren.libcore.constatns.JeConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCreateMeetingFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * ButterKnife fills this field in onCreateView, so it is null until binding and initData must
     * not run earlier.
     */
    @BindView(R.id.sr_my_create_meeting)
    SmartRefreshLayout srMyCreateMeeting;
    @BindView(R.id.lv_my_create_meeting)
    ListView lvMyCreateMeeting;
    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;
    private HttpTool httpTool;
    private Gson gson;

    /**
     * The page the next request asks for as "pn". It starts at 1, a refresh resets it to 1, and
     * each successful page adds one: after a refresh it is 2, and after one load-more it is 3.
     */
    private int pageNum = 1;
    /**
     * Sent as "ps" and sets how many rows each page adds, so the no-more-data check grows in steps
     * of 10.
     */
    private int pageSize = 10;

    /**
     * Shared by refresh and load-more. A refresh replaces it with the server's first page, a
     * load-more appends to it, and the adapter is handed this same list object.
     */
    private List<CreateMeetingModel.DataBean.PageListBean> createMeetingList;
    /**
     * Created on the first successful response. Later responses pass it the current list and call
     * notifyDataSetChanged instead of creating a new adapter.
     */
    private CreateMeetingListviewAdapter createMeetingListviewAdapter;

    public MyCreateMeetingFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyCreateMeetingFragment.
     */
    public static MyCreateMeetingFragment newInstance(String param1, String param2) {
        // Packs both strings into the arguments bundle so onCreate can read them back, including
        // after the framework recreates the fragment through the empty constructor.
        MyCreateMeetingFragment fragment = new MyCreateMeetingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the plain constructor, and both
        // params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_create_meeting, container, false);
        // Binding must come before initData, which calls methods on srMyCreateMeeting.
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    /**
     * Registers both listeners before autoRefresh, so the automatic refresh is delivered to
     * getNewMyCreateMeetings.
     */
    private void initData(){
        // One Gson instance, created here and reused by every response handler below.
        gson = new Gson();
        //下拉刷新获取最新会议列表
        srMyCreateMeeting.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getNewMyCreateMeetings();
            }
        });
        //上滑加载更多会议列表
        srMyCreateMeeting.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getMoreMyCreateMeetings();
            }
        });
        //自动刷新获取最新会议列表
        srMyCreateMeeting.autoRefresh();
    }

    /**
     * Forwards the uri only when a listener is present; onDetach clears mListener back to null.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the listener so the detached fragment holds no reference to it.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * The generated binding attaches this method to btn_add and wraps it in a debouncing click
     * listener.
     */
    @OnClick(R.id.btn_add)
    public void onClick() {
        //跳转创建会议页面
        Intent intentCreateMeeting = new Intent(getContext(), CreateMeetingActivity.class);
        startActivity(intentCreateMeeting);
    }

    /**
     * 获取最新我创建的会议列表
     */
    private void getNewMyCreateMeetings() {
        //新请求就将当前页面重置为第一页
        pageNum = 1;

        // The headers map is sent empty. The url ends with the clientId read from prefs, or with
        // an empty string when none is stored.
        HashMap<String, String> wHeaders = new HashMap<String, String>();
        Map<String, String> wMap = new HashMap<String, String>();
        //请求url地址
        String wUrl = AppNetConfig.BASEURL + "v1/myCreateMeeting/" + PrefUtils.getString(getContext(), "clientId", "");
        //将必传的参数put到map中
        wMap.put("access_token", PrefUtils.getString(getContext(), "eutoken", ""));
        // Numbers are sent as strings; on a refresh this gives ps="10" and pn="1".
        wMap.put("ps", "" + pageSize);
        wMap.put("pn", "" + pageNum);
        //调用get请求分页查询会议列表
        httpTool = new HttpTool(getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                // getActivity is null once the fragment is detached, so the handler returns before
                // it touches the activity or the views.
                if (getActivity() == null) {
                    return;
                }
                Log.i("create_meetinglist", resultState.getContent());
                // The whole body is parsed into CreateMeetingModel, and its code chooses between
                // the login path and the list path.
                final CreateMeetingModel createMeeting = gson.fromJson(resultState.getContent(), CreateMeetingModel.class);
                // Code 4001 sends the user to login, finishes the refresh indicator and leaves the
                // page number untouched.
                if (createMeeting.getCode() == JeConstants.CODE_TOKEN_INVALID) {
                    Intent intentLogin = new Intent(getContext(), LoginActivity.class);
                    startActivity(intentLogin);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            srMyCreateMeeting.finishRefresh();
                        }
                    });
                } else {
                    //获取最新会议列表成功
                    createMeetingList = createMeeting.getData().getPageList();
                    // A missing pageList ends the refresh and leaves pageNum, the adapter and the
                    // displayed rows unchanged.
                    if (createMeetingList == null) {
                        srMyCreateMeeting.finishRefresh();
                        return;
                    }
                    //创建适配器
                    if (createMeetingListviewAdapter == null) {
                        // The adapter is created here, but setAdapter is posted to the UI thread
                        // through runOnUiThread.
                        createMeetingListviewAdapter = new CreateMeetingListviewAdapter(getContext(), createMeetingList);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                lvMyCreateMeeting.setAdapter(createMeetingListviewAdapter);
                            }
                        });
                    } else {
                        // createMeetingList now points at a fresh list from the response, so the
                        // existing adapter must be given that new object.
                        createMeetingListviewAdapter.setCreateMeetingList(createMeetingList);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                createMeetingListviewAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                    //当前会议列表加载的页数+1
                    pageNum++;
                    // pageNum was just raised from 1 to 2, so the next load-more requests the
                    // second page.
                    srMyCreateMeeting.finishRefresh();
                    //回到可视列表的第一项
                    lvMyCreateMeeting.smoothScrollToPosition(0);
                    //在本页面加载出所有会议后，finishLoadMoreWithNoMoreData将不再触发OnLoadMore事件；
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Disables load-more once the rows shown equal the server's dataCount.
                            // With dataCount 25 and pageSize 10, the list holds 10, then 20, then
                            // 25 rows, and the third page triggers this call.
                            if (createMeetingList.size() == createMeeting.getData().getDataCount()) {
                                //终止加载更多，没有更多数据了
                                srMyCreateMeeting.finishLoadMoreWithNoMoreData();
                            }
                        }
                    });
                }

            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                // A failure leaves pageNum and the list as they were, so the next pull sends the
                // same first-page request again.
                if (getActivity() == null) {
                    return;
                }
                Log.i("meetinglist", "失败！" + resultState.getContent());
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //终止刷新
                        srMyCreateMeeting.finishRefresh();
                        // The toast runs inside the posted Runnable, together with finishRefresh
                        // on the UI thread.
                        JeToastUtil.toast("获取数据失败", false);
                    }
                });

            }
        };
        // Sends the request. The result arrives later in onSuccess or onFailure above.
        httpTool.get(wUrl, wMap, wHeaders);
    }

    /**
     * Does not reset pageNum, so it asks for the page after the last one that loaded successfully.
     */
    private void getMoreMyCreateMeetings() {
        HashMap<String, String> wHeaders = new HashMap<String, String>();
        Map<String, String> wMap = new HashMap<String, String>();
        //请求url地址
        String wUrl = AppNetConfig.BASEURL + "v1/myCreateMeeting/" + PrefUtils.getString(getContext(), "clientId", "");
        //将必传的参数put到map中
        wMap.put("access_token", PrefUtils.getString(getContext(), "eutoken", ""));
        wMap.put("ps", "" + pageSize);
        // pn is whatever the last success left behind, for example 2 right after the first
        // refresh.
        wMap.put("pn", "" + pageNum);
        //调用get请求分页查询会议列表
        httpTool = new HttpTool(getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (getActivity() == null) {
                    return;
                }
                Log.i("createMeetinglist", resultState.getContent());
                final CreateMeetingModel createMeetingMore = gson.fromJson(resultState.getContent(), CreateMeetingModel.class);
                // On this path the login case ends the load-more indicator instead of the refresh
                // indicator.
                if (createMeetingMore.getCode() == JeConstants.CODE_TOKEN_INVALID) {
                    Intent intentLogin = new Intent(getContext(), LoginActivity.class);
                    startActivity(intentLogin);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            srMyCreateMeeting.finishLoadMore();
                        }
                    });
                } else {
                    // Appends to the list from the last refresh; if no refresh has set
                    // createMeetingList yet, an empty list is started for this page.
                    List<CreateMeetingModel.DataBean.PageListBean> morePageList = createMeetingMore.getData().getPageList();
                    if (morePageList == null) {
                        srMyCreateMeeting.finishLoadMore();
                        return;
                    }
                    if (createMeetingList == null) {
                        createMeetingList = new ArrayList<CreateMeetingModel.DataBean.PageListBean>();
                    }
                    // Appends in place. When the adapter already holds this same object, the
                    // adapter's data grows along with it.
                    createMeetingList.addAll(morePageList);
                    if (createMeetingListviewAdapter == null) {
                        createMeetingListviewAdapter = new CreateMeetingListviewAdapter(getContext(), createMeetingList);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                lvMyCreateMeeting.setAdapter(createMeetingListviewAdapter);
                            }
                        });
                    } else {
                        // Passing the list again also covers the case where load-more created a
                        // new list because no refresh had set one.
                        createMeetingListviewAdapter.setCreateMeetingList(createMeetingList);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                createMeetingListviewAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                    //当前会议列表加载的页数+1
                    pageNum++;
                    // pageNum advances only after a page is added; for example, 2 becomes 3 once
                    // the second page arrives.
                    srMyCreateMeeting.finishLoadMore();
                    //在本页面加载出所有会议后，finishLoadMoreWithNoMoreData将不再触发OnLoadMore事件；
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Uses the same stop rule as a refresh, now against the appended
                            // total. For example, 10 + 10 = 20 rows with dataCount 20 stops
                            // further load-more.
                            if (createMeetingList.size() == createMeetingMore.getData().getDataCount()) {
                                //终止加载更多，没有更多数据了
                                srMyCreateMeeting.finishLoadMoreWithNoMoreData();
                            }
                        }
                    });
                }

            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                // A failure keeps pageNum, so the next load-more retries the same page.
                if (getActivity() == null) {
                    return;
                }
                Log.i("meetinglist", "失败！" + resultState.getContent());
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //终止加载更多
                        srMyCreateMeeting.finishLoadMore();
                        JeToastUtil.toast("获取数据失败", false);
                    }
                });

            }
        };
        httpTool.get(wUrl, wMap, wHeaders);
    }
}
