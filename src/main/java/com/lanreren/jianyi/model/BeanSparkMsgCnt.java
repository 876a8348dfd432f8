/*
 * Holds three message counts, pkInviteCnt, chatDetailCnt and teamLeaveCnt, each a plain int that
 * reads 0 until set; nothing here totals them.
 */
package com.lanreren.jianyi.model;

public class BeanSparkMsgCnt {

  /**
   * 申请pk
   */
  private int pkInviteCnt;
  /**
   * No setter rejects negatives, so a bad count is stored as given.
   */
  private int chatDetailCnt;
  private int teamLeaveCnt;

  public int getPkInviteCnt() {
    return pkInviteCnt;
  }

  public void setPkInviteCnt(int pkInviteCnt) {
    this.pkInviteCnt = pkInviteCnt;
  }

  public int getChatDetailCnt() {
    return chatDetailCnt;
  }

  public void setChatDetailCnt(int chatDetailCnt) {
    this.chatDetailCnt = chatDetailCnt;
  }

  public int getTeamLeaveCnt() {
    return teamLeaveCnt;
  }

  public void setTeamLeaveCnt(int teamLeaveCnt) {
    this.teamLeaveCnt = teamLeaveCnt;
  }
}
