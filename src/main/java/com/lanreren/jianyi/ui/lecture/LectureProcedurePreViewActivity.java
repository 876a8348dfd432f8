/*
 * Shows a three-page lecture procedure preview, one page per day, with a day label above the pager
 * and previous, next and close buttons. onCreate inflates the binding, then initView builds the
 * pages and their titles in place, wraps them in one JeFragmentAdapter, and sets the first label.
 * initListener wires the buttons, and loadData runs last. Previous and next move one page, clamped
 * to the ends, and changeDay moves the pager and reads the label back from the adapter, so pager
 * and label stay in step.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanreren.jianyi.databinding.ActivityLectureProcedurePreviewBinding;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.libshare.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class LectureProcedurePreViewActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Starts this screen with no extras, so every page shown comes from initView alone.
     */
    public static void startThis(Context context){
        Intent intent = new Intent(context, LectureProcedurePreViewActivity.class);
        context.startActivity(intent);
    }

    private ActivityLectureProcedurePreviewBinding mBinding;

    private JeFragmentAdapter mFragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLectureProcedurePreviewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
        initListener();
        loadData();
    }

    private void initView(){

        // Titles and fragments are passed side by side, with index i of dayList labelling page i,
        // so the two lists must keep the same length.
        List<String> dayList = new ArrayList<>();
        dayList.add("2021/6/8(第1天）");
        dayList.add("2021/6/8(第2天）");
        dayList.add("2021/6/8(第3天）");

        List<Fragment> procedurePreViewList = new ArrayList<>();
        // The first two pages pass true as the first argument and the third passes false; the
        // remaining arguments are the same for all three.
        procedurePreViewList.add(LectureProcedureFragment.newInstanceForShow(true, 0, false, null));
        procedurePreViewList.add(LectureProcedureFragment.newInstanceForShow(true, 0, false, null));
        procedurePreViewList.add(LectureProcedureFragment.newInstanceForShow(false, 0, false, null));

        mFragmentAdapter = new JeFragmentAdapter(procedurePreViewList, dayList, getSupportFragmentManager(), 1);
        mBinding.viewPager.setAdapter(mFragmentAdapter);
        // The pager starts on page 0, so its label is set here by hand; later moves set it through
        // changeDay.
        mBinding.dayIndexTextView.setText(dayList.get(0));
    }

    private void initListener(){
        mBinding.preDayView.setOnClickListener(this);
        mBinding.nextDayView.setOnClickListener(this);
        mBinding.closeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Example: with 3 pages on page 2, next gives 3, which is clamped to 2, so changeDay
        // re-selects the same page; on page 0, previous stays at 0.
        if(v == mBinding.preDayView || v == mBinding.nextDayView){
            int position = mBinding.viewPager.getCurrentItem();
            int count = mFragmentAdapter.getCount();
            if(v == mBinding.nextDayView){
                position++;
                if(position > count-1){
                    position = count-1;
                }
            }else if(v == mBinding.preDayView){

                position--;
                if(position < 0){
                    position = 0;
                }
            }
            changeDay(position);
        }else if(v == mBinding.closeView){
            onBackPressed();
        }
    }

    private void loadData() {

    }

    private void changeDay(int position){

        mBinding.viewPager.setCurrentItem(position);
        // The label comes from the installed adapter rather than dayList, so it matches whatever
        // pages the pager holds.
        mBinding.dayIndexTextView.setText(mFragmentAdapter.getPageTitle(position));
    }
}
