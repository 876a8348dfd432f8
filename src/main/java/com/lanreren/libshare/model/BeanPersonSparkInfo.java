/*
 * Carries one team's location and ranking data and moves it between Android components as a
 * Parcelable. The parceling logic sits in three places that must agree. writeToParcel sets the
 * order, and both the protected Parcel constructor (used by CREATOR) and readFromParcel (which
 * refills an existing instance) read the same twenty-one values in that order. The public no-arg
 * constructor gives an object with every field at its Java default, to be filled through the
 * setters.
 */
package com.lanreren.libshare.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BeanPersonSparkInfo implements Parcelable {

    private String teamName;
    private String country;
    private int flag_sort;
    private int fireCv;
    /**
     * Stored as a double and parceled with writeDouble, while lat below is a String, so code that
     * uses the two coordinates together has to convert one of them.
     */
    private double lng;
    private int level;
    private String city;
    private long jy_system_team_id;
    private String remark;
    private int cityId;
    private int flag_team_sort;
    private int provinceId;
    private long jy_system_id;
    private int countryId;
    private String modifyTime;
    private String province;
    private String systemName;
    private String createTime;
    private String addrDetail;
    private long id;
    /**
     * Kept as a String and parceled with writeString; see lng for the other coordinate's type.
     */
    private String lat;

    /**
     * Leaves numeric fields at 0 (lng at 0.0) and strings at null until the setters run; this is
     * the constructor for building an instance outside a parcel.
     */
    public BeanPersonSparkInfo() {
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getFlag_sort() {
        return flag_sort;
    }

    public void setFlag_sort(int flag_sort) {
        this.flag_sort = flag_sort;
    }

    public int getFireCv() {
        return fireCv;
    }

    public void setFireCv(int fireCv) {
        this.fireCv = fireCv;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public long getJy_system_team_id() {
        return jy_system_team_id;
    }

    public void setJy_system_team_id(long jy_system_team_id) {
        this.jy_system_team_id = jy_system_team_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getFlag_team_sort() {
        return flag_team_sort;
    }

    public void setFlag_team_sort(int flag_team_sort) {
        this.flag_team_sort = flag_team_sort;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public long getJy_system_id() {
        return jy_system_id;
    }

    public void setJy_system_id(long jy_system_id) {
        this.jy_system_id = jy_system_id;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in their declaration order, and both readers below copy that order; flags
     * is unused. Null strings are written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.teamName);
        dest.writeString(this.country);
        dest.writeInt(this.flag_sort);
        dest.writeInt(this.fireCv);
        dest.writeDouble(this.lng);
        dest.writeInt(this.level);
        dest.writeString(this.city);
        dest.writeLong(this.jy_system_team_id);
        dest.writeString(this.remark);
        dest.writeInt(this.cityId);
        dest.writeInt(this.flag_team_sort);
        dest.writeInt(this.provinceId);
        dest.writeLong(this.jy_system_id);
        dest.writeInt(this.countryId);
        dest.writeString(this.modifyTime);
        dest.writeString(this.province);
        dest.writeString(this.systemName);
        dest.writeString(this.createTime);
        dest.writeString(this.addrDetail);
        dest.writeLong(this.id);
        dest.writeString(this.lat);
    }

    /**
     * Overwrites every field of this existing object from the parcel in the same order as the
     * constructor below. It has to be edited together with writeToParcel and that constructor, or
     * it will read values into the wrong fields.
     */
    public void readFromParcel(Parcel source) {
        this.teamName = source.readString();
        this.country = source.readString();
        this.flag_sort = source.readInt();
        this.fireCv = source.readInt();
        // readDouble here must line up with writeDouble for lng; using readInt instead would
        // consume a different width and misalign every later read.
        this.lng = source.readDouble();
        this.level = source.readInt();
        this.city = source.readString();
        // The longs are interleaved with strings and ints, so each read's type must match the
        // write at the same position, not just the field's position in the list.
        this.jy_system_team_id = source.readLong();
        this.remark = source.readString();
        this.cityId = source.readInt();
        this.flag_team_sort = source.readInt();
        this.provinceId = source.readInt();
        this.jy_system_id = source.readLong();
        this.countryId = source.readInt();
        this.modifyTime = source.readString();
        this.province = source.readString();
        this.systemName = source.readString();
        this.createTime = source.readString();
        this.addrDetail = source.readString();
        this.id = source.readLong();
        this.lat = source.readString();
    }

    /**
     * Follows the same sequence as readFromParcel but builds a fresh object; CREATOR calls it once
     * for each parceled instance.
     */
    protected BeanPersonSparkInfo(Parcel in) {
        this.teamName = in.readString();
        this.country = in.readString();
        this.flag_sort = in.readInt();
        this.fireCv = in.readInt();
        this.lng = in.readDouble();
        this.level = in.readInt();
        this.city = in.readString();
        this.jy_system_team_id = in.readLong();
        this.remark = in.readString();
        this.cityId = in.readInt();
        this.flag_team_sort = in.readInt();
        this.provinceId = in.readInt();
        this.jy_system_id = in.readLong();
        this.countryId = in.readInt();
        this.modifyTime = in.readString();
        this.province = in.readString();
        this.systemName = in.readString();
        this.createTime = in.readString();
        this.addrDetail = in.readString();
        this.id = in.readLong();
        this.lat = in.readString();
    }

    /**
     * Android finds this field by its exact name; newArray returns an array whose slots are all
     * null until filled.
     */
    public static final Parcelable.Creator<BeanPersonSparkInfo> CREATOR = new Parcelable.Creator<BeanPersonSparkInfo>() {
        @Override
        public BeanPersonSparkInfo createFromParcel(Parcel source) {
            return new BeanPersonSparkInfo(source);
        }

        @Override
        public BeanPersonSparkInfo[] newArray(int size) {
            return new BeanPersonSparkInfo[size];
        }
    };
}
