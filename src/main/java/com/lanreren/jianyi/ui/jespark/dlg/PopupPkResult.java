/*
 * Full-screen popup for a finished PK record. It reads the record's member details, or an empty
 * list when they are missing, and places my platoon by its position in that list. It formats the
 * PK period and lists the members in a three-column grid. The share and save buttons re-read the
 * members and the date string when clicked and pass them to SparkShareUtil. Share uses the hosting
 * activity as the share listener only when it implements UMShareListener. The back key and the
 * close view both dismiss the popup.
 */
package com.lanreren.jianyi.ui.jespark.dlg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.umeng.socialize.UMShareListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.PopSparkPkResultBinding;
import com.lanreren.jianyi.model.BeanSparkPkMember;
import com.lanreren.jianyi.model.BeanSparkPkRecord;
import com.lanreren.jianyi.share.SparkShareUtil;
import com.lanreren.jianyi.specific.JeSparkUtil;
import com.lanreren.jianyi.ui.jespark.adapter.PlatoonInRecordAdapter;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.util.JeActionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of a finished PK: my platoon's place, the PK period and every platoon in rank order,
 * with share and save of the result picture.
 */
@SuppressLint("ViewConstructor")
public class PopupPkResult extends FullScreenPopupView {

    private final Activity mActivity;
    /**
     * Compared with each member's team id to find my place, and passed to the adapter and to the
     * share and save calls.
     */
    private final long mMyPlatoonId;
    /**
     * May be null; getMembers, getMyOrder and getDateStr all allow for that.
     */
    private final BeanSparkPkRecord mRecord;
    private PopSparkPkResultBinding mBinding;

    public PopupPkResult(@NonNull Activity activity, long myPlatoonId, BeanSparkPkRecord record) {
        super(activity);
        mActivity = activity;
        mMyPlatoonId = myPlatoonId;
        mRecord = record;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_spark_pk_result;
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = PopSparkPkResultBinding.bind(getPopupImplView());

        List<BeanSparkPkMember> members = getMembers();
        // The place is 1-based: when my platoon is third in the details list, the text shows place
        // 3.
        mBinding.orderTextView.setText("第" + getMyOrder(members) + "名");
        mBinding.dateTextView.setText(getDateStr(mRecord));
        mBinding.platoonListRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.platoonListRecyclerView.setAdapter(
                new PlatoonInRecordAdapter(mMyPlatoonId, members, false, null));

        mBinding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                dismiss();
            }
        });
        mBinding.shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                // When the activity does not implement UMShareListener, null is passed and no
                // share result is reported back.
                UMShareListener listener = mActivity instanceof UMShareListener
                        ? (UMShareListener) mActivity : null;
                // Members and date are rebuilt at click time from mRecord, not captured from
                // onCreate.
                SparkShareUtil.sharePkResult(mActivity, mMyPlatoonId, getMembers(),
                        getDateStr(mRecord), listener);
            }
        });
        mBinding.saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                SparkShareUtil.savePkResult(mActivity, mMyPlatoonId, getMembers(), getDateStr(mRecord));
            }
        });
    }

    /**
     * Never returns null, so callers can iterate without checks. When details exist, the record's
     * own list is returned, not a copy.
     */
    private List<BeanSparkPkMember> getMembers() {
        if (mRecord == null || mRecord.getDetails() == null) {
            return new ArrayList<>();
        }
        return mRecord.getDetails();
    }

    /**
     * 1-based place of my platoon in the ranked members; the record's own order when it is absent.
     */
    private int getMyOrder(List<BeanSparkPkMember> members) {
        // Linear scan in list order. If a team id appears twice, its first position wins.
        for (int i = 0; i < members.size(); i++) {
            if (members.get(i).getJySystemTeamId() == mMyPlatoonId) {
                return i + 1;
            }
        }
        // Fallback when my platoon is not in the list: the record's myOrder if it is positive,
        // else 1. With empty details and myOrder 0, place 1 is shown.
        return mRecord != null && mRecord.getMyOrder() > 0 ? mRecord.getMyOrder() : 1;
    }

    /**
     * The PK period, e.g. "3月1号-3月7号"; only the start date when the end is not known.
     */
    public static String getDateStr(BeanSparkPkRecord record) {
        if (record == null) {
            return "";
        }
        // The start is the latency time when it is set, otherwise the create time.
        String start = TextUtils.isEmpty(record.getLatencyTime()) ? record.getCreateTime() : record.getLatencyTime();
        if (TextUtils.isEmpty(start)) {
            return "";
        }
        // With no end time, only the start's date part is shown, with no range.
        if (TextUtils.isEmpty(record.getEndTime())) {
            return TimeFormatUtil.getDatePartString(start);
        }
        // If getSysPkTimeStr throws a RuntimeException, both date parts are joined with "-"
        // instead, for example "start-end" as plain date parts.
        try {
            return JeSparkUtil.getSysPkTimeStr(start, record.getEndTime());
        } catch (RuntimeException e) {
            return TimeFormatUtil.getDatePartString(start) + "-" + TimeFormatUtil.getDatePartString(record.getEndTime());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so it dismisses only this popup.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
