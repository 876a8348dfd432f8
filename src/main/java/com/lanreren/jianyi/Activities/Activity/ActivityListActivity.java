/*
 * Builds a tabbed list of activity categories. onCreate requests the category list; on success one
 * ActivitiesFragment is made per category and given that category's id and count, and the titles
 * and fragments are handed to a sliding tab bar over a ViewPager. A progress spinner is shown
 * after the request is dispatched and dismissed in either callback. An invalid-token response
 * opens the login screen instead of building the tabs.
 */
package com.lanreren.jianyi.Activities.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.Activities.Fragment.ActivitiesFragment;
import com.lanreren.jianyi.Activities.Model.ActivityTypesModel;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.jianyi.ui.login.LoginActivity;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libshare.user.JeUserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ActivityListActivity extends BaseActivity {

    @BindView(R.id.tv_titlebar_center)
    TextView tvTitlebarCenter;
    @BindView(R.id.stl_activity_top)
    SlidingTabLayout stlActivityTop;
    @BindView(R.id.vp_activity_body)
    ViewPager vpActivityBody;

    private HttpTool httpTool;

    private Gson gson;
    private KProgressHUD kProgressHUD;

    private String[] mTitles;
    /**
     * Sent as "pn" and "ps"; pageNum is only ever set to 1, so the request always asks for the
     * first page of ten categories.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Fragments are appended in the same order that mTitles is filled, and the tab bar pairs them
     * by position.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activities_list);
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        gson = new Gson();
        kProgressHUD = new KProgressHUD(this);
        tvTitlebarCenter.setText("活动列表");
        getActivityTypeList();
    }

    private void getActivityTypeList() {
        pageNum = 1;
        Map<String, String> headerParams = new HashMap<>();
        //请求参数
        Map<String, String> params = new HashMap<>();
        String url = AppNetConfig.BASEURL + "v1/activityTypeList";

        //请求参数
        params.put("access_token", JeUserUtil.getAccessToken());
        params.put("ps", pageSize + "");
        params.put("pn", pageNum + "");
        httpTool = new HttpTool(this) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                // The spinner is dismissed before the body is parsed, so it closes even when the
                // token turns out to be invalid.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        kProgressHUD.dismiss();
                    }
                });
                Log.i("activityTypeList", resultState.getContent());
                ActivityTypesModel activityTypesModel = gson.fromJson(resultState.getContent(), ActivityTypesModel.class);
                if (activityTypesModel.getCode() == JeConstants.CODE_TOKEN_INVALID){
                    Intent intent = new Intent(ActivityListActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // For example, with three categories the titles array has length 3, three
                    // fragments are added, and tab 0 is selected.
                    mTitles = new String[activityTypesModel.getData().getPageList().size()];
                    for (int i = 0; i < activityTypesModel.getData().getPageList().size(); i++) {
                        mTitles[i] = activityTypesModel.getData().getPageList().get(i).getName();
                        ActivitiesFragment fragment = new ActivitiesFragment();
                        // The id and count are written straight into the fragment's fields before
                        // the fragment is attached to the pager.
                        fragment.activityTypeId = activityTypesModel.getData().getPageList().get(i).getId();
                        fragment.num = activityTypesModel.getData().getPageList().get(i).getNum();
                        mFragments.add(fragment);
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // An empty category list leaves the tab bar unattached and the pager
                            // empty.
                            if (mTitles.length != 0) {
                                stlActivityTop.setViewPager(vpActivityBody, mTitles, ActivityListActivity.this, mFragments);
                                stlActivityTop.setCurrentTab(0);
                            }
                        }
                    });
                }

            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        kProgressHUD.dismiss();
                        Log.i("activityTypeList", "失败！"+resultState.getContent());
                    }
                });

            }
        };
        httpTool.get(url, params, headerParams);
        // The spinner is posted after the request starts; it is cancellable and dims the
        // background to half.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("正在加载数据…")
                        .setCancellable(true)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f)
                        .show();
            }
        });
    }

    @OnClick(R.id.iv_titlebar_left)
    public void onClick() {
        finish();
    }
}
