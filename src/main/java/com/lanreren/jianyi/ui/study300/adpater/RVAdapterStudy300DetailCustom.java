/*
 * A RecyclerView adapter that shows a list of custom task items, each row drawn with a level icon,
 * a sort number, a short date range, a check image and a title. The adapter holds the caller's
 * list itself, and add, remove, Update and complete change that list and then redraw every row.
 * Taps on a row's check image reach the adapter's own onClick, which passes the tapped view to the
 * Callback set by addCallBack. Each check image carries its row position as a tag, so the receiver
 * can look up the item with getObject.
 */
package com.lanreren.jianyi.ui.study300.adpater;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.TasksDataCustomList;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RVAdapterStudy300DetailCustom extends RecyclerView.Adapter<RVAdapterStudy300DetailCustom.ViewHolder> implements View.OnClickListener {
    /**
     * The constructor stores the given list itself, with no copy, so the caller and this adapter
     * share the same items and see each other's changes.
     */
    private List<TasksDataCustomList> list;
    //设置点击事件
    private RecyclerItemClickListener mListener;
    /**
     * Receives the check-image taps passed on by onClick; while it is null, those taps do nothing.
     */
    private Callback mCallback;
    // 为2时不显示排序数字
    private Integer viewType;

    public RVAdapterStudy300DetailCustom(List<TasksDataCustomList> list) {
        this.list=list;
    }

    public Integer getViewType() {
        return viewType;
    }

    public void setViewType(Integer viewType) {
        this.viewType = viewType;
    }

    //条目点击响应回调接口
    public interface RecyclerItemClickListener {
        void onItemCustomClick(View view, int position);
    }

    //返回列表
    public List<TasksDataCustomList> getList(){
        return list;
    }

    //点击回调接口
    public interface Callback{
        void click(View view);
    }
    //添加点击事件回调
    public void addCallBack(Callback callback){
        mCallback = callback;
    }
    //根据位置去获取对象
    public TasksDataCustomList getObject(int position){
        // Throws IndexOutOfBoundsException when position is outside 0 to size-1, as List.get does.
        return list.get(position);
    }

    //移除某个元素
    public void remove(int position) {
        list.remove(position);
        // Redrawing every row, not just the removed one, also resets the position tags on the rows
        // after it, which all move up by one.
        notifyDataSetChanged();
    }

    // 增加元素
    public void add(TasksDataCustomList item) {
        list.add(item);
        notifyDataSetChanged();
    }

    //更新当前元素
    public void Update(TasksDataCustomList item){
        // Finds the first item with the same id and copies five fields into it: name, level, sort,
        // start date and end date. Status and modify time are left alone. If no item matches,
        // nothing changes, but the list is still redrawn.
        for(int i=0;i<list.size();i++){
            if(list.get(i).getId()==item.getId()){
                list.get(i).setName(item.getName());
                list.get(i).setLevel(item.getLevel());
                list.get(i).setSort(item.getSort());
                list.get(i).setStartDate(item.getStartDate());
                list.get(i).setEndDate(item.getEndDate());
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Marks a row done by setting status "over" and a modify time of now. Formatting and parsing
     * back through "yyyy-MM-dd HH:mm:ss" drops the milliseconds, so 10:15:30.789 is stored as
     * 10:15:30.000. Any exception is caught, and the list is redrawn either way.
     */
    public void complete(int position){
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            String now =format.format(date);
            list.get(position).setModifyTime(format.parse(now));
            list.get(position).setStatus("over");
        }catch (Exception e){

        }

        notifyDataSetChanged();
    }
    //item的创建工作
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_study300_detail_customlist, parent, false);
        return new ViewHolder(view);
    }

    //item的数据绑定
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final TasksDataCustomList item = list.get(position);
        // Levels "A", "B" and "C" each show their own icon. A null level or any other value hides
        // the icon.
        if(item.getLevel()==null){
            holder.iv_level.setVisibility(View.GONE);
        }else{
            if(item.getLevel().equals("A")){
                holder.iv_level.setImageResource(R.drawable.study300detail_a);
                holder.iv_level.setVisibility(View.VISIBLE);
            }else if(item.getLevel().equals("B")){
                holder.iv_level.setImageResource(R.drawable.study300detail_b);
                holder.iv_level.setVisibility(View.VISIBLE);
            }else if(item.getLevel().equals("C")){
                holder.iv_level.setImageResource(R.drawable.study300detail_c);
                holder.iv_level.setVisibility(View.VISIBLE);
            }else{
                holder.iv_level.setVisibility(View.GONE);
            }
        }
        // The number shows only when sort is above 0 and viewType is not 2. For example, sort 3
        // with viewType null shows "3", while sort 0 always hides it.
        if(item.getSort()>0) {
            if (viewType !=null&&viewType == 2){
                holder.tv_Sort.setVisibility(View.GONE);
            }
            else {
                //排序数字大于0，展示；等于0，隐藏
                holder.tv_Sort.setText(item.getSort() + "");
                holder.tv_Sort.setVisibility(View.VISIBLE);
            }
        }else{
            holder.tv_Sort.setVisibility(View.GONE);
        }
        // This must come after the level block, because the sort label's style depends on whether
        // the level icon ended up visible. With no icon, it gets one border and text color and is
        // centered. With an icon, it gets another border and text color and is left-aligned.
        if(holder.iv_level.getVisibility()==View.GONE){
            holder.tv_Sort.setBackgroundResource(R.drawable.textview_border_blue);
            holder.tv_Sort.setTextColor(Color.parseColor("#71DFC5"));
            holder.tv_Sort.setGravity(Gravity.CENTER);
        }else{
            holder.tv_Sort.setBackgroundResource(R.drawable.textview_border_white);
            holder.tv_Sort.setTextColor(Color.parseColor("#262626"));
            holder.tv_Sort.setGravity(Gravity.LEFT);
        }

        // The start date must have at least 10 characters, and characters 5 to 10 are shown. For
        // example, "2020-03-15" shows "03-15". The end date must also have at least 10
        // characters, else the date is hidden.
        if(item.getStartDate()==null||item.getStartDate().length()<10||item.getEndDate()==null||item.getEndDate().length()<10){
            holder.tv_Date.setVisibility(View.GONE);
        }else{
            holder.tv_Date.setText(item.getStartDate().substring(5,10)+" - "+item.getEndDate().substring(5,10));
            holder.tv_Date.setVisibility(View.VISIBLE);

        }
        // A row with status "over" shows the checked image and is disabled, so a disabled check
        // image cannot be tapped again. Every other status, null included, shows the empty
        // checkbox and is enabled.
        if(item.getStatus()!=null&&item.getStatus().equals("over")){
            holder.tv_check.setImageResource(R.drawable.growing_checked2x);
            holder.tv_check.setEnabled(false);
        }else{
            holder.tv_check.setImageResource(R.drawable.checkbox);
            holder.tv_check.setEnabled(true);
        }
        holder.tv_title.setText(item.getName());
        // The adapter itself is the tap listener for every row. The position goes in the tag
        // because onClick gets only the view. The tag is set again on every bind because row views
        // are reused for other positions.
        holder.tv_check.setOnClickListener(this);
        holder.tv_check.setTag(position);
        holder.tv_title.setTag(position);


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's child views once when the row is created, so binding does not search the
     * layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        //定义里面的控件
        ImageView iv_level;
        TextView  tv_Sort;
        ImageView tv_check;
        TextView tv_title;
        TextView tv_Date;
        ViewHolder(View view) {
            super(view);
            iv_level = (ImageView) view.findViewById(R.id.content_study300detail_customlist_level);
            tv_title = (TextView) view.findViewById(R.id.content_study300detail_customlist_title);
            tv_check = (ImageView) view.findViewById(R.id.content_study300detail_customlist_uncheck);
            tv_Sort = (TextView) view.findViewById(R.id.content_study300detail_customlist_sort);
            tv_Date = (TextView) view.findViewById(R.id.content_study300detail_customlist_date);
        }
    }
    //条目点击方法回调实现
    @Override
    public void onClick(View v) {
       // Passes on only the view. The receiver reads the row position from the view's tag.
       if(null != mCallback){
           mCallback.click(v);
       }
    }

    //设置条目点击监听
    public void setOnItemClickListener(RecyclerItemClickListener listener) {
        this.mListener = listener;
    }
}
