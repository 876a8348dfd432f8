/*
 * Sends the family-member weighing requests: adding, listing, totalling and deleting weight
 * records, and creating, editing, listing, reading and deleting the members themselves. Each
 * method builds a URL from AppNetConfig.URL_ver through appendAccessToken and optional
 * appendClientId, appendPage or appendParam steps. Some methods also serialize a map into a JSON
 * body. A fresh anonymous HttpTool then forwards the ResultState to the caller's ModelCallback.
 * Weights are sent as strings formatted by JeWeightUtil, with any comma turned into a dot. The
 * class keeps no state, and the returned Call is the caller's handle on each request.
 */
package com.lanreren.jianyi.ui.weight.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class WtMemberShareModel extends BaseModel {

    //添加称重数据
    public Call addMemberWeightData(long clientId, long familyClientId, double weight, double fat, double waistline, int recordType, String remark, String sex, int age, int height,int resistance,final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/familyRecord");
        // Weight and body fat are sent as strings formatted by JeWeightUtil, so the server gets
        // the app's display precision rather than the raw double, always with a dot decimal.
        String strWeight=JeWeightUtil.formatWeightStr(weight,false,0).replace(',', '.');
        String strFat=JeWeightUtil.formatFatPercentStr(fat,false,false).replace(',', '.');
        // Waistline is sent as a whole-number string: a value of 0 or below becomes "0", and
        // anything else is rounded, so 72.6 gives "73" and 72.4 gives "72".
        String strWL=waistline<=0? "0":""+Math.round(waistline);

        Map<String,Object> params=new HashMap<String,Object>();
        params.put("clientId",clientId);
        params.put("clientFamilyId",familyClientId);
        params.put("bodyFat",strFat);
        params.put("weight",strWeight);
        params.put("recordType",recordType);
        params.put("waistline",strWL);
        // The remark is the only optional body field and is left out when null or empty, while
        // sex, age, height and resistance are always sent.
        if(!TextUtils.isEmpty(remark))
            params.put("remark",remark);
        params.put("sex",sex);
        params.put("age",age);
        params.put("height",height);
        params.put("resistance",resistance);

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }
            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
        return httpTool.postJsonRespondMain(url,new Gson().toJson(params));
    }

    //删除称重成员称重记录
    public Call deleteMemberWeightData(long recordId,final ModelCallback callback) {
        // The delete uses the record id in the path alone, with no body and no client or member
        // id.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/familyRecord/"+recordId);

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }
            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
        return httpTool.deleteRespondMain(url);
    }

    //查询称重成员称重记录
    public Call getMemberWeightRecord(Boolean isFirst, long familyClientId,String startTime,String endTime,
                                                int page, int pageSize,final ModelCallback callback) {

        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/familyRecords");
        // appendClientId and the page parameters come before the member and time filters.
        url=appendClientId(url);
        url=appendPage(url,page,pageSize);
        url=appendParam(url,"clientFamilyId",familyClientId);
        // Here the time bounds are checked only for null, so an empty string is still sent, and
        // each bound is added on its own rather than only as a pair.
        if(startTime!=null)
            url=appendParam(url,"startTime",startTime);
        if(endTime!=null)
            url=appendParam(url,"endTime",endTime);
        // The nullable isFirst becomes a three-way int: null gives 0, true gives 1 and false gives
        // 2.
        url=appendParam(url,"isFirst",isFirst!=null? isFirst?1:2:0);

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }
            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
        return httpTool.getRespondMain(url,null,null);
    }

    //获取称重成员体重总变化
    public Call getWeightSumChange(long familyClientId,String startTime,String endTime,final ModelCallback callback) {
        // These are the same client, member and time filters as getMemberWeightRecord, without
        // paging or isFirst, sent to /familyRecord/histories.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/familyRecord/histories");
        url=appendClientId(url);
        url=appendParam(url,"clientFamilyId",familyClientId);
        if(startTime!=null)
            url=appendParam(url,"startTime",startTime);
        if(endTime!=null)
            url=appendParam(url,"endTime",endTime);

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }
            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
        return httpTool.getRespondMain(url,null,null);
    }

    //添加称重成员
    public Call addWtMember(String name,String face,String friendName,String sex,
                           int age,String birthday,int height,double weight,int waistLine,
                           String healthCondition,String mark,String phone,String idCard,String tags,
                           final ModelCallback callback)
    {
        // The member is created with a POST to /clientFamily, and the body's clientId comes from
        // getClientId(), not from a parameter.
        String url = appendAccessToken(AppNetConfig.URL_ver +"/clientFamily");

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
        // The map is filled after the HttpTool is made, which is harmless because nothing is sent
        // until postJsonRespondMain runs.
        Map<String,Object> params=new HashMap<String,Object>();

        params.put("clientId",getClientId());
        params.put("name",name);
        params.put("appellation",friendName);
        params.put("sex",sex);
        params.put("headThumb",face);

        params.put("birthday",birthday);
        params.put("height",height);
        // Weight uses the same JeWeightUtil formatting and comma-to-dot swap as
        // addMemberWeightData, while waistline is sent here as a plain int and not as a string.
        params.put("weight",JeWeightUtil.formatWeightStr(weight,false,0).replace(',', '.'));
        params.put("healthCondition",healthCondition);
        params.put("waistline",waistLine);

        // The text fields from here on are put into the map without any emptiness check.
        params.put("remark",mark);
        params.put("mobile",phone);
        params.put("idCard",idCard);
        params.put("tags",tags);

        return httpTool.postJsonRespondMain(url,new Gson().toJson(params));
    }

    //修改称重成员
    public Call updateWtMember(long id,String name,String face,String friendName,String sex,
                              int age,String birthday,int height,double weight,int waistLine,
                              String healthCondition,String mark,String phone,String idCard,String tags,
                              final ModelCallback callback)
    {
        // This is the same /clientFamily/{id} path that getWtMemberById and deleteWtMember use;
        // the PUT makes it an update, and id is repeated in the body.
        String url = appendAccessToken(AppNetConfig.URL_ver +"/clientFamily/"+id);

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
        Map<String,Object> params=new HashMap<String,Object>();

        params.put("id",id);
        params.put("clientId",getClientId());
        params.put("name",name);
        params.put("appellation",friendName);
        params.put("sex",sex);
        params.put("headThumb",face);

        params.put("birthday",birthday);
        params.put("height",height);
        params.put("weight",JeWeightUtil.formatWeightStr(weight,false,0).replace(',', '.'));
        params.put("healthCondition",healthCondition);
        params.put("waistline",waistLine);

        params.put("remark",mark);
        params.put("mobile",phone);
        params.put("idCard",idCard);
        params.put("tags",tags);

        return httpTool.putJsonRespondMain(url,new Gson().toJson(params));
    }

    //删除称重成员
    public Call deleteWtMember(long id,final ModelCallback callback) {
        // The delete goes to the member path with no body.
        String url = appendAccessToken(AppNetConfig.URL_ver +"/clientFamily/"+id);

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }
            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
        return httpTool.deleteRespondMain(url);
    }

    //查询称重成员列表
    public Call getWtMembers(int page, int pageSize,String name,String phone,String sex,String code,String tags,final ModelCallback callback) {
        // The list is scoped through appendClientId and paged, and each filter below is appended
        // only when it is non-empty.
        String url = appendAccessToken(AppNetConfig.URL_ver +"/clientFamilies");
        url=appendClientId(url);
        url=appendPage(url,page,pageSize);

        if(!TextUtils.isEmpty(name))
            url=appendParam(url,"name",name);
        if(!TextUtils.isEmpty(phone))
            url=appendParam(url,"mobile",phone);
        if(!TextUtils.isEmpty(sex))
            url=appendParam(url,"sex",sex);
        // The code argument is sent under the idCard key.
        if(!TextUtils.isEmpty(code))
            url=appendParam(url,"idCard",code);
        if(!TextUtils.isEmpty(tags))
            url=appendParam(url,"tags",tags);

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }
            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
        return httpTool.getRespondMain(url,null,null);
    }

    //查询称重成员详情
    public Call getWtMemberById(long id,final ModelCallback callback) {
        // This is a GET on the /clientFamily/{id} path that updateWtMember and deleteWtMember also
        // use.
        String url = appendAccessToken(AppNetConfig.URL_ver +"/clientFamily/"+id);

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
        return httpTool.getRespondMain(url,null,null);
    }

    //修改称重记录备注
    public Call updateWtMemberRecord(long familyMemberId,long recordId,String remark, final ModelCallback callback) {
        // Only recordId reaches the URL, and familyMemberId is not sent.
        String url = appendAccessToken(AppNetConfig.URL_ver +"/lightFasting/familyRecord/"+recordId);

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
        // A null remark becomes an empty string, so the body always carries a remark key with a
        // non-null value.
        String strRemark = remark==null? "":remark;
        Map<String,String> params=new HashMap<String,String>();
        params.put("remark",strRemark);
        // Unlike the other methods, this one serializes with JeStringUtil.toJson and calls the
        // three-argument putJsonRespondMain with null as the last argument.
        return httpTool.putJsonRespondMain(url, JeStringUtil.toJson(params),null);
    }
}
