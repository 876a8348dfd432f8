/*
 * Holds two orders in static fields, with no instance needed: a points-purchase order detail and a
 * BeanMyOrderPageList order. Both stay null until set, each setter replaces the previous value,
 * and nothing outlives the process.
 */
package com.lanreren.jianyi.cache;

import com.lanreren.jianyi.model.BeanMyOrderPageList;
import com.lanreren.libshare.model.BeanPdOrderDetail;

public class OrderCache
{
    private static BeanPdOrderDetail sPointsBuyOrder;
    public static BeanPdOrderDetail getPointsBuyOrder()
    {
        return sPointsBuyOrder;
    }

    public static void setPointsBuyOrder(BeanPdOrderDetail orderDetail)
    {
        OrderCache.sPointsBuyOrder = orderDetail;
    }


    private static BeanMyOrderPageList sNormalBuyOrder;

    public static BeanMyOrderPageList getNormalBuyOrder()
    {
        return sNormalBuyOrder;
    }

    public static void setNormalBuyOrder(BeanMyOrderPageList order)
    {
        OrderCache.sNormalBuyOrder = order;
    }
}
