/*
 * Lists lecture bases, optionally narrowed to a province and city picked from a bundled province
 * and city table. Each row can open its room schedule or its detail page. onCreate wires the
 * presenter and the adapter, loads the picker data from the province.json asset into two parallel
 * lists, and fetches all bases. Choosing a city stores mProvince and mCity and fetches again.
 * Replies land in onGetLocationList, which drops any reply whose city no longer matches the
 * current selection before it replaces the list.
 */
package com.lanreren.jianyi.ui.lecture;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityLectureLocationCheckUpBinding;
import com.lanreren.jianyi.model.JsonBean;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.presenter.LectureLocationPresenter;
import com.lanreren.jianyi.ui.lecture.view.LocationListView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.model.BeanLectureLocation;
import com.lanreren.libshare.util.ResUtil;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看基地排期: the lecture bases, optionally of one city; each opens its room schedule or details.
 */
public class LectureLocationCheckUpActivity extends BaseActivity implements LocationListView {
    /**
     * One code serves two roles: it is this screen's request code for its caller, and it is also
     * the request code for the detail page this screen opens.
     */
    private static final int REQUEST_DETAIL = 11;

    public static void startThisForResult(Activity activity) {
        activity.startActivityForResult(new Intent(activity, LectureLocationCheckUpActivity.class), REQUEST_DETAIL);
    }

    private ActivityLectureLocationCheckUpBinding mBinding;
    private LectureLocationPresenter mLocationPresenter;
    private LocationAdapter mAdapter;

    /**
     * Both fields stay null until the picker is used, and they are passed as they are to the
     * location query.
     */
    private String mProvince;
    private String mCity;

    /**
     * These are parallel lists: index i of mCities holds the city names of province i in
     * mProvinces, which is the layout the two-level picker takes.
     */
    private final List<JsonBean> mProvinces = new ArrayList<>();
    private final ArrayList<ArrayList<String>> mCities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLectureLocationCheckUpBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mLocationPresenter = new LectureLocationPresenter();
        mLocationPresenter.setLocationListView(this);
        addPresenter(mLocationPresenter);

        mBinding.titleBar.setup(this, "基地排期");
        mAdapter = new LocationAdapter(new ArrayList<>());
        mBinding.locationRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.locationRecyclerView.setAdapter(mAdapter);
        // This default label matches the null province and city sent by the first fetch.
        mBinding.cityTextView.setText("全部城市");
        // The picker data is read before any click can open the picker; if parsing fails, the
        // lists stay wholly or partly empty.
        initCities();
        initListener();
        fetch();
    }

    private void initListener() {
        View.OnClickListener cityClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCityPicker();
            }
        };
        mBinding.changeCityView.setOnClickListener(cityClick);
        mBinding.cityLayout.setOnClickListener(cityClick);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BeanLectureLocation location = mAdapter.getItem(position);
                if (view.getId() == R.id.checkupView) {
                    LecRoomCheckUpActivity.startThis(LectureLocationCheckUpActivity.this, location.getId(),
                            location.getProvince(), location.getCity(), location.getCounty(), null, null);
                } else if (view.getId() == R.id.showDetailView) {
                    LectureLocationDetailActivity.startThisForResult(LectureLocationCheckUpActivity.this, location.getId(), REQUEST_DETAIL);
                }
            }
        });
    }

    private void fetch() {
        mBinding.emptyView.show(true);
        // Only the province and the city vary here; the other query arguments are always 0 or
        // null.
        mLocationPresenter.getLocationList(0, null, null, mProvince, mCity, null);
    }

    @Override
    public void onGetLocationList(boolean success, int code, String msg, long pid, String city, List<BeanLectureLocation> list) {
        // Comparing against the reply's city keeps a slow reply for an earlier pick from
        // overwriting the current list; e.g. picking city A and then B makes a late A reply drop
        // out here. Two picks with the same city, or both null, cannot be told apart this way.
        if (!TextUtils.equals(mCity, city)) {
            return;
        }
        // On failure the error view replaces the list, and its retry button repeats the fetch with
        // the current selection.
        if (!success) {
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fetch();
                }
            });
            return;
        }
        mBinding.emptyView.hide();
        // Clearing and redrawing before addData makes the old rows vanish even when the new list
        // is empty.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mAdapter.addData(list);
        if (list.isEmpty()) {
            mBinding.emptyView.showEmpty();
        }
    }

    @Override
    public void onGetCustomLocationList(boolean success, int code, String msg, long pid, String city, List<BeanLectureLocation> list) {
    }

    @Override
    public void onCreateCustomLocation(boolean success, int code, String msg, BeanLectureLocation location) {
    }

    private void initCities() {
        try {
            // Each array element is one province object; Gson maps it to JsonBean, and its city
            // list is then flattened into plain names.
            JSONArray data = new JSONArray(ResUtil.getStringFromAsset(this, "province.json"));
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean province = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                ArrayList<String> cities = new ArrayList<>();
                for (int c = 0; c < province.getCityList().size(); c++) {
                    cities.add(province.getCityList().get(c).getName());
                }
                mProvinces.add(province);
                mCities.add(cities);
            }
        } catch (Exception e) {
            // A parse failure is only logged. Provinces read before it are kept, and because both
            // lists are appended together, they stay the same length.
            e.printStackTrace();
        }
    }

    private void showCityPicker() {
        // Without parsed data the picker would have nothing to show, so the tap does nothing.
        if (mProvinces.isEmpty()) {
            return;
        }
        OptionsPickerView<Object> picker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mProvince = mProvinces.get(options1).getPickerViewText();
                // A province with no cities leaves mCity null. The label then shows the province
                // name, and the query gets only the province.
                mCity = mCities.get(options1).isEmpty() ? null : mCities.get(options1).get(options2);
                mBinding.cityTextView.setText(TextUtils.isEmpty(mCity) ? mProvince : mCity);
                fetch();
            }
        }).setCancelColor(Color.parseColor("#71dfc5"))
                .setSubmitColor(Color.parseColor("#71dfc5"))
                .setTitleText("城市选择")
                .build();
        // The raw casts pass the typed lists to the picker's generic setter as its first and
        // second levels.
        picker.setPicker((List) mProvinces, (List) mCities);
        picker.show();
    }

    private static class LocationAdapter extends BaseQuickAdapter<BeanLectureLocation, BaseViewHolder> {

        LocationAdapter(List<BeanLectureLocation> data) {
            super(R.layout.list_item_location_building_checkup, data);
            // Registers the two buttons so that their taps reach the activity's child-click
            // listener.
            addChildClickViewIds(R.id.checkupView, R.id.showDetailView);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, BeanLectureLocation item) {
            holder.setText(R.id.locationNameTextView, item.getName());
            // Builds the room count text, e.g. 3 gives "共3间办公室".
            holder.setText(R.id.roomAvailableTextView, "共" + item.getRoomAvailable() + "间办公室");
            TextView scoreTextView = holder.getView(R.id.scoreTextView);
            LectureUtil.setScoreText(scoreTextView, item.getScore());
        }
    }
}
