// Stand-in for the map SDK's coordinate types (com.lk.mapsdk.base.mapapi.model.CoordType), not served by any registry: only what this app calls.
package com.lk.mapsdk.base.mapapi.model;

/**
 * The values are the codes the search service takes (as BaseSearch.coordTypeToCode writes them).
 */
public enum CoordType {
    WGS84(1),
    GCJ02(2),
    BD09(3);

    private final int value;

    CoordType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
