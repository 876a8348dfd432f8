/*
 * Sends one-to-one chat messages (text, picture, gift) and loads, deletes and updates chat
 * records, passing each result to one of three view interfaces. A send goes from a public method
 * through sendChatPicUrl, where picture size may be resolved, or straight to sendChatToOne, which
 * validates content and uploads local files. It then reaches sendChatToOneActual, which makes the
 * model request and builds the chat item it reports. Each network callback first checks isOut on
 * its target view and returns silently when that holds. Responses are parsed by the shared Gson
 * into BeanResponse and judged with requestSuccess, and every request handle goes through addCall.
 */
package com.lanreren.jianyi.ui.chat.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.localmodel.BeanFastDietFitProj;
import com.lanreren.jianyi.model.BeanChatGift;
import com.lanreren.jianyi.model.BeanChatItem;
import com.lanreren.jianyi.model.BeanChatOfTwo;
import com.lanreren.jianyi.model.BeanChatOne;
import com.lanreren.jianyi.specific.JeChatUtil;
import com.lanreren.jianyi.ui.chat.model.JeChatModel;
import com.lanreren.jianyi.ui.chat.view.ChatExtendView;
import com.lanreren.jianyi.ui.chat.view.MyChatUpdateView;
import com.lanreren.jianyi.ui.chat.view.MyChatView;
import com.lanreren.libcore.callback.JeCallback;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.cloudres.presenter.FilePresenter;
import com.lanreren.libshare.cloudres.view.SingleFileView;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The views are plain fields filled by the setters at the end of the class, so they must be set
 * before the calls whose results they receive.
 */
public class MyChatPresenter extends BasePresenter {
    private MyChatView mMyChatView;
    private MyChatUpdateView mMyChatUpdateView;
    private ChatExtendView mChatExtendView;
    private JeChatModel mChatModel;
    /**
     * One Gson instance is shared by all response callbacks, and each callback gives it its own
     * TypeToken for the expected payload.
     */
    final Gson mGson = new Gson();

    /**
     * Each presenter builds its own JeChatModel, so the second presenter made in sendExtendMsg
     * sends through a separate model.
     */
    public MyChatPresenter() {
        mChatModel = new JeChatModel();
    }

    /**
     * Text is content type 1, with no extra object and no size.
     */
    public void sendChatText(final long targetClientId, final String text) {
        sendChatToOne(targetClientId, 1, text, null);
    }

    /**
     * Type 2 with isPathHttpUrl false, so the file at coverPath is uploaded first and the uploaded
     * path is what gets sent.
     */
    public void sendChatPic(final long targetClientId, final String coverPath) {
        sendChatToOne(targetClientId, 2, coverPath, null);
    }

    /**
     * The project object travels as extra, so the view receives it back with the result. Its
     * stored width and height are used, and if either is zero they are measured and written back
     * into it.
     */
    public void sendFitProj(final long targetClientId, final BeanFastDietFitProj fitProj) {
        sendChatPicUrl(targetClientId, fitProj.getImage(), fitProj.getWidth(), fitProj.getHeight(), fitProj);
    }

    /**
     * Category "zi" selects type 4 and anything else type 3. The text is a fixed label chosen by
     * whether isGive is "give", and the gift object goes to the model as chatGift while extra
     * stays null.
     */
    public void sendChatPresent(final long targetClientId, final BeanChatGift chatGift) {
        int contentType = chatGift.getItemCategory().equals("zi") ? 4 : 3;
        String content = "give".equals(chatGift.getIsGive()) ? "礼物/字赠送" : " 礼物/字索要";
        sendChatToOne(targetClientId, contentType, content, false, 0, 0, null, chatGift);
    }

    /**
     * Sends an already hosted picture, so no upload happens. An empty URL fails at once with
     * CODE_INPUT_ERROR, and only when the view is not out.
     */
    private void sendChatPicUrl(final long targetClientId, final String picUrl, int width, int height, final Object extra) {
        if (TextUtils.isEmpty(picUrl)) {
            if (!isOut(mMyChatView)) {
                mMyChatView.onSendChatToOne(false, JeConstants.CODE_INPUT_ERROR, "图片地址为空", null, null, extra);
            }
            return;
        }
        // Both sizes known means a direct send. For example, 640 by 0 falls to the else branch and
        // the size is fetched.
        if (width != 0 && height != 0) {
            sendChatToOne(targetClientId, 2, picUrl, true, width, height, extra, null);
        } else {
            // The size lookup is asynchronous, and its result arrives as an int array holding
            // width then height.
            ImageLoadUtil.getImageSize(picUrl, new JeCallback() {
                @Override
                public void onResult(Object o) {
                    if (isOut(mMyChatView)) {
                        return;
                    }
                    int[] wh = (int[]) o;
                    // A zero in either dimension is reported as an input error, so no picture
                    // message is sent without a size.
                    if (wh[0] == 0 || wh[1] == 0) {
                        mMyChatView.onSendChatToOne(false, JeConstants.CODE_INPUT_ERROR, "获取图片信息失败", null, null, extra);
                        return;
                    }
                    // The measured size is copied into the project so the caller's object matches
                    // what was sent.
                    if (extra instanceof BeanFastDietFitProj) {
                        BeanFastDietFitProj projExtra = (BeanFastDietFitProj) extra;
                        projExtra.setWidth(wh[0]);
                        projExtra.setHeight(wh[1]);
                    }
                    // The flag is passed as true here so the upload branch is skipped and the
                    // nonzero-size check passes.
                    sendChatToOne(targetClientId, 2, picUrl, true, wh[0], wh[1], extra, null);
                }
            });
        }
    }

    /**
     * Short form with no URL flag, zero size and no gift. Text and local pictures reach the main
     * overload through it.
     */
    private void sendChatToOne(final long targetClientId, final int contentType, final String content, final Object extra) {
        sendChatToOne(targetClientId, contentType, content, false, 0, 0, extra, null);
    }

    /**
     * Every path ends in exactly one onSendChatToOne report, unless the view is out, in which case
     * nothing is reported.
     */
    private void sendChatToOne(final long targetClientId, final int contentType, final String content, boolean isPathHttpUrl, final int width, final int height, final Object extra, final BeanChatGift chatGift) {
        if (isOut(mMyChatView)) {
            return;
        }
        // The sender id is read once and captured, so the upload callback later uses the same
        // value.
        final long senderClientId = getClientIdLong();
        // content types: 1 text, 2 picture, 3 gift, 4 zi
        if (contentType == 1 || contentType == 3 || contentType == 4) {
            if (TextUtils.isEmpty(content)) {
                mMyChatView.onSendChatToOne(false, JeConstants.CODE_INPUT_ERROR, "内容为空", null, null, extra);
                return;
            }
            sendChatToOneActual(senderClientId, targetClientId, contentType, content, null, 0, 0, extra, chatGift);
        } else {
            if (TextUtils.isEmpty(content)) {
                mMyChatView.onSendChatToOne(false, JeConstants.CODE_INPUT_ERROR, "内容为空", null, null, extra);
                return;
            }
            // For a remote URL the content doubles as the source path handed back to the view.
            if (isPathHttpUrl) {
                // Zero width or height fails here, which is why sendChatPicUrl measures the image
                // before reaching this point.
                if (width == 0 || height == 0) {
                    mMyChatView.onSendChatToOne(false, JeConstants.CODE_INPUT_ERROR, "width or height is 0", null, null, extra);
                } else {
                    sendChatToOneActual(senderClientId, targetClientId, contentType, content, content, width, height, extra, chatGift);
                }
                return;
            }

            // local file: upload first, then send the uploaded path
            FilePresenter filePresenter = new FilePresenter();
            filePresenter.setSingleFileView(new SingleFileView() {
                @Override
                public void onUploadFile(boolean isSuccess, int msgCode, String msgInfo, String filePath, String srcPath, int[] wh) {
                    if(isOut(mMyChatView)){
                        return;
                    }
                    if(isSuccess){
                        sendChatToOneActual(senderClientId, targetClientId, contentType, filePath, srcPath, wh[0], wh[1], extra, chatGift);
                    }else{
                        mMyChatView.onSendChatToOne(false, msgCode, msgInfo, null, null, extra);
                    }
                }
            });
            // The upload's call handle is registered on this presenter through addCall, just like
            // the model requests.
            addCall(filePresenter.uploadFile("starFire", content));
        }
    }

    /**
     * On success the reported BeanChatItem is rebuilt from the request arguments, since the
     * response payload is read only as Object. The server's copy of the item is not used.
     */
    private void sendChatToOneActual(final long senderClientId, final long targetClientId, final int contentType, final String content, final String srcPath, final int width, final int height, final Object extra, final BeanChatGift chatGift) {
        addCall(mChatModel.sendChatToOne(senderClientId, targetClientId, contentType, content, width, height, chatGift, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mMyChatView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> respBean = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(respBean)) {
                    BeanChatItem newBeanChatItem = new BeanChatItem();

                    newBeanChatItem.setContentType(contentType);
                    newBeanChatItem.setContent(content);

                    newBeanChatItem.setSenderClientId(senderClientId);
                    // The target id is stored as text by appending an empty string.
                    newBeanChatItem.setTargetClientId(targetClientId + "");
                    newBeanChatItem.setWidth(width);
                    newBeanChatItem.setHeight(height);

                    // srcPath reaches the view as its coverPath argument. It is the local file for
                    // uploads, the URL for remote pictures, and null for text and gifts.
                    mMyChatView.onSendChatToOne(true, respBean.getCode(), respBean.getMessage(), newBeanChatItem, srcPath, extra);
                } else {
                    mMyChatView.onSendChatToOne(false, respBean.getCode(), respBean.getMessage(), null, null, extra);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mMyChatView)) {
                    return;
                }
                // Transport failures take their code and message from getErrorCode and getErrorMsg
                // instead of a parsed body.
                mMyChatView.onSendChatToOne(false, getErrorCode(resultState), getErrorMsg(resultState), null, null, extra);
            }
        }));
    }

    /**
     * Results go to mMyChatUpdateView, not mMyChatView. chatId, pos and the same gift object are
     * echoed back so the view can update the matching row.
     */
    public void updateChatGift(final long chatId, final int pos, final BeanChatGift chatGift) {
        addCall(mChatModel.updateChatGift(chatId, chatGift, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mMyChatUpdateView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> respBean = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(respBean)) {
                    mMyChatUpdateView.onUpdateChatGift(true, respBean.getCode(), respBean.getMessage(), chatId, pos, chatGift);
                } else {
                    mMyChatUpdateView.onUpdateChatGift(false, respBean.getCode(), respBean.getMessage(), chatId, pos, chatGift);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mMyChatUpdateView)) {
                    return;
                }
                mMyChatUpdateView.onUpdateChatGift(false, getErrorCode(resultState), getErrorMsg(resultState), chatId, pos, chatGift);
            }
        }));
    }

    /**
     * pn is echoed in every outcome. Page and data counts come from the response page only on
     * success, and 0 and 0 are passed otherwise.
     */
    public void getSendToMeList(final int pn, int pageSize) {
        addCall(mChatModel.getSendToMeChatList(pn, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mMyChatView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanChatOne>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanChatOne>> respBean = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(respBean)) {
                    List<BeanChatOne> sendToMeList = getPageList(respBean);
                    mMyChatView.onGetSendToMeChatList(true, respBean.getCode(), respBean.getMessage(), sendToMeList, pn, respBean.getData().getPageCount(), respBean.getData().getDataCount());
                } else {
                    mMyChatView.onGetSendToMeChatList(false, respBean.getCode(), respBean.getMessage(), null, pn, 0,0);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mMyChatView)) {
                    return;
                }
                mMyChatView.onGetSendToMeChatList(false, getErrorCode(resultState), getErrorMsg(resultState), null, pn, 0,0);
            }
        }));
    }

    /**
     * On success the page's items go through JeChatUtil.preHandleChat before the view sees them,
     * and chatId is echoed in every outcome.
     */
    public void getChatContentItems(final long chatId, final int pn, int pageSize) {
        addCall(mChatModel.getChatContentItems(chatId, pn, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mMyChatView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanChatItem>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanChatItem>> respBean = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(respBean)) {
                    List<BeanChatItem> chatContentItems = getPageList(respBean);
                    JeChatUtil.preHandleChat(chatContentItems);
                    mMyChatView.onGetChatContentItems(true, respBean.getCode(), respBean.getMessage(), chatId, chatContentItems, pn, respBean.getData().getPageCount(), respBean.getData().getDataCount());
                } else {
                    mMyChatView.onGetChatContentItems(false, respBean.getCode(), respBean.getMessage(), chatId, null, pn, 0,0);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mMyChatView)) {
                    return;
                }
                mMyChatView.onGetChatContentItems(false, getErrorCode(resultState), getErrorMsg(resultState), chatId, null, pn, 0,0);
            }
        }));
    }

    /**
     * Both client ids are echoed back, so the view can tell which pair the record belongs to, and
     * the record is null on failure.
     */
    public void getChatOfTwo(final long myClientId, final long targetClientId) {
        addCall(mChatModel.getChatOfTwo(myClientId, targetClientId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mMyChatView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanChatOfTwo>>() {
                }.getType();
                BeanResponse<BeanChatOfTwo> respBean = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(respBean)) {
                    mMyChatView.onGetChatOfTwo(true, respBean.getCode(), respBean.getMessage(), respBean.getData(), myClientId, targetClientId);
                } else {
                    mMyChatView.onGetChatOfTwo(false, respBean.getCode(), respBean.getMessage(), null, myClientId, targetClientId);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mMyChatView)) {
                    return;
                }
                mMyChatView.onGetChatOfTwo(false, getErrorCode(resultState), getErrorMsg(resultState), null, myClientId, targetClientId);
            }
        }));
    }

    /**
     * Sends a picture and then a text in sequence through a second presenter whose private view
     * gathers both results and reports once to mChatExtendView. With both present, the picture
     * success stores slots 0 and 1 and then starts the text. The text success fills slot 2 and,
     * being type 1, triggers the single combined report.
     */
    private void sendExtendMsg(final long targetClientId, final String picUrl, int width, int height, final String content) {
        final boolean hasPic = !TextUtils.isEmpty(picUrl);
        final boolean hasText = !TextUtils.isEmpty(content);
        // [0] picture source path, [1] picture item, [2] text item
        final Object tmpArr[] = new Object[3];
        // The second presenter keeps these sends off this presenter's own mMyChatView, so its
        // listener only sees the chain's results.
        final MyChatPresenter extendPresenter = new MyChatPresenter();
        extendPresenter.setMyChatView(new MyChatView() {
            @Override
            public void onSendChatToOne(boolean isSuccess, int msgCode, String msgInfo, BeanChatItem beanChatItem, String coverPath, Object extra) {
                // Any failed step ends the chain with a failure report carrying only nulls, even
                // if the picture was already sent.
                if (!isSuccess) {
                    mChatExtendView.onSendPicAndText(false, msgCode, msgInfo, null,null, null);
                    return;
                }
                if(beanChatItem.getContentType() == 2){
                    tmpArr[0] = coverPath;
                    tmpArr[1] = beanChatItem;
                }else if(beanChatItem.getContentType() == 1){
                    tmpArr[2] = beanChatItem;
                }

                // The text is chained only after a picture success. A lone picture or a lone text
                // reports straight away, with the unused slots left null.
                if(hasPic && hasText && beanChatItem.getContentType() == 2){
                    extendPresenter.sendChatText(targetClientId, content);
                }else{
                    mChatExtendView.onSendPicAndText(true, msgCode, msgInfo, (BeanChatItem) tmpArr[1],(String) tmpArr[0],  (BeanChatItem) tmpArr[2]);
                }
            }

            // Only sends run on the second presenter, so the remaining view callbacks have nothing
            // to do.
            @Override
            public void onDeleteChatOne(boolean isSuccess, int msgCode, String msgInfo, long chatId, int pos) {
            }

            @Override
            public void onGetChatOfTwo(boolean isSuccess, int msgCode, String msgInfo, BeanChatOfTwo beanChatOfTwo, long myClientId, long targetClientId) {
            }

            @Override
            public void onGetSendToMeChatList(boolean isSuccess, int msgCode, String msgInfo, List<BeanChatOne> sendToMeList, int pn, int pageCnt, int dataCnt) {
            }

            @Override
            public void onGetChatContentItems(boolean isSuccess, int msgCode, String msgInfo, long chatId, List<BeanChatItem> chatContentItems, int pn, int pageCnt, int dataCnt) {
            }
        });
        if (hasPic) {
            // The picture is always treated as a hosted URL, so a zero width or height fails with
            // no size lookup.
            extendPresenter.sendChatToOne(targetClientId, 2, picUrl, true, width, height, null, null);
        } else if (hasText) {
            extendPresenter.sendChatText(targetClientId, content);
        } else {
            mChatExtendView.onSendPicAndText(false, JeConstants.CODE_INPUT_ERROR, "内容为空", null,null, null);
        }

    }

    /**
     * The chat id and list position are echoed back so the view can drop that row on success.
     */
    public void deleteChatOne(final long chatId, final int pos) {
        addCall(mChatModel.deleteChatOne(chatId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mMyChatView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> respBean = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(respBean)) {
                    mMyChatView.onDeleteChatOne(true, respBean.getCode(), respBean.getMessage(), chatId, pos);
                } else {
                    mMyChatView.onDeleteChatOne(false, respBean.getCode(), respBean.getMessage(), chatId, pos);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mMyChatView)) {
                    return;
                }
                mMyChatView.onDeleteChatOne(false, getErrorCode(resultState), getErrorMsg(resultState), chatId, pos);
            }
        }));
    }

    /**
     * Results of send, chat list, item page, chat-of-two and delete calls go to this view.
     */
    public void setMyChatView(MyChatView myChatViewView) {
        this.mMyChatView = myChatViewView;
    }

    /**
     * The extend view is called only from sendExtendMsg, and those calls do not check isOut first.
     */
    public void setChatExtendView(ChatExtendView chatExtendView) {
        this.mChatExtendView = chatExtendView;
    }

    /**
     * Only updateChatGift reports to this view.
     */
    public void setMyChatUpdateView(MyChatUpdateView myChatUpdateView) {
        this.mMyChatUpdateView = myChatUpdateView;
    }

}
