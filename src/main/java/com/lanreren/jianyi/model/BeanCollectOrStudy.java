/*
 * Carries three independent boolean flags (collect, study and buy), each false until set; the
 * first two use getIsX and setIsX accessors, while the buy flag uses isBuy and setBuy.
 */
package com.lanreren.jianyi.model;

public class BeanCollectOrStudy {

    private boolean isCollect;
    private boolean isStudy;
    private boolean isBuy;

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public boolean getIsCollect() {
        return this.isCollect;
    }

    public void setIsStudy(boolean isStudy) {
        this.isStudy = isStudy;
    }

    public boolean getIsStudy() {
        return this.isStudy;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }
}
