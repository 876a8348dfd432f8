/*
 * Keeps one process-wide, in-memory copy of weight-module data: the person info, device list, last
 * weight, latest fast-diet record, lottery info and the chosen daily-weighing text. The weight
 * unit, topic id and daily choice text are also written to PrefUtils preferences when set and read
 * back lazily on first get, each using a sentinel (-1, 0 or null) to mean not loaded yet. clear()
 * resets the cached fields but leaves the daily choice text alone, and of those fields only the
 * weight unit is also rewritten to preferences.
 */
package com.lanreren.jianyi.cache;

import com.lanreren.jianyi.db.entity.BeanScalePersonInfo;
import com.lanreren.jianyi.localmodel.BeanMyLastWt;
import com.lanreren.jianyi.model.BeanLatestFastDietMeInfo;
import com.lanreren.jianyi.model.BeanWeightDevice;
import com.lanreren.jianyi.model.BeanWtLotteryInfo;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.util.PrefUtils;

import java.util.List;

public class WeightCache {

    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static WeightCache sInstance = new WeightCache();
    private BeanScalePersonInfo mPersonInfo;
    /**
     * -1 means the unit has not been read from preferences yet; getWeightUnit replaces it on first
     * use.
     */
    private int mWeightUnit = -1;
    private List<BeanWeightDevice> mMyDevices;
    private BeanMyLastWt mLastWt;
    private BeanLatestFastDietMeInfo mLatestFastDiet;
    private int mWeightTopicId = 0;
    private BeanWtLotteryInfo mLotteryInfo;

    private WeightCache(){

    }

    public static WeightCache getInstance(){
        return sInstance;
    }

    public void clear(){
        mPersonInfo = null;
        // Goes through the setter, so the stored "weight_unit" preference is reset to 1 too,
        // unlike mWeightTopicId below, which is zeroed only in memory and so reloads its stored
        // value on the next getWeightTopicId.
        setWeightUnit(1);
        mMyDevices = null;
        mLatestFastDiet = null;
        mLastWt = null;
        mWeightTopicId = 0;
        mLotteryInfo = null;

        clearOnExitModule();
    }

    public void clearOnExitModule(){

    }

    public BeanScalePersonInfo getPersonInfo() {
        return mPersonInfo;
    }

    public void setPersonInfo(BeanScalePersonInfo personInfo) {
        mPersonInfo = personInfo;
    }

    public int getWeightUnit() {
        // The first call loads the stored unit, defaulting to 1 when none is saved. Example: a
        // stored value of 3 passes this step, then the check below turns it into 1 in memory while
        // the preference still holds 3.
        if(mWeightUnit == -1){
            mWeightUnit = PrefUtils.getInt(TheAppContext.getInstance().getApplicationContext(),
                    "weight_unit", 1);
        }
        // only 1 and 0 are valid units, fall back to 1
        if (mWeightUnit != 1 && mWeightUnit != 0){
            mWeightUnit = 1;
        }
        return mWeightUnit;
    }

    public void setWeightUnit(int weightUnit) {
        mWeightUnit = weightUnit;
        PrefUtils.setInt(TheAppContext.getInstance().getApplicationContext(), "weight_unit",
                mWeightUnit);
    }

    public List<BeanWeightDevice> getMyDevices() {
        return mMyDevices;
    }

    public void setMyDevices(List<BeanWeightDevice> myDevices) {
        mMyDevices = myDevices;
    }

    public BeanMyLastWt getLastWt() {
        return mLastWt;
    }

    public void setLastWt(BeanMyLastWt lastWt) {
        mLastWt = lastWt;
    }

    /**
     * Returns the fast-diet id only when a record is cached, the user has joined it and its status
     * code is 2; every other case yields 0, so callers can treat 0 as none.
     */
    public long getMyGoingFastDietId(){
        if(null == mLatestFastDiet){
            return 0;
        }

        if(!mLatestFastDiet.isJoined()){
            return 0;
        }

        if(mLatestFastDiet.getStatusCode() != 2){
            return 0;
        }

        return mLatestFastDiet.getFastDietId();

    }

    public BeanLatestFastDietMeInfo getLatestFastDiet() {
        return mLatestFastDiet;
    }

    public void setLatestFastDiet(BeanLatestFastDietMeInfo latestFastDiet) {
        mLatestFastDiet = latestFastDiet;
    }

    public int getWeightTopicId() {
        // 0 doubles as the not-loaded marker, so a stored topic id of 0 is re-read from
        // preferences on every call.
        if (mWeightTopicId == 0){
            mWeightTopicId = PrefUtils.getInt(TheAppContext.getInstance().getApplicationContext(),
                    "weight_topic_id", 0);
        }
        return mWeightTopicId;
    }

    public void setWeightTopicId(int weightTopicId) {
        mWeightTopicId = weightTopicId;
        PrefUtils.setInt(TheAppContext.getInstance().getApplicationContext(),
                "weight_topic_id", mWeightTopicId);
    }

    public BeanWtLotteryInfo getLotteryInfo() {
        return mLotteryInfo;
    }

    public void setLotteryInfo(BeanWtLotteryInfo lotteryInfo) {
        // Setting new info marks it valid again. lotteryInfo must be non-null, since its save time
        // is stamped right away, in whole seconds since the epoch.
        this.mMyLotteryInfoInvalid = false;

        mLotteryInfo = lotteryInfo;
        mLotteryInfo.setSaveTimeSec(System.currentTimeMillis()/1000);
    }

    /**
     * Public flag that other code may raise; within this class only setLotteryInfo lowers it.
     */
    public boolean mMyLotteryInfoInvalid = false;

    //----------------------------day-weight----------------------
    //日常称重，选择的内容
    private String mDayWtChooseText;

    public void setDayWtChooseText(String dayWtChooseText) {
        this.mDayWtChooseText = dayWtChooseText;
        PrefUtils.setString(TheAppContext.getInstance().getApplicationContext(),
                "day_wt_item_choose", this.mDayWtChooseText);

        // The save time in milliseconds lets getDayWtChooseText expire the choice after a day.
        PrefUtils.setLong(TheAppContext.getInstance().getApplicationContext(), "day_wt_item_choose_time", System.currentTimeMillis());
    }

    public String getDayWtChooseText() {
        // Preferences are read only while nothing is held in memory, so the one-day expiry below
        // applies only on that load path; a value set in this process is returned as is. Example:
        // saved 25 hours ago, now - saveTime = 90,000,000 ms, which exceeds 86,400,000, so null is
        // returned. A missing save time reads as 0, which also counts as expired.
        if(this.mDayWtChooseText == null){
            this.mDayWtChooseText = PrefUtils.getString(TheAppContext.getInstance().getApplicationContext(), "day_wt_item_choose", null);

            long saveTime = PrefUtils.getLong(TheAppContext.getInstance().getApplicationContext(), "day_wt_item_choose_time", 0);
            long now = System.currentTimeMillis();
            if(now - saveTime > 24L*3600000){//超过一天了
                this.mDayWtChooseText = null;//弃置
            }
        }
        return mDayWtChooseText;
    }
}
