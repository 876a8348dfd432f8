/*
 * Shows a team statistics entry screen for the team id and name passed in the intent. If the id is
 * missing or 0, it shows a toast and closes at once. Four entry views share one click handler:
 * lecEntryView opens a web page in the app with the team id appended as a query parameter, and the
 * other three only show a toast.
 */
package com.lanreren.jianyi.ui.teamsta;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanreren.jianyi.databinding.ActivityTeamStatsHomeBinding;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.webview.JeBridgeWebViewActivity;

public class TeamStatsHomeActivity extends BaseActivity implements View.OnClickListener {

    private ActivityTeamStatsHomeBinding mBinding;
    private long mTeamId;
    private String mTeamName;
    /**
     * onCreate reads these extras back under the same keys. A missing id reads as 0 and ends the
     * screen.
     */
    public static void startThis(Context caller, long sysTeamId, String teamName) {
        Intent intent = new Intent(caller, TeamStatsHomeActivity.class);
        intent.putExtra("extra_param1", sysTeamId);
        intent.putExtra("extra_param2", teamName);
        caller.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivityTeamStatsHomeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mTeamId = getIntent().getLongExtra("extra_param1", 0);
        mTeamName = getIntent().getStringExtra("extra_param2");
        // Returning after finish skips init, so no listeners are set on a closing screen.
        if (mTeamId == 0) {
            JeToastUtil.toast("team id is 0");
            finish();
            return;
        }
        init();
    }

    private void init() {
        mBinding.titleBar.setup(this);
        mBinding.lecEntryView.setOnClickListener(this);
        mBinding.crmEntryView.setOnClickListener(this);
        mBinding.starFireEntryView.setOnClickListener(this);
        mBinding.fastDietEntryView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by reference against the bound entry views. A click from any other
        // view does nothing.
        if (v == mBinding.lecEntryView) {
            JeBridgeWebViewActivity.startTheActivity(
                    this,
                    "会务统计",
                    "http://static.teamstats.example/mp/affair-list?jySystemTeamId=" + mTeamId
            );
        } else if (v == mBinding.crmEntryView) {
            JeToastUtil.toast("权限未开发，无法查看！");
        } else if (v == mBinding.starFireEntryView) {
            JeToastUtil.toast("权限未开发，无法查看！");
        } else if (v == mBinding.fastDietEntryView) {
            JeToastUtil.toast("权限未开发，无法查看！");
        }
    }
}
