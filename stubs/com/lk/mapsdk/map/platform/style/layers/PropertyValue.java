// Stand-in for the map SDK's style property (com.lk.mapsdk.map.platform.style.layers.PropertyValue), not served by any registry: only what this app calls.
package com.lk.mapsdk.map.platform.style.layers;

public class PropertyValue<T> {
    public final String name;
    public final T value;

    public PropertyValue(String name, T value) {
        this.name = name;
        this.value = value;
    }
}
