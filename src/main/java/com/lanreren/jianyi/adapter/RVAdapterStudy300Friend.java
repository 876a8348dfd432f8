/*
 * Binds a list of BeanUser to RecyclerView rows that show each user's nickname and avatar. The
 * adapter keeps the caller's list by reference, so the row count and contents follow that list,
 * and the caller must notify the adapter after changing it. A click listener can be registered
 * through setOnItemClickListener.
 */
package com.lanreren.jianyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.model.BeanUser;

import java.util.List;

public class RVAdapterStudy300Friend extends RecyclerView.Adapter<RVAdapterStudy300Friend.ViewHolder> {
    private RecyclerItemClickListener mListener;

    private List<BeanUser> list;

    public RVAdapterStudy300Friend(List<BeanUser> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.content_study300_friend, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_name.setText(list.get(position).getNickname());
        // The avatar URL is URL_PIC_PRE followed by the user's head thumb path; if the load fails,
        // Glide shows me_phone2x instead.
        Glide.with(holder.itemView.getContext()).load(AppNetConfig.URL_PIC_PRE + list.get(position).getHeadThumb()).error(R.drawable.me_phone2x).into(holder.iv_touxiang);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since a null list would throw here.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView iv_touxiang;

        ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.content_study300friend_name);
            iv_touxiang = view.findViewById(R.id.content_study300friend_touxiang);
        }
    }

    public void setOnItemClickListener(RecyclerItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface RecyclerItemClickListener {
        //自定义点击监听事件接口
        void onItemClick(View v, int position);
    }

}
