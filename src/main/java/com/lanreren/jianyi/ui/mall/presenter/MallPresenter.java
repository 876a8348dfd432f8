/*
 * Loads mall data from MallModel and hands the parsed results to whichever list, category or
 * detail view is currently set. Each public request passes an anonymous ModelCallback to the model
 * and registers the returned Call through addCall. Each callback first checks isOut and returns
 * early if it reports true. It then parses the JSON body with the shared Gson into a BeanResponse
 * of the expected shape and calls the matching view method with a success flag, code, message and
 * data. On a non-success response or a network failure it sends null data instead.
 */
package com.lanreren.jianyi.ui.mall.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanGoodsListDataPageList;
import com.lanreren.jianyi.model.BeanPd;
import com.lanreren.jianyi.model.BeanPdCategory;
import com.lanreren.jianyi.model.BeanPdDetail;
import com.lanreren.jianyi.model.BeanSkuFacet;
import com.lanreren.jianyi.model.BeanSkuFacetOption;
import com.lanreren.jianyi.ui.mall.model.MallModel;
import com.lanreren.jianyi.ui.mall.view.PdCategoryView;
import com.lanreren.jianyi.ui.mall.view.PdDetailView;
import com.lanreren.jianyi.ui.mall.view.MallView;
import com.lanreren.jianyi.ui.mall.view.PdListView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.model.BeanPdSku;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;

public class MallPresenter extends BasePresenter {

    /**
     * One Gson instance is shared by every callback, since each parse supplies its own target
     * Type.
     */
    final Gson gson = new Gson();
    /**
     * View fields are read when a response arrives, not when the request starts, so a view set
     * after a request is sent still receives that request's result.
     */
    private PdListView mPdListView;
    private PdCategoryView mPdCategoryView;
    private PdDetailView mPdDetailView;
    private MallModel mMallModel;

    public MallPresenter(){
        mMallModel = new MallModel();
    }

    /**
     * The same Call that is registered with addCall is returned, so the caller can keep a handle
     * on it. cp is final because the callback passes it back as the page number.
     */
    public Call getGoods(Boolean isTop, Boolean isHot, Boolean isRcm, final int cp, int ps){
        final Call call = mMallModel.getGoodsList(isTop, isHot, isRcm, cp, ps,  new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                // This callback checks isOut() and a null mPdListView separately, while the other
                // callbacks pass the view to isOut.
                if ( !isOut() && mPdListView != null) {
                    // The anonymous TypeToken subclass keeps the full nested generic type, which
                    // erasure would otherwise lose, so Gson can build the inner BeanPage and list
                    // elements with their real types.
                    Type type = new TypeToken<BeanResponse<BeanPage<BeanGoodsListDataPageList>>>() {}.getType();
                    BeanResponse<BeanPage<BeanGoodsListDataPageList>> response = gson.fromJson(resultState.getContent(), type);
                    if (requestSuccess(response)) {
                        mPdListView.onGetGoodsList(true, response.getCode(), response.getMessage(),
                                cp, response.getData().getPageCount(), response.getData().getPageList());
                    } else {
                        // On a server-reported failure the page number is still echoed, with a
                        // page count of 0 and a null list.
                        mPdListView.onGetGoodsList(false, response.getCode(), response.getMessage(), cp,                                0, null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if ( !isOut() && mPdListView != null) {
                    mPdListView.onGetGoodsList(false, getErrorCode(resultState), getErrorMsg(resultState), cp, 0,  null);
                }
            }
        });
        addCall(call);
        return call;
    }

    /**
     * All three flags are passed as null, leaving them unset for the goods-list request. The
     * returned Call is discarded here, but getGoods has already registered it.
     */
    public void getMallPageGoods(int cp, int ps) {
        getGoods(null, null, null, cp, ps);
    }


    public void getPdCategoryList(){
        // The request arguments are fixed, and the Call is only registered, not returned, so a
        // caller cannot choose a page of categories through this method.
        addCall(mMallModel.getPdCategoryList(0, null, null, 1, 20, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                // If isOut reports the category view as out, the response is dropped before it is
                // parsed.
                if ( isOut(mPdCategoryView)) return;
                Type type = new TypeToken<BeanResponse<BeanPage<BeanPdCategory>>>() {}.getType();
                BeanResponse<BeanPage<BeanPdCategory>> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    // getPageList from BasePresenter pulls the item list out of the BeanPage
                    // payload.
                    List<BeanPdCategory> list = getPageList(response);
                    mPdCategoryView.onGetPdCategoryList(true, response.getCode(), response.getMessage(), list);
                }else {
                    mPdCategoryView.onGetPdCategoryList(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if ( isOut(mPdCategoryView)) return;
                mPdCategoryView.onGetPdCategoryList(false, getErrorCode(resultState), getErrorMsg(resultState),null);
            }
        }));
    }

    public Call getPdList(long categoryId, int lp, int rp, final int cp, int ps, Boolean isTop, Boolean isHot, Boolean isRcm){
        // -1 as the lower bound requests the range 0..0; -1 as the upper bound means no upper limit
        int left = lp;
        int right = rp;
        // For example, lp=-1 and rp=500 give left=0 and right=0, and lp=100 and rp=-1 give
        // left=100 and right=Integer.MAX_VALUE. lp=100 and rp=500 pass through unchanged.
        if(lp==-1){
            left=0;
            right=0;
        }else {
            if(rp == -1){
                right= Integer.MAX_VALUE;
            }
        }

        // Each flag is converted to an int: true becomes 2, while false and null both become 0.
        int hot= isHot!=null && isHot? 2:0;
        int top= isTop!=null && isTop? 2:0;
        int rcm= isRcm!=null && isRcm? 2:0;

        // The callbacks pass the caller's original lp and rp to the view, not the adjusted left
        // and right, so the view gets back the -1 markers it sent.
        final Call call = mMallModel.getPdList(categoryId, left, right,  cp, ps, top, hot, rcm, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mPdListView)) return;
                Type type = new TypeToken<BeanResponse<BeanPage<BeanPd>>>() {}.getType();
                BeanResponse<BeanPage<BeanPd>> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    List<BeanPd> list = getPageList(response);
                    mPdListView.onGetPdList(true, response.getCode(), response.getMessage(),
                            cp, response.getData().getPageCount(),list, categoryId,lp,rp,isTop,isHot,isRcm);
                }else {
                    // Failure results carry the same filter arguments as success results, with a
                    // page count of 0 and a null list.
                    mPdListView.onGetPdList(false, response.getCode(), response.getMessage(), cp, 0,  null, categoryId,lp,rp,isTop,isHot,isRcm);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mPdListView)) return;
                mPdListView.onGetPdList(false, getErrorCode(resultState), getErrorMsg(resultState), cp, 0,null, categoryId,lp,rp,isTop,isHot,isRcm);
            }
        });
        addCall(call);
        return call;
    }

    public void getPdSkuFacets(long goodsId){
        // The page arguments and the trailing 0 are fixed, so one call asks for a single fixed
        // page of facets for the goods item.
        addCall(mMallModel.getPdSkuGroups(goodsId, 1, 20, 0, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mPdDetailView)) return;
                Type type = new TypeToken<BeanResponse<BeanPage<BeanSkuFacet>>>() {}.getType();
                BeanResponse<BeanPage<BeanSkuFacet>> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    List<BeanSkuFacet> list = getPageList(response);
                    mPdDetailView.onGetPdSkuFacets(true, response.getCode(), response.getMessage(), list);
                }else {
                    mPdDetailView.onGetPdSkuFacets(false, response.getCode(), response.getMessage(), null);
                }

            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mPdDetailView)) return;
                mPdDetailView.onGetPdSkuFacets(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        }));
    }


    /**
     * propertyId is echoed to the view on every outcome, so options arriving for different facets
     * can be told apart.
     */
    public void getSkuOptions(final long goodsId, final long propertyId){
        addCall(mMallModel.getSkusOfGroup(goodsId, propertyId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mPdDetailView)) return;
                // The payload here is a plain list, not a BeanPage, so it is parsed as
                // BeanResponse<List<...>> and read with getList instead of getPageList.
                Type type = new TypeToken<BeanResponse<List<BeanSkuFacetOption>>>() {}.getType();
                BeanResponse<List<BeanSkuFacetOption>> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    List<BeanSkuFacetOption> list = getList(response);
                    mPdDetailView.onGetSkuOptions(true, response.getCode(), response.getMessage(), propertyId, list);
                }else {
                    mPdDetailView.onGetSkuOptions(false, response.getCode(), response.getMessage(), propertyId, null);
                }

            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mPdDetailView)) return;
                mPdDetailView.onGetSkuOptions(false, getErrorCode(resultState), getErrorMsg(resultState), propertyId, null);
            }
        }));
    }

    public void getPdDetail(long goodsId){
        addCall(mMallModel.getPdDetail( goodsId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mPdDetailView)) return;
                Type type = new TypeToken<BeanResponse<BeanPdDetail>>() {}.getType();
                BeanResponse<BeanPdDetail> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    // The detail object goes to the view as it came from the response, with no
                    // extraction step.
                    mPdDetailView.onGetPdDetail(true, response.getCode(), response.getMessage(), response.getData());
                }else {
                    mPdDetailView.onGetPdDetail(false, response.getCode(), response.getMessage(), null);
                }

            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mPdDetailView)) return;
                mPdDetailView.onGetPdDetail(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        }));
    }

    public void getSkusProvidedOneOption(final long goodsId, final long propertyId, final String value){
        // The fourth argument to the model is always null in this method.
        addCall(mMallModel.getSkusProvidedOneOption(goodsId, propertyId,  value, null, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mPdDetailView)) return;
                Type type = new TypeToken<BeanResponse<List<BeanPdSku>>>() {}.getType();
                BeanResponse<List<BeanPdSku>> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    List<BeanPdSku> list = getList(response);
                    // Both propertyId and value are echoed, so the view knows which chosen option
                    // this SKU list belongs to.
                    mPdDetailView.onGetSkusProvidedOption(true, response.getCode(), response.getMessage(), propertyId, value, list);
                }else {
                    mPdDetailView.onGetSkusProvidedOption(false, response.getCode(), response.getMessage(), propertyId, value, null);
                }

            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mPdDetailView)) return;
                mPdDetailView.onGetSkusProvidedOption(false, getErrorCode(resultState), getErrorMsg(resultState), propertyId, value, null);
            }
        }));
    }

    /**
     * Calling this replaces whatever setMallView installed earlier, and setMallView likewise
     * replaces the view set here.
     */
    public void setPdListView(PdListView pdListView) {
        mPdListView = pdListView;
    }

    /**
     * The older mall screens take the goods list of getGoods through MallView.
     */
    public void setMallView(final MallView mallView) {
        // The adapter occupies the single mPdListView slot, so only getGoods results reach the
        // MallView.
        setPdListView(new PdListView() {
            @Override
            public void onGetGoodsList(boolean success, int code, String msg, int page, int pageCount,
                                       List<BeanGoodsListDataPageList> list) {
                mallView.onGetGoodsList(success, code, msg, page, pageCount, list);
            }

            // With the MallView adapter in place, results from getPdList are dropped.
            @Override
            public void onGetPdList(boolean success, int code, String msg, int pageIndex, int pageCount,
                                    List<BeanPd> data, long categoryId, int lp, int rp,
                                    Boolean isTop, Boolean isHot, Boolean isRcm) {
            }
        });
    }

    public void setPdCategoryView(PdCategoryView pdCategoryView) {
        mPdCategoryView = pdCategoryView;
    }

    public void setPdDetailView(PdDetailView pdDetailView) {
        mPdDetailView = pdDetailView;
    }
}
