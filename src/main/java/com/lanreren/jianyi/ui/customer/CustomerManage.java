/*
 * Shows a customer list that can be narrowed by cooperation mode, classification tab, study day
 * and a name or mobile search, and lets the user open, share or delete a customer from it. Static
 * starters put an "extra_which_from" mode code, plus an optional growing id, customer id or track
 * count, into the Intent; onCreate reads them once and the mode decides which controls are shown
 * and which query runs. Every filter change goes through getCustomerList, which asks
 * CustomerPresenter for page 1 of the matching list. Results come back in onGetCustomerByTrack1 or
 * onGetCustomerByCondition1, which replace beanCrms2PageLists and rebuild the adapter. Study day
 * titles come from Study300Cache, or from Study300Presenter when the cache is empty.
 */
package com.lanreren.jianyi.ui.customer;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.Study300Cache;
import com.lanreren.jianyi.constants.CustomerConstants;
import com.lanreren.jianyi.localmodel.BeanCustomerCondition;
import com.lanreren.jianyi.model.BeanCrmShort;
import com.lanreren.jianyi.model.BeanCrms2PageList;
import com.lanreren.jianyi.model.BeanDay300PageList;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.jianyi.specific.share.BeanShareCustomer;
import com.lanreren.jianyi.specific.share.PreShareDialogFragment;
import com.lanreren.jianyi.ui.customer.adapter.AdapterCustomerManage;
import com.lanreren.jianyi.ui.customer.presenter.CustomerPresenter;
import com.lanreren.jianyi.ui.customer.view.CustomerView;
import com.lanreren.jianyi.ui.customer.view.FixUpdateCustomerView;
import com.lanreren.jianyi.ui.study300.presenter.Study300Presenter;
import com.lanreren.jianyi.ui.study300.view.Study300ListView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.DataUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CustomerManage extends BaseActivity implements CustomerView, FixUpdateCustomerView, Study300ListView {
    /**
     * Intent key for the boolean read into mIsStudyingDay; startThisForAdd writes it and onCreate
     * defaults it to false.
     */
    public static final String EXTRA_IS_STUDYING_DAY = "is_studying_day";
    /**
     * One request asks for up to 2000 rows, so a list normally arrives as a single page. Paging
     * controls are turned off in initListeners.
     */
    private static final int PAGE_SIZE = 2000;
    /**
     * Request code for the detail and track screens started from here. onActivityResult reloads
     * page 1 when one of them returns RESULT_OK with this code.
     */
    private static final int REQUEST_CODE = 40001;
    /**
     * Track count passed by startThisFromTrack. In track mode it is sent to the presenter as the
     * query and shown in the title.
     */
    private String mTrackCntStr;
    public static final String EXTRA_TRACK_CNT = "track_cnt";
    /**
     * Mode codes stored under "extra_which_from". onCreate reads them into mFromWhich, which
     * decides visible controls, swipe menus and which query getCustomerList sends; a missing extra
     * reads as 0, which matches none of them.
     */
    public static final int FROM_TRACK_CNT = 8;
    public static final int FROM_PUSH = 9;
    public static final int FROM_HOME = 7;
    public static final int FROM_TASK = 6;
    public static final int FROM_DAY_SUPERVISOR_REVISIT = 5;
    public static final int FROM_DAY_SUPERVISOR_ADD = 4;
    public static final int FROM_STUDY300_DAY_REVISIT = 3;
    public static final int FROM_STUDY300_DAY_ADD_CUSTOMER = 2;
    public static final int FROM_STUDY300_LIST = 1;
    @BindView(R.id.CustomerManage_find)
    ImageView CustomerManage_find;                              //按天筛选
    @BindView(R.id.CustomerManage_stat)
    ImageView CustomerManage_stat;                              //统计
    @BindView(R.id.customerAddTextView)
    TextView customerAddTextView;                               //添加客户

    @BindView(R.id.CustomerManage_list)
    SwipeRecyclerView CustomerManage_list;                      //客户名单列表
    @BindView(R.id.CustomerManage_ll_Search)
    RelativeLayout CustomerManage_ll_Search;                    //搜索

    @BindView(R.id.CustomerManage_SearchText)
    TextView CustomerManage_SearchText;

    @BindView(R.id.mJeEmptyView) JeEmptyView mJeEmptyView;

    @BindView(R.id.mControlHintView) TextView mControlHintView;
    @BindView(R.id.mCooperationRadioGroup) RadioGroup mCooperationRadioGroup;
    @BindView(R.id.mTabLayout) TabLayout mTabLayout;
    @BindView(R.id.mSmartRefreshLayout) SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.CustomerHomeinfo_TopTitle) TextView CustomerHomeinfo_TopTitle;
    /**
     * Labels for the day picker. Index 0 is "全部" and index i is the title of beanDay300PageLists[i
     * - 1], and getCustomerList relies on that offset.
     */
    private List<String> mStatList = new ArrayList<>();
    /**
     * Stays -1 until an unfiltered load (growing id "0" and empty search) reports a total. The
     * share action passes this value on.
     */
    private int mTotalCustomerCnt = -1;
    private int mPage = 1;
    private int mTotalPage = 0;
    /**
     * Starts at 0, so the first setupTabFilterView(1) call in init passes the same-code guard and
     * builds the tabs.
     */
    private int mCoopeartionCode;
    private int mFromWhich;
    private CustomerPresenter mCustomerPresenter;
    private Study300Presenter mStudy300Presenter;

    private BeanCustomerCondition mSearchCondition;

    private String customerIdFromPush;

    /**
     * The extra must be exactly three comma-separated parts (growing id, studying-day flag,
     * customer id); anything else, null or empty starts nothing. The customer id is later used to
     * open that customer's detail once the list loads.
     */
    public static void startThisFromPush(String extra) {
        if (extra == null || extra.length() == 0) {
            return;
        }
        String[] segs = extra.split(",");
        // An application context is used because a push can arrive with no Activity, which is why
        // FLAG_ACTIVITY_NEW_TASK is set; CLEAR_TOP drops screens stacked above an existing
        // instance.
        Context context = TheAppContext.getInstance().getApplicationContext();
        if (segs.length == 3) {
            String growingId = segs[0];
            String isStudyingDay = segs[1];
            String customerId = segs[2];
            Intent intent = new Intent(context, CustomerManage.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("extra_which_from", FROM_PUSH);
            intent.putExtra("extra_growing_id", growingId);
            intent.putExtra("extra_customer_id", customerId);
            context.startActivity(intent);
        }
    }

    /**
     * Opens the list of customers tracked trackCnt times. It is started for a result when the
     * context is an Activity and as a plain start otherwise, so requestCode is ignored in that
     * case.
     */
    public static void startThisFromTrack(Context context, String trackCnt, int requestCode) {
        Intent intent = new Intent(context, CustomerManage.class);
        intent.putExtra("extra_which_from", FROM_TRACK_CNT);
        intent.putExtra(EXTRA_TRACK_CNT, trackCnt);
        if (context instanceof Activity) {
            Activity activity = (Activity)context;
            activity.startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Starts the screen only from an Activity context, for a result. Any other context starts
     * nothing. The flag picks the supervisor or study-day revisit mode.
     */
    public static void startThisForRevisit(Context context, boolean isDay300Supervisor, int requestCode) {
        Intent intent = new Intent(context, CustomerManage.class);
        if (isDay300Supervisor) {
            intent.putExtra("extra_which_from", FROM_DAY_SUPERVISOR_REVISIT);
        } else {
            intent.putExtra("extra_which_from", FROM_STUDY300_DAY_REVISIT);
        }
        if (context instanceof Activity) {
            Activity activity = (Activity)context;
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Opens the list in one of the two add modes, which show only the customers of growingId and
     * hide the search and day filters. Like startThisForRevisit, it does nothing unless context is
     * an Activity.
     */
    public static void startThisForAdd(Context context, boolean isDay300Supervisor, boolean isStudyingDay, String growingId,  int requestCode) {
        Intent intent = new Intent(context, CustomerManage.class);
        if (isDay300Supervisor) {
            intent.putExtra("extra_which_from", FROM_DAY_SUPERVISOR_ADD);
        } else {
            intent.putExtra("extra_which_from", FROM_STUDY300_DAY_ADD_CUSTOMER);
        }
        intent.putExtra("extra_growing_id", growingId);
        intent.putExtra(EXTRA_IS_STUDYING_DAY, isStudyingDay);
        if (context instanceof Activity) {
            Activity activity = (Activity)context;
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Starts with the caller's mode code as given, with no growing id, so onCreate falls back to
     * "0" (all days).
     */
    public static void startThisShowAll(Context context, int from) {
        Intent intent = new Intent(context, CustomerManage.class);
        intent.putExtra("extra_which_from", from);
        context.startActivity(intent);
    }

    public static void startThisForResultShowAll(Activity context, int from, int requestCode) {
        Intent intent = new Intent(context, CustomerManage.class);
        intent.putExtra("extra_which_from", from);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Reports the outcome of a share started from the swipe menu with a toast. onStart does
     * nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            JeToastUtil.toast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            JeToastUtil.toast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            JeToastUtil.toast("分享取消");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_manage);
        // Views must be bound before init and initListeners touch them.
        ButterKnife.bind(this);
        kProgressHUD = new KProgressHUD(this);
        gson = new Gson();

        mCustomerPresenter = new CustomerPresenter();
        mCustomerPresenter.setCustomerView(this);
        mCustomerPresenter.setFixUpdateCustomerView(this);

        mStudy300Presenter = new Study300Presenter();
        mStudy300Presenter.setStudy300ListView(this);
        // The presenters are created and wired to this view before the first getCustomerList call,
        // which uses mCustomerPresenter.
        addPresenter(mCustomerPresenter, mStudy300Presenter);

        mFromWhich = getIntent().getIntExtra("extra_which_from", 0);
        customerIdFromPush = getIntent().getStringExtra("extra_customer_id");
        mGrowingId = getIntent().getStringExtra("extra_growing_id");
        mTrackCntStr = getIntent().getStringExtra(EXTRA_TRACK_CNT);
        mIsStudyingDay = getIntent().getBooleanExtra(EXTRA_IS_STUDYING_DAY, false);

        // "0" stands for "no single day" all through this class. It keeps the later
        // mGrowingId.equals calls from failing when no growing id was passed.
        if (mGrowingId == null) {
            mGrowingId = "0";
        }

        // init creates mSearchCondition before initListeners can trigger a query. The loading
        // state is then shown and page 1 requested.
        init();
        initListeners();
        mJeEmptyView.show(true);
        getCustomerList(1);
    }

    private void init() {
        // Track mode shows a read-only, fixed list: no day filter, statistics, add, tabs or
        // cooperation choice, and no swipe menu. Its title embeds the track count.
        if (mFromWhich == FROM_TRACK_CNT) {
            CustomerManage_find.setVisibility(View.INVISIBLE);
            CustomerManage_stat.setVisibility(View.INVISIBLE);
            customerAddTextView.setVisibility(View.INVISIBLE);
            mControlHintView.setVisibility(View.INVISIBLE);
            mTabLayout.setVisibility(View.GONE);
            mCooperationRadioGroup.setVisibility(View.GONE);
            CustomerHomeinfo_TopTitle.setText("跟进" + mTrackCntStr + "次");
        } else {
            // Swipe menus (share, delete) exist only outside track mode, and swipe-to-dismiss is
            // turned off so a swipe only reveals the menu.
            CustomerManage_list.setSwipeMenuCreator(swipeMenuCreator);
            CustomerManage_list.setOnItemMenuClickListener(mMenuItemClickListener);
            CustomerManage_list.setItemViewSwipeEnabled(false); // 关闭条目滑动删除
        }

        // In add modes the list is tied to one growing id, so search, the day picker and
        // statistics are hidden.
        if (mFromWhich == FROM_DAY_SUPERVISOR_ADD || mFromWhich == FROM_STUDY300_DAY_ADD_CUSTOMER) {
            CustomerManage_ll_Search.setVisibility(View.GONE);
            CustomerManage_find.setVisibility(View.GONE);
            CustomerManage_stat.setVisibility(View.GONE);
            CustomerHomeinfo_TopTitle.setText("客户名单");
        }
        if (mFromWhich == FROM_PUSH ||mFromWhich == FROM_DAY_SUPERVISOR_ADD || mFromWhich == FROM_DAY_SUPERVISOR_REVISIT) {
            customerAddTextView.setVisibility(View.GONE);
        }
        // Loads or requests the day list. When the cache is empty the picker button stays
        // invisible until onGetStudy300List fills it.
        setupDayList();

        CustomerManage_list.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        CustomerManage_list.setItemAnimator(new DefaultItemAnimator());

        // Must exist before setupTabFilterView, which writes the default classification into it.
        mSearchCondition = new BeanCustomerCondition();

        setupTabFilterView(1);
    }

    private void initListeners() {
        mCooperationRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The "not cooperating" radio button maps to code 1 and every other checked button
                // maps to 2. setupTabFilterView does nothing when the code is unchanged.
                int cooperationCode = 2;
                if (checkedId == R.id.notCooperateRadioButton) {
                    cooperationCode = 1;
                }
                setupTabFilterView(cooperationCode);
            }
        });
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Both branches index the same array by tab position. Tabs are built from
                // TAB_CLASSIFY_TITLES, so that array must line up with CRM_CLASSIFIES position by
                // position.
                String classify;
                if (mCoopeartionCode == 1) {
                    classify = CustomerConstants.CRM_CLASSIFIES[tab.getPosition()];
                } else {
                    classify = CustomerConstants.CRM_CLASSIFIES[tab.getPosition()];
                }
                changeClassify(classify);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        CustomerManage_SearchText.setOnFocusChangeListener(new View.OnFocusChangeListener() { // 失去焦点时收起软键盘
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hides the soft keyboard when the search box loses focus. The input service can
                // come back null, so it is checked first.
                if(!hasFocus) {
                    InputMethodManager imm =
                            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });

        CustomerManage_SearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false in every case
                // leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Track mode filters in memory. On the first search the full list is copied
                    // into mSrcList. Later searches filter that copy, so matches do not shrink
                    // with each query.
                    if (mFromWhich == FROM_TRACK_CNT) {
                        if (adapterCustomerManage == null) {
                            return false;
                        }
                        if (mSrcList == null) {
                            beanCrms2PageLists = beanCrms2PageLists == null ? new ArrayList<>() : beanCrms2PageLists;
                            mSrcList = new ArrayList<>(beanCrms2PageLists);
                        }
                        String keyString = v.getText().toString();
                        // An empty query puts back every row from the snapshot and drops it, so
                        // the next search takes a fresh copy.
                        if (TextUtils.isEmpty(keyString)) {
                            beanCrms2PageLists.clear();
                            beanCrms2PageLists.addAll(mSrcList);
                            mSrcList = null;
                        } else {
                            beanCrms2PageLists.clear();
                            // A row matches when its name contains the text, or its mobile number
                            // equals the text exactly. For example, "138" matches the name "138号店"
                            // but not the mobile "13800000000".
                            for (BeanCrms2PageList bean : mSrcList) {
                                if ((bean.getName() != null && bean.getName().contains(keyString))
                                    || keyString.equals(bean.getContactMobile())) {
                                    beanCrms2PageLists.add(bean);
                                }
                            }
                        }
                        adapterCustomerManage.notifyDataSetChanged();
                    } else {
                        // In every other mode the search goes to the server: getCustomerList reads
                        // the text box and sends it as a name or a mobile number.
                        getCustomerList(1);
                    }
                }
                return false;
            }
        });

        // The handlers are attached but both pull-to-refresh and load-more are turned off right
        // after, so neither runs while those flags stay false.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getCustomerList(mPage + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPage = 1;
                getCustomerList(mPage);
            }
        });
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * A tab change keeps the current search text and day, and reloads from page 1.
     */
    private void changeClassify(String classify) {
        mSearchCondition.setCustomerClassify(classify);
        getCustomerList(1);
    }

    /**
     * Rebuilds the tabs only when the cooperation code changes, and resets the classification to
     * the first CRM_CLASSIFIES entry. Both codes build the same tabs. Any code other than 1 or 2
     * throws.
     */
    private void setupTabFilterView(int cooperationCode) {
        if (mCoopeartionCode == cooperationCode) {
            return;
        }
        mCoopeartionCode = cooperationCode;
        mTabLayout.removeAllTabs();
        switch (mCoopeartionCode) {
            case 1: {
                for (String tabTitle : CustomerConstants.TAB_CLASSIFY_TITLES) {
                    mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle));
                }
                mSearchCondition.setCustomerClassify(CustomerConstants.CRM_CLASSIFIES[0]);
            } break;
            case 2: {
                for (String tabTitle : CustomerConstants.TAB_CLASSIFY_TITLES) {
                    mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle));
                }
                mSearchCondition.setCustomerClassify(CustomerConstants.CRM_CLASSIFIES[0]);
            } break;
            default: {
                throw new IllegalArgumentException("cooperationCode wrong");
            }
        }
    }

    /**
     * Read from EXTRA_IS_STUDYING_DAY in onCreate; defaults to false when the extra is absent.
     */
    private boolean mIsStudyingDay = false;

    private void setupDayList() {
        // With a cached day list the picker labels are built at once. The "全部" entry is added only
        // if at least one day title exists, so an empty list leaves mStatList empty and the find
        // button shows a toast instead.
        beanDay300PageLists = Study300Cache.getDaysList();
        if (beanDay300PageLists == null) {
            CustomerManage_find.setVisibility(View.INVISIBLE);
            // The day picker stays hidden until the network result arrives in onGetStudy300List,
            // which caches it and calls back into this method.
            mStudy300Presenter.getStudy300List(1);
        } else {
            for (int i = 0; i < beanDay300PageLists.size(); i++) {
                mStatList.add( beanDay300PageLists.get(i).getTitle());
            }
            if (!mStatList.isEmpty()) {
                mStatList.add(0, "全部");
            }
        }
    }

    /**********************************************删除客户名单*******************************************************/
    private void DeleteCustomer(final int growingCrmId_postion) {//删除客户名单的代码
        // Deletes by the row's server id, with the stored token as a query parameter. The position
        // is fixed when the swipe menu is tapped, so it must still point at the same row when the
        // response arrives.
        kProgressHUD.show();
        String crmId = beanCrms2PageLists.get(growingCrmId_postion).getId() + "";
        String url = AppNetConfig.URL_growing + "/crm/" + crmId;
        url += "?access_token=" + PrefUtils.getString(this, "eutoken", "");
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                // The response body is parsed as BeanList<String> and only its code is checked.
                // Each UI change is posted with runOnUiThread, and the progress dialog is
                // dismissed on every path.
                Type type = new TypeToken<BeanList<String>>() {}.getType();
                final BeanList<String> beanList = gson.fromJson(resultState.getContent(), type);
                if (beanList.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    CustomerManage.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On success the row is removed locally and the adapter is rebuilt,
                            // with no reload from the server. The item-click and child-click
                            // listeners are set again here.
                            beanCrms2PageLists.remove(growingCrmId_postion);
                            adapterCustomerManage = new AdapterCustomerManage(beanCrms2PageLists);
                            CustomerManage_list.setAdapter(adapterCustomerManage);
                            adapterCustomerManage.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    CustomerDetailActivity.startThis(CustomerManage.this, beanCrms2PageLists.get(position), REQUEST_CODE);
                                }
                            });
                            adapterCustomerManage.setOnItemChildClickListener(new OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (view.getId() == R.id.addTraceLayout) { // 跳转到track 添加
                                        BeanCrms2PageList bean = beanCrms2PageLists.get(position);
                                        CustomerTrackListActivity.startThisForTrackAdd(CustomerManage.this, bean.getId(), REQUEST_CODE);
                                    }
                                }
                            });
                            kProgressHUD.dismiss();
                        }
                    });
                } else {
                    CustomerManage.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            kProgressHUD.dismiss();
                            // On a non-success code the server's message is shown and the list
                            // stays unchanged.
                            JeToastUtil.toast(beanList.getMessage());
                        }
                    });
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                CustomerManage.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        kProgressHUD.dismiss();
                        // A network failure gives a generic error toast. The row is kept.
                        JeToastUtil.toastNetError();
                    }
                });

            }
        };
        httpTool.delete(url);
    }

    /**
     * Index chosen in the day picker. 0 means all days; any other value selects
     * beanDay300PageLists[index - 1].
     */
    private int mDaySelIndex = 0;
    /**
     * The rows the adapter shows. Each load replaces this list, and click, share and delete
     * handlers look rows up in it by position.
     */
    private List<BeanCrms2PageList> beanCrms2PageLists;
    private List<BeanDay300PageList> beanDay300PageLists;
    private AdapterCustomerManage adapterCustomerManage;
    private KProgressHUD kProgressHUD;
    private HttpTool httpTool;
    private Gson gson;
    /**
     * Unfiltered copy of the list, used only by the track-mode local search. null means no search
     * is active.
     */
    private List<BeanCrms2PageList> mSrcList; // for filter
    /**
     * Day id from the launching Intent, or "0" when none was given.
     */
    private String mGrowingId;
    private void getCustomerList(int page) {
        // Only a first-page request shows the loading state. That is also the only page any caller
        // here asks for, as paging is turned off.
        if (page == 1) {
            mJeEmptyView.show(true);
        }
        if (mFromWhich == FROM_TRACK_CNT) {
            mCustomerPresenter.getCustomerByTrackCnt(mTrackCntStr, page, PAGE_SIZE);
        } else {
            String growingId;
            // Add modes always query their own growing id. Other modes use the picked day. For
            // example, with days [A, B, C] and picker index 2, the query uses B's id, and index 0
            // or no day list sends "0".
            if ((mFromWhich == FROM_STUDY300_DAY_ADD_CUSTOMER
                    || mFromWhich == FROM_DAY_SUPERVISOR_ADD)) {
                growingId = mGrowingId;
            } else {
                if (mDaySelIndex == 0 || beanDay300PageLists == null) {
                    growingId = "0";
                } else {
                    BeanDay300PageList beanDay300PageList = beanDay300PageLists.get(mDaySelIndex - 1);
                    growingId = beanDay300PageList.getId() + "";
                }
            }

            // Text that DataUtil.isMobileNO accepts is sent only as the contact mobile, and any
            // other text only as the name. The other field is set to "", so a stale filter never
            // stays behind.
            String searchContent = CustomerManage_SearchText.getText().toString();
            if (DataUtil.isMobileNO(searchContent)) {
                mSearchCondition.setContactMobile(searchContent);
                mSearchCondition.setName("");
            } else {
                mSearchCondition.setContactMobile("");
                mSearchCondition.setName(searchContent);
            }
            mSearchCondition.setGrowingId(growingId);
            mCustomerPresenter.getCustomerListCondition(mSearchCondition, page, PAGE_SIZE);
        }
    }

    @OnClick({R.id.CustomerManage_find,R.id.CustomerManage_stat,R.id.customerAddTextView,
            R.id.addCustomerImageView, R.id.CustomerManage_SearchCancel, R.id.CustomerManage_finish})
    public void onClick(View view) {
        int viewId = view.getId();
        // Clearing the search reloads page 1 from the server, even in track mode where the search
        // was local.
        if (viewId == R.id.CustomerManage_SearchCancel) {
            CustomerManage_SearchText.setText("");
            getCustomerList(1);
        } else if (viewId == R.id.CustomerManage_finish) {
            onBackPressed();
        } else if (viewId == R.id.CustomerManage_find) { // 按天筛选客户
            // The picker is seeded with the current selection, and a submit reloads page 1 for the
            // chosen day. If mStatList is empty, a toast tells the user to reopen the screen.
            if (mStatList != null && mStatList.size() > 0) {
                OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        mDaySelIndex = options1;
                        getCustomerList(1);
                    }
                })
                        .setCancelColor(Color.parseColor("#71dfc5"))
                        .setSubmitColor(Color.parseColor("#71dfc5"))
                        .setSelectOptions(mDaySelIndex)
                        .build();
                pickerView.setPicker(mStatList);
                pickerView.show();
            } else {
                JeToastUtil.toast("没有相关数据, 请退出后重进", false);
            }
        } else if (viewId == R.id.CustomerManage_stat) {
            TrackStatisticsActivity.startThis(this);
        } else if (viewId == R.id.customerAddTextView // 按钮添加客户
                || viewId == R.id.addCustomerImageView) { // 图标添加客户
            // When no day was passed in, a new customer is linked to Study300Cache's current day
            // if one exists. Otherwise "0" is passed on.
            String growingId = mGrowingId;
            if (growingId.equals("0") && Study300Cache.getCurDay() != null) {
                growingId = Study300Cache.getCurDay().getId() + "";
            }
            CustomerDetailActivity.startThis(this, growingId, REQUEST_CODE);
        }
    }

    /**
     * These three interface callbacks do nothing here. The list on this screen is built only by
     * onGetCustomerByTrack1 and onGetCustomerByCondition1.
     */
    @Override
    public void onGetCustomerBySource(boolean success, int code, String message, List<BeanCrmShort> beanCrmShorts, int page, int totalPage, int totalCustomerCnt) {

    }

    @Override
    public void onGetCustomerByCondition(boolean success, int code, String message, List<BeanCrmShort> beanCrmShorts, BeanCustomerCondition condition, int page, int totalPage, int totalCustomerCnt) {

    }

    @Override
    public void onGetCustomerByTrack(boolean success, int code, String message, List<BeanCrmShort> list, int page, int totalPage, int totalCustomerCnt) {

    }

    /**
     * Handles track-count results. On failure the error view retries the same page. On success the
     * page info is stored and the whole list is replaced, not appended.
     */
    public void onGetCustomerByTrack1(boolean success, int code, String message, List<BeanCrms2PageList> beanCrms2PageLists, int page, int mTotalPage, int mTotalCustomerCnt) {
        if (!success) {
            mJeEmptyView.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getCustomerList(page);
                }
            });
            return;
        }
        mPage = page;
        this.mTotalPage = mTotalPage;

        this.beanCrms2PageLists = beanCrms2PageLists;
        // The total is kept only when no growing id and no search text apply, so the shared total
        // is the unfiltered customer count.
        if (mGrowingId.equals("0") && TextUtils.isEmpty(CustomerManage_SearchText.getText())) {
            this.mTotalCustomerCnt = mTotalCustomerCnt;
        }

        if (this.beanCrms2PageLists == null || this.beanCrms2PageLists.isEmpty()) {
            mJeEmptyView.showEmpty();
        } else {
            mJeEmptyView.hide();
        }

        // A new adapter is built for each result. The click handlers read the field at click time,
        // so they always index the list currently shown.
        adapterCustomerManage = new AdapterCustomerManage(this.beanCrms2PageLists);
        CustomerManage_list.setAdapter(adapterCustomerManage);
        adapterCustomerManage.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomerDetailActivity.startThis(CustomerManage.this, CustomerManage.this.beanCrms2PageLists.get(position), REQUEST_CODE);
            }
        });
        adapterCustomerManage.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.addTraceLayout) { // 跳转到track 添加
                    BeanCrms2PageList bean = CustomerManage.this.beanCrms2PageLists.get(position);
                    CustomerTrackListActivity.startThisForTrackAdd(CustomerManage.this, bean.getId(), REQUEST_CODE);
                }
            }
        });

    }

    /**
     * Handles condition-search results in the same way as onGetCustomerByTrack1 (retry on failure,
     * replace the list, rebuild the adapter), and then handles a pending push target.
     */
    public void onGetCustomerByCondition1(boolean b, int code, String s, List<BeanCrms2PageList> list, BeanCustomerCondition condition, int page, int totalPage, int customerCnt) {
        if (!b) {
            mJeEmptyView.showError(s, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getCustomerList(page);
                }
            });
            return;
        }
        mPage = page;
        this.mTotalPage = totalPage;

        this.beanCrms2PageLists = list;
        if (mGrowingId.equals("0") && TextUtils.isEmpty(CustomerManage_SearchText.getText())) {
            this.mTotalCustomerCnt = customerCnt;
        }

        if (this.beanCrms2PageLists == null || this.beanCrms2PageLists.isEmpty()) {
            mJeEmptyView.showEmpty();
        } else {
            mJeEmptyView.hide();
        }

        adapterCustomerManage = new AdapterCustomerManage(this.beanCrms2PageLists);
        CustomerManage_list.setAdapter(adapterCustomerManage);
        adapterCustomerManage.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomerDetailActivity.startThis(CustomerManage.this, CustomerManage.this.beanCrms2PageLists.get(position), REQUEST_CODE);
            }
        });
        adapterCustomerManage.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.addTraceLayout) { // 跳转到track 添加
                    BeanCrms2PageList bean = CustomerManage.this.beanCrms2PageLists.get(position);
                    CustomerTrackListActivity.startThisForTrackAdd(CustomerManage.this, bean.getId(), REQUEST_CODE);
                }
            }
        });

        // For a push launch, the customer whose id matches is opened once in the detail screen.
        // The id is then cleared whether or not it was found, so later reloads don't open it
        // again.
        if (customerIdFromPush != null) {
            int targetIndex = -1;
            for (int i = 0; i < this.beanCrms2PageLists.size(); i++) {
                if (customerIdFromPush.equals(this.beanCrms2PageLists.get(i).getId())) {
                    targetIndex = i;
                    break;
                }
            }
            if (targetIndex != -1) {
                CustomerDetailActivity.startThis(this, this.beanCrms2PageLists.get(targetIndex), REQUEST_CODE);
            }
            customerIdFromPush = null;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to the share SDK first, so a share started from the swipe menu can
        // finish, and only then checks for this screen's own request.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            getCustomerList(1);
        }
    }

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Builds the two right-side items in a fixed order: share at menu position 0 and
            // delete at 1. mMenuItemClickListener depends on these positions.
            int width = getResources().getDimensionPixelSize(R.dimen.slide_item_width);
            int height = getResources().getDimensionPixelSize(R.dimen.slide_time_height);

            SwipeMenuItem shareItem = new SwipeMenuItem(CustomerManage.this)
                    .setBackground(R.drawable.selector_slide_cancel)
                    .setText("分享")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            rightMenu.addMenuItem(shareItem);// 在Item右侧添加一个菜单。

            SwipeMenuItem controlItem = new SwipeMenuItem(CustomerManage.this)
                    .setBackground(R.drawable.selector_slide_delete)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            rightMenu.addMenuItem(controlItem);// 在Item右侧添加一个菜单。
        }
    };

    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, final int position) {
            // The menu is closed before acting. Only right-side items are handled.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(), menuPosition = menuBridge.getPosition();
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                if (menuPosition == 0) {
                    // Sharing needs storage read and write permission. Only after permission is
                    // granted is the row copied into BeanShareCustomer and the share dialog
                    // opened.
                    performCodeWithPermission("该功能需要获取存储空间权限", new PermissionCallback() {
                        @Override
                        public void hasPermission() {
                            Log.i("hasPermission", "hasPermission");
                            BeanShareCustomer customer = new BeanShareCustomer();
                            BeanCrms2PageList beanCrms2PageList = beanCrms2PageLists.get(position);
                            customer.setCustomerId(beanCrms2PageList.getId());
                            customer.setCustomerClass(beanCrms2PageList.getCustomerClassify());
                            customer.setCustomerCooperation(beanCrms2PageList.getCoopMode());
                            customer.setCustomerHobby(beanCrms2PageList.getHobbies());
                            customer.setCustomerLevel(beanCrms2PageList.getCustomerLevel());
                            customer.setMannerLevel(beanCrms2PageList.getMannerLevel());
                            customer.setCustomerName(beanCrms2PageList.getName());
                            customer.setCustomerPhone(beanCrms2PageList.getContactMobile());
                            // A missing industry is shared as an empty profession. The total is
                            // mTotalCustomerCnt, which is still -1 if no unfiltered load has
                            // happened.
                            String profession = beanCrms2PageList.getIndustry() != null ? beanCrms2PageList.getIndustry().getName() : "";
                            customer.setCustomerProfession(profession);
                            customer.setTotalCustomer(mTotalCustomerCnt);
                            PreShareDialogFragment.newInstance(customer, shareListener).show(getSupportFragmentManager(), "share");
                        }

                        @Override
                        public void noPermission() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else if (menuPosition == 1) {
                    // Deletion runs only after the user confirms. The dialog's second listener is
                    // null.
                    JeDialogUtil.showDeleteConfirm(CustomerManage.this,
                            new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DeleteCustomer(position);
                        }
                    }, null);
                }
            }
        }
    };

    /**
     * Any fix or update reply reloads the first page, whatever its success flag.
     */
    @Deprecated
    @Override
    public void onFixUpdateCustomer(boolean success, int code, String message) {
        getCustomerList(1);
    }

    @Override
    public void onGetStudy300List(boolean success, int code, String message, List<BeanDay300PageList> beanDay300PageLists) {
        // Both the cache and the picker are filled only on success with a non-null list. The find
        // button is made visible whether or not the list has entries.
        if (success && beanDay300PageLists != null) {
            CustomerManage_find.setVisibility(View.VISIBLE);
            Study300Cache.setDaysList(beanDay300PageLists);
            setupDayList();
        }
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the Activity, or the caller
        // would not receive it.
        setResult(302);
        super.onBackPressed();
    }

}
