/*
 * Full-screen host for MissionRankFragment. It passes 1 and the current level string, read from
 * the cur_level extra, into the fragment's factory. Launch it through startThis so that the extra
 * is set.
 */
package com.lanreren.jianyi.ui.mission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityMissionRankBinding;
import com.lanreren.libshare.base.BaseActivity;

public class MissionRankActivity extends BaseActivity {

    private static final String EXTRA_CUR_LEVEL = "cur_level";

    /**
     * Takes an Activity, so starting it from that activity's context needs no new-task flag.
     */
    public static void startThis(Activity context,String curLevel){
        Intent intent = new Intent(context,MissionRankActivity.class);
        intent.putExtra(EXTRA_CUR_LEVEL,curLevel);
        context.startActivity(intent);
    }

    private ActivityMissionRankBinding mBinding;
    private MissionRankFragment        mRankFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivityMissionRankBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // If the cur_level extra is missing, getStringExtra returns null, and that null is passed
        // on to the fragment.
        mRankFragment = MissionRankFragment.newInstance(1,getIntent().getStringExtra(EXTRA_CUR_LEVEL));
        getSupportFragmentManager().beginTransaction().replace(R.id.contentLayout,mRankFragment).commit();

        loadData();
    }

    private void loadData() {

    }
}
