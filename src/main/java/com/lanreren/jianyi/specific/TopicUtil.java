/*
 * Small view and text helpers for topic screens. They fill a watch-count label, show or hide a hot
 * badge, and build the plain-text messages used when sharing a topic or a moment.
 */
package com.lanreren.jianyi.specific;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanreren.jianyi.model.BeanMoment;
import com.lanreren.jianyi.model.BeanTopic;
import com.lanreren.jianyi.model.BeanTopicBrief;
import com.lanreren.libshare.util.JeTextUtil;

public class TopicUtil {
    public static void updateWatchCntView(TextView watchCntTextView, int watchCnt){
        // The count is formatted by JeTextUtil.getCntString before the fixed suffix is appended.
        watchCntTextView.setText(JeTextUtil.getCntString(watchCnt)+"人围观");
    }

    public static void updateHotView(ImageView imageView, Boolean isHot){
        // A null Boolean counts as not hot; GONE also frees the badge's layout space.
        if (isHot != null && isHot){
            imageView.setVisibility(View.VISIBLE);
        }
        else{
            imageView.setVisibility(View.GONE);
        }
    }

    public static String getTopicShareMsg(BeanTopic beanTopic){
        StringBuilder builder = new StringBuilder();
        builder.append("讨论条数: ").append(beanTopic.getMomentsCnt())
                .append("\n围观人数: ").append(beanTopic.getAttentionCnt());
        return builder.toString();
    }

    public static String getMomentOfTopicShareMsg(BeanMoment moment){
        // Only the first linked topic is named, so the moment must have at least one topic or
        // get(0) throws.
        String topicName = moment.getTopics().get(0).getTitle();

        StringBuilder builder = new StringBuilder();
        builder.append("发表人: ").append(moment.getUserName())
                .append("\n点赞数: ").append(moment.getThumbUpCnt())
                .append("\n话题: ").append(topicName);
        return builder.toString();
    }
}
