/*
 * Binds people who joined a lecture into rows with their real name, avatar, a signed-in mark and a
 * time shown with slashes. The constructor flag picks the mode. In the checked-in list the mark is
 * always hidden and the invalid time is shown. Otherwise the mark follows the signed flag and the
 * signup time is shown.
 */
package com.lanreren.jianyi.ui.lecture.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanLecPerson;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;

import java.util.List;

public class PersonAdapter extends BaseQuickAdapter<BeanLecPerson, BaseViewHolder> {

    private boolean mIsCheckedInList;

    public PersonAdapter(boolean isCheckedInList, List<BeanLecPerson> dataList) {
        super(R.layout.list_person_join_lec, dataList);
        this.mIsCheckedInList = isCheckedInList;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BeanLecPerson lecPerson) {
        baseViewHolder.setText(R.id.nameTextView, lecPerson.getReal_name());

        ImageView avatarImageView = baseViewHolder.getView(R.id.avatarImageView);
        ImageLoadUtil.loadAvatar(getContext(), lecPerson.getAvatar(), avatarImageView);

        if (mIsCheckedInList) {
            // setGone with true hides the mark.
            baseViewHolder.setGone(R.id.checkedInImageView, true);
        } else {
            baseViewHolder.setGone(R.id.checkedInImageView, !lecPerson.isIs_signed());
        }
        String time;
        if (mIsCheckedInList) {
            time = lecPerson.getInvalid_time();
        } else {
            time = lecPerson.getSignup_time();
        }
        // A null or empty time falls back to the signup time; if that is null too, an empty string
        // is formatted instead.
        if (TextUtils.isEmpty(time)) {
            time = lecPerson.getSignup_time();
        }
        if (time == null) {
            time = "";
        }
        time = TimeFormatUtil.formatToCommon4Year(time);
        // Dashes in the formatted time are turned into slashes.
        time = time.replace("-", "/");
        baseViewHolder.setText(R.id.timeTextView, time);
    }
}
