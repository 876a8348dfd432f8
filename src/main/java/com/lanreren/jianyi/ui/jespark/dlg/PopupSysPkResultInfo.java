/*
 * Shows a full-screen popup with the results of a system challenge: a header podium for the first
 * three teams and a scrolling list of every award entry with its rank badge, medal icon and reward
 * lines. The award list given to the constructor feeds the list adapter, and the header then reads
 * the adapter's data. onCreate binds the layout, fills the list, the podium and the title, then
 * wires the close button. No custom animator is supplied, and the popup closes on the close button
 * or the back key.
 */
package com.lanreren.jianyi.ui.jespark.dlg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.PopSysPkResultInfoBinding;
import com.lanreren.jianyi.model.BeanSparkSysPkAward;
import com.lanreren.jianyi.specific.JeSparkUtil;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeActionUtil;

import java.util.List;

@SuppressLint("ViewConstructor")
public class PopupSysPkResultInfo extends FullScreenPopupView {

    /**
     * Binds each award entry to one row; the rank shown is the row's adapter position plus one, so
     * the order of the list passed in is the ranking.
     */
    private static class AwardInfoAdapter extends BaseQuickAdapter<BeanSparkSysPkAward, BaseViewHolder> {

        public AwardInfoAdapter(@Nullable List<BeanSparkSysPkAward> data) {
            super(R.layout.list_item_spark_sys_pk_award_pop, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, BeanSparkSysPkAward item) {
            ImageView platoonView = holder.getView(R.id.platoonImageView);
            ImageLoadUtil.loadImage(getContext(),
                    R.drawable.holder_platoon, R.drawable.holder_platoon, item.getLogo(), platoonView);

            TextView rankNoView = holder.getView(R.id.rankNoTextView);
            ImageView rankImageView = holder.getView(R.id.rankImageView);

            // The position is zero-based while rankNo is one-based; for example the fifth row has
            // pos0 4 and shows the text "5.".
            int pos0  = holder.getBindingAdapterPosition();
            int rankNo = pos0 + 1;
            holder.setText(R.id.rankNoTextView, rankNo + ".");
            // The top three rows hide the number label and show a rank image instead, and other
            // rows do the reverse. Both visibilities are set on every bind because holders are
            // recycled between positions.
            if (pos0 < 3) {
                rankNoView.setVisibility(View.GONE);
                rankImageView.setVisibility(View.VISIBLE);
                int rankImageId;
                if (pos0 == 0) {
                    rankImageId = R.drawable.ic_contribution_1;
                } else if (pos0 == 1) {
                    rankImageId = R.drawable.ic_contribution_2;
                } else {
                    rankImageId = R.drawable.ic_contribution_3;
                }
                rankImageView.setImageResource(rankImageId);
            } else {
                rankNoView.setVisibility(View.VISIBLE);
                rankImageView.setVisibility(View.GONE);
            }

            holder.setText(R.id.nameTextView, item.getTeamName());

            // The rule table is indexed by pos0 only for the first three rows, so it needs at
            // least three rows, each with at least one element. The tiny medal image is looked up
            // by the one-based rank, not by pos0.
            int[][] rule = JeSparkUtil.getSysPkAwardRule();
            int medalView = JeSparkUtil.getSysPkMedalTinyImage(rankNo);
            holder.setImageResource(R.id.miniMedalView, medalView);

            // Rows from the fourth on clear the line texts, so a recycled holder does not keep the
            // text of an earlier top-three row.
            if (pos0 == 0) {
                // The third line adds the founder amount from the first element of this row's rule
                // entry; for example the second row reads rule[1][0].
                holder.setText(R.id.line1TextView, "团队所有成员阳光奖励");
                holder.setText(R.id.line2TextView, "本期挑战赛冠军荣誉勋章");
                holder.setText(R.id.line3TextView, "团队创始人" + rule[pos0][0] + "阳光奖励");
            } else if (pos0 == 1) {
                holder.setText(R.id.line1TextView, "团队所有成员阳光奖励");
                holder.setText(R.id.line2TextView, "本期挑战赛亚军荣誉勋章");
                holder.setText(R.id.line3TextView, "团队创始人" + rule[pos0][0] + "阳光奖励");
            } else if (pos0 == 2) {
                holder.setText(R.id.line1TextView, "团队所有成员阳光奖励");
                holder.setText(R.id.line2TextView, "本期挑战赛季军荣誉勋章");
                holder.setText(R.id.line3TextView, "团队创始人" + rule[pos0][0] + "阳光奖励");
            } else {
                holder.setText(R.id.line1TextView, "");
                holder.setText(R.id.line2TextView, "");
                holder.setText(R.id.line3TextView, "");
            }

            // Even positions take one opaque card colour and odd positions the other, so rows
            // alternate. The cast requires the row layout's root view to be a CardView.
            if (pos0 % 2 == 0) {
                ((CardView)holder.itemView).setCardBackgroundColor(0xFF8335E8);
            } else {
                ((CardView)holder.itemView).setCardBackgroundColor(0xFF611EB7);
            }

        }
    }

    /**
     * Assigned in onCreate and null before it; initView, initListener and the podium methods all
     * read it.
     */
    private PopSysPkResultInfoBinding mBinding;

    private Activity mActivity;
    private OnPopupListener mListener;
    private long mMyPlatoonId = -1;

    /**
     * Handed to the adapter in initView; the podium reads the adapter's data rather than this
     * field.
     */
    private List<BeanSparkSysPkAward> mAwardList;
    private AwardInfoAdapter mAwardInfoAdapter;
    private View mShareView, mFetchView;

    public PopupSysPkResultInfo(@NonNull Activity context,
                                long myPlatoonId,
                                List<BeanSparkSysPkAward> awardList,
                                OnPopupListener listener) {
        super(context);
        mActivity = context;
        mMyPlatoonId = myPlatoonId;

        mAwardList = awardList;
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_sys_pk_result_info;
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must happen before initView and initListener, since both read mBinding.
        mBinding = PopSysPkResultInfoBinding.bind(getPopupImplView());
        initView();
        initListener();
    }

    private void initView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAwardInfoAdapter = new AwardInfoAdapter(mAwardList);
        mBinding.recyclerView.setAdapter(mAwardInfoAdapter);
        // Runs after the adapter is set because updateRankTop3View reads its data through
        // mAwardInfoAdapter.
        updateRankTop3View();

        // Requires a non-empty list: the popup title is the reward description of the first entry.
        BeanSparkSysPkAward itemFirst = mAwardList.get(0);
        String pkDesc = itemFirst.getRewardDescription();
        mBinding.titleTextView.setText(pkDesc);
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

    /**
     * Fills the three podium slots from the first three entries. A missing entry becomes null and
     * fillTopView leaves that slot as the layout defines it; for example with two entries the
     * third slot is untouched.
     */
    private void updateRankTop3View() {
        List<BeanSparkSysPkAward> awardList = mAwardInfoAdapter.getData();
        BeanSparkSysPkAward award1 = awardList.size() > 0 ? awardList.get(0) : null;
        BeanSparkSysPkAward award2 = awardList.size() > 1 ? awardList.get(1) : null;
        BeanSparkSysPkAward award3 = awardList.size() > 2 ? awardList.get(2) : null;

        fillTopView(award1, mBinding.rank1ImageView, mBinding.rank1TextView);
        fillTopView(award2, mBinding.rank2ImageView, mBinding.rank2TextView);
        fillTopView(award3, mBinding.rank3ImageView, mBinding.rank3TextView);
    }

    /**
     * Returns at once for a null award. Otherwise the logo loads with the same placeholder used
     * for both loading and failure, and the team name is set.
     */
    private void fillTopView(BeanSparkSysPkAward award, ImageView platoonView, TextView nameView) {
        if (award == null) {
            return;
        }
        ImageLoadUtil.loadImage(getContext(),
                R.drawable.holder_platoon, R.drawable.holder_platoon, award.getLogo(), platoonView);
        nameView.setText(award.getTeamName());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the popup and consumes the event; all other keys go to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void sharePkResult() {

    }



}
