/*
 * Runs the "my dream" screens: it creates, edits, deletes and lists dreams, updates their
 * progress, and reads or updates the user's join info. It does this by calling DreamModel and
 * sending the parsed results to one of three view interfaces, each set through its own setter.
 * Creating or editing a dream first classifies its media with JeDreamUtil.getDreamMediaType. When
 * the dream has media, the images or video are uploaded through FilePresenter, and only then is
 * the save request sent, carrying the uploaded image URLs or video id. Every reply is parsed with
 * the shared Gson into a typed BeanResponse, checked with requestSuccess and reported to the view;
 * a successful delete or progress change also posts an EventMessage on the default EventBus. The
 * views must be set before the matching requests run, and onDestroy clears the video upload client
 * kept from the latest upload start.
 */
package com.lanreren.jianyi.ui.dream.presenter;

import android.text.TextUtils;

import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.cache.DreamCache;
import com.lanreren.jianyi.localmodel.BeanPerson;
import com.lanreren.jianyi.model.BeanDreamFootstep;
import com.lanreren.jianyi.model.BeanDreamMyInfo;
import com.lanreren.jianyi.model.BeanJeDream;
import com.lanreren.jianyi.specific.JeDreamUtil;
import com.lanreren.jianyi.ui.dream.model.DreamModel;
import com.lanreren.jianyi.ui.dream.view.DreamFootstepView;
import com.lanreren.jianyi.ui.dream.view.DreamMyView;
import com.lanreren.jianyi.ui.dream.view.DreamProgressView;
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
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.user.JeUserUtil;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的梦想 Presenter
 */
public class DreamMyPresenter extends BasePresenter {
    /**
     * One Gson instance, reused by every response callback below to turn the reply body into a
     * BeanResponse of the type each request expects.
     */
    final Gson gson;
    /**
     * Created once in the constructor. Every request method calls it and hands the returned call
     * to addCall.
     */
    private DreamModel mModel;
    /**
     * Receives the results of add, update, get-by-id, join info, medal flag, trace time, list and
     * delete. It stays null until setDreamMyView is called.
     */
    private DreamMyView mDreamMyView;
    /**
     * Used by updateDreamProgress only as the fallback target when the caller passes no view in
     * the varargs.
     */
    private DreamProgressView mDreamProgressView;
    /**
     * Only getFootstepList reports here; no other method reads it.
     */
    private DreamFootstepView mFootstepView;
    /**
     * Holds the client handed over by the latest video upload's onStart, from either addDream or
     * updateDream. A later upload replaces it, and onDestroy clears its files.
     */
    private VODUploadClient mVODUploadClient;

    /**
     * The model exists as soon as the presenter is built, but results can only be delivered once
     * the views have been set through the setters.
     */
    public DreamMyPresenter() {
        gson = new Gson();
        mModel = new DreamModel();
    }

    /**
     * 提交梦想
     * 注意：  提交梦想有可能带图片或视频
     *      图片要去云存储单独上传，视频要去点播单独上传
     *
     * @param clientDreamId id（前端临时id）
     * @param dreamType 梦想类型
     * @param content 梦想描述
     * @param imagesList 图片url
     * @param videoId 视频id
     * @param concealLevel 保密级别
     * @param province 省
     * @param city 市
     * @param county 县
     * @param addr 地址详情
     * @param lat 纬度
     * @param lng 经度
     */
    public void addDream(final long clientDreamId,
                         final int dreamType,
                         final String content,
                         List<String> imagesList,
                         final String videoId,
                         final int concealLevel,
                         final String province,
                         final String city,
                         final String county,
                         final String addr,
                         final double lat,
                         final double lng) {
        //图片urls(逗号分隔)
        final String images = JeStringUtil.concatStrings(imagesList, ",");

        //梦想实体
        final BeanJeDream aDream = new BeanJeDream();
        // The entity is built only so that getDreamMediaType can classify the dream from its
        // content, images and video id. The save request does not take the entity itself;
        // realAddDream receives the fields one by one. At this point images holds the caller's
        // list joined with commas, for example ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg".
        aDream.setContent(content);
        aDream.setImages(images);
        aDream.setVideoId(videoId);

        //按照梦想是否带图片、带视频   判断本地还是需要去云端调用上传逻辑
        int mediaType = JeDreamUtil.getDreamMediaType(aDream);
        // validate stays true only for the three media types handled below. Any other value, such
        // as 0 or 2, reports CODE_INPUT_ERROR to the view and ends the method.
        boolean validate = true;
        // Clearing both media fields means the save request carries null for images and video id,
        // whatever the caller passed.
        if (mediaType==4) { //纯文本  不用上传文件
            aDream.setImages(null);
            aDream.setVideoId(null);
        }
        else if (mediaType==3) { //图文 - 上传图片到图片服务器
            // Only the images go forward; the caller's videoId is dropped, so the later save sends
            // a null video id.
            aDream.setVideoId(null);
        }
        else if (mediaType==1) { //视频 - 上传到点播
            // The images are dropped, so aDream.getImages() is null when the video branch calls
            // realAddDream.
            aDream.setImages(null);
        }
        else {
            // A value of 0 gets the "无内容" message and every other unhandled value gets "内容不支持".
            // Both are reported synchronously on the calling thread, before any request is made.
            validate = false;
            if (mediaType==0)
                mDreamMyView.onAddDream(false, JeConstants.CODE_INPUT_ERROR, "无内容");
            else
                mDreamMyView.onAddDream(false, JeConstants.CODE_INPUT_ERROR, "内容不支持");
        }
        if (!validate) return;


        // Text-only dreams are saved at once. The image and video branches save only from their
        // upload callbacks, so the save request for those comes later and asynchronously.
        if (mediaType==4) {
            //请求服务端接口  保存梦想数据
            realAddDream(clientDreamId, dreamType, content, aDream.getImages(), aDream.getVideoId(),
                    concealLevel, province, city, county, addr, lat, lng);
        }
        else if (mediaType==3) {
            //上传图片  并取得图片url
            new FilePresenter().checkUploadPics(imagesList, "clientDream", new JeRetCallback() {

                // Image uploads give the view no start or progress feedback; only the video branch
                // forwards progress.
                @Override
                public void onStart(Object data) {}

                @Override
                public void onProgress(int percent, long progress, long total) {}

                @Override
                public void onSuccess(Object data) {
                    // The upload result is cast to a list of uploaded URLs and joined with commas,
                    // for example two URLs become "u1,u2". This string replaces the local paths in
                    // the save request. The video id is null here because it was cleared above.
                    List<String> imagesUrlList = (List<String>) data;
                    String imagesUrl = JeStringUtil.concatStrings(imagesUrlList, ",");

                    //请求服务端接口  保存梦想数据
                    realAddDream(clientDreamId, dreamType, content, imagesUrl, aDream.getVideoId(),
                            concealLevel, province, city, county, addr, lat, lng);
                }

                @Override
                public void onFail(int errorCode, String msg) {
                    // Upload failures reach the view with the uploader's own error code and
                    // message, and no save request is made.
                    if (isOut(mDreamMyView)) return;
                    mDreamMyView.onAddDream(false, errorCode, msg);
                }

            });
        }
        else if (mediaType==1) {
            // The image branch tags its upload "clientDream" and this branch tags it "dream". The
            // caller's videoId is what gets uploaded.
            new FilePresenter().checkUploadVideo(videoId, "dream", new JeRetCallback() {

                @Override
                public void onStart(Object data) {
                    // The cast assumes the start data is the VOD upload client. It is kept so that
                    // onDestroy can clear its file list.
                    mVODUploadClient = (VODUploadClient) data;
                }

                @Override
                public void onProgress(int percent, long progress, long total) {
                    // Progress is forwarded as a percentage together with the byte counts progress
                    // and total.
                    if (isOut(mDreamMyView)) return;
                    mDreamMyView.onAddDreamVideoProgress(percent, progress, total);
                }

                @Override
                public void onSuccess(Object data) {
                    // The id returned by the upload replaces the caller's videoId in the save
                    // request. Images are null here because they were cleared above.
                    String uploadedVideoId = (String) data;

                    //请求服务端接口  保存梦想数据
                    realAddDream(clientDreamId, dreamType, content, aDream.getImages(), uploadedVideoId,
                            concealLevel, province, city, county, addr, lat, lng);
                }

                @Override
                public void onFail(int errorCode, String msg) {
                    // As in the image branch, a failed upload reports to the view and skips the
                    // save.
                    if (isOut(mDreamMyView)) return;
                    mDreamMyView.onAddDream(false, errorCode, msg);
                }

            });
        }
    }

    /**
     * 请求服务端接口  保存梦想数据
     *
     * @param clientDreamId id（前端临时id）
     * @param dreamType 梦想类型
     * @param content 梦想描述
     * @param imageUrls 图片url  (注：是服务端url)
     * @param videoId 视频id
     * @param concealLevel 保密级别
     * @param province 省
     * @param city 市
     * @param county 县
     * @param addr 地址详情
     * @param lat 纬度
     * @param lng 经度
     */
    private void realAddDream(final long clientDreamId,
                              final int dreamType,
                              final String content,
                              final String imageUrls,
                              final String videoId,
                              final int concealLevel,
                              final String province,
                              final String city,
                              final String county,
                              final String addr,
                              final double lat,
                              final double lng) {

        // The model takes the dream type as a string, so the int is converted through JeDreamUtil
        // first.
        String dreamTypeStr = JeDreamUtil.getDreamTypeStr(dreamType);

        // imageUrls must already be server-side URLs, because the upload step runs before this
        // method is reached.
        addCall(mModel.addDream(clientDreamId, dreamTypeStr, content, imageUrls, videoId,
                concealLevel, province, city, county, addr, lat, lng,
                new ModelCallback() {

                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mDreamMyView)) return;
                        // The anonymous TypeToken subclass keeps the generic type so that Gson can
                        // build BeanResponse<Object>. Only the code and message of the reply are
                        // used.
                        final Type type = new TypeToken<BeanResponse<Object>>(){}.getType();
                        final BeanResponse<Object> resp = gson.fromJson(resultState.getContent(), type);
                        // Success and rejection both pass the server's code and message to the
                        // view; only the boolean differs.
                        if (requestSuccess(resp)) {
                            mDreamMyView.onAddDream(true, resp.getCode(), resp.getMessage());
                        }
                        else {
                            mDreamMyView.onAddDream(false, resp.getCode(), resp.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mDreamMyView)) return;
                        // Transport failures have no parsed reply, so the code and message come
                        // from resultState through the base helpers.
                        mDreamMyView.onAddDream(false, getErrorCode(resultState), getErrorMsg(resultState));
                    }
                }));
    }

    /**
     * 更新梦想
     *
     * @param aDream 梦想
     * @param pos    在队列中位置
     */
    public void updateDream(final BeanJeDream aDream, final int pos) {
        //按照是否带图片、带视频判断是否需要上传文件
        int mediaType = JeDreamUtil.getDreamMediaType(aDream);
        // This repeats the classification in addDream, but here the caller's aDream is changed in
        // place. That same object later goes back to the view, so it shows the cleared fields.
        boolean validate = true;
        if (mediaType==4) { //纯文本  不用上传文件
            aDream.setImages(null);
            aDream.setVideoId(null);
        }
        else if (mediaType==3) { //图文 - 上传图片到图片服务器
            aDream.setVideoId(null);
        }
        else if (mediaType==1) { //视频 - 上传到点播
            aDream.setImages(null);
        }
        else {
            // Invalid input is reported together with aDream and pos, so the view can find the row
            // it belongs to.
            validate = false;
            if (mediaType==0)
                mDreamMyView.onUpdateDream(false, JeConstants.CODE_INPUT_ERROR, "无内容", aDream, pos);
            else
                mDreamMyView.onUpdateDream(false, JeConstants.CODE_INPUT_ERROR, "内容不支持", aDream, pos);
        }
        if (!validate) return;


        // Text-only dreams are saved right away; media dreams are saved from the upload callback
        // once it succeeds.
        if (mediaType==4) {
            //请求服务端接口  保存梦想数据
            realUpdateDream(aDream, pos);
        }
        else if (mediaType==3) {
            //上传图片  并取得图片url
            List<String> imageList = JeStringUtil.parseStringList(aDream.getImages(), ",");
            new FilePresenter().checkUploadPics(imageList, "clientDream", new JeRetCallback() {

                @Override
                public void onStart(Object data) {}

                @Override
                public void onProgress(int percent, long progress, long total) {}

                @Override
                public void onSuccess(Object data) {
                    List<String> imagesUrlList = (List<String>) data;
                    String imagesUrl = JeStringUtil.concatStrings(imagesUrlList, ",");
                    // The uploaded URLs overwrite aDream's images before the save, so the request
                    // and the object returned to the view both hold the server URLs.
                    aDream.setImages(imagesUrl);

                    //请求服务端接口  保存梦想数据
                    realUpdateDream(aDream, pos);
                }

                @Override
                public void onFail(int errorCode, String msg) {
                    if (isOut(mDreamMyView)) return;
                    // When the image upload fails, the view receives null as the dream and must
                    // identify the item by pos alone.
                    mDreamMyView.onUpdateDream(false, errorCode, msg, null, pos);
                }

            });
        }
        else if (mediaType==1) {
            //视频上传
            new FilePresenter().checkUploadVideo(aDream.getVideoId(), "dream", new JeRetCallback() {

                @Override
                public void onStart(Object data) {
                    // This replaces any client stored by an earlier upload, addDream's included.
                    mVODUploadClient = (VODUploadClient) data;
                }

                @Override
                public void onProgress(int percent, long progress, long total) {
                    if (isOut(mDreamMyView)) return;
                    mDreamMyView.onUpdateDreamVideoProgress(percent, progress, total);
                }

                @Override
                public void onSuccess(Object data) {
                    String uploadedVideoId = (String) data;
                    // The uploaded id overwrites aDream's video id before the save.
                    aDream.setVideoId(uploadedVideoId);

                    //请求服务端接口  保存梦想数据
                    realUpdateDream(aDream, pos);
                }

                @Override
                public void onFail(int errorCode, String msg) {
                    if (isOut(mDreamMyView)) return;
                    // When the video upload fails, the dream object itself is passed back with
                    // pos.
                    mDreamMyView.onUpdateDream(false, errorCode, msg, aDream, pos);
                }

            });
        }
    }

    /**
     * 更新梦想 - 真正提交服务端
     *
     * @param aDream 梦想
     * @param pos    在队列中位置
     */
    private void realUpdateDream(final BeanJeDream aDream, final int pos) {
        // The coordinates are stored as strings. An empty or null value gives 0, and "31.2" gives
        // 31.2. A non-numeric string makes parseDouble throw NumberFormatException, which is not
        // caught here.
        double lat = TextUtils.isEmpty(aDream.getLat()) ? 0 : Double.parseDouble(aDream.getLat());
        double lng = TextUtils.isEmpty(aDream.getLng()) ? 0 : Double.parseDouble(aDream.getLng());

        // Every field is read from aDream, including id and clientDreamId, which the model uses to
        // identify the record.
        addCall(mModel.updateDream(aDream.getId(), aDream.getClientDreamId(), aDream.getContent(),
                aDream.getImages(), aDream.getVideoId(), aDream.getConcealLevel(),
                aDream.getProvince(), aDream.getCity(), aDream.getCountry(), aDream.getAddrDetail(),
                lat, lng, new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mDreamMyView)) return;
                        final Type type = new TypeToken<BeanResponse<Object>>(){}.getType();
                        final BeanResponse<Object> resp = gson.fromJson(resultState.getContent(), type);
                        if (requestSuccess(resp)) {
                            // Success and rejection both return the same aDream and pos, so the
                            // view can update or roll back that row.
                            mDreamMyView.onUpdateDream(true, resp.getCode(), resp.getMessage(), aDream, pos);
                        }
                        else {
                            mDreamMyView.onUpdateDream(false, resp.getCode(), resp.getMessage(), aDream, pos);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mDreamMyView)) return;
                        mDreamMyView.onUpdateDream(false, getErrorCode(resultState), getErrorMsg(resultState),
                                aDream, pos);
                    }
                }));
    }

    /**
     * 更新梦想进行状态
     *
     * @param dreamId    梦想id
     * @param clientDreamId clientDream的id
     * @param progressRate 进度状态标识
     * @param pos 在队列中的pos
     * @param progressViewP 回调处理类
     */
    public void updateDreamProgress(final long dreamId,
                                    final long clientDreamId,
                                    final int progressRate,
                                    final int pos, DreamProgressView... progressViewP) {
        // Only the first vararg is used. With none, the result goes to mDreamProgressView, so that
        // view must already be set when no view is passed.
        final DreamProgressView callback = (progressViewP.length>0) ? progressViewP[0] : mDreamProgressView;

        addCall(mModel.updateDreamProgress(dreamId, clientDreamId, progressRate,
                new ModelCallback() {

                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        // The isOut check looks at the chosen callback, not at mDreamMyView.
                        if (isOut(callback)) return;
                        final Type type = new TypeToken<BeanResponse<Object>>(){}.getType();
                        final BeanResponse<Object> resp = gson.fromJson(resultState.getContent(), type);
                        if (requestSuccess(resp)) {

                            // Only on success, event 1034 carrying dreamId, progressRate and pos
                            // is posted on the default EventBus. It goes out before the callback
                            // view is told.
                            EventMessage msg = new EventMessage(EventConstants.EVENT_DREAM_PROGRESS_UPDATE, dreamId, progressRate, pos);
                            EventBus.getDefault().post(msg); //更新该梦想状态

                            // dreamId, progressRate and pos are echoed from the request so the
                            // view can update the right row.
                            callback.onUpdateDreamProgress(true, resp.getCode(), resp.getMessage(),
                                    dreamId, progressRate, pos);
                        } else {
                            callback.onUpdateDreamProgress(false, resp.getCode(), resp.getMessage(),
                                    dreamId, progressRate, pos);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (isOut(callback)) return;
                        // Transport failures echo the same three values, so the view can revert
                        // its change.
                        callback.onUpdateDreamProgress(false, getErrorCode(resultState), getErrorMsg(resultState),
                                dreamId, progressRate, pos);
                    }
                }));
    }

    /**
     * 根据id得到单条梦想
     *
     * @param id 梦想id
     * @param clientDreamId clientDream的id
     */
    public void getDreamById(final long id, final long clientDreamId) {
        // Both ids are sent to the model. The callbacks report the id back, so the view can match
        // replies when more than one lookup is in flight.
        addCall(mModel.getDreamById(id, clientDreamId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mDreamMyView)) return;
                final Type type = new TypeToken<BeanResponse<BeanJeDream>>(){}.getType();
                final BeanResponse<BeanJeDream> resp = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(resp)) {
                    // On success the dream comes from the reply's data. On rejection or failure
                    // the view gets null with the same id.
                    BeanJeDream data = resp.getData();
                    mDreamMyView.onGetDreamById(true, resp.getCode(), resp.getMessage(), data, id);
                } else {
                    mDreamMyView.onGetDreamById(false, resp.getCode(), resp.getMessage(), null, id);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mDreamMyView)) return;
                mDreamMyView.onGetDreamById(false, getErrorCode(resultState), getErrorMsg(resultState), null, id);
            }
        }));
    }

    /**
     * 查询或添加新进入（也就是初始化）
     */
    public void queryAndJoinMyInfo() {
        // Unlike the other methods, the client id here is read from JeUserUtil instead of being
        // passed in.
        final long clientId = JeUserUtil.getClientIdLong();
        addCall(mModel.queryAndJoinInfo(clientId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mDreamMyView)) return;
                final Type type = new TypeToken<BeanResponse<BeanDreamMyInfo>>(){}.getType();
                final BeanResponse<BeanDreamMyInfo> resp = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(resp)) {
                    BeanDreamMyInfo data = resp.getData();
                    // The audio permission flag is stored in the DreamCache singleton before the
                    // view is told, so any code the view then runs already sees the new value.
                    DreamCache.getInstance().setCanSendAudio(data.isIs_can_use_audio());

                    mDreamMyView.onQueryAndJoinInfo(true, resp.getCode(), resp.getMessage(), data);
                }
                else {
                    mDreamMyView.onQueryAndJoinInfo(false, resp.getCode(), resp.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mDreamMyView)) return;
                int errorCode = getErrorCode(resultState);
                String errorMsg = getErrorMsg(resultState);
                mDreamMyView.onQueryAndJoinInfo(false, errorCode, errorMsg, null);
            }
        }));
    }

    /**
     * 更新用户 - 领取完成获领时动画的标记
     *
     * @param clientId 用户id
     */
    public void updateMedalGetAnimPlayed(final long clientId) {
        // This shares updateMyJoinInfo with updateTraceTime. Here the method passes true for the
        // flag argument and null for the trace time; updateTraceTime passes the reverse.
        addCall(mModel.updateMyJoinInfo(clientId, true, null, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mDreamMyView)) return;
                final Type type = new TypeToken<BeanResponse<Object>>(){}.getType();
                final BeanResponse<Object> resp = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(resp)) {
                    mDreamMyView.onUpdateMedalAnimPlayed(true, resp.getCode(), resp.getMessage());
                }
                else {
                    mDreamMyView.onUpdateMedalAnimPlayed(false, resp.getCode(), resp.getMessage());
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mDreamMyView)) return;
                int errorCode = getErrorCode(resultState);
                String errorMsg = getErrorMsg(resultState);
                mDreamMyView.onUpdateMedalAnimPlayed(false, errorCode, errorMsg);
            }
        }));
    }

    /**
     * 更新用户 - 梦想关注时间
     *
     * @param clientId 用户id
     */
    public void updateTraceTime(final long clientId, final String traceTime) {
        // The flag argument is null and only the trace time is given. The result goes to its own
        // view callback, separate from the medal one.
        addCall(mModel.updateMyJoinInfo(clientId, null, traceTime, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mDreamMyView)) return;
                final Type type = new TypeToken<BeanResponse<Object>>(){}.getType();
                final BeanResponse<Object> resp = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(resp)) {
                    mDreamMyView.onUpdateTraceTime(true, resp.getCode(), resp.getMessage());
                }
                else {
                    mDreamMyView.onUpdateTraceTime(false, resp.getCode(), resp.getMessage());
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mDreamMyView)) return;
                int errorCode = getErrorCode(resultState);
                String errorMsg = getErrorMsg(resultState);
                mDreamMyView.onUpdateTraceTime(false, errorCode, errorMsg);
            }
        }));
    }


    /**
     * 得到我的梦想队列
     *
     * @param clientId 客户id
     * @param dreamCate 梦想类别
     * @param pageNo 页号
     * @param pageSize 页尺寸
     */
    public void getMyDreamList(final long clientId, final int dreamCate,
                               final int pageNo, final int pageSize) {
        String dreamTypeStr = JeDreamUtil.getDreamTypeStr(dreamCate);
        // The int category is converted to its string form. The other fixed arguments, 0 and 0L,
        // are the same on every call.
        addCall(mModel.getMyDreamList(clientId, dreamTypeStr, 0, pageNo, pageSize, 0L,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mDreamMyView)) return;
                        final Type type = new TypeToken<BeanResponse<BeanPage<BeanJeDream>>>(){}.getType();
                        final BeanResponse<BeanPage<BeanJeDream>> resp = gson.fromJson(resultState.getContent(), type);
                        if (requestSuccess(resp)) {
                            // getPageList takes the item list out of the paged reply, and the loop
                            // below rewrites each item before the view sees it.
                            List<BeanJeDream> data = getPageList(resp);

                            //重新封装审核者人员数据
                            for (BeanJeDream item : data) {
                                // Each item's checkClient is turned into a BeanPerson and stored
                                // as the verifier.
                                BeanUser checkClient = item.getCheckClient();
                                BeanPerson person;
                                // The person gets the user's id, real name, nickname, head thumb
                                // and mobile. System and team ids and names are added only when
                                // spark info is present.
                                if (checkClient!=null) {
                                    person = new BeanPerson(checkClient.getId(), checkClient.getRealName(),
                                            checkClient.getNickname(), checkClient.getHeadThumb(), checkClient.getMobile());
                                    if (checkClient.getSparkInfo()!=null) {
                                        person.setSysId(checkClient.getSparkInfo().getJy_system_id());
                                        person.setSysName(checkClient.getSparkInfo().getSystemName());
                                        person.setTeamId(checkClient.getSparkInfo().getJy_system_team_id());
                                        person.setTeamName(checkClient.getSparkInfo().getTeamName());
                                    }
                                }
                                else
                                    person = new BeanPerson(0L, "", "审核者", "", "");

                                // Items without a checkClient get a placeholder person with id 0,
                                // empty strings and the nickname "审核者". This way every item in the
                                // list gets a verifier, and its checkClient is then cleared.
                                item.setVerifier(person);
                                item.setCheckClient(null);  //清除设置用不上的内容
                            }

                            // dreamCate and pageNo are echoed so the view knows which category and
                            // page arrived. The page count and data count come from the page
                            // envelope.
                            mDreamMyView.onGetMyDreamList(true, resp.getCode(), resp.getMessage(), dreamCate,
                                    pageNo, resp.getData().getPageCount(), resp.getData().getDataCount(), data);
                        }
                        else {
                            // Rejections and failures report zero pages, zero items and a null
                            // list for the same category and page.
                            mDreamMyView.onGetMyDreamList(false, resp.getCode(), resp.getMessage(), dreamCate,
                                    pageNo, 0, 0, null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mDreamMyView)) return;
                        mDreamMyView.onGetMyDreamList(false, getErrorCode(resultState), getErrorMsg(resultState),
                                dreamCate, pageNo, 0, 0, null);
                    }
                }));
    }

    /**
     * 删除梦想
     *
     * @param id 梦想id
     * @param clientDreamId clientDream的id
     * @param posInList  在list中的pos
     */
    public void deleteMyDream(final long id, final long clientDreamId, final int posInList) {
        // The id, clientDreamId and posInList are kept in the callback so every outcome reports
        // which item it was.
        addCall(mModel.deleteMyDream(id, clientDreamId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mDreamMyView)) return;
                final Type type = new TypeToken<BeanResponse<Object>>(){}.getType();
                final BeanResponse<Object> resp = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(resp)) {
                    // Only a successful delete posts this event, carrying the id and list
                    // position. It is posted before the view callback runs.
                    EventMessage msg = new EventMessage(EventConstants.EVENT_DREAM_DELETE, id, posInList);
                    EventBus.getDefault().post(msg); //通知删除该梦想

                    mDreamMyView.onDeleteMyDream(true, resp.getCode(), resp.getMessage(), id, posInList);
                } else {
                    mDreamMyView.onDeleteMyDream(false, resp.getCode(), resp.getMessage(), id, posInList);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mDreamMyView)) return;
                mDreamMyView.onDeleteMyDream(false, getErrorCode(resultState), getErrorMsg(resultState),
                        id, posInList);
            }
        }));
    }

    /**
     * 得到梦想足迹
     *
     * @param clientId 用户id
     * @param pageNo 页号
     * @param pageSize 页尺寸
     */
    public void getFootstepList(final long clientId, final int pageNo, final int pageSize) {
        // The footstep query always passes 0L as its second argument; the page number and size
        // come from the caller.
        addCall(mModel.getDreamFootsteps(clientId, 0L, pageNo, pageSize,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        // This method checks and reports to mFootstepView, so it works even when
                        // mDreamMyView is not set.
                        if (isOut(mFootstepView)) return;
                        final Type type = new TypeToken<BeanResponse<BeanPage<BeanDreamFootstep>>>(){}.getType();
                        final BeanResponse<BeanPage<BeanDreamFootstep>> resp = gson.fromJson(resultState.getContent(), type);
                        if (requestSuccess(resp)) {
                            List<BeanDreamFootstep> data = getPageList(resp);

                            // pageNo is echoed, and the page and data counts come from the reply's
                            // page envelope.
                            mFootstepView.onGetDreamFootsteps(true, resp.getCode(), resp.getMessage(),
                                    pageNo, resp.getData().getPageCount(), resp.getData().getDataCount(), data);
                        }
                        else {
                            mFootstepView.onGetDreamFootsteps(false, resp.getCode(), resp.getMessage(),
                                    pageNo, 0, 0, null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mFootstepView)) return;
                        mFootstepView.onGetDreamFootsteps(false, getErrorCode(resultState), getErrorMsg(resultState),
                                pageNo, 0, 0, null);
                    }
                }));
    }


    /**
     * The base teardown runs first. Then the stored VOD client, if any, has its file list cleared
     * and its reference dropped, so a later onDestroy does nothing more.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVODUploadClient!=null) {
            mVODUploadClient.clearFiles();
        }
        mVODUploadClient = null;
    }

    //---------------------------------------------------------------------------

    public void setDreamMyView(DreamMyView dreamMyView) {
        // This must run before addDream or updateDream gets invalid input, because those paths
        // call the view directly, before any request.
        mDreamMyView = dreamMyView;
    }

    /**
     * Sets the fallback view that updateDreamProgress uses when called without a view argument.
     */
    public void setDreamProgressView(DreamProgressView dreamProgressView) {
        mDreamProgressView = dreamProgressView;
    }

    /**
     * Sets the view that getFootstepList reports to.
     */
    public void setFootstepView(DreamFootstepView footstepView) {
        mFootstepView = footstepView;
    }
}
