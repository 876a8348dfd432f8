/*
 * Callbacks for the video catalogue, loaded in two levels: the chapters of a course, then the
 * sections under one chapter.
 */
package com.lanreren.jianyi.ui.course.view;

import com.lanreren.jianyi.model.BeanChaptersChildList;
import com.lanreren.jianyi.model.BeanChaptersPageList;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface CourseChapterSectionDescentView extends BaseView{



    // 视频目录- 获取章
    void onGetDecentChapters(boolean success, int code, String msg, int page,
                            int totalPage, int totalCount, long courseId, long chapterId,
                            List<BeanChaptersPageList> data);

    // 视频目录- 获取节
    void onGetDecentSections(boolean success, int code, String msg, int page,
                             int totalPage, int totalCount, long courseId, long chapterId,
                             List<BeanChaptersChildList> data);

}
