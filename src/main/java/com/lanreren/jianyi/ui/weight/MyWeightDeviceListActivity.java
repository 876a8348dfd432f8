/*
 * Lists the user's bound body fat scales, fetched through WeightDevicePresenter, and reacts to
 * per-row taps for unbinding and renaming. Renaming changes the row's object in place and redraws
 * only that row, while unbinding reloads the whole list. The add button passes the MAC of every
 * listed scale to WeightDeviceAddActivity, and any return from it reloads the list. Two empty
 * states are used: emptyView covers loading and errors, and deviceEmptyTextView shows when the
 * loaded list is empty.
 */
package com.lanreren.jianyi.ui.weight;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.databinding.ActivityMyWeightDeviceListBinding;
import com.lanreren.jianyi.databinding.ListItemScaleDeviceBinding;
import com.lanreren.jianyi.model.BeanWeightDevice;
import com.lanreren.jianyi.ui.weight.adapter.WeightDeviceAdapter;
import com.lanreren.jianyi.ui.weight.dlg.WeightDeviceInputDlg;
import com.lanreren.jianyi.ui.weight.presenter.WeightDevicePresenter;
import com.lanreren.jianyi.ui.weight.view.WeightDeviceView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.SysActionUtil;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的体脂秤：列出已绑定的秤，可改名、解绑，去绑定新秤或去购买
 */
public class MyWeightDeviceListActivity extends BaseActivity implements WeightDeviceView {

    /**
     * Request code for WeightDeviceAddActivity; its result code is not checked.
     */
    private static final int REQUEST_ADD_DEVICE = 11;

    private ActivityMyWeightDeviceListBinding mBinding;
    private WeightDevicePresenter mPresenter;
    private WeightDeviceAdapter mAdapter;
    private KProgressHUD mKProgressHUD;
    /**
     * Popup from the latest rename; each rename replaces it.
     */
    private BasePopupView mRenamePopup;

    public static void startThis(Context context) {
        context.startActivity(new Intent(context, MyWeightDeviceListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMyWeightDeviceListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mPresenter = new WeightDevicePresenter();
        mPresenter.setWeightDeviceView(this);
        addPresenter(mPresenter);
        mKProgressHUD = new KProgressHUD(this);

        mBinding.titleBar.setup(this);
        mAdapter = new WeightDeviceAdapter(false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        initListener();
        loadData(false);
    }

    private void initListener() {
        mAdapter.setOnItemChildClickListener(new JeBaseRecyclerViewAdapter.OnItemChildClickListener<ListItemScaleDeviceBinding>() {
            @Override
            public void onClickChild(ListItemScaleDeviceBinding vb, int position, View view) {
                // The device is read by adapter position before the branch; child views other than
                // the two below are ignored.
                BeanWeightDevice device = mAdapter.getData().get(position);
                if (view == vb.unbindView) {
                    unbind(device, position);
                } else if (view == vb.aliasTextView) {
                    rename(device, position);
                }
            }
        });
        mBinding.gotoAddView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the MAC of every device now in the list and hands them to the add
                // screen.
                ArrayList<String> macs = new ArrayList<>();
                for (BeanWeightDevice device : mAdapter.getData()) {
                    macs.add(device.getMacAddr());
                }
                WeightDeviceAddActivity.startThisForResult(MyWeightDeviceListActivity.this, macs, REQUEST_ADD_DEVICE);
            }
        });
        mBinding.goTaobaoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SysActionUtil.goTaobaoJeWtScale(MyWeightDeviceListActivity.this);
            }
        });
    }

    /**
     * Always shows the full-screen loading view; refresh is only passed on to the presenter.
     */
    private void loadData(boolean refresh) {
        mBinding.emptyView.show(true);
        mPresenter.getMyWeightDeviceList(refresh);
    }

    private void unbind(final BeanWeightDevice device, final int position) {
        JeDialogUtil.showConfirmDlg(this, null, "确定解绑此体脂秤吗？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button sends the unbind; dismissing does nothing.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    mKProgressHUD.show();
                    // position is carried through to the callback unchanged.
                    mPresenter.delWeightDevice(device.getId(), position);
                }
            }
        });
    }

    private void rename(final BeanWeightDevice device, final int position) {
        mRenamePopup = JeDialogUtil.getPopupWindow(this, new WeightDeviceInputDlg(this, device.getDeviceNum(),
                new OnPopupListener() {
                    @Override
                    public void onClickConfirm(@NonNull BasePopupView popupView, @NonNull View btnView,
                                               @Nullable String data) {
                        popupView.dismiss();
                        // The list object is renamed before the request; if the update fails,
                        // onUpdateWeightDevice reloads the list.
                        device.setDeviceNum(data);
                        mKProgressHUD.show();
                        mPresenter.updateWeightDevice(device, position);
                    }
                }));
        mRenamePopup.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on any result, including a cancel.
        if (requestCode == REQUEST_ADD_DEVICE) {
            loadData(true);
        }
    }

    private void updateEmptyView() {
        // Hides the text whenever at least one device is listed.
        mBinding.deviceEmptyTextView.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGetWeightDeviceList(boolean success, int what, String msg, List<BeanWeightDevice> deviceList) {
        // A failed load keeps the old rows under the error view, and retrying asks for a refresh.
        if (!success) {
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData(true);
                }
            });
            return;
        }
        mBinding.emptyView.hide();
        mAdapter.getData().clear();
        // A null list is shown as empty.
        if (deviceList != null) {
            mAdapter.getData().addAll(deviceList);
        }
        mAdapter.notifyDataSetChanged();
        updateEmptyView();
    }

    @Override
    public void onUpdateWeightDevice(boolean success, int what, String msg, BeanWeightDevice device, int position) {
        mKProgressHUD.dismiss();
        if (!success) {
            // Reloads because the failed rename is already written into the row's object.
            JeToastUtil.toast(TextUtils.isEmpty(msg) ? "修改失败" : msg);
            loadData(true);
            return;
        }
        JeToastUtil.toast("修改成功");
        // Redraws only the renamed row, which already holds the new name.
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void onDelWeightDevice(boolean success, int what, String msg, long deviceId, int position) {
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(TextUtils.isEmpty(msg) ? "解绑失败" : msg);
            return;
        }
        JeToastUtil.toast("已解绑");
        // Reloads instead of removing the row at position, so the list and the empty text follow
        // the server.
        loadData(true);
    }

    /**
     * The add, bound-query and can-bind replies are not acted on in this screen.
     */
    @Override
    public void onAddWeightDevice(boolean success, int what, String msg, BeanWeightDevice device) {
    }

    @Override
    public void onQueryDeviceBound(boolean success, int what, String msg, BeanWeightDevice device, int position) {
    }

    @Override
    public void onCheckCanBindOther(boolean success, int what, String msg, Boolean canBind) {
    }
}
