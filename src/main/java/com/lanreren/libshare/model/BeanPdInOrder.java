/*
 * Holds one order line: the owning order id, a quantity, a creation time, and the goods and
 * variant objects it refers to.
 */
package com.lanreren.libshare.model;

/**
 * The product line of an order.
 */
public class BeanPdInOrder {

    private long orderId;
    /**
     * No bound is checked. Nothing here computes a line total; multiplying in double by a
     * promotionPrice, for example 3 × 19.9, gives 59.699999999999996, so format the result.
     */
    private int quantity;
    private String createTime;
    /**
     * Both goods and sku stay null until set, so code reading through them needs null checks.
     */
    private Goods goods;
    private BeanPdSku sku;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public BeanPdSku getSku() {
        return sku;
    }

    public void setSku(BeanPdSku sku) {
        this.sku = sku;
    }

}
