/*
 * Extends the article model with a watch count and topic ids, and parcels both after the base
 * fields. topicIds stays an untyped Object, and getTopicIdList turns it into a new string list on
 * each call.
 */
package com.lanreren.jianyi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BeanMomentOfTopic extends BeanMoment {
  private Integer watchCnt;

  private Object topicIds;

  public Integer getWatchCnt() {
    return watchCnt;
  }

  public void setWatchCnt(Integer watchCnt) {
    this.watchCnt = watchCnt;
  }

  public Object getTopicIds() {
    return topicIds;
  }

  public void setTopicIds(Object topicIds) {
    this.topicIds = topicIds;
  }

  /**
   * For example, "12,34" yields ["12", "34"] and an empty string yields one empty element, while
   * null or any other type yields an empty list. The List branch is an unchecked cast, so its
   * elements are not checked to be strings.
   */
  public List<String> getTopicIdList() {
    List<String> ids = new ArrayList<>();

    // topicIds arrives either as a comma-separated string or as a list
    if (topicIds != null) {
      if (topicIds instanceof String) {
        ids.addAll(Arrays.asList(((String) topicIds).split(",")));
      } else if (topicIds instanceof List) {
        ids.addAll((List<String>) topicIds);
      }
    }

    return ids;
  }

  public BeanMomentOfTopic() {
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The base fields must go first, because the Parcel constructor calls super(in) before reading
    // watchCnt and topicIds.
    super.writeToParcel(dest, flags);
    // writeValue tags each value with its type, so a null watchCnt comes back as null.
    dest.writeValue(this.watchCnt);
    dest.writeValue(this.topicIds);
  }

  protected BeanMomentOfTopic(Parcel in) {
    super(in);
    this.watchCnt = (Integer) in.readValue(Integer.class.getClassLoader());
    this.topicIds = in.readValue(BeanMomentOfTopic.class.getClassLoader());
  }

  /**
   * Hides BeanMoment's creator, so a topic moment comes back from a parcel as a topic moment.
   */
  public static final Parcelable.Creator<BeanMomentOfTopic> CREATOR = new Parcelable.Creator<BeanMomentOfTopic>() {
    @Override
    public BeanMomentOfTopic createFromParcel(Parcel source) {
      return new BeanMomentOfTopic(source);
    }

    @Override
    public BeanMomentOfTopic[] newArray(int size) {
      return new BeanMomentOfTopic[size];
    }
  };
}
