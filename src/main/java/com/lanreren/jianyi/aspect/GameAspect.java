/*
 * Holds process-wide state for a festival outfit event and rewrites mission and wearing data while
 * the event is active. setExpectSpringActCheck(true) enables checkSpringActivity, which marks the
 * event active only for dress id 0. checkAndSetOfSpringSuit then, while active, saves the
 * mission's real stage, forces stage 8 and stores a fixed five-slot outfit through
 * MissionPersistenceHelper. getRealActorStage and getSpringActActorStage read that state back
 * later.
 */
package com.lanreren.jianyi.aspect;

import com.google.gson.Gson;
import com.jianyi.jelibrary.log.JeLog;
import com.lanreren.jianyi.db.WearDaoUtil;
import com.lanreren.jianyi.db.entity.BeanWear;
import com.lanreren.jianyi.model.BeanMissionInfo;
import com.lanreren.jianyi.specific.MissionPersistenceHelper;
import com.lanreren.libcore.callback.JeCallback;
import com.lanreren.libcore.util.TimeFormatUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 游戏的一些针对性设置
 */
public class GameAspect {
    private static GameAspect sInstance = null;

    /**
     * Stage parsed from the mission remark before the remark is overwritten; it stays 0 until
     * changeActorStageForSpringAct runs, and getRealActorStage treats 0 as not saved.
     */
    private int mRealActorStage;

    /**
     * 当前举办的活动衣橱id
     */
    private Integer mActivitySuitId = null;

    private boolean mSpringFestivalSuit = false;

    /**
     * Gate for checkSpringActivity; while it is false, dress ids are ignored and the active flag
     * keeps its last value.
     */
    private boolean mEnableStageChange = false;

    private GameAspect() {
    }

    public static synchronized GameAspect getInstance() {
        if (null == sInstance) {
            sInstance = new GameAspect();
        }
        return sInstance;
    }


    public void checkAndSetOfSpringSuit(BeanMissionInfo beanMissionInfo, JeCallback callback) {
        if (isInSpringFestivalSuitAct()) {
            // 因为要走设置穿衣阶段逻辑, 所以要先替换
            changeActorStageForSpringAct(beanMissionInfo);
        }
        // The callback fires with null whether or not the event is active, so the caller always
        // continues after it.
        callback.onResult(null);
    }

    /**
     * 猫主播显示的图片所处阶段
     * @param actualStage 真实数值
     * @return 活动中且已保存真实阶段时为保存的真实阶段, 否则为actualStage
     */
    public int getRealActorStage(int actualStage) {
        if (isInSpringFestivalSuitAct()) {
            // Example: if the remark was "3", this returns 3 even when called with 8; with no
            // saved stage, the argument passes through.
            if (mRealActorStage > 0) {
                return mRealActorStage;
            }
        }
        return actualStage;
    }

    /**
     * 获取春节活动中显示的阶段
     * @param actualStage 实际阶段
     * @return 非活动中为actualStage, 活动时为8
     */
    public int getSpringActActorStage(int actualStage) {
        if (isInSpringFestivalSuitAct()) {
            return 8;
        }
        return actualStage;
    }

    public void changeCurWearsInSpringAct(int gender, int stage) {
        if (isInSpringFestivalSuitAct()) {
            if (stage == 8) {
                Map<Integer, BeanWear> stageWearMap = new HashMap<>();
                Map<String, BeanWear> mapForActivity = WearDaoUtil.getLocalForActivityMap();
                // 键为穿戴位置: 1帽子, 4衣服, 12披风, 7手套, 6鞋子
                if (gender == 1 ) {
                    // A gender of 1 picks this set; every other value falls to the else branch.
                    stageWearMap.put(1, mapForActivity.get("hat_48_m_8"));
                    stageWearMap.put(4, mapForActivity.get("clothes_25_m_8"));
                    stageWearMap.put(12, mapForActivity.get("cloak_5_m_8"));
                    stageWearMap.put(7, mapForActivity.get("gloves_37_m_8"));
                    stageWearMap.put(6, mapForActivity.get("shoes_40_m_8"));
                } else {
                    stageWearMap.put(1, mapForActivity.get("hat_49_f_8"));
                    stageWearMap.put(4, mapForActivity.get("clothes_26_f_8"));
                    stageWearMap.put(12, mapForActivity.get("cloak_6_f_8"));
                    stageWearMap.put(7, mapForActivity.get("gloves_38_f_8"));
                    stageWearMap.put(6, mapForActivity.get("shoes_41_f_8"));
                }
                MissionPersistenceHelper.getInstance().setCurWearsMap(stageWearMap);
                JeLog.e("hello", "aspect getCurWearsToDress: " + new Gson().toJson(stageWearMap));
            }
        }
    }

    /**
     * 保存真实阶段, 并把任务的阶段替换为春节活动阶段8
     */
    public void changeActorStageForSpringAct(BeanMissionInfo beanMissionInfo) {
        // Throws NumberFormatException if the remark is not an integer; the remark must be read
        // before the next line overwrites it.
        mRealActorStage = Integer.parseInt(beanMissionInfo.getRemark());
        beanMissionInfo.setRemark("8");
        // getPropsNum is passed as the gender argument, and the stage is parsed again from the new
        // remark, so it is always 8 here.
        changeCurWearsInSpringAct(beanMissionInfo.getPropsNum(), Integer.parseInt(beanMissionInfo.getRemark()));
    }

    public boolean isInSpringFestivalSuitAct() {
        return mSpringFestivalSuit;
    }

    public boolean checkTimeExpire() {
        String nowDateString = TimeFormatUtil.getNowDateString();
        // Compares the strings in lexicographic order and returns true while the current date
        // string sorts before the fixed cutoff string.
        return String.CASE_INSENSITIVE_ORDER.compare(nowDateString, "2022-02-29") < 0;
    }


    public void setExpectSpringActCheck(boolean isOpen) {
        this.mEnableStageChange = isOpen;
    }

    public void checkSpringActivity(Integer dressId) {
        if (!mEnableStageChange) {
            return;
        }
        // 默认值为-1
        if (dressId == null) {
            // Null becomes -1, which cannot match the active id 0, so a missing dress id turns the
            // event off.
            dressId = -1;
        }
        mActivitySuitId = dressId;
        mSpringFestivalSuit = isSpringFestivalSuit(dressId);
    }

    private boolean isSpringFestivalSuit(int dressId) {
        return dressId == 0;
    }

    public String getBlockForSpringActMsg() {
        return "暂不支持, 因为您正参加新年皮肤活动";
    }
}
