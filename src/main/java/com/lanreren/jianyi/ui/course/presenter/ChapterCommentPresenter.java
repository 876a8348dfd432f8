/*
 * Runs the comment actions of one course chapter (list a page, add, reply, delete) through
 * CourseModel and reports each outcome to the ChapterCommentView set by setChapterCommentView.
 * Each public method passes a ModelCallback to the model and registers the returned call with
 * addCall. The callback parses the response text with the shared Gson instance, tests it with
 * requestSuccess, then calls the matching view method with a success flag, a code and a message.
 * The view field is read when a callback runs, not when the request starts, so whichever view is
 * set at that moment receives the result.
 */
package com.lanreren.jianyi.ui.course.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanChapterComment;
import com.lanreren.jianyi.ui.course.model.CourseModel;
import com.lanreren.jianyi.ui.course.view.ChapterCommentView;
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

public class ChapterCommentPresenter extends BasePresenter {

    /**
     * One Gson instance is shared by every callback of this presenter; each callback builds its
     * own TypeToken so the full generic payload type survives to runtime.
     */
    final Gson gson = new Gson();
    private ChapterCommentView mChapterCommentView;
    private CourseModel mCourseModel = new CourseModel();

    /**
     * Fetches one page of comments for chapter_id. The page number is echoed back to the view
     * along with the page count and total item count, so the view can tell which page arrived and
     * whether more remain.
     */
    public void getChapterCommentList(long id, long chapter_id, int page, int pageSize) {
        addCall(mCourseModel.getChapterCommentList(chapter_id, page, pageSize,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        // When isOut reports true for the view, the callback returns before
                        // parsing and nothing is delivered.
                        if (isOut(mChapterCommentView)) return;
                        // The nested generic type makes Gson build a BeanPage whose list holds
                        // BeanChapterComment objects; the raw casts to BeanPage and List below
                        // depend on it.
                        Type type = new TypeToken<BeanResponse<BeanPage<BeanChapterComment>>>() {
                        }.getType();
                        BeanResponse beanResponse = gson.fromJson(resultState.getContent(), type);
                        if (requestSuccess(beanResponse)){
                            // On success the page count, total data count and page list are all
                            // read from the same BeanPage in the response data.
                            mChapterCommentView.onGetChapterCommentList(true, beanResponse.getCode(), beanResponse.getMessage(),
                                    page, ((BeanPage)beanResponse.getData()).getPageCount(),((BeanPage)beanResponse.getData()).getDataCount(), (List<BeanChapterComment>)((BeanPage)beanResponse.getData()).getPageList());
                        }else {
                            // A response rejected by requestSuccess still reaches the view,
                            // carrying the server's code and message, zero counts and a null list.
                            mChapterCommentView.onGetChapterCommentList(false, beanResponse.getCode(), beanResponse.getMessage(),
                                    page, 0, 0, null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mChapterCommentView)) return;
                        // On a transport failure the code and message come from getErrorCode and
                        // getErrorMsg on the result state, with the same zero counts and null list
                        // as a rejected response.
                        mChapterCommentView.onGetChapterCommentList(false, getErrorCode(resultState), getErrorMsg(resultState),
                                page, 0, 0, null);
                    }
                }));

    }

    //添加评论
    public void addChapterComment(long id, long chapter_id, final float stars, final String content) {
        // The model receives chapter_id, content and stars in that order, which differs from this
        // method's parameter order.
        addCall(mCourseModel.addChapterComment(chapter_id, content, stars,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mChapterCommentView)) return;
                        // The response data is parsed as a plain Object because only the code,
                        // message and success test are used.
                        Type type = new TypeToken<BeanResponse<Object>>() {
                        }.getType();
                        BeanResponse beanResponse = gson.fromJson(resultState.getContent(), type);
                        if (requestSuccess(beanResponse)){
                            // The new comment is built locally so the view can show it
                            // immediately; the response is not read for comment fields.
                            BeanChapterComment beanChapterComment = new BeanChapterComment();
                            beanChapterComment.setContent(content);
                            // The float rating is truncated by the cast, so 4.5 stars becomes a
                            // score of 4 and 0.9 becomes 0.
                            beanChapterComment.setScore((int)stars);
                            // The creation time is the device's current time formatted by
                            // TimeFormatUtil, not a time supplied by the server.
                            beanChapterComment.setCreate_time(TimeFormatUtil.format(new Date()));

                            // Author nickname, head thumbnail and real name are copied from the
                            // logged-in user returned by JeUserUtil.getUser().
                            BeanUser beanUser = JeUserUtil.getUser();
                            beanChapterComment.setNickname(beanUser.getNickname());
                            beanChapterComment.setHead_thumb(beanUser.getHeadThumb());
                            beanChapterComment.setReal_name(beanUser.getRealName());

                            mChapterCommentView.onAddChapterComment(true, beanResponse.getCode(), beanResponse.getMessage(), beanChapterComment);
                        }else {
                            mChapterCommentView.onAddChapterComment(false, beanResponse.getCode(), beanResponse.getMessage(), null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mChapterCommentView)) return;
                        if (mChapterCommentView != null){
                            mChapterCommentView.onAddChapterComment(false, getErrorCode(resultState), getErrorMsg(resultState),
                                    null);
                        }
                    }
                }));

    }

    //回复评论
    public void replyChapterComment(long id, long chapter_id, long comment_id, String content, List<String> list, int pos) {
        // Only chapter_id, comment_id and content are passed to the model; its fourth argument is
        // passed as null.
        addCall(mCourseModel.replyChapterComment(chapter_id, comment_id, content, null,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mChapterCommentView)) return;
                        Type type = new TypeToken<BeanResponse<Object>>() {
                        }.getType();
                        BeanResponse beanResponse = gson.fromJson(resultState.getContent(), type);
                        if (requestSuccess(beanResponse)){
                            // content, comment_id and pos are echoed back so the view can attach
                            // the reply to the comment at list position pos without reloading the
                            // page.
                            mChapterCommentView.onReplyChapterComment(true, beanResponse.getCode(), beanResponse.getMessage(), content, comment_id, pos);
                        }else {
                            mChapterCommentView.onReplyChapterComment(false, beanResponse.getCode(), beanResponse.getMessage(),content, comment_id, pos);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mChapterCommentView)) return;
                        mChapterCommentView.onReplyChapterComment(false, getErrorCode(resultState), getErrorMsg(resultState),
                                content, comment_id, pos);

                    }
                }));
    }

    //删除评论
    public void deleteChapterComment(long id, long chapter_id, long comment_id, int pos){
        // Deletes comment_id from chapter_id; the view learns the outcome through
        // onDeleteChapterComment.
        addCall(mCourseModel.deleteChapterComment(chapter_id, comment_id,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mChapterCommentView)) return;
                        Type type = new TypeToken<BeanResponse<Object>>() {
                        }.getType();
                        BeanResponse beanResponse = gson.fromJson(resultState.getContent(), type);
                        if (requestSuccess(beanResponse)){
                            // comment_id and pos are passed back so the view can remove the row at
                            // position pos; the same pair is sent on a rejected response and on
                            // failure.
                            mChapterCommentView.onDeleteChapterComment(true, beanResponse.getCode(), beanResponse.getMessage(), comment_id, pos);
                        }else {
                            mChapterCommentView.onDeleteChapterComment(false, beanResponse.getCode(), beanResponse.getMessage(), comment_id, pos);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mChapterCommentView)) return;
                        mChapterCommentView.onDeleteChapterComment(false, getErrorCode(resultState), getErrorMsg(resultState), comment_id, pos);
                    }
                }));
    }




    /**
     * Replaces the view that any later callback reports to.
     */
    public void setChapterCommentView(ChapterCommentView chapterCommentView) {
        this.mChapterCommentView = chapterCommentView;
    }
}
