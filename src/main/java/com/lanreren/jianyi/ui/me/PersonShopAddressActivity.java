/*
 * Lists the user's delivery addresses and lets them be added, edited, deleted or made default. All
 * requests go through AddressPresenter, and its results arrive in the AddressView and
 * AddressEditView callbacks. When opened with isSelect true it also acts as a picker: tapping a
 * row returns that address to the caller and closes. getAddress shows the loading state and hides
 * the add button until onGetMyAddressList refills beanAddrDataList, the same list instance the
 * adapter displays. Edits and default changes end in a full reload, while a delete removes the one
 * row locally.
 */
package com.lanreren.jianyi.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.adapter.AdapterAddr;
import com.lanreren.jianyi.databinding.ActivityPersonShopaddressBinding;
import com.lanreren.jianyi.ui.mall.presenter.AddressPresenter;
import com.lanreren.jianyi.ui.mall.view.AddressEditView;
import com.lanreren.jianyi.ui.mall.view.AddressView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.model.BeanAddrData;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址管理
 */
public class PersonShopAddressActivity extends BaseActivity implements AddressView, AddressEditView {
    /**
     * Extra keys: a boolean in the request, and the chosen BeanAddrData in the result intent.
     */
    public static final String EXTRA_IS_SELECT_ADDRESS = "is_address_select";
    public static final String EXTRA_ADDRESS_SELECTED = "address_selected";

    private AdapterAddr adapterAddr;
    /**
     * Shared with adapterAddr, so it is changed in place with clear, addAll and remove; replacing
     * it would leave the adapter showing the old list.
     */
    private List<BeanAddrData> beanAddrDataList = new ArrayList<>();
    private KProgressHUD kProgressHUD;
    private Gson gson;
    private boolean isSelectAddr = false;

    private AddressPresenter mAddressPresenter;
    private ActivityPersonShopaddressBinding mBinding;

    /**
     * isSelect: 是否获取订单用户选取的地址
     */
    public static void startThis(Activity parent, boolean isSelect, int requestCode) {
        Intent intent = new Intent(parent, PersonShopAddressActivity.class);
        intent.putExtra(EXTRA_IS_SELECT_ADDRESS, isSelect);
        parent.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPersonShopaddressBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mAddressPresenter = new AddressPresenter();
        mAddressPresenter.setAddressView(this);
        mAddressPresenter.setAddressEditView(this);
        addPresenter(mAddressPresenter);
        kProgressHUD = new KProgressHUD(this);
        gson = new Gson();
        // Read before initView and initListeners, which both branch on it.
        isSelectAddr = getIntent().getBooleanExtra(EXTRA_IS_SELECT_ADDRESS, false);

        initView();
        initListeners();
        // Loads the list once at start; later reloads come from editor results, default changes
        // and the error retry.
        getAddress();
    }

    private void initView() {
        //初始化数据
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapterAddr = new AdapterAddr(beanAddrDataList);
        mBinding.recyclerView.setAdapter(adapterAddr);
        if (isSelectAddr) {
            mBinding.titleBar.setTitle("点击选取");
        }
    }

    private void initListeners() {
        mBinding.titleBar.setup(this);

        // The row-click picker exists only in select mode; otherwise plain row taps do nothing
        // here.
        if (isSelectAddr) {
            adapterAddr.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    BeanAddrData data = (BeanAddrData) adapter.getItem(position);
                    // The caller's own intent is reused as the result, so it also carries
                    // EXTRA_IS_SELECT_ADDRESS true alongside the chosen address.
                    setResult(RESULT_OK, getIntent().putExtra(EXTRA_ADDRESS_SELECTED, data));
                    finish();
                }
            });
        }

        adapterAddr.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // beanAddrDataList is the adapter's data, so the click position indexes it
                // directly.
                BeanAddrData itemData = beanAddrDataList.get(position);
                if (view.getId() == R.id.ContentAddress_edit) {
                    Intent intent = new Intent(PersonShopAddressActivity.this, ShopAddressEditActivity.class);
                    // The editor receives the address as JSON; the add button opens the same
                    // editor with no extra.
                    intent.putExtra("Extra_AddrData", gson.toJson(itemData));

                    startActivityForResult(intent, 60001);
                } else if (view.getId() == R.id.ContentAddress_delete) {
                    deleteAddr(position);
                } else if (view.getId() == R.id.ContentAddress_iv_left
                        || view.getId() == R.id.ContentAddress_tv_isDefault) {
                    // Taps on the default marker of a row already flagged "Y" are ignored, so no
                    // request is sent.
                    if (!"Y".equals(itemData.getIsDefault())) {
                        setAddressDefault(itemData.getId(), position);
                    }
                }
            }
        });

        //设置添加地址按钮事件监听
        mBinding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PersonShopAddressActivity.this, ShopAddressEditActivity.class);
                startActivityForResult(intent, 60001);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any editor result that carries an intent reloads the whole list, and the result code is
        // not checked.
        if (requestCode == 60001 && data != null) {
            getAddress();
        }
    }

    @Override
    public void onGetMyAddressList(boolean success, int code, String msg, List<BeanAddrData> addressList) {
        if (success) {
            //初始化rec数据
            mBinding.emptyView.hide();
            mBinding.addBtnWrapView.setVisibility(View.VISIBLE);

            // A successful response with a null list is treated as empty, so the empty state shows
            // instead of failing on addAll.
            if (addressList == null) {
                addressList = new ArrayList<>();
            }
            beanAddrDataList.clear();
            beanAddrDataList.addAll(addressList);
            adapterAddr.notifyDataSetChanged();

            if (beanAddrDataList.isEmpty()) {
                mBinding.emptyView.showEmpty();
            }
        } else {
            // On failure the list stays as it was, and the error view offers a retry that calls
            // getAddress again.
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getAddress();
                }
            });
        }
    }

    @Override
    public void onDeleteAddress(boolean success, int code, String msg, int position, String addressId) {
        kProgressHUD.dismiss();
        if (success) {
            // Removes by the position captured at tap time, which is passed through the presenter
            // and echoed back here.
            beanAddrDataList.remove(position);
            adapterAddr.notifyItemRemoved(position);
        } else {
            JeToastUtil.toast(msg);
        }
    }

    @Override
    public void onAddAddress(boolean success, int code, String msg, BeanAddrData addressObj) {
    }

    @Override
    public void onUpdateAddress(boolean success, int code, String msg, String operated_id) {
    }

    @Override
    public void onGetAddressById(boolean success, int code, String msg, BeanAddrData addressObj) {
    }

    @Override
    public void onChangeAddressDefault(boolean success, int code, String msg, String addressId, boolean isDefault, int position) {
        kProgressHUD.dismiss();
        if (success) {
            // Reloads instead of patching one row, so every row's default flag comes from the
            // fresh list.
            getAddress();
        } else {
            JeToastUtil.toast(msg);
        }
    }

    /**
     * 删除地址
     */
    private void deleteAddr(final int pos) {
        // The request is sent only when the confirm listener fires; the cancel side is given null.
        JeDialogUtil.showDeleteConfirm(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read when the user confirms, from the adapter item at pos.
                BeanAddrData data = adapterAddr.getItem(pos);
                String addrId = data.getId();

                kProgressHUD.show();
                mAddressPresenter.deleteAddress(addrId, pos);
            }
        }, null, null);
    }

    private void getAddress() {
        // INVISIBLE rather than GONE, so the add button keeps its space in the layout while
        // loading.
        mBinding.addBtnWrapView.setVisibility(View.INVISIBLE);
        mBinding.emptyView.show(true);
        mAddressPresenter.getMyAddressList();
    }

    /**
     * 设为默认地址
     */
    private void setAddressDefault(String addrId, int position) {
        kProgressHUD.show();
        // position is passed along so onChangeAddressDefault receives it back.
        mAddressPresenter.changeDefaultAddress(addrId, true, position);
    }
}
