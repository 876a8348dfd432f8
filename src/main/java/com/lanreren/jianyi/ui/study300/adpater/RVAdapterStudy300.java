/*
 * Shows the study plan's entries as rows and reports row taps to a single listener. Each bind sets
 * the title and remark, then chooses a look from two flags. An entry in progress shows "学习中..." in
 * the title colour with imageView4 hidden. Any other entry uses the plain text colour, and shows
 * imageView4 only when hasOver is false. Taps go to the listener set through
 * setOnItemClickListener and are ignored while none is set.
 */
package com.lanreren.jianyi.ui.study300.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanDay300PageList;

import java.util.List;

public class RVAdapterStudy300 extends RecyclerView.Adapter<RVAdapterStudy300.ViewHolder> {


    private List<BeanDay300PageList> list;
    /**
     * Null until setOnItemClickListener is called; setting a new listener replaces the old one.
     */
    private RecyclerItemClickListener mListener;

    /**
     * 定义接口
     */
    public interface RecyclerItemClickListener {
        /**
         * position is the adapter index captured when the row was bound.
         */
        void onItemClick(View view, int position);
    }

    public RVAdapterStudy300(List<BeanDay300PageList> list) {
        this.list = list;
    }

    @Override
    public RVAdapterStudy300.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_study300, parent, false);
        return new RVAdapterStudy300.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Context context = holder.itemView.getContext();
        BeanDay300PageList bean = list.get(position);
        holder.tv_1.setText(bean.getTitle());
        holder.tv_2.setText(bean.getRemark());
        // The processing flag is checked first, so an entry flagged both processing and hasOver
        // still shows the in-progress label and hides imageView4.
        if (bean.getProcessing()) {
            holder.tv_3.setText("学习中...");
            holder.tv_1.setTextColor(context.getResources().getColor(R.color.textTitleColor));
            holder.tv_2.setTextColor(context.getResources().getColor(R.color.textTitleColor));
            holder.imageView4.setVisibility(View.GONE);
        } else {
            if (bean.getHasOver()) {
                holder.imageView4.setVisibility(View.GONE);
            } else {
                holder.imageView4.setVisibility(View.VISIBLE);
            }
            holder.tv_1.setTextColor(context.getResources().getColor(R.color.colortext));
            holder.tv_2.setTextColor(context.getResources().getColor(R.color.colortext));
            // Holders are recycled, so clearing the label stops a row from keeping "学习中..." from
            // another entry.
            holder.tv_3.setText("");
        }

        // A new click listener is attached on each bind and captures this bind's position. If
        // items shift without a rebind, the old index is reported. mListener is read at tap time,
        // so a listener set after binding still receives taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_1, tv_2, tv_3;
        ImageView imageView4;

        ViewHolder(View itemView) {
            super(itemView);
            tv_1 = itemView.findViewById(R.id.content_study300_1);
            tv_2 = itemView.findViewById(R.id.content_study300_2);
            tv_3 = itemView.findViewById(R.id.content_study300_3);
            imageView4 = itemView.findViewById(R.id.content_study300_lock);
        }
    }

    /**
     * Can be called before or after rows are bound, since taps look up the listener only when they
     * happen.
     */
    public void setOnItemClickListener(RecyclerItemClickListener listener) {
        this.mListener = listener;
    }

}
