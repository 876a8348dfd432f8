/*
 * Shows the medals a platoon won in the current year and the two before, each year in its own
 * grid. loadData sends three requests, one per year, and counts the replies still expected in
 * mPendingCnt. Each onGetAllAwardList picks the grid from the reply's startYear, replaces its list
 * and adds to mAwardCnt. Only the last reply hides the loading view and may show the error or
 * empty state. Cells are built in code: a month medal view for session medals and a system-PK
 * medal view otherwise. A tap opens the large medal popup, and getWhatShare supplies the share
 * text to the base class.
 */
package com.lanreren.jianyi.ui.jespark;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.jeview.spark.SparkMonthMedalView;
import com.lanreren.jianyi.jeview.spark.SparkSysPkMedalView;
import com.lanreren.jianyi.localmodel.BeanSparkMealWrap;
import com.lanreren.jianyi.databinding.ActivitySparkAwardListBinding;
import com.lanreren.jianyi.ui.jespark.dlg.PopupMedalBigShow;
import com.lanreren.jianyi.ui.jespark.presenter.JeSparkAwardPresenter;
import com.lanreren.jianyi.ui.jespark.view.SparkAllAwardView;
import com.lanreren.libshare.base.BaseActivityHasShare;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.util.JeActionUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The medals a platoon won, session medals and system PK medals, grouped by year: this year and
 * the two before. Tapping a medal shows it large, to share or save.
 */
public class SparkAwardsRecordsActivity extends BaseActivityHasShare implements SparkAllAwardView {
    private static final String EXTRA_PLATOON_ID = "extra_platoon_id";
    private static final String EXTRA_PLATOON_NAME = "extra_platoon_name";
    /**
     * Only page 1 is requested for each year, so a year shows at most this many medals.
     */
    private static final int PAGE_SIZE = 100;

    private ActivitySparkAwardListBinding mBinding;
    private JeSparkAwardPresenter mAwardPresenter;
    private long mPlatoonId;
    private int mThisYear;
    /**
     * Replies still outstanding from the current loadData; the final state is shown when it
     * reaches 0.
     */
    private int mPendingCnt;
    /**
     * Medals received across all years in the current load. Zero after the last reply means the
     * empty or error state.
     */
    private int mAwardCnt;
    private String mWhatToShare = "星火勋章";

    public static void startThis(Context context, long platoonId, String platoonName) {
        Intent intent = new Intent(context, SparkAwardsRecordsActivity.class);
        intent.putExtra(EXTRA_PLATOON_ID, platoonId);
        intent.putExtra(EXTRA_PLATOON_NAME, platoonName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivitySparkAwardListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mPlatoonId = getIntent().getLongExtra(EXTRA_PLATOON_ID, 0);
        if (mPlatoonId == 0) {
            finish();
            return;
        }
        mAwardPresenter = new JeSparkAwardPresenter();
        mAwardPresenter.setAllAwardView(this);
        addPresenter(mAwardPresenter);

        // Years come from the device calendar, so the three headers and the requests follow the
        // device date.
        mThisYear = Calendar.getInstance().get(Calendar.YEAR);
        mBinding.emptyView.setBackgroundColor(Color.TRANSPARENT);
        mBinding.year1TextView.setText(mThisYear + "年");
        mBinding.year2TextView.setText((mThisYear - 1) + "年");
        mBinding.year3TextView.setText((mThisYear - 2) + "年");
        setupList(mBinding.year1RecyclerView);
        setupList(mBinding.year2RecyclerView);
        setupList(mBinding.year3RecyclerView);

        View.OnClickListener backListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                onBackPressed();
            }
        };
        mBinding.returnView.setOnClickListener(backListener);
        // The close view does the same as the return view: it leaves the screen.
        mBinding.closeView.setOnClickListener(backListener);

        loadData();
    }

    private void setupList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new MedalAdapter(new ArrayList<>()));
    }

    private void loadData() {
        mBinding.emptyView.show(true);
        // Both counters are reset before the requests go out, so a retry from the error view
        // starts a fresh round of three.
        mPendingCnt = 3;
        mAwardCnt = 0;
        // i = 0, 1, 2 asks for this year, last year and the year before. Each request covers a
        // single year, with start and end the same.
        for (int i = 0; i < 3; i++) {
            int year = mThisYear - i;
            mAwardPresenter.getAllTypeAwardList(mPlatoonId, year, year, 1, PAGE_SIZE);
        }
    }

    @Override
    public void onGetAllAwardList(boolean isSucc, int code, String msg, List<BeanSparkMealWrap> wrapList, int page,
                                  int totalPage, int total, int startYear, int endYear) {
        mPendingCnt--;
        // For example, a reply whose startYear is one less than mThisYear gives index 1 and fills
        // the second grid. Any index other than 0 or 1 goes to the third grid.
        int index = mThisYear - startYear;
        RecyclerView recyclerView = index == 0 ? mBinding.year1RecyclerView
                : index == 1 ? mBinding.year2RecyclerView : mBinding.year3RecyclerView;
        // A failed reply or a null list is treated as an empty year, clearing that grid.
        List<BeanSparkMealWrap> list = isSucc && wrapList != null ? wrapList : new ArrayList<>();
        MedalAdapter adapter = (MedalAdapter) recyclerView.getAdapter();
        adapter.mList.clear();
        adapter.mList.addAll(list);
        adapter.notifyDataSetChanged();
        mAwardCnt += list.size();
        // The current year's block stays visible even when empty; only the two earlier years hide
        // when they have no medals.
        if (index == 1) {
            mBinding.year2Layout.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        } else if (index == 2) {
            mBinding.year3Layout.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        }

        if (mPendingCnt > 0) {
            return;
        }
        mBinding.emptyView.hide();
        // The choice uses the last reply's isSucc. If an earlier year failed but the last one
        // succeeded and no medals came, the empty text shows instead of the error.
        if (!isSucc && mAwardCnt == 0) {
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        } else if (mAwardCnt == 0) {
            mBinding.emptyView.showEmptyOnlyText(new String[]{"还没有获得勋章"});
        }
    }

    private void showMedal(BeanSparkMealWrap wrap) {
        JeActionUtil.playBtnSound();
        JeDialogUtil.getPopupWindow(this, new PopupMedalBigShow(this, wrap, null)).show();
    }

    @Override
    protected String getWhatShare() {
        return mWhatToShare;
    }

    /**
     * Grid adapter over one year's medals. It holds the list it was given, which onGetAllAwardList
     * clears and refills in place.
     */
    private class MedalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<BeanSparkMealWrap> mList;

        MedalAdapter(List<BeanSparkMealWrap> list) {
            mList = list;
        }

        @Override
        public int getItemViewType(int position) {
            // The medal type doubles as the view type, so cells for the two medal kinds are not
            // recycled into each other.
            return mList.get(position).getType();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout cell = new FrameLayout(parent.getContext());
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // TYPE_SESSION gets the month medal view; any other type gets the system-PK view,
            // which onBindViewHolder relies on when casting.
            View medalView = viewType == BeanSparkMealWrap.TYPE_SESSION
                    ? new SparkMonthMedalView(parent.getContext(), null)
                    : new SparkSysPkMedalView(parent.getContext(), null);
            cell.addView(medalView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BeanSparkMealWrap wrap = mList.get(position);
            // The cell's only child is the medal view added in onCreateViewHolder.
            View medalView = ((FrameLayout) holder.itemView).getChildAt(0);
            if (wrap.getType() == BeanSparkMealWrap.TYPE_SESSION) {
                ((SparkMonthMedalView) medalView).setupMedal(wrap.getSessionAward());
            } else {
                ((SparkSysPkMedalView) medalView).setupMedal(wrap.getSysPkAward());
            }
            // The listener is replaced on every bind so a recycled cell opens the medal it now
            // shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMedal(wrap);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }
}
