/*
 * Binds a person's moments into item_person_moment rows and keeps the list in step with changes
 * made elsewhere. The refresh methods change the adapter's own data list and then notify only the
 * affected rows, so callers pass the new state plus a position hint. convert fills author, time,
 * words, counts and the like and forward icons. It switches the repost block between a forwarded
 * moment's text and images and the item's own images. Photo taps inside the grid go to an optional
 * PhotoLayoutListener, while the like, comment, forward and delete views use the base adapter's
 * child-click handling.
 */
package com.lanreren.jianyi.ui.person.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanMoment;
import com.lanreren.jianyi.widget.SparkAvatarView;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人动态
 */
public class PersonMomentsAdapter extends BaseQuickAdapter<BeanMoment, BaseViewHolder> {
    private boolean mIsSelf;
    /**
     * Repost block padding in pixels; 0 means not yet computed, and convert fills it from 8dp on
     * the first bind because the conversion needs a Context.
     */
    private int mRepostPadding = 0;

    private PhotoLayoutListener mPhotoLayoutListener;

    /**
     * Called when a photo in a row's grid is tapped, with the tapped position and that grid's full
     * photo list.
     */
    public interface PhotoLayoutListener {
        public void onClickItem(NinePhotoLayout photoLayout, View view, int pos, ArrayList<String> photos);
    }

    public PersonMomentsAdapter(@Nullable List<BeanMoment> data, boolean self) {
        super(R.layout.item_person_moment, data);
        mIsSelf = self;
        addChildClickViewIds(R.id.thumbUpTextView, R.id.commentTextView, R.id.forwardImageView, R.id.forwardTextView, R.id.deleteTextView);
    }


    /**
     * Sets the follow flag on every moment whose clientId matches and then redraws the whole list,
     * because that author's moments can sit at any number of positions; clientId must not be null
     * since equals is called on it.
     */
    public void refreshAttention(boolean isAttention, String clientId) {
        for (BeanMoment moment : getData()) {
            if (clientId.equals(moment.getClientId())) {
                moment.setAttention(isAttention);
            }
        }
        notifyDataSetChanged();
    }

    public void refreshThumbUp(String momentId, int position, boolean isThumbsUp, int thumbUpCount) {
        if (momentId == null) {
            return;
        }
        // The caller's position is only a hint: it is kept when it is in range and the item there
        // has the same id, otherwise a scan takes the first item with that id. With 5 items and a
        // hint of 7, for example, the hint becomes -1 and the scan runs.
        if (getItemCount() <= position) {    // 放在index位置错误，再搜索一次
            position = -1;
        } else if (!getItem(position).getId().equals(momentId)) {
            position = -1;
        }
        if (position == -1) {
            for (int i = 0; i < getItemCount(); i++) {
                if (getItem(i).getId().equals(momentId)) {
                    position = i;
                    break;
                }
            }
        }

        // When no item has the id, nothing is changed and no row is redrawn.
        if (position >= 0) {
            BeanMoment version = getItem(position);
            version.setThumbsUp(isThumbsUp);
            version.setThumbUpCnt(thumbUpCount);
            notifyItemChanged(position);
        }
    }

    /**
     * Uses the same hint-then-scan lookup by id as refreshThumbUp, then swaps the whole object
     * into the data list and redraws only that row.
     */
    public void refreshItem(int index, BeanMoment newMoment) {
        if (newMoment == null) {
            return;
        }

        String momentId = newMoment.getId();
        if (getItemCount() <= index) {
            index = -1;
        } else if (!getItem(index).getId().equals(momentId)) {
            index = -1;
        }

        if (index == -1) {
            for (int i = 0; i < getItemCount(); i++) {
                if (getItem(i).getId().equals(momentId)) {
                    index = i;
                    break;
                }
            }
        }
        if (index >= 0) {
            List<BeanMoment> data = getData();
            data.set(index, newMoment);
            notifyItemChanged(index);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BeanMoment item) {
        // The padding is computed once and reused for all later binds.
        if (mRepostPadding == 0) {
            mRepostPadding = ScreenUtil.dp2px(getContext(), 8.0F);
        }

        SparkAvatarView avatarLayout = holder.getView(R.id.avatarLayout);
        avatarLayout.setup(item.getUserAvatar(), null);

        // The grade and follow views are hidden for every row in this list.
        holder.setVisible(R.id.gradeTextView, false);
        holder.setText(R.id.nameTextView, item.getUserName());
        holder.setText(R.id.timeTextView, TimeFormatUtil.formatCommentTime(item.getCreateTime()));
        holder.setText(R.id.wordTextView, item.getWords());
        holder.setText(R.id.commentTextView, "" + item.getCommentCnt());
        holder.setGone(R.id.followTextView, true);

        TextView thumbUpTextView = holder.getView(R.id.thumbUpTextView);
        thumbUpTextView.setText("" + item.getThumbUpCnt());
        // Each branch sets an icon, so a recycled row never keeps the previous item's liked state.
        if (item.isThumbsUp()) {
            thumbUpTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_moment_has_thumb_up, 0, 0, 0);
        } else {
            thumbUpTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_moment_thumb_up, 0, 0, 0);
        }

        ImageView forwardImageView = holder.getView(R.id.forwardImageView);
        TextView forwardTextView = holder.getView(R.id.forwardTextView);
        if (item.isForward()) {
            forwardImageView.setImageResource(R.drawable.ic_moment_has_forwarded);
            forwardTextView.setText("已转发");
        } else {
            forwardImageView.setImageResource(R.drawable.ic_moment_forward);
            forwardTextView.setText("转发");
        }

        ArrayList<String> images = null;
        final BeanMoment forwardedMoment = item.getForwardMoments();
        View repostContentLayout = holder.getView(R.id.repostContentLayout);
        // A forward gets full padding and a shaded background and shows the original moment's
        // images and text; a plain moment keeps only side padding, clears the background, hides
        // the repost text and shows its own images.
        if (forwardedMoment != null) {
            repostContentLayout.setPadding(mRepostPadding, mRepostPadding,
                    mRepostPadding, mRepostPadding);
            repostContentLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bgColor));
            // The cast requires getImages to return an ArrayList at run time, or a
            // ClassCastException is thrown.
            images = (ArrayList<String>) forwardedMoment.getImages();

            String repostName = forwardedMoment.getUserName();
            String name = "";
            // The "@name: " prefix is added only when the original author's name is non-empty, so
            // a missing name shows just the words.
            if (!TextUtils.isEmpty(repostName)) {
                name = "@" + repostName + ": ";
            }
            holder.setText(R.id.repostTextView, name + forwardedMoment.getWords());
            holder.getView(R.id.repostTextView).setVisibility(View.VISIBLE);
        } else {
            repostContentLayout.setPadding(mRepostPadding, 0,
                    mRepostPadding, 0);
            repostContentLayout.setBackgroundColor(Color.TRANSPARENT);
            images = (ArrayList<String>) item.getImages();
            holder.setText(R.id.repostTextView, "");
            holder.getView(R.id.repostTextView).setVisibility(View.GONE);
        }

        String address = item.getAddress();
        if (TextUtils.isEmpty(address)) {
            address = "没有位置信息";
        }
        holder.setText(R.id.addressTextView, address);

        NinePhotoLayout photoLayout = holder.getView(R.id.photoLayout);
        photoLayout.setData(JeUtil.adjustPicsToThumb(images, 100, 100, true));
        // A new delegate is set on each bind, and it reads mPhotoLayoutListener only when tapped,
        // so a listener set after binding still gets clicks and nothing is called while it is
        // null; add and delete taps are ignored.
        photoLayout.setDelegate(new NinePhotoLayout.Delegate() {
            @Override
            public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                if (mPhotoLayoutListener != null) {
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
    }

    public PhotoLayoutListener getPhotoLayoutListener() {
        return mPhotoLayoutListener;
    }

    public void setPhotoLayoutListener(PhotoLayoutListener photoLayoutListener) {
        mPhotoLayoutListener = photoLayoutListener;
    }
}
