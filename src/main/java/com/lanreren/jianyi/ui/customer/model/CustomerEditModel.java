/*
 * Makes the network calls behind editing a customer: industry and option lookups, listing and
 * deleting family entries, creating or updating a customer, and deleting a customer. Every method
 * builds a URL from an AppNetConfig base plus a path and appends the access token. It then wraps
 * the caller's ModelCallback in an anonymous HttpTool that passes onSuccess and onFailure through
 * unchanged. The returned okhttp Call can be kept to cancel the request. The methods are
 * independent and keep no fields of their own.
 */
package com.lanreren.jianyi.ui.customer.model;

import com.google.gson.Gson;
import com.lanreren.jianyi.model.BeanCustomer;
import com.lanreren.jianyi.specific.CustomerUtil;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CustomerEditModel extends BaseModel {
    /**
     * Served from the common base URL rather than the growing one, with no query parameters
     * besides the token.
     */
    public Call getIndustryList(ModelCallback callback) {
        String url = AppNetConfig.URL_common + "/industries";
        url = appendAccessToken(url);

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

        return httpTool.getRespondMain(url, null, null);
    }

    public Call getCrmOptions(ModelCallback callback) {
        String url = AppNetConfig.URL_common + "/crmOptions";
        url = appendAccessToken(url);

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

        return httpTool.getRespondMain(url, null, null);
    }

    public Call deleteHomeItem(String customerId, String homeItemId, ModelCallback callback) {
        // Both ids go into the path as given, with the family entry addressed under its customer.
        String url = AppNetConfig.URL_growing + "/crm/" + customerId + "/family/" + homeItemId ;
        url = appendAccessToken(url);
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

    public Call getHomeItems(String customerId, ModelCallback callback) {
        String url = AppNetConfig.URL_growing + "/crm/" + customerId + "/families";
        url = appendAccessToken(url);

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

        return httpTool.getRespondMain(url, null, null);
    }

    /**
     * New customers are POSTed to /crm, and existing ones are PUT to /crm/{id}, so
     * customer.getId() is read only when isNew is false. The client id is appended after the token
     * in both cases.
     */
    public Call addOrUpdateCustomer(boolean isNew, BeanCustomer customer, ModelCallback callback) {
        String url = AppNetConfig.URL_growing + "/crm";
        if (!isNew)
            url = url + "/" + customer.getId();
        url = appendClientId(appendAccessToken(url));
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

        // Several server keys differ from the bean getters. Avatar goes under expandField2, source
        // channel under expandField1, birthday under email, native place under censusRegister,
        // occupation under industryId and attitude under mannerLevel.
        Map<String, Object> paramMaps = new HashMap<>();
        paramMaps.put("expandField2", customer.getAvatar());
        paramMaps.put("name", customer.getName());
        paramMaps.put("sex", customer.getSex());
        paramMaps.put("contactMobile", customer.getMobile());
        paramMaps.put("qq", customer.getQq());
        paramMaps.put("wechat", customer.getWechat());
        paramMaps.put("expandField1", customer.getSourceChannel());
        paramMaps.put("email", customer.getBirthday());
        // CustomerUtil turns the lunar-birthday flag into a code, and appending "" makes it a
        // string, so the JSON carries it as text.
        paramMaps.put("customerType", CustomerUtil.getBirthdayCalendarType(customer.isBirthDayLunar()) + "");
        // City and street are packed into one field with a pipe between them. For example, city
        // "A" and street "B" give "A|B".
        paramMaps.put("address", customer.getCity() + "|" + customer.getStreet());
        paramMaps.put("idCard", customer.getIdCard());
        paramMaps.put("censusRegister", customer.getNativePlace());
        paramMaps.put("hobbies", customer.getHobbies());
        paramMaps.put("dreamSituation", customer.getDreamSituation());
        paramMaps.put("familySituation", customer.getFamilySituation());
        paramMaps.put("healthSituation", customer.getHealthSituation());
        paramMaps.put("moneySituation", customer.getMoneySituation());
        paramMaps.put("industryId", customer.getOccupationId());
        paramMaps.put("mannerLevel", customer.getAttitude());
        // Tags are joined with commas and no spaces, so [vip, new] gives "vip,new". A null or
        // empty tag list sends an empty string.
        StringBuilder keysBuilder = new StringBuilder();
        List<String> keys = customer.getStepGrowingTags();
        if (null != keys && keys.size() > 0) {
            for (String key : keys) {
                if (keysBuilder.length() > 0) {
                    keysBuilder.append(",");
                }
                keysBuilder.append(key);
            }
        }
        paramMaps.put("customerLabel", keysBuilder.toString());
        // The cooperated flag is mapped to a code by CustomerUtil and sent as a string, in the
        // same way as customerType.
        paramMaps.put("customerLevel", CustomerUtil.getIsCooperateCode(customer.isCooperated()) + "");
        paramMaps.put("customerClassify", customer.getCustomerClassify());
        paramMaps.put("coopMode", customer.getCooperateMode());
        paramMaps.put("remark", customer.getRemark());
        paramMaps.put("growingId", customer.getGrowingId());

        Gson gson = new Gson();
        // Gson serializes the map into the request body, and the same body is used for both POST
        // and PUT.
        String paramsJson = gson.toJson(paramMaps);
        if (isNew) {
            return httpTool.postJsonRespondMain(url, paramsJson);
        } else {
            return httpTool.putJsonRespondMain(url, paramsJson);
        }

    }

    public Call deleteCrm(String growingCrmId, ModelCallback callback) {
        // The client id sits in the path ahead of the customer id, unlike deleteHomeItem, which
        // uses the customer id alone.
        String url = AppNetConfig.URL_growing + "/crm/" + getClientId() + "/" + growingCrmId;
        url = appendAccessToken(url);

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

}
