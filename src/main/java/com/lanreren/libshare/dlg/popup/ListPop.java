/*
 * A centered popup that lists strings under an optional title, with a close icon. Tapping a row
 * forwards the click to the caller's listener and then dismisses the popup. The list is passed to
 * an ArrayAdapter, so each row shows that element's text.
 */
package com.lanreren.libshare.dlg.popup;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.libshare.R;

import java.util.List;

public class ListPop extends CenterPopupView {
    private Context mContext;

    private String mTitle;
    private List<String> mList;
    private AdapterView.OnItemClickListener mItemClickListener;

    private TextView mTitleTextView;
    private ListView mListView;

    public ListPop(Context context, String title, List<String> list, AdapterView.OnItemClickListener itemClickListener) {
        super(context);
        mContext = context;
        mTitle = title;
        mList = list;
        mItemClickListener = itemClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mTitleTextView = (TextView) findViewById(R.id.titleTextView);
        // Only null hides the title; an empty string leaves a visible but blank title view.
        if (mTitle == null) {
            mTitleTextView.setVisibility(GONE);
        } else {
            mTitleTextView.setText(mTitle);
        }
        findViewById(R.id.closeImageView).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mListView = (ListView) findViewById(R.id.listView);
        // Each row inflates list_item_popup_list and puts the element's toString() into its
        // itemTextView.
        mListView.setAdapter(new ArrayAdapter<String>(
            mContext,
            R.layout.list_item_popup_list,
            R.id.itemTextView,
            mList
        ));

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener runs before dismiss, so it sees the popup still showing. With a
                // null listener a tap just closes the popup.
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(parent, view, position, id);
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_list;
    }
}
