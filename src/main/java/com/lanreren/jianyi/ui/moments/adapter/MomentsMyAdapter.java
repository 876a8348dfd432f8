/*
 * Binds the user's own moments into item_my_moment rows, using the same author, counter, repost
 * and photo-grid logic as the main feed but with a delete action in place of follow controls.
 * Registered child views report through the child-click listener. Body text, repost text and the
 * grid's blank area go through the item-click path, and photo taps go to the optional
 * PhotoLayoutListener. refreshThumbUp updates a moment in place and redraws its row.
 */
package com.lanreren.jianyi.ui.moments.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanMoment;
import com.lanreren.jianyi.specific.MomentsUtil;
import com.lanreren.jianyi.widget.SparkAvatarView;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.util.WidgetUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;
import java.util.List;

public class MomentsMyAdapter extends BaseQuickAdapter<BeanMoment, BaseViewHolder> {

    /**
     * Receives taps on photos inside the grid, with the tapped index and the full image list.
     */
    public interface PhotoLayoutListener {
        void onClickItem(NinePhotoLayout photoLayout, View clickedView, int index, ArrayList<String> images);
    }

    private PhotoLayoutListener mPhotoLayoutListener;

    /**
     * Plain mode hides the grade label and gives the avatar no star-fire info.
     */
    private boolean mAvatarPlain = false;
    /**
     * Pixel value of 8dp, computed on the first bind; zero marks it as not yet computed.
     */
    private int mRepostPadding = 0;

    public MomentsMyAdapter(List<BeanMoment> data) {
        super(R.layout.item_my_moment, data);
        // deleteTextView takes the place of the follow button; all the listed children report to
        // the child-click listener rather than the item-click listener.
        addChildClickViewIds(R.id.thumbUpTextView, R.id.commentTextView, R.id.forwardImageView, R.id.forwardTextView,
                R.id.avatarView, R.id.nameTextView, R.id.deleteTextView);
    }

    public MomentsMyAdapter(List<BeanMoment> data, boolean plainAvatar) {
        this(data);
        mAvatarPlain = plainAvatar;
    }

    public void refreshItem(int position, BeanMoment moment) {

    }

    public void refreshAttention(boolean isAttention, String clientId){

    }

    /**
     * position is only a hint: when it is past the end or the row there has another id, the list
     * is scanned for the first matching id. Example: updating "a" with position 0 holding "b" and
     * "a" at index 2 resolves to 2. A null id or no match does nothing, and every item needs a
     * non-null id.
     */
    public void refreshThumbUp(String momentId, int position, boolean thumbsUp, int thumbUpCnt) {
        if (momentId == null) {
            return;
        }
        if (getItemCount() <= position) {
            position = -1;
        } else {
            if (!getItem(position).getId().equals(momentId)) {
                position = -1;
            }
        }
        if (position == -1) {
            for (int i = 0; i < getItemCount(); i++) {
                if (getItem(i).getId().equals(momentId)) {
                    position = i;
                    break;
                }
            }
        }
        if (position >= 0) {
            BeanMoment moment = getItem(position);
            moment.setThumbsUp(thumbsUp);
            moment.setThumbUpCnt(thumbUpCnt);
            notifyItemChanged(position);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanMoment item) {

        // Needs a context, so it is resolved on the first bind and reused for later rows.
        if (mRepostPadding == 0) {
            mRepostPadding = ScreenUtil.dp2px(getContext(), 8f);
        }
        SparkAvatarView avatarView = helper.getView(R.id.avatarView);
        TextView wordView = helper.getView(R.id.wordTextView);
        TextView repostView = helper.getView(R.id.repostTextView);

        if(mAvatarPlain){
            avatarView.setup(item.getUserAvatar(), null);
        }else {
            avatarView.setup(item.getUserAvatar(), item.getAuthorStarFireInfo());
        }

        helper.setText(R.id.nameTextView, item.getUserName());
        helper.setText(R.id.timeTextView, TimeFormatUtil.formatMomentTime(item.getCreateTime()));
        helper.setText(R.id.wordTextView, item.getWords());
        helper.setText(R.id.commentTextView, item.getCommentCnt() + "");

        // A missing or empty grade name shows the "新人" label instead.
        if(mAvatarPlain){
            helper.setVisible(R.id.gradeTextView, false);
        }else{
            String authorGrateName = item.getAuthorGradeName();
            authorGrateName = TextUtils.isEmpty(authorGrateName) ? "新人" : authorGrateName;
            helper.setText(R.id.gradeTextView, authorGrateName);
        }

        TextView thumbUpView = helper.getView(R.id.thumbUpTextView);
        thumbUpView.setText(item.getThumbUpCnt() + "");
        // Each branch sets the icon, so a recycled row never keeps the previous moment's state.
        if (item.isThumbsUp()) {
            thumbUpView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_moment_has_thumb_up, 0, 0, 0);
        } else {
            thumbUpView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_moment_thumb_up, 0, 0, 0);
        }

        ImageView forwardImageView = helper.getView(R.id.forwardImageView);
        TextView froardTextView = helper.getView(R.id.forwardTextView);
        if (item.isForward()) {
            forwardImageView.setImageResource(R.drawable.ic_moment_has_forwarded);
            froardTextView.setText("已转发");
        } else {
            forwardImageView.setImageResource(R.drawable.ic_moment_forward);
            froardTextView.setText("转发");
        }

        // A repost replaces the grid's images with the forwarded moment's images.
        List<String> pics = item.getImages();
        BeanMoment forword = item.getForwardMoments();
        View repostContentLayout = helper.getView(R.id.repostContentLayout);
        if (forword != null) {
            // Both branches set padding, background, text and visibility together, so a reused row
            // loses any repost box it had before.
            repostContentLayout.setPadding(mRepostPadding, mRepostPadding, mRepostPadding, mRepostPadding);
            repostContentLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bgColor));
            pics = forword.getImages();
            String nickName = forword.getUserName();
            // Example: nickname "name" and words "hi" give "@name: hi"; an empty nickname gives
            // just "hi".
            String prefix = TextUtils.isEmpty(nickName) ? "" : "@" + nickName + ": ";
            helper.setText(R.id.repostTextView, prefix + forword.getWords());
            helper.getView(R.id.repostTextView).setVisibility(View.VISIBLE);
        } else {
            repostContentLayout.setPadding(mRepostPadding, 0, mRepostPadding, 0);
            repostContentLayout.setBackgroundColor(Color.TRANSPARENT);
            helper.setText(R.id.repostTextView, "");
            helper.getView(R.id.repostTextView).setVisibility(View.GONE);
        }

        TextView addressTextView = helper.getView(R.id.addressTextView);
        MomentsUtil.setAddressView(addressTextView, item.getAddress());

        NinePhotoLayout photoLayout = helper.getView(R.id.photoLayout);
        photoLayout.setData(JeUtil.adjustPicsToThumb((ArrayList<String>) pics, 100, 100, true));
        // Taps on the text and the repost text become item clicks at the row's current position,
        // so the whole text area acts like the row.
        wordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnItemClickListener onItemClickListener = getOnItemClickListener();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(MomentsMyAdapter.this, helper.itemView, helper.getAdapterPosition());
                }
            }
        });
        repostView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnItemClickListener onItemClickListener = getOnItemClickListener();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(MomentsMyAdapter.this, helper.itemView, helper.getAdapterPosition());
                }
            }
        });

        // Only photo taps reach the listener, and they are dropped when none is set; the add and
        // delete callbacks do nothing.
        photoLayout.setDelegate(new NinePhotoLayout.Delegate() {
            @Override
            public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                if(mPhotoLayoutListener != null){
                    mPhotoLayoutListener.onClickItem(ninePhotoLayout, view, position, models);
                }
            }

            @Override
            public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {

            }

            @Override
            public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {

            }
        });

        // Position is read at click time, so it stays correct if rows shift without rebinding.
        WidgetUtil.setRecyclerViewBlankClickListener(photoLayout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setOnItemClick(view, helper.getAdapterPosition());
            }
        });
    }

    public PhotoLayoutListener getPhotoLayoutListener() {
        return mPhotoLayoutListener;
    }

    /**
     * Passing null clears the listener, after which photo taps are ignored.
     */
    public void setPhotoLayoutListener(PhotoLayoutListener photoLayoutListener) {
        mPhotoLayoutListener = photoLayoutListener;
    }

    private void updateFollow(TextView followView, BeanMoment feedInfo) {
    }
}
