/*
 * Three read-only string fields that Android can pass between components as a Parcelable.
 * writeToParcel writes id, num and targetValue in that order, and the Parcel constructor reads
 * them back in the same order. Adding a field means changing both methods at the same position;
 * otherwise values shift into the wrong fields.
 */
package com.lanreren.jianyi.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BeanJeSysChallenge implements Parcelable {
    private String id;
    private String num;
    private String targetValue;

    public String getId() {
        return id;
    }

    public String getNum() {
        return num;
    }

    public String getTargetValue() {
        return targetValue;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.num);
        dest.writeString(this.targetValue);
    }

    public BeanJeSysChallenge() {
    }

    protected BeanJeSysChallenge(Parcel in) {
        this.id = in.readString();
        this.num = in.readString();
        this.targetValue = in.readString();
    }

    public static final Creator<BeanJeSysChallenge> CREATOR = new Creator<BeanJeSysChallenge>() {
        @Override
        public BeanJeSysChallenge createFromParcel(Parcel source) {
            return new BeanJeSysChallenge(source);
        }

        @Override
        public BeanJeSysChallenge[] newArray(int size) {
            return new BeanJeSysChallenge[size];
        }
    };
}
