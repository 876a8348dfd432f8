// Stand-in for the map SDK's map view (com.lk.mapsdk.map.mapapi.map.MapView), not served by any registry: only what this app calls.
package com.lk.mapsdk.map.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.lk.mapsdk.base.mapapi.model.LatLng;

/**
 * The map view. No tiles are drawn: the view is an empty frame holding an LKMap. It passes taps
 * and one-finger drags to the map, and keeps the camera across onSaveInstanceState/onCreate.
 */
public class MapView extends FrameLayout {
    private static final String STATE_LAT = "lk_map_target_lat";
    private static final String STATE_LNG = "lk_map_target_lng";
    private static final String STATE_ZOOM = "lk_map_zoom";

    private static String sCustomMapStyleId;
    private static int sMapType;

    private final LKMap map;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    private int logoGravity;
    private final int[] logoMargins = new int[4];
    private boolean compassShown = true;
    private boolean scaleBarShown = true;
    private boolean zoomControlsShown = true;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        map = new LKMap(this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
        setClickable(true);
    }

    public static void setCustomMapStyleId(String styleId) {
        sCustomMapStyleId = styleId;
    }

    public static void setMapType(int mapType) {
        sMapType = mapType;
    }

    public LKMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_ZOOM)) {
            map.restoreStatus(new LatLng(savedInstanceState.getDouble(STATE_LAT), savedInstanceState.getDouble(STATE_LNG)),
                    savedInstanceState.getDouble(STATE_ZOOM));
        }
        map.onCreated();
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onSaveInstanceState(Bundle outState) {
        if (outState == null || map.getMapStatus().target == null) {
            return;
        }
        outState.putDouble(STATE_LAT, map.getMapStatus().target.getLatitude());
        outState.putDouble(STATE_LNG, map.getMapStatus().target.getLongitude());
        outState.putDouble(STATE_ZOOM, map.getMapStatus().zoom);
    }

    public void onDestroy() {
        map.release();
    }

    /** No tiles are cached, so there is nothing to let go of. */
    public void onLowMemory() {
    }

    public void setLogoGravity(int gravity) {
        logoGravity = gravity;
    }

    public void setLogoMargins(int left, int top, int right, int bottom) {
        logoMargins[0] = left;
        logoMargins[1] = top;
        logoMargins[2] = right;
        logoMargins[3] = bottom;
    }

    public void showCompassView(boolean show) {
        compassShown = show;
    }

    public void showScaleBarView(boolean show) {
        scaleBarShown = show;
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        map.onViewSize(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && map.isScrollEnabled()
                        && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                    map.onDragBegin();
                }
                if (dragging) {
                    map.onDrag(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    map.onDragEnd();
                } else {
                    performClick();
                    map.onTap(event.getX(), event.getY());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    map.onDragEnd();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
