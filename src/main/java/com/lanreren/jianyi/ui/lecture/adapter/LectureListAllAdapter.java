/*
 * Binds the full lecture list with a separate layout for each of the three item types, chosen from
 * each item's status. Every row first gets the creator badge, theme and date range. A per-type
 * method then fills the location and actor and switches the actor-specific bars. Ten child views
 * report clicks to the host screen's child-click listener.
 */
package com.lanreren.jianyi.ui.lecture.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanLectureInList;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.libcore.util.TimeFormatUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LectureListAllAdapter extends BaseDelegateMultiAdapter<BeanLectureInList, BaseViewHolder> {

    public LectureListAllAdapter() {
        setMultiTypeDelegate(new BaseMultiTypeDelegate<BeanLectureInList>() {
            @Override
            public int getItemType(@NotNull List<? extends BeanLectureInList> list, int i) {
                // LectureUtil maps the status to 1, 2 or 3. These match the wait, going and ended
                // layouts registered below.
                return LectureUtil.getLectureItemType(list.get(i).getStatus());
            }
        });
        getMultiTypeDelegate().addItemType(1, R.layout.item_lecture_wait)
                .addItemType(2, R.layout.item_lecture_going)
                .addItemType(3, R.layout.item_lecture_ended);
        addChildClickViewIds(R.id.editView, R.id.checkView, R.id.checkGoingView,
                R.id.commentView, R.id.reimburseView, R.id.exchangeView, R.id.checkEndView,
                R.id.ticketGroupView, R.id.checkInQrCodeView, R.id.exceptionLayout);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, BeanLectureInList item) {
        ImageView creatorTypeIconView = holder.getView(R.id.creatorTypeIconView);
        TextView creatorTypeTextView = holder.getView(R.id.creatorTypeTextView);
        LectureUtil.setCreatorView(creatorTypeIconView, creatorTypeTextView, false, false, item.getCreatorType(), item.getStatus(), item.getTheme());
        holder.setText(R.id.themeTextView, item.getTheme());
        setTimeView(holder.getView(R.id.timeTextView), item.getLectureStartTime(), item.getLectureEndTime());
        // Dispatches on the holder's view type. Any other type gets only the common fields set
        // above.
        switch (holder.getItemViewType()) {
            case 1:
                setViewWait(holder, item);
                break;
            case 2:
                setViewGoing(holder, item);
                break;
            case 3:
                setViewEnd(holder, item);
                break;
        }
    }

    /**
     * Rows waiting to start also show a countdown string that LectureUtil computes from the start
     * time.
     */
    private void setViewWait(BaseViewHolder holder, BeanLectureInList item) {
        TextView locationTextView = holder.getView(R.id.locationTextView);
        LectureUtil.fillLocationTextViewInList(locationTextView, item);

        TextView countdownTimeTextView = holder.getView(R.id.countdownTimeTextView);
        String timeCountdownStr = LectureUtil.getCountdownTimeStr(item.getLectureStartTime());
        countdownTimeTextView.setText(timeCountdownStr);

        // Hidden first so that only a creator's teacher-leave lecture shows the exception, even
        // when the holder is recycled.
        holder.setGone(R.id.exceptionLayout, true);

        String actor = item.getIdentity_type();
        holder.setText(R.id.actorView, LectureUtil.getActorChinese(actor));

        // Creators get the bottom action bar and the second divider. For other actors the bar is
        // gone, but the divider is only made invisible and keeps its space.
        if ("creator".equals(actor)) {
            holder.setGone(R.id.bottomBarForActor, false);
            holder.setVisible(R.id.line2View, true);
            if ("teacherLeave".equals(item.getAnomalous())) {
                holder.setGone(R.id.exceptionLayout, false);
                holder.setText(R.id.exceptionTextView, "讲师请假");
            }
        } else {
            holder.setGone(R.id.bottomBarForActor, true);
            holder.setVisible(R.id.line2View, false);
        }
    }

    /**
     * Ongoing rows show the status label and hide the exception layout before checking the actor.
     */
    private void setViewGoing(BaseViewHolder holder, BeanLectureInList item) {
        TextView locationTextView = holder.getView(R.id.locationTextView);
        LectureUtil.fillLocationTextViewInList(locationTextView, item);

        holder.setText(R.id.statusTextView, LectureUtil.getLectureStatusLabel(item.getStatus()));
        holder.setGone(R.id.exceptionLayout, true);

        String actor = item.getIdentity_type();
        holder.setText(R.id.actorView, LectureUtil.getActorChinese(actor));

        if ("creator".equals(actor)) {
            holder.setGone(R.id.bottomBarForActor, false);
            holder.setVisible(R.id.line2View, true);
            // Creators do not get the check-going button. Other actors get it, but not the creator
            // bar.
            holder.setGone(R.id.checkGoingView, true);
            if ("teacherLeave".equals(item.getAnomalous())) {
                // This brings back the layout hidden above; setVisible(true) sets it to VISIBLE.
                holder.setVisible(R.id.exceptionLayout, true);
                holder.setText(R.id.exceptionTextView, "讲师请假");
            }
        } else {
            holder.setGone(R.id.bottomBarForActor, true);
            holder.setVisible(R.id.line2View, false);
            holder.setGone(R.id.checkGoingView, false);
        }
    }

    /**
     * On ended rows, creators see the reimburse layout, clients see the exchange layout and any
     * other actor sees neither.
     */
    private void setViewEnd(BaseViewHolder holder, BeanLectureInList item) {
        TextView locationTextView = holder.getView(R.id.locationTextView);
        LectureUtil.fillLocationTextViewInList(locationTextView, item);

        String actor = item.getIdentity_type();
        holder.setText(R.id.actorView, LectureUtil.getActorChinese(actor));

        if ("creator".equals(actor)) {
            holder.setGone(R.id.reimburseLayout, false);
            holder.setGone(R.id.exchangeLayout, true);
        } else if ("client".equals(actor)) {
            holder.setGone(R.id.reimburseLayout, true);
            holder.setGone(R.id.exchangeLayout, false);
        } else {
            holder.setGone(R.id.reimburseLayout, true);
            holder.setGone(R.id.exchangeLayout, true);
        }

        // The first bottom-bar divider is shown for every actor on ended rows.
        holder.setGone(R.id.bottomBarDivider1, false);
    }


    /**
     * Unlike the other lists, the dash here has no spaces, giving "start–end" with each date part
     * separated by "/".
     */
    private void setTimeView(TextView textView, String start, String end) {
        String startDateStr = TimeFormatUtil.getDatePartString(start, "/");
        String endDateStr = TimeFormatUtil.getDatePartString(end, "/");
        textView.setText(startDateStr + "–" + endDateStr);
    }
}
