/*
 * Shows the customers on one day's Gold321 record, either for one classify ("A", "B" or "C") in
 * edit mode or for all three combined in view-only mode. The day bean arrives as JSON or is
 * fetched by date through Gold321Presenter, whose callbacks (onGet321DayInfo, onAddGold321Crm,
 * onRemoveGold321Crm) fill and change the adapter and mGold321Day. In edit mode, rows are removed
 * through a swipe menu, and new customers come back from CrmListSelectActivity in
 * onActivityResult. Those customers are filtered against the rows already shown before they are
 * sent to the presenter. On back, if anything changed, the current day bean is returned to the
 * caller as JSON. EventBus CRM update messages replace matching rows in place.
 */
package com.lanreren.jianyi.ui.customer;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.TheMainContext;
import com.lanreren.jianyi.converter.CustomerConverter;
import com.lanreren.jianyi.databinding.ActivityGold321EditListBinding;
import com.lanreren.jianyi.model.BeanCrmShort;
import com.lanreren.jianyi.model.BeanCustomer;
import com.lanreren.jianyi.model.BeanGold321Day;
import com.lanreren.jianyi.specific.CustomerUtil;
import com.lanreren.jianyi.ui.customer.adapter.CrmListAdapter;
import com.lanreren.jianyi.ui.customer.presenter.Gold321Presenter;
import com.lanreren.jianyi.ui.customer.view.Gold321DayView;
import com.lanreren.jianyi.ui.customer.view.Gold321EditView;
import com.lanreren.jianyi.ui.mission.dialog.MissionTaskNotifyDialogFragment;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Gold321EditListActivity extends BaseActivity implements Gold321DayView, Gold321EditView {

    /**
     * Intent extra keys; the bean JSON and classify use the literal keys "extra_bean_json" and
     * "extra_classify" instead.
     */
    public static final String EXTRA_DATE = "date";
    public static final String EXTRA_CAN_EDIT = "can_edit";
    public static final String EXTRA_IS_GO_SELECT_PAGE = "is_go_select_page";

    /**
     * Edit mode: the bean is serialized with Gson so that loadData can show it at once without a
     * fetch, and isGoSelectPage opens the selection screen once after that first display. The
     * caller receives reqCode, plus the updated bean when onBackPressed finds changes.
     */
    public static void startThisEdit(Activity activity, BeanGold321Day bean, String classify, boolean isGoSelectPage, int reqCode) {
        Intent i = new Intent(activity, Gold321EditListActivity.class);
        i.putExtra("extra_bean_json", new Gson().toJson(bean));
        i.putExtra("extra_classify", classify);
        i.putExtra(EXTRA_CAN_EDIT, true);
        i.putExtra(EXTRA_IS_GO_SELECT_PAGE, isGoSelectPage);
        activity.startActivityForResult(i, reqCode);
    }

    /**
     * View-only mode: there is no bean and no classify, so onCreate fetches by date and mClassify
     * becomes "", which merges all three lists.
     */
    public static void startThisOnlyView(Context context, String date) {
        Intent i = new Intent(context, Gold321EditListActivity.class);
        i.putExtra(EXTRA_DATE, date);
        i.putExtra(EXTRA_CAN_EDIT, false);
        context.startActivity(i);
    }

    /**
     * Request code for CrmListSelectActivity; both the add button and the automatic open after
     * loading use it, and onActivityResult matches on it.
     */
    public static final int REQUEST_CRM_SELECT = 111;

    private ActivityGold321EditListBinding mBinding;

    private CrmListAdapter mAdapter;
    private KProgressHUD mKProgressHUD;

    /**
     * Null means the bean must be fetched by mDate. It is replaced on each successful load, edited
     * in place by removeItem, and returned by onBackPressed.
     */
    private BeanGold321Day mGold321Day;
    private String mClassify;
    private boolean mCanEdit;
    private boolean mGoSelectPage;

    private String mDate;
    /**
     * Set only by a successful add or remove; it decides whether onBackPressed sets RESULT_OK.
     */
    private boolean mHasChanged = false;

    private Gold321Presenter mGold321Presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityGold321EditListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Registered here and unregistered in onDestroy, so CRM update events only reach a live
        // activity.
        EventBus.getDefault().register(this);
        mKProgressHUD = new KProgressHUD(this);

        String json = getIntent().getStringExtra("extra_bean_json");
        if (!TextUtils.isEmpty(json)) {
            mGold321Day = new Gson().fromJson(json, BeanGold321Day.class);
        }
        mClassify = getIntent().getStringExtra("extra_classify");
        mCanEdit = getIntent().getBooleanExtra(EXTRA_CAN_EDIT, false);
        mGoSelectPage = getIntent().getBooleanExtra(EXTRA_IS_GO_SELECT_PAGE, false);

        // A switch on a null String throws NullPointerException, so the missing classify in
        // view-only mode is turned into "", which falls through to the default cases.
        if (mClassify == null) mClassify = "";
        // Edit mode always uses today's date. It is used for fetching once mGold321Day is null,
        // for example after onAddGold321Crm clears it.
        if (mCanEdit) {
            mDate = TimeFormatUtil.getNowDateString();
        } else {
            mDate = getIntent().getStringExtra(EXTRA_DATE);
        }

        // The presenter is wired as both views before loadData runs, because loadData may call it
        // straight away.
        mGold321Presenter = new Gold321Presenter();
        mGold321Presenter.setGold321DayView(this);
        mGold321Presenter.setGold321EditView(this);
        addPresenter(mGold321Presenter);

        // Order matters: initView creates mAdapter, initListener then attaches listeners to it,
        // and loadData fills it.
        initView();
        initListener();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * All three title layouts are hidden first, and the matching one is shown afterwards; ""
     * matches no case, so view-only mode shows none of them.
     */
    private void initView() {
        mBinding.importantTitleLayout.setVisibility(View.GONE);
        mBinding.potentialTitleLayout.setVisibility(View.GONE);
        mBinding.futureTitleLayout.setVisibility(View.GONE);

        switch (mClassify) {
            case "A":
                mBinding.importantTitleLayout.setVisibility(View.VISIBLE);
                mBinding.infoLayout.setBackgroundResource(R.drawable.bg_321_important_info);
                mBinding.classifyTagTextView.setText("重点");
                mBinding.classifyTagTextView.setTextColor(ContextCompat.getColor(this, R.color.colorTextCrmImport));
                mBinding.classifyTagTextView.setBackgroundResource(R.drawable.bg_321_important_info_tag);
                mBinding.decorLineView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorTextCrmImport));
                mBinding.info1TextView.setText("关系判断：喜欢到信任之间");
                mBinding.info2TextView.setText("标准动作：了解发现、及时给予、黄金四做");
                break;
            case "B":
                mBinding.potentialTitleLayout.setVisibility(View.VISIBLE);
                mBinding.infoLayout.setBackgroundResource(R.drawable.bg_321_potential_info);
                mBinding.classifyTagTextView.setText("潜力");
                mBinding.classifyTagTextView.setTextColor(ContextCompat.getColor(this, R.color.colorTextCrmPotential));
                mBinding.classifyTagTextView.setBackgroundResource(R.drawable.bg_321_potential_info_tag);
                mBinding.decorLineView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorTextCrmPotential));
                mBinding.info1TextView.setText("关系判断：熟悉到喜欢之间");
                mBinding.info2TextView.setText("标准动作：探索需求、接纳、认可、鼓励、给予(帮助）" +
                        "发见证分享、推进关系、精准服务、给到助力，邀约会 议的重点是这场会议可以帮上对方的忙，给助力是根本， 为对方着想是关键。");
                break;
            case "C":
                mBinding.futureTitleLayout.setVisibility(View.VISIBLE);
                mBinding.infoLayout.setBackgroundResource(R.drawable.bg_321_future_info);
                mBinding.classifyTagTextView.setText("未来");
                mBinding.classifyTagTextView.setTextColor(ContextCompat.getColor(this, R.color.colorTextCrmFuture));
                mBinding.classifyTagTextView.setBackgroundResource(R.drawable.bg_321_future_info_tag);
                mBinding.decorLineView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorTextCrmFuture));
                mBinding.info1TextView.setText("关系判断：认识到熟悉之间");
                mBinding.info2TextView.setText("标准动作：链接感情，主动打招呼，内在有力量，外在有形象。微信朋友圈点赞，互动，评论，链接感情推进 关系，吸引对方而不是说服对方，多见面，只要见面关 系就会推进。");
                break;
        }

        // The swipe menu and add button are set up only in edit mode, so view-only mode offers no
        // remove or add action.
        if (mCanEdit) {
            mBinding.titleBar.setTitle("黄金321-" + CustomerUtil.getClassifyLabel(mClassify));
            mBinding.recyclerView.setSwipeMenuCreator(swipeMenuCreator);
            mBinding.recyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
            mBinding.addItemTextView.setVisibility(View.VISIBLE);
        } else {
            mBinding.titleBar.setTitle("黄金321-" + mDate.replace("-", "/"));
            mBinding.infoLayout.setVisibility(View.GONE);
            mBinding.addItemTextView.setVisibility(View.GONE);
        }
        mAdapter = new CrmListAdapter(new ArrayList<>());

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Swipe-to-dismiss is turned off; rows leave only through the "移除" menu item.
        mBinding.recyclerView.setItemViewSwipeEnabled(false);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        mBinding.addItemTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current day bean and classify to the selection screen; its result
                // comes back in onActivityResult.
                CrmListSelectActivity.startThis(Gold321EditListActivity.this, mGold321Day, mClassify, REQUEST_CRM_SELECT);
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BeanCrmShort item = mAdapter.getItem(position);
                CrmDetailHomeActivity.startThis(Gold321EditListActivity.this, item.getId());
            }
        });
    }

    /**
     * Runs on the main thread so it can touch the adapter. Only CRM update messages are handled:
     * the message JSON is parsed as BeanCustomer, converted to the short form, and handed to
     * updateBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.getType() == EventConstants.EVENT_TYPE_CRM_UPDATE) {
            String json = event.getMessage();
            BeanCustomer beanCustomer = new Gson().fromJson(json, BeanCustomer.class);
            updateBean(CustomerConverter.crm2Short(beanCustomer));
        }
    }

    private void loadData() {
        // Shows the empty view in its loading state and makes the add button INVISIBLE while
        // loading. Both branches of onGet321DayInfo make the button visible again in edit mode.
        mBinding.emptyView.show(true);
        if (mCanEdit) {
            mBinding.addItemTextView.setVisibility(View.INVISIBLE);
        }

        // A bean already in hand is passed through the same success callback synchronously, so the
        // first display and later fetches share one code path.
        if (mGold321Day == null) {
            mGold321Presenter.getGold321DayCrms(mDate);
        } else {
            onGet321DayInfo(true, 0, "ok", mGold321Day);
        }
    }

    /**
     * Looks for the first row with the same id. If the customer is not listed, nothing changes.
     * Only the adapter row is replaced; mGold321Day's lists are left as they were.
     */
    private void updateBean(BeanCrmShort bean) {
        List<BeanCrmShort> data = mAdapter.getData();
        int index = -1;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId().equals(bean.getId())) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            mAdapter.setData(index, bean);
        }
    }

    /**
     * Each row gets one right-side item, so index 0 on the right is always "移除".
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int width = getResources().getDimensionPixelSize(R.dimen.slide_item_width);
            int height = getResources().getDimensionPixelSize(R.dimen.slide_time_height);

            SwipeMenuItem deleteItem = new SwipeMenuItem(Gold321EditListActivity.this)
                    .setBackground(R.drawable.selector_slide_delete)
                    .setText("移除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The menu is closed before acting, so it does not stay open over a row that may be
            // removed.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection();
            int position = menuBridge.getPosition();
            // adapterPosition goes to the presenter and comes back in onRemoveGold321Crm, where it
            // is used to find the row to drop.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION && position == 0) {
                BeanCrmShort item = mAdapter.getItem(adapterPosition);
                mKProgressHUD.show();
                mGold321Presenter.removeGold321Crm(item.getId(), mClassify, adapterPosition);
            }
        }
    };

    /**
     * Keeps, in selection order, the ids of selected customers that are not already rows in the
     * adapter. Example: shown ids {1, 2} and selected {2, 3} give ["3"].
     */
    private List<String> getIdsRemoveDuplicate(List<BeanCrmShort> selected) {
        List<BeanCrmShort> data = mAdapter.getData();
        List<String> ids = new ArrayList<>();
        for (BeanCrmShort bean : selected) {
            boolean isDuplicate = false;
            for (BeanCrmShort origin : data) {
                if (origin.getId().equals(bean.getId())) {
                    isDuplicate = true;
                    break;
                }
            }
            if (!isDuplicate) ids.add(bean.getId());
        }
        return ids;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CRM_SELECT && resultCode == RESULT_OK) {
            String json = data.getStringExtra("sel_json");
            // A TypeToken is needed because the generic List<BeanCrmShort> type is erased at
            // runtime. If every selected customer is already shown, the user is told and no
            // request is made.
            Type type = new TypeToken<List<BeanCrmShort>>(){}.getType();
            List<BeanCrmShort> list = new Gson().fromJson(json, type);
            List<String> ids = getIdsRemoveDuplicate(list);
            if (ids.size() == 0) {
                JeToastUtil.toast("已忽略，因为客户重复添加");
                return;
            }
            mKProgressHUD.show();
            mGold321Presenter.addGold321Crm(ids, mClassify);
        }
    }

    /**
     * For "A", "B" or "C" this returns that list from the bean itself. Any other classify merges
     * important, potential and future, in that order, and skips null lists. A null result becomes
     * an empty list, so callers can addAll safely.
     */
    private List<BeanCrmShort> getListOfClassify(BeanGold321Day bean) {
        List<BeanCrmShort> list = null;
        switch (mClassify) {
            case "A":
                list = bean.getImportantList();
                break;
            case "B":
                list = bean.getPotentialList();
                break;
            case "C":
                list = bean.getFutureList();
                break;
            default:
                list = new ArrayList<>();
                if (bean.getImportantList() != null) list.addAll(bean.getImportantList());
                if (bean.getPotentialList() != null) list.addAll(bean.getPotentialList());
                if (bean.getFutureList() != null) list.addAll(bean.getFutureList());
                break;
        }
        return list != null ? list : new ArrayList<>();
    }

    /**
     * Drops the row from mGold321Day's own list so that the bean returned on back reflects the
     * removal. Adapter rows are the objects added from these lists in onGet321DayInfo. For "", no
     * list is chosen and nothing is removed.
     */
    private void removeItem(BeanCrmShort bean) {
        if (mGold321Day != null && bean != null) {
            List<BeanCrmShort> list = null;
            switch (mClassify) {
                case "A":
                    list = mGold321Day.getImportantList();
                    break;
                case "B":
                    list = mGold321Day.getPotentialList();
                    break;
                case "C":
                    list = mGold321Day.getFutureList();
                    break;
            }
            if (list != null) list.remove(bean);
        }
    }

    @Override
    public void onGet321DayInfo(boolean isSuccess, int errCode, String errMsg, BeanGold321Day bean) {
        if (isSuccess) {
            mGold321Day = bean;
            mAdapter.getData().clear();

            List<BeanCrmShort> list = getListOfClassify(bean);
            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();
            if (mAdapter.getData().isEmpty()) {
                mBinding.emptyView.showEmpty();
            } else {
                mBinding.emptyView.hide();
            }
            if (mCanEdit) {
                mBinding.addItemTextView.setVisibility(View.VISIBLE);
            }
            if (TextUtils.equals("gold", (TheMainContext.getInstance().sDataCache.getCurGameTaskType())) && CustomerUtil.isGold321Completed(mGold321Day)) {
                MissionTaskNotifyDialogFragment.newInstance(new MissionTaskNotifyDialogFragment.OnNavClickListener() {
                }).show(getSupportFragmentManager(), "missionDlg");
            } else {
                if (mGoSelectPage) {
                    // The flag is cleared before the screen is opened, so reloads after an add do
                    // not open it again.
                    mGoSelectPage = false;
                    CrmListSelectActivity.startThis(this, mGold321Day, mClassify, REQUEST_CRM_SELECT);
                }
            }
        } else {
            if (mCanEdit) {
                mBinding.addItemTextView.setVisibility(View.VISIBLE);
            }
            // The retry button just reruns loadData, which fetches by mDate again if mGold321Day
            // is still null.
            mBinding.emptyView.showError(errMsg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    @Override
    public void onAddGold321Crm(boolean isSuccess, int errCode, String errMsg, List<String> ids) {
        // The success text appears only when the call succeeded with an empty errMsg; otherwise
        // errMsg itself is shown.
        JeToastUtil.toast(isSuccess && TextUtils.isEmpty(errMsg) ? "添加成功" : errMsg);
        mKProgressHUD.dismiss();
        if (isSuccess) {
            // The bean is cleared so that loadData fetches a fresh day by mDate instead of
            // redisplaying the stale bean.
            mGold321Day = null;
            mHasChanged = true;
            loadData();
        } else {
            JeDialogUtil.showRetryDlg(this, "提示", "添加失败， 是否重试？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only the positive button retries, with the same ids and classify.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        mKProgressHUD.show();
                        mGold321Presenter.addGold321Crm(ids, mClassify);
                    }
                }
            });
        }
    }

    @Override
    public void onRemoveGold321Crm(boolean isSuccess, int errCode, String errMsg, int adapterPosition, String crmId) {
        mKProgressHUD.dismiss();
        if (isSuccess) {
            mHasChanged = true;
            // The item is read before mAdapter.remove, because after removal the position points
            // at a different row or none at all.
            BeanCrmShort bean = mAdapter.getItem(adapterPosition);
            removeItem(bean);
            mAdapter.remove(adapterPosition);
        } else {
            JeToastUtil.toast(errMsg);
        }
    }

    @Override
    public void onBackPressed() {
        if (mHasChanged) {
            // The launching intent is reused as the result, and its "extra_bean_json" is
            // overwritten with the current bean. setResult comes before super.onBackPressed, so
            // the result is in place when the activity finishes.
            Intent intent = getIntent();
            intent.putExtra("extra_bean_json", new Gson().toJson(mGold321Day));
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

}
