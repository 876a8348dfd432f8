// Stand-in for the map SDK's symbol layer options (com.lk.mapsdk.map.mapapi.annotation.options.CustomSymbolOptions), not served by any registry: only what this app calls.
package com.lk.mapsdk.map.mapapi.annotation.options;

import com.lk.mapsdk.map.platform.style.layers.PropertyValue;

import java.util.List;

/**
 * A GeoJSON source drawn as icons, the icon of each feature picked by the property named by
 * iconKey through the iconMapping. Kept by the map; no layer is rendered here.
 */
public class CustomSymbolOptions {
    private String iconKey;
    private List<PropertyValue> iconMapping;
    private boolean allowOverlap;
    private String geojson;

    public CustomSymbolOptions iconKey(String iconKey) {
        this.iconKey = iconKey;
        return this;
    }

    public CustomSymbolOptions iconMapping(List<PropertyValue> iconMapping) {
        this.iconMapping = iconMapping;
        return this;
    }

    public CustomSymbolOptions allowOverlap(boolean allowOverlap) {
        this.allowOverlap = allowOverlap;
        return this;
    }

    public CustomSymbolOptions geojson(String geojson) {
        this.geojson = geojson;
        return this;
    }
}
