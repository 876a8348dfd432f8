/*
 * Builds GET requests for the mall: goods categories, goods lists, a goods item's spec groups and
 * specs, and goods detail. Each method starts from AppNetConfig.URL_ver, adds the access token and
 * then its own filters. It sends the URL through an anonymous HttpTool that forwards success and
 * failure ResultStates unchanged to the caller's ModelCallback. MallModel itself declares no
 * fields, so calls share no state here. The spec methods work as a chain: list a goods item's
 * groups, then a group's specs, then the specs still allowed once other groups are chosen.
 */
package com.lanreren.jianyi.ui.mall.model;

import android.text.TextUtils;

import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import okhttp3.Call;

public class MallModel extends BaseModel {

    /**
     * 获取商品分类列表，name 和 type 为空时不作筛选
     *
     * @param callback
     * @return
     */

    public Call getPdCategoryList(long pid,String name,String type,int pageNo, int pageSize,final ModelCallback callback) {

        String url = AppNetConfig.URL_ver+"/goodsTypes";
        url = appendAccessToken(url);
        // Paging is added before pid. pid is always sent, even when it is zero.
        url = appendPage(url,pageNo ,pageSize);
        url = appendParam(url,"pid",pid);
        // name and type are dropped when null or empty, so passing "" removes that filter from the
        // query.
        if(!TextUtils.isEmpty(name))
             url = appendParam(url,"name",name);
        if(!TextUtils.isEmpty(type))
             url = appendParam(url,"type",type);

        return new HttpTool(getApplicationContext()) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState errorState) {
                callback.onFailure(errorState);

            }

        }.getRespondMain(url,null,null);
    }

    /*****
     * 获取商城商品列表
     *
     * @param callback
     * @return
     */

    public Call getPdList( long mallGoodsTypeId,int minIntegral, int maxIntegral, int pageNo, int pageSize,int isTop,int isHot,int isRcm,
                           final ModelCallback callback) {

        String url = AppNetConfig.URL_ver+"/mallGoodsList";
        url = appendAccessToken(url);
        url = appendPage(url,pageNo,pageSize);

        // Every filter here is added unconditionally. For example, minIntegral 0 and isHot 0 still
        // go out as 0, so the caller must pass the exact values the server should see.
        url = appendParam(url,"mallGoodsTypeId",mallGoodsTypeId);
        url = appendParam(url,"minIntegral",minIntegral);
        url = appendParam(url,"maxIntegral",maxIntegral);
        url = appendParam(url,"isTop",isTop);
        url = appendParam(url,"isHot",isHot);
        url = appendParam(url,"isRcm",isRcm);

        return new HttpTool(getApplicationContext()) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState errorState) {
                callback.onFailure(errorState);
            }
        }.getRespondMain(url,null,null);
    }

    /****************************************************************************************************
     * 获取商品的规格组
     */
    public Call getPdSkuGroups( long goodsId, int pageNo, int pageSize, long mallGoodsTypeId, final ModelCallback callback ) {

        String url = AppNetConfig.URL_ver+"/mallGoodsSkuAttrRelations";
        url = appendAccessToken(url);
        url = appendPage(url,pageNo,pageSize);
        // goodsId is sent under the query key "goodId", after the paging values.
        url = appendParam(url,"goodId",goodsId);

        return new HttpTool(getApplicationContext()) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState errorState) {
                callback.onFailure(errorState);
            }
        }.getRespondMain(url,null,null); //mallGoodsSkuAttrRelations?goodId=550

    }


    /************************************************************************************************************
     * 获取某商品某个规则组的所有规格
     * @param callback
     */
    public Call getSkusOfGroup(long goodsId,long mallGoodsTypeAttrId,final ModelCallback callback){

        String url = AppNetConfig.URL_ver+"/mallGoodsSku/attrValueGroups";
        url = appendAccessToken(url);

        // Both ids are always sent, and no paging parameters are added to this request.
        url = appendParam(url,"goodsId",goodsId);
        url = appendParam(url,"mallGoodsTypeAttrId",mallGoodsTypeAttrId);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState errorState) {
                callback.onFailure(errorState);
            }

        }.getRespondMain(url,null,null);

    }

    /************************************************************************************************************
     * 获取符合指定的已经有的组合中的某个具体的一个规格
     * 在已经选择了其他规格组后，来获取该组能够使用的规格，也就是筛选条件。
     * @param callback
     */
    public Call getSkusProvidedOneOption(long goodsId,long mallGoodsTypeAttrId,String attrValue,String splitedSkuIds,final ModelCallback callback){
        // Used once other spec groups have been chosen. The chosen attrValue is always sent, even
        // when empty, and the matching sku ids arrive as one string the caller has already joined.
        String url = AppNetConfig.URL_ver+"/mallGoodsSkus/attrValue";
        url = appendAccessToken(url);

        url = appendParam(url,"goodsId",goodsId);
        url = appendParam(url,"mallGoodsTypeAttrId",mallGoodsTypeAttrId);
        url = appendParam(url,"attrValue",attrValue);
        // skuIds is left off when null or empty, so only goodsId, mallGoodsTypeAttrId and
        // attrValue are then sent.
        if(!TextUtils.isEmpty(splitedSkuIds))
              url = appendParam(url,"skuIds",splitedSkuIds);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState errorState) {
                callback.onFailure(errorState);
            }

        }.getRespondMain(url,null,null);
    }

    public Call getPdDetail(long goodsId,final ModelCallback callback) {

        // The goods id is a path segment. For example, goodsId 12 gives URL_ver + "/MallGoods/12"
        // before the token is appended.
        String url = AppNetConfig.URL_ver+"/MallGoods"+"/"+ goodsId;
        url = appendAccessToken(url);

        return new HttpTool(getApplicationContext()) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState errorState) {
                callback.onFailure(errorState);
            }

        }.getRespondMain(url,null,null);
    }


    /*************************************************************************************
     * 获取商品列表，为 null 的筛选条件不附加
     * @param callback
     */
    public Call getGoodsList(Boolean isTop, Boolean isHot,Boolean isRcm, int pageNo, int Limit,final ModelCallback callback) {

        String url = AppNetConfig.URL_ver+"/getGoodsList";
        url = appendAccessToken(url);

        // Paging goes first, with Limit used as the page size passed to appendPage.
        url = appendPage(url,pageNo,Limit);

        // The filters are nullable Booleans, and null means the parameter is not sent. For
        // example, isTop=true, isHot=null and isRcm=false send isTop and isRcm only.
        if(isTop!=null) {
            url = appendParam(url,"isTop",isTop);
        }
        if(isHot!=null) {
            url = appendParam(url,"isHot",isHot);
        }
        if(isRcm!=null)
            url = appendParam(url,"isRcm",isRcm);

        return new HttpTool(getApplicationContext()) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState errorState) {
                callback.onFailure(errorState);

            }

        }.getRespondMain(url,null,null);
    }
}
