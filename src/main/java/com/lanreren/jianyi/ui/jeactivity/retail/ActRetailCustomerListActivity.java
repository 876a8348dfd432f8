/*
 * Shows the customers who joined one retail activity, in two tabs: one listed by customer with
 * their cooperation modes, and one listed with each customer's retail amount. onCreate reads the
 * activity id, wires an ActivityPresenter back to this view and starts a load for tab 1; the
 * presenter answers through onGetRetailCustomers. Each tab has its own adapter, and switching tabs
 * swaps the RecyclerView adapter, loading only when that tab's list is still empty. Tapping a row
 * in either tab opens CustomerDetailActivity for that customer's id.
 */
package com.lanreren.jianyi.ui.jeactivity.retail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanRetailCustomer;
import com.lanreren.jianyi.specific.CustomerUtil;
import com.lanreren.jianyi.ui.customer.CustomerDetailActivity;
import com.lanreren.jianyi.ui.jeactivity.presenter.ActivityPresenter;
import com.lanreren.jianyi.ui.jeactivity.view.RetailCustomerView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.htext.RichTextUtil;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * check retail or status by customer
 */
public class ActRetailCustomerListActivity extends BaseActivity implements RetailCustomerView {
    /**
     * Assigned by ButterKnife.bind in onCreate through the binding class, so these fields stay
     * package-visible and must keep matching layout ids.
     */
    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;

    @BindView(R.id.sortByCntRadioButton)
    RadioButton mSortByCntRadioButton;

    @BindView(R.id.sortByRetailButton)
    RadioButton mSortByRetailButton;

    @BindView(R.id.sortRadioGroup)
    RadioGroup mSortRadioGroup;

    @BindView(R.id.customerHeaderLayout)
    LinearLayout mCustomerHeaderLayout;

    @BindView(R.id.amountHeaderLayout)
    LinearLayout mAmountHeaderLayout;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;

    /**
     * Read from the "act_id" intent extra and sent unchanged with every load request.
     */
    private String mActId;
    // 1: by customer, 2: by retail amount
    private int mCheckBy;

    private ActivityPresenter mPresenter;
    /**
     * Each mode keeps its own adapter and list, so rows loaded for one tab survive while the other
     * tab is shown.
     */
    private CustomerAdapter mCustomerAdapter;
    private RetailAdapter mRetailAdapter;

    /**
     * The extra key must match the one read in onCreate, or mActId ends up null.
     */
    public static void startThis(Context context, String actId) {
        Intent intent = new Intent(context, ActRetailCustomerListActivity.class);
        intent.putExtra("act_id", actId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_retail_customer_list);
        // Binding has to happen before any bound field is used, starting with mTitleBar on the
        // next line.
        ButterKnife.bind(this);
        mTitleBar.setup(this);

        Intent intent = getIntent();
        mActId = intent.getStringExtra("act_id");

        mPresenter = new ActivityPresenter();
        // The view is attached before loadData runs, so the presenter can deliver the first reply
        // to onGetRetailCustomers.
        mPresenter.setRetailCustomerView(this);
        addPresenter(mPresenter);

        // Both adapters start empty; the empty list is what later makes a tab switch trigger its
        // first load.
        mCustomerAdapter = new CustomerAdapter(new ArrayList<>());
        mRetailAdapter = new RetailAdapter(new ArrayList<>());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, RecyclerView.HORIZONTAL, R.drawable.shape_divider_retail_customer, false, false));
        mRecyclerView.setAdapter(mCustomerAdapter);

        // Set before initListener and loadData because loadData sends this value as the requested
        // mode.
        mCheckBy = 1;

        initListener();

        //load first from first tab
        loadData();
    }

    private void initListener() {
        //radio tab click listener
        mSortRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than the two radio buttons leave mCheckBy and the headers unchanged
                // and still reattach the current adapter.
                if (checkedId == R.id.sortByCntRadioButton) {
                    mCheckBy = 1;
                    mCustomerHeaderLayout.setVisibility(View.VISIBLE);
                    mAmountHeaderLayout.setVisibility(View.GONE);
                } else if (checkedId == R.id.sortByRetailButton) {
                    mCustomerHeaderLayout.setVisibility(View.GONE);
                    mAmountHeaderLayout.setVisibility(View.VISIBLE);
                    mCheckBy = 2;
                }

                // Example: starting on tab 1 with rows, selecting the retail tab finds
                // mRetailAdapter empty and loads mode 2; going back to tab 1 finds rows and skips
                // the request. A tab whose last result was empty reloads on every return.
                BaseQuickAdapter adapter = getNowAdapter();
                mRecyclerView.setAdapter(adapter);

                if (adapter != null && adapter.getItemCount() == 0) {
                    loadData();
                }
            }
        });

        OnItemClickListener onItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The same listener serves both adapters, since both hold BeanRetailCustomer rows.
                BeanRetailCustomer customer = (BeanRetailCustomer) adapter.getItem(position);

                CustomerDetailActivity.startThis(ActRetailCustomerListActivity.this, customer.getId());
            }
        };
        mRetailAdapter.setOnItemClickListener(onItemClickListener);
        mCustomerAdapter.setOnItemClickListener(onItemClickListener);
    }

    /**
     * Puts mEmptyView into its shown state while the request runs; onGetRetailCustomers hides it
     * again.
     */
    private void loadData() {
        mEmptyView.show(true);
        mPresenter.getActRetailCustomer(mActId, mCheckBy);
    }

    //********************************** callback start ***********************************

    @Override
    public void onGetRetailCustomers(boolean result, int resultCode, String resultMsg, int dataType, List<BeanRetailCustomer> customerList) {
        mEmptyView.hide();

        if (!result) {
            // Retry calls loadData with the mode selected at retry time, which may differ from the
            // failed request if the user switched tabs.
            mEmptyView.showError(resultMsg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });

            return;
        }

        // The result is written into the adapter of the mode it was requested for (the presenter
        // echoes that mode as dataType), so a reply that arrives after a tab switch stays in its own
        // list.
        BaseQuickAdapter nowAdapter = dataType == 2 ? mRetailAdapter : mCustomerAdapter;
        // The list is replaced, not appended, so repeated loads of a tab never duplicate rows.
        nowAdapter.getData().clear();
        nowAdapter.getData().addAll(customerList);
        nowAdapter.notifyDataSetChanged();
    }

    //********************************** callback end ***********************************


    private BaseQuickAdapter getNowAdapter() {
        // Returns null for any mode other than 1 or 2.
        if (mCheckBy == 1) {
            return mCustomerAdapter;
        }
        if (mCheckBy == 2) {
            return mRetailAdapter;
        }
        return null;
    }

    /**
     * Row for tab 1: name, modify time, and the customer's cooperation modes as colored labels.
     */
    private class CustomerAdapter extends BaseQuickAdapter<BeanRetailCustomer, BaseViewHolder> {

        public CustomerAdapter(List<BeanRetailCustomer> data) {
            super(R.layout.list_act_retail_customer, data);
        }

        @Override
        protected void convert(BaseViewHolder help, BeanRetailCustomer item) {
            help.setText(R.id.nameTextView, item.getName());
            help.setText(R.id.timeTextView, TimeFormatUtil.formatToCommon4Year(item.getModifyTime()));
            TextView coopModeTextView = help.getView(R.id.coopModeTextView);

            // Example: if the parsed array is {"V", "Z"}, the text becomes V's literal, " | ",
            // then Z's literal, each in its own color; a null or empty array leaves the view with
            // empty text.
            String[] strings = JeStringUtil.parseStringConcat(item.getCoopMode());
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            if (strings != null && strings.length > 0) {
                for (String string : strings) {
                    if (ssb.length() > 0) {
                        ssb.append(" | ");
                    }

                    String coopModeLiteral = CustomerUtil.getCoopModeLiteral(string);
                    // Only the codes "V" and "Z" add a label; any other code appends no literal.
                    if ("V".equals(string)) {
                        ssb.append(RichTextUtil.color(Color.parseColor("#FF8A00"), coopModeLiteral));
                    } else if ("Z".equals(string)) {
                        ssb.append(RichTextUtil.color(Color.parseColor("#A08723"), coopModeLiteral));
                    }
                }
            }
            coopModeTextView.setText(ssb);
        }
    }

    /**
     * Row for tab 2: name, modify time and the amount string as given by the bean.
     */
    private class RetailAdapter extends BaseQuickAdapter<BeanRetailCustomer, BaseViewHolder> {

        public RetailAdapter(List<BeanRetailCustomer> data) {
            super(R.layout.list_act_retail_amount, data);
        }

        @Override
        protected void convert(BaseViewHolder help, BeanRetailCustomer item) {
            help.setText(R.id.nameTextView, item.getName());
            help.setText(R.id.timeTextView, TimeFormatUtil.formatToCommon4Year(item.getModifyTime()));
            help.setText(R.id.amountTextView, item.getAmount());
        }
    }
}
