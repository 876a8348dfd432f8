/*
 * Extends BeanOrderBase with a BeanPdInOrder; MallConverter.stringToOrderList and
 * BeanOrderCreateResult both use this type.
 */
package com.lanreren.libshare.model;

public class BeanPdOrderDetail extends BeanOrderBase {
    private BeanPdInOrder detail;

    public BeanPdInOrder getDetail() {
        return detail;
    }

    public void setDetail(BeanPdInOrder detail) {
        this.detail = detail;
    }
}
