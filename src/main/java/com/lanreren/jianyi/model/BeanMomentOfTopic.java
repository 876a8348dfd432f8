package com.lanreren.jianyi.model;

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
   * Always returns a new, non-null list. A String is split on commas, a List is copied as is, and
   * any other type or null gives an empty list.
   */
  public List<String> getTopicIdList() {
    List<String> ids = new ArrayList<>();

    // topicIds arrives either as a comma-separated string or as a list
    if (topicIds != null) {
      if (topicIds instanceof String) {
        // Pieces are not trimmed, so "a, b" yields "a" and " b".
        ids.addAll(Arrays.asList(((String) topicIds).split(",")));
      } else if (topicIds instanceof List) {
        // Unchecked cast: if the list holds non-String elements, a ClassCastException appears
        // later, when an element is read as a String.
        ids.addAll((List<String>) topicIds);
      }
    }

    return ids;
  }
}
