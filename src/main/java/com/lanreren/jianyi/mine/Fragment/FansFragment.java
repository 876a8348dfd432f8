/*
 * Shows a pull-to-refresh, paged list of followers or followed users, chosen by the public
 * fansType field. A refresh, fired once automatically when the view is built, calls getNewFans,
 * which resets to page 1 and replaces the list. Load-more calls getMoreFans, which appends the
 * next page. Both parse the reply into FansModel, open the login screen on an invalid-token code,
 * and keep pageNum one ahead of the last loaded page. Both also stop load-more once the list holds
 * dataCount items, and view updates from the callbacks are posted with runOnUiThread.
 */
package com.lanreren.jianyi.mine.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.mine.Adapter.FansListviewAdapter;
import com.lanreren.jianyi.mine.Model.FansModel;
import com.lanreren.jianyi.ui.login.JeLoginActivity;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的粉丝，我的关注
 */
public class FansFragment extends Fragment {

    /**
     * Argument keys written by newInstance and read back in onCreate into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Read each time a refresh or load-more fires, so a change affects only later requests.
     */
    public int fansType;//0：以自己的clientId查询，其他：以自己的clientId作为friendId查询

    private OnFragmentInteractionListener mListener;
    private HttpTool httpTool;
    private Gson gson;
    /**
     * Next page to request. It is 1 only until the first successful refresh, which keeps load-more
     * off until then.
     */
    private int pageNum = 1;
    /**
     * Sent as ps; each load-more adds at most this many rows.
     */
    private int pageSize = 10;
    private FansListviewAdapter fansListviewAdapter;
    /**
     * The same object the adapter holds: getNewFans replaces it with the first page, and
     * getMoreFans appends to it.
     */
    private List<FansModel.DataBean.PageListBean> fansList;
    private KProgressHUD kProgressHUD;

    SwipeMenuListView lvFans;
    SmartRefreshLayout srFans;
    LinearLayout llEmpty;

    public FansFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the two strings into the arguments bundle, so they survive fragment recreation, which
     * constructor parameters would not.
     */
    public static FansFragment newInstance(String param1, String param2) {
        FansFragment fragment = new FansFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the empty constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fans, container, false);
        // The views are looked up before initData, which registers listeners on them and starts
        // the first load.
        lvFans = (SwipeMenuListView) view.findViewById(R.id.lv_fans);
        srFans = (SmartRefreshLayout) view.findViewById(R.id.sr_fans);
        llEmpty = (LinearLayout) view.findViewById(R.id.ll_empty);

        initData();
        return view;
    }

    private void initData() {

        gson = new Gson();
        kProgressHUD = new KProgressHUD(getContext());
        // Pull-to-refresh always reloads from page 1 with the current fansType.
        srFans.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getNewFans(fansType);
            }
        });
        srFans.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageNum stays 1 until a refresh succeeds, so load-more before that only closes
                // its indicator and sends no request.
                if (pageNum > 1) {
                    getMoreFans(fansType);
                } else {
                    srFans.finishLoadMore();
                }
            }
        });

        //获取数据
        srFans.autoRefresh();

        lvFans.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }


    /**
     * Forwards the uri to the host's listener when one is set.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener keeps a detached fragment from calling back into its old activity.
        mListener = null;
    }


    /**
     * 获取新的粉丝或关注列表
     */
    private void getNewFans(int fansType) {
        // Resetting first makes a refresh request page 1 however many pages were loaded.
        pageNum = 1;
        HashMap<String, String> headers = new HashMap<String, String>();
        Map<String, String> params = new HashMap<String, String>();
        String url = AppNetConfig.BASEURL + "v1/client/followers";
        // The token and clientId come from preferences; missing values are sent as empty strings.
        params.put("access_token", PrefUtils.getString(getContext(), "eutoken", ""));
        // With fansType 0 and a stored clientId of 42, the request sends clientId=42 and
        // friendId=0; any other type sends clientId=0 and friendId=42.
        if (fansType == 0) {
            params.put("clientId", PrefUtils.getString(getContext(), "clientId", ""));
            params.put("friendId", "0");
        } else {
            params.put("clientId", "0");
            params.put("friendId", PrefUtils.getString(getContext(), "clientId", ""));
        }
        // Numbers are sent as strings, for example ps=10 and pn=1 on a refresh.
        params.put("ps", "" + pageSize);
        params.put("pn", "" + pageNum);

        // A new HttpTool is built for each request, carrying the callbacks below.
        httpTool = new HttpTool(getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {

                // The reply can arrive after the fragment is detached; returning then avoids using
                // a null activity.
                if (getActivity() == null) {
                    return;
                }
                Log.i("fans_list", resultState.getContent());
                final FansModel fansModel = gson.fromJson(resultState.getContent(), FansModel.class);
                // Code 4001 means not logged in, so the login screen is opened, the refresh is
                // finished and the list and page are left untouched.
                if (fansModel.getCode() == JeConstants.CODE_TOKEN_INVALID) {//未登录,跳转到登陆页面
                    Intent loginIntent = new Intent(getContext(), JeLoginActivity.class);
                    startActivity(loginIntent);
                    srFans.finishRefresh();
                } else {
                    // A null page list is replaced by an empty list, so the size checks and
                    // adapter below always get a list.
                    fansList = fansModel.getData().getPageList();
                    if (fansList == null) {
                        fansList = new ArrayList<FansModel.DataBean.PageListBean>();
                    }
                    //显示空视图
                    if (fansList == null || fansList.size() == 0) {
                        // An empty first page shows the empty view, and any data hides it; each
                        // successful refresh sets one of the two states.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                llEmpty.setVisibility(View.VISIBLE);
                            }
                        });
                    } else {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                llEmpty.setVisibility(View.GONE);
                            }
                        });
                    }
                    //初始化适配器并显示
                    if (fansListviewAdapter == null) {
                        // The adapter is created on the first successful load and attached to the
                        // list on the UI thread; later refreshes reuse it.
                        fansListviewAdapter = new FansListviewAdapter(getContext(), fansList) {
                            @Override
                            protected void DeleteItem(int position) {

                            }
                        };
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                lvFans.setAdapter(fansListviewAdapter);
                            }
                        });

                    } else { //列表非第一次加载
                        //设置最新数据源
                        fansListviewAdapter.setFansList(fansList);

                        // setFansList has already given the adapter the new list object;
                        // notifyDataSetChanged then redraws the rows from it.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //通知系统数据源发生变化，刷新组件
                                fansListviewAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    //增加下次页码
                    pageNum++;
                    // pageNum is now 2, which enables load-more; the refresh indicator closes and
                    // the list scrolls back to the top.
                    srFans.finishRefresh();
                    lvFans.smoothScrollToPosition(0);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // When the list already holds dataCount items, load-more switches to
                            // no-more-data; for example, 8 items of 8 stops it, while 10 of 25
                            // does not.
                            if (fansList != null && fansList.size() >= fansModel.getData().getDataCount()) {
                                srFans.finishLoadMoreWithNoMoreData();
                            }
                        }
                    });
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                // Same detached-fragment guard as in onSuccess.
                if (getActivity() == null) {
                    return;
                }
                Log.i("fans_list", "失败！" + resultState.getContent());
                // A failed refresh only closes the indicator and shows a toast. pageNum stays 1
                // from the reset above, so load-more stays off until a refresh succeeds.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        srFans.finishRefresh();
                        JeToastUtil.toast("获取数据失败", false);
                    }
                });
            }
        };

        // Sends the request with the params and an empty header map.
        httpTool.getRespondMain(url, params, headers);
    }

    /**
     * 获取更多粉丝或关注列表
     */
    private void getMoreFans(int fansType) {
        // Builds the same request as getNewFans but keeps pageNum, so it asks for the page after
        // the last one loaded.
        HashMap<String, String> headers = new HashMap<String, String>();
        Map<String, String> params = new HashMap<String, String>();
        String url = AppNetConfig.BASEURL + "v1/client/followers";
        params.put("access_token", PrefUtils.getString(getContext(), "eutoken", ""));
        if (fansType == 0) {
            params.put("clientId", PrefUtils.getString(getContext(), "clientId", ""));
            params.put("friendId", "0");
        } else {
            params.put("clientId", "0");
            params.put("friendId", PrefUtils.getString(getContext(), "clientId", ""));
        }
        params.put("ps", "" + pageSize);
        // With pageSize 10 and dataCount 25: after a refresh, pn=2 brings the list to 20, then
        // pn=3 brings it to 25 and load-more ends.
        params.put("pn", "" + pageNum);
        httpTool = new HttpTool(getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {

                if (getActivity() == null) {
                    return;
                }
                Log.i("fans_list", resultState.getContent());
                final FansModel fansModel = gson.fromJson(resultState.getContent(), FansModel.class);
                // An invalid token opens the login screen and closes only the load-more indicator;
                // the loaded list stays as it is.
                if (fansModel.getCode() == JeConstants.CODE_TOKEN_INVALID) {//未登录,跳转到登陆页面
                    Intent loginIntent = new Intent(getContext(), JeLoginActivity.class);
                    startActivity(loginIntent);
                    srFans.finishLoadMore();
                } else {
                    // Appends to the same list the adapter holds, so existing rows stay and the
                    // new page follows them.
                    fansList.addAll(fansModel.getData().getPageList());
                    if (fansListviewAdapter == null) {
                        fansListviewAdapter = new FansListviewAdapter(getContext(), fansList) {
                            @Override
                            protected void DeleteItem(int position) {

                            }
                        };
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                lvFans.setAdapter(fansListviewAdapter);
                            }
                        });
                    } else { //列表非第一次加载
                        //设置最新数据源
                        fansListviewAdapter.setFansList(fansList);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                fansListviewAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                    // pageNum advances only on success, so a failed load-more asks for the same
                    // page next time.
                    pageNum++;//增加下次使用的页码
                    srFans.finishLoadMore();
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // fansList is not null here, because load-more only runs after a
                            // successful refresh has set it.
                            if (fansList.size() >= fansModel.getData().getDataCount()) {
                                srFans.finishLoadMoreWithNoMoreData();
                            }
                        }
                    });
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (getActivity() == null) {
                    return;
                }
                Log.i("fans_list", "失败！" + resultState.getContent());
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failure closes the load-more indicator and shows a toast, leaving the
                        // list and pageNum untouched.
                        srFans.finishLoadMore();
                        JeToastUtil.toast("获取数据失败", false);
                    }
                });
            }
        };

        // Sends the request with the params and an empty header map.
        httpTool.getRespondMain(url, params, headers);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the uri passed to onButtonPressed.
         */
        void onFragmentInteraction(Uri uri);
    }
}
