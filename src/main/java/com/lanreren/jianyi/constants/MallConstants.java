/*
 * Coupon types, points filter steps starting at -1, and Y/N default-address flags.
 */
package com.lanreren.jianyi.constants;

public interface MallConstants {
    int COUPON_TYPE_DISCOUNT = 1;//折扣
    int COUPON_TYPE_EXCHANGE = 2;//兑换

    int[] POINTS_FILTERS = {-1, 0, 10000, 20000};

    String ADDRESS_DEFAULT_YES = "Y";
    String ADDRESS_DEFAULT_NO = "N";
}
