/*
 * Shows a pull-to-refresh, paged list of the activities of one type, and opens a row's detail
 * screen. The refresh layout's listeners call getActivities. It requests one page with the stored
 * token, then replaces or extends activityList and notifies the adapter. The adapter renders that
 * same list, and a row tap serializes the entry at the tapped position. The first request starts
 * from autoRefresh in onCreateView, so activityTypeId and num are read from that point on.
 */
package com.lanreren.jianyi.Activities.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanreren.jianyi.Activities.Activity.ActivitiesDetailActivity;
import com.lanreren.jianyi.Activities.Model.ActivitiesModel;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.jianyi.databinding.FragmentMyActivitiesBinding;
import com.lanreren.jianyi.databinding.ItemListviewActivityBinding;
import com.lanreren.jianyi.model.BeanData;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.jianyi.ui.login.LoginActivity;
import com.lanreren.jianyi.util.PrefUtils;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One tab of ActivityListActivity: the paged activities of one type; a row opens its detail.
 */
public class ActivitiesFragment extends Fragment {

    /**
     * Set by ActivityListActivity before the fragment is shown.
     */
    public String activityTypeId;
    /**
     * The type's number; the detail screen tells the types apart by "TP" + num.
     */
    public int num;

    private FragmentMyActivitiesBinding binding;
    private HttpTool httpTool;
    private Gson gson = new Gson();
    /**
     * Shared by the adapter, the row click and the response handler; the list order is the display
     * order, so a ListView position indexes it directly.
     */
    private List<ActivitiesModel.DataBean.PageListBean> activityList = new ArrayList<>();
    private ActivitiesAdapter activitiesAdapter = new ActivitiesAdapter();
    /**
     * Next page to request, starting at 1. It grows only after a successful response, so a failed
     * load-more asks for the same page again. After the first refresh it is 2, so the next
     * load-more sends pn=2.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the returned root is what the fragment places in its
        // container.
        binding = FragmentMyActivitiesBinding.inflate(inflater, container, false);
        binding.lvActivities.setAdapter(activitiesAdapter);
        binding.lvActivities.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), ActivitiesDetailActivity.class);
                // The detail gets the type as text, so num 3 is sent as "TP3", and it gets the row
                // as JSON.
                intent.putExtra("type_num", "TP" + num);
                intent.putExtra("activity_item", gson.toJson(activityList.get(position)));
                startActivity(intent);
            }
        });
        binding.srActivities.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getActivities(true);
            }
        });
        binding.srActivities.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getActivities(false);
            }
        });
        // Hidden at start so the first load shows the refresh spinner rather than an empty or
        // error state.
        binding.emptyView.hide();
        // Fires onRefresh, which loads page 1; this is the only initial load.
        binding.srActivities.autoRefresh();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped together with the view; the response callbacks check it for null and ignore
        // answers that arrive later.
        binding = null;
    }

    /**
     * Page 1 again when refresh is true, otherwise the next page appended.
     */
    private void getActivities(final boolean refresh) {
        if (refresh) {
            pageNum = 1;
        }
        String url = AppNetConfig.BASEURL + "v1/activityList";
        Map<String, String> params = new HashMap<>();
        params.put("access_token", PrefUtils.getString(getContext(), "eutoken", ""));
        params.put("activityTypeId", activityTypeId + "");
        params.put("ps", pageSize + "");
        params.put("pn", pageNum + "");
        httpTool = new HttpTool(getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                // A reply can arrive after onDestroyView, and binding would then be null in the
                // lines below.
                if (binding == null) {
                    return;
                }
                // Stops the matching spinner before any early return, so the token and error
                // branches do not leave it running.
                finishLoading(refresh);
                BeanList<BeanData<ActivitiesModel.DataBean.PageListBean>> response = gson.fromJson(resultState.getContent(),
                        new TypeToken<BeanList<BeanData<ActivitiesModel.DataBean.PageListBean>>>() {
                        }.getType());
                // The rows already shown are kept, and the login screen opens on top.
                if (response.getCode() == JeConstants.CODE_TOKEN_INVALID) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                    return;
                }
                if (response.getCode() != JeConstants.CODE_NET_SUCCESS || response.getData() == null) {
                    // Both error paths offer retry, which reloads from page 1 rather than
                    // repeating a load-more.
                    binding.emptyView.showError(response.getMessage() == null ? "获取数据失败" : response.getMessage(), retry);
                    return;
                }
                // Cleared only once the new first page has arrived, so a failed refresh keeps the
                // rows already shown.
                if (refresh) {
                    activityList.clear();
                }
                if (response.getData().getPageList() != null) {
                    activityList.addAll(response.getData().getPageList());
                }
                pageNum++;
                activitiesAdapter.notifyDataSetChanged();
                if (activityList.isEmpty()) {
                    binding.emptyView.showEmpty("暂无活动");
                } else {
                    binding.emptyView.hide();
                }
                // dataCount is the server's total. With 23 activities and pages of 10, the third
                // page brings the list to 23 and load-more is closed. Otherwise the no-more flag
                // is cleared, which reopens paging after a refresh.
                if (activityList.size() >= response.getData().getDataCount()) {
                    binding.srActivities.finishLoadMoreWithNoMoreData();
                } else {
                    binding.srActivities.setNoMoreData(false);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (binding == null) {
                    return;
                }
                finishLoading(refresh);
                binding.emptyView.showError("获取数据失败", retry);
            }
        };
        httpTool.getRespondMain(url, params, null);
    }

    /**
     * One listener kept as a field, reused by both error states.
     */
    private final View.OnClickListener retry = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivities(true);
        }
    };

    private void finishLoading(boolean refresh) {
        if (refresh) {
            binding.srActivities.finishRefresh();
        } else {
            binding.srActivities.finishLoadMore();
        }
    }

    /**
     * Rows show the title and what signing up costs.
     */
    private class ActivitiesAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return activityList.size();
        }

        @Override
        public Object getItem(int position) {
            return activityList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is bound again; only a null convertView inflates a new one.
            ItemListviewActivityBinding item = convertView == null
                    ? ItemListviewActivityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : ItemListviewActivityBinding.bind(convertView);
            ActivitiesModel.DataBean.PageListBean activity = activityList.get(position);
            item.tvTitle.setText(activity.getTitle());
            List<String> fees = new ArrayList<>();
            // A fee that is empty or "0" is left out. For example, money "50" with points "0"
            // shows only the money part, and when both are left out the row shows the free text.
            if (!TextUtils.isEmpty(activity.getSignupMoney()) && !"0".equals(activity.getSignupMoney())) {
                fees.add("报名费 " + activity.getSignupMoney() + "元");
            }
            if (!TextUtils.isEmpty(activity.getSignupIntegral()) && !"0".equals(activity.getSignupIntegral())) {
                fees.add("报名积分 " + activity.getSignupIntegral());
            }
            item.tvContent.setText(fees.isEmpty() ? "免费报名" : TextUtils.join("，", fees));
            return item.getRoot();
        }
    }
}
