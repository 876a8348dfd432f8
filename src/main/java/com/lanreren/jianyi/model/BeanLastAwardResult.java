/*
 * Carries the previous challenge issue for the user: join and prize flags, the issue itself, its
 * check result and value, and a saved date string, with plain accessors and no logic.
 */
package com.lanreren.jianyi.model;

public class BeanLastAwardResult {
  /**
   * Both flags are boxed Boolean and start null, so callers must null-check before unboxing, for
   * example in an if condition, or a NullPointerException is thrown.
   */
  private Boolean isJoinPrevious;
  private Boolean isReceivedPrize;
  private BeanJeSysChallengeIssue previous;
  private String previousCheckResult;
  private String previousCheckValue;
  private String svaeDate;

  public String getPreviousCheckValue() {
    return previousCheckValue;
  }

  public void setPreviousCheckValue(String previousCheckValue) {
    this.previousCheckValue = previousCheckValue;
  }

  public String getPreviousCheckResult() {
    return previousCheckResult;
  }

  public void setPreviousCheckResult(String previousCheckResult) {
    this.previousCheckResult = previousCheckResult;
  }

  public Boolean getJoinPrevious() {
    return isJoinPrevious;
  }

  public void setJoinPrevious(Boolean joinPrevious) {
    isJoinPrevious = joinPrevious;
  }

  public Boolean getReceivedPrize() {
    return isReceivedPrize;
  }

  public void setReceivedPrize(Boolean receivedPrize) {
    isReceivedPrize = receivedPrize;
  }

  public BeanJeSysChallengeIssue getPrevious() {
    return previous;
  }

  public void setPrevious(BeanJeSysChallengeIssue previous) {
    this.previous = previous;
  }

  public String getSvaeDate() {
    return svaeDate;
  }

  public void setSvaeDate(String svaeDate) {
    this.svaeDate = svaeDate;
  }
}
