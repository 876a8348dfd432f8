/*
 * Lists, adds and replies to comments on a whole course, using string ids, and reports results to
 * a CourseCommentView. Each public method hands a ModelCallback to CourseModel and registers the
 * call with addCall. Callbacks first check isOut() with no argument, then check separately that
 * the view is non-null before calling it, so clearing the view with setCourseCommentView(null)
 * makes results be dropped. Responses are parsed with the shared Gson instance and tested with
 * requestSuccess before a view method gets the success flag, code and message.
 */
package com.lanreren.jianyi.ui.course.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanEvaluationClient;
import com.lanreren.jianyi.model.BeanEvaluationPageList;
import com.lanreren.jianyi.ui.course.model.CourseModel;
import com.lanreren.jianyi.ui.course.view.CourseCommentView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.user.JeUserUtil;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

public class CourseCommentPresenter extends BasePresenter {


    private CourseCommentView mCourseCommentView;
    private CourseModel mCourseModel = new CourseModel();
    /**
     * Shared by all callbacks; each builds its own TypeToken so the generic payload type is kept
     * at runtime.
     */
    final Gson gson = new Gson();

    /**
     * The model's second argument is the fixed string "0"; page and page_size are passed through,
     * and page is echoed to the view.
     */
    public void getCommentList(final String id, String category, int page, int page_size) {
        addCall(mCourseModel.getCommentList(id, "0", page, page_size,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut()) return;
                        // Parsing into a BeanPage of BeanEvaluationPageList is what lets the raw
                        // casts below yield the typed list.
                        Type type = new TypeToken<BeanResponse<BeanPage<BeanEvaluationPageList>>>() {
                        }.getType();
                        BeanResponse beanResponse = gson.fromJson(resultState.getContent(), type);
                        if (requestSuccess(beanResponse)){
                            // On success the view gets the page count, total data count and page
                            // list from the same BeanPage.
                            if (mCourseCommentView != null)
                                mCourseCommentView.onGetCommentList(true, beanResponse.getCode(), beanResponse.getMessage(),
                                        page, ((BeanPage) beanResponse.getData()).getPageCount(),
                                        ((BeanPage) beanResponse.getData()).getDataCount(),
                                        (List<BeanEvaluationPageList>) ((BeanPage) beanResponse.getData()).getPageList());
                        }else {
                            // A rejected response reaches the view with zero counts and a null
                            // list.
                            if (mCourseCommentView != null)
                                mCourseCommentView.onGetCommentList(false, beanResponse.getCode(), beanResponse.getMessage(),
                                        page, 0, 0, null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (isOut()) return;
                        if (mCourseCommentView != null)
                            mCourseCommentView.onGetCommentList(false, getErrorCode(resultState), getErrorMsg(resultState),
                                    page, 0, 0, null);
                    }
                }));

    }

    /**
     * The model receives id, stars and content; on success a locally built comment is handed to
     * the view.
     */
    public void addComment(final String id, final float stars, final String content) {
        addCall(mCourseModel.addComment(id, stars, content,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut()) return;
                        Type type = new TypeToken<BeanResponse<Object>>() {
                        }.getType();
                        BeanResponse beanResponse = gson.fromJson(resultState.getContent(), type);
                        if (requestSuccess(beanResponse)){
                            // The local comment is only built when a view is present, so nothing
                            // is constructed when the view has been cleared.
                            if (mCourseCommentView != null){

                                // The new comment is assembled from the submitted text instead of
                                // from the response, whose data is parsed as a plain Object.
                                BeanEvaluationPageList beanEvaluationPageList = new BeanEvaluationPageList();
                                beanEvaluationPageList.setContent(content);
                                // The float rating is truncated, so 3.5 stars becomes a score of
                                // 3.
                                beanEvaluationPageList.setScore((int)stars);
                                // setClient must run before the getClient calls below, which fill
                                // this new client object with the author's details.
                                beanEvaluationPageList.setClient(new BeanEvaluationClient());
                                // The creation time is the device's current time formatted by
                                // TimeFormatUtil.
                                beanEvaluationPageList.setCreateTime(TimeFormatUtil.format(new Date()));

                                // The nickname and head thumbnail come from the logged-in user
                                // returned by JeUserUtil.getUser().
                                BeanUser beanUser = JeUserUtil.getUser();
                                beanEvaluationPageList.getClient().setNickname(beanUser.getNickname());
                                beanEvaluationPageList.getClient().setHeadThumb(beanUser.getHeadThumb());

                                mCourseCommentView.onAddComment(true, beanResponse.getCode(), beanResponse.getMessage(), beanEvaluationPageList);
                            }
                        }else {
                            if (mCourseCommentView != null)
                                mCourseCommentView.onAddComment(false, beanResponse.getCode(), beanResponse.getMessage(), null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (isOut()) return;
                        if (mCourseCommentView != null)
                            mCourseCommentView.onAddComment(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                    }
                }));

    }

    /**
     * comment_id is a string here; the model's fourth argument is passed as null.
     */
    public void replyComment(String id, String comment_id, String content, List<String> list, int pos) {
        addCall(mCourseModel.replyComment(id, comment_id, content, null,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut()) return;
                        // Here the null check wraps the parsing too, so without a view the
                        // response is not parsed at all.
                        if (mCourseCommentView != null){
                            Type type = new TypeToken<BeanResponse<Object>>() {
                            }.getType();
                            BeanResponse beanResponse = gson.fromJson(resultState.getContent(), type);
                            if (requestSuccess(beanResponse)){
                                // content, comment_id and pos are echoed so the view can place the
                                // reply under the comment at list position pos.
                                mCourseCommentView.onReplyComment(true, beanResponse.getCode(), beanResponse.getMessage(), content, comment_id, pos);
                            }else {
                                mCourseCommentView.onReplyComment(false, beanResponse.getCode(), beanResponse.getMessage(),content, comment_id, pos);
                            }
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (isOut()) return;
                        if (mCourseCommentView != null){
                            mCourseCommentView.onReplyComment(false, getErrorCode(resultState), getErrorMsg(resultState),
                                    content, comment_id, pos);
                        }
                    }
                }));
    }


    /**
     * Sets, replaces or clears the view; a null view makes every later callback skip delivery.
     */
    public void setCourseCommentView(CourseCommentView courseCommentView) {
        this.mCourseCommentView = courseCommentView;
    }
}
