/*
 * Holds aggregate customer counts and a total sale amount, each set on its own. Nothing keeps
 * totalCrmCount equal to dealCrmCount plus notDealCrmCount: with 10, 6 and 3 set, the bean keeps
 * them exactly as given.
 */
package com.lanreren.jianyi.model;

public class BeanCrmCooperationCntStats {

    private int totalCrmCount;
    private int dealCrmCount;
    private int notDealCrmCount;
    /**
     * A double, so an amount such as 0.1 is stored as the nearest binary value rather than the
     * exact decimal.
     */
    private double totalSaleAmount;

    public double getTotalSaleAmount() {
        return totalSaleAmount;
    }

    public void setTotalSaleAmount(double totalSaleAmount) {
        this.totalSaleAmount = totalSaleAmount;
    }

    public int getDealCrmCount() {
        return dealCrmCount;
    }

    public void setDealCrmCount(int dealCrmCount) {
        this.dealCrmCount = dealCrmCount;
    }

    public int getTotalCrmCount() {
        return totalCrmCount;
    }

    public void setTotalCrmCount(int totalCrmCount) {
        this.totalCrmCount = totalCrmCount;
    }

    public int getNotDealCrmCount() {
        return notDealCrmCount;
    }

    public void setNotDealCrmCount(int notDealCrmCount) {
        this.notDealCrmCount = notDealCrmCount;
    }
}
