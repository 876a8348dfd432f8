/*
 * Binds twenty view fields of DietSlimSettlementResultActivity to its layout and sends clicks from
 * six of them into the activity's single onViewClicked method. Each clickable view gets a
 * debouncing listener that passes on the clicked view, so the activity must tell the buttons apart
 * by their IDs. Those six views are also kept here so unbind can remove their listeners after
 * clearing every bound field. As in the rank-list binding, the one-argument constructor reads the
 * decor view and must run after setContentView, and unbind can run only once.
 */
package com.lanreren.jianyi.ui.jeactivity.subtask;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public class DietSlimSettlementResultActivity_ViewBinding implements Unbinder {
    private DietSlimSettlementResultActivity target;

    /**
     * Clickable views kept only so unbind can detach their listeners; the activity's own fields
     * are nulled separately.
     */
    private View view2131361978;
    private View view2131361911;
    private View view2131363126;
    private View view2131363127;
    private View view2131363226;
    private View view2131363271;

    public DietSlimSettlementResultActivity_ViewBinding(DietSlimSettlementResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners can capture it; each listener keeps a reference
     * to the activity until unbind removes it.
     */
    public DietSlimSettlementResultActivity_ViewBinding(final DietSlimSettlementResultActivity target, View source) {
        this.target = target;

        // One scratch variable is reused for each clickable view: found untyped, cast into the
        // activity field, stored here, then given its listener.
        View view;
        target.mBgImageView = Utils.findRequiredViewAsType(source, R.id.bgImageView, "field 'mBgImageView'", ImageView.class);
        target.mResultImageView = Utils.findRequiredViewAsType(source, R.id.resultImageView, "field 'mResultImageView'", ImageView.class);
        target.mSettlementTextView = Utils.findRequiredViewAsType(source, R.id.settlementTextView, "field 'mSettlementTextView'", TextView.class);
        target.mFailLayout = Utils.findRequiredViewAsType(source, R.id.failLayout, "field 'mFailLayout'", LinearLayout.class);
        // Finding and casting are separate steps so the same View can be stored below and receive
        // the click listener; either step throws if the view is missing or has the wrong type.
        view = Utils.findRequiredView(source, R.id.rankCupImageView, "field 'mRankCupImageView' and method 'onViewClicked'");
        target.mRankCupImageView = Utils.castView(view, R.id.rankCupImageView, "field 'mRankCupImageView'", ImageView.class);
        view2131361978 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive right after one it has passed
        // on, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.labelView, "field 'mLabelView' and method 'onViewClicked'");
        target.mLabelView = Utils.castView(view, R.id.labelView, "field 'mLabelView'", TextView.class);
        view2131361911 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkMyRankView, "field 'mCheckMyRankView' and method 'onViewClicked'");
        target.mCheckMyRankView = Utils.castView(view, R.id.checkMyRankView, "field 'mCheckMyRankView'", TextView.class);
        view2131363126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkRecordsView, "field 'mCheckRecordsView' and method 'onViewClicked'");
        target.mCheckRecordsView = Utils.castView(view, R.id.checkRecordsView, "field 'mCheckRecordsView'", TextView.class);
        view2131363127 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both indicator views are bound as plain View, so no type check applies to them.
        target.mDataIndicatorView = Utils.findRequiredView(source, R.id.dataIndicatorView, "field 'mDataIndicatorView'");
        target.mMyWeightResultTextView = Utils.findRequiredViewAsType(source, R.id.myWeightResultTextView, "field 'mMyWeightResultTextView'", TextView.class);
        target.mMyWaistResultTextView = Utils.findRequiredViewAsType(source, R.id.myWaistResultTextView, "field 'mMyWaistResultTextView'", TextView.class);
        target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
        target.mChartLayout = Utils.findRequiredViewAsType(source, R.id.chartLayout, "field 'mChartLayout'", LinearLayout.class);
        target.mInfoIndicatorView = Utils.findRequiredView(source, R.id.infoIndicatorView, "field 'mInfoIndicatorView'");
        target.mAllSettlementTextView = Utils.findRequiredViewAsType(source, R.id.allSettlementTextView, "field 'mAllSettlementTextView'", TextView.class);
        target.mInfoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'mInfoLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.goOnTextView, "field 'mGoOnTextView' and method 'onViewClicked'");
        target.mGoOnTextView = Utils.castView(view, R.id.goOnTextView, "field 'mGoOnTextView'", TextView.class);
        view2131363226 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shareTextView, "field 'mShareTextView' and method 'onViewClicked'");
        target.mShareTextView = Utils.castView(view, R.id.shareTextView, "field 'mShareTextView'", TextView.class);
        view2131363271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title bar and empty view are bound last but without click handling, like the other
        // non-clickable fields.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
    }

    @Override
    public void unbind() {
        DietSlimSettlementResultActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBgImageView = null;
        target.mResultImageView = null;
        target.mSettlementTextView = null;
        target.mFailLayout = null;
        target.mRankCupImageView = null;
        target.mLabelView = null;
        target.mCheckMyRankView = null;
        target.mCheckRecordsView = null;
        target.mDataIndicatorView = null;
        target.mMyWeightResultTextView = null;
        target.mMyWaistResultTextView = null;
        target.mChart = null;
        target.mChartLayout = null;
        target.mInfoIndicatorView = null;
        target.mAllSettlementTextView = null;
        target.mInfoLayout = null;
        target.mGoOnTextView = null;
        target.mShareTextView = null;
        target.mTitleBar = null;
        target.mEmptyView = null;

        // Detaching each listener after the fields are nulled breaks the link from the view to its
        // listener, which captures the activity; the stored view is then dropped as well.
        view2131361978.setOnClickListener(null);
        view2131361978 = null;
        view2131361911.setOnClickListener(null);
        view2131361911 = null;
        view2131363126.setOnClickListener(null);
        view2131363126 = null;
        view2131363127.setOnClickListener(null);
        view2131363127 = null;
        view2131363226.setOnClickListener(null);
        view2131363226 = null;
        view2131363271.setOnClickListener(null);
        view2131363271 = null;
    }
}
