/*
 * Shows the retail records of one day, chosen from a list of days the caller passes in, with two
 * buttons that step to the neighbouring days. startThis turns the list into JSON with Gson and
 * puts it, with a starting index, into the intent. onCreate parses both back, builds the list
 * view, then calls setupData to render the day at mPos. Each day-button tap moves mPos inside the
 * list bounds and calls setupData again, which replaces the adapter's rows with that day's
 * records.
 */
package com.lanreren.jianyi.ui.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityRetailOfDayBinding;
import com.lanreren.jianyi.model.BeanRetail;
import com.lanreren.jianyi.model.BeanRetailWithDate;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.util.JeTextUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RetailOfDayActivity extends BaseActivity implements View.OnClickListener {
    /**
     * All days parsed from the intent JSON; mPos is the index of the day on screen and is kept
     * inside 0..size-1 by onClick.
     */
    private List<BeanRetailWithDate> mList;
    private int mPos;
    private DayRetailListAdapter mAdapter;
    private ActivityRetailOfDayBinding mBinding;
    private static final String KEY_LIST = "extra_list_json";
    private static final String KEY_POS = "extra_pos_in_list";

    /**
     * The list travels as a JSON string extra, so every BeanRetailWithDate must be serializable by
     * Gson; pos must be a valid index, because setupData reads mList.get(mPos) without a bounds
     * check.
     */
    public static void startThis(Context c, List<BeanRetailWithDate> list, int pos) {
        String json = new Gson().toJson(list);
        Intent intent = new Intent(c, RetailOfDayActivity.class);
        intent.putExtra(KEY_LIST, json);
        intent.putExtra(KEY_POS, pos);
        c.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityRetailOfDayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the generic element type, so Gson builds
        // BeanRetailWithDate objects rather than plain maps.
        Type listType = new TypeToken<List<BeanRetailWithDate>>() {}.getType();
        String json = getIntent().getStringExtra(KEY_LIST);
        // With no position extra the screen opens on index 0.
        mPos = getIntent().getIntExtra(KEY_POS, 0);
        mList = gson.fromJson(json, listType);

        // initView must run before setupData, since setupData calls setNewData on the mAdapter
        // that initView creates.
        initView();
        initListener();
        setupData();
    }

    private void initView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DayRetailListAdapter(new ArrayList<>());
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        mBinding.preDayView.setOnClickListener(this);
        mBinding.nextDayView.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.preDayView:
                // preDayView moves to a higher index and stops at the last entry; with 3 days and
                // mPos 2 a tap does nothing.
                if (mPos < mList.size() - 1) {
                    mPos++;
                    setupData();
                }
                break;
            case R.id.nextDayView:
                // nextDayView moves to a lower index and stops at 0.
                if (mPos > 0) {
                    mPos--;
                    setupData();
                }
                break;
        }
    }

    private void setupData() {
        BeanRetailWithDate beanRetailWithDate = mList.get(mPos);
        mBinding.dateTextView.setText(beanRetailWithDate.getDate_group());
        mBinding.totalValueTextView.setText(JeTextUtil.formatMoneyStringYuan(beanRetailWithDate.getDaySumRetail()));
        List<BeanRetail> retailList = beanRetailWithDate.getRetailList();
        // A null record list becomes an empty one, so the rows of the previous day are cleared
        // rather than left on screen.
        if (retailList == null) {
            retailList = new ArrayList<>();
        }
        mAdapter.setNewData(retailList);
    }

    /**
     * Binds one BeanRetail to a row: avatar, name, optional grade, formatted amount, product name
     * and quantity.
     */
    private class DayRetailListAdapter extends BaseQuickAdapter<BeanRetail, BaseViewHolder> {
        public DayRetailListAdapter(List<BeanRetail> data) {
            super(R.layout.list_item_day_retail_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BeanRetail item) {
            ImageView avatar = helper.getView(R.id.avatarImageView);
            ImageLoadUtil.loadAvatar(getContext(), item.getAvatar(), avatar);
            helper.setText(R.id.nameTextView, item.getUserName());
            TextView gradeTextView = helper.getView(R.id.gradeTextView);
            // Both branches set the visibility because rows are recycled; a grade shown for one
            // record would otherwise stay visible for a record with no grade.
            if (TextUtils.isEmpty(item.getUserGrade())) {
                gradeTextView.setVisibility(View.GONE);
            } else {
                gradeTextView.setVisibility(View.VISIBLE);
                helper.setText(R.id.gradeTextView, item.getUserGrade());
            }
            helper.setText(R.id.amountTextView, JeTextUtil.formatMoneyStringYuan(item.getAmount()));
            helper.setText(R.id.productNameTextView, item.getProductName());
            helper.setText(R.id.buyCntTextView, "数量*" + item.getBuyCnt());

            // Only the last row hides its divider; with 4 records, position 3 hides it and
            // positions 0 to 2 show it. Both branches are needed for the same recycling reason.
            if (helper.getAdapterPosition() == getItemCount() - 1){
                helper.setVisible(R.id.bottomDivider, false);
            } else {
                helper.setVisible(R.id.bottomDivider, true);
            }
        }
    }
}
