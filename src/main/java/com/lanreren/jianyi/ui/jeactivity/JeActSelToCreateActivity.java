/*
 * Lets the user pick one of four fixed activity types to create, shown as image rows in a list.
 * Categories are fetched from an ActivityPresenter when the screen opens. A tap matches the chosen
 * type to a fetched category by passing its deal type through JeActUtil.getActType, then starts
 * ActCreateActivity with both. The empty view covers the list while categories load and offers a
 * retry on error, and the screen closes itself when an EVENT_TYPE_ACT_ADD message arrives.
 */
package com.lanreren.jianyi.ui.jeactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.R2;
import com.lanreren.jianyi.localmodel.BeanJeActivityType;
import com.lanreren.jianyi.model.BeanActivityCategory;
import com.lanreren.jianyi.model.BeanActivityCategorySpec;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.jianyi.ui.jeactivity.presenter.ActivityPresenter;
import com.lanreren.jianyi.ui.jeactivity.view.CategoryGetView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.widget.JeTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JeActSelToCreateActivity extends BaseActivity implements CategoryGetView {

    @BindView(R2.id.titleBar)
    JeTitleBar mTitleBar;

    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R2.id.emptyView)
    JeEmptyView mEmptyView;

    private ActivityTypeAdapter mAdapter;
    /**
     * Filled by onGetCategory. It stays empty until the first successful fetch, and until then
     * item taps do nothing.
     */
    private List<BeanActivityCategory> mCategories;
    private ActivityPresenter mPresenter;

    public static void startThis(Context context) {
        Intent intent = new Intent(context, JeActSelToCreateActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the same screen as startThis.
     */
    public static void startThisMission(Context context) {
        startThis(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_je_activity_create);
        // Views must be bound before the title bar is set up.
        ButterKnife.bind(this);
        mTitleBar.setup(this);

        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        // Created before the fetch starts, so onGetCategory always has a list to add to.
        mCategories = new ArrayList<>();

        mPresenter = new ActivityPresenter();
        mPresenter.setCategoryGetView(this);
        this.addPresenter(mPresenter);

        // initView creates mAdapter, which initListener attaches to, so this order is required.
        initView();
        initListener();

        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        // The adapter starts empty; the fixed types are added after it is attached to the list.
        mAdapter = new ActivityTypeAdapter(new ArrayList<BeanJeActivityType>());
        List<BeanJeActivityType> types = new ArrayList<>();
        BeanJeActivityType type = new BeanJeActivityType();
        // Rows appear in the order added, types 2, 3, 1 and then 6. A category is matched by the
        // type number, not by the row position.
        type.setType(2);
        // The name is stored, but the row shows only the picture.
        type.setName("轻食");
        type.setPicRes(R.drawable.pic_fast_diet_act);
        types.add(type);
        type = new BeanJeActivityType();
        type.setType(3);
        type.setName("健体塑形");
        type.setPicRes(R.drawable.pic_execise_slim_act);
        types.add(type);
        type = new BeanJeActivityType();
        type.setType(1);
        type.setName("成长300天");
        type.setPicRes(R.drawable.pic_study300_act);
        types.add(type);
        type = new BeanJeActivityType();
        type.setType(6);
        type.setName("零售");
        type.setPicRes(R.drawable.pic_act_create_retail);
        types.add(type);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.addData(types);
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                BeanJeActivityType bean = mAdapter.getItem(pos);

                // Taps that arrive before the categories do are ignored.
                if (mCategories == null || mCategories.size() == 0) {
                    return;
                }

                // find the category whose deal type maps to the clicked activity type
                BeanActivityCategory category = null;
                // The first match wins: tapping the first row (type 2) picks the first category
                // whose deal type getActType turns into 2.
                for (BeanActivityCategory bc : mCategories) {
                    if (JeActUtil.getActType(bc.getDealType()) == bean.getType()) {
                        category = bc;
                        break;
                    }
                }

                // If no category matches this type, no screen is opened.
                if (category == null) {
                    return;
                }

                ActCreateActivity.startTheActivity(JeActSelToCreateActivity.this, bean.getType(), category);
            }
        });
    }

    private void loadData() {
        // The empty view shows while the request runs; onGetCategory then hides it or turns it
        // into an error with a retry.
        mEmptyView.show(true);
        mPresenter.getCategories(false,1, 20);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        // Once an activity has been added, this picker is no longer needed.
        if (message.getType() == EventConstants.EVENT_TYPE_ACT_ADD) {
            finish();
        }
    }

    /**
     * This screen does not use category specs or configs.
     */
    @Override
    public void onGetCategorySpec(boolean success, int code, String errMsg, List<BeanActivityCategorySpec> data) {

    }

    @Override
    public void onGetCategoryConfigs(boolean success, int code, String errMsg, List<BeanActivityCategory> data) {

    }

    @Override
    public void onGetCategory(boolean success, int code, String errMsg, List<BeanActivityCategory> data) {
        // Successful results are appended to mCategories.
        if (success) {
            mEmptyView.hide();
            mCategories.addAll(data);
        } else {
            mEmptyView.showError(errMsg, "重试", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry repeats the full request and shows the empty view again.
                    loadData();
                }
            });
        }
    }

    private class ActivityTypeAdapter extends BaseQuickAdapter<BeanJeActivityType, BaseViewHolder> {

        public ActivityTypeAdapter(List<BeanJeActivityType> data) {
            super(R.layout.list_je_activity_type, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BeanJeActivityType item) {
            // Only the picture is bound to the row.
            ImageView iv = helper.getView(R.id.imageView);
            iv.setImageResource(item.getPicRes());
        }
    }
}
