/*
 * Drives the customer follow-up (track) screens. Each request method sends one call through
 * TrackModel or FilePresenter, registers it with addCall, parses the JSON reply with Gson and
 * reports the result to one of three attached views. Every callback returns early when isOut() is
 * true or the needed view is unset, so views must be set through the setters before replies
 * arrive. Adding or updating a track with pictures first uploads the pictures, and only then sends
 * the track with the returned file list. Adding a track with questions chains helper
 * TrackPresenter instances: one adds the track, then another adds the questions one at a time, and
 * the combined result reaches this presenter's TrackOpView.
 */
package com.lanreren.jianyi.ui.customer.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.converter.CustomerConverter;
import com.lanreren.jianyi.model.BeanPreQuestion;
import com.lanreren.jianyi.model.BeanTrackData;
import com.lanreren.jianyi.model.BeanTrackQuestion;
import com.lanreren.jianyi.ui.customer.model.TrackModel;
import com.lanreren.jianyi.ui.customer.view.TrackListView;
import com.lanreren.jianyi.ui.customer.view.TrackOpView;
import com.lanreren.jianyi.ui.customer.view.TrackQuestionView;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.cloudres.presenter.FilePresenter;
import com.lanreren.libshare.cloudres.view.FileView;
import com.lanreren.libshare.net.NetworkHttpTool.ResultState;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class TrackPresenter extends BasePresenter {
    public static final String ANSWER_TYPE_MANUAL = "manual";
    public static final String ANSWER_TYPE_AUTO = "auto";
    public static final String ANSWER_MANUAL = " ";

    /**
     * Created in the constructor, so each presenter, including the helper instances made in
     * addTrackWithQuestion and addNewTrackQuestions, sends its requests through its own model.
     */
    private TrackModel mTrackModel;
    /**
     * Each of the three views receives a different group of results: list loading, track
     * add/update/delete, and question operations. If a view is left null, its callbacks return
     * without reporting anything.
     */
    private TrackListView mTrackListView;
    private TrackOpView mTrackOpView;
    private TrackQuestionView mTrackQuestionView;

    /**
     * One instance is shared by every callback. Each parse passes its own TypeToken so that
     * generic payloads such as List<BeanTrackData> deserialize into the bean types rather than
     * generic maps.
     */
    final Gson gson = new Gson(); //JSON转换器

    public TrackPresenter() {
        mTrackModel = new TrackModel();
    }

    public void getTrackList(final String customerId, final int page, final int pageSize)
    {
       // The page argument is captured and echoed back on both success and failure, so the view
       // knows which page the result belongs to.
       addCall(mTrackModel.getTrackList(customerId, page, pageSize, new ModelCallback() {
           @Override
           public void onSuccess(ResultState s) {
               if(isOut() || mTrackListView == null){ return; }
               // The anonymous TypeToken subclass keeps the nested generic type
               // BeanResponse<List<BeanTrackData>> at runtime; a plain class literal would lose
               // the element type.
               Type type = new TypeToken<BeanResponse<List<BeanTrackData>>>(){}.getType();
                BeanResponse<List<BeanTrackData>> response = gson.fromJson(s.getContent(), type);
                //获取业务数据
               List<BeanTrackData> list = getList(response);
                //为回访数据补行号
               CustomerConverter.fillTrackListWithTrackIndex(list);
                // The list is extracted and given track indexes before this check. When the check
                // fails, that list is dropped and null is reported instead.
                if(requestSuccess(response))
                {
                    // On success the view gets the requested page, the fixed value 1, the list's
                    // size and the list. For a reply of 12 tracks on page 2 it gets (page 2, 1,
                    // 12, list).
                    mTrackListView.onGetTrackList(true, response.getCode(), response.getMessage(),
                        page, 1, list.size(), list);

                }else {
                    mTrackListView.onGetTrackList(false, response.getCode(), response.getMessage(),
                            page, 0, 0, null);
                }
           }

           @Override
           public void onFailure(ResultState s) {
                if(isOut() || mTrackListView == null){ return; }
                // Transport-level failures carry no parsed BeanResponse, so the code and message
                // come from the ResultState through getErrorCode and getErrorMsg.
                mTrackListView.onGetTrackList(false, getErrorCode(s), getErrorMsg(s),
                        page, 0, 0, null);
           }
       }));
    }

    /**
     * pos is not sent to the server; it is only echoed to onDeleteTrack so the view can act on the
     * row it started from.
     */
    public void deleteTrack(String customerId, String trackId, final int pos)
    {
        addCall(mTrackModel.deleteTrack(customerId, trackId, new ModelCallback() {
            @Override
            public void onSuccess(ResultState s) {
                if(isOut() || mTrackOpView == null){ return; }
                // A raw BeanResponse is enough here because only the code and message are read; no
                // data payload is used.
                Type type = new TypeToken<BeanResponse>(){}.getType();
                BeanResponse response = gson.fromJson(s.getContent(), type);

                if(requestSuccess(response))
                {
                    mTrackOpView.onDeleteTrack(true, response.getCode(), response.getMessage(), pos, null);

                }else {
                    mTrackOpView.onDeleteTrack(false, response.getCode(), response.getMessage(), pos, null);
                }
            }

            @Override
            public void onFailure(ResultState s) {
                if(isOut() || mTrackOpView == null){ return; }
                mTrackOpView.onDeleteTrack(false, getErrorCode(s), getErrorMsg(s), pos, null);
            }
        }));
    }

    /**
     * The question list is passed to the view only when requestSuccess passes; otherwise the view
     * receives null.
     */
    public void getQuestionList(String customerId, String trackId) {
        addCall(mTrackModel.getQuestionList(customerId, trackId, new ModelCallback() {
            @Override
            public void onSuccess(ResultState s) {
                if (isOut() || mTrackQuestionView == null) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<List<BeanTrackQuestion>>>() {
                }.getType();
                BeanResponse<List<BeanTrackQuestion>> response = gson.fromJson(s.getContent(), type);
                //获取业务数据
                List<BeanTrackQuestion> list = getList(response);
                if (requestSuccess(response)) {
                    mTrackQuestionView.onGetQuestions(true, response.getCode(), response.getMessage(),
                            list);

                } else {
                    mTrackQuestionView.onGetQuestions(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(ResultState s) {
                if (isOut() || mTrackQuestionView == null) {
                    return;
                }
                mTrackQuestionView.onGetQuestions(false, getErrorCode(s), getErrorMsg(s), null);
            }
        }));
    }

    /**
     * questionId and pos are echoed unchanged in both the success and failure reports, so the view
     * can match the result to the item it asked to remove.
     */
    public void deleteQuestion(String customerId, String trackId, final String questionId, final int pos)
    {
        addCall(mTrackModel.deleteQuestion(customerId, trackId, questionId
        , new ModelCallback() {
            @Override
            public void onSuccess(ResultState s) {
                if(isOut() || mTrackQuestionView == null){ return; }
                Type type = new TypeToken<BeanResponse>(){}.getType();
                BeanResponse response = gson.fromJson(s.getContent(), type);

                if(requestSuccess(response))
                {
                    mTrackQuestionView.onDeleteQuestion(true, response.getCode(), response.getMessage(), questionId, pos);

                }else {
                    mTrackQuestionView.onDeleteQuestion(false, response.getCode(), response.getMessage(), questionId, pos);
                }
            }

            @Override
            public void onFailure(ResultState s) {
                if (isOut() || mTrackQuestionView == null) {
                    return;
                }
                mTrackQuestionView.onDeleteQuestion(false, getErrorCode(s), getErrorMsg(s), questionId, pos);
            }
        }));
    }

    /**
     * 先新增回访，如果有问题，再新增问题。这里将两者组合到一个接口中
     * @param customerId 客户id
     * @param content 回访内容
     * @param pictures 回访带的图片
     * @param retail 回访带的零售额
     * @param questionList 需要新增的问题清单，为null或者empty则仅仅增加回访，不加问题
     */
    public void addTrackWithQuestion(final String customerId, final String content, final List<String> pictures, final Double retail, final List<BeanTrackQuestion> questionList)
    {
        // A separate presenter adds the track so that its onAddTrack can be intercepted here. The
        // anonymous view below is declared inside this instance method, so isOut() and
        // mTrackOpView in it refer to this outer presenter, not the helper.
        TrackPresenter presenterx = new TrackPresenter();
        presenterx.setTrackOpView(new TrackOpView() {
            @Override
            public void onAddTrack(boolean success, int code, String message, BeanTrackData data) {

                if(isOut() || mTrackOpView == null){ return; }

                // A null list and an empty list both count as "no questions", so the plain
                // onAddTrack callback is used and the caller sees a normal add.
                boolean hasQuestions = questionList != null && !questionList.isEmpty();
                if(success) {
                    //成功且需要增加问题
                    if(hasQuestions) {
                        // Questions are added against the new track's id, so without returned
                        // track data none can be added. The view is still told the track add
                        // succeeded, with a fixed message about the questions.
                        if(data == null) {
                            mTrackOpView.onAddTrackWithQuestion(true
                                    , code, "问题添加失败", data);
                        }else{ //回访数据非空才好继续添加新问题
                            // The combined result is reported later, from addNewTrackQuestions,
                            // after the last question request finishes.
                            addNewTrackQuestions(customerId, data, questionList);
                        }
                    }else{
                        mTrackOpView.onAddTrack(true, code, message, data);
                    }
                }else if(hasQuestions){
                    // When questions were requested, a failed track add is reported through
                    // onAddTrackWithQuestion, so the caller always gets the callback that matches
                    // the flow it started.
                    mTrackOpView.onAddTrackWithQuestion(false, code, message, null);
                }else{
                    mTrackOpView.onAddTrack(false, code, message, null);
                }
            }

            // The helper presenter here only ever calls addTrack, which reports through
            // onAddTrack, so the remaining callbacks have nothing to handle.
            @Override
            public void onAddTrackWithQuestion(boolean success, int code, String message, BeanTrackData data) {

            }

            @Override
            public void onDeleteTrack(boolean success, int code, String message, int pos, Object obj) {

            }

            @Override
            public void onUpdateTrack(boolean success, int code, String message, BeanTrackData data) {

            }
        });
        // The helper's addTrack also does the picture upload and the cap on the picture count,
        // just as a direct addTrack call would.
        presenterx.addTrack(customerId, content, pictures, retail);
    }

    /**
     * 为新增的回访逐条添加问题，全部完成后回调
     * @param customerId 客户id
     * @param track 新增的回访
     * @param questions 需要新增的问题清单
     */
    private void addNewTrackQuestions(String customerId, BeanTrackData track, List<BeanTrackQuestion> questions) {

        String trackId = track.getId();
        // The copy lets the iterator remove finished items without changing the caller's list.
        List<BeanTrackQuestion> questionsx = new ArrayList<>(questions);
        TrackPresenter presenterx = new TrackPresenter();
        Iterator<BeanTrackQuestion> iter = questionsx.iterator();
        // A captured local in an anonymous class must be effectively final. The AtomicBoolean
        // holds a flag that the callback can still change, and it stays false once any question
        // fails.
        AtomicBoolean result = new AtomicBoolean(true);
        presenterx.setTrackQuestionView(new TrackQuestionView() {
            @Override
            public void onGetQuestions(boolean success, int code, String message, List<BeanTrackQuestion> list) {

            }

            @Override
            public void onDeleteQuestion(boolean success, int code, String message, String id, int pos) {

            }

            @Override
            public void onGetPreQuestions(boolean success, int code, String message, int page, int pageCount, List<BeanPreQuestion> list) {

            }

            @Override
            public void onAddQuestion(boolean success, int code, String message) {
                // Questions are sent strictly one after another. Each reply removes the item just
                // sent, which the earlier next() call made legal, and then sends the next one.
                // With three questions where the second fails, all three are still attempted, and
                // result ends up false.
                if(! success){ result.set(false); }
                iter.remove();
                if(iter.hasNext())
                {
                    BeanTrackQuestion question = iter.next();
                    presenterx.addQuestion(customerId, trackId, question.getQuestion(), question.getAnswer(), question.getAnswerType());
                }else if(mTrackOpView != null){ //结束了
                    // The code and message come from the last reply. If any earlier question
                    // failed, the message is replaced by a fixed failure text and success is
                    // reported as false, with the track data still passed along.
                    if(! result.get()){ message = "有问题没有添加成功"; }
                    mTrackOpView.onAddTrackWithQuestion(result.get()
                            , code, message, track);
                }
            }
        });

        // Precondition: questions must be non-empty, or this next() throws NoSuchElementException.
        // addTrackWithQuestion only calls this method when hasQuestions is true.
        BeanTrackQuestion question = iter.next();
        presenterx.addQuestion(customerId, trackId, question.getQuestion(), question.getAnswer(), question.getAnswerType());
    }

    /**
     * 先上传附件，然后上传内容
     * @param customerId 客户id
     * @param content 回访内容
     * @param pictures 回访图片
     * @param retail 零售额
     */
    public void addTrack(final String customerId, final String content, final List<String> pictures, final Double retail)
    {
        // Without pictures no upload takes place, and the null or empty list is passed straight to
        // the track request.
        if(pictures == null || pictures.size() == 0)
        {
            addTrackActual(customerId, content, pictures, retail);

        }else{
            //上传附件，数量不超过上限
            int maxPicNumber = TheAppContext.getContext().getResources().getInteger(R.integer.max_customer_track_pics);
            // Pictures beyond the resource limit are silently dropped. With a limit of 3 and five
            // paths, only the first three are uploaded. subList returns a view backed by pictures,
            // not a copy.
            List<String> pres = pictures.size() > maxPicNumber ?
                    pictures.subList(0, maxPicNumber) : pictures;
            FilePresenter filePresenter = new FilePresenter();
            filePresenter.setFileView(new FileView() {
                @Override
                public void onUploadFiles(boolean success, int code, String message, List<String> files) {
                    if(isOut() || mTrackOpView == null){ return; }

                    if(success){
                        // The file list returned by the upload replaces the local paths in the
                        // track request.
                        addTrackActual(customerId, content, files, retail);
                    }else{
                        mTrackOpView.onAddTrack(false, code, message, null);
                    }
                }
            });

            // Only the upload call is registered here; the track request is registered later by
            // addTrackActual, after the upload succeeds.
            addCall(filePresenter.uploadFiles("track", pres));
        }
    }

    /**
     * Sends the final track request. On success the created BeanTrackData from the reply goes to
     * onAddTrack, which addTrackWithQuestion relies on for the new track id.
     */
    private void addTrackActual(String customerId, String content, List<String> files, Double retail) {
        addCall(mTrackModel.addTrack(customerId, content, files, retail, new ModelCallback() {
            @Override
            public void onSuccess(ResultState s) {
                if(isOut() || mTrackOpView == null){ return; }
                Type type = new TypeToken<BeanResponse<BeanTrackData>>(){}.getType();
                BeanResponse<BeanTrackData> response = gson.fromJson(s.getContent(), type);

                if(requestSuccess(response))
                {
                    mTrackOpView.onAddTrack(true, response.getCode(), response.getMessage(), response.getData());

                }else {
                    mTrackOpView.onAddTrack(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(ResultState s) {
                if(isOut() || mTrackOpView == null){ return; }
                mTrackOpView.onAddTrack(false, getErrorCode(s), getErrorMsg(s), null);
            }
        }));
    }

    /**
     * 先上传附件，然后更新内容
     * @param customerId 客户id
     * @param trackId 回访id
     * @param content 回访内容
     * @param originalPictures 原有图片
     * @param pictures 附加图片
     * @param retail 零售额
     */
    public void updateTrack(final String customerId, final String trackId, final String content, final List<String> originalPictures, final List<String> pictures, final Double retail)
    {
        // On this path originalPictures is not consulted, and the null or empty pictures list is
        // sent as the file list.
        if(pictures == null || pictures.size() == 0)
        {
            updateTrackActual(customerId, trackId, content, pictures, retail);

        }else {

            //上传附件，数量不超过上限
            int maxPicNumber = TheAppContext.getContext().getResources().getInteger(R.integer.max_customer_track_pics);
            List<String> pres = pictures.size() > maxPicNumber ?
                    pictures.subList(0, maxPicNumber) : pictures;

            //由于原附加不在上传之列，对其中新增的要上传
            List<String> fils = new ArrayList<>(pres);
            //原附加
            List<String> origns = new ArrayList<>();
            // Splits the capped list into entries already on the server and entries that still
            // need uploading. For pres [a, b, c] and originalPictures [b], fils becomes [a, c] and
            // origns becomes [b].
            for (String one : pres) {
                for (String two : originalPictures) {
                    if (one.equals(two)) {
                        // remove(Object) drops only the first equal entry. The inner break stops
                        // after the first match, so each pres entry is moved at most once.
                        fils.remove(one);
                        origns.add(one);
                        break;
                    }
                }
            }

            //截取后没有图片则直接进入实际调用
            if (pres.size() == 0) {
                // Reached only when the capped list is empty; the empty list is then sent as the
                // file list.
                updateTrackActual(customerId, trackId, content, pres, retail);

            } else {

                FilePresenter filePresenter = new FilePresenter();
                filePresenter.setFileView(new FileView() {
                    @Override
                    public void onUploadFiles(boolean success, int code, String message, List<String> files) {
                        if (isOut() || mTrackOpView == null) {
                            return;
                        }

                        if (success) {
                            //上传结果可能为null
                            if (files == null) {
                                // A null upload result is treated as no new files, so addAll below
                                // still works and only the original pictures are kept.
                                files = new ArrayList<>();
                            }
                            // The final list puts the original pictures first, in pres order,
                            // followed by the newly uploaded files. Continuing the example, an
                            // upload that returns [ua, uc] gives [b, ua, uc].
                            origns.addAll(files);
                            updateTrackActual(customerId, trackId, content, origns, retail);
                        } else {
                            mTrackOpView.onUpdateTrack(false, code, message, null);
                        }
                    }
                });

                // Only the new pictures are uploaded, even when fils is empty because every
                // selected picture was already an original.
                addCall(filePresenter.uploadFiles("track", fils));
            }
        }
    }

    /**
     * Sends the update with the merged file list and, on success, passes the updated BeanTrackData
     * from the reply to onUpdateTrack.
     */
    private void updateTrackActual(String customerId, String trackId, String content, List<String> files, Double retail) {
        addCall(mTrackModel.updateTrack(customerId, trackId, content, files, retail, new ModelCallback() {
            @Override
            public void onSuccess(ResultState s) {

                if(isOut() || mTrackOpView == null){ return; }
                Type type = new TypeToken<BeanResponse<BeanTrackData>>(){}.getType();
                BeanResponse<BeanTrackData> response = gson.fromJson(s.getContent(), type);

                if(requestSuccess(response))
                {
                    mTrackOpView.onUpdateTrack(true, response.getCode(), response.getMessage(), response.getData());

                }else {
                    mTrackOpView.onUpdateTrack(false, response.getCode(), response.getMessage(), null);
                }

            }

            @Override
            public void onFailure(ResultState s) {
                if(isOut() || mTrackOpView == null){ return; }
                mTrackOpView.onUpdateTrack(false, getErrorCode(s), getErrorMsg(s), null);
            }
        }));
    }


    /**
     * Loads predefined questions one page at a time; unlike getTrackList, the page count comes
     * from the server's page data.
     */
    public void getPreQuestionList(final int page, final int pageSize)
    {
        addCall(mTrackModel.getPreQuestionList(page, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(ResultState s) {
                if(isOut() || mTrackQuestionView == null){ return; }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanPreQuestion>>>(){}.getType();
                BeanResponse<BeanPage<BeanPreQuestion>> response = gson.fromJson(s.getContent(), type);
                if(requestSuccess(response))
                {
                    //获取业务数据
                    List<BeanPreQuestion> list = getPageList(response);
                    // getData() is only read after requestSuccess passes. The failure branches
                    // report a page count of 0 and a null list.
                    mTrackQuestionView.onGetPreQuestions(true, response.getCode(), response.getMessage(),
                            page, response.getData().getPageCount(), list);

                } else {
                    mTrackQuestionView.onGetPreQuestions(false, response.getCode(), response.getMessage(),
                            page, 0, null);
                }
            }

            @Override
            public void onFailure(ResultState s) {
                if(isOut() || mTrackQuestionView == null){ return; }
                mTrackQuestionView.onGetPreQuestions(false, getErrorCode(s), getErrorMsg(s),
                        page, 0, null);
            }
        }));
    }

    /**
     * Reports only the outcome, with no data. addNewTrackQuestions chains its next request from
     * this onAddQuestion callback.
     */
    public void addQuestion(String customerId, String trackId, String question, String answer, String answerType)
    {
        addCall(mTrackModel.addQuestion(customerId, trackId, question, answer, answerType, new ModelCallback() {
            @Override
            public void onSuccess(ResultState s) {
                if(isOut() || mTrackQuestionView == null){ return; }
                Type type = new TypeToken<BeanResponse>(){}.getType();
                BeanResponse response = gson.fromJson(s.getContent(), type);

                if(requestSuccess(response))
                {
                    mTrackQuestionView.onAddQuestion(true, response.getCode(), response.getMessage());

                }else {
                    mTrackQuestionView.onAddQuestion(false, response.getCode(), response.getMessage());
                }
            }

            @Override
            public void onFailure(ResultState s) {
                if(isOut() || mTrackQuestionView == null){ return; }
                mTrackQuestionView.onAddQuestion(false, getErrorCode(s), getErrorMsg(s));
            }
        }));
    }

    /**
     * The setters only store the references, and the callbacks read the fields when each reply
     * arrives. A view set or cleared after a request starts still affects where that request's
     * result goes.
     */
    public void setTrackListView(TrackListView trackListView) {
        mTrackListView = trackListView;
    }

    public void setTrackOpView(TrackOpView trackOpView) {
        mTrackOpView = trackOpView;
    }

    public void setTrackQuestionView(TrackQuestionView trackQuestionView) {
        mTrackQuestionView = trackQuestionView;
    }
}
