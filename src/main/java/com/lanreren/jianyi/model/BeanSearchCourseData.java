/*
 * Holds one page of BeanSearchCoursePageList results with pageCount, pageNum and dataCount; the
 * counts are stored as given and never checked against the list's size.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanSearchCourseData {

  private int pageCount;
  private int pageNum;
  private int dataCount;
  /**
   * This is null until setPageList runs, so an empty result and a missing list differ.
   */
  private List<BeanSearchCoursePageList> pageList;

  public void setPageCount(int pageCount) {
    this.pageCount = pageCount;
  }

  public int getPageCount() {
    return pageCount;
  }

  public void setPageList(List<BeanSearchCoursePageList> pageList) {
    this.pageList = pageList;
  }

  public List<BeanSearchCoursePageList> getPageList() {
    return pageList;
  }

  public void setPageNum(int pageNum) {
    this.pageNum = pageNum;
  }

  public int getPageNum() {
    return pageNum;
  }

  public void setDataCount(int dataCount) {
    this.dataCount = dataCount;
  }

  public int getDataCount() {
    return dataCount;
  }
}
