/*
 * Read-only record of one cancelled order, with its times and text as strings and its two amounts
 * as doubles.
 */
package com.lanreren.jianyi.model;

public class BeanLecRecall {
    private String cancel_time;
    private boolean is_refunded;
    private String order_no;
    private String pay_type;
    /**
     * Amounts are binary doubles, so values such as 0.1 are not exact; round them before display
     * or comparison.
     */
    private double promotion_price;
    private double refund_amount;
    private String start_time;
    private String theme;

    public String getCancel_time() {
        return cancel_time;
    }

    public boolean isIs_refunded() {
        return is_refunded;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getPay_type() {
        return pay_type;
    }

    public double getPromotion_price() {
        return promotion_price;
    }

    public double getRefund_amount() {
        return refund_amount;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTheme() {
        return theme;
    }
}
