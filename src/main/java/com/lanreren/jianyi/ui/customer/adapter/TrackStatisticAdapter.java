/*
 * Feeds a three-column statistics list (follow-up count, number of people, share) from
 * BeanCustomerData rows. The trackNo field also marks two extra rows. A header row marked
 * ITEM_TITLE_NO is inserted at position 0, and when nothing else is in the list an ITEM_NONE row
 * is added below it. getView chooses how to draw each row from these markers. The list passed in
 * is used directly as the backing list, so the caller's list receives the inserted rows.
 */
package com.lanreren.jianyi.ui.customer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanCustomerData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TrackStatisticAdapter extends BaseAdapter {
    static {
        // Lets resource-referenced vector drawables load, which the placeholder background set
        // through setBackgroundResource relies on.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Header captions in column order: follow-up count, people, share.
     */
    final String[] ITEM_TITLES = {"跟进次数", "跟进人数", "占比"};
    public final String ITEM_TITLE_NO = "-1";
    public final String ITEM_NONE = "-2";
    private List<BeanCustomerData> mData;
    private Context mContext;

    public TrackStatisticAdapter(Context context, List<BeanCustomerData> list) {
        this.mContext = context;
        mData = list == null ? new ArrayList<BeanCustomerData>() : list;
        // Trace: an empty list becomes [header, none] and then [header, "0", none]. A list [a, b]
        // becomes [header, "0", a, b]. update does not insert this "0" row.
        addExtraData();
        BeanCustomerData customer = new BeanCustomerData();
        customer.setTrackNo("0");
        mData.add(1, customer);

    }

    public List<BeanCustomerData> getData() {
        return mData;
    }

    private void addExtraData() {
        BeanCustomerData customer = new BeanCustomerData();
        customer.setTrackNo(ITEM_TITLE_NO);
        mData.add(0, customer);


        if (mData.size() == 1) {
            customer = new BeanCustomerData();
            customer.setTrackNo(ITEM_NONE);
            mData.add(1, customer);

        }
    }

    /**
     * list must be non-null. Its items are copied into the existing backing list, and the header
     * row (plus the none row if the list is empty) is added again because clear removed it.
     */
    public void update(List<BeanCustomerData> list) {
        mData.clear();
        mData.addAll(list);
        addExtraData();
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public BeanCustomerData getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            view = mInflater.inflate(R.layout.list_customer_stat, viewGroup, false);
        }
        TextView trackCntView, peopleCntView, rateView;
        trackCntView = view.findViewById(R.id.trackCntTextView);
        peopleCntView = view.findViewById(R.id.peopleCntTextView);
        rateView = view.findViewById(R.id.rateTextView);

        BeanCustomerData info = getItem(i);

        // Markers are compared with equals on trackNo, so every row, header and none rows
        // included, needs a non-null trackNo.
        if (info.getTrackNo().equals(ITEM_TITLE_NO)) {
            setStatView(trackCntView, ITEM_TITLES[0]);
            setStatView(peopleCntView, ITEM_TITLES[1]);
            setStatView(rateView, ITEM_TITLES[2]);
        } else if (info.getTrackNo().equals(ITEM_NONE)) {
            setStatView(trackCntView, null);
            setStatView(peopleCntView, null);
            setStatPercentView(rateView, 0f, true);

        } else {
            setStatView(trackCntView, info.getTrackNo());
            setStatView(peopleCntView, info.getTrackCount() + "");
            // Share is this row's count over the total as a percentage: 3 of 12 gives 25.0, shown
            // as "25.0%".
            setStatPercentView(rateView, 100.f * info.getTrackCount() / info.getTotal(), false);

        }
        return view;
    }

    private void setStatView(TextView textView, String value) {
        if (value == null) {
            // A null value means "no data": the cell shows the placeholder drawable with empty
            // text instead of a white background.
            textView.setBackgroundResource(R.drawable.pic_splash_vector);
            textView.setText("");

        } else {
            textView.setBackgroundColor(Color.WHITE);
            textView.setText(value);
        }

    }

    private void setStatPercentView(TextView textView, float rate, boolean none) {
        if (none) {
            textView.setBackgroundResource(R.drawable.pic_splash_vector);
            textView.setText("");
        } else {
            textView.setBackgroundColor(Color.WHITE);
            // One decimal place, formatted with the device locale, so the decimal separator
            // follows the locale.
            String percent = String.format(Locale.getDefault(), "%.1f", rate) + "%";
            textView.setText(percent);

        }
    }
}
