/*
 * Converts scale-person, member and body-fat record objects between server-side domain models and
 * local entity models, with helpers that split or join comma-separated tags and image strings.
 * Every method is static and keeps no state. The list variants call the single-record converters
 * in list order. fatRecordDomainToDb(List) flags the first record of each run of equal months.
 * addMoreFatRecord then clears that flag on the first appended record when it continues the month
 * the existing list ended in, so a newly loaded page should pass through both methods in that
 * order. Age derivation and date parsing failures are caught and printed, and the affected field
 * keeps its default.
 */
package com.lanreren.jianyi.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanreren.jianyi.db.entity.BeanScalePersonInfo;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.localmodel.BeanFatScaleRecord;
import com.lanreren.jianyi.model.BeanFatScaleRecordDomain;
import com.lanreren.jianyi.model.BeanScalePersonInfoDomain;
import com.lanreren.jianyi.model.BeanWeightQa;
import com.lanreren.jianyi.model.BeanWtMember;
import com.lanreren.jianyi.model.BeanWtMemberServer;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeTextUtil;
import com.lanreren.libshare.util.JeUtil;

import java.util.ArrayList;
import java.util.List;

public class FatConverter {
    //---------------------scale person--------------------------------------------------
    public static BeanScalePersonInfo personDomainToDb(BeanScalePersonInfoDomain domain) {
        BeanScalePersonInfo db = new BeanScalePersonInfo();
        db.setPersonId(domain.getId());
        db.setRegimentId(domain.getJySystemId());
        db.setPlatoonId(domain.getJySystemTeamId());
        db.setSex(JeConverter.sexStr2Int(domain.getSex()));

        db.setBirthday(domain.getBirthday());
        // The int cast drops any fraction, so a height of 170.9 is stored as 170.
        db.setHeight((int) domain.getHeight());
        db.setWaistLine(domain.getWaistline());
        db.setHealthCondition(domain.getHealthCondition());
        db.setRemark(domain.getRemark());
        db.setCreateTime(domain.getCreateTime());
        //age
        try {
            // If the birthday cannot be turned into an age, the exception is printed, age keeps
            // its default and the entity is still returned.
            db.setAge(JeTimeUtil.calcAge(domain.getBirthday()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return db;
    }

    /**
     * Age and createTime are not carried back into the domain object.
     */
    public static BeanScalePersonInfoDomain personDbToDomain(BeanScalePersonInfo db) {
        BeanScalePersonInfoDomain domain = new BeanScalePersonInfoDomain();
        domain.setId(db.getPersonId());
        // The client id comes from JeUserUtil, not from the stored row.
        domain.setClientId(JeUserUtil.getClientIdLong());
        domain.setJySystemId(db.getRegimentId());
        domain.setJySystemTeamId(db.getPlatoonId());
        domain.setSex(JeConverter.sexInt2Str(db.getSex()));

        domain.setBirthday(db.getBirthday());
        domain.setHeight(db.getHeight());
        domain.setWaistline(db.getWaistLine());
        domain.setRemark(db.getRemark());
        domain.setHealthCondition(db.getHealthCondition());
        return domain;
    }

    //------------------------member--------------------------------------------------------
    public static BeanWtMember wtMemberDomainToDb(BeanWtMemberServer domain, Gson gson) {
        // Serialises the server bean without height and waistline, then parses that JSON into
        // BeanWtMember, so every field with a matching name is copied across. The two excluded
        // fields are set separately below as truncated ints.
        String json = JeStringUtil.getJsonExcludesFields(domain, "height", "waistline");
        // A null Gson gets a fresh instance. Callers converting many members can pass one in so it
        // is reused.
        if (gson == null) {
            gson = new Gson();
        }
        BeanWtMember db = gson.fromJson(json, BeanWtMember.class);
        db.setHeight((int) domain.getHeight());
        db.setWaistline((int) domain.getWaistline());

        // sexInt and tagList are derived from the string fields that the JSON copy filled in.
        db.setSexInt(JeConverter.sexStr2Int(db.getSex()));
        flatTags(db);
        try {
            // Age is computed only for a non-empty birthday. A parse failure is printed and age is
            // left unset.
            if (!TextUtils.isEmpty(db.getBirthday()))
                db.setAge(JeTimeUtil.calcAge(db.getBirthday()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return db;
    }

    //---------------------fat record---------------------------------------------------
    public static BeanFatScaleRecordDomain fatRecordDbToDomain(BeanFatScaleRecord db) {
        // Null in gives null out, so the list overload can return null entries.
        if (db == null)
            return null;
        BeanFatScaleRecordDomain domain = new BeanFatScaleRecordDomain();
        domain.setId(db.getId());
        domain.setLightFastingId(db.getFastDietId());
        domain.setClientId(JeUserUtil.getClientIdLong());

        domain.setRecordType(db.getRecordType());
        domain.setWeight(db.getWeight());
        domain.setBodyFat(db.getBodyFatPercentage());
        // Only weight and fat deltas are copied here; the waistline delta and the age, height, sex
        // and resistance fields are not sent back.
        domain.setCompareLastWeight(db.getWeightDelta());
        // db's fat delta is sent as the "compare last" value.
        domain.setCompareLastBodyFat(db.getFatDelta());

        domain.setRemark(db.getRemark());
        domain.setFirst(db.isFirstRecordOfDay());
        // Rebuilds createTime as date, a space, then time, the reverse of the split in
        // fatRecordDomainToDb.
        domain.setCreateTime(db.getDate() + " " + db.getTime());
        return domain;
    }

    /**
     * Age, height and resistance are cast to int, which truncates fractions. The domain's first
     * flag fills both firstRecordOfDay and first.
     */
    public static BeanFatScaleRecord fatRecordDomainToDb(BeanFatScaleRecordDomain domain) {
        if (domain == null)
            return null;
        BeanFatScaleRecord db = new BeanFatScaleRecord();
        db.setId(domain.getId());
        db.setWeight(domain.getWeight());
        db.setWaistline(domain.getWaistline());
        db.setBodyFatPercentage(domain.getBodyFat());
        db.setWeightDelta(domain.getCompareLastWeight());
        db.setFatDelta(domain.getCompareLastBodyFat());
        db.setWaistlineDelta(domain.getCompareLastWaistline());
        db.setFastDietId(domain.getLightFastingId());
        db.setRecordType(domain.getRecordType());
        // The date part split from createTime is what the month detection in the list overload
        // parses.
        db.setDate(TimeFormatUtil.getDatePartString(domain.getCreateTime()));
        db.setTime(TimeFormatUtil.getTimePartString(domain.getCreateTime()));
        db.setFirstRecordOfDay(domain.isFirst());
        db.setRemark(domain.getRemark());
        db.setFirst(domain.isFirst());
        db.setAge((int) domain.getAge());
        db.setHeight((int) domain.getHeight());
        db.setResistance((int) domain.getResistance());
        // Sex goes through JeTextUtil.getSexDigit here, unlike personDomainToDb, which uses
        // JeConverter.sexStr2Int.
        db.setSex(JeTextUtil.getSexDigit(domain.getSex()));

        return db;
    }

    /**
     * A null list returns null, and an empty list returns an empty list.
     */
    public static List<BeanFatScaleRecordDomain> fatRecordDbToDomain(List<BeanFatScaleRecord> list) {
        if (list == null)
            return null;
        List<BeanFatScaleRecordDomain> domainList = new ArrayList<>();
        for (BeanFatScaleRecord db : list) {
            domainList.add(fatRecordDbToDomain(db));
        }
        return domainList;
    }

    public static List<BeanFatScaleRecord> fatRecordDomainToDb(List<BeanFatScaleRecordDomain> list) {
        if (list == null)
            return null;
        List<BeanFatScaleRecord> fatList = new ArrayList<>();
        // lastMonth starts at 0, so the first record whose date parses is flagged unless its month
        // field is 0.
        int lastMonth = 0;

        for (BeanFatScaleRecordDomain domain : list) {
            BeanFatScaleRecord record = fatRecordDomainToDb(domain);
            fatList.add(record);
            //is first in month
            try {
                // Only the month element ymd[1] is compared. For months 3, 3, 4 the flags come out
                // as true, false, true. A date that fails to parse leaves its record unflagged and
                // lastMonth unchanged.
                int[] ymd = JeTimeUtil.parseFiled(record.getDate());
                int curMonth = ymd[1];
                if (curMonth != lastMonth) {
                    record.setFirstShowInMonth(true);
                }
                lastMonth = curMonth;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return fatList;
    }

    /**
     * existList must be non-null and mutable. A null or empty newList is a no-op. When existList
     * is empty, newList is appended with its flags as they are.
     */
    public static void addMoreFatRecord(List<BeanFatScaleRecord> existList, List<BeanFatScaleRecord> newList) {
        if (newList == null || newList.isEmpty())
            return;
        if (existList.isEmpty()) {
            existList.addAll(newList);
            return;
        }
        try {
            // For example, if the existing list ends in month 5 and the new page starts in month
            // 5, the first new record loses its first-in-month flag. If either date fails to
            // parse, the flags stay as they were.
            BeanFatScaleRecord lastRecord = existList.get(existList.size() - 1);
            int lastDateMonth = JeTimeUtil.parseFiled(lastRecord.getDate())[1];
            BeanFatScaleRecord firstRecord = newList.get(0);
            int firstMonth = JeTimeUtil.parseFiled(firstRecord.getDate())[1];
            // same month continues: the first new record is not the month's first shown
            if (firstMonth == lastDateMonth) {
                newList.get(0).setFirstShowInMonth(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The new records are appended even when the month comparison threw.
        existList.addAll(newList);
    }

    /**
     * An element can come back null when its chart mode is neither 0 nor 1.
     */
    public static List<BeanFatScaleRecord> fatRecordChartDomainToDb(List<BeanFatScaleRecordDomain> list) {
        if (list == null)
            return null;
        List<BeanFatScaleRecord> fatList = new ArrayList<>();
        for (BeanFatScaleRecordDomain domain : list) {
            fatList.add(fatRecordChartDomainToDb(domain));
        }
        return fatList;
    }


    public static BeanFatScaleRecord fatRecordChartDomainToDb(BeanFatScaleRecordDomain domain) {
        BeanFatScaleRecord fatRecord = null;
        // JeWeightUtil decides the mode from the domain bean itself.
        int mode = JeWeightUtil.getChartDataMode(domain);
        // 0: per-record data, 1: monthly data
        if (mode == 0) {
            fatRecord = fatRecordDomainToDb(domain);
        } else if (mode == 1) {
            fatRecord = new BeanFatScaleRecord();
            // Monthly mode keeps only weight and body fat, and reads fat from getBody_fat rather
            // than getBodyFat.
            fatRecord.setWeight(domain.getWeight());
            fatRecord.setBodyFatPercentage(domain.getBody_fat());
            String recordDate = domain.getRecord_date();
            try {
                // record_date is read as yyyyMM. Characters 0 to 3 give the year and 4 to 5 the
                // month. A null, short or non-numeric value is printed and leaves year and month
                // unset.
                int recordYear = Integer.parseInt(recordDate.substring(0, 4));
                int recordMonth = Integer.parseInt(recordDate.substring(4, 6));
                fatRecord.setYearIfMonthMode(recordYear);
                fatRecord.setMonthIfMonthMode(recordMonth);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Stays null for any mode other than 0 or 1.
        return fatRecord;
    }

    //-------------------------others------------------------------------------------------
    public static void flatImages(List<BeanWeightQa> list) {
        // Parses each bean's images string into its pics list in place. Null or empty input does
        // nothing.
        if (list != null && !list.isEmpty()) {
            for (BeanWeightQa bean : list) {
                bean.setPics(JeUtil.parsePics(bean.getImages()));
            }
        }
    }

    public static void flatTags(BeanWtMember bean) {
        // flatTags and stringTags are inverses over a comma separator: tags "a,b" become tagList
        // [a, b] and back.
        bean.setTagList(JeStringUtil.parseStringList(bean.getTags(), ","));
    }

    public static void stringTags(BeanWtMember bean) {
        bean.setTags(JeStringUtil.concatStrings(bean.getTagList(), ","));
    }

}
