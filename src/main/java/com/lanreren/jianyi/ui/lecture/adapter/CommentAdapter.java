/*
 * Binds lecture comments into the rows of a BaseQuickAdapter list: avatar, name, formatted time,
 * text, star rating, a photo grid, and a preview of at most two replies, with a more-replies link
 * when there are more. Tapping a photo opens an image viewer. Taps on blank space inside either
 * photo grid are forwarded to the adapter's item-click handling, so the whole row still reacts.
 * The ViewHolder is bound with ButterKnife in its constructor and reads the adapter's divider
 * setting there, so that setting applies to each row as it is created.
 */
package com.lanreren.jianyi.ui.lecture.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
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

public class CommentAdapter extends BaseQuickAdapter<BeanCommentInLecture, CommentAdapter.ViewHolder>
{
    /**
     * Used as the host for the image viewer opened from the photo grids.
     */
    private Activity mActivity;
    /**
     * Read by ViewHolder when each row is created; false hides the bottom divider of every row.
     */
    private boolean mShowDivider = true;

    public CommentAdapter(Activity activity, List<BeanCommentInLecture> items)
    {
        super(R.layout.list_item_comment_in_lecture, items);
        this.mActivity = activity;
    }

    public CommentAdapter(Activity activity, boolean showDivider, List<BeanCommentInLecture> items)
    {
        super(R.layout.list_item_comment_in_lecture, items);
        this.mActivity = activity;
        this.mShowDivider = showDivider;
    }

    /**
     * Fills the list with 100 generated comments, each with a numbered name, the same long text
     * and 3 stars, and appends them through addData so the list refreshes.
     */
    public void addTestData()
    {
        List<BeanCommentInLecture> items = new ArrayList<>();
        for(int i = 0; i < 100; i++)
        {
            BeanCommentInLecture comment = new BeanCommentInLecture();
            comment.setName("name" + i);
            comment.setContent("议小结可以分享，可以反复编辑，只能添加图文； 互动：会议小结对所有人可见，可相互点赞留言，有 点赞排行榜；会议小结要求100字以上才可提交，按 天细分");
            comment.setStars(3);
            items.add(comment);
        }
        addData(items);
    }

    @Override
    protected void convert(ViewHolder holder, BeanCommentInLecture item)
    {
        ImageLoadUtil.loadAvatar(getContext(), item.getAvatar(), holder.mAvatarImageView);
        holder.mNameTextView.setText(item.getName());
        holder.mTimeTextView.setText(TimeFormatUtil.formatCommentTime(item.getCreateTime()));
        holder.mCommentTextView.setText(item.getContent());
        holder.mStarBar.setRating(item.getStars());

        List<BeanCommentInLecture> replies = item.getReplies();
        // A null reply list is treated as empty, so the size checks below hide all reply views.
        if(replies == null)
        {
            replies = new ArrayList<>();
        }

        // With authorName empty, the first reply reads as the author tag, a colon, two spaces and
        // the reply text.
        String authorName = "";
        if(replies.size() > 0)
        {
            if(authorName.length() > 6)
                authorName = authorName.substring(0, 6) + "...";
            authorName = authorName + "(作者)";

            holder.mReply1TextView.setText(authorName + ":" + "  " + replies.get(0).getContent());
            holder.mReply1TextView.setVisibility(View.VISIBLE);

            // Only the first reply's photos are shown, and the cast requires the model to hold
            // them in an ArrayList.
            List<String> pics = replies.get(0).getPics();
            if(pics != null && !pics.isEmpty())
            {
                holder.mReply1PhotoLayout.setVisibility(View.VISIBLE);
                holder.mReply1PhotoLayout.setData((ArrayList<String>)pics);
            }
            else
                holder.mReply1PhotoLayout.setVisibility(View.GONE);
        }
        else
        {
            holder.mReply1TextView.setVisibility(View.GONE);
            holder.mReply1PhotoLayout.setVisibility(View.GONE);
        }

        // Worked case: with three replies, the first two are shown as text and the more-replies
        // link appears; the third reply's text is not shown in the row.
        if(replies.size() > 1)
        {
            String author = authorName;
            if(TextUtils.isEmpty(authorName))
                author = "作者";

            holder.mReply2TextView.setVisibility(View.VISIBLE);
            // The first-reply branch has already run, so authorName holds the same tag and both
            // reply lines share one prefix; this line puts a single space after the colon.
            holder.mReply2TextView.setText(author + ":" + " " + replies.get(1).getContent());
        }
        else
        {
            holder.mReply2TextView.setVisibility(View.GONE);
        }

        if(replies.size() > 2)
        {
            holder.mMoreReplyTextView.setText("查看更多回复");
            holder.mMoreReplyTextView.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.mMoreReplyTextView.setVisibility(View.GONE);
        }

        // Visibility is set in both branches because rows are recycled and could otherwise still
        // show the previous comment's photos.
        if(item.getPics() != null && item.getPics().size() != 0)
        {
            holder.mNinePhotoLayout.setVisibility(View.VISIBLE);
            holder.mNinePhotoLayout.setData((ArrayList<String>)item.getPics());
        }
        else
            holder.mNinePhotoLayout.setVisibility(View.GONE);
        // A new delegate is attached on every bind, replacing the one from the row's previous
        // item. The delete and add callbacks do nothing because these grids only display photos.
        holder.mNinePhotoLayout.setDelegate(new NinePhotoLayout.Delegate()
        {
            @Override
            public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models)
            {
                ShowUtil.showImages(mActivity, ninePhotoLayout, position, models, false);
            }

            @Override
            public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models)
            {

            }

            @Override
            public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models)
            {

            }
        });

        // The position is read once per bind and captured by both blank-click listeners. It is
        // passed to setOnItemClick, so a tap on empty grid space behaves like a tap on the row.
        int itemPos = holder.getAdapterPosition();
        WidgetUtil.setRecyclerViewBlankClickListener(holder.mNinePhotoLayout, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                setOnItemClick(v, itemPos);
            }
        });

        holder.mReply1PhotoLayout.setDelegate(new NinePhotoLayout.Delegate()
        {
            @Override
            public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models)
            {
                ShowUtil.showImages(mActivity, ninePhotoLayout, position, models, false);
            }

            @Override
            public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models)
            {

            }

            @Override
            public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models)
            {

            }
        });
        WidgetUtil.setRecyclerViewBlankClickListener(holder.mReply1PhotoLayout, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                setOnItemClick(v, itemPos);
            }
        });
    }

    /**
     * An inner, non-static class, so its constructor can read mShowDivider from the adapter.
     */
    public class ViewHolder extends BaseViewHolder
    {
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

        @BindView(R.id.bottomDivider)
        View mDivider;

        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);

            if(!mShowDivider)
                mDivider.setVisibility(View.INVISIBLE);
        }
    }
}
