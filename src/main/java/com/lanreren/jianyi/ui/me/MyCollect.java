/*
 * Shows the signed-in client's collected courses in a vertical list with pull-to-refresh. onCreate
 * binds the views, sets up the list and calls getCourse, and each refresh gesture calls getCourse
 * again. getCourse reads the client id and token from preferences, requests the first page of up
 * to 100 entries, parses the reply with Gson and, on the UI thread, either shows the empty layout
 * or hands the entries to initRecyclerV. Tapping an entry opens that course's page through
 * CoursePlayRouter. The success, error-code and failure paths each end the refresh spinner.
 */
package com.lanreren.jianyi.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.adapter.AdapterMyCollect;
import com.lanreren.jianyi.model.BeanDiscoveryPageList;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.jianyi.model.BeanSearchCourseData;
import com.lanreren.jianyi.model.BeanSearchCoursePageList;
import com.lanreren.jianyi.router.CoursePlayRouter;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.JeToastUtil;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

public class MyCollect extends BaseActivity {

    @BindView(R.id.MyCollect_list)
    RecyclerView MyCollect_list;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Rebuilt by initRecyclerV on each successful reply that has entries; it wraps the same list
     * that the click listener indexes.
     */
    AdapterMyCollect adapterMyCollect;

    private HttpTool httpTool;
    private Gson gson;
    private KProgressHUD kProgressHUD;
    private List<BeanDiscoveryPageList> discoveries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        // Binding must come before anything below touches MyCollect_list or mSmartRefreshLayout,
        // since those fields stay null until ButterKnife fills them.
        ButterKnife.bind(this);
        kProgressHUD = new KProgressHUD(this);
        gson = new Gson();
        MyCollect_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        MyCollect_list.setItemAnimator(new DefaultItemAnimator());
        // The first load starts right away; the listener below repeats the same request on each
        // pull-down.
        getCourse();
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getCourse();
            }
        });
    }

    @OnClick({R.id.MyCollect_finish})
    public void onClick(View v) {
        if (v.getId() == R.id.MyCollect_finish) {
            finish();
        }
    }

    private void getCourse() {
        // For example, clientId 42 and token t give URL_course +
        // /client/42/collects?access_token=t&pn=1&ps=100.
        String uid = PrefUtils.getString(this, "clientId", "");
        String access_token = PrefUtils.getString(this, "eutoken", "");
        String url = AppNetConfig.URL_course + "/client/" + uid + "/collects?access_token=" + access_token +
                "&pn=" + 1 + "&ps=" + 100;
        // A fresh HttpTool replaces the field on each call. Its callbacks post every view change
        // through runOnUiThread, so that work runs on the UI thread.
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                Type type = new TypeToken<BeanList<BeanSearchCourseData>>() {
                }.getType();
                // The payload carries nested objects as quoted JSON strings, so each of them is
                // read as its object before Gson parses it; a quote in a title stays a quote.
                JsonElement result = unquoted(resultState.getContent());

                BeanList<BeanSearchCourseData> response = gson.fromJson(result, type);
                // A non-zero code only stops the refresh spinner, on the UI thread.
                if (response.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mSmartRefreshLayout.finishRefresh();
                            // Nulls are removed in place before the size test, so a page made only
                            // of null entries, such as [null, null], counts as empty and shows
                            // llEmpty.
                            List<BeanSearchCoursePageList> beanCoursesDetailList = response.getData().getPageList();
                            Iterator<BeanSearchCoursePageList> iterator = beanCoursesDetailList.iterator();
                            while (iterator.hasNext()) {
                                if (null == iterator.next()) {
                                    iterator.remove();
                                }

                            }
                            if (beanCoursesDetailList.size() == 0) {
                                llEmpty.setVisibility(View.VISIBLE);
                            } else {
                                initRecyclerV(beanCoursesDetailList);
                            }
                        }
                    });

                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mSmartRefreshLayout.finishRefresh();
                        }
                    });
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A transport failure ends the spinner and shows the shared network-error
                        // toast; the list keeps whatever it showed before.
                        mSmartRefreshLayout.finishRefresh();
                        JeToastUtil.toastNetError();
                    }
                });
            }
        };
        httpTool.get(url, null, null);
    }

    /**
     * Drops null entries itself, so the rule holds for any caller, then builds a new adapter over
     * that same list. A null list skips the filter and reaches the adapter as null.
     */
    private void initRecyclerV(final List<BeanSearchCoursePageList> beanCoursesDetailList) {
        if (beanCoursesDetailList != null) {
            Iterator<BeanSearchCoursePageList> iterator = beanCoursesDetailList.iterator();
            while (iterator.hasNext()) {
                if (null == iterator.next()) {
                    iterator.remove();
                }

            }
        }
        adapterMyCollect = new AdapterMyCollect(beanCoursesDetailList);
        MyCollect_list.setAdapter(adapterMyCollect);
        adapterMyCollect.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes beanCoursesDetailList, the list the adapter was built on, so
                // the two stay in step while neither is changed on its own. Any exception from the
                // lookup or the routing call is printed and the tap is dropped instead of crashing
                // the screen.
                try {
                    String id = beanCoursesDetailList.get(position).getId();

                    CoursePlayRouter.goCoursePage(MyCollect.this, id);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
