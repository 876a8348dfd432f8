/*
 * Holds the state of the current and next challenge issues for one query: whether the user joined
 * each, its check result and value, join counts, prize pools and whether the prize was received.
 * There are only getters and setters, and no field is validated or derived. Gson fills the fields
 * by name, and uses @SerializedName where the JSON key differs.
 */
package com.lanreren.jianyi.model;

import com.google.gson.annotations.SerializedName;

public class BeanJeSysChallengeQuery {

  /**
   * 是否正在参加本期挑战
   */
  private boolean isJoinCurrent;
  /**
   * 是否参加下期挑战
   */
  private boolean isJoinNext;
  /**
   * Kept as raw strings; nothing here parses them or checks their format.
   */
  private String currentCheckResult;
  private String currentCheckValue;
  /**
   * Gson leaves these null when the response omits the key, so callers should check before reading
   * an issue.
   */
  private BeanJeSysChallengeIssue current;
  private BeanJeSysChallengeIssue next;
  /**
   * 当期参与人数
   */
  private long currentJoinCnt;
  /**
   * 当期奖池金额
   */
  private long currentPrizePool;
  /**
   * 下期参与人数
   */
  private long nextJoinCnt;
  /**
   * 下期奖池金额
   */
  private long nextPrizePool;
  /**
   * Gson reads the JSON key isReceivedPrize into this field, so renaming the field keeps that
   * mapping. Removing the annotation would make Gson expect the key awardFetched instead.
   */
  @SerializedName("isReceivedPrize")
  private boolean awardFetched;

  public boolean isJoinCurrent() {
    return isJoinCurrent;
  }

  public void setJoinCurrent(boolean joinCurrent) {
    isJoinCurrent = joinCurrent;
  }

  public boolean isJoinNext() {
    return isJoinNext;
  }

  public void setJoinNext(boolean joinNext) {
    isJoinNext = joinNext;
  }

  public String getCurrentCheckResult() {
    return currentCheckResult;
  }

  public void setCurrentCheckResult(String currentCheckResult) {
    this.currentCheckResult = currentCheckResult;
  }

  public BeanJeSysChallengeIssue getNext() {
    return next;
  }

  public void setNext(BeanJeSysChallengeIssue next) {
    this.next = next;
  }

  public BeanJeSysChallengeIssue getCurrent() {
    return current;
  }

  public void setCurrent(BeanJeSysChallengeIssue current) {
    this.current = current;
  }

  public long getNextJoinCnt() {
    return nextJoinCnt;
  }

  public void setNextJoinCnt(long nextJoinCnt) {
    this.nextJoinCnt = nextJoinCnt;
  }

  public long getNextPrizePool() {
    return nextPrizePool;
  }

  public void setNextPrizePool(long nextPrizePool) {
    this.nextPrizePool = nextPrizePool;
  }

  public long getCurrentJoinCnt() {
    return currentJoinCnt;
  }

  public void setCurrentJoinCnt(long currentJoinCnt) {
    this.currentJoinCnt = currentJoinCnt;
  }

  public long getCurrentPrizePool() {
    return currentPrizePool;
  }

  public void setCurrentPrizePool(long currentPrizePool) {
    this.currentPrizePool = currentPrizePool;
  }

  public boolean isAwardFetched() {
    return awardFetched;
  }

  public void setAwardFetched(boolean awardFetched) {
    this.awardFetched = awardFetched;
  }

  public String getCurrentCheckValue() {
    return currentCheckValue;
  }

  public void setCurrentCheckValue(String currentCheckValue) {
    this.currentCheckValue = currentCheckValue;
  }
}
