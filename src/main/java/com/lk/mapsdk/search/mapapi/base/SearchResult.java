/*
 * Base result type for searches, holding one status code that starts as success. Subclasses such
 * as AroundPoiResult add their own fields and chain both writeToParcel and the Parcel constructor
 * through this class.
 */
package com.lk.mapsdk.search.mapapi.base;

import android.os.Parcel;
import android.os.Parcelable;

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
     * Writes mSearchStatusCode so that it survives parceling. Subclasses that call this also
     * write it first.
     */
    public void writeToParcel(Parcel dest, int flags) {
        // Java serialization here means SearchStatusCode must stay Serializable. A null status is
        // written and read back as null.
        dest.writeSerializable(this.mSearchStatusCode);
    }

    public SearchResult() {
    }

    /**
     * Sets the status at construction; a null passed here is kept as is.
     */
    public SearchResult(SearchStatusCode searchStatusCode) {
        this.mSearchStatusCode = searchStatusCode;
    }

    /**
     * This reads back the status code written by writeToParcel.
     */
    public SearchResult(Parcel in) {
        this.mSearchStatusCode = (SearchStatusCode) in.readSerializable();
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
