/*
 * Connects a view for shared "experience" posts and their comments to WtExpModel's network calls:
 * it lists public posts and the current client's own posts, and it adds, fetches, edits, deletes
 * and shares posts and their comments. Each public method starts a model request, registers it
 * through addCall, and answers in a ModelCallback that parses the reply with the shared Gson and
 * forwards it to the matching WtExpView callback. Adding or editing a post first sends the images
 * through FilePresenter.checkUploadPics and only then sends the post itself. The request arguments
 * such as page number, ids and list position are echoed back in every answer, success or failure,
 * so the view can tell which request each answer belongs to.
 */
package com.lanreren.jianyi.ui.sysevent.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanWtExp;
import com.lanreren.jianyi.model.BeanWtExpComment;
import com.lanreren.jianyi.ui.sysevent.model.WtExpModel;
import com.lanreren.jianyi.ui.sysevent.view.WtExpView;
import com.lanreren.libcore.callback.JeRetCallback;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.cloudres.presenter.FilePresenter;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

public class WtExpPresenter extends BasePresenter {
    /**
     * Every callback reads this field when the reply arrives, not when the request starts, so the
     * view must be set through setView before any request is made.
     */
    private WtExpView mView;
    /**
     * A single Gson instance is shared by all response callbacks; it is given a TypeToken for each
     * reply type.
     */
    final Gson mGson = new Gson();
    private WtExpModel mModel = new WtExpModel();
    /**
     * Status strings used as a filter on the list request; of the three, only EXP_STATUS_PUBLIC is
     * passed by the code here.
     */
    public final static String EXP_STATUS_WAIT="normal";
    public final static String EXP_STATUS_PUBLIC="accepted";
    public final static String EXP_STATUS_READ="completed";
    /**
     * Lists posts from all clients with the EXP_STATUS_PUBLIC status, passing 0 for both the
     * client id and the second numeric argument. pn is final so the callback can hand it back, and
     * the view can place the page, for example page 2 of 5.
     */
    public void getWtExpList(final int pn, int pageSize){
        addCall(mModel.getExpList(0l,0, EXP_STATUS_PUBLIC,pn , pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                // When isOut reports true for the view, the reply is dropped and no view method is
                // called.
                if (isOut(mView)){
                    return;
                }
                // An anonymous TypeToken subclass keeps the nested generic type, which erasure
                // would otherwise lose. Gson needs it to fill BeanPage<BeanWtExp> inside
                // BeanResponse.
                final Type aType = new TypeToken<BeanResponse<BeanPage<BeanWtExp>>>(){}.getType();
                final BeanResponse<BeanPage<BeanWtExp>> aRet= (BeanResponse<BeanPage<BeanWtExp>>) mGson.fromJson(state.getContent(), aType);
                if (requestSuccess(aRet)){
                    List<BeanWtExp> aList = getPageList(aRet);
                    // The page and item totals come from the response's page data. The failure
                    // branches below pass 0 for both and a null list.
                    mView.onGetWtExpList(true,aRet.getCode(),aRet.getMessage(),pn,aRet.getData().getPageCount(),aRet.getData().getDataCount(),aList);
                }else {
                    mView.onGetWtExpList(false,aRet.getCode(),aRet.getMessage(),pn,0,0,null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut(mView)){
                    return;
                }
                mView.onGetWtExpList(false,getErrorCode(state),getErrorMsg(state),pn,0,0,null);
            }
        }));
    }


    /**
     * Same request as getWtExpList, but it passes the current client's id and a null status, so
     * the list is not narrowed to published posts. The result goes to onGetMyExpList.
     */
    public void getMyWtExpList(final int pn, int pageSize){
        long user_id = getClientIdLong();
        addCall(mModel.getExpList(user_id,0,null,pn , pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut(mView)){
                    return;
                }
                final Type aType = new TypeToken<BeanResponse<BeanPage<BeanWtExp>>>(){}.getType();
                final BeanResponse<BeanPage<BeanWtExp>> aRet= (BeanResponse<BeanPage<BeanWtExp>>) mGson.fromJson(state.getContent(), aType);
                if (requestSuccess(aRet)){
                    List<BeanWtExp> aList = getPageList(aRet);
                    mView.onGetMyExpList(true,aRet.getCode(),aRet.getMessage(),pn,aRet.getData().getPageCount(),aRet.getData().getDataCount(),aList);
                }else {
                    mView.onGetMyExpList(false,aRet.getCode(),aRet.getMessage(),pn,0,0,null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut(mView)){
                    return;
                }
                mView.onGetMyExpList(false,getErrorCode(state),getErrorMsg(state),pn,0,0,null);
            }
        }));
    }

    /**
     * Creating a post takes two asynchronous steps. The images are uploaded first, and the post
     * record is sent only after the upload succeeds, because the record stores the list of names
     * returned by the upload.
     */
    public void addExp(final String content, List<String> images, final String videoId){
        // TextUtils.isEmpty is true for both null and "", so blank content fails locally with
        // CODE_INPUT_ERROR and nothing is uploaded or sent.
        if (TextUtils.isEmpty(content)){
            if (!isOut(mView)){
                mView.onAddExp(false,JeConstants.CODE_INPUT_ERROR,"没有内容",null);
            }
            return;
        }

        FilePresenter aFilePresenter = new FilePresenter();
        // The string "lightFasting" is passed to the upload helper as is. The start and progress
        // hooks are left empty, so the view gets no upload progress.
        aFilePresenter.checkUploadPics(images, "lightFasting", new JeRetCallback() {
            @Override
            public void onStart(Object aTag) {

            }

            @Override
            public void onProgress(int aPercent, long aCurrentSize, long aTotalSize) {

            }

            @Override
            public void onSuccess(Object aRet) {
                // The upload result is cast to a list of strings. That list, not the caller's
                // original images list, is what gets stored in the post.
                List<String> aRetList = (List<String>) aRet;
                realAddExp(content,aRetList,videoId);
            }

            @Override
            public void onFail(int aErrCode, String aReason) {
                // An upload failure passes the uploader's own error code and reason to onAddExp,
                // and the post request is never sent.
                if (!isOut(mView)){
                    mView.onAddExp(false, aErrCode, aReason, null);
                }
            }
        });
    }
    /**
     * Builds the post bean from the current client id, the content, the uploaded image list joined
     * with a comma separator, and the video id, then sends it to the server.
     */
    private void realAddExp(final String content, List<String> images, final String videoId){
        long user_id = getClientIdLong();
        final BeanWtExp aExp = new BeanWtExp();
        aExp.setClient_id(user_id);
        aExp.setContent(content);
        aExp.setImages(JeStringUtil.concatStrings(images,","));
        aExp.setVideo_id(videoId);
        addCall(mModel.addExp(aExp,new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut(mView)){
                    return;
                }
                final Type aType = new TypeToken<BeanResponse<Object>>(){}.getType();
                final BeanResponse<Object> aRet= (BeanResponse<Object>) mGson.fromJson(state.getContent(), aType);
                if (requestSuccess(aRet)){
                    // The view receives the locally built bean, not data parsed from the reply, so
                    // its id is whatever BeanWtExp defaults to. The server's result body is parsed
                    // only as an untyped Object.
                    mView.onAddExp(true,aRet.getCode(),aRet.getMessage(),aExp);
                }else {
                    mView.onAddExp(false,aRet.getCode(),aRet.getMessage(),null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut(mView)){
                    return;
                }
                mView.onAddExp(false,getErrorCode(state),getErrorMsg(state),null);
            }
        }));
    }
    /**
     * Loads one post. The id is echoed back with both success and failure so the view can match
     * the answer to its request.
     */
    public void getExpById(final long id){
        addCall(mModel.getExpById(id,new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut(mView)){
                    return;
                }
                final Type aType = new TypeToken<BeanResponse<BeanWtExp>>(){}.getType();
                final BeanResponse<BeanWtExp> aRet= (BeanResponse<BeanWtExp>) mGson.fromJson(state.getContent(), aType);
                if (requestSuccess(aRet)){
                    mView.onGetExpById(true,aRet.getCode(),aRet.getMessage(),id,aRet.getData());
                }else {
                    mView.onGetExpById(false,aRet.getCode(),aRet.getMessage(),id,null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut(mView)){
                    return;
                }
                mView.onGetExpById(false,getErrorCode(state),getErrorMsg(state),id,null);
            }
        }));

    }
    /**
     * Works like addExp, but it also carries the post id and the caller's list position pos, which
     * every answer includes so the view can update that row.
     */
    public void updateExp(final long id, final String content, final List<String> images, final String videoId, final int pos){
        if (TextUtils.isEmpty(content)){
            // Unlike addExp, this branch calls mView without checking isOut, so it depends on
            // setView having been called.
            mView.onUpdateExp(false,JeConstants.CODE_INPUT_ERROR,"content is empty",null,pos);
            return;
        }

        FilePresenter aFilePresenter = new FilePresenter();
        aFilePresenter.checkUploadPics(images, "lightFasting", new JeRetCallback() {
            @Override
            public void onStart(Object aTag) {

            }

            @Override
            public void onProgress(int aPercent, long aCurrentSize, long aTotalSize) {

            }

            @Override
            public void onSuccess(Object aRet) {
                List<String> aRetList = (List<String>) aRet;
                realUpdateExp(id,content,aRetList,videoId,pos);
            }

            @Override
            public void onFail(int aErrCode, String aReason) {
                if (!isOut(mView)){
                    mView.onUpdateExp(false, aErrCode, aReason, null,pos);
                }
            }
        });
    }
    /**
     * Rebuilds the whole post from the given values and the current client id. The images are the
     * uploaded list joined with commas, just as realAddExp does.
     */
    private void realUpdateExp(final long id, final String content, List<String> images, final String videoId, final int pos){
        final BeanWtExp aExp = new BeanWtExp();
        aExp.setId(id);
        aExp.setClient_id(getClientIdLong());
        aExp.setImages(JeStringUtil.concatStrings(images,","));
        aExp.setContent(content);
        aExp.setVideo_id(videoId);
        addCall(mModel.updateExp(aExp,new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut(mView)){
                    return;
                }
                final Type aType = new TypeToken<BeanResponse<Object>>(){}.getType();
                final BeanResponse<Object> aRet= (BeanResponse<Object>) mGson.fromJson(state.getContent(), aType);

                if (requestSuccess(aRet)){
                    mView.onUpdateExp(true,aRet.getCode(),aRet.getMessage(),aExp,pos);
                }else {

                    // Server rejections and transport failures still pass the built bean to the
                    // view, while the add path passes null in those cases.
                    mView.onUpdateExp(false,aRet.getCode(),aRet.getMessage(),aExp,pos);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut(mView)){
                    return;
                }
                mView.onUpdateExp(false,getErrorCode(state),getErrorMsg(state),aExp,pos);
            }
        }));
    }
    /**
     * Deletes a post by id. The id and pos are returned with every outcome, so the view can remove
     * or restore the item at that position.
     */
    public void deleteExp(final long id,final int pos){
        addCall(mModel.deleteExp(id,new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut(mView)){
                    return;
                }
                final Type aType = new TypeToken<BeanResponse<Object>>(){}.getType();
                final BeanResponse<Object> aRet= (BeanResponse<Object>) mGson.fromJson(state.getContent(), aType);
                if (requestSuccess(aRet)){
                    mView.onDeleteExp(true,aRet.getCode(),aRet.getMessage(),id,pos);
                }else {
                    mView.onDeleteExp(false,aRet.getCode(),aRet.getMessage(),id,pos);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut(mView)){
                    return;
                }
                mView.onDeleteExp(false,getErrorCode(state),getErrorMsg(state),id,pos);
            }
        }));
    }
    /**
     * Shares a post by id. The answer is handled the same way as deleteExp, with id and pos echoed
     * back and the reply body parsed only as an untyped Object.
     */
    public void shareExp(final long id,final int pos){
        addCall(mModel.shareExp(id,new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut(mView)){
                    return;
                }
                final Type aType = new TypeToken<BeanResponse<Object>>(){}.getType();
                final BeanResponse<Object> aRet= (BeanResponse<Object>) mGson.fromJson(state.getContent(), aType);
                if (requestSuccess(aRet)){
                    mView.onShareExp(true,aRet.getCode(),aRet.getMessage(),id,pos);
                }else {
                    mView.onShareExp(false,aRet.getCode(),aRet.getMessage(),id,pos);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut(mView)){
                    return;
                }
                mView.onShareExp(false,getErrorCode(state),getErrorMsg(state),id,pos);
            }
        }));
    }
    /**
     * Posts a comment on the post expid. On success the view receives a new, empty
     * BeanWtExpComment rather than a comment parsed from the reply; on failure it receives null.
     */
    public void addExpComment(final long expid,final String comment){
        addCall(mModel.addExpComment(expid,comment,new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut(mView)){
                    return;
                }
                final Type aType = new TypeToken<BeanResponse<Object>>(){}.getType();
                final BeanResponse<Object> aRet= (BeanResponse<Object>) mGson.fromJson(state.getContent(), aType);
                if (requestSuccess(aRet)){
                    final BeanWtExpComment aExpComment = new BeanWtExpComment();
                    mView.onAddExpComment(true,aRet.getCode(),aRet.getMessage(),aExpComment);
                }else {
                    mView.onAddExpComment(false,aRet.getCode(),aRet.getMessage(),null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut(mView)){
                    return;
                }
                mView.onAddExpComment(false,getErrorCode(state),getErrorMsg(state),null);
            }
        }));
    }
    /**
     * Removes the comment commentid from the post id. Every answer passes the post id and pos back
     * to the view, not commentid.
     */
    public void deleteExpComment(final long id,final long commentid,final int pos){
        addCall(mModel.deleteExpComment(id,commentid,new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut(mView)){
                    return;
                }
                final Type aType = new TypeToken<BeanResponse<Object>>(){}.getType();
                final BeanResponse<Object> aRet= (BeanResponse<Object>) mGson.fromJson(state.getContent(), aType);
                if (requestSuccess(aRet)){
                    final BeanWtExpComment aExpComment = new BeanWtExpComment();
                    mView.onDeleteExpComment(true,aRet.getCode(),aRet.getMessage(),id,pos);
                }else {
                    mView.onDeleteExpComment(false,aRet.getCode(),aRet.getMessage(),id,pos);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut(mView)){
                    return;
                }
                mView.onDeleteExpComment(false,getErrorCode(state),getErrorMsg(state),id,pos);
            }
        }));
    }
    /**
     * Loads one page of comments for a post. expid is final so it can be passed back with the
     * page, which lets the view ignore pages for a post it no longer shows.
     */
    public void getExpCommentList(final long expid, final int pn, int pageSize){

        addCall(mModel.getExpCommentList(expid,pn ,pageSize ,new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut(mView)){
                    return;
                }
                final Type aType = new TypeToken<BeanResponse<BeanPage<BeanWtExpComment>>>(){}.getType();
                final BeanResponse<BeanPage<BeanWtExpComment>> aRet= (BeanResponse<BeanPage<BeanWtExpComment>>) mGson.fromJson(state.getContent(), aType);
                if (requestSuccess(aRet)){
                    List<BeanWtExpComment> aList = getPageList(aRet);
                    // Page count, item count and the list come from the parsed page data. The
                    // failure branches pass 0, 0 and null along with the same pn and expid.
                    mView.onGetExpCommentList(true,aRet.getCode(),aRet.getMessage(),pn,aRet.getData().getPageCount(),aRet.getData().getDataCount(),expid,aList);
                }else {
                    mView.onGetExpCommentList(false,aRet.getCode(),aRet.getMessage(),pn,0,0,expid,null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut(mView)){
                    return;
                }
                mView.onGetExpCommentList(false,getErrorCode(state),getErrorMsg(state),pn,0,0,expid,null);
            }
        }));
    }
    /**
     * Sets the view that all callbacks report to. Calling it again redirects any replies still
     * pending to the new view, since each callback reads mView only when it fires.
     */
    public void setView(WtExpView aView){
        mView = aView;
    }
}
