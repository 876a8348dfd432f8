/*
 * Shows another person's dreams, each with the help the current user gave it, and lets the user
 * add, edit or delete that help or leave a word under it. The person arrives as Gson JSON in the
 * intent. onCreate fills the header, wires one presenter whose results come back through the
 * DreamMyHelpView and HelpReplyView callbacks, and loads page 1. A sent reply or a help event from
 * EventBus reloads page 1, which clears the list and fills it again. The reply box carries the
 * adapter position of the dream it answers, and submit turns that position back into the dream and
 * its first help.
 */
package com.lanreren.jianyi.ui.dream;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityDreamHelpsOtherBinding;
import com.lanreren.jianyi.model.BeanDreamHelp;
import com.lanreren.jianyi.model.BeanDreamHelpReply;
import com.lanreren.jianyi.model.BeanDreamPerson;
import com.lanreren.jianyi.model.BeanJeDream;
import com.lanreren.jianyi.specific.JeDreamUtil;
import com.lanreren.jianyi.ui.dream.adapter.DreamHelpReplyItemAdapter;
import com.lanreren.jianyi.ui.dream.presenter.DreamMyHelpPresenter;
import com.lanreren.jianyi.ui.dream.view.DreamMyHelpView;
import com.lanreren.jianyi.ui.dream.view.HelpReplyView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.image.ShowUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.widget.CommentEditLayout;
import com.lanreren.libshare.widget.NinePhotoLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Another dreamer's dreams with the help I gave each: add, edit or delete my help, and leave
 * words under it.
 */
public class DreamHelpsOtherActivity extends BaseActivity implements DreamMyHelpView, HelpReplyView {
    /**
     * Intent extra keys. They must match between startThis and the getIntent reads in onCreate, or
     * the values arrive empty.
     */
    private static final String EXTRA_PERSON_JSON = "extra_person_json";
    private static final String EXTRA_MY_SYS_ID = "my_sys_id";
    private static final String EXTRA_MY_TEAM_ID = "my_team_id";
    private static final String EXTRA_OTHER_SYS_ID = "other_sys_id";
    private static final String EXTRA_OTHER_TEAM_ID = "other_team_id";
    private static final String EXTRA_POS_IN_LIST = "extra_pos_in_list";
    private static final String EXTRA_FROM_HELPED = "from_helped";
    /**
     * Rows asked for per request. Load-more stops on the page count the server reports, not on
     * this size.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * The person is sent as JSON, so onCreate needs a non-empty string that Gson can parse back
     * into a BeanDreamPerson. Otherwise the screen closes at once.
     */
    public static void startThis(Context context, BeanDreamPerson person, long mySysId, long myTeamId,
                                 long otherSysId, long otherTeamId, int posInList, boolean fromMyHelped) {
        Intent intent = new Intent(context, DreamHelpsOtherActivity.class);
        intent.putExtra(EXTRA_PERSON_JSON, new Gson().toJson(person));
        intent.putExtra(EXTRA_MY_SYS_ID, mySysId);
        intent.putExtra(EXTRA_MY_TEAM_ID, myTeamId);
        intent.putExtra(EXTRA_OTHER_SYS_ID, otherSysId);
        intent.putExtra(EXTRA_OTHER_TEAM_ID, otherTeamId);
        intent.putExtra(EXTRA_POS_IN_LIST, posInList);
        intent.putExtra(EXTRA_FROM_HELPED, fromMyHelped);
        context.startActivity(intent);
    }

    private ActivityDreamHelpsOtherBinding mBinding;
    private DreamMyHelpPresenter mHelpPresenter;
    private KProgressHUD mKProgressHUD;
    private DreamAdapter mAdapter;
    private BeanDreamPerson mPerson;
    /**
     * Last page loaded. It changes only after a successful response, so a failed load-more leaves
     * it alone and the next pull asks for the same page again.
     */
    private int mPage = 1;
    /**
     * Page count from the server. While it is still 0, before the first response, any load-more
     * ends straight away with no more data.
     */
    private int mTotalPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityDreamHelpsOtherBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        String json = getIntent().getStringExtra(EXTRA_PERSON_JSON);
        // A missing or empty extra gives null here instead of going to Gson.
        mPerson = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, BeanDreamPerson.class);
        // Returning before the presenter, EventBus and adapter are set up keeps every later
        // callback from running against null fields.
        if (mPerson == null) {
            finish();
            return;
        }

        mHelpPresenter = new DreamMyHelpPresenter();
        mHelpPresenter.setHelpView(this);
        mHelpPresenter.setHelpReplyView(this);
        addPresenter(mHelpPresenter);
        mKProgressHUD = new KProgressHUD(this);
        // Registers for the onMessageEvent subscriber; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        ImageLoadUtil.loadAvatar(this, mPerson.getHead_thumb(), mBinding.avatarView);
        mBinding.nameTextView.setText(JeUtil.getPersonName(mPerson.getNickname(), mPerson.getReal_name(), true));
        mBinding.joinNoTextView.setText(JeDreamUtil.getDreamNoStr(mPerson.getJoin_sort(), false));
        mBinding.teamNameTextView.setText(JeDreamUtil.getTeamStr(mPerson.getTeam_name()));
        // The input box only takes text here. Picture and audio entry are switched off, which
        // matches the submit handler: it ignores images and passes null audio with 0 seconds.
        mBinding.replyInputLayout.setUpHolder(this);
        mBinding.replyInputLayout.showHidePicAdd(false);
        mBinding.replyInputLayout.showHideAudio(false);

        // Starts with an empty backing list. onGetDreamListMeToHelp fills it in place through
        // getData() and then calls notifyDataSetChanged.
        mAdapter = new DreamAdapter(new ArrayList<>());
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

    @Override
    public void onBackPressed() {
        // An open reply box takes the first back press, so the user closes the input rather than
        // the screen.
        if (mBinding.replyInputLayout.getVisibility() == View.VISIBLE) {
            mBinding.replyInputLayout.hide();
            return;
        }
        super.onBackPressed();
    }

    private void initListener() {
        mBinding.recyclerLayout.setRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                fetch(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With mPage 3 and mTotalPage 3, no request is sent and the footer only shows that
                // there is no more data.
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
                // The position comes from the adapter, so the dream is whatever row is at that
                // index in the current list.
                BeanJeDream dream = mAdapter.getItem(position);
                // Null when the dream has no help yet. Modify, delete and add-word then do
                // nothing, and only the add action is handled.
                BeanDreamHelp help = getMyHelp(dream);
                int id = view.getId();
                // Adding needs the dream's text plus both dream ids. Editing also passes the help
                // and the row position.
                if (id == R.id.helpActionView) {
                    DreamHelpEditActivity.startThisAdd(DreamHelpsOtherActivity.this, dream.getContent(),
                            dream.getClientDreamId(), dream.getId());
                } else if (id == R.id.modifyView && help != null) {
                    DreamHelpEditActivity.startThisEdit(DreamHelpsOtherActivity.this, dream.getContent(), help, position);
                } else if (id == R.id.deleteView && help != null) {
                    JeDialogUtil.showDeleteConfirm(DreamHelpsOtherActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mKProgressHUD.show();
                            // help and position were captured when the row was tapped. The HUD
                            // stays up until onDeleteHelp dismisses it.
                            mHelpPresenter.deleteHelp(help.getId(), help.getClient_dream_id(), help.getClient_dream_detail_id(), position);
                        }
                    }, null, "是否确认删除这条帮助？");
                } else if (id == R.id.addWordView && help != null) {
                    // The row position is stored in the input box and comes back as dreamPos in
                    // onSubmit.
                    mBinding.replyInputLayout.setCommentOrReply("给TA留言", position);
                    mBinding.replyInputLayout.show(true);
                }
            }
        });
        mBinding.replyInputLayout.setOnSubmitListener(new CommentEditLayout.OnSubmitListener() {
            @Override
            public void onSubmit(String content, ArrayList<String> images, int dreamPos) {
                // The list may have been reloaded while the box was open, so the stored position
                // is checked against the current size before use. Empty text sends nothing.
                if (TextUtils.isEmpty(content) || dreamPos < 0 || dreamPos >= mAdapter.getData().size()) {
                    return;
                }
                BeanJeDream dream = mAdapter.getItem(dreamPos);
                // Looked up again at submit time, since the dream at that position may no longer
                // have a help.
                BeanDreamHelp help = getMyHelp(dream);
                if (help == null) {
                    return;
                }
                mKProgressHUD.show();
                // Sends the reply under the user's own help, with the other person's client id,
                // the dream's list position and 0 for the help position. onAddHelpReply dismisses
                // the HUD.
                mHelpPresenter.addHelpReply(dream.getClientDreamId(), dream.getId(), help.getId(), content, null, 0,
                        mPerson.getClient_id(), dreamPos, 0);
            }
        });
    }

    /**
     * The first entry of the dream's help list is taken as the user's own help. A null or empty
     * list means there is none.
     */
    private static BeanDreamHelp getMyHelp(BeanJeDream dream) {
        List<BeanDreamHelp> helps = dream.getHelpList();
        return helps == null || helps.isEmpty() ? null : helps.get(0);
    }

    /**
     * Full-screen loading state, used for the first load and for the retry button on an error.
     * Pull-to-refresh calls fetch directly and keeps the list on screen.
     */
    private void loadData() {
        mBinding.recyclerLayout.showLoading();
        fetch(1);
    }

    private void fetch(int page) {
        // Results come back in onGetDreamListMeToHelp, which decides from the page number whether
        // to replace the list or add to it.
        mHelpPresenter.getDreamListMeToHelp(mPerson.getId(), page, PAGE_SIZE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage msg) {
        // 1031 help added, 1032 help updated, 1033 help deleted: the dream list holds the helps.
        if (msg.getType() == EventConstants.EVENT_DREAM_HELP_ADD || msg.getType() == EventConstants.EVENT_DREAM_HELP_UPDATE || msg.getType() == EventConstants.EVENT_DREAM_HELP_DELETE) {
            // Reloads from page 1 instead of patching one row, so the list matches the server
            // after any add, update or delete of a help.
            fetch(1);
        }
    }

    @Override
    public void onGetDreamListMeToHelp(boolean success, int code, String msg, long clientDreamId, int page,
                                       int pageCount, int dataCount, List<BeanJeDream> dreams) {
        // Always stops the refresh and load-more spinners first, on failure as well.
        mBinding.recyclerLayout.finishRefreshAndLoadMoreView();
        if (!success) {
            // The error view with retry replaces the list only when page 1 fails. A failed later
            // page keeps the rows already shown.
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
            // Page 1 replaces everything, whether it came from the first load, a refresh or a
            // reload after an event. Later pages add on.
            mAdapter.getData().clear();
        }
        mAdapter.getData().addAll(dreams);
        mAdapter.notifyDataSetChanged();
        // The empty text depends on the whole list, so it shows only when page 1 comes back with
        // no dreams.
        if (mAdapter.getData().isEmpty()) {
            mBinding.recyclerLayout.showEmptyOnlyText("TA还没有公开的梦想");
        } else {
            mBinding.recyclerLayout.hideEmptyView();
        }
        // With pageCount 3, the footer reads no more data once page 3 has loaded.
        mBinding.recyclerLayout.setViewNoMoreData(mPage >= mTotalPage);
    }

    @Override
    public void onDeleteHelp(boolean success, int code, String msg, long helpId, int index) {
        // On success nothing here touches the list. It is rebuilt only when a help event reaches
        // onMessageEvent.
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(msg);
        }
    }

    @Override
    public void onAddHelpReply(boolean success, int code, String msg, long dreamId, long helpId, String content,
                               String audio, int audioSecs, long replyToClientId, int posDream, int posHelp, String localAudio) {
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(msg);
            return;
        }
        // After a reply is sent, the box closes and page 1 reloads, so the new reply shows under
        // its help.
        mBinding.replyInputLayout.hide();
        fetch(1);
    }

    @Override
    public void onDeleteHelpReply(boolean success, int code, String msg, long dreamId, long helpId, long replyId,
                                  int posDream, int posHelp, int posReply) {
    }

    @Override
    public void onAddMyHelp(boolean success, int code, String msg) {
    }

    @Override
    public void onUpdateMyHelp(boolean success, int code, String msg, BeanDreamHelp help, int index) {
    }

    @Override
    public void onAddHelpVideoProgress(int percents, long progress, long total) {
    }

    @Override
    public void onUpdateHelpVideoProgress(int percents, long progress, long total) {
    }

    /**
     * Binds one dream per row. Only the four child views listed below report clicks to the
     * activity's OnItemChildClickListener.
     */
    private class DreamAdapter extends BaseQuickAdapter<BeanJeDream, BaseViewHolder> {
        DreamAdapter(List<BeanJeDream> data) {
            super(R.layout.item_dream_help_in_page_list, data);
            addChildClickViewIds(R.id.helpActionView, R.id.modifyView, R.id.deleteView, R.id.addWordView);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, BeanJeDream dream) {
            // Category header rows use the same layout. The header is shown only on a dream
            // flagged as one, with a label worked out from the dream type.
            holder.setGone(R.id.headerView, !dream.isCateHeader());
            holder.setText(R.id.headerView, JeDreamUtil.getDreamCateLabel(JeDreamUtil.getDreamType(dream.getDreamType())));
            holder.setText(R.id.dreamView, dream.getContent());
            BeanDreamHelp help = getMyHelp(dream);
            boolean hasHelp = help != null;
            // The add action and the help block exclude each other: a dream with a help shows the
            // block, and one without shows only the add action.
            holder.setGone(R.id.helpActionView, hasHelp);
            holder.setGone(R.id.helpLayout, !hasHelp);
            if (!hasHelp) {
                // Leaving early is enough here, because the help block is already hidden and stale
                // content from a reused view cannot be seen.
                return;
            }
            holder.setText(R.id.helpContentView, help.getDescription());
            // A help with no text hides the whole text area rather than leaving an empty row.
            holder.setGone(R.id.helpTextLayout, TextUtils.isEmpty(help.getDescription()));
            holder.setText(R.id.helpTimeTextView, TimeFormatUtil.formatToCommonFull(help.getCreate_time(), true));
            // The video view is always hidden in this list. Audio shows only when the help has a
            // positive length.
            holder.setGone(R.id.helpVideoView, true);
            holder.setGone(R.id.helpAudioView, help.getAudioSecs() <= 0);
            NinePhotoLayout photoLayout = holder.getView(R.id.helpPhotoLayout);
            // Images are stored as one comma-separated string. An empty list hides the grid, and a
            // copy of the list is handed to the grid.
            List<String> images = JeStringUtil.parseStringList(help.getImages(), ",");
            photoLayout.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
            photoLayout.setData(new ArrayList<>(images));
            // Only tapping a photo does anything here, and it opens the full-screen viewer. Add
            // and delete do nothing, since the grid is only for viewing.
            photoLayout.setDelegate(new NinePhotoLayout.Delegate() {
                @Override
                public void onClickNinePhotoItem(NinePhotoLayout layout, View view, int position, String model, ArrayList<String> models) {
                    ShowUtil.showImages(DreamHelpsOtherActivity.this, layout, position, models, false);
                }

                @Override
                public void onClickAddNinePhotoItem(NinePhotoLayout layout, View view, int position, ArrayList<String> models) {
                }

                @Override
                public void onClickDeleteNinePhotoItem(NinePhotoLayout layout, View view, int position, String model, ArrayList<String> models) {
                }
            });

            // A null reply list is treated as empty, so the size checks below always have a list.
            List<BeanDreamHelpReply> replies = help.getReplyList() == null ? new ArrayList<>() : help.getReplyList();
            RecyclerView replyView = holder.getView(R.id.replyRecyclerView);
            // A new reply adapter is made on every bind, so the fold state resets each time the
            // list is refreshed.
            DreamHelpReplyItemAdapter replyAdapter = new DreamHelpReplyItemAdapter(replies);
            // With 2 or more replies the list starts folded and the unfold view is shown. With 0
            // or 1 there is nothing to fold and that view is hidden.
            replyAdapter.setFold(replies.size() > 1);
            replyView.setLayoutManager(new LinearLayoutManager(getContext()));
            replyView.setAdapter(replyAdapter);
            holder.setGone(R.id.replyFoldView, replies.size() <= 1);
            holder.getView(R.id.replyFoldView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unfolds for good for this bind and hides the button, since it cannot fold
                    // again.
                    replyAdapter.setFold(false);
                    v.setVisibility(View.GONE);
                }
            });
        }
    }
}
