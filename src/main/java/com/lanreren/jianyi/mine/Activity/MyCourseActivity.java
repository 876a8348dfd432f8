/*
 * Shows the courses the signed-in client has purchased in a pull-to-refresh, load-more list, and
 * opens a course when a row is tapped. Refresh and load-more each send a paged GET for the
 * client's purchase records with the stored token, page size and current page number, then parse
 * the reply into a CourseCommonModel. Both paths share courseList, the adapter and pageNum. A
 * refresh restarts at page 1 and replaces the list, load-more appends the next page, and each
 * success advances pageNum. Paging stops once the list holds as many rows as the server's total
 * count.
 */
package com.lanreren.jianyi.mine.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.jianyi.mine.Adapter.CourseCommonListviewAdapter;
import com.lanreren.jianyi.mine.Model.CourseCommonModel;
import com.lanreren.jianyi.ui.course.CoursePlayRouter;
import com.lanreren.jianyi.ui.login.LoginActivity;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.PrefUtils;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.constatns.JeConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCourseActivity extends BaseActivity {
    @BindView(R.id.tv_titlebar_center)
    TextView tvTitlebarCenter;
    @BindView(R.id.lv_my_course)
    ListView lvMyCourse;
    @BindView(R.id.sr_my_course)
    SmartRefreshLayout srMyCourse;


    private HttpTool httpTool;
    private Gson gson;
    private CourseCommonListviewAdapter courseCommonListviewAdapter;
    /**
     * The list the adapter displays. Load-more appends to it in place, and the item-click handler
     * indexes it by row position.
     */
    private List<CourseCommonModel.DataBean.PageListBean> courseList;
    /**
     * Next page to request, starting at 1. A refresh resets it to 1 and each successful response
     * adds 1, so after a refresh it is 2.
     */
    private int pageNum = 1;
    /**
     * Rows requested per page, sent as the ps parameter.
     */
    private int pageSize = 10;
    @BindView(R.id.emptyView)
    JeEmptyView mJeEmptyView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_course);
        ButterKnife.bind(this);

        initData();

    }

    private void initData() {
        tvTitlebarCenter.setText("我的课程");

        gson = new Gson();

        srMyCourse.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getNewMyCourses();
            }
        });

        srMyCourse.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getMoreMyCourses();
            }
        });

        // The empty view stays hidden until the first response shows whether any courses exist.
        mJeEmptyView.hide();
        // autoRefresh fires the refresh listener registered above, which loads the first page, so
        // the listeners must be set before this call.
        srMyCourse.autoRefresh();

        lvMyCourse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is read straight from courseList, so the list must match the
                // adapter's rows. The numeric id is turned into a string for the router.
                String courseId = courseList.get(position).getId() + "";
                CoursePlayRouter.goCoursePage(parent.getContext(), courseId);
            }
        });
    }

    private void getNewMyCourses() {
        // Restarting at page 1 means the reply replaces whatever was loaded before.
        pageNum = 1;
        HashMap<String, String> heads = new HashMap<>();
        Map<String, String> params = new HashMap();
        String url = AppNetConfig.BASEURL + "v1/course/client/"
                + PrefUtils.getString(this, "clientId", "")
                + "/purchaseRecord";
        // Token, page size and page number go out as query parameters of the GET. A missing client
        // id or token is sent as an empty string.
        params.put("access_token", PrefUtils.getString(this, "eutoken", ""));
        params.put("ps", pageSize + "");
        params.put("pn", pageNum + "");
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                Log.i("my_courses", resultState.getContent());
                // The server sends nested objects as quoted JSON strings; each of them is read as
                // its object before Gson reads the body, and a quote in a title stays a quote.
                JsonElement courseJson = unquoted(resultState.getContent());
                final CourseCommonModel courseCommonModel = gson.fromJson(courseJson, CourseCommonModel.class);
                // An invalid token opens the login screen and stops the refresh spinner, leaving
                // the current list unchanged.
                if (courseCommonModel.getCode() == JeConstants.CODE_TOKEN_INVALID) {
                    Intent intent = new Intent(MyCourseActivity.this, LoginActivity.class);
                    startActivity(intent);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            srMyCourse.finishRefresh();
                        }
                    });
                    return;
                }
                if (courseCommonModel.getCode() != JeConstants.CODE_NET_SUCCESS) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            srMyCourse.finishRefresh();
                            JeToastUtil.toast(courseCommonModel.getMessage(), false);
                        }
                    });
                    return;
                }
                // The new first page replaces courseList, and an existing adapter is handed the
                // new list instead of being recreated.
                courseList = courseCommonModel.getData().getPageList();
                // The adapter is created on the first successful response and reused after that.
                if (courseCommonListviewAdapter == null) {
                    courseCommonListviewAdapter = new CourseCommonListviewAdapter(MyCourseActivity.this, courseList);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            lvMyCourse.setAdapter(courseCommonListviewAdapter);
                        }
                    });
                } else {
                    courseCommonListviewAdapter.setCourseList(courseList);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            courseCommonListviewAdapter.notifyDataSetChanged();
                        }
                    });
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A missing or empty page shows the empty view; otherwise the empty view
                        // is hidden.
                        if (courseList == null || courseList.isEmpty()) {
                            mJeEmptyView.showEmpty();
                        } else {
                            mJeEmptyView.hide();
                        }
                    }
                });
                // Advanced on the callback's thread before the posted UI updates run, so the next
                // load-more asks for page 2.
                pageNum += 1;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        srMyCourse.finishRefresh();
                        // Clearing the no-more-data flag turns load-more back on, since an earlier
                        // last page may have switched it off.
                        srMyCourse.setNoMoreData(false);
                        lvMyCourse.smoothScrollToPosition(0);
                    }
                });

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Paging ends when the loaded count equals the server's total. With 23
                        // records and a page size of 10, pages of 10, 10 and 3 bring the list to
                        // 23, and load-more is then switched off.
                        if (courseList.size() == courseCommonModel.getData().getDataCount()) {
                            srMyCourse.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                Log.i("my_courses", "失败！" + resultState.getContent());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        srMyCourse.finishRefresh();
                        JeToastUtil.toast("获取数据失败", false);
                    }
                });
            }
        };
        httpTool.get(url, params, heads);
    }

    /**
     * Requests page pageNum without resetting it, and adds the result to the list that refresh
     * loaded.
     */
    private void getMoreMyCourses() {
        HashMap<String, String> heads = new HashMap<>();
        Map<String, String> params = new HashMap();
        String url = AppNetConfig.BASEURL + "v1/course/client/"
                + PrefUtils.getString(this, "clientId", "")
                + "/purchaseRecord";
        params.put("access_token", PrefUtils.getString(this, "eutoken", ""));
        params.put("ps", pageSize + "");
        params.put("pn", pageNum + "");
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                Log.i("my_courses_more", resultState.getContent());
                // Applies the same unquoting step as the refresh path before parsing.
                JsonElement courseJson = unquoted(resultState.getContent());
                final CourseCommonModel courseCommonModelMore = gson.fromJson(courseJson, CourseCommonModel.class);
                // Here any non-success code, not only an invalid token, opens the login screen and
                // stops the load-more spinner.
                if (courseCommonModelMore.getCode() != JeConstants.CODE_NET_SUCCESS) {
                    Intent intent = new Intent(MyCourseActivity.this, LoginActivity.class);
                    startActivity(intent);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            srMyCourse.finishLoadMore();
                        }
                    });
                    return;
                }
                List<CourseCommonModel.DataBean.PageListBean> pageList = courseCommonModelMore.getData().getPageList();
                // If no refresh has filled the list yet, this page becomes the list; otherwise the
                // page is appended to the existing list in place.
                if (courseList == null) {
                    courseList = pageList;
                } else {
                    courseList.addAll(pageList);
                }
                if (courseCommonListviewAdapter == null) {
                    courseCommonListviewAdapter = new CourseCommonListviewAdapter(MyCourseActivity.this, courseList);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            lvMyCourse.setAdapter(courseCommonListviewAdapter);
                        }
                    });
                } else {
                    courseCommonListviewAdapter.setCourseList(courseList);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            courseCommonListviewAdapter.notifyDataSetChanged();
                        }
                    });
                }

                // pageNum advances only after a successful page, so a failed load-more retries the
                // same page number.
                pageNum += 1;
                srMyCourse.finishLoadMore();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs the same end-of-data check as after a refresh, now against the
                        // appended total.
                        if (courseList.size() == courseCommonModelMore.getData().getDataCount()) {
                            srMyCourse.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                // On failure pageNum is left unchanged, and only the spinner is stopped and a
                // toast shown.
                Log.i("my_courses_more", "失败！" + resultState.getContent());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        srMyCourse.finishLoadMore();
                        JeToastUtil.toast("获取数据失败", false);
                    }
                });
            }
        };
        httpTool.get(url, params, heads);
    }

    @OnClick(R.id.iv_titlebar_left)
    public void onClick() {
        finish();
    }
}
