/*
 * Holds one SKU attribute: its id, an attribute type id, a name and a list of BeanSkuFacetOption
 * values.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanSkuFacet {
    private long id;
    private long mallGoodsTypeAttrId;
    private String name;
    private List<BeanSkuFacetOption> options;

    public long getId() {
        return id;
    }

    public long getMallGoodsTypeAttrId() {
        return mallGoodsTypeAttrId;
    }

    public String getName() {
        return name;
    }

    public List<BeanSkuFacetOption> getOptions() {
        return options;
    }

    /**
     * The list is stored by reference, so later changes to it also change what getOptions returns.
     */
    public void setOptions(List<BeanSkuFacetOption> options) {
        this.options = options;
    }
}
