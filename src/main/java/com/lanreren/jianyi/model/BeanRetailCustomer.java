/*
 * Holds one retail customer record as stored text plus a single int trackCnt; the accessors only
 * read and write fields.
 */
package com.lanreren.jianyi.model;

public class BeanRetailCustomer {

  /**
   * id is a String here, not a number, so equality checks must use equals rather than ==.
   */
  private String id;
  private String name;
  private String customerClassify;
  private String coopMode;
  /**
   * amount is a String, so sums need parsing, and Double.parseDouble throws NumberFormatException
   * on non-numeric text.
   */
  private String amount;
  private int trackCnt;
  private String modifyTime;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getCustomerClassify() {
    return customerClassify;
  }

  public void setCustomerClassify(String customerClassify) {
    this.customerClassify = customerClassify;
  }

  public String getCoopMode() {
    return coopMode;
  }

  public void setCoopMode(String coopMode) {
    this.coopMode = coopMode;
  }

  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public int getTrackCnt() {
    return trackCnt;
  }

  public void setTrackCnt(int trackCnt) {
    this.trackCnt = trackCnt;
  }

  public String getModifyTime() {
    return modifyTime;
  }

  public void setModifyTime(String modifyTime) {
    this.modifyTime = modifyTime;
  }
}
