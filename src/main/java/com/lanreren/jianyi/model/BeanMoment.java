/*
 * Models a posted article with its author, text, images, counters, flags, location, an optional
 * forwarded article and topic briefs, which Gson reads from JSON through key remapping and which
 * passes between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order;
 * readFromParcel repeats the same reads to refill an existing object. All three sequences must
 * stay identical, and BeanMomentOfTopic appends its own fields after this block, so any change
 * here also shifts what it reads.
 */
package com.lanreren.jianyi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanreren.libshare.model.BeanPersonMissionInfo;
import com.lanreren.libshare.model.BeanPersonSparkInfo;

import java.util.List;

/**
 * 文章
 */
public class BeanMoment implements Parcelable {

  private String id;
  /**
   * Gson maps the key authorHead onto userAvatar, and the next annotation maps authorName onto
   * userName.
   */
  @SerializedName("authorHead")
  private String userAvatar;
  @SerializedName("authorName")
  private String userName;
  private String clientId;
  /**
   * The article body arrives under the key content and is held as words.
   */
  @SerializedName("content")
  private String words;
  @SerializedName("createTime")
  private String createTime;
  @SerializedName("modifyTime")
  private String modifyTime;
  /**
   * Two image forms coexist, and their names cross: the key imageList fills the List images, while
   * the key images fills the String imageStrings, so renaming either side changes which field
   * receives which key.
   */
  @SerializedName("imageList")
  private List<String> images;
  @SerializedName("images")
  private String imageStrings;

  /**
   * The counter keys thumbsUpCnt and evaluationCnt map onto thumbUpCnt and commentCnt; counters
   * absent from the payload stay 0.
   */
  @SerializedName("thumbsUpCnt")
  private int thumbUpCnt;
  @SerializedName("evaluationCnt")
  private int commentCnt;
  /**
   * The location text arrives under the key landmark.
   */
  @SerializedName("landmark")
  private String address;
  private String authorGradeName;
  private String authorGradeThumbSrc;

  private int forwardCnt;
  private String forwardId;

  /**
   * The boolean fields are named with an is prefix, but their accessors drop it (isAttention,
   * setAttention); Gson matches JSON keys against field names, so the keys must carry the is
   * prefix.
   */
  private boolean isAttention;
  private boolean isForward;
  private boolean isHot;
  private boolean isThumbsUp;
  private boolean isTop;
  private String lat;
  private String lng;
  private String sharingId;
  /**
   * Holds the forwarded article as another BeanMoment, so articles can nest, and the nested one is
   * parcelled recursively through writeParcelable.
   */
  private BeanMoment forwardMoments;

  private BeanPersonMissionInfo authorEggGameInfo;
  private BeanPersonSparkInfo authorStarFireInfo;

  private List<BeanTopicBrief> topics;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getUserAvatar() {
    return userAvatar;
  }

  public void setUserAvatar(String userAvatar) {
    this.userAvatar = userAvatar;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getClientId() {
    return clientId;
  }

  public void setClientId(String clientId) {
    this.clientId = clientId;
  }

  public String getWords() {
    return words;
  }

  public void setWords(String words) {
    this.words = words;
  }

  public String getCreateTime() {
    return createTime;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public String getModifyTime() {
    return modifyTime;
  }

  public void setModifyTime(String modifyTime) {
    this.modifyTime = modifyTime;
  }

  public List<String> getImages() {
    return images;
  }

  public void setImages(List<String> images) {
    this.images = images;
  }

  public String getImageStrings() {
    return imageStrings;
  }

  public void setImageStrings(String imageStrings) {
    this.imageStrings = imageStrings;
  }

  public int getThumbUpCnt() {
    return thumbUpCnt;
  }

  public void setThumbUpCnt(int thumbUpCnt) {
    this.thumbUpCnt = thumbUpCnt;
  }

  public int getCommentCnt() {
    return commentCnt;
  }

  public void setCommentCnt(int commentCnt) {
    this.commentCnt = commentCnt;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getAuthorGradeName() {
    return authorGradeName;
  }

  public void setAuthorGradeName(String authorGradeName) {
    this.authorGradeName = authorGradeName;
  }

  public String getAuthorGradeThumbSrc() {
    return authorGradeThumbSrc;
  }

  public void setAuthorGradeThumbSrc(String authorGradeThumbSrc) {
    this.authorGradeThumbSrc = authorGradeThumbSrc;
  }

  public int getForwardCnt() {
    return forwardCnt;
  }

  public void setForwardCnt(int forwardCnt) {
    this.forwardCnt = forwardCnt;
  }

  public String getForwardId() {
    return forwardId;
  }

  public void setForwardId(String forwardId) {
    this.forwardId = forwardId;
  }

  public boolean isAttention() {
    return isAttention;
  }

  public void setAttention(boolean attention) {
    isAttention = attention;
  }

  public boolean isForward() {
    return isForward;
  }

  public void setForward(boolean forward) {
    isForward = forward;
  }

  public boolean isHot() {
    return isHot;
  }

  public void setHot(boolean hot) {
    isHot = hot;
  }

  public boolean isThumbsUp() {
    return isThumbsUp;
  }

  public void setThumbsUp(boolean thumbsUp) {
    isThumbsUp = thumbsUp;
  }

  public boolean isTop() {
    return isTop;
  }

  public void setTop(boolean top) {
    isTop = top;
  }

  public String getLat() {
    return lat;
  }

  public void setLat(String lat) {
    this.lat = lat;
  }

  public String getLng() {
    return lng;
  }

  public void setLng(String lng) {
    this.lng = lng;
  }

  public String getSharingId() {
    return sharingId;
  }

  public void setSharingId(String sharingId) {
    this.sharingId = sharingId;
  }

  public BeanMoment getForwardMoments() {
    return forwardMoments;
  }

  public void setForwardMoments(BeanMoment forwardMoments) {
    this.forwardMoments = forwardMoments;
  }

  public BeanPersonMissionInfo getAuthorEggGameInfo() {
    return authorEggGameInfo;
  }

  public void setAuthorEggGameInfo(BeanPersonMissionInfo authorEggGameInfo) {
    this.authorEggGameInfo = authorEggGameInfo;
  }

  public BeanPersonSparkInfo getAuthorStarFireInfo() {
    return authorStarFireInfo;
  }

  public void setAuthorStarFireInfo(BeanPersonSparkInfo authorStarFireInfo) {
    this.authorStarFireInfo = authorStarFireInfo;
  }

  public List<BeanTopicBrief> getTopics() {
    return topics;
  }

  public void setTopics(List<BeanTopicBrief> topics) {
    this.topics = topics;
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes every field in declaration order; strings and lists may be null, since writeString and
   * writeStringList encode null and the matching reads return null again.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
    dest.writeString(this.userAvatar);
    dest.writeString(this.userName);
    dest.writeString(this.clientId);
    dest.writeString(this.words);
    dest.writeString(this.createTime);
    dest.writeString(this.modifyTime);
    dest.writeStringList(this.images);
    dest.writeString(this.imageStrings);
    dest.writeInt(this.thumbUpCnt);
    dest.writeInt(this.commentCnt);
    dest.writeString(this.address);
    dest.writeString(this.authorGradeName);
    dest.writeString(this.authorGradeThumbSrc);
    dest.writeInt(this.forwardCnt);
    dest.writeString(this.forwardId);
    // Each boolean goes out as one byte, 1 for true and 0 for false; the reads treat any non-zero
    // byte as true.
    dest.writeByte(this.isAttention ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isForward ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isHot ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isThumbsUp ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isTop ? (byte) 1 : (byte) 0);
    dest.writeString(this.lat);
    dest.writeString(this.lng);
    dest.writeString(this.sharingId);
    // writeParcelable records the object's class name before its data, so a null nested value
    // comes back as null, and a subclass instance is rebuilt through its own CREATOR.
    dest.writeParcelable(this.forwardMoments, flags);
    dest.writeParcelable(this.authorEggGameInfo, flags);
    dest.writeParcelable(this.authorStarFireInfo, flags);
    // writeTypedList writes a count and then each BeanTopicBrief without class names, which is why
    // the reads must pass BeanTopicBrief.CREATOR explicitly.
    dest.writeTypedList(this.topics);
  }

  /**
   * Refills this existing instance in the same order as the Parcel constructor; it reads only the
   * fields declared in this class.
   */
  public void readFromParcel(Parcel source) {
    this.id = source.readString();
    this.userAvatar = source.readString();
    this.userName = source.readString();
    this.clientId = source.readString();
    this.words = source.readString();
    this.createTime = source.readString();
    this.modifyTime = source.readString();
    this.images = source.createStringArrayList();
    this.imageStrings = source.readString();
    this.thumbUpCnt = source.readInt();
    this.commentCnt = source.readInt();
    this.address = source.readString();
    this.authorGradeName = source.readString();
    this.authorGradeThumbSrc = source.readString();
    this.forwardCnt = source.readInt();
    this.forwardId = source.readString();
    this.isAttention = source.readByte() != 0;
    this.isForward = source.readByte() != 0;
    this.isHot = source.readByte() != 0;
    this.isThumbsUp = source.readByte() != 0;
    this.isTop = source.readByte() != 0;
    this.lat = source.readString();
    this.lng = source.readString();
    this.sharingId = source.readString();
    // Class loaders are passed so the nested parcelables, from this package and from the
    // com.lanreren.libshare package, can be resolved by class name.
    this.forwardMoments = source.readParcelable(BeanMoment.class.getClassLoader());
    this.authorEggGameInfo = source.readParcelable(BeanPersonMissionInfo.class.getClassLoader());
    this.authorStarFireInfo = source.readParcelable(BeanPersonSparkInfo.class.getClassLoader());
    this.topics = source.createTypedArrayList(BeanTopicBrief.CREATOR);
  }

  /**
   * Leaves every field at its default of null, 0 or false.
   */
  public BeanMoment() {
  }

  /**
   * Protected, and BeanMomentOfTopic calls it before reading its own trailing fields.
   */
  protected BeanMoment(Parcel in) {
    this.id = in.readString();
    this.userAvatar = in.readString();
    this.userName = in.readString();
    this.clientId = in.readString();
    this.words = in.readString();
    this.createTime = in.readString();
    this.modifyTime = in.readString();
    this.images = in.createStringArrayList();
    this.imageStrings = in.readString();
    this.thumbUpCnt = in.readInt();
    this.commentCnt = in.readInt();
    this.address = in.readString();
    this.authorGradeName = in.readString();
    this.authorGradeThumbSrc = in.readString();
    this.forwardCnt = in.readInt();
    this.forwardId = in.readString();
    this.isAttention = in.readByte() != 0;
    this.isForward = in.readByte() != 0;
    this.isHot = in.readByte() != 0;
    this.isThumbsUp = in.readByte() != 0;
    this.isTop = in.readByte() != 0;
    this.lat = in.readString();
    this.lng = in.readString();
    this.sharingId = in.readString();
    this.forwardMoments = in.readParcelable(BeanMoment.class.getClassLoader());
    this.authorEggGameInfo = in.readParcelable(BeanPersonMissionInfo.class.getClassLoader());
    this.authorStarFireInfo = in.readParcelable(BeanPersonSparkInfo.class.getClassLoader());
    this.topics = in.createTypedArrayList(BeanTopicBrief.CREATOR);
  }

  /**
   * Parcel readers build instances through CREATOR, which hands off to the Parcel constructor;
   * newArray only allocates an empty array of the requested size.
   */
  public static final Parcelable.Creator<BeanMoment> CREATOR = new Parcelable.Creator<BeanMoment>() {
    @Override
    public BeanMoment createFromParcel(Parcel source) {
      return new BeanMoment(source);
    }

    @Override
    public BeanMoment[] newArray(int size) {
      return new BeanMoment[size];
    }
  };
}
