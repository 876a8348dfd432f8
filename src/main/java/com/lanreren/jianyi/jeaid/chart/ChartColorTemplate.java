package com.lanreren.jianyi.jeaid.chart;

/**
 * Slice colours of the customer statistics pie charts, given out in entry order.
 */
public class ChartColorTemplate {

    /**
     * One per customer source, in source id order (CustomerConstants.SOURCE_*).
     */
    public static final int[] CRM_CHANNEL_COLORS = {
            0xFFFF8A65, 0xFF4FC3F7, 0xFF81C784, 0xFFFFD54F, 0xFFBA68C8
    };

    /**
     * Customers not dealt with yet, then customers dealt with.
     */
    public static final int[] CRM_DEAL_STATS_COLORS = {
            0xFFB0BEC5, 0xFFFF7043
    };
}
