/*
 * Binds the user's own comments: each row shows the current user's nickname from JeUserUtil, the
 * comment text and a short date cut from the creation time. The name view is registered for child
 * clicks, so the host screen handles taps on it.
 */
package com.lanreren.jianyi.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanMyCommentPageList;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.user.JeUserUtil;

import java.util.List;

/**
 * 我的评论列表 适配器
 */
public class AdpaterMyComment extends BaseQuickAdapter<BeanMyCommentPageList, BaseViewHolder> {

    public AdpaterMyComment(List<BeanMyCommentPageList> data) {
        super(R.layout.content_my_comments, data);
        addChildClickViewIds(R.id.content_my_comments_name);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BeanMyCommentPageList item) {
        // The nickname comes from the logged-in user, not from the comment item, so every row
        // shows the same name.
        BeanUser user = JeUserUtil.getUser();
        holder.setText(R.id.content_my_comments_name, user.getNickname());
        holder.setText(R.id.content_my_comments_content, item.getContent());
        try {
            String createTime = item.getCreateTime();
            // substring(5,10) keeps characters 5 to 9, turning "yyyy-MM-dd..." into "MM-dd". A
            // null or short time throws, and the empty catch leaves the view unchanged.
            holder.setText(R.id.content_my_comments_time, createTime.substring(5,10));
        }catch (Exception e){
        }

    }
}
