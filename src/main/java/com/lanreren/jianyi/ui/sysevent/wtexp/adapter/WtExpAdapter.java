/*
 * Binds each BeanWtExp entry into a row showing the avatar, name, time, text, comment and share
 * counts, and a photo strip of up to three thumbnails. Taps on the count views, avatar and name go
 * to the base adapter's child-click listener. Taps on a photo go to an optional
 * PhotoLayoutListener, and taps on blank space in the strip count as an item click. refreshItem
 * swaps one entry, matched by id, and redraws only that row.
 */
package com.lanreren.jianyi.ui.sysevent.wtexp.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanWtExp;
import com.lanreren.jianyi.widget.SparkAvatarView;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.util.WidgetUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;
import java.util.List;

public class WtExpAdapter extends BaseQuickAdapter<BeanWtExp, BaseViewHolder> {
    /**
     * While true, convert fills the avatar from the head thumbnail with a null second argument.
     */
    private boolean mAvatarPlain = true;
    private PhotoLayoutListener mPhotoLayoutListener;
    private int mRepostPadding = 0;

    public WtExpAdapter(List<BeanWtExp> data) {
        super(R.layout.item_wt_exp, data);
        mAvatarPlain = true;
        // Registering these ids sends their taps to the child-click listener instead of the
        // whole-row click.
        addChildClickViewIds(R.id.commentCntView, R.id.shareCntView, R.id.avatarLayout, R.id.nameTextView);
    }

    /**
     * A null moment is ignored. The given position is used only if it is in range and holds the
     * same id. Otherwise the list is scanned for the first matching id. For example, position 5 on
     * a three-item list falls back to the scan, and if no id matches, nothing changes.
     */
    public void refreshItem(int position, BeanWtExp moment) {
        if (moment == null) {
            return;
        }
        long momentId = moment.getId();
        if (position < 0 || getItemCount() <= position || getItem(position).getId() != momentId) {
            position = -1;
        }
        if (position == -1) {
            for (int i = 0; i < getItemCount(); i++) {
                if (getItem(i).getId() == momentId) {
                    position = i;
                    break;
                }
            }
        }
        if (position >= 0) {
            // The backing list is updated before notifyItemChanged so the rebind reads the new
            // entry.
            getData().set(position, moment);
            notifyItemChanged(position);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanWtExp item) {
        SparkAvatarView avatarLayout = (SparkAvatarView) helper.getView(R.id.avatarLayout);
        TextView wordTextView = (TextView) helper.getView(R.id.wordTextView);

        if (mAvatarPlain) {
            avatarLayout.setup(item.getHead_thumb(), null);
        }
        helper.setText(R.id.nameTextView, JeUtil.getPersonName(item.getNickname(), item.getReal_name(), true));
        helper.setText(R.id.timeTextView, TimeFormatUtil.formatMomentTime(item.getCreate_time()));
        wordTextView.setText(item.getContent());
        helper.setText(R.id.commentCntView, item.getEveluation_cnt() + "");
        helper.setText(R.id.shareCntView, item.getShare_cnt() + "");
        
        // Visibility depends on this comma-split list, not on the trimmed thumbnail list.
        ArrayList<String> images = (ArrayList<String>) JeStringUtil.parseStringList(item.getImages(), ",");
        NinePhotoLayout photoLayout = (NinePhotoLayout) helper.getView(R.id.photoLayout);
        ArrayList<String> items = JeUtil.adjustPicsToThumb(images, 100, 100, true);
        // Show at most three thumbnails
        if (items.size() > 3) {
            // A subList is only a view of the original list, so it is copied into a new ArrayList.
            // With five images, for example, the first three are kept.
            List<String> remove = items.subList(0, 3);
            items = new ArrayList<>(remove);
        }
        photoLayout.setData(items);
        if (images.isEmpty()) {
            photoLayout.setVisibility(View.GONE);
        } else {
            photoLayout.setVisibility(View.VISIBLE);
        }
        // Rows are recycled, so the delegate is set again on every bind. Delete and add taps do
        // nothing.
        photoLayout.setDelegate(new NinePhotoLayout.Delegate() {
            @Override
            public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                if (mPhotoLayoutListener != null) {
                    mPhotoLayoutListener.onClickItem(ninePhotoLayout, view, position, models);
                }
            }

            @Override
            public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
            }

            @Override
            public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {
            }
        });
        // The position is read once per bind, so the blank-click lambda reports the value from
        // this row's latest bind.
        int pos = helper.getAdapterPosition();
        WidgetUtil.setRecyclerViewBlankClickListener(photoLayout, v -> setOnItemClick(v, pos));
    }

    public PhotoLayoutListener getPhotoLayoutListener() {
        return mPhotoLayoutListener;
    }

    public void setPhotoLayoutListener(PhotoLayoutListener photoLayoutListener) {
        mPhotoLayoutListener = photoLayoutListener;
    }

    /**
     * Set through setPhotoLayoutListener; while it is null, photo taps are dropped.
     */
    public interface PhotoLayoutListener {
        void onClickItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models);
    }
}
