/*
 * Lists the lectures of one person, identified by the client id passed to startThis, with the
 * person's name and phone repeated on every row. onCreate reads the intent extras and closes at
 * once if no id was given. Otherwise it registers a LecStatsPresenter and requests page 1. The
 * presenter answers through onGetStatLecOfPersonList, which replaces or extends the adapter rows
 * and switches the empty view between its loading, empty and error states. Load-more requests
 * further pages of 20 until the reported last page.
 */
package com.lanreren.jianyi.ui.teamsta.lec;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityLecPersonStateViewBinding;
import com.lanreren.jianyi.databinding.ItemStatLecsOfPersonBinding;
import com.lanreren.jianyi.model.BeanLecItemTeamStat;
import com.lanreren.jianyi.model.BeanLecStatPerson;
import com.lanreren.jianyi.model.BeanLectureInList;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.teamsta.lec.presenter.LecStatsPresenter;
import com.lanreren.jianyi.ui.teamsta.lec.view.LecStatsView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;

import java.util.List;

public class LecsOfPersonStatActivity extends BaseActivity implements LecStatsView {
    private ActivityLecPersonStateViewBinding mBinding;
    private LecStatsPresenter mPresenter;
    private LecAdapter mAdapter;

    private String mPersonName;
    private String mPhone;
    private long mPersonId;

    private int mPage;
    private int mTotalPage;
    private int mTotalCnt;

    /**
     * The extra keys written here must match the ones onCreate reads back; clientId becomes the
     * person id sent with every page request.
     */
    public static void startThis(Context context, String personName, String phone, long clientId) {
        Intent intent = new Intent(context, LecsOfPersonStatActivity.class);
        intent.putExtra("extra_name", personName);
        intent.putExtra("extra_phone", phone);
        intent.putExtra("client_id", clientId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLecPersonStateViewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mPersonName = getIntent().getStringExtra("extra_name");
        mPhone = getIntent().getStringExtra("extra_phone");
        mPersonId = getIntent().getLongExtra("client_id", 0);
        // getLongExtra returns its default of 0 when the extra is absent, so a missing id closes
        // the screen before any presenter or view is set up.
        if (mPersonId == 0) {
            finish();
            return;
        }
        mPresenter = new LecStatsPresenter();
        mPresenter.setLecStatsView(this);
        addPresenter(mPresenter);
        initView();
        initListener();
        loadData();
    }



    private void initView() {
        mBinding.titleBar.setTitle(mPersonName);
        mAdapter = new LecAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        // Name and phone come from the intent rather than from each lecture, so every row shows
        // the same person.
        mAdapter.mName = mPersonName;
        mAdapter.mPhone = mPhone;
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Before the first response both fields are 0, so a load-more at that point just
                // closes the footer.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetch(mPage + 1);
                }
            }
        });
    }

    private void loadData() {
        fetch(1);
    }

    private void fetch(int page) {
        if (page == 1) {
            // Only the first page shows the full-screen view as a loader; later pages rely on the
            // load-more footer.
            mBinding.emptyView.show(true);
        }

        // Pages hold 20 lectures each.
        mPresenter.getStatLecOfPersonList(mPersonId, page, 20);
    }

    @Override
    public void onGetStatLecOfPersonList(boolean ret, int code, String msg, long personId, int pageNum, int pageTotal, int cnt, List<BeanLectureInList> list) {
        // Every response, successful or not, first hides the empty view and ends both indicators,
        // so a loader is never left running.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();

        if (ret) {
            mPage = pageNum;
            mTotalPage = pageTotal;
            mTotalCnt = cnt;
            if (pageNum == 1) {
                mAdapter.getData().clear();
                // An empty first page replaces the cleared list with the empty message.
                if (list.isEmpty()) {
                    mBinding.emptyView.showEmpty();
                }
            }
            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();
            // For example, pageNum 2 with pageTotal 2 puts the footer in its no-more-data state.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else {
            // A failed later page only stops the footer; mPage is unchanged, so the next load-more
            // retries the same page.
            if (pageNum == 1) {
                mBinding.emptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This branch is reached only when pageNum is 1, so the retry reloads the
                        // first page.
                        fetch(pageNum);
                    }
                });
            }
        }
    }

    @Override
    public void onGetLecStatPersonsList(boolean ret, int code, String msg, long sysId, long teamId, String role, int page, int pageTotal, int cnt, List<BeanLecStatPerson> list, Object extra) {

    }

    @Override
    public void onGetLecTeamStatsList(boolean ret, int code, String msg, long sysId, int pageNum, int pageTotal, int teamCount, List<BeanLecItemTeamStat> list) {

    }

    /**
     * Binds BeanLectureInList rows to item_stat_lecs_of_person; mName and mPhone are set once by
     * initView.
     */
    private static class LecAdapter extends JeBaseRecyclerViewAdapter<BeanLectureInList, ItemStatLecsOfPersonBinding> {
        private String mName;
        private String mPhone;

        @Override
        public int getLayoutRes() {
            return R.layout.item_stat_lecs_of_person;
        }

        @Override
        public Class<ItemStatLecsOfPersonBinding> getViewBindingClass() {
            return ItemStatLecsOfPersonBinding.class;
        }

        @Override
        protected void postCreateViewHolder(JeBaseViewHolder<ItemStatLecsOfPersonBinding> viewHolder) {
            super.postCreateViewHolder(viewHolder);
        }

        @Override
        public void onBindViewHolder(@NonNull JeBaseViewHolder<ItemStatLecsOfPersonBinding> holder, int position) {
            ItemStatLecsOfPersonBinding mBinding = holder.mBinding;
            BeanLectureInList model = getData().get(position);
            mBinding.timeView.setText(model.getLectureStartTime());
            mBinding.nameView.setText(mName);
            mBinding.phoneView.setText(mPhone);
            mBinding.titleView.setText(model.getTheme());
            String locStr;
            // Without a location the base name is shown; otherwise LectureUtil builds the location
            // text from the whole model.
            if (model.getLocation() == null) {
                locStr = model.getBase_name();
            } else {
                locStr = LectureUtil.getLocationShow(model, true, true);
            }
            mBinding.locView.setText(locStr);
            // The role label is hidden when LectureUtil maps the identity type to an empty or null
            // string, and made visible again otherwise because holders are recycled.
            String idtStr= LectureUtil.getActorChinese(model.getIdentity_type());
            if (TextUtils.isEmpty(idtStr)) {
                mBinding.roleView.setVisibility(View.GONE);
            } else {
                mBinding.roleView.setVisibility(View.VISIBLE);
                mBinding.roleView.setText(idtStr);
            }
        }
    }
}
