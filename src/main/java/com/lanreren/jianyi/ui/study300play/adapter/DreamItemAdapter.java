/*
 * Shows a list of BeanDream items in a RecyclerView, giving each row a title, a description and a
 * start-to-end date range. The adapter keeps the list it was given and reads it on every bind, so
 * edits to that list appear once a notify call is made. updateItem changes the matching entry in
 * place and then refreshes every row. ViewHolder fills its view fields from each inflated item
 * layout.
 */
package com.lanreren.jianyi.ui.study300play.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanDream;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DreamItemAdapter extends RecyclerView.Adapter<DreamItemAdapter.ViewHolder> {

    private Context mContext;
    private List<BeanDream> mList;
    /**
     * Parses the stored start and end times, while mFormat2 formats them for display. Both
     * formatters are shared across all binds of this adapter.
     */
    private SimpleDateFormat mFormat1 = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat mFormat2 = new SimpleDateFormat("yyyy.MM.dd");

    public DreamItemAdapter(Context context, List<BeanDream> data) {
        mContext = context;
        mList = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_dream, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BeanDream beanDream = mList.get(position);
        holder.mTitleTextView.setText(beanDream.getTitle());
        holder.mDescTextView.setText(beanDream.getDescription());
        String dateDuration = "";
        try {
            // Reformat "yyyy-MM-dd" dates as "yyyy.MM.dd"
            Date date1 = mFormat1.parse(beanDream.getStartTime());
            Date date2 = mFormat1.parse(beanDream.getEndTime());
            String date1Str = mFormat2.format(date1);
            String date2Str = mFormat2.format(date2);
            // The result has the form yyyy.MM.dd-yyyy.MM.dd, with a plain hyphen joining the two
            // dates.
            dateDuration = date1Str + "-" + date2Str;
            holder.mTimeTextView.setText(dateDuration);
        } catch (Exception e) {
            holder.mTimeTextView.setText("");
            e.printStackTrace();
        }
    }

    /**
     * Copies the title, description and both times into the first entry whose id equals the given
     * one. If no entry matches, the list stays the same but every row still rebinds. getId() on
     * each list item is called before equals, so it must not return null.
     */
    public void updateItem(BeanDream dream) {
        for (BeanDream beanDream : mList) {
            if (beanDream.getId().equals(dream.getId())) {
                beanDream.setTitle(dream.getTitle());
                beanDream.setDescription(dream.getDescription());
                beanDream.setStartTime(dream.getStartTime());
                beanDream.setEndTime(dream.getEndTime());
                break;
            }
        }
        // Refreshes every row, because the position of the changed entry is not tracked.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTextView)
        TextView mTitleTextView;
        @BindView(R.id.timeTextView)
        TextView mTimeTextView;
        @BindView(R.id.dividerView)
        View mDividerView;
        @BindView(R.id.descTextView)
        TextView mDescTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from the item view; the returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }

}
