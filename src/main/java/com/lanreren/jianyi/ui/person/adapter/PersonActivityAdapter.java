/*
 * Binds each BeanActivity into an item_person_activity row: avatar, name, subject, today's
 * completed and uncompleted counts, a start–end time range, the participant count and a state
 * label. The item's state string is looked up in two static tables that are filled once when the
 * class loads and shared by every instance. One table gives the label text and the other its
 * color. Taps on the invite and argu views are registered in the constructor and reach the base
 * adapter's child-click listener.
 */
package com.lanreren.jianyi.ui.person.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanActivity;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活动adapter
 */
public class PersonActivityAdapter extends BaseQuickAdapter<BeanActivity, BaseViewHolder> {
    private boolean mIsSelf;
    /**
     * Maps the server state key to the label shown in stateTextView; a state missing from the map
     * gives null text.
     */
    private static final Map<String, String> statusMap = new HashMap<>();
    /**
     * Should hold the same keys as statusMap; an unknown state falls back to a default color.
     */
    private static final Map<String, Integer> colorMap = new HashMap<>();

    static {
        statusMap.put("normal", "报名中");
        statusMap.put("processing", "进行中");
        statusMap.put("over", "已结束");

        colorMap.put("normal", Color.DKGRAY);
        colorMap.put("processing", 0xfffd9795);
        colorMap.put("over", 0xff979797);
    }

    public PersonActivityAdapter(@Nullable List<BeanActivity> data) {
        super(R.layout.item_person_activity, data);
        mIsSelf = false;
        // Registers the two child views so a tap on either reports that view and the row position,
        // not a whole-row click.
        addChildClickViewIds(R.id.inviteTextView, R.id.arguTextView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BeanActivity item) {

        ImageView avatar = holder.getView(R.id.avatarImageView);
        ImageLoadUtil.loadNetImage(getContext(), item.getUserAvatar(), avatar);

        holder.setText(R.id.nameTextView, item.getUserName());

        String subjectText = "主题：" + item.getSubject();
        holder.setText(R.id.subjectTextView, subjectText);

        String countText = "今日完成  " + item.getCompletedCnt() + "           未完成  " + item.getUnCompletedCnt();
        holder.setText(R.id.completeCntTextView, countText);

        // Both time calls share one try, so if either end fails to format the time view keeps
        // whatever text the recycled row last held, while the rest of the row still binds.
        try {
            String timeText = "时间：" + TimeFormatUtil.formatActivityTime(item.getStartTime(), false)
                    + " - " + TimeFormatUtil.formatActivityTime(item.getEndTime(), false);
            holder.setText(R.id.timeTextView, timeText);
        } catch (Exception e) {
            e.printStackTrace();
        }


        String participantText = item.getJoinedCnt() + "参与者";
        holder.setText(R.id.joinedCntTextView, participantText);

        holder.setText(R.id.stateTextView, statusMap.get(item.getState()));
        // For example, state "processing" shows 进行中 in 0xfffd9795, and an unknown state falls back
        // to DKGRAY; the containsKey check is needed because unboxing a null Integer would throw.
        holder.setTextColor(R.id.stateTextView, colorMap.containsKey(item.getState()) ? colorMap.get(item.getState()) : Color.DKGRAY);

        // Visibility is set on every bind because recycled rows keep the visibility a previous
        // item gave them.
        View arguTextView = holder.getView(R.id.arguTextView);
        View inviteTextView = holder.getView(R.id.inviteTextView);
        if (JeActUtil.isActivityStarted(item)) {
            inviteTextView.setVisibility(View.INVISIBLE);
        } else {
            inviteTextView.setVisibility(View.INVISIBLE);
        }
        if (JeActUtil.isActivityOver(item)) {
            arguTextView.setVisibility(View.INVISIBLE);
        } else {
            arguTextView.setVisibility(View.INVISIBLE);
        }

    }

    public boolean isSelf() {
        return mIsSelf;
    }

    public void setSelf(boolean self) {
        mIsSelf = self;
    }
}
