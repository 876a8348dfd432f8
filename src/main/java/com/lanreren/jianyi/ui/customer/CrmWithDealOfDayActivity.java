/*
 * Shows the customers who began cooperating on one day, taken from a list of day groups that
 * arrives as JSON in the launch intent along with a starting index. onCreate decodes and clamps
 * that index into mPos, wires the views, and calls setupData. setupData redraws the date, the
 * count, the button states and the rows from mList.get(mPos). The two day buttons only move mPos
 * and call setupData again, so mList and mPos are the only state the screen keeps. Tapping a row
 * opens the customer detail screen with that row's id.
 */
package com.lanreren.jianyi.ui.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.databinding.ActivityCrmWidthDealOfDayBinding;
import com.lanreren.jianyi.model.BeanCrmShort;
import com.lanreren.jianyi.model.BeanCrmWithDealDate;
import com.lanreren.jianyi.ui.customer.adapter.CrmListAdapter;
import com.lanreren.libshare.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The customers who started cooperating on one day of a list of days, with buttons to step to
 * the neighbouring days; the list runs from the latest day to earlier ones.
 */
public class CrmWithDealOfDayActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The intent extra keys are written by startThis and read back in onCreate, so the two must
     * stay in step.
     */
    private static final String KEY_LIST = "extra_list_json";
    private static final String KEY_POS = "extra_pos_in_list";

    /**
     * The whole list is serialized to one JSON string extra, so the caller's objects are not
     * shared with the new screen. pos is not checked here; onCreate clamps it.
     */
    public static void startThis(Context context, List<BeanCrmWithDealDate> list, int pos) {
        Intent intent = new Intent(context, CrmWithDealOfDayActivity.class);
        intent.putExtra(KEY_LIST, new Gson().toJson(list));
        intent.putExtra(KEY_POS, pos);
        context.startActivity(intent);
    }

    private ActivityCrmWidthDealOfDayBinding mBinding;
    private List<BeanCrmWithDealDate> mList;
    private int mPos;
    private CrmListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCrmWidthDealOfDayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The TypeToken gives Gson the element type that erasure would otherwise lose. A missing
        // extra makes the string null, and Gson then returns null, which the next check handles.
        mList = new Gson().fromJson(getIntent().getStringExtra(KEY_LIST),
                new TypeToken<List<BeanCrmWithDealDate>>() {
                }.getType());
        // The screen finishes before touching any views, because setupData would fail on mList.get
        // with nothing to show. The return keeps the rest of onCreate from running after finish.
        if (mList == null || mList.isEmpty()) {
            finish();
            return;
        }
        // Clamps the index into [0, size - 1]. With 3 days, a pos of 5 becomes 2 and a pos of -1
        // becomes 0.
        mPos = Math.max(0, Math.min(getIntent().getIntExtra(KEY_POS, 0), mList.size() - 1));

        mBinding.titleBar.setup(this, "合作客户");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty; setupData supplies the rows of the current day.
        mAdapter = new CrmListAdapter(new ArrayList<>());
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.preDayView.setOnClickListener(this);
        mBinding.nextDayView.setOnClickListener(this);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The id comes from the adapter's current item, so it always matches the day now
                // on screen.
                CrmDetailHomeActivity.startThis(CrmWithDealOfDayActivity.this, mAdapter.getItem(position).getId());
            }
        });
        // This first draw runs after the listeners are set, so the button enabled states are right
        // from the start.
        setupData();
    }

    @Override
    public void onClick(View v) {
        // The index bounds are checked here as well as by the enabled state. With 3 days and mPos
        // 2, preDayView does nothing; with mPos 0, nextDayView does nothing.
        if (v == mBinding.preDayView && mPos < mList.size() - 1) {
            mPos++;
            setupData();
        } else if (v == mBinding.nextDayView && mPos > 0) {
            mPos--;
            setupData();
        }
    }

    private void setupData() {
        BeanCrmWithDealDate day = mList.get(mPos);
        // A day whose customer list is null is shown as empty, with a count of "0位".
        List<BeanCrmShort> crmList = day.getCrmList() == null ? new ArrayList<>() : day.getCrmList();
        mBinding.dateTextView.setText(day.getDate_group());
        mBinding.cooperateCntTextView.setText(crmList.size() + "位");
        // These enabled states mirror the bounds checks in onClick, so they must be updated
        // together.
        mBinding.preDayView.setEnabled(mPos < mList.size() - 1);
        mBinding.nextDayView.setEnabled(mPos > 0);
        // The adapter gets a fresh copy rather than the day bean's own list.
        mAdapter.setNewInstance(new ArrayList<>(crmList));
    }
}
