/*
 * Binds grade levels to ListView rows, each showing a name, the sunshine amount needed, an icon,
 * and a progress bar with a percentage label. The model's isLight flag chooses what the row shows.
 * A lit grade gets the lit thumbnail and a full bar. Otherwise the row gets the unlit thumbnail
 * and the model's own progress value. Rows are recycled through a ViewHolder kept in the view tag,
 * and setGradeList only swaps the list reference.
 */
package com.lanreren.jianyi.mine.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.mine.Model.GradeModel;
import com.lanreren.libshare.config.AppNetConfig;

import java.util.List;

/**
 * 等级适配器
 */
public class GradeListviewAdapter extends BaseAdapter {
    private Context context;
    private List<GradeModel.DataBean.PageListBean> gradeList;
    private Gson gson;

    public List<GradeModel.DataBean.PageListBean> getGradeList() {
        return gradeList;
    }

    public void setGradeList(List<GradeModel.DataBean.PageListBean> gradeList) {
        this.gradeList = gradeList;
    }

    public GradeListviewAdapter(Context context, List<GradeModel.DataBean.PageListBean> gradeList) {
        this.context = context;
        this.gradeList = gradeList;
        gson = new Gson();
    }

    @Override
    public int getCount() {
        // gradeList must not be null, since it is used here and in getView without a check.
        return gradeList.size();
    }

    @Override
    public Object getItem(int position) {
        return gradeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only without a recycled view; otherwise the holder stored in the
        // tag is reused.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_listview_grade, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        GradeModel.DataBean.PageListBean medalInfo = gradeList.get(position);
        // All binding sits in one try block. If a step throws, the remaining fields keep whatever
        // they held, which for a recycled view is the previous row's values, and the view is still
        // returned.
        try {
            viewHolder.tvGradeName.setText(medalInfo.getName());
            // Builds the requirement label; for example, an integral amount of 500 gives 需要500阳光.
            viewHolder.tvGradeDesc.setText("需要" + medalInfo.getIntegralAmount() + "阳光");
            // Both branches set the icon, bar and label, so a recycled row never keeps the
            // previous grade's state.
            if (medalInfo.isLight()) {
                // A lit grade counts as complete: lit thumbnail, bar at 100 (the default
                // ProgressBar maximum) and a 100% label.
                Glide.with(context)
                        .load(AppNetConfig.URL_PIC_PRE + medalInfo.getThumbSrc())
                        .centerCrop().into(viewHolder.ivGrade);

                //进度条
                viewHolder.pbProgress.setProgress(100);
                viewHolder.tvProgress.setText("100%");
            } else {
                Glide.with(context)
                        .load(AppNetConfig.URL_PIC_PRE + medalInfo.getThumbSrcUndo())
                        .centerCrop().into(viewHolder.ivGrade);
                //进度条
                viewHolder.pbProgress.setProgress(medalInfo.getProgress());
                // Unlit grades show the model's progress on both bar and label; for example, 40
                // fills the bar to 40 and reads 40%.
                viewHolder.tvProgress.setText(medalInfo.getProgress() + "%");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView ivGrade;
        TextView tvGradeName;
        TextView tvGradeDesc;
        ProgressBar pbProgress;
        TextView tvProgress;

        ViewHolder(View view) {
            ivGrade = (ImageView) view.findViewById(R.id.iv_grade);
            tvGradeName = (TextView) view.findViewById(R.id.tv_grade_name);
            tvGradeDesc = (TextView) view.findViewById(R.id.tv_grade_desc);
            pbProgress = (ProgressBar) view.findViewById(R.id.pb_progress);
            tvProgress = (TextView) view.findViewById(R.id.tv_progress);
        }
    }
}
