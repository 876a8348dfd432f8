package com.lanreren.jianyi.model;

/**
 * A weighing member as the server lists it. FatConverter copies it into BeanWtMember by a JSON
 * round trip (height and waistline excluded and set as ints), so the fields carry BeanWtMember's
 * JSON keys.
 */
public class BeanWtMemberServer {
    private long id;
    private String name;
    private String appellation;
    private String sex;
    private String headThumb;
    private String birthday;
    /**
     * Doubles here, so a value like 170.6 keeps its fraction until a caller converts it.
     */
    private double height;
    private double weight;
    private double waistline;
    private double bodyFat;
    private String healthCondition;
    private String remark;
    private String mobile;
    private String idCard;
    private String tags;
    private String createTime;
    private int lightFastingDeviceCnt;

    /**
     * The only getters; every other field is read only through JSON.
     */
    public double getHeight() {
        return height;
    }

    public double getWaistline() {
        return waistline;
    }
}
