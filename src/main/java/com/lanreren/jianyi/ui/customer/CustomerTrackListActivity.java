/*
 * Shows a customer's track records in a swipe-enabled list and lets the user delete one through a
 * swipe menu, open one for editing, or start adding a new one. It then tells the caller whether
 * anything changed. The list comes either as a JSON extra from startThis or, in add mode, is
 * fetched through TrackPresenter, which calls back into this activity through the TrackListView
 * and TrackOpView methods. mList is handed by reference to TrackListAdapter, and list refreshes
 * refill it in place. A successful delete or edit sets mTrackChanged, which onBackPressed turns
 * into RESULT_OK.
 */
package com.lanreren.jianyi.ui.customer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.constants.ExtraConstants;
import com.lanreren.jianyi.model.BeanTrackData;
import com.lanreren.jianyi.ui.customer.adapter.TrackListAdapter;
import com.lanreren.jianyi.ui.customer.presenter.TrackPresenter;
import com.lanreren.jianyi.ui.customer.view.TrackListView;
import com.lanreren.jianyi.ui.customer.view.TrackOpView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.JeTitleBar;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CustomerTrackListActivity extends BaseActivity implements
    TrackOpView,
    TrackListView
{

    /**
     * Keys read back in onCreate: the list travels as a Gson JSON string and the add-mode flag as
     * a boolean.
     */
    public static final String EXTRA_TRACK_LIST_JSON = "track_list_json";
    public static final String EXTRA_TRACK_TO_ADD = "track_to_add";

    /**
     * Returns without launching when customerId is null. A null or empty list adds no JSON extra,
     * so onCreate starts from an empty list and shows the empty state.
     */
    public static void startThis(Activity activity, String customerId, List<BeanTrackData> trackList, int request_code) {
        if (customerId == null) return;
        Intent intent = new Intent(activity, CustomerTrackListActivity.class);
        intent.putExtra("extra_customer_id", customerId);
        if (trackList != null && trackList.size() > 0) {
            intent.putExtra(EXTRA_TRACK_LIST_JSON, new Gson().toJson(trackList));
        }
        activity.startActivityForResult(intent, request_code);
    }

    /**
     * Starts add mode. No list is passed, so onCreate requests the list from the presenter instead
     * of reading an extra.
     */
    public static void startThisForTrackAdd(Activity activity, String customerId, int request_code) {
        if (customerId == null) return;
        Intent intent = new Intent(activity, CustomerTrackListActivity.class);
        intent.putExtra("extra_customer_id", customerId);
        intent.putExtra(EXTRA_TRACK_TO_ADD, true);
        activity.startActivityForResult(intent, request_code);
    }

    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;

    /**
     * This same instance is given to TrackListAdapter in initView. onGetTrackList clears and
     * refills it rather than replacing it, so the adapter keeps pointing at current data.
     */
    private List<BeanTrackData> mList;
    private TrackListAdapter mAdapter;
    private KProgressHUD mKProgressHUD;
    private TrackPresenter mTrackPresenter;
    private String mCustomerId;

    /**
     * 标志是否有变化
     */
    private boolean mTrackChanged = false;

    /**
     * 跟踪记录添加专用型页面
     */
    private boolean mToTrackAdd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_track_list);
        ButterKnife.bind(this);

        mTitleBar.setup(this);
        mKProgressHUD = new KProgressHUD(this);

        // presenter
        mTrackPresenter = new TrackPresenter();
        mTrackPresenter.setTrackOpView(this);
        mTrackPresenter.setTrackListView(this);
        addPresenter(mTrackPresenter);

        // Extras must be read before initView, because the adapter is built over mList there.
        mCustomerId = getIntent().getStringExtra("extra_customer_id");
        String track_list_json = getIntent().getStringExtra(EXTRA_TRACK_LIST_JSON);
        mToTrackAdd = getIntent().getBooleanExtra(EXTRA_TRACK_TO_ADD, false);
        // Without the JSON extra, mList becomes a new empty list, so it is never null after this
        // block.
        if (track_list_json != null) {
            Type listType = new TypeToken<List<BeanTrackData>>(){}.getType();
            mList = new Gson().fromJson(track_list_json, listType);
        }
        else {
            mList = new ArrayList<BeanTrackData>();
        }
        initView();
        // In add mode the empty view is shown while the whole list is requested as page 1 with a
        // page size of 1000. Otherwise the passed list is displayed as is.
        if (mToTrackAdd) {
            mEmptyView.show(true);
            mTrackPresenter.getTrackList(mCustomerId, 1, 1000);
        }
        else {
            if (mList.size() == 0) mEmptyView.showEmpty();
            else mEmptyView.hide();
        }
    }

    /**
     * Sets up the swipe menu, its click handler and row taps, then attaches the adapter over mList
     * with a vertical LinearLayoutManager.
     */
    private void initView() {
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Each row gets two right-side items of equal size. Delete is index 0 and cancel
                // is index 1, and the menu click handler relies on that order.
                int width  = getResources().getDimensionPixelSize(R.dimen.dp_70);
                int height = getResources().getDimensionPixelSize(R.dimen.dp_55);
                SwipeMenuItem deleteItem = new SwipeMenuItem(CustomerTrackListActivity.this).setBackground(R.drawable.selector_red)
                        .setText("删除").setTextColor(Color.WHITE).setWidth(width).setHeight(height);
                rightMenu.addMenuItem(deleteItem);// 添加右侧的
                SwipeMenuItem cancelItem = new SwipeMenuItem(CustomerTrackListActivity.this).setBackground(R.drawable.selector_green)
                        .setText("取消").setTextColor(Color.WHITE).setWidth(width).setHeight(height);
                rightMenu.addMenuItem(cancelItem);// 添加右侧的
            }
        };

        OnItemMenuClickListener menuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // Only the right-side menu (direction -1) at index 0, the delete item, starts a
                // delete; cancel just closes the menu. The adapter position goes through the
                // presenter and comes back in onDeleteTrack, which removes that row.
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection();
                int menuPosition = menuBridge.getPosition(); //其中，第一个Item菜单 值为： 0；第二个Item菜单 值为： 1。
                if(direction == -1 && menuPosition == 0) {
                    // The progress HUD stays up until onDeleteTrack dismisses it.
                    mKProgressHUD.show();
                    BeanTrackData trackData = mAdapter.getItem(adapterPosition);
                    mTrackPresenter.deleteTrack(trackData.getGrowingCrmId(), trackData.getId(), adapterPosition);
                }
            }
        };

        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mRecyclerView.setOnItemMenuClickListener(menuClickListener);
        mRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                // A tap opens the editor for that record. A RESULT_OK reply triggers the full
                // reload in onActivityResult.
                BeanTrackData trackData = mAdapter.getItem(adapterPosition);
                CustomerTrackEditActivity.startThisUpdate(
                    CustomerTrackListActivity.this,
                    mCustomerId, trackData, ExtraConstants.REQUEST_TRACK_CHANGE);
            }
        });

        // Swiping a whole row away is turned off; swiping only reveals the menu.
        mRecyclerView.setItemViewSwipeEnabled(false);
        mAdapter = new TrackListAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick({R.id.addNewTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addNewTextView:
                // Example: with three records in the list, the new record is numbered 4; with a
                // null list it would be 1.
                int number = 1;
                // 新加的Track 序号为列表长度加1
                if (mList != null) {
                    number += mList.size();
                }
                CustomerTrackEditActivity.startThisAddNew(
                    this,
                    mCustomerId, number,
                    ExtraConstants.REQUEST_TRACK_CHANGE);
                break;
        }
    }

    @Override
    public void onAddTrack(boolean success, int code, String message, BeanTrackData track) {
        // Track 添加并没有在 CustomerTrackListActivity 里面
    }

    @Override
    public void onUpdateTrack(boolean success, int code, String message, BeanTrackData track) {
        // Track 编辑并没有在 CustomerTrackListActivity 里面
    }

    /**
     * The message is toasted and the HUD dismissed on success and failure alike. Only on success
     * is the row at the position captured when the delete began removed and the change flag set.
     */
    @Override
    public void onDeleteTrack(boolean success, int code, String message, int position, Object data) {
        JeToastUtil.toast(message);
        mKProgressHUD.dismiss();
        if (success) {
            mAdapter.remove(position);
            mTrackChanged = true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from the editor, whether from adding or updating, marks a change and
        // reloads the full list instead of patching a single row.
        if (requestCode == ExtraConstants.REQUEST_TRACK_CHANGE) {
            if (resultCode == Activity.RESULT_OK) {
                mTrackChanged = true;
                mEmptyView.show(true);
                mTrackPresenter.getTrackList(mCustomerId, 1, 1000);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set before super.onBackPressed finishes the activity. If nothing changed,
        // no result is set, and the caller sees Android's default RESULT_CANCELED.
        if (mTrackChanged) {
            setResult(Activity.RESULT_OK);
        }
        super.onBackPressed();
    }

    /**
     * Nothing to handle here; this screen only lists, deletes and launches the editor.
     */
    @Override
    public void onAddTrackWithQuestion(boolean success, int code, String message, BeanTrackData track) {

    }

    @Override
    public void onGetTrackList(boolean success, int code, String message, int page, int totalPage, int total, List<BeanTrackData> list) {
        // Hides the loading state before either branch. On success the list is refilled in place,
        // and an empty result shows the empty view. On failure the error view offers a retry that
        // repeats the same page-1, 1000-item request.
        mEmptyView.hide();
        if (success) {
            mList.clear();
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
            if (mList.isEmpty()) {
                mEmptyView.showEmpty();
            }
        }
        else {
            mEmptyView.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mEmptyView.show(true);
                    mTrackPresenter.getTrackList(mCustomerId, 1, 1000);
                }
            });
        }
    }

}
