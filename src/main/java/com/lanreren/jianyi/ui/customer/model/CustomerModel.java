/*
 * Makes the network calls behind customer lists and statistics. These cover filtered and paged
 * customer lists, customers by follow-up count and by source channel, deal and sales totals,
 * single-customer detail, and adding, updating and deleting a customer's sales records. Every
 * method builds a URL from AppNetConfig.URL_growing plus a path and adds the access token. Where
 * the endpoint uses them, it also adds the client id, a date range, paging and filter parameters.
 * It then hands the request to an anonymous HttpTool, which passes the outcome to the caller's
 * ModelCallback. The condition search and the sales-record add and update send Gson-built JSON
 * bodies, and the other calls are GETs or a DELETE.
 */
package com.lanreren.jianyi.ui.customer.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanreren.jianyi.localmodel.BeanCustomerCondition;
import com.lanreren.jianyi.model.BeanPersonRetail;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import okhttp3.Call;

public class CustomerModel extends BaseModel {
    /**
     * Paged customer search. The filters travel in the JSON body, while the token, client id,
     * paging and growingId go in the query string.
     */
    public Call getCustomerListCondition(BeanCustomerCondition condition, int pageNum, int pageSize, ModelCallback callback) {
        String url = AppNetConfig.URL_growing + "/crms5";
        url = appendClientId(appendAccessToken(url));
        url = appendPage(url, pageNum, pageSize);

        // A null or empty growing id is sent as "0".
        String gid = condition.getGrowingId();
        if (TextUtils.isEmpty(gid)) {
            gid = "0";
        }
        url = appendParam(url, "growingId", gid);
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

        // The date filter is all-or-nothing. If either end is missing, both are blanked; otherwise
        // TimeFormatUtil cuts both down to their date part. This rewrites the caller's condition
        // object in place, before it is serialized.
        if (TextUtils.isEmpty(condition.getStartTime()) || TextUtils.isEmpty(condition.getEndTime())) {
            condition.setStartTime("");
            condition.setEndTime("");
        } else {
            condition.setStartTime(TimeFormatUtil.getDatePartString(condition.getStartTime()));
            condition.setEndTime(TimeFormatUtil.getDatePartString(condition.getEndTime()));
        }

        Gson gson = new Gson();
        // The whole condition bean is serialized, so its field names become the JSON keys the
        // server receives.
        String conditionJson = gson.toJson(condition);
        return httpTool.postJsonRespondMain(url, conditionJson);
    }

    public Call getCustomerByTrackCnt(String trackCnt, int pageNum, int pageSize, ModelCallback callback) {
        String url = AppNetConfig.URL_growing + "/crms3";
        url = appendClientId(appendAccessToken(url));
        // The follow-up count is passed through as a string, unchanged.
        url = appendParam(url, "trackCount", trackCnt);
        url = appendPage(url, pageNum, pageSize);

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

    public Call getCustomerBySource(String channel, String startTime, String endTime, int pageNum, int pageSize, ModelCallback callback) {
        // The client id is already in the path here, so appendClientId is not called; date range,
        // channel and paging follow the token.
        String url = AppNetConfig.URL_growing + "/crm/channelStatistics/" + getClientId() + "/crms";
        url = appendAccessToken(url);
        url = appendDateRange(url, startTime, endTime);
        url = appendParam(url, "channel", channel);
        url = appendPage(url, pageNum, pageSize);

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

    @Deprecated
    public Call checkCustomerRedis(ModelCallback callback) {
        String url = AppNetConfig.URL_growing + "/crm/splitData/" + getClientId();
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

    public Call getTrackStatList(ModelCallback callback) {
        String url = AppNetConfig.URL_growing + "/crm/statistics/" + getClientId();
        // This method and the ones after it write the token into the query string directly with
        // "?" instead of calling appendAccessToken.
        url += "?access_token=" + getAccessToken();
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

    public Call getTopList(ModelCallback callback) {
        // Same client-scoped statistics endpoint as getTrackStatList, but the V3 path, with only
        // the token as a parameter.
        String url = AppNetConfig.URL_growing + "/crm/statisticsV3/" + getClientId();
        url += "?access_token=" + getAccessToken();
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

    public Call getCustomerInfo(String growingCrmId, ModelCallback callback) {
        // Fetches one customer, identified by the growing CRM id in the path.
        String url = AppNetConfig.URL_growing + "/crm/" + growingCrmId;
        url += "?access_token=" + getAccessToken();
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

    public Call getCrmCooperateCntStats(String startTime, String endTime, ModelCallback callback) {
        String url = AppNetConfig.URL_growing + "/crm/dealStatistics/" + getClientId();
        url += "?access_token=" + getAccessToken();
        // Start and end times go to appendDateRange as given, without the date-part trimming that
        // getCustomerListCondition applies.
        url = appendDateRange(url, startTime, endTime);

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

    public Call getSourceChannelStats(String startTime, String endTime, ModelCallback callback) {
        // Shares its path with getCustomerBySource minus the trailing /crms, and returns
        // per-channel statistics for the date range instead of a customer list.
        String url = AppNetConfig.URL_growing + "/crm/channelStatistics/" + getClientId();
        url += "?access_token=" + getAccessToken();
        url = appendDateRange(url, startTime, endTime);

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

    public Call getCrmDealRetailAmount(String startTime, String endTime, ModelCallback callback) {
        // Customer count and sales amount for the client over the date range, with no paging.
        String url = AppNetConfig.URL_growing + "/crm/countAndSalesAmount/" + getClientId();
        url += "?access_token=" + getAccessToken();
        url = appendDateRange(url, startTime, endTime);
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

    public Call getCrmListDeal(String startTime, String endTime, int pageNum, int pageSize, ModelCallback callback) {
        // Paged list of customers under the deal statistics path, limited to the given date range.
        String url = AppNetConfig.URL_growing + "/crm/dealStatistics/" + getClientId() + "/crms";
        url += "?access_token=" + getAccessToken();
        url = appendDateRange(url, startTime, endTime);
        url = appendPage(url, pageNum, pageSize);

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

    public Call getCrmListRetail(String startTime, String endTime, int pageNum, int pageSize, String growingId, ModelCallback callback) {
        String url = AppNetConfig.URL_growing + "/crm/dealStatistics/" + getClientId() + "/saleRecords";
        url += "?access_token=" + getAccessToken();
        // The growingId argument is sent under the query key growingCrmId, restricting sale
        // records to one customer.
        url = appendParam(url, "growingCrmId", growingId);
        url = appendDateRange(url, startTime, endTime);
        url = appendPage(url, pageNum, pageSize);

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

    public Call addRetailOfCrm(BeanPersonRetail retail, ModelCallback callback) {
        // The customer id in the path is taken from the record itself, and the whole record is
        // serialized as the JSON body.
        String url = AppNetConfig.URL_growing + "/crm/" + retail.getGrowingCrmId() + "/salesRecord";
        url += "?access_token=" + getAccessToken();
        url = appendClientId(url);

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


        Gson gson = new Gson();
        String personReceiptJson = gson.toJson(retail);
        // Sends through postJson, whereas the condition search uses postJsonRespondMain.
        return httpTool.postJson(url, personReceiptJson);
    }

    public Call updateRetailOfCrm(BeanPersonRetail retail, ModelCallback callback) {
        // Addresses an existing record by the bean's customer id and record id, and sends the full
        // serialized record via PUT.
        String url = AppNetConfig.URL_growing + "/crm/" + retail.getGrowingCrmId() +
                "/salesRecord/" + retail.getId();
        url += "?access_token=" + getAccessToken();
        url = appendClientId(url);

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

        Gson gson = new Gson();
        String personReceiptJson = gson.toJson(retail);
        return httpTool.putJson(url, personReceiptJson);
    }

    public Call deleteRetailOfCrm(String growingCrmId, String salesRecordId, ModelCallback callback) {
        // Both ids are passed in directly instead of being read from a bean. The client id is
        // appended after the token, as for add and update.
        String url = AppNetConfig.URL_growing + "/crm/" + growingCrmId + "/salesRecord/" + salesRecordId;
        url += "?access_token=" + getAccessToken();
        url = appendClientId(url);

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
