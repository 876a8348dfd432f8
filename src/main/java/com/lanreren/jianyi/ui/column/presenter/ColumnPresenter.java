/*
 * Fetches the column's "Liu" course content for a ColumnView by chaining other presenters.
 * getColumnLiuId resolves the course and chapter ids. It reads them from AppDataCache first, and
 * otherwise from the "liuCourse" remote config, which it parses and caches. The section-list and
 * single-section requests wait on that lookup, then give the ids to a new
 * CourseChapterSectionDescentPresenter or CourseListPresenter. Every result is forwarded to
 * mColumnView, so setColumnView must be called before any request. The latest-section request
 * skips the id lookup and goes straight to ColumnWorkPresenter.
 */
package com.lanreren.jianyi.ui.column.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.cache.AppDataCache;
import com.lanreren.jianyi.model.BeanChaptersChildList;
import com.lanreren.jianyi.model.BeanChaptersPageList;
import com.lanreren.jianyi.model.BeanLiuCourseInfo;
import com.lanreren.jianyi.ui.column.model.ColumnModel;
import com.lanreren.jianyi.ui.column.view.ColumnLiuIdView;
import com.lanreren.jianyi.ui.column.view.ColumnView;
import com.lanreren.jianyi.ui.course.presenter.CourseChapterSectionDescentPresenter;
import com.lanreren.jianyi.ui.course.presenter.CourseListPresenter;
import com.lanreren.jianyi.ui.course.view.CourseChapterSectionDescentView;
import com.lanreren.jianyi.ui.course.view.CourseSectionByIdView;
import com.lanreren.jianyi.ui.mywork.presenter.ColumnWorkPresenter;
import com.lanreren.jianyi.ui.mywork.view.ColumnWorkView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.common.presenter.ConfigPresenter;
import com.lanreren.libshare.common.view.ConfigView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ColumnPresenter extends BasePresenter {
    private ColumnModel mModel;
    private ColumnView mColumnView;
    /**
     * Shared parser, used inside the config callback to turn the content string into a
     * BeanLiuCourseInfo.
     */
    final Gson gson = new Gson();

    public ColumnPresenter() {
        mModel = new ColumnModel();
    }

    public void setColumnView(ColumnView columnView) {
        this.mColumnView = columnView;
    }

    /**
     * On a cache hit the callback runs at once with code CODE_FROM_MEMORY and an empty message;
     * otherwise it runs when the config request returns. Only the network path writes the cache,
     * so later calls are answered from memory.
     */
    public void getColumnLiuId(ColumnLiuIdView callback) {
        BeanLiuCourseInfo info = AppDataCache.getInstance().getColumnLiuIdInfo();
        if (null != info) {
            callback.onGetColumnLiuCourseId(true, JeConstants.CODE_FROM_MEMORY, "", info);
        } else {
            new ConfigPresenter().getConfigWhat("liuCourse", new ConfigView() {
                @Override
                public void onGetConfigWhat(boolean success, int code, String message, String keyword, String content) {
                    if (success) {
                        // TypeToken hands Gson the target type; for this non-generic class it
                        // gives the same result as passing BeanLiuCourseInfo.class.
                        Type type = new TypeToken<BeanLiuCourseInfo>() {
                        }.getType();
                        BeanLiuCourseInfo result = gson.fromJson(content, type);
                        // clientId arrives as one comma-separated string. Each piece is parsed as
                        // a long, so "3,7" becomes [3, 7], and the list is stored on the bean
                        // before it is cached.
                        List<Long> cIdList = new ArrayList<>();
                        List<String> array = JeStringUtil.parseStringList(result.getClientId(), ",");
                        for (String s : array) {
                            cIdList.add(Long.parseLong(s));
                        }
                        result.setClientIdList(cIdList);
                        AppDataCache.getInstance().saveColumnLiuCourse(result);
                        callback.onGetColumnLiuCourseId(true, code, message, result);
                    } else {
                        // A failure passes a null bean and caches nothing, so the next call tries
                        // the config request again.
                        callback.onGetColumnLiuCourseId(false, code, message, null);
                    }

                }
            });
        }
    }

    /**
     * pn and ps pass unchanged to the section query once the ids are known; the failure report
     * echoes pn as its page and sends zeros for the totals.
     */
    public void getColumnLiuSections(int pn, int ps) {
        getColumnLiuId(new ColumnLiuIdView() {
            @Override
            public void onGetColumnLiuCourseId(boolean success, int code, String message, BeanLiuCourseInfo data) {
                if (success) {
                    realGetColumnLiuSections(data.getCourseId(), data.getCourseChapterId(), pn, ps);
                } else {
                    // data is null when the config lookup failed
                    mColumnView.onGetColumnLiuSections(false, code, message, data == null ? 0 : data.getCourseId(),
                            data == null ? 0 : data.getCourseChapterId(), pn, 0, 0, null);
                }
            }
        });
    }

    private void realGetColumnLiuSections(long courseId, long chapterId, int pn, int ps) {
        CourseChapterSectionDescentPresenter presenter = new CourseChapterSectionDescentPresenter();
        presenter.setChapterSectionDescentView(new CourseChapterSectionDescentView() {
            @Override
            public void onGetDecentSections(boolean success, int code, String message, int page, int totalPage, int totalCount, long courseId, long courseChapterId,
                                            List<BeanChaptersChildList> list) {
                // The course and chapter ids forwarded here are the ones the sub-presenter's
                // callback reports, which shadow this method's parameters.
                mColumnView.onGetColumnLiuSections(success, code, message, courseId, courseChapterId, page, totalPage, totalCount, list);
            }

            // Only section results are forwarded to the view; the chapter callback is left empty.
            @Override
            public void onGetDecentChapters(boolean success, int code, String message, int page, int totalPage, int totalCount, long courseId,
                                            long courseChapterId, List<BeanChaptersPageList> list) {

            }


        });
        presenter.getDecentSections(courseId, chapterId, pn, ps);
    }

    public void getColumnLiuSectionById(long id) {
        getColumnLiuId(new ColumnLiuIdView() {
            @Override
            public void onGetColumnLiuCourseId(boolean success, int code, String message, BeanLiuCourseInfo data) {
                if (success) {
                    realGetColumnLiuSectionById(data.getCourseId(), data.getCourseChapterId(), id);
                } else {
                    // data is null when the config lookup failed
                    mColumnView.onGetColumnLiuSectionById(false, code, message, data == null ? 0 : data.getCourseId(),
                            data == null ? 0 : data.getCourseChapterId(), id, null);
                }

            }
        });
    }

    private void realGetColumnLiuSectionById(long courseId, long chapterId, long id) {
        CourseListPresenter presenter = new CourseListPresenter();
        presenter.setSectionByIdView(new CourseSectionByIdView() {
            @Override
            public void onGetCourseSectionById(boolean success, int code, String message, long sectionId, BeanChaptersChildList bean) {
                // Course and chapter ids come from the config lookup captured by this method,
                // while the section id is the one the callback reports.
                mColumnView.onGetColumnLiuSectionById(success, code, message, courseId, chapterId, sectionId, bean);
            }
        });
        presenter.getCourseSectionById(id);
    }

    /**
     * Unlike the other requests this does not go through getColumnLiuId; ColumnWorkPresenter
     * supplies its own course and chapter ids. Only the latest-day result reaches the view, and
     * the add, update, delete and progress callbacks do nothing.
     */
    public void getColumnLiuLatestSection() {
        ColumnWorkPresenter presenter = new ColumnWorkPresenter();
        presenter.setColumnWorkView(new ColumnWorkView() {
            @Override
            public void onGetLatestDayColumn(boolean success, int code, String message, long courseId, long chapterId, BeanChaptersChildList bean) {
                mColumnView.onGetLatestColumnLiuSection(success, code, message, courseId, chapterId, bean);
            }

            @Override
            public void onAddDayColumn(boolean success, int code, String message, long courseId, long chapterId, BeanChaptersChildList bean) {

            }

            @Override
            public void onAddDayColumnProgress(int rate, long uploadedSize, long totalSize) {

            }

            @Override
            public void onDeleteDayColumn(boolean success, int code, String message, long courseId, long chapterId, long sectionId) {

            }

            @Override
            public void onUpdateDayColumn(boolean success, int code, String message, long courseId, long chapterId, long sectionId, BeanChaptersChildList bean) {

            }

            @Override
            public void onUpdateDayColumnProgress(int rate, long uploadedSize, long totalSize) {

            }
        });
        presenter.getLatestColumnDay();
    }
}
