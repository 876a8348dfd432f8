/*
 * Hosts the messages screen. It reads the platoon id, name and logo, the fire id and the total
 * team-message count from the intent, and closes at once when the platoon id is 0. Otherwise it
 * builds one or two tabs in a ViewPager. Leaders get a private-message tab and a PK-invite tab;
 * everyone else gets only the private-message tab, with the tab bar hidden. Pressing back posts an
 * EventBus event so the unread count is renewed elsewhere.
 */
package com.lanreren.jianyi.ui.jespark;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanreren.jianyi.databinding.ActivitySparkMessagesBinding;
import com.lanreren.jianyi.jeutil.SparkPersistenceHelper;
import com.lanreren.jianyi.specific.JeSparkUtil;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.util.JeActionUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息界面
 */
public class SparkMessagesActivity extends BaseActivity {

    /**
     * SparkMessageToMeFragment passes these request codes when it starts chat screens and checks
     * them in onActivityResult, so the two values must stay distinct.
     */
    public static final int REQUEST_CHAT_ONE_PAGE = 12;
    public static final int REQUEST_CHAT_PLATOON_PAGE = 13;

    private static final String EXTRA_MY_PLATOON_ID = "my_platoon_id";
    private static final String EXTRA_MY_PLATOON_NAME = "my_platoon_name";
    private static final String EXTRA_MY_PLATOON_LOGO = "my_platoon_logo";
    private static final String EXTRA_MY_FIRE_ID = "my_fire_id";
    private static final String EXTRA_PLATOON_MSG_TOTAL = "platoon_msg_total";

    private ActivitySparkMessagesBinding mBinding;
    private ArrayList<Fragment> mFragments;
    private boolean mIsLeader;
    private long mMyPlatoonId;
    private String mMyPlatoonName;
    private String mMyPlatoonLogo;
    private long mMyFireId;
    private int mTotalPlatoonMsgCnt;

    public static void startThisFromPush(Context fromContext, String message) {
        Intent intent = new Intent(fromContext, SparkMessagesActivity.class);
        // -1 is nonzero, so the activity stays open. The other extras are missing, so the name and
        // logo are null and the fire id and total are 0. With a null name the fragment shows no
        // header.
        intent.putExtra(EXTRA_MY_PLATOON_ID, -1L);
        fromContext.startActivity(intent);
    }

    public static void startThis(Context fromContext, long platoonId, long fireId, String platoonName, String platoonLogo, int platoonMsgTotal) {
        Intent intent = new Intent(fromContext, SparkMessagesActivity.class);
        intent.putExtra(EXTRA_MY_PLATOON_ID, platoonId);
        intent.putExtra(EXTRA_MY_FIRE_ID, fireId);
        intent.putExtra(EXTRA_MY_PLATOON_NAME, platoonName);
        intent.putExtra(EXTRA_MY_PLATOON_LOGO, platoonLogo);
        intent.putExtra(EXTRA_PLATOON_MSG_TOTAL, platoonMsgTotal);
        fromContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setFullTranslucentStatusBar();
        mBinding = ActivitySparkMessagesBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mIsLeader = JeSparkUtil.isMePlatoonLeader();
        // A missing extra defaults to 0, which triggers the finish below.
        mMyPlatoonId = getIntent().getLongExtra(EXTRA_MY_PLATOON_ID, 0);
        mMyPlatoonName = getIntent().getStringExtra(EXTRA_MY_PLATOON_NAME);
        mMyPlatoonLogo = getIntent().getStringExtra(EXTRA_MY_PLATOON_LOGO);
        mMyFireId = getIntent().getLongExtra(EXTRA_MY_FIRE_ID, 0);
        mTotalPlatoonMsgCnt = getIntent().getIntExtra(EXTRA_PLATOON_MSG_TOTAL, 0);

        // 没有小队，关闭页面
        if (mMyPlatoonId == 0) {
            finish();
            return;
        }

        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mFragments = new ArrayList<>();
        int readMsgCnt = SparkPersistenceHelper.getInstance().getPlatoonMsgCnt();
        // For example, a total of 10 with 7 stored as read gives 3 unread, and the fragment shows
        // its badge. The result can be negative, which the fragment treats like zero.
        int unReadMsgCnt = mTotalPlatoonMsgCnt - readMsgCnt;
        String[] tabTitles;

        // 是队长
        if (mIsLeader) {
            tabTitles = new String[] {"私信", "pk邀请"};
            mFragments.add(SparkMessageToMeFragment.newInstance(mMyPlatoonId, mMyPlatoonName, mMyPlatoonLogo, mMyFireId, unReadMsgCnt));
            mFragments.add(SparkMessageInviteMeFragment.newInstance(mMyPlatoonId));
        } else {
            tabTitles = new String[] {"私信"};
            mFragments.add(SparkMessageToMeFragment.newInstance(mMyPlatoonId, mMyPlatoonName, mMyPlatoonLogo, mMyFireId, unReadMsgCnt));
        }
        // With this behavior only the visible page reaches the resumed state; the other pages stay
        // started.
        mBinding.viewPager.setAdapter(new JeFragmentAdapter(mFragments, getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));

        mBinding.tabLayout.setViewPager(mBinding.viewPager, tabTitles);

        // 不是队长
        if (!mIsLeader) {
            // The tab bar is still bound to the pager and is only hidden, since it has just one
            // tab.
            mBinding.tabLayout.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        mBinding.returnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                // Going through onBackPressed means the return button also posts the unread-count
                // event.
                onBackPressed();
            }
        });

        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                JeActionUtil.playBtnSound();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The event is posted after the superclass handles back and carries an empty payload.
        EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_RENEW_SPARK_UNREAD_CNT, ""));
    }

    private void loadData() {

    }
}
