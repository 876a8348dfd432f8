/*
 * Delegates sex value conversions to JeUtil and maps user, spark-member and weight-rank beans onto
 * the common BeanPerson shape. It also translates sex codes between the scale and the user
 * numbering. The list methods keep input order, return null for a null list and put null into the
 * result for a null element.
 */
package com.lanreren.jianyi.converter;

import com.lanreren.jianyi.localmodel.BeanPerson;
import com.lanreren.jianyi.model.BeanSparkMember;
import com.lanreren.jianyi.model.BeanWeightPersonRank;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.util.JeUtil;

import java.util.ArrayList;
import java.util.List;

public class JeConverter {

    /**
     * Thin pass-throughs to JeUtil, so the mapping rules live there.
     */
    public static int sexStr2Int(String str) {
        return JeUtil.sexStr2Int(str);
    }

    public static String sexInt2Str(int i) {
        return JeUtil.sexInt2Str(i);
    }

    public static String sexInt2Chinese(int i) {
        return JeUtil.sexInt2Chinese(i);
    }

    public static String sexStr2Chinese(String sex) {
        return JeUtil.sexStr2Chinese(sex);
    }
    //   bean  beanperson-----------------------------------------------------------------------------------
    public static List<BeanPerson> userListToPersonList(List<BeanUser> list) {
        // Each element goes through userToPerson, so null elements become null entries.
        if (list == null)
            return null;
        List<BeanPerson> personList = new ArrayList<>();
        for (BeanUser user : list) {
            personList.add(userToPerson(user));
        }
        return personList;
    }

    public static BeanPerson userToPerson(BeanUser user) {
        if (user == null)
            return null;
        BeanPerson person = new BeanPerson();
        // BeanPerson's id is the user id, and the head image is the thumbnail.
        person.setId(user.getId());
        person.setHeadImage(user.getHeadThumb());
        person.setRealName(user.getRealName());
        person.setNickName(user.getNickname());
        person.setPhone(user.getMobile());
        return person;
    }

    public static List<BeanPerson> sparkMemberListToPersonList(List<BeanSparkMember> list) {
        if (list == null)
            return null;
        List<BeanPerson> personList = new ArrayList<>();
        for (BeanSparkMember spark : list) {
            personList.add(sparkMemberToPerson(spark));
        }
        return personList;
    }

    public static BeanPerson sparkMemberToPerson(BeanSparkMember spark) {
        if (spark == null)
            return null;
        BeanPerson person = new BeanPerson();
        // The person id comes from the member's client id.
        person.setId(spark.getClientId());
        person.setHeadImage(spark.getHeadThumb());
        person.setRealName(spark.getReal_name());
        person.setNickName(spark.getNickname());
        person.setPhone(spark.getMobile());
        return person;
    }

    // wtrank
    public static List<BeanPerson> wtRankPersonListToPersonList(List<BeanWeightPersonRank> list) {
        if (list == null)
            return null;
        List<BeanPerson> personList = new ArrayList<>();
        for (BeanWeightPersonRank rankPerson : list) {
            personList.add(wtRankPersonToPerson(rankPerson));
        }
        return personList;
    }

    public static BeanPerson wtRankPersonToPerson(BeanWeightPersonRank rankPerson) {
        if (rankPerson == null)
            return null;
        BeanPerson person = new BeanPerson();
        // The person id comes from the rank entry's client_id.
        person.setId(rankPerson.getClient_id());
        person.setHeadImage(rankPerson.getHead_thumb());
        person.setRealName(rankPerson.getReal_name());
        person.setNickName(rankPerson.getNickname());
        person.setPhone(rankPerson.getMobile());
        return person;
    }

    /**
     * Scale 0 maps to user 2, and scale 1 maps to user 1. Any other value gives 0.
     */
    public static int sexScale2User(int scaleSex) {
        switch (scaleSex) {
            case 0:
                return 2;
            case 1:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * User 0 and 1 map to themselves, and anything else, including 2, maps to 0. User 2 therefore
     * returns to scale 0, matching sexScale2User, which sends scale 0 to user 2.
     */
    public static int sexUser2Scale(int userSex) {
        switch (userSex) {
            case 0:
                return 0;
            case 1:
                return 1;
            default:
                return 0;
        }
    }
}
