/*
 * Lets the user search for people by keyword, page through the results and follow one of them. A
 * search-key press on the keyboard calls searchPerson(1), which asks SearchPresenter for a page;
 * the presenter reports back through onSearchPerson, which either replaces or extends userList and
 * records mPage and mTotalPage for the load-more listener. Tapping a row asks for confirmation and
 * then POSTs a follow request through HttpTool. A successful follow sets mHasFollowChanged, so
 * onBackPressed returns RESULT_OK to the fragment that called startThisForResult.
 */
package com.lanreren.jianyi.ui.moments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.jianyi.localmodel.BeanPerson;
import com.lanreren.jianyi.ui.comm.presenter.SearchPresenter;
import com.lanreren.jianyi.ui.comm.view.SearchView;
import com.lanreren.jianyi.ui.moments.adapter.PersonListAdapter;
import com.lanreren.jianyi.util.JeDialogUtil;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.JeUserUtil;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.constatns.JeConstants;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户搜索
 */
public class PersonListActivity extends BaseActivity implements SearchView {
    /**
     * Page size sent with every search request; the server's totalPage count is relative to it.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.study300_friend_find)
    EditText study300_friend_find;
    @BindView(R.id.study300_friend_rv)
    SwipeRecyclerView study300_friend_rv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;
    /**
     * Rows currently shown, in the same order as adapter positions: the item-click handler indexes
     * it with the clicked position, and onSearchPerson rebuilds or appends to it.
     */
    List<BeanPerson> userList = null;
    List<BeanPerson> userListHistory = null;
    PersonListAdapter mAdapter;
    String growingid = "";
    String friendId = "";
    int friendPostion = -1;
    private KProgressHUD kProgressHUD;
    /**
     * 网络访问工具
     */
    private HttpTool httpTool;
    private Gson gson;

    private SearchPresenter mSearchPresenter;

    /**
     * Starts the activity from a fragment, so RESULT_OK set in onBackPressed is delivered to that
     * fragment's onActivityResult under requestCode.
     */
    public static void startThisForResult(Fragment context, int requestCode) {
        Intent intent = new Intent(context.getContext(), PersonListActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_list);
        ButterKnife.bind(this);

        kProgressHUD = new KProgressHUD(PersonListActivity.this);// 加载类

        growingid = getIntent().getStringExtra("Extra_growingid");

        gson = new Gson();

        userList = new ArrayList<>();
        userListHistory = new ArrayList<>();

        // The presenter calls back into this activity as its SearchView; registering it with
        // addPresenter hands its lifecycle to BaseActivity.
        mSearchPresenter = new SearchPresenter();
        mSearchPresenter.setSearchView(this);
        addPresenter(mSearchPresenter);

        initSearch();

        study300_friend_rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));// 布局管理器。
        study300_friend_rv.setItemAnimator(new DefaultItemAnimator());// 设置Item增加、移除动画。
        study300_friend_rv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                hideSoftKeyboard();
                // 处理关注
                final BeanPerson userSel = userList.get(position);
                final Long friend = userSel.getId();
                friendPostion = position;

                JeDialogUtil.showDialog(PersonListActivity.this, "确认要关注该用户吗？", false,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    // Only the positive button sends the follow request;
                                    // cancelling leaves the list and the stored position
                                    // untouched.
                                    setFocus("" + String.valueOf(friend), friendPostion);
                                }
                            }
                        });

            }
        });
        // 适配器。
        mAdapter = new PersonListAdapter(userList);
        study300_friend_rv.setAdapter(mAdapter);

    }

    private void initSearch() {
        study300_friend_find.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a new search from page 1; other editor
                // actions return false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchPerson(1);
                    return true;
                }
                return false;
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mPage starts at 1 and mTotalPage at 0, so pulling up before any search just
                // closes the footer; after page 2 of 5 it requests page 3.
                if (mPage >= mTotalPage) {
                    mSmartRefreshLayout.finishLoadMore();
                } else {
                    searchPerson(mPage + 1);
                }
            }
        });
    }

    private void searchPerson(int page) {

        // Only a first-page search resets the empty view; later pages rely on the refresh layout's
        // load-more footer instead.
        if (page == 1) {
            mEmptyView.show(true);
        }

        // The keyword is read fresh from the input on every call, so a load-more uses whatever
        // text is in the box at that moment.
        String keyword = study300_friend_find.getText().toString();
        mSearchPresenter.searchPerson(keyword, page, PAGE_SIZE);
    }

    /**
     * 初始化关注列表
     */
    private void initList(List<BeanPerson> friendList) {
        // An empty list leaves the current adapter in place; otherwise a new adapter is built over
        // friendList and attached to the RecyclerView.
        if (friendList.size() > 0) {
            //重新加载列表。
            mAdapter = new PersonListAdapter(friendList);
            study300_friend_rv.setAdapter(mAdapter);
        }
    }

    /**
     * 隐藏键盘
     */
    @Override
    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window has no decor view yet, in which case there is
        // no window token and nothing is hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Reached through the view binding's click listener on the finish button; going through
     * onBackPressed keeps the RESULT_OK handling.
     */
    @OnClick(R.id.study300_friend_finish)
    public void onClick(View v) {
        if (v.getId() == R.id.study300_friend_finish) {
            onBackPressed();
        }
    }

    private void setFocus(String friendId, int position) {
        // 访问网络
        // 请示服务器的地址( 添加 Token 字符串)
        String requestUrl = AppNetConfig.URL_client + "/follow?access_token=" + JeUserUtil.getAccessToken();
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                // 将返回的字符串转，换成 BeanList 对象
                Type type = new TypeToken<BeanList<String>>() {
                }.getType();
                // Gson parses the body as BeanList<String>, and the UI changes are posted with
                // runOnUiThread so the views are only touched on the main thread.
                final BeanList<String> result = gson.fromJson(resultState.getContent(), type);
                PersonListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            mHasFollowChanged = true;
                            JeToastUtil.toast("关注成功", false);
                            // After a successful follow the results are cleared and the search box
                            // is emptied, so the user starts a new search.
                            mAdapter.getData().clear();
                            mAdapter.notifyDataSetChanged();
                            study300_friend_find.setText("");
                        } else {
                            JeToastUtil.toast(result.getMessage(), false);
                            // The "已关注" (already following) reply clears the list as a success
                            // does, but it does not set mHasFollowChanged.
                            if ("已关注".equals(result.getMessage())) {
                                mAdapter.getData().clear();
                                mAdapter.notifyDataSetChanged();
                                study300_friend_find.setText("");
                            }
                        }
                        // The progress HUD is dismissed in both the success and the failure
                        // callbacks, after whichever message is shown.
                        kProgressHUD.dismiss();
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                PersonListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                        kProgressHUD.dismiss();
                    }
                });
            }
        };
        // Body is a JSON object with two string fields: {"clientId": ..., "friendId": ...}.
        Map<String, String> map = new HashMap<>();
        map.put("clientId", JeUserUtil.getClientId());
        map.put("friendId", friendId);
        String json = gson.toJson(map);
        httpTool.postJson(requestUrl, json);

        // The HUD is shown after the request has been sent; it stays up until one of the callbacks
        // dismisses it, or the user cancels it.
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)// 推荐风格。
                .setLabel("正在提交…").setCancellable(true)// 能否取消。
                .setAnimationSpeed(2)// 旋转加载速度。
                .setDimAmount(0.5f).show();// 灰度的色泽。

    }

    /**
     * 取消关注
     */
    private void deleteFocus(String friendId, int postion) {
        String requestUrl = AppNetConfig.URL_client + "/follow?access_token=" + JeUserUtil.getAccessToken();
        // Unfollow sends the same endpoint as follow, but with a DELETE request and clientId and
        // friendId passed as query parameters instead of a body.
        requestUrl = requestUrl + "&clientId=" + JeUserUtil.getClientId() + "&friendId=" + friendId;

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                Type type = new TypeToken<BeanList<String>>() {
                }.getType();
                final BeanList<String> result = gson.fromJson(resultState.getContent(), type);
                PersonListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            mHasFollowChanged = true;
                            JeToastUtil.toast("取消关注成功", false);
                        } else {
                            JeToastUtil.toast(result.getMessage(), false);
                        }
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                PersonListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                    }
                });
            }
        };
        httpTool.delete(requestUrl);
    }

    /**
     * Set only by a successful follow or unfollow; it decides whether the caller gets RESULT_OK.
     */
    private boolean mHasFollowChanged = false;

    @Override
    public void onBackPressed() {
        // When no follow changed, no result is set and the calling fragment gets the default
        // cancelled result.
        if (mHasFollowChanged) setResult(RESULT_OK);
        super.onBackPressed();
    }

    /**
     * Last page received and the server's total page count; onLoadMore compares them to decide
     * whether to request mPage + 1.
     */
    private int mPage = 1, mTotalPage = 0;

    @Override
    public void onSearchPerson(boolean success, int code, String msg, String keyword, int page, int totalPage, List<BeanPerson> userList_) {
        if (success) {
            mPage = page;
            mTotalPage = totalPage;

            // A null list from the presenter is treated as empty, so a first page with no data
            // shows the empty state rather than failing.
            if (userList_ == null) userList_ = new ArrayList<>();
            // Page 1 replaces the rows and chooses between the empty and content states; later
            // pages append and close the load-more footer.
            if (page == 1) {
                userList.clear();
                userList.addAll(userList_);
                if (userList.isEmpty()) {
                    mEmptyView.showEmpty();
                } else {
                    mEmptyView.hide();
                }
            } else {
                mSmartRefreshLayout.finishLoadMore();
                userList.addAll(userList_);
            }
            mAdapter.notifyDataSetChanged();

            // When the server reports page >= totalPage, for example page 3 of 3, further pull-ups
            // are disabled; otherwise they are enabled again. A totalPage of 0 counts as the last
            // page.
            mSmartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else {
            // A failed first page shows an error in the empty view with a retry that repeats the
            // same page number.
            if (page == 1) {
                mEmptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        searchPerson(page);
                    }
                });
            } else {
                // A failed later page leaves mPage unchanged, so the next pull-up asks for the
                // same page again.
                mSmartRefreshLayout.finishLoadMore();
                JeToastUtil.toast(msg);
            }
        }
    }
}
