/*
 * RecyclerView adapter for choosing wear items to add. Each row shows image, name, price, a hot
 * badge and a lock, plus put-on or take-off controls that depend on whether the item is owned and
 * currently worn. updateOnOffView changes the worn flag on at most two beans, looked up by web id,
 * and refreshes only those rows. Row clicks go to an optional OnWearItemClickListener with the
 * position and the bean.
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

/**
 * 配饰添加选择列表
 */
public class WearChooseAdapter extends RecyclerView.Adapter<WearChooseAdapter.WearViewHolder> {
    private List<BeanWear> mList;
    private OnWearItemClickListener mOnWearItemClickListener;


    public WearChooseAdapter(List<BeanWear> list) {
        this.mList = (list == null ? new ArrayList<BeanWear>() : list);
    }


    public List<BeanWear> getData() {
        return mList;
    }

    /**
     * 更新穿戴
     * @param puton 穿上
     * @param takeoff 脱下
     */
    public void updateOnOffView(int puton, int takeoff){
        // Slot 0 holds the row that was put on and slot 1 the row that was taken off. -1 means no
        // row was found, and such slots are not refreshed.
        int[] notifyArray  = new int[]{-1, -1};
        // A zero id means "nothing to change". Count is how many matches to look for: 2 when both
        // ids are non-zero, otherwise 1. With puton=12 and takeoff=0, the loop marks id 12 and
        // stops.
        int count = 1;
        if(puton != 0 && takeoff != 0)
            count = 2;
        int youCount = 0;
        for(int i = 0; i < mList.size(); i++){
            BeanWear wear = mList.get(i);
            // Because of the else-if, a bean matching both ids is only put on. If both ids are
            // zero, no bean matches, the whole list is scanned, and nothing is refreshed.
            if(puton != 0 && puton == wear.getIdInWeb()) {
                wear.setCurWear(true);
                notifyArray[0] = i;
                youCount += 1;
            } else if(takeoff != 0 && takeoff == wear.getIdInWeb()) {
                wear.setCurWear(false);
                notifyArray[1] = i;
                youCount += 1;
            }
            // Stops scanning once every requested id has been found.
            if (youCount == count) {
                break;
            }
        }
        for(int item : notifyArray){
            if (item != -1) {
                notifyItemChanged(item);
            }
        }
    }



    @Override
    public WearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_wear, parent, false);
        return new WearViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(WearViewHolder holder, int position) {
        BeanWear bean = mList.get(position);

        JeGameUtil.loadWearImage(bean, holder.mImageView);
        JeGameUtil.setWearNameCntText(holder.mNameCntTextView, bean);
        // The price is turned into a string first, because TextView.setText(int) would treat the
        // number as a string resource id.
        holder.mPointsNeedTextView.setText("" + bean.getPromotionPrice());

        holder.mHotView.setVisibility(bean.getIsHot() ? View.VISIBLE : View.GONE);

        // Items that are not owned show the lock.
        holder.mLockView.setVisibility(bean.isOwned() ? View.GONE : View.VISIBLE);

        // Unowned items show their price and no wear controls. Owned items hide the price and show
        // put-on when not worn, or take-off when worn.
        if (!bean.isOwned()) {
            holder.mPointsNeedTextView.setVisibility(View.VISIBLE);
            holder.mPutOnView.setVisibility(View.GONE);
            holder.mTakeOffView.setVisibility(View.GONE);
        } else {
            holder.mPointsNeedTextView.setVisibility(View.GONE);
            holder.mPutOnView.setVisibility(bean.isCurWear() ? View.GONE : View.VISIBLE);
            holder.mTakeOffView.setVisibility(bean.isCurWear() ? View.VISIBLE : View.GONE);
        }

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
        return position;
    }




    public class WearViewHolder extends RecyclerView.ViewHolder {

        private ImageView mImageView;
        private TextView mNameCntTextView;
        private TextView mPointsNeedTextView;
        private View mHotView;
        private View mLockView;
        private View mPutOnView;
        private View mTakeOffView;

        WearViewHolder(View itemView) {
            super(itemView);

            mImageView = itemView.findViewById(R.id.facadeView);
            mNameCntTextView = itemView.findViewById(R.id.nameCntTextView);
            mPointsNeedTextView = itemView.findViewById(R.id.pointsNeedTextView);
            mHotView = itemView.findViewById(R.id.hotView);
            mLockView = itemView.findViewById(R.id.lockView);
            mPutOnView = itemView.findViewById(R.id.putOnView);
            mTakeOffView = itemView.findViewById(R.id.takeOffView);

            // The position and bean are read at click time, so the listener gets the row's current
            // item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnWearItemClickListener != null) {
                        int pos = getAdapterPosition();
                        mOnWearItemClickListener.onItemClick(pos, mList.get(pos));
                    }
                }
            });
        }

    }



    public interface OnWearItemClickListener {
        void onItemClick(int position, BeanWear bean);
        void onChildClick(int position, BeanWear bean, View v);
    }
}
