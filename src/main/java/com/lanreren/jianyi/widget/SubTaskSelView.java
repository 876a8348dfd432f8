/*
 * Shows one selectable sub-task row: the task name followed by an inline icon chosen by the task's
 * type and check way, with separate images for the selected and completed states. setSubTask()
 * fills the row and sets its completed look. The selection methods then switch between states, and
 * they use the completion image's visibility as the record of whether the task is completed, so
 * setSubTask() should be called first.
 */
package com.lanreren.jianyi.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanActivitySubActionJoin;
import com.lanreren.jianyi.specific.JeActUtil;

public class SubTaskSelView extends LinearLayout {
    private Context mContext;

    private TextView mContentView;
    private ImageView mSelImageView;
    private ImageView mCompleteImageView;

    public SubTaskSelView(Context context) {
        super(context);
        mContext = context;

        init();
    }

    public SubTaskSelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        init();
    }

    public SubTaskSelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;

        init();
    }

    private void init() {
        // Inflates the row layout into this view itself, so the three child views below belong to
        // it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_sub_task_sel, this);

        mSelImageView = view.findViewById(R.id.selImageView);
        mCompleteImageView = view.findViewById(R.id.completeImageView);
        mContentView = view.findViewById(R.id.contentTextView);
    }

    public void setSubTask(BeanActivitySubActionJoin subTask) {
        String name = subTask.getTaskName();
        String type = subTask.getTaskType();
        String checkWay = subTask.getTaskCheckWay();

        // 0 means no icon. Unknown types and unknown check ways leave it at 0, and the name is
        // then shown without an indicator.
        int imageDrawableId = 0;

        if ("image-text".equals(type)) {
            if ("image".equals(checkWay)) {
                imageDrawableId = R.drawable.ic_indicator_pic;
            } else if ("text".equals(checkWay)) {
                imageDrawableId = R.drawable.ic_indicator_text;
            } else if ("image-text".equals(checkWay)) {
                imageDrawableId = R.drawable.ic_indicator_pic;
            } else if ("nothing".equals(checkWay)) {
                imageDrawableId = R.drawable.ic_indicator_reading;
            }
        } else if ("video".equals(type)) {
            imageDrawableId = R.drawable.ic_indicator_video;
        } else if ("audio".equals(type)) {
            imageDrawableId = R.drawable.ic_indicator_audio;
        }

        // 显示指示器
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(name);
        Drawable drawable = imageDrawableId == 0 ? null : ContextCompat.getDrawable(mContext, imageDrawableId);
        // Tinting is applied only on API 21 and later; older devices show the icon in its own
        // colours.
        if (drawable != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable.setTint(ContextCompat.getColor(mContext, R.color.textColorLight));
        }

        // A finished sub-task is shown as completed. Otherwise both state images are hidden and
        // the text colour is left unchanged.
        if (JeActUtil.isSubTaskOver(subTask)) {
            setItemCompleted(true);
            if (drawable != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                drawable.setTint(ContextCompat.getColor(mContext, R.color.textColorLight));
            }
        } else {
            mCompleteImageView.setVisibility(INVISIBLE);
            mSelImageView.setVisibility(INVISIBLE);
        }

        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            // Two spaces are appended and the image replaces only the last one, so the first space
            // separates the icon from the name.
            spannableStringBuilder.append("  ");
            spannableStringBuilder.setSpan(imageSpan, spannableStringBuilder.length()-1, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        mContentView.setText(spannableStringBuilder);
    }

    /**
     * Completion is read back from the visibility set by setItemCompleted(), so selection never
     * overrides a completed row.
     */
    public void setItemSelectedIfNotCompleted(boolean isSelected) {
        if (mCompleteImageView.getVisibility() == View.VISIBLE) {
            return;
        }

        setItemSelected(isSelected);
    }

    /**
     * Always shows the selection image and hides the completion image, so calling it on a
     * completed row clears that row's completed look. The selected flag drives the state-aware
     * background, and the text colour follows it.
     */
    public void setItemSelected(boolean isSelected) {
        mCompleteImageView.setVisibility(INVISIBLE);
        mSelImageView.setVisibility(VISIBLE);

        if (isSelected) {
            setSelected(true);
            mContentView.setTextColor(ContextCompat.getColor(mContext, R.color.textColorNormal));
        } else {
            setSelected(false);
            mContentView.setTextColor(ContextCompat.getColor(mContext, R.color.textColorLight));
        }
    }

    /**
     * Clearing completion hides both images rather than restoring the selection image, so the row
     * looks neutral until setItemSelected() is called.
     */
    public void setItemCompleted(boolean isCompleted) {
        if (isCompleted) {
            mCompleteImageView.setVisibility(VISIBLE);

            mSelImageView.setVisibility(INVISIBLE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mCompleteImageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.textColorLight)));
            }
            mContentView.setTextColor(ContextCompat.getColor(mContext, R.color.textColorLight));
        } else {
            mCompleteImageView.setVisibility(INVISIBLE);
            mSelImageView.setVisibility(INVISIBLE);
            mContentView.setTextColor(ContextCompat.getColor(mContext, R.color.textColorLight));
        }
    }
}
