/*
 * RecyclerView adapter for the user's own wear items. Each row loads the item image through
 * JeGameUtil, shows the name, and shows a not-fit marker when isFit is false. Clicks on the whole
 * row, and on its recycle layout, go to an optional OnWearItemClickListener with the adapter
 * position and the matching bean. The list is kept by reference, is never null after construction,
 * and getData returns that same list.
 */
package com.lanreren.jianyi.ui.mission.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.db.entity.BeanWear;
import com.lanreren.jianyi.specific.JeGameUtil;

import java.util.ArrayList;
import java.util.List;

public class MyWearAdapter extends RecyclerView.Adapter<MyWearAdapter.WearViewHolder> {

    private List<BeanWear> mList;
    private OnWearItemClickListener mOnWearItemClickListener;


    public MyWearAdapter(List<BeanWear> list) {
        this.mList = (list == null ? new ArrayList<BeanWear>() : list);
    }


    /**
     * This is the live list. After changing it, callers must call the adapter's notify methods
     * before RecyclerView redraws.
     */
    public List<BeanWear> getData() {
        return this.mList;
    }



    @Override
    public WearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_my_wear, parent, false);
        return new WearViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(WearViewHolder holder, int position) {
        BeanWear bean = mList.get(position);

        JeGameUtil.loadWearImage(bean, holder.mImageView);

        holder.mNameCntTextView.setText(bean.getName());
        // The not-fit marker is hidden for items that fit and shown for all others.
        holder.mNotFitView.setVisibility(bean.isFit() ? View.GONE : View.VISIBLE);

    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    public OnWearItemClickListener getOnWearItemClickListener() {
        return mOnWearItemClickListener;
    }

    public void setOnWearItemClickListener(OnWearItemClickListener onWearItemClickListener) {
        mOnWearItemClickListener = onWearItemClickListener;
    }


    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes whenever items shift.
        return position;
    }




    public class WearViewHolder extends RecyclerView.ViewHolder {

        private ImageView mImageView;
        private TextView mNameCntTextView;
        private TextView mRecycleView;
        private View mNotFitView;
        private View  mRecycleLayout;

        WearViewHolder(View itemView) {
            super(itemView);

            mImageView = itemView.findViewById(R.id.facadeView);
            mNameCntTextView = itemView.findViewById(R.id.nameCntTextView);
            mRecycleView = itemView.findViewById(R.id.recycleTextView);
            mNotFitView = itemView.findViewById(R.id.notFitView);
            mRecycleLayout = itemView.findViewById(R.id.recycleLayout);

            // The listener is checked when the click happens, not at bind time, so a listener set
            // after rows are bound still receives clicks. getAdapterPosition is also read at click
            // time, so it reflects the row's current place in the list.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnWearItemClickListener != null) {
                        int pos = getAdapterPosition();
                        mOnWearItemClickListener.onItemClick(pos, mList.get(pos));
                    }
                }
            });

            // The recycle layout reports through onItemChildClick and passes the clicked view, so
            // the listener can tell it apart from a whole-row click.
            mRecycleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnWearItemClickListener != null) {
                        int pos = getAdapterPosition();
                        mOnWearItemClickListener.onItemChildClick(pos, mList.get(pos), v);
                    }
                }
            });

        }

    }



    /**
     * Callback for clicks on wear rows. onItemClick serves whole-row clicks; onItemChildClick
     * serves clicks inside a row and also receives the clicked view.
     */
    public interface OnWearItemClickListener {
        void onItemClick(int position, BeanWear bean);
        void onItemChildClick(int position, BeanWear bean, View v);
    }
}
