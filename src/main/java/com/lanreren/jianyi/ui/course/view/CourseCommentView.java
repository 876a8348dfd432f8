/*
 * Callbacks for course reviews: a paged list, a new review and a reply to one review.
 */
package com.lanreren.jianyi.ui.course.view;

import com.lanreren.jianyi.model.BeanEvaluationPageList;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface CourseCommentView extends BaseView {


    // 课程评论 - 获取列表
    void onGetCommentList(boolean success, int code,  String errMsg,
                          int page, int totalPage, int totalCount,
                          List<BeanEvaluationPageList> data);

    // 课程评论- 发表评论
    void onAddComment(boolean success, int code, String errMsg, BeanEvaluationPageList data);

    //课程评论- 评论回复
    void onReplyComment(boolean success, int code, String errMsg, String content, String commentId, int pos);

}
