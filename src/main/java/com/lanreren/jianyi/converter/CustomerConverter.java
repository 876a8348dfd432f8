/*
 * Maps customer records between server JSON strings, list beans and the local BeanCustomer, and
 * fills derived fields into bean lists in place. JSON string lists are parsed one item at a time
 * with Gson. fromServer copies fields one by one, splits the address and label strings, and stores
 * several numeric values as strings. The fill methods modify the beans they are given, setting
 * channel shares, track numbers with their pictures, and the 321-history results and customer
 * counts.
 */
package com.lanreren.jianyi.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanCrmBirthAlert;
import com.lanreren.jianyi.model.BeanCrmShort;
import com.lanreren.jianyi.model.BeanCrms2PageList;
import com.lanreren.jianyi.model.BeanCustomer;
import com.lanreren.jianyi.model.BeanGold321History;
import com.lanreren.jianyi.model.BeanIndustriesData;
import com.lanreren.jianyi.model.BeanItemCrmChannelStats;
import com.lanreren.jianyi.model.BeanTrackData;
import com.lanreren.jianyi.specific.CustomerUtil;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.TimeFormatUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomerConverter {
  /**
   * Returns null for null input; each string must hold one JSON object, and a null string adds a
   * null element.
   */
  public static List<BeanCrms2PageList> fromRaw(List<String> crmsRaw) {
    if (crmsRaw == null) {
      return null;
    }
    Type crmType = new TypeToken<BeanCrms2PageList>(){}.getType();
    Gson gson = new Gson();
    List<BeanCrms2PageList> crms = new ArrayList<>();
    for (String crmRaw : crmsRaw) {
      BeanCrms2PageList crm = gson.fromJson(crmRaw, crmType);
      crms.add(crm);
    }
    return crms;
  }

  public static List<BeanCrmShort> str2CrmList(List<String> items) {
    if (items == null) {
      return null;
    }
    Type crmShortType = new TypeToken<BeanCrmShort>(){}.getType();
    Gson gson = new Gson();
    List<BeanCrmShort> crms = new ArrayList<>();
    for (String crmRaw : items) {
      BeanCrmShort crm = gson.fromJson(crmRaw, crmShortType);
      crms.add(crm);
    }
    return crms;
  }

  /**
   * Copies the snake_case fields of a birthday alert into a list bean; any other fields keep their
   * defaults.
   */
  public static BeanCrms2PageList fromBirthdayAlert(BeanCrmBirthAlert alert) {
    BeanCrms2PageList crm = new BeanCrms2PageList();
    crm.setId(alert.getId());
    crm.setContactMobile(alert.getContact_mobile());
    crm.setCoopMode(alert.getCoop_mode());
    crm.setCustomerClassify(alert.getCustomer_classify());
    crm.setCustomerLabel(alert.getCustomer_label());
    crm.setCustomerLevel(alert.getCustomer_level());
    crm.setCustomerType(alert.getCustomer_type());
    crm.setEmail(alert.getEmail());
    crm.setGrowingId(alert.getGrowing_id());
    crm.setMannerLevel(alert.getManner_level());
    crm.setName(alert.getName());
    crm.setSex(alert.getSex());
    return crm;
  }

  public static BeanCustomer fromServer(BeanCrms2PageList source) {
    BeanCustomer crmInDb = new BeanCustomer();
    crmInDb.setCreateTime(source.getCreateTime());
    crmInDb.setDateAdded(TimeFormatUtil.getDatePartString(source.getCreateTime()));
    crmInDb.setId(source.getId());
    // Numeric values are turned into strings by concatenating them with an empty string, so a
    // client id of 42 becomes "42".
    crmInDb.setClientId("" + source.getClientId());
    crmInDb.setName(source.getName());
    crmInDb.setAvatar(source.getAvatar());
    crmInDb.setSourceChannel(source.getSourceChannel());
    crmInDb.setSex(source.getSex());
    crmInDb.setIdCard(source.getIdCard());
    crmInDb.setMobile(source.getContactMobile());
    crmInDb.setQq(source.getQq());
    crmInDb.setWechat(source.getWechat());
    crmInDb.setEmail("");
    crmInDb.setAvatar(source.getAvatar());
    crmInDb.setBirthday(source.getEmail());
    crmInDb.setBirthDayLunar(CustomerUtil.isBirthdayLunar(source.getCustomerType()));
    crmInDb.setOccupationId("" + source.getIndustryId());
    crmInDb.setOccupation(source.getIndustry());
    crmInDb.setNativePlace(source.getCensusRegister());
    // parse string address
    String address = source.getAddress();
    // The address has the form "city|street": "Hangzhou|West Lake Rd" gives that city and that
    // street, a string with no pipe is treated as all city, and a null or empty address leaves
    // both fields empty.
    String city = "";
    String street = "";
    if (!TextUtils.isEmpty(address)) {
      String[] adds = address.split("\\|");
      if (adds.length > 0) {
        city = adds[0];
      }
      if (adds.length > 1) {
        street = adds[1];
      }
    }
    crmInDb.setCity(city);
    crmInDb.setStreet(street);
    crmInDb.setCooperated(CustomerUtil.isCooperate(source.getCustomerLevel()));
    crmInDb.setCooperateMode(source.getCoopMode());
    crmInDb.setCustomerClassify(source.getCustomerClassify());
    crmInDb.setHobbies(source.getHobbies());
    crmInDb.setFamilySituation(source.getFamilySituation());
    crmInDb.setMoneySituation(source.getMoneySituation());
    crmInDb.setHealthSituation(source.getHealthSituation());
    crmInDb.setDreamSituation(source.getDreamSituation());
    crmInDb.setAttitude("" + source.getMannerLevel());
    crmInDb.setRemark(source.getRemark());
    crmInDb.setGrowingId(""+source.getGrowingId());
    crmInDb.setTrackInterval(source.getTrackInterval());
    // tags
    String label = source.getCustomerLabel();
    List<String> tags = new ArrayList<>();
    if (!TextUtils.isEmpty(label)) {
      String[] labels = label.split(",");
      tags.addAll(Arrays.asList(labels));
    }
    crmInDb.setStepGrowingTags(tags);
    return crmInDb;
  }

  public static BeanCrmShort crm2Short(BeanCustomer ctm) {
    BeanCrmShort crmShort = new BeanCrmShort();
    crmShort.setId(ctm.getId());
    crmShort.setAvatar(ctm.getAvatar());
    crmShort.setName(ctm.getName());
    crmShort.setPhone(ctm.getMobile());
    crmShort.setCustomerClassify(ctm.getCustomerClassify());
    crmShort.setIsCooperateCode(CustomerUtil.getIsCooperateCode(ctm.isCooperated()));
    crmShort.setCoopMode(ctm.getCooperateMode());
    crmShort.setDateSort(ctm.getDateAdded());
    return crmShort;
  }

  /**
   * A null string gives null, and raw2Industries keeps such null results in its list.
   */
  public static BeanIndustriesData raw2Industry(String raw) {
    if (raw == null) {
      return null;
    }
    Gson gson = new Gson();
    return gson.fromJson(raw, BeanIndustriesData.class);
  }

  public static List<BeanIndustriesData> raw2Industries(List<String> raws) {
    if (raws == null) {
      return null;
    }
    List<BeanIndustriesData> beanList = new ArrayList<>();
    for (String raw : raws) {
      beanList.add(raw2Industry(raw));
    }
    return beanList;
  }

  /**
   * Sets each channel's percent to its share of the summed counts as a fraction, so counts 3 and 1
   * give 0.75 and 0.25; the source label is looked up from the channel's source id.
   */
  public static void fillChannel(List<BeanItemCrmChannelStats> channels) {
    if (null == channels || channels.size() == 0) {
      return;
    }
    int total = 0;
    for (BeanItemCrmChannelStats chan : channels) {
      total += chan.getCnt();
    }
    for (BeanItemCrmChannelStats chan : channels) {
      chan.setPercent((double) chan.getCnt() / (double)total);
      chan.setSource(CustomerUtil.getSourceLabelById(chan.getSourceId()));
    }
  }

  public static void fillTrackListWithTrackIndex(List<BeanTrackData> result) {
    // Numbers the tracks in descending order: with three tracks, the first gets 3, then 2, and the
    // last 1. indexBase both counts the numbers down and ends the loop, so idx never passes the
    // last element; an empty list does nothing.
    int indexBase = result.size();
    for (int idx = 0; indexBase > 0; ++idx) {
      BeanTrackData track = result.get(idx);
      track.setTrackNo(indexBase--);
      // pics
      track.setPics(JeStringUtil.parseStringList(track.getAnnexPath()));
    }
  }

  /**
   * Numbers a single track from the total, so total 10 with offset 0 gives 10 and offset 9 gives
   * 1, matching what fillTrackListWithTrackIndex assigns across a full list.
   */
  public static void fillTrackData(int offset, int indexTotal, BeanTrackData track) {
    track.setTrackNo(indexTotal - offset);
    // pics
    track.setPics(JeStringUtil.parseStringList(track.getAnnexPath()));
  }

  public static void fill321HistoryItems(List<BeanGold321History> list) {
    for (BeanGold321History history : list) {
      // Only the exact string "completed" counts as success; anything else, including null, is
      // marked as a failure.
      if ("completed".equals(history.getResultStr())) {
        history.setResult(BeanGold321History.RESULT_SUCCESS);
      } else {
        history.setResult(BeanGold321History.RESULT_FAIL);
      }
      // The count sums the comma-separated ids across all three id lists, so "1,2" plus empty plus
      // "5" gives 3; split drops trailing empty parts, so "1,2," counts as 2.
      int crmCount = 0;
      String importantIds = history.getImportantIds();
      if (!TextUtils.isEmpty(importantIds)) {
        crmCount += importantIds.split(",").length;
      }
      String potentialIds = history.getPotentialIds();
      if (!TextUtils.isEmpty(potentialIds)) {
        crmCount += potentialIds.split(",").length;
      }
      String futureIds = history.getFutureIds();
      if (!TextUtils.isEmpty(futureIds)) {
        crmCount += futureIds.split(",").length;
      }
      history.setCrmCnt(crmCount);
    }
  }
}
