/*
 * Lets the user pick teams of a class from a list and returns the picks to the caller.
 * startTheActivityForResult passes the class id and the teams already selected. onCreate reads
 * them, creates the presenter and adapter, and requests the class's teams. When onGetTeams
 * delivers the list, the adapter marks teams whose ids match the passed selection. Row taps and
 * the all-check text flip the selected flag stored on each BeanTeam. A title bar click collects
 * the flagged teams and finishes with RESULT_OK.
 */
package com.lanreren.jianyi.ui.jeactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.team.presenter.TeamPresenter;
import com.lanreren.libshare.team.view.TeamView;
import com.lanreren.libshare.widget.JeTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 组选择页面
 */
public class TeamSelActivity extends BaseActivity implements View.OnClickListener, TeamView {
    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.allCheckTextView)
    TextView mAllCheckTextView;
    @BindView(R.id.emptyLayout)
    JeEmptyView mEmptyLayout;

    public static final String EXTRA_SELECTED_TEAMS = "selected_teams";
    public static final String EXTRA_CLASS_ID = "class_id";

    private String mClassId;
    private TeamAdapter mTeamAdapter;

    /**
     * May be null when the caller passed no list; initSel returns early on null.
     */
    private List<BeanTeam> mSelTeams;

    private TeamPresenter mTeamPresenter;

    public TeamSelActivity() {

    }

    public static void startTheActivityForResult(Activity activity, String classId, ArrayList<BeanTeam> selectedTeams, int requestCode) {
        Intent intent = new Intent(activity, TeamSelActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_SELECTED_TEAMS, selectedTeams);
        intent.putExtra(EXTRA_CLASS_ID, classId);

        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_sel);

        ButterKnife.bind(this);

        mClassId = getIntent().getStringExtra(EXTRA_CLASS_ID);
        // Only the ids of these teams are used, to mark matching entries in the fetched list.
        mSelTeams = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED_TEAMS);

        // initView must run before loadData, because loadData uses the presenter and onGetTeams
        // fills the adapter list that initView creates.
        initView();
        initListeners();

        loadData();
    }

    private void initView() {
        mTeamPresenter = new TeamPresenter();
        mTeamPresenter.setTeamView(this);
        addPresenter(mTeamPresenter);

        mTeamAdapter = new TeamAdapter();
        // The list is assigned here so that getItemCount and the later addAll always find it.
        mTeamAdapter.mList = new ArrayList<>();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mTeamAdapter);

    }

    private void initListeners() {
        mTitleBar.setup(this);

        mAllCheckTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label holds the state. When it reads "反选", a click clears every team and
                // shows "全选"; any other text selects every team and shows "反选".
                String tag = mAllCheckTextView.getText().toString();
                boolean checkAll = !tag.equals("反选");
                String allCheckStr = checkAll ? "反选" : "全选";
                mTeamAdapter.checkAll(checkAll);
                mAllCheckTextView.setText(allCheckStr);
            }
        });

        mTitleBar.getRightTextView().setVisibility(View.VISIBLE);
        mTitleBar.getRightTextView().setText("确定");
        mTitleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCheckedList builds an ArrayList, so the cast holds. An empty selection still
                // returns RESULT_OK, with an empty list.
                ArrayList<BeanTeam> beanTeams = (ArrayList<BeanTeam>) mTeamAdapter.getCheckedList();
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra(EXTRA_SELECTED_TEAMS, beanTeams);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void loadData() {
        // The empty view is shown before every request, including retries from the error view, and
        // is hidden only on success.
        mEmptyLayout.show(true);
        mTeamPresenter.getTeams(mClassId);
    }

    @Override
    public void onGetTeams(boolean isSuccess, int errorCode, String msg, String classId, List<BeanTeam> teamList) {
        if (!isSuccess) {
            // Retry calls loadData again. The list is filled only on success, so failed attempts
            // add no rows.
            mEmptyLayout.showError(msg, "重试", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
            return;
        }

        mEmptyLayout.hide();

        // Teams are appended first, so initSel below can find the rows it marks.
        mTeamAdapter.mList.addAll(teamList);

        // 初始化选择
        mTeamAdapter.initSel(mSelTeams);

        mTeamAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Holds the fetched teams and keeps each one's checked state on the BeanTeam itself, so the
     * state survives rebinding and is read back by getCheckedList.
     */
    private static class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.ViewHolder> {
        private List<BeanTeam> mList;
        private OnItemClickListener mOnItemClickListener;

        interface OnItemClickListener {
            void onItemClick(ViewHolder viewHolder, int position);
        }

        /**
         * Returns the flagged teams in list order. They are the same objects held in mList.
         */
        public List<BeanTeam> getCheckedList() {
            List<BeanTeam> beanTeamList = new ArrayList<>();

            for (BeanTeam beanTeam : mList) {
                if (beanTeam.isSelected()) {
                    beanTeamList.add(beanTeam);
                }
            }

            return beanTeamList;
        }

        /**
         * Sets every item to the same state, then redraws the whole list at once.
         */
        void checkAll(boolean isCheck) {
            for (BeanTeam beanTeam : mList) {
                beanTeam.setSelected(isCheck);
            }

            notifyDataSetChanged();
        }

        /**
         * Matches by id. Each passed team marks at most the first list entry with the same id, and
         * ids not in the list are ignored. This method only sets flags, never clears them, and
         * does not notify, so the caller refreshes afterwards.
         */
        void initSel(List<BeanTeam> beanTeamList) {
            if (beanTeamList == null) {
                return;
            }

            for (BeanTeam selBeanTeam : beanTeamList) {
                for (BeanTeam beanTeam : mList) {
                    if (beanTeam.getId() == selBeanTeam.getId()) {
                        beanTeam.setSelected(true);
                        break;
                    }
                }
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team_sel, parent, false);
            final ViewHolder viewHolder = new ViewHolder(view);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, so a recycled holder toggles
                    // the row it currently shows.
                    int position = viewHolder.getAdapterPosition();

                    BeanTeam beanTeam = mList.get(position);
                    beanTeam.setSelected(!beanTeam.isSelected());

                    // Only this row is rebound, which redraws its check mark.
                    notifyItemChanged(position);

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(viewHolder, position);
                    }
                }
            });

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            BeanTeam beanTeam = mList.get(position);

            holder.mNameView.setText(beanTeam.getName());

            // INVISIBLE keeps the icon's space, so the names line up whether a row is selected or
            // not.
            holder.mCheckView.setVisibility(beanTeam.isSelected() ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        public int getItemCount() {
            // Returns 0 while no list is set, so the RecyclerView shows no rows.
            if (mList == null) {
                return 0;
            }

            return mList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView mNameView;
            private ImageView mCheckView;

            ViewHolder(View itemView) {
                super(itemView);

                mNameView = itemView.findViewById(R.id.nameTextView);
                mCheckView = itemView.findViewById(R.id.checkImageView);
            }
        }

    }

}
