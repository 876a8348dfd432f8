/*
 * Connects the moments screens to MomentsModel. Each request method ends in a call registered
 * through addCall, and its callback parses the reply text with one shared Gson into a BeanResponse
 * shape chosen for that request. Results go to seven optional view interfaces that are attached
 * through the setters, and a callback drops its result when isOut() is true or its view is unset.
 * Comments and replies that carry pictures upload them first through a FilePresenter, put the
 * returned paths into the comment, and only then send the comment. Moment lists pass through
 * MomentConverter before they are delivered, and a successful thumbs-up is also posted on the
 * default EventBus.
 */
package com.lanreren.jianyi.ui.moments.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.converter.MomentConverter;
import com.lanreren.jianyi.model.BeanMoment;
import com.lanreren.jianyi.model.BeanMomentComment;
import com.lanreren.jianyi.model.BeanMomentDetail;
import com.lanreren.jianyi.model.BeanMomentMsgNewMe;
import com.lanreren.jianyi.model.BeanMomentMsgNewMeWrap;
import com.lanreren.jianyi.model.BeanMomentOfTopic;
import com.lanreren.jianyi.model.BeanMomentPage;
import com.lanreren.jianyi.specific.MomentsUtil;
import com.lanreren.jianyi.ui.moments.model.MomentsModel;
import com.lanreren.jianyi.ui.moments.view.MomentDetailView;
import com.lanreren.jianyi.ui.moments.view.MomentMsgNewMeView;
import com.lanreren.jianyi.ui.moments.view.MomentsGetView;
import com.lanreren.jianyi.ui.moments.view.MomentsNewIndicatorView;
import com.lanreren.jianyi.ui.moments.view.MomentsOfTopicGetView;
import com.lanreren.jianyi.ui.moments.view.MomentsOpView;
import com.lanreren.jianyi.ui.moments.view.MomentsPublishView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.cloudres.presenter.FilePresenter;
import com.lanreren.libshare.cloudres.view.FileView;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.EventUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One presenter can serve several moments screens at once, and a screen receives only the results
 * whose view setters it has called.
 */
public class MomentsPresenter extends BasePresenter {

    /**
     * Every callback uses this instance to parse the reply text, and each request picks its own
     * target type with a TypeToken so the generic data field is filled with the matching bean.
     */
    private Gson mGson;
    /**
     * Builds and sends every request here, and each value it returns is passed straight to
     * addCall.
     */
    private MomentsModel mMomentsModel;

    /**
     * Each view slot below starts as null and is filled only through its setter; every callback
     * checks its own slot, so results for views that are not attached are dropped.
     */
    private MomentsPublishView mMomentsPublishView;
    private MomentsGetView mMomentsGetView;
    private MomentsOpView mMomentsOpView;
    private MomentDetailView mMomentDetailView;
    private MomentsOfTopicGetView mMomentsOfTopicGetView;
    private MomentMsgNewMeView mMomentMsgNewMeView;
    /**
     * Only the five-argument getMoments feeds this slot; no other request reports to it.
     */
    private MomentsNewIndicatorView mMomentsNewIndicatorView;

    /**
     * Each presenter makes its own Gson and model and no field is static, so separate presenters
     * share no views or calls.
     */
    public MomentsPresenter() {
        mGson = new Gson();
        mMomentsModel = new MomentsModel();
    }

    public void publishMoment(BeanMoment beanMoment) {
        // A null image list is replaced with an empty one on the caller's own bean before it goes
        // to the model, so the request always carries a list and the passed-in bean is changed in
        // place.
        if (beanMoment.getImages() == null) {
            beanMoment.setImages(new ArrayList<>());
        }

        addCall(mMomentsModel.publishMoment(beanMoment, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                // Every callback in this class starts with this check, and when isOut() is true
                // the reply is neither parsed nor reported.
                if (isOut()) return;

                // The reply is parsed as a raw BeanResponse because only the code and message are
                // forwarded; any data it holds is not read.
                BeanResponse bean = mGson.fromJson(resultState.getContent(), BeanResponse.class);
                // Both branches forward the server's own code and message, so the view tells a
                // rejected publish from a transport failure only by the flag and code.
                if (requestSuccess(bean)) {
                    if (mMomentsPublishView != null) {
                        mMomentsPublishView.onPublishMoment(true, bean.getCode(), bean.getMessage());
                    }
                } else {
                    if (mMomentsPublishView != null) {
                        mMomentsPublishView.onPublishMoment(false, bean.getCode(), bean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut()) return;

                if (mMomentsPublishView != null) {
                    // A transport failure has no parsed body, so the code and message come from
                    // getErrorCode and getErrorMsg on the ResultState.
                    mMomentsPublishView.onPublishMoment(false, getErrorCode(resultState), getErrorMsg(resultState));
                }
            }
        }));
    }

    /**
     * Delegates to the String/boolean overload with getClientId(), so this boolean fills that
     * overload's onlyMyself slot, where true sends 2 and false sends 1, and the new-count
     * indicator is not updated on this path.
     */
    public void getMoments(boolean isFriend, int page, int pageSize) {
        getMoments(getClientId(), isFriend, page, pageSize);
    }

    /**
     * Fills in 0 for onlyMyself and false for isFriend, then forwards to the five-argument
     * overload.
     */
    public void getMoments(int pullMoment, int page, int pageSize) {
        getMoments(pullMoment, 0, false, page, pageSize);
    }

    /**
     * Unlike the client-id overload, this one reads the page as BeanMomentPage, which also carries
     * the recommend count that is reported to the indicator view.
     */
    public void getMoments(int pullMoment, int onlyMyself, boolean isFriend, int page, int pageSize) {
        addCall(mMomentsModel.getMoments(pullMoment, onlyMyself, page, pageSize,isFriend,new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                // The get view is checked first, so while it is unset the indicator view receives
                // no count either, even if it is attached.
                if (isOut() || mMomentsGetView == null) return;

                Type type = new TypeToken<BeanResponse<BeanMomentPage<BeanMoment>>>() {
                }.getType();
                BeanResponse<BeanMomentPage<BeanMoment>> bean = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    List<BeanMoment> beanMoments = bean.getData().getPageList();
                    // A missing page list becomes an empty list, so the converter and the view
                    // never see null, while pageCount and dataCount are still read from the reply.
                    if (beanMoments == null) {
                        beanMoments = new ArrayList<>();
                    }

                    // set modify UI property
                    MomentConverter.momentsFillOut(beanMoments);

                    // The list given here is the same object that MomentConverter.momentsFillOut
                    // just processed, so the view receives the moments as the converter left them.
                    mMomentsGetView.onGetMoments(true, bean.getCode(), bean.getMessage(), page,
                            bean.getData().getPageCount(), bean.getData().getDataCount(), beanMoments);

                    if (mMomentsNewIndicatorView != null) {
                        // For example, a reply with recommendCnt 3 produces onGetNewCount(true,
                        // code, message, 3) right after the page is delivered, while every failure
                        // path sends a count of 0.
                        mMomentsNewIndicatorView.onGetNewCount(true, bean.getCode(), bean.getMessage(), bean.getData().getRecommendCnt());
                    }
                } else {
                    // A rejection keeps the requested page number but sends zero counts and a null
                    // list, so the view must not use the list when the flag is false.
                    mMomentsGetView.onGetMoments(false, bean.getCode(), bean.getMessage(), page, 0, 0, null);

                    if (mMomentsNewIndicatorView != null) {
                        mMomentsNewIndicatorView.onGetNewCount(false, bean.getCode(), bean.getMessage(), 0);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut() || mMomentsGetView == null) return;

                mMomentsGetView.onGetMoments(false, getErrorCode(resultState), getErrorMsg(resultState), page, 0, 0, null);

                // The indicator gets the same transport error code and message as the list view.
                if (mMomentsNewIndicatorView != null) {
                    mMomentsNewIndicatorView.onGetNewCount(false, getErrorCode(resultState), getErrorMsg(resultState), 0);
                }
            }
        }));
    }

    /**
     * Maps the boolean to the request's onlyOwn value (2 for true, 1 for false) and passes 0 and
     * false for the other model arguments; the reply is read as a plain BeanPage, which carries no
     * recommend count.
     */
    public void getMoments(String clientId, boolean onlyMyself, int page, int pageSize) {
        int onlyOwn;
        if (onlyMyself) {
            onlyOwn = 2;
        } else {
            onlyOwn = 1;
        }

        addCall(mMomentsModel.getMoments(clientId, onlyOwn, 0, page, pageSize, false, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut()) return;

                Type type = new TypeToken<BeanResponse<BeanPage<BeanMoment>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanMoment>> bean = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    // Here the view is checked after parsing, so a reply that arrives with no view
                    // attached is still parsed but goes nowhere.
                    if (mMomentsGetView != null) {
                        List<BeanMoment> beanMoments = bean.getData().getPageList();
                        if (beanMoments == null) {
                            beanMoments = new ArrayList<>();
                        }

                        // set modify UI property
                        MomentConverter.momentsFillOut(beanMoments);

                        mMomentsGetView.onGetMoments(true, bean.getCode(), bean.getMessage(), page,
                                bean.getData().getPageCount(), bean.getData().getDataCount(), beanMoments);
                    }
                } else {
                    if (mMomentsGetView != null) {
                        mMomentsGetView.onGetMoments(false, bean.getCode(), bean.getMessage(), page, 0, 0, null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut()) return;

                if (mMomentsGetView != null) {
                    mMomentsGetView.onGetMoments(false, getErrorCode(resultState), getErrorMsg(resultState), page, 0, 0, null);
                }
            }
        }));
    }

    /**
     * The reply carries only a status, and momentId and position are passed back to the view
     * unchanged on every path.
     */
    public void deleteMoments(String momentId, int position) {
        addCall(mMomentsModel.deleteMoment(momentId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut()) return;

                // The raw TypeToken leaves the data untyped, which is enough because only the code
                // and message are read.
                Type type = new TypeToken<BeanResponse>() {
                }.getType();
                BeanResponse bean = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    if (mMomentsOpView != null) {
                        mMomentsOpView.onDeleteMoments(true, bean.getCode(), bean.getMessage(), momentId, position);
                    }
                } else {
                    if (mMomentsOpView != null) {
                        mMomentsOpView.onDeleteMoments(false, bean.getCode(), bean.getMessage(), momentId, position);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut()) return;

                if (mMomentsOpView != null) {
                    mMomentsOpView.onDeleteMoments(false, getErrorCode(resultState), getErrorMsg(resultState), momentId, position);
                }
            }
        }));
    }

    /**
     * isThumbUp and count are not sent to the model. They are carried through unchanged to the
     * event and the view callback.
     */
    public void thumbUpMoments(String momentId, String momentsUserId,
                               int position, boolean isThumbUp, int count) {
        // Only momentId and momentsUserId go to the model.
        addCall(mMomentsModel.thumbUpMoment(momentId, momentsUserId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut()) return;

                Type type = new TypeToken<BeanResponse>() {
                }.getType();
                BeanResponse bean = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    // The event is posted only when the server accepts the request, and before the
                    // view callback, so listeners on the default bus hear of it even with no op
                    // view attached; for example, liking moment "m1" at row 4 with count 11 posts
                    // an event built from ("m1", 4, true, 11).
                    EventBus.getDefault().post(EventUtil.getMomentThumbUpEventMessage(momentId, position, isThumbUp, count));

                    if (mMomentsOpView != null) {
                        // The last argument is 0 on every path of this method, so the view gets no
                        // updated count from this callback; here the count travels only in the
                        // event.
                        mMomentsOpView.onThumbUpMoments(true, bean.getCode(), bean.getMessage(), isThumbUp,
                                momentId, position, 0);
                    }
                } else {
                    if (mMomentsOpView != null) {
                        mMomentsOpView.onThumbUpMoments(false, bean.getCode(), bean.getMessage(), isThumbUp,
                                momentId, position, 0);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut()) return;

                if (mMomentsOpView != null) {
                    mMomentsOpView.onThumbUpMoments(false, getErrorCode(resultState), getErrorMsg(resultState), isThumbUp,
                            momentId, position, 0);
                }
            }
        }));
    }

    public void rePostMoment(BeanMoment beanMoment) {
        // The reply data is not read, and the view receives the reposted moment's own id with null
        // in the result slot on every path.
        addCall(mMomentsModel.repostMoment(beanMoment, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut()) return;

                // Object as the data type lets Gson accept any data shape the server returns
                // without failing on it.
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> bean = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    if (mMomentsOpView != null) {
                        mMomentsOpView.onRepost(true, bean.getCode(), bean.getMessage(), beanMoment.getId(), null);
                    }
                } else {
                    if (mMomentsOpView != null) {
                        mMomentsOpView.onRepost(false, bean.getCode(), bean.getMessage(), beanMoment.getId(), null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut()) return;

                if (mMomentsOpView != null) {
                    mMomentsOpView.onRepost(false, getErrorCode(resultState), getErrorMsg(resultState), beanMoment.getId(), null);
                }
            }
        }));
    }

    public void getMomentDetail(String momentId) {
        addCall(mMomentsModel.getMomentDetail(momentId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut()) return;

                Type type = new TypeToken<BeanResponse<BeanMomentDetail>>() {
                }.getType();
                // On success the parsed BeanMomentDetail is passed on unchanged, while a rejection
                // or a transport failure sends null data.
                BeanResponse<BeanMomentDetail> bean = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    if (mMomentDetailView != null) {
                        mMomentDetailView.onGetMomentDetail(true, bean.getCode(), bean.getMessage(), bean.getData());
                    }
                } else {
                    if (mMomentDetailView != null) {
                        mMomentDetailView.onGetMomentDetail(false, bean.getCode(), bean.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut()) return;

                if (mMomentDetailView != null) {
                    mMomentDetailView.onGetMomentDetail(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        }));
    }

    public void getMomentComments(String momentId, int page, int pageSize) {
        addCall(mMomentsModel.getMomentComments(momentId, page, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut()) return;

                Type type = new TypeToken<BeanResponse<BeanPage<BeanMomentComment>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanMomentComment>> bean = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    // Unlike the moment lists, this page list is not replaced when it is null; it
                    // goes straight through MomentsUtil.fillOutMomentCommentList before the view
                    // sees it.
                    List<BeanMomentComment> momentComments = bean.getData().getPageList();
                    MomentsUtil.fillOutMomentCommentList(momentComments);

                    if (mMomentDetailView != null) {
                        mMomentDetailView.onGetComments(true, bean.getCode(), bean.getMessage(), page,
                                bean.getData().getPageCount(), bean.getData().getDataCount(), momentComments);
                    }
                } else {
                    if (mMomentDetailView != null) {
                        // A server rejection reports the requested page with zero counts and a
                        // null list.
                        mMomentDetailView.onGetComments(false, bean.getCode(), bean.getMessage(), page,
                                0, 0, null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut()) return;

                if (mMomentDetailView != null) {
                    // A transport failure reports page 0, whereas the rejection above reports the
                    // requested page, so a view keyed on the page number sees these two cases
                    // differently.
                    mMomentDetailView.onGetComments(false, getErrorCode(resultState), getErrorMsg(resultState),
                            0, 0, 0, null);
                }
            }
        }));
    }

    public void addComment(BeanMomentComment momentComment) {
        // 先上传图片，获取到图片url后，再提交评价请求
        final List<String> pics = momentComment.getPics();

        // A null or empty pics list skips the upload, and any non-empty list triggers it.
        if (pics != null && pics.size() != 0) {
            final BeanMomentComment bean = momentComment;

            // A new FilePresenter is made for each comment; its upload call is registered with
            // this presenter through addCall below, and its results come to the anonymous
            // FileView.
            FilePresenter filePresenter = new FilePresenter();
            filePresenter.setFileView(new FileView() {
                @Override
                public void onUploadFiles(boolean isOk, int code, String msg, List<String> resultPaths) {
                    // The isOut() check here guards the second step as well, so a presenter that
                    // is out when the upload finishes never sends the comment.
                    if (isOut()) return;

                    if (!isOk) {
                        if (mMomentDetailView != null) {
                            // An upload failure ends the flow: the comment is never sent, and the
                            // view gets the upload's own code and message with null data.
                            mMomentDetailView.onAddComment(false, code, msg, null);
                        }
                    } else {
                        // 设置图片url
                        bean.setPics(resultPaths);

                        // 上传评论
                        addCommentActual(bean);
                    }
                }
            });

            // The local picture list is sent under the "momentsEvaluation" key, and on success the
            // returned paths replace the comment's pics on the same bean before it is sent.
            addCall(filePresenter.uploadFiles("momentsEvaluation", pics));
        } else {
            // With no pictures the comment goes straight to the server, with pics left null or
            // empty.
            addCommentActual(momentComment);
        }
    }

    /**
     * Reached from addComment either directly or after a successful upload, so the pics here are
     * absent, empty, or the paths the upload returned.
     */
    private void addCommentActual(final BeanMomentComment momentComment) {
        addCall(mMomentsModel.addMomentComment(momentComment, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut()) return;

                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> bean = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    if (mMomentDetailView != null) {
                        // The reply data is not read, and the view gets back the same comment
                        // object that was sent, including any uploaded picture paths.
                        mMomentDetailView.onAddComment(true, bean.getCode(), bean.getMessage(), momentComment);
                    }
                } else {
                    if (mMomentDetailView != null) {
                        mMomentDetailView.onAddComment(false, bean.getCode(), bean.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut()) return;

                if (mMomentDetailView != null) {
                    mMomentDetailView.onAddComment(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        }));
    }

    /**
     * 删除评论
     *
     * @param momentId  说说id
     * @param commentId 评论id
     * @param position  用于修改UI的位置标志
     */
    public void deleteComment(String momentId, String commentId, int position) {
        // The reply carries only a status; commentId and position are passed back to the view,
        // while momentId goes only to the model.
        addCall(mMomentsModel.deleteMomentComment(momentId, commentId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut()) return;

                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> bean = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    if (mMomentDetailView != null) {
                        mMomentDetailView.onDeleteComment(true, bean.getCode(), bean.getMessage(), commentId, position);
                    }
                } else {
                    if (mMomentDetailView != null) {
                        mMomentDetailView.onDeleteComment(false, bean.getCode(), bean.getMessage(), commentId, position);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut()) return;

                if (mMomentDetailView != null) {
                    mMomentDetailView.onDeleteComment(false, getErrorCode(resultState), getErrorMsg(resultState), commentId, position);
                }
            }
        }));
    }

    /**
     * 添加评论回复
     *
     * @param toUserId      被回复人id
     * @param commentNew    要回复的评论
     * @param commentIndex  要回复的评论的索引
     */
    public void addCommentReply(String toUserId, BeanMomentComment commentNew, int commentIndex) {
        // Follows the same two-step flow as addComment, with the reply target and index captured
        // for use in the upload callback.
        final List<String> pics = commentNew.getPics();

        if (pics != null && pics.size() != 0) {
            final String toUser = toUserId;
            final BeanMomentComment bean = commentNew;
            final int position = commentIndex;

            FilePresenter filePresenter = new FilePresenter();
            filePresenter.setFileView(new FileView() {
                @Override
                public void onUploadFiles(boolean isOk, int code, String msg, List<String> resultPaths) {
                    if (isOut()) return;

                    if (!isOk) {
                        if (mMomentDetailView != null) {
                            // Unlike addComment, an upload failure here still hands the comment
                            // object back to the view instead of null.
                            mMomentDetailView.onAddCommentReply(false, code, msg, bean);
                        }
                    } else {
                        // 设置图片url
                        bean.setPics(resultPaths);

                        // 上传评论
                        addCommentReplyActual(toUser, bean, position);
                    }
                }
            });

            // Uses the same upload key as comments, and the reply is sent only from the callback
            // above.
            addCall(filePresenter.uploadFiles("momentsEvaluation", pics));
        } else {
            // With no pictures the reply is sent at once, with its pics as they stand.
            addCommentReplyActual(toUserId, commentNew, commentIndex);
        }
    }

    /**
     * Public, so a caller can send a reply directly; the pics are sent as they stand, with no
     * upload step.
     */
    public void addCommentReplyActual(String toUserId, BeanMomentComment commentNew, int commentIndex) {
        addCall(mMomentsModel.addMomentCommentReply(toUserId, commentNew, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut()) return;

                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> bean = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    if (mMomentDetailView != null) {
                        // Success and rejection both return the same commentNew object, so only
                        // the flag and code tell them apart.
                        mMomentDetailView.onAddCommentReply(true, bean.getCode(), bean.getMessage(), commentNew);
                    }
                } else {
                    if (mMomentDetailView != null) {
                        mMomentDetailView.onAddCommentReply(false, bean.getCode(), bean.getMessage(), commentNew);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut()) return;

                if (mMomentDetailView != null) {
                    mMomentDetailView.onAddCommentReply(false, getErrorCode(resultState), getErrorMsg(resultState), commentNew);
                }
            }
        }));
    }

    /**
     * Only replyId and position are reported back, while momentId and commentId are used only for
     * the request.
     */
    public void deleteCommentReply(String momentId, String commentId, String replyId, int position) {
        addCall(mMomentsModel.deleteMomentCommentReply(momentId, commentId, replyId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut()) return;

                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> bean = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    if (mMomentDetailView != null) {
                        mMomentDetailView.onDeleteCommentReply(true, bean.getCode(), bean.getMessage(), replyId, position);
                    }
                } else {
                    if (mMomentDetailView != null) {
                        mMomentDetailView.onDeleteCommentReply(false, bean.getCode(), bean.getMessage(), replyId, position);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut()) return;

                if (mMomentDetailView != null) {
                    mMomentDetailView.onDeleteCommentReply(false, getErrorCode(resultState), getErrorMsg(resultState), replyId, position);
                }
            }
        }));
    }

    /**
     * Forwards with 0 in the onlyMyself slot.
     */
    public void getMomentsOfTopic(String topicId, int sortBy, int page, int pageSize) {
        getMomentsOfTopic(topicId, 0, sortBy, page, pageSize);
    }

    public void getMomentsOfTopic(String topicId, int onlyMyself, int sortBy, int page, int pageSize) {
        addCall(mMomentsModel.getMomentsOfTopic(topicId, sortBy, page, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut()) return;

                // The topic view is checked before parsing, so a reply that arrives with no topic
                // view attached is not parsed at all.
                if (mMomentsOfTopicGetView != null) {
                    Type type = new TypeToken<BeanResponse<BeanPage<BeanMomentOfTopic>>>() {
                    }.getType();
                    BeanResponse<BeanPage<BeanMomentOfTopic>> bean = mGson.fromJson(resultState.getContent(), type);
                    if (requestSuccess(bean)) {
                        List<BeanMomentOfTopic> momentOfTopic = bean.getData().getPageList();
                        // A null page list becomes an empty one before conversion, as with the
                        // moment feeds.
                        if (momentOfTopic == null) {
                            momentOfTopic = new ArrayList<>();
                        }

                        // set modify UI property
                        MomentConverter.momentsFillOut(momentOfTopic);

                        // topicId and sortBy are passed back with every result, success or
                        // failure, and no data count is sent, unlike the moment lists.
                        mMomentsOfTopicGetView.onGetMomentsOfTopic(true, bean.getCode(), bean.getMessage(),
                                page, bean.getData().getPageCount(), topicId, sortBy, momentOfTopic);
                    } else {
                        mMomentsOfTopicGetView.onGetMomentsOfTopic(false, bean.getCode(), bean.getMessage(),
                                page, 0, topicId, sortBy, null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut()) return;

                if (mMomentsOfTopicGetView != null) {
                    mMomentsOfTopicGetView.onGetMomentsOfTopic(false, getErrorCode(resultState), getErrorMsg(resultState),
                            page, 0, topicId, sortBy, null);
                }
            }
        }));
    }

    public void getMomentMsgNewMe() {
        addCall(mMomentsModel.getMomentMsgNewMe(new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                // The view is checked before parsing, so a reply that arrives with no view
                // attached is dropped unread.
                if (isOut() || mMomentMsgNewMeView == null) return;

                Type type = new TypeToken<BeanResponse<BeanMomentMsgNewMeWrap>>() {
                }.getType();
                BeanResponse<BeanMomentMsgNewMeWrap> bean = mGson.fromJson(resultState.getContent(), type);
                // The results are gathered before requestSuccess is checked; null data and a null
                // results field both leave an empty list, so the cap and conversion below never
                // see null.
                List<BeanMomentMsgNewMe> results = new ArrayList<>();
                if (bean.getData() != null) {
                    results = bean.getData().getResults();
                    if (results == null) {
                        results = new ArrayList<>();
                    }
                }

                // 只有100条提示消息有效
                if (results.size() > 100) {
                    // subList returns a view of the first 100 items of the parsed list, not a
                    // copy; for example, 150 parsed messages leave items 0 to 99, while 100 or
                    // fewer pass through unchanged.
                    results = results.subList(0, 100);
                }

                // set modify UI property
                for (BeanMomentMsgNewMe item : results) {
                    // The moment attached to each message goes through
                    // MomentConverter.momentFillOut, the single-moment form of the list conversion
                    // used by the feeds.
                    MomentConverter.momentFillOut(item.getMoments());
                }

                // The list is delivered only on success, and a rejected reply sends null even
                // though the list was built and converted.
                if (requestSuccess(bean)) {
                    mMomentMsgNewMeView.onGetMomentMsgNewView(true, bean.getCode(), bean.getMessage(), results);
                } else {
                    mMomentMsgNewMeView.onGetMomentMsgNewView(false, bean.getCode(), bean.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut() || mMomentMsgNewMeView == null) return;

                // A transport failure sends null data with the code and message taken from the
                // ResultState.
                mMomentMsgNewMeView.onGetMomentMsgNewView(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        }));
    }

    public void clearMomentMsgNewMe() {
        addCall(mMomentsModel.clearMomentMsgNewMe(new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                // This request reports to the same view as getMomentMsgNewMe, so that view handles
                // both the fetch and the clear results.
                if (isOut() || mMomentMsgNewMeView == null) return;

                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> bean = mGson.fromJson(resultState.getContent(), type);
                // Only the flag, code and message are reported, and the reply data is not read.
                if (requestSuccess(bean)) {
                    mMomentMsgNewMeView.onClearMomentMsgNewMe(true, bean.getCode(), bean.getMessage());
                } else {
                    mMomentMsgNewMeView.onClearMomentMsgNewMe(false, bean.getCode(), bean.getMessage());
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut() || mMomentMsgNewMeView == null) return;

                mMomentMsgNewMeView.onClearMomentMsgNewMe(false, getErrorCode(resultState), getErrorMsg(resultState));
            }
        }));
    }

    /**
     * Passing null detaches a view; each callback reads its field when it runs, so a view set
     * after a request starts still receives the result unless isOut() is true by then.
     */
    public void setMomentsPublishView(MomentsPublishView momentsPublishView) {
        mMomentsPublishView = momentsPublishView;
    }

    public void setMomentsGetView(MomentsGetView momentsGetView) {
        mMomentsGetView = momentsGetView;
    }

    public void setMomentsOpView(MomentsOpView momentsOpView) {
        mMomentsOpView = momentsOpView;
    }

    public void setMomentDetailView(MomentDetailView momentDetailView) {
        mMomentDetailView = momentDetailView;
    }

    public void setMomentsOfTopicGetView(MomentsOfTopicGetView momentsOfTopicGetView) {
        mMomentsOfTopicGetView = momentsOfTopicGetView;
    }

    public void setMomentMsgNewMeView(MomentMsgNewMeView momentMsgNewMeView) {
        mMomentMsgNewMeView = momentMsgNewMeView;
    }

    public void setMomentsNewIndicatorView(MomentsNewIndicatorView momentsNewIndicatorView) {
        // Only the five-argument getMoments reads this view, so setting it has no effect on the
        // other list requests.
        mMomentsNewIndicatorView  = momentsNewIndicatorView;
    }
}
