/*
 * Shows a list of text labels in a bottom sheet and reports which one was tapped. onCreate fills a
 * vertical RecyclerView with the labels through the inner adapter, passes each item tap to the
 * listener given at construction and then dismisses; the cancel view only dismisses. The sheet is
 * capped at 85% of the window height.
 */
package com.lanreren.jianyi.specific.popwindow;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.lanreren.jianyi.R;

import java.util.List;

public class ActionBottomPopup extends BottomPopupView {
    private VerticalRecyclerView recyclerView;
    private List<String> mLabels;
    private OnItemClickListener mOnItemClickListener;

    public ActionBottomPopup(Context context, List<String> labels, OnItemClickListener listener) {
        super(context);
        this.mLabels = labels;
        this.mOnItemClickListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        ActionAdapter adapter = new ActionAdapter(mLabels);
        recyclerView.setAdapter(adapter);
        // The caller's listener, if any, runs before dismiss. It receives this internal adapter
        // plus the tapped position, which indexes into the labels list.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mOnItemClickListener!=null) {
                    mOnItemClickListener.onItemClick(adapter,view,position);
                }
                dismiss();
            }
        });

        findViewById(R.id.cancelView).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Example: a 2000-pixel-tall window gives 2000 × 0.85 = 1700, truncated to an int.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bottom_action;
    }

    /**
     * Description: 标签适配器
     */
    private class ActionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ActionAdapter(List<String> data) {
            super(R.layout.list_item_action, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Each row shows the label string as given.
            helper.setText(R.id.actionTextView, item);
        }
    }
}
