/*
 * Wraps a list of map markers with a type string; both are set only, with no getters.
 */
package com.lanreren.jianyi.localmodel;

import java.util.List;

public class BeanMapSparkMarkerWrap {
    private List<BeanMapSparkMarker> features;
    private String type;

    public void setFeatures(List<BeanMapSparkMarker> features) {
        this.features = features;
    }

    public void setType(String type) {
        this.type = type;
    }
}
