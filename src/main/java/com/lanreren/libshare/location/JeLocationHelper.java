/*
 * Gets the device position through the HMS fused location client and, unless only coordinates are
 * wanted, turns it into a province, city and district address by reverse geocoding. The public
 * entry points first ask for the coarse and fine location permissions through BaseActivity; then
 * startLocation registers a shared callback, and each fix goes through getAddrOnLatLng and
 * reverseGeo to returnOnLocSuccess or returnOnLocFailure. One process-wide instance holds the
 * client, the request, the callback and the single LocationListener, so setLocationListener must
 * be called before starting. Every result reaches that listener's onGetLocation, with null meaning
 * failure, and stopLocation ends updates and drops the callback and request.
 */
package com.lanreren.libshare.location;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.huawei.hms.location.LocationSettingsRequest;
import com.huawei.hms.location.LocationSettingsResponse;
import com.huawei.hms.location.LocationSettingsStates;
import com.huawei.hms.location.SettingsClient;
import com.jianyi.jelibrary.log.JeLog;
import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.search.mapapi.base.PoiInfo;
import com.lk.mapsdk.search.mapapi.reversegeocoder.OnReverseGeoCoderResultListener;
import com.lk.mapsdk.search.mapapi.reversegeocoder.ReverseGeoCoder;
import com.lk.mapsdk.search.mapapi.reversegeocoder.ReverseGeoCoderOptions;
import com.lk.mapsdk.search.mapapi.reversegeocoder.ReverseGeoCoderResult;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.map.JeLkMapUtil;
import com.lanreren.libshare.model.BeanLocation;

import java.util.List;

public class JeLocationHelper {

    /**
     * Created eagerly when the class loads; with the private constructor this is the only
     * instance, so the listener and callback state are shared by all callers.
     */
    private static final JeLocationHelper sInstance = new JeLocationHelper();

    public static JeLocationHelper getInstance() {
        return sInstance;
    }

    /**
     * Built on the first reverseGeo call and reused for every later request.
     */
    private ReverseGeoCoder mReverseGeoCoder;
    /**
     * Created lazily from the application context rather than from the calling Activity.
     */
    private FusedLocationProviderClient mFusedLocationProviderClient;
    private LocationRequest mLocationRequest;
    /**
     * Non-null from the first startLocation until stopLocation; while it is set, later starts
     * register this same object again.
     */
    private LocationCallback mLocationCallback;
    /**
     * The only receiver of results; while it is null, locations and permission outcomes are
     * dropped.
     */
    private LocationListener mLocationListener;
    /**
     * True skips reverse geocoding and delivers only the coordinates.
     */
    private boolean mOnlyLatLng;

    private JeLocationHelper() {
    }

    /**
     * Passes no note or denied message and keeps reqOnFalseShouldShowRationale true; like the
     * other overloads, it always reverse-geocodes the fix.
     */
    public void locationOnce(BaseActivity context, boolean exactOnce){
        locationOnce(context, null, null, true, false, exactOnce);
    }

    /**
     * Same as the two-argument form, but the caller's texts are passed through to the permission
     * request.
     */
    public void locationOnce(BaseActivity context, String note, String deniedMessage, boolean exactOnce){
        locationOnce(context, note, deniedMessage, true, false, exactOnce);
    }

    /**
     * Asks for both location permissions, then starts one update when exactOnce is true and two
     * otherwise, each resolved to an address; the rationale flag is inverted before it reaches
     * performCodeWithPermission.
     */
    public void locationOnce(BaseActivity context, String note, String deniedMessage, boolean reqOnFalseShouldShowRationale, boolean requestEvenJustDenied, boolean exactOnce){
        context.performCodeWithPermission(note, deniedMessage, null, !reqOnFalseShouldShowRationale, false, requestEvenJustDenied, new BaseActivity.PermissionCallback(true, false) {
            @Override
            public void hasPermission() {
                startLocationOnce(exactOnce, false);
            }

            @Override
            public void noPermission() {
                if (mLocationListener != null){
                    mLocationListener.onNoPermission();
                }
            }

            @Override
            public void onPermissionPartialGranted(List<String> grantedPermissions) {
                // Either permission alone is enough to start, so a grant of coarse location only
                // still locates.
                if (grantedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) || grantedPermissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    startLocationOnce(exactOnce, false);
                }
            }

            // A cancelled prompt is reported to the listener the same way as a refusal.
            @Override
            public void onCancel() {
                if (mLocationListener != null){
                    mLocationListener.onNoPermission();
                }
            }

        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Like locationOnce, but the caller picks the update count and whether to skip reverse
     * geocoding; all permission flags are false and no texts are passed.
     */
    public void locateWithCnt(BaseActivity context, int cnt, boolean onlyLatLng){
        context.performCodeWithPermission(null, null, null, false, false, false, new BaseActivity.PermissionCallback(true, false) {
            @Override
            public void hasPermission() {
                startLocation(cnt, onlyLatLng);
            }

            @Override
            public void noPermission() {
                if (mLocationListener != null){
                    mLocationListener.onNoPermission();
                }
            }

            @Override
            public void onPermissionPartialGranted(List<String> grantedPermissions) {
                if (grantedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) || grantedPermissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    startLocation(cnt, onlyLatLng);
                }
            }

            @Override
            public void onCancel() {
                if (mLocationListener != null){
                    mLocationListener.onNoPermission();
                }
            }

        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    // exactOnce requests a single update, otherwise two updates
    private void startLocationOnce(boolean exactOnce, boolean onlyLatLng) {
        startLocation(exactOnce ? 1 : 2, onlyLatLng);
    }

    /**
     * Configures the shared request and registers the callback. Each of the cnt updates produces
     * one listener call, so cnt 2 means onGetLocation can fire twice. Calling it again before
     * stopLocation reuses the same callback object.
     */
    private void startLocation(int cnt, boolean onlyLatLng) {
        if (mFusedLocationProviderClient == null) {
            mFusedLocationProviderClient =
                    LocationServices.getFusedLocationProviderClient(TheAppContext.getInstance().getApplicationContext());
        }
        if (mLocationRequest == null) {
            mLocationRequest = new LocationRequest();
        }
        // High accuracy, coordinate type 1 and cnt updates spaced by a 3000 ms interval; these are
        // rewritten on every call because the request object persists between calls.
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setCoordinateType(1);
        mLocationRequest.setNumUpdates(cnt);
        mLocationRequest.setInterval(3000);
        // The callback is built once and reused until stopLocation clears it; it reads the
        // onlyLatLng of the latest call from mOnlyLatLng.
        mOnlyLatLng = onlyLatLng;
        if (mLocationCallback == null) {
            mLocationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    try {
                        // Serialising the whole result for the log is wrapped, so a Gson failure
                        // cannot stop delivery.
                        JeLog.e("hello", "onLocationResult: "  + new Gson().toJson(locationResult));
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                    // Only the newest location in the batch is used; a missing result or a missing
                    // location is reported as failure.
                    if (locationResult != null && locationResult.getLastLocation() != null) {
                        Location last = locationResult.getLastLocation();
                        JeLog.e("hello", "lat: "  +last.getLatitude() + "   : lng:" + last.getLongitude());
                        if (mOnlyLatLng){
                            BeanLocation location = new BeanLocation();
                            location.setLatitude(last.getLatitude());
                            location.setLongitude(last.getLongitude());
                            returnOnLocSuccess(location);
                        } else {
                            getAddrOnLatLng(last.getLatitude(), last.getLongitude());
                        }
                    } else {
                        returnOnLocFailure(0, null);
                    }
                }
            };
        }
        // Updates are delivered on the main looper, so the listener is called on the UI thread.
        mFusedLocationProviderClient
                .requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.getMainLooper())
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        e.printStackTrace();
                        // A failed registration also reaches the listener as onGetLocation(null).
                        returnOnLocFailure(0, e);
                    }
                });
    }

    /**
     * Does nothing unless a callback has been registered.
     */
    public void stopLocation() {
        if (mFusedLocationProviderClient != null && mLocationCallback != null) {
            mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback)
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {

                        }
                    });
            // Cleared at once without waiting for the removal task, so the next startLocation
            // builds a fresh request and callback.
            mLocationCallback = null;
            mLocationRequest = null;
        }
    }

    private void getAddrOnLatLng(double lat, double lng) {
        // Only coordinates above 1 on both axes pass. Lat 39.9 with lng 116.4 goes on, while any
        // negative value, such as a western longitude, or 0,0 is reported as failure.
        if (!(lat > 1 && lng > 1)){
            returnOnLocFailure(0, null);
            return;
        }
        LatLng latLng84 = new LatLng(lat, lng);
        // The fix is passed through JeLkMapUtil.wgs84ConvertToGcj02 before reverse geocoding, and
        // that converted point is what the listener finally receives.
        latLng84 = JeLkMapUtil.wgs84ConvertToGcj02(latLng84);
        final LatLng finalLatLng = latLng84;
        reverseGeo(finalLatLng, new ReverseGeoCallback() {
            @Override
            public void onReverseGeo(@Nullable BeanLocation beanLocation) {
                if (beanLocation != null){
                    // Overwrites the coordinate copied from the first POI, so the returned
                    // latitude and longitude are the device's converted position, not the POI's.
                    beanLocation.setLatitude(finalLatLng.getLatitude());
                    beanLocation.setLongitude(finalLatLng.getLongitude());
                }
                returnOnLocSuccess(beanLocation);
            }

            @Override
            public void onFailure() {
                returnOnLocFailure(0, null);
            }

        });
    }

    private void returnOnLocSuccess(BeanLocation beanLocation){
        // A coordinate within 0.01 of zero on either axis counts as no fix; for example, latitude
        // 0.005 turns a success into onGetLocation(null).
        if (beanLocation != null && (Math.abs(beanLocation.getLatitude()) < 0.01 || Math.abs(beanLocation.getLongitude()) < 0.01)){
            beanLocation = null;
        }
        if (beanLocation != null) {
            if (mLocationListener != null) {
                // Only listeners built as LocationListenerAdapter with locationFix true get
                // JeLocationUtil.adjustLocation applied to city and district before delivery;
                // other implementations receive the address as geocoded.
                if (mLocationListener instanceof LocationListenerAdapter && ((LocationListenerAdapter) mLocationListener).mLocationFix) {
                    JeLocationUtil.adjustLocation(beanLocation);
                }
                mLocationListener.onGetLocation(beanLocation);
            }
        } else {
            returnOnLocFailure(0, null);
        }
    }

    /**
     * code and e are not forwarded, so every failure looks the same to the listener: a null
     * location.
     */
    private void returnOnLocFailure(int code, Exception e){
        if (mLocationListener != null){
            mLocationListener.onGetLocation(null);
        }
    }

    /**
     * onReverseGeo carries the first POI's address; onFailure covers a null result or an empty POI
     * list.
     */
    public interface ReverseGeoCallback{
        void onReverseGeo(@Nullable BeanLocation beanLocation);
        void onFailure();
    }

    /**
     * Requests at most one POI within radius 5 of latLng and maps it into a BeanLocation. The
     * coder is reused across calls, and the callback may be null.
     */
    public void reverseGeo(final LatLng latLng, final ReverseGeoCallback reverseGeoCallback){
        if (mReverseGeoCoder == null){
            mReverseGeoCoder = new ReverseGeoCoder();
        }
        ReverseGeoCoderOptions options = new ReverseGeoCoderOptions();
        options.setLocation(latLng);
        options.setRadius(5);
        options.setSize(1);
        JeLog.e("hello", "to rever: " + latLng);
        mReverseGeoCoder.reverseGeoCoderRequest(options, new OnReverseGeoCoderResultListener() {
            @Override
            public void onGetReverseGeoCoderResult(ReverseGeoCoderResult reverseGeoCoderResult) {
                if (reverseGeoCoderResult == null){
                    JeLog.e("hello", "没有检索到结果: null");
                    if (reverseGeoCallback != null){
                        reverseGeoCallback.onFailure();
                    }
                    return;
                }
                List<PoiInfo> poiList = reverseGeoCoderResult.getPoiInfoList();
                if (poiList == null || poiList.isEmpty()) {
                    JeLog.e("hello", "没有检索到结果: poilist null");
                    if (reverseGeoCallback != null){
                        reverseGeoCallback.onFailure();
                    }
                    return;
                }
                BeanLocation loc = null;
                // Always true after the empty-list check above, so loc is non-null when it is
                // handed on.
                if (poiList.size() > 0) {
                    PoiInfo poiInfo = poiList.get(0);
                    // A NaN confidence is replaced with -1.0 on the POI object itself before the
                    // POI is read.
                    if (Double.isNaN(poiInfo.getConfidence())) {
                        poiInfo.setConfidence(-1.0);
                    }
                    loc = new BeanLocation();
                    if (poiInfo.getCoordinate() != null) {
                        loc.setLatitude(poiInfo.getCoordinate().latitude);
                        loc.setLongitude(poiInfo.getCoordinate().longitude);
                    }
                    loc.setCountry(poiInfo.getCountryName());
                    loc.setProvince(poiInfo.getProvinceName());
                    loc.setCity(poiInfo.getCityName());
                    loc.setDistrict(poiInfo.getCountyName());
                    // The four IDs are parsed in order inside one try block. A non-numeric ID
                    // stops parsing there, so a bad city ID leaves the city and district codes
                    // unset while the names stay filled.
                    try {
                        if (!TextUtils.isEmpty(poiInfo.getCountryId())) {
                            loc.setCountryCode(Integer.parseInt(poiInfo.getCountryId()));
                        }
                        if (!TextUtils.isEmpty(poiInfo.getProvinceId())) {
                            loc.setProvinceCode(Integer.parseInt(poiInfo.getProvinceId()));
                        }
                        if (!TextUtils.isEmpty(poiInfo.getCityId())) {
                            loc.setCityCode(Integer.parseInt(poiInfo.getCityId()));
                        }
                        if (!TextUtils.isEmpty(poiInfo.getCountyId())) {
                            loc.setDistrictCode(Integer.parseInt(poiInfo.getCountyId()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    JeLog.e("hello", "onGetReverseGeoCoderResult: "  + new Gson().toJson(reverseGeoCoderResult));
                } catch (Exception e){
                    e.printStackTrace();
                }
                if (reverseGeoCallback != null){
                    reverseGeoCallback.onReverseGeo(loc);
                }

            }
        });
    }

    public LocationListener getLocationListener() {
        return mLocationListener;
    }

    /**
     * Replaces the single listener; the previous one stops receiving results, including those for
     * updates already requested.
     */
    public void setLocationListener(LocationListener locationListener) {
        this.mLocationListener = locationListener;
    }

    /**
     * Empty defaults, so callers override only what they need; the constructor flag decides
     * whether returnOnLocSuccess adjusts city and district.
     */
    public static class LocationListenerAdapter implements LocationListener{

        private boolean mLocationFix;

        public LocationListenerAdapter(boolean locationFix) {
            this.mLocationFix = locationFix;
        }

        @Override
        public void onGetLocation(@androidx.annotation.Nullable BeanLocation beanLocation) {
        }

        @Override
        public void onNoPermission() {
        }

        @Override
        public void onDeviceLocationNotOpen() {

        }
    }

    public interface LocationListener{
        void onGetLocation(@Nullable BeanLocation beanLocation);

        void onNoPermission();

        void onDeviceLocationNotOpen();
    }

    /**
     * Receives the isLocationUsable and isHMSLocationUsable states from the settings check, or the
     * exception if the check fails.
     */
    public interface DeviceLocationOpenCallback{
        void onSuccess(boolean isLocationUsable, boolean isHMSLocationUsable);
        void onFailure(Exception e);
    }

    /**
     * Builds the settings check from the shared request, creating it if absent, so a later
     * startLocation reuses that same object; the outcome goes to callback on success or failure.
     */
    private void checkDeviceLocationOpen(final Context context, final DeviceLocationOpenCallback callback) {
        SettingsClient settingsClient = LocationServices.getSettingsClient(context);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        if (mLocationRequest == null) {
            mLocationRequest = new LocationRequest();
        }
        builder.addLocationRequest(mLocationRequest);
        LocationSettingsRequest locationSettingsRequest = builder.build();
        settingsClient.checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
                    @Override
                    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                        // Check the device location settings.
                        LocationSettingsStates states = locationSettingsResponse.getLocationSettingsStates();
                        boolean isLocationUsable = states.isLocationUsable();
                        boolean isHMSLocationUsable = states.isHMSLocationUsable();
                        Log.e("hello", "checkLocationSetting onComplete:"
                                + "," + ("\nisLocationUsable=" + isLocationUsable + "," + ("\nisHMSLocationUsable=" + isHMSLocationUsable)));
                        if (callback != null){
                            callback.onSuccess(states.isLocationUsable(), states.isHMSLocationUsable());
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.e("hello", "checkLocationSetting onFailure:" + e.getMessage());
                        if (callback != null){
                            callback.onFailure(e);
                        }
                    }
                });
    }

    
}
