// Stand-in for the map SDK's marker image (com.lk.mapsdk.map.mapapi.annotation.util.BitmapDescriptor), not served by any registry: only what this app calls.
package com.lk.mapsdk.map.mapapi.annotation.util;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
