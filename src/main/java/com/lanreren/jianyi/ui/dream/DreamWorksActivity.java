/*
 * Shows one dream's works as a paged list with pull-to-refresh and load-more, plus a 0-100 seek
 * bar for the dream's progress. The dream arrives as JSON in the intent, and onCreate finishes at
 * once if it is missing, so every later method can rely on mDream being set. List and delete
 * requests go through DreamMyWorkPresenter, and progress updates go through DreamMyPresenter.
 * Their results arrive in the view callbacks below, which update the adapter, the seek bar and the
 * shared paging state mPage and mTotalPage. Adds and edits are done in DreamWorkEditActivity and
 * come back as EventBus messages handled in onMessageEvent.
 */
package com.lanreren.jianyi.ui.dream;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityDreamWorksBinding;
import com.lanreren.jianyi.model.BeanDreamWork;
import com.lanreren.jianyi.model.BeanJeDream;
import com.lanreren.jianyi.ui.dream.presenter.DreamMyPresenter;
import com.lanreren.jianyi.ui.dream.presenter.DreamMyWorkPresenter;
import com.lanreren.jianyi.ui.dream.view.DreamMyWorkView;
import com.lanreren.jianyi.ui.dream.view.DreamProgressView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.image.ShowUtil;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The works done for one of my dreams, with the dream's progress (a 0-100 slider) and entries to
 * add, edit and delete works.
 */
public class DreamWorksActivity extends BaseActivity implements DreamMyWorkView, DreamProgressView {
    /**
     * Intent extra keys shared by startThis and onCreate, so both sides must use the same strings.
     */
    private static final String EXTRA_BEAN_JSON = "extra_bean_json";
    private static final String EXTRA_DREAM_CLIENT_ID = "dream_client_id";
    private static final String EXTRA_POS_IN_LIST = "extra_pos_in_list";
    /**
     * Number of works asked for per page. The server's page count in onGetMyWorkList, not this
     * size, decides when load-more stops.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * The dream is put in the intent as a Gson JSON string and parsed back in onCreate.
     * dreamClientId and posInList travel with it and are handed to the progress update request.
     */
    public static void startThis(Context context, BeanJeDream dream, long dreamClientId, int posInList) {
        Intent intent = new Intent(context, DreamWorksActivity.class);
        intent.putExtra(EXTRA_BEAN_JSON, new Gson().toJson(dream));
        intent.putExtra(EXTRA_DREAM_CLIENT_ID, dreamClientId);
        intent.putExtra(EXTRA_POS_IN_LIST, posInList);
        context.startActivity(intent);
    }

    private ActivityDreamWorksBinding mBinding;
    private DreamMyWorkPresenter mWorkPresenter;
    private DreamMyPresenter mDreamMyPresenter;
    private KProgressHUD mKProgressHUD;
    private WorkAdapter mAdapter;

    private BeanJeDream mDream;
    private long mDreamClientId;
    private int mPosInList;
    /**
     * mPage is the last page that loaded successfully and mTotalPage is the server's page count.
     * Before the first reply mTotalPage is 0, so load-more finds 1 >= 0 and reports no more data.
     */
    private int mPage = 1;
    private int mTotalPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityDreamWorksBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        String json = getIntent().getStringExtra(EXTRA_BEAN_JSON);
        // A missing or empty extra gives null, and the activity closes before any presenter or
        // view is set up.
        mDream = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, BeanJeDream.class);
        if (mDream == null) {
            finish();
            return;
        }
        // Without the extra, the dream's own client id is used.
        mDreamClientId = getIntent().getLongExtra(EXTRA_DREAM_CLIENT_ID, mDream.getClientDreamId());
        // Without the extra, the position defaults to 0.
        mPosInList = getIntent().getIntExtra(EXTRA_POS_IN_LIST, 0);

        mWorkPresenter = new DreamMyWorkPresenter();
        mWorkPresenter.setWorkView(this);
        mDreamMyPresenter = new DreamMyPresenter();
        mDreamMyPresenter.setDreamProgressView(this);
        addPresenter(mWorkPresenter, mDreamMyPresenter);
        mKProgressHUD = new KProgressHUD(this);
        // Registered here and unregistered in onDestroy, so add and update events reach this
        // screen while it exists.
        EventBus.getDefault().register(this);

        mBinding.dreamView.setText(mDream.getContent());
        // With a maximum of 100, the seek bar position is the percentage itself, e.g. position 65
        // shows "65%".
        mBinding.seekBar.setMax(100);
        // Sets the bar and its label from the stored rate. The same call puts the bar back after
        // every progress reply.
        updateProgressView(mDream.getProgressRate());
        mAdapter = new WorkAdapter(new ArrayList<>());
        mBinding.recyclerLayout.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerLayout.setAdapter(mAdapter);
        initListener();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initListener() {
        mBinding.addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the editor in add mode with the dream text and both ids. The new work
                // comes back as an add event, not as a result.
                DreamWorkEditActivity.startThisAdd(DreamWorksActivity.this, mDream.getContent(), mDreamClientId, mDream.getId());
            }
        });
        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label live. Programmatic setProgress calls leave the
                // label to updateProgressView.
                if (fromUser) {
                    mBinding.progressLogTextView.setText("梦想进度：" + progress + "%");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The request is sent only when the finger lifts, so one drag sends one update
                // rather than one per step. The HUD stays up until onUpdateDreamProgress dismisses
                // it.
                mKProgressHUD.show();
                mDreamMyPresenter.updateDreamProgress(mDream.getId(), mDreamClientId, seekBar.getProgress(), mPosInList);
            }
        });
        mBinding.recyclerLayout.setRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                fetch(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with pageCount 3, from page 2 this fetches page 3. After page 3
                // arrives, 3 >= 3 shows the no-more-data footer without a request.
                if (mPage >= mTotalPage) {
                    mBinding.recyclerLayout.finishLoadMoreViewNoMoreData();
                } else {
                    fetch(mPage + 1);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The work and its position are captured here, so the confirm click deletes the
                // row that was tapped. The position lets onDeleteWork remove it without reloading.
                BeanDreamWork work = mAdapter.getItem(position);
                if (view.getId() == R.id.modifyView) {
                    DreamWorkEditActivity.startThisEdit(DreamWorksActivity.this, mDream.getContent(), work, position);
                } else if (view.getId() == R.id.deleteView) {
                    JeDialogUtil.showDeleteConfirm(DreamWorksActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mKProgressHUD.show();
                            mWorkPresenter.deleteWork(work.getId(), work.getClientDreamId(), work.getClientDreamDetailId(), position);
                        }
                    }, null, "是否确认删除这条作品？");
                }
            }
        });
    }

    /**
     * Sets the bar and the label together, so the label also matches after non-user changes.
     */
    private void updateProgressView(int progress) {
        mBinding.seekBar.setProgress(progress);
        mBinding.progressLogTextView.setText("梦想进度：" + progress + "%");
    }

    private void loadData() {
        // The full-screen loading view is used only for the first load and for retries from the
        // error view. Pull-to-refresh goes straight to fetch(1).
        mBinding.recyclerLayout.showLoading();
        fetch(1);
    }

    private void fetch(int page) {
        // mPage is not changed here but only when a reply succeeds, so a failed load-more asks for
        // the same page next time.
        mWorkPresenter.getWorkList(mDreamClientId, mDream.getId(), page, PAGE_SIZE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage msg) {
        // 1028: a work was added; 1029: a work was updated (work, position in this list).
        if (msg.getType() == EventConstants.EVENT_DREAM_WORK_ADD) {
            // An added work reloads the list from the first page instead of being inserted
            // locally.
            fetch(1);
        } else if (msg.getType() == EventConstants.EVENT_DREAM_WORK_UPDATE) {
            BeanDreamWork work = (BeanDreamWork) msg.getArg1();
            int pos = (int) msg.getArg2();
            // Both the range and the id must match before the row is replaced. Example: if item 1
            // was deleted after item 3 was opened for editing, position 3 now holds another work,
            // the ids differ, and nothing is overwritten.
            if (pos >= 0 && pos < mAdapter.getData().size() && mAdapter.getItem(pos).getId() == work.getId()) {
                mAdapter.setData(pos, work);
            }
        }
    }

    @Override
    public void onGetMyWorkList(boolean success, int code, String msg, long dreamId, int page, int pageCount, int dataCount,
                                List<BeanDreamWork> list) {
        // Stops both the refresh and the load-more indicators, whichever of them started the
        // request.
        mBinding.recyclerLayout.finishRefreshAndLoadMoreView();
        if (!success) {
            // Only a failed first page replaces the list with the error view. A failed later page
            // keeps the works already shown.
            if (page == 1) {
                mBinding.recyclerLayout.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
            return;
        }
        mPage = page;
        mTotalPage = pageCount;
        if (page == 1) {
            // Page 1 replaces the list, while later pages are appended to it.
            mAdapter.getData().clear();
        }
        mAdapter.getData().addAll(list);
        mAdapter.notifyDataSetChanged();
        // The empty view depends on the whole list, not on this page, so an empty later page keeps
        // the earlier rows.
        if (mAdapter.getData().isEmpty()) {
            mBinding.recyclerLayout.showEmptyOnlyText("还没有作品，快去添加吧");
        } else {
            mBinding.recyclerLayout.hideEmptyView();
        }
        // Example: page 2 of 2 turns on the no-more-data footer, so onLoadMore stops fetching.
        mBinding.recyclerLayout.setViewNoMoreData(mPage >= mTotalPage);
    }

    @Override
    public void onDeleteWork(boolean success, int code, String msg, long workId, int index) {
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(msg);
            return;
        }
        // The same range and id check as for updates, so a reply for a row that has already moved
        // removes nothing.
        if (index >= 0 && index < mAdapter.getData().size() && mAdapter.getItem(index).getId() == workId) {
            mAdapter.removeAt(index);
        }
    }

    @Override
    public void onUpdateDreamProgress(boolean success, int code, String msg, long dreamId, int progress, int pos) {
        mKProgressHUD.dismiss();
        if (success) {
            // The stored rate changes only on success.
            mDream.setProgressRate(progress);
            JeToastUtil.toast("进度已更新");
        } else {
            JeToastUtil.toast(msg);
        }
        // Runs in both cases, so a failure puts the slider back. Example: stored rate 40, dragged
        // to 70, request fails, and the bar and label return to 40%.
        updateProgressView(mDream.getProgressRate());
    }

    /**
     * Add and edit callbacks are required by DreamMyWorkView. This screen does not start those
     * requests, so they are left empty.
     */
    @Override
    public void onAddWork(boolean success, int code, String msg) {
    }

    @Override
    public void onUpdateWork(boolean success, int code, String msg, BeanDreamWork work, int index) {
    }

    @Override
    public void onAddWorkVideoProgress(int percents, long progress, long total) {
    }

    @Override
    public void onUpdateWorkVideoProgress(int percents, long progress, long total) {
    }

    /**
     * Binds each work to the list row. Modify and delete taps go to the activity's child click
     * listener.
     */
    private class WorkAdapter extends BaseQuickAdapter<BeanDreamWork, BaseViewHolder> {
        WorkAdapter(List<BeanDreamWork> data) {
            super(R.layout.item_dream_wrok_in_page_list, data);
            // Registering these ids is what makes taps on the modify and delete views reach
            // onItemChildClick.
            addChildClickViewIds(R.id.modifyView, R.id.deleteView);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, BeanDreamWork item) {
            holder.setText(R.id.contentView, item.getContent());
            holder.setText(R.id.timeView, TimeFormatUtil.formatToCommonFull(item.getCreateTime(), true));
            holder.setGone(R.id.addressTextView, true);
            // Works carry pictures; a video work only shows its text here.
            holder.setGone(R.id.videoView, true);
            NinePhotoLayout photoLayout = holder.getView(R.id.photoLayout);
            // Images are kept as one comma-separated string, and an empty list hides the photo
            // grid.
            List<String> images = JeStringUtil.parseStringList(item.getImages(), ",");
            photoLayout.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
            photoLayout.setData(new ArrayList<>(images));
            photoLayout.setDelegate(new NinePhotoLayout.Delegate() {
                @Override
                public void onClickNinePhotoItem(NinePhotoLayout layout, View view, int position, String model, ArrayList<String> models) {
                    // Opens the image viewer at the tapped picture, with all of this work's
                    // pictures.
                    ShowUtil.showImages(DreamWorksActivity.this, layout, position, models, false);
                }

                @Override
                public void onClickAddNinePhotoItem(NinePhotoLayout layout, View view, int position, ArrayList<String> models) {
                }

                @Override
                public void onClickDeleteNinePhotoItem(NinePhotoLayout layout, View view, int position, String model, ArrayList<String> models) {
                }
            });
        }
    }
}
