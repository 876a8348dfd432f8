/*
 * Hosts the user's own question tabs in a ViewPager. The asked-questions tab is always there; the
 * answered tab is added only when no unadopted question ids came in the intent. When ids do come
 * in, only the first tab is shown and the adopt count is kept hidden. EventBus events are received
 * from onCreate until onDestroy: question add, update and delete go to every tab through
 * IQuestionsChange, while adopt changes and answer deletion go only to the tab that is selected.
 * mIndexListType follows the selected page, and every tab's current flag is kept in step with it.
 */
package com.lanreren.jianyi.ui.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.lanreren.jianyi.databinding.ActivityQuestionMyBinding;
import com.lanreren.jianyi.model.BeanCrmQuestion;
import com.lanreren.jianyi.ui.comm.ITabIsCurrent;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.htext.RichTextUtil;
import com.lanreren.libshare.util.JeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionsMyActivity extends BaseActivity {
    public static final int INDEX_LIST_MY_ASK = 0;
    public static final int INDEX_LIST_MY_ANSWER = 1;

    public static final String EXTRA_QIDS_NOT_ADOPTED = "qids_not_adopted";

    private ActivityQuestionMyBinding mBinding;

    private int mIndexListType;// 0:我的提问，1：我的回答
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private JeFragmentAdapter mFragmentAdapter;

    /**
     * Passed to the asked-questions tab; when non-empty it also switches on mUrgeAdopt.
     */
    private long[] mQIdsNotAdopted;
    private boolean mUrgeAdopt = false;

    public static void startThis(Context context) {
        Intent intent = new Intent(context, QuestionsMyActivity.class);
        context.startActivity(intent);
    }

    public static void startThis(Context context, long[] qIdsNotAdopted) {
        Intent intent = new Intent(context, QuestionsMyActivity.class);
        intent.putExtra(EXTRA_QIDS_NOT_ADOPTED, qIdsNotAdopted);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityQuestionMyBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        mQIdsNotAdopted = getIntent().getLongArrayExtra(EXTRA_QIDS_NOT_ADOPTED);
        // A null or empty array leaves the normal two-tab layout.
        if ((mQIdsNotAdopted != null) && (mQIdsNotAdopted.length > 0)) {
            mUrgeAdopt = true;
        }
        initView();
        initListener();

        mIndexListType = INDEX_LIST_MY_ASK;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {

        mFragments.clear();
        // Tabs the system restored are taken by the pager's tags, since the pager shows those and
        // not new ones.
        String tag = "android:switcher:" + mBinding.viewPager.getId() + ":";
        Fragment askTab = getSupportFragmentManager().findFragmentByTag(tag + INDEX_LIST_MY_ASK);
        Fragment answerTab = getSupportFragmentManager().findFragmentByTag(tag + INDEX_LIST_MY_ANSWER);
        mFragments.add(askTab != null ? askTab : QuestionsMyListFragment.newInstance(INDEX_LIST_MY_ASK, mQIdsNotAdopted));
        List<String> titles = new ArrayList<>();
        // Titles are added in the same index order as mFragments, so tab title and page match.
        titles.add(INDEX_LIST_MY_ASK, "我的问题");
        if (!mUrgeAdopt) {
            titles.add(INDEX_LIST_MY_ANSWER, "我的回答");
            mFragments.add(answerTab != null ? answerTab : QuestionsMyAnsweredFragment.newInstance(INDEX_LIST_MY_ANSWER));
        }
        mFragmentAdapter = new JeFragmentAdapter(mFragments, titles, getSupportFragmentManager(), 1);
        mBinding.viewPager.setAdapter(mFragmentAdapter);
        updateAdoptCntView(false, 0);
        // The page listener is attached later in initListener, so the first tab is flagged as
        // current here.
        mIndexListType = INDEX_LIST_MY_ASK;
        ((ITabIsCurrent) mFragments.get(0)).setIsCurrentTab(true);

    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        mBinding.qMyTab.setViewPager(mBinding.viewPager);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page position doubles as the index into mFragments and as the list-type
                // constant.
                mIndexListType = position;
                updateAdoptCntView(false, 0);
                if (mFragments != null) {
                    for (int i = 0; i < mFragments.size(); i++) {
                        ((ITabIsCurrent) mFragments.get(i)).setIsCurrentTab(i == mIndexListType);
                    }
                }
            }
        });

    }

    //region ------------------------------------- 事件响应 -------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        int eventType = event.getType();
        switch (eventType) {
            case EventConstants.EVENT_TYPE_ANSWER_ADOPT:
                String message = event.getMessage();
                updateAdoptChange(true, message);
                break;
            case EventConstants.EVENT_TYPE_ANSWER_UN_ADOPT:
                message = event.getMessage();
                updateAdoptChange(false, message);
                break;
            case EventConstants.EVENT_TYPE_QUESTION_ADD:
                // Each hosted fragment is cast to IQuestionsChange, so every tab must implement
                // it.
                for (Fragment fragment : mFragments) {
                    ((IQuestionsChange) fragment).invalidateData();
                }
                break;
            case EventConstants.EVENT_TYPE_QUESTION_UPDATE:
                // The event message carries the updated question as JSON.
                BeanCrmQuestion question = new Gson().fromJson(event.getMessage(), BeanCrmQuestion.class);
                for (Fragment fragment : mFragments) {
                    ((IQuestionsChange) fragment).onQuestionUpdate(question);
                }
                break;
            case EventConstants.EVENT_TYPE_QUESTION_DELETE:
                // The message is the question id as a decimal string.
                String strMsg = event.getMessage();
                for (Fragment fragment : mFragments) {
                    ((IQuestionsChange) fragment).onQuestionDelete(Long.parseLong(strMsg));
                }
                break;
            case EventConstants.EVENT_TYPE_ANSWER_DELETE:
                // The answer id is taken from the second colon-separated field. It is applied only
                // while the answered tab is selected.
                String[] messages = event.getMessage().split(":");
                long answerId = Long.parseLong(messages[1]);
                if ((mFragments != null) && (mIndexListType == INDEX_LIST_MY_ANSWER)) {
                    ((QuestionsMyAnsweredFragment) mFragments.get(mIndexListType))
                            .deleteAnswer(answerId);
                }
                break;
        }
    }

    //endregion

    public void updateAdoptChange(boolean isAdopt, String idStr) {
        // A null parse result means the message is ignored; the first field is the question id.
        String[] results = JeUtil.parseFieldColonString(idStr);
        if (results == null) {
            return;
        }
        long id = Long.parseLong(results[0]);
        // Only applied while the asked-questions tab is selected.
        if ((mFragments != null) && (mIndexListType == INDEX_LIST_MY_ASK)) {
            ((QuestionsMyListFragment) mFragments.get(mIndexListType)).onAdoptChange(isAdopt, id);
        }
    }

    public void updateAdoptCntView(boolean showView, int cntAdoptAnswerBy) {
        // While urging adoption, the count view is always hidden, whatever is passed in.
        if (mUrgeAdopt) {
            mBinding.adoptSumTextView.setVisibility(View.INVISIBLE);
            mBinding.adoptSumTextView.setVisibility(View.INVISIBLE);
            return;
        }

        if (showView) {
            mBinding.adoptSumTextView.setVisibility(View.VISIBLE);
            // On the asked tab a count of 3 reads "已采纳3条"; on the answered tab it reads "3条被采纳".
            // In both, the number is in its own colour.
            String strFormat1 = (mIndexListType == INDEX_LIST_MY_ASK) ? "已采纳" : "";
            String strFormat2 = (mIndexListType == INDEX_LIST_MY_ASK) ? "条" : "条被采纳";
            SpannableStringBuilder ssb = new SpannableStringBuilder(strFormat1);
            ssb.append(RichTextUtil.color(0xFFDB5552, cntAdoptAnswerBy + ""));
            ssb.append(strFormat2);
            mBinding.adoptSumTextView.setText(ssb);
        } else {
            mBinding.adoptSumTextView.setVisibility(View.INVISIBLE);
        }
    }

}
