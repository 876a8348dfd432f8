/*
 * Lists the client's recently studied courses with pull-to-refresh and load-more. initData wires
 * both gestures and calls autoRefresh, so the first page loads on open through
 * getNewCourseHistories, which resets pageNum to 1 and replaces courseList; load-more goes through
 * getMoreCourseHistories, which appends to that same list. Both send a GET to the client's history
 * path with token, page size and page number from preferences, parse the body into
 * CourseCommonModel, and post each view change with runOnUiThread. pageNum, courseList and the
 * single adapter are shared by both paths, and tapping a row opens that course.
 */
package com.lanreren.jianyi.mine.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.mine.Adapter.CourseCommonListviewAdapter;
import com.lanreren.jianyi.mine.Model.CourseCommonModel;
import com.lanreren.jianyi.router.CoursePlayRouter;
import com.lanreren.jianyi.ui.login.JeLoginActivity;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class StudyRecentActivity extends BaseActivity {

    TextView tvTitlebarCenter;
    ListView lvStudyRecent;
    SmartRefreshLayout srStudyRecent;
    JeEmptyView mJeEmptyView;

    private Gson gson;
    /**
     * Shared by both loaders: a refresh replaces it, a load-more appends to it, and item clicks
     * index into it, so it must be the same list the adapter shows.
     */
    private List<CourseCommonModel.DataBean.PageListBean> courseList;
    private CourseCommonListviewAdapter courseCommonListviewAdapter;
    /**
     * Number of the next page to request; after a successful refresh it is 2, and each successful
     * load-more adds one.
     */
    private int pageNum = 1;
    /**
     * Sent as ps; with 100, a history of 150 entries needs one refresh plus one load-more.
     */
    private int pageSize = 100;
    /**
     * Replaced by a new anonymous subclass on every request, so it only refers to the latest call.
     */
    private HttpTool httpTool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_recent);
        tvTitlebarCenter = (TextView)findViewById(R.id.tv_titlebar_center);
        lvStudyRecent = (ListView)findViewById(R.id.lv_study_recent);
        srStudyRecent = (SmartRefreshLayout)findViewById(R.id.sr_study_recent);
        mJeEmptyView = (JeEmptyView)findViewById(R.id.emptyView);
        initData();
        onClick();
    }

    private void initData() {
        tvTitlebarCenter.setText("最近学习");
        gson = new Gson();
        // The empty view stays hidden until a successful refresh decides whether the list is
        // empty.
        mJeEmptyView.hide();

        srStudyRecent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //请求网络获取新数据
                getNewCourseHistories();
            }
        });
        srStudyRecent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageNum only rises above 1 after a successful refresh has set courseList, so
                // this guard keeps load-more from appending to a list that does not exist yet;
                // before that, the spinner is just stopped.
                if (pageNum > 1) {
                    //请求网络获取新数据
                    getMoreCourseHistories();
                } else {
                    srStudyRecent.finishLoadMore();
                }
            }
        });

        // Fires the refresh listener above, so the first page loads without a user gesture.
        srStudyRecent.autoRefresh();

        //ListView的item点击事件响应
        lvStudyRecent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes courseList directly; the id is turned into a string by
                // concatenation before routing.
                String courseId = courseList.get(position).getId() + "";
                CoursePlayRouter.goCoursePage(parent.getContext(), courseId);
            }
        });

    }

    /*
     *
     * 获取最新的课程历史
     *
     */
    private void getNewCourseHistories() {
        // Reset first so a refresh always asks for page 1; it only moves forward on a successful
        // response.
        pageNum = 1;
        Map<String, String> headerMap = new HashMap<String, String>();
        Map<String, String> paramsMap = new HashMap<String, String> ();
        String courseHistoriesUrl = AppNetConfig.BASEURL + "v1/course/client/" + PrefUtils.getString(this, "clientId", "") + "/history";
        //传递的数据
        paramsMap.put("access_token", PrefUtils.getString(this, "eutoken", ""));
        paramsMap.put("ps", "" + pageSize);
        paramsMap.put("pn", "" + pageNum);
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                Log.i("course_histories", resultState.getContent());
                // The body carries nested JSON as quoted strings; each of them is read as its
                // object before Gson reads the body, and a quote in a title stays a quote.
                JsonElement realContent = unquoted(resultState.getContent());
                //将返回的Json解析为CourseCommonModel实体
                final CourseCommonModel courseCommonModel = gson.fromJson(realContent, CourseCommonModel.class);
                // 4001 is handled as an expired token: the login page opens, the refresh indicator
                // is finished and the list and empty view are left untouched.
                if (courseCommonModel.getCode() == JeConstants.CODE_TOKEN_INVALID) {
                    // accessToken过期，重新获取
                    Intent intent = new Intent(StudyRecentActivity.this, JeLoginActivity.class);
                    // The login page is opened from this callback without finishing this activity.
                    startActivity(intent);
                    StudyRecentActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            srStudyRecent.finishRefresh();
                        }
                    });
                } else if (courseCommonModel.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    //说明接口请求成功
                    courseList = courseCommonModel.getData().getPageList();
                    // A missing page list becomes an empty list so the size checks and the adapter
                    // below never see null.
                    if (null == courseList) {
                        courseList = new ArrayList<CourseCommonModel.DataBean.PageListBean>();
                    }
                    // Null entries are dropped through the iterator, since removing from the list
                    // inside a for-each loop would throw ConcurrentModificationException.
                    if (null != courseList && courseList.size() > 0) {
                        for (Iterator<CourseCommonModel.DataBean.PageListBean> iter = courseList.iterator(); iter.hasNext(); ) {
                            CourseCommonModel.DataBean.PageListBean item = iter.next();
                            if (null == item) {
                                iter.remove();
                            }
                        }
                    }
                    // The adapter is created once, on the first successful response; later
                    // refreshes hand it the new list and ask it to redraw.
                    if (null == courseCommonListviewAdapter) {
                        //courseCommonListviewAdpter还没被初始化，先实例化
                        courseCommonListviewAdapter = new CourseCommonListviewAdapter(StudyRecentActivity.this, courseList);
                        StudyRecentActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                lvStudyRecent.setAdapter(courseCommonListviewAdapter);
                            }
                        });
                    } else {
                        // courseCommonListviewAdapter已经初始化了，现在的情况是用户下拉以重新获取数据
                        courseCommonListviewAdapter.setCourseList(courseList);
                        StudyRecentActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                courseCommonListviewAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                    StudyRecentActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // After the null replacement above, courseList is never null here, so
                            // only emptiness decides the view.
                            if (null == courseList || courseList.isEmpty()) {
                                mJeEmptyView.showEmpty();
                            } else {
                                mJeEmptyView.hide();
                            }
                        }
                    });
                    // e.g. 1 becomes 2, so the next load-more requests pn=2.
                    pageNum++;
                    StudyRecentActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            srStudyRecent.finishRefresh();
                            // Clears any no-more-data state from an earlier load; the runnable
                            // posted next may set it again.
                            srStudyRecent.setNoMoreData(false);
                            lvStudyRecent.smoothScrollToPosition(0);
                        }
                    });
                    StudyRecentActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Posted after the runnable above, so its verdict wins. With pageSize
                            // 100: dataCount 80 and 80 rows gives no more data; dataCount 150 and
                            // 100 rows leaves load-more on.
                            if (courseList.size() >= courseCommonModel.getData().getDataCount()) {
                                srStudyRecent.finishLoadMoreWithNoMoreData();
                            } else {
                                srStudyRecent.setNoMoreData(false);
                            }
                        }
                    });
                } else {
                    // Any other code shows the server message and stops both gestures, leaving the
                    // list and pageNum unchanged.
                    StudyRecentActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JeToastUtil.toast(courseCommonModel.getMessage(), false);
                            srStudyRecent.finishRefresh();
                            srStudyRecent.finishLoadMoreWithNoMoreData();
                        }
                    });
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                // A transport failure ends the refresh and turns load-more off, the same as an
                // unknown code.
                Log.i("course_histories", "失败！" + resultState.getContent());
                StudyRecentActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        srStudyRecent.finishRefresh();
                        srStudyRecent.finishLoadMoreWithNoMoreData();
                        JeToastUtil.toast("获取数据失败", false);
                    }
                });
            }
        };
        // The request is sent only after both callbacks are defined; the response arrives through
        // onSuccess or onFailure.
        httpTool.get(courseHistoriesUrl, paramsMap, headerMap);
    }

    /*
     *
     * 获取更多的课程历史
     *
     */
    private void getMoreCourseHistories() {
        // pageNum is not reset here, so this asks for the page after the last one received.
        Map<String, String> headerMap = new HashMap<String, String>();
        Map<String, String> paramsMap = new HashMap<String, String> ();
        String courseHistoriesUrl = AppNetConfig.BASEURL + "v1/course/client/" + PrefUtils.getString(this, "clientId", "") + "/history";
        //传递的数据
        paramsMap.put("access_token", PrefUtils.getString(this, "eutoken", ""));
        paramsMap.put("ps", "" + pageSize);
        paramsMap.put("pn", "" + pageNum);
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                Log.i("course_histories_more", resultState.getContent());
                JsonElement realContent = unquoted(resultState.getContent());
                final CourseCommonModel courseCommonModelMore = gson.fromJson(realContent, CourseCommonModel.class);
                // Only the success code extends the list; every other code falls to the branch
                // below.
                if (courseCommonModelMore.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    //说明接口请求成功
                    List<CourseCommonModel.DataBean.PageListBean> morePageList = courseCommonModelMore.getData().getPageList();
                    // A null page list adds nothing, and null items are skipped so the list holds
                    // no null rows for item clicks.
                    if (null != morePageList) {
                        for (CourseCommonModel.DataBean.PageListBean item : morePageList) {
                            if (null != item) {
                                courseList.add(item);
                            }
                        }
                    }
                    if (null == courseCommonListviewAdapter) {
                        //courseCommonListviewAdpter还没被初始化，先实例化
                        courseCommonListviewAdapter = new CourseCommonListviewAdapter(StudyRecentActivity.this, courseList);
                        StudyRecentActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                lvStudyRecent.setAdapter(courseCommonListviewAdapter);
                            }
                        });
                    } else {
                        // courseCommonListviewAdapter已经初始化了，现在的情况是用户上拉加载更多数据
                        courseCommonListviewAdapter.setCourseList(courseList);
                        StudyRecentActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                courseCommonListviewAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                    // Advances only on success, e.g. 2 becomes 3; a failed load leaves it, so the
                    // next pull retries the same page.
                    pageNum++;
                    srStudyRecent.finishLoadMore();
                    StudyRecentActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Stops load-more only when the row count equals dataCount exactly;
                            // with dataCount 150, pages of 100 and 50 reach it after the first
                            // load-more.
                            if (courseList.size() == courseCommonModelMore.getData().getDataCount()) {
                                srStudyRecent.finishLoadMoreWithNoMoreData();
                            }
                        }
                    });
                } else {
                    // 4001 opens login; any other code shows its message. The load-more
                    // indicator is finished on this path either way.
                    if (courseCommonModelMore.getCode() == JeConstants.CODE_TOKEN_INVALID) {
                        startActivity(new Intent(StudyRecentActivity.this, JeLoginActivity.class));
                    }
                    StudyRecentActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            srStudyRecent.finishLoadMore();
                            if (courseCommonModelMore.getCode() != JeConstants.CODE_TOKEN_INVALID) {
                                JeToastUtil.toast(courseCommonModelMore.getMessage(), false);
                            }
                        }
                    });
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                // Unlike a failed refresh, this keeps load-more enabled so the user can pull
                // again.
                Log.i("course_histories_more", "失败！" + resultState.getContent());
                StudyRecentActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        srStudyRecent.finishLoadMore();
                        JeToastUtil.toast("获取数据失败", false);
                    }
                });
            }
        };
        httpTool.get(courseHistoriesUrl, paramsMap, headerMap);
    }

    /**
     * Called from onCreate after setContentView, since it looks up the title bar's back button.
     */
    public void onClick() {

        //返回键
        this.findViewById(R.id.iv_titlebar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
