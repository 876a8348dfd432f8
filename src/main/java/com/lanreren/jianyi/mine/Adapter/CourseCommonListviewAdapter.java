/*
 * Feeds a ListView with course rows. Each row shows a Glide-loaded thumbnail from
 * AppNetConfig.URL_PIC_PRE plus thumbSrc, along with the course name and description. getCount,
 * getItem and getView all read the shared courseList, which either the constructor or
 * setCourseList replaces.
 */
package com.lanreren.jianyi.mine.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.lanreren.jianyi.databinding.ItemListviewCourseCommonBinding;
import com.lanreren.jianyi.mine.Model.CourseCommonModel;
import com.lanreren.libshare.config.AppNetConfig;

import java.util.List;

/**
 * 课程列表适配器（我的课程、最近学习）
 */
public class CourseCommonListviewAdapter extends BaseAdapter {
    private Context context;
    private List<CourseCommonModel.DataBean.PageListBean> courseList;

    public CourseCommonListviewAdapter(Context context, List<CourseCommonModel.DataBean.PageListBean> courseList) {
        this.context = context;
        this.courseList = courseList;
    }

    /**
     * Only swaps the reference; nothing here redraws the list, so the caller must call
     * notifyDataSetChanged afterwards.
     */
    public void setCourseList(List<CourseCommonModel.DataBean.PageListBean> courseList) {
        this.courseList = courseList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return courseList == null ? 0 : courseList.size();
    }

    @Override
    public Object getItem(int position) {
        // No null check here; ListView asks only for positions below getCount, which is 0 for a
        // null list.
        return courseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemListviewCourseCommonBinding binding;
        // Row recycling: a new row stores its binding as the view tag and a recycled one gets it
        // back from the tag, so each row view is inflated only once.
        if (convertView == null) {
            binding = ItemListviewCourseCommonBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemListviewCourseCommonBinding) convertView.getTag();
        }
        CourseCommonModel.DataBean.PageListBean course = courseList.get(position);
        // The URL is built by plain concatenation, so a null thumbSrc becomes the text null
        // appended to the prefix.
        Glide.with(context)
                .load(AppNetConfig.URL_PIC_PRE + course.getThumbSrc())
                .centerCrop()
                .into(binding.ivThumb);
        binding.tvTitle.setText(course.getName());
        binding.tvContent.setText(course.getDescription());
        return convertView;
    }
}
