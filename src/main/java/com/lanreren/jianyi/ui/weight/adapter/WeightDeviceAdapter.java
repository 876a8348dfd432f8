/*
 * Lists weighing-scale devices and shows, per row, whether each is unbound, bound to the current
 * user or bound to someone else, with the matching bind, unbind or apply action. The constructor
 * flag picks scanning mode or owned-list mode, which overrides some of those visibilities after
 * the bind state is applied. setCanBindOther toggles the apply action for scales bound to others.
 * addDevice appends a device only when checkDeviceInList finds no row with the same MAC address.
 */
package com.lanreren.jianyi.ui.weight.adapter;

import android.text.TextUtils;
import android.view.View;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ListItemScaleDeviceBinding;
import com.lanreren.jianyi.model.BeanWeightDevice;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.user.JeUserUtil;

public class WeightDeviceAdapter extends JeBaseRecyclerViewAdapter<BeanWeightDevice, ListItemScaleDeviceBinding> {
    private boolean mIsForScanning;
    private boolean mCanBindOther = false;

    public WeightDeviceAdapter(boolean forScanning) {
        super();
        mIsForScanning = forScanning;
    }

    public void setCanBindOther(boolean yes) {
        mCanBindOther = yes;
        notifyDataSetChanged();
    }

    public boolean checkDeviceInList(String macAddr) {
        for (BeanWeightDevice device : getData()) {
            // TextUtils.equals treats two nulls as equal, so a device with no MAC matches a null
            // argument.
            if (TextUtils.equals(macAddr, device.getMacAddr())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the new device's index, which is the last one in the list, or -1 when its MAC is
     * already present and nothing is added.
     */
    public int addDevice(BeanWeightDevice device) {
        if (!checkDeviceInList(device.getMacAddr())) {
            getData().add(device);
            notifyDataSetChanged();
            return getData().size() - 1;
        }
        return -1;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_scale_device;
    }

    @Override
    public Class<ListItemScaleDeviceBinding> getViewBindingClass() {
        return ListItemScaleDeviceBinding.class;
    }

    @Override
    public void onBindViewHolder(JeBaseViewHolder<ListItemScaleDeviceBinding> holder, int position) {
        BeanWeightDevice device = getData().get(position);
        ListItemScaleDeviceBinding binding = holder.mBinding;

        // A null device number falls back to a fixed default label, and a null MAC shows as an
        // empty value after the prefix.
        binding.aliasTextView.setText(device.getDeviceNum() == null? "轻食专用体脂秤" : device.getDeviceNum());
        String mac = "mac: " + (device.getMacAddr() == null? "": device.getMacAddr());
        binding.macTextView.setText(mac);

        // A client id of 0 means unbound. The text reads "querying" while the bound state still
        // needs checking, otherwise "not bound", and only bind is offered.
        long clientId = device.getClientId();
        if (clientId == 0) {
            binding.bindDescTextView.setText(device.isNeedCheckBound() ? "查询中" : "未绑定");
            binding.bindView.setVisibility(View.VISIBLE);
            binding.unbindView.setVisibility(View.INVISIBLE);
            binding.applyView.setVisibility(View.INVISIBLE);
        }else if (clientId == JeUserUtil.getClientIdLong()){
            binding.bindDescTextView.setText("已绑定到我");
            binding.bindView.setVisibility(View.INVISIBLE);
            binding.unbindView.setVisibility(View.VISIBLE);
            binding.applyView.setVisibility(View.INVISIBLE);
        }else {
            binding.bindDescTextView.setText("已绑定到别人");
            binding.bindView.setVisibility(View.INVISIBLE);
            binding.unbindView.setVisibility(View.INVISIBLE);
            binding.applyView.setVisibility(mCanBindOther? View.VISIBLE: View.INVISIBLE);
        }

        // Mode settings run after the bind-state branch and override it. Scanning never shows
        // unbind and keeps the alias disabled. The owned list never shows bind and hides the state
        // text.
        if (mIsForScanning) {
            binding.unbindView.setVisibility(View.INVISIBLE);
            binding.aliasTextView.setEnabled(false);
            binding.bindDescTextView.setVisibility(View.VISIBLE);
        }else {
            binding.bindView.setVisibility(View.INVISIBLE);
            binding.aliasTextView.setEnabled(true);
            binding.bindDescTextView.setVisibility(View.GONE);
        }

        // All four tappable views report through the same callback with the tapped view, so the
        // receiver tells the actions apart by that view.
        if (mOnItemChildClickListener == null) {
            return;
        }
        binding.bindView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemChildClickListener.onClickChild(binding, position, v);
            }
        });
        binding.unbindView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemChildClickListener.onClickChild(binding, position, v);
            }
        });
        binding.applyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemChildClickListener.onClickChild(binding, position, v);
            }
        });
        binding.aliasTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemChildClickListener.onClickChild(binding, position, v);
            }
        });
    }
}
