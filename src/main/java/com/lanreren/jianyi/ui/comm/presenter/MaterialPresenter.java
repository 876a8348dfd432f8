/*
 * Fetches three kinds of material (a random poster of a given type, a random motto and a daily
 * sign picture) through MaterialModel. Each JSON response is parsed with Gson into a typed
 * BeanResponse wrapper, and the result goes to a view set through its setter. getRandomPoster uses
 * the private getPosters worker. The worker reports to an anonymous MaterialView adapter, which
 * then forwards to mMaterialView. Each response callback first returns early when isOut reports
 * true.
 */
package com.lanreren.jianyi.ui.comm.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanMaterialPoster;
import com.lanreren.jianyi.ui.comm.model.MaterialModel;
import com.lanreren.jianyi.ui.comm.view.DaySignPicView;
import com.lanreren.jianyi.ui.comm.view.MaterialView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class MaterialPresenter extends BasePresenter {

    public static final int MATERIAL_TYPE_EARLY=35;
    public static final int MATERIAL_TYPE_WALK=36;

    /**
     * A single Gson instance is reused by every response callback below to turn the JSON body into
     * the wrapper type named by each TypeToken.
     */
    final Gson gson=new Gson();
    private MaterialModel mMaterialModel=new MaterialModel();
    private MaterialView mMaterialView;
    private DaySignPicView mDaySignPicView;

    public void getRandomPoster(int materialTypeId){
        // Requests page 1 with a page size of 1000, so the random pick draws from at most 1000
        // posters. The anonymous MaterialView re-checks isOut and forwards only the poster result
        // to mMaterialView; its motto method does nothing.
        getPosters(materialTypeId,1, 1000, new MaterialView() {
            @Override
            public void onGetRandomPoster(boolean isOk, int code, String msg,int materialTypeId,  BeanMaterialPoster poster) {
                if(isOut())
                    return;
                if(mMaterialView!=null)
                    mMaterialView.onGetRandomPoster(isOk,code,msg,materialTypeId,poster);
            }

            @Override
            public void onGetRandomMotto(boolean isOk, int code, String msg, String motto) {

            }
        });
    }

    /**
     * The result goes to the callback argument instead of mMaterialView, so a caller can route it.
     * A TypeToken is needed because Gson cannot recover the nested generic type
     * BeanResponse<BeanPage<BeanMaterialPoster>> from a plain class object.
     */
    private void getPosters(final int materialTypeId, int page, int pageSize, final MaterialView callback){
        addCall(mMaterialModel.getPosters(materialTypeId, page, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if(isOut())
                    return;
                if(callback==null)
                    return;
                Type type=new TypeToken<BeanResponse<BeanPage<BeanMaterialPoster>>>(){}.getType();
                BeanResponse<BeanPage<BeanMaterialPoster>> response=gson.fromJson(state.getContent(),type);
                if(requestSuccess(response)) {
                    List<BeanMaterialPoster> pageList=getPageList(response);
                    BeanMaterialPoster poster=null;
                    // An empty page still counts as a success: the callback gets isOk true with a
                    // null poster.
                    if(pageList.size()>0) {
                        // Math.random() is in [0,1). For 5 posters a value of 0.99 gives 4.95,
                        // which truncates to index 4. The clamp on the next line holds the index
                        // at the last element if the product ever reaches the size.
                        int index = (int) (pageList.size() * Math.random());
                        poster=pageList.get(index>pageList.size()-1?pageList.size()-1:index);
                    }
                    callback.onGetRandomPoster(true,response.getCode(),response.getMessage(),materialTypeId,poster);
                }else {
                    // A parsed response that fails requestSuccess passes on the server's own code
                    // and message, with no poster.
                    callback.onGetRandomPoster(false,response.getCode(),response.getMessage(),materialTypeId,null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(isOut())
                    return;
                if(callback!=null)
                    callback.onGetRandomPoster(false,getErrorCode(state),getErrorMsg(state),materialTypeId,null);
            }
        }));
    }

    /**
     * The result goes straight to mMaterialView; with no view set, the parsed response is dropped.
     */
    public void getRandomMotto(){
        addCall(mMaterialModel.getRandomMottoe(new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if(isOut())
                    return;
                if(mMaterialView==null)
                    return;
                Type type=new TypeToken<BeanResponse<List<Map<String,String>>>>(){}.getType();
                BeanResponse<List<Map<String,String>>> response=gson.fromJson(state.getContent(),type);
                // The data is read before the success check but used only on the success branch.
                // The motto is the "content" value of the first map, or null when the list is null
                // or empty.
                List<Map<String,String>> data= response.getData();
                if(requestSuccess(response))
                    mMaterialView.onGetRandomMotto(true,response.getCode(),response.getMessage(),data!=null&&data.size()>0?data.get(0).get("content"):null);
                else
                    mMaterialView.onGetRandomMotto(false,response.getCode(),response.getMessage(),null);
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(isOut())
                    return;
                if(mMaterialView!=null)
                    mMaterialView.onGetRandomMotto(false,getErrorCode(state),getErrorMsg(state),null);
            }
        }));
    }

    /**
     * Unlike the other two requests, this one guards the view only with isOut(mDaySignPicView),
     * with no separate null check before calling it.
     */
    public void getPicDaySign(){
        addCall(mMaterialModel.getPicDaySign(new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if(isOut(mDaySignPicView))
                    return;
                Type type=new TypeToken<BeanResponse<List<BeanMaterialPoster>>>(){}.getType();
                BeanResponse<List<BeanMaterialPoster>> response=gson.fromJson(state.getContent(),type);
                if(requestSuccess(response)) {
                    List<BeanMaterialPoster> list=getList(response);
                    // Only the first entry of the list is used; an empty list reports success with
                    // a null poster.
                    BeanMaterialPoster poster=list.size()>0?list.get(0):null;
                    mDaySignPicView.onGetDaySignPic(true,response.getCode(),response.getMessage(),poster);
                }else
                    mDaySignPicView.onGetDaySignPic(false,response.getCode(),response.getMessage(),null);
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(isOut(mDaySignPicView))
                    return;
                mDaySignPicView.onGetDaySignPic(false,getErrorCode(state),getErrorMsg(state),null);
            }
        }));
    }

    public void setMaterialView(MaterialView materialView) {
        mMaterialView = materialView;
    }

    public void setDaySignPicView(DaySignPicView daySignPicView) {
        mDaySignPicView = daySignPicView;
    }
}
