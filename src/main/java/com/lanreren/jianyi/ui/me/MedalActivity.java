/*
 * Shows the user's level page. The avatar and local points appear at once, and two requests
 * started in onCreate fill in the rest. UserPresenter's medal result refills both the horizontal
 * medal grid and the name list from the same data. The recent-sign result replaces the 0
 * placeholder with the consecutive sign-in count. The do-task button opens the points earning
 * entry.
 */
package com.lanreren.jianyi.ui.me;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.lanreren.jianyi.databinding.ActivityMedalBinding;
import com.lanreren.jianyi.mine.Adapter.MyMedalGridviewAdapter;
import com.lanreren.jianyi.model.BeanDayRecentSign;
import com.lanreren.jianyi.ui.points.PointsEarnEntryActivity;
import com.lanreren.jianyi.ui.points.presenter.PointsDayQueryPresenter;
import com.lanreren.jianyi.ui.points.view.DaysSignedQueryView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.model.MyMedalModel;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.user.presenter.UserPresenter;
import com.lanreren.libshare.user.view.MedalGetView;
import com.lanreren.libshare.util.JePointsUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的等级与奖章：头像、积分、连续签到天数，已获得奖章（横向）与奖章列表，去做任务
 */
public class MedalActivity extends BaseActivity implements MedalGetView, DaysSignedQueryView {

    private ActivityMedalBinding mBinding;
    private UserPresenter mUserPresenter;
    private PointsDayQueryPresenter mDayQueryPresenter;
    private MyMedalGridviewAdapter mMedalAdapter;
    private ArrayAdapter<String> mMedalNameAdapter;
    /**
     * Backing list shared with MyMedalGridviewAdapter; it is cleared and refilled in place, so the
     * adapter keeps the same reference.
     */
    private final List<MyMedalModel.DataBean> mMedals = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMedalBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mUserPresenter = new UserPresenter(this);
        mDayQueryPresenter = new PointsDayQueryPresenter();
        mDayQueryPresenter.setDaysSignedQueryView(this);
        // Both presenters are registered with the base activity before their requests start at the
        // end of onCreate.
        addPresenter(mUserPresenter, mDayQueryPresenter);

        mMedalAdapter = new MyMedalGridviewAdapter(this, mMedals);
        mBinding.gvMyDedalList.setAdapter(mMedalAdapter);
        mMedalNameAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        mBinding.lvMedal.setAdapter(mMedalNameAdapter);
        mBinding.tvDoTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PointsEarnEntryActivity.startThis(MedalActivity.this);
            }
        });

        BeanUser user = JeUserUtil.getUser();
        // Without a stored user, the avatar view keeps its layout default.
        if (user != null) {
            ImageLoadUtil.loadNetImage(this, user.getHeadThumb(), mBinding.ivHeader);
        }
        mBinding.tvJifen.setText(String.valueOf(JePointsUtil.getPoints()));
        // Placeholder until onGetRecentDaysSign brings a count.
        mBinding.tvDayNum.setText("0");

        mUserPresenter.getGradeMedals();
        mDayQueryPresenter.getRecentDaysSign();
    }

    @Override
    public void onMyMedalsGot(boolean isSuccess, int code, String msg, MyMedalModel myMedalModel) {
        // On failure the medals already shown stay as they are.
        if (!isSuccess) {
            JeToastUtil.toast(msg);
            return;
        }
        // Both lists are cleared before refilling, so a reply with null data leaves them empty.
        mMedals.clear();
        mMedalNameAdapter.clear();
        if (myMedalModel != null && myMedalModel.getData() != null) {
            mMedals.addAll(myMedalModel.getData());
            for (MyMedalModel.DataBean medal : myMedalModel.getData()) {
                mMedalNameAdapter.add(medal.getName());
            }
        }
        // 横向排列：按奖章数设置网格宽度
        ViewGroup.LayoutParams lp = mBinding.gvMyDedalList.getLayoutParams();
        // Each column is 72dp wide. At density 3 with 4 medals, the grid is 4 × 216 = 864 px wide
        // with 4 columns; with no medals it still gets one 216 px column.
        int itemWidth = (int) (getResources().getDisplayMetrics().density * 72);
        if (lp != null) {
            lp.width = Math.max(1, mMedals.size()) * itemWidth;
            mBinding.gvMyDedalList.setLayoutParams(lp);
        }
        // The column count equals the medal count, so all medals sit in one row.
        mBinding.gvMyDedalList.setNumColumns(Math.max(1, mMedals.size()));
        mMedalAdapter.notifyDataSetChanged();
        mMedalNameAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetRecentDaysSign(boolean success, int code, String msg, List<BeanDayRecentSign> recentDaysSign) {
        if (success && recentDaysSign != null && !recentDaysSign.isEmpty()) {
            // Only the first entry's continue-check value is used.
            mBinding.tvDayNum.setText(String.valueOf(recentDaysSign.get(0).getContinueCheck()));
        }
    }

    /**
     * This page only asks for recent days, so the month callback is left empty.
     */
    @Override
    public void onGetMonthDaysSign(boolean success, int code, String msg, int year, int month,
                                   List<Integer> daysOfMonth) {
    }
}
