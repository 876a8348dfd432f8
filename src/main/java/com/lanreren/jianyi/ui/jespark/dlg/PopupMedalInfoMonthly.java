/*
 * Shows a full-screen, ranked list of monthly team awards, built from a list the caller passes in.
 * onCreate binds the layout, fills a RecyclerView through the nested adapter, wires the close
 * button and then runs loadData, in that order, because the later steps reach views through the
 * binding made first. Each row's rank, medal image, reward text and card color come only from its
 * adapter position, so the order of the list is the ranking. The close button and the back key
 * both dismiss the popup.
 */
package com.lanreren.jianyi.ui.jespark.dlg;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.PopMedalListMeNoMedalBinding;
import com.lanreren.jianyi.model.BeanSparkAward;
import com.lanreren.jianyi.specific.JeSparkUtil;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeActionUtil;

import java.util.List;

public class PopupMedalInfoMonthly extends FullScreenPopupView {

    private Activity mActivity;
    private long mMyPlatoonId;
    private List<BeanSparkAward> mAwardList;
    private PopMedalListMeNoMedalBinding mBinding;
    private OnPopupListener mListener;
    private AwardInfoAdapter mAwardInfoAdapter;
    private View mShareView;
    private View mFetchView;

    /**
     * The award list must be non-null and hold at least one entry, because initView reads its
     * first element for the heading; its order also sets each team's rank.
     */
    public PopupMedalInfoMonthly(Activity activity, long myPlatoonId, List<BeanSparkAward> awardList, OnPopupListener listener) {
        super(activity);
        mActivity = activity;
        mMyPlatoonId = myPlatoonId;
        mAwardList = awardList;
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_medal_list_me_no_medal;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding must exist before initView and initListener run, since both reach the views
        // only through it.
        mBinding = PopMedalListMeNoMedalBinding.bind(getPopupImplView());
        initView();
        initListener();
        loadData();
    }

    private void initView() {

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mAwardInfoAdapter = new AwardInfoAdapter(mAwardList);
        mBinding.recyclerView.setAdapter(mAwardInfoAdapter);
        // Only the first award's title sets the month heading; titles of later awards are never
        // shown here.
        String monthTitle = mAwardList.get(0).getTitle();
        mBinding.monthTextView.setText(monthTitle);
    }

    private void initListener() {

        mBinding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                dismiss();
            }
        });
    }

    private void loadData() {
        animMedalIn();
    }

    /**
     * Binds one award per row and takes the rank from the row's adapter position, not from any
     * field of the award itself.
     */
    private static class AwardInfoAdapter extends BaseQuickAdapter<BeanSparkAward, BaseViewHolder> {

        public AwardInfoAdapter(List<BeanSparkAward> awardList) {
            super(R.layout.list_item_spark_award_pop, awardList);
        }

        @Override
        protected void convert(BaseViewHolder helper, BeanSparkAward item) {

            ImageView platoonImageView = helper.getView(R.id.platoonImageView);
            ImageLoadUtil.loadImage(getContext(), R.drawable.holder_platoon, R.drawable.holder_platoon, item.getLogo(), platoonImageView);

            TextView rankNoTextView = helper.getView(R.id.rankNoTextView);
            ImageView rankImageView = helper.getView(R.id.rankImageView);

            // Rank is 1-based: position 0 is rank 1, and position 4 shows "5.".
            int position = helper.getBindingAdapterPosition();
            int rankNo = position + 1;
            // The number text is set on every bind, even when it stays hidden, so a recycled row
            // that moves below the top three shows the right number.
            helper.setText(R.id.rankNoTextView, rankNo + ".");
            // Both visibilities are set in every branch because row views are recycled; ranks 1 to
            // 3 show one of three rank images chosen by position, and later ranks show the number
            // instead.
            if (position < 3) {
                rankNoTextView.setVisibility(View.GONE);
                rankImageView.setVisibility(View.VISIBLE);
                if (position == 0) {
                    rankImageView.setImageResource(R.drawable.ic_contribution_1);
                } else if (position == 1) {
                    rankImageView.setImageResource(R.drawable.ic_contribution_2);
                } else {
                    rankImageView.setImageResource(R.drawable.ic_contribution_3);
                }
            } else {
                rankNoTextView.setVisibility(View.VISIBLE);
                rankImageView.setVisibility(View.GONE);
            }

            helper.setText(R.id.nameTextView, item.getTeamName());
            // Reward text depends only on position: ranks 1 to 4 each name their own founder
            // amount (20000, 10000, 5000, 2000), every rank from 5 on shares the 1000 line, and
            // the first line is the same for all.
            if(position==0) {
                helper.setText(R.id.line1TextView, "团队所有成员阳光奖励");
                helper.setText(R.id.line2TextView, "团队冠军荣誉勋章");
                helper.setText(R.id.line3TextView, "团队创始人20000阳光值");
            }else if(position==1){
                helper.setText(R.id.line1TextView, "团队所有成员阳光奖励");
                helper.setText(R.id.line2TextView, "团队亚军荣誉勋章");
                helper.setText(R.id.line3TextView, "团队创始人10000阳光值");
            }else if(position==2){
                helper.setText(R.id.line1TextView, "团队所有成员阳光奖励");
                helper.setText(R.id.line2TextView, "团队季军荣誉勋章");
                helper.setText(R.id.line3TextView, "团队创始人5000阳光值  ");
            }else if(position==3){
                helper.setText(R.id.line1TextView, "团队所有成员阳光奖励");
                helper.setText(R.id.line2TextView, "团队荣誉勋章");
                helper.setText(R.id.line3TextView, "团队创始人2000阳光值  ");
            }else{
                helper.setText(R.id.line1TextView, "团队所有成员阳光奖励");
                helper.setText(R.id.line2TextView, "团队荣誉勋章");
                helper.setText(R.id.line3TextView, "团队创始人1000阳光值  ");
            }

            // The tiny medal is looked up from the award's statistic type together with the
            // 1-based rank, so the second row passes rank 2.
            helper.setImageResource(R.id.miniMedalView, JeSparkUtil.getMedalTinyImage(item.getStatisticType(), rankNo));

            // Rows alternate between two card colors by even or odd position; the cast requires
            // the row layout's root to be a CardView, or it throws ClassCastException.
            if (position % 2 == 0) {
                ((CardView) helper.itemView).setCardBackgroundColor(0xFF8335E8);
            } else {
                ((CardView) helper.itemView).setCardBackgroundColor(0xFF611EB7);
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the back key as handled after dismissing; every other key falls
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void animMedalIn() {

    }

    private void sharePkResult() {

    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return null;
    }
}
