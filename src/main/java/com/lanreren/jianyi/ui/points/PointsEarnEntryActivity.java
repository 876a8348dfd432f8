/*
 * Shows the user's current points and a list of ways to earn more, and sends the user to the page
 * for a chosen task. Data comes from UserPointsInfoPresenter. onGetUserPointsInfo keeps only the
 * entries whose source type appears in JeConstants.POINTS_TYPE_ARRAY, and the adapter maps each
 * type to an icon, a title and a rule line. A points-update event from EventBus only sets
 * mHasChange; the reload waits for the next onStart, and loadData skips the request when the
 * cached count still matches JePointsUtil. The EventBus registration made in onCreate is released
 * in onDestroy.
 */
package com.lanreren.jianyi.ui.points;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityPointsEarnEntryBinding;
import com.lanreren.jianyi.model.BeanUserPointsInfo;
import com.lanreren.jianyi.ui.course.CourseGenreListActivity;
import com.lanreren.jianyi.ui.customer.CrmStatsActivity;
import com.lanreren.jianyi.ui.jeactivity.JeActSelToCreateActivity;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.me.IdentityAuthenticationActivity;
import com.lanreren.jianyi.ui.moments.MomentsPublishActivity;
import com.lanreren.jianyi.ui.points.presenter.UserPointsInfoPresenter;
import com.lanreren.jianyi.ui.points.view.UserPointsInfoView;
import com.lanreren.jianyi.ui.question.QuestionsActivity;
import com.lanreren.jianyi.ui.study300.Study300Activity;
import com.lanreren.jianyi.ui.webview.PicDocActivity;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.htext.RichTextUtil;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JePointsUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 阳光获得入口页面
 */
public class PointsEarnEntryActivity extends BaseActivity implements UserPointsInfoView {

    private ActivityPointsEarnEntryBinding mBinding;
    private PointsEarnEntryAdapter mAdapter;
    private UserPointsInfoPresenter mUserPointsInfoPresenter;
    /**
     * Set by a points-update event and cleared only when loadData actually issues a request;
     * checked in onStart.
     */
    private boolean mHasChange = false;//判断是否有变化
    /**
     * Count last shown on screen; -1 means nothing has been shown yet, which makes the first
     * loadData always fetch.
     */
    private int mPoints = -1;//阳光数量

    public static void startThis(Context context) {
        Intent intent = new Intent(context, PointsEarnEntryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPointsEarnEntryBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The registration spans the whole activity life, so events posted while another page
        // covers this one still set mHasChange.
        EventBus.getDefault().register(this);

        mUserPointsInfoPresenter = new UserPointsInfoPresenter();
        mUserPointsInfoPresenter.setUserPointsInfoView(this);
        addPresenter(mUserPointsInfoPresenter);
        initView();
        initListener();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart also runs right after onCreate, but mHasChange is false then, so the first load
        // is not repeated.
        if (mHasChange) {
            loadData();
        }
    }

    private void initView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Item animations are turned off, so full-list refreshes redraw rows without animated
        // transitions.
        mBinding.recyclerView.setItemAnimator(null);
        mAdapter = new PointsEarnEntryAdapter(new ArrayList<>());
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        // The help icon opens the points rules, shown as a drawable in PicDocActivity.
        mBinding.pointsHelpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PicDocActivity.startThis(PointsEarnEntryActivity.this, "阳光规则",
                        R.drawable.pic_points_help, 0.17186068F);
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the registered goTargetView child gets here, and the item at the clicked
                // position picks the destination.
                if (view.getId() == R.id.goTargetView) {
                    goTargetPage(mAdapter.getItem(position));
                }
            }
        });
    }

    private void loadData() {
        // Skips the request when the shown count still equals the stored one. Example: mPoints 120
        // with JePointsUtil.getPoints() 120 just hides the loading view, while 135 refetches. In
        // the skip case mHasChange stays set, so the check repeats on the next onStart.
        if (mPoints >= 0 && mPoints == JePointsUtil.getPoints()) {
            mBinding.emptyView.hide();
        } else {
            mBinding.emptyView.show(true);
            mUserPointsInfoPresenter.getUserPointsInfo();
            mHasChange = false;
        }
    }

    /**
     * Delivered on the main thread; any event type other than a points update is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // 阳光数量变化
        switch (event.getType()) {
            case EventConstants.EVENT_TYPE_POINTS_UPDATE:
                mHasChange = true;
                break;
            default:
                break;
        }
    }

    private void updatePointsCntView() {
        // The count is read from JePointsUtil, not from the response, and cached in mPoints for
        // the comparison in loadData.
        mPoints = JePointsUtil.getPoints();
        // Joining with an empty string passes text; setText with a bare int would be read as a
        // resource id.
        mBinding.pointsCntTextView.setText("" + mPoints);
    }

    @Override
    public void onGetUserPointsInfo(boolean success, int errCode, String msg, BeanUserPointsInfo info) {
        mBinding.emptyView.hide();
        if (success) {
            updatePointsCntView();
            mAdapter.getData().clear();
            List<BeanUserPointsInfo.BeanPointsEntryItem> list = info.getList();
            // Entries are removed through the iterator, which avoids the
            // ConcurrentModificationException that removing inside a for-each loop can throw.
            Iterator<BeanUserPointsInfo.BeanPointsEntryItem> iterator = list.iterator();
            // The allowed-type array is wrapped in a list only so contains can be used; any entry
            // whose type is not in it is dropped before display.
            List<String> sourceTypes = new ArrayList<>(Arrays.asList(JeConstants.POINTS_TYPE_ARRAY));
            while (iterator.hasNext()) {
                BeanUserPointsInfo.BeanPointsEntryItem item = iterator.next();
                if (!sourceTypes.contains(item.getSourceType())) {
                    iterator.remove();
                }
            }
            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();
        } else {
            // On failure the error fills the screen and its retry goes back through loadData;
            // mPoints is untouched, so the retry fetches unless an earlier success cached a
            // matching count.
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
        }
    }

    private void goTargetPage(BeanUserPointsInfo.BeanPointsEntryItem item) {
        // Routes a tapped entry by its source type; types without a case, such as everydayLogin,
        // do nothing.
        switch (item.getSourceType()) {
            case "certification":
                // For a user who is already identified, no page opens; the entry is marked over
                // and the list is redrawn so the row shows its done view.
                if (JeUserUtil.isUserIdentified(JeUserUtil.getUser())) {
                    item.setOver(true);
                    mAdapter.notifyDataSetChanged();
                } else {
                    startActivity(new Intent(this, IdentityAuthenticationActivity.class));
                }
                break;
            case "growing":
                startActivity(new Intent(this, Study300Activity.class));
                break;
            case "share":
                JeToastUtil.toast("App内有分享的地方分享即可");
                break;
            case "studyChapter":
                CourseGenreListActivity.startThis(this, 1, null);
                break;
            case "moments":
                MomentsPublishActivity.startTheActivity(this, 1);
                break;
            case "momentsThumbUp":
                // Both moments interaction types open MainActivity on the same navigation target
                // and close this page, so pressing back does not return here.
                MainActivity.startThisNavTarget(this, 6);
                finish();
                break;
            case "momentsDiscuss":
                MainActivity.startThisNavTarget(this, 6);
                finish();
                break;
            case "insertCrm":
                // insertCrm and returnVisit share this destination, as do question and
                // questionAnswer below.
                CrmStatsActivity.startThisNormal(this, 1);
                break;
            case "returnVisit":
                CrmStatsActivity.startThisNormal(this, 1);
                break;
            case "insertDoings":
                JeActSelToCreateActivity.startThis(this);
                break;
            case "question":
                QuestionsActivity.startThis(this);
                break;
            case "questionAnswer":
                QuestionsActivity.startThis(this);
                break;
            case "check":
                DaySignActivityV2.startThis(this, true);
                break;
            default:
                break;
        }
    }

    /**
     * Maps each entry's source type to its icon, title and rule text, and switches the row between
     * its go and done states.
     */
    static class PointsEarnEntryAdapter extends BaseQuickAdapter<BeanUserPointsInfo.BeanPointsEntryItem, BaseViewHolder> {
        public PointsEarnEntryAdapter(List<BeanUserPointsInfo.BeanPointsEntryItem> list) {
            super(R.layout.list_item_points_earn_entry, list);
            // Registering goTargetView is what lets the activity's OnItemChildClickListener
            // receive clicks on it.
            addChildClickViewIds(R.id.goTargetView);
        }

        @Override
        protected void convert(BaseViewHolder holder, BeanUserPointsInfo.BeanPointsEntryItem item) {
            int iconRes = 0;
            String title = "";
            // Default rule prefix for the capped types; only everydayLogin, check and
            // certification replace it.
            String rule = "单日最多获得";
            switch (item.getSourceType()) {
                case "everydayLogin":
                    iconRes = R.drawable.ic_points_earn_day_login;
                    title = "每日登录";
                    rule = "每天登录APP立得";
                    break;
                case "check":
                    iconRes = R.drawable.ic_points_earn_day_sign;
                    title = "每日签到";
                    rule = "连续签到单日最高可获";
                    break;
                case "certification":
                    iconRes = R.drawable.ic_points_earn_identity_auth;
                    title = "完成300天学习实名认证";
                    rule = "完成实名认证立得";
                    break;
                case "insertDoings":
                    iconRes = R.drawable.ic_points_earn_act_create;
                    title = "发起活动";
                    break;
                case "returnVisit":
                    iconRes = R.drawable.ic_points_earn_revisit;
                    title = "回访客户";
                    break;
                case "insertCrm":
                    iconRes = R.drawable.ic_points_earn_add_customer;
                    title = "新增客户";
                    break;
                case "share":
                    iconRes = R.drawable.ic_points_earn_share;
                    title = "分享阳光奖励";
                    break;
                case "studyChapter":
                    iconRes = R.drawable.ic_points_earn_course;
                    title = "易学堂";
                    break;
                case "question":
                    iconRes = R.drawable.ic_points_earn_ask;
                    title = "提问";
                    break;
                case "questionAnswer":
                    iconRes = R.drawable.ic_points_earn_answer;
                    title = "回答";
                    break;
                case "growing":
                    iconRes = R.drawable.ic_points_earn_study300;
                    title = "参与成长300天学习";
                    break;
                case "momentsDiscuss":
                    iconRes = R.drawable.ic_points_earn_moment_comment;
                    title = "评论动态";
                    break;
                case "moments":
                    iconRes = R.drawable.ic_points_earn_moment_publish;
                    title = "发布动态";
                    break;
                case "momentsThumbUp":
                    iconRes = R.drawable.ic_points_earn_thumb_moment;
                    title = "动态点赞";
                    break;
                default:
                    break;
            }
            if (iconRes == 0) {
                getData().remove(item);
                notifyDataSetChanged();
            }
            holder.setImageResource(R.id.iconImageView, iconRes);
            // A progress suffix is added only for multi-step targets. Example: cnt 2 and targetCnt
            // 5 append (2/5), while targetCnt 1 shows the plain title.
            if (item.getTargetCnt() > 1) {
                title += "(" + item.getCnt() + "/" + item.getTargetCnt() + ")";
            }
            holder.setText(R.id.titleTextView, title);

            SpannableStringBuilder build = new SpannableStringBuilder(rule);
            build.append(RichTextUtil.image(getContext(), R.drawable.ic_sun_point_xsmall, 1));
            // The multiplication is done before the string is joined, so amount 10 with targetCnt
            // 5 shows x50, the total reward for reaching the target.
            build.append("x" + item.getAmount() * item.getTargetCnt());
            holder.setText(R.id.descTextView, build);
            // Both views are set on every bind because rows are recycled; setting only one could
            // leave a reused row in a stale state.
            if (item.isOver()) {
                holder.setVisible(R.id.goTargetView, false);
                holder.setVisible(R.id.doneView, true);
            } else {
                holder.setVisible(R.id.goTargetView, true);
                holder.setVisible(R.id.doneView, false);
            }
        }
    }

}
