/*
 * Presenter for staff comments and location comments: it sends add, update, batch, list and delete
 * requests through a LectureModel and passes each outcome to one of two views. Every callback
 * first checks isOut() and that the target view is set, then parses the response text with the
 * shared Gson into a BeanResponse and lets requestSuccess choose the success or failure branch.
 * Edits, batch updates and deletes report to the edit view, while list fetches report to the get
 * view. A non-high add first deletes the existing comment and, only once that succeeds, re-enters
 * the same method with high set to true to perform the add.
 */
package com.lanreren.jianyi.ui.lecture.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanCommentInLecture;
import com.lanreren.jianyi.ui.lecture.model.LectureModel;
import com.lanreren.jianyi.ui.lecture.view.StaffCommentEditView;
import com.lanreren.jianyi.ui.lecture.view.StaffCommentGetView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool.ResultState;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Both views are set through the setters below and may still be null when a response arrives; in
 * that case each callback returns without reporting anything, so a result that arrives before a
 * view is attached is lost.
 */
public class StaffCommentPresenter extends BasePresenter {
    /**
     * One Gson instance is used by every callback, both to parse plain BeanResponse bodies and to
     * parse paged comment lists.
     */
    final Gson gson = new Gson();

    /**
     * Public entry point that forwards to the private worker with the same arguments; pass false
     * to replace an existing comment and true to add directly.
     */
    public void addOrUpdateStaffComment(boolean high, BeanCommentInLecture comment) {
        addOrUpdateCommentActual(high, comment);
    }

    /**
     * Runs either one request (high is true) or two chained requests (high is false); every
     * outcome ends in onAddStaffComment carrying the same comment object the caller passed in.
     */
    private void addOrUpdateCommentActual(boolean high, final BeanCommentInLecture comment) {
        if (!high) {//先删除原有点评,删除成功后再重新添加
            // The delete uses comment.getId(), so on this path the comment must already carry the
            // id of the record it replaces.
            this.mLectureModel.deleteStaffComment(comment.getId(), new ModelCallback() {
                @Override
                public void onSuccess(ResultState resultState) {
                    if (!isOut()) {
                        if (mStaffCommentEditView == null) {
                            return;
                        }
                        Type type = new TypeToken<BeanResponse>() {
                        }.getType();
                        BeanResponse response = gson.fromJson(resultState.getContent(), type);
                        // Calling back into this method with true starts the add request only from
                        // inside the delete's success callback, which keeps the two requests
                        // strictly in order.
                        if (requestSuccess(response)) {
                            addOrUpdateCommentActual(true, comment);
                        } else {
                            // A rejected delete is reported as a failed add, so the view cannot
                            // tell which of the two steps failed, and no add request is sent.
                            mStaffCommentEditView.onAddStaffComment(false, response.getCode(), response.getMessage(), comment);
                        }
                    }
                }

                @Override
                public void onFailure(ResultState resultState) {
                    if (!isOut()) {
                        if (mStaffCommentEditView == null) {
                            return;
                        }
                        // Transport failures take their code and message from getErrorCode and
                        // getErrorMsg rather than from a parsed body.
                        mStaffCommentEditView.onAddStaffComment(false,getErrorCode(resultState),getErrorMsg(resultState), comment);
                    }
                }
            });
        } else {
            // This branch runs either directly (high is true) or as the second step after a
            // successful delete; in both cases the view gets the same callback.
            addCall(mLectureModel.addStaffComment(comment, new ModelCallback() {
                @Override
                public void onSuccess(ResultState resultState) {
                    if (!isOut()) {
                        if (mStaffCommentEditView == null) {
                            return;
                        }
                        // The raw BeanResponse token is used because only the code and message are
                        // read from the body; any data payload is not typed.
                        Type type = new TypeToken<BeanResponse>() {
                        }.getType();
                        BeanResponse response = gson.fromJson(resultState.getContent(), type);
                        if (requestSuccess(response)) {
                            mStaffCommentEditView.onAddStaffComment(true, response.getCode(), response.getMessage(), comment);
                        } else {
                            mStaffCommentEditView.onAddStaffComment(false, response.getCode(), response.getMessage(), comment);
                        }
                    }
                }

                @Override
                public void onFailure(ResultState resultState) {
                    if (!isOut()) {
                        if (mStaffCommentEditView == null) {
                            return;
                        }
                        mStaffCommentEditView.onAddStaffComment(false, getErrorCode(resultState),getErrorMsg(resultState), comment);
                    }
                }
            }));
        }
    }

    /**
     * Sends the whole list in one request and reports a single outcome through onBatchAddOrUpdate,
     * with no per-comment result; the leading false argument is fixed for every call from here.
     */
    public void batchAddOrUpdate(List<BeanCommentInLecture> comments) {
        this.addCall(mLectureModel.batchAddOrUpdateStaffComment(false, comments, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (!isOut()) {
                    if (mStaffCommentEditView == null) {
                        return;
                    }
                    Type type = new TypeToken<BeanResponse>() {
                    }.getType();
                    BeanResponse response = gson.fromJson(resultState.getContent(), type);
                    if (requestSuccess(response)) {
                        mStaffCommentEditView.onBatchAddOrUpdate(true, response.getCode(), response.getMessage());
                    } else {
                        mStaffCommentEditView.onBatchAddOrUpdate(false, response.getCode(), response.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (!isOut()) {
                    if (mStaffCommentEditView == null) {
                        return;
                    }
                    mStaffCommentEditView.onBatchAddOrUpdate(false,getErrorCode(resultState),getErrorMsg(resultState));
                }
            }
        }));
    }

    /**
     * pageNo is final so the callbacks can return it to the view, which can then tell which page a
     * late response belongs to.
     */
    public void getStaffComments(long schoolId, long scheduleId, long staffId, long offer_id, String offer_semester, final int pageNo, int pageSize) {
        // The model takes pageNo and pageSize before offer_semester, unlike this method's own
        // parameter order, so the arguments are rearranged here.
        addCall(mLectureModel.getStaffComments(schoolId, scheduleId,staffId, offer_id, pageNo, pageSize, offer_semester, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (!isOut()) {
                    if (mStaffCommentGetView == null) {
                        return;
                    }
                    // An anonymous TypeToken subclass keeps the nested generic type, so Gson
                    // builds BeanCommentInLecture items instead of untyped maps.
                    Type type = new TypeToken<BeanResponse<BeanPage<BeanCommentInLecture>>>() {}.getType();
                    BeanResponse<BeanPage<BeanCommentInLecture>> response = gson.fromJson(resultState.getContent(), type);
                    if (requestSuccess(response)) {
                        List<BeanCommentInLecture> comments = getPageList(response);
                        // On success the page count and total item count come from
                        // response.getData(), and the items come from getPageList, for example
                        // page 2 of a 5-page result reports pageNo 2 and pageCount 5.
                        mStaffCommentGetView.onGetStaffComments(true, response.getCode(), response.getMessage(),
                                pageNo, response.getData().getPageCount(), response.getData().getDataCount(), comments);
                    } else {
                        // Both failure paths send a page count of 0, an item count of 0 and a null
                        // list, so the view must handle null before it reads the items.
                        mStaffCommentGetView.onGetStaffComments(false, response.getCode(), response.getMessage(), pageNo, 0, 0, null);
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (!isOut()) {
                    if (mStaffCommentGetView == null) {
                        return;
                    }
                    mStaffCommentGetView.onGetStaffComments(false,getErrorCode(resultState),getErrorMsg(resultState), pageNo, 0, 0, null);
                }
            }
        }));
    }

    /**
     * Always asks for page 1 with 30 items, so at most one page of the current user's comments is
     * ever loaded and any beyond 30 are not fetched.
     */
    public void getMyCommentsOfStaff(long schoolId, long scheduleId, long staffId, String semester_code) {
        addCall(mLectureModel.getMyCommentsOfStaff(schoolId, scheduleId, staffId, semester_code, 1, 30, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (!isOut()) {
                    if (mStaffCommentGetView == null) {
                        return;
                    }
                    Type type = new TypeToken<BeanResponse<BeanPage<BeanCommentInLecture>>>() {}.getType();
                    BeanResponse<BeanPage<BeanCommentInLecture>> response = gson.fromJson(resultState.getContent(), type);
                    if (requestSuccess(response)) {
                        List<BeanCommentInLecture> comments = getPageList(response);
                        // Only the comment list is passed on; the paging counts from the response
                        // are dropped here.
                        mStaffCommentGetView.onGetMyCommentsOfStaff(true, response.getCode(), response.getMessage(), comments);
                    } else {
                        mStaffCommentGetView.onGetMyCommentsOfStaff(false, response.getCode(), response.getMessage(),null);
                    }
                }
            }

            @Override
            public void onFailure(ResultState state) {
                if (!isOut()) {
                    if (mStaffCommentGetView == null) {
                        return;
                    }
                    mStaffCommentGetView.onGetMyCommentsOfStaff(false,getErrorCode(state),getErrorMsg(state), null);
                }
            }
        }));
    }

    /**
     * pos is not sent to the server; it is only handed back with comment_id so the view can find
     * and remove the matching row after a successful delete.
     */
    public void deleteStaffComment(long comment_id, final int pos) {
        this.addCall(mLectureModel.deleteStaffComment(comment_id, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (!isOut()) {
                    if (mStaffCommentEditView == null) {
                        return;
                    }
                    // BeanResponse<Object> is parsed, but the result is held in a raw BeanResponse
                    // and only its code and message are used.
                    Type type = new TypeToken<BeanResponse<Object>>() {
                    }.getType();
                    BeanResponse response = gson.fromJson(resultState.getContent(), type);
                    if (requestSuccess(response)) {
                        mStaffCommentEditView.onDeleteStaffComment(true, response.getCode(), response.getMessage(), comment_id, pos);
                    } else {
                        mStaffCommentEditView.onDeleteStaffComment(false, response.getCode(), response.getMessage(), comment_id, pos);
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (!isOut()) {
                    if (mStaffCommentEditView == null) {
                        return;
                    }
                    mStaffCommentEditView.onDeleteStaffComment(false,getErrorCode(resultState),getErrorMsg(resultState), comment_id, pos);
                }
            }
        }));
    }

    /**
     * Location counterpart of addOrUpdateStaffComment: with high set to false it deletes the
     * existing location comment before adding the new one.
     */
    public void addOrUpdateLocationComment(boolean high, BeanCommentInLecture comment) {
        addOrUpdateLocationActual(high, comment);
    }

    /**
     * Same two-step flow as addOrUpdateCommentActual, but it uses the location model calls and
     * reports through onAddLocationComment.
     */
    private void addOrUpdateLocationActual(boolean high, final BeanCommentInLecture comment) {
        if (!high) {//先删除原有点评,删除成功后再重新添加
            mLectureModel.deleteLocationComment(comment.getId(), new ModelCallback() {
                @Override
                public void onSuccess(ResultState resultState) {
                    // Here the overload isOut(view) replaces the separate isOut() and null-view
                    // checks used in the other callbacks; when it returns true, nothing is
                    // reported.
                    if (isOut(mStaffCommentEditView)) {
                        return;
                    }
                    Type type = new TypeToken<BeanResponse>() {
                    }.getType();
                    BeanResponse response = gson.fromJson(resultState.getContent(), type);
                    if (requestSuccess(response)) {
                        // Re-entry with true sends addLocationComment only after the delete has
                        // been confirmed by requestSuccess.
                        addOrUpdateLocationActual(true, comment);
                    } else {
                        // A rejected delete is reported as a failed location add, and the add is
                        // skipped.
                        mStaffCommentEditView.onAddLocationComment(false, response.getCode(), response.getMessage(), comment);
                    }
                }

                @Override
                public void onFailure(ResultState resultState) {
                    if (isOut(mStaffCommentEditView)) {
                        return;
                    }
                    mStaffCommentEditView.onAddLocationComment(false,getErrorCode(resultState),getErrorMsg(resultState), comment);
                }
            });
        } else {
            // The add step's call is registered through addCall, and its result reaches the edit
            // view through the usual isOut() and null checks.
            this.addCall(mLectureModel.addLocationComment(comment, new ModelCallback() {
                @Override
                public void onSuccess(ResultState resultState) {
                    if (!isOut()) {
                        if (mStaffCommentEditView == null) {
                            return;
                        }
                        Type type = new TypeToken<BeanResponse>() {
                        }.getType();
                        BeanResponse response = gson.fromJson(resultState.getContent(), type);
                        if (requestSuccess(response)) {
                            mStaffCommentEditView.onAddLocationComment(true, response.getCode(), response.getMessage(), comment);
                        } else {
                            mStaffCommentEditView.onAddLocationComment(false, response.getCode(), response.getMessage(), comment);
                        }
                    }
                }

                @Override
                public void onFailure(ResultState resultState) {
                    if (!isOut()) {
                        if (mStaffCommentEditView == null) {
                            return;
                        }
                        mStaffCommentEditView.onAddLocationComment(false,getErrorCode(resultState),getErrorMsg(resultState), comment);
                    }
                }
            }));
        }
    }

    /**
     * Paged fetch of location comments; unlike getStaffComments it takes no staff or semester
     * argument.
     */
    public void getLocationComments(long schoolId, long scheduleId, long offerId, final int pageNo, int pageSize) {
        this.addCall(mLectureModel.getLocationComments(schoolId, scheduleId, offerId, pageNo, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (!isOut()) {
                    if (mStaffCommentGetView == null) {
                        return;
                    }
                    Type type = new TypeToken<BeanResponse<BeanPage<BeanCommentInLecture>>>() {}.getType();
                    BeanResponse<BeanPage<BeanCommentInLecture>> response = gson.fromJson(resultState.getContent(), type);
                    if (requestSuccess(response)) {
                        List<BeanCommentInLecture> comments = getPageList(response);
                        // Reports the requested pageNo together with the server's page count and
                        // item count, so the view can decide whether more pages remain.
                        mStaffCommentGetView.onGetLocationComments(true, response.getCode(), response.getMessage(),
                                pageNo, response.getData().getPageCount(), response.getData().getDataCount(), comments);
                    } else {
                        mStaffCommentGetView.onGetLocationComments(false, response.getCode(), response.getMessage(), pageNo, 0, 0, null);
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (!isOut()) {
                    if (mStaffCommentGetView == null) {
                        return;
                    }
                    // Network failures send the same zero counts and null list as a rejected
                    // response.
                    mStaffCommentGetView.onGetLocationComments(false,getErrorCode(resultState),getErrorMsg(resultState),
                            pageNo, 0, 0, null);
                }
            }
        }));
    }

    /**
     * pos is only echoed to onDeleteLocationComment along with comment_id, so the view can update
     * the right row.
     */
    public void deleteLocationComment(long comment_id, final int pos) {
        this.addCall(mLectureModel.deleteLocationComment(comment_id, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (!isOut()) {
                    if (mStaffCommentEditView == null) {
                        return;
                    }
                    Type type = new TypeToken<BeanResponse<Object>>() {
                    }.getType();
                    BeanResponse response = gson.fromJson(resultState.getContent(), type);
                    if (requestSuccess(response)) {
                        mStaffCommentEditView.onDeleteLocationComment(true, response.getCode(), response.getMessage(), comment_id, pos);
                    } else {
                        mStaffCommentEditView.onDeleteLocationComment(false, response.getCode(), response.getMessage(), comment_id, pos);
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (!isOut()) {
                    if (mStaffCommentEditView == null) {
                        return;
                    }
                    mStaffCommentEditView.onDeleteLocationComment(false,getErrorCode(resultState),getErrorMsg(resultState), comment_id, pos);
                }
            }
        }));
    }

    /**
     * Each presenter creates its own LectureModel, and every request in this presenter goes
     * through it.
     */
    private LectureModel mLectureModel = new LectureModel();

    /**
     * Gets results for the add, batch and delete operations; it stays null until
     * setStaffCommentEditView is called.
     */
    private StaffCommentEditView mStaffCommentEditView;

    /**
     * Gets results for the three list fetches; it stays null until setStaffCommentGetView is
     * called.
     */
    private StaffCommentGetView mStaffCommentGetView;

    /**
     * Can be called at any time; callbacks read the field only when a response arrives, so the
     * view set at that moment is the one that gets the result.
     */
    public void setStaffCommentEditView(StaffCommentEditView staffCommentEditView) {
        mStaffCommentEditView = staffCommentEditView;
    }

    /**
     * Setting null here makes later fetch callbacks return without reporting.
     */
    public void setStaffCommentGetView(StaffCommentGetView staffCommentGetView) {
        mStaffCommentGetView = staffCommentGetView;
    }
}
