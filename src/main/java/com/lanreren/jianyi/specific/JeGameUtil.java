/*
 * Game helpers for actors, wears and suits. Actor codes are built as sex times 100 plus stage,
 * with sex 1 or 2 and stages 1 to 8, and several methods build or take apart that scheme. Wear
 * lookup, image loading, inventory text and comma-joined list conversion work on BeanWear lists
 * and values. checkWearChangeWay, getWearsToDress and getWearPrerequisiteString read the current
 * suit, the current wears map and the match map from the MissionPersistenceHelper singleton.
 * Sounds are not played here; requests are posted as EventMessage events on the default EventBus
 * for a subscriber to handle.
 */
package com.lanreren.jianyi.specific;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jianyi.jelibrary.log.JeLog;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.constants.JeGameConstants;
import com.lanreren.jianyi.db.entity.BeanWear;
import com.lanreren.jianyi.localmodel.BeanWearAssociation;
import com.lanreren.jianyi.model.BeanMissionInfo;
import com.lanreren.jianyi.model.BeanSuit;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class JeGameUtil {
    /**
     * Key returned by getGameStageExpKey for stage 1.
     */
    public static final String MISSION_GAME1_EXP = "eggExp";

    public static boolean isStageEnd(BeanMissionInfo missionInfo) {
        // True when the mission's current level id is the stage's end level id.
        return missionInfo.getCurrentLevelId() == missionInfo.getStageEndLevelId();
    }

    public static void playSound(int res) {
        // The resource id travels as a string in the event's data, so a subscriber must parse it
        // back to an int.
        EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_SOUND, res + ""));
    }

    public static void stopSound(int res) {
        EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_STOP_SOUND, res + ""));
    }

    public static String getRankIndexString(int index) {
        // Below 1000 the number is shown as is. From 1000 to 9999 it is rounded down to thousands,
        // so 2500 gives "2千+". Any value of 10000 or more gives "1万+".
        return index < 1000 ? "" + index : (index < 10000 ? (index / 1000) + "千+" : "1万+");
    }

    public static int parseActorStage(String stageName) {
        // "stage-N" gives N for N from 1 to 8, and any other name gives 0; a null name throws, as
        // switch on a null String does.
        switch (stageName) {
            case "stage-1":
                return 1;
            case "stage-2":
                return 2;
            case "stage-3":
                return 3;
            case "stage-4":
                return 4;
            case "stage-5":
                return 5;
            case "stage-6":
                return 6;
            case "stage-7":
                return 7;
            case "stage-8":
                return 8;
            default:
                return 0;
        }
    }

    public static int[] getAllCategories() {
        return JeGameConstants.CATEGORIES;
    }

    /**
     * Finds the category by matching the product id's prefix, so "shoes_01" gets 6. No key is a
     * prefix of another key, so at most one key can match, and HashMap iteration order does not
     * change the result. An id with no known prefix throws IllegalArgumentException.
     */
    public static void fillCategory(BeanWear wear) {
        String productId = wear.getProductId();

        Map<String, Integer> map = new HashMap<>();
        map.put("hat", 1);
        map.put("gls", 2);
        map.put("clothes", 4);
        map.put("pants", 10);
        map.put("scf", 3);
        map.put("shoes", 6);
        map.put("feeder", 8);
        map.put("gloves", 7);
        map.put("shorts", 5);
        map.put("tail", 9);
        map.put("decor", 11);
        map.put("cloak", 12);
        map.put("bag", 13);


        String matchkey = null;
        for (String key : map.keySet()) {
            if (productId.startsWith(key)) {
                matchkey = key;
                break;
            }
        }
        if ((matchkey == null) || map.get(matchkey) == null) {
            throw new IllegalArgumentException("wrong product id");
        }

        wear.setCategory(map.get(matchkey));
    }

    public static int parseSex(String sex) {
        // Sex codes: 1 male, 2 female, 0 for "all" and for any unknown value, because default
        // falls through to the "all" case.
        switch (sex) {
            case "male":
                return 1;
            case "female":
                return 2;
            default:
            case "all":
                return 0;
        }
    }

    public static boolean isMale(int actor) {
        // The hundreds digit is the sex, so 105 is male and 205 is not.
        return actor / 100 == 1;
    }

    public static boolean isEgg(int actor) {
        // The last two digits are the stage, so stages 1 to 3 count, for example 103 is true and
        // 104 is false.
        return (actor % 100) < 4;
    }

    /**
     * True only if the actor appears in the wear's actor list; a null list gives false.
     */
    public static boolean isValidWear(int actor, BeanWear wear) {
        List<Integer> actorList = wear.getActorList();
        if (actorList != null) {
            for (Integer i : actorList) {
                if (i == actor) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Joins the actors of each stage in order, so sex 0 with stages {1, 2} gives [101, 201, 102,
     * 202].
     */
    public static List<Integer> getActorList(int sex, int[] stages) {

        List<Integer> actors = new ArrayList<>();
        for (int i = 0; i < stages.length; ++i) {
            actors.addAll(getActorList(sex, stages[i]));
        }
        return actors;
    }

    /**
     * Takes the first actor, so sex 0 with stage 3 gives the male code 103.
     */
    public static int getActor(int sex, int stage) {
        List<Integer> actors = getActorList(sex, stage);
        return actors.get(0);
    }

    /**
     * Only stages 1 to 8 have a pair of codes, male first and female second, and callers must pass
     * one of these stages. Sex 0 returns both codes, 1 returns the male code, and any other value
     * returns the female code.
     */
    private static List<Integer> getActorList(int sex, int stage) {
        int[] actor = null;
        switch (stage) {
            case 1:
                actor = new int[]{101, 201};
                break;
            case 2:
                actor = new int[]{102, 202};
                break;
            case 3:
                actor = new int[]{103, 203};
                break;
            case 4:
                actor = new int[]{104, 204};
                break;
            case 5:
                actor = new int[]{105, 205};
                break;
            case 6:
                actor = new int[]{106, 206};
                break;
            case 7:
                actor = new int[]{107, 207};
                break;
            case 8:
                actor = new int[]{108, 208};
                break;
        }

        List<Integer> t = new ArrayList<>();
        if (sex == 0) {
            t.add(actor[0]);
            t.add(actor[1]);
        } else if (sex == 1) {
            t.add(actor[0]);
        } else {
            t.add(actor[1]);
        }

        return t;
    }

    /**
     * Looks up a drawable by name in the app's own package; an empty name, or a name that
     * getIdentifier cannot resolve, gives 0.
     */
    public static int parseDrawableRes(Context context, String name) {
        int res = 0;
        if (!TextUtils.isEmpty(name)) {
            String packageName = context.getPackageName();
            res = context.getResources().getIdentifier(name, "drawable", packageName);
        }
        return res;
    }

    /**
     * Only actors 101 to 104 and 201 to 204 have a drawable here; any other code returns 0.
     */
    public static int getActorRes(Context context, int actor) {
        int res = 0;
        switch (actor) {
            case 101:
            case 102:
                res = R.drawable.actor_m_1;
                break;
            case 103:
                res = R.drawable.actor_m_3;
                break;
            case 104:
                res = R.drawable.actor_m_3;
                break;

            case 201:
            case 202:
                res = R.drawable.actor_f_1;
                break;
            case 203:
                res = R.drawable.actor_f_3;
                break;
            case 204:
                res = R.drawable.actor_f_3;
                break;
        }

        return res;
    }


    /**
     * Two wears are the same when their product ids are equal; lf must have a non-null product id.
     */
    public static boolean isSameWear(BeanWear lf, BeanWear rh) {
       return lf.getProductId().equals(rh.getProductId());
    }

    /**
     * Returns the index of the first entry that is the same object or has the same product id, or
     * -1 when none match.
     */
    public static int findWearInList(BeanWear wear, List<BeanWear> wearList) {
        int index = -1;
        for (int i = 0; i < wearList.size(); i++) {
            BeanWear w1 = wearList.get(i);
            if (wear == w1 ||  isSameWear(wear,w1)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Returns null for an empty product id or when no entry matches; otherwise it returns the
     * first match.
     */
    public static BeanWear findWearByProductId(List<BeanWear> wearList, String productId) {
        if (TextUtils.isEmpty(productId)) return null;

        BeanWear wear = null;
        for (BeanWear w : wearList) {
            if (w.getProductId().equals(productId)) {
                wear = w;
                break;
            }
        }

        return wear;
    }

    /**
     * Matches on the web id and returns -1 for a null list or when nothing matches.
     */
    public static int findWearById(List<BeanWear> wearList, int idInWeb) {
        int index=-1;
        if (wearList==null) {
            return index;
        }
        for (int i = 0; i < wearList.size(); i++) {
            BeanWear w1 = wearList.get(i);
            int totalId=w1.getIdInWeb();
            if (totalId==idInWeb) {
                index = i;break;
            }
        }
        return index;
    }

    /**
     * Joins with commas and adds a separator only after the first item, so [a, b] gives "a,b" and
     * an empty list gives "".
     */
    public static String concatString(List<String> list) {

        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(s);
        }

        return sb.toString();
    }

    public static List<String> parseListString(String s) {
        // Null or empty input gives a new empty list, and "a,b" gives [a, b]. The result is a new
        // ArrayList, so callers may add to it.
        String[] split = !TextUtils.isEmpty(s) ? s.split(",") : null;
        return split == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(split));
    }

    public static String concatInt(List<Integer> list) {

        StringBuilder sb = new StringBuilder();
        for (Integer s : list) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(s);
        }

        return sb.toString();
    }

    /**
     * Reverses concatInt, so "1,2,3" gives [1, 2, 3]. Any part that is not an integer throws
     * NumberFormatException.
     */
    public static List<Integer> parseListInt(String s) {
        if (TextUtils.isEmpty(s)) {
            return new ArrayList<>();
        }

        List<Integer> list = new ArrayList<>();
        String[] split = s.split(",");
        for (String ss : split) {
            list.add(Integer.parseInt(ss));
        }

        return list;
    }

    /**
     * Local wears are always loaded from a drawable resolved by name. For other wears the cover is
     * first tried as a drawable name, and only when that resolves to 0 is it loaded as a network
     * image.
     */
    public static void loadWearImage(BeanWear wear, ImageView imageView) {
        if (wear.getIsResLocal()) {
            int imagId = parseDrawableRes(imageView.getContext(), wear.getCoverRes());
            ImageLoadUtil.loadLocalRes(imageView.getContext(), imagId, imageView);
        } else {
            String cover = wear.getCoverRes();
            int resId = parseDrawableRes(imageView.getContext(), cover);
            if (resId != 0) {
                ImageLoadUtil.loadLocalRes(imageView.getContext(), resId, imageView);
            } else {
                ImageLoadUtil.loadNetImage(imageView.getContext(), cover, imageView);
            }

        }
    }

    /**
     * Owned suits show the completed image, and any other suit shows the not-completed image.
     */
    public static void loadSuitImage(BeanSuit suit, ImageView imageView) {
        if (suit.isOwned()) {
            ImageLoadUtil.loadImage(imageView.getContext(), suit.getCompletedImage(), imageView);
        } else {
            ImageLoadUtil.loadImage(imageView.getContext(), suit.getNoCompletedImage(), imageView);
        }
    }

    public static void setWearNameCntText(TextView tvWearName, BeanWear wear) {
        String wearName = wear.getName();
        // Names longer than four characters are cut to four plus "...".
        String wearName2 = wearName.length() > 4 ? wearName.substring(0, 4) + "..." : wearName;

        int remianCnt = wear.getRemainInventory();

        String inventoryString = "";
        // Counts below 999 are shown as is, counts above 1000 as "1k+", and exactly 999 or 1000 as
        // "1k". For example "abcdef" with 1500 left gives "abcd...(1k+)".
        if (remianCnt < 999) {
            inventoryString = remianCnt + "";
        } else if (remianCnt > 1000) {
            inventoryString = "1k+";
        } else {
            inventoryString = "1k";
        }
        tvWearName.setText(wearName2 + "(" + inventoryString + ")");
    }

    public static void playBtnSound() {
        EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_SOUND, "1"));
    }

    /**
     * Returns a change code. A non-null wear is checked before the suit. With a wear and no suit
     * on, the result is 3 when its category slot is empty or holds another web id, and 1 when the
     * same wear is already on. With a wear while a suit is on, the result is 5. With only a suit,
     * the result is 4 when no suit is on, 6 for a different suit id and 2 for the same one. If
     * both arguments are null the result is 0.
     */
    public static int checkWearChangeWay(BeanWear wear, BeanSuit suit) {
        BeanSuit curSuit = MissionPersistenceHelper.getInstance().getCurSuit();
        Map<Integer, BeanWear> map = MissionPersistenceHelper.getInstance().getCurWearsMap();
        int way = 0;

        boolean suitUping = curSuit != null;

        //新穿上饰品
        if (wear != null) {
            //还没有穿套装，说明是直接增加饰品
            if (!suitUping) {
                BeanWear temp = map.get(wear.getCategory());
                if (temp == null || temp.getIdInWeb() != wear.getIdInWeb()) {
                    way = 3;
                } else {
                    way = 1;
                }
            }
            //还在穿套装，新的饰品
            else {
                way = 5;
            }
        } else if (suit != null) {
            //直接穿套装
            if (!suitUping) {
                way = 4;
            }
            //正在穿着套装
            else {
                if (curSuit == null || curSuit.getIdInWeb() != suit.getIdInWeb()) {
                    way = 6;
                } else {
                    way = 2;
                }
            }
        }

        return way;
    }

    /**
     * Parts of the current suit, keyed by category, take priority over the single wears. Otherwise
     * the current wears map is copied into a new HashMap, so changing the result does not change
     * the helper's map. When neither is set, the result is an empty map.
     */
    public static Map<Integer, BeanWear> getWearsToDress() {
        Map<Integer, BeanWear> map = new HashMap<>();
        BeanSuit curSuit = MissionPersistenceHelper.getInstance().getCurSuit();
        if (curSuit != null) {
            for (BeanWear w : curSuit.getPartList()) {
                map.put(w.getCategory(), w);
            }
        } else if (MissionPersistenceHelper.getInstance().getCurWearsMap().size() > 0) {
            map = new HashMap<>(MissionPersistenceHelper.getInstance().getCurWearsMap());
        }

        JeLog.e("hello", "getCurWearsToDress: " + new Gson().toJson(map));

        return map;
    }

    public static void addWearRemainCnt(BeanWear wear, int deltaCnt) {
        int remain = wear.getRemainInventory();
        // The remaining count is clamped at zero, so 2 with a delta of -5 gives 0.
        int result = Math.max(0, remain + deltaCnt);
        wear.setRemainInventory(result);
    }

    /**
     * A wear counts as contained when the map's entry for its category has the same web id.
     */
    public static boolean isContainsWear(Map<Integer, BeanWear> map, BeanWear wear) {
        BeanWear curW = map.get(wear.getCategory());
        return curW != null && curW.getIdInWeb() == wear.getIdInWeb();
    }

    /**
     * Builds the wear name followed by the names of the prerequisites that can be resolved, with
     * "或" between prerequisite names. For example "A" with prerequisite names "B" and "C" gives
     * "AB或C". It returns null when there is no association, the prerequisite list is empty, or no
     * prerequisite resolves.
     */
    public static String getWearPrerequisiteString(String wearName, String productId) {
        BeanWearAssociation association = MissionPersistenceHelper.getInstance().getMatchMap().get(productId);
        if (association != null) {
            List<String> prerequisites = association.getPrerequisites();
            if (prerequisites != null && !prerequisites.isEmpty()) {
                StringBuilder sb = new StringBuilder(wearName);
                for (int i = 0; i < prerequisites.size(); ++i) {
                    BeanWear beanWear = MissionPersistenceHelper.getInstance().findRawByProductId(prerequisites.get(i));
                    if (beanWear != null) {
                        String name = beanWear.getName();
                        // The builder grows past the wear name only after a prerequisite name has
                        // been added, so no separator goes in front of the first one.
                        if (sb.length() > wearName.length()) {
                            sb.append("或");
                        }

                        sb.append(name);
                    }
                }

                if (sb.length() == wearName.length()) {
                    return null;
                } else {
                    return sb.toString();
                }
            }
        }
        return null;
    }

    /**
     * Only stage 1 has an experience key; every other stage gives null.
     */
    public static String getGameStageExpKey(int oldStage) {
        switch (oldStage) {
            case 1:
                return MISSION_GAME1_EXP;
        }
        return null;
    }

    /**
     * get stage by actor
     */
    public static int[] getStageAndSexByActor(int actor) {
        // Returns {stage, sex}, so 205 gives {5, 2}. Codes outside 101 to 108 and 201 to 208 give
        // {0, 0}.
        int sex=0;
        int stage=0;
        switch (actor) {
            case 101:
                stage=1;sex = 1;
                break;
            case 102:
                stage=2;sex = 1;
                break;
            case 103:
                stage=3;sex = 1;
                break;
            case 104:
                stage=4;sex = 1;
                break;
            case 105:
                stage=5;sex = 1;
                break;
            case 106:
                stage=6;sex = 1;
                break;
            case 107:
                stage=7;sex = 1;
                break;
            case 108:
                stage=8;sex = 1;
                break;

            case 201:
                stage=1;sex = 2;
                break;
            case 202:
                stage=2;sex = 2;
                break;
            case 203:
                stage=3;sex = 2;
                break;
            case 204:
                stage=4;sex = 2;
                break;
            case 205:
                stage=5;sex = 2;
                break;
            case 206:
                stage=6;sex = 2;
                break;
            case 207:
                stage=7;sex = 2;
                break;
            case 208:
                stage=8;sex = 2;
                break;
            default:
                break;
        }
        return new int[]{stage,sex};
    }
}
