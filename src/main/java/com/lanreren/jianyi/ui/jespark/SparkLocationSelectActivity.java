/*
 * Lets the user pick a place, either by tapping the map or from a province/city/district picker,
 * and returns it to the caller as Gson JSON of a BeanLocation under EXTRA_LOCATION. A map tap
 * drops a marker and reverse-geocodes the point through JeLocationHelper. A picker choice builds
 * the location from a bundled asset and shifts its coordinates slightly. Both paths end in
 * showUserLocation, which copies the result into mLocation and asks for confirmation when the
 * country code and JeSparkUtil.isLocationFit accept it; confirming sets RESULT_OK and closes the
 * screen. Map taps are ignored until the map reports it has finished loading, and the picker lists
 * are built on a worker thread on first use and kept in fields for later openings.
 */
package com.lanreren.jianyi.ui.jespark;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.map.mapapi.annotation.Marker;
import com.lk.mapsdk.map.mapapi.annotation.options.MarkerOptions;
import com.lk.mapsdk.map.mapapi.annotation.util.BitmapDescriptor;
import com.lk.mapsdk.map.mapapi.annotation.util.BitmapDescriptorFactory;
import com.lk.mapsdk.map.mapapi.map.LKMap;
import com.lk.mapsdk.map.mapapi.map.MapView;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivitySparkLocationSelectBinding;
import com.lanreren.jianyi.localmodel.BeanJeCity;
import com.lanreren.jianyi.localmodel.BeanJeDistrict;
import com.lanreren.jianyi.localmodel.BeanJeProvince;
import com.lanreren.jianyi.model.JsonBean;
import com.lanreren.jianyi.specific.JeSparkUtil;
import com.lanreren.jianyi.ui.jespark.dlg.PopupSparkAlert1;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.callback.JeCallback;
import com.lanreren.libcore.callback.JeTaskCallback;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.location.JeLocationHelper;
import com.lanreren.libshare.map.JeLkMapUtil;
import com.lanreren.libshare.model.BeanLocation;
import com.lanreren.libshare.util.JeActionUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SparkLocationSelectActivity extends BaseActivity {
    /**
     * Centre the map starts on and returns to in resetMap; combined with DEFAULT_PROVINCE_LEVEL it
     * gives a zoom-3 overview.
     */
    private final static double DEFAULT_OVERVIEW_LAT = 33.497;
    private final static double DEFAULT_OVERVIEW_LNG = 106.774;

    /**
     * Zoom bounds and levels: zoom stays within 2 to 18, and both taps and picker choices bring
     * the map to DISTRICT_LEVEL_MIN, which is 10.
     */
    private final static int DEFAULT_OVERLOOK_ANGLE = 20;
    private final static int MAP_MAX_LEVEL = 18;
    private final static int MAP_MIN_LEVEL = 2;
    private final static int DEFAULT_PROVINCE_LEVEL = 3;
    private final static int DEFAULT_CITY_LEVEL = 7;
    private final static int DEFAULT_DISTRICT_LEVEL = 11;
    private final static int DEFAULT_DETAIL_LEVEL = 13;
    private final static int CITY_LEVEL_MIN = 6;
    private final static int DISTRICT_LEVEL_MIN = 10;
    private final static int DETAIL_LEVEL_MIN = 12;

    /**
     * Intent extra key used both for the incoming starting location and for the confirmed result,
     * each stored as Gson JSON.
     */
    public static final String EXTRA_LOCATION = "spark_location";
    private MapView mMapView;
    private LKMap mLkMap;
    private BeanLocation mLocation;
    private Marker mMarkerMe;
    private boolean mReverseCodeTry;
    private KProgressHUD mKProgressHUD;
    /**
     * Stays false until the map's finish-loading callback fires, so taps on a map that is still
     * loading do nothing.
     */
    private boolean mMapClickEnable = false;

    /**
     * Three parallel picker lists: options2Items.get(i) holds the city names of province i, and
     * options3Items.get(i).get(j) holds the district names of city j; mProvinces keeps the source
     * objects that handleOnLocSel indexes with the same positions.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private List<BeanJeProvince> mProvinces;

    private ActivitySparkLocationSelectBinding mBinding;

    /**
     * Opens this screen for a result; a null location omits the extra, which leaves mLocation null
     * until a place is chosen.
     */
    public static void startThis(Activity activity, BeanLocation location, int reqCode) {
        Intent intent = new Intent(activity, SparkLocationSelectActivity.class);
        if (location != null) {
            intent.putExtra(EXTRA_LOCATION, new Gson().toJson(location));
        }
        activity.startActivityForResult(intent, reqCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();

        mBinding = ActivitySparkLocationSelectBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mMapView = mBinding.mapview;
        // The MapView is forwarded each Activity lifecycle call, here and in the overrides from
        // onStart through onLowMemory.
        mMapView.onCreate(savedInstanceState);
        mLkMap = mMapView.getMap();

        String locStr = getIntent().getStringExtra(EXTRA_LOCATION);
        if (!TextUtils.isEmpty(locStr)) {
            // An incoming location is kept so that showUserLocation updates it in place, which
            // preserves any fields it does not overwrite.
            mLocation = new Gson().fromJson(locStr, BeanLocation.class);
        }

        // initView configures mLkMap, so it has to run after getMap has filled that field.
        initView();
        initListener();
        loadData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mMapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mMapView.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);

        MapView.setMapType(0);
        // Gestures start disabled and are switched on only by the finish-loading listener set in
        // initListener.
        JeLkMapUtil.disableGesture(mLkMap);
        JeLkMapUtil.setMapUi(mMapView, mLkMap, false, true, true);
        // Starts at the overview centre at zoom 3 with a 20-degree overlook angle and limits zoom
        // to the range 2 to 18.
        JeLkMapUtil.setMapStatus(mLkMap, DEFAULT_OVERVIEW_LAT, DEFAULT_OVERVIEW_LNG,
                (float) DEFAULT_PROVINCE_LEVEL, 0F, (float) DEFAULT_OVERLOOK_ANGLE,
                MAP_MAX_LEVEL, MAP_MIN_LEVEL);
    }

    private void initListener() {
        mBinding.titleBar.getLeftImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                onBackPressed();
            }
        });

        mLkMap.setOnDidFinishLoadingMapListener(new LKMap.OnDidFinishLoadingMapListener() {
            @Override
            public void onDidFinishLoadingMap() {
                // Taps and gestures are both unlocked here, once the map has loaded.
                mMapClickEnable = true;
                setGestureEnable();
            }
        });

        mLkMap.setOnMapClickListener(new LKMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (!mMapClickEnable) {
                    return;
                }
                JeActionUtil.playBtnSound();

                handleMapClick(latLng);
            }
        });

        // The selector view opens the three-level picker as an alternative to tapping the map.
        mBinding.selLocView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JeActionUtil.playBtnSound();

                showLocPickerView();
            }
        });
    }

    private void setGestureEnable() {
        JeLkMapUtil.setGestureEnable(mLkMap, true, true, false, false, true);
    }

    /**
     * Animates back to the overview centre at zoom 3 over 500 ms; it is called whenever a chosen
     * place is rejected.
     */
    private void resetMap() {
        JeLkMapUtil.animateMapStatus(mLkMap, DEFAULT_OVERVIEW_LAT, DEFAULT_OVERVIEW_LNG,
                (float) DEFAULT_PROVINCE_LEVEL, 500);
    }

    private void handleMapClick(LatLng latLng) {
        // The HUD shown here is dismissed only in the geocode callback. The marker is placed
        // before the address arrives.
        mKProgressHUD.show();
        mReverseCodeTry = true;

        // 点击详细等级小于区县等级，定位到区县等级
        if (mLkMap.getMapStatus().zoom < DISTRICT_LEVEL_MIN) {
            // For example, a tap at zoom 7 flies the map to the tapped point at zoom 10, while a
            // tap at zoom 12 leaves the view as it is.
            JeLkMapUtil.animateMapStatus(mLkMap,
                    latLng.latitude, latLng.longitude, (float) DISTRICT_LEVEL_MIN, 500);
        }

        addMarkerMe(latLng);

        parseLocation(latLng, new JeCallback() {
            @Override
            public void onResult(Object obj) {
                // When isDiscard() reports true, the callback returns before touching the HUD or
                // any views.
                if (isDiscard()) {
                    return;
                }

                mKProgressHUD.dismiss();

                BeanLocation locRet = (BeanLocation) obj;
                showUserLocation(locRet);
            }
        });
    }

    /**
     * Removes the previous marker first, so at most one marker from this method is on the map.
     */
    private void addMarkerMe(LatLng latLng) {
        if (mMarkerMe != null) {
            mLkMap.removeOverlay(mMarkerMe);
        }

        BitmapDescriptor bitmapDescriptor;
        // Uses the star icon when the user is neither platoon leader nor top leader and the flag
        // icon otherwise; the same flag also selects the marker anchor.
        boolean isStarSpark = !JeSparkUtil.isMePlatoonLeader() && !JeSparkUtil.isMeTopLeader();
        if (isStarSpark) {
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.star_spark_1);
        } else {
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.flag_1);
        }

        MarkerOptions markerOptions = new MarkerOptions().position(
                new LatLng(latLng.latitude, latLng.longitude)).icon(bitmapDescriptor);
        JeSparkUtil.setMarkerAnchor(markerOptions, isStarSpark);
        mMarkerMe = (Marker) mLkMap.addOverlay(markerOptions);
    }

    /**
     * A null location means the lookup failed; in that case the map is reset and an alert asks the
     * user to tap again.
     */
    private void showUserLocation(BeanLocation location) {
        if (location == null) {
            resetMap();
            JeDialogUtil.getPopupWindow(
                    SparkLocationSelectActivity.this,
                    new PopupSparkAlert1(
                            SparkLocationSelectActivity.this,
                            "地址获取失败, 请再点击地图上某点选择",
                            true, null)).show();
            return;
        }

        // Only the coordinate, country, province, city and district fields are copied, so any
        // other fields of the incoming extra survive into the result.
        if (mLocation == null) {
            mLocation = new BeanLocation();
        }
        mLocation.setLatitude(location.getLatitude());
        mLocation.setLongitude(location.getLongitude());
        mLocation.setCountryCode(location.getCountryCode());
        mLocation.setProvinceCode(location.getProvinceCode());
        mLocation.setCityCode(location.getCityCode());
        mLocation.setDistrictCode(location.getDistrictCode());
        mLocation.setCountry(location.getCountry());
        mLocation.setProvince(location.getProvince());
        mLocation.setCity(location.getCity());
        mLocation.setDistrict(location.getDistrict());

        // Only this country code is accepted. handleOnLocSel assigns the same value, so picker
        // choices always pass this check, while any other country resets the map.
        boolean isCountChina = mLocation.getCountryCode() == 560000;
        if (!isCountChina) {
            resetMap();
        }

        String msg;
        if (isCountChina && JeSparkUtil.isLocationFit(mLocation)) {
            String locStr = JeSparkUtil.getLocationStr(mLocation.getProvince(),
                    mLocation.getCity(), mLocation.getDistrict());
            msg = "您选择的地点是" + locStr + ", 是否确认?";

            JeDialogUtil.getPopupWindow(SparkLocationSelectActivity.this,
                    new PopupSparkAlert1(SparkLocationSelectActivity.this, msg, new OnPopupListener() {
                        @Override
                        public void onClickConfirm(BasePopupView popupWindowView, View anchorView, String tag) {
                            super.onClickConfirm(popupWindowView, anchorView, tag);

                            // The popup reports the choice in the tag string. An empty tag, or any
                            // text that Boolean.parseBoolean does not read as true, leaves
                            // confirmed false, so the popup stays open and nothing is returned.
                            boolean confirmed = false;
                            if (!TextUtils.isEmpty(tag)) {
                                confirmed = Boolean.parseBoolean(tag);
                            }

                            if (confirmed) {
                                popupWindowView.dismiss();

                                // The result reuses the launching intent, overwriting its
                                // EXTRA_LOCATION with the updated mLocation; the screen then
                                // closes through onBackPressed.
                                setResult(RESULT_OK, getIntent().putExtra(EXTRA_LOCATION,
                                        new Gson().toJson(mLocation)));
                                onBackPressed();
                            }
                        }
                    })).show();
            return;
        }

        // Reached when the country matches but isLocationFit rejects the place, or when the
        // country differs; both cases show an alert and reset the map.
        if (isCountChina) {
            msg = "地址获取失败, 请再点击地图上某点选择。";
        } else {
            msg = "不支持该地点。";
        }
        JeDialogUtil.getPopupWindow(SparkLocationSelectActivity.this,
                new PopupSparkAlert1(SparkLocationSelectActivity.this, msg, true, null)).show();
        resetMap();
    }

    private void loadData() {
    }

    /**
     * Reverse-geocodes latLng and replaces the returned coordinates with the tapped ones. A
     * failure and a null result both reach the callback as null, which showUserLocation treats as
     * an error.
     */
    private void parseLocation(LatLng latLng, JeCallback callback) {
        JeLocationHelper.getInstance().reverseGeo(latLng,
                new JeLocationHelper.ReverseGeoCallback() {
                    @Override
                    public void onReverseGeo(BeanLocation location) {
                        if (location == null) {
                            callback.onResult(null);
                            return;
                        }

                        location.setLatitude(latLng.getLatitude());
                        location.setLongitude(latLng.getLongitude());
                        callback.onResult(location);
                    }

                    @Override
                    public void onFailure() {
                        callback.onResult(null);
                    }
                });
    }

    private void showLocPickerView() {
        hideSoftKeyboard();

        // Picker data is loaded only when any of the three lists is empty; otherwise the cached
        // lists are reused.
        if (options1Items == null || options1Items.size() <= 0
                || options2Items == null || options2Items.size() <= 0
                || options3Items == null || options3Items.size() <= 0) {
            mKProgressHUD.show();
            prepareLocSelData(new JeTaskCallback() {
                @Override
                public void onSuccess(Object obj) {
                    if (isDiscard()) {
                        return;
                    }

                    // prepareLocSelData calls back on its worker thread, so dismissing the HUD and
                    // showing the picker are posted to TheAppContext's handler.
                    TheAppContext.getInstance().handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mKProgressHUD.dismiss();
                            showLocPickerReal();
                        }
                    });
                }

                @Override
                public void onFailure(Object obj) {
                    if (isDiscard()) {
                        return;
                    }

                    TheAppContext.getInstance().handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mKProgressHUD.dismiss();
                            JeToastUtil.toast("发生了错误");
                        }
                    });
                }
            });
        } else {
            showLocPickerReal();
        }
    }

    /**
     * The positions come from the picker and index mProvinces, the city list and the area list
     * directly; they line up because prepareLocSelDataInThread built the picker lists from
     * mProvinces in the same order. A province without cities, or a city without districts, has a
     * single placeholder entry in the picker, so pos2 or pos3 is 0 there and the missing level is
     * filled from the level above.
     */
    private void handleOnLocSel(int pos1, int pos2, int pos3) {
        BeanLocation location = new BeanLocation();

        BeanJeProvince province = mProvinces.get(pos1);

        BeanJeCity city = null;
        if (province.getCityList() != null && !province.getCityList().isEmpty()) {
            city = province.getCityList().get(pos2);
        }

        BeanJeDistrict district = null;
        if (city != null && city.getAreaList() != null && !city.getAreaList().isEmpty()) {
            district = city.getAreaList().get(pos3);
        }

        location.setCountryCode(560000);
        location.setCountry("中国");

        location.setProvince(province.getName());
        location.setProvinceCode(province.getCode());

        if (city == null) {
            location.setCity(province.getName());
            location.setCityCode(province.getCode());
        } else {
            location.setCity(city.getName());
            location.setCityCode(city.getCode());
        }

        if (district == null) {
            location.setDistrict(location.getCity());
            location.setDistrictCode(location.getCityCode());
        } else {
            location.setDistrict(district.getName());
            location.setDistrictCode(district.getCode());
        }

        // Coordinates come from the most specific level available: the district, else the city,
        // else the province.
        if (district != null) {
            location.setLatitude(district.getLat());
            location.setLongitude(district.getLng());
        } else if (city != null) {
            location.setLatitude(city.getLat());
            location.setLongitude(city.getLng());
        } else {
            location.setLatitude(province.getLat());
            location.setLongitude(province.getLng());
        }

        // The picker path skips reverse geocoding, and the point is shifted before it is shown.
        double[] latLng = deviateLatLng(location.getLatitude(), location.getLongitude());
        location.setLatitude(latLng[0]);
        location.setLongitude(latLng[1]);

        JeLkMapUtil.animateMapStatus(mLkMap, location.getLatitude(),
                location.getLongitude(), (float) DISTRICT_LEVEL_MIN, 500);

        addMarkerMe(new LatLng(location.getLatitude(), location.getLongitude()));

        // Goes straight to showUserLocation with the constructed location; no HUD is shown on this
        // path.
        showUserLocation(location);
    }

    /**
     * Each coordinate gets its own offset of Math.random()*0.03-0.05, which lies in [-0.05,
     * -0.02). For example, a random value of 0.5 gives an offset of -0.035, so 30.000 becomes
     * 29.965.
     */
    private double[] deviateLatLng(double lat, double lng) {
        double deviation = Math.random() * 0.03 - 0.05;
        lat += deviation;
        deviation = Math.random() * 0.03 - 0.05;
        lng += deviation;

        return new double[] {lat, lng};
    }

    private void showLocPickerReal() {
        // Builds a new picker on each call. The three lists must stay parallel, since both the
        // picker and handleOnLocSel rely on shared indexes.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                handleOnLocSel(options1, options2, options3);
            }
        })
                .setCancelColor(Color.parseColor("#71dfc5"))
                .setSubmitColor(Color.parseColor("#71dfc5"))
                .setTitleText("地点选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Parses the asset on a new thread and calls onSuccess or onFailure on that same thread.
     */
    private void prepareLocSelData(JeTaskCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (prepareLocSelDataInThread()) {
                    callback.onSuccess(null);
                    return;
                }

                callback.onFailure(null);
            }
        }).start();
    }

    /**
     * Runs on the worker thread and writes mProvinces and options1Items there; it returns false
     * only when the asset could not be read or parsed to null.
     */
    private boolean prepareLocSelDataInThread() {
        mProvinces = getLatLngProvinces();
        if (mProvinces == null) {
            return false;
        }

        options1Items = new ArrayList<>();
        for (BeanJeProvince province : mProvinces) {
            JsonBean jsonBean = new JsonBean();
            jsonBean.setName(province.getName());

            ArrayList<String> options2Items_c = new ArrayList<>();
            ArrayList<ArrayList<String>> options3Items_c = new ArrayList<>();
            if (province.getCityList() != null && province.getCityList().size() > 0) {
                for (BeanJeCity city : province.getCityList()) {
                    options2Items_c.add(city.getName());
                    List<BeanJeDistrict> districts = city.getAreaList();
                    ArrayList<String> districtList = new ArrayList<>();
                    if (districts != null && districts.size() > 0) {
                        for (BeanJeDistrict district : districts) {
                            districtList.add(district.getName());
                        }
                    }

                    // A city without districts gets its own name as its single district entry,
                    // which keeps the third column non-empty.
                    if (districtList.isEmpty()) {
                        districtList.add(city.getName());
                    }

                    options3Items_c.add(districtList);
                }
            }

            options1Items.add(jsonBean);
            options2Items.add(options2Items_c);

            // A province without cities gets its own name as both city and district. The list was
            // already added to options2Items, and this late add still shows there because the same
            // list object is referenced.
            if (options2Items_c.isEmpty()) {
                options2Items_c.add(jsonBean.getName());

                ArrayList<String> options_tmp = new ArrayList<>();
                options_tmp.add(jsonBean.getName());

                options3Items_c.add(options_tmp);
            }
            options3Items.add(options3Items_c);
        }

        return true;
    }

    private List<BeanJeProvince> getLatLngProvinces() {
        String jsonData = getProvincesJson(TheAppContext.getInstance().getApplicationContext(),
                "city_latlng.json");
        if (TextUtils.isEmpty(jsonData)) {
            return null;
        }

        // The TypeToken keeps the generic List<BeanJeProvince> type that Gson needs to build typed
        // elements; an empty or unreadable asset returns null before this point.
        Type type = new TypeToken<List<BeanJeProvince>>(){}.getType();
        return new Gson().fromJson(jsonData, type);
    }

    /**
     * Reads an asset line by line and joins the lines without separators, which leaves JSON
     * content intact; any IOException makes the whole result null.
     */
    public String getProvincesJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        }
        catch (IOException e) {
            stringBuilder = null;
            e.printStackTrace();
        }

        return stringBuilder == null ? null : stringBuilder.toString();
    }
}
