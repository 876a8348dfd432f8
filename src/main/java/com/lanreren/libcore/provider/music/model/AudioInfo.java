/*
 * Holds one play-queue entry as a mutable bean that can be passed through an Android Parcel and
 * copied with clone. Scalars are written as an int, strings and a long, and the two nested infos
 * are written as Parcelables. The protected Parcel constructor, called from CREATOR, reads them
 * back by position. A new field must go into the same slot on both sides, or every field after it
 * is read from the wrong slot.
 */
package com.lanreren.libcore.provider.music.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the play queue. contentType is one of {@link MusicContract}'s types and tells which
 * of courseAudioInfo / clockInAudioInfo applies. url is the playable address resolved from mediaId
 * and urlCreateTime the time it was fetched, in seconds.
 * Parcelable: writeToParcel and the Parcel constructor list the fields in the same order.
 */
public class AudioInfo implements Parcelable, Cloneable {

    private int contentType;
    private String mediaId;
    private String mediaType;
    private String songTitle;
    private String albumTitle;
    private String author;
    private String cover;
    private String url;
    private long urlCreateTime;
    private CourseAudioInfo courseAudioInfo;
    private ClockInAudioInfo clockInAudioInfo;

    /**
     * Builds an entry to be filled through the setters; until then the strings and nested infos
     * are null and the numbers are 0.
     */
    public AudioInfo() {
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getSongTitle() {
        return songTitle;
    }

    public void setSongTitle(String songTitle) {
        this.songTitle = songTitle;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getUrlCreateTime() {
        return urlCreateTime;
    }

    public void setUrlCreateTime(long urlCreateTime) {
        this.urlCreateTime = urlCreateTime;
    }

    public CourseAudioInfo getCourseAudioInfo() {
        return courseAudioInfo;
    }

    public void setCourseAudioInfo(CourseAudioInfo courseAudioInfo) {
        this.courseAudioInfo = courseAudioInfo;
    }

    public ClockInAudioInfo getClockInAudioInfo() {
        return clockInAudioInfo;
    }

    public void setClockInAudioInfo(ClockInAudioInfo clockInAudioInfo) {
        this.clockInAudioInfo = clockInAudioInfo;
    }

    /**
     * A copy of the top-level fields; the course / clock-in infos are shared with the original.
     */
    @Override
    public AudioInfo clone() {
        try {
            // Object.clone returns an instance of the runtime class, so a subclass instance is
            // copied as that subclass and keeps all of its own field values.
            return (AudioInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            // This is unreachable while the class implements Cloneable, so an unchecked
            // AssertionError replaces a checked exception that callers would otherwise have to
            // handle.
            throw new AssertionError(e);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.contentType);
        dest.writeString(this.mediaId);
        dest.writeString(this.mediaType);
        dest.writeString(this.songTitle);
        dest.writeString(this.albumTitle);
        dest.writeString(this.author);
        dest.writeString(this.cover);
        dest.writeString(this.url);
        dest.writeLong(this.urlCreateTime);
        // writeParcelable also records the class name, so a null nested info is written as null
        // and comes back as null.
        dest.writeParcelable(this.courseAudioInfo, flags);
        dest.writeParcelable(this.clockInAudioInfo, flags);
    }

    protected AudioInfo(Parcel in) {
        this.contentType = in.readInt();
        this.mediaId = in.readString();
        this.mediaType = in.readString();
        this.songTitle = in.readString();
        this.albumTitle = in.readString();
        this.author = in.readString();
        this.cover = in.readString();
        this.url = in.readString();
        this.urlCreateTime = in.readLong();
        // Each nested info is read with the class loader of its own type, so its CREATOR can be
        // found even where the default loader does not see app classes.
        this.courseAudioInfo = in.readParcelable(CourseAudioInfo.class.getClassLoader());
        this.clockInAudioInfo = in.readParcelable(ClockInAudioInfo.class.getClassLoader());
    }

    /**
     * Parcelable requires a static field with this name; Android uses it to rebuild AudioInfo
     * objects, and arrays of them, from a Parcel.
     */
    public static final Creator<AudioInfo> CREATOR = new Creator<AudioInfo>() {
        @Override
        public AudioInfo createFromParcel(Parcel source) {
            return new AudioInfo(source);
        }

        @Override
        public AudioInfo[] newArray(int size) {
            // Only allocates the array; every slot stays null until the caller fills it.
            return new AudioInfo[size];
        }
    };
}
