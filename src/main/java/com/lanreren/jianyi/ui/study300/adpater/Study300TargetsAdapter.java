/*
 * A RecyclerView adapter for study targets. Each row shows a title, a check image, an optional
 * explain button, a description line with a study-type icon and an optional second line taken from
 * a separately set system item. JeStudy300BeanUtil.getStudy300TargetType picks the row layout:
 * types 2 and 3 show the explain button, type 4 shows only the title and check image, and type 2
 * shows the second line while that system item is set. Taps on the check image, the description or
 * the second line go to the matching Callback method, and each of these views carries its row
 * position as a tag. add, remove, Update and complete change the shared list and then redraw every
 * row.
 */
package com.lanreren.jianyi.ui.study300.adpater;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanStudy300Target;
import com.lanreren.jianyi.model.TasksDataSystemList;
import com.lanreren.jianyi.specific.JeMPopupUtil;
import com.lanreren.jianyi.specific.JeStudy300BeanUtil;
import com.lanreren.libcore.TheAppContext;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Study300TargetsAdapter extends RecyclerView.Adapter<Study300TargetsAdapter.ViewHolder> {
    /**
     * The constructor stores the caller's list itself, so changes made here are seen by the
     * caller.
     */
    private List<BeanStudy300Target> list;
    //设置点击事件
    private RecyclerItemClickListener mListener;

    /**
     * Its three methods receive taps on the check image, the description and the second line.
     * While it is null, all of these taps are ignored.
     */
    private Callback mCallback;

    /**
     * Provides the icon and text for the second line on type 2 rows. setRefuseVideoItem does not
     * redraw the list, so a new value shows only after the next refresh.
     */
    private TasksDataSystemList mRefuseVideoItem;

    public Study300TargetsAdapter(List<BeanStudy300Target> list) {
        this.list=list;
    }

    //返回列表
    public List<BeanStudy300Target> getList(){
        return list;
    }

    //点击回调接口
    public interface Callback{
        void onClickCheck(View view);
        void onClickDesc(View view);
        void onClickExtra2(View view);
    }
    //添加点击事件回调
    public void addCallBack(Callback callback){
        mCallback = callback;
    }
    //根据位置去获取对象
    public BeanStudy300Target getObject(int position){
        return list.get(position);
    }

    //移除某个元素
    public void remove(int position) {
        // Redrawing every row resets the position tags on the rows that move up after the removal.
        list.remove(position);
        notifyDataSetChanged();
    }

    // 增加元素
    public void add(BeanStudy300Target item) {
        list.add(item);
        notifyDataSetChanged();
    }

    //更新当前元素
    public void Update(BeanStudy300Target item){
        // Copies name, level, sort, start date and end date into the first item with the same id.
        // Status and modify time stay as they were. The list is redrawn even when no item matches.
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
     * Sets status "over" and a modify time of now, cut to whole seconds by formatting and parsing
     * it back. Exceptions are caught, and the list is redrawn either way.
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
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_target_study300, parent, false);
        return new ViewHolder(view);
    }

    //item的数据绑定
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.tv_title.setText(list.get(position).getName());

        // Computed again on every bind, so a change to the item shows after the next refresh.
        final int type = JeStudy300BeanUtil.getStudy300TargetType(list.get(position));
        // 描述 查看说明
        if (type == 2) {
            holder.explainImageView.setVisibility(View.VISIBLE);
            holder.explainImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showExplain(view.getContext(), type);
                }
            });
        } else if (type == 3) {
            holder.explainImageView.setVisibility(View.VISIBLE);
            holder.explainImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view1) {
                    showExplain(view1.getContext(), type);
                }
            });
        } else {
            holder.explainImageView.setVisibility(View.GONE);
        }

        // Type 4 is the compact row: it hides the second line, the divider and the description,
        // and gives the title 10 dp of padding at top and bottom.
        if(type==4){
            holder.extra2TextView.setVisibility(View.GONE);
            holder.titleDescDividerView.setVisibility(View.GONE);
            holder.descTextView.setVisibility(View.GONE);
            int p10 = ScreenUtil.dp2px(holder.tv_title.getContext(), 10);
            holder.tv_title.setPadding(0, p10, 0, p10);
        } else {
            holder.titleDescDividerView.setVisibility(View.VISIBLE);
            holder.descTextView.setVisibility(View.VISIBLE);
            // equals is called on the chapter's study type, so every item outside type 4 needs a
            // chapter with a non-null study type.
            String type1 = list.get(position).getChapter().getStudyType();
            // setCompoundDrawables uses each drawable's bounds as they are, so every icon below is
            // given fixed 14 dp square bounds before it is set, or it would not be drawn at a
            // useful size.
            int px14 = ScreenUtil.dp2px(TheAppContext.getInstance().getApplicationContext(), 14);
            final Context context = holder.descTextView.getContext();
            if (type1.equals("image-text")) {
                Drawable drawable =ContextCompat.getDrawable(context, R.drawable.study300qita);
                drawable.setBounds(0,0,px14, px14);
                holder.descTextView.setCompoundDrawables(null, null, drawable, null);
            } else if (type1.equals("video")) {
                Drawable drawable =ContextCompat.getDrawable(context, R.drawable.study300shipin);
                drawable.setBounds(0,0,px14, px14);
                holder.descTextView.setCompoundDrawables(null, null, drawable, null);
            } else if (type1.equals("audio")) {
                Drawable drawable =ContextCompat.getDrawable(context, R.drawable.study300ting);
                drawable.setBounds(0,0,px14, px14);
                holder.descTextView.setCompoundDrawables(null, null, drawable, null);
            } else {
                Drawable drawable =ContextCompat.getDrawable(context, R.drawable.customer_img);
                drawable.setBounds(0,0,px14, px14);
                holder.descTextView.setCompoundDrawables(null, null, drawable, null);
            }
            holder.descTextView.setText(list.get(position).getChapter().getDescription());

            // Only type 2 rows show the second line, and only while the system item is set. Its
            // icon follows that item's study type, and its text is that item's remark.
            if (type == 2 && mRefuseVideoItem != null) {
                holder.extra2TextView.setVisibility(View.VISIBLE);
                String type2 = mRefuseVideoItem.getChapter().getStudyType();
                if (type2.equals("image-text")) {
                    Drawable drawable =ContextCompat.getDrawable(context, R.drawable.study300qita);
                    drawable.setBounds(0,0,px14, px14);
                    holder.extra2TextView.setCompoundDrawables(null, null, drawable, null);
                } else if (type2.equals("video")) {
                    Drawable drawable =ContextCompat.getDrawable(context, R.drawable.study300shipin);
                    drawable.setBounds(0,0,px14, px14);
                    holder.extra2TextView.setCompoundDrawables(null, null, drawable, null);
                } else if (type2.equals("audio")) {
                    Drawable drawable =ContextCompat.getDrawable(context, R.drawable.study300ting);
                    drawable.setBounds(0,0,px14, px14);
                    holder.extra2TextView.setCompoundDrawables(null, null, drawable, null);
                } else {
                    Drawable drawable =ContextCompat.getDrawable(context, R.drawable.customer_img);
                    drawable.setBounds(0,0,px14, px14);
                    holder.extra2TextView.setCompoundDrawables(null, null, drawable, null);
                }
                holder.extra2TextView.setText(mRefuseVideoItem.getRemark());
            } else {
                holder.extra2TextView.setVisibility(View.GONE);
            }
        }

        // Status "over" shows the checked image and disables it, so a finished target cannot be
        // checked again.
        if (list.get(position).getStatus() != null && list.get(position).getStatus().equals("over")) {
            holder.tv_check.setImageResource(R.drawable.growing_checked2x);
            holder.tv_check.setEnabled(false);
        } else {
            holder.tv_check.setImageResource(R.drawable.checkbox);
            holder.tv_check.setEnabled(true);
        }

        // One listener serves all three tappable views and sends each tap to the Callback method
        // for that view's id. mCallback is read at tap time, so a callback added after binding
        // still receives taps.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == mCallback){
                    return;
                }

                if (v.getId() == R.id.content_study300detail_customlist_uncheck) {
                    mCallback.onClickCheck(v);
                } else if (v.getId() == R.id.descriptionTextView) {
                    mCallback.onClickDesc(v);
                } else if (v.getId() == R.id.extra2TextView) {
                    mCallback.onClickExtra2(v);
                }
            }
        };
        holder.tv_check.setOnClickListener(onClickListener);
        holder.descTextView.setOnClickListener(onClickListener);
        holder.extra2TextView.setOnClickListener(onClickListener);
        // Tags are set again on every bind because row views are reused. The receiver reads the
        // row position from the tapped view's tag.
        holder.tv_check.setTag(position);
        holder.descTextView.setTag(position);
        holder.tv_title.setTag(position);
        holder.extra2TextView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's child views once when the row is created. The level, sort and date views
     * are looked up, but binding does not change them.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        //定义里面的控件
        ImageView iv_level;
        TextView  tv_Sort;
        ImageView tv_check;
        TextView tv_title;
        TextView tv_Date;

        View titleDescDividerView;
        TextView descTextView;
        TextView explainImageView;
        TextView extra2TextView;
        ViewHolder(View view) {
            super(view);
            iv_level = (ImageView) view.findViewById(R.id.content_study300detail_customlist_level);
            tv_title = (TextView) view.findViewById(R.id.content_study300detail_customlist_title);
            tv_check = (ImageView) view.findViewById(R.id.content_study300detail_customlist_uncheck);
            tv_Sort = (TextView) view.findViewById(R.id.content_study300detail_customlist_sort);
            tv_Date = (TextView) view.findViewById(R.id.content_study300detail_customlist_date);

            titleDescDividerView = view.findViewById(R.id.titleDescDivider);
            descTextView = view.findViewById(R.id.descriptionTextView);
            explainImageView = view.findViewById(R.id.explainImageView);
            extra2TextView= view.findViewById(R.id.extra2TextView);
        }
    }

    //条目点击响应回调接口
    public interface RecyclerItemClickListener {
        void onItemCustomClick(View view, int position);
    }

    /**
     * Stores the item as it is, with no redraw. Pass null to hide the second line on later binds.
     */
    public void setRefuseVideoItem(TasksDataSystemList item) {
        mRefuseVideoItem = item;
    }

    public TasksDataSystemList getRefuseVideoItem() {
        return mRefuseVideoItem;
    }

    //设置条目点击监听
    public void setOnItemClickListener(RecyclerItemClickListener listener) {
        this.mListener = listener;
    }


    // 查看说明
    private void showExplain(Context context, int type) {
        if (type == 2) {
            JeMPopupUtil.showExplainPop(context, 5);
        } else {
            JeMPopupUtil.showExplainPop(context, 6);
        }
    }
}
