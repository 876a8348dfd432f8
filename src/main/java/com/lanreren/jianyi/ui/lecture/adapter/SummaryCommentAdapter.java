/*
 * Shows the comments under a summary. Each row has an avatar, name, formatted time, text, photos,
 * up to two reply lines and a "more replies" link. Replies come from the item's reply list, with
 * its single reply text appended as a last entry. Photo taps open an image viewer, while taps on
 * blank grid space are passed on as a click on the row itself. The comment icon is a child-click
 * view whose visibility follows mCanReplay.
 */
package com.lanreren.jianyi.ui.lecture.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanCommentInLecture;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.util.WidgetUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;
import java.util.List;

public class SummaryCommentAdapter extends BaseQuickAdapter<BeanCommentInLecture, SummaryCommentAdapter.ViewHolder> {

    /**
     * Whether the comment icon is shown on each row; it is set once in the constructor.
     */
    private boolean mCanReplay;
    private Activity mActivity;

    public SummaryCommentAdapter(Activity activity, List<BeanCommentInLecture> lst, boolean canReplay) {
        super(R.layout.list_item_comment_in_summary, lst);
        mActivity = activity;
        mCanReplay = canReplay;
        // Registers the comment icon for child clicks, so taps on it reach the adapter's
        // child-click listener together with the row position.
        addChildClickViewIds(R.id.commentView);
    }

    @Override
    protected void convert(SummaryCommentAdapter.ViewHolder helper, final BeanCommentInLecture item) {
        ImageLoadUtil.loadAvatar(getContext(), item.getAvatar(), helper.mAvatarImageView);
        helper.mNameTextView.setText(item.getName());
        helper.mTimeTextView.setText(TimeFormatUtil.formatCommentTime(item.getCreateTime()));
        helper.mCommentTextView.setText(item.getContent());

        helper.setVisible(R.id.commentView, mCanReplay);

        // A copy of getReplies() is appended to below, so repeated binds leave the item's own list
        // as it is.
        List<BeanCommentInLecture> lst = item.getReplies() == null ? null : new ArrayList<>(item.getReplies());
        if (lst == null) {
            lst = new ArrayList<>();
        }

        if (!TextUtils.isEmpty(item.getReply())) {
            BeanCommentInLecture tmp = new BeanCommentInLecture();
            tmp.setContent(item.getReply());
            lst.add(tmp);
        }

        String authorName = "";

        if (lst.size() > 0) {
            helper.mReply1TextView.setText("作者:  " + lst.get(0).getContent());
            authorName = "作者";

            helper.mReply1TextView.setVisibility(View.VISIBLE);

            // Photos of the first entry; the list must be an ArrayList for the cast below.
            List<String> reply1Pic = lst.get(0).getPics();
            if (reply1Pic == null || lst.isEmpty()) {
                helper.mReply1PhotoLayout.setVisibility(View.GONE);
            } else {
                helper.mReply1PhotoLayout.setVisibility(View.VISIBLE);
                helper.mReply1PhotoLayout.setData((ArrayList<String>) reply1Pic);
            }
        } else {
            helper.mReply1TextView.setVisibility(View.GONE);
            helper.mReply1PhotoLayout.setVisibility(View.GONE);
        }

        // 第二条回复前加上作者名，未取到时用默认的"作者"
        if (lst.size() > 1) {
            String authorName2 = "作者";
            if (!TextUtils.isEmpty(authorName)) {
                authorName2 = authorName;
            }
            helper.mReply2TextView.setVisibility(View.VISIBLE);
            helper.mReply2TextView.setText(authorName2 + ": " + lst.get(1).getContent());
        } else {
            helper.mReply2TextView.setVisibility(View.GONE);
        }


        // If more than 2 replies then show more button
        if (lst.size() > 2) {
            helper.mMoreReplyTextView.setText("查看更多回复");
            helper.mMoreReplyTextView.setVisibility(View.VISIBLE);
        } else {
            helper.mMoreReplyTextView.setVisibility(View.GONE);
        }

        // A null or empty pics list hides the grid. Otherwise getPics() must return an ArrayList
        // for the cast.
        if (item.getPics() == null || item.getPics().size() == 0) {
            helper.mNinePhotoLayout.setVisibility(View.GONE);
        } else {
            helper.mNinePhotoLayout.setVisibility(View.VISIBLE);
            helper.mNinePhotoLayout.setData((ArrayList<String>) item.getPics());
        }

        // Only photo taps do anything here, opening the viewer at the tapped index; the add and
        // delete callbacks are empty, so this grid is display only.
        helper.mNinePhotoLayout.setDelegate(new NinePhotoLayout.Delegate() {
            @Override
            public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
                JeDialogUtil.showImagesDlg(mActivity, arrayList, i);
            }

            @Override
            public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int i, ArrayList<String> arrayList) {

            }

            @Override
            public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {

            }
        });
        // The position is captured at bind time. Blank-area taps in either grid report it through
        // setOnItemClick, as if the row itself were tapped.
        int itemPos = helper.getAdapterPosition();
        WidgetUtil.setRecyclerViewBlankClickListener(helper.mNinePhotoLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnItemClick(v, itemPos);
            }
        });

        helper.mReply1PhotoLayout.setDelegate(new NinePhotoLayout.Delegate() {
            @Override
            public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
                JeDialogUtil.showImagesDlg(mActivity, arrayList, i);
            }

            @Override
            public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int i, ArrayList<String> arrayList) {

            }

            @Override
            public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {

            }
        });
        WidgetUtil.setRecyclerViewBlankClickListener(helper.mReply1PhotoLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnItemClick(v, itemPos);
            }
        });
    }

    /**
     * Views are bound by ButterKnife in the constructor, so convert reads these fields directly
     * instead of calling getView on every bind.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.avatarImageView)
        RoundedImageView mAvatarImageView;
        @BindView(R.id.nameTextView)
        TextView mNameTextView;
        @BindView(R.id.timeTextView)
        TextView mTimeTextView;
        @BindView(R.id.commentTextView)
        TextView mCommentTextView;
        @BindView(R.id.reply1TextView)
        TextView mReply1TextView;
        @BindView(R.id.reply2TextView)
        TextView mReply2TextView;
        @BindView(R.id.moreReplyTextView)
        TextView mMoreReplyTextView;
        @BindView(R.id.commentView)
        ImageView mCommentImageView;
        @BindView(R.id.photoLayout)
        NinePhotoLayout mNinePhotoLayout;
        @BindView(R.id.reply1PhotoLayout)
        NinePhotoLayout mReply1PhotoLayout;
        @BindView(R.id.thumbUpView)
        ImageView thumbUpImageView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
