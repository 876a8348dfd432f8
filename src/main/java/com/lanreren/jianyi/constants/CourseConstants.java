/*
 * Keys for passing course, chapter, section and play data, recommend codes, play-list limits and
 * the course tab indexes with their titles.
 */
package com.lanreren.jianyi.constants;

public interface CourseConstants {

    String EXTRA_CHAPTER_ID = "chapter_id";
    String EXTRA_COURSE_INFO = "course_info";
    String EXTRA_COURSE_TEACHER = "course_teacher";
    String EXTRA_MEDIA_LIST = "media_list";
    String EXTRA_PLAY_POS = "play_pos";
    String EXTRA_PLAY_PROGRESS = "play_progress";
    String EXTRA_SECTION_ID = "section_id";
    String EXTRA_FROM_REMOTE = "from_remote";

    String RECOMMEND_NORMAL = "0";
    String RECOMMEND_HOT = "1";
    String RECOMMEND_TOP = "2";

    int MAX_PLAY_LIST_COUNT = 100;
    String KEY_HTML_DEPEND_CHAPTER = "depend_chapter";
    int MAX_TRY_COUNT = 2;

    int TAB_INDEX_DETAIL = 0;
    int TAB_INDEX_PLAY_LIST = 1;
    int TAB_INDEX_COMMENT = 2;
    int TAB_INDEX_JOTTING = 3;

    /**
     * Titles are indexed by the TAB_INDEX values, e.g. TAB_INDEX_COMMENT 2 picks "评论"; reordering
     * either side breaks the pairing.
     */
    String[] TAB_STRINGS = new String[]{"详情", "章节", "评论", "笔记"};

}
