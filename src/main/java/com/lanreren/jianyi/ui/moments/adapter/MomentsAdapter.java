/*
 * Fills one list row per moment: author avatar, name, formatted time, text, comment and thumb-up
 * counts, thumb-up and forward icon state, address, and a nine-photo grid. When the moment
 * forwards another one, the grid and a quoted "@name:" text come from the forwarded moment inside
 * a padded, tinted box. Otherwise the moment's own images are shown and the quote is hidden. Photo
 * taps go to an optional PhotoLayoutListener, read at tap time. Clicks on the registered child
 * views go through the base adapter's child-click mechanism.
 */
package com.lanreren.jianyi.ui.moments.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanMoment;
import com.lanreren.jianyi.util.ImageLoadUtil;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.jianyi.util.TimeFormatUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;
import java.util.List;

public class MomentsAdapter extends BaseQuickAdapter<BeanMoment, BaseViewHolder> {
    /**
     * Fixed at construction and applied to every row to decide whether the delete view is visible.
     */
    private boolean mIsSelf = false;
    /**
     * Pixel value of 8 dp, computed on the first convert call and reused afterwards; 0 means not
     * yet computed (on a density-2.0 screen it becomes 16).
     */
    private int mRepostPadding = 0;
    private PhotoLayoutListener mPhotoLayoutListener;


    public MomentsAdapter(List<BeanMoment> data, boolean isSelf) {
        super(R.layout.item_moment, data);
        mIsSelf = isSelf;
        // Registering these ids makes taps on these views arrive as item child clicks at whatever
        // child-click listener the owner sets on this adapter.
        addChildClickViewIds(R.id.thumbUpTextView, R.id.commentTextView, R.id.forwardImageView,
                R.id.avatarImageView, R.id.nameTextView, R.id.deleteTextView);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanMoment item) {
        // The context is read through getContext() on the first bind, and the result is cached for
        // later rows.
        if (mRepostPadding == 0) {
            mRepostPadding = ScreenUtil.dp2px(getContext(), 8);
        }
        // Child clicks (ids registered in the constructor) reach the listener registered by
        // whoever owns this adapter. The delete view is shown only in the user's own list.
        ImageView avatarImageView = helper.getView(R.id.avatarImageView);
        ImageLoadUtil.loadNetImage(getContext(), item.getUserAvatar(), avatarImageView);
        helper.setText(R.id.nameTextView, item.getUserName());
        helper.setText(R.id.timeTextView, TimeFormatUtil.formatCommentTime(item.getCreateTime()));
        helper.setText(R.id.wordTextView, item.getWords());
        // Concatenating with "" selects the text overload of setText, so the count is shown as
        // digits rather than taken as a string resource id.
        helper.setText(R.id.commentTextView, item.getCommentCnt() + "");
        TextView thumbUpTextView = helper.getView(R.id.thumbUpTextView);
        thumbUpTextView.setText(item.getThumbUpCnt() + "");
        // Both branches set a drawable because rows are recycled; setting only one state would
        // leave a stale icon from the previous item.
        if (item.isThumbsUp()) {
            thumbUpTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_moment_has_thumb_up, 0, 0, 0);
        } else {
            thumbUpTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_moment_thumb_up, 0, 0, 0);
        }
        ImageView forwardImageView = helper.getView(R.id.forwardImageView);
        if (item.isForward()) {
            forwardImageView.setImageResource(R.drawable.ic_moment_has_forwarded);
        } else {
            forwardImageView.setImageResource(R.drawable.ic_moment_forward);
        }
        View deleteTextView = helper.getView(R.id.deleteTextView);
        if (mIsSelf) {
            deleteTextView.setVisibility(View.VISIBLE);
        } else {
            deleteTextView.setVisibility(View.GONE);
        }
        List<String> imagesList = null;
        // A non-null forwarded moment switches the row into quote mode: its images replace the
        // item's own, and its author and words fill the quote text.
        BeanMoment forwardItem = item.getForwardMoments();
        View repostContentLayout = helper.getView(R.id.repostContentLayout);
        if (forwardItem != null) {
            // Equal padding on all sides plus the background colour makes the forwarded content
            // look like a boxed quote.
            repostContentLayout.setPadding(mRepostPadding, mRepostPadding, mRepostPadding, mRepostPadding);
            repostContentLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bgColor));
            imagesList = forwardItem.getImages();
            String forwardName = forwardItem.getUserName();
            String repostTxt = "";
            // With a name, the quote starts with a mention line, e.g. name "Tom" and words "hi"
            // give "@Tom: \nhi"; with a null or empty name only the words are shown.
            if (!TextUtils.isEmpty(forwardName)) {
                repostTxt += "@" + forwardName + ": \n";
            }
            repostTxt += forwardItem.getWords();
            helper.setText(R.id.repostTextView, repostTxt);
            helper.getView(R.id.repostTextView).setVisibility(View.VISIBLE);
        } else {
            // Vertical padding and background colour are reset here so that a recycled row that
            // showed a forward loses its box.
            repostContentLayout.setPadding(mRepostPadding, 0, mRepostPadding, 0);
            repostContentLayout.setBackgroundColor(0);
            imagesList = item.getImages();
            helper.setText(R.id.repostTextView, "");
            helper.getView(R.id.repostTextView).setVisibility(View.GONE);
        }
        //地址区域
        String address = item.getAddress();
        // A null or empty address shows a fixed fallback text instead of a blank field.
        helper.setText(R.id.addressTextView, TextUtils.isEmpty(address) ? "没有位置信息" : address);
        //图片区域
        NinePhotoLayout photoLayout = helper.getView(R.id.photoLayout);
        // imagesList holds either the forwarded moment's images or the item's own, as chosen
        // above.
        photoLayout.setData((ArrayList) imagesList);
        // A new delegate is set on each bind and replaces the one from the row's previous item.
        // Because the listener field is read inside the callback, a listener set after binding
        // still receives taps.
        photoLayout.setDelegate(new NinePhotoLayout.Delegate() {
            @Override
            public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                // Without a registered listener, photo taps do nothing.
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

    }

    public PhotoLayoutListener getPhotoLayoutListener() {
        return mPhotoLayoutListener;
    }

    public void setPhotoLayoutListener(PhotoLayoutListener photoLayoutListener) {
        this.mPhotoLayoutListener = photoLayoutListener;
    }

    /**
     * Receives the tapped position and the full image list of the grid, so a viewer can open at
     * that image.
     */
    public interface PhotoLayoutListener {
        void onClickItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models);
    }

}
