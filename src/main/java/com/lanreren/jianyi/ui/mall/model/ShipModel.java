/*
 * Handles shipping addresses and order receipt: fetching one address or the client's list, adding,
 * editing, deleting and marking a default, and confirming that an order arrived. Every URL carries
 * the access token, and each request goes through an anonymous HttpTool that forwards the
 * ResultState to the caller's ModelCallback. Reads use GET, receipt confirmation a bodyless PUT
 * and removal DELETE. Add, edit and set-default send a JSON body that Gson builds from a HashMap;
 * add posts it, while the other two put it. Edit, delete and set-default share the path
 * URL_clientAddr/<clientId>/<addrId>, and add leaves the address id off.
 */
package com.lanreren.jianyi.ui.mall.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.model.BeanAddrData;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ShipModel extends BaseModel {

    public Call getAddressById( String addrId, final ModelCallback callback) {

        // The address id goes raw into the path under URL_ver. No client id is included, unlike
        // the address write calls.
        String url =  AppNetConfig.URL_ver+"/clientAddr/"+addrId;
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

    //确认已经收货
    public Call confirmReceipt(String orderNo,final ModelCallback callback) {

        // Receipt confirmation goes to the order base URL_order rather than URL_ver, and is sent
        // as a PUT with no body.
        String url = AppNetConfig.URL_order + "/"+orderNo+"/complete";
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

        }.putRespondMain(url);
    }

    /*****************************************************************************************
     * 获取我的地址
     * @param callback
     */

    public Call getMyAddressList(final ModelCallback callback){


        String url =  AppNetConfig.URL_ver+"/clientAddrList";
        url = appendAccessToken(url);
        // The client id is added through appendClientId here, not placed in the path as the write
        // calls do.
        url = appendClientId(url);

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

    public Call deleteAddress(String addrId,final ModelCallback callback){
        // This is the same path that editAddress and setAddressDefault use; only the HTTP method
        // (DELETE here) tells them apart.
        String url = AppNetConfig.URL_clientAddr + "/"+ getClientId() + "/"+ addrId;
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

        }.deleteRespondMain(url);
    }


    //新增地址
    public Call addAddress(BeanAddrData addrData, final ModelCallback callback) {
        String url = AppNetConfig.URL_clientAddr + "/"+ getClientId();
        url = appendAccessToken(url);

        // The tool is created first but only fired at the end, once the JSON body has been built.
        HttpTool tool = new HttpTool(getApplicationContext()) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState errorState) {
                callback.onFailure(errorState);
            }
        };
        Map<String,Object> pmap = new HashMap<>();
        // The region fields move together. If province is null or empty, city and contry are sent
        // as "" as well, even when the bean holds values for them; otherwise all three are copied
        // as they are.
        if(!TextUtils.isEmpty(addrData.getProvince())) {
            pmap.put("province", addrData.getProvince());
            pmap.put("city", addrData.getCity());
            pmap.put("contry", addrData.getContry());
        }else{
            pmap.put("province", "");
            pmap.put("city", "");
            pmap.put("contry", "");
        }
        pmap.put("addrDetail",addrData.getAddrDetail());
        // Calling equals on the literal "Y" means a null flag cannot throw. Anything other than
        // exactly "Y", such as "y" or null, becomes "N".
        if("Y".equals(addrData.getIsDefault())){
            pmap.put("isDefault","Y");
        }else{
            pmap.put("isDefault","N");
        }

        // Concatenating with "" turns the values into Strings, so a null name or mobile is sent as
        // the text "null".
        pmap.put("receiptName",""+addrData.getReceiptName());
        pmap.put("receiptMobile",""+addrData.getReceiptMobile());

        String reqJson = new Gson().toJson(pmap);

        return tool.postJsonRespondMain(url, reqJson);
    }

    public Call editAddress(BeanAddrData addrData, final ModelCallback callback) {
        // The address id comes from the bean, so addrData must carry the id of the address being
        // changed.
        String url = AppNetConfig.URL_clientAddr + "/"+ getClientId() + "/"+ addrData.getId();
        url = appendAccessToken(url);

        HttpTool tool = new HttpTool(getApplicationContext()) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState errorState) {
                callback.onFailure(errorState);
            }
        };
        // The body is built exactly as in addAddress, so the whole address is resent rather than
        // only the changed fields.
        Map<String,Object> pmap = new HashMap<>();
        if(!TextUtils.isEmpty(addrData.getProvince())) {
            pmap.put("province", addrData.getProvince());
            pmap.put("city", addrData.getCity());
            pmap.put("contry", addrData.getContry());
        }else{
            pmap.put("province", "");
            pmap.put("city", "");
            pmap.put("contry", "");
        }
        pmap.put("addrDetail",addrData.getAddrDetail());
        if("Y".equals(addrData.getIsDefault())){
            pmap.put("isDefault","Y");
        }else{
            pmap.put("isDefault","N");
        }
        pmap.put("receiptName",""+addrData.getReceiptName());
        pmap.put("receiptMobile",""+addrData.getReceiptMobile());

        String reqJson = new Gson().toJson(pmap);

        // This is a PUT rather than a POST, sent to the address's own path.
        return tool.putJsonRespondMain(url, reqJson);
    }


    public Call setAddressDefault(String addrId, boolean isDefault,final ModelCallback callback) {
        String url = AppNetConfig.URL_clientAddr + "/"+ getClientId() + "/"+ addrId;
        url = appendAccessToken(url);

        HttpTool tool = new HttpTool(getApplicationContext()) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState errorState) {
                callback.onFailure(errorState);
            }
        };
        Map<String,Object> pmap = new HashMap<>();

        // The boolean is turned into "Y" or "N". For example, isDefault=true yields
        // {"isDefault":"Y"}, the body's only field.
        String defaultVal = "N";
        if(isDefault){
            defaultVal = "Y";
        }
        if("Y".equals(defaultVal)){
            pmap.put("isDefault","Y");
        }else{
            pmap.put("isDefault","N");
        }

        String reqJson = new Gson().toJson(pmap);

        // This uses the same path and method as editAddress, but the body carries only isDefault.
        return tool.putJsonRespondMain(url, reqJson);
    }


}
