/*
 * Lists the new moment messages passed in by the caller, each shown as a thumb-up or a comment,
 * and asks the server to clear them as soon as the screen is created. The list travels as a Gson
 * JSON string in an intent extra: startThis builds it and onCreate parses it back. Tapping a row
 * opens the moment's detail screen, and tapping the first picture opens an image dialog. A
 * successful clear is posted as EVENT_TYPE_MOMENT_MSG_CLEAR on the default EventBus.
 */
package com.lanreren.jianyi.ui.moments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanMomentMsgNewMe;
import com.lanreren.jianyi.model.BeanMomentOfTopic;
import com.lanreren.jianyi.ui.moments.presenter.MomentsPresenter;
import com.lanreren.jianyi.ui.moments.view.MomentMsgNewMeView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.widget.JeTitleBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MomentsNewMsgActivity extends BaseActivity implements MomentMsgNewMeView {
    /**
     * Key of the JSON extra, written by startThis and read in onCreate.
     */
    public static final String EXTRA_LIST_JSON = "list_json";
    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private MsgAdapter mMsgAdapter;
    private List<BeanMomentMsgNewMe> mList;
    private MomentsPresenter mMomentsPresenter;

    public static void startThis(Context context, List<BeanMomentMsgNewMe> list) {
        Intent intent = new Intent(context, MomentsNewMsgActivity.class);
        // A null list puts a null extra, which onCreate turns into an empty list.
        String json = list == null ? null : new Gson().toJson(list);
        intent.putExtra(EXTRA_LIST_JSON, json);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moments_new_msg);
        ButterKnife.bind(this);
        mTitleBar.setup(this);

        mMomentsPresenter = new MomentsPresenter();
        mMomentsPresenter.setMomentMsgNewMeView(this);

        String json = getIntent().getStringExtra(EXTRA_LIST_JSON);
        // A missing or empty extra skips parsing. The TypeToken keeps the element type, so Gson
        // builds BeanMomentMsgNewMe objects and not generic maps.
        if (!TextUtils.isEmpty(json)) {
            Type listType = new TypeToken<List<BeanMomentMsgNewMe>>() {
            }.getType();
            mList = new Gson().fromJson(json, listType);
        }
        // Gson returns null for the JSON text null, so this fallback means the adapter always gets
        // a non-null list.
        if (mList == null) {
            mList = new ArrayList<>();
        }
        initView();
        initListener();

        //清除服务器消息记录
        clearMsg();
    }

    private void initView() {
        mMsgAdapter = new MsgAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mMsgAdapter);
    }

    private void initListener() {
        mMsgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens detail with false and position 0, because this row is not part of a
                // moments list adapter.
                BeanMomentOfTopic momentOfTopic = mMsgAdapter.getItem(position).getMoments();
                MomentDetailActivity.startThis(MomentsNewMsgActivity.this,
                        momentOfTopic, false, 0, false);
            }
        });


        mMsgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only firstPicView is registered for child clicks, so any child click is the
                // first picture. The image dialog opens at index 0.
                BeanMomentMsgNewMe member = mMsgAdapter.getItem(position);
                JeDialogUtil.showImagesDlg(MomentsNewMsgActivity.this,
                        (ArrayList<String>) member.getMoments().getImages(), 0);
            }
        });
    }

    /**
     * Runs on every onCreate, recreation included, even when the list is empty; the result arrives
     * in onClearMomentMsgNewMe.
     */
    private void clearMsg() {
        mMomentsPresenter.clearMomentMsgNewMe();
    }


    @Override
    public void onClearMomentMsgNewMe(boolean success, int code, String msg) {
        if (success) {//通知消息已清除
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_MOMENT_MSG_CLEAR, null));
        }
    }

    @Override
    public void onGetMomentMsgNewView(boolean success, int code, String msg, List<BeanMomentMsgNewMe> list) {
    }


    private class MsgAdapter extends BaseQuickAdapter<BeanMomentMsgNewMe, BaseViewHolder> {
        public MsgAdapter(List<BeanMomentMsgNewMe> data) {
            super(R.layout.list_moment_msg, data);
            // Registers the thumbnail as the only child view that reports clicks to the child
            // listener.
            addChildClickViewIds(R.id.firstPicView);
        }

        @Override
        protected void convert(BaseViewHolder helper, BeanMomentMsgNewMe item) {
            ImageView thumbView = helper.getView(R.id.senderAvatarView);
            ImageView firstPicView = helper.getView(R.id.firstPicView);
            ImageView thumbUpImageView = helper.getView(R.id.thumbUpImageView);
            TextView commentTextView = helper.getView(R.id.commentTextView);
            ImageLoadUtil.loadImage(getContext(), item.getFriendHeadThumb(), thumbView);
            helper.setText(R.id.senderNameView, item.getFriendNickname());
            helper.setText(R.id.sendTimeView,
                    TimeFormatUtil.formatToCommon(item.getNotifyTime()));
            // Type 1 shows the thumb-up icon; any other type shows the comment text. INVISIBLE,
            // not GONE, keeps both slots taking space, so rows line up either way.
            if (item.getType() == 1) {
                thumbUpImageView.setVisibility(View.VISIBLE);
                commentTextView.setVisibility(View.INVISIBLE);
            } else {//评论
                thumbUpImageView.setVisibility(View.INVISIBLE);
                commentTextView.setVisibility(View.VISIBLE);
                commentTextView.setText(item.getContent());
            }

            // Uses the moment's first image as the thumbnail. A null moment, a null list or an
            // empty list leaves imageUrl null and hides the picture view.
            String imageUrl = null;
            if (item.getMoments() != null && item.getMoments().getImages() != null) {
                List<String> images = item.getMoments().getImages();
                if (images.size() > 0){
                    imageUrl = images.get(0);
                }
            }
            if (imageUrl != null) {
                firstPicView.setVisibility(View.VISIBLE);
                ImageLoadUtil.loadImage(getContext(), imageUrl, firstPicView);
            } else {
                firstPicView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
