/*
 * Offers two ways to get a place: the history list, filled from the presenter's custom-location
 * reply, and a form whose city comes from a three-level picker built from the province.json asset.
 * Submit checks the form, shows a progress dialog and asks the presenter to create the place;
 * onCreateCustomLocation dismisses the dialog and, on success, hands the new place to
 * returnLocation. A history tap goes straight to returnLocation, so both paths end with the same
 * result extras and finish.
 */
package com.lanreren.jianyi.ui.lecture.team;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityLecCustomLocBinding;
import com.lanreren.jianyi.model.JsonBean;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.presenter.LectureLocationPresenter;
import com.lanreren.jianyi.ui.lecture.view.LocationListView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.model.BeanLectureLocation;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.ResUtil;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a lecture place of my own (city, street, building) or picks one I added before; the place
 * goes back to the lecture editor as "location_id" and "location_str".
 */
public class LecAddCustomLocActivity extends BaseActivity implements LocationListView {

    public static void startThisForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, LecAddCustomLocActivity.class), requestCode);
    }

    private ActivityLecCustomLocBinding mBinding;
    private LectureLocationPresenter mLocationPresenter;
    private KProgressHUD mKProgressHUD;
    private HistoryAdapter mHistoryAdapter;

    /**
     * Set only by the city picker; mCity stays null until a pick with a city, which submit
     * requires.
     */
    private String mProvince;
    private String mCity;
    private String mCounty;

    /**
     * Three parallel lists indexed the same way: mCities.get(p) holds province p's city names and
     * mCounties.get(p).get(c) holds the county names of its city c, as the picker needs.
     */
    private final List<JsonBean> mProvinces = new ArrayList<>();
    private final ArrayList<ArrayList<String>> mCities = new ArrayList<>();
    private final ArrayList<ArrayList<ArrayList<String>>> mCounties = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLecCustomLocBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mLocationPresenter = new LectureLocationPresenter();
        mLocationPresenter.setLocationListView(this);
        addPresenter(mLocationPresenter);
        // One progress dialog, shown in submit and dismissed in onCreateCustomLocation.
        mKProgressHUD = new KProgressHUD(this);

        mBinding.titleBar.setup(this, "自定义地点");
        mHistoryAdapter = new HistoryAdapter(new ArrayList<>());
        mBinding.historyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.historyRecyclerView.setAdapter(mHistoryAdapter);
        // City data is loaded before the listeners, so the picker has lists by the time the city
        // field is tapped.
        initCities();
        initListener();

        mBinding.emptyView.show(true);
        // With all filters null, the request is for the whole custom list; the reply fills the
        // history list.
        mLocationPresenter.getCustomLocationList(null, null, null, null, null);
    }

    private void initListener() {
        mBinding.addressCityTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCityPicker();
            }
        });
        mBinding.submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        mHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                returnLocation(mHistoryAdapter.getItem(position));
            }
        });
    }

    /**
     * Checks run city, street, then building name; the first missing one gets a toast and nothing
     * is sent.
     */
    private void submit() {
        String street = mBinding.addressStreetEditText.getText().toString().trim();
        String building = mBinding.buildingNameEditText.getText().toString().trim();
        if (TextUtils.isEmpty(mCity)) {
            JeToastUtil.toast("请选择城市");
            return;
        }
        if (TextUtils.isEmpty(street)) {
            JeToastUtil.toast("请输入街道地址");
            return;
        }
        if (TextUtils.isEmpty(building)) {
            JeToastUtil.toast("请输入地点名称");
            return;
        }
        mKProgressHUD.show();
        // The last argument is left null; the place comes back through onCreateCustomLocation.
        mLocationPresenter.createCustomLocation(mProvince, mCity, mCounty, street, building, null);
    }

    private void returnLocation(BeanLectureLocation location) {
        Intent data = new Intent();
        // Both paths fill the same extras; the room id is always 0 and the capacity is the place's
        // people limit.
        data.putExtra(LectureTeamCreateOrEditActivity.EXTRA_LOCATION_STR, LectureUtil.getLocationStr(location));
        data.putExtra(LectureTeamCreateOrEditActivity.EXTRA_LOCATION_ID, location.getId());
        data.putExtra(LectureTeamCreateOrEditActivity.EXTRA_LOCATION_ROOM_ID, 0L);
        data.putExtra(LectureTeamCreateOrEditActivity.EXTRA_ROOM_CAPACITY, location.getPeopleMumLimit());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onGetCustomLocationList(boolean success, int code, String msg, long pid, String city, List<BeanLectureLocation> list) {
        mBinding.emptyView.hide();
        if (!success) {
            JeToastUtil.toast(msg);
            return;
        }
        // Clears then adds, so each reply replaces the history rather than adding to it.
        mHistoryAdapter.getData().clear();
        mHistoryAdapter.addData(list);
        // The history label hides when there are no earlier places.
        mBinding.locLabelView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCreateCustomLocation(boolean success, int code, String msg, BeanLectureLocation location) {
        mKProgressHUD.dismiss();
        // A success with no place counts as a failure; an empty message falls back to a generic
        // failure text.
        if (!success || location == null) {
            JeToastUtil.toast(TextUtils.isEmpty(msg) ? "添加失败" : msg);
            return;
        }
        returnLocation(location);
    }

    @Override
    public void onGetLocationList(boolean success, int code, String msg, long pid, String city, List<BeanLectureLocation> list) {
    }

    private void initCities() {
        try {
            // Each province object is parsed with Gson, then its cities are split into a name list
            // and a county list at the same index.
            JSONArray data = new JSONArray(ResUtil.getStringFromAsset(this, "province.json"));
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean province = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                ArrayList<String> cities = new ArrayList<>();
                ArrayList<ArrayList<String>> counties = new ArrayList<>();
                for (int c = 0; c < province.getCityList().size(); c++) {
                    cities.add(province.getCityList().get(c).getName());
                    // Copies each city's area list into its own ArrayList, as the nested ArrayList
                    // type requires.
                    counties.add(new ArrayList<>(province.getCityList().get(c).getArea()));
                }
                mProvinces.add(province);
                mCities.add(cities);
                mCounties.add(counties);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCityPicker() {
        if (mProvinces.isEmpty()) {
            return;
        }
        OptionsPickerView<Object> picker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mProvince = mProvinces.get(options1).getPickerViewText();
                // A province with no cities leaves city and county null; the field then shows only
                // the province name.
                mCity = mCities.get(options1).isEmpty() ? null : mCities.get(options1).get(options2);
                List<String> counties = mCounties.get(options1).isEmpty() ? null : mCounties.get(options1).get(options2);
                // Example: picking province 0, city 2, county 1 reads mCities.get(0).get(2) and
                // mCounties.get(0).get(2).get(1).
                mCounty = counties == null || counties.isEmpty() ? null : counties.get(options3);
                mBinding.addressCityTextView.setText(mProvince + (mCity == null ? "" : mCity) + (mCounty == null ? "" : mCounty));
            }
        }).setCancelColor(Color.parseColor("#71dfc5"))
                .setSubmitColor(Color.parseColor("#71dfc5"))
                .setTitleText("城市选择")
                .build();
        // The raw List casts pass the typed lists to the picker's Object-typed setPicker.
        picker.setPicker((List) mProvinces, (List) mCities, (List) mCounties);
        picker.show();
    }

    /**
     * Shows each earlier place in one text view; the row layout's root must be a TextView for the
     * cast in convert.
     */
    private static class HistoryAdapter extends BaseQuickAdapter<BeanLectureLocation, BaseViewHolder> {
        HistoryAdapter(List<BeanLectureLocation> data) {
            super(R.layout.list_my_lec_custom_loc, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, BeanLectureLocation item) {
            ((android.widget.TextView) holder.itemView).setText(item.getName() + "  " + LectureUtil.getLocationStr(item));
        }
    }
}
