/*
 * Shows the meetings the current user joined as a paged list with pull-to-refresh and load-more.
 * onCreateView binds the views, then initData registers the refresh and load-more listeners and
 * calls autoRefresh to load the first page. getNewMyJoinMeetings resets pageNum to 1 and replaces
 * joinMeetingList with the first page, and getMoreMyJoinMeetings appends the next page to it. Both
 * share pageNum, the list, the adapter and httpTool, and a token-invalid response code opens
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

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.jianyi.meeting.Adapter.JoinMeetingListviewAdapter;
import com.lanreren.jianyi.meeting.Model.JoinMeetingModel;
import com.lanreren.jianyi.ui.login.LoginActivity;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.PrefUtils;
import com.lanreren.libcore.constatns.JeConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyJoinMeetingFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * ButterKnife fills this field in onCreateView, so initData can use it only after binding.
     */
    @BindView(R.id.sr_my_join_meeting)
    SmartRefreshLayout srMyJoinMeeting;
    @BindView(R.id.lv_my_join_meeting)
    ListView lvMyJoinMeeting;
    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;
    private HttpTool httpTool;
    private Gson gson;

    /**
     * The page number sent as "pn" on the next request. A refresh resets it to 1, and each
     * successful page adds one.
     */
    private int pageNum = 1;
    /**
     * Sent as "ps" and sets how many rows one page adds.
     */
    private int pageSize = 10;

    /**
     * A refresh replaces this list and a load-more appends to it, and the adapter is given the
     * same object.
     */
    private List<JoinMeetingModel.DataBean.PageListBean> joinMeetingList;
    /**
     * Created on the first successful response and reused by every later one.
     */
    private JoinMeetingListviewAdapter joinMeetingListviewAdapter;

    public MyJoinMeetingFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyJoinMeetingFragment.
     */
    public static MyJoinMeetingFragment newInstance(String param1, String param2) {
        // Puts both strings into the arguments bundle, which onCreate reads back.
        MyJoinMeetingFragment fragment = new MyJoinMeetingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the plain constructor is used, and both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_join_meeting, container, false);
        // Must run before initData, which uses srMyJoinMeeting.
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    /**
     * Registers the listeners first, so the autoRefresh at the end reaches getNewMyJoinMeetings.
     */
    private void initData(){
        gson = new Gson();
        //下拉刷新获取最新会议列表
        srMyJoinMeeting.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getNewMyJoinMeetings();
            }
        });
        //上滑加载更多会议列表
        srMyJoinMeeting.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getMoreMyJoinMeetings();
            }
        });
        //自动刷新获取最新会议列表
        srMyJoinMeeting.autoRefresh();
    }

    /**
     * Calls the listener only when one is set; onDetach resets it to null.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the listener so the detached fragment keeps no reference to it.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * 获取最新我加入的会议列表
     */
    private void getNewMyJoinMeetings() {
        //新请求就将当前页面重置为第一页
        pageNum = 1;

        // The headers map stays empty. The url ends with the stored clientId, or with an empty
        // string when none is stored.
        HashMap<String, String> wHeaders = new HashMap<String, String>();
        Map<String, String> wMap = new HashMap<String, String>();
        //请求url地址
        String wUrl = AppNetConfig.BASEURL + "v1/myJoinMeeting/" + PrefUtils.getString(getContext(), "clientId", "");
        //将必传的参数put到map中
        wMap.put("access_token", PrefUtils.getString(getContext(), "eutoken", ""));
        // Values go as strings; a refresh sends ps="10" and pn="1".
        wMap.put("ps", "" + pageSize);
        wMap.put("pn", "" + pageNum);
        //调用get请求分页查询会议列表
        httpTool = new HttpTool(getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                // Returns when the fragment is detached, since getActivity is then null.
                if (getActivity() == null) {
                    return;
                }
                Log.i("join_meetinglist", resultState.getContent());
                // The parsed code selects either the login path or the list path.
                final JoinMeetingModel joinMeeting = gson.fromJson(resultState.getContent(), JoinMeetingModel.class);
                // Code 4001 opens the login screen and finishes the refresh indicator.
                if (joinMeeting.getCode() == JeConstants.CODE_TOKEN_INVALID) {
                    // On the token-invalid code, the login screen is opened and the list is left
                    // unchanged.
                    Intent intentLogin = new Intent(getContext(), LoginActivity.class);
                    startActivity(intentLogin);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            srMyJoinMeeting.finishRefresh();
                        }
                    });
                } else {
                    //获取最新会议列表成功
                    joinMeetingList = joinMeeting.getData().getPageList();
                    //创建适配器
                    if (joinMeetingListviewAdapter == null) {
                        // The adapter is built here and attached to the list on the UI thread
                        // through runOnUiThread.
                        joinMeetingListviewAdapter = new JoinMeetingListviewAdapter(getContext(), joinMeetingList);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                lvMyJoinMeeting.setAdapter(joinMeetingListviewAdapter);
                            }
                        });
                    } else {
                        // joinMeetingList now refers to the response's own list, so the existing
                        // adapter is given that object.
                        joinMeetingListviewAdapter.setJoinMeetingList(joinMeetingList);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                joinMeetingListviewAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                    //当前会议列表加载的页数+1
                    pageNum++;
                    // After a refresh pageNum is 2, so the next load-more asks for the second
                    // page.
                    srMyJoinMeeting.finishRefresh();
                    //回到可视列表的第一项
                    lvMyJoinMeeting.smoothScrollToPosition(0);
                    //在本页面加载出所有会议后，finishLoadMoreWithNoMoreData将不再触发OnLoadMore事件；
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Disables load-more once the row count equals dataCount. For example,
                            // with dataCount 10 the first page already holds 10 rows, so load-more
                            // ends at once.
                            if (joinMeetingList.size() == joinMeeting.getData().getDataCount()) {
                                //终止加载更多，没有更多数据了
                                srMyJoinMeeting.finishLoadMoreWithNoMoreData();
                            }
                        }
                    });
                }

            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                // A failure leaves pageNum at 1 and keeps the old rows on screen.
                if (getActivity() == null) {
                    return;
                }
                Log.i("meetinglist", "失败！" + resultState.getContent());
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //终止刷新
                        srMyJoinMeeting.finishRefresh();
                        JeToastUtil.toast("获取数据失败", false);
                    }
                });

            }
        };
        // Sends the request, and the reply is handled in the overrides above.
        httpTool.get(wUrl, wMap, wHeaders);
    }

    /**
     * 上滑加载更多的我加入的会议
     */
    private void getMoreMyJoinMeetings() {
        // pageNum is not reset here, so this fetches the page after the last one that loaded.
        HashMap<String, String> wHeaders = new HashMap<String, String>();
        Map<String, String> wMap = new HashMap<String, String>();
        //请求url地址
        String wUrl = AppNetConfig.BASEURL + "v1/myJoinMeeting/" + PrefUtils.getString(getContext(), "clientId", "");
        //将必传的参数put到map中
        wMap.put("access_token", PrefUtils.getString(getContext(), "eutoken", ""));
        wMap.put("ps", "" + pageSize);
        // pn is the value left by the last success, for example 2 after the first refresh.
        wMap.put("pn", "" + pageNum);
        //调用get请求分页查询会议列表
        httpTool = new HttpTool(getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (getActivity() == null) {
                    return;
                }
                Log.i("joinMeetinglist", resultState.getContent());
                final JoinMeetingModel joinMeetingMore = gson.fromJson(resultState.getContent(), JoinMeetingModel.class);
                // The login case here ends the load-more indicator rather than the refresh
                // indicator.
                if (joinMeetingMore.getCode() == JeConstants.CODE_TOKEN_INVALID) {
                    Intent intentLogin = new Intent(getContext(), LoginActivity.class);
                    startActivity(intentLogin);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            srMyJoinMeeting.finishLoadMore();
                        }
                    });
                } else {
                    // Appends in place to the list that the latest refresh stored.
                    joinMeetingList.addAll(joinMeetingMore.getData().getPageList());
                    if (joinMeetingListviewAdapter == null) {
                        joinMeetingListviewAdapter = new JoinMeetingListviewAdapter(getContext(), joinMeetingList);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                lvMyJoinMeeting.setAdapter(joinMeetingListviewAdapter);
                            }
                        });
                    } else {
                        // Passes the list again so the adapter refers to the grown object.
                        joinMeetingListviewAdapter.setJoinMeetingList(joinMeetingList);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                joinMeetingListviewAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                    //当前会议列表加载的页数+1
                    pageNum++;
                    // pageNum has just advanced, for example from 2 to 3 after the second page.
                    srMyJoinMeeting.finishLoadMore();
                    //在本页面加载出所有会议后，finishLoadMoreWithNoMoreData将不再触发OnLoadMore事件；
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Stop rule on the appended total: 10 + 10 = 20 rows with dataCount 20
                            // disables further load-more.
                            if (joinMeetingList.size() == joinMeetingMore.getData().getDataCount()) {
                                //终止加载更多，没有更多数据了
                                srMyJoinMeeting.finishLoadMoreWithNoMoreData();
                            }
                        }
                    });
                }

            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                // A failure keeps pageNum, so the next load-more asks for the same page again.
                if (getActivity() == null) {
                    return;
                }
                Log.i("meetinglist", "失败！" + resultState.getContent());
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //终止加载更多
                        srMyJoinMeeting.finishLoadMore();
                        JeToastUtil.toast("获取数据失败", false);
                    }
                });

            }
        };
        // Sends the request, and the reply arrives in onSuccess or onFailure.
        httpTool.get(wUrl, wMap, wHeaders);
    }
}
