/*
 * Shows one venue's detail by placing LectureLocationDetailFragment, built for the id in the
 * "extra_id" extra, into detailContainer, with the title bar wired to this activity.
 */
package com.lanreren.jianyi.ui.lecture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityLocaitonDetailBinding;
import com.lanreren.libshare.base.BaseActivity;

public class LectureLocationDetailActivity extends BaseActivity {

    private ActivityLocaitonDetailBinding mBinding;
    private LectureLocationDetailFragment mDetailFragment;

    /**
     * Starts the screen for a venue id; the caller gets any result under requestCode.
     */
    public static void startThisForResult(Activity activity, long id, int requestCode) {
        Intent intent = new Intent(activity, LectureLocationDetailActivity.class);
        intent.putExtra("extra_id", id);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLocaitonDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        long id = getIntent().getLongExtra("extra_id", 0);
        // A zero or missing id asks the activity to finish.
        if (id == 0) {
            finish();
        }
        mDetailFragment = LectureLocationDetailFragment.newInstance(id);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace swaps out any fragment already in detailContainer, and commit schedules the
        // change instead of running it at once.
        transaction.replace(R.id.detailContainer, mDetailFragment).commit();
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
    }

    private void loadData() {

    }
}
