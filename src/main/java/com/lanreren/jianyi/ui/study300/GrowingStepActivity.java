/*
 * Shows a learner's growth progress: a stage picker, a progress bar, a stage image, the latest
 * medal and a table of per-day statistics for the chosen stage. onCreate binds the views and runs
 * init, which picks the starting stage and builds the adapter and the popup. It then requests that
 * stage's days and the user's medals. getStageDays fetches the day stats, moves to the UI thread,
 * and switches updateListProgressView between its loading, content, error and empty states.
 * Picking a popup entry changes mStage and refetches, and the retry button refetches mStage.
 */
package com.lanreren.jianyi.ui.study300;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanDayStats;
import com.lanreren.jianyi.specific.JeStudyStageHelper;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.widget.StudyProgressBar;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.model.MyMedalModel;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.user.presenter.UserPresenter;
import com.lanreren.libshare.user.view.MedalGetView;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.RecycleViewDivider;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 学习成长交付界面
 *
 */
public class GrowingStepActivity extends BaseActivity implements MedalGetView {

    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;
    @BindView(R.id.studyProgressBar)
    StudyProgressBar mStudyProgressBar;
    @BindView(R.id.gifImageView)
    ImageView mGifImageView;
    @BindView(R.id.medalImageView)
    ImageView mMedalImageView;
    @BindView(R.id.stageSelectTextView)
    TextView mStageSelectTextView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.listProgressLayout)
    LinearLayout mListProgressLayout;
    @BindView(R.id.retryTextView)
    Button mRetryTextView;
    @BindView(R.id.emptyTextView)
    TextView mEmptyTextView;
    @BindView(R.id.contentLayout)
    LinearLayout mContentLayout;

    private ListPopupWindow mStageSelectPup;

    /**
     * One-based stage number: the popup maps position 0 to stage 1, and mStage - 1 indexes
     * mStageStrings and STAGE_IMAGES.
     */
    private int mStage;//指示阶段
    private List<String> mStageStrings;

    /**
     * Replaced by each successful response's page list; the adapter's setNewData then inserts a
     * header row at index 0 of that same list.
     */
    private List<BeanDayStats> mDays; //阶段内天数数据
    private BaseQuickAdapter<BeanDayStats, BaseViewHolder> mAdapter;

    private Gson mGson; //GSON

    private UserPresenter mUserPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_growing_step);
        ButterKnife.bind(this);
        mUserPresenter = new UserPresenter(this);

        // init must run before getStageDays, because it sets mStage and creates mAdapter, whose
        // data getStageDays clears.
        init();
        getStageDays(mStage);

        mUserPresenter.getGradeMedals();
    }

    //初始化
    private void init() {
        mDays = new ArrayList<>();
        mGson = new Gson();
        mStageStrings = JeStudyStageHelper.getStageDaysStrings();

        //默认显示阶段是学习天数最多的那个阶段
        int studyDays = Integer.parseInt(PrefUtils.getString(this, "growing_days", "0"));
        // studyDays comes from the "growing_days" preference and is 0 when the preference is
        // absent; parseInt throws if the stored value is not numeric.
        mStage = JeStudyStageHelper.getStage(studyDays);
        // Caps the stage at 5, because later lines index with mStage - 1.
        if (mStage > 5) { //最多五个阶段
            mStage = 5;
        }

        mTitleBar.setup(this);

        mAdapter = new BaseQuickAdapter<BeanDayStats, BaseViewHolder>(R.layout.item_day_stats, mDays) {

            // Only position 0 is the header row; every other position is a data row.
            private final int TYPE_HEADER = 1; //表头部
            private final int TYPE_DATA = 2; //数据项

            @Override
            protected void convert(BaseViewHolder helper, BeanDayStats item) {
                // The header row's item is the blank BeanDayStats added in setNewData, so its
                // fields are never read.
                if (helper.getItemViewType() == TYPE_HEADER) {
                    helper.setText(R.id.studyDaysTextView, "学习天数");
                    helper.setText(R.id.customerAddedTextView, "新增客户");
                    helper.setText(R.id.taskNumTextView, "任务数量");
                    helper.setText(R.id.hoursExpendTextView, "花费时长");
                } else {
                    helper.setText(R.id.studyDaysTextView, "第"+item.getSort()+"天");
                    helper.setText(R.id.customerAddedTextView, item.getCrm_cnt()+"位");
                    helper.setText(R.id.taskNumTextView, item.getTask_cnt()+"个");
                    helper.setText(R.id.hoursExpendTextView, item.getHours()+"小时");
                }
            }

            //增加表头部
            @Override
            public void setNewData(List<BeanDayStats> data) {
                // Adds the header by inserting an empty BeanDayStats into the caller's own list. A
                // response with 3 days therefore shows 4 rows, and mDays also grows by one. A null
                // list gets no header.
                if (data != null) {
                    BeanDayStats header = new BeanDayStats();
                    data.add(0, header);
                }
                super.setNewData(data);
            }

            @Override
            public int getItemViewType(int position) {
                if (position == 0) {
                    return TYPE_HEADER;
                } else {
                    return TYPE_DATA;
                }
            }

        };

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, 0, ScreenUtil.dp2px(this, 1.0F), ContextCompat.getColor(this, R.color.bgColor)));
        mRecyclerView.setAdapter(mAdapter);

        mStageSelectPup = new ListPopupWindow(this);
        mStageSelectPup.setAdapter(new ArrayAdapter<String>(this, R.layout.item_day_sel_stats, R.id.itemDayStatsSelectTextView, mStageStrings));
        mStageSelectPup.setAnchorView(mStageSelectTextView);
        mStageSelectPup.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        mStageSelectPup.setWidth(ScreenUtil.dp2px(this, 200.0F));
        mStageSelectPup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Popup positions are zero-based while stages are one-based, so position 2 selects
                // stage 3.
                mStage = position + 1; //阶段
                mStageSelectTextView.setText(mStageStrings.get(position));
                getStageDays(mStage);
                mStageSelectPup.dismiss();
            }
        });
        mStageSelectTextView.setText(mStageStrings.get(mStage-1));

        mStudyProgressBar.setup(studyDays, 500);

        mGifImageView.setImageResource(JeStudyStageHelper.STAGE_IMAGES[mStage-1]);
    }

    @OnClick({R.id.stageSelectTextView, R.id.startStudyTextView})
    public void onClick(View view) {
        if (view.getId() == R.id.stageSelectTextView) {
            mStageSelectPup.show();
        } else if (view.getId() == R.id.startStudyTextView) {
            // Opens MainActivity at navigation target 2 and closes this screen.
            MainActivity.startThisNavTarget(this, 2);
            finish();
        }
    }

    /**
     * 获取指定阶段天数数据
     * @param stage
     */
    @SuppressWarnings("unchecked")
    private void getStageDays(int stage){
        // Shows the loading state first, so the old table is hidden while the request runs.
        updateListProgressView(1, null, null);
        final String clientId = PrefUtils.getString(this, "clientId", "");
        int[] bound = JeStudyStageHelper.getStageBounds(stage);
        // Without bounds no request is made; the problem is only logged.
        if (bound == null) {
            Log.e("GrowingStepActivity", "getStageBounds should not return null");
            return;
        }

        // Clears the current rows at once, so days from the previous stage are not shown for the
        // new one.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();

        // The clientId appears both in the path and as a query parameter; the token comes from the
        // "eutoken" preference.
        String url = AppNetConfig.URL_growing + "/client/"+clientId+"/counts?access_token="+PrefUtils.getString(this, "eutoken", "");
        // bound[0] and bound[1] become beginSort and endSort, sent with the fixed values pn=1 and
        // ps=300.
        url +=("&clientId="+clientId+"&beginSort="+bound[0]+"&endSort="+bound[1]+"&pn=1&ps=300");
        HttpTool httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                Type type = new TypeToken<BeanResponse<BeanPage<BeanDayStats>>>() { }.getType();

                final BeanResponse<BeanPage<BeanDayStats>> resp = mGson.fromJson(result.getContent(), type);
                // Parsing happens in the callback, but every view update is posted to the UI
                // thread.
                GrowingStepActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (resp.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            mDays = resp.getData().getPageList();
                            // A successful response with a null or empty list shows the empty
                            // state instead of the table.
                            if(mDays != null && !mDays.isEmpty()) {
                                mAdapter.setNewData(mDays);
                                updateListProgressView(2, null, null);
                            } else {
                                updateListProgressView(4, null, null);
                            }
                        } else {
                            JeToastUtil.toast(resp.getMessage());
                            // No listener is passed here, so the retry button keeps whatever
                            // listener an earlier network failure set, if any.
                            updateListProgressView(3, resp.getMessage(), null);
                        }
                    }

                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                GrowingStepActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                        updateListProgressView(3, getString(R.string.net_error), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Reads mStage at tap time, so a retry fetches the stage that is
                                // currently selected.
                                getStageDays(mStage);
                            }
                        });
                    }
                });
            }
        };

        httpTool.get(url, null, null);
    }

    /**
     * 根据不同的state更改阶段天数数据区域（建议让它继承自layout，写到xml里）
     * @param state 1-正在加载 2-加载完成 3-失败 4-空状态
     * @param msg   提供一定msg提示（比如Retry的具体错误内容）
     * @param listener (比如在错误状态下，提供 点击重试 的listener)
     */
    private void updateListProgressView(int state, String msg, View.OnClickListener listener) {
        // Each state shows exactly one of the loading layout, retry button, empty text or content
        // layout; any other state value changes nothing.
        switch (state) {
            case 1: {
                mListProgressLayout.setVisibility(View.VISIBLE);
                mEmptyTextView.setVisibility(View.GONE);
                mRetryTextView.setVisibility(View.GONE);
                mContentLayout.setVisibility(View.GONE);

                break;
            }
            case 2: {
                mListProgressLayout.setVisibility(View.GONE);
                mEmptyTextView.setVisibility(View.GONE);
                mRetryTextView.setVisibility(View.GONE);
                mContentLayout.setVisibility(View.VISIBLE);

                break;
            }
            case 3: {
                mListProgressLayout.setVisibility(View.GONE);
                mEmptyTextView.setVisibility(View.GONE);
                mRetryTextView.setVisibility(View.VISIBLE);
                mContentLayout.setVisibility(View.GONE);

                // msg and listener overwrite the button only when non-null, so a null argument
                // leaves the earlier text or handler in place.
                if (msg != null) {
                    mRetryTextView.setText(msg);
                }

                if (listener != null) {
                    mRetryTextView.setOnClickListener(listener);
                }

                break;
            }
            case 4: {
                mListProgressLayout.setVisibility(View.GONE);
                mEmptyTextView.setVisibility(View.VISIBLE);
                mEmptyTextView.setText("该阶段没有记录");
                mRetryTextView.setVisibility(View.GONE);
                mContentLayout.setVisibility(View.GONE);

                break;
            }
        }
    }

    @Override
    public void onMyMedalsGot(boolean success, int code, String msg, MyMedalModel result) {
        // A failed medal request is ignored, and the medal image keeps its current content.
        if (success) {
            List<MyMedalModel.DataBean> medalData = result.getData();
            if (medalData != null && medalData.size() > 0) {
                // The last medal in the returned list is shown, with its thumbSrc prefixed by
                // URL_PIC_PRE.
                String partialUrl = medalData.get(medalData.size() - 1).getThumbSrc();
                ImageLoadUtil.loadNetImage(this, AppNetConfig.URL_PIC_PRE+partialUrl, mMedalImageView);
            }
        }
    }
}
