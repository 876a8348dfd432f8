/*
 * Shows the signed-in user's course cart, lets them tick items or swipe to delete one, and sends
 * the list on to payment. getShopCarts fetches the cart with a GET request, parses it into
 * cartList, resets the total and select-all icon, then shows the empty view or creates or
 * refreshes the adapter. deleteShopCart sends a DELETE and, on success, calls getShopCarts again.
 * Selection lives in each DataBean's checked flag plus the selectedAll field, and the total is
 * recomputed from those flags on every tap. UI changes inside the HttpTool callbacks are mostly
 * posted through runOnUiThread.
 */
package com.lanreren.jianyi.ui.cart;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.jianyi.model.CourseShopCartModel;
import com.lanreren.jianyi.ui.cart.adapter.CourseCartListviewAdapter;
import com.lanreren.jianyi.ui.login.LoginActivity;
import com.lanreren.jianyi.ui.mall.ScoreExchangePay;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.PrefUtils;
import com.lanreren.libcore.constatns.JeConstants;
import com.jianyi.jelibrary.util.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 课程购物车
 */

public class CourseCartListActivity extends BaseActivity {
    @BindView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @BindView(R.id.tv_titlebar_center)
    TextView tvTitlebarCenter;
    @BindView(R.id.tv_total_cost)
    TextView tvTotalCost;
    @BindView(R.id.iv_select_all)
    ImageView ivSelectAll;
    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.lv_cart)
    SwipeMenuListView lvCart;

    private KProgressHUD kProgressHUD;//加载数据时的进度条

    private Gson gson;
    private HttpTool httpTool;

    /**
     * Replaced wholesale on each fetch; the adapter is given the same reference through its
     * constructor or setCartList, so row taps and the displayed rows index the same list.
     */
    private List<CourseShopCartModel.DataBean> cartList;
    private CourseCartListviewAdapter cartListviewAdapter;

    /**
     * True only after every row was found checked, or after select-all checked them all; each
     * successful fetch resets it to false.
     */
    private boolean selectedAll;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_cart);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tvTitlebarCenter.setText("购物车");
        gson = new Gson();
        kProgressHUD = new KProgressHUD(this);
        cartList = new ArrayList<>();

        // 点击条目切换选中状态，并重新计算合计与全选状态
        lvCart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is used directly as the index into cartList.
                cartList.get(position).setChecked(!cartList.get(position).isChecked());
                cartListviewAdapter.notifyDataSetChanged();

                // The total is rebuilt from scratch: with rows of 30.00 checked and 19.90
                // unchecked, totalCost is 30.00, selectedAll ends false and the label reads
                // 合计：30.00元.
                double totalCost = 0;
                selectedAll = true;
                for (CourseShopCartModel.DataBean shopCart : cartList) {
                    if (shopCart.isChecked()) {
                        totalCost = totalCost + shopCart.getPrice();
                    } else {
                        selectedAll = false;
                    }
                }
                tvTotalCost.setText("合计：" + String.format("%.2f", totalCost) + "元");

                // roundness2 marks the all-selected state and roundness1 the not-all state, the
                // same pairing used in onClick and after a fetch.
                if (selectedAll) {
                    ivSelectAll.setImageResource(R.drawable.roundness2);
                } else {
                    ivSelectAll.setImageResource(R.drawable.roundness1);
                }
            }
        });

        getShopCarts();

        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F,
                        0x25)));
                // set item width
                deleteItem.setWidth(ScreenUtil.dp2px(CourseCartListActivity.this, 54));

                deleteItem.setIcon(R.drawable.delete);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        lvCart.setMenuCreator(creator);
        lvCart.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Returning false lets the swipe menu close after the tap.
                switch (index) {
                    case 0:
                        // The row's id is turned into a string and sent as the courseIds value.
                        deleteShopCart(cartList.get(position).getId() + "");
                        break;
                }
                return false;
            }
        });
    }

    private void getShopCarts() {
        // The header map stays empty; the token and client id come from preferences and fall back
        // to empty strings.
        Map<String, String> reqHeaderParams = new HashMap<>();
        Map<String, String> reqBodyParams = new HashMap<>();
        String reqUrl = AppNetConfig.BASEURL + "v1/shopCartList";
        reqBodyParams.put("access_token", PrefUtils.getString(this, "eutoken", ""));
        reqBodyParams.put("clientId", PrefUtils.getString(this, "clientId", ""));
         /*
            获取课程购物车列表
         */
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                // The spinner is dismissed before parsing, so it goes away whatever the response
                // holds.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        kProgressHUD.dismiss();
                    }
                });
                Log.i("cartlist", resultState.getContent());
                try {
                    // Any exception while parsing or reading the model lands in the catch, which
                    // changes nothing on screen, so the previous rows and total stay as they were.
                    final CourseShopCartModel courseShopCartModel = gson.fromJson(resultState.getContent(), CourseShopCartModel.class);
                    // An invalid token opens the login screen and stops, leaving the current list
                    // untouched.
                    if (courseShopCartModel.getCode() == JeConstants.CODE_TOKEN_INVALID) {
                        Intent it = new Intent(CourseCartListActivity.this, LoginActivity.class);
                        startActivity(it);
                        return;
                    }
                    // A non-success code only shows the server's message; processing continues, so
                    // a null data field then leads to the empty view.
                    if (courseShopCartModel.getCode() != JeConstants.CODE_NET_SUCCESS)
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                JeToastUtil.toast(courseShopCartModel.getMessage(), false);
                            }
                        });

                    cartList = courseShopCartModel.getData();
                    if (cartList == null) cartList = new ArrayList<>();
                    // The summary is reset to nothing selected on every parsed response, before
                    // the rows are shown.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            selectedAll = false;
                            ivSelectAll.setImageResource(R.drawable.roundness1);
                            tvTotalCost.setText("合计：0.00元");
                        }
                    });
                    // An empty or missing list shows the empty view, clears the adapter's rows
                    // and returns.
                    if (cartList == null || cartList.size() == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                llEmpty.setVisibility(View.VISIBLE);
                                if (cartListviewAdapter != null) {
                                    cartListviewAdapter.setCartList(cartList);
                                    cartListviewAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                        return;
                    }
                    // The adapter is created on the first non-empty result and attached on the UI
                    // thread; later results swap its list and notify it.
                    if (cartListviewAdapter == null) {
                        cartListviewAdapter = new CourseCartListviewAdapter(CourseCartListActivity.this, cartList);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                lvCart.setAdapter(cartListviewAdapter);
                            }
                        });
                    } else {
                        cartListviewAdapter.setCartList(cartList);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                cartListviewAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                // Failure only logs, hides the spinner and shows a generic toast; the list already
                // on screen is kept.
                Log.i("cartlist", "失败！" + resultState.getContent());

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        kProgressHUD.dismiss();
                        JeToastUtil.toast("获取数据失败", false);
                    }
                });
            }
        };
        // The request is started before the spinner is shown; the dim, cancellable spinner lets
        // the user dismiss it while waiting.
        httpTool.get(reqUrl, reqBodyParams, reqHeaderParams);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("正在加载数据…")
                        .setCancellable(true)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f)
                        .show();
            }
        });
    }

    /**
     * The token, client id and course ids all travel in the query string of the DELETE URL.
     */
    private void deleteShopCart(String courseIds) {
        Map<String, String> reqHeaderParams = new HashMap<>();
        Map<String, String> reqBodyParams = new HashMap<>();
        String reqUrl = AppNetConfig.BASEURL + "v1/shopCart?access_token="
                + PrefUtils.getString(this, "eutoken", "")
                + "&clientId=" + PrefUtils.getString(this, "clientId", "")
                + "&courseIds=" + courseIds;

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                // The delete response is only logged and not checked for a result code; the
                // refetch that follows decides what the screen shows.
                kProgressHUD.dismiss();
                Log.i("shop_cart_delete", resultState.getContent());

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Reloading rebuilds the rows, the total and the select-all icon from the
                        // server's list and shows the spinner again.
                        getShopCarts();
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                kProgressHUD.dismiss();
                Log.i("shop_cart_delete", "失败！" + resultState.getContent());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toast("获取数据失败", false);
                    }
                });
            }
        };
        httpTool.delete(reqUrl);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("正在加载数据…")
                        .setCancellable(true)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f)
                        .show();
            }
        });
    }


    @OnClick({R.id.iv_titlebar_left, R.id.ll_select_all, R.id.btn_pay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.ll_select_all:
                if (cartList == null) return;
                // The icon is set for the state being switched to: if not all were selected, every
                // row becomes checked and the total is their sum, otherwise all are unchecked and
                // the total is 0. With prices 30.00 and 19.90 and selectedAll false, both rows get
                // checked, the label reads 合计：49.90元 and selectedAll becomes true.
                if (selectedAll) {
                    ivSelectAll.setImageResource(R.drawable.roundness1);
                } else {
                    ivSelectAll.setImageResource(R.drawable.roundness2);
                }
                double totalCost = 0;
                for (int i = 0; i < cartList.size(); i++) {
                    if (!selectedAll) {
                        totalCost = totalCost + cartList.get(i).getPrice();
                    }
                    cartList.get(i).setChecked(!selectedAll);
                }
                tvTotalCost.setText("合计：" + String.format("%.2f", totalCost) + "元");
                if (cartListviewAdapter != null) {
                    cartListviewAdapter.notifyDataSetChanged();
                }
                // Flipped only after the loop, because the loop reads the old value to decide what
                // to set.
                selectedAll = !selectedAll;
                break;
            case R.id.btn_pay:
                // The check compares the label text, so a total of 0 blocks payment even when rows
                // are checked, such as a single checked course priced 0.
                if (tvTotalCost.getText().toString().equals("合计：0.00元")) {
                    JeToastUtil.toast("请先选择购买课程", false);
                    return;
                }
                Intent intent = new Intent(CourseCartListActivity.this, ScoreExchangePay.class);
                // The entire cartList is serialized, unchecked rows included, and passed to
                // ScoreExchangePay.
                intent.putExtra("DATA_GROUP_COURSE", gson.toJson(cartList));
                startActivity(intent);
                break;
        }
    }
}
