/*
 * Fetches, adds, updates and deletes customer data for several screens. Each public request method
 * calls CustomerModel (or a FilePresenter or UserPresenter), hands the returned Call to addCall,
 * and, when the reply arrives, parses its JSON with the shared Gson into a BeanResponse of the
 * expected generic type. It then reports success or failure to the one view listener that belongs
 * to that request, set earlier through its setter. Picture-bearing retail records take two steps:
 * pictures are uploaded first and the record is sent only after the upload succeeds. The study
 * lookup also takes two steps: a user is found by phone number, then that user's study info is
 * fetched. Some successful replies are also written into the CustomerCache singleton.
 */
package com.lanreren.jianyi.ui.customer.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.CustomerCache;
import com.lanreren.jianyi.converter.CustomerConverter;
import com.lanreren.jianyi.localmodel.BeanCustomerCondition;
import com.lanreren.jianyi.model.BeanCrmBirthAlert;
import com.lanreren.jianyi.model.BeanCrmCooperationCntStats;
import com.lanreren.jianyi.model.BeanCrmShort;
import com.lanreren.jianyi.model.BeanCrmWithDealDate;
import com.lanreren.jianyi.model.BeanCrms2PageList;
import com.lanreren.jianyi.model.BeanCustomer;
import com.lanreren.jianyi.model.BeanCustomerData;
import com.lanreren.jianyi.model.BeanCustomerTop;
import com.lanreren.jianyi.model.BeanDealRetailAmount;
import com.lanreren.jianyi.model.BeanItemCrmChannelStats;
import com.lanreren.jianyi.model.BeanPersonRetail;
import com.lanreren.jianyi.model.BeanRetailWithDate;
import com.lanreren.jianyi.specific.CustomerUtil;
import com.lanreren.jianyi.ui.customer.model.CustomerModel;
import com.lanreren.jianyi.ui.customer.view.CrmChannelStatsView;
import com.lanreren.jianyi.ui.customer.view.CrmCooperationCntStatsView;
import com.lanreren.jianyi.ui.customer.view.CrmDealRetailView;
import com.lanreren.jianyi.ui.customer.view.CustomerInfoView;
import com.lanreren.jianyi.ui.customer.view.CustomerStudy300View;
import com.lanreren.jianyi.ui.customer.view.CustomerView;
import com.lanreren.jianyi.ui.customer.view.FixUpdateCustomerView;
import com.lanreren.jianyi.ui.customer.view.RetailOfCrmView;
import com.lanreren.jianyi.ui.customer.view.TopListView;
import com.lanreren.jianyi.ui.customer.view.TrackStatView;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.cloudres.presenter.FilePresenter;
import com.lanreren.libshare.cloudres.view.FileView;
import com.lanreren.libshare.model.BeanDay300StuydInfo;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.user.presenter.UserPresenter;
import com.lanreren.libshare.user.view.Study300InfoView;
import com.lanreren.libshare.user.view.UserByPhoneView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Keeps one optional listener per kind of result. A request whose listener is still null at reply
 * time reports nothing, so a screen must call its setter before the reply can arrive. Network
 * failures reach the listener as JeConstants.CODE_NET_ERROR with a fixed message, not as an
 * exception.
 */
public class CustomerPresenter extends BasePresenter {

    /**
     * A single Gson instance serves every callback. Each parse supplies its own TypeToken, so no
     * per-request state is kept here.
     */
    final Gson gson;
    /**
     * Created in the constructor and used by every request method except the upload and
     * phone-lookup steps, which go through their own presenters.
     */
    private CustomerModel mCustomerModel;

    /**
     * The view fields below start as null and change only through their setters. Callbacks read
     * them at reply time, not at request time, so swapping a listener while a request is pending
     * redirects that reply to the new listener.
     */
    private CustomerView mCustomerView;
    private FixUpdateCustomerView mFixUpdateCustomerView;
    private TrackStatView mTrackStatView;
    private TopListView mTopListView;
    private CustomerInfoView mCustomerInfoView;
    private CrmCooperationCntStatsView mCooperationCntStatsView;
    private CrmChannelStatsView mCrmChannelStatsView;
    private CrmDealRetailView mCrmDealRetailView;
    private RetailOfCrmView mRetailOfCrmView;
    private CustomerStudy300View mCustomerStudy300View;

    public CustomerPresenter() {
        super();
        this.gson = new Gson();
        this.mCustomerModel = new CustomerModel();
    }

    /**
     * Normalises the filter, snapshots it, and requests one page of short customer records. The
     * snapshot is handed back with the reply, and the total-count cache may be updated as well.
     * pageIndex is echoed back unchanged so the view can tell which page arrived.
     */
    public void getCustomerListCondition(final BeanCustomerCondition bean, final int pageIndex,
                                         final int pageSize) {
        bean.fixFiledNecessary();
        //fix data source
        if (TextUtils.isEmpty(bean.getStartTime()) || TextUtils.isEmpty(bean.getEndTime())) {
            // A half-given range is treated as no range at all. For example, a start with no end
            // sends two empty strings, so the server never receives an open-ended period.
            bean.setStartTime("");
            bean.setEndTime("");
        } else {
            // Only the date part of each time is kept. The bean itself is changed, so the caller's
            // object holds the trimmed values after this call returns.
            bean.setStartTime(TimeFormatUtil.getDatePartString(bean.getStartTime()));
            bean.setEndTime(TimeFormatUtil.getDatePartString(bean.getEndTime()));
        }

        //avoid onSuccess bean is same object with the input one.
        BeanCustomerCondition retBean;
        // The copy is taken after the times are trimmed, so the view receives the filter exactly
        // as it was sent and not as it was first passed in.
        try {
            retBean = bean.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            // If cloning fails, the view receives whatever BeanCustomerCondition.getInstance()
            // returns in place of a copy of the sent filter.
            retBean = BeanCustomerCondition.getInstance();
        }
        // Captured by the anonymous callback, which can only read effectively final locals.
        final BeanCustomerCondition finalRetBean = retBean;

        Call call = mCustomerModel.getCustomerListCondition(bean, pageIndex, pageSize,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState rs) {
                        // Every callback in this class starts with an isOut check like this one
                        // and stops before parsing when it returns true.
                        if (isOut()) {
                            return;
                        }

                        // The anonymous TypeToken subclass keeps the nested generic type,
                        // BeanResponse of BeanPage of BeanCrmShort, which Gson needs to build
                        // typed elements rather than generic maps.
                        final Type type = new TypeToken<BeanResponse<BeanPage<BeanCrmShort>>>() {
                        }.getType();
                        final BeanResponse<BeanPage<BeanCrmShort>> beanResponse = gson
                                .fromJson(rs.getContent(), type);
                        // requestSuccess decides between the two branches. A parsed reply that is
                        // not judged successful still carries a server code and message, and these
                        // are forwarded.
                        if (requestSuccess(beanResponse)) {
                            if (mCustomerView != null) {
                                // Pulls the item list out of the page wrapper. Page and data
                                // counts are read separately from getData() below.
                                List<BeanCrmShort> list = getPageList(beanResponse);
                                mCustomerView.onGetCustomerByCondition(true, beanResponse.getCode(),
                                        beanResponse.getMessage(), list, finalRetBean,
                                        pageIndex, beanResponse.getData().getPageCount(),
                                        beanResponse.getData().getDataCount());

                                // The data count is cached as the overall customer total only when
                                // the query was not narrowed by these three fields. For example,
                                // growingId "0" with an empty name and mobile stores the count.
                                // Any name such as "x" leaves the cache unchanged, because a name
                                // search would yield a partial count.
                                if ("0".equals(finalRetBean.getGrowingId())
                                        && TextUtils.isEmpty(finalRetBean.getName())
                                        && TextUtils.isEmpty(finalRetBean.getContactMobile())) {
                                    CustomerCache.getInstance().setTotalCrmCnt(
                                            beanResponse.getData().getDataCount());
                                }

                            }
                        } else {
                            if (mCustomerView != null) {
                                // On a server-side failure the view gets a null list and zero page
                                // and data counts, plus the same snapshot and page index, so it
                                // can tell which request failed.
                                mCustomerView.onGetCustomerByCondition(false,
                                        beanResponse.getCode(), beanResponse.getMessage(), null,
                                        finalRetBean, pageIndex, 0, 0);
                            }
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState rs) {
                        if (isOut()) {
                            return;
                        }

                        if (mCustomerView != null) {
                            // The transport failure path does not parse anything, because there is
                            // no usable body. It reports the network error code with zero counts.
                            mCustomerView.onGetCustomerByCondition(false, JeConstants.CODE_NET_ERROR, "网络异常", null,
                                    finalRetBean, pageIndex, 0, 0);
                        }
                    }
                });

        // Every request in this class registers its Call through addCall right after starting it.
        addCall(call);
    }

    //按跟踪次数批量获取客户
    public void getCustomerByTrackCnt(String trackCnt, int pageIndex, int pageSize
    ) {
        // The server returns the page items as plain strings. CustomerConverter.str2CrmList turns
        // them into BeanCrmShort records before they reach the view, so the view sees the same
        // element type as the condition search.
        Call call = mCustomerModel.getCustomerByTrackCnt(trackCnt, pageIndex, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState rs) {
                if (isOut()) {
                    return;
                }

                // Unlike getCustomerListCondition, the page element type here is String, not
                // BeanCrmShort.
                final Type type = new TypeToken<BeanResponse<BeanPage<String>>>() {
                }.getType();
                final BeanResponse<BeanPage<String>> beanResponse = gson.fromJson(rs.getContent(), type);
                if (requestSuccess(beanResponse)) {
                    if (mCustomerView != null) {
                        List<String> list = getPageList(beanResponse);
                        List<BeanCrmShort> fullCrmList = CustomerConverter.str2CrmList(list);
                        // Reports through onGetCustomerByTrack, which takes no filter snapshot;
                        // only the page index identifies the request.
                        mCustomerView.onGetCustomerByTrack(true, beanResponse.getCode(),
                                beanResponse.getMessage(), fullCrmList, pageIndex,
                                beanResponse.getData().getPageCount(),
                                beanResponse.getData().getDataCount());
                    }
                } else {
                    if (mCustomerView != null) {
                        mCustomerView.onGetCustomerByTrack(false, beanResponse.getCode(),
                                beanResponse.getMessage(), null, pageIndex, 0, 0);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState rs) {
                if (isOut()) {
                    return;
                }

                if (mCustomerView != null) {
                    mCustomerView.onGetCustomerByTrack(false, JeConstants.CODE_NET_ERROR, "网络异常", null,
                            pageIndex, 0, 0);
                }
            }
        });
        addCall(call);
    }

    public void getCustomerBySource(String channel, String startTime, String endTime, int pageIndex,
                                    int pageSize) {
        // Follows the same string-page and conversion path as getCustomerByTrackCnt. startTime and
        // endTime are passed through as given, without the date-part trimming that
        // getCustomerListCondition applies.
        Call call = mCustomerModel.getCustomerBySource(channel, startTime, endTime, pageIndex, pageSize,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState rs) {
                        if (isOut()) {
                            return;
                        }

                        final Type type = new TypeToken<BeanResponse<BeanPage<String>>>() {
                        }.getType();
                        final BeanResponse<BeanPage<String>> beanResponse = gson
                                .fromJson(rs.getContent(), type);
                        if (requestSuccess(beanResponse)) {
                            if (mCustomerView != null) {
                                List<String> list = getPageList(beanResponse);
                                List<BeanCrmShort> fullCrmList = CustomerConverter.str2CrmList(list);

                                // Reports with the page and data counts from the page wrapper. On
                                // failure both counts are 0.
                                mCustomerView.onGetCustomerBySource(true, beanResponse.getCode(),
                                        beanResponse.getMessage(), fullCrmList, pageIndex,
                                        beanResponse.getData().getPageCount(),
                                        beanResponse.getData().getDataCount());
                            }
                        } else {
                            if (mCustomerView != null) {
                                mCustomerView.onGetCustomerBySource(false, beanResponse.getCode(),
                                        beanResponse.getMessage(), null, pageIndex, 0, 0);
                            }
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState rs) {
                        if (isOut()) {
                            return;
                        }

                        if (mCustomerView != null) {
                            mCustomerView.onGetCustomerBySource(false, JeConstants.CODE_NET_ERROR, "网络异常",null
                                    ,  pageIndex, 0, 0);
                        }
                    }
                });
        addCall(call);
    }

    @Deprecated
    public void checkCustomerRedis() {
        // The reply data is parsed as a plain Object and never read. Only the success flag, code
        // and message reach mFixUpdateCustomerView.
        Call call = mCustomerModel.checkCustomerRedis(new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState rs) {
                if (isOut()) {
                    return;
                }

                final Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                final BeanResponse<Object> beanResponse = gson.fromJson(rs.getContent(), type);
                if (requestSuccess(beanResponse)) {
                    if (mFixUpdateCustomerView != null) {
                        mFixUpdateCustomerView.onFixUpdateCustomer(true, beanResponse.getCode(),
                                beanResponse.getMessage());
                    }
                } else {
                    if (mFixUpdateCustomerView != null) {
                        mFixUpdateCustomerView.onFixUpdateCustomer(false, beanResponse.getCode(),
                                beanResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState rs) {
                if (isOut()) {
                    return;
                }

                if (mFixUpdateCustomerView != null) {
                    mFixUpdateCustomerView.onFixUpdateCustomer(false, JeConstants.CODE_NET_ERROR, "网络异常");
                }
            }
        });
        addCall(call);
    }

    public void getTrackStatList() {
        // Requests the track statistics list and passes the parsed list to mTrackStatView
        // unchanged. Failure paths send null.
        Call call = mCustomerModel.getTrackStatList(new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState rs) {
                if (isOut()) {
                    return;
                }

                final Type type = new TypeToken<BeanResponse<List<BeanCustomerData>>>() {
                }.getType();
                final BeanResponse<List<BeanCustomerData>> beanResponse = gson.fromJson(rs.getContent(), type);
                if (requestSuccess(beanResponse)) {
                    if (mTrackStatView != null) {
                        mTrackStatView.onGetTrackStatistic(true, beanResponse.getCode(),
                                beanResponse.getMessage(), beanResponse.getData());
                    }
                } else {
                    if (mTrackStatView != null) {
                        mTrackStatView.onGetTrackStatistic(false, beanResponse.getCode(),
                                beanResponse.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState rs) {
                if (isOut()) {
                    return;
                }

                if (mTrackStatView != null) {
                    mTrackStatView.onGetTrackStatistic(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
                }
            }
        });
        addCall(call);
    }

    public void getTopList() {
        // Fetches the birthday and track reminder lists in one reply. The track list is trimmed,
        // the birthday list is passed to CustomerUtil, the data is cached, and then the same data
        // object is reported.
        Call call = mCustomerModel.getTopList(new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState rs) {
                if (isOut()) {
                    return;
                }

                final Type type = new TypeToken<BeanResponse<BeanCustomerTop>>() {
                }.getType();
                final BeanResponse<BeanCustomerTop> beanResponse = gson.fromJson(rs.getContent(), type);
                if (requestSuccess(beanResponse)) {
                    if (mTopListView != null) {
                        List<BeanCrmBirthAlert> birthList =
                                beanResponse.getData().getBirthdayRemindList();
                        List<BeanCrms2PageList> trackList = beanResponse.getData().getTrackRemindList();
                        // keep at most 100 track reminders
                        if (null != trackList && trackList.size() > 100) {
                            // subList returns a view backed by the parsed list, and it is written
                            // back into the data object. The cache and the view therefore both see
                            // the trimmed list. For example, 250 reminders become entries 0 to 99.
                            trackList = trackList.subList(0, 100);
                            beanResponse.getData().setTrackRemindList(trackList);
                        }

                        // Called before caching and reporting, so whatever it does to the birthday
                        // list is visible both in CustomerCache and to the view.
                        CustomerUtil.fillBirthdayCountDowns(birthList);
                        // The same data object is stored in the cache and passed to onGetTopLists,
                        // not a copy of it.
                        CustomerCache.getInstance().setCustomerTop(beanResponse.getData());

                        mTopListView.onGetTopLists(true, beanResponse.getCode(),
                                beanResponse.getMessage(), beanResponse.getData());
                    }
                } else {
                    if (mTopListView != null) {
                        mTopListView.onGetTopLists(false, beanResponse.getCode(),
                                beanResponse.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState rs) {
                if (isOut()) {
                    return;
                }

                if (mTopListView != null) {
                    mTopListView.onGetTopLists(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
                }
            }
        });
        addCall(call);
    }

    @Deprecated
    public void getCustomerInfo(String crmId) {
        // Returns the raw BeanCrms2PageList. getCustomerDetail uses the same model call but
        // converts the record first.
        Call call = mCustomerModel.getCustomerInfo(crmId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState rs) {
                // The null-view test happens before parsing, so nothing is parsed when no listener
                // is set. The branches below can therefore call the view directly.
                if (isOut() || mCustomerInfoView == null) {
                    return;
                }

                final Type type = new TypeToken<BeanResponse<BeanCrms2PageList>>() {
                }.getType();
                final BeanResponse<BeanCrms2PageList> beanResponse = gson.fromJson(rs.getContent(), type);
                if (requestSuccess(beanResponse)) {
                    mCustomerInfoView.onGetCustomerInfo(true, beanResponse.getCode(),
                            beanResponse.getMessage(), beanResponse.getData());
                } else {
                    mCustomerInfoView.onGetCustomerInfo(false, beanResponse.getCode(),
                            beanResponse.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState rs) {
                if (isOut() || mCustomerInfoView == null) {
                    return;
                }

                mCustomerInfoView.onGetCustomerInfo(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
            }
        });
        addCall(call);
    }

    public void getCustomerDetail(String crmId) {
        // Uses the same getCustomerInfo model request as the deprecated method. On success the
        // server record is converted by CustomerConverter.fromServer into a BeanCustomer. crmId is
        // echoed back in every outcome, so the view can match replies when several details are
        // loading.
        Call call = mCustomerModel.getCustomerInfo(crmId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState rs) {
                if (isOut() || mCustomerInfoView == null) {
                    return;
                }

                final Type type = new TypeToken<BeanResponse<BeanCrms2PageList>>() {
                }.getType();
                final BeanResponse<BeanCrms2PageList> beanResponse = gson.fromJson(rs.getContent(), type);
                if (requestSuccess(beanResponse)) {
                    BeanCustomer beanCustomer = CustomerConverter.fromServer(beanResponse.getData());
                    mCustomerInfoView.onGetCustomerDetail(true, beanResponse.getCode(),
                            beanResponse.getMessage(), beanCustomer, crmId);
                } else {
                    mCustomerInfoView.onGetCustomerDetail(false, beanResponse.getCode(),
                            beanResponse.getMessage(), null, crmId);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState rs) {
                if (isOut() || mCustomerInfoView == null) {
                    return;
                }

                mCustomerInfoView.onGetCustomerDetail(false, JeConstants.CODE_NET_ERROR, "网络异常", null, crmId);
            }
        });
        addCall(call);
    }

    public void getCrmCooperateCntStats(String startTime, String endTime) {
        // Requests cooperation-count statistics for a time range. This is the only callback here
        // that passes its view to the isOut overload instead of making a separate null comparison.
        Call call = mCustomerModel.getCrmCooperateCntStats(startTime, endTime, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState rs) {
                if (isOut(mCooperationCntStatsView)) {
                    return;
                }

                final Type type = new TypeToken<BeanResponse<BeanCrmCooperationCntStats>>() {
                }.getType();
                final BeanResponse<BeanCrmCooperationCntStats> beanResponse = gson.fromJson(rs.getContent(), type);
                if (requestSuccess(beanResponse)) {
                    // The parsed statistics object goes to the view unchanged.
                    mCooperationCntStatsView.onGetCrmCooperationCntStats(true,
                            beanResponse.getCode(), beanResponse.getMessage(), beanResponse.getData());
                } else {
                    mCooperationCntStatsView.onGetCrmCooperationCntStats(false, beanResponse.getCode(),
                            beanResponse.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState rs) {
                if (isOut(mCooperationCntStatsView)) {
                    return;
                }

                mCooperationCntStatsView.onGetCrmCooperationCntStats(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
            }
        });
        addCall(call);
    }

    public void getSourceChannelStats(String startTime, String endTime) {
        // Requests per-channel customer statistics for a time range. Before reporting,
        // CustomerConverter.fillChannel is run on the list taken out of the reply, so the view
        // receives the list after that call.
        Call call = mCustomerModel.getSourceChannelStats(startTime, endTime, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState rs) {
                if (isOut() || mCrmChannelStatsView == null) {
                    return;
                }

                final Type type = new TypeToken<BeanResponse<List<BeanItemCrmChannelStats>>>() {
                }.getType();
                final BeanResponse<List<BeanItemCrmChannelStats>> beanResponse = gson.fromJson(rs.getContent(), type);
                if (requestSuccess(beanResponse)) {
                    // getList is used here because the data is a bare List, not a BeanPage wrapper
                    // as in the paged requests.
                    List<BeanItemCrmChannelStats> list = getList(beanResponse);
                    CustomerConverter.fillChannel(list);

                    mCrmChannelStatsView.onGetCrmChannelStats(true,
                            beanResponse.getCode(), beanResponse.getMessage(), list);
                } else {
                    mCrmChannelStatsView.onGetCrmChannelStats(false, beanResponse.getCode(),
                            beanResponse.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState rs) {
                if (isOut() || mCrmChannelStatsView == null) {
                    return;
                }

                mCrmChannelStatsView.onGetCrmChannelStats(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
            }
        });
        addCall(call);
    }

    public void getCrmDealRetailAmount(String startTime, String endTime) {
        // Requests the deal and retail totals for a time range and forwards the parsed
        // BeanDealRetailAmount to mCrmDealRetailView.
        Call call = mCustomerModel.getCrmDealRetailAmount(startTime, endTime, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState rs) {
                if (isOut() || mCrmDealRetailView == null) {
                    return;
                }

                final Type type = new TypeToken<BeanResponse<BeanDealRetailAmount>>() {
                }.getType();
                final BeanResponse<BeanDealRetailAmount> beanResponse = gson.fromJson(rs.getContent(), type);
                if (requestSuccess(beanResponse)) {
                    mCrmDealRetailView.onGetDealRetailAmount(true,
                            beanResponse.getCode(), beanResponse.getMessage(), beanResponse.getData());
                } else {
                    mCrmDealRetailView.onGetDealRetailAmount(false, beanResponse.getCode(),
                            beanResponse.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState rs) {
                if (isOut() || mCrmDealRetailView == null) {
                    return;
                }

                mCrmDealRetailView.onGetDealRetailAmount(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
            }
        });
        addCall(call);
    }

    public void getCrmListDeal(String startTime, String endTime, int pageIndex, int pageSize) {
        // Pages deals in a time range to mCrmDealRetailView. Only the page index and page count
        // are reported here, with no data count, unlike the customer list methods. A failure
        // reports page count 0.
        Call call = mCustomerModel.getCrmListDeal(startTime, endTime, pageIndex, pageSize,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState rs) {
                        if (isOut() || mCrmDealRetailView == null) {
                            return;
                        }

                        final Type type = new TypeToken<BeanResponse<BeanPage<BeanCrmWithDealDate>>>() {
                        }.getType();
                        final BeanResponse<BeanPage<BeanCrmWithDealDate>> beanResponse =
                                gson.fromJson(rs.getContent(), type);
                        if (requestSuccess(beanResponse)) {
                            List<BeanCrmWithDealDate> list = getPageList(beanResponse);

                            mCrmDealRetailView.onGetCrmListDeal(true, beanResponse.getCode(),
                                    beanResponse.getMessage(), pageIndex,
                                    beanResponse.getData().getPageCount(), list);
                        } else {
                            mCrmDealRetailView.onGetCrmListDeal(false, beanResponse.getCode(),
                                    beanResponse.getMessage(), pageIndex, 0, null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState rs) {
                        if (isOut() || mCrmDealRetailView == null) {
                            return;
                        }

                        mCrmDealRetailView.onGetCrmListDeal(false, JeConstants.CODE_NET_ERROR, "网络异常",
                                pageIndex, 0, null);
                    }
                });
        addCall(call);
    }

    public void getCrmListRetail(String startTime, String endTime, int pageIndex, int pageSize) {
        // Passes the literal "0" as the last model argument, where getListRetailOfCrm passes a crm
        // id. Items are parsed as BeanRetailWithDate and reported to mCrmDealRetailView.
        Call call = mCustomerModel.getCrmListRetail(startTime, endTime, pageIndex, pageSize,
                "0", new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState rs) {
                        if (isOut() || mCrmDealRetailView == null) {
                            return;
                        }

                        final Type type = new TypeToken<BeanResponse<BeanPage<BeanRetailWithDate>>>() {
                        }.getType();
                        final BeanResponse<BeanPage<BeanRetailWithDate>> beanResponse =
                                gson.fromJson(rs.getContent(), type);
                        if (requestSuccess(beanResponse)) {
                            List<BeanRetailWithDate> list = getPageList(beanResponse);

                            mCrmDealRetailView.onGetRetailList(true, beanResponse.getCode(),
                                    beanResponse.getMessage(), pageIndex,
                                    beanResponse.getData().getPageCount(), list);
                        } else {
                            mCrmDealRetailView.onGetRetailList(false, beanResponse.getCode(),
                                    beanResponse.getMessage(), pageIndex, 0, null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState rs) {
                        if (isOut() || mCrmDealRetailView == null) {
                            return;
                        }

                        mCrmDealRetailView.onGetRetailList(false, JeConstants.CODE_NET_ERROR, "网络异常",
                                pageIndex, 0, null);
                    }
                });
        addCall(call);
    }

    /**
     * Pages the retail records of one customer to mRetailOfCrmView. The items are parsed as
     * BeanPersonRetail, a different element type from getCrmListRetail even though the model call
     * is the same.
     */
    public void getListRetailOfCrm(String crmId, String startTime, String endTime, int pageIndex,
                                   int pageSize) {
        // The same model method is reused with the crm id as its growingId, so the list is limited
        // to one customer.
        Call call = mCustomerModel.getCrmListRetail(startTime, endTime, pageIndex, pageSize,
                crmId, new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState rs) {
                        if (isOut() || mRetailOfCrmView == null) {
                            return;
                        }

                        final Type type = new TypeToken<BeanResponse<BeanPage<BeanPersonRetail>>>() {
                        }.getType();
                        final BeanResponse<BeanPage<BeanPersonRetail>> beanResponse =
                                gson.fromJson(rs.getContent(), type);
                        if (requestSuccess(beanResponse)) {
                            List<BeanPersonRetail> list = getPageList(beanResponse);

                            // Reports pageIndex and the page count, so the view can append or
                            // replace rows for that page.
                            mRetailOfCrmView.onGetRetailList(true, beanResponse.getCode(),
                                    beanResponse.getMessage(), pageIndex,
                                    beanResponse.getData().getPageCount(), list);
                        } else {
                            mRetailOfCrmView.onGetRetailList(false, beanResponse.getCode(),
                                    beanResponse.getMessage(), pageIndex, 0, null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState rs) {
                        if (isOut() || mRetailOfCrmView == null) {
                            return;
                        }

                        mRetailOfCrmView.onGetRetailList(false, JeConstants.CODE_NET_ERROR, "网络异常",
                                pageIndex, 0, null);
                    }
                });
        addCall(call);
    }

    /**
     * With no pictures, the record is sent at once with an empty annex path. Otherwise at most
     * max_customer_track_pics pictures are uploaded, and the record is sent only after the upload
     * succeeds. For example, with a limit of 9 and 12 paths given, only the first 9 are uploaded.
     */
    public void addRetailOfCrm(final BeanPersonRetail beanRetail, List<String> urlList) {
        if (null == urlList || urlList.size() == 0) {
            // An empty annex path is set explicitly, so a value left on the bean from earlier is
            // not sent.
            beanRetail.setAnnexPath("");
            addRetailOfCrmActual(beanRetail);
       } else {
            // The limit is read from an integer resource through the application context on every
            // call.
            int maxPicNum = TheAppContext.getInstance().getApplicationContext().getResources().getInteger(R.integer.max_customer_track_pics);
            if (urlList.size() > maxPicNum) {
                // subList is a view over the caller's list and not a copy. The uploaded paths are
                // therefore the first entries of the list that was passed in.
                urlList = urlList.subList(0, maxPicNum);
            }
            final List<String> finalUrlList =  urlList;

            // A separate FilePresenter performs the upload, but its Call is registered with this
            // presenter's addCall. Its result comes back through the FileView below.
            FilePresenter fp = new FilePresenter();
            fp.setFileView(new FileView() {
                @Override
                public void onUploadFiles(boolean isSuccess, int code, String msg, List<String> retUrls) {
                    // The upload result is dropped when mRetailOfCrmView is null, so in that case
                    // the record is never sent.
                    if (isOut() || mRetailOfCrmView == null) {
                        return;
                    }

                    if (isSuccess) {
                        // The returned URLs are joined by JeStringUtil.concatStrings into one
                        // annex path before the record request starts.
                        beanRetail.setAnnexPath(JeStringUtil.concatStrings(retUrls));
                        addRetailOfCrmActual(beanRetail);
                    } else {
                        // A failed upload is reported as a failed add with the upload's own code
                        // and message, and no record request is made.
                        mRetailOfCrmView.onAddRetail(false, code, msg, null);
                    }
                }
            });
            Call call = fp.uploadFiles("salesRecord", finalUrlList);
            addCall(call);
        }
    }

    /**
     * The second step of adding a record: sends beanRetail with whatever annex path has already
     * been set on it, and reports the server's stored record through onAddRetail.
     */
    private void addRetailOfCrmActual(final BeanPersonRetail beanRetail) {
        Call call = mCustomerModel.addRetailOfCrm(beanRetail, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState rs) {
                if (isOut() || mRetailOfCrmView == null) {
                    return;
                }

                final Type type = new TypeToken<BeanResponse<BeanPersonRetail>>() {
                }.getType();
                final BeanResponse<BeanPersonRetail> beanResponse = gson.fromJson(rs.getContent(), type);
                if (requestSuccess(beanResponse)) {

                    mRetailOfCrmView.onAddRetail(true, beanResponse.getCode(),
                            beanResponse.getMessage(), beanResponse.getData());
                } else {

                    mRetailOfCrmView.onAddRetail(false, beanResponse.getCode(),
                            beanResponse.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState rs) {
                if (isOut() || mRetailOfCrmView == null) {
                    return;
                }

                mRetailOfCrmView.onAddRetail(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
            }
        });
        addCall(call);
    }

    /**
     * remotePic holds the picture URLs the record already has on the server. Each entry of urlList
     * that equals one of them is kept without uploading, and the rest are uploaded. remotePic is
     * iterated whenever urlList is non-empty, so it must then be non-null. pos is passed through
     * to the view untouched.
     */
    public void updateRetailOfCrm(final BeanPersonRetail beanRetail, final int pos,
                                  final List<String> remotePic, List<String> urlList) {
        if (null == urlList || urlList.size() == 0) {
            beanRetail.setAnnexPath("");
            updateRetailOfCrmActual(beanRetail, pos);
        } else {
            int maxPicNum = TheAppContext.getInstance().getApplicationContext().getResources().getInteger(R.integer.max_customer_track_pics);
            if (urlList.size() > maxPicNum) {
                urlList = urlList.subList(0, maxPicNum);
            }

            // pictures already on the server are kept, the rest get uploaded
            final List<String> listToUpload = new ArrayList<>(urlList);
            final List<String> uploadedImas = new ArrayList<>();
            for(String newUrl : urlList) {
                for(String oldUrl : remotePic) {
                    if(newUrl.equals(oldUrl)) {
                        // remove(Object) drops the first equal entry. For example, with urlList
                        // [a, b, c] and remotePic [b], the upload list becomes [a, c] and the kept
                        // list becomes [b].
                        listToUpload.remove(newUrl);
                        uploadedImas.add(newUrl);
                        break;
                    }
                }
            }

            if (urlList.size() == 0) {
                beanRetail.setAnnexPath("");
                updateRetailOfCrmActual(beanRetail, pos);
                return;
            }

            FilePresenter fp = new FilePresenter();
            fp.setFileView(new FileView() {
                @Override
                public void onUploadFiles(boolean isSuccess, int code, String msg, List<String> retUrls) {
                    if (isOut() || mRetailOfCrmView == null) {
                        return;
                    }

                    if (isSuccess) {
                        // A missing URL list from a successful upload is treated as empty, so the
                        // annex then holds only the kept pictures.
                        if (null == retUrls) {
                            retUrls = new ArrayList<>();
                        }
                        uploadedImas.addAll(retUrls);
                        // Kept URLs come first, followed by the new uploads. Continuing the
                        // example, if [A, C] are returned, the annex joins b, A and C in that
                        // order, not in the order the user gave.
                        beanRetail.setAnnexPath(JeStringUtil.concatStrings(uploadedImas));
                        updateRetailOfCrmActual(beanRetail, pos);
                    } else {
                        // A failed upload is reported through onUpdateRetail with null for both
                        // the record id and the data, and no update request is sent.
                        mRetailOfCrmView.onUpdateRetail(false, code, msg, pos, null, null);
                    }
                }
            });
            Call call = fp.uploadFiles("salesRecord", listToUpload);
            addCall(call);
        }
    }

    /**
     * The second step of an update: sends beanRetail and echoes pos and beanRetail.getId() in
     * every outcome, so the view can find the row to refresh even when the update fails.
     */
    private void updateRetailOfCrmActual(final BeanPersonRetail beanRetail, final int pos) {
        Call call = mCustomerModel.updateRetailOfCrm(beanRetail, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState rs) {
                if (isOut() || mRetailOfCrmView == null) {
                    return;
                }

                final Type type = new TypeToken<BeanResponse<BeanPersonRetail>>() {
                }.getType();
                final BeanResponse<BeanPersonRetail> beanResponse = gson.fromJson(rs.getContent(), type);
                if (requestSuccess(beanResponse)) {
                    mRetailOfCrmView.onUpdateRetail(true, beanResponse.getCode(),
                            beanResponse.getMessage(), pos, beanRetail.getId(), beanResponse.getData());
                } else {
                    mRetailOfCrmView.onUpdateRetail(false, beanResponse.getCode(),
                            beanResponse.getMessage(), pos, beanRetail.getId(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState rs) {
                if (isOut() || mRetailOfCrmView == null) {
                    return;
                }

                mRetailOfCrmView.onUpdateRetail(false, JeConstants.CODE_NET_ERROR, "网络异常", pos, beanRetail.getId(),
                        null);
            }
        });
        addCall(call);
    }

    /**
     * Deletes one retail record of a customer. pos and retailId are echoed in all three outcomes,
     * so the view can remove or restore the right row.
     */
    public void deleteRetailOfCrm(String crmId, final String retailId, final int pos) {
        Call call = mCustomerModel.deleteRetailOfCrm(crmId, retailId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState rs) {
                if (isOut() || mRetailOfCrmView == null) {
                    return;
                }

                // The raw BeanResponse type is used because no data field is read, only the code
                // and message.
                final Type type = new TypeToken<BeanResponse>() {
                }.getType();
                final BeanResponse beanResponse = gson.fromJson(rs.getContent(), type);
                if (requestSuccess(beanResponse)) {
                    mRetailOfCrmView.onDeleteRetail(true, beanResponse.getCode(),
                            beanResponse.getMessage(), pos, retailId);
                } else {
                    mRetailOfCrmView.onDeleteRetail(false, beanResponse.getCode(),
                            beanResponse.getMessage(), pos, retailId);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState rs) {
                if (isOut() || mRetailOfCrmView == null) {
                    return;
                }

                mRetailOfCrmView.onDeleteRetail(false, JeConstants.CODE_NET_ERROR, "网络异常", pos, retailId);
            }
        });
        addCall(call);
    }

    /**
     * Finds the customer's study record through a chain of two requests on one UserPresenter: the
     * user is looked up by phone number, then that user's study info is fetched by id. Everything
     * reports through onGetStudy300OfCrm with the phone number echoed.
     */
    public void getStudy300OfCrm(String phoneNo) {
        // Unlike the other methods, the view is checked before any request, so nothing is sent
        // when no listener is set.
        if (isOut() || mCustomerStudy300View == null) {
            return;
        }

        // An empty phone number reports success with code 0, and with growing days 0 and growing
        // rate 0.0, without any network request. The view therefore receives a zeroed record
        // instead of an error.
        if (TextUtils.isEmpty(phoneNo)) {
            BeanDay300StuydInfo studyInfo = new BeanDay300StuydInfo();
            studyInfo.setGrowingDays(0);
            studyInfo.setGrowingRate(0.0F);
            mCustomerStudy300View.onGetStudy300OfCrm(true, 0,
                    "phone empty", phoneNo, studyInfo);
            return;
        }

        // One UserPresenter holds both listeners, so the second request's reply is delivered to
        // the Study300InfoView set below.
        final UserPresenter up = new UserPresenter();
        up.setUserByPhoneView(new UserByPhoneView() {
            @Override
            public void onGetUserByPhone(boolean isSuccess, int code, String msg, BeanUser user) {
                if (isOut() || mCustomerStudy300View == null) {
                    return;
                }

                // The user id is turned into a string for the client-id lookup. That Call is also
                // registered through addCall, so it is tracked like the first one.
                if (isSuccess && null != user) {
                    Call call = up.getStudy300InfoByClientId(user.getId() + "");
                    addCall(call);
                } else if (isSuccess && null == user) {
                    BeanDay300StuydInfo studyInfo = new BeanDay300StuydInfo();
                    studyInfo.setGrowingDays(0);
                    studyInfo.setGrowingRate(0.0F);
                    mCustomerStudy300View.onGetStudy300OfCrm(true, 0,
                            "ok", phoneNo, studyInfo);
                } else {
                    // A failed lookup forwards the UserPresenter's code and message with a null
                    // record.
                    mCustomerStudy300View.onGetStudy300OfCrm(false, code,
                            msg, phoneNo, null);
                }
            }
        });
        up.setStudy300InfoView(new Study300InfoView() {
            @Override
            public void onGetStudy300Info(boolean isSuccess, int code, String msg, String clientId,
                                          BeanDay300StuydInfo studyInfo) {
                if (isOut() || mCustomerStudy300View == null) {
                    return;
                }

                // A success flag with a null studyInfo is reported as a failure, so a true result
                // always carries a record.
                if (isSuccess && null != studyInfo) {
                    mCustomerStudy300View.onGetStudy300OfCrm(true, code, msg, phoneNo, studyInfo);
                } else {
                    mCustomerStudy300View.onGetStudy300OfCrm(false, code, msg, phoneNo, null);
                }
            }
        });

        // The chain starts only after both listeners are in place, so neither reply can arrive
        // before its listener is set.
        Call call = up.getUserInfoByPhone(phoneNo);
        addCall(call);
    }


    /**
     * This and the setters below replace the listener outright. Passing null makes later replies
     * of that kind go unreported, because the callbacks check for null or pass the view to isOut
     * first.
     */
    public void setCustomerView(CustomerView customerView) {
        this.mCustomerView = customerView;
    }

    public void setFixUpdateCustomerView(FixUpdateCustomerView mFixUpdateCustomerView) {
        this.mFixUpdateCustomerView = mFixUpdateCustomerView;
    }

    public void setTrackStatView(TrackStatView trackStatView) {
        this.mTrackStatView = trackStatView;
    }

    public void setTopListView(TopListView mTopListView) {
        this.mTopListView = mTopListView;
    }

    public void setCustomerInfoView(CustomerInfoView mCustomerInfoView) {
        this.mCustomerInfoView = mCustomerInfoView;
    }

    public void setCooperationCntStatsView(CrmCooperationCntStatsView mCooperationCntStatsView) {
        this.mCooperationCntStatsView = mCooperationCntStatsView;
    }

    public void setCrmChannelStatsView(CrmChannelStatsView mCrmChannelStatsView) {
        this.mCrmChannelStatsView = mCrmChannelStatsView;
    }

    /**
     * Returns the listener used by getCrmDealRetailAmount, getCrmListDeal and getCrmListRetail, or
     * null if none has been set.
     */
    public CrmDealRetailView getCrmDealRetailView() {
        return mCrmDealRetailView;
    }

    public void setCrmDealRetailView(CrmDealRetailView mCrmDealRetailView) {
        this.mCrmDealRetailView = mCrmDealRetailView;
    }

    /**
     * Returns the listener shared by all the per-customer retail methods: list, add, update and
     * delete.
     */
    public RetailOfCrmView getRetailOfCrmView() {
        return mRetailOfCrmView;
    }

    public void setRetailOfCrmView(RetailOfCrmView mRetailOfCrmView) {
        this.mRetailOfCrmView = mRetailOfCrmView;
    }

    /**
     * Needed before getStudy300OfCrm is called; otherwise that method returns at once without
     * sending a request.
     */
    public void setCustomerStudy300View(CustomerStudy300View mCustomerStudy300View) {
        this.mCustomerStudy300View = mCustomerStudy300View;
    }
}
