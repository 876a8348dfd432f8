package com.lanreren.jianyi.ui.course.view;

import com.lanreren.jianyi.model.BeanChaptersChildList;
import com.lanreren.jianyi.model.BeanChaptersPageList;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Callbacks for loading the video catalogue in two levels, chapters then the sections under a
 * chapter.
 */
public interface CourseChapterSectionDescentView extends BaseView{



    // 视频目录- 获取章
    void onGetDecentChapters(boolean success, int code, String msg, int type,
                            int pageIndex, int totalPage, long prdId, long parentId,
                            List<BeanChaptersPageList> data);

    // 视频目录- 获取节
    void onGetDecentSections(boolean success, int code, String msg, int type,
                             int pageIndex, int totalPage, long moduleId, long parentId,
                             List<BeanChaptersChildList> data);

}
