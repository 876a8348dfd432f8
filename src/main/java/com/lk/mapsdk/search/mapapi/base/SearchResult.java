package com.lk.mapsdk.search.mapapi.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base for search results. It holds only a status code, which defaults to success.
 */
public class SearchResult implements Parcelable {
    public SearchStatusCode mSearchStatusCode = SearchStatusCode.SEARCH_STATUS_CODE_SUCCESS;

    public SearchStatusCode getSearchStatusCode() {
        return this.mSearchStatusCode;
    }

    public void setSearchStatusCode(SearchStatusCode searchStatusCode) {
        this.mSearchStatusCode = searchStatusCode;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, so mSearchStatusCode does not survive parceling. Subclasses that call
     * this write and read nothing for it either.
     */
    public void writeToParcel(Parcel dest, int flags) {
    }

    public SearchResult() {
    }

    public SearchResult(SearchStatusCode searchStatusCode) {
        this.mSearchStatusCode = searchStatusCode;
    }

    /**
     * This reads nothing, so the status falls back to the field default of
     * SEARCH_STATUS_CODE_SUCCESS.
     */
    public SearchResult(Parcel in) {
    }

    public static final Creator<SearchResult> CREATOR = new Creator<SearchResult>() {
        public SearchResult createFromParcel(Parcel source) {
            return new SearchResult(source);
        }

        public SearchResult[] newArray(int size) {
            return new SearchResult[size];
        }
    };
}
