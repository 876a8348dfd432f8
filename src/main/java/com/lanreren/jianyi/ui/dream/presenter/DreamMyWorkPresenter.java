/*
 * Manages the works of one dream: lists them a page at a time, deletes them, adds new ones and
 * updates existing ones, all through DreamModel with requests registered by addCall. Add and
 * update first classify the input with JeDreamUtil.getMediaType. Types 0 and unknown values are
 * rejected at once. Type 4 is sent with neither images nor a video id. Type 3 pictures and type 1
 * video are first uploaded through FilePresenter, and only the upload's success callback sends the
 * work with the resulting image list or video id. A video upload's VODUploadClient is kept so
 * onDestroy can clear its files. A successful delete is also posted on the default EventBus.
 */
package com.lanreren.jianyi.ui.dream.presenter;

import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanDreamWork;
import com.lanreren.jianyi.specific.JeDreamUtil;
import com.lanreren.jianyi.ui.dream.model.DreamModel;
import com.lanreren.jianyi.ui.dream.view.DreamMyWorkView;
import com.lanreren.libcore.callback.JeRetCallback;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanPage;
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

public class DreamMyWorkPresenter extends BasePresenter {
    /**
     * A single Gson instance shared by every callback.
     */
    final Gson gson = new Gson();
    private DreamModel mModel;
    /**
     * Receives all results; set through setWorkView.
     */
    private DreamMyWorkView mWorkView;
    /**
     * Set from the onStart callback of the latest video upload in addWork or updateWork. A later
     * upload replaces the reference. onDestroy clears it.
     */
    private VODUploadClient mVODUploadClient;   //used to upload video to aliyun

    public DreamMyWorkPresenter(){
        mModel = new DreamModel();
    }

    /**
     * Unlike the hall presenter, the client id is supplied by the caller. dreamId and pn are
     * echoed to the view. A failure reports zero totals and a null list.
     */
    public void getWorkList(long clientId, final long dreamId, final int pn, int pageSize) {

        addCall(mModel.getDreamWorks(clientId, dreamId, pn, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mWorkView)) return;

                Type type = new TypeToken<BeanResponse<BeanPage<BeanDreamWork>>>(){}.getType();
                BeanResponse<BeanPage<BeanDreamWork>> responseEntity = gson.fromJson(resultState.getContent(), type);

                if (requestSuccess(responseEntity)) {
                    List<BeanDreamWork> list = getPageList(responseEntity);
                    mWorkView.onGetMyWorkList(true, responseEntity.getCode(), responseEntity.getMessage(),
                            dreamId, pn,
                            responseEntity.getData().getPageCount(), responseEntity.getData().getDataCount(),
                            list);
                } else {
                    mWorkView.onGetMyWorkList(false,
                            responseEntity.getCode(), responseEntity.getMessage(),
                            dreamId, pn, 0, 0, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mWorkView)) return;
                mWorkView.onGetMyWorkList(false, getErrorCode(resultState), getErrorMsg(resultState),
                        dreamId, pn, 0, 0, null);
            }
        }));
    }

    /**
     * id and posInList are only echoed back, so the view and event subscribers can remove the
     * matching item.
     */
    public void deleteWork(final long id, long clientDreamId, long clientDreamDetailId, final int posInList) {
        addCall(mModel.deleteDreamWork(id, clientDreamId, clientDreamDetailId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mWorkView)) return;

                Type type = new TypeToken<BeanResponse<Object>>(){}.getType();
                BeanResponse<Object> responseEntity = gson.fromJson(resultState.getContent(), type);

                if (requestSuccess(responseEntity)) {
                    // Posted before the view callback and only on success, so other screens
                    // listing this work can drop it too; failures post nothing.
                    EventMessage message = new EventMessage(EventConstants.EVENT_DREAM_WORK_DELETE,
                            id, posInList);
                    EventBus.getDefault().post(message);

                    mWorkView.onDeleteWork(true,
                            responseEntity.getCode(), responseEntity.getMessage(),
                            id, posInList);
                } else {
                    mWorkView.onDeleteWork(false,
                            responseEntity.getCode(), responseEntity.getMessage(),
                            id, posInList);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mWorkView)) return;

                mWorkView.onDeleteWork(false, getErrorCode(resultState), getErrorMsg(resultState),
                        id, posInList);
            }
        }));
    }

    /**
     * Validates the input, uploads any media, then sends the work through realAddWork with
     * progress rate 0. Errors reach the view through onAddWork with success=false.
     */
    public void addWork(final long clientDreamId, final long dreamId, final String content,
                        final List<String> pics, final String videoPath) {
        //check existence of content
        int mediaType = JeDreamUtil.getMediaType(pics, videoPath, content);

        // A scratch bean that only holds the nulled image and video fields. Its getters supply the
        // values not produced by an upload.
        final BeanDreamWork aWork = new BeanDreamWork();

        // Set when the input is rejected. The view has already been told, so nothing is uploaded
        // or sent.
        boolean returnEarlier = false;

        if (mediaType == 4) {
            aWork.setImages(null);
            aWork.setVideoId(null);
        } else if (mediaType == 3) {   //media: pics and content
            aWork.setVideoId(null);
        } else if (mediaType == 1) {   //media: video and content
            aWork.setImages(null);
        } else if (mediaType == 0) {    //media: no content
            // Rejections are reported at once with CODE_INPUT_ERROR, and no request is made.
            mWorkView.onAddWork(false, JeConstants.CODE_INPUT_ERROR, "无内容");
            returnEarlier = true;
        } else {  //media: invalid content
            mWorkView.onAddWork(false, JeConstants.CODE_INPUT_ERROR, "内容不支持");
            returnEarlier = true;
        }

        if (returnEarlier) return;

        // Type 4 goes straight to the request. Types 3 and 1 send it only from the upload's
        // onSuccess, so the work never references media that failed to upload.
        if (mediaType == 4) {
            realAddWork(clientDreamId, dreamId, content,
                    aWork.getImages(), aWork.getVideoId(), 0);
        } else if (mediaType == 3) {    //non-empty pics
            FilePresenter pp = new FilePresenter();
            // On success the upload returns a list of strings, which are joined with commas. For
            // example, ["a","b"] becomes "a,b" in the images field.
            pp.checkUploadPics(pics, "clientDream", new JeRetCallback() {
                @Override
                public void onSuccess(Object o) {
                    String s = JeStringUtil.concatStrings((List<String>) o, ",");
                    realAddWork(clientDreamId, dreamId, content, s, aWork.getVideoId(), 0);
                }

                @Override
                public void onStart(Object o) {

                }

                @Override
                public void onProgress(int percent, long progress, long total) {

                }

                @Override
                public void onFail(int i, String s) {
                    if (isOut(mWorkView)) return ;
                    mWorkView.onAddWork(false, i, s);
                }
            });
        } else if (mediaType == 1) {
            FilePresenter vp = new FilePresenter();
            // The upload's success value is the video id string stored with the work, in place of
            // the local videoPath.
            vp.checkUploadVideo(videoPath, "dreamwork", new JeRetCallback() {
                @Override
                public void onSuccess(Object o) {
                    String videoid = (String) o;
                    realAddWork(clientDreamId, dreamId, content, aWork.getImages(), videoid, 0);
                }

                @Override
                public void onStart(Object o) {
                    // The upload hands over its client here so onDestroy can clear it if the
                    // screen closes mid-upload.
                    mVODUploadClient = (VODUploadClient) o;
                }

                @Override
                public void onProgress(int percent, long progress, long total) {
                    if (isOut(mWorkView)) return ;
                    // Progress is forwarded as percent plus bytes done and total.
                    mWorkView.onAddWorkVideoProgress(percent, progress, total);
                }

                @Override
                public void onFail(int i, String s) {
                    if (isOut(mWorkView)) return ;
                    mWorkView.onAddWork(false, i, s);
                }
            });
        }
    }

    /**
     * The final add request, run after any upload. The view learns only success, code and message,
     * not the created work.
     */
    private void realAddWork(long clientDreamId, long dreamId, String content,
                             String images, String videoId, int progressRate) {
        addCall(mModel.addDreamWork(clientDreamId, dreamId, content,
                images, videoId, progressRate,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mWorkView)) return;

                        Type type = new TypeToken<BeanResponse<Object>>(){}.getType();
                        BeanResponse<Object> responseEntity = gson.fromJson(resultState.getContent(), type);

                        if (requestSuccess(responseEntity)) {
                            mWorkView.onAddWork(true, responseEntity.getCode(), responseEntity.getMessage());
                        } else {
                            mWorkView.onAddWork(false, responseEntity.getCode(), responseEntity.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mWorkView)) return;
                        mWorkView.onAddWork(false, getErrorCode(resultState), getErrorMsg(resultState));
                    }
                }));
    }

    /**
     * Same flow as addWork but driven by the bean's own fields, which are changed in place. Images
     * and the video id are nulled or replaced by upload results, so the caller's object changes
     * too. posInList is echoed to every onUpdateWork call.
     */
    public void updateWork(final BeanDreamWork updateWork, final int posInList) {
        int mediaType = JeDreamUtil.getMediaType(
                updateWork.getImages(),
                updateWork.getVideoId(),
                updateWork.getContent());

        boolean returnEarlier = false;

        if (mediaType == 4) {
            updateWork.setImages(null);
            updateWork.setVideoId(null);
        } else if (mediaType == 3) {
            updateWork.setVideoId(null);
        } else if (mediaType == 1) {
            updateWork.setImages(null);
        } else if (mediaType == 0) {    //media: no content
            mWorkView.onUpdateWork(false, JeConstants.CODE_INPUT_ERROR, "无内容", null, posInList);
            returnEarlier = true;
        } else {  //media: invalid content
            mWorkView.onUpdateWork(false, JeConstants.CODE_INPUT_ERROR, "内容不支持", null, posInList);
            returnEarlier = true;
        }

        if (returnEarlier) return;

        if (mediaType == 4) {
            realUpdateDream(updateWork, posInList);
        } else if (mediaType == 3) {    //非空图片
            FilePresenter pp = new FilePresenter();
            // The stored comma-joined images string is turned into a list for upload. The uploaded
            // names are joined back with the same "," separator and written into the bean.
            pp.checkUploadPics(JeStringUtil.parseStringList(updateWork.getImages(), ","), "clientDream", new JeRetCallback() {
                @Override
                public void onSuccess(Object o) {
                    String s = JeStringUtil.concatStrings((List<String>) o, ",");
                    updateWork.setImages(s);
                    realUpdateDream(updateWork, posInList);
                }

                @Override
                public void onStart(Object o) {

                }

                @Override
                public void onProgress(int percent, long progress, long total) {

                }

                @Override
                public void onFail(int i, String s) {
                    if (isOut(mWorkView)) return;
                    mWorkView.onUpdateWork(false, i, s, null, posInList);
                }
            });
        } else if (mediaType == 1) {
            FilePresenter vp = new FilePresenter();
            // The bean's current videoId is what gets passed to the video upload; on success the
            // returned id replaces it.
            vp.checkUploadVideo(updateWork.getVideoId(), "dreamwork", new JeRetCallback() {
                @Override
                public void onSuccess(Object o) {
                    String videoid = (String) o;
                    updateWork.setVideoId(videoid);
                    realUpdateDream(updateWork, posInList);
                }

                @Override
                public void onStart(Object o) {
                    mVODUploadClient = (VODUploadClient) o;
                }

                @Override
                public void onProgress(int percent, long progress, long total) {
                    if (isOut(mWorkView)) return;
                    mWorkView.onUpdateWorkVideoProgress(percent, progress, total);
                }

                @Override
                public void onFail(int i, String s) {
                    if (isOut(mWorkView)) return;
                    // Unlike the picture path and the validation errors, this failure passes the
                    // bean back instead of null.
                    mWorkView.onUpdateWork(false, i, s, updateWork, posInList);
                }
            });
        }
    }

    /**
     * Sends every field of the bean, including any upload results written into it. On success the
     * same bean goes back to the view; on any failure null goes back.
     */
    private void realUpdateDream(final BeanDreamWork updateWork, final int posInList) {
        addCall(mModel.updateDreamWork(updateWork.getId(),
                updateWork.getClientDreamId(),
                updateWork.getClientDreamDetailId(),
                updateWork.getContent(),
                updateWork.getImages(),
                updateWork.getVideoId(),
                (int)updateWork.getProgressRate(),
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mWorkView)) return;

                        Type type = new TypeToken<BeanResponse<Object>>(){}.getType();
                        BeanResponse<Object> res = gson.fromJson(resultState.getContent(), type);

                        if (requestSuccess(res)) {
                            mWorkView.onUpdateWork(true, res.getCode(), res.getMessage(), updateWork, posInList);
                        } else {
                            mWorkView.onUpdateWork(false, res.getCode(), res.getMessage(), null, posInList);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mWorkView)) return;
                        mWorkView.onUpdateWork(false, getErrorCode(resultState), getErrorMsg(resultState),
                                null, posInList);
                    }
                }));
    }

    /**
     * After the base cleanup, a video upload client left by addWork or updateWork has its files
     * cleared and the reference is dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVODUploadClient != null) mVODUploadClient.clearFiles();
        mVODUploadClient = null;
    }

    /**
     * Must be set before addWork or updateWork. Their validation errors call this view directly,
     * without an isOut check.
     */
    public void setWorkView(DreamMyWorkView dreamMyWorkView) {
        mWorkView = dreamMyWorkView;
    }
}
