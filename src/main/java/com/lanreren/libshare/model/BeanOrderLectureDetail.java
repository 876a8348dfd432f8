/*
 * Extends BeanOrderBase with a BeanLectureDetail; it is the lecture counterpart of
 * BeanPdOrderDetail.
 */
package com.lanreren.libshare.model;

public class BeanOrderLectureDetail extends BeanOrderBase {
    private BeanLectureDetail detail;

    public BeanLectureDetail getDetail() {
        return detail;
    }

    public void setDetail(BeanLectureDetail detail) {
        this.detail = detail;
    }

}
