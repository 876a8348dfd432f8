/*
 * Shows one CRM customer: a header with the customer's details and two tabs, follow-up records and
 * retail records, each a fragment built for the same customer id. Loading runs as a chain:
 * loadData asks the presenter for the detail, onGetCustomerDetail stores it in mInfo and fills the
 * header, then requests the Study300 info by the customer's mobile, whose callback adds the stage
 * text and rate. Add and edit screens report back through onActivityResult, which refreshes or
 * replaces items in the matching fragment. An EventBus CRM update event reloads the whole detail.
 */
package com.lanreren.jianyi.ui.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.CustomerCache;
import com.lanreren.jianyi.databinding.ActivityCrmDetailHomeBinding;
import com.lanreren.jianyi.databinding.HeaderCrmDetailHomeBinding;
import com.lanreren.jianyi.model.BeanCrmBirthAlert;
import com.lanreren.jianyi.model.BeanCrms2PageList;
import com.lanreren.jianyi.model.BeanCustomer;
import com.lanreren.jianyi.model.BeanCustomerTop;
import com.lanreren.jianyi.model.BeanPersonRetail;
import com.lanreren.jianyi.model.BeanTrackData;
import com.lanreren.jianyi.specific.CustomerUtil;
import com.lanreren.jianyi.specific.JeMPopupUtil;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.jianyi.ui.customer.presenter.CustomerPresenter;
import com.lanreren.jianyi.ui.customer.view.CustomerInfoView;
import com.lanreren.jianyi.ui.customer.view.CustomerStudy300View;
import com.lanreren.jianyi.ui.question.QuestionsActivity;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.model.BeanDay300StuydInfo;
import com.lanreren.libshare.util.SysActionUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
    点击Crm的 查看人的界面，这是入口，
    头部显示人基本资料，
    下方有跟进记录、零售记录两个标签
 */
public class CrmDetailHomeActivity extends BaseActivity implements CustomerInfoView,
        CustomerStudy300View, View.OnClickListener {


    /**
     * Tab positions; they must match the order in which initView adds fragments and titles,
     * because onActivityResult casts mFragments entries by these indexes.
     */
    public static final int INDEX_TRACK_LIST = 0;
    public static final int INDEX_RETAIL_LIST = 1;

    /**
     * Request codes for the add and edit screens, told apart in onActivityResult.
     */
    public static final int REQUEST_TRACK_ADD = 20;
    public static final int REQUEST_TRACK_EDIT = 21;
    public static final int REQUEST_RETAIL_ADD = 22;
    public static final int REQUEST_RETAIL_EDIT = 23;

    private ActivityCrmDetailHomeBinding mBinding;


    /**
     * Marker passed as extra_which_from when the customer screen is opened from a push message.
     */
    public static final int FROM_PUSH = 6;

    /**
     * Customer id read from extra_customer_id; it is given to both fragments and to every detail
     * request.
     */
    private String mCrmId;

    private CustomerPresenter mCustomerPresenter;

    /**
     * Customer detail; null until onGetCustomerDetail succeeds, and the header clicks read it.
     */
    private BeanCustomer mInfo;
    /* 这是Fragment的布局，以及判断是否edit */
    private List<Fragment> mFragments;

    // 记录目前跟进的次数
    private int mTrackCnt;

    /**
     * Opens this screen for one customer; crmId is read back in onCreate under the same extra key.
     */
    public static void startThis(Context context, String crmId) {
        Intent intent = new Intent(context, CrmDetailHomeActivity.class);
        intent.putExtra("extra_customer_id", crmId);
        context.startActivity(intent);
    }

    /**
     *  组件启动， 从推送消息启动
     * @param extrasJson 以逗号分隔的三段内容
     */
    public static void startThisFromPush(String extrasJson){
        // A null or empty payload starts nothing.
        if(extrasJson == null || extrasJson.length() == 0) return;
        // The payload must split into exactly three comma-separated parts, for example "t,s,42"
        // gives type t and crmId 42; any other count starts nothing.
        final String extraSegments[] = extrasJson.split(",");
        Context appContext = TheAppContext.getInstance().getApplicationContext();

        // The middle part is read but is not put into the intent.
        if(extraSegments.length == 3){
            String type = extraSegments[0];
            String sourceId = extraSegments[1];
            String crmId = extraSegments[2];
            Intent intent = new Intent(appContext, CustomerManage.class);
            // NEW_TASK is required because the activity is started from the application context,
            // not from an activity; CLEAR_TOP drops any screens above an existing instance of the
            // target.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("extra_which_from", FROM_PUSH);
            // The first segment, the type, travels under extra_growing_id.
            intent.putExtra("extra_growing_id", type);
            intent.putExtra("extra_customer_id", crmId);

            appContext.startActivity(intent);

        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCrmDetailHomeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Registered before loading so a CRM update event that arrives while the first request
        // runs still triggers a reload; unregistered in onDestroy.
        EventBus.getDefault().register(this);

        mCrmId = getIntent().getStringExtra("extra_customer_id");

        // Both view callbacks are attached before loadData, so the detail and Study300 replies
        // reach this activity.
        mCustomerPresenter = new CustomerPresenter();
        mCustomerPresenter.setCustomerInfoView(this);
        mCustomerPresenter.setCustomerStudy300View(this);
        addPresenter(mCustomerPresenter);

        // initView must run first: it builds mFragments and the tabs that the listeners and result
        // handling rely on.
        initView();
        initListener();
        loadData();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this);

    }

    private void initView() {
        // 先隐藏
        mBinding.addItemTextView.setVisibility(View.GONE);
        // Order matters: the track list goes in at index 0 and the retail list at index 1,
        // matching INDEX_TRACK_LIST, INDEX_RETAIL_LIST and the title order.
        mFragments = new ArrayList<>();
        CrmPersonTrackListFragment trackListFragment = CrmPersonTrackListFragment.newInstance(mCrmId);
        CrmPersonRetailListFragment retailListFragment = CrmPersonRetailListFragment.newInstance(mCrmId);

        mFragments.add(trackListFragment);
        mFragments.add(retailListFragment);

        List<String> titles = new ArrayList<>();

        titles.add("跟进记录");
        titles.add("零售记录");
        /* 将tab标签和其中的Fragment界面，相对应的显示 */
        JeFragmentAdapter fragmentAdapter = new JeFragmentAdapter(mFragments,
                titles, getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment reaches the
        // resumed state.
        mBinding.viewPager.setAdapter(fragmentAdapter);

        // The tab labels come from the adapter titles, so the tabs follow the fragment order.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

    }


    private void loadData() {
        // The loading state covers the screen until onGetCustomerDetail hides it or shows an
        // error.
        mBinding.emptyView.show(true);
        mBinding.headerInfoLayout.gradeTextView.setVisibility(View.INVISIBLE); // 这样占空间，避免抖动
        // Also called on retry and on CRM update events, so the header is rebuilt each time.
        mCustomerPresenter.getCustomerDetail(mCrmId);
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage msg) {
        // Only the CRM update type is handled; any other event type is ignored.
        switch (msg.getType()){
            case EventConstants.EVENT_TYPE_CRM_UPDATE: // 编辑crm
                loadData();
                break;
            default:
                break;
        }

    }



    private void initListener(){
        mBinding.titleBar.setup(this);

        mBinding.headerInfoLayout.checkFullTextView.setOnClickListener(this);
        mBinding.headerInfoLayout.editView.setOnClickListener(this);
        mBinding.headerInfoLayout.phoneTextView.setOnClickListener(this);

        mBinding.headerInfoLayout.successRateLabelLayout.setOnClickListener(this);
        mBinding.headerInfoLayout.successProgressBar.setOnClickListener(this);
        mBinding.headerInfoLayout.askQuestionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 提问题快捷入口
                QuestionsActivity.startThis(CrmDetailHomeActivity.this);
            }
        });

        //显示添加记录框, 根据所选择fragment 不同，显示不同添加框
        mBinding.addItemTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The tab being shown picks the add screen: tab 0 adds a follow-up, any other tab
                // adds a retail record.
                if (mBinding.viewPager.getCurrentItem() == INDEX_TRACK_LIST) { // 增加跟进记录

                    // The next follow-up number is mTrackCnt + 1; with 3 recorded follow-ups the
                    // new one is number 4.
                    CrmTrackEditActivity.startThisAddNew(CrmDetailHomeActivity.this, mCrmId, mTrackCnt + 1, REQUEST_TRACK_ADD);

                } else {
                    CrmRetailEditActivity.startThisAddNew(CrmDetailHomeActivity.this, mCrmId, REQUEST_RETAIL_ADD);

                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        // The first three cases read mInfo, which is set only by a successful onGetCustomerDetail.
        switch (view.getId()) {
            case R.id.checkFullTextView: // 查看crm人的详细
                CrmViewActivity.startThis(CrmDetailHomeActivity.this, mInfo);
                break;
            case R.id.editView: // 编辑时， 传递 mInfo 过去
                CrmEditActivity.startThisToEdit(CrmDetailHomeActivity.this, mInfo);
                break;
            case R.id.phoneTextView: // 直接打电话
                // Dials the mobile number shown in the header.
                SysActionUtil.dial(this, mInfo.getMobile());
                break;
            // The label and the progress ring open the same explanation popup.
            case R.id.successRateLabelLayout:
            case R.id.successProgressBar:
                JeMPopupUtil.showExplainPop(this, 4);
                break;
        }
    }
    /**
     * Fills the header from mInfo; called only after mInfo is set by a successful detail load.
     */
    private void updateBasicView(){
        HeaderCrmDetailHomeBinding headerBinding = mBinding.headerInfoLayout;

        headerBinding.nameTextView.setText(mInfo.getName());
        headerBinding.phoneTextView.setText(mInfo.getMobile());

        ImageLoadUtil.loadAvatar(this, mInfo.getAvatar(), headerBinding.avatarImageView);
        CustomerUtil.setupClassifyView(headerBinding.classifyTextView,
                mInfo.isCooperated(), mInfo.getCustomerClassify(), true);
        headerBinding.occupationTextView.setText(CustomerUtil.getOccupationStr(mInfo));
        headerBinding.dateAddTextView.setText(mInfo.getDateAdded());
        headerBinding.sourceTextView.setText(CustomerUtil.getSourceLabelById(mInfo.getSourceChannel()));

        // 生日提醒
        fillBirthdayCountdownDay();
        // fillBirthdayCountdownDay runs first so a countdown from the cache replaces the loaded
        // one, for example 5 shows as "5天".
        headerBinding.birthDayAlertCntTextView.setText(mInfo.getBirthDayCntDays() + "天");
        // A countdown of -1 hides the birthday alert row.
        if(mInfo.getBirthDayCntDays() == -1){
            headerBinding.birthDayAlertLayout.setVisibility(View.GONE);
        }else{
            headerBinding.birthDayAlertLayout.setVisibility(View.VISIBLE);
        }


    }

    private void fillBirthdayCountdownDay(){
        // Reads the cached customer summary; with no cache, or no entry for this customer, mInfo
        // keeps its loaded countdown.
        BeanCustomerTop top = CustomerCache.getInstance().getCustomerTop();
        if(top == null) return;
        List<BeanCrmBirthAlert> alertList = top.getBirthdayRemindList();
        if(alertList != null && alertList.size() > 0){
            for(BeanCrmBirthAlert alert : alertList){
                // Stops at the first alert whose id equals this customer id.
                if(alert.getId().equals(mCrmId)){
                    mInfo.setBirthDayCntDays(alert.getBirthCountdown());
                    break;
                }
            }
        }
    }


    /**
     *  更新成功圆圈进度
     * @param rate 学习300的成功率
     * @param track 跟进记录的次数
     */
    public void updateSuccessRateView(float rate, int track){
        // Sets the ring from the given success rate.
        mBinding.headerInfoLayout.successProgressBar.setProgress(rate);
        // Stored so the add button can number the next follow-up.
        mTrackCnt = track; // 记录了目前跟进的的次数
    }

    @Override
    public void onGetCustomerInfo(boolean isSuccess, int code, String ret, BeanCrms2PageList data) {
        // 没用
    }

    /**
     *  拉取crm人的信息， 成功后再拉取300的信息
     * @param isSuccess
     * @param code
     * @param ret
     * @param data
     * @param crmId
     */
    @Override
    public void onGetCustomerDetail(boolean isSuccess, int code, String ret, BeanCustomer data, String crmId) {
        // On success the add button is shown, because there is now a customer to attach records
        // to.
        if(isSuccess){
            mBinding.emptyView.hide();
            mBinding.addItemTextView.setVisibility(View.VISIBLE);
            mInfo = data;
            updateBasicView();
            // The Study300 request is keyed by the mobile number, so it can only start once the
            // detail has arrived.
            mCustomerPresenter.getStudy300OfCrm(mInfo.getMobile());
        } else{
            // The add button stays hidden while there is no customer detail.
            mBinding.addItemTextView.setVisibility(View.GONE);
            // The error view's retry runs the full loadData again.
            mBinding.emptyView.showError(ret, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }

    }

    private void updateStudy300GradeView(){
        // The grade is shown only for cooperated customers; otherwise it stays INVISIBLE as
        // loadData left it.
        if(mInfo.isCooperated()){
            mBinding.headerInfoLayout.gradeTextView.setVisibility(View.VISIBLE);
            mBinding.headerInfoLayout.gradeTextView.setText(mInfo.getStudy300StageStr());
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new follow-up reloads the whole track list, since the new item is not passed back.
        if(requestCode == REQUEST_TRACK_ADD && resultCode == RESULT_OK ){
            CrmPersonTrackListFragment fragment1 = (CrmPersonTrackListFragment)mFragments.get(INDEX_TRACK_LIST);
            fragment1.refreshList();
        }else if(requestCode == REQUEST_TRACK_EDIT && resultCode == RESULT_OK && data != null){
            String beanJson = data.getStringExtra("extra_bean_json");
            BeanTrackData trackData = new Gson().fromJson(beanJson, BeanTrackData.class);
            CrmPersonTrackListFragment fragment1 = (CrmPersonTrackListFragment)mFragments.get(INDEX_TRACK_LIST);
            // 替换
            fragment1.updateItem(trackData);
        }else if(requestCode == REQUEST_RETAIL_ADD && resultCode == RESULT_OK ){
            // A new retail record reloads the retail list, and a retail add event is posted so
            // other lists can refresh.
            CrmPersonRetailListFragment fragment2 = (CrmPersonRetailListFragment)mFragments.get(INDEX_RETAIL_LIST);
            fragment2.refreshList();
            // 通知列表更新
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_RETAIL_ADD, null));
        }else if(requestCode == REQUEST_RETAIL_EDIT && resultCode == RESULT_OK && data != null){
            String beanJson = data.getStringExtra("extra_bean_json");
            // The edited retail record is parsed and put in place of its row, and a retail update
            // event is posted.
            BeanPersonRetail retail = new Gson().fromJson(beanJson, BeanPersonRetail.class);
            CrmPersonRetailListFragment fragment2 = (CrmPersonRetailListFragment)mFragments.get(INDEX_RETAIL_LIST);
            // 替换
            fragment2.updateItem(retail);
            // 通知列表更新
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_RETAIL_UPDATE, null));

        }


    }
    // 获取crm的300天是在onGetCustomerDetail()成功后触发，
    @Override
    public void onGetStudy300OfCrm(boolean isSuccess, int code, String ret, String phoneNo, BeanDay300StuydInfo data) {
        // On failure or null data, nothing changes and the grade stays hidden.
        if(isSuccess && data != null){
            // The stage text is derived from the growing days and stored on mInfo for the header.
            String desc = CustomerUtil.getStudy300StageStr(data.getGrowingDays());
            mInfo.setStudy300StageStr(desc);
            // The rate arrives as a percentage and is stored as a fraction: 85 becomes 0.85f.
            mInfo.setStudy300Rate(data.getGrowingRate()/100.0f);
            updateStudy300GradeView();

        }
    }


}
