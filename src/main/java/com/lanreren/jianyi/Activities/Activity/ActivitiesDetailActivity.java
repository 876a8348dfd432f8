/*
 * Shows one activity's HTML description in a WebView, and offers a course link, no button, or a
 * sign-up paid with points, depending on the activity's type code. initData reads the "type_num"
 * extra and the JSON "activity_item" extra into fields that every later request relies on, then
 * fetches the detail. Sign-up is a chain of calls: postActivitySignup checks the user's points and
 * posts the sign-up, its success calls postOrder with the returned data, and postOrder's success
 * closes the screen. Each response is first checked for the invalid-token code, which opens the
 * login screen instead of continuing.
 */
package com.lanreren.jianyi.Activities.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.Activities.Model.ActivitiesModel;
import com.lanreren.jianyi.Activities.Model.ActivityDetailModel;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.jianyi.meeting.Model.CommonMeetingModel;
import com.lanreren.jianyi.model.User;
import com.lanreren.jianyi.ui.course.CoursePlayRouter;
import com.lanreren.jianyi.ui.login.LoginActivity;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.JeUserUtil;
import com.lanreren.jianyi.util.PrefUtils;
import com.lanreren.libcore.constatns.JeConstants;

import java.util.HashMap;
import java.util.Map;

public class ActivitiesDetailActivity extends BaseActivity {

    @BindView(R.id.tv_titlebar_center)
    TextView tvTitlebarCenter;
    @BindView(R.id.wv_activities)
    WebView wvActivities;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Each request method replaces this with a new anonymous HttpTool, so it only ever holds the
     * most recent request.
     */
    private HttpTool httpTool;

    private Gson gson;
    private KProgressHUD kProgressHUD;

    private String typeNum;
    /**
     * Parsed from the "activity_item" JSON extra; supplies the id, title, course id, sign-up
     * points and sign-up money used by every request below.
     */
    private ActivitiesModel.DataBean.PageListBean activityItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activities_detail);
        // Binding must happen before initData, which reads btnSubmit and tvTitlebarCenter.
        ButterKnife.bind(this);

        initData();

    }

    private void initData() {
        gson = new Gson();
        kProgressHUD = new KProgressHUD(this);

        Intent intent = getIntent();
        typeNum = intent.getStringExtra("type_num");
        String activityItemStr = intent.getStringExtra("activity_item");
        activityItem = gson.fromJson(activityItemStr, ActivitiesModel.DataBean.PageListBean.class);
        // For "TP1" the listener set here replaces the click listener that ButterKnife.bind
        // installed, so tapping opens the course page and never reaches postActivitySignup. "TP2"
        // hides the button, and any other code keeps the bound onClick, which posts the sign-up.
        if (typeNum.equals("TP1")) {
            btnSubmit.setText("立即学习");
            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CoursePlayRouter.goCoursePage(ActivitiesDetailActivity.this,activityItem.getCourseId() + "");
                }
            });
        } else if (typeNum.equals("TP2")){
            btnSubmit.setVisibility(View.GONE);
        } else {
            btnSubmit.setText("立即报名");
        }
        tvTitlebarCenter.setText(activityItem.getTitle());
        // Appending "" turns the id into text for the URL path.
        getActivityDetail(activityItem.getId() + "");
    }

    private void getActivityDetail(String id) {


        Map<String, String> headerParams = new HashMap<>();
        //请求参数
        Map<String, String> params = new HashMap<>();
        // The id becomes the last path segment; for example, id 12 gives BASEURL +
        // "v1/activity/12". The token travels as a query parameter through params.
        String url = AppNetConfig.BASEURL + "v1/activity/"+id;

        //请求参数
        params.put("access_token", PrefUtils.getString(ActivitiesDetailActivity.this, "eutoken", ""));
        httpTool = new HttpTool(this) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                Log.i("activity_detail", resultState.getContent());

                // The whole body is parsed before the code is checked, so the token test and the
                // data test both read the same model.
                ActivityDetailModel activityDetailModel = gson.fromJson(resultState.getContent(), ActivityDetailModel.class);
                // On an invalid token only the login screen is started; this screen stays open
                // with an empty WebView.
                if (activityDetailModel.getCode() == JeConstants.CODE_TOKEN_INVALID){
                    Intent intent = new Intent(ActivitiesDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // WebView calls are posted through runOnUiThread so they run on the main
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            wvActivities.setWebViewClient(new WebViewClient() {
                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view,
                                                                        String url) {
                                    view.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
                                    return super.shouldOverrideUrlLoading(view, url);
                                }
                            });
                            // A response with no data shows a failure toast and leaves the WebView
                            // blank.
                            if (activityDetailModel.getData() == null) {
                                JeToastUtil.toast("获取数据失败", false);
                                return;
                            }
                            String data = activityDetailModel.getData().getContent();
                            // Each img tag gains an inline style, so an image wider than the
                            // screen, say 1200px on a 400px-wide view, is scaled down to fit with
                            // its aspect ratio kept.
                            data = data.replace("<img", "<img style='max-width:100%;height:auto'");
                            // The null base URL means the HTML is loaded as a string rather than
                            // fetched, and it is decoded as UTF-8.
                            wvActivities.loadDataWithBaseURL(null, data, "text/html", "utf-8",null);
                        }
                    });
                }

            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                Log.i("activity_detail", "失败！" + resultState.getContent());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toast("获取数据失败", false);
                    }
                });
            }
        };
        httpTool.get(url, params, headerParams);

    }

    private void postActivitySignup() {
        Map<String, String> headerParams = new HashMap<>();
        //请求参数
        Map<String, Object> params = new HashMap<>();
        User user = JeUserUtil.getUser();
        // Both values are parsed as ints. For example, a user with 50 points and an activity
        // costing 80 gets the "insufficient points" toast, and no request is sent.
        if (Integer.parseInt(user.getIntegral()) < Integer.parseInt(activityItem.getSignupIntegral())){
            JeToastUtil.toast("您的积分不足", false);
            return;
        }

        // Here the token is put in the query string because the params map becomes the JSON body
        // rather than the query.
        String url = AppNetConfig.BASEURL + "v1/activitySignup?access_token=" + PrefUtils.getString(ActivitiesDetailActivity.this, "eutoken", "");
        //请求参数
        params.put("activityId", activityItem.getId() + "");
        // The clientId falls back to an empty string if it was never stored in preferences.
        params.put("clientId", PrefUtils.getString(ActivitiesDetailActivity.this, "clientId", ""));
        params.put("contact", user.getRealName() + "");
        params.put("contactMobile", user.getMobile() + "");
        params.put("signupFee", activityItem.getSignupMoney() + "");

        httpTool = new HttpTool(this) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                Log.i("activity_signup", resultState.getContent());
                CommonMeetingModel commonMeetingModel = gson.fromJson(resultState.getContent(), CommonMeetingModel.class);
                if (commonMeetingModel.getCode() == JeConstants.CODE_TOKEN_INVALID){
                    Intent intent = new Intent(ActivitiesDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else if (commonMeetingModel.getData() == null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JeToastUtil.toast("报名失败", false);
                        }
                    });
                } else {
                    // The sign-up response data becomes the order's receiptAddrId.
                    String receiptAddrId = commonMeetingModel.getData() + "";
                    postOrder(receiptAddrId);
                }

            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                Log.i("activity_signup", "失败！" + resultState.getContent());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toast("获取数据失败", false);
                    }
                });
            }
        };
        // Gson serialises the params map into the JSON body.
        httpTool.postJson(url, gson.toJson(params), headerParams);

    }

    private void postOrder(String receiptAddId){
        Map<String, String> headerParams = new HashMap<String, String>();
        Map<String,Object> params = new HashMap<>();
        // The token and clientId are both sent in the query string, and clientId is also sent
        // again in the body below.
        String url = AppNetConfig.BASEURL + "v1/order?access_token=" + PrefUtils.getString(ActivitiesDetailActivity.this, "eutoken", "") + "&clientId=" + PrefUtils.getString(ActivitiesDetailActivity.this, "clientId", "");

        // The order is paid entirely with points: balance and coupon are "0", integralDeduction is
        // the activity's sign-up points, and realFee and totalFee both equal the sign-up money.
        params.put("balanceDeduction", "0");
        params.put("clientId", PrefUtils.getString(ActivitiesDetailActivity.this, "clientId", ""));
        params.put("couponId", "0");
        params.put("integralDeduction", activityItem.getSignupIntegral() + "");
        params.put("orderType", "activity");
        params.put("payWay", "integral");
        params.put("realFee", activityItem.getSignupMoney() + "");
        params.put("receiptAddrId", receiptAddId );
        params.put("totalFee", activityItem.getSignupMoney() + "");


        httpTool = new HttpTool(this) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                // The spinner is dismissed first so that it closes whatever the response code is.
                kProgressHUD.dismiss();
                Log.i("activity_order", resultState.getContent());
                CommonMeetingModel commonMeetingModel = gson.fromJson(resultState.getContent(), CommonMeetingModel.class);
                // On an invalid token, login is started and this screen is left open, so the order
                // is not confirmed.
                if (commonMeetingModel.getCode() == JeConstants.CODE_TOKEN_INVALID){
                    Intent intent = new Intent(ActivitiesDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JeToastUtil.toast("报名成功", false);
                            // Finishing returns the user to the previous screen once the order has
                            // succeeded.
                            finish();
                        }
                    });
                }

            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                kProgressHUD.dismiss();
                Log.i("activity_order", "失败！" + resultState.getContent());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toast("获取数据失败", false);
                    }
                });
            }
        };
        httpTool.postJson(url, gson.toJson(params), headerParams);

        // The spinner is shown after the request has been dispatched; it is cancellable, and it
        // dims the background to half.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("正在请求数据…")
                        .setCancellable(true)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f)
                        .show();
            }
        });

    }

    /**
     * The submit button only reaches this method when typeNum is not "TP1", because initData
     * replaced its listener in that case.
     */
    @OnClick({R.id.iv_titlebar_left, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.btn_submit:
                postActivitySignup();
                break;
        }
    }
}
