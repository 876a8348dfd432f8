// Stand-in for the map SDK's map object (com.lk.mapsdk.map.mapapi.map.LKMap), not served by any registry: only what this app calls.
package com.lk.mapsdk.map.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.map.mapapi.annotation.Marker;
import com.lk.mapsdk.map.mapapi.annotation.options.CustomSymbolOptions;
import com.lk.mapsdk.map.mapapi.annotation.options.MarkerOptions;
import com.lk.mapsdk.map.mapapi.camera.MapStatus;
import com.lk.mapsdk.map.mapapi.camera.MapStatusUpdate;
import com.lk.mapsdk.map.platform.annotationplug.Overlay;
import com.lk.mapsdk.map.platform.maps.NativeMap;

import java.util.ArrayList;
import java.util.List;

/**
 * The map behind a MapView. Nothing is rendered: it keeps the camera, the markers and symbol
 * layers and the listeners the app sets, tells the listeners of camera changes, and answers taps
 * and drags that the view passes on (marker click, map click, move).
 */
public class LKMap {
    public static final int REASON_GESTURE = 1;
    public static final int REASON_API_ANIMATION = 2;
    public static final int REASON_DEVELOPER_ANIMATION = 3;

    private static final double MIN_ZOOM = 0;
    private static final double MAX_ZOOM = 22;
    private static final float DEFAULT_ICON_DP = 24;

    private final MapView mapView;
    private final NativeMap nativeMap;
    private final Projection projection;
    private final UiSettings uiSettings = new UiSettings();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<CustomSymbolOptions> symbolLayers = new ArrayList<>();

    private MapStatus mapStatus = new MapStatus.Builder().build();
    private double minZoom = MIN_ZOOM;
    private double maxZoom = MAX_ZOOM;
    private boolean loaded;

    private OnDidFinishLoadingMapListener loadedListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapMoveListener moveListener;
    private OnMapStatusChangeListener statusChangeListener;

    LKMap(MapView mapView) {
        this.mapView = mapView;
        this.nativeMap = new NativeMap(mapView.getResources().getDisplayMetrics().density);
        this.projection = new Projection(nativeMap);
        nativeMap.setCamera(mapStatus.target, mapStatus.zoom);
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public Projection getProjection() {
        return projection;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update != null) {
            changeStatus(update.applyTo(mapStatus), REASON_DEVELOPER_ANIMATION);
        }
    }

    /**
     * The camera is set at once; the duration is not played out.
     */
    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        setMapStatus(update);
    }

    public void setMaxAndMinZoomLevel(int maxZoomLevel, int minZoomLevel) {
        maxZoom = Math.max(maxZoomLevel, minZoomLevel);
        minZoom = Math.min(maxZoomLevel, minZoomLevel);
        double zoom = clampZoom(mapStatus.zoom);
        if (zoom != mapStatus.zoom) {
            changeStatus(new MapStatus.Builder(mapStatus).zoom((float) zoom).build(), REASON_DEVELOPER_ANIMATION);
        }
    }

    public Overlay addOverlay(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        mapView.invalidate();
        return marker;
    }

    public List<Marker> addOverlay(List<MarkerOptions> optionsList) {
        List<Marker> added = new ArrayList<>();
        if (optionsList != null) {
            for (MarkerOptions options : optionsList) {
                added.add((Marker) addOverlay(options));
            }
        }
        return added;
    }

    public void addOverlay(CustomSymbolOptions options) {
        if (options != null) {
            symbolLayers.add(options);
        }
    }

    public void removeOverlay(Marker marker) {
        markers.remove(marker);
        mapView.invalidate();
    }

    public void removeOverlay(List<Marker> list) {
        if (list != null) {
            markers.removeAll(list);
        }
        mapView.invalidate();
    }

    public void removeOverlay(CustomSymbolOptions options) {
        symbolLayers.remove(options);
    }

    public void removeAllMarkers() {
        markers.clear();
        mapView.invalidate();
    }

    public void updateOverlay(Marker marker) {
        mapView.invalidate();
    }

    public void setOnDidFinishLoadingMapListener(OnDidFinishLoadingMapListener listener) {
        this.loadedListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setOnMoveListener(OnMapMoveListener listener) {
        this.moveListener = listener;
    }

    public void setMapOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.statusChangeListener = listener;
    }

    /**
     * Draws the map view into a bitmap and hands it over on the main thread.
     */
    public void snapshot(final SnapshotReadyCallback callback) {
        if (callback == null) {
            return;
        }
        final Bitmap bitmap = Bitmap.createBitmap(Math.max(1, mapView.getWidth()), Math.max(1, mapView.getHeight()),
                Bitmap.Config.ARGB_8888);
        mapView.draw(new Canvas(bitmap));
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSnapshotReady(bitmap);
            }
        });
    }

    // ---- called by MapView ----

    void onCreated() {
        if (loaded) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (loadedListener != null) {
                    loadedListener.onDidFinishLoadingMap();
                }
            }
        });
    }

    void onViewSize(int width, int height) {
        nativeMap.setViewSize(width, height);
    }

    void restoreStatus(LatLng target, double zoom) {
        mapStatus = new MapStatus.Builder(mapStatus).target(target).zoom((float) clampZoom(zoom)).build();
        nativeMap.setCamera(mapStatus.target, mapStatus.zoom);
    }

    void release() {
        handler.removeCallbacksAndMessages(null);
        markers.clear();
        symbolLayers.clear();
        loadedListener = null;
        mapClickListener = null;
        markerClickListener = null;
        moveListener = null;
        statusChangeListener = null;
    }

    boolean isScrollEnabled() {
        return uiSettings.isScrollGesturesEnabled();
    }

    void onTap(float x, float y) {
        Marker hit = markerAt(x, y);
        if (hit != null && markerClickListener != null) {
            markerClickListener.onOverlayClick(hit);
        } else if (mapClickListener != null) {
            mapClickListener.onMapClick(nativeMap.latLngForPixel(new PointF(x, y)));
        }
    }

    void onDragBegin() {
        if (moveListener != null) {
            moveListener.onMoveBegin();
        }
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(mapStatus);
            statusChangeListener.onMapStatusChangeStart(mapStatus, REASON_GESTURE);
        }
    }

    void onDrag(float dx, float dy) {
        LatLng target = nativeMap.latLngForPixel(new PointF(mapView.getWidth() / 2f - dx, mapView.getHeight() / 2f - dy));
        mapStatus = new MapStatus.Builder(mapStatus).target(target).build();
        nativeMap.setCamera(mapStatus.target, mapStatus.zoom);
        if (moveListener != null) {
            moveListener.onMove();
        }
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChanging(mapStatus);
        }
    }

    void onDragEnd() {
        if (moveListener != null) {
            moveListener.onMoveEnd();
        }
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeFinish(mapStatus);
        }
    }

    private void changeStatus(MapStatus status, int reason) {
        MapStatus.Builder builder = new MapStatus.Builder(status).zoom((float) clampZoom(status.zoom));
        if (status.target == null) {
            builder.target(mapStatus.target);
        }
        MapStatus next = builder.build();
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(mapStatus);
            statusChangeListener.onMapStatusChangeStart(mapStatus, reason);
        }
        mapStatus = next;
        nativeMap.setCamera(mapStatus.target, mapStatus.zoom);
        mapView.invalidate();
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChanging(mapStatus);
            statusChangeListener.onMapStatusChangeFinish(mapStatus);
        }
    }

    private double clampZoom(double zoom) {
        return Math.max(minZoom, Math.min(maxZoom, zoom));
    }

    /**
     * The top-most marker whose icon covers the pixel, the icon placed by its gravity, offset and
     * scale.
     */
    private Marker markerAt(float x, float y) {
        float density = mapView.getResources().getDisplayMetrics().density;
        Marker found = null;
        int foundZ = Integer.MIN_VALUE;
        for (Marker marker : markers) {
            MarkerOptions options = marker.getOptions();
            PointF p = nativeMap.pixelForLatLng(marker.getPosition());
            Bitmap bitmap = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
            float w = (bitmap == null ? DEFAULT_ICON_DP * density : bitmap.getWidth()) * options.getIconScale();
            float h = (bitmap == null ? DEFAULT_ICON_DP * density : bitmap.getHeight()) * options.getIconScale();
            String gravity = options.getIconGravity() == null ? "bottom" : options.getIconGravity();
            float left = gravity.contains("left") ? p.x : gravity.contains("right") ? p.x - w : p.x - w / 2;
            float top = gravity.startsWith("top") ? p.y : gravity.startsWith("bottom") ? p.y - h : p.y - h / 2;
            left += options.getIconOffsetX() * density;
            top += options.getIconOffsetY() * density;
            if (new RectF(left, top, left + w, top + h).contains(x, y) && options.getZOrder() >= foundZ) {
                found = marker;
                foundZ = options.getZOrder();
            }
        }
        return found;
    }

    public interface OnDidFinishLoadingMapListener {
        void onDidFinishLoadingMap();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        void onOverlayClick(Marker marker);
    }

    public interface OnMapMoveListener {
        void onMoveBegin();

        void onMove();

        void onMoveEnd();
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChanging(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap bitmap);
    }
}
