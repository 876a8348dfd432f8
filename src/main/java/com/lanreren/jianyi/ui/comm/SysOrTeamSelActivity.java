/*
 * Two lists share one TeamPresenter. Systems load on create; choosing a system clears the team
 * list and requests that system's teams, and the reply fills the second list. Both lists use
 * SelAdapter, whose mOnSelect hook links them: the system hook triggers the team request and the
 * team hook finishes the screen. finishWithSelection reads both adapters' current selections, so
 * the team extra is null when no team is chosen.
 */
package com.lanreren.jianyi.ui.comm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.databinding.ActivitySysOrTeamSelBinding;
import com.lanreren.jianyi.databinding.ItemSysOrTeamSelBinding;
import com.lanreren.libcore.model.BeanSystem;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.team.presenter.TeamPresenter;
import com.lanreren.libshare.team.view.SysView;
import com.lanreren.libshare.team.view.TeamView;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a system, and optionally one of its teams. Tapping a team returns both; "确定" returns the
 * system alone (with the team, if one is picked). The result carries "sel_sys" and "sel_team".
 */
public class SysOrTeamSelActivity extends BaseActivity implements SysView, TeamView {

    /**
     * Result keys; callers read the chosen BeanSystem and BeanTeam from the returned Intent under
     * these names.
     */
    public static final String EXTRA_SEL_SYS = "sel_sys";
    public static final String EXTRA_SEL_TEAM = "sel_team";

    private ActivitySysOrTeamSelBinding mBinding;
    private TeamPresenter mTeamPresenter;
    /**
     * The anonymous subclasses only decide which text each item shows.
     */
    private final SelAdapter<BeanSystem> mSysAdapter = new SelAdapter<BeanSystem>() {
        @Override
        String nameOf(BeanSystem item) {
            return item.getName();
        }
    };
    private final SelAdapter<BeanTeam> mTeamAdapter = new SelAdapter<BeanTeam>() {
        @Override
        String nameOf(BeanTeam item) {
            return item.getName();
        }
    };

    /**
     * The result arrives in the caller's onActivityResult with this requestCode.
     */
    public static void startTheActivityForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SysOrTeamSelActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is wired to this activity as both its system view and its team view, then
        // registered through addPresenter, all before super.onCreate runs.
        mTeamPresenter = new TeamPresenter();
        mTeamPresenter.setSysView(this);
        mTeamPresenter.setTeamView(this);
        addPresenter(mTeamPresenter);
        super.onCreate(savedInstanceState);
        mBinding = ActivitySysOrTeamSelBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.titleBar.setup(this, "选择系统或协会");
        mBinding.titleBar.getRightTextView().setText("确定");
        mBinding.titleBar.getRightTextView().setVisibility(View.VISIBLE);
        mBinding.titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a system is required; without a team, the team key carries null.
                if (mSysAdapter.selected() == null) {
                    JeToastUtil.toast("请选择系统或协会");
                    return;
                }
                finishWithSelection();
            }
        });

        mBinding.sysRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.sysRecyclerView.setAdapter(mSysAdapter);
        mBinding.teamRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.teamRecyclerView.setAdapter(mTeamAdapter);

        // Runs on every system tap, even on the system already selected, so the team list is
        // cleared and requested again each time.
        mSysAdapter.mOnSelect = new Runnable() {
            @Override
            public void run() {
                // Clearing first also resets the team selection, so a team from the previous
                // system cannot be returned with the new one.
                mTeamAdapter.setItems(new ArrayList<BeanTeam>());
                // The id is sent as a string; onGetTeams compares the reply's id in the same form.
                mTeamPresenter.getTeams("" + mSysAdapter.selected().getId());
            }
        };
        // Picking a team ends the screen at once with both selections.
        mTeamAdapter.mOnSelect = new Runnable() {
            @Override
            public void run() {
                finishWithSelection();
            }
        };

        loadSystems();
    }

    private void loadSystems() {
        // Shows the loading state; onGetSysList then hides it, shows the empty state, or shows an
        // error with a retry.
        mBinding.emptyLayout.show(true);
        mTeamPresenter.getSyss();
    }

    private void finishWithSelection() {
        Intent data = new Intent();
        data.putExtra(EXTRA_SEL_SYS, mSysAdapter.selected());
        data.putExtra(EXTRA_SEL_TEAM, mTeamAdapter.selected());
        // RESULT_OK is set only here, so leaving with back keeps the default cancelled result.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onGetSysList(boolean success, int code, String message, List<BeanSystem> data) {
        if (success) {
            mBinding.emptyLayout.hide();
            // A null list becomes empty, and setItems also clears any earlier system selection.
            mSysAdapter.setItems(data == null ? new ArrayList<BeanSystem>() : data);
            // A successful reply with no items shows the empty state instead of a blank list.
            if (mSysAdapter.getItemCount() == 0) {
                mBinding.emptyLayout.showEmpty();
            }
        } else {
            // The retry button calls loadSystems, which shows loading again and repeats the
            // request.
            mBinding.emptyLayout.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadSystems();
                }
            });
        }
    }

    @Override
    public void onGetTeams(boolean success, int code, String message, String jySystemId, List<BeanTeam> data) {
        // For example, the user taps system 5 and then system 7; the late reply for 5 carries
        // jySystemId "5", which no longer matches "7", so it is ignored.
        BeanSystem sys = mSysAdapter.selected();
        // a reply for a system that is no longer selected is dropped
        if (sys == null || !String.valueOf(sys.getId()).equals(jySystemId)) {
            return;
        }
        if (success) {
            mTeamAdapter.setItems(data == null ? new ArrayList<BeanTeam>() : data);
        } else {
            // On failure the team list stays empty, because it was cleared when the system was
            // tapped.
            JeToastUtil.toast(message);
        }
    }

    /**
     * One list of names with a single selection, shown by the check mark and the indicator.
     */
    private abstract static class SelAdapter<T> extends RecyclerView.Adapter<SelAdapter.Holder> {
        /**
         * setItems replaces this list rather than copying it; mSelPos indexes into it, and -1
         * means no selection.
         */
        private List<T> mItems = new ArrayList<>();
        private int mSelPos = -1;
        /**
         * Set by the activity and run after each tap, once the selection has been updated and the
         * rows redrawn.
         */
        Runnable mOnSelect;

        abstract String nameOf(T item);

        void setItems(List<T> items) {
            mItems = items;
            mSelPos = -1;
            notifyDataSetChanged();
        }

        /**
         * The range check guards against a position left over from a longer list.
         */
        T selected() {
            return mSelPos >= 0 && mSelPos < mItems.size() ? mItems.get(mSelPos) : null;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemSysOrTeamSelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final Holder holder, int position) {
            boolean sel = position == mSelPos;
            holder.mBinding.nameTextView.setText(nameOf(mItems.get(position)));
            holder.mBinding.checkImageView.setVisibility(sel ? View.VISIBLE : View.INVISIBLE);
            holder.mBinding.indicatorView.setVisibility(sel ? View.VISIBLE : View.INVISIBLE);
            holder.mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time because the bound position can be stale
                    // after updates; NO_POSITION means the holder is being removed.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mSelPos = pos;
                    // Every row is redrawn so the old row loses its mark and the new one gains it.
                    notifyDataSetChanged();
                    if (mOnSelect != null) {
                        mOnSelect.run();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final ItemSysOrTeamSelBinding mBinding;

            Holder(ItemSysOrTeamSelBinding binding) {
                super(binding.getRoot());
                mBinding = binding;
            }
        }
    }
}
