/*
 * Drives the main moments feed: convert binds each BeanMoment into an item_moment_main row with
 * author, text, counters and follow state, plus either the moment's own photos or, for a repost,
 * the forwarded moment's text and photos. Child views registered in the constructor report taps
 * through the adapter's child-click listener. Taps on the body text, the repost text and the photo
 * grid's blank area go through the item-click path. The refresh methods change the data list in
 * place and then notify, so the next convert shows the change, while mContentType and mAvatarPlain
 * are set once at construction and shape every row alike.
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

public class MomentsMainAdapter extends BaseQuickAdapter<BeanMoment, BaseViewHolder> {

    /**
     * Feed kinds passed as contentType; only MOMENT_FOLLOW changes binding, by hiding the follow
     * button in updateFollow.
     */
    public static final int MOMENT_RECOMMEND = 1;
    public static final int MOMENT_FOLLOW = 2;
    public static final int MOMENT_ALL = 3;

    /**
     * Receives taps on photos in the grid; it may stay null, in which case those taps are dropped.
     */
    private PhotoLayoutListener mPhotoLayoutListener;
    private int mContentType;

    public interface PhotoLayoutListener {
        void onClickItem(NinePhotoLayout photoLayout, View clickedView, int index, ArrayList<String> images);
    }

    /**
     * When true, rows pass null instead of the author's star-fire info to the avatar and hide the
     * grade label.
     */
    private boolean mAvatarPlain = false;
    /**
     * Repost box padding in pixels, 8dp converted on the first convert call; zero means it is not
     * yet computed.
     */
    private int mRepostPadding = 0;

    public MomentsMainAdapter(List<BeanMoment> data, int contentType) {
        super(R.layout.item_moment_main, data);
        mContentType = contentType;
        // These children are registered so BaseQuickAdapter sends their taps to the child-click
        // listener instead of the item-click listener.
        addChildClickViewIds(R.id.thumbUpTextView, R.id.commentTextView, R.id.forwardImageView, R.id.forwardTextView,
                R.id.avatarLayout, R.id.nameTextView, R.id.followTextView, R.id.moreActionView);
    }

    public MomentsMainAdapter(List<BeanMoment> data, int contentType, boolean avatarPlain) {
        this(data, contentType);
        mAvatarPlain = avatarPlain;
    }

    /**
     * Sets the attention flag on every moment by the given client, since one author can own
     * several rows, then redraws all rows. clientId must be non-null because equals is called on
     * it.
     */
    public void refreshAttention(boolean isAttention, String clientId){
        for (BeanMoment moment : getData()) {
            if(clientId.equals(moment.getClientId())){
                moment.setAttention(isAttention);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces a moment, treating position as a hint: if it is past the end or holds another id,
     * the list is scanned for the first moment with the same id. Example: position 5 in a 3-item
     * list becomes -1, then the scan finds the id at index 1 and row 1 is replaced and redrawn. A
     * null moment or no matching id changes nothing, and every item needs a non-null id.
     */
    public void refreshItem(int position, BeanMoment moment) {
        if (moment == null) {
            return;
        }
        String momentId = moment.getId();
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
            getData().set(position, moment);
            notifyItemChanged(position);
        }
    }

    /**
     * Uses the same position-hint lookup as refreshItem, but sets the thumbs-up flag and count on
     * the existing object instead of replacing it, then redraws only that row.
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

        // The conversion needs a context, so it runs on the first bind and the result is cached in
        // the field for later rows.
        if (mRepostPadding == 0) {
            mRepostPadding = ScreenUtil.dp2px(getContext(), 8f);
        }
        SparkAvatarView sparkAvatarView = helper.getView(R.id.avatarLayout);
        TextView wordView = helper.getView(R.id.wordTextView);
        TextView repostView = helper.getView(R.id.repostTextView);

        if(mAvatarPlain){
            sparkAvatarView.setup(item.getUserAvatar(), null);
        }else {
            sparkAvatarView.setup(item.getUserAvatar(), item.getAuthorStarFireInfo());
        }

        helper.setText(R.id.nameTextView, item.getUserName());
        helper.setText(R.id.timeTextView, TimeFormatUtil.formatMomentTime(item.getCreateTime()));
        wordView.setText(item.getWords());
        helper.setText(R.id.commentTextView, item.getCommentCnt() + "");

        if(mAvatarPlain){
            helper.setVisible(R.id.gradeTextView, false);
        }else{
            String authorGrateName = item.getAuthorGradeName();
            // A missing or empty grade name falls back to the "新人" label.
            authorGrateName = TextUtils.isEmpty(authorGrateName) ? "新人" : authorGrateName;
            helper.setText(R.id.gradeTextView, authorGrateName);
        }

        TextView followView = helper.getView(R.id.followTextView);
        updateFollow(followView, item);

        TextView thumbUpView = helper.getView(R.id.thumbUpTextView);
        thumbUpView.setText(item.getThumbUpCnt() + "");
        // Both branches set the drawable, because a recycled row would otherwise keep the previous
        // moment's icon.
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

        // For a repost the grid shows the forwarded moment's images in place of the item's own.
        List<String> pics = item.getImages();
        BeanMoment forword = item.getForwardMoments();
        View repostContentLayout = helper.getView(R.id.repostContentLayout);
        if (forword != null) {
            // Full padding and a background mark the repost box; the else branch restores
            // horizontal-only padding and a transparent background, so a recycled row does not
            // keep the boxed look.
            repostContentLayout.setPadding(mRepostPadding, mRepostPadding, mRepostPadding, mRepostPadding);
            repostContentLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bgColor));
            pics = forword.getImages();
            String nickName = forword.getUserName();
            // Example: nickname "name" and words "hi" give "@name: hi"; an empty nickname gives
            // just "hi".
            String prefix = TextUtils.isEmpty(nickName) ? "" : "@" + nickName + ": ";
            repostView.setText(prefix + forword.getWords());
            repostView.setVisibility(View.VISIBLE);
        } else {
            repostContentLayout.setPadding(mRepostPadding, 0, mRepostPadding, 0);
            repostContentLayout.setBackgroundColor(Color.TRANSPARENT);
            repostView.setText("");
            repostView.setVisibility(View.GONE);
        }

        TextView addressTextView = helper.getView(R.id.addressTextView);
        MomentsUtil.setAddressView(addressTextView, item.getAddress());

        NinePhotoLayout photoLayout = helper.getView(R.id.photoLayout);
        photoLayout.setData(JeUtil.adjustPicsToThumb((ArrayList<String>) pics, 100, 100, true));
        // Taps on the body text and the repost text go to the item-click listener with the current
        // adapter position, so they act like a tap on the row itself.
        wordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnItemClickListener onItemClickListener = getOnItemClickListener();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(MomentsMainAdapter.this, helper.itemView, helper.getAdapterPosition());
                }
            }
        });
        repostView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnItemClickListener onItemClickListener = getOnItemClickListener();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(MomentsMainAdapter.this, helper.itemView, helper.getAdapterPosition());
                }
            }
        });

        // Only taps on an existing photo are forwarded, with its index and the full list; the add
        // and delete callbacks do nothing here.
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

        // The position is captured when the row is bound and handed to setOnItemClick when the
        // blank-area listener fires.
        final int itemPos = helper.getAdapterPosition();
        WidgetUtil.setRecyclerViewBlankClickListener(photoLayout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setOnItemClick(view, itemPos);
            }
        });
    }

    /**
     * In the follow feed the button is INVISIBLE, so it keeps its space; elsewhere text, color and
     * background switch between the followed style and the "+关注" style.
     */
    private void updateFollow(TextView followView, BeanMoment feedInfo) {
        if(mContentType == MOMENT_FOLLOW){
            followView.setVisibility(View.INVISIBLE);
        }else{
            if(feedInfo.isAttention()){
                followView.setText("已关注");
                followView.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorTheme));
                followView.setBackgroundResource(R.drawable.shape_rd_stroke_theme);
            }else{
                followView.setText("+关注");
                followView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                followView.setBackgroundResource(R.drawable.shape_rd_theme_20);
            }
        }
    }

    public PhotoLayoutListener getPhotoLayoutListener() {
        return mPhotoLayoutListener;
    }

    /**
     * Replaces any earlier listener; passing null stops photo taps from being reported.
     */
    public void setPhotoLayoutListener(PhotoLayoutListener photoLayoutListener) {
        mPhotoLayoutListener = photoLayoutListener;
    }
}
