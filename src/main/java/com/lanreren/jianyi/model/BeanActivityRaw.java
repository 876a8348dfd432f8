package com.lanreren.jianyi.model;

import java.util.List;

/**
 * An activity as the server lists it. ActivityConverter copies it into BeanActivity and
 * BeanActivityInfo by a JSON round trip, so the fields carry those beans' JSON keys; the category
 * template comes in relations.
 */
public class BeanActivityRaw {
    private String id;
    private String clientId;
    private String headThumb;
    private String nickname;
    private String startTime;
    private String endTime;
    private String joinCnt;
    private String themeName;
    private int completedCnt;
    private int unCompletedCnt;
    private String status;
    private String joinPrice;
    private int joinIntegral;
    private String noticeType;
    private String remark;
    private String createTime;
    private String modifyTime;
    /**
     * With default field-name mapping the JSON key is "isSys", not "sys".
     */
    private boolean isSys;
    /**
     * May be null or empty when the server omits it. Each wrap carries one template.
     */
    private List<BeanActCategoryWrap> relations;

    /**
     * This is the only accessor. The other fields are read only through the JSON round trip, so
     * renaming one renames the key it writes.
     */
    public List<BeanActCategoryWrap> getRelations() {
        return relations;
    }
}
