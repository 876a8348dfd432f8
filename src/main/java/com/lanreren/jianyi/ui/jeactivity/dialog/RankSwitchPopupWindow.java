/*
 * Bottom popup that lists activity categories in a vertical RecyclerView and highlights the row at
 * a chosen index with the theme text colour and the first of its two icons. The owner passes the
 * starting index and the list, registers an IOnItemSelectedListener, and calls updatePos or
 * updateList to redraw. Views exist only after onCreate, so those calls before it only store
 * state. A row tap is passed to the listener without moving the highlight or closing the popup,
 * while the cancel button dismisses it.
 */
package com.lanreren.jianyi.ui.jeactivity.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanActivityCategoryJoin;
import com.lanreren.libcore.util.ImageLoadUtil;

import java.util.List;

public class RankSwitchPopupWindow extends BottomPopupView {

    private List<BeanActivityCategoryJoin> mList;
    private RankTitleAdapter mRankTitleAdapter;
    /**
     * Index of the highlighted row, compared with each row's adapter position while binding.
     */
    private int mPos;
    private IOnItemSelectedListener mOnItemSelectedListener;

    public RankSwitchPopupWindow(Context context, int pos, List<BeanActivityCategoryJoin> list) {
        super(context);
        mList = list;
        mPos = pos;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_activity_rank_switch;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Views are looked up inside the content view inflated from getImplLayoutId, so this must
        // run after super.onCreate().
        View   view             = getPopupImplView();
        RecyclerView rankTitleRecyclerView = view.findViewById(R.id.rankTitleRecyclerView);
        mRankTitleAdapter = new RankTitleAdapter(mList);
        rankTitleRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        rankTitleRecyclerView.setAdapter(mRankTitleAdapter);
        mRankTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This only reports the tap; the highlight moves only when the caller passes the
                // new index to updatePos.
                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemSelected(view, position, mRankTitleAdapter.getItem(position));
                }
            }
        });
        view.findViewById(R.id.cancelButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void updatePos(int pos) {
        mPos = pos;
        // Before onCreate the adapter is still null, so the index is only stored and takes effect
        // when rows are first bound.
        if (mRankTitleAdapter != null) {
            mRankTitleAdapter.notifyDataSetChanged();
        }
    }

    public void updateList() {
        // No new list is taken; this only redraws from the data the adapter already holds.
        if (mRankTitleAdapter != null) {
            mRankTitleAdapter.notifyDataSetChanged();
        }
    }

    private class RankTitleAdapter extends BaseQuickAdapter<BeanActivityCategoryJoin, RankTitleAdapter.RankTitleViewHolder> {

        public RankTitleAdapter(List<BeanActivityCategoryJoin> data) {
            super(R.layout.item_activity_rank_title, data);
        }

        @Override
        protected void convert(RankTitleViewHolder helper, BeanActivityCategoryJoin item) {
            helper.titleView.setText(item.getTemplate().getName());
            // logo holds the selected and unselected icon, comma separated
            String logo = item.getTemplate().getLogo();
            // If logo is null, or has no comma when the row is unselected, an exception is thrown
            // and only printed, so binding stops partway for that row.
            try {
                String[] strings = logo.split(",");
                // For example, with logo "a.png,b.png" and mPos 2, row 2 loads a.png in the theme
                // colour and every other row loads b.png in the light colour.
                if (helper.getAdapterPosition() == mPos) {
                    helper.titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorTheme));
                    ImageLoadUtil.loadImage(getContext(), strings[0], helper.iconView);
                } else {
                    helper.titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorLight));
                    ImageLoadUtil.loadImage(getContext(), strings[1], helper.iconView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Finds the icon and title views once per row, so convert does not search for them on
         * every bind.
         */
        public class RankTitleViewHolder extends BaseViewHolder {
            private ImageView iconView;
            private TextView titleView;

            public RankTitleViewHolder(View itemView) {
                super(itemView);
                iconView = itemView.findViewById(R.id.iconImageView);
                titleView = itemView.findViewById(R.id.titleTextView);
            }
        }
    }

    public IOnItemSelectedListener getOnItemSelectedListener() {
        return mOnItemSelectedListener;
    }

    public void setOnItemSelectedListener(IOnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    public interface IOnItemSelectedListener {
        void onItemSelected(View view, int position, BeanActivityCategoryJoin item);
    }
}
