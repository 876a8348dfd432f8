/*
 * Binds each topic moment into a list_topic_pic row: a cover picture, the initiator's avatar and
 * name, the topic text and a thumb-up count, with no click handling of its own.
 */
package com.lanreren.jianyi.ui.moments.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanMomentOfTopic;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.util.JeTextUtil;

import java.util.List;

public class MomentOfTopicAdapter extends BaseQuickAdapter<BeanMomentOfTopic, BaseViewHolder> {

    public MomentOfTopicAdapter(List<BeanMomentOfTopic> data) {
        super(R.layout.list_topic_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanMomentOfTopic item) {
        ImageView coverImageView = (ImageView) helper.getView(R.id.coverImageView);
        ImageView initiatorAvatarView = (ImageView) helper.getView(R.id.initiatorAvatarView);

        // The cover is the first image only; a null or empty image list leaves the URL null, and
        // that null is passed to ImageLoadUtil unchanged.
        String coverImageUrl = null;
        if(item.getImages()!= null && item.getImages().size() > 0){
            coverImageUrl = item.getImages().get(0);
        }
        ImageLoadUtil.loadImage(getContext(), coverImageUrl, coverImageView);
        ImageLoadUtil.loadImage(getContext(), item.getUserAvatar(), initiatorAvatarView);

        helper.setText(R.id.topicTextView, item.getWords());
        helper.setText(R.id.initiatorNameView, item.getUserName());

        // The count goes through JeTextUtil.getCntString and gets the "人" suffix appended.
        String cntString = JeTextUtil.getCntString(item.getThumbUpCnt()) + "人";
        helper.setText(R.id.thumbUpCntTextView, cntString);
    }
}
