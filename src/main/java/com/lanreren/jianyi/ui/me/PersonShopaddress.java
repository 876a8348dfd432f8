/*
 * Shows the signed-in client's delivery addresses in a swipeable list, loaded from the server with
 * the token and client id kept in preferences. onCreate binds the views, sets up the list and its
 * adapter, then loads the addresses; the adapter and the activity share beanAddrDataList, so each
 * reload clears and refills that list and then notifies the adapter. The add button and a row's
 * edit icon both open ShopAddressEditActivity with request code 60001, and a result that carries
 * data reloads the list. Swiping a row shows two menu items, and only the first sends a delete
 * request, removing the row on success. When started with EXTRA_IS_SELECT_ADDRESS set to true,
 * tapping a row returns that address under EXTRA_ADDRESS_SELECTED and closes the screen.
 */
package com.lanreren.jianyi.ui.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.adapter.AdapterAddr;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.libshare.model.BeanAddrData;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.PrefUtils;
import com.lanreren.libcore.constatns.JeConstants;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 收货地址设置
 */
public class PersonShopaddress extends BaseActivity {
    /**
     * Despite its name, this button adds an address: onClick1 opens the edit screen with no
     * address passed in.
     */
    @BindView(R.id.PersonShopaddress_Save)
    Button PersonShopaddress_Save;
    @BindView(R.id.PersonShopaddress_listview)
    SwipeRecyclerView PersonShopaddress_listview;//地址列表
    /**
     * The adapter is given this list, and getAddress and DeleteAddr change it in place, so
     * changing it and notifying the adapter is how the screen updates.
     */
    List<BeanAddrData> beanAddrDataList = new ArrayList<>();
    private AdapterAddr adapterAddr;
    private KProgressHUD kProgressHUD;//等待对话框
    private Gson gson;
    private HttpTool httpTool;
    /**
     * Read once in onCreate from the starting intent; when true, tapping a row picks that address
     * and closes the screen.
     */
    private boolean isSelectAddr = false;
    public static final String EXTRA_IS_SELECT_ADDRESS = "is_address_select";
    public static final String EXTRA_ADDRESS_SELECTED = "address_selected";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_shopaddress);
        // Binding must come before initView, because it is what fills PersonShopaddress_listview
        // and PersonShopaddress_Save.
        ButterKnife.bind(this);
        kProgressHUD = new KProgressHUD(this);
        gson = new Gson();
        isSelectAddr = this.getIntent().getBooleanExtra(EXTRA_IS_SELECT_ADDRESS, false);
        initView();
        initListeners();
        // Runs after initListeners so that adapterAddr already exists when the response updates
        // the list.
        getAddress();

    }

    /**
     * 设置样式
     */
    private void initView() {
        //设置布局管理器
        PersonShopaddress_listview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //设置item动画
        PersonShopaddress_listview.setItemAnimator(new DefaultItemAnimator());
        // swipeMenuCreator and mMenuItemClickListener are field initializers, so they are already
        // set by the time onCreate runs.
        PersonShopaddress_listview.setSwipeMenuCreator(swipeMenuCreator);
        PersonShopaddress_listview.setOnItemMenuClickListener(mMenuItemClickListener);
        // Dragging the whole row away is turned off; rows are changed only through the swipe menu.
        PersonShopaddress_listview.setItemViewSwipeEnabled(false);

    }

    /**
     * 设置交互
     */
    private void initListeners() {
        // The adapter is given beanAddrDataList, the same list that getAddress refills and
        // DeleteAddr shrinks.
        adapterAddr = new AdapterAddr(beanAddrDataList);
        PersonShopaddress_listview.setAdapter(adapterAddr);

        // Outside selection mode, no row click listener is set here.
        if (isSelectAddr) {
            adapterAddr.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    BeanAddrData item = (BeanAddrData) adapter.getItem(position);
                    // The calling intent is sent back with the chosen BeanAddrData added, so the
                    // caller gets its own extras plus the address.
                    setResult(RESULT_OK, getIntent().putExtra(EXTRA_ADDRESS_SELECTED, item));
                    finish();
                }
            });
        }

        adapterAddr.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ContentAddress_iv_edit:
                        Intent intent = new Intent(PersonShopaddress.this, ShopAddressEditActivity.class);
                        // The position indexes the shared list, which holds the same rows the
                        // adapter shows.
                        BeanAddrData addrData = beanAddrDataList.get(position);
                        // The address travels as a JSON string under "Extra_AddrData" rather than
                        // as an object.
                        intent.putExtra("Extra_AddrData", gson.toJson(addrData));
                        // The add button uses the same code, 60001, so onActivityResult reloads
                        // the list after either an edit or an add.
                        startActivityForResult(intent, 60001);
                        break;
                }
            }
        });

    }

    /**
     * 删除菜单：
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

            // Both sizes come from dimension resources, converted to pixels for this device.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);

            int height = getResources().getDimensionPixelSize(R.dimen.dp_50);

            SwipeMenuItem closeItem = new SwipeMenuItem(PersonShopaddress.this).setBackground(R.drawable.selector_red)
                    .setText("删除").setTextColor(Color.WHITE).setWidth(width)
                    .setHeight(height);
            // This is the first right-side item, menu position 0, which mMenuItemClickListener
            // treats as delete.
            rightMenu.addMenuItem(closeItem); // 在Item右侧添加一个菜单。


            SwipeMenuItem smileItem = new SwipeMenuItem(PersonShopaddress.this).setBackground(R.drawable.selector_green)
                    .setText("取消")
                    .setTextColor(Color.WHITE).setWidth(width).setHeight(height);
            // This is the second item, position 1; the listener does nothing for it beyond closing
            // the menu.
            rightMenu.addMenuItem(smileItem); // 在Item右侧添加一个菜单。


        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The menu is closed before any other handling, which is why the "取消" item needs no
            // handling of its own.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。


            // Only the right-side menu has items; the creator leaves the left menu empty.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                if (menuPosition == 0) {//删除
                    DeleteAddr(adapterPosition);//网络删除接口
                }
            }
        }
    };

    @OnClick({R.id.PsersonShopAddress_finish, R.id.PersonShopaddress_Save})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.PsersonShopAddress_finish:
                finish();
                break;
            //新增按钮
            case R.id.PersonShopaddress_Save:
                Intent intent = new Intent(PersonShopaddress.this, ShopAddressEditActivity.class);
                // No address extra is passed here, so the edit screen starts a new address.
                startActivityForResult(intent, 60001);

                break;
        }
    }

    /**
     * 获取地址列表
     */
    private void getAddress() {


        // Missing preference values become empty strings in the URL. For example, token abc and
        // client 7 give URL_ver + "/clientAddrList?access_token=abc&clientId=7".
        String url = AppNetConfig.URL_ver + "/clientAddrList?access_token=" + PrefUtils.getString(this, "eutoken", "");
        url += "&clientId=" + PrefUtils.getString(this, "clientId", "");


        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState httpresponse) {

                // The anonymous TypeToken subclass keeps the generic type, so Gson can build a
                // list of BeanAddrData.
                Type listType = new TypeToken<BeanList<List<BeanAddrData>>>() {
                }.getType();
                // 去掉嵌套JSON字符串的引号和转义
                String teststr = httpresponse.getContent();
                // The three replacements unwrap objects that arrive as JSON strings. For example,
                // ["{\"id\":1}"] becomes [{\"id\":1}"], then [{"id":1}"], then [{"id":1}].
                teststr = teststr.replace("\"{", "{");
                teststr = teststr.replace("\\\"", "\"");
                teststr = teststr.replace("}\"", "}");

                // The result is stored as a raw BeanList, which is why getData is cast below.
                BeanList user = gson.fromJson(teststr, listType);
                // When the code is not a success, the list keeps its old rows and no message is
                // shown.
                if (user.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    //成功
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The list is cleared before it is refilled, so repeated loads do not
                            // duplicate rows; when the data is null, the list ends up empty.
                            beanAddrDataList.clear();
                            //为0时可能无数据
                            if (user.getData() != null) {
                                beanAddrDataList.addAll((Collection<? extends BeanAddrData>) user.getData());
                            }
                            adapterAddr.notifyDataSetChanged();
                        }
                    });
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState httpresponse) {
                // The failure handler posts an empty task, so the list keeps its previous content.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        };
        // The response arrives later in onSuccess or onFailure above.
        httpTool.get(url, null, null);
    }

    //回调
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only when the edit screen returns an intent; a result without data,
        // such as backing out, leaves the list as it is.
        if ((requestCode == 60001) && (data != null)) {
            getAddress();//刷新列表
        }
    }

    /**
     * addr_postion is the adapter position that the swipe menu reported when it was tapped.
     */
    private void DeleteAddr(final int addr_postion) {
        // Prefixing with "" turns the id into a string, whatever its numeric type.
        String addrId = "" + beanAddrDataList.get(addr_postion).getId();
        // The URL takes the form URL_clientAddr/{clientId}/{addrId}?access_token={token}, for
        // example .../7/15?access_token=abc.
        String url = AppNetConfig.URL_clientAddr + "/" + PrefUtils.getString(this, "clientId", "") + "/" + addrId + "?access_token=";
        url += PrefUtils.getString(this, "eutoken", "");
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState httpresponse) {

                // Only the response code is checked; the String payload is parsed but not used.
                Type listType = new TypeToken<BeanList<String>>() {
                }.getType();
                BeanList user = gson.fromJson(httpresponse.getContent(), listType);
                if (user.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    //成功
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The row is removed by the index captured when the menu was tapped,
                            // and this happens only after the server confirms the delete.
                            beanAddrDataList.remove(addr_postion);
                            // A new adapter is built here through initListeners, so its item and
                            // child click listeners are set again.
                            initListeners();
                        }
                    });
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState httpresponse) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure a network-error toast is shown and the row stays in the list.
                        JeToastUtil.toastNetError();
                    }
                });
            }
        };
        // The delete is sent as an HTTP DELETE to the URL built above.
        httpTool.delete(url);
    }
}
