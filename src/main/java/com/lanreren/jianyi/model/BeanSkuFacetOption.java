/*
 * Holds one option value of a SKU attribute, read-only.
 */
package com.lanreren.jianyi.model;

public class BeanSkuFacetOption {
    private String value;

    public String getValue() {
        return value;
    }
}
