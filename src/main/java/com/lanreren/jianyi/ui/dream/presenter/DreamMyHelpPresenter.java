/*
 * Presenter that creates, edits, lists and deletes dream helps and their replies, and reports each
 * outcome to one of four view interfaces set through setters. Creating or editing a help is a
 * chain of asynchronous steps. It picks a media kind, uploads images or a video through
 * FilePresenter, always passes through the audio upload step, then sends the record through
 * DreamHallModel and parses the reply with Gson into a BeanResponse. Each server request is
 * wrapped in addCall, and each callback first checks isOut on its view and returns without
 * notifying when that is true. The last upload client seen in any onStart is kept in one shared
 * field so onDestroy can clear its files.
 */
package com.lanreren.jianyi.ui.dream.presenter;

import android.text.TextUtils;

import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanDreamHelp;
import com.lanreren.jianyi.model.BeanDreamPerson;
import com.lanreren.jianyi.model.BeanJeDream;
import com.lanreren.jianyi.specific.JeDreamUtil;
import com.lanreren.jianyi.ui.dream.model.DreamHallModel;
import com.lanreren.jianyi.ui.dream.model.DreamModel;
import com.lanreren.jianyi.ui.dream.view.DreamMyHelpView;
import com.lanreren.jianyi.ui.dream.view.DreamerMeHelpedView;
import com.lanreren.jianyi.ui.dream.view.HelpReplyView;
import com.lanreren.jianyi.ui.dream.view.HelpsOfDreamView;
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

public class DreamMyHelpPresenter extends BasePresenter {
    /**
     * Shared by every upload chain in this presenter. Each video or audio onStart overwrites it,
     * so after overlapping uploads only the latest client is held, and onDestroy calls clearFiles
     * on that one only. Image uploads never set it.
     */
    private VODUploadClient mVODUploadClient;
    /**
     * One parser is reused for all responses. Each callback builds a TypeToken subclass so Gson
     * sees the full generic type, such as BeanResponse<BeanPage<BeanJeDream>>, despite erasure.
     */
    final Gson gson = new Gson();
    /**
     * Model for help and reply requests. The dream-list request builds its own DreamModel instead.
     */
    private DreamHallModel mModel = new DreamHallModel();
    private DreamMyHelpView mHelpView;
    private DreamerMeHelpedView mDreamerMeHelpedView;
    private HelpsOfDreamView mHelpsOfDreamView;
    private HelpReplyView mHelpReplyView;

    //////////////////////////// My Help /////////////////////////////////////
    public void addMyHelp(long otherClientDreamId, long otherDreamId,String description,List<String> localImages, String videoPath,String audioPath,int audioSecs){

        // JeDreamUtil derives the media kind from the images, video path and description. Only the
        // values 4, 3 and 1 lead on to an upload; 0 is reported as empty input and any other value
        // as unsupported content.
        int type = JeDreamUtil.getMediaType(localImages,videoPath,description);
        // Scratch bean: it only holds the media fields cleared below, and its getters feed those
        // cleared values into realAddHelp.
        BeanDreamHelp aHelp = new BeanDreamHelp();

        // Audio with no text overrides whatever kind was computed. A voice-only help therefore
        // skips the image and video upload even if images or a video path were also given.
        if(TextUtils.isEmpty(description) && !TextUtils.isEmpty(audioPath)){
            type = 4;
        }

        // Validation failures are reported synchronously through onAddMyHelp with
        // CODE_INPUT_ERROR, before any upload starts.
        boolean isError = false;
        if(type ==4){
            aHelp.setImages(null);
            aHelp.setVideoId(null);
        }else if(type == 3){
            aHelp.setVideoId(null);
        }else if(type == 1){
            aHelp.setImages(null);
        }else{
            if(type == 0){
                mHelpView.onAddMyHelp(false,JeConstants.CODE_INPUT_ERROR,"无内容");
            }else{
                mHelpView.onAddMyHelp(false,JeConstants.CODE_INPUT_ERROR,"内容不支持");
            }
            isError = true;
        }
        if(isError){
            return;
        }
        // Kind 4 goes straight to the audio step. Kinds 3 and 1 reach it only from their upload's
        // onSuccess, so the server call never runs if the first upload fails.
        if(type ==4){
            realAddHelp(otherClientDreamId, otherDreamId,description,aHelp.getImages(),aHelp.getVideoId(),audioPath,audioSecs);
        }else if(type == 3){
            // Upload image first
            new FilePresenter().checkUploadPics(localImages, "clientDream", new JeRetCallback() {
                @Override
                public void onSuccess(Object obj) {
                    // The uploaded image results are joined with commas into one string. For
                    // example, two results "a" and "b" become "a,b", which is sent as the images
                    // field.
                    String pics = JeStringUtil.concatStrings((List<String>)obj, ",");
                    realAddHelp(otherClientDreamId, otherDreamId,description,pics,aHelp.getVideoId(),audioPath,audioSecs);
                }
                @Override
                public void onStart(Object client) {

                }
                @Override
                public void onProgress(int progress, long current, long max) {

                }
                @Override
                public void onFail(int errorCode, String msg) {
                    if (isOut(mHelpView)) {
                        return;
                    }
                    // An image upload failure ends the chain; FilePresenter's error code and
                    // message go to the view unchanged.
                    mHelpView.onAddMyHelp(false,errorCode,msg);
                }
            });
        }else if(type == 1){

            // Upload video first, if error, return
            new FilePresenter().checkUploadVideo(videoPath, "dreamhelp", new JeRetCallback() {
                @Override
                public void onSuccess(Object obj) {
                    // The upload result replaces the local video path, while the images argument
                    // is aHelp's cleared value.
                    String videoId = (String)obj;
                    realAddHelp(otherClientDreamId, otherDreamId,description,aHelp.getImages(),videoId,audioPath,audioSecs);
                }
                @Override
                public void onStart(Object client) {
                    // Kept so onDestroy can clear this upload's files if the presenter is
                    // destroyed mid-upload.
                    mVODUploadClient = (VODUploadClient)client;
                }
                @Override
                public void onProgress(int progress, long current, long max) {
                    if (isOut(mHelpView)) {
                        return;
                    }
                    // Only the video step forwards progress to the view. Image and audio progress
                    // is not shown.
                    mHelpView.onAddHelpVideoProgress(progress,current,max);
                }
                @Override
                public void onFail(int errorCode, String msg) {
                    if (isOut(mHelpView)) {
                        return;
                    }
                    else mHelpView.onAddMyHelp(false,errorCode,msg);
                }
            });
        }
    }

    // Upload audio first
    private void realAddHelp(long otherClientDreamId, long otherDreamId,String description,String images, String videoId,String audioPath,int audioSecs){

        // Thin step so that the no-media, image and video paths all meet the same audio stage.
        realAddHelpUploadAudioIfNeed(otherClientDreamId, otherDreamId,description,images,videoId,audioPath,audioSecs);
    }

    private void realAddHelpUploadAudioIfNeed(long otherClientDreamId, long otherDreamId,String description,String images, String videoId,String audioPath,int audioSecs){

        // Called whatever audioPath holds. The String from onSuccess, not the local path, is what
        // goes on to the server.
        new FilePresenter().checkUploadAudio(audioPath, new JeRetCallback() {
            @Override
            public void onSuccess(Object obj) {
                String audioId = (String)obj;
                // audioId lands in realAddHelpToServer's audioPath parameter, so the server
                // receives the upload result rather than the file path.
                realAddHelpToServer(otherClientDreamId, otherDreamId,description,images,videoId,audioId,audioSecs);
            }
            @Override
            public void onStart(Object client) {
                mVODUploadClient = (VODUploadClient)client;
            }
            @Override
            public void onProgress(int progress, long current, long max) {
                // Progress is not forwarded; the isOut check is the only work done here.
                if (isOut(mHelpView)) {
                    return;
                }
            }
            @Override
            public void onFail(int errorCode, String msg) {
                if (isOut(mHelpView)) {
                    return;
                }
                else mHelpView.onAddMyHelp(false,errorCode,msg);
            }
        });
    }

    private void realAddHelpToServer(long otherClientDreamId, long otherDreamId,String description,String pics, String videoId,String audioPath,int audioSecs){
        // The success path still checks requestSuccess. A well-formed reply with a failing code
        // therefore reaches the view as false, with the server's own code and message.
        addCall(mModel.addMyHelp(otherClientDreamId, otherDreamId,description,pics,videoId,audioPath,audioSecs,new ModelCallback(){
            @Override
            public void onSuccess(NetworkHttpTool.ResultState rs) {
                if (isOut(mHelpView)) {
                    return;
                }
                else {

                    Type type = new TypeToken<BeanResponse<Object>>(){}.getType();
                    BeanResponse<Object> ret = gson.fromJson(rs.getContent(),type);
                    if (requestSuccess(ret)) {
                        mHelpView.onAddMyHelp(true,ret.getCode(),ret.getMessage());
                    }else mHelpView.onAddMyHelp(false,ret.getCode(),ret.getMessage());
                }
            }
            @Override
            public void onFailure(NetworkHttpTool.ResultState rs) {
                if (isOut(mHelpView)) {
                    return;
                }
                else mHelpView.onAddMyHelp(false,getErrorCode(rs),getErrorMsg(rs));
            }
        }));
    }

    /**
     * Edits an existing help in place. Its images, video id and audio url are handed to the
     * uploaders and then overwritten with the upload results before the update is sent, so the
     * caller's bean ends up holding what the server received. posOfDreamHelpList is only echoed
     * back to the view.
     */
    public void updateMyHelp(final BeanDreamHelp dreamHelp, final int posOfDreamHelpList){

        // Same kind selection as addMyHelp, but the video argument is the bean's videoId field,
        // which here holds the file to upload.
        int type = JeDreamUtil.getMediaType(dreamHelp.getImages(),dreamHelp.getVideoId(),dreamHelp.getDescription());

        // A non-empty audioUrl plays the role that audioPath plays in addMyHelp.
        if(TextUtils.isEmpty(dreamHelp.getDescription()) && !TextUtils.isEmpty(dreamHelp.getAudioUrl())){
            type = 4;
        }

        boolean isError = false;
        // Clearing these fields mutates the caller's bean, and the change stays even when the
        // update later fails.
        if(type ==4){
            dreamHelp.setImages(null);
            dreamHelp.setVideoId(null);
        }else if(type == 3){
            dreamHelp.setVideoId(null);
        }else if(type == 1){
            dreamHelp.setImages(null);
        }else{
            if(type == 0){
                mHelpView.onUpdateMyHelp(false,JeConstants.CODE_INPUT_ERROR,"无内容",null,posOfDreamHelpList);
            }else{
                mHelpView.onUpdateMyHelp(false,JeConstants.CODE_INPUT_ERROR,"内容不支持",null,posOfDreamHelpList);
            }
            isError = true;
        }
        if(isError){
            return;
        }

        if(type ==4){
            realUpdateHelp(dreamHelp,posOfDreamHelpList);
        } else if(type == 3){
            // Upload image first
            new FilePresenter().checkUploadPics(JeStringUtil.parseStringList(dreamHelp.getImages(),","), "clientDream", new JeRetCallback() {
                @Override
                public void onSuccess(Object obj) {
                    String pics = JeStringUtil.concatStrings((List<String>)obj, ",");
                    dreamHelp.setImages(pics);
                    realUpdateHelp(dreamHelp,posOfDreamHelpList);
                }
                @Override
                public void onStart(Object client) {
                }
                @Override
                public void onProgress(int progress, long current, long max) {
                }
                @Override
                public void onFail(int errorCode, String msg) {
                    if (isOut(mHelpView)) {
                        return;
                    }
                    else mHelpView.onUpdateMyHelp(false,errorCode,msg,null,posOfDreamHelpList);
                }
            });
        }else if(type == 1){

            // Upload video first, if error, return
            new FilePresenter().checkUploadVideo(dreamHelp.getVideoId(), "dreamhelp", new JeRetCallback() {
                @Override
                public void onSuccess(Object obj) {
                    String videoId = (String)obj;
                    // videoId is overwritten with the upload result before the audio step.
                    dreamHelp.setVideoId(videoId);
                    realUpdateHelp(dreamHelp,posOfDreamHelpList);
                }
                @Override
                public void onStart(Object client) {
                    mVODUploadClient = (VODUploadClient)client;
                }
                @Override
                public void onProgress(int progress, long current, long max) {
                    if (isOut(mHelpView)) {
                        return;
                    }
                    else mHelpView.onUpdateHelpVideoProgress(progress,current,max);
                }
                @Override
                public void onFail(int errorCode, String msg) {
                    if (isOut(mHelpView)) {
                        return;
                    }
                    else mHelpView.onUpdateMyHelp(false,errorCode,msg,dreamHelp,posOfDreamHelpList);
                }
            });
        }
    }

    private void realUpdateHelp(final BeanDreamHelp dreamHelp, final int posOfDreamHelpList){
        realUpdateHelpUploadAudioIfNeed(dreamHelp,posOfDreamHelpList);
    }

    private void realUpdateHelpUploadAudioIfNeed(final BeanDreamHelp dreamHelp, final int posOfDreamHelpList){
        new FilePresenter().checkUploadAudio(dreamHelp.getAudioUrl(), new JeRetCallback() {
            @Override
            public void onSuccess(Object obj) {
                String audioId = (String)obj;
                // audioUrl is overwritten with the uploaded id, so the same bean is what
                // realUpdateHelpToServer reads.
                dreamHelp.setAudioUrl(audioId);
                realUpdateHelpToServer(dreamHelp,posOfDreamHelpList);
            }
            @Override
            public void onStart(Object client) {
                mVODUploadClient = (VODUploadClient)client;
            }
            @Override
            public void onProgress(int progress, long current, long max) {
                if (isOut(mHelpView)) {
                    return;
                }
            }
            @Override
            public void onFail(int errorCode, String msg) {
                if (isOut(mHelpView)) {
                    return;
                }
                else mHelpView.onUpdateMyHelp(false,errorCode,msg,null,posOfDreamHelpList);
            }
        });
    }

    private void realUpdateHelpToServer(final BeanDreamHelp dreamHelp, final int posOfDreamHelpList){
        // Every field is read from the bean at this point, after all uploads have written their
        // results into it.
        addCall(mModel.updateMyHelp(dreamHelp.getId(),dreamHelp.getClient_dream_id(),dreamHelp.getClient_dream_detail_id(),
                dreamHelp.getDescription(),dreamHelp.getImages(),dreamHelp.getVideoId(),dreamHelp.getAudioUrl(),dreamHelp.getAudioSecs(),
                new ModelCallback(){
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState rs) {
                        if (isOut(mHelpView)) {
                            return;
                        }
                        else {

                            Type type = new TypeToken<BeanResponse<Object>>(){}.getType();
                            BeanResponse<Object> ret = gson.fromJson(rs.getContent(),type);
                            if (requestSuccess(ret)) {
                                // On success the updated bean and its list position go back so the
                                // view can replace that row. Server-side failures pass null
                                // instead.
                                mHelpView.onUpdateMyHelp(true,ret.getCode(),ret.getMessage(),dreamHelp,posOfDreamHelpList);
                            }else mHelpView.onUpdateMyHelp(false,ret.getCode(),ret.getMessage(),null,posOfDreamHelpList);
                        }
                    }
                    @Override
                    public void onFailure(NetworkHttpTool.ResultState rs) {
                        if (isOut(mHelpView)) {
                            return;
                        }
                        else mHelpView.onUpdateMyHelp(false,getErrorCode(rs),getErrorMsg(rs),null,posOfDreamHelpList);
                    }
                }));
    }

    /**
     * Paged list of dreams to help. clientDreamId and page are echoed back so the view can match
     * each reply to its request.
     */
    public void getDreamListMeToHelp(final long clientDreamId, int page, int pageSize){
        DreamModel model = new DreamModel();
        // Uses a fresh DreamModel, with an empty string and 0 as the second and third arguments
        // and the current client id from getClientIdLong().
        addCall(model.getMyDreamList(clientDreamId, "", 0, page,pageSize,getClientIdLong(), new ModelCallback(){
            @Override
            public void onSuccess(NetworkHttpTool.ResultState rs) {
                if (isOut(mHelpView)) {
                    return;
                }
                else {
                    Type type = new TypeToken<BeanResponse<BeanPage<BeanJeDream>>>(){}.getType();
                    BeanResponse<BeanPage<BeanJeDream>> ret = gson.fromJson(rs.getContent(),type);
                    if (requestSuccess(ret)) {
                        // getPageList pulls the items out of the page. The page count and data
                        // count come from ret.getData() and travel with the list, so the view can
                        // tell whether more pages remain.
                        List<BeanJeDream> arr = getPageList(ret);
                        mHelpView.onGetDreamListMeToHelp(true,ret.getCode(),ret.getMessage(),clientDreamId,page,ret.getData().getPageCount(),ret.getData().getDataCount(),arr);
                    }else mHelpView.onGetDreamListMeToHelp(false,ret.getCode(),ret.getMessage(),clientDreamId,page,0,0,null);
                }
            }
            @Override
            public void onFailure(NetworkHttpTool.ResultState rs) {
                if (isOut(mHelpView)) {
                    return;
                }
                else mHelpView.onGetDreamListMeToHelp(false,getErrorCode(rs),getErrorMsg(rs),clientDreamId,page,0,0,null);
            }
        }));
    }

    /**
     * id and posInList are only echoed back; clientDreamId and clientDreamDetailId go to the
     * server.
     */
    public void deleteHelp(final long id,long clientDreamId,long clientDreamDetailId,final int posInList){
        addCall(mModel.deleteMyHelp(id,clientDreamId,clientDreamDetailId,new ModelCallback(){
            @Override
            public void onSuccess(NetworkHttpTool.ResultState rs) {
                if (isOut(mHelpView)) {
                    return;
                }
                else {

                    Type type = new TypeToken<BeanResponse<Object>>(){}.getType();
                    BeanResponse<Object> ret = gson.fromJson(rs.getContent(),type);
                    if (requestSuccess(ret)) {
                        // Posted before the view callback, carrying the help id and its position,
                        // so other EventBus subscribers can drop the same help. It is not posted
                        // when the request fails.
                        EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_DREAM_HELP_DELETE, id, posInList));
                        mHelpView.onDeleteHelp(true,ret.getCode(),ret.getMessage(),id,posInList);
                    }else mHelpView.onDeleteHelp(false,ret.getCode(),ret.getMessage(),id,posInList);
                }
            }
            @Override
            public void onFailure(NetworkHttpTool.ResultState rs) {
                if (isOut(mHelpView)) {
                    return;
                }
                else mHelpView.onDeleteHelp(false,getErrorCode(rs),getErrorMsg(rs),id,posInList);
            }
        }));
    }

    /**
     * Paged list of people helped, reported to mDreamerMeHelpedView rather than mHelpView. page is
     * echoed, and a failure gives zero counts and a null list.
     */
    public void getPersonsMeHelped(int page, int pageSize){
        addCall(mModel.getPersonsMeHelped(page,pageSize, new ModelCallback(){
            @Override
            public void onSuccess(NetworkHttpTool.ResultState rs) {
                if (isOut(mDreamerMeHelpedView)) {
                    return;
                }
                else {
                    Type type = new TypeToken<BeanResponse<BeanPage<BeanDreamPerson>>>(){}.getType();
                    BeanResponse<BeanPage<BeanDreamPerson>> ret = gson.fromJson(rs.getContent(),type);
                    if (requestSuccess(ret)) {
                        List<BeanDreamPerson> arr = getPageList(ret);
                        mDreamerMeHelpedView.onGetDreamerMeHelped(true,ret.getCode(),ret.getMessage(),page,ret.getData().getPageCount(),ret.getData().getDataCount(),arr);
                    }else mDreamerMeHelpedView.onGetDreamerMeHelped(false,ret.getCode(),ret.getMessage(),page,0,0,null);
                }
            }
            @Override
            public void onFailure(NetworkHttpTool.ResultState rs) {
                if (isOut(mDreamerMeHelpedView)) {
                    return;
                }
                else mDreamerMeHelpedView.onGetDreamerMeHelped(false,getErrorCode(rs),getErrorMsg(rs),page,0,0,null);
            }
        }));
    }

    /**
     * Paged helps of one dream for mHelpsOfDreamView. dreamId is echoed in both success and
     * failure so the view can place the list under the right dream.
     */
    public void getHelpsOfDream(long clientDreamId, long dreamId, long clientDetailId, int page, int pageSize){
        addCall(mModel.getHelpsOfDream(clientDreamId,dreamId, clientDetailId,page,pageSize, new ModelCallback(){
            @Override
            public void onSuccess(NetworkHttpTool.ResultState rs) {
                if (isOut(mHelpsOfDreamView)) {
                    return;
                }
                else {
                    Type type = new TypeToken<BeanResponse<BeanPage<BeanDreamHelp>>>(){}.getType();
                    BeanResponse<BeanPage<BeanDreamHelp>> ret = gson.fromJson(rs.getContent(),type);
                    if (requestSuccess(ret)) {
                        List<BeanDreamHelp> arr = getPageList(ret);
                        mHelpsOfDreamView.onGetHelpsOfDream(true,ret.getCode(),ret.getMessage(),page,ret.getData().getPageCount(),ret.getData().getDataCount(),dreamId, arr);
                    }else mHelpsOfDreamView.onGetHelpsOfDream(false,ret.getCode(),ret.getMessage(),page,0,0,dreamId,null);
                }
            }
            @Override
            public void onFailure(NetworkHttpTool.ResultState rs) {
                if (isOut(mHelpsOfDreamView)) {
                    return;
                }
                else mHelpsOfDreamView.onGetHelpsOfDream(false,getErrorCode(rs),getErrorMsg(rs),page,0,0,dreamId,null);
            }
        }));
    }


    /**
     * Text wins over audio. A reply with both word and audio sends only the text, with an empty
     * audio id and 0 seconds, and skips the upload.
     */
    public void addHelpReply(long clientDreamId,long dreamId,long helpId, String word, String audio,int audioSeconds,long replyToHelpClientId,int posDream,int posHelp){

        // Empty input is checked with a plain null test on mHelpReplyView rather than isOut. No
        // request is made, and the view, if set, gets CODE_INPUT_ERROR.
        if((TextUtils.isEmpty(word))&&(TextUtils.isEmpty(audio))){
            if(mHelpReplyView!=null) {
                mHelpReplyView.onAddHelpReply(false, JeConstants.CODE_INPUT_ERROR, "无内容", dreamId, helpId, word,audio, audioSeconds, replyToHelpClientId, posDream, posHelp,null);
            }
            return;
        }

        if(!TextUtils.isEmpty(word)){
            realAddHelpReplyToServer(clientDreamId, dreamId, helpId, word,"",0, replyToHelpClientId, posDream, posHelp,null);
        }else if(!TextUtils.isEmpty(audio)){
            // Only an audio-only reply reaches the upload.
            uploadAudioIfNeedAddHelpReply(clientDreamId, dreamId, helpId, word,audio,audioSeconds, replyToHelpClientId, posDream, posHelp);
        }
    }

    /**
     * localAudioUrl here is the local file. After the upload it is passed on twice: the uploaded
     * id goes in the audio slot, and the original path goes as the last argument.
     */
    private void uploadAudioIfNeedAddHelpReply(final long clientDreamId,final  long dreamId,final  long helpId,final String word,final String localAudioUrl,final int audioSeconds,final long replyToHelpClientId,final int posDream,final int posHelp){

        new FilePresenter().checkUploadAudio(localAudioUrl, new JeRetCallback() {
            @Override
            public void onSuccess(Object obj) {
                String audioId = (String)obj;
                realAddHelpReplyToServer(clientDreamId, dreamId, helpId, word,audioId,audioSeconds, replyToHelpClientId, posDream, posHelp,localAudioUrl);
            }
            @Override
            public void onStart(Object client) {
                mVODUploadClient = (VODUploadClient)client;
            }
            @Override
            public void onProgress(int progress, long current, long max) {
                // Progress is not shown for reply audio; only the isOut check runs.
                if (isOut(mHelpReplyView)) {
                    return;
                }
            }
            @Override
            public void onFail(int errorCode, String msg) {
                if (isOut(mHelpReplyView)) {
                    return;
                }
                else mHelpReplyView.onAddHelpReply(false, errorCode, msg, dreamId, helpId, word, localAudioUrl, audioSeconds, replyToHelpClientId, posDream, posHelp,null);
            }
        });
    }

    /**
     * The localAudioUrl parameter holds the uploaded audio id or an empty string, while
     * localAudioPath holds the original local path, or null for text replies. Both, with the word,
     * seconds and positions, go back to the view unchanged on every outcome.
     */
    private void realAddHelpReplyToServer(final long clientDreamId,final  long dreamId,final  long helpId,final String word,final String localAudioUrl,final int audioSeconds,final long replyToHelpClientId,final int posDream,final int posHelp,final String localAudioPath){
        addCall(mModel.addHelpReply(clientDreamId, dreamId,helpId,word,localAudioUrl,audioSeconds,replyToHelpClientId,new ModelCallback(){
            @Override
            public void onSuccess(NetworkHttpTool.ResultState rs) {
                if (isOut(mHelpReplyView)) {
                    return;
                }
                else {
                    Type type = new TypeToken<BeanResponse<Object>>(){}.getType();
                    BeanResponse<Object> ret = gson.fromJson(rs.getContent(),type);
                    if (requestSuccess(ret)) {
                        mHelpReplyView.onAddHelpReply(true,ret.getCode(),ret.getMessage(),dreamId,helpId,word,localAudioUrl,audioSeconds,replyToHelpClientId,posDream,posHelp,localAudioPath);
                    }else mHelpReplyView.onAddHelpReply(false,ret.getCode(),ret.getMessage(),dreamId,helpId,word,localAudioUrl,audioSeconds,replyToHelpClientId,posDream,posHelp,localAudioPath);
                }
            }
            @Override
            public void onFailure(NetworkHttpTool.ResultState rs) {
                if (isOut(mHelpReplyView)) {
                    return;
                }
                else mHelpReplyView.onAddHelpReply(false,getErrorCode(rs),getErrorMsg(rs),dreamId,helpId,word,localAudioUrl,audioSeconds,replyToHelpClientId,posDream,posHelp,localAudioPath);
            }
        }));
    }



    /**
     * Deletes one reply. dreamId, helpId, helpReplyId and the three positions are echoed so the
     * view can find the row in its nested lists. Unlike deleteHelp, no EventBus event is posted.
     */
    public void deleteHelpReply(long clientDreamId, long dreamId, long helpId, long helpReplyId, int posDream, int posHelp, int posReply){
        addCall(mModel.deleteHelpReply(clientDreamId, dreamId,helpId,helpReplyId,new ModelCallback(){
            @Override
            public void onSuccess(NetworkHttpTool.ResultState rs) {
                if (isOut(mHelpReplyView)) {
                    return;
                }
                else {
                    Type type = new TypeToken<BeanResponse<Object>>(){}.getType();
                    BeanResponse<Object> ret = gson.fromJson(rs.getContent(),type);
                    if (requestSuccess(ret)) {
                        mHelpReplyView.onDeleteHelpReply(true,ret.getCode(),ret.getMessage(),dreamId,helpId,helpReplyId,posDream,posHelp,posReply);
                    }else mHelpReplyView.onDeleteHelpReply(false,ret.getCode(),ret.getMessage(),dreamId,helpId,helpReplyId,posDream,posHelp,posReply);
                }
            }
            @Override
            public void onFailure(NetworkHttpTool.ResultState rs) {
                if (isOut(mHelpReplyView)) {
                    return;
                }
                else mHelpReplyView.onDeleteHelpReply(false,getErrorCode(rs),getErrorMsg(rs),dreamId,helpId,helpReplyId,posDream,posHelp,posReply);
            }
        }));
    }



    @Override
    public void onDestroy() {
        // Base cleanup runs first. Then the last upload client's files are cleared and the
        // reference is dropped, so a later onDestroy does not touch it again.
        super.onDestroy();
        if(mVODUploadClient!=null)mVODUploadClient.clearFiles();
        mVODUploadClient=null;
    }

    /**
     * Views are held in separate fields. Add, update, delete and dream-list results go to this
     * one, while the other setters cover people helped, helps of a dream, and replies.
     */
    public void setHelpView(DreamMyHelpView helpView) {
        this.mHelpView = helpView;
    }

    public void setDreamerMeHelpedView(DreamerMeHelpedView dreamerMeHelpedView) {
        this.mDreamerMeHelpedView = dreamerMeHelpedView;
    }

    public void setHelpsOfDreamView(HelpsOfDreamView helpsOfDreamView) {
        this.mHelpsOfDreamView = helpsOfDreamView;
    }

    public void setHelpReplyView(HelpReplyView helpReplyView) {
        this.mHelpReplyView = helpReplyView;
    }
}
