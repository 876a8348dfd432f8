/*
 * A centered popup that lists strings under a title. Taps are passed to the caller's AdapterView
 * listener, and only the close icon dismisses it. It inflates pop_info and looks up a listView id
 * in it.
 */
package com.lanreren.jianyi.specific.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;

import java.util.List;

public class ListPop extends CenterPopupView {

    private Context mContext;
    private String mTitle;
    private List<String> mList;
    private ListView mListView;
    private AdapterView.OnItemClickListener mItemClickListener;

    public ListPop(Context context, String title, List<String> showInfo, AdapterView.OnItemClickListener listener) {
        super(context);
        this.mContext = context;
        mTitle = title;
        mList = showInfo;
        mItemClickListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView)findViewById(R.id.titleTextView)).setText(mTitle);
        findViewById(R.id.closeImageView).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mListView = findViewById(R.id.listView);
        // Uses the platform's single-text-line row layout, so each entry appears as its toString.
        // The ArrayAdapter holds the given list itself rather than a snapshot.
        mListView.setAdapter(new ArrayAdapter(mContext,android.R.layout.simple_list_item_1,mList));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Unlike ActionBottomPopup, selecting an item does not dismiss this popup; the
                // caller has to call dismiss itself if it wants the popup gone.
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(parent, view, position, id);
                }

            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_info;
    }
}
