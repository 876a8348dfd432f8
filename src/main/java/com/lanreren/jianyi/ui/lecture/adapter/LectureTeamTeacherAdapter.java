/*
 * Binds lecture team teachers into list rows that show a name, an optional course remark and an
 * avatar. An entry flagged as the UI add slot is drawn as a blank row with the add icon and no
 * delete button. Other rows show the delete button only when the adapter was built as editable.
 * Taps on the delete image are registered as child clicks, so the host screen handles removal
 * through the adapter's child-click listener.
 */
package com.lanreren.jianyi.ui.lecture.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanActorOfLecture;
import com.lanreren.libcore.util.ImageLoadUtil;

import java.util.List;

public class LectureTeamTeacherAdapter extends BaseQuickAdapter<BeanActorOfLecture, BaseViewHolder> {
    private boolean mCanEdit;

    public LectureTeamTeacherAdapter(List<BeanActorOfLecture> lecWorkerList, boolean canEdit) {
        super(R.layout.list_item_lecture_team_teacher_to_sel, lecWorkerList);
        this.mCanEdit = canEdit;
        addChildClickViewIds(R.id.deleteImageView);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BeanActorOfLecture worker) {
        ImageView view = baseViewHolder.getView(R.id.avatarImageView);

        // The add slot carries no teacher data, so its texts are cleared here; otherwise a
        // recycled holder would keep showing an earlier teacher's name.
        if (worker.isOfUiAdd()) {
            baseViewHolder.setText(R.id.nameTextView, "");
            baseViewHolder.setText(R.id.functionTextView, "");
            baseViewHolder.setVisible(R.id.deleteImageView, false);
            view.setImageResource(R.drawable.ic_lecture_add_worker);
        } else {
            baseViewHolder.setVisible(R.id.deleteImageView, mCanEdit);
            if (worker.getTeacherInfo() != null) {
                baseViewHolder.setText(R.id.nameTextView, worker.getTeacherInfo().getName());
                String functionName = "";
                // A remark such as "A" becomes the fixed prefix followed by "A"; a null or empty
                // remark leaves the function text blank.
                if (!TextUtils.isEmpty(worker.getRemark())) {
                    functionName = "课程: " + worker.getRemark();
                }
                baseViewHolder.setText(R.id.functionTextView, functionName);
                if (!TextUtils.isEmpty(worker.getTeacherInfo().getAvatar())) {
                    ImageLoadUtil.loadAvatar(getContext(), worker.getTeacherInfo().getAvatar(), view);
                } else {
                    // When the teacher has no avatar, the client's head thumbnail is tried next.
                    if (worker.getClientInfo() != null){
                        ImageLoadUtil.loadAvatar(getContext(),worker.getClientInfo().getHeadThumb(),view);
                    }else {
                        ImageLoadUtil.loadAvatar(getContext(),worker.getTeacherInfo().getAvatar(),view);
                    }
                }
            } else {
                // An entry without teacher info gets placeholder texts instead of a name and
                // remark.
                baseViewHolder.setText(R.id.nameTextView, "*");
                baseViewHolder.setText(R.id.functionTextView, "异常");
            }
        }
    }
}
