/*
 * Hosts the private-message list in a one-page pager with its tab strip hidden. When the user
 * leaves with Back, it posts an EventBus event if the hosted fragment reports that any
 * conversation was opened, so that subscribers can renew the unread-message count.
 */
package com.lanreren.jianyi.ui.weight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanreren.jianyi.databinding.ActivityMessagesInWBinding;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BaseActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MessagesInWtActivity extends BaseActivity {
    private static final String EXTRA_MY_PLATOON_NAME = "my_platoon_name";
    private static final String EXTRA_MY_PLATOON_LOGO = "my_platoon_logo";
    private static final String EXTRA_PLATOON_MSG_TOTAL = "platoon_msg_total";
    private static final String EXTRA_MY_PLATOON_ID = "my_platoon_id";
    private static final String EXTRA_MY_FIRE_ID = "my_fire_id";
    public static final int REQUEST_CHAT_ONE_PAGE = 12;
    public static final int REQUEST_CHAT_PLATOON_PAGE = 13;
    private ArrayList<Fragment> mFragments;
    private boolean mIsLeader;
    private long mMyFireId;
    private long mMyPlatoonId;
    private String mMyPlatoonLogo;
    private String mMyPlatoonName;
    private int mTotalPlatoonMsgCnt;

    /**
     * extraData is not used; a push opens the same screen as startThis.
     */
    public static void startThisFromPush(Context context, String extraData) {
        startThis(context);
    }

    public static void startThis(Context context) {
        Intent intent = new Intent(context, MessagesInWtActivity.class);
        context.startActivity(intent);
    }

    private ActivityMessagesInWBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityMessagesInWBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mFragments = new ArrayList<>();
        // There is one title for the single fragment; setViewPager pairs titles with pages, so the
        // two must stay the same length.
        String[] titles = new String[]{"私信"};

        mFragments.add(MessagesOfMeWtFragment.newInstance());

        mBinding.viewPager.setAdapter(new JeFragmentAdapter(mFragments, getSupportFragmentManager(), 1));
        mBinding.tabLayout.setViewPager(mBinding.viewPager, titles);

        // With only one page the tab strip is hidden, though the pager and titles are still set
        // up.
        mBinding.tabLayout.setVisibility(View.GONE);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);

        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void loadData() {

    }

    @Override
    public void onBackPressed() {
        // The default Back handling runs first, and the read check follows it.
        super.onBackPressed();

        // Index 0 is the MessagesOfMeWtFragment added in initView, which the cast depends on.
        if (mFragments != null && mFragments.get(0) != null) {
            MessagesOfMeWtFragment meWtFragment = (MessagesOfMeWtFragment) mFragments.get(0);
            if (meWtFragment.hasSomeRead()) {
                // Sent with an empty payload; only the event type carries meaning.
                EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_RENEW_WT_MSG_UNREAD_CNT, ""));
            }
        }
    }
}
