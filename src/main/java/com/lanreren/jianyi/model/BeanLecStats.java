/*
 * Holds a set of lecture counts plus a sign-up fee, each with a plain getter and setter.
 */
package com.lanreren.jianyi.model;

public class BeanLecStats {

  /**
   * Counts are ints starting at 0; nothing here checks that they are non-negative or consistent
   * with each other.
   */
  private int teachCnt;

  private int signupCnt;

  /**
   * signupFee is a double, so sums of money can carry binary rounding error: for example, 0.1 +
   * 0.2 gives 0.30000000000000004.
   */
  private double signupFee;

  private int createCnt;

  private int joinCnt;

  private int summaryCnt;

  private int organizerCnt;

  public int getTeachCnt() {
    return teachCnt;
  }

  public void setTeachCnt(int teachCnt) {
    this.teachCnt = teachCnt;
  }

  public int getSignupCnt() {
    return signupCnt;
  }

  public void setSignupCnt(int signupCnt) {
    this.signupCnt = signupCnt;
  }

  public double getSignupFee() {
    return signupFee;
  }

  public void setSignupFee(double signupFee) {
    this.signupFee = signupFee;
  }

  public int getCreateCnt() {
    return createCnt;
  }

  public void setCreateCnt(int createCnt) {
    this.createCnt = createCnt;
  }

  public int getJoinCnt() {
    return joinCnt;
  }

  public void setJoinCnt(int joinCnt) {
    this.joinCnt = joinCnt;
  }

  public int getSummaryCnt() {
    return summaryCnt;
  }

  public void setSummaryCnt(int summaryCnt) {
    this.summaryCnt = summaryCnt;
  }

  public int getOrganizerCnt() {
    return organizerCnt;
  }

  public void setOrganizerCnt(int organizerCnt) {
    this.organizerCnt = organizerCnt;
  }
}
