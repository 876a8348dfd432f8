/*
 * Holds one page of BeanPreQuestion results with pageCount, pageNum and dataCount beside the list;
 * the counts are stored as given and never checked against the list's size.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanQuestionBanksData {

  private int pageCount;
  private int pageNum;
  private int dataCount;
  /**
   * This is null until setPageList runs, so readers must handle null.
   */
  private List<BeanPreQuestion> pageList;

  public void setPageCount(int pageCount) {
    this.pageCount = pageCount;
  }

  public int getPageCount() {
    return pageCount;
  }

  public void setPageList(List<BeanPreQuestion> pageList) {
    this.pageList = pageList;
  }

  public List<BeanPreQuestion> getPageList() {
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
