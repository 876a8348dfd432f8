/*
 * Carries a topic's id, images and title and can cross Android component boundaries as a
 * Parcelable. writeToParcel and the Parcel constructor handle the three strings in one fixed
 * order, and CREATOR is what Android calls to rebuild instances.
 */
package com.lanreren.jianyi.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BeanTopicBrief implements Parcelable {
    private String id;
    private String images;
    private String title;

    public String getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, images, title must match the reads in the Parcel constructor; changing one
        // side alone silently swaps field values.
        dest.writeString(this.id);
        dest.writeString(this.images);
        dest.writeString(this.title);
    }

    public BeanTopicBrief() {
    }

    protected BeanTopicBrief(Parcel in) {
        this.id = in.readString();
        this.images = in.readString();
        this.title = in.readString();
    }

    public static final Creator<BeanTopicBrief> CREATOR = new Creator<BeanTopicBrief>() {
        @Override
        public BeanTopicBrief createFromParcel(Parcel source) {
            return new BeanTopicBrief(source);
        }

        @Override
        public BeanTopicBrief[] newArray(int size) {
            return new BeanTopicBrief[size];
        }
    };
}
