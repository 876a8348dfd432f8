package com.lanreren.jianyi.ui.image.enitity;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image of the preview gallery: its URL and the on-screen rectangle of its thumbnail, from
 * which the preview animates. Travels to the preview screen as a Parcelable.
 */
public class ThumbViewInfo implements Parcelable {
    private String url;
    private Rect bounds;

    /**
     * bounds stays null until setBounds is called.
     */
    public ThumbViewInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (url, then bounds) must match the read order in the Parcel constructor.
        dest.writeString(this.url);
        dest.writeParcelable(this.bounds, flags);
    }

    protected ThumbViewInfo(Parcel in) {
        this.url = in.readString();
        // Reads back null when bounds was never set, because a null Parcelable is written as null.
        this.bounds = in.readParcelable(Rect.class.getClassLoader());
    }

    public static final Creator<ThumbViewInfo> CREATOR = new Creator<ThumbViewInfo>() {
        @Override
        public ThumbViewInfo createFromParcel(Parcel source) {
            return new ThumbViewInfo(source);
        }

        @Override
        public ThumbViewInfo[] newArray(int size) {
            return new ThumbViewInfo[size];
        }
    };
}
