/*
 * Binds evaluation items to comment rows. Each row shows the commenter's name and avatar from
 * item.getClient(), the content, a formatted creation time, a star rating taken from the score,
 * and an optional teacher reply. The constructor registers the avatar, name, stars and content
 * layout as child-click targets, so the owner's child-click listener receives taps on them.
 */
package com.lanreren.jianyi.ui.course.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanEvaluationPageList;
import com.lanreren.jianyi.widget.SparkAvatarView;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.willy.ratingbar.BaseRatingBar;

import java.util.List;

public class CourseCommentAdapter extends BaseQuickAdapter<BeanEvaluationPageList, BaseViewHolder> {
    public CourseCommentAdapter(List<BeanEvaluationPageList> list) {
        super(R.layout.content_course_comments, list);
        addChildClickViewIds(R.id.content_course_comments_img,
                R.id.content_course_comments_name,
                R.id.content_course_comments_star,
                R.id.contentLayout);
    }

    @Override
    protected void convert(BaseViewHolder holder, BeanEvaluationPageList item) {
        holder.setText(R.id.content_course_comments_name,
                item.getClient().getNickname());
        holder.setText(R.id.content_course_comments_content,
                item.getContent());
        // A time string that fails to format is ignored, and the time view keeps whatever text it
        // already had.
        try {
            String time = item.getCreateTime();
            time = TimeFormatUtil.formatToCommon4Year(time);
            holder.setText(R.id.content_course_comments_time, time);
        } catch (Exception e) {
        }

        ((BaseRatingBar)holder.getView(R.id.content_course_comments_star)).setRating((float) item.getScore());

        SparkAvatarView avatarView = holder.getView(R.id.content_course_comments_img);
        avatarView.setup(item.getClient().getHeadThumb(), item.getClient().getSparkInfo());

        TextView teacherReplyTV = holder.getView(R.id.reply1TextView);
        View replyLayout = holder.getView(R.id.replyLayout);
        String teacherReply = item.getReply();
        // Empty or null replies hide the whole reply block. Visibility is set in both branches
        // because rows are recycled.
        if (TextUtils.isEmpty(teacherReply)) {
            replyLayout.setVisibility(View.GONE);
        } else {
            replyLayout.setVisibility(View.VISIBLE);
            teacherReplyTV.setText("讲师: " + teacherReply);
        }
    }
}
