/*
 * Lists lecture procedure entries using only course rows, each showing a time that includes the
 * day, the course title, the assigned teacher and the room. onBindViewHolder fills each row. When
 * the adapter is editable, it sends taps on the title to propValueChangeDialog and taps on the
 * teacher controls straight to OnCourseSettingListener. getItemViewType still labels entries 1 or
 * 2 and stores the label on each entry, but onCreateViewHolder ignores it and always inflates the
 * course layout, so plain entries are also drawn as course rows.
 */
package com.lanreren.jianyi.ui.lecture.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanLectureCourse;
import com.lanreren.jianyi.model.BeanLectureItemProcedure;
import com.lanreren.jianyi.specific.JeMPopupUtil;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;

import java.util.List;

public class ProcedureCourseAdapter extends RecyclerView.Adapter{

    private Context mContext;
    /**
     * Set only in the constructor and handed to every holder; it decides whether the title field
     * is enabled and whether any tap listeners are attached.
     */
    private boolean mCanEdit;
    /**
     * Holds the caller's list by reference, not a copy; getItemCount returns 0 for null, but
     * onBindViewHolder indexes into it directly.
     */
    public List<BeanLectureItemProcedure> mData;
    /**
     * Optional; every use checks it for null, and without it the title popup never opens.
     */
    private OnCourseSettingListener mCourseSettingListener;

    public ProcedureCourseAdapter(Context ctx, boolean canEdit, List<BeanLectureItemProcedure> procedures) {
        mContext = ctx;
        mCanEdit = canEdit;
        mData = procedures;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType is not used: every position gets a CourseViewHolder, which is what makes
        // the unconditional cast in onBindViewHolder valid.
        return new CourseViewHolder(mCanEdit, LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_lecture_procedure_course_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BeanLectureItemProcedure item = mData.get(position);
        final CourseViewHolder courseHolder = (CourseViewHolder) holder;

        setTimeTextView(courseHolder.mTimeTextView, item);
        // May be null, in which case only the title can fill the course field.
        BeanLectureCourse course = item.getMaCourse();
        // A title takes priority over the course name. If both are empty, the text is cleared.
        if (!TextUtils.isEmpty(item.getTitle())) {
            courseHolder.mCourseEditText.setText(item.getTitle());
        } else if (course != null) {
            courseHolder.mCourseEditText.setText(course.getName());
        } else {
            courseHolder.mCourseEditText.setText("");
        }

        // Assumes getMaTeacher() is non-null whenever the teacher id is non-zero. The room text is
        // cleared when getMaBase() is null.
        if (item.getMaTeacherId() != 0) {
            courseHolder.mTeacherAddView.setVisibility(View.GONE);
            courseHolder.mTeacherChangeView.setVisibility(View.VISIBLE);
            courseHolder.mLocationLayout.setVisibility(View.VISIBLE);
            courseHolder.mTeacherLayout.setVisibility(View.VISIBLE);
            if (item.getMaBase() != null) {
                courseHolder.mLocationTextView.setText(item.getMaBase().getRoomName());
            } else {
                courseHolder.mLocationTextView.setText("");
            }
            courseHolder.mTeacherNameView.setText(item.getMaTeacher().getName());
            ImageLoadUtil.loadAvatar(courseHolder.mTeacherAvatarView.getContext(), item.getMaTeacher().getAvatar(), courseHolder.mTeacherAvatarView);
        } else {
            courseHolder.mTeacherAddView.setVisibility(View.VISIBLE);
            courseHolder.mTeacherChangeView.setVisibility(View.GONE);
            courseHolder.mLocationLayout.setVisibility(View.GONE);
            courseHolder.mTeacherLayout.setVisibility(View.GONE);
        }

        // The first row hides the connector above it; INVISIBLE keeps the row's spacing unchanged.
        if(position == 0) {
            courseHolder.mTopLineView.setVisibility(View.INVISIBLE);
        } else {
            courseHolder.mTopLineView.setVisibility(View.VISIBLE);
        }

        if(position == mData.size() - 1) {
            courseHolder.mBottomLineView.setVisibility(View.VISIBLE);
        } else {
            courseHolder.mBottomLineView.setVisibility(View.VISIBLE);
        }

        // Only the exact status "leave" shows the mask; a null status hides it because equals is
        // called on the literal.
        if ("leave".equals(item.getStatus())) {
            courseHolder.mLeaveMaskView.setVisibility(View.VISIBLE);
        } else {
            courseHolder.mLeaveMaskView.setVisibility(View.GONE);
        }

        // Must run after the teacher block, which may have shown the change control. Read-only
        // rows also get a different hint text here than in ProcedureAdapter.
        if (!mCanEdit) {
            courseHolder.mTeacherChangeView.setVisibility(View.GONE);
            courseHolder.mTeacherSelHintView.setText("讲师还没有设定");
            courseHolder.mReplaceTeacherView.setVisibility(View.GONE); // 不可修改状态下 请假状态不展示”临时替换新讲师“
        } else {
            // Shows the change control even with no teacher assigned, overriding the GONE set in
            // the teacher block.
            courseHolder.mReplaceTeacherView.setVisibility(View.VISIBLE);
            courseHolder.mTeacherChangeView.setVisibility(View.VISIBLE); // 显示 ”更换新讲师“

            // A new listener is set on every bind, so it always refers to the entry and position
            // currently bound to this holder.
            courseHolder.mCourseEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String courseName = ((EditText) v).getText().toString();
                    propValueChangeDialog(position, courseName, item, 1); // 1, 修改标题
                }
            });
            courseHolder.mTeacherAddView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCourseSettingListener != null) {
                        mCourseSettingListener.onChooseTeacher(position);
                    }
                }
            });

            courseHolder.mTeacherChangeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCourseSettingListener != null) {
                        mCourseSettingListener.onChooseTeacher(position);
                    }
                }
            });

            // Recycled holders need the replace listener cleared for other statuses; otherwise a
            // holder last bound to an on-leave entry keeps its action.
            if ("leave".equals(item.getStatus())) {
                // 讲师请假了
                courseHolder.mReplaceTeacherView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 临时替换新讲师
                        if (mCourseSettingListener != null) {
                            mCourseSettingListener.onChooseTeacher(position);
                        }
                    }
                });
            } else {
                courseHolder.mReplaceTeacherView.setOnClickListener(null);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: course id 0 gives 1 and any non-zero id gives 2. The value is stored on the
        // entry even though this adapter's layouts do not depend on it.
        int viewType = 1;
        if(mData.get(position).getMaCourseId() != 0) {
            viewType = 2;
        }
        mData.get(position).setItemViewType(viewType);
        return viewType;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 :mData.size();
    }

    /**
     * Course row views, looked up once when the layout is inflated. The title field is
     * non-focusable so a tap opens the popup, and read-only adapters also disable it.
     */
    class CourseViewHolder extends RecyclerView.ViewHolder {
        private EditText mCourseEditText;
        private TextView mTimeTextView;
        private View mTeacherAddView;
        private View mTeacherChangeView;

        private ImageView mTeacherAvatarView;
        private TextView mTeacherNameView;
        private TextView mLocationTextView;

        private ViewGroup mLocationLayout;
        private ViewGroup mTeacherLayout;

        private View mTopLineView;
        private View mBottomLineView;
        private TextView mTeacherSelHintView;

        private View mLeaveMaskView;
        private TextView mReplaceTeacherView;

        public CourseViewHolder(boolean canEdit, @NonNull View itemView) {
            super(itemView);
            mCourseEditText = itemView.findViewById(R.id.courseEditText);

            mTimeTextView = itemView.findViewById(R.id.timeTextView);
            mTeacherAddView = itemView.findViewById(R.id.addTeacherLayout);
            mTeacherChangeView = itemView.findViewById(R.id.changeTeacherView);

            mTeacherAvatarView = itemView.findViewById(R.id.teacherAvatarImageView);
            mTeacherNameView = itemView.findViewById(R.id.teacherNameTextView);
            mLocationTextView = itemView.findViewById(R.id.courseLocationTextView); // 地点

            mLocationLayout = itemView.findViewById(R.id.locationLayout);
            mTeacherLayout = itemView.findViewById(R.id.teacherLayout);

            mTopLineView = itemView.findViewById(R.id.topLineView);
            mBottomLineView = itemView.findViewById(R.id.bottomLineView);

            mTeacherSelHintView = itemView.findViewById(R.id.teacherSelHintView);

            mLeaveMaskView = itemView.findViewById(R.id.teacherLevelMasLayout);
            mReplaceTeacherView = itemView.findViewById(R.id.replaceTeacherView);

            mCourseEditText.setFocusable(false);
            mCourseEditText.setFocusableInTouchMode(false);
            if (!canEdit) {
                mCourseEditText.setEnabled(false);
            }
        }
    }

    /**
     * Uses the four-argument LectureUtil call, which also receives the entry's day and a true
     * flag, unlike ProcedureAdapter's start/end-only version.
     */
    private void setTimeTextView(TextView tv, BeanLectureItemProcedure item) {
        tv.setText(LectureUtil.getProcedureItemTimeStr(item.getDay(), true, item.getStartTime(), item.getEndTime()));
    }

    private void setTitleTextView(EditText tv, BeanLectureItemProcedure item) {
        tv.setText(item.getTitle());
    }

    public OnCourseSettingListener getCourseSettingListener() {
        return mCourseSettingListener;
    }

    public void setCourseSettingListener(OnCourseSettingListener courseSettingListener) {
        mCourseSettingListener = courseSettingListener;
    }

    /**
     * 值修改弹框
     * @param whichText  1 课程标题 2 内容标题 3 备注
     */
    private void propValueChangeDialog(final int pos, final String value, final BeanLectureItemProcedure item, final int whichText) {
        if (mCourseSettingListener == null) return;
        String hint = "请输入备注";
        if(whichText == 1) {
            hint = "请输入课程标题";
        } else if (whichText == 2) {
            hint = "请输入标题";
        }
        JeMPopupUtil.showProcedureEditPop(mContext, value, hint, item.getStartTime(), item.getEndTime(), new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView dialog, View view, String text) {
                if (mCourseSettingListener != null) {
                    mCourseSettingListener.onChangeText(dialog, text, whichText, item, pos);
                }
            }

            // Deny and dismiss do nothing, leaving the entry unchanged.
            @Override
            public void onDeny(BasePopupView dialog, View view) {

            }

            @Override
            public void onDismiss(BasePopupView dialog, View v) {

            }
        });
    }
}
