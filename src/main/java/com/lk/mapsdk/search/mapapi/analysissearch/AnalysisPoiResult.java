/*
 * Holds the result of an analysis POI search: the matched POIs and their bounds, plus a data type
 * code, district and region details, a list of cities and a list of correction strings. These are
 * added to the fields inherited from SearchResult. All of them are written to a Parcel, and
 * CREATOR rebuilds an instance from the Parcel through the Parcel constructor.
 */
package com.lk.mapsdk.search.mapapi.analysissearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.lk.mapsdk.base.mapapi.model.LatLngBounds;
import com.lk.mapsdk.search.mapapi.base.CityInfo;
import com.lk.mapsdk.search.mapapi.base.DistrictInfo;
import com.lk.mapsdk.search.mapapi.base.PoiInfo;
import com.lk.mapsdk.search.mapapi.base.RegionInfo;
import com.lk.mapsdk.search.mapapi.base.SearchResult;

import java.util.List;

public class AnalysisPoiResult extends SearchResult {

    public List<PoiInfo> mAnalysisPois;

    public LatLngBounds mBounds;

    /**
     * Defaults to 0 when never set, and travels through the Parcel as a plain int that this class
     * does not interpret.
     */
    public int mDataType;

    public DistrictInfo mDistrictInfo;

    public RegionInfo mRegionInfo;

    public List<CityInfo> mCityInfos;

    public List<String> mCorrections;

    public AnalysisPoiResult() {

    }

    public List<PoiInfo> getAnalysisPois() {
        return mAnalysisPois;
    }

    public LatLngBounds getBounds() {
        return mBounds;
    }

    public List<CityInfo> getCityInfos() {
        return mCityInfos;
    }

    public List<String> getCorrections() {
        return mCorrections;
    }

    public int getDataType() {
        return mDataType;
    }

    public DistrictInfo getDistrictInfo() {
        return mDistrictInfo;
    }

    public RegionInfo getRegionInfo() {
        return mRegionInfo;
    }

    public void setAnalysisPois(List<PoiInfo> analysisPois) {
        mAnalysisPois = analysisPois;
    }

    public void setBounds(LatLngBounds bounds) {
        mBounds = bounds;
    }

    public void setCityInfos(List<CityInfo> cityInfos) {
        mCityInfos = cityInfos;
    }

    public void setCorrections(List<String> corrections) {
        mCorrections = corrections;
    }

    public void setDataType(int dataType) {
        mDataType = dataType;
    }

    public void setDistrictInfo(DistrictInfo districtInfo) {
        mDistrictInfo = districtInfo;
    }

    public void setRegionInfo(RegionInfo regionInfo) {
        mRegionInfo = regionInfo;
    }

    /**
     * Writes the base fields, then the POIs, bounds, data type, district, region, cities and
     * corrections. The Parcel constructor must read them in exactly this order: a Parcel keeps no
     * field names, so a mismatch shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeTypedList(mAnalysisPois);
        parcel.writeParcelable(mBounds, flags);
        parcel.writeInt(mDataType);
        parcel.writeParcelable(mDistrictInfo, flags);
        parcel.writeParcelable(mRegionInfo, flags);
        parcel.writeTypedList(mCityInfos);
        parcel.writeStringList(mCorrections);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this creator to rebuild results from a Parcel and to allocate arrays of them.
     */
    public static final Parcelable.Creator<AnalysisPoiResult> CREATOR = new Parcelable.Creator<AnalysisPoiResult>() {
        @Override
        public AnalysisPoiResult createFromParcel(Parcel parcel) {
            return new AnalysisPoiResult(parcel);
        }

        @Override
        public AnalysisPoiResult[] newArray(int size) {
            return new AnalysisPoiResult[size];
        }
    };

    public AnalysisPoiResult(Parcel parcel) {
        super(parcel);
        mAnalysisPois = parcel.createTypedArrayList(PoiInfo.CREATOR);
        mBounds = parcel.readParcelable(LatLngBounds.class.getClassLoader());
        mDataType = parcel.readInt();
        // Each nested object is read with its own class's loader so the Parcel can create it. A
        // null written by writeToParcel comes back as null.
        mDistrictInfo = (DistrictInfo) parcel.readParcelable(DistrictInfo.class.getClassLoader());
        mRegionInfo = (RegionInfo) parcel.readParcelable(RegionInfo.class.getClassLoader());
        mCityInfos = parcel.createTypedArrayList(CityInfo.CREATOR);
        mCorrections = parcel.createStringArrayList();
    }
}
