/*
 * Shows a list of people as rows of nickname and head image in the content_study300_friend layout,
 * using a plain RecyclerView adapter over a list held by reference.
 */
package com.lanreren.jianyi.ui.moments.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.jianyi.localmodel.BeanPerson;

import java.util.List;

public class PersonListAdapter extends RecyclerView.Adapter<PersonListAdapter.ViewHolder>
{
    /**
     * Held by reference, not copied; getData returns this same list, so callers that change it
     * must notify the adapter themselves.
     */
    private List<BeanPerson> list;
    private RecyclerItemClickListener mListener;

    public PersonListAdapter(List<BeanPerson> list){
        this.list = list;
    }

    public List<BeanPerson> getData() {
        return list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View adapterView = layoutInflater.inflate(R.layout.content_study300_friend, viewGroup, false);
        return new ViewHolder(adapterView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.tv_name.setText(list.get(i).getNickName());
        // The image URL is AppNetConfig.URL_PIC_PRE followed by the person's head image value; if
        // Glide fails to load it, the me_phone2x drawable is shown instead.
        Glide.with(viewHolder.tv_name.getContext()).load(AppNetConfig.URL_PIC_PRE + list.get(i).getHeadImage()).error(R.drawable.me_phone2x).into(viewHolder.iv_touxiang);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder
             {
        TextView tv_name;
        ImageView iv_touxiang;

         /**
          * Views are looked up once per holder and reused on every bind.
          */
         ViewHolder(View itemView) {
            super(itemView);

            tv_name = (TextView)itemView.findViewById(R.id.content_study300friend_name);
            iv_touxiang = (ImageView) itemView.findViewById(R.id.content_study300friend_touxiang);

        }

    }

    public interface RecyclerItemClickListener{
        void onItemClick(View view, int i);
    }

    public void setOnItemClickListener(RecyclerItemClickListener mListener) {
        this.mListener = mListener;
    }
}
