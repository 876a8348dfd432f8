/*
 * Sends team chat messages and loads them page by page, reporting every result to a
 * SparkPlatoonChatView. Sending first uploads any image paths that are not network URLs through a
 * FilePresenter, then posts the text plus the joined image URLs through JeSparkModel. Listing asks
 * JeSparkModel for one page and parses the paged response with the shared Gson. Each network call
 * is registered with addCall, and each callback checks isOut on the view before using it.
 */
package com.lanreren.jianyi.ui.jespark.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanSparkPlatoonChat;
import com.lanreren.jianyi.ui.jespark.model.JeSparkModel;
import com.lanreren.jianyi.ui.jespark.view.SparkPlatoonChatView;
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

public class JeSparkPlatoonChatPresenter extends BasePresenter {

    /**
     * Receives every send and list result and is read inside the async callbacks, so it is
     * whatever view was set most recently when a response arrives.
     */
    private SparkPlatoonChatView mSparkPlatoonView;
    private JeSparkModel mJeSparkModel;
    /**
     * One Gson instance parses the responses for both requests.
     */
    final Gson mGson = new Gson();


    public JeSparkPlatoonChatPresenter() {
        mJeSparkModel = new JeSparkModel();
    }

    /**
     * Edits the caller's images list in place. For example, [remote URL, local path] becomes
     * [remote URL], and then the uploaded URL is appended. Remote images therefore come first,
     * followed by uploaded ones, whatever the original order was.
     */
    public void sendPlatoonChat(final long jySystemTeamId, final long starFireId, final String content,
                                final List<String> images) {
        if (images != null && !images.isEmpty()) {
            List<String> toUpImgs = new ArrayList<>();
            for (String img : images) {
                if (!ImageLoadUtil.isNetUrl(img)) {
                    toUpImgs.add(img);
                }
            }
            // removeAll drops every entry equal to a queued path, so a local path listed twice is
            // queued twice but removed in one pass.
            images.removeAll(toUpImgs);
            if (!toUpImgs.isEmpty()) {
                final FilePresenter presenter = new FilePresenter();
                presenter.setFileView(new FileView() {
                    @Override
                    public void onUploadFiles(boolean isSuccess, int code, String msg, List<String> imgUrls) {
                        if (isSuccess) {
                            // The uploaded URLs returned by the FilePresenter are appended to the
                            // remote ones, and the message is sent only after the upload succeeds.
                            images.addAll(imgUrls);
                            sendPlatoonChatActual(jySystemTeamId, starFireId, content, images);
                        } else {
                            // An upload failure stops the send. No message is posted, and the view
                            // is told only if isOut lets it through.
                            if (isOut(mSparkPlatoonView)) {
                                return;
                            }
                            mSparkPlatoonView.onSendPlatoonChat(false, code, msg, null);
                        }
                    }
                });
                // The upload is tracked with addCall like the other requests and is filed under
                // the "starFire" name.
                addCall(presenter.uploadFiles("starFire", toUpImgs));
            } else {
                // Every image was already a network URL, so nothing needs uploading.
                sendPlatoonChatActual(jySystemTeamId, starFireId, content, images);
            }
        } else {
            sendPlatoonChatActual(jySystemTeamId, starFireId, content, null);
        }
    }

    private void sendPlatoonChatActual(final long jySystemTeamId, final long starFireId, final String content,
                                       final List<String> images) {
        // A null or empty list sends null rather than an empty joined string. The same string is
        // then stored on the local copy of the chat.
        final String imagesStr = images != null && images.size() > 0 ? JeStringUtil.concatStrings(images) : null;
        addCall(mJeSparkModel.sendPlatoonChat(jySystemTeamId, starFireId, content, imagesStr,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState state) {
                        if (isOut(mSparkPlatoonView)) {
                            return;
                        }
                        // Only the code and message are read, so the data part is parsed as a
                        // plain Object.
                        Type responseType = new TypeToken<BeanResponse<Object>>(){}.getType();
                        BeanResponse<Object> response = mGson.fromJson(state.getContent(), responseType);
                        if (requestSuccess(response)) {
                            // The new chat entry is built on the device from the current user and
                            // the values that were sent, not from server data. Its create time is
                            // the device clock at the moment the response arrives.
                            BeanSparkPlatoonChat newChat = new BeanSparkPlatoonChat();
                            BeanUser user = JeUserUtil.getUser();
                            newChat.setClient_id(user.getId());
                            newChat.setReal_name(user.getRealName());
                            newChat.setNickname(user.getNickname());
                            newChat.setHead_thumb(user.getHeadThumb());
                            newChat.setContent(content);
                            newChat.setImages(imagesStr);
                            newChat.setStar_fire_id(starFireId);
                            newChat.setJy_system_team_id(jySystemTeamId);
                            newChat.setCreate_time(TimeFormatUtil.getNowString());
                            mSparkPlatoonView.onSendPlatoonChat(true, response.getCode(),
                                    response.getMessage(), newChat);
                        } else {
                            mSparkPlatoonView.onSendPlatoonChat(false, response.getCode(),
                                    response.getMessage(), null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState state) {
                        if (isOut(mSparkPlatoonView)) {
                            return;
                        }
                        mSparkPlatoonView.onSendPlatoonChat(false,
                                getErrorCode(state), getErrorMsg(state), null);
                    }
                }));
    }

    /**
     * pageNum is passed back to the view on every outcome, so the view can tell which page a
     * result belongs to.
     */
    public void getPlatoonChatList(final long fireTeamId, final long jySystemTeamId,
                                   final int pageNum, final int pageSize) {
        addCall(mJeSparkModel.getPlatoonChatList(fireTeamId, jySystemTeamId, pageNum, pageSize,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState state) {
                        if (isOut(mSparkPlatoonView)) {
                            return;
                        }
                        Type responseType = new TypeToken<BeanResponse<BeanPage<BeanSparkPlatoonChat>>>(){}.getType();
                        BeanResponse<BeanPage<BeanSparkPlatoonChat>> response = mGson.fromJson(state.getContent(), responseType);
                        if (requestSuccess(response)) {
                            List<BeanSparkPlatoonChat> chats = getPageList(response);
                            mSparkPlatoonView.onGetPlatoonChatList(true, response.getCode(),
                                    response.getMessage(), chats, pageNum,
                                    response.getData().getPageCount(), response.getData().getDataCount());
                        } else {
                            // On failure the view gets a null list and zero for both page count
                            // and data count.
                            mSparkPlatoonView.onGetPlatoonChatList(false, response.getCode(),
                                    response.getMessage(), null, pageNum, 0, 0);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState state) {
                        if (isOut(mSparkPlatoonView)) {
                            return;
                        }
                        mSparkPlatoonView.onGetPlatoonChatList(false,
                                getErrorCode(state), getErrorMsg(state), null, pageNum, 0, 0);
                    }
                }));
    }

    /**
     * Later callbacks report to this view. It should be set before a request finishes, or the
     * result goes to the previous view or is skipped by isOut.
     */
    public void setSparkPlatoonView(SparkPlatoonChatView sparkPlatoonView) {
        mSparkPlatoonView = sparkPlatoonView;
    }
}
