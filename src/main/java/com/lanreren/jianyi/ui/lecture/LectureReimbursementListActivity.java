/*
 * Shows reimbursement records under four tabs, with a start-date and end-date filter. initView
 * builds one LectureReimbursementListFragment per tab, with its title at the same index. Both date
 * views share onClick, which opens a JeDatePickerDlg bound to the tapped view and writes the
 * chosen date back into that view.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanreren.jianyi.databinding.ActivityReimbursementListBinding;
import com.lanreren.jianyi.jeaid.picker.JeDatePickerDlg;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class LectureReimbursementListActivity extends BaseActivity implements View.OnClickListener {

    public static void startThis(Context context) {
        Intent intent = new Intent(context, LectureReimbursementListActivity.class);
        context.startActivity(intent);
    }

    private ActivityReimbursementListBinding mBinding;
    private JeFragmentAdapter mFragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityReimbursementListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
        initListener();
        loadData();
    }

    private void initView() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        // fragments and titles are matched by index, so they must be added in the same order and
        // number: all, pending, handled, rejected.
        fragments.add(LectureReimbursementListFragment.newInstance());
        fragments.add(LectureReimbursementListFragment.newInstance());
        fragments.add(LectureReimbursementListFragment.newInstance());
        fragments.add(LectureReimbursementListFragment.newInstance());

        titles.add("全部");
        titles.add("待处理");
        titles.add("已处理");
        titles.add("已驳回");

        // 1: only the current fragment is resumed
        mFragmentAdapter = new JeFragmentAdapter(
                fragments, titles, getSupportFragmentManager(), 1
        );
        mBinding.viewPager.setAdapter(mFragmentAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    private void initListener() {
        mBinding.searchStartDateTextView.setOnClickListener(this);
        mBinding.searchEndDateTextView.setOnClickListener(this);
    }

    private void loadData() {

    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.searchStartDateTextView) {
            showTimeChooseDlg(mBinding.searchStartDateTextView);
        } else if (view == mBinding.searchEndDateTextView) {
            showTimeChooseDlg(mBinding.searchEndDateTextView);
        }
    }

    /**
     * v is final so the listener can write the chosen date back into the view that opened the
     * dialog. The start and end dates are therefore kept only as text in their views.
     */
    private void showTimeChooseDlg(final TextView v) {
        JeDatePickerDlg dlg = new JeDatePickerDlg(
                this,
                new JeDatePickerDlg.OnDaySelectedListener() {
                    @Override
                    public void onDaySelected(int year, int month, int day) {
                        updateDateView(v, year, month, day);
                    }
                }
        );
        dlg.show();
    }

    private void updateDateView(TextView view, int year, int month, int day) {
        // TimeFormatUtil formats the picked day with '.' between its parts, and the result
        // replaces the view's text.
        String dateString = TimeFormatUtil.getDateString(year, month, day, ".");
        view.setText(dateString);
    }
}
