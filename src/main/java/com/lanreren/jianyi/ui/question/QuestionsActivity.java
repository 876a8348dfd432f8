/*
 * Hosts two question-list tabs in a pager, with entries to ask a question, to view the user's
 * questions, to open the ranking and to search, and forwards question events from the event bus to
 * both tabs. Each tab is told whether it is current when the selection changes. The refresh button
 * and every event reach all tabs through IQuestionsChange, so each tab decides for itself how to
 * react. On start the presenter is asked for questions without an adopted answer, and if there are
 * any, a dialog offers to open QuestionsMyActivity with their ids. The activity registers with the
 * event bus in onCreate and unregisters in onDestroy.
 */
package com.lanreren.jianyi.ui.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityQuestionsBinding;
import com.lanreren.jianyi.model.BeanCrmQuestion;
import com.lanreren.jianyi.ui.comm.ITabIsCurrent;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.jianyi.ui.question.presenter.QuestionPresenter;
import com.lanreren.jianyi.ui.question.view.CheckHasQuestionNotAdoptView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionsActivity extends BaseActivity implements View.OnClickListener, CheckHasQuestionNotAdoptView {

    public static void startThis(Context context) {
        Intent intent = new Intent(context, QuestionsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the screen exactly as startThis does; this entry passes nothing extra.
     */
    public static void startThisMissionAnswer(Context context) {
        QuestionsActivity.startThis(context);
    }

    ActivityQuestionsBinding mBinding;

    private List<Fragment> mFragments;
    private JeFragmentAdapter mFragmentAdapter;

    private QuestionPresenter mQuestionPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityQuestionsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Registered before any tab exists so no question event is missed, and unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);

        mQuestionPresenter = new QuestionPresenter();
        // The view is linked before checkHasQuestionNotAdopt runs at the end of onCreate, because
        // the reply arrives through onCheckHasQuestionNotAdopt.
        mQuestionPresenter.setCheckHasQuestionNotAdoptView(this);
        addPresenter(mQuestionPresenter);

        initView();
        initListener();

        mQuestionPresenter.checkHasQuestionNotAdopt();
    }

    private void initView() {
        mFragments = new ArrayList<>();
        // Every fragment in this list has to implement both ITabIsCurrent and IQuestionsChange.
        // The casts below throw otherwise. Tabs the system restored are taken by the pager's tags,
        // since the pager shows those and not new ones.
        String tag = "android:switcher:" + mBinding.viewPager.getId() + ":";
        Fragment hotTab = getSupportFragmentManager().findFragmentByTag(tag + 0);
        Fragment latestTab = getSupportFragmentManager().findFragmentByTag(tag + 1);
        // New tabs are built with the arguments 1 and 2; list positions 0 and 1 must match both
        // the pager order and the titles below.
        mFragments.add(hotTab != null ? hotTab : QuestionsFragment.newInstance(1));
        mFragments.add(latestTab != null ? latestTab : QuestionsFragment.newInstance(2));

        List<String> titles = new ArrayList<>();
        titles.add("热门解答");
        titles.add("最新问题");

        mFragmentAdapter = new JeFragmentAdapter(mFragments,
                titles, getSupportFragmentManager(), 1);
        mBinding.viewPager.setAdapter(mFragmentAdapter);
        // The tabs are built from the adapter's titles, one for each fragment.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

        // The selection listener is added later in initListener, so the initial selection never
        // reaches it, and the first tab is marked current here by hand.
        ITabIsCurrent firstTab = (ITabIsCurrent) mFragments.get(0);
        firstTab.setIsCurrentTab(true);
    }

    private void initListener() {
        mBinding.askTextView.setOnClickListener(this);
        mBinding.qofMeTextView.setOnClickListener(this);
        mBinding.refreshView.setOnClickListener(this);

        mBinding.titleBar.setup(this);
        mBinding.titleBar.getRightTextView().setVisibility(View.VISIBLE);
        mBinding.titleBar.getRightTextView().setText("排行榜");
        mBinding.titleBar.getRightTextView().setTextColor(ContextCompat.getColor(this, R.color.colorTheme));
        mBinding.titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuestionRankActivity.startThis(QuestionsActivity.this);
            }
        });

        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Exactly one tab is current at a time: the selected position is set to true and
                // every other tab to false.
                for (int i=0; i<mFragments.size(); i++) {
                    ITabIsCurrent fragment = (ITabIsCurrent) mFragments.get(i);
                    if (i == tab.getPosition()) {
                        fragment.setIsCurrentTab(true);
                    } else {
                        fragment.setIsCurrentTab(false);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The search bar here only opens QuestionSearchActivity, where the actual searching
        // happens.
        mBinding.jeSearchBar.setup(false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuestionSearchActivity.startThis(QuestionsActivity.this);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.askTextView) {
            AskActivity.startThisAdd(this);
        } else if (id == R.id.qofMeTextView) {
            QuestionsMyActivity.startThis(this);
        } else if (id == R.id.refreshView) {
            // Every tab gets the request, and refreshIfIsCurrent leaves it to each tab to act only
            // when it is shown.
            for (Fragment fragment : mFragments) {
                IQuestionsChange questionsChange = (IQuestionsChange) fragment;
                questionsChange.refreshIfIsCurrent();
            }
        }
    }

    /**
     * Delivered on the main thread, so tabs can update their views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        switch (event.getType()) {
            // A new question marks both lists as out of date instead of inserting the question
            // into them.
            case EventConstants.EVENT_TYPE_QUESTION_ADD:
                // 刷新问题列表
                for (Fragment fragment : mFragments) {
                    IQuestionsChange questionsChange = (IQuestionsChange) fragment;
                    questionsChange.invalidateData();
                }
                break;
            case EventConstants.EVENT_TYPE_QUESTION_UPDATE:
                // 更新问题
                BeanCrmQuestion questionUpdate = new Gson().fromJson(event.getMessage(), BeanCrmQuestion.class);
                for (Fragment fragment : mFragments) {
                    IQuestionsChange questionsChange = (IQuestionsChange) fragment;
                    questionsChange.onQuestionUpdate(questionUpdate);
                }
                break;
            case EventConstants.EVENT_TYPE_ANSWER_ADD:
                // 新增回答
                long questionId = Long.parseLong(event.getMessage());
                for (Fragment fragment : mFragments) {
                    IQuestionsChange questionsChange = (IQuestionsChange) fragment;
                    questionsChange.onAddAnswer(questionId);
                }
                break;
            case EventConstants.EVENT_TYPE_QUESTION_DELETE:
                // 删除问题
                long deletedQuestionId = Long.parseLong(event.getMessage());
                for (Fragment fragment : mFragments) {
                    IQuestionsChange questionsChange = (IQuestionsChange) fragment;
                    questionsChange.onQuestionDelete(deletedQuestionId);
                }
                break;
            // Other event types are ignored.
            default:
        }
    }

    @Override
    public void onCheckHasQuestionNotAdopt(boolean success, int code, String message, List<Map<String, Long>> questions) {
        // No dialog appears when the check fails or returns no rows.
        if (success && !questions.isEmpty()) {
            long[] ids = new long[questions.size()];
            for (int i=0; i<questions.size(); i++) {
                // Each row holds a question id under the key "id"; if a row lacks it, unboxing the
                // null into the long array throws.
                ids[i] = questions.get(i).get("id");
            }

            showHasQuestionNotAdoptDlg(ids);
        }
    }

    /**
     * Deny and dismiss do nothing; confirm opens QuestionsMyActivity with the ids and then closes
     * the dialog itself.
     */
    private void showHasQuestionNotAdoptDlg(long[] quids) {
        JeSpecialPopUtil.showInfoWithIconPop(QuestionsActivity.this,
                4, null, new OnPopupListener() {
                    @Override
                    public void onDeny(BasePopupView dialog, View dialogView) {
                    }

                    @Override
                    public void onClickConfirm(BasePopupView dialog, View dialogView, String inputString) {
                        QuestionsMyActivity.startThis(QuestionsActivity.this, quids);
                        dialog.dismiss();
                    }

                    @Override
                    public void onDismiss(BasePopupView dialog, View dialogView) {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in onCreate, so the bus holds no reference
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves a fullscreen video, and the screen closes only when no video was
        // fullscreen.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }
}
