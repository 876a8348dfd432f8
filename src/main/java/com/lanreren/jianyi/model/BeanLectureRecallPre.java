/*
 * Holds refund figures: a fee, a full-amount flag and a rate, stored as given with no calculation
 * linking them. The flag's getter is isIsFullAmount().
 */
package com.lanreren.jianyi.model;

public class BeanLectureRecallPre {
  private double refundFee;

  private boolean isFullAmount;

  private double refundRate;

  public double getRefundFee() {
    return refundFee;
  }

  public void setRefundFee(double refundFee) {
    this.refundFee = refundFee;
  }

  public boolean isIsFullAmount() {
    return isFullAmount;
  }

  public void setIsFullAmount(boolean isFullAmount) {
    this.isFullAmount = isFullAmount;
  }

  public double getRefundRate() {
    return refundRate;
  }

  public void setRefundRate(double refundRate) {
    this.refundRate = refundRate;
  }
}
