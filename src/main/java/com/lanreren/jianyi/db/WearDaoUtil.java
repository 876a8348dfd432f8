/*
 * Builds the catalogue of wearable items for a dressing game and runs a small version check on the
 * stored copy. Hard-coded tables per stage turn each item's id, name, frame count, gender code,
 * actor stages and on-screen box into a BeanWear through getBean. getBean sets defaults, lets
 * JeGameUtil fill the actors and category, and derives frame and cover resource names from the id
 * in fillRes. getLocalResWearMap, getLocalForActivityMap and getLocalWearMatchMap each start a
 * fresh map and run their fillers in a fixed order, so each call builds new objects. The
 * 'version:count' preference written by setWearVersionAndCnt is read back by
 * getWearLocalVersionAndCnt, and checkLocalAndGet compares it with a server version and with the
 * number of grouped items before returning a category map or null.
 */
package com.lanreren.jianyi.db;

import android.text.TextUtils;

import com.lanreren.jianyi.converter.GameConverter;
import com.lanreren.jianyi.db.entity.BeanWear;
import com.lanreren.jianyi.localmodel.BeanWearAffiliate;
import com.lanreren.jianyi.localmodel.BeanWearAssociation;
import com.lanreren.jianyi.model.BeanWearWeb;
import com.lanreren.jianyi.specific.JeGameUtil;
import com.lanreren.jianyi.specific.MissionPersistenceHelper;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.util.PrefUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static and the class keeps no fields, so there is no state to set up or share
 * between calls; the only preference it reads or writes directly is 'wear_version_count'.
 */
public class WearDaoUtil {

    /**
     * Returns null whenever the stored copy can't be used, so callers treat null as the cue to
     * load from the server. The server version must not be newer than the stored one, and the
     * number of beans grouped by category must equal the stored count. Example: with '12:340'
     * stored, remoteVersion 13 gives null at once; remoteVersion 12 with 338 grouped beans also
     * gives null, and only 340 passes.
     */
    public static Map<Integer, List<BeanWear>> checkLocalAndGet(int remoteVersion, List<Integer> ownedList) {
        int[] localVersionAndCnt = getWearLocalVersionAndCnt();
        // Equal versions pass this check. With nothing stored the local version is 0, so any
        // positive remote version returns null here before anything is loaded.
        if (remoteVersion > localVersionAndCnt[0]) {
            return null;
        }
        // Grouping also writes each bean's owned flag from ownedList, so the returned beans carry
        // ownership as of this call.
        Map<Integer, List<BeanWear>> map = getAllLocal(ownedList);
        int cntQueried = 0;
        // Each bean lands in exactly one category list, so this sum equals the number of beans
        // that were loaded.
        for (List<BeanWear> list : map.values()) {
            cntQueried += list.size();
        }
        // Any mismatch discards the whole map instead of returning part of the catalogue.
        if (cntQueried != localVersionAndCnt[1]) {
            return null;
        }
        return map;
    }

    /**
     * Converts server beans to local ones through GameConverter, passing along the raw wear map
     * from the MissionPersistenceHelper singleton and ownedList; how ownership and layout are
     * merged is decided there. A null webList yields a new empty LinkedHashMap, so callers can
     * iterate the result without a null check.
     */
    public static LinkedHashMap<Integer, BeanWear> adaptListFromWeb(List<Integer> ownedList, List<BeanWearWeb> webList) {
        if (webList != null) {
            return GameConverter.convertListWebBeanToDb(webList, MissionPersistenceHelper.getInstance().getRawWearMap(),
                    ownedList);
        }
        return new LinkedHashMap<>();
    }

    public static List<BeanWear> getAllLocalList(List<String> productIds) {
        return null;
    }

    private static Map<Integer, List<BeanWear>> getAllLocal(List<Integer> ownedList) {
        return getMapByCategory(getAllLocalList(null), ownedList);
    }

    /**
     * Groups beans into lists keyed by category, keeping the order of all within each list, and
     * sets each bean's owned flag as a side effect. Example: beans in categories 3, 5, 3 give {3:
     * [first, third], 5: [second]}. Both all and ownedList must be non-null; an empty all yields
     * an empty map.
     */
    private static Map<Integer, List<BeanWear>> getMapByCategory(List<BeanWear> all, List<Integer> ownedList) {
        Map<Integer, List<BeanWear>> map = new HashMap<>();
        BeanWear wear;
        for (int i = 0; i < all.size(); i++) {
            wear = all.get(i);
            // The category's list is created the first time that category is seen, so the add
            // below never meets a missing key.
            if (map.get(wear.getCategory()) == null) {
                map.put(wear.getCategory(), new ArrayList<BeanWear>());
            }
            // Owned is recomputed on every call and overwrites any earlier value on the bean.
            // ownedList.contains is a linear scan, so the loop costs the size of all times the
            // size of ownedList.
            wear.setOwned(ownedList.contains(wear.getIdInWeb()));
            map.get(wear.getCategory()).add(wear);
        }
        return map;
    }

    /**
     * Reads the 'version:count' string saved by setWearVersionAndCnt and splits it on the colon.
     * Example: '12:340' gives {12, 340}, and a missing or empty preference gives {0, 0}. A value
     * without a colon, or with a non-numeric part, throws from the array index or from
     * Integer.parseInt, because nothing here catches it.
     */
    public static int[] getWearLocalVersionAndCnt() {
        String versionAndCnt = PrefUtils.getString(TheAppContext.getInstance().getApplicationContext(), "wear_version_count", null);
        // TextUtils.isEmpty covers both the null default and an empty stored string.
        if (TextUtils.isEmpty(versionAndCnt)) {
            return new int[]{0, 0};
        } else {
            // Only the first two fields are read, so any extra colon-separated parts are ignored.
            String[] arr = versionAndCnt.split(":");
            return new int[]{Integer.parseInt(arr[0]), Integer.parseInt(arr[1])};
        }
    }

    /**
     * Stores both numbers in one preference so that version and count are always replaced
     * together. The format must stay 'version:count' to match the parser above. Example: (12, 340)
     * stores '12:340'.
     */
    public static void setWearVersionAndCnt(int version, int cnt) {
        PrefUtils.setString(TheAppContext.getInstance().getApplicationContext(), "wear_version_count", version + ":" + cnt);
    }

    /**
     * Builds a fresh map of the bundled catalogue keyed by product id, filling the egg table and
     * then stages 4 to 8 in that order. A later filler that put an existing key would replace the
     * earlier bean. Each call creates new BeanWear objects and runs the cover lookup in fillRes
     * again.
     */
    public static Map<String, BeanWear> getLocalResWearMap() {
        Map<String, BeanWear> hashMap2 = new HashMap<>();
        fillInListEgg(hashMap2);
        fillInListStage4(hashMap2);
        fillInListStage5(hashMap2);
        fillInListStage6(hashMap2);
        fillInListStage7(hashMap2);
        fillInListStage8(hashMap2);

        return hashMap2;
    }

    /**
     * Builds the activity items into their own map, so they are not part of what
     * getLocalResWearMap returns.
     */
    public static Map<String, BeanWear> getLocalForActivityMap() {
        Map<String, BeanWear> toExtractMap = new HashMap<>();
        fillInSpringFestival2022(toExtractMap);
        // The local-resource flag is set after filling because getBean leaves it unset. The loop
        // also reaches the cloak that carries an affiliate, since the map holds that same object.
        for (BeanWear wear : toExtractMap.values()) {
            wear.setIsResLocal(true);
        }
        return toExtractMap;
    }

    /**
     * Collects wearing rules keyed by product id. Each entry lists other product ids under its
     * prerequisites and its off-with list, and how those lists are applied is up to the caller.
     * Fillers run in order and put by product id, so a later rule for the same id replaces an
     * earlier one.
     */
    public static Map<String, BeanWearAssociation> getLocalWearMatchMap() {
        HashMap<String, BeanWearAssociation> hashMap = new HashMap<>();
        fillInMatchListEgg(hashMap);
        fillInMatchListStage4(hashMap);
        fillInMatchListStage5(hashMap);
        fillInMatchListStage6(hashMap);
        fillInMatchListStage7(hashMap);
        fillInMatchListStage8(hashMap);
        return hashMap;
    }

    //<editor-fold desc="蛋">
    private static void fillInListEgg(Map<String, BeanWear> wearMap) {
        // These items are shared by actor stages 1 to 3. After the id and name, the arguments are
        // frame count, gender code, actor stages, left and top offset, width and height, then
        // optionally frame duration and z-index. hat_1 passes duration 0, which getBean turns into
        // the default 250, together with z-index 1; the glasses pass durations such as 100 or 150
        // with z-index 0.
        int[] actorEgg = new int[]{1, 2, 3};
        wearMap.put("hat_1", getBean("hat_1", "魔术礼帽", 4, 1, actorEgg, -24f, -50f, 186f, 117f, 0, 1));
        wearMap.put("hat_2", getBean("hat_2", "猫头帽子", 6, 1, actorEgg, -6f, -54f, 186f, 133f));
        wearMap.put("hat_3", getBean("hat_3", "维京头盔", 5, 1, actorEgg, -3f, -12f, 166f, 106f));
        wearMap.put("hat_4", getBean("hat_4", "巨熊帽子", 10, 1, actorEgg, -11f, -32f, 187f, 136f));
        wearMap.put("hat_5", getBean("hat_5", "河豚帽子", 5, 2, actorEgg, -23.5f, -66f, 196.9f, 163f));
        wearMap.put("hat_6", getBean("hat_6", "兔兔帽子", 6, 2, actorEgg, -33f, -34f, 214f, 131f));
        wearMap.put("hat_7", getBean("hat_7", "摩登帽子", 5, 2, actorEgg, -14f, -46f, 170f, 152f));
        wearMap.put("gls_1", getBean("gls_1", "蝙蝠眼镜", 9, 1, actorEgg, -14f, 24f, 160f, 103f, 100, 0));
        wearMap.put("gls_2", getBean("gls_2", "怪兽眼镜", 8, 1, actorEgg, -22f, 36f, 160f, 86f, 150, 0));
        wearMap.put("gls_3", getBean("gls_3", "嘻哈眼镜", 11, 1, actorEgg, -22f, 26f, 160f, 97f, 100, 0));
        wearMap.put("gls_4", getBean("gls_4", "雏菊眼镜", 8, 2, actorEgg, -12f, 36f, 140f, 85f, 120, 0));
        wearMap.put("gls_5", getBean("gls_5", "飞鸟眼镜", 5, 2, actorEgg, -10f, 10f, 136f, 111f, 150, 0));
        wearMap.put("gls_6", getBean("gls_6", "摩登眼镜", 9, 2, actorEgg, -12f, 16f, 150f, 105f, 150, 0));

        // The scarves use the nine-argument getBean, so they get duration 250 and z-index 0.
        // Offsets may be negative, as with scf_10 at -50 left.
        wearMap.put("scf_1", getBean("scf_1", "恶狼围巾", 9, 1, actorEgg, -16f, 86f, 150f, 88f));
        wearMap.put("scf_2", getBean("scf_2", "怪兽领结", 8, 1, actorEgg, 20f, 120f, 60f, 54f));
        wearMap.put("scf_3", getBean("scf_3", "怪兽围巾", 9, 1, actorEgg, -8f, 90f, 144f, 111f));
        wearMap.put("scf_4", getBean("scf_4", "领带", 5, 1, actorEgg, -8f, 102f, 136f, 84f));
        wearMap.put("scf_5", getBean("scf_5", "领结", 9, 1, actorEgg, 20f, 118f, 60f, 37f));
        wearMap.put("scf_6", getBean("scf_6", "嘻哈围巾", 6, 1, actorEgg, -4f, 84f, 164f, 99f));
        wearMap.put("scf_7", getBean("scf_7", "丛林领结", 4, 2, actorEgg, 8f, 118f, 80f, 58f));
        wearMap.put("scf_8", getBean("scf_8", "丛林围巾", 5, 2, actorEgg, -12f, 104f, 140f, 62f));
        wearMap.put("scf_9", getBean("scf_9", "胡萝卜", 5, 2, actorEgg, -8f, 100f, 142f, 109f));
        wearMap.put("scf_10", getBean("scf_10", "摩登围巾", 7, 2, actorEgg, -50f, 86f, 193f, 102f));
        wearMap.put("scf_11", getBean("scf_11", "迎春花环", 6, 2, actorEgg, -7f, 86f, 146f, 87f));
        wearMap.put("scf_12", getBean("scf_12", "元气围巾", 4, 2, actorEgg, -18f, 78f, 156f, 106f));
    }
    //</editor-fold>desc="蛋">

    //<editor-fold desc="4阶">
    private static void fillInListStage4(Map<String, BeanWear> wearMap) {
        // Items for actor stage 4 only. The ids carry an '_m_' or '_f_' part, and most pass a
        // matching gender 1 or 2. For ids with several underscores, such as shorts_14_m_4, fillRes
        // cuts the resource names back to the first two segments, giving shorts_14_1 and cover
        // shorts_14.
        int[] actorArray4 = new int[]{4};
        wearMap.put("shorts_14_m_4", getBean("shorts_14_m_4", "光仔尿不湿", 1, 1, actorArray4, 40f, 154f, 85f, 45f));
        wearMap.put("hat_42_m_4", getBean("hat_42_m_4", "光仔帽子", 1, 1, actorArray4, 22f, -2f, 128f, 100f));
        wearMap.put("scf_29_m_4", getBean("scf_29_m_4", "光仔项链", 1, 1, actorArray4, 56f, 100f, 61f, 52f));
        wearMap.put("shoes_35_m_4", getBean("shoes_35_m_4", "光仔鞋子", 1, 1, actorArray4, 39f, 197f, 84f, 38f));
        wearMap.put("feeder_4_m_4", getBean("feeder_4_m_4", "光仔奶嘴", 1, 1, actorArray4, 54f, 96f, 25f, 21f));
        wearMap.put("gloves_34_m_4", getBean("gloves_34_m_4", "光仔手套", 1, 1, actorArray4, 2f, 96f, 165f, 56f));
        wearMap.put("shorts_16_f_4", getBean("shorts_16_f_4", "阳妞尿不湿", 1, 2, actorArray4, 26f, 155f, 82f, 46f));
        wearMap.put("hat_45_f_4", getBean("hat_45_f_4", "阳妞帽子", 1, 2, actorArray4, 2f, -1f, 132f, 108f));
        wearMap.put("scf_32_f_4", getBean("scf_32_f_4", "阳妞花环", 1, 2, actorArray4, 25f, 98f, 98f, 50f));
        wearMap.put("shoes_38_f_4", getBean("shoes_38_f_4", "阳妞鞋子", 1, 2, actorArray4, 33f, 200f, 68f, 32f));

        // Entries with resCnt above 1 get that many frame names. Example: hat_11_m_4 with 9 gets
        // hat_11_1 to hat_11_9 and cover hat_11.
        wearMap.put("scf_16_m_4", getBean("scf_16_m_4", "小老虎项链", 7, 1, actorArray4, 58f, 124f, 54f, 26f));
        wearMap.put("hat_11_m_4", getBean("hat_11_m_4", "小老虎帽子", 9, 1, actorArray4, 20f, -4f, 134f, 102f));
        wearMap.put("shorts_4_m_4", getBean("shorts_4_m_4", "小老虎短裤", 4, 1, actorArray4, 40f, 122f, 86f, 76f));
        wearMap.put("shoes_4_m_4", getBean("shoes_4_m_4", "小老虎鞋子", 4, 1, actorArray4, 37f, 196f, 88f, 36f));
        wearMap.put("gloves_4_m_4", getBean("gloves_4_m_4", "小老虎手套", 5, 1, actorArray4, -2f, 92f, 170f, 62f));
        wearMap.put("feeder_1_m_4", getBean("feeder_1_m_4", "小老虎奶嘴", 5, 1, actorArray4, 60f, 98f, 20f, 20f));
        wearMap.put("tail_1_m_4", getBean("tail_1_m_4", "小老虎尾巴", 4, 1, actorArray4, -2f, 80f, 46f, 92f));

        // The durations 60 and 100 given here change only the frame timing; z-index stays 0.
        wearMap.put("scf_17_m_4", getBean("scf_17_m_4", "小蜜蜂项链", 4, 1, actorArray4, 58f, 124f, 54f, 30f, 60, 0));
        wearMap.put("hat_12_m_4", getBean("hat_12_m_4", "小蜜蜂帽子", 5, 1, actorArray4, 10.5f, -28f, 176f, 128f, 100, 0));
        wearMap.put("shorts_5_m_4", getBean("shorts_5_m_4", "小蜜蜂短裤", 4, 1, actorArray4, 40f, 152f, 86f, 44f));
        wearMap.put("shoes_5_m_4", getBean("shoes_5_m_4", "小蜜蜂鞋子", 4, 1, actorArray4, 36.5f, 196f, 88f, 38f));
        wearMap.put("gloves_5_m_4", getBean("gloves_5_m_4", "小蜜蜂手套", 7, 1, actorArray4, 0f, 92f, 170f, 62f));
        wearMap.put("feeder_2_m_4", getBean("feeder_2_m_4", "小蜜蜂奶嘴", 6, 1, actorArray4, 50f, 96f, 32f, 24f));

        wearMap.put("scf_18_m_4", getBean("scf_18_m_4", "无牙仔项链", 4, 1, actorArray4, 58f, 124f, 54f, 26f));
        wearMap.put("hat_13_m_4", getBean("hat_13_m_4", "无牙仔帽子", 9, 1, actorArray4, 20f, -28f, 144f, 128f));
        wearMap.put("shorts_6_m_4", getBean("shorts_6_m_4", "无牙仔短裤", 5, 1, actorArray4, 32f, 149f, 102f, 50f));
        wearMap.put("shoes_6_m_4", getBean("shoes_6_m_4", "无牙仔鞋子", 4, 1, actorArray4, 33f, 192f, 96f, 48f));
        wearMap.put("gloves_6_m_4", getBean("gloves_6_m_4", "无牙仔手套", 5, 1, actorArray4, 0f, 90f, 174f, 62f));
        wearMap.put("feeder_3_m_4", getBean("feeder_3_m_4", "无牙仔奶嘴", 6, 1, actorArray4, 54f, 90f, 33f, 30f));
        wearMap.put("tail_2_m_4", getBean("tail_2_m_4", "无牙仔尾巴", 5, 1, actorArray4, 112f, 48f, 100f, 140f));

        wearMap.put("scf_13_f_4", getBean("scf_13_f_4", "南瓜头领结", 5, 2, actorArray4, 54f, 114f, 30f, 30f));
        // The map key and the productId passed to getBean are separate arguments. Lookups in the
        // returned map go by the key, while fillRes derives resource names from the productId.
        wearMap.put("hat_8_f_4", getBean("hat_8_m_4", "南瓜头帽子", 4, 2, actorArray4, 4f, -16f, 124.5f, 132f));
        wearMap.put("shorts_1_f_4", getBean("shorts_1_m_4", "南瓜头短裤", 5, 2, actorArray4, 27f, 122f, 84f, 76f));
        wearMap.put("shoes_1_f_4", getBean("shoes_1_m_4", "南瓜头鞋子", 7, 2, actorArray4, 32f, 200f, 70f, 33f));
        wearMap.put("gloves_1_f_4", getBean("gloves_1_m_4", "南瓜头手套", 7, 2, actorArray4, 1f, 147f, 136f, 36f));

        wearMap.put("scf_14_f_4", getBean("scf_14_f_4", "小绵羊铃铛", 9, 2, actorArray4, 56f, 122f, 24f, 24f));
        wearMap.put("hat_9_f_4", getBean("hat_9_m_4", "小绵羊帽子", 10, 2, actorArray4, -12f, 12f, 155f, 96f));
        wearMap.put("shorts_2_f_4", getBean("shorts_2_m_4", "小绵羊短裤", 4, 2, actorArray4, 27f, 122f, 84f, 76f));
        wearMap.put("shoes_2_f_4", getBean("shoes_2_m_4", "小绵羊鞋子", 4, 2, actorArray4, 30f, 200f, 74f, 33f));
        wearMap.put("gloves_2_f_4", getBean("gloves_2_m_4", "小绵羊手套", 8, 2, actorArray4, 1f, 147f, 136f, 36f));

        wearMap.put("scf_15_f_4", getBean("scf_15_f_4", "熊童子领结", 4, 2, actorArray4, 45f, 120f, 46f, 24f));
        wearMap.put("hat_10_f_4", getBean("hat_10_m_4", "熊童子帽子", 6, 2, actorArray4, 6f, -8f, 124f, 126f));
        wearMap.put("shorts_3_f_4", getBean("shorts_3_m_4", "熊童子短裤", 3, 2, actorArray4, 25f, 122f, 82f, 78f));
        wearMap.put("shoes_3_f_4", getBean("shoes_3_m_4", "熊童子鞋子", 3, 2, actorArray4, 32f, 200f, 70f, 32f));
        wearMap.put("gloves_3_f_4", getBean("gloves_3_m_4", "熊童子手套", 3, 2, actorArray4, 1f, 147f, 136f, 36f));
    }
    //</editor-fold>desc="4阶">

    //<editor-fold desc="5阶">
    private static void fillInListStage5(Map<String, BeanWear> wearMap) {

        // Items for actor stage 5. Several pass z-index 1, e.g. scf_20_f_5 with duration 0 (so
        // 250) and scf_22_m_5 with duration 200; what the z-index controls is up to the code that
        // draws these beans.
        int[] actorArray = new int[]{5};
        wearMap.put("shorts_15_m_5", getBean("shorts_15_m_5", "光仔短裤", 1, 1, actorArray, 23f, 167f, 79.5f, 32f));
        wearMap.put("hat_43_m_5", getBean("hat_43_m_5", "光仔帽子", 1, 1, actorArray, 11f, 0f, 149f, 113f));
        wearMap.put("scf_30_m_5", getBean("scf_30_m_5", "光仔腰带", 1, 1, actorArray, 28.5f, 123f, 85f, 45f));
        wearMap.put("shoes_36_m_5", getBean("shoes_36_m_5", "光仔鞋子", 1, 1, actorArray, 29f, 195f, 74f, 40f));

        wearMap.put("shorts_17_f_5", getBean("shorts_17_f_5", "阳妞短裤", 1, 2, actorArray, 32f, 162f, 87f, 34.5f));
        wearMap.put("hat_46_f_5", getBean("hat_46_f_5", "阳妞帽子", 1, 2, actorArray, 9f, -4f, 147f, 108f));
        wearMap.put("scf_33_f_5", getBean("scf_33_f_5", "阳妞花环", 1, 2, actorArray, 35f, 120f, 79f, 19f));
        wearMap.put("shoes_39_f_5", getBean("shoes_39_f_5", "阳妞鞋子", 1, 2, actorArray, 30f, 200f, 71f, 42f));
        wearMap.put("gloves_35_f_5", getBean("gloves_35_f_5", "阳妞手套", 1, 2, actorArray, 0f, 128f, 161f, 45.5f));

        // Duration and z-index always come as a pair here, because the only overload that takes
        // either one requires both.
        wearMap.put("scf_19_f_5", getBean("scf_19_f_5", "小哪吒女领结", 9, 2, actorArray, 48f, 123f, 46f, 18f, 100, 0));
        wearMap.put("hat_14_f_5", getBean("hat_14_f_5", "小哪吒女头饰", 5, 2, actorArray, -5f, 0f, 168f, 110f, 150, 0));
        wearMap.put("shorts_7_f_5", getBean("shorts_7_f_5", "小哪吒女短裤", 5, 2, actorArray, 28f, 124f, 93f, 75f, 200, 0));
        wearMap.put("shoes_7_f_5", getBean("shoes_7_f_5", "小哪吒女鞋子", 5, 2, actorArray, 33f, 199f, 64f, 41f));
        wearMap.put("gloves_7_f_5", getBean("gloves_7_f_5", "小哪吒女手套", 5, 2, actorArray, 0f, 121f, 158f, 51f));

        wearMap.put("scf_20_f_5", getBean("scf_20_f_5", "小天使领结", 3, 2, actorArray, 46f, 118f, 37f, 22f, 0, 1));
        wearMap.put("hat_15_f_5", getBean("hat_15_f_5", "小天使头饰", 7, 2, actorArray, 9f, -28f, 150f, 130f));
        wearMap.put("shorts_8_f_5", getBean("shorts_8_f_5", "小天使短裤", 5, 2, actorArray, 26f, 122f, 92f, 81f, 150, 0));
        wearMap.put("shoes_8_f_5", getBean("shoes_8_f_5", "小天使鞋子", 5, 2, actorArray, 35f, 208f, 63f, 32f));
        wearMap.put("gloves_8_f_5", getBean("gloves_8_f_5", "小天使手套", 4, 2, actorArray, -1f, 125f, 158f, 46f));

        wearMap.put("scf_21_f_5", getBean("scf_21_f_5", "幼儿园领结", 5, 2, actorArray, 50f, 120f, 33f, 20f, 0, 1));
        wearMap.put("hat_16_f_5", getBean("hat_16_f_5", "幼儿园头饰", 5, 2, actorArray, 9f, -26f, 139f, 154f, 100, 0));
        wearMap.put("shorts_9_f_5", getBean("shorts_9_f_5", "幼儿园短裤", 5, 2, actorArray, 37f, 122f, 80f, 89f, 150, 0));
        wearMap.put("shoes_9_f_5", getBean("shoes_9_f_5", "幼儿园鞋子", 5, 2, actorArray, 36f, 207f, 60f, 32f));
        wearMap.put("gloves_9_f_5", getBean("gloves_9_f_5", "幼儿园手套", 3, 2, actorArray, 0f, 130f, 160f, 43f));

        wearMap.put("scf_22_m_5", getBean("scf_22_m_5", "小魔怪领结", 7, 1, actorArray, 36f, 110f, 43f, 34f, 200, 1));
        wearMap.put("hat_17_m_5", getBean("hat_17_m_5", "小魔怪帽子", 9, 1, actorArray, 13f, -20f, 188f, 118f, 150, 0));
        wearMap.put("shorts_10_m_5", getBean("shorts_10_m_5", "小魔怪短裤", 5, 1, actorArray, 28f, 123f, 75f, 79f));
        wearMap.put("shoes_10_m_5", getBean("shoes_10_m_5", "小魔怪鞋子", 4, 1, actorArray, 28f, 199f, 76f, 40f));
        wearMap.put("gloves_10_m_5", getBean("gloves_10_m_5", "小魔怪手套", 5, 1, actorArray, -1f, 72f, 144f, 117f, 200, 0));

        wearMap.put("scf_23_m_5", getBean("scf_23_m_5", "小哪吒领结", 7, 1, actorArray, 44f, 110f, 58f, 32f, 150, 0));
        wearMap.put("hat_18_m_5", getBean("hat_18_m_5", "小哪吒头饰", 5, 1, actorArray, 18f, -12f, 154f, 105f, 150, 0));
        wearMap.put("shorts_11_m_5", getBean("shorts_11_m_5", "小哪吒短裤", 7, 1, actorArray, 30f, 117f, 72f, 86f));
        wearMap.put("shoes_11_m_5", getBean("shoes_11_m_5", "小哪吒鞋子", 6, 1, actorArray, 30f, 191f, 73f, 45f));
        wearMap.put("gloves_11_m_5", getBean("gloves_11_m_5", "小哪吒手套", 7, 1, actorArray, -2f, 72f, 145f, 117f));

        wearMap.put("scf_24_m_5", getBean("scf_24_m_5", "小悟空围巾", 7, 1, actorArray, 40f, 112f, 67f, 43f));
        wearMap.put("hat_19_m_5", getBean("hat_19_m_5", "小悟空帽子", 13, 1, actorArray, 21f, -8f, 145f, 111f, 100, 0));
        wearMap.put("shorts_12_m_5", getBean("shorts_12_m_5", "小悟空短裤", 5, 1, actorArray, 26f, 122f, 94f, 78f));
        wearMap.put("shoes_12_m_5", getBean("shoes_12_m_5", "小悟空鞋子", 5, 1, actorArray, 31f, 199f, 72f, 36f));
        wearMap.put("gloves_12_m_5", getBean("gloves_12_m_5", "小悟空手套", 8, 1, actorArray, 0f, 73f, 143f, 116f, 100, 0));
    }
    //</editor-fold>desc="5阶">

    //<editor-fold desc="6阶">
    private static void fillInListStage6(Map<String, BeanWear> wearMap) {
        // Items for actor stage 6. Every one has a single frame, so each resList holds one name;
        // for clothes_22_m_6 that is clothes_22_1, with cover clothes_22.
        int[] actorArray6 = new int[]{6};
        wearMap.put("clothes_22_m_6", getBean("clothes_22_m_6", "光仔衣服", 1, 1, actorArray6, 17f, 104f, 98f, 103f));
        wearMap.put("hat_44_m_6", getBean("hat_44_m_6", "光仔帽子", 1, 1, actorArray6, 4f, -22f, 142f, 93f));
        wearMap.put("scf_31_m_6", getBean("scf_31_m_6", "光仔项链", 1, 1, actorArray6, 42f, 90f, 54f, 44f));
        wearMap.put("shoes_37_m_6", getBean("shoes_37_m_6", "光仔鞋子", 1, 1, actorArray6, 32f, 200f, 71f, 40f));

        wearMap.put("clothes_23_f_6", getBean("clothes_23_f_6", "阳妞衣服", 1, 2, actorArray6, 27f, 33f, 108f, 88f));
        wearMap.put("hat_47_f_6", getBean("hat_47_f_6", "阳妞帽子", 1, 2, actorArray6, 8f, -30f, 140f, 124f));
        wearMap.put("scf_34_f_6", getBean("scf_34_f_6", "阳妞花环", 1, 2, actorArray6, 2f, 79f, 114f, 68f));
        wearMap.put("gloves_36_f_6", getBean("gloves_36_f_6", "阳妞手套", 1, 2, actorArray6, -1f, 97f, 162f, 30.5f));

        // The decor items sit among hats, clothes, shoes and gloves; their category comes from
        // JeGameUtil.fillCategory, not from this table.
        wearMap.put("hat_21_f_6", getBean("hat_21_f_6", "轻食发型", 1, 2, actorArray6, 15f, -2f, 130f, 94f));
        wearMap.put("clothes_2_f_6", getBean("clothes_2_f_6", "轻食运动装", 1, 2, actorArray6, 44f, 110f, 73f, 117f));
        wearMap.put("shoes_14_f_6", getBean("shoes_14_f_6", "轻食鞋子", 1, 2, actorArray6, 46.5f, 212f, 69f, 31f));
        wearMap.put("gloves_14_f_6", getBean("gloves_14_f_6", "轻食手套", 1, 2, actorArray6, 0f, 90f, 164f, 35f));
        wearMap.put("decor_2_f_6", getBean("decor_2_f_6", "轻食呼啦圈", 1, 2, actorArray6, 20.5f, 138f, 126f, 33f));

        wearMap.put("hat_23_f_6", getBean("hat_23_f_6", "市场达人帽子", 1, 2, actorArray6, -11f, 10f, 150f, 80f));
        wearMap.put("clothes_4_f_6", getBean("clothes_4_f_6", "市场达人西装", 1, 2, actorArray6, 21f, 101f, 118f, 98f));
        wearMap.put("shoes_16_f_6", getBean("shoes_16_f_6", "市场达人靴子", 1, 2, actorArray6, 39f, 208f, 80f, 37f));
        wearMap.put("gloves_16_f_6", getBean("gloves_16_f_6", "市场达人手套", 1, 2, actorArray6, -1f, 93f, 162f, 30f));
        wearMap.put("decor_4_f_6", getBean("decor_4_f_6", "市场达人胸牌", 1, 2, actorArray6, 56f, 110f, 51f, 63f));

        wearMap.put("hat_25_f_6", getBean("hat_25_f_6", "博士帽", 1, 2, actorArray6, 9f, -16f, 138f, 106f));
        wearMap.put("clothes_6_f_6", getBean("clothes_6_f_6", "博士服", 1, 2, actorArray6, 22f, 101f, 114f, 102f));
        wearMap.put("shoes_18_f_6", getBean("shoes_18_f_6", "博士靴子", 1, 2, actorArray6, 43f, 208f, 72f, 38f));
        wearMap.put("gloves_18_f_6", getBean("gloves_18_f_6", "博士手套", 1, 2, actorArray6, -11f, 93f, 172f, 34f));
        wearMap.put("decor_6_f_6", getBean("decor_6_f_6", "博士奖章", 1, 1, actorArray6, 92f, 124f, 25f, 38f));

        wearMap.put("hat_20_m_6", getBean("hat_20_m_6", "蔬菜帽", 1, 1, actorArray6, 4f, -24f, 138f, 88f));
        wearMap.put("clothes_1_m_6", getBean("clothes_1_m_6", "练功服", 1, 1, actorArray6, 5f, 106f, 128f, 117f));
        wearMap.put("shoes_13_m_6", getBean("shoes_13_m_6", "轻食鞋子", 1, 1, actorArray6, 31f, 208f, 70f, 31f));
        wearMap.put("gloves_13_m_6", getBean("gloves_13_m_6", "轻食手套", 1, 1, actorArray6, 0f, 144f, 136f, 38f));
        wearMap.put("decor_1_m_6", getBean("decor_1_m_6", "轻食徽章", 1, 1, actorArray6, 82f, 116f, 23f, 25f));

        wearMap.put("hat_22_m_6", getBean("hat_22_m_6", "市场达人发型", 1, 1, actorArray6, 16f, -2f, 136f, 87f));
        wearMap.put("clothes_3_m_6", getBean("clothes_3_m_6", "市场达人西装", 1, 1, actorArray6, 4f, 104f, 128f, 115f));
        wearMap.put("shoes_15_m_6", getBean("shoes_15_m_6", "市场达人鞋子", 1, 1, actorArray6, 32f, 210f, 72f, 26f));
        wearMap.put("gloves_15_m_6", getBean("gloves_15_m_6", "市场达人手套", 1, 1, actorArray6, 0f, 142f, 138f, 40f));
        wearMap.put("decor_3_m_6", getBean("decor_3_m_6", "市场达人胸牌", 1, 1, actorArray6, 44f, 105f, 52f, 68f));

        wearMap.put("hat_24_m_6", getBean("hat_24_m_6", "博士帽", 1, 1, actorArray6, -14.5f, -16f, 162f, 124f));
        wearMap.put("clothes_5_m_6", getBean("clothes_5_m_6", "博士服", 1, 1, actorArray6, 5f, 108f, 126f, 95f));
        wearMap.put("shoes_17_m_6", getBean("shoes_17_m_6", "博士靴子", 1, 1, actorArray6, 32f, 203f, 70f, 42f));
        wearMap.put("gloves_17_m_6", getBean("gloves_17_m_6", "博士手套", 1, 1, actorArray6, -10f, 145f, 145f, 58f));
        wearMap.put("decor_5_m_6", getBean("decor_5_m_6", "博士奖章", 1, 1, actorArray6, 50f, 124f, 25f, 38f));
    }
    //</editor-fold>desc="6阶">

    //<editor-fold desc="7阶">
    private static void fillInListStage7(Map<String, BeanWear> wearMap) {
        // Items for actor stage 7, each with one frame and the default duration and z-index. Two
        // of the bags and two of the outfits here are named in fillInMatchListStage7, so those ids
        // must stay in step with the strings there.
        int[] actorArray = new int[]{7};
        wearMap.put("clothes_19_m_7", getBean("clothes_19_m_7", "光仔衣服", 1, 1, actorArray, 27f, 142f, 141f, 124f));
        wearMap.put("hat_38_m_7", getBean("hat_38_m_7", "光仔帽子", 1, 1, actorArray, 0f, 0f, 194f, 106f));
        wearMap.put("shoes_31_m_7", getBean("shoes_31_m_7", "光仔鞋子", 1, 1, actorArray, 50f, 266f, 84f, 47f));

        wearMap.put("clothes_20_f_7", getBean("clothes_20_f_7", "阳妞衣服", 1, 2, actorArray, 39f, 136f, 118f, 122f));
        wearMap.put("hat_40_f_7", getBean("hat_40_f_7", "阳妞帽子", 1, 2, actorArray, 19f, -40f, 192f, 216f));
        wearMap.put("shoes_33_f_7", getBean("shoes_33_f_7", "阳妞鞋子", 1, 2, actorArray, 60f, 206f, 60f, 105f));
        wearMap.put("gloves_32_f_7", getBean("gloves_32_f_7", "阳妞手套", 1, 2, actorArray, 0f, 128f, 201f, 97f));

        wearMap.put("hat_29_m_7", getBean("hat_29_m_7", "猫头鹰帽子", 1, 1, actorArray, 20f, 2f, 160f, 126f));
        wearMap.put("clothes_10_m_7", getBean("clothes_10_m_7", "猫头鹰老师上装", 1, 1, actorArray, 20f, 140f, 142f, 125f));
        wearMap.put("shoes_22_m_7", getBean("shoes_22_m_7", "猫头鹰鞋子", 1, 1, actorArray, 43f, 266f, 98f, 50f));
        wearMap.put("gloves_22_m_7", getBean("gloves_22_m_7", "猫头鹰手套", 1, 1, actorArray, 12f, 180f, 161f, 71f));
        wearMap.put("bag_4_m_7", getBean("bag_4_m_7", "猫头鹰老师背包", 1, 1, actorArray, 58f, 166f, 93f, 97f));

        wearMap.put("hat_30_m_7", getBean("hat_30_m_7", "犀牛教练帽", 1, 1, actorArray, 20f, -20f, 144f, 103f));
        wearMap.put("clothes_11_m_7", getBean("clothes_11_m_7", "犀牛教练盔甲", 1, 1, actorArray, 34f, 144f, 127f, 123f));
        wearMap.put("shoes_23_m_7", getBean("shoes_23_m_7", "犀牛教练鞋子", 1, 1, actorArray, 46f, 260f, 91f, 58f));
        wearMap.put("gloves_23_f_7", getBean("gloves_23_f_7", "犀牛教练手套", 1, 1, actorArray, 13f, 190f, 158f, 55f));
        wearMap.put("bag_5_m_7", getBean("bag_5_m_7", "犀牛教练哨子", 1, 1, actorArray, 48f, 152f, 93f, 111f));

        wearMap.put("hat_31_m_7", getBean("hat_31_m_7", "小鹿学员帽", 1, 1, actorArray, 16f, -12f, 166f, 103f));
        wearMap.put("clothes_12_m_7", getBean("clothes_12_m_7", "小鹿学员上装", 1, 1, actorArray, 24f, 136f, 138f, 142f));
        wearMap.put("shoes_24_m_7", getBean("shoes_24_m_7", "鹿脚鞋子", 1, 1, actorArray, 50f, 272f, 84f, 42f));
        wearMap.put("gloves_24_f_7", getBean("gloves_24_f_7", "小鹿学员手套", 1, 1, actorArray, 13f, 190f, 161f, 61f));
        wearMap.put("bag_6_m_7", getBean("bag_6_m_7", "怪兽背包", 1, 1, actorArray, 52f, 150f, 89f, 111f));

        wearMap.put("hat_26_f_7", getBean("hat_26_f_7", "百灵教练帽", 1, 2, actorArray, 29f, -60f, 191f, 175f));
        wearMap.put("clothes_7_f_7", getBean("clothes_7_f_7", "百灵教练裙", 1, 2, actorArray, 20f, 129f, 155f, 133f));
        wearMap.put("shoes_19_f_7", getBean("shoes_19_f_7", "百灵教练鞋", 1, 2, actorArray, 58f, 268f, 63f, 46f));
        wearMap.put("gloves_19_f_7", getBean("gloves_19_f_7", "百灵手套", 1, 2, actorArray, 0f, 129f, 200f, 96f));
        wearMap.put("bag_1_f_7", getBean("bag_1_f_7", "瓢虫背包", 1, 2, actorArray, 30f, 160f, 114f, 95f));

        wearMap.put("hat_27_f_7", getBean("hat_27_f_7", "蝴蝶帽", 1, 2, actorArray, 8f, -60f, 235f, 180f));
        wearMap.put("clothes_8_f_7", getBean("clothes_8_f_7", "蝴蝶裙子", 1, 2, actorArray, 40f, 134f, 126f, 135f));
        wearMap.put("shoes_20_f_7", getBean("shoes_20_f_7", "蝴蝶鞋子", 1, 2, actorArray, 59f, 268f, 56f, 48f));
        wearMap.put("gloves_20_f_7", getBean("gloves_20_f_7", "蝴蝶手套", 1, 2, actorArray, 0f, 128f, 202f, 98f));
        wearMap.put("bag_2_f_7", getBean("bag_2_f_7", "蝴蝶背包", 1, 2, actorArray, 40f, 149f, 104f, 98f));

        wearMap.put("hat_28_f_7", getBean("hat_28_f_7", "可爱兔兔帽", 1, 2, actorArray, 13f, -50f, 217f, 174f));
        wearMap.put("clothes_9_f_7", getBean("clothes_9_f_7", "可爱兔兔裙", 1, 2, actorArray, 40f, 135f, 118f, 126f));
        wearMap.put("shoes_21_f_7", getBean("shoes_21_f_7", "兔兔鞋子", 1, 2, actorArray, 60f, 268f, 57f, 48f));
        wearMap.put("gloves_21_f_7", getBean("gloves_21_f_7", "可爱兔兔手套", 1, 2, actorArray, 0f, 127f, 198f, 94f));
        wearMap.put("bag_3_f_7", getBean("bag_3_f_7", "猫咪背包", 1, 2, actorArray, 42f, 149f, 102f, 98f));
    }

    /**
     * Adds two pairs of rules, each linking a bag and an outfit from both sides. bag_4_m_7 lists
     * clothes_10_m_7 as a prerequisite, and clothes_10_m_7 lists bag_4_m_7 in its off-with list;
     * bag_1_f_7 and clothes_7_f_7 are linked the same way. Each list is copied into a new
     * ArrayList because Arrays.asList returns a fixed-size list that cannot grow or shrink.
     */
    private static void fillInMatchListStage7(Map<String, BeanWearAssociation> map) {
        BeanWearAssociation association = new BeanWearAssociation();
        association.setProductId("bag_4_m_7");
        association.setPrerequisites(new ArrayList<>(Arrays.asList("clothes_10_m_7")));
        map.put(association.getProductId(), association);

        BeanWearAssociation association2 = new BeanWearAssociation();
        association2.setProductId("clothes_10_m_7");
        association2.setOffWithList(new ArrayList<>(Arrays.asList("bag_4_m_7")));
        map.put(association2.getProductId(), association2);

        BeanWearAssociation association3 = new BeanWearAssociation();
        association3.setProductId("bag_1_f_7");
        association3.setPrerequisites(new ArrayList<>(Arrays.asList("clothes_7_f_7")));
        map.put(association3.getProductId(), association3);

        BeanWearAssociation association4 = new BeanWearAssociation();
        association4.setProductId("clothes_7_f_7");
        association4.setOffWithList(new ArrayList<>(Arrays.asList("bag_1_f_7")));
        map.put(association4.getProductId(), association4);
    }

    //</editor-fold>desc="7阶">

    //<editor-fold desc="8阶">
    private static void fillInListStage8(Map<String, BeanWear> wearMap) {
        // Items for actor stage 8, which add cloaks to the usual hats, clothes, shoes, gloves and
        // scarves. All of them use one frame; the animated activity items for this stage are built
        // into a separate map by fillInSpringFestival2022.
        int[] actorArray8 = new int[]{8};

        wearMap.put("clothes_21_f_8", getBean("clothes_21_f_8", "阳妞衣服", 1, 2, actorArray8, 16f, 190f, 145f, 95f));
        wearMap.put("hat_41_f_8", getBean("hat_41_f_8", "阳妞帽子", 1, 2, actorArray8, -24f, -12f, 194f, 160f));
        wearMap.put("scf_28_f_8", getBean("scf_28_f_8", "阳妞花环", 1, 2, actorArray8, 30f, 123f, 162f, 74f));
        wearMap.put("shoes_34_f_8", getBean("shoes_34_f_8", "阳妞鞋子", 1, 2, actorArray8, 64f, 242f, 72f, 67f));
        wearMap.put("gloves_33_f_8", getBean("gloves_33_f_8", "阳妞手套", 1, 2, actorArray8, -14f, 95f, 223f, 137f));

        wearMap.put("clothes_24_m_8", getBean("clothes_24_m_8", "光仔衣服", 1, 1, actorArray8, 47f, 200f, 88f, 68f));
        wearMap.put("hat_39_m_8", getBean("hat_39_m_8", "光仔帽子", 1, 1, actorArray8, -1f, -12f, 196f, 132f));
        wearMap.put("shoes_32_m_8", getBean("shoes_32_m_8", "光仔鞋子", 1, 1, actorArray8, 51f, 260f, 90f, 52f));
        wearMap.put("gloves_31_m_8", getBean("gloves_31_m_8", "光仔手套", 1, 1, actorArray8, 5f,180f, 173f, 75f));
        wearMap.put("cloak_4_m_8", getBean("cloak_4_m_8", "光仔披风", 1, 1, actorArray8, 22f,119f, 152f, 162f));

        wearMap.put("hat_32_f_8", getBean("hat_32_f_8", "白鹤政委帽子", 1, 2, actorArray8, -16f, -18f, 180f, 170f));
        wearMap.put("clothes_13_f_8", getBean("clothes_13_f_8", "白鹤政委裙子", 1, 2, actorArray8, 20f, 154f, 187f, 122f));
        wearMap.put("shoes_25_f_8", getBean("shoes_25_f_8", "白鹤政委靴子", 1, 2, actorArray8, 68f, 252f, 62f, 55f));
        wearMap.put("gloves_25_f_8", getBean("gloves_25_f_8", "白鹤政委手套", 1, 2, actorArray8, -14f, 95f, 227f, 139f));
        wearMap.put("scf_25_f_8", getBean("scf_25_f_8", "白鹤政委护肩", 1, 2, actorArray8, 12f, 98f, 155f, 82f));

        wearMap.put("hat_33_f_8", getBean("hat_33_f_8", "凤凰领袖头盔", 1, 2, actorArray8, -26f, -58f, 180f, 167f));
        wearMap.put("clothes_14_f_8", getBean("clothes_14_f_8", "凤凰领袖裙子", 1, 2, actorArray8, 4.5f, 145f, 202f, 172f));
        wearMap.put("shoes_26_f_8", getBean("shoes_26_f_8", "凤凰领袖鞋子", 1, 2, actorArray8, 72f, 254f, 62f, 56f));
        wearMap.put("gloves_26_f_8", getBean("gloves_26_f_8", "凤凰领袖手套", 1, 2, actorArray8, -12f, 96f, 227f, 139f));
        wearMap.put("scf_26_f_8", getBean("scf_26_f_8", "凤凰领袖披肩", 1, 2, actorArray8, 36f, 121f, 133f, 62f));

        wearMap.put("hat_34_f_8", getBean("hat_34_f_8", "牡丹领导帽子", 1, 2, actorArray8, -26f, -10f, 185f, 151f));
        wearMap.put("clothes_15_f_8", getBean("clothes_15_f_8", "牡丹领导裙子", 1, 2, actorArray8, 33f, 142f, 181f, 131f));
        wearMap.put("shoes_27_f_8", getBean("shoes_27_f_8", "牡丹领导鞋子", 1, 2, actorArray8, 70f, 254f, 62f, 56f));
        wearMap.put("gloves_27_f_8", getBean("gloves_27_f_8", "牡丹领导手套", 1, 2, actorArray8, -12f, 94f, 228f, 140f));
        wearMap.put("scf_27_f_8", getBean("scf_27_f_8", "牡丹领导护肩", 1, 1, actorArray8, 26f, 118f, 164f, 91f));

        wearMap.put("hat_35_m_8", getBean("hat_35_m_8", "白龙领袖头盔", 1, 1, actorArray8, 12f, -46f, 174f, 176f));
        wearMap.put("clothes_16_m_8", getBean("clothes_16_m_8", "白龙领袖护甲", 1, 1, actorArray8,42f,  198f, 103f, 72f));
        wearMap.put("shoes_28_m_8", getBean("shoes_28_m_8", "白龙领袖战靴", 1, 1, actorArray8, 56.5f, 264f, 82f, 42f));
        wearMap.put("gloves_28_m_8", getBean("gloves_28_m_8", "白龙领袖手套", 1, 1, actorArray8, 13f, 186f, 160f, 57f));
        wearMap.put("cloak_1_m_8", getBean("cloak_1_m_8", "白龙领袖护肩", 1, 1, actorArray8, 27.5f,  120f, 146f, 165f));

        wearMap.put("hat_36_m_8", getBean("hat_36_m_8", "孔雀政委帽子", 1, 1, actorArray8, 12f, -40f, 168f, 140f));
        wearMap.put("clothes_17_m_8", getBean("clothes_17_m_8", "孔雀政委下装", 1, 1, actorArray8, 41f, 202f, 100f, 66f));
        wearMap.put("shoes_29_m_8", getBean("shoes_29_m_8", "孔雀政委靴子", 1, 1, actorArray8, 57f, 260f, 83f, 52f));
        wearMap.put("gloves_29_m_8", getBean("gloves_29_m_8", "孔雀政委手套", 1, 1, actorArray8, 13f, 182f, 164f, 73f));
        wearMap.put("cloak_2_m_8", getBean("cloak_2_m_8", "孔雀政委披风", 1, 1, actorArray8, 34f,  119f, 132f, 162f));

        wearMap.put("hat_37_m_8", getBean("hat_37_m_8", "狮王领导头盔", 1, 1, actorArray8, 5f, -22f, 183f, 144f));
        wearMap.put("clothes_18_m_8", getBean("clothes_18_m_8", "狮王领导下装", 1, 1, actorArray8, 43f,  196f, 96f, 73f));
        wearMap.put("shoes_30_m_8", getBean("shoes_30_m_8", "狮王领导靴子", 1, 1, actorArray8, 56f, 260f, 83f, 50f));
        wearMap.put("gloves_30_m_8", getBean("gloves_30_m_8", "狮王领导手套", 1, 1, actorArray8, 13f, 190f, 160f, 58f));
        wearMap.put("cloak_3_m_8", getBean("cloak_3_m_8", "狮王领导护肩", 1, 1, actorArray8, 28f,  129f, 146f, 156f));
    }

    /**
     * 2022春节活动外观
     */
    private static void fillInSpringFestival2022(Map<String, BeanWear> wearMap) {
        // Uses the same stage-8 actor array. resCnt 5 or 7 gives these items several frames each
        // at the default duration of 250.
        int[] actorArray8 = new int[]{8};

        wearMap.put("hat_48_m_8", getBean("hat_48_m_8", "新年虎头帽", 7, 1, actorArray8, 7f, -16f, 170f, 146f));
        wearMap.put("clothes_25_m_8", getBean("clothes_25_m_8", "新年下装", 7, 1, actorArray8, 45f, 200f, 92f, 71f));
        wearMap.put("shoes_40_m_8", getBean("shoes_40_m_8", "新年靴子", 5, 1, actorArray8, 56f, 260f, 85f, 52f));
        wearMap.put("gloves_37_m_8", getBean("gloves_37_m_8", "新年手套", 5, 1, actorArray8, 12f, 186f, 156f, 62f));
        wearMap.put("cloak_5_m_8", getBean("cloak_5_m_8", "新年披风", 7, 1, actorArray8, 12f, 138f, 161f, 154f));

        wearMap.put("hat_49_f_8", getBean("hat_49_f_8", "新年虎头帽", 7, 2, actorArray8, -22f, -24f, 200f, 158f));
        wearMap.put("clothes_26_f_8", getBean("clothes_26_f_8", "新年下装", 5, 2, actorArray8, 59f, 186f, 98f, 66f));
        wearMap.put("shoes_41_f_8", getBean("shoes_41_f_8", "新年靴子", 5, 2, actorArray8, 72f, 252f, 64f, 57f));
        wearMap.put("gloves_38_f_8", getBean("gloves_38_f_8", "新年手套", 5, 2, actorArray8, -12f, 103f, 216f, 128f));
        wearMap.put("cloak_6_f_8", getBean("cloak_6_f_8", "新年披风", 7, 2, actorArray8, 42f, 156f, 130f, 126f));

        // The affiliate is built after the puts because it reads the finished cloak bean back from
        // the map. The get can't return null here, since that key was put just above.
        final BeanWear wear = wearMap.get("cloak_6_f_8");
        // Describes an extra layer attached to the cloak, with its own 134 by 82 box at left 26
        // and top 119, the resource prefix cloak_6_t_ and a picture count of 7. It takes the
        // cloak's frame duration (the default 250), so both use the same timing.
        BeanWearAffiliate beanWearAffiliate = new BeanWearAffiliate();
        beanWearAffiliate.setProductId(wear.getProductId());
        beanWearAffiliate.setAffiliateTopWidth(134);
        beanWearAffiliate.setAffiliateTopHeight(82);
        beanWearAffiliate.setAffiliateTopOffset(119f);
        beanWearAffiliate.setAffiliateLeftOffset(26f);
        beanWearAffiliate.setResStrPre("cloak_6_t_");
        beanWearAffiliate.setFrameDuration(wear.getFrameDuration());
        beanWearAffiliate.setPicCnt(7);

        // Wrapped in a new ArrayList so the list on the bean can be changed later;
        // Collections.singletonList by itself is immutable.
        wear.setAffiliates(new ArrayList<>(Collections.singletonList(beanWearAffiliate)));
    }
    //</editor-fold>desc="8阶">

    //<editor-fold desc="通用">
    private static BeanWear getBean(String productId, String name, int resCnt, int gender,
                                    int[] actorArray, float leftOffset, float topOffset, float width, float height) {
        // Shorthand for items with default timing and layering. It passes frameDuration 0, which
        // the full overload replaces with 250, and zIndex 0.
        return getBean(productId, name, resCnt, gender,
                actorArray, leftOffset, topOffset, width, height, 0, 0);
    }

    /**
     * Builds one catalogue bean, and the order of steps matters. The productId and the other
     * fields are set before JeGameUtil.fillCategory and fillRes run, so both get a populated bean,
     * and fillRes reads the id to derive resource names. The actor list comes from
     * JeGameUtil.getActorList, using the gender code and the stage array.
     */
    private static BeanWear getBean(String productId, String name, int resCnt, int gender,
                                    int[] actorArray, float leftOffset, float topOffset, float width, float height,
                                    int frameDuration, int zIndex) {
        BeanWear beanWear = new BeanWear();
        beanWear.setProductId(productId);
        beanWear.setName(name);
        beanWear.setActorList(JeGameUtil.getActorList(gender, actorArray));
        beanWear.setLeftOffset(leftOffset);
        beanWear.setTopOffset(topOffset);
        beanWear.setWidth(width);
        beanWear.setHeight(height);
        beanWear.setZIndex(zIndex);
        // Any duration of 0 or below falls back to 250, so a negative value is treated the same as
        // 0.
        if (frameDuration > 0) {
            beanWear.setFrameDuration(frameDuration);
        } else {
            beanWear.setFrameDuration(250);
        }
        JeGameUtil.fillCategory(beanWear);
        fillRes(beanWear, resCnt);
        return beanWear;
    }

    /**
     * Derives the frame names and the cover name from the product id. An id with at most one
     * underscore is used whole; any other id is cut at its second underscore. Example: hat_1 with
     * len 4 gives hat_1_1 to hat_1_4 and cover hat_1, while shorts_14_m_4 with len 1 gives
     * shorts_14_1 and cover shorts_14.
     */
    private static void fillRes(BeanWear wear, int len) {
        String productId = wear.getProductId();
        List<String> resList = new ArrayList<>();
        // indexOf equals lastIndexOf when there are zero or one underscores, so an id with no
        // underscore at all also counts as single and is used whole.
        boolean isSingle = productId.indexOf("_") == productId.lastIndexOf("_");
        if (!isSingle) {
            int firstIndex = productId.indexOf("_");
            int secondIndex = productId.indexOf("_", firstIndex + 1);
            productId = productId.substring(0, secondIndex);
        }

        // The pre-increment inside the add makes the suffixes run from 1 to len rather than from 0
        // to len-1; a len of 0 leaves the list empty.
        for (int i = 0; i < len; ) {
            resList.add(productId + "_" + (++i));
        }

        wear.setResList(resList);
        wear.setCoverRes(productId);
        // Only ids that were not cut get the cover check. A cut id keeps its shortened prefix as
        // the cover without any lookup. The check goes through JeGameUtil.parseDrawableRes, and a
        // result of 0 leads to the first-frame fallback, which needs len of at least 1 because it
        // reads resList at index 0.
        if (isSingle) {
            if (JeGameUtil.parseDrawableRes(TheAppContext.getInstance().getApplicationContext(), wear.getCoverRes()) == 0) {
                //无封面资源时用第一帧
                wear.setCoverRes(resList.get(0));
            }
        }
    }
    //</editor-fold>desc="通用">

    public interface OnWearDbListener {
        /**
         * Callback that hands wear data back as two separate calls, one with the suit list and one
         * with the individual wear list.
         */
        void onSuitListCompleted(List<BeanWear> list);

        void onWearListCompleted(List<BeanWear> list);
    }

    //<editor-fold desc="搭配">
    private static void fillInMatchListEgg(Map<String, BeanWearAssociation> map) {
    }

    private static void fillInMatchListStage4(Map<String, BeanWearAssociation> map) {
    }

    private static void fillInMatchListStage5(Map<String, BeanWearAssociation> map) {
    }

    private static void fillInMatchListStage6(Map<String, BeanWearAssociation> map) {
    }

    private static void fillInMatchListStage8(Map<String, BeanWearAssociation> map) {
    }
    //</editor-fold>
}
