/*
 * Binds each lecture comment to a list row: author avatar, name, formatted time, text, star
 * rating, up to two replies, a hint for more replies, the comment's photo grid, the first reply's
 * photos and the meeting title. convert runs for every bound row and sets each optional reply and
 * photo view to VISIBLE or GONE, so recycled rows do not keep earlier state. Tapping a photo opens
 * the image viewer through ShowUtil with the hosting Activity. Tapping blank space in a photo grid
 * is passed on as an item click. The meeting link box is registered for child-click callbacks.
 */
package com.lanreren.jianyi.ui.lecture.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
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
import com.lanreren.libshare.image.ShowUtil;
import com.lanreren.libshare.util.WidgetUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;
import com.willy.ratingbar.BaseRatingBar;

import java.util.ArrayList;
import java.util.List;

public class CommentsAllToMeAdapter extends BaseQuickAdapter<BeanCommentInLecture, CommentsAllToMeAdapter.ViewHolder> {

    /**
     * Activity handed to ShowUtil when a photo is tapped.
     */
    private Activity mActivity;
    /**
     * Read by each ViewHolder when it is constructed. False makes the bottom divider INVISIBLE,
     * which keeps its space in the row.
     */
    private boolean mShowDivider = true;

    /**
     * Shows the bottom divider by default.
     */
    public CommentsAllToMeAdapter(Activity activity, List<BeanCommentInLecture> comments) {
        this(activity, true, comments);
    }

    public CommentsAllToMeAdapter(Activity activity, boolean showBottomDivider, List<BeanCommentInLecture> comments) {
        super(R.layout.list_item_comment_all_to_me, comments);
        mActivity = activity;
        mShowDivider = showBottomDivider;
        // Lets taps on the meeting link box reach the adapter's item-child click listener.
        addChildClickViewIds(R.id.lecLinkLayout);
    }

    @Override
    protected void convert(ViewHolder viewHolder, BeanCommentInLecture itemData) {
        ImageLoadUtil.loadAvatar(getContext(), itemData.getAvatar(), viewHolder.mAvatarImageView);
        viewHolder.mNameTextView.setText(itemData.getName());
        viewHolder.mTimeTextView.setText(TimeFormatUtil.formatCommentTime(itemData.getCreateTime()));
        viewHolder.mCommentTextView.setText(itemData.getContent());
        viewHolder.mStarBar.setRating(itemData.getStars());

        // Stays empty when there are no replies.
        String replyPrefix = "";
        List<BeanCommentInLecture> reply = itemData.getReplies();
        // A null reply list is treated as empty, so every reply view below is hidden.
        if (reply == null) reply = new ArrayList<>();

        if (reply.size() > 0) {
            // maxNameStr starts empty, so replyPrefix comes out as just "(作者)". The first reply
            // line then reads "(作者):  " followed by the reply text.
            String maxNameStr = "";
            if (maxNameStr.length() > 6) {
                maxNameStr = maxNameStr.substring(0, 6) + "...";
            }
            replyPrefix = maxNameStr + "(作者)";

            viewHolder.mReply1TextView.setText(replyPrefix + ":  " + reply.get(0).getContent());
            viewHolder.mReply1TextView.setVisibility(View.VISIBLE);

            // 回复的图片
            List<String> replyPics = reply.get(0).getPics();
            if (replyPics != null && !replyPics.isEmpty()) {
                viewHolder.mReply1PhotoLayout.setVisibility(View.VISIBLE);
                viewHolder.mReply1PhotoLayout.setData((ArrayList<String>) replyPics);
            } else {
                viewHolder.mReply1PhotoLayout.setVisibility(View.GONE);
            }
        } else {
            viewHolder.mReply1TextView.setVisibility(View.GONE);
            viewHolder.mReply1PhotoLayout.setVisibility(View.GONE);
        }

        // The second reply reuses the first reply's prefix. The "作者" fallback applies only when
        // replyPrefix is empty.
        if (reply.size() > 1) {
            String authorName = "";
            if (TextUtils.isEmpty(replyPrefix)) {
                authorName = "作者";
            } else  {
                authorName = replyPrefix;
            }
            viewHolder.mReply2TextView.setVisibility(View.VISIBLE);
            viewHolder.mReply2TextView.setText(authorName + ": " + reply.get(1).getContent());
        } else {
            viewHolder.mReply2TextView.setVisibility(View.GONE);
        }

        // Only the count matters here. With three or more replies a fixed hint is shown, and
        // replies after the second are not rendered in the row.
        if (reply.size() > 2) {
            viewHolder.mMoreReplyTextView.setText("查看更多回复");
            viewHolder.mMoreReplyTextView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mMoreReplyTextView.setVisibility(View.GONE);
        }

        // A null or empty picture list hides the main photo grid.
        if (itemData.getPics() == null || itemData.getPics().size() == 0) {
            viewHolder.mNinePhotoLayout.setVisibility(View.GONE);
        } else {
            viewHolder.mNinePhotoLayout.setVisibility(View.VISIBLE);
            viewHolder.mNinePhotoLayout.setData((ArrayList<String>) itemData.getPics());
        }

        viewHolder.mLecTitleTextView.setText("会务: " + itemData.getTheme());

        // The delegate is replaced on each bind, so it refers to this row. Only a tap on an
        // existing photo does anything: it opens the viewer at index i over the grid's list.
        viewHolder.mNinePhotoLayout.setDelegate(new NinePhotoLayout.Delegate() {
            @Override
            public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int i, ArrayList<String> arrayList) {

            }

            @Override
            public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {

            }

            @Override
            public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
                ShowUtil.showImages(mActivity, ninePhotoLayout, i, arrayList, false);
            }
        });
        // The position is read once at bind time and captured by both blank-area listeners below.
        // They pass it, with the tapped view, to BaseQuickAdapter's item click dispatch.
        int i = viewHolder.getAdapterPosition();
        WidgetUtil.setRecyclerViewBlankClickListener(viewHolder.mNinePhotoLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnItemClick(v, i);
            }
        });

        // Same handling as the main grid, applied to the first reply's photos.
        viewHolder.mReply1PhotoLayout.setDelegate(new NinePhotoLayout.Delegate() {
            @Override
            public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int i, ArrayList<String> arrayList) {

            }

            @Override
            public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {

            }

            @Override
            public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
                ShowUtil.showImages(mActivity, ninePhotoLayout, i, arrayList, false);
            }
        });

        WidgetUtil.setRecyclerViewBlankClickListener(viewHolder.mReply1PhotoLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnItemClick(v, i);
            }
        });
    }

    /**
     * Declared as an inner class, not a static one, so the constructor can read the adapter's
     * mShowDivider.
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
        @BindView(R.id.photoLayout)
        NinePhotoLayout mNinePhotoLayout;
        @BindView(R.id.reply1PhotoLayout)
        NinePhotoLayout mReply1PhotoLayout;
        @BindView(R.id.starBar)
        BaseRatingBar mStarBar;
        @BindView(R.id.lecTitleTextView)
        TextView mLecTitleTextView;
        @BindView(R.id.lecLinkLayout)
        FrameLayout mLecLinkLayout;
        @BindView(R.id.bottomDivider)
        View mDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views must be bound before the divider check, because mDivider is null until bind
            // runs.
            ButterKnife.bind(this, itemView);
            // The divider is only ever hidden here, once per holder. convert never changes it.
            if (!CommentsAllToMeAdapter.this.mShowDivider) {
                mDivider.setVisibility(View.INVISIBLE);
            }
        }
    }
}
