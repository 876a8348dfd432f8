/*
 * Builds local BeanWear entities from server wear beans, merging in a local bean found by product
 * id for resources and layout, and fills BeanSuit objects with actors, parts and ownership.
 * convertWebBeanToDb does the core work. It makes a Gson round-trip copy and derives the actor
 * list. It then takes resource fields from the local bean or from the web bean's images and
 * android extra JSON, depending on isResLocal. The list methods call it for each item. Suit
 * filling looks parts up in a map of wears keyed by web id, such as the one convertListWebBeanToDb
 * returns. Two greenDAO PropertyConverters store integer and string lists as single strings.
 */
package com.lanreren.jianyi.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanreren.jianyi.db.entity.BeanWear;
import com.lanreren.jianyi.model.BeanSuit;
import com.lanreren.jianyi.model.BeanWearSizeInfo;
import com.lanreren.jianyi.model.BeanWearWeb;
import com.lanreren.jianyi.specific.JeGameUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.converter.PropertyConverter;

public class GameConverter {
    /**
     * The result is keyed by web id in webList order. A repeated web id keeps its first position
     * but takes the later bean. Items that convert to null are skipped. localMap must be non-null
     * whenever webList has items.
     */
    public static LinkedHashMap<Integer, BeanWear> convertListWebBeanToDb(List<BeanWearWeb> webList,
                                                                          Map<String, BeanWear> localMap, List<Integer> ownedList) {
        LinkedHashMap<Integer, BeanWear> resultMap = new LinkedHashMap<>();
        if (webList != null && !webList.isEmpty()) {
            Gson gson = new Gson();
            BeanWear localBean;
            BeanWear resultBean;
            for (BeanWearWeb webBean : webList) {
                // The local bean is found by product id, not by web id.
                localBean = localMap.get(webBean.getProductId());
                resultBean = convertWebBeanToDb(gson, webBean, localBean, ownedList);
                if (resultBean != null) {
                    resultMap.put(resultBean.getIdInWeb(), resultBean);
                }
            }
        }
        return resultMap;
    }

    /**
     * Every returned bean is marked owned. Beans found in ownedMap by web id are reused as the
     * same object with their fit flag kept. Others are built fresh and forced unfit. For inputs A
     * (owned, fit), B (not owned) and C (owned, fit) the result is A, C, B.
     */
    public static List<BeanWear> convertMyListWebBeanToDb(List<BeanWearWeb> webList, Map<Integer, BeanWear> ownedMap,
                                                          Map<String, BeanWear> localMap) {
        // fitting wears first, then the unfitting ones
        List<BeanWear> fitList = new ArrayList<>();
        List<BeanWear> unFitList = new ArrayList<>();
        List<BeanWear> resultList = new ArrayList<>();
        if (webList != null && !webList.isEmpty()) {
            Gson gson = new Gson();
            for (BeanWearWeb webBean : webList) {
                BeanWear resultBean = null;
                BeanWear ownedBean = ownedMap.get(webBean.getId());
                if (ownedBean == null) {
                    BeanWear localBean = localMap.get(webBean.getProductId());
                    // A null ownedList leaves the owned flag alone inside the conversion, and it
                    // is set to true below.
                    resultBean = convertWebBeanToDb(gson, webBean, localBean, null);
                    if (resultBean != null) {
                        resultBean.setFit(false);
                    }
                } else {
                    resultBean = ownedBean;
                }
                if (resultBean != null) {
                    resultBean.setOwned(true);
                    if (resultBean.isFit()) {
                        fitList.add(resultBean);
                    } else {
                        unFitList.add(resultBean);
                    }
                }
            }
        }
        resultList.addAll(fitList);
        resultList.addAll(unFitList);
        return resultList;
    }

    public static BeanWear convertWebBeanToDb(Gson gson, BeanWearWeb webBean ,BeanWear baseBean,
                                                    List<Integer> ownedList) {

        // The JSON round trip builds a new BeanWear with every field whose name matches the web
        // bean.
        BeanWear resultBean = gson.fromJson(gson.toJson(webBean), BeanWear.class);
        // The database id is cleared, and the server id is kept separately in idInWeb.
        resultBean.setIdInDb(null);
        resultBean.setIdInWeb(webBean.getId());
        // base info
        //actor and usedSex
        List<String> actorList = JeGameUtil.parseListString(webBean.getUsedStage()); //it's stage actually
        // Each stage string becomes an actor type, and these are combined with the parsed sex
        // style into the actor list.
        int[] actorTypes = new int[actorList.size()];
        for (int i = 0; i < actorTypes.length; i++) {
            actorTypes[i] = JeGameUtil.parseActorStage(actorList.get(i));
        }
        int sexStyle = JeGameUtil.parseSex(webBean.getUsedSex());

        resultBean.setActorList(JeGameUtil.getActorList(sexStyle, actorTypes));

        if (baseBean != null) {
            // Affiliates come from the local bean whenever there is one, whatever the resource
            // mode.
            resultBean.setAffiliates(baseBean.getAffiliates());
        }

        // Local resources with a local bean copy every resource and layout field. Remote resources
        // use the web images, take the cover from the local bean only when it is non-empty, and
        // take layout from android extra, falling back to the local bean.
        if (resultBean.getIsResLocal()  && baseBean != null) {
            // local image loading
            resultBean.setCoverRes(baseBean.getCoverRes());
            resultBean.setResList(baseBean.getResList());
            resultBean.setFrameDuration(baseBean.getFrameDuration());
            resultBean.setZIndex(baseBean.getZIndex());
            resultBean.setLeftOffset(baseBean.getLeftOffset());
            resultBean.setTopOffset(baseBean.getTopOffset());
            resultBean.setWidth(baseBean.getWidth());
            resultBean.setHeight(baseBean.getHeight());

        } else if (!resultBean.getIsResLocal()) {
            //remote res loading
            List<String> imagesWeb = JeGameUtil.parseListString(webBean.getImages());
            // Wrapped in a new ArrayList so the entity holds its own list instance.
            resultBean.setResList(new ArrayList<>(imagesWeb));

            if (baseBean != null && !TextUtils.isEmpty(baseBean.getCoverRes())) {
                resultBean.setCoverRes(baseBean.getCoverRes());
            }
            //android_extra
            if (!TextUtils.isEmpty(webBean.getAndroidExtra())) {
                // Frame duration defaults to 250 and is replaced only by a non-zero extra value: 0
                // gives 250, 120 gives 120. A zero zIndex in the extra leaves the value the JSON
                // copy produced.
                BeanWearSizeInfo sizeInfo = gson.fromJson(webBean.getAndroidExtra(), BeanWearSizeInfo.class);
                resultBean.setLeftOffset(sizeInfo.getLeftOffset());
                resultBean.setTopOffset(sizeInfo.getTopOffset());
                resultBean.setWidth(sizeInfo.getWidth());
                resultBean.setHeight(sizeInfo.getHeight());
                resultBean.setFrameDuration(250);
                if (sizeInfo.getFrameDuration() != 0) {
                    resultBean.setFrameDuration(sizeInfo.getFrameDuration());
                }
                if (sizeInfo.getzIndex() != 0) {
                    resultBean.setZIndex(sizeInfo.getzIndex());
                }

            } else if (baseBean != null) {
                resultBean.setFrameDuration(baseBean.getFrameDuration());
                resultBean.setZIndex(baseBean.getZIndex());
                resultBean.setLeftOffset(baseBean.getLeftOffset());
                resultBean.setTopOffset(baseBean.getTopOffset());
                resultBean.setWidth(baseBean.getWidth());
                resultBean.setHeight(baseBean.getHeight());
            }
        } else {
            // local resources without a local bean
            return null;
        }
        // owned list
        if (ownedList != null) {
            if (ownedList.contains(resultBean.getIdInWeb())) {
                resultBean.setOwned(true);
            } else {
                resultBean.setOwned(false);
            }
        }
        return resultBean;
    }

    //--------------------------suit -------------------------------------------------------------
    public static void fillInSuits(Map<Integer, BeanWear> wearMapComposition, List<Integer> myCompositionIdList,
                                   List<Integer> myOwnIdList,
                                   List<BeanSuit> suitList) {
        // Mutates each suit in place. A null or empty list does nothing.
        if (suitList != null && !suitList.isEmpty()) {
            for (BeanSuit suit : suitList) {
                fillOneSuit(wearMapComposition, myCompositionIdList, myOwnIdList, suit);
            }
        }
    }

    public static void fillOneSuit(Map<Integer, BeanWear> wearMapComposition, List<Integer> myCompositionIdList,
                                   List<Integer> myOwnIdList,
                                   BeanSuit suit) {
        // actors
        List<String> actorList = JeGameUtil.parseListString(suit.getUsedStage());
        // Actors are derived the same way as for a single wear, from stage strings and sex.
        int[] actorTypes = new int[actorList.size()];
        for (int i = 0; i < actorTypes.length; i++) {
            actorTypes[i] = JeGameUtil.parseActorStage(actorList.get(i));
        }
        int sexStyle = JeGameUtil.parseSex(suit.getUsedSex());

        suit.setActorList(JeGameUtil.getActorList(sexStyle, actorTypes));
        //part

        List<Integer> partIdList = JeGameUtil.parseListInt(suit.getPartIdsStr());
        // partIdList is parsed from the suit's own part id string. Both the part beans and the
        // owned parts are derived from it.
        suit.setPartIdList(partIdList);
        //part
        suit.setPartList(getSuitPartBeans(wearMapComposition, partIdList));
        //owned parts
        List<Integer> ownedPartlist = new ArrayList<>(myCompositionIdList);
        ownedPartlist.retainAll(partIdList);//a和b都含有的元素会被保留
        // Copies the composition ids and keeps only those that are also parts, in composition
        // order. Composition [5, 7, 9] with parts [9, 5] gives [5, 9].
        suit.setOwnedPartIdList(ownedPartlist);
        // myOwnIdList and myCompositionIdList must be non-null.
        suit.setOwned(myOwnIdList.contains(suit.getIdInWeb()));
    }

    /**
     * Follows partIdList order and skips ids that have no wear in the map.
     */
    public static List<BeanWear> getSuitPartBeans(Map<Integer, BeanWear> wearMapComposition,
                                                  List<Integer> partIdList) {
        List<BeanWear> partList = new ArrayList<>();
        new ArrayList<>(partIdList);
        for (Integer id : partIdList) {
            BeanWear wearBean = wearMapComposition.get(id);
            if (wearBean != null) {
                partList.add(wearBean);
            }
        }
        return partList;
    }

    //--------------------------convert -----------------------------------------------------------------
    public static class IntsConverter implements PropertyConverter<List<Integer>, String> {
        @Override
        public List<Integer> convertToEntityProperty(String databaseValue) {
            // A null column becomes an empty list, so the entity never holds null here.
            // StringsConverter returns null instead.
            if (databaseValue == null) {
                return new ArrayList<>();
            }
            return JeGameUtil.parseListInt(databaseValue);
        }

        @Override
        public String convertToDatabaseValue(List<Integer> entityProperty) {
            // A null list is stored as a null column, which reads back as an empty list.
            if (entityProperty == null) {
                return null;
            } else {
                return JeGameUtil.concatInt(entityProperty);
            }
        }
    }

    public static class StringsConverter implements PropertyConverter<List<String>, String> {

        @Override
        public List<String> convertToEntityProperty(String databaseValue) {
            // A null column stays a null list.
            if (databaseValue == null) {
                return null;
            }
            return JeGameUtil.parseListString(databaseValue);
        }

        @Override
        public String convertToDatabaseValue(List<String> entityProperty) {
            if (entityProperty == null) {
                return null;
            } else {
                return JeGameUtil.concatString(entityProperty);
            }
        }
    }
}
