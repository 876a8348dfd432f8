/*
 * Shows the user's balance and a list of balance records. Two separate HTTP requests are started
 * in onCreate. Each response is parsed with Gson into a BeanResponse and used only if the tool has
 * not discarded it and the code equals CODE_NET_SUCCESS. The balance shows "0.00" until a
 * successful answer replaces it. A failed balance request shows a network toast, while a failed
 * record request is silent.
 */
package com.lanreren.jianyi.ui.me;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.adapter.AdapterBalanceRecord;
import com.lanreren.jianyi.databinding.ActivityMyBalanceBinding;
import com.lanreren.jianyi.model.BeanBalancePageList;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的余额：余额与余额明细（v1/client/{id}/balance、v1/balances）
 */
public class MyBalance extends BaseActivity {

    private ActivityMyBalanceBinding mBinding;
    private AdapterBalanceRecord mAdapter;
    /**
     * One Gson instance is shared by both response callbacks.
     */
    private final Gson mGson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMyBalanceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.MyBalanceFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 充值、提现没有对应的服务，不显示
        mBinding.MyBalanceChongZhi.setVisibility(View.GONE);
        mBinding.MyBalanceTiXian.setVisibility(View.GONE);

        // The adapter starts with an empty list, and its backing list is later changed in place
        // through getData.
        mAdapter = new AdapterBalanceRecord(new ArrayList<BeanBalancePageList>());
        mBinding.MyBalanceList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.MyBalanceList.setAdapter(mAdapter);

        mBinding.MyBalanceMoney.setText("0.00");
        // The two requests run independently, so their answers can arrive in either order.
        getBalance();
        getBalanceRecords();
    }

    private void getBalance() {
        // The client id and access token are read from JeUserUtil each time this is called and
        // placed in the URL.
        String url = AppNetConfig.URL_client + "/" + JeUserUtil.getClientId() + "/balance?access_token="
                + JeUserUtil.getAccessToken();
        new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                // Once the tool reports itself discarded, the response is dropped before any view
                // is touched.
                if (isDiscard()) {
                    return;
                }
                // An anonymous TypeToken subclass keeps the generic type at runtime, which Gson
                // needs to build BeanResponse<String>.
                Type type = new TypeToken<BeanResponse<String>>() {
                }.getType();
                BeanResponse<String> resp = mGson.fromJson(resultState.getContent(), type);
                // The balance is shown as the server's string, with no formatting. A missing or
                // failed response leaves the current text in place.
                if (resp != null && resp.getCode() == JeConstants.CODE_NET_SUCCESS && resp.getData() != null) {
                    mBinding.MyBalanceMoney.setText(resp.getData());
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (!isDiscard()) {
                    JeToastUtil.toastNetError();
                }
            }
        }.getRespondMain(url, null, null);
    }

    private void getBalanceRecords() {
        // The query is fixed, so the list holds at most what this one response returns, and no
        // more is loaded later.
        String url = AppNetConfig.URL_ver + "/balances?access_token=" + JeUserUtil.getAccessToken()
                + "&clientId=" + JeUserUtil.getClientId() + "&pn=1&ps=50";
        new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isDiscard()) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanBalancePageList>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanBalancePageList>> resp = mGson.fromJson(resultState.getContent(), type);
                // A failed or empty response leaves the current list unchanged.
                if (resp == null || resp.getCode() != JeConstants.CODE_NET_SUCCESS || resp.getData() == null) {
                    return;
                }
                List<BeanBalancePageList> list = resp.getData().getPageList();
                // The old rows are cleared and then replaced, so a null page list ends up as an
                // empty list.
                mAdapter.getData().clear();
                if (list != null) {
                    mAdapter.getData().addAll(list);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
            }
        }.getRespondMain(url, null, null);
    }
}
