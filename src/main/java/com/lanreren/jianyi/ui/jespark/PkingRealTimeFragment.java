/*
 * Shows a ranked list of the platoons in a running PK, each row with a flag bar and a heat-value
 * bar scaled against the highest values in the list. The platoon id and member list come from
 * newInstance and are restored from the arguments in onCreate. onCreateView builds the
 * RecyclerView with PlatoonAdapter only when the platoon id is non-zero. The adapter works out its
 * maxima when it is built or when updateData replaces the rows, and convert uses those maxima to
 * size each bar and to move each count label to the end of its bar.
 */
package com.lanreren.jianyi.ui.jespark;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentPkingRealTimeBinding;
import com.lanreren.jianyi.model.BeanSparkPkMember;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseFragment;

import java.util.List;

public class PkingRealTimeFragment extends BaseFragment {

    private long mMyPlatoonId;
    private List<BeanSparkPkMember> mList;

    private FragmentPkingRealTimeBinding mBinding;
    private PlatoonAdapter mAdapter;

    /**
     * Fields are also kept in arguments (the list as JSON), so a fragment recreated by the system
     * gets them back in onCreate.
     */
    public static PkingRealTimeFragment newInstance(long myPlatoonId, List<BeanSparkPkMember> list) {
        PkingRealTimeFragment fragment = new PkingRealTimeFragment();
        fragment.mMyPlatoonId = myPlatoonId;
        fragment.mList = list;
        Bundle args = new Bundle();
        args.putLong("myPlatoonId", myPlatoonId);
        args.putString("list", JeStringUtil.toJson(list));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mMyPlatoonId = args.getLong("myPlatoonId");
            mList = JeStringUtil.parseListFromJson(args.getString("list"), BeanSparkPkMember.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentPkingRealTimeBinding.inflate(inflater, container, false);

        // With a platoon id of 0, the layout is returned without an adapter, so no rows are shown.
        if (mMyPlatoonId != 0) {
            initView();
            initListener();

            loadData();
        }

        return mBinding.getRoot();
    }

    private void initView() {
        mAdapter = new PlatoonAdapter(requireContext(), mList);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {

    }

    private void loadData() {

    }

    private static class PlatoonAdapter extends BaseQuickAdapter<BeanSparkPkMember, BaseViewHolder> {

        /**
         * Smallest start margin for the count labels, 20 dp in pixels, so a tiny or zero bar still
         * leaves the label inside the row.
         */
        private final int mMinMarginLeft;
        /**
         * Full bar length in pixels: screen width minus 134 dp. For example, 1080 px at 3 px per
         * dp gives 1080 − 402 = 678.
         */
        private final float mFlagTotalProgressWidth;
        private final float mDegreeTotalProgressWidth;

        /** 旗帜最大数量 */
        private float mMaxFlagCnt;
        /** 热度值最大数量 */
        private float mMaxDegreeCnt;

        public PlatoonAdapter(Context context, List<BeanSparkPkMember> list) {
            super(R.layout.list_item_pk_platoon, list);

            mFlagTotalProgressWidth = ScreenUtil.getScreenSize(context)[0] - ScreenUtil.dp2px(context, 134);
            mDegreeTotalProgressWidth = ScreenUtil.getScreenSize(context)[0] - ScreenUtil.dp2px(context, 134);

            initMaxCnt();

            mMinMarginLeft = ScreenUtil.dp2px(context, 20);
        }

        /**
         * Replaces the rows in the adapter's own data list and recomputes the maxima before
         * redrawing, because convert divides by them.
         */
        public void updateData(List<BeanSparkPkMember> list) {
            List<BeanSparkPkMember> data = getData();
            data.clear();
            data.addAll(list);

            initMaxCnt();

            notifyDataSetChanged();
        }

        /**
         * Scans every row for the largest flag count and the largest heat value. An empty list
         * returns early and keeps the previous maxima.
         */
        private void initMaxCnt() {
            List<BeanSparkPkMember> data = getData();
            if (data.isEmpty()) {
                return;
            }

            mMaxFlagCnt = 0;
            mMaxDegreeCnt = 0;
            for (BeanSparkPkMember bean : data) {
                if (bean.getFlagCnt() > mMaxFlagCnt) {
                    mMaxFlagCnt = bean.getFlagCnt();
                }
                if (bean.getHotVal() > mMaxDegreeCnt) {
                    mMaxDegreeCnt = bean.getHotVal();
                }
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, BeanSparkPkMember item) {
            ImageView logoImageView = helper.getView(R.id.logoImageView);
            ImageLoadUtil.loadImage(getContext(), R.drawable.holder_platoon, R.drawable.holder_platoon,
                    item.getLogo(), logoImageView);

            helper.setText(R.id.nameTextView, item.getTeamName());

            ProgressBar flagProgressBar = helper.getView(R.id.flagProgressBar);
            ProgressBar degreeProgressBar = helper.getView(R.id.degreeProgressBar);
            TextView flagCntTextView = helper.getView(R.id.flagCntTextView);
            TextView degreeCntTextView = helper.getView(R.id.degreeCntTextView);

            ImageView cupImageView = helper.getView(R.id.cupImageView);

            flagCntTextView.setText(item.getFlagCnt() + "");
            degreeCntTextView.setText(item.getHotVal() + "");

            // The row's position is its rank. Positions 0 to 2 get gold, silver and bronze cups
            // with their own background colours, and later rows get a purple background with no
            // cup, so the rank follows the order of the list.
            int adapterPosition = helper.getBindingAdapterPosition();
            if (adapterPosition > 2) {
                cupImageView.setVisibility(View.GONE);
                helper.itemView.setBackgroundColor(0xFF613699);
            } else {
                cupImageView.setVisibility(View.VISIBLE);

                switch (adapterPosition) {
                    case 0:
                        cupImageView.setImageResource(R.drawable.ic_pk_gold);
                        helper.itemView.setBackgroundColor(0xFFA23E50);
                        break;
                    case 1:
                        cupImageView.setImageResource(R.drawable.ic_pk__silver);
                        helper.itemView.setBackgroundColor(0xFF519450);
                        break;
                    case 2:
                        cupImageView.setImageResource(R.drawable.ic_pk_bronze);
                        helper.itemView.setBackgroundColor(0xFF4A4EB9);
                        break;
                }
            }

            // Each value is divided by the list maximum and clamped to 0..1. For example, 30 flags
            // against a maximum of 60 gives 0.5, which sets the progress to 50 and the label
            // margin to 0.5 × 678 = 339 px.
            float flagRatio = item.getFlagCnt() / mMaxFlagCnt;
            float degreeRatio = item.getHotVal() / mMaxDegreeCnt;

            flagRatio = Math.max(0, Math.min(1, flagRatio));
            degreeRatio = Math.max(0, Math.min(1, degreeRatio));

            int flagTotalWidth = (int) (mFlagTotalProgressWidth * flagRatio);
            int degreeTotalWidth = (int) (mDegreeTotalProgressWidth * degreeRatio);

            flagProgressBar.setProgress((int) (flagRatio * 100));
            degreeProgressBar.setProgress((int) (degreeRatio * 100));

            // Margins below mMinMarginLeft are raised to it, so a ratio of 0 still places the
            // label 20 dp in from the start.
            flagTotalWidth = flagTotalWidth < mMinMarginLeft ? mMinMarginLeft : flagTotalWidth;
            RelativeLayout.LayoutParams flagLlp = (RelativeLayout.LayoutParams) flagCntTextView.getLayoutParams();
            flagLlp.setMarginStart(flagTotalWidth);
            flagCntTextView.setLayoutParams(flagLlp);

            degreeTotalWidth = degreeTotalWidth < mMinMarginLeft ? mMinMarginLeft : degreeTotalWidth;
            RelativeLayout.LayoutParams degreeLlp = (RelativeLayout.LayoutParams) degreeCntTextView.getLayoutParams();
            degreeLlp.setMarginStart(degreeTotalWidth);
            degreeCntTextView.setLayoutParams(degreeLlp);
        }
    }

}
