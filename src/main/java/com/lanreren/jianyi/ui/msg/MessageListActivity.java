/*
 * Builds a message screen with two tabs. onCreate inflates the layout, binds the views, reads the
 * push_receive_type extra and then calls initData. initData creates one MessagesFragment per tab
 * title, sets each fragment's messageType and hands the titles and fragments to the
 * SlidingTabLayout along with the ViewPager. The back icon in the title bar finishes the activity.
 */
package com.lanreren.jianyi.ui.msg;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.HttpTool;

import java.util.ArrayList;

public class MessageListActivity extends BaseActivity {
  public static final String MSG_TYPE_PERSONAL = "personal";
  public static final String MSG_TYPE_SYSTEM = "system";
  @BindView(R.id.tv_titlebar_center)
  TextView tvTitlebarCenter;
  @BindView(R.id.stl_messages_top)
  SlidingTabLayout stlMessagesTop;
  @BindView(R.id.vp_messages_body)
  ViewPager vpMessagesBody;

  private int pageNum = 1;
  private int pageSize = 10;
  private Gson gson;
  private KProgressHUD kProgressHUD;
  private HttpTool httpTool;
  private String[] mTitles;
  private ArrayList<Fragment> mFragments = new ArrayList<>();
  private String mPushType;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_messages);
    ButterKnife.bind(this);
    mPushType = getIntent().getStringExtra("push_receive_type");
    initData();
  }

  private void initData() {
    gson = new Gson();
    kProgressHUD = new KProgressHUD(this);
    tvTitlebarCenter.setText("站内信");
    //通知、私信
    mTitles = new String[]{"通知", "私信"};
    // Index 0 gets MSG_TYPE_SYSTEM and every other index, here only 1, gets MSG_TYPE_PERSONAL.
    // mTitles and mFragments must keep the same length and order, because the tab layout pairs
    // them by position.
    for (int i = 0; i < mTitles.length; i++) {
      MessagesFragment messagesFragment = new MessagesFragment();
      if (i == 0)
        messagesFragment.messageType = MSG_TYPE_SYSTEM;
      else
        messagesFragment.messageType = MSG_TYPE_PERSONAL;
      mFragments.add(messagesFragment);
    }
    // The activity is passed along with the fragments so the tab layout can page them inside this
    // activity.
    stlMessagesTop.setViewPager(vpMessagesBody, mTitles, this, mFragments);
    // Tab 1, the personal-message tab, is the one selected when the screen opens.
    stlMessagesTop.setCurrentTab(1);
  }

  @OnClick(R.id.iv_titlebar_left)
  public void onClick() {
    finish();
  }
}
