/*
 * Lets the user pick a regiment and then one of its platoons from two linked lists, and hands both
 * picks to an OnPopupListener on confirm. The popup serves as both TeamView and SysView for a
 * TeamPresenter it creates in onCreate. loadData asks for the regiment list and onGetSysList fills
 * the first adapter. A regiment click clears the platoon list and requests that regiment's teams,
 * which onGetTeams puts into the second adapter. mSelRegiment and mSelPlatoon hold the current
 * picks, and each adapter also keeps its own selected position and marks the chosen bean with
 * setSelected.
 */
package com.lanreren.jianyi.ui.jespark.dlg;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.model.BeanSystem;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.team.presenter.TeamPresenter;
import com.lanreren.libshare.team.view.SysView;
import com.lanreren.libshare.team.view.TeamView;
import com.lanreren.libshare.util.JeActionUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PopupSparkPlatoonSel extends CenterPopupView implements TeamView, SysView {

    private OnPopupListener mListener;

    private Context mContext;

    private TeamPresenter mTeamPresenter;

    private ImageView mCloseView;

    private View mConfirmView;

    private RecyclerView mRegimentRecyclerView;

    private RegimentAdapter mRegimentAdapter;

    private RecyclerView mPlatoonRecyclerView;

    private PlatoonAdapter mPlatoonAdapter;

    private JeEmptyView mEmptyView;

    /**
     * Regiment chosen in the first list; null until a regiment is clicked, and sent as-is on
     * confirm.
     */
    private BeanSystem mSelRegiment;

    /**
     * Platoon chosen in the second list; reset to null whenever the regiment changes, so confirm
     * can report a regiment with no platoon.
     */
    private BeanTeam mSelPlatoon;

    public PopupSparkPlatoonSel(Context context, OnPopupListener listener) {
        super(context);

        mContext = context;
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_spark_platoon_sel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mCloseView = findViewById(R.id.closeImageView);
        mConfirmView = findViewById(R.id.confirmView);
        mRegimentRecyclerView = findViewById(R.id.regimentRecyclerView);
        mPlatoonRecyclerView = findViewById(R.id.platoonRecyclerView);
        mEmptyView = findViewById(R.id.emptyView);

        // Presenter results come back through onGetSysList and onGetTeams on this object, so both
        // views are set before loadData issues the first request.
        mTeamPresenter = new TeamPresenter();
        mTeamPresenter.setTeamView(this);
        mTeamPresenter.setSysView(this);

        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mRegimentRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // With no item animator, the notifyItemChanged calls used for selection redraw rows
        // without change animations.
        mRegimentRecyclerView.setItemAnimator(null);
        mRegimentAdapter = new RegimentAdapter();
        // Each adapter starts with an empty list; later loads clear and refill this same list
        // object rather than replacing it.
        mRegimentAdapter.mList = new ArrayList<>();
        mRegimentRecyclerView.setAdapter(mRegimentAdapter);

        mPlatoonRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mPlatoonRecyclerView.setItemAnimator(null);
        mPlatoonAdapter = new PlatoonAdapter();
        mPlatoonAdapter.mList = new ArrayList<>();
        mPlatoonRecyclerView.setAdapter(mPlatoonAdapter);
    }

    private void initListener() {
        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                dismiss();
            }
        });

        mRegimentAdapter.mOnItemClickListener = new RegimentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RegimentAdapter.ViewHolder holder, int pos) {
                JeActionUtil.playBtnSound();

                // Platoons of the previous regiment are cleared at once, so the second list stays
                // empty until the matching onGetTeams arrives.
                mPlatoonAdapter.mList.clear();
                mPlatoonAdapter.notifyDataSetChanged();

                mSelRegiment = mRegimentAdapter.mList.get(pos);
                mSelPlatoon = null;
                // The id is sent as a decimal string, e.g. id 12 becomes "12"; onGetTeams compares
                // against the same form.
                mTeamPresenter.getTeams("" + mSelRegiment.getId());
            }
        };

        mPlatoonAdapter.mOnItemClickListener = new PlatoonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PlatoonAdapter.ViewHolder holder, int pos) {
                JeActionUtil.playBtnSound();

                // Only records the pick; the adapter has already updated the highlight before
                // calling here.
                mSelPlatoon = mPlatoonAdapter.mList.get(pos);
            }
        };

        // Confirm does not close the popup. The listener receives the popup and both picks, either
        // of which may be null if nothing was chosen, and with a null listener no sound plays.
        mConfirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    JeActionUtil.playBtnSound();
                    mListener.onClickConfirm(PopupSparkPlatoonSel.this, v, mSelRegiment, mSelPlatoon);
                }
            }
        });

        // One listener instance is added to both lists, so mIsSounding is shared: scrolling either
        // list starts sound 24 once, and either list reaching idle stops it.
        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            private boolean mIsSounding = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle ends the scroll; clearing the flag lets the next drag start the sound
                // again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mIsSounding = false;
                    JeActionUtil.stopSound(24);
                }
                else {
                    // A single drag-and-settle reports several non-idle states, and the flag lets
                    // only the first of them start the sound.
                    if (mIsSounding) {
                        return;
                    }

                    JeActionUtil.playSound(24);
                    mIsSounding = true;
                    // If scrolling is still going after 2000 ms, the sound is stopped and started
                    // once more; this restart is scheduled only once per scroll because later
                    // non-idle states return early.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mIsSounding){
                                JeActionUtil.stopSound(24);
                                JeActionUtil.playSound(24);
                            }
                        }
                    }, 2000);
                }
            }
        };

        mRegimentRecyclerView.addOnScrollListener(onScrollListener);
        mPlatoonRecyclerView.addOnScrollListener(onScrollListener);
    }

    private void loadData() {
        // The empty view is shown while the regiment list loads and is hidden in onGetSysList
        // whether or not the load succeeded.
        mEmptyView.show(true);
        mTeamPresenter.getSyss();
    }

    @Override
    public void onGetSysList(boolean success, int code, String msg, List<BeanSystem> sysList) {
        // A null view reference means there is nothing to draw into, so the result is dropped.
        if (mRegimentRecyclerView == null) {
            //页面已经关闭
            return;
        }

        mEmptyView.hide();

        // On failure the old list stays in place and only the message is shown.
        if (!success) {
            JeToastUtil.toast(msg);
            return;
        }

        // The selected index is reset because positions in the new list no longer match it;
        // mSelRegiment itself is left unchanged.
        mRegimentAdapter.mSelPos = -1;
        mRegimentAdapter.mList.clear();
        mRegimentAdapter.mList.addAll(sysList);

        mRegimentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetTeams(boolean success, int code, String msg, String regimentId, List<BeanTeam> teamList) {
        if (mRegimentRecyclerView == null) {
            //页面已经关闭
            return;
        }

        if (!success) {
            JeToastUtil.toast(msg);
            return;
        }

        // Replies for any regiment other than the one now selected are ignored. For example, if
        // regiment 3 and then 5 are clicked quickly, a late reply for "3" is dropped so it cannot
        // overwrite the platoons of 5. mSelRegiment is set before every getTeams call.
        if (!regimentId.equals(String.valueOf(mSelRegiment.getId()))) {
            //已经变了
            return;
        }

        // As with regiments, the new list starts with no highlighted position.
        mPlatoonAdapter.mSelPos = -1;
        mPlatoonAdapter.mList.clear();
        mPlatoonAdapter.mList.addAll(teamList);

        mPlatoonAdapter.notifyDataSetChanged();
    }

    @Override
    public void dismiss() {
        // The base dismiss runs first, then onDismiss is sent with a null payload.
        super.dismiss();

        if (mListener != null) {
            mListener.onDismiss(this, null);
        }
    }

    /**
     * Closes the popup through the base class only, so onDismiss is not sent to the listener.
     */
    public void dismissNoSpread() {
        super.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes through dismiss, so the listener is notified.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        // Height is capped at the screen height minus 100dp, while the width keeps the base class
        // limit.
        return ScreenUtil.getScreenSize(mContext)[1] - ScreenUtil.dp2px(mContext, 100);
    }

    /**
     * Holds regiments for the first list. Selection is kept in two places: mSelPos holds the
     * index, and each BeanSystem has an isSelected flag that onBindViewHolder reads to pick the
     * background.
     */
    private static class RegimentAdapter extends RecyclerView.Adapter<RegimentAdapter.ViewHolder> {

        interface OnItemClickListener {
            void onItemClick(RegimentAdapter.ViewHolder holder, int position);
        }

        private List<BeanSystem> mList;

        private OnItemClickListener mOnItemClickListener;

        /**
         * -1 means no row is selected.
         */
        private int mSelPos = -1;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spark_team_sel, parent, false);
            RegimentAdapter.ViewHolder holder = new RegimentAdapter.ViewHolder(view);

            // Each created holder gets one click listener, which reads the holder's adapter
            // position at click time, so a recycled holder reports the row it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    // Clicking the row that is already selected changes nothing and does not call
                    // the outer listener, so the teams are not fetched again.
                    if (adapterPosition == mSelPos) {
                        //已选中
                        return;
                    }

                    // The old row's flag is cleared and that row redrawn before the new one is
                    // marked; e.g. moving from row 2 to row 5 redraws rows 2 and 5 only.
                    if (mSelPos >= 0) {
                        mList.get(mSelPos).setSelected(false);
                        notifyItemChanged(mSelPos);
                    }

                    mSelPos = adapterPosition;
                    mList.get(mSelPos).setSelected(true);
                    notifyItemChanged(adapterPosition);

                    // The outer listener is called only after the highlight has been updated.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(holder, adapterPosition);
                    }
                }
            });

            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            BeanSystem sys = mList.get(position);
            holder.mNameView.setText(sys.getName());

            // The background follows the bean's own flag, not mSelPos.
            if (sys.isSelected()) {
                holder.itemView.setBackgroundResource(R.drawable.bg_item_spark_regiment_sel);
            }
            else {
                holder.itemView.setBackgroundResource(R.drawable.bg_item_spark_to_sel);
            }
        }

        @Override
        public int getItemCount() {
            // Zero rows when no list is set.
            return mList == null ? 0 : mList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView mNameView;

            ViewHolder(@NonNull View itemView) {
                super(itemView);

                mNameView = itemView.findViewById(R.id.nameTextView);
            }
        }

    }

    /**
     * Same selection logic as RegimentAdapter, applied to BeanTeam rows and drawn with the platoon
     * highlight background.
     */
    private static class PlatoonAdapter extends RecyclerView.Adapter<PlatoonAdapter.ViewHolder> {

        interface OnItemClickListener {
            void onItemClick(PlatoonAdapter.ViewHolder holder, int position);
        }

        private List<BeanTeam> mList;

        private OnItemClickListener mOnItemClickListener;

        private int mSelPos = -1;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spark_team_sel, parent, false);
            PlatoonAdapter.ViewHolder holder = new PlatoonAdapter.ViewHolder(view);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition == mSelPos) {
                        //已选中
                        return;
                    }

                    if (mSelPos >= 0) {
                        mList.get(mSelPos).setSelected(false);
                        notifyItemChanged(mSelPos);
                    }

                    mSelPos = adapterPosition;
                    mList.get(mSelPos).setSelected(true);
                    notifyItemChanged(adapterPosition);

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(holder, adapterPosition);
                    }
                }
            });

            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            BeanTeam sys = mList.get(position);
            holder.mNameView.setText(sys.getName());

            if (sys.isSelected()) {
                holder.itemView.setBackgroundResource(R.drawable.bg_item_spark_platoon_sel);
            }
            else {
                holder.itemView.setBackgroundResource(R.drawable.bg_item_spark_to_sel);
            }
        }

        @Override
        public int getItemCount() {
            return mList == null ? 0 : mList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView mNameView;

            ViewHolder(@NonNull View itemView) {
                super(itemView);

                mNameView = itemView.findViewById(R.id.nameTextView);
            }
        }

    }

}
