/*
 * Backs an ExpandableListView with two levels: each BeanChaptersPageList is a group and the
 * entries of its child list are the children. The selected item is a group/child pair set by
 * setPostion. Setting it does not redraw; flashView must be called, which runs
 * notifyDataSetChanged. getChildView colors the selected child's title unless whereFrom is "info".
 * Group and child ids are just their positions, and hasStableIds reports false.
 */
package com.lanreren.jianyi.ui.course.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanChaptersChildList;
import com.lanreren.jianyi.model.BeanChaptersPageList;

import java.util.ArrayList;
import java.util.List;

public class AdpaterExpandListChapters extends BaseExpandableListAdapter {

    /**
     * Assigned by reference, so the caller's list is the adapter's data. Passing null makes
     * getGroupCount throw.
     */
    private List<BeanChaptersPageList> data_list = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * The selection starts at 0/0, so the first child of the first group is highlighted until
     * setPostion is called.
     */
    private int selectGroupPostion = 0;
    private int selectChildPostion = 0;
    /**
     * Only the exact value "info" turns off the selection coloring. Any other value, such as
     * "cap", enables it.
     */
    private String whereFrom = "";//区分是介绍还是章节
    private int headerCnt = 0;

    public AdpaterExpandListChapters(Context context, List<BeanChaptersPageList> data_list, String whereFrom, int headerCnt) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.data_list = data_list;
        this.whereFrom = whereFrom;
        this.headerCnt = headerCnt;
    }

    /**
     * Swaps in a new list and redraws at once. The selected pair is kept as it was.
     */
    public void flashData(List<BeanChaptersPageList> data_list) {
        this.data_list = data_list;
        this.notifyDataSetChanged();
    }

    /**
     * Stores the pair without bounds checks. An out-of-range pair simply matches no row.
     */
    public void setPostion(int groupPosition, int childPosition) {
        selectGroupPostion = groupPosition;
        selectChildPostion = childPosition;
    }

    public void flashView() {
        this.notifyDataSetChanged();
    }

    /**
     * 获得某个父项的某个子项
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data_list.get(groupPosition).getChildList().get(childPosition);
    }

    /**
     * 获得父项的数量
     */
    @Override
    public int getGroupCount() {
        return data_list.size();
    }

    /**
     * 获得某个父项的子项数目
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // A null child list counts as zero children, so such a group draws as a row with nothing
        // under it.
        if (data_list.get(groupPosition).getChildList() == null) {
            return 0;
        }
        return data_list.get(groupPosition).getChildList().size();
    }

    /**
     * 获得某个父项
     */
    @Override
    public Object getGroup(int groupPosition) {
        return data_list.get(groupPosition);
    }


    /**
     * 获得某个父项的id
     */
    @Override
    public long getGroupId(int groupPosition) {
        // The position is used as the id, which only works because hasStableIds returns false.
        return groupPosition;
    }

    /**
     * 是否具有稳定的id，一直返回false
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 获得父项显示的view
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        HolderViewGroup holderViewGroup;
        // A new row is inflated only when there is no recycled view. Otherwise the holder saved in
        // the tag is reused.
        if (convertView == null) {
            holderViewGroup = new HolderViewGroup();
            convertView = mInflater.inflate(R.layout.content_course_intro_father, parent, false);
            holderViewGroup.titleView = convertView.findViewById(R.id.ContentCourseIntroFather_tv);
            convertView.setTag(holderViewGroup);
        } else {
            holderViewGroup = (HolderViewGroup) convertView.getTag();
        }
        holderViewGroup.titleView.setText(data_list.get(groupPosition).getTitle());
        return convertView;
    }

    /**
     * 获得子项的id
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * 获得子项显示的view
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        HolderViewChild holderViewChild;
        if (convertView == null) {
            holderViewChild = new HolderViewChild();
            convertView = mInflater.inflate(R.layout.content_course_intro_child, parent, false);
            holderViewChild.titleLeft = convertView.findViewById(R.id.ContentCourseIntroChild_LeftIv);
            holderViewChild.titleView = convertView.findViewById(R.id.ContentCourseIntroChild_Title);
            holderViewChild.titleViewRight = convertView.findViewById(R.id.ContentCourseIntroChild_TitleRight);
            convertView.setTag(holderViewChild);
        } else {
            holderViewChild = (HolderViewChild) convertView.getTag();
        }
        // The child list is not null-checked here. The list view asks for children only when
        // getChildrenCount is positive, and that returns 0 for a null list.
        BeanChaptersChildList childItem = data_list.get(groupPosition).getChildList().get(childPosition);
        holderViewChild.titleLeft.setImageResource(R.drawable.course_playgray);
        // The row shows the serial number and the title joined by one space.
        holderViewChild.titleView.setText(childItem.getSerialNumber() + " " + childItem.getTitle());
        holderViewChild.titleViewRight.setText(childItem.getPlayTime());
        if (!whereFrom.equals("info")) {//章节中使用的这个适配器才判断选中
            // Both colors are set explicitly because rows are recycled. For example, after
            // setPostion(1, 2), only child 2 of group 1 is drawn in #43cead, and every other child
            // is drawn in #262626.
            if (groupPosition == selectGroupPostion && childPosition == selectChildPostion) {
                holderViewChild.titleView.setTextColor(Color.parseColor("#43cead"));
            } else {
                holderViewChild.titleView.setTextColor(Color.parseColor("#262626"));
            }
        }

        return convertView;
    }

    /**
     * 子项是否可选，全部可选
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private class HolderViewChild {
        TextView titleView;
        TextView titleViewRight;
        ImageView titleLeft;
    }

    private class HolderViewGroup {
        TextView titleView;
    }
}
