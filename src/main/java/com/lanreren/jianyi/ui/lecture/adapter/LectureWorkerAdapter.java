/*
 * Binds lecture workers into list rows that show a name, a function name and an avatar. An entry
 * marked as the add button is drawn with the add icon, blank texts and no delete button. Other
 * rows show the delete button only when the adapter is editable. Taps on the delete image are
 * delivered as child clicks to the host's listener.
 */
package com.lanreren.jianyi.ui.lecture.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanLectureWorker;
import com.lanreren.libcore.util.ImageLoadUtil;

import java.util.List;

public class LectureWorkerAdapter extends BaseQuickAdapter<BeanLectureWorker, BaseViewHolder> {
    private boolean mCanEdit;
    public LectureWorkerAdapter(List<BeanLectureWorker> lecWorkerList, boolean canEdit) {
        super(R.layout.list_item_lecture_worker_to_sel,lecWorkerList);
        this.mCanEdit = canEdit;
        addChildClickViewIds(R.id.deleteImageView);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BeanLectureWorker worker) {
        ImageView view = baseViewHolder.getView(R.id.avatarImageView);

        if (worker.isAddButton()) {
            // The texts are cleared because holders are recycled and may still show a worker from
            // an earlier row.
            baseViewHolder.setText(R.id.nameTextView,"");
            baseViewHolder.setText(R.id.functionTextView,"");
            baseViewHolder.setVisible(R.id.deleteImageView,false);
            view.setImageResource(R.drawable.ic_lecture_add_worker);
        } else {
            baseViewHolder.setVisible(R.id.deleteImageView,mCanEdit);
            baseViewHolder.setText(R.id.nameTextView,worker.getName());
            baseViewHolder.setText(R.id.functionTextView,worker.getFunctionName());
            ImageLoadUtil.loadAvatar(getContext(),worker.getAvatar(),view);
        }
    }
}
