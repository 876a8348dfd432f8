/*
 * A RecyclerView adapter that shows system task items, each row with a name, an optional play time
 * and an icon chosen by the chapter's study type. The status "over" changes the name color and
 * disables the icon. UpdateMessage rewrites the items whose study type is "fixed" from a count and
 * then redraws the list. A tap on a row calls the RecyclerItemClickListener with that row's
 * position.
 */
package com.lanreren.jianyi.ui.study300.adpater;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.TasksDataSystemList;

import java.util.List;

public class RVAdapterStudy300DetailSys extends RecyclerView.Adapter<RVAdapterStudy300DetailSys.ViewHolder> {
    private List<TasksDataSystemList> list;
    //设置点击事件
    private RecyclerItemClickListener mListener;
    public RVAdapterStudy300DetailSys(List<TasksDataSystemList> list) {
        this.list=list;
    }

    //条目点击响应回调接口
    public interface RecyclerItemClickListener {
        void onItemClick(View view, int position);
    }
    //item的创建工作
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_study300_detail, parent, false);
        return new ViewHolder(view);
    }

    /**
     * A negative count changes nothing, but the list is still redrawn. For each item whose chapter
     * study type is "fixed", a count above 0 puts the count into the name (for example, 3 gives
     * "今日新增3位客户") and sets status "over". A count of 0 clears status and modify time and leaves
     * the name as it was. Every item must have a chapter with a non-null study type.
     */
    public void UpdateMessage(int count){
        if(count>=0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getChapter().getStudyType().equals("fixed")) {
                    if (count > 0) {
                        list.get(i).setName("客户名单（今日新增" + count + "位客户）");
                    }
                    if (count > 0) {
                        list.get(i).setStatus("over");
                    } else {
                        list.get(i).setStatus(null);
                        list.get(i).setModifyTime(null);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }
    //item的数据绑定
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv_name.setText(list.get(position).getName());
        // The play time is hidden when it is null or empty. Its text is also cleared so a reused
        // row shows no old value.
        String chapterTime=list.get(position).getChapter().getPlayTime();
        if (chapterTime != null && !chapterTime.equals("") ) {
            holder.tv_time.setText(chapterTime);
            holder.tv_time.setVisibility(View.VISIBLE);
        }else{
            holder.tv_time.setText("");
            holder.tv_time.setVisibility(View.GONE);
        }
        // equals is called on the study type, so it must not be null. "image-text", "video" and
        // "audio" each have their own icon, and any other value gets a fallback image.
        String type = list.get(position).getChapter().getStudyType();
        if(type.equals("image-text")){
            holder.iv_type.setImageResource(R.drawable.study300qita);
        }else  if(type.equals("video")){
            holder.iv_type.setImageResource(R.drawable.study300shipin);
        }else  if(type.equals("audio")){
            holder.iv_type.setImageResource(R.drawable.study300ting);
        }else{
            holder.iv_type.setImageResource(R.drawable.customer_img);
        }
        // Status "over" gives the name one fixed color and disables the type icon. Every other
        // status gives another color and enables the icon.
        String status=list.get(position).getStatus();
        if(status!=null&&status.equals("over")){
            holder.tv_name.setTextColor(Color.parseColor("#262626"));
            holder.iv_type.setEnabled(false);
        }else{
            holder.tv_name.setTextColor(Color.parseColor("#979797"));
            holder.iv_type.setEnabled(true);
        }

        // A new listener is set on each bind and holds that bind's position, so a reused row
        // reports the row it now shows. While mListener is null, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener!=null){
                    mListener.onItemClick(v,position);//传递
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        //定义里面的控件
        TextView tv_name;
        TextView tv_remark;
        TextView tv_time;
        ImageView iv_type;

        ViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.content_study300detail_tv_name);
           tv_time = (TextView) view.findViewById(R.id.content_study300detail_tv_time);
            iv_type = (ImageView) view.findViewById(R.id.content_study300detail_iv_type);
        }
    }

    //设置条目点击监听
    public void setOnItemClickListener(RecyclerItemClickListener listener) {
        this.mListener = listener;
    }
}
