/*
 * Runs the create, edit and delete flows for the days (sections) of a column course and reports
 * each outcome to a ColumnWorkView. getLatestColumnDay first resolves the course and chapter ids
 * through ColumnPresenter, then asks CourseChapterSectionDescentPresenter for the first section.
 * The image and video variants upload media through FilePresenter first, and only on upload
 * success do they fall into the shared private add or update request, which goes through
 * MyWorkModel and is registered with addCall. The view must be set with setColumnWorkView before
 * any request runs, and most callbacks stop early when isOut reports it gone. The client from the
 * most recent video upload is kept so that onDestroy can clear its files.
 */
package com.lanreren.jianyi.ui.mywork.presenter;

import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanChaptersChildList;
import com.lanreren.jianyi.model.BeanChaptersPageList;
import com.lanreren.jianyi.model.BeanLiuCourseInfo;
import com.lanreren.jianyi.ui.column.presenter.ColumnPresenter;
import com.lanreren.jianyi.ui.column.view.ColumnLiuIdView;
import com.lanreren.jianyi.ui.course.presenter.CourseChapterSectionDescentPresenter;
import com.lanreren.jianyi.ui.course.view.CourseChapterSectionDescentView;
import com.lanreren.jianyi.ui.mywork.model.MyWorkModel;
import com.lanreren.jianyi.ui.mywork.view.ColumnWorkView;
import com.lanreren.libcore.callback.JeRetCallback;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.cloudres.presenter.FilePresenter;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance holds a single view, model and Gson parser for all requests, plus the client of the
 * latest video upload.
 */
public class ColumnWorkPresenter extends BasePresenter {
    private ColumnWorkView mColumnWorkView;

    /**
     * Shared by every success callback to parse the server reply into a BeanResponse<Object>.
     */
    final Gson gson = new Gson();

    /**
     * Assigned from the onStart callback of a video upload, so a later video upload replaces the
     * earlier reference and onDestroy clears only the last one.
     */
    private VODUploadClient mVODUploadClient;
    /**
     * Built once in the constructor, so every add, update and delete call goes through the same
     * model.
     */
    private MyWorkModel mModel;

    public ColumnWorkPresenter() {
        mModel = new MyWorkModel();
    }

    /**
     * Makes two dependent lookups: first the column's course and chapter ids, then the section for
     * those ids. The second request starts only after the first succeeds.
     */
    public void getLatestColumnDay() {
        ColumnPresenter presenter = new ColumnPresenter();
        presenter.getColumnLiuId(new ColumnLiuIdView() {
            @Override
            public void onGetColumnLiuCourseId(boolean isSuccess, int errCode, String errMsg, BeanLiuCourseInfo data) {
                if (isSuccess) {
                    // The ids from the lookup become the query keys for the section request.
                    realGetLatestColumnDay(data.getCourseId(), data.getCourseChapterId());
                } else {
                    // On a failed id lookup the view gets 0 for both ids and a null item, so it
                    // cannot tell which course was involved.
                    mColumnWorkView.onGetLatestDayColumn(false, errCode, errMsg, 0, 0, null);
                }
            }
        });
    }

    /**
     * Queries sections of the given chapter and passes the first returned entry to the view,
     * together with the ids echoed back by the callback.
     */
    private void realGetLatestColumnDay(long courseId, long chapterId) {
        CourseChapterSectionDescentPresenter presenter = new CourseChapterSectionDescentPresenter();

        presenter.setChapterSectionDescentView(new CourseChapterSectionDescentView() {
            @Override
            public void onGetDecentChapters(boolean isSuccess, int code, String message, int page, int pageCount, int dataCount, long courseId, long chapterId, List<BeanChaptersPageList> list) {
            }

            @Override
            public void onGetDecentSections(boolean isSuccess, int code, String message, int page, int pageCount, int dataCount, long courseId, long chapterId, List<BeanChaptersChildList> list) {
                if (isOut(mColumnWorkView)) {
                    return;
                }
                // An empty page is reported as a successful call with a null item. The view has to
                // treat null as "no day found" and not as an error.
                BeanChaptersChildList item = list.size() == 0 ? null : list.get(0);
                mColumnWorkView.onGetLatestDayColumn(isSuccess, code, message, courseId, chapterId, item);
            }
        });

        // Only list.get(0) of the reply is ever used.
        presenter.getDecentSections(courseId, chapterId, 1, 1);
    }

    /**
     * A text day needs no upload, so it goes straight to the request with media type "image-text"
     * and an empty file path.
     */
    public void addColumnDayText(long courseId, long chapterId, String content, int chapterSort, int sort) {
        addColumnDayReal(courseId, chapterId, content, "image-text", "", chapterSort, sort);
    }

    /**
     * The images are uploaded first. The add request runs only in onSuccess, so a failed upload
     * never creates a day.
     */
    public void addColumnDayImage(final long courseId, final long chapterId, final String content, List<String> bmpList, final int chapterSort, final int sort) {
        FilePresenter filePresenter = new FilePresenter();
        // Start and progress are ignored for image uploads, so the view gets no progress updates
        // on this path.
        filePresenter.checkUploadPics(bmpList, "courseChapter", new JeRetCallback() {
            @Override
            public void onStart(Object data) {

            }

            @Override
            public void onProgress(int progress, long current, long total) {

            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (isOut(mColumnWorkView)) {
                    return;
                }
                // An upload failure is reported through the same onAddDayColumn callback as a
                // server failure, with a null item.
                mColumnWorkView.onAddDayColumn(false, errCode, errMsg, courseId, chapterId, null);
            }

            @Override
            public void onSuccess(Object data) {
                // The upload result is cast unchecked to List<String>, and its addresses are
                // joined with "," into the single filePath field sent to the server.
                String strImageAddresses = JeStringUtil.concatStrings((List<String>) data, ",");
                addColumnDayReal(courseId, chapterId, content, "image-text", strImageAddresses, chapterSort, sort);
            }
        });
    }

    /**
     * Unlike the image path, the video upload reports progress to the view and exposes its upload
     * client.
     */
    public void addColumnDayVideo(final long courseId, final long chapterId, final String content, final String videoFilePath, final int chapterSort, final int sort) {
        FilePresenter filePresenter = new FilePresenter();
        filePresenter.checkUploadVideo(videoFilePath, sort, new JeRetCallback() {
            @Override
            public void onStart(Object data) {
                // The client is kept so that onDestroy can clear its queued files if the screen
                // closes mid-upload.
                mVODUploadClient = (VODUploadClient) data;
            }

            @Override
            public void onProgress(int progress, long current, long total) {
                if (isOut(mColumnWorkView)) {
                    return;
                }
                // Progress values are forwarded unchanged to the view.
                mColumnWorkView.onAddDayColumnProgress(progress, current, total);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (isOut(mColumnWorkView)) {
                    return;
                }
                mColumnWorkView.onAddDayColumn(false, errCode, errMsg, courseId, chapterId, null);
            }

            @Override
            public void onSuccess(Object data) {
                // The success data is cast to String and sent as the day's filePath with media
                // type "video".
                String videoId = (String) data;
                addColumnDayReal(courseId, chapterId, content, "video", videoId, chapterSort, sort);
            }
        });
    }

    /**
     * The shared add request for text, image and video days. It sends an empty title and echoes
     * the request values back to the view.
     */
    private void addColumnDayReal(final long courseId, final long chapterId, final String content, final String mediaType, final String filePath, final int chapterSort, final int sort) {
        // A chapterSort of zero or less becomes 1. For example, chapterSort 0 with sort 3 gives
        // "1-3", and chapterSort 2 with sort 5 gives "2-5".
        String serialNumber = (chapterSort <= 0 ? 1 : chapterSort) + "-" + sort;
        addCall(mModel.addCourseChapter(courseId, chapterId, "", content, mediaType, filePath, serialNumber, sort,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState state) {
                        // The check comes before parsing, so nothing is built once the view is
                        // gone.
                        if (isOut(mColumnWorkView)) {
                            return;
                        }
                        Type type = new TypeToken<BeanResponse<Object>>() {
                        }.getType();
                        BeanResponse<Object> res = gson.fromJson(state.getContent(), type);

                        // The item is built from the request arguments, not from the response
                        // body, so its id stays unset. The view receives exactly what was sent.
                        BeanChaptersChildList dayItem = new BeanChaptersChildList();
                        // The long ids are narrowed to int, so values outside the int range would
                        // wrap.
                        dayItem.setCourseId((int) courseId);
                        dayItem.setPid((int) chapterId);
                        dayItem.setTitle("");
                        dayItem.setDetails(content);
                        dayItem.setStudyType(mediaType);
                        dayItem.setFilePath(filePath);
                        dayItem.setSerialNumber(serialNumber);
                        dayItem.setSort(sort);

                        // A reply that arrived but was rejected by the server still goes to the
                        // view as a failure with a null item.
                        if (requestSuccess(res)) {
                            mColumnWorkView.onAddDayColumn(true, res.getCode(), res.getMessage(), courseId, chapterId, dayItem);
                        } else {
                            mColumnWorkView.onAddDayColumn(false, res.getCode(), res.getMessage(), courseId, chapterId, null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState state) {
                        if (isOut(mColumnWorkView)) {
                            return;
                        }
                        // The transport-level failure is mapped to a code and message by the base
                        // presenter's helpers.
                        mColumnWorkView.onAddDayColumn(false, getErrorCode(state), getErrorMsg(state), courseId, chapterId, null);
                    }
                }));
    }

    /**
     * The text update mirrors addColumnDayText but also carries the id of the section being
     * replaced.
     */
    public void updateColumnDayText(long courseId, long chapterId, long sectionId, String content, int chapterSort, int sort) {
        updateColumnDayReal(courseId, chapterId, sectionId, content, "image-text",
                "", chapterSort, sort);
    }

    /**
     * The images are uploaded first, and the update request is sent only after the upload
     * succeeds.
     */
    public void updateColumnDayImage(final long courseId, final long chapterId, final long sectionId, final String content,
                                     List<String> bmpList, final int chapterSort, final int sort) {
        FilePresenter filePresenter = new FilePresenter();
        filePresenter.checkUploadPics(bmpList, "courseChapter", new JeRetCallback() {
            @Override
            public void onStart(Object data) {

            }

            @Override
            public void onProgress(int progress, long current, long total) {

            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (isOut(mColumnWorkView)) {
                    return;
                }
                mColumnWorkView.onUpdateDayColumn(false, errCode, errMsg, courseId, chapterId, sectionId, null);
            }

            @Override
            public void onSuccess(Object data) {
                // This uses the same comma joining of uploaded addresses as the add path.
                String strImageAddresses = JeStringUtil.concatStrings((List<String>) data, ",");
                updateColumnDayReal(courseId, chapterId, sectionId, content, "image-text",
                        strImageAddresses, chapterSort, sort);
            }
        });
    }

    /**
     * The video is uploaded first and its result becomes the new filePath. Upload failures are
     * reported through onUpdateDayColumn with the section id.
     */
    public void updateColumnDayVideo(final long courseId, final long chapterId, final long sectionId, final String content,
                                     final String videoFileAddress, final int chapterSort, final int sort) {
        FilePresenter filePresenter = new FilePresenter();
        filePresenter.checkUploadVideo(videoFileAddress, sort, new JeRetCallback() {
            @Override
            public void onStart(Object data) {
                // This overwrites any client kept from an earlier upload.
                mVODUploadClient = (VODUploadClient) data;
            }

            @Override
            public void onProgress(int progress, long current, long total) {
                if (isOut(mColumnWorkView)) {
                    return;
                }
                mColumnWorkView.onUpdateDayColumnProgress(progress, current, total);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (isOut(mColumnWorkView)) {
                    return;
                }
                mColumnWorkView.onUpdateDayColumn(false, errCode, errMsg, courseId, chapterId, sectionId, null);
            }

            @Override
            public void onSuccess(Object data) {
                String videoId = (String) data;
                updateColumnDayReal(courseId, chapterId, sectionId, content, "video", videoId, chapterSort, sort);
            }
        });
    }

    /**
     * This follows addColumnDayReal step for step, using the same serial-number rule, but sends
     * updateCourseChapter and reports through onUpdateDayColumn.
     */
    private void updateColumnDayReal(final long courseId, final long chapterId, final long sectionId, final String content,
                                     final String mediaType, final String filePath, final int chapterSort, final int sort) {
        String serialNumber = (chapterSort <= 0 ? 1 : chapterSort) + "-" + sort;
        addCall(mModel.updateCourseChapter(courseId, chapterId, sectionId, "", content, mediaType, filePath, serialNumber, sort,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState state) {
                        if (isOut(mColumnWorkView)) {
                            return;
                        }
                        Type type = new TypeToken<BeanResponse<Object>>() {
                        }.getType();
                        BeanResponse<Object> res = gson.fromJson(state.getContent(), type);
                        BeanChaptersChildList dayItem = new BeanChaptersChildList();
                        dayItem.setCourseId((int) courseId);
                        dayItem.setPid((int) chapterId);
                        // Unlike the add path, the echoed item carries the section id, so the view
                        // can find the entry to replace.
                        dayItem.setId((int) sectionId);
                        dayItem.setTitle("");
                        dayItem.setDetails(content);
                        dayItem.setStudyType(mediaType);
                        dayItem.setFilePath(filePath);
                        dayItem.setSerialNumber(serialNumber);
                        dayItem.setSort(sort);

                        if (requestSuccess(res)) {
                            mColumnWorkView.onUpdateDayColumn(true, res.getCode(), res.getMessage(), courseId, chapterId, sectionId, dayItem);
                        } else {
                            mColumnWorkView.onUpdateDayColumn(false, res.getCode(), res.getMessage(), courseId, chapterId, sectionId, null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState state) {
                        if (isOut(mColumnWorkView)) {
                            return;
                        }
                        mColumnWorkView.onUpdateDayColumn(false, getErrorCode(state), getErrorMsg(state), courseId, chapterId, sectionId, null);
                    }
                }));
    }

    /**
     * Deletes one section. On success it tells other event-bus subscribers as well as this view.
     */
    public void deleteColumnDay(final long courseId, final long chapterId, final long sectionId) {
        addCall(mModel.deleteCourseChapter(courseId, chapterId, sectionId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut(mColumnWorkView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> res = gson.fromJson(state.getContent(), type);

                if (requestSuccess(res)) {
                    // 1024: event code telling listeners that a column day was deleted
                    EventMessage msg = new EventMessage(EventConstants.EVENT_COLUMN_DAY_DELETE, "" + sectionId);
                    // The event is posted before the view callback, and only when the server
                    // accepts the delete.
                    EventBus.getDefault().post(msg);
                    mColumnWorkView.onDeleteDayColumn(true, res.getCode(), res.getMessage(), courseId, chapterId, sectionId);
                } else {
                    // A rejected delete posts no event.
                    mColumnWorkView.onDeleteDayColumn(false, res.getCode(), res.getMessage(), courseId, chapterId, sectionId);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut(mColumnWorkView)) {
                    return;
                }
                mColumnWorkView.onDeleteDayColumn(false, getErrorCode(state), getErrorMsg(state), courseId, chapterId, sectionId);
            }
        }));
    }

    /**
     * The base teardown runs first. Then the last video client's files are cleared and the
     * reference is dropped so it is not kept after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVODUploadClient != null) {
            mVODUploadClient.clearFiles();
        }
        mVODUploadClient = null;
    }

    /**
     * This must be called before any request starts, because the callbacks read this field.
     */
    public void setColumnWorkView(ColumnWorkView columnWorkView) {
        mColumnWorkView = columnWorkView;
    }
}
