/*
 * Lets the user pick customers of one classification from a paged list and returns them to the
 * caller as Gson JSON. In multiple mode the title bar's 确定 returns the checked list under
 * EXTRA_SEL_JSON, and in single mode tapping a row returns that row under EXTRA_SEL_BEAN.
 * CustomerPresenter fetches pages for the shared mSearchCondition, and onGetCustomerByCondition
 * receives each page. It ignores responses for another condition, removes customers already listed
 * in the optional BeanGold321Day, and then either replaces the list (page 1) or appends to it.
 * Searching edits mSearchCondition in place and restarts from page 1.
 */
package com.lanreren.jianyi.ui.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityCrmSelectBinding;
import com.lanreren.jianyi.localmodel.BeanCustomerCondition;
import com.lanreren.jianyi.model.BeanCrmShort;
import com.lanreren.jianyi.model.BeanGold321Day;
import com.lanreren.jianyi.ui.customer.adapter.CrmSelectAdapter;
import com.lanreren.jianyi.ui.customer.presenter.CustomerPresenter;
import com.lanreren.jianyi.ui.customer.view.CustomerView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.util.DataUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.JeSearchBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CrmListSelectActivity extends BaseActivity implements CustomerView {

    /**
     * Result keys: EXTRA_SEL_JSON holds a JSON array of the selected customers in multiple mode,
     * and EXTRA_SEL_BEAN holds one customer's JSON in single mode.
     */
    public static final String EXTRA_SEL_JSON = "sel_json";
    public static final String EXTRA_SEL_BEAN = "sel_bean";
    public static final String EXTRA_IS_SINGLE_SEL="is_single_sel";

    private ActivityCrmSelectBinding mBinding;

    /**
     * "A", "B" and "C" each select one list of mGold321Day in getListOfClassify. Any other value,
     * including "" (which a null extra becomes), merges all three lists.
     */
    private String mClassify;
    /**
     * Customers in this bean are removed from every loaded page; when it is null nothing is
     * removed.
     */
    private BeanGold321Day mGold321Day;
    private BeanCustomerCondition mSearchCondition;
    private boolean mIsSingleSel=false;

    private CustomerPresenter mCustomerPresenter;

    /**
     * mPage is the last page loaded and mTotalPage the server's page count. mTotalPage is 0 until
     * a page succeeds, so an early load-more (1 >= 0) reports no more data.
     */
    private int mPage = 1;
    private int mTotalPage = 0;

    private CrmSelectAdapter mAdapter;
    private static final int PAGE_SIZE = 20;

    /**
     * Multiple-select starter. The classify and bean extras use literal keys that onCreate reads
     * back with the same strings. A null bean adds no extra, so nothing is filtered out.
     */
    public static void startThis(Activity activity, BeanGold321Day gold321Day, String classify, int requestCode) {
        Intent intent = new Intent(activity, CrmListSelectActivity.class);
        intent.putExtra("extra_classify", classify);
        if (gold321Day != null) {
            intent.putExtra("extra_bean_json", new Gson().toJson(gold321Day));
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Single-select starter; it passes no BeanGold321Day, so no customers are filtered out.
     */
    public static void startThisSingleSelect(Activity activity,String classify,int requestCode){
        Intent intent = new Intent(activity, CrmListSelectActivity.class);
        intent.putExtra("extra_classify", classify);
        intent.putExtra(EXTRA_IS_SINGLE_SEL,true);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCrmSelectBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mIsSingleSel=getIntent().getBooleanExtra(EXTRA_IS_SINGLE_SEL,false);
        mClassify = getIntent().getStringExtra("extra_classify");
        // Normalizing null to "" matters because getListOfClassify switches on this string, and a
        // switch on a null String throws NullPointerException.
        mClassify = mClassify == null ? "" : mClassify;
        String gold321String = getIntent().getStringExtra("extra_bean_json");
        if (!TextUtils.isEmpty(gold321String)) {
            mGold321Day = new Gson().fromJson(gold321String, BeanGold321Day.class);
        }

        // The presenter reports back through the CustomerView callbacks below; addPresenter
        // registers it with the base activity.
        mCustomerPresenter = new CustomerPresenter();
        mCustomerPresenter.setCustomerView(this);
        addPresenter(mCustomerPresenter);
        // Order matters: initView creates mAdapter, initListener then attaches to it, and
        // loadData's getCustomerList clears its data.
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mAdapter = new CrmSelectAdapter(new ArrayList<BeanCrmShort>(),mClassify,mIsSingleSel);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setItemAnimator(null);
        mBinding.recyclerView.setAdapter(mAdapter);
        // The 确定 button is shown only in multiple mode; single mode returns on a row tap instead.
        if (!mIsSingleSel){
            mBinding.titleBar.getRightTextView().setVisibility(View.VISIBLE);
            mBinding.titleBar.getRightTextView().setText("确定");
            mBinding.titleBar.getRightTextView().setTextColor(ContextCompat.getColor(this, R.color.colorTheme));
        }
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        mBinding.titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, mPage 2 with mTotalPage 2 stops here, while mPage 1 with mTotalPage
                // 3 requests page 2.
                if (mPage >= mTotalPage) {
                    mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                getCustomerList(mPage + 1);
            }
        });
        if (mIsSingleSel){
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped row is serialized into the launching intent, which is returned
                    // with RESULT_OK.
                    BeanCrmShort resultCrm = mAdapter.getItem(position);
                    Intent intent=getIntent();
                    String crmValue = new Gson().toJson(resultCrm);
                    intent.putExtra(EXTRA_SEL_BEAN,crmValue);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
            });
        }
        mBinding.jeSearchBar.getSearchEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId== EditorInfo.IME_ACTION_SEARCH){
                    String filterText=textView.getText().toString();
                    updateListSearch(filterText);
                    return true;
                }
                return false;
            }
        });
        mBinding.searchTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String filterText=mBinding.jeSearchBar.getSearchEditText().getText().toString();
                updateListSearch(filterText);
            }
        });
        mBinding.jeSearchBar.setOnTextEmptyCallback(new JeSearchBar.OnTextEmptyCallback() {
            @Override
            public void onTextGetEmpty() {
                updateListSearch("");
            }
        });
    }

    private void loadData() {
        // The condition is created once and then edited in place by updateListSearch. Because
        // loadData runs in onCreate, it exists before any search.
        if (mSearchCondition == null) {
            mSearchCondition = BeanCustomerCondition.getInstance();
        }
        mSearchCondition.setCustomerClassify(mClassify);
        getCustomerList(1);
    }

    private void updateListSearch(String filter) {
        // Routes the text to exactly one field and clears the other. Empty clears both, text that
        // DataUtil.isMobileNO accepts searches by mobile, and anything else searches by name.
        // Every search reloads from page 1.
        if (TextUtils.isEmpty(filter)) {
            mSearchCondition.setContactMobile("");
            mSearchCondition.setName("");
        } else if (DataUtil.isMobileNO(filter)) {
            mSearchCondition.setContactMobile(filter);
            mSearchCondition.setName("");
        } else {
            mSearchCondition.setContactMobile("");
            mSearchCondition.setName(filter);
        }
        getCustomerList(1);
    }

    private void getCustomerList(int page) {
        // A first-page request empties the list and shows the loading state before the response
        // arrives.
        if (page == 1) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            mBinding.emptyView.show(true);
        }
        mCustomerPresenter.getCustomerListCondition(mSearchCondition, page, PAGE_SIZE);
    }

    private void submit() {
        List<BeanCrmShort> selList = null;
        try {
            // getSelectList declares IllegalAccessException; when it is thrown, submit returns
            // without setting a result.
            selList = mAdapter.getSelectList();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return;
        }
        // An empty selection is refused with a toast, and the activity stays open.
        if (selList.isEmpty()) {
            JeToastUtil.toast("请选择客户后再提交");
            return;
        }
        for (BeanCrmShort crm : selList) {
            crm.getName();
        }
        // The launching intent is reused as the result intent, so the caller's own extras come
        // back alongside the selection.
        Intent intent = getIntent();
        String selJson = new Gson().toJson(selList);
        intent.putExtra(EXTRA_SEL_JSON, selJson);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onGetCustomerByCondition(boolean success, int errorCode, String errorMsg, List<BeanCrmShort> data, BeanCustomerCondition filter, int thisPage, int totalPage, int countTotal) {
        // A response whose condition is not equal to the current mSearchCondition is dropped
        // before any UI change, while a null condition is accepted.
        if (filter != null) {
            if (!filter.equals(mSearchCondition)) return;
        }
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.emptyView.hide();
        if (success) {
            mPage = thisPage;
            mTotalPage = totalPage;
            //对数据进行过滤筛选
            List<BeanCrmShort> classifyList = getListOfClassify(mGold321Day);
            List<String> filterCrmIds = new ArrayList<>();
            for (BeanCrmShort crm : classifyList) {
                filterCrmIds.add(crm.getId());
            }
            Iterator<BeanCrmShort> iterator = data.iterator();
            while (iterator.hasNext()) {
                if (filterCrmIds.contains(iterator.next().getId())) {
                    iterator.remove();
                }
            }
            //更新列表数据
            if (mPage == 1) {
                mAdapter.getData().clear();
                if (data.isEmpty()) {
                    mBinding.emptyView.showEmpty();
                }
            }
            mAdapter.getData().addAll(data);
            mAdapter.notifyDataSetChanged();
            // Selection is cleared only when a first page replaces the list. An appended load-more
            // page keeps the choices already made.
            if (mPage == 1) {
                mAdapter.clearSelected();
            }
            // The refresh layout's no-more-data flag follows the page counters, so load-more stops
            // on the last page.
            if (mPage >= mTotalPage) {
                mBinding.smartRefreshLayout.setNoMoreData(true);
            } else {
                mBinding.smartRefreshLayout.setNoMoreData(false);
            }
        } else {
            // Failures change the UI only for page 1, whose retry button requests that same page
            // again. A failed load-more keeps the current list and pages.
            if (thisPage == 1) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                mBinding.emptyView.showError(errorMsg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getCustomerList(thisPage);
                    }
                });
            }
        }
    }

    /**
     * Returns the customers to exclude. A null bean gives an empty list. "A", "B" and "C" use the
     * bean's single list, and any other value merges the non-null lists into a new one.
     */
    private List<BeanCrmShort> getListOfClassify(BeanGold321Day gold321Day) {
        if (gold321Day == null) return new ArrayList<>();

        List<BeanCrmShort> classifyList = null;
        switch (mClassify) {
            case "A":
                classifyList = gold321Day.getImportantList();
                break;
            case "B":
                classifyList = gold321Day.getPotentialList();
                break;
            case "C":
                classifyList = gold321Day.getFutureList();
                break;
            default:
                classifyList = new ArrayList<>();
                if (gold321Day.getImportantList() != null) {
                    classifyList.addAll(gold321Day.getImportantList());
                }
                if (gold321Day.getPotentialList() != null) {
                    classifyList.addAll(gold321Day.getPotentialList());
                }
                if (gold321Day.getFutureList() != null) {
                    classifyList.addAll(gold321Day.getFutureList());
                }
                break;
        }
        // A null list from one of the "A", "B" or "C" getters becomes empty, so callers never need
        // a null check.
        if (classifyList == null) classifyList = new ArrayList<>();
        return classifyList;
    }

    /**
     * This activity only requests lists by condition, so the track and source callbacks of
     * CustomerView do nothing here.
     */
    @Override
    public void onGetCustomerByTrack(boolean success, int errorCode, String errorMsg, List<BeanCrmShort> data, int thisPage, int totalPage, int countTotal) {
        //ignore
    }

    @Override
    public void onGetCustomerBySource(boolean success, int errorCode, String errorMsg, List<BeanCrmShort> data, int thisPage, int totalPage, int countTotal) {
        //ignore
    }
}
