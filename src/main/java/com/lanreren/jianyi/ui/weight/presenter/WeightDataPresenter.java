/*
 * Sends weight and body-fat record requests through WeightModel, parses each JSON reply with Gson
 * into a BeanResponse, and reports the result to one of three views supplied through the setters
 * at the end. Every request is registered with addCall, and every callback first checks isOut on
 * its target view and drops the reply if that returns true. The latest-weight flow chains two
 * requests, the summed deltas and then the newest record page, merges them into a BeanMyLastWt,
 * stores it in WeightCache and stamps a static time so repeat calls within five minutes can be
 * answered from memory. Adding or deleting a record updates or clears that cache and posts an
 * EventBus event. Callbacks call the view fields directly, so the matching setter has to run
 * before a request is made.
 */
package com.lanreren.jianyi.ui.weight.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.cache.WeightCache;
import com.lanreren.jianyi.converter.FatConverter;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.localmodel.BeanFatScaleRecord;
import com.lanreren.jianyi.localmodel.BeanMyLastWt;
import com.lanreren.jianyi.model.BeanDurationFatChangeWrap;
import com.lanreren.jianyi.model.BeanFatDeltaSum;
import com.lanreren.jianyi.model.BeanFatScaleRecordDomain;
import com.lanreren.jianyi.ui.weight.model.WeightModel;
import com.lanreren.jianyi.ui.weight.view.WeightDataDeleteView;
import com.lanreren.jianyi.ui.weight.view.WeightDataView;
import com.lanreren.jianyi.ui.weight.view.WeightPersonDataView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.JeTextUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WeightDataPresenter extends BasePresenter {
    public static final int DAY_FIRST_FAT = 1;
    public static final int DAY_NOT_FIRST_FAT = 2;
    final Gson gson = new Gson();
    private WeightModel mWeightModel = new WeightModel();
    private WeightDataView mWeightDataView;
    private WeightDataDeleteView mDataDeleteView;
    private WeightPersonDataView mWeightPersonDataView;
    /**
     * Seconds since the epoch at which getLatestFatDataStep2 last cached a result; static, so it
     * is shared by every instance of this presenter. Starting at 0 makes the first check in
     * getLatestFatData fail, because the elapsed time is far above 300 seconds.
     */
    private static long sLastDataSaveTime = 0;

    /**
     * Entry point for saving a measurement; starts the retrying overload with cntTry 2, which
     * allows at most three requests: the first plus two retries.
     */
    public void addWeightData(final double weight, final double fat, final double waistline, final int ma, final int power
            , final long lightFastingId
            , final int sex, final int age, final int height, final int resistance, final int recordType, String remark
            , final long deviceId) {
        addWeightData(weight, fat, waistline, ma, power
                , lightFastingId
                , sex, age, height, resistance, recordType, remark, deviceId, 2);
    }

    /**
     * cntTry counts the retries left. A failed request with cntTry above 0 sends the same data
     * again with cntTry - 1, so with 2 the attempts run at 2, 1 and 0, and the view hears only
     * once: on the first success, or after the attempt with 0 fails. The sex code is turned into a
     * string by JeTextUtil.getSexStr before each send.
     */
    private void addWeightData(final double weight, final double fat, final double waistline, final int ma, final int power
            , final long lightFastingId
            , final int sex, final int age, final int height, final int resistance, final int recordType, String remark
            , final long deviceId, final int cntTry) {
        long clientIdLong = getClientIdLong();
        String cmdSex = JeTextUtil.getSexStr(sex);
        addCall(mWeightModel.addWeightData(clientIdLong, weight, fat, waistline, ma, power
                , lightFastingId, recordType, remark
                , cmdSex, age, height, resistance, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                // When isOut is true the reply is dropped entirely, including any retry that would
                // have followed.
                if (isOut(mWeightDataView)) return;
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> data = gson.fromJson(state.getContent(), type);
                if (requestSuccess(data)) {
                    // The record handed to the view is built from the submitted values, not from
                    // the reply, whose payload is parsed as Object and ignored; no id or delta
                    // fields are set, and date and time come from the device clock when the reply
                    // arrives.
                    BeanFatScaleRecord record = new BeanFatScaleRecord();
                    record.setBodyFatPercentage(fat);
                    record.setWeight(weight);
                    record.setWaistline(waistline);
                    record.setDate(TimeFormatUtil.getNowDateString());
                    record.setTime(TimeFormatUtil.getNowTimeString());
                    record.setRecordType(recordType);
                    record.setResistance(resistance);
                    record.setSex(sex);
                    record.setAge(age);
                    record.setHeight(height);
                    // Clearing the cached latest weight makes the next getLatestFatData skip its
                    // memory path, even inside the five-minute window, so it fetches data that
                    // includes this record.
                    WeightCache.getInstance().setLastWt(null);
                    // Other listeners receive the new record as a JSON string.
                    EventBus.getDefault().post(new EventMessage<>(EventConstants.EVENT_TYPE_WEIGHT_ADD, new Gson().toJson(record)));
                    mWeightDataView.onAddWeightData(true, data.getCode(), data.getMessage(), record);
                } else {
                    // A reply the server marks as unsuccessful is retried the same way as a
                    // transport failure.
                    if (cntTry > 0) {
                        addWeightData(weight, fat, waistline, ma, power
                                , lightFastingId
                                , sex, age, height, resistance, recordType, remark, deviceId, cntTry - 1);
                    } else {
                        mWeightDataView.onAddWeightData(false, data.getCode(), data.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mWeightDataView)) return;
                if (cntTry > 0) {
                    addWeightData(weight, fat, waistline, ma, power
                            , lightFastingId
                            , sex, age, height, resistance, recordType, remark, deviceId, cntTry - 1);
                } else {
                    // Error code and message come from the transport result, since there is no
                    // parsed body here.
                    mWeightDataView.onAddWeightData(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        }));
    }

    /**
     * pos is not sent to the server; it is returned unchanged to the delete view together with
     * fatId so the caller can match the reply to the row it removed.
     */
    public void deleteWeightData(final long fatId, final int pos) {
        addCall(mWeightModel.deleteWeightData(fatId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut(mDataDeleteView)) return;
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> data = gson.fromJson(state.getContent(), type);
                if (requestSuccess(data)) {
                    // The cache is cleared only when the deleted id is the one cached as latest;
                    // deleting any other record leaves the cached value in place.
                    BeanMyLastWt wt = WeightCache.getInstance().getLastWt();
                    if (wt != null && wt.getId() == fatId) {
                        WeightCache.getInstance().setLastWt(null);
                    }
                    // The event payload is the deleted id as a decimal string.
                    EventBus.getDefault().post(new EventMessage<>(EventConstants.EVENT_TYPE_WEIGHT_DELETE, fatId + ""));
                    mDataDeleteView.onDeleteRecord(true, data.getCode(), data.getMessage(), fatId, pos);
                } else {
                    mDataDeleteView.onDeleteRecord(false, data.getCode(), data.getMessage(), fatId, pos);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mDataDeleteView)) return;
                mDataDeleteView.onDeleteRecord(false, getErrorCode(resultState), getErrorMsg(resultState), fatId, pos);
            }
        }));
    }

    /**
     * description：获取最新的fat
     */
    public void getLatestFatData(final long fastDietId, boolean smart) {
        // Unless smart is true, a call less than 300 seconds after the last save is answered from
        // WeightCache with CODE_FROM_MEMORY. Example: saved at 1000 s, a call at 1250 s gives 250
        // < 300 and uses the cache; at 1300 s, 300 is not below 300, so the network is used. A
        // null cache always falls through, and a cached value with id 0 is reported as no data.
        if (!smart && (System.currentTimeMillis() / 1000 - sLastDataSaveTime) < 5 * 60) {
            BeanMyLastWt wt = WeightCache.getInstance().getLastWt();
            if (wt != null) {
                mWeightDataView.onGetLatestData(true, JeConstants.CODE_FROM_MEMORY, "", wt.getId() == 0 ? null : wt);
                return;
            }
        }
        // The anonymous view serves as a continuation: only onGetDeltaSum does anything, and it
        // moves on to step two; its other callbacks are empty because getDeltaSum never calls
        // them.
        getDeltaSum(fastDietId, new WeightDataView() {
            @Override
            public void onAddWeightData(boolean success, int code, String msg, BeanFatScaleRecord record) {
            }

            @Override
            public void onGetDeltaSum(boolean success, int code, String msg, BeanFatDeltaSum deltaSum) {
                if (isOut(mWeightDataView)) return;
                // CODE_NO_DATA is treated like success, so a user without summed deltas still gets
                // their latest record; in that case deltaSum is passed on as null.
                if (success || code == JeConstants.CODE_NO_DATA) {
                    getLatestFatDataStep2(fastDietId, deltaSum);
                } else {
                    mWeightDataView.onGetLatestData(false, code, msg, null);
                }
            }

            @Override
            public void onGetLatestDataLeast(boolean success, int code, String msg, BeanFatScaleRecord record) {
            }

            @Override
            public void onGetLatestData(boolean success, int code, String msg, BeanMyLastWt data) {
            }

            @Override
            public void onGetOneDayRecords(boolean success, int code, String msg, String date, List<BeanFatScaleRecord> records) {
            }

            @Override
            public void onGetRecordsEachDay(boolean success, int code, String msg, String startDate, String endDate, int page, int totalPageCount, int dataCount, List<BeanFatScaleRecord> records) {
            }

            @Override
            public void onGetSumChangeOfDuration(boolean success, int code, String msg, int duration, BeanDurationFatChangeWrap.BeanFatSumChangeOfDuration fatSum, List<BeanFatScaleRecord> records) {
            }
        });
    }

    /**
     * Second step of getLatestFatData: fetches the newest record, combines it with the deltaSum
     * from step one, and is the only place that fills WeightCache and sLastDataSaveTime.
     */
    private void getLatestFatDataStep2(final long fastDietId, final BeanFatDeltaSum deltaSum) {
        getLatestFatDataLeast(fastDietId, new WeightDataView() {
            @Override
            public void onAddWeightData(boolean success, int code, String msg, BeanFatScaleRecord record) {
            }

            @Override
            public void onGetDeltaSum(boolean success, int code, String msg, BeanFatDeltaSum deltaSum) {
            }

            @Override
            public void onGetLatestDataLeast(boolean success, int code, String msg, BeanFatScaleRecord record) {
                if (isOut(mWeightDataView)) return;
                // As in step one, CODE_NO_DATA still counts as a result, and it ends in a null
                // latest weight rather than an error.
                if (success || code == JeConstants.CODE_NO_DATA) {
                    BeanMyLastWt lastWt;
                    BeanFatDeltaSum deltaSumTemp = deltaSum;
                    // The record's own weight, fat and waistline deltas go into the DeltaToPre
                    // setters, while the totals from the delta sum go into the plain Delta
                    // setters.
                    if (record != null) {
                        lastWt = new BeanMyLastWt();
                        lastWt.setId(record.getId());
                        lastWt.setWt(record.getWeight());
                        lastWt.setFat(record.getBodyFatPercentage());
                        lastWt.setWl(record.getWaistline());
                        lastWt.setWtDeltaToPre(record.getWeightDelta());
                        lastWt.setFatDeltaToPre(record.getFatDelta());
                        lastWt.setWlDeltaToPre(record.getWaistlineDelta());
                        lastWt.setDate(record.getDate());
                        lastWt.setTime(record.getTime());
                        lastWt.setRecordType(record.getRecordType());
                        lastWt.setResistance(record.getResistance());
                        lastWt.setAge(record.getAge());
                        lastWt.setSex(record.getSex());
                        lastWt.setHeight(record.getHeight());
                        lastWt.setRemark(record.getRemark());
                        // deltaSum is null when step one returned no data or the reply carried no
                        // payload; the total fields then keep whatever BeanMyLastWt defaults to.
                        if (deltaSumTemp != null) {
                            lastWt.setWtDelta(deltaSumTemp.getTotalLessWeight());
                            lastWt.setFatDelta(deltaSumTemp.getTotalLessBodyFat());
                            lastWt.setWlDelta(deltaSumTemp.getTotalLessWaistline());
                        }
                    } else {
                        // With no record, null is cached and reported as a successful empty
                        // result.
                        lastWt = null;
                    }
                    // Even a null value is stamped with the current time, but the memory path
                    // needs a non-null cache, so the next call goes to the network again.
                    WeightCache.getInstance().setLastWt(lastWt);
                    sLastDataSaveTime = System.currentTimeMillis() / 1000;
                    // code is passed through unchanged, so the view can receive success true with
                    // CODE_NO_DATA.
                    mWeightDataView.onGetLatestData(true, code, msg, lastWt);
                } else {
                    // On failure the cache and the timestamp are left as they were.
                    mWeightDataView.onGetLatestData(false, code, msg, null);
                }
            }

            @Override
            public void onGetLatestData(boolean success, int code, String msg, BeanMyLastWt data) {
            }

            @Override
            public void onGetOneDayRecords(boolean success, int code, String msg, String date, List<BeanFatScaleRecord> records) {
            }

            @Override
            public void onGetRecordsEachDay(boolean success, int code, String msg, String startDate, String endDate, int page, int totalPageCount, int dataCount, List<BeanFatScaleRecord> records) {
            }

            @Override
            public void onGetSumChangeOfDuration(boolean success, int code, String msg, int duration, BeanDurationFatChangeWrap.BeanFatSumChangeOfDuration fatSum, List<BeanFatScaleRecord> records) {
            }
        });
    }

    /**
     * passView redirects the result to a caller-supplied listener; when it is null the reply goes
     * to mWeightDataView. A fastDietId of -1 is sent as 0.
     */
    @SuppressWarnings("Duplicates")
    private void getDeltaSum(long fastDietId, WeightDataView passView) {
        final WeightDataView my = passView == null ? mWeightDataView : passView;
        addCall(mWeightModel.getSumDelta(fastDietId != -1 ? fastDietId : 0, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut(my)) return;
                Type type = new TypeToken<BeanResponse<BeanFatDeltaSum>>() {
                }.getType();
                BeanResponse<BeanFatDeltaSum> data = gson.fromJson(state.getContent(), type);
                if (requestSuccess(data)) {
                    // The payload may be null even when requestSuccess is true; callers handle a
                    // null deltaSum.
                    BeanFatDeltaSum deltaSum = data.getData();
                    my.onGetDeltaSum(true, data.getCode(), data.getMessage(), deltaSum);
                } else {
                    my.onGetDeltaSum(false, data.getCode(), data.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(my)) return;
                my.onGetDeltaSum(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        }));
    }

    /**
     * Asks for page 1 with a page size of 1 and null date bounds, so at most one record comes
     * back; it is converted with FatConverter before it reaches the listener.
     */
    @SuppressWarnings("Duplicates")
    private void getLatestFatDataLeast(final long fastDietId, WeightDataView passView) {
        final WeightDataView my = passView == null ? mWeightDataView : passView;
        addCall(mWeightModel.getWeightRecord(null, fastDietId, null, null, 1, 1, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut(my)) return;
                Type type = new TypeToken<BeanResponse<BeanPage<BeanFatScaleRecordDomain>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanFatScaleRecordDomain>> data = gson.fromJson(state.getContent(), type);
                if (requestSuccess(data)) {
                    List<BeanFatScaleRecordDomain> list = getPageList(data);
                    // An empty page is still reported as success, with a null record.
                    BeanFatScaleRecordDomain recordWt = list.isEmpty() ? null : list.get(0);
                    BeanFatScaleRecord wt = null;
                    if (recordWt != null) {
                        wt = FatConverter.fatRecordDomainToDb(recordWt);
                    }
                    my.onGetLatestDataLeast(true, data.getCode(), data.getMessage(), wt);
                } else {
                    my.onGetLatestDataLeast(false, data.getCode(), data.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(my)) return;
                my.onGetLatestDataLeast(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        }));
    }

    /**
     * fillTimePart is called with true for the start and false for the end, so the date strings
     * get their time parts for the range query. The view receives the unpadded dates and page
     * exactly as passed in, so it can tell which request a reply answers.
     */
    public void getFatRecordsEachDay(final String startDate, final String endDate, long fastDietId, final int page, int pageSize) {
        String startDateStr = TimeFormatUtil.fillTimePart(startDate, true);
        String endDateStr = TimeFormatUtil.fillTimePart(endDate, false);
        addCall(mWeightModel.getWeightRecord(true, fastDietId, startDateStr, endDateStr, page, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut(mWeightDataView)) return;
                Type type = new TypeToken<BeanResponse<BeanPage<BeanFatScaleRecordDomain>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanFatScaleRecordDomain>> data = gson.fromJson(state.getContent(), type);
                if (requestSuccess(data)) {
                    List<BeanFatScaleRecord> list = FatConverter.fatRecordDomainToDb(getPageList(data));
                    mWeightDataView.onGetRecordsEachDay(true, data.getCode(), data.getMessage(), startDate, endDate, page, data.getData().getPageCount(), data.getData().getDataCount(), list);
                } else {
                    // Failures report 0 pages and 0 records along with the request's dates and
                    // page.
                    mWeightDataView.onGetRecordsEachDay(false, data.getCode(), data.getMessage(), startDate, endDate, page, 0, 0, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mWeightDataView)) return;
                mWeightDataView.onGetRecordsEachDay(false, getErrorCode(resultState), getErrorMsg(resultState), startDate, endDate, page, 0, 0, null);
            }
        }));
    }

    /**
     * The same date is used for both bounds, padded as a start and as an end, so the query covers
     * that single day. The fast-diet id comes from JeWeightUtil rather than from a parameter. Page
     * 1 with size 100 means at most 100 records are returned; any beyond that are not requested.
     */
    public void getOneDayFatRecords(final String date) {
        String startDateStr = TimeFormatUtil.fillTimePart(date, true);
        String endDateStr = TimeFormatUtil.fillTimePart(date, false);
        addCall(mWeightModel.getWeightRecord(null, JeWeightUtil.getFastDietId(false, false), startDateStr, endDateStr, 1, 100, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut(mWeightDataView)) return;
                Type type = new TypeToken<BeanResponse<BeanPage<BeanFatScaleRecordDomain>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanFatScaleRecordDomain>> data = gson.fromJson(state.getContent(), type);
                if (requestSuccess(data)) {
                    List<BeanFatScaleRecord> list = FatConverter.fatRecordDomainToDb(getPageList(data));
                    mWeightDataView.onGetOneDayRecords(true, data.getCode(), data.getMessage(), date, list);
                } else {
                    mWeightDataView.onGetOneDayRecords(false, data.getCode(), data.getMessage(), date, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mWeightDataView)) return;
                mWeightDataView.onGetOneDayRecords(false, getErrorCode(resultState), getErrorMsg(resultState), date, null);
            }
        }));
    }

    /**
     * 获取一段时间内的变化量
     */
    public void getSumChangeOfDuration(long fastDietId, String startDate, String endDate, final int duration) {
        // Both dates are padded the same way as in getFatRecordsEachDay before getWeightSumChange
        // is called; duration is not sent and is only echoed back to the view.
        String startDateStr = TimeFormatUtil.fillTimePart(startDate, true);
        String endDateStr = TimeFormatUtil.fillTimePart(endDate, false);
        addCall(mWeightModel.getWeightSumChange(fastDietId, startDateStr, endDateStr, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut(mWeightDataView)) return;
                Type type = new TypeToken<BeanResponse<BeanDurationFatChangeWrap>>() {
                }.getType();
                BeanResponse<BeanDurationFatChangeWrap> data = gson.fromJson(state.getContent(), type);
                if (requestSuccess(data)) {
                    BeanDurationFatChangeWrap wrap = data.getData();
                    // A successful reply without a payload still reports success, with an empty
                    // record list and null totals.
                    List<BeanFatScaleRecord> list = wrap != null ? FatConverter.fatRecordChartDomainToDb(wrap.getData()) : new ArrayList<>();
                    mWeightDataView.onGetSumChangeOfDuration(true, data.getCode(), data.getMessage(), duration, wrap != null ? wrap.getTotalLessData() : null, list);
                } else {
                    mWeightDataView.onGetSumChangeOfDuration(false, data.getCode(), data.getMessage(), duration, null, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mWeightDataView)) return;
                mWeightDataView.onGetSumChangeOfDuration(false, getErrorCode(resultState), getErrorMsg(resultState), duration, null, null);
            }
        }));
    }

    /**
     * The person id is sent as a string with 0 as the first argument, and personId is echoed to
     * the person view so replies can be matched to people.
     */
    public void getPersonDeltaSum(final long personId) {
        addCall(mWeightModel.queryPersonFastDietJoin(0, personId + "", new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut(mWeightPersonDataView)) return;
                Type type = new TypeToken<BeanResponse<BeanFatDeltaSum>>() {
                }.getType();
                BeanResponse<BeanFatDeltaSum> data = gson.fromJson(state.getContent(), type);
                if (requestSuccess(data)) {
                    BeanFatDeltaSum deltaSum = data.getData();
                    mWeightPersonDataView.onGetPersonDeltaSum(true, data.getCode(), data.getMessage(), personId, deltaSum);
                } else {
                    mWeightPersonDataView.onGetPersonDeltaSum(false, data.getCode(), data.getMessage(), personId, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mWeightPersonDataView)) return;
                mWeightPersonDataView.onGetPersonDeltaSum(false, getErrorCode(resultState), getErrorMsg(resultState), personId, null);
            }
        }));
    }

    /**
     * Ranking is delegated to a new WeightRankPresenter, which reports straight to
     * mWeightPersonDataView; that field is read at call time, so setWeightPersonDataView should
     * run first.
     */
    public void getPersonRank(long clientId, long jySystemId, long jySystemTeamId) {
        WeightRankPresenter rankPresenter = new WeightRankPresenter();
        rankPresenter.getPersonRank(clientId, 0, jySystemId, jySystemTeamId, null, null, 0, mWeightPersonDataView);
    }

    /**
     * Receives every result except deletions and person data, including the cached and two-step
     * latest-weight results.
     */
    public void setWeightDataView(WeightDataView view) {
        mWeightDataView = view;
    }

    /**
     * Only deleteWeightData reports here.
     */
    public void setDataDeleteView(WeightDataDeleteView dataDeleteView) {
        mDataDeleteView = dataDeleteView;
    }

    /**
     * Used by getPersonDeltaSum and passed on to the rank presenter in getPersonRank.
     */
    public void setWeightPersonDataView(WeightPersonDataView weightPersonDataView) {
        mWeightPersonDataView = weightPersonDataView;
    }
}
