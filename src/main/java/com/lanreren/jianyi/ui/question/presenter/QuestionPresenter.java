/*
 * Presenter for the question-and-answer screens: each public method starts a request through
 * QuestionModel and parses the JSON reply with the shared Gson into a BeanResponse typed for that
 * endpoint. It then reports success or failure to the view interface attached for that kind of
 * screen. Views are attached through the setters at the bottom, and a callback delivers nothing
 * while its view is null or isOut() reports true. Asking or editing a question and adding or
 * editing an answer run in two stages: local image paths are first uploaded through a
 * FilePresenter, and the matching *Actual method then sends the record with the resulting URLs.
 * Every Call created here, upload calls included, is passed to addCall.
 */
package com.lanreren.jianyi.ui.question.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.converter.QuestionConverter;
import com.lanreren.jianyi.model.BeanAnswerComment;
import com.lanreren.jianyi.model.BeanCrmAnswer;
import com.lanreren.jianyi.model.BeanCrmQuestion;
import com.lanreren.jianyi.model.BeanQMeAnswered;
import com.lanreren.jianyi.model.BeanQWithAdoptCntPage;
import com.lanreren.jianyi.richtext.RichUtils;
import com.lanreren.jianyi.ui.question.model.QuestionModel;
import com.lanreren.jianyi.ui.question.view.AnswerAssessView;
import com.lanreren.jianyi.ui.question.view.AnswerCommentListView;
import com.lanreren.jianyi.ui.question.view.AnswerEditView;
import com.lanreren.jianyi.ui.question.view.AnswerListView;
import com.lanreren.jianyi.ui.question.view.CheckHasQuestionNotAdoptView;
import com.lanreren.jianyi.ui.question.view.QuestionAskView;
import com.lanreren.jianyi.ui.question.view.QuestionDetailView;
import com.lanreren.jianyi.ui.question.view.QuestionEditView;
import com.lanreren.jianyi.ui.question.view.QuestionListMeView;
import com.lanreren.jianyi.ui.question.view.QuestionListView;
import com.lanreren.jianyi.ui.question.view.QuestionSearchView;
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
import java.util.Map;

import okhttp3.Call;

public class QuestionPresenter extends BasePresenter {
    /**
     * Codes passed as listType to QuestionModel.getQuestionList and echoed back to the list view
     * so it can tell which tab a reply belongs to; getTopSysQuestionList always uses LIST_MY_ASK
     * and searchQuestion always uses LIST_ALL.
     */
    public static final int LIST_ALL = 0;
    public static final int LIST_HOT = 1;
    public static final int LIST_LATEST = 2;
    public static final int LIST_MY_ASK = 3;
    public static final int LIST_MY_ANSWER = 4;

    /**
     * Answer type strings; both answer-list requests below send ANSWER_ACCEPTED and echo it back
     * to the view.
     */
    public static final String ANSWER_NORMAL = "normal";
    public static final String ANSWER_ACCEPTED = "accepted";
    /**
     * Answer filter values; the literal 0 sent by getQuestionAnswerList and the literal 2 sent by
     * getAdoptAnswer have the values of ANSWER_ALL and ANSWER_ADOPTED.
     */
    public static final int ANSWER_ALL = 0;
    public static final int ANSWER_NOT_ADOPTED = 1;
    public static final int ANSWER_ADOPTED = 2;

    public static final int LIST_OF_ME_ASK = 1;
    public static final int LIST_OF_ME_ANSWER = 2;

    /**
     * One Gson instance shared by every callback below to turn the response body into the
     * endpoint's BeanResponse type.
     */
    final Gson gson = new Gson();
    /**
     * Issues the HTTP requests; each of its methods takes a ModelCallback and returns the okhttp
     * Call that this presenter registers with addCall.
     */
    private QuestionModel mQuestionModel = new QuestionModel();
    /**
     * Each view field stays null until its setter is called, and only the callbacks that check
     * that particular field report to it, so a screen gets results only for the requests whose
     * view it has attached.
     */
    private QuestionListView mQuestionListView;
    private QuestionAskView mQuestionAskView;
    private QuestionEditView mQuestionEditView;
    private QuestionSearchView mQuestionSearchView;
    private QuestionDetailView mQuestionDetailView;
    private QuestionListMeView mQuestionListMeView;
    private AnswerEditView mAnswerEditView;
    private AnswerListView mAnswerListView;
    private AnswerAssessView mAnswerAssessView;
    private AnswerCommentListView mAnswerCommentListView;
    private CheckHasQuestionNotAdoptView mCheckHasQuestionNotAdoptView;

    /**
     * Requests one page of questions for the current client: the first argument is the fixed "0",
     * the client comes from getClientId(), and the keyword is null, so no search filter is
     * applied.
     */
    public void getQuestionList(int listType, int pageIndex, int pageSize) {
        Call call = mQuestionModel.getQuestionList("0", getClientId(), listType, null, pageIndex, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                // The result is dropped once isOut() is true or no list view is attached, so a
                // callback arriving late never reaches a view.
                if(!isOut()&&(mQuestionListView!=null)) {
                    // An anonymous TypeToken subclass keeps the full generic type, which Gson
                    // needs to build the nested BeanPage<BeanCrmQuestion> instead of untyped maps.
                    Type type = new TypeToken<BeanResponse<BeanPage<BeanCrmQuestion>>>() {
                    }.getType();
                    BeanResponse<BeanPage<BeanCrmQuestion>> bean = gson.fromJson(resultState.getContent(), type);
                    if (requestSuccess(bean)) {
                        // The list from the page is run through QuestionConverter.fillUpQuestions
                        // before the view sees it, so views receive the converted questions rather
                        // than the raw parse.
                        List<BeanCrmQuestion> questionList = getPageList(bean);
                        QuestionConverter.fillUpQuestions(questionList);
                        // listType and pageIndex are echoed so the view can match the reply to the
                        // tab and page it asked for, and pageCount lets it know whether more pages
                        // exist.
                        mQuestionListView.onGetQuestionList(true, bean.getCode(), bean.getMessage(), listType, pageIndex,
                                bean.getData().getPageCount(),
                                questionList);
                    } else {
                        // Parsed reply whose requestSuccess check failed: the server's own code
                        // and message are passed on, with pageCount 0 and a null list.
                        mQuestionListView.onGetQuestionList(false, bean.getCode(), bean.getMessage(), listType, pageIndex, 0, null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if(!isOut()&&(mQuestionListView!=null)) {
                    // Transport-level failure: there is no parsed body, so code and message come
                    // from getErrorCode and getErrorMsg on the result state.
                    mQuestionListView.onGetQuestionList(false, getErrorCode(resultState), getErrorMsg(resultState), listType, pageIndex, 0, null);
                }
            }
        });
        // The call is registered with the base presenter like every other request in this class.
        addCall(call);
    }

    /**
     * Fetches the current user's own question list; the keyword narrows it, and the page type
     * BeanQWithAdoptCntPage carries an accepted count in addition to the page count.
     */
    public void getQuestionMeList(int listType, String keyword, int pageIndex, int pageSize) {
        Call call = mQuestionModel.getQuestionMeList(listType, keyword, pageIndex, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                // Single-argument isOut form: it takes the view being reported to in place of the
                // separate null test used by the older methods.
                if(isOut(mQuestionListMeView)) return;
                Type type = new TypeToken<BeanResponse<BeanQWithAdoptCntPage<BeanCrmQuestion>>>() {
                }.getType();
                BeanResponse<BeanQWithAdoptCntPage<BeanCrmQuestion>>  bean = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    List<BeanCrmQuestion> questionList = getPageList(bean);
                    QuestionConverter.fillUpQuestions(questionList);
                    // acceptedCnt is read from the same page object as pageCount, so both counts
                    // always describe the same reply.
                    mQuestionListMeView.onGetQuestionMeList(true, bean.getCode(), bean.getMessage(), listType, pageIndex,
                            bean.getData().getPageCount(), bean.getData().getAcceptedCnt(), questionList);
                } else {
                    // Failure reports zero for both the page count and the accepted count, and a
                    // null list.
                    mQuestionListMeView.onGetQuestionMeList(false, bean.getCode(), bean.getMessage(), listType, pageIndex, 0, 0, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if(isOut(mQuestionListMeView)) return;
                mQuestionListMeView.onGetQuestionMeList(false, getErrorCode(resultState), getErrorMsg(resultState), listType, pageIndex, 0, 0, null);
            }
        });
        addCall(call);
    }

    /**
     * Sends the same model request as getQuestionMeList and differs only in the type it parses, so
     * the listType passed must be one whose reply items match BeanQMeAnswered; the result goes to
     * onGetQuestionMeAnsweredList.
     */
    public void getQuestionMeAnsweredList(int listType, String keyword, int pageIndex, int pageSize) {
        Call call = mQuestionModel.getQuestionMeList(listType, keyword, pageIndex, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if(isOut(mQuestionListMeView)) return;
                Type type = new TypeToken<BeanResponse<BeanQWithAdoptCntPage<BeanQMeAnswered>>>() {
                }.getType();
                BeanResponse<BeanQWithAdoptCntPage<BeanQMeAnswered>> bean = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    // Unlike the question lists, these items are not passed through
                    // QuestionConverter and reach the view exactly as Gson built them.
                    List<BeanQMeAnswered> questionList = getPageList(bean);
                    mQuestionListMeView.onGetQuestionMeAnsweredList(true, bean.getCode(), bean.getMessage(), listType, pageIndex,
                            bean.getData().getPageCount(),bean.getData().getAcceptedCnt(), questionList);
                } else {
                    mQuestionListMeView.onGetQuestionMeAnsweredList(false, bean.getCode(), bean.getMessage(), listType, pageIndex, 0,0, null);
                }
            }
            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if(isOut(mQuestionListMeView)) return;
                mQuestionListMeView.onGetQuestionMeAnsweredList(false, getErrorCode(resultState), getErrorMsg(resultState), listType, pageIndex, 0,0, null);
            }
        });
        addCall(call);
    }

    /**
     * Fetches a fixed leading block of questions: the client argument is hard-coded to "1" instead
     * of getClientId(), the list type is LIST_MY_ASK, and page 1 of size topCount is asked for, so
     * topCount 5 yields at most five questions.
     */
    public Call getTopSysQuestionList(int topCount) {
        Call call = mQuestionModel.getQuestionList("0", "1", QuestionPresenter.LIST_MY_ASK, null, 1, topCount, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                // Shares mQuestionListView with getQuestionList but reports through
                // onGetTopSysQuestionList, so one list screen can receive both replies without
                // mixing them.
                if(!isOut()&&(mQuestionListView!=null)) {
                    Type type = new TypeToken<BeanResponse<BeanPage<BeanCrmQuestion>>>() {
                    }.getType();
                    BeanResponse<BeanPage<BeanCrmQuestion>> bean = gson.fromJson(resultState.getContent(), type);
                    if (requestSuccess(bean)) {
                        List<BeanCrmQuestion> questionList = getPageList(bean);
                        QuestionConverter.fillUpQuestions(questionList);
                        mQuestionListView.onGetTopSysQuestionList(true, bean.getCode(), bean.getMessage(), questionList);
                    } else {
                        mQuestionListView.onGetTopSysQuestionList(false, bean.getCode(), bean.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if(!isOut()&&(mQuestionListView!=null)) {
                    mQuestionListView.onGetTopSysQuestionList(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        });
        addCall(call);
        // Besides being registered through addCall, the Call is returned to the caller.
        return call;
    }

    /**
     * Keyword search over all questions: it uses the same endpoint as getQuestionList with
     * LIST_ALL and the keyword filled in, and reports to the search view.
     */
    public Call searchQuestion(String keyword, int pageIndex, int pageSize) {
        Call call = mQuestionModel.getQuestionList("0", getClientId(), QuestionPresenter.LIST_ALL, keyword, pageIndex, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if(!isOut()&&(mQuestionSearchView!=null)) {
                    Type type = new TypeToken<BeanResponse<BeanPage<BeanCrmQuestion>>>() {
                    }.getType();
                    BeanResponse<BeanPage<BeanCrmQuestion>> bean = gson.fromJson(resultState.getContent(), type);
                    if (requestSuccess(bean)) {
                        List<BeanCrmQuestion> questionList = getPageList(bean);
                        QuestionConverter.fillUpQuestions(questionList);
                        // keyword and pageIndex are echoed back so the search view can discard
                        // pages from an earlier keyword.
                        mQuestionSearchView.onSearchQuestion(true, bean.getCode(), bean.getMessage(), QuestionPresenter.LIST_ALL, keyword, pageIndex, bean.getData().getPageCount(), questionList);
                    } else {
                        mQuestionSearchView.onSearchQuestion(false, bean.getCode(), bean.getMessage(), QuestionPresenter.LIST_ALL, keyword, pageIndex, 0, null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if(!isOut()&&(mQuestionSearchView!=null)) {
                    mQuestionSearchView.onSearchQuestion(false, getErrorCode(resultState), getErrorMsg(resultState), QuestionPresenter.LIST_ALL, keyword, pageIndex, 0, null);
                }
            }
        });
        addCall(call);
        // The Call is returned, as in getTopSysQuestionList.
        return call;
    }

    /**
     * Splits the question's pictures into remote URLs and local paths, uploads the local ones
     * first if there are any, and then hands over to askQuestionActual.
     */
    public void askQuestion(BeanCrmQuestion question) {
        List<String> picUrls = question.getPics();
        if (picUrls != null && !picUrls.isEmpty()) {
            List<String> localPictures = new ArrayList<>();
            for (String rkey : picUrls) {
                // Anything ImageLoadUtil.isNetUrl rejects is treated as a local file that must be
                // uploaded before the question is sent.
                if(!ImageLoadUtil.isNetUrl(rkey)){
                    localPictures.add(rkey);
                }
            }
            // After removeAll, picUrls holds only the entries already on the network, and the
            // local paths wait in localPictures for the upload.
            picUrls.removeAll(localPictures);
            // Nothing to upload: the remote URLs are joined at once, and a null join result is
            // stored as an empty string.
            if (localPictures.isEmpty()) {
                String picStr = JeStringUtil.concatStrings(picUrls);
                question.setPicStr(picStr == null ? "" : picStr);
                askQuestionActual(question);
                return;
            }
            // A fresh FilePresenter is made for each upload; its FileView callback is where the
            // flow continues once the upload finishes.
            FilePresenter filePresenter = new FilePresenter();
            filePresenter.setFileView(new FileView() {
                @Override
                public void onUploadFiles(boolean isSuccess, int errorCode, String errorMsg, List<String> urlList) {
                    if (isSuccess) {
                        List<String> newPics = urlList;
                        // Uploaded URLs are appended after the remote ones, so the original order
                        // is not kept: pictures [L1, N1, L2] become [N1, U1, U2], where U1 and U2
                        // are the uploaded copies of L1 and L2.
                        picUrls.addAll(newPics);
                        String picStr = JeStringUtil.concatStrings(picUrls);
                        question.setPicStr(picStr);
                        askQuestionActual(question);
                    } else {
                        // When the upload fails, no question request is sent, and the upload's own
                        // code and message are reported through onAskQuestion.
                        if(!isOut()&&(mQuestionAskView!=null)) {
                            mQuestionAskView.onAskQuestion(false, errorCode, errorMsg, null);
                        }
                    }
                }
            });
            // The upload is tagged with the type "question", the same tag the answer uploads use.
            Call call = filePresenter.uploadFiles("question", localPictures);
            addCall(call);
            return;
        }
        // A question with no pictures is sent with an empty picStr.
        question.setPicStr("");
        askQuestionActual(question);
    }

    /**
     * Sends the question title, description and pictures together with the fixed value 0; the
     * reply is parsed as a raw BeanResponse because only its code and message are used, and the
     * view always gets a null payload.
     */
    public void askQuestionActual(BeanCrmQuestion mQuestion) {
        Call call = mQuestionModel.askQuestion(
                mQuestion.getQuestion(), mQuestion.getQuestionDesc(), mQuestion.getPics(),
                0, new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if(!isOut()&&(mQuestionAskView!=null)) {
                            Type type = new TypeToken<BeanResponse>() {
                            }.getType();
                            BeanResponse bean = gson.fromJson(resultState.getContent(), type);
                            if (requestSuccess(bean)) {
                                mQuestionAskView.onAskQuestion(true, bean.getCode(), bean.getMessage(), null);
                            } else {
                                mQuestionAskView.onAskQuestion(false, bean.getCode(), bean.getMessage(), null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if(!isOut()&&(mQuestionAskView!=null)) {
                            mQuestionAskView.onAskQuestion(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                        }
                    }
                });
        addCall(call);
    }

    /**
     * Same picture-splitting and upload flow as askQuestion, except that position is carried
     * through to the edit view and upload failures are reported through onUpdateQuestion.
     */
    public void updateQuestion(BeanCrmQuestion mQuestion, int position) {
        List<String> picUrls = mQuestion.getPics();
        if (picUrls != null && !picUrls.isEmpty()) {
            List<String> localPictures = new ArrayList<>();
            for (String rkey : picUrls) {
                if(!ImageLoadUtil.isNetUrl(rkey)){
                    localPictures.add(rkey);
                }
            }
            picUrls.removeAll(localPictures);
            if (localPictures.isEmpty()) {
                String picStr = JeStringUtil.concatStrings(picUrls);
                mQuestion.setPicStr(picStr == null ? "" : picStr);
                updateQuestionActual(mQuestion, position);
                return;
            }
            FilePresenter filePresenter = new FilePresenter();
            filePresenter.setFileView(new FileView() {
                @Override
                public void onUploadFiles(boolean isSuccess, int errorCode, String errorMsg, List<String> urlList) {
                    if (isSuccess) {
                        List<String> newPics = urlList;
                        // As in askQuestion, the uploaded URLs end up after the pictures that were
                        // already remote.
                        picUrls.addAll(newPics);
                        String picStr = JeStringUtil.concatStrings(picUrls);
                        mQuestion.setPicStr(picStr);
                        updateQuestionActual(mQuestion, position);
                    } else {
                        if(!isOut()&&(mQuestionEditView!=null)) {
                            // Upload failure: the edit view receives the upload's code and
                            // message, the position and a null question.
                            mQuestionEditView.onUpdateQuestion(false, errorCode, errorMsg, position, null);
                        }
                    }
                }
            });
            Call call = filePresenter.uploadFiles("question", localPictures);
            addCall(call);
            return;
        }
        mQuestion.setPicStr("");
        updateQuestionActual(mQuestion, position);
    }

    /**
     * Sends the edit under the question's id; position and the same question object are echoed on
     * success and on both failure paths, so the view can refresh that row.
     */
    public void updateQuestionActual(BeanCrmQuestion mQuestion, int position) {
        Call call = mQuestionModel.updateQuestion(mQuestion.getId(), mQuestion.getQuestion(),mQuestion.getQuestionDesc(),mQuestion.getPics(),
                0, new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if(!isOut()&&(mQuestionEditView!=null)) {
                            Type type = new TypeToken<BeanResponse>() {
                            }.getType();
                            BeanResponse bean = gson.fromJson(resultState.getContent(), type);
                            if (requestSuccess(bean)) {
                                mQuestionEditView.onUpdateQuestion(true, bean.getCode(), bean.getMessage(), position, mQuestion);
                            } else {
                                mQuestionEditView.onUpdateQuestion(false, bean.getCode(), bean.getMessage(), position, mQuestion);
                            }
                        }
                    }
                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if(!isOut()&&(mQuestionEditView!=null)) {
                            mQuestionEditView.onUpdateQuestion(false, getErrorCode(resultState), getErrorMsg(resultState), position, mQuestion);
                        }
                    }
                });
        addCall(call);
    }

    /**
     * Deletes one question; qId and position are echoed in all three outcomes so the edit view
     * knows which row the reply concerns.
     */
    public void deleteQuestion(final String qId, int position) {
        Call call = mQuestionModel.deleteQuestion(qId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if(!isOut()&&(mQuestionEditView!=null)) {
                    Type type = new TypeToken<BeanResponse>() {
                    }.getType();
                    BeanResponse bean = gson.fromJson(resultState.getContent(), type);
                    if (requestSuccess(bean)) {
                        mQuestionEditView.onDeleteQuestion(true, bean.getCode(), bean.getMessage(), position, qId);
                    } else {
                        mQuestionEditView.onDeleteQuestion(false, bean.getCode(), bean.getMessage(), position, qId);
                    }
                }
            }
            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if(!isOut()&&(mQuestionEditView!=null)) {
                    mQuestionEditView.onDeleteQuestion(false, getErrorCode(resultState), getErrorMsg(resultState), position, qId);
                }
            }
        });
        addCall(call);
    }

    /**
     * Loads one question; the long id is converted to a string by concatenation, so 42 is sent as
     * "42".
     */
    public void getQuestionDetail(long qId) {
        Call call = mQuestionModel.getQuestionDetail(qId+ "", new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if(!isOut()&&(mQuestionDetailView!=null)) {
                    Type type = new TypeToken<BeanResponse<BeanCrmQuestion>>() {
                    }.getType();
                    BeanResponse<BeanCrmQuestion> bean = gson.fromJson(resultState.getContent(), type);
                    if (requestSuccess(bean)) {
                        // fillUpQuestion is applied to the single question before it is passed on,
                        // as with the lists.
                        QuestionConverter.fillUpQuestion(bean.getData());
                        mQuestionDetailView.onGetQuestionDetail(true, bean.getCode(), bean.getMessage(), bean.getData());
                    } else {
                        mQuestionDetailView.onGetQuestionDetail(false, bean.getCode(), bean.getMessage(), null);
                    }
                }
            }
            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if(!isOut()&&(mQuestionDetailView!=null)) {
                    mQuestionDetailView.onGetQuestionDetail(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        });
        addCall(call);
    }


    /**
     * answerTip is rich-text HTML: its plain text is extracted, and each image src found in it is
     * looked up in aRichFragment to get the local path to upload, so every src must be a key of
     * that map.
     */
    public void answerQuestion(String qId, String answerTip, Map<String, String> aRichFragment) {
        final String atype = "question";
        String answerd = RichUtils.returnOnlyText(answerTip);
        ArrayList<String> srcPassesSImgList = RichUtils.returnImageUrlsFromHtml(answerTip);
        ArrayList<String> piclist = new ArrayList<>();
        // piclist keeps the order of the images as they appear in the HTML, and the upload
        // callback depends on that order.
        for (String src : srcPassesSImgList) {
            String path = aRichFragment.get(src);
            piclist.add(path);
        }
        // Final copies are made so the anonymous upload callback can capture these values.
        final String answerHtml = answerTip;
        final String answerText = answerd;
        final ArrayList<String> pics = piclist;

        // An answer without images skips the upload and is sent at once with an empty picture
        // list.
        if (piclist.isEmpty()) {
            answerQuestionActual(qId, answerHtml, answerText, pics);
            return;
        }
        FilePresenter filePresenter = new FilePresenter();
        filePresenter.setFileView(new FileView() {
            @Override
            public void onUploadFiles(boolean isSuccess, int errorCode, String errorMsg, List<String> urlList) {

                // Nothing is sent and nothing reported if isOut() is true or no answer edit view
                // is attached when the upload returns.
                if(isOut()||(mAnswerEditView==null)) {
                    return;
                }
                String answerHtml2 = answerHtml;
                ArrayList<String> picRkeys = new ArrayList<String>();
                if (isSuccess) {
                    // swap each local image path in the html for its uploaded url
                    for (int i = 0; i < urlList.size(); i++) {
                        // Pairs by index, so urlList must match pics in length and order: with
                        // pics [/p/a.jpg] and urlList [u1], every occurrence of "/p/a.jpg" in the
                        // HTML becomes u1; the HTML changes only where the mapped local path text
                        // itself appears.
                        String url = urlList.get(i);
                        String localPath = pics.get(i);
                        answerHtml2 = answerHtml2.replace(localPath, url);
                        picRkeys.add(url);
                    }
                    // answerText is the text extracted before the upload; images are not part of
                    // it, so it does not need rebuilding.
                    answerQuestionActual(qId, answerHtml2, answerText, picRkeys);
                } else {
                    // An upload failure is reported through onAddAnswer with a null payload, and
                    // no answer request is sent.
                    mAnswerEditView.onAddAnswer(false, errorCode, errorMsg, null);
                }
            }
        });
        Call call = filePresenter.uploadFiles(atype, piclist);
        addCall(call);

    }

    /**
     * Sends the answer's plain text, HTML and picture list for the question; the reply's code and
     * message go to onAddAnswer with a null payload.
     */
    public void answerQuestionActual(final String qId, final String answerHtml, String answerText, List<String> picUrlList) {
        Call call = mQuestionModel.answerQuestion(qId, answerText, answerHtml, picUrlList, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if(!isOut()&&(mAnswerEditView!=null)) {
                    Type type = new TypeToken<BeanResponse>() {
                    }.getType();
                    BeanResponse bean = gson.fromJson(resultState.getContent(), type);
                    if (requestSuccess(bean)) {
                        mAnswerEditView.onAddAnswer(true, bean.getCode(), bean.getMessage(), null);
                    } else {
                        mAnswerEditView.onAddAnswer(false, bean.getCode(), bean.getMessage(), null);
                    }
                }
            }
            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if(!isOut()&&(mAnswerEditView!=null)) {
                    mAnswerEditView.onAddAnswer(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        });
        addCall(call);
    }

    /**
     * Rebuilds an edited answer from its HTML: plain text and image srcs are taken again, remote
     * images are reduced to their keys, and local images are uploaded before updateAnswerActual is
     * called.
     */
    public void updateAnswer(final BeanCrmAnswer mUpdateAnswer, final int position) {
        final String atype = "question";
        String html = mUpdateAnswer.getAnswerHtml();

        String onlyText = RichUtils.returnOnlyText(html);
        final ArrayList<String> picUrls = RichUtils.returnImageUrlsFromHtml(html);
        // The pictures and text are reset from the current HTML, so an image removed from the HTML
        // no longer appears among the answer's pictures.
        mUpdateAnswer.setPics(picUrls);
        mUpdateAnswer.setAnswerText(onlyText);

        if (picUrls != null && !picUrls.isEmpty()) {
            final ArrayList<String> piclist = new ArrayList<>();
            final ArrayList<String> netlist = new ArrayList<>();
            for (String pic : picUrls) {
                if (!ImageLoadUtil.isNetUrl(pic)) {
                    piclist.add(pic);
                } else {
                    // For a remote image the getPathNoPre form is kept as its rkey, and every
                    // occurrence of the full URL in the HTML is replaced by that rkey.
                    String rkey = ImageLoadUtil.getPathNoPre(pic);
                    netlist.add(rkey);
                    html = html.replace(pic, rkey);
                }
            }
            // The HTML now stores rkeys for remote images but still holds local paths for the
            // images that have not been uploaded yet.
            mUpdateAnswer.setAnswerHtml(html);
            // picUrls is emptied and refilled with the rkeys of the remote images only, in the
            // order they appear in the HTML.
            picUrls.clear();
            picUrls.addAll(netlist);
            // With no local images left, the update is sent with the rewritten HTML straight away.
            if (piclist.size() == 0) {
                updateAnswerActual(mUpdateAnswer, position);
            } else {
                FilePresenter filePresenter = new FilePresenter();
                filePresenter.setFileView(new FileView() {
                    @Override
                    public void onUploadFiles(boolean isSuccess, int errorCode, String errorMsg, List<String> urlList) {

                        if(isOut()||(mAnswerEditView==null)) {
                            return;
                        }
                        // Reads the HTML back from the answer, where remote URLs were already
                        // turned into rkeys, and then swaps each local path for its uploaded URL.
                        String answerHtml = mUpdateAnswer.getAnswerHtml();
                        List<String> picRkeys = new ArrayList<>();
                        if (isSuccess) {
                            // Same pairing by index as in answerQuestion: urlList[i] is the upload
                            // of piclist[i].
                            for (int i = 0; i < urlList.size(); i++) {
                                String url = urlList.get(i);
                                String lPath = piclist.get(i);
                                answerHtml = answerHtml.replace(lPath, url);
                                picRkeys.add(url);
                            }
                            mUpdateAnswer.setAnswerHtml(answerHtml);
                            // The final list has the rkeys first and the new URLs after them:
                            // images [N1, L1] give [rkey(N1), U1].
                            picUrls.addAll(picRkeys);
                            mUpdateAnswer.setPics(picUrls);
                            updateAnswerActual(mUpdateAnswer, position);
                        } else {
                            // An upload failure during an edit is reported through onAddAnswer
                            // rather than onUpdateAnswer, with a null payload.
                            mAnswerEditView.onAddAnswer(false, errorCode, errorMsg, null);
                        }
                    }
                });
                Call call = filePresenter.uploadFiles(atype, piclist);
                addCall(call);
            }
        } else {
            updateAnswerActual(mUpdateAnswer, position);
        }
    }


    /**
     * Sends every field of the answer, including its current accepted flag; ids are converted to
     * strings by concatenation, and on success the same answer object is returned to the view
     * together with its position.
     */
    public void updateAnswerActual(final BeanCrmAnswer a, final int position) {

        String qid = a.getQuestionId() + "";
        String id = a.getId() + "";
        String answerHtml = a.getAnswerHtml();
        String onlyText = a.getAnswerText();
        String clientId = a.getClientId();
        boolean accepted = a.getAccepted();
        List<String> pics = a.getPics();
        Call call = mQuestionModel.updateAnswer(qid, id, clientId, onlyText, answerHtml, pics, accepted, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if(isOut()||(mAnswerEditView==null)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse>() {
                }.getType();
                BeanResponse bean = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    mAnswerEditView.onUpdateAnswer(true, bean.getCode(), bean.getMessage(), position, a);
                } else {
                    // On failure the view gets a null answer, so it must keep its own copy to
                    // restore the row.
                    mAnswerEditView.onUpdateAnswer(false, bean.getCode(), bean.getMessage(), position, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if(isOut()||(mAnswerEditView==null)) {
                    return;
                }
                mAnswerEditView.onUpdateAnswer(false, getErrorCode(resultState), getErrorMsg(resultState), position, null);
            }
        });
        addCall(call);
    }

    /**
     * Marks or unmarks an answer as adopted by sending only the question id, answer id and flag;
     * the client id, text, HTML and pictures go as null.
     */
    public void adoptOrNotAnswer(final BeanCrmAnswer a, final boolean isAdopt, final int position) {
        String qId = a.getQuestionId() + "";
        String aId = a.getId() + "";
        String answerHtml = a.getAnswerHtml();
        String answerText = a.getAnswerText();
        String clientId = a.getClientId();
        List<String> pics = a.getPics();
        Call call = mQuestionModel.updateAnswer(qId, aId, null, null, null, null, isAdopt, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if(isOut()||(mAnswerEditView==null)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse>() {
                }.getType();
                BeanResponse bean = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    // The local object is updated only after the server confirms, so on failure
                    // its accepted flag keeps the old value.
                    a.setAccepted(isAdopt);
                    mAnswerEditView.onAdoptOrNotAnswer(true, bean.getCode(), bean.getMessage(), position, isAdopt, a);
                } else {
                    mAnswerEditView.onAdoptOrNotAnswer(false, bean.getCode(), bean.getMessage(), position, isAdopt, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if(isOut()||(mAnswerEditView==null)) {
                    return;
                }
                mAnswerEditView.onAdoptOrNotAnswer(false, getErrorCode(resultState), getErrorMsg(resultState), position, isAdopt, null);
            }
        });
        addCall(call);
    }

    /**
     * Deletes one answer; aId and position are echoed in every outcome so the view can find the
     * row.
     */
    public void deleteAnswer(long qId, final long aId, final int position) {
        Call call = mQuestionModel.deleteAnswer(qId, aId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if(isOut()||(mAnswerEditView==null)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse>() {
                }.getType();
                BeanResponse bean = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    mAnswerEditView.onDeleteAnswer(true, bean.getCode(), bean.getMessage(), position, aId);
                } else {
                    mAnswerEditView.onDeleteAnswer(false, bean.getCode(), bean.getMessage(), position, aId);
                }
            }
            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if(isOut()||(mAnswerEditView==null)) {
                    return;
                }
                mAnswerEditView.onDeleteAnswer(false, getErrorCode(resultState), getErrorMsg(resultState), position, aId);
            }
        });
        addCall(call);
    }

    /**
     * Loads a page of answers for a question, always sending ANSWER_ACCEPTED with filter 0; the
     * page count and the total data count both go to the view.
     */
    public void getQuestionAnswerList(final long qid, String atype, int pageIndex, int pageSize) {
        Call call = mQuestionModel.getQuestionAnswerList(qid, ANSWER_ACCEPTED, 0, pageIndex, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if(isOut()||(mAnswerListView==null)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanCrmAnswer>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanCrmAnswer>> bean = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    List<BeanCrmAnswer> answerList = getPageList(bean);
                    // fillUpAnswers receives the question id along with the list before the view
                    // sees the answers.
                    QuestionConverter.fillUpAnswers(qid, answerList);
                    mAnswerListView.onGetAnswerList(true, bean.getCode(), bean.getMessage(),
                            pageIndex, bean.getData().getPageCount(),
                            bean.getData().getDataCount(),
                            qid, ANSWER_ACCEPTED, answerList);
                } else {
                    // Failure reports zero pages and zero items, still with qid and
                    // ANSWER_ACCEPTED so the view can tell which question failed.
                    mAnswerListView.onGetAnswerList(false, bean.getCode(), bean.getMessage(), pageIndex, 0, 0, qid, ANSWER_ACCEPTED, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if(isOut()||(mAnswerListView==null)) {
                    return;
                }
                mAnswerListView.onGetAnswerList(false, getErrorCode(resultState), getErrorMsg(resultState), pageIndex, 0, 0, qid, ANSWER_ACCEPTED, null);
            }
        });
        addCall(call);
    }

    /**
     * Looks up the adopted answer by asking for page 1 with page size 1 and filter 2.
     */
    public void getAdoptAnswer(final long qid) {
        Call call = mQuestionModel.getQuestionAnswerList(qid, QuestionPresenter.ANSWER_ACCEPTED, 2, 1, 1, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if(isOut()||(mAnswerListView==null)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanCrmAnswer>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanCrmAnswer>> bean = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    List<BeanCrmAnswer> answerList = getPageList(bean);
                    QuestionConverter.fillUpAnswers(qid, answerList);
                    // A successful reply with an empty list gives success true and a null answer,
                    // so null here means the question has no adopted answer, not that the request
                    // failed.
                    mAnswerListView.onGetAdoptAnswer(true, bean.getCode(), bean.getMessage(),
                            qid, answerList.size() > 0 ? answerList.get(0) : null);
                } else {
                    mAnswerListView.onGetAdoptAnswer(false, bean.getCode(), bean.getMessage(), qid, null);
                }
            }
            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if(isOut()||(mAnswerListView==null)) {
                    return;
                }
                mAnswerListView.onGetAdoptAnswer(false, getErrorCode(resultState), getErrorMsg(resultState), qid, null);
            }
        });
        addCall(call);
    }

    /**
     * Sends an agree or withdraw for one answer; isToAgree, aid and position are echoed so the
     * view can update that row's state.
     */
    public void agreeOrNotAnswer(long qid, final long aid, final boolean isToAgree, final int position) {
        Call call = mQuestionModel.agreeOrNotAnswer(qid, aid, isToAgree, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if(isOut()||(mAnswerAssessView==null)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse>() {
                }.getType();
                BeanResponse bean = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    mAnswerAssessView.onAgreeOrNot(true, bean.getCode(), bean.getMessage(), isToAgree, aid, position);
                } else {
                    mAnswerAssessView.onAgreeOrNot(false, bean.getCode(), bean.getMessage(), isToAgree, aid, position);
                }
            }
            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if(isOut()||(mAnswerAssessView==null)) {
                    return;
                }
                mAnswerAssessView.onAgreeOrNot(false, getErrorCode(resultState), getErrorMsg(resultState), isToAgree, aid, position);
            }
        });
        addCall(call);
    }

    /**
     * Posts a comment on an answer; the reply is used only for its status, and on success the
     * comment shown to the user is built locally.
     */
    public void addAnswerComment(long questionId, long answerId, final String comment) {
        Call call = mQuestionModel.addAnswerComment(questionId, answerId, comment, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if(isOut()||(mAnswerAssessView==null)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse>() {
                }.getType();
                BeanResponse bean = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    BeanAnswerComment newComment = new BeanAnswerComment();
                    // The new comment is stamped with the device's current time and the logged-in
                    // user from JeUserUtil, not with values from the server.
                    newComment.setCreateTime(TimeFormatUtil.getNowString());
                    BeanUser user = JeUserUtil.getUser();
                    newComment.setName(user.getNickname());
                    newComment.setAvatar(user.getHeadThumb());
                    // The user id is converted to a string by concatenation to fit the comment's
                    // string client id.
                    newComment.setClientId(user.getId() + "");
                    newComment.setContent(comment);
                    // A newly posted comment starts with no thumb-up from this user.
                    newComment.setThumbUp(false);
                    mAnswerAssessView.onAddAnswerComment(true, bean.getCode(), bean.getMessage(), newComment);
                } else {
                    mAnswerAssessView.onAddAnswerComment(false, bean.getCode(), bean.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if(isOut()||(mAnswerAssessView==null)) {
                    return;
                }
                mAnswerAssessView.onAddAnswerComment(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        });
        addCall(call);
    }

    /**
     * Sends a reply through updateAnswerComment; the reply is parsed as
     * BeanResponse<BeanAnswerComment>, but on success the view receives the comment object that
     * was sent, not the parsed data.
     */
    public void replyAnswerComment(BeanAnswerComment replyComment, final int position) {
        Call call = mQuestionModel.updateAnswerComment(replyComment, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if(isOut()||(mAnswerAssessView==null)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanAnswerComment>>() {
                }.getType();
                BeanResponse<BeanAnswerComment> bean = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    mAnswerAssessView.onReplayAnswerComment(true, bean.getCode(), bean.getMessage(), position, replyComment);
                } else {
                    mAnswerAssessView.onReplayAnswerComment(false, bean.getCode(), bean.getMessage(), position, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if(isOut()||(mAnswerAssessView==null)) {
                    return;
                }
                mAnswerAssessView.onReplayAnswerComment(false, getErrorCode(resultState), getErrorMsg(resultState), position, null);
            }
        });
        addCall(call);
    }

    /**
     * Toggles the thumb-up on a comment; position and isToThumbUp are echoed in every outcome so
     * the view can set or roll back that row.
     */
    public void thumbUpAnswerComment(BeanAnswerComment comment, final boolean isToThumbUp, final int position) {
        Call call = mQuestionModel.thumbUpAnswerComment(comment, isToThumbUp, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {

                if(isOut()||(mAnswerAssessView==null)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanAnswerComment>>() {
                }.getType();
                BeanResponse<BeanAnswerComment> bean = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    mAnswerAssessView.onThumbUpAnswerComment(true, bean.getCode(), bean.getMessage(), position, isToThumbUp);
                } else {
                    mAnswerAssessView.onThumbUpAnswerComment(false, bean.getCode(), bean.getMessage(), position, isToThumbUp);
                }
            }
            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if(isOut()||(mAnswerAssessView==null)) {
                    return;
                }
                mAnswerAssessView.onThumbUpAnswerComment(false, getErrorCode(resultState), getErrorMsg(resultState), position, isToThumbUp);
            }
        });
        addCall(call);
    }


    /**
     * Deletes an answer comment by its id within the given question and answer; id and position
     * are echoed to onDeleteAnswerComment.
     */
    public void deleteQuestionComment(long id, long qid, long aid, final int position) {
        Call call = mQuestionModel.deleteAnswerComment(id, qid, aid, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if(isOut()||(mAnswerAssessView==null)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse>() {
                }.getType();
                BeanResponse bean = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    mAnswerAssessView.onDeleteAnswerComment(true, bean.getCode(), bean.getMessage(), id, position);
                } else {
                    mAnswerAssessView.onDeleteAnswerComment(false, bean.getCode(), bean.getMessage(), id, position);
                }
            }
            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if(isOut()||(mAnswerAssessView==null)) {
                    return;
                }
                mAnswerAssessView.onDeleteAnswerComment(false, getErrorCode(resultState), getErrorMsg(resultState), id, position);
            }
        });
        addCall(call);
    }

    /**
     * Loads one page of comments for an answer; unlike the question lists, the items are not
     * passed through a converter.
     */
    public void getAnswerCommentList(long qid, long aid, int pageIndex, int pageSize) {
        Call call = mQuestionModel.getAnswerCommentList(qid, aid, pageIndex, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if(isOut()||(mAnswerCommentListView==null)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanAnswerComment>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanAnswerComment>> bean = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    List<BeanAnswerComment> commentList = getPageList(bean);
                    mAnswerCommentListView.onGetAnswerCommentList(true, bean.getCode(), bean.getMessage(), pageIndex, bean.getData().getPageCount(), commentList);
                } else {
                    mAnswerCommentListView.onGetAnswerCommentList(false, bean.getCode(), bean.getMessage(), pageIndex, 0, null);
                }
            }
            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if(isOut()||(mAnswerCommentListView==null)) {
                    return;
                }
                mAnswerCommentListView.onGetAnswerCommentList(false, getErrorCode(resultState), getErrorMsg(resultState), pageIndex, 0, null);
            }
        });
        addCall(call);
    }

    /**
     * Asks whether the user has questions without an adopted answer; the reply data is a list of
     * string-to-long maps that is taken out with getList and passed to the view unchanged.
     */
    public void checkHasQuestionNotAdopt() {
        Call call = mQuestionModel.checkHasQuestionNotAdopt(new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if(isOut(mCheckHasQuestionNotAdoptView)) return;
                Type type = new TypeToken<BeanResponse<List<Map<String, Long>>>>() {
                }.getType();
                BeanResponse<List<Map<String, Long>>> bean = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    List<Map<String, Long>> data = getList(bean);
                    mCheckHasQuestionNotAdoptView.onCheckHasQuestionNotAdopt(true, bean.getCode(), bean.getMessage(), data);
                } else {
                    mCheckHasQuestionNotAdoptView.onCheckHasQuestionNotAdopt(false, bean.getCode(), bean.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if(isOut(mCheckHasQuestionNotAdoptView)) return;
                mCheckHasQuestionNotAdoptView.onCheckHasQuestionNotAdopt(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        });
        addCall(call);
    }

    /**
     * The setters only store the reference; passing null stops further results for that screen,
     * because every callback checks its view first.
     */
    public void setQuestionListView(QuestionListView questionListView) {
        this.mQuestionListView = questionListView;
    }

    public void setQuestionAskView(QuestionAskView mQuestionAskView) {
        this.mQuestionAskView = mQuestionAskView;
    }

    /**
     * Returns whatever edit view is currently attached, which may be null.
     */
    public QuestionEditView getQuestionEditView() {
        return mQuestionEditView;
    }

    public void setQuestionEditView(QuestionEditView questionEditView) {
        this.mQuestionEditView = questionEditView;
    }

    public QuestionDetailView getQuestionDetailView() {
        return mQuestionDetailView;
    }

    public void setQuestionDetailView(QuestionDetailView questionDetailView) {
        this.mQuestionDetailView = questionDetailView;
    }

    public void setAnswerEditView(AnswerEditView answerEditView) {
        this.mAnswerEditView = answerEditView;
    }

    public void setAnswerListView(AnswerListView answerListView) {
        this.mAnswerListView = answerListView;
    }

    public void setAnswerAssessView(AnswerAssessView answerAssessView) {
        this.mAnswerAssessView = answerAssessView;
    }

    public void setAnswerCommentListView(AnswerCommentListView mAnswerCommentListView) {
        this.mAnswerCommentListView = mAnswerCommentListView;
    }

    public void setQuestionSearchView(QuestionSearchView questionSearchView) {
        this.mQuestionSearchView = questionSearchView;
    }

    public void setQuestionListMeView(QuestionListMeView questionListMeView) {
        this.mQuestionListMeView = questionListMeView;
    }

    public void setCheckHasQuestionNotAdoptView(CheckHasQuestionNotAdoptView checkHasQuestionNotAdoptView) {
        this.mCheckHasQuestionNotAdoptView = checkHasQuestionNotAdoptView;
    }
}
