/*
 * Mediates between three summary screens and LectureModel for a lecture's summaries, summary
 * comments and thumbs-up. Each public request method hands the model's returned call to addCall,
 * with a ModelCallback that parses the JSON body using the shared Gson. On a parsed reply,
 * requestSuccess chooses between a success and a failure report; transport failures report
 * getErrorCode and getErrorMsg instead. Results go to whichever edit, list or comment view the
 * matching setter stored, and a callback does nothing once isOut() is true or its target view is
 * null. Saving a summary that has local pictures first uploads them through a FilePresenter and
 * only then sends the summary.
 */
package com.lanreren.jianyi.ui.lecture.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanCommentInLecture;
import com.lanreren.jianyi.model.BeanLecSummaryPersonThumbup;
import com.lanreren.jianyi.model.BeanMySummaryALec;
import com.lanreren.jianyi.model.BeanSummary;
import com.lanreren.jianyi.ui.lecture.model.LectureModel;
import com.lanreren.jianyi.ui.lecture.view.SummaryCommentView;
import com.lanreren.jianyi.ui.lecture.view.SummaryEditView;
import com.lanreren.jianyi.ui.lecture.view.SummaryView;
import com.lanreren.libcore.callback.JeCallback;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.cloudres.presenter.FilePresenter;
import com.lanreren.libshare.cloudres.view.FileView;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.user.JeUserUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Apart from the three view slots, the fields are shared helpers. Each request carries its own
 * arguments into its callback as captured variables, so replies identify themselves by the echoed
 * pn, id, pos or detailId rather than by presenter state.
 */
public class SummaryPresenter extends BasePresenter {
    /**
     * One Gson instance is reused by every callback to turn response content into BeanResponse
     * types built with TypeToken.
     */
    final Gson gson = new Gson();
    /**
     * Every request in this class goes through this single model instance.
     */
    private LectureModel mLectureModel = new LectureModel();
    /**
     * Receives add, update and delete results. It is set through setSummaryEditView and may stay
     * null, in which case those results are dropped.
     */
    private SummaryEditView mSummaryEditView;
    /**
     * Receives list, detail, thumbs-up and my-summaries results.
     */
    private SummaryView mSummaryView;
    /**
     * Receives comment list, add and update results.
     */
    private SummaryCommentView mSummaryCommentView;

    /**
     * Shortcut that fixes the type argument to 1 and otherwise behaves as the three-argument
     * overload.
     */
    public void addOrUpdateSummary(boolean isAdd, BeanSummary summary) {
        addOrUpdateSummary(1, isAdd, summary);
    }

    /**
     * Splits the summary's picture list into entries ImageLoadUtil treats as network URLs and
     * local ones. With no local entries, picStr is built at once and the save is sent. Otherwise
     * the local files are uploaded first and the save is sent only from the upload callback. An
     * upload failure goes straight to the edit view and no save request is made.
     */
    public void addOrUpdateSummary(int type, boolean isAdd, BeanSummary summary) {
        List<String> pics = summary.getPics();
        // Null and empty lists both set picStr to an empty string before saving, so the summary
        // does not carry its previous picStr.
        if (pics == null || pics.isEmpty()) {
            summary.setPicStr("");
            addOrUpdateSummaryActual(type, isAdd, summary);
            return;
        }

        // Collects entries to upload. Repeated copies of the same local path are each added, so
        // each copy is passed to uploadFiles.
        List<String> waitUploadFiles = new ArrayList<>();
        for (String item : pics) {
            if (!ImageLoadUtil.isNetUrl(item)) {
                waitUploadFiles.add(item);
            }
        }

        // Mutates the summary's own list: from here on it holds only network URLs, and server URLs
        // from the upload are appended after them. Example: [urlA, /sd/x.jpg, urlB] leaves
        // waitUploadFiles as [/sd/x.jpg] and pics as [urlA, urlB]; an upload returning urlX then
        // yields [urlA, urlB, urlX], so uploaded pictures move to the end. If the upload fails,
        // the list stays without the local entries.
        pics.removeAll(waitUploadFiles);
        if (waitUploadFiles.isEmpty()) {
            String picsStr = JeStringUtil.concatStrings(pics);
            // The concatStrings result is replaced by an empty string when null, so picStr is
            // never null on this path.
            if (picsStr == null) picsStr = "";
            summary.setPicStr(picsStr);
            addOrUpdateSummaryActual(type, isAdd, summary);
        } else {
            // A fresh FilePresenter is created per save. Its FileView is the only link back, and
            // the anonymous callback captures type, isAdd, summary and pics.
            FilePresenter filePresenter = new FilePresenter();
            filePresenter.setFileView(new FileView() {
                @Override
                public void onUploadFiles(boolean isSuccess, int resCode, String msg, List<String> serverUrls) {
                    // serverUrls are appended in the order the upload returns them, and the save
                    // then reuses the same type and isAdd.
                    if (isSuccess) {
                        pics.addAll(serverUrls);
                        summary.setPicStr(JeStringUtil.concatStrings(pics));
                        addOrUpdateSummaryActual(type, isAdd, summary);
                    } else {
                        // An upload failure reports through the edit view with a null summary,
                        // unlike failures of the save itself, which pass the summary.
                        if (!isOut()) {
                            if (mSummaryEditView != null)
                                mSummaryEditView.onAddOrUpdateSummary(isAdd, false, resCode, msg, null);
                        }
                    }
                }
            });
            // Only the local entries are uploaded; entries already recognised as network URLs are
            // not sent again. The upload call is registered through addCall like the model
            // requests.
            addCall(filePresenter.uploadFiles("meetingAffairsSummary", waitUploadFiles));
        }
    }

    /**
     * Sends the save using the ids read from the summary, then reports to the edit view. It is
     * public, so callers can skip the picture step, but then the pics list is sent as it stands,
     * local paths included. The model receives getPics(), not the picStr built earlier.
     */
    public void addOrUpdateSummaryActual(int type, boolean isAdd, BeanSummary beanSummary) {
        long lectureId = beanSummary.getLectureId();
        long scheduleId = beanSummary.getScheduleId();
        long detailId = beanSummary.getMasDetailId();
        // getId() and isAdd are passed through to the model unchanged, alongside the content and
        // picture list.
        addCall(mLectureModel.addOrUpdateSummary(type, isAdd, lectureId, scheduleId, detailId,
                beanSummary.getContent(), beanSummary.getPics(), beanSummary.getId(),new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (!isOut()) {
                    if (mSummaryEditView != null) {
                        // The body is parsed as a raw BeanResponse because only its code and
                        // message are used. Both branches echo the original summary so the view
                        // can match the reply to what it saved.
                        Type type = new TypeToken<BeanResponse>() {
                        }.getType();
                        BeanResponse beanResponse = gson.fromJson(resultState.getContent(), type);
                        if (requestSuccess(beanResponse)) {
                            mSummaryEditView.onAddOrUpdateSummary(isAdd, true, beanResponse.getCode(),
                                    beanResponse.getMessage(), beanSummary);
                        } else
                            mSummaryEditView.onAddOrUpdateSummary(isAdd, false, beanResponse.getCode(),
                                    beanResponse.getMessage(), beanSummary);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                // This is a transport-level failure, so code and message come from getErrorCode
                // and getErrorMsg rather than from a parsed body.
                if (!isOut()) {
                    if (mSummaryEditView != null) {
                        mSummaryEditView.onAddOrUpdateSummary(isAdd, false, getErrorCode(resultState),
                                getErrorMsg(resultState), beanSummary);
                    }
                }
            }
        }));
    }

    /**
     * Deletes by the summary's lecture, schedule, detail and summary ids. pos is not sent; it is
     * carried through to onDeleteSummary together with the summary so the view can remove the row
     * it came from.
     */
    public void deleteSummary(BeanSummary beanSummary, int pos) {
        long lectureId = beanSummary.getLectureId();
        long scheduleId = beanSummary.getScheduleId();
        long masDetailId = beanSummary.getMasDetailId();
        addCall(mLectureModel.deleteSummary(lectureId, scheduleId, masDetailId, beanSummary.getId(), new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (!isOut()) {
                    if (mSummaryEditView != null){
                        Type type = new TypeToken<BeanResponse>() {
                        }.getType();
                        // Only the code and message of the parsed body are used; success and
                        // failure differ only in the first flag.
                        BeanResponse beanResponse = gson.fromJson(resultState.getContent(), type);
                        if (requestSuccess(beanResponse)) {
                            mSummaryEditView.onDeleteSummary(true, beanResponse.getCode(),
                                    beanResponse.getMessage(), pos, beanSummary);
                        } else
                            mSummaryEditView.onDeleteSummary(false, beanResponse.getCode(),
                                    beanResponse.getMessage(), pos, beanSummary);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (!isOut()) {
                    // Failure here also echoes pos and the summary, so the view can restore or
                    // keep the row.
                    if (mSummaryEditView != null)
                        mSummaryEditView.onDeleteSummary(false, getErrorCode(resultState),
                                getErrorMsg(resultState), pos, beanSummary);
                }
            }
        }));
    }

    /**
     * Fixes gtId to 1 for the seven-argument overload.
     */
    public void searchSummary(long lectureId, int pn, int limit, boolean onlyMine, String filter, long teamId) {
        searchSummary(lectureId, 1, pn, limit, onlyMine, filter, teamId);
    }

    /**
     * Lists a lecture's summaries page by page. The reply echoes pn, filter and onlyMine so the
     * view can tell which request a page answers.
     */
    public void searchSummary(long lectureId, int gtId, int pn, int limit, boolean onlyMine, String filter, long teamId) {
        long clientId = JeUserUtil.getClientIdLong();
        // onlyMine selects the current client as the junction; otherwise the given teamId is used.
        // Example: with clientId 42 and teamId 7, onlyMine true sends 42 and false sends 7, and
        // clientId 42 is sent separately either way.
        long junctionId = onlyMine ? clientId : teamId;

        addCall(mLectureModel.getLecSummaries(lectureId, gtId, pn, limit, clientId, junctionId, filter, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (!isOut()) {
                    if (mSummaryView != null) {
                        Type type = new TypeToken<BeanResponse<BeanPage<BeanSummary>>>() {
                        }.getType();
                        BeanResponse<BeanPage<BeanSummary>> beanResponse = gson.fromJson(resultState.getContent(), type);
                        if (requestSuccess(beanResponse)) {
                            // getPageList from the base presenter extracts the page's items, and
                            // the page and data counts are read from the same BeanPage.
                            List<BeanSummary> dataList = getPageList(beanResponse);
                            mSummaryView.onSearchSummary(true, beanResponse.getCode(), beanResponse.getMessage(),
                                    pn, beanResponse.getData().getPageCount(), beanResponse.getData().getDataCount(),
                                    filter, onlyMine, dataList);
                        } else
                            mSummaryView.onSearchSummary(false, beanResponse.getCode(), beanResponse.getMessage(),
                                    pn, 0, 0, filter, onlyMine, null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (!isOut()) {
                    if (mSummaryView != null)
                        mSummaryView.onSearchSummary(false, getErrorCode(resultState), getErrorMsg(resultState),
                                pn, 0, 0, filter, onlyMine, null);
                }
            }
        }));
    }

    /**
     * When isOnlyLeader is set, the team id is looked up asynchronously first and the request is
     * sent from that callback; otherwise teamId is 0. startPage is fixed at 1 in every branch.
     */
    public void searchSummaryPersons(long lectureId, int pn, int limit, boolean onlyMine, String filter, boolean isOnlyLeader) {
        if (isOnlyLeader) {
            // This lookup is not registered through addCall; only the summary request that follows
            // it is.
            JeUserUtil.getTeamId(true, new JeCallback() {
                @Override
                public void onResult(Object data) {
                    if (data != null) {
                        // The result is unboxed as a long, so data must be a Long. A null result
                        // falls back to teamId 0.
                        long teamId = (long) data;
                        searchSummaryPersons(lectureId, 1, pn, limit, onlyMine, filter, teamId);
                    } else {
                        searchSummaryPersons(lectureId, 1, pn, limit, onlyMine, filter, 0);
                    }
                }
            });
        } else {
            searchSummaryPersons(lectureId, 1, pn, limit, onlyMine, filter, 0);
        }
    }

    /**
     * Six-argument form that sends teamId 0.
     */
    public void searchSummaryPersons(long lectureId, int startPage, int pn, int limit, boolean onlyMine, String filter) {
        searchSummaryPersons(lectureId, startPage, pn, limit, onlyMine, filter, 0);
    }

    /**
     * Differs from searchSummary in the junction. onlyMine sends clientId, and otherwise the
     * junction is 0 rather than the team id; teamId travels as its own argument.
     */
    public void searchSummaryPersons(long lectureId, int startPage, int pn, int limit, boolean onlyMine, String filter, long teamId) {
        long clientId = JeUserUtil.getClientIdLong();
        // Example: clientId 42, onlyMine false and teamId 7 send junctionId 0 and teamId 7.
        long junctionId = 0;
        if (onlyMine)
            junctionId = clientId;

        addCall(mLectureModel.getLecSummaryPersons(lectureId, startPage, pn, limit, clientId, junctionId, filter, teamId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (!isOut()) {
                    if (mSummaryView != null) {
                        Type type = new TypeToken<BeanResponse<BeanPage<BeanSummary>>>() {
                        }.getType();
                        BeanResponse<BeanPage<BeanSummary>> beanResponse = gson.fromJson(resultState.getContent(), type);
                        if (requestSuccess(beanResponse)) {
                            List<BeanSummary> dataList = getPageList(beanResponse);
                            // Results reuse the BeanSummary page type but go to
                            // onSearchSummaryPersons, not onSearchSummary.
                            mSummaryView.onSearchSummaryPersons(true, beanResponse.getCode(), beanResponse.getMessage(),
                                    pn, beanResponse.getData().getPageCount(), beanResponse.getData().getDataCount(),
                                    filter, onlyMine, dataList);
                        } else
                            mSummaryView.onSearchSummaryPersons(false, beanResponse.getCode(), beanResponse.getMessage(),
                                    pn, 0, 0, filter, onlyMine, null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (!isOut()) {
                    if (mSummaryView != null)
                        mSummaryView.onSearchSummaryPersons(false, getErrorCode(resultState), getErrorMsg(resultState),
                                pn, 0, 0, filter, onlyMine, null);
                }
            }
        }));
    }

    /**
     * Fetches one summary. id is echoed to onSummaryById so the view can match the reply, and data
     * is null on any failure.
     */
    public void getLecSummaryById(long id, long lectureId) {
        addCall(mLectureModel.getLecSummaryById(id, lectureId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (!isOut()) {
                    if (mSummaryView != null) {
                        Type type = new TypeToken<BeanResponse<BeanSummary>>() {
                        }.getType();
                        BeanResponse<BeanSummary> beanResponse = gson.fromJson(resultState.getContent(), type);
                        if (requestSuccess(beanResponse)) {
                            // data may itself be null if the body carried none; it is passed on as
                            // is.
                            BeanSummary data = beanResponse.getData();
                            mSummaryView.onSummaryById(true, beanResponse.getCode(),
                                    beanResponse.getMessage(), id, data);
                        } else
                            mSummaryView.onSummaryById(false, beanResponse.getCode(),
                                    beanResponse.getMessage(), id, null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (!isOut()) {
                    if (mSummaryView != null)
                        mSummaryView.onSummaryById(false, getErrorCode(resultState), getErrorMsg(resultState),
                                id, null);
                }
            }
        }));
    }

    /**
     * Fetches the current client's summaries page by page; the first model argument is 0 here.
     */
    public void getAllMySummaries(int pn, int limit) {
        long clientId = JeUserUtil.getClientIdLong();
        addCall(mLectureModel.getMySummaries(0, pn, limit, clientId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (!isOut()) {
                    if (mSummaryView != null) {
                        // The reply is a BeanResponse wrapping another BeanResponse whose data is
                        // the page. requestSuccess is checked only on the outer layer, and page
                        // data is read two levels down.
                        Type type = new TypeToken<BeanResponse<BeanResponse<BeanPage<BeanMySummaryALec>>>>() {
                        }.getType();
                        BeanResponse<BeanResponse<BeanPage<BeanMySummaryALec>>> beanResponse = gson.fromJson(resultState.getContent(), type);
                        if (requestSuccess(beanResponse)) {
                            List<BeanMySummaryALec> dataList = beanResponse.getData().getData().getPageList();
                            // A missing page list becomes an empty list, so the success call never
                            // hands the view null.
                            if (dataList == null)
                                dataList = new ArrayList<>();
                            mSummaryView.onGetAllMySummaries(true, beanResponse.getCode(), beanResponse.getMessage(),
                                    pn, beanResponse.getData().getData().getPageCount(),
                                    beanResponse.getData().getData().getDataCount(), dataList);
                        } else
                            mSummaryView.onGetAllMySummaries(false, beanResponse.getCode(), beanResponse.getMessage(),
                                    pn, 0, 0, null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (!isOut()) {
                    if (mSummaryView != null)
                        mSummaryView.onGetAllMySummaries(false, getErrorCode(resultState), getErrorMsg(resultState),
                                pn, 0, 0, null);
                }
            }
        }));
    }

    /**
     * Lists summaries of one schedule detail. creatorId is 0 unless isOnlyMine is set, in which
     * case it equals clientId; clientId itself is sent in both cases.
     */
    public void getSummary(long lectureId, long scheduleId, long detailId, int pn, int limit, boolean isOnlyMine) {
        long clientId = JeUserUtil.getClientIdLong();
        long creatorId = 0;
        if (isOnlyMine)
            creatorId = clientId;
        addCall(mLectureModel.getSummaryOfProcedureItem(lectureId, scheduleId, detailId, pn, limit, clientId, creatorId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (!isOut()) {
                    if (mSummaryView != null) {
                        Type type = new TypeToken<BeanResponse<BeanPage<BeanSummary>>>() {
                        }.getType();
                        BeanResponse<BeanPage<BeanSummary>> beanResponse = gson.fromJson(resultState.getContent(), type);
                        if (requestSuccess(beanResponse)) {
                            List<BeanSummary> dataList = getPageList(beanResponse);
                            // Page handling matches searchSummary, but this reply does not echo a
                            // filter or an only-mine flag.
                            mSummaryView.onGetSummary(true, beanResponse.getCode(), beanResponse.getMessage(),
                                    pn, beanResponse.getData().getPageCount(), beanResponse.getData().getDataCount(), dataList);
                        } else
                            mSummaryView.onGetSummary(false, beanResponse.getCode(), beanResponse.getMessage(),
                                    pn, 0, 0, null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (!isOut()) {
                    if (mSummaryView != null)
                        mSummaryView.onGetSummary(false, getErrorCode(resultState), getErrorMsg(resultState),
                                pn, 0, 0, null);
                }
            }
        }));
    }

    /**
     * Pages the comments of one summary, identified by meeting, schedule, detail and summary ids.
     */
    public void getSummaryComments(long meetingId, long scheduleId, long detailId, long summaryId, int pn, int limit) {
        addCall(mLectureModel.getSummaryComments(meetingId, scheduleId, detailId, summaryId, pn, limit, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (!isOut()) {
                    if (mSummaryCommentView != null) {
                        Type type = new TypeToken<BeanResponse<BeanPage<BeanCommentInLecture>>>() {
                        }.getType();
                        BeanResponse<BeanPage<BeanCommentInLecture>> beanResponse = gson.fromJson(resultState.getContent(), type);
                        if (requestSuccess(beanResponse)) {
                            List<BeanCommentInLecture> items = getPageList(beanResponse);
                            // Each comment is converted in place with fillSqlFormToNormal before
                            // the list reaches the view.
                            for (BeanCommentInLecture item : items) {
                                item.fillSqlFormToNormal();
                            }
                            mSummaryCommentView.onGetSummaryComments(true, beanResponse.getCode(), beanResponse.getMessage(),
                                    pn, beanResponse.getData().getPageCount(), beanResponse.getData().getDataCount(), items);
                        } else
                            mSummaryCommentView.onGetSummaryComments(false, beanResponse.getCode(), beanResponse.getMessage(),
                                    pn, 0, 0, null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (!isOut()) {
                    if (mSummaryCommentView != null)
                        mSummaryCommentView.onGetSummaryComments(false, getErrorCode(resultState), getErrorMsg(resultState),
                                pn, 0, 0, null);
                }
            }
        }));
    }

    /**
     * Posts a comment and, on success, hands the view a comment object largely filled in on the
     * client side.
     */
    public void addSummaryComment(long lectureId, long scheduleId, long detailId, String content, List<String> pics, long summaryId) {
        addCall(mLectureModel.addSummaryComment(lectureId, scheduleId, detailId, content, pics, summaryId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (!isOut()) {
                    if (mSummaryCommentView != null) {
                        Type type = new TypeToken<BeanResponse<BeanCommentInLecture>>() {
                        }.getType();
                        BeanResponse<BeanCommentInLecture> beanResponse = gson.fromJson(resultState.getContent(), type);
                        if (requestSuccess(beanResponse)) {
                            BeanCommentInLecture data = beanResponse.getData();
                            // A body without data still counts as success; an empty
                            // BeanCommentInLecture is created so the fields below can be set.
                            if (data == null)
                                data = new BeanCommentInLecture();
                            // Content and pics are the values sent, not a server copy. Avatar and
                            // name come from the locally stored user, and createTime is the
                            // device's current time as TimeFormatUtil formats it. Fields not set
                            // here keep what the body returned, or their defaults in a newly
                            // created object.
                            BeanUser userInfo = JeUserUtil.getUser();

                            data.setContent(content);
                            data.setPics(pics);
                            data.setAvatar(userInfo.getHeadThumb());
                            data.setName(userInfo.getNickname());
                            data.setCreateTime(TimeFormatUtil.getNowString());

                            // detailId is echoed so the view can tell which detail the new comment
                            // belongs to.
                            mSummaryCommentView.onAddSummaryComment(true, beanResponse.getCode(), beanResponse.getMessage(),
                                    detailId, data);
                        } else
                            mSummaryCommentView.onAddSummaryComment(false, beanResponse.getCode(), beanResponse.getMessage(),
                                    detailId, null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (!isOut()) {
                    if (mSummaryCommentView != null)
                        mSummaryCommentView.onAddSummaryComment(false, getErrorCode(resultState), getErrorMsg(resultState),
                                detailId, null);
                }
            }
        }));
    }

    /**
     * Sends the comment's content, pics, reply and id exactly as they are in the passed object.
     */
    public void updateSummaryComment(long meetingId, long scheduleId, long detailId, long summaryId,
                                     BeanCommentInLecture comment, int pos) {
        String content = comment.getContent();
        List<String> pics = comment.getPics();
        String reply = comment.getReply();
        long id = comment.getId();
        addCall(mLectureModel.updateSummaryComment(meetingId, scheduleId, detailId, content, pics, summaryId, id, reply,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (!isOut()) {
                            if (mSummaryCommentView != null) {
                                Type type = new TypeToken<BeanResponse<Object>>() {
                                }.getType();
                                BeanResponse<Object> beanResponse = gson.fromJson(resultState.getContent(), type);
                                if (requestSuccess(beanResponse)) {
                                    // On success the view gets back the same comment object it
                                    // passed in, along with pos, detailId and summaryId; on
                                    // failure the comment argument is null.
                                    mSummaryCommentView.onUpdateSummaryComment(true, beanResponse.getCode(), beanResponse.getMessage(),
                                            detailId, summaryId, pos, comment);
                                } else
                                    mSummaryCommentView.onUpdateSummaryComment(false, beanResponse.getCode(), beanResponse.getMessage(),
                                            detailId, summaryId, pos, null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (!isOut()) {
                            if (mSummaryCommentView != null)
                                mSummaryCommentView.onUpdateSummaryComment(false, getErrorCode(resultState), getErrorMsg(resultState),
                                        detailId, summaryId, pos, null);
                        }
                    }
                }));
    }

    /**
     * Sends a thumbs-up for one summary. The view receives -1 as the position argument in every
     * branch, together with summaryId, so it must locate the row by id.
     */
    public void thumbUpSummary(long meetingId, long scheduleId, long detailId, long summaryId) {
        addCall(mLectureModel.thumbUpSummary(meetingId, scheduleId, detailId, summaryId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (!isOut()) {
                    if (mSummaryView != null) {
                        Type type = new TypeToken<BeanResponse<Object>>() {
                        }.getType();
                        BeanResponse<Object> beanResponse = gson.fromJson(resultState.getContent(), type);
                        if (requestSuccess(beanResponse)) {
                            mSummaryView.onThumbUpSummary(true, beanResponse.getCode(), beanResponse.getMessage(),
                                    -1, summaryId);
                        } else
                            mSummaryView.onThumbUpSummary(false, beanResponse.getCode(), beanResponse.getMessage(),
                                    -1, summaryId);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (!isOut()) {
                    if (mSummaryView != null)
                        mSummaryView.onThumbUpSummary(false, getErrorCode(resultState), getErrorMsg(resultState),
                                -1, summaryId);
                }
            }
        }));
    }

    /**
     * Pages the people who gave a thumbs-up for one meeting and detail.
     */
    public void getThumbUpMePeopleList(long meetingId, long detailId, int pn, int limit) {
        addCall(mLectureModel.getThumbUpMePeopleList(meetingId, detailId, pn, limit, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                // The guard here is isOut(mSummaryView) alone, with no separate null test on the
                // view as in the other callbacks.
                if (!isOut(mSummaryView)) {
                    Type type = new TypeToken<BeanResponse<BeanPage<BeanLecSummaryPersonThumbup>>>() {
                    }.getType();
                    BeanResponse<BeanPage<BeanLecSummaryPersonThumbup>> beanResponse = gson.fromJson(resultState.getContent(), type);
                    if (requestSuccess(beanResponse)) {
                        List<BeanLecSummaryPersonThumbup> pageList = getPageList(beanResponse);
                        mSummaryView.onGetThumbUpMePeopleList(true, beanResponse.getCode(), beanResponse.getMessage(), pn,
                                beanResponse.getData().getPageCount(), beanResponse.getData().getDataCount(), pageList);
                    } else {
                        mSummaryView.onGetThumbUpMePeopleList(false, beanResponse.getCode(), beanResponse.getMessage(), pn,
                                0, 0, null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (!isOut(mSummaryView)) {
                    mSummaryView.onGetThumbUpMePeopleList(false, getErrorCode(resultState), getErrorMsg(resultState), pn,
                            0, 0, null);
                }
            }
        }));
    }

    /**
     * Each view slot is independent. A presenter serving one screen can leave the others null, and
     * their results are then dropped.
     */
    public void setSummaryEditView(SummaryEditView summaryEditView) {
        this.mSummaryEditView = summaryEditView;
    }

    /**
     * Stores the view that the search, detail, thumbs-up and my-summaries callbacks report to.
     */
    public void setSummaryGetView(SummaryView mSummaryView) {
        this.mSummaryView = mSummaryView;
    }

    /**
     * Stores the view for comment list, add and update results.
     */
    public void setSummaryCommentView(SummaryCommentView summaryCommentView) {
        this.mSummaryCommentView = summaryCommentView;
    }
}
