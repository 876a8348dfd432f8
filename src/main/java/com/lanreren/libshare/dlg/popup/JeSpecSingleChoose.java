/*
 * Shows a centred popup with a title and a list of text choices, and reports the tapped choice
 * together with a matching key object. setupListView wraps each item string in a one-entry map so
 * that SimpleAdapter can bind it to the item row's text view. A tap looks up the string and key at
 * the same index and passes both to OnPopListItemClickListener. The listener then gets onDismiss,
 * and the popup closes.
 */
package com.lanreren.libshare.dlg.popup;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.libshare.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JeSpecSingleChoose extends CenterPopupView implements View.OnClickListener {

    private Context mContext;

    private CharSequence mTitle;

    private List<String> mItems;
    /**
     * Read in parallel with mItems by index, so it must hold at least as many entries as mItems.
     * For example, items ["A","B"] with keys [1,2] delivers key 2 when "B" is tapped.
     */
    private List<Object> mKeys;

    private TextView mTitleTextView;
    private ListView mListView;

    private OnPopListItemClickListener mListener;

    public JeSpecSingleChoose(Context context, CharSequence title, List<String> items,
                              List<Object> keys, OnPopListItemClickListener listener) {
        super(context);
        mContext = context;
        mTitle = title;
        mItems = items;
        mKeys = keys;
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_spec_single_choose;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTitleTextView = findViewById(R.id.titleTextView);
        mListView = findViewById(R.id.listView);

        mTitleTextView.setText(mTitle);

        setupListView();

        findViewById(R.id.closeImageView).setOnClickListener(this);
    }

    private void setupListView() {
        Log.e("hello", "item: " + mItems);
        // Every row's map uses the single key "item", which the from/to arrays below bind to
        // itemTextView. An empty mItems gives an empty list.
        List<Map<String, String>> data = new ArrayList<>();
        for (int idx = 0; idx < mItems.size(); ++idx) {
            Map<String, String> map = new HashMap<>();
            map.put("item", mItems.get(idx));
            data.add(map);
        }
        SimpleAdapter adapter = new SimpleAdapter(mContext, data, R.layout.list_item_popup_list,
                new String[]{"item"}, new int[]{R.id.itemTextView});
        mListView.setAdapter(adapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position i indexes the original lists directly, because the adapter rows are
                // in the same order as mItems.
                String item = mItems.get(i);
                Object key = mKeys.get(i);
                // All three steps depend on the listener. With a null listener, tapping an item
                // does nothing and the popup stays open.
                if (null != mListener) {
                    mListener.onClickItem(JeSpecSingleChoose.this, view, i, key, item);
                    // onDismiss is called by hand before dismiss, because this class does not
                    // override onDismiss.
                    mListener.onDismiss(JeSpecSingleChoose.this, view);
                    dismiss();
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        // The close icon tells the listener through onDismiss before closing.
        if (view.getId() == R.id.closeImageView) {
            if (null != mListener) {
                mListener.onDismiss(this, view);
            }
            dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the popup without calling the listener's onDismiss, unlike the close
        // icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the height at the screen height minus 100dp, so a long list has to fit in that
        // space. At density 3 on a 1920px screen the cap is 1620px.
        return ScreenUtil.getScreenSize(mContext)[1] - ScreenUtil.dp2px(mContext, 100);
    }
}
