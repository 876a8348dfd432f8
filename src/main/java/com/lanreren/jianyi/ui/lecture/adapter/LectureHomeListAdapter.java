/*
 * Binds lectures in the home list, using one card layout for all three item types derived from
 * status. Each card shows a creator badge, a status label, a date range and a location. Every
 * viewer except a client also sees signup progress. A nested flexbox list of teachers opens a
 * teacher detail screen on tap. When a creator's card is bound at position 0, it posts an EventBus
 * message saying whether that lecture has a teacher-leave exception.
 */
package com.lanreren.jianyi.ui.lecture.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanActorOfLecture;
import com.lanreren.jianyi.model.BeanLectureInList;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.LectureTeacherDetailActivity;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.model.BeanLectureDetail;
import com.lanreren.libshare.model.BeanLectureTeacher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class LectureHomeListAdapter extends BaseDelegateMultiAdapter<BeanLectureInList, BaseViewHolder> {

    public LectureHomeListAdapter() {
        setMultiTypeDelegate(new BaseMultiTypeDelegate<BeanLectureInList>() {
            @Override
            public int getItemType(@NotNull List<? extends BeanLectureInList> list, int i) {
                // The type comes from the item's status through LectureUtil. All three registered
                // types share one layout, so the type does not change what is inflated here.
                return LectureUtil.getLectureItemType(getItem(i).getStatus());
            }
        });
        getMultiTypeDelegate().
                addItemType(1, R.layout.item_lecture_home)
                .addItemType(2, R.layout.item_lecture_home)
                .addItemType(3, R.layout.item_lecture_home);
        // Only the summary and exception views raise child-click events.
        addChildClickViewIds(R.id.goSummaryView, R.id.lecExceptionView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BeanLectureInList item) {
        ImageView creatorTypeIconView = holder.getView(R.id.creatorTypeIconView);
        TextView themeTextView = holder.getView(R.id.themeTextView);
        LectureUtil.setCreatorView(creatorTypeIconView, themeTextView, true, true, item.getCreatorType(), item.getStatus(), item.getTheme());
        holder.setText(R.id.statusTextView, LectureUtil.getLectureStatusLabel(item.getStatus()));

        String startDateStr = TimeFormatUtil.getDatePartString(item.getLectureStartTime(), "/");
        String endDateStr = TimeFormatUtil.getDatePartString(item.getLectureEndTime(), "/");
        holder.setText(R.id.timeTextView, startDateStr + " – " + endDateStr);

        String addressStr;
        // A null location falls back to the base name. Otherwise LectureUtil builds the location
        // text from the item.
        if (item.getLocation() == null) {
            addressStr = item.getBase_name();
        } else {
            addressStr = LectureUtil.getLocationTextInList(item);
        }
        holder.setText(R.id.locationTextView, addressStr);

        ProgressBar progressBar = holder.getView(R.id.signUpProgressBar);

        String role = item.getActor();
        // The exception view is hidden at the start of each bind, so a recycled holder cannot keep
        // it from an earlier item.
        holder.setGone(R.id.lecExceptionView, true);
        // Clients lose the progress icon, bar, ticket count and percentage. Every other actor gets
        // them back, and this is what later decides whether the progress values are filled.
        if ("client".equals(role)) {
            holder.setGone(R.id.joinProgressIconView, true);
            progressBar.setVisibility(View.GONE);
            holder.setGone(R.id.ticketCntTextView, true);
            holder.setGone(R.id.cntPercentLayout, true);
            holder.setGone(R.id.goSummaryView, false);
        } else {
            if ("creator".equals(role)) {
                boolean isAnomalous = "teacherLeave".equals(item.getAnomalous());
                if (isAnomalous) {
                    holder.setGone(R.id.lecExceptionView, false);
                }
                // Only the holder bound at position 0 posts, so the message carries the top
                // creator lecture's teacher-leave flag. Each rebind of that row posts again.
                if (holder.getBindingAdapterPosition() == 0) {
                    EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_LEC_EXCEPTION, isAnomalous, null));
                }
            }
            holder.setGone(R.id.joinProgressIconView, false);
            progressBar.setVisibility(View.VISIBLE);
            holder.setGone(R.id.ticketCntTextView, false);
            holder.setGone(R.id.cntPercentLayout, false);
            holder.setGone(R.id.goSummaryView, false);
        }

        // Normal status hides the summary entry whatever the actor branch above set, so this step
        // has to run after it.
        String status = LectureUtil.getLectureStatus(item.getStatus());
        if ("normal".equals(status)) {
            holder.setGone(R.id.goSummaryView, true);
        }

        // The values are filled only when the bar is visible, which means only for non-client
        // actors.
        if (progressBar.getVisibility() == View.VISIBLE) {
            // Example: 30 signed up out of 120 tickets gives 0.25 × 100 = 25. Then 1 out of 3
            // gives 33.33, which the int cast cuts to 33. A people_num of zero makes the division
            // Infinity, which casts to Integer.MAX_VALUE, or NaN when signups are also zero, which
            // casts to 0.
            int percent = (int) ((double) item.getSignUpCnt() / item.getPeople_num() * 100);
            progressBar.setProgress(percent);
            holder.setText(R.id.ticketCntTextView, "总门票" + item.getPeople_num() + "张");
            // "%d%%" prints the number followed by a literal percent sign, for example 25%.
            holder.setText(R.id.progressPercentTextView, String.format(Locale.CHINA, "%d%%", percent));
            holder.setText(R.id.signedUpCntTextView, "(" + item.getSignUpCnt() + "人)");
        }

        RecyclerView recyclerView = holder.getView(R.id.teacherRecyclerView);
        // A new flexbox layout manager and TeacherAdapter are created on each bind, so the nested
        // list always reflects the current item. Rows run left to right and pack from the start.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(flexboxLayoutManager);

        // The copy means the nested adapter never holds the item's own list, and a null teacher
        // list becomes an empty one.
        List<BeanActorOfLecture> teaList = new ArrayList<>();
        if (item.getTeachers() != null) {
            teaList.addAll(item.getTeachers());
        }
        TeacherAdapter teacherAdapter = new TeacherAdapter(teaList);
        recyclerView.setAdapter(teacherAdapter);
        teacherAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Opens the detail screen with the id, name, avatar and description from the
                // tapped actor's teacher info.
                BeanLectureTeacher lectureTeacher = teacherAdapter.getItem(i).getTeacherInfo();
                LectureTeacherDetailActivity.startThis(getContext(), lectureTeacher.getId(), lectureTeacher.getName(),
                        lectureTeacher.getAvatar(), lectureTeacher.getDesc());
            }
        });
        // The teacher label shows only when there is at least one teacher. setVisible(false) makes
        // it invisible, so it still keeps its space.
        holder.setVisible(R.id.teacherLabelView, !teacherAdapter.getData().isEmpty());
    }


    /**
     * Exposed through a getter and setter for callers; the binding code in this adapter does not
     * read it.
     */
    private BeanLectureDetail mDetailBean;

    public BeanLectureDetail getDetailBean() {
        return mDetailBean;
    }

    public void setDetailBean(BeanLectureDetail mDetailBean) {
        this.mDetailBean = mDetailBean;
    }


    /**
     * Nested adapter for one card's teachers, showing each actor's teacher avatar and name.
     */
    public static class TeacherAdapter extends BaseQuickAdapter<BeanActorOfLecture, BaseViewHolder> {

        public TeacherAdapter(List<BeanActorOfLecture> data) {
            super(R.layout.item_teacher_in_lec_home, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, BeanActorOfLecture item) {
            ImageView imageView = holder.getView(R.id.avatarImageView);
            // getTeacherInfo is dereferenced directly here and in the click handler, so every
            // actor in the list must carry teacher info.
            ImageLoadUtil.loadAvatar(imageView.getContext(), item.getTeacherInfo().getAvatar(), imageView);
            holder.setText(R.id.nameTextView, item.getTeacherInfo().getName());
        }
    }
}
