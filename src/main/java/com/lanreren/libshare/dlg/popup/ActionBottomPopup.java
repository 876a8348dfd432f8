/*
 * Shows a bottom sheet listing the given labels, one row per string, with a cancel view. Picking a
 * row forwards the click to the caller's item listener and then dismisses; cancel only dismisses.
 * Once a dismissal finishes, doAfterDismiss notifies the optional dismiss listener. The sheet's
 * height is capped at 85% of the window.
 */
package com.lanreren.libshare.dlg.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.lanreren.libshare.R;

import java.util.List;

public class ActionBottomPopup extends BottomPopupView {

    private OnItemClickListener mOnItemClickListener;
    private OnDismissListener mOnDismissListener;

    private List<String> mLabels;

    private VerticalRecyclerView recyclerView;

    public ActionBottomPopup(@NonNull Context context, List<String> labels, OnItemClickListener onItemClickListener, OnDismissListener onDismissListener) {
        super(context);
        mLabels = labels;
        mOnItemClickListener = onItemClickListener;
        mOnDismissListener = onDismissListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bottom_action;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        recyclerView = findViewById(R.id.recyclerView);

        ActionAdapter adapter = new ActionAdapter(mLabels);
        recyclerView.setAdapter(adapter);

        // The caller's listener receives the adapter and position before dismiss, so it runs while
        // the popup is still showing; positions index into the labels list.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if(mOnItemClickListener != null){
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

    /**
     * Runs once the dismissal completes, for row picks and cancel alike, so the dismiss listener
     * fires after any item callback.
     */
    @Override
    protected void doAfterDismiss() {
        super.doAfterDismiss();
        if(mOnDismissListener != null){
            mOnDismissListener.onDismiss();
        }
    }

    @Override
    protected int getMaxHeight() {
        return (int)(XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    public interface OnDismissListener{
        void onDismiss();
    }

    /**
     * Binds each label string to the row's action text view.
     */
    private class ActionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ActionAdapter(List<String> data){
            super(R.layout.list_item_action,data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String model) {
            helper.setText(R.id.actionTextView,model);
        }
    }
}
