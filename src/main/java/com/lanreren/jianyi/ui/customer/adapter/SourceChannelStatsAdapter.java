package com.lanreren.jianyi.ui.customer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanItemCrmChannelStats;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Customer source channel table: a header row (item number -1), then per channel the people
 * count, the deal count and the deal rate.
 */
public class SourceChannelStatsAdapter extends BaseAdapter {
    /**
     * One title per column, in the order of the four text views filled in getView.
     */
    private static final String[] ITEM_TITLES = {"渠道", "人数", "成交", "占比"};

    private final Context mContext;
    private final List<BeanItemCrmChannelStats> mData;

    public SourceChannelStatsAdapter(Context context, List<BeanItemCrmChannelStats> list) {
        mContext = context;
        // A non-null list is kept, not copied, so addHeader inserts the header into the caller's
        // list too.
        mData = list == null ? new ArrayList<>() : list;
        addHeader();
    }

    private void addHeader() {
        BeanItemCrmChannelStats header = new BeanItemCrmChannelStats();
        // -1 marks the header row; getView also requires it to sit at position 0.
        header.setItemNo(-1);
        // Inserted at index 0, so getCount is the data size plus one. That gives 1 even for a null
        // or empty list.
        mData.add(0, header);
    }

    public List<BeanItemCrmChannelStats> getData() {
        return mData;
    }

    /**
     * clear drops the old header, and addHeader puts one back first, so the header is never
     * doubled.
     */
    public void update(List<BeanItemCrmChannelStats> list) {
        mData.clear();
        if (list != null) {
            mData.addAll(list);
        }
        addHeader();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public BeanItemCrmChannelStats getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A reused view may have shown either the header or a data row, so every text and
        // background is set on each call.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.list_customer_channel_stat, parent, false);
        }
        TextView channelView = view.findViewById(R.id.channelTextView);
        TextView peopleCntView = view.findViewById(R.id.peopleCntTextView);
        TextView dealCntView = view.findViewById(R.id.dealCntTextView);
        TextView rateView = view.findViewById(R.id.rateTextView);
        BeanItemCrmChannelStats item = getItem(position);
        // Both checks are needed: a data row with item number -1 is drawn as the header only when
        // it is first.
        boolean isHeader = position == 0 && item.getItemNo() == -1;
        int bg = isHeader ? 0xFFF5F5F5 : Color.WHITE;
        for (TextView tv : new TextView[]{channelView, peopleCntView, dealCntView, rateView}) {
            tv.setBackgroundColor(bg);
        }
        if (isHeader) {
            channelView.setText(ITEM_TITLES[0]);
            peopleCntView.setText(ITEM_TITLES[1]);
            dealCntView.setText(ITEM_TITLES[2]);
            rateView.setText(ITEM_TITLES[3]);
        } else {
            channelView.setText(item.getSource());
            peopleCntView.setText(String.valueOf(item.getCnt()));
            dealCntView.setText(String.valueOf(item.getDealCnt()));
            // One decimal in the device locale, then "%". For example, 12.345 gives "12.3%", or
            // "12,3%" where the comma is the decimal mark.
            rateView.setText(String.format(Locale.getDefault(), "%.1f", item.getPercent()) + "%");
        }
        return view;
    }
}
