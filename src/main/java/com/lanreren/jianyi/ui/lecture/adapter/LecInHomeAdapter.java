/*
 * Binds the home-screen lecture list. All three status types share one row layout and differ only
 * in which views are shown. For each row, convert loads the first picture and shows the viewer's
 * role label, the title, a coloured status, the meeting time and the address. It then sets the
 * action buttons' visibility by status and by whether the identity type is "creator". Creators of
 * unfinished lectures also get edit, ticket-edit and check-in QR actions, and creators see a
 * sign-up progress bar with ticket counts.
 */
package com.lanreren.jianyi.ui.lecture.adapter;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanLectureInList;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;

import java.util.List;
import java.util.Locale;

public class LecInHomeAdapter extends BaseDelegateMultiAdapter<BeanLectureInList, BaseViewHolder> {

    public LecInHomeAdapter() {
        // The type is computed from the status string on each call. The same mapping drives the
        // status label in convert.
        setMultiTypeDelegate(new BaseMultiTypeDelegate<BeanLectureInList>() {
            @Override
            public int getItemType(List<? extends BeanLectureInList> data, int position) {
                return LectureUtil.getLectureItemType(getItem(position).getStatus());
            }
        });

        // One layout is registered under all three types, so the types stay distinct for
        // RecyclerView while sharing the same row design.
        getMultiTypeDelegate()
                .addItemType(1, R.layout.item_lecture_in_home)
                .addItemType(2, R.layout.item_lecture_in_home)
                .addItemType(3, R.layout.item_lecture_in_home);

        // Every actionable view is registered up front. Views left GONE or INVISIBLE receive no
        // taps.
        addChildClickViewIds(
                R.id.lecNavView,
                R.id.lecSummaryView,
                R.id.lecDetailView,
                R.id.lecCommentView,
                R.id.lecEditView,
                R.id.lecTicketEditView,
                R.id.lecExceptionView,
                R.id.picView,
                R.id.lecDetail1View,
                R.id.hotelRoomView,
                R.id.lecCheckInQrView
        );
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanLectureInList item) {
        ImageView picView = helper.getView(R.id.picView);
        List<String> pics = item.getPics();
        if (pics != null && pics.size() > 0) {
            // With no pictures, the image is reset below, so a recycled row does not keep the
            // previous row's picture.
            ImageLoadUtil.loadImage(pics.get(0), picView);
        } else {
            picView.setImageDrawable(null);
        }

        // The identity type decides the role label. When it equals "creator", it also enables the
        // extra actions and the progress section below.
        String type = item.getIdentity_type();
        TextView actorView = helper.getView(R.id.actorView);
        String actorStr = LectureUtil.getActorChinese(type);
        // An empty role string from LectureUtil hides the label instead of showing a blank one.
        if (TextUtils.isEmpty(actorStr)) {
            actorView.setVisibility(View.GONE);
        } else {
            actorView.setVisibility(View.VISIBLE);
            actorView.setText(actorStr);
        }

        helper.setText(R.id.themeTextView, LectureUtil.getLecTitleStr(item.getTheme(), item.getCreatorType()));

        // 状态
        TextView statusTextView = helper.getView(R.id.statusTextView);
        int statusType = LectureUtil.getLectureItemType(item.getStatus());
        String statusTextStr = "";
        // A status outside types 1 to 3 ends up with this light grey and an empty label.
        int color = 0xffd3d3d3;
        switch (statusType) {
            case 1:
                statusTextStr = "未开始";
                color = 0xffffc26a;
                break;
            case 2:
                statusTextStr = "进行中";
                color = 0xffff694f;
                break;
            case 3:
                statusTextStr = "已结束";
                color = 0xff979797;
                break;
        }
        statusTextView.setText(statusTextStr);
        statusTextView.setTextColor(color);
        // The compound drawable is tinted with the same colour as the text.
        TextViewCompat.setCompoundDrawableTintList(statusTextView, ColorStateList.valueOf(color));

        View lecNavView = helper.getView(R.id.lecNavView);
        View lecCommentView = helper.getView(R.id.lecCommentView);
        View lecEditView = helper.getView(R.id.lecEditView);
        View lecSummaryView = helper.getView(R.id.lecSummaryView);
        View lecTicketEditView = helper.getView(R.id.lecTicketEditView);
        View lecDetail1View = helper.getView(R.id.lecDetail1View);
        View lecDetailView = helper.getView(R.id.lecDetailView);
        View hotelRoomView = helper.getView(R.id.hotelRoomView);
        View lecCheckInQrView = helper.getView(R.id.lecCheckInQrView);

        View bottomActionHDivider = helper.getView(R.id.bottomActionHDivider);
        View bottomEditActionBarAnchor = helper.getView(R.id.bottomEditActionBarAnchor);
        View dividerEdit1 = helper.getView(R.id.dividerEdit1);
        View dividerEdit2 = helper.getView(R.id.dividerEdit2);

        // The navigation view is hidden on every row. The edit-related views below also start GONE
        // and are turned back on only for creators of unfinished lectures.
        lecNavView.setVisibility(View.GONE);

        // 编辑
        bottomActionHDivider.setVisibility(View.GONE);
        bottomEditActionBarAnchor.setVisibility(View.GONE);
        dividerEdit1.setVisibility(View.GONE);
        dividerEdit2.setVisibility(View.GONE);
        lecEditView.setVisibility(View.GONE);
        lecTicketEditView.setVisibility(View.GONE);
        lecCheckInQrView.setVisibility(View.GONE);

        // Ended lectures swap the detail-1 and hotel entries for the comment and detail entries.
        // INVISIBLE rather than GONE keeps the hidden entries' space in the layout.
        if (statusType == 3) {
            lecDetail1View.setVisibility(View.INVISIBLE);
            hotelRoomView.setVisibility(View.INVISIBLE);

            lecSummaryView.setVisibility(View.VISIBLE);
            lecCommentView.setVisibility(View.VISIBLE);
            lecDetailView.setVisibility(View.VISIBLE);
        } else {
            lecCommentView.setVisibility(View.INVISIBLE);
            lecDetailView.setVisibility(View.INVISIBLE);

            lecDetail1View.setVisibility(View.VISIBLE);
            lecSummaryView.setVisibility(View.VISIBLE);
            hotelRoomView.setVisibility(View.VISIBLE);

            if ("creator".equals(type)) {
                bottomActionHDivider.setVisibility(View.VISIBLE);
                // The anchor is made INVISIBLE, not VISIBLE, so it takes up its space without
                // being drawn.
                bottomEditActionBarAnchor.setVisibility(View.INVISIBLE);
                dividerEdit1.setVisibility(View.VISIBLE);
                dividerEdit2.setVisibility(View.VISIBLE);
                lecEditView.setVisibility(View.VISIBLE);
                lecTicketEditView.setVisibility(View.VISIBLE);
                lecCheckInQrView.setVisibility(View.VISIBLE);
            }
        }

        // 开会时间
        String startTimeStr = TimeFormatUtil.formatToCommon4Year(item.getLectureStartTime());
        // Dashes in the formatted start time become slashes before the "会议时间：" prefix is added.
        startTimeStr = startTimeStr.replace("-", "/");
        helper.setText(R.id.timeTextView, "会议时间：" + startTimeStr);

        // 基地地址
        String locationStr;
        // A non-null location is formatted by LectureUtil.getLocationShow with both flags true.
        if (item.getLocation() == null) {
            // 没有位置时显示基地名称
            locationStr = item.getBase_name();
        } else {
            locationStr = LectureUtil.getLocationShow(item, true, true);
        }
        helper.setText(R.id.locationTextView, "基地地址：" + locationStr);

        // 进度条
        ProgressBar progressBar = helper.getView(R.id.signUpProgressBar);
        // Hidden by default. Both branches below then set the exception view again for their own
        // case.
        helper.setGone(R.id.lecExceptionView, true);

        if ("creator".equals(type)) {
            boolean isLeave = "teacherLeave".equals(item.getAnomalous());
            // For creators, the exception entry appears only when anomalous equals "teacherLeave".
            helper.setGone(R.id.lecExceptionView, !isLeave);
            helper.setGone(R.id.joinProgressIconView, false);
            progressBar.setVisibility(View.VISIBLE);
            helper.setGone(R.id.ticketCntTextView, false);
            helper.setGone(R.id.cntPercentLayout, false);
        } else {
            helper.setGone(R.id.lecExceptionView, true);
            helper.setGone(R.id.joinProgressIconView, true);
            progressBar.setVisibility(View.GONE);
            helper.setGone(R.id.ticketCntTextView, true);
            helper.setGone(R.id.cntPercentLayout, true);
        }

        // The bar's visibility acts as the creator check, so only creator rows update the count
        // and percent texts. Other rows leave these texts unchanged.
        if (progressBar.getVisibility() == View.VISIBLE) {
            int percentCnt = item.getSignUpCnt();
            int all = item.getPeople_num();
            // The result is truncated toward zero: 37 of 120 gives 0.3083 × 100 = 30.83, stored as
            // 30. A people_num of 0 gives Infinity in double arithmetic, which the cast turns into
            // Integer.MAX_VALUE, or NaN, cast to 0, when the sign-up count is also 0.
            int progressCnt = (int) ((double) percentCnt / all * 100);

            progressBar.setProgress(progressCnt);
            helper.setText(R.id.ticketCntTextView, "总门票" + item.getPeople_num() + "张");
            // Produces text such as "30%". The doubled percent sign is a literal.
            helper.setText(R.id.progressPercentTextView, String.format(Locale.CHINA, "%d%%", progressCnt));
            helper.setText(R.id.signedUpCntTextView, "(" + item.getSignUpCnt() + "人)");
        }

    }

}
