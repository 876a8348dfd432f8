/*
 * Shows an ordered list of lecture procedure entries as a vertical timeline, with a course row for
 * entries that have a non-zero course id and a plain row for all others. getItemViewType picks the
 * type and also stores it on the entry, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills in the time, title, teacher and connector lines. When the adapter is
 * editable, taps on the title, remark or teacher controls either open an edit popup through
 * propValueChangeDialog or report the position to the registered OnCourseSettingListener.
 * Confirmed text is only passed to that listener; the adapter never writes it into mData itself.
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

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder must cast each holder to the type that
 * getItemViewType reports for that position.
 */
public class ProcedureAdapter extends RecyclerView.Adapter{

    private Context mContext;
    /**
     * Set only in the constructor and passed to every holder created, so all rows of one adapter
     * share the same edit mode.
     */
    private boolean mCanEdit;
    /**
     * The constructor stores the caller's list itself, not a copy, so the caller's later changes
     * appear here after a RecyclerView notify call.
     */
    public List<BeanLectureItemProcedure> mData; // 讲座流程（包含课程和常规流程）
    /**
     * May be null: each use checks it first, and while it is unset propValueChangeDialog shows no
     * popup at all.
     */
    private OnCourseSettingListener mCourseSettingListener;

    public ProcedureAdapter(Context ctx, boolean canEdit, List<BeanLectureItemProcedure> procedures) {
        mContext = ctx;
        mCanEdit = canEdit;
        mData = procedures;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 2 comes from getItemViewType for entries with a course id; any other value falls
        // back to the plain layout.
        if (viewType == 2) {
            return new CourseViewHolder(mCanEdit, LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_lecture_procedure_course, parent, false));
        } else {
            return new NormalViewHolder(mCanEdit, LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_lecture_procedure_normal, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItemViewType only returns 1 or 2, so 1 here always pairs with the NormalViewHolder
        // from onCreateViewHolder and every other value pairs with a CourseViewHolder.
        int viewType = getItemViewType(position);
        BeanLectureItemProcedure item = mData.get(position);
        if(viewType == 1) {
            final NormalViewHolder normalHolder = (NormalViewHolder) holder;

            setTimeTextView(normalHolder.mTimeTextView, item);
            setTitleTextView(normalHolder.mTitleEditText, item);
            normalHolder.mRemarkEditText.setText(item.getRemark());

            // The first entry hides the connector above it and the last entry hides the one below
            // it. INVISIBLE keeps the view's space, so the row layout does not shift.
            if(position == 0) {
                normalHolder.mTopLineView.setVisibility(View.INVISIBLE);
            } else {
                normalHolder.mTopLineView.setVisibility(View.VISIBLE);
            }

            if(position == mData.size() - 1) {
                normalHolder.mBottomLineView.setVisibility(View.INVISIBLE);
            } else {
                normalHolder.mBottomLineView.setVisibility(View.VISIBLE);
            }

            // Read-only rows remove an empty remark completely. Editable rows never change its
            // visibility here, so it stays available to tap.
            if (!mCanEdit) {
                normalHolder.mRemarkEditText.setVisibility(TextUtils.isEmpty(item.getRemark()) ? View.GONE : View.VISIBLE);
            } else {
                // The holder made these EditTexts non-focusable, so a tap reaches this listener
                // instead of opening the keyboard, and the current text seeds the popup. Each bind
                // sets a new listener, replacing the one left from the holder's previous entry.
                normalHolder.mTitleEditText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String titleName = ((EditText)v).getText().toString();
                        propValueChangeDialog(position, titleName, item, 2); //  2,修改标题
                    }
                });
                normalHolder.mRemarkEditText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String remark = ((EditText)v).getText().toString();
                        propValueChangeDialog(position, remark, item, 3); //  3,修改备注
                    }
                });
            }
        } else {
            final CourseViewHolder courseHolder = (CourseViewHolder) holder;

            setTimeTextView(courseHolder.mTimeTextView, item);
            // May be null, in which case the course name cannot be used as a fallback below.
            BeanLectureCourse course = item.getMaCourse();
            // A non-empty procedure title takes priority over the course name. When both are empty
            // the text is cleared.
            if (!TextUtils.isEmpty(item.getTitle())) {
                courseHolder.mCourseEditText.setText(item.getTitle());
            } else if (course != null) {
                courseHolder.mCourseEditText.setText(course.getName());
            } else {
                courseHolder.mCourseEditText.setText("");
            }

            // A non-zero teacher id is taken to mean getMaTeacher() is non-null, because it is
            // dereferenced below without a check. The room text is cleared when getMaBase() is
            // null.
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

            // Only the exact status "leave" shows the mask. Calling equals on the literal means a
            // null status simply hides it.
            if ("leave".equals(item.getStatus())) {
                courseHolder.mLeaveMaskView.setVisibility(View.VISIBLE);
            } else {
                courseHolder.mLeaveMaskView.setVisibility(View.GONE);
            }

            // This must come after the teacher block above, because that block may have just made
            // the change control visible; read-only rows hide it again here.
            if (!mCanEdit) {
                courseHolder.mTeacherChangeView.setVisibility(View.GONE);
                courseHolder.mTeacherSelHintView.setText("讲师");
                courseHolder.mReplaceTeacherView.setVisibility(View.GONE); // 不可修改状态下 请假状态不展示”临时替换新讲师“
            } else {
                // In edit mode the change control is shown even when no teacher is set. For a
                // teacher id of 0, this overrides the GONE set a few lines above.
                courseHolder.mReplaceTeacherView.setVisibility(View.VISIBLE);
                courseHolder.mTeacherChangeView.setVisibility(View.VISIBLE); // 显示 ”更换新讲师“

                courseHolder.mCourseEditText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String courseName = ((EditText) v).getText().toString();
                        propValueChangeDialog(position, courseName, item, 1); // 1, 修改标题
                    }
                });
                // Adding, changing and replacing a teacher all report only the position; the
                // listener decides what to do with that entry.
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

                // Holders are recycled, so clearing the listener for other statuses stops a holder
                // last bound to an on-leave entry from keeping its replace action.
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
    }

    @Override
    public int getItemViewType(int position) {
        // Example: course id 0 gives 1 (plain row) and course id 5 gives 2 (course row). The
        // result is also written back into the entry, so this call changes mData.
        int viewType = 1;
        if(mData.get(position).getMaCourseId() != 0) {
            viewType = 2;
        }
        mData.get(position).setItemViewType(viewType);
        return viewType;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, but the other methods index into mData directly and
        // need it to be set.
        return mData == null ? 0 :mData.size();
    }

    /**
     * Plain row views. Both text fields are made non-focusable so taps act like button presses,
     * and read-only adapters also disable them.
     */
    class NormalViewHolder extends RecyclerView.ViewHolder {
        private EditText mTitleEditText;
        private EditText mRemarkEditText; // 备注

        private TextView mTimeTextView;
        private View mTopLineView;
        private View mBottomLineView;

        public NormalViewHolder(boolean canEdit, @NonNull View itemView) {
            super(itemView);
            mTitleEditText = itemView.findViewById(R.id.titleEditText);
            mRemarkEditText = itemView.findViewById(R.id.remarkEditText);
            mTimeTextView = itemView.findViewById(R.id.timeTextView);
            mTopLineView = itemView.findViewById(R.id.topLineView);
            mBottomLineView = itemView.findViewById(R.id.bottomLineView);
            mTitleEditText.setFocusable(false);
            mTitleEditText.setFocusableInTouchMode(false);
            mRemarkEditText.setFocusable(false);
            mRemarkEditText.setFocusableInTouchMode(false);

            if (!canEdit) {
                mTitleEditText.setEnabled(false);
                mRemarkEditText.setEnabled(false);
            }
        }
    }

    /**
     * Course row views, looked up once per inflation and reused on every bind. Only the course
     * title field gets the non-focusable and disabled setup.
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
     * Builds the time text from the start and end values only; the course adapter's version also
     * passes the entry's day.
     */
    private void setTimeTextView(TextView tv, BeanLectureItemProcedure item) {
        tv.setText(LectureUtil.getProcedureItemTimeStr(item.getStartTime(), item.getEndTime()));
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

            // Cancelling or dismissing passes nothing on, so the entry keeps its current values.
            @Override
            public void onDeny(BasePopupView dialog, View view) {

            }

            @Override
            public void onDismiss(BasePopupView dialog, View v) {

            }
        });
    }
}
