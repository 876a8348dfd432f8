/*
 * Links a product id to two string lists, offWithList and prerequisites. The lists are held by
 * reference and are never copied or checked, so null, empty or duplicate entries pass through
 * unchanged to whoever reads them.
 */
package com.lanreren.jianyi.localmodel;

import java.util.List;

public class BeanWearAssociation {
    private List<String> offWithList;
    private List<String> prerequisites;
    private String productId;

    public List<String> getOffWithList() {
        return offWithList;
    }

    public void setOffWithList(List<String> offWithList) {
        this.offWithList = offWithList;
    }

    public List<String> getPrerequisites() {
        return prerequisites;
    }

    public void setPrerequisites(List<String> prerequisites) {
        this.prerequisites = prerequisites;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
