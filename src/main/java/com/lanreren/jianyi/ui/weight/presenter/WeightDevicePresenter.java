/*
 * Keeps the user's fat-scale devices in step with the server: it lists, adds, updates and deletes
 * them, checks who a MAC address is bound to, and checks whether the account may bind another
 * scale. Results go to a WeightDeviceView: the one set by setWeightDeviceView or, for the query
 * and delete methods, one passed as the first vararg. addWeightDevice chains the others. A null
 * deviceId first runs queryDeviceBound, which calls addWeightDevice again with the id it found. A
 * nonzero id runs delWeightDeviceOtherBound and then realAddWeightDevice, and a zero id adds the
 * device directly. The device list is cached in WeightCache, and the static sDeviceListInvalid
 * flag marks when that cache must be fetched again.
 */
package com.lanreren.jianyi.ui.weight.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.cache.WeightCache;
import com.lanreren.jianyi.model.BeanWeightDevice;
import com.lanreren.jianyi.model.BeanWtDeviceListWrap;
import com.lanreren.jianyi.ui.weight.model.WeightModel;
import com.lanreren.jianyi.ui.weight.view.WeightDeviceView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.user.JeUserUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @功能描述: 体脂设备操作
 */
public class WeightDevicePresenter extends BasePresenter {
    private WeightDeviceView mWeightDeviceView;

    /**
     * One parser is shared by all response handlers of this presenter.
     */
    final Gson gson = new Gson();

    /**
     * The flag is static, so an add or delete through any instance makes every instance's next
     * getMyWeightDeviceList go to the server. It is set after adds and deletes and cleared only
     * after a successful list fetch.
     */
    public static boolean sDeviceListInvalid;

    /**
     * A single model instance issues all device requests of this presenter.
     */
    private WeightModel mWeightModel = new WeightModel();

    /**
     * @param mac      设备的物理地址
     * @param deviceId deviceId为null: 还未绑定设备，需测试，绑定成功后，再写值
     *                 deviceId为0: 已绑定该设备，直接写值
     *                 deivceId!=0: 已绑定其他人，需要先取消原绑定，再测试，绑定成功后，再写值
     */
    public void addWeightDevice ( final String deviceName, String mac, Long deviceId, long clientId ) {
        // Example: deviceId null for MAC m. The query finds a device with id 57, and
        // addWeightDevice runs again with 57, which takes the unbind-then-add branch. If the query
        // finds nothing, addWeightDevice runs again with 0 and adds directly.
        if (deviceId == null) {
            // This anonymous view only routes the query result back; its other methods stay empty
            // because queryDeviceBound reports only through onQueryDeviceBound.
            queryDeviceBound(mac, 0, new WeightDeviceView() {
                @Override
                public void onGetWeightDeviceList ( boolean success, int code, String msg, List<BeanWeightDevice> dataList ) {

                }

                @Override
                public void onDelWeightDevice ( boolean success, int code, String msg, long id, int i ) {

                }

                @Override
                public void onAddWeightDevice ( boolean success, int code, String msg, BeanWeightDevice newOne ) {

                }

                @Override
                public void onUpdateWeightDevice ( boolean success, int code, String msg, BeanWeightDevice targetNew, int index ) {

                }

                @Override
                public void onCheckCanBindOther ( boolean success, int code, String msg, Boolean canBindOther ) {

                }

                @Override
                public void onQueryDeviceBound ( boolean success, int code, String msg, BeanWeightDevice targetNew, int index ) {
                    if (isOut(mWeightDeviceView)) return;

                    if (!success) {
                        // 查询绑定信息失败，回调失败结果，让界面用户重新添加
                        BeanWeightDevice newOne = buildDevice(deviceName, mac);
                        // The failed-add callback still carries a device built from name and MAC,
                        // so the view knows which device the failure refers to.
                        mWeightDeviceView.onAddWeightDevice(false, code, msg, newOne);
                        return;
                    }

                    // 没有查询到设备时，id为0
                    long id = (targetNew == null ? 0 : targetNew.getId());
                    long CliId = (targetNew == null ? 0 : targetNew.getClientId());
                    // Calling addWeightDevice again with a non-null id means the query step cannot
                    // repeat; the second pass always takes one of the branches below.
                    addWeightDevice(deviceName, mac, id, CliId);
                }
            });
            return;
        }

        if (deviceId != 0) {
            // The existing binding of deviceId is removed first, and the add only proceeds from
            // onDelWeightDevice when that removal reports success. Any failure is reported to the
            // real view as a failed add.
            delWeightDeviceOtherBound(deviceId, 0, new WeightDeviceView() {
                @Override
                public void onGetWeightDeviceList ( boolean success, int code, String msg, List<BeanWeightDevice> dataList ) {

                }

                @Override
                public void onDelWeightDevice ( boolean success, int code, String msg, long id, int i ) {
                    if (isOut(mWeightDeviceView)) return;

                    if (!success) {
                        BeanWeightDevice newOne = buildDevice(deviceName, mac);
                        mWeightDeviceView.onAddWeightDevice(false, code, msg, newOne);
                        return;
                    }

                    realAddWeightDevice(deviceName, mac);
                }

                @Override
                public void onAddWeightDevice ( boolean success, int code, String msg, BeanWeightDevice newOne ) {

                }

                @Override
                public void onUpdateWeightDevice ( boolean success, int code, String msg, BeanWeightDevice targetNew, int index ) {

                }

                @Override
                public void onCheckCanBindOther ( boolean success, int code, String msg, Boolean canBindOther ) {

                }

                @Override
                public void onQueryDeviceBound ( boolean success, int code, String msg, BeanWeightDevice targetNew, int index ) {

                }
            });
            return;
        }
        // An id of 0 means no existing binding has to be removed, so the add request goes out
        // immediately.
        realAddWeightDevice(deviceName, mac);
    }

    public void realAddWeightDevice ( final String deviceName, String mac ) {
        // The device sent to the server has only the name, MAC and clientId set. The same object
        // is handed to the view on every outcome, so its id is not filled in from the reply.
        final BeanWeightDevice newDevice = buildDevice(deviceName, mac);
        // 注意，调用这个方法，可能是"本人"绑定，也可能是同一账号，其他成员绑定，clientId要对应本人。
        long clientId = getClientIdLong();
        newDevice.setClientId(clientId);

        addCall(mWeightModel.addWeightDevice(newDevice, new ModelCallback() {
            @Override
            public void onSuccess ( NetworkHttpTool.ResultState resultState ) {
                if (isOut(mWeightDeviceView)) return;

                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse bean = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    // The add is marked invalid here rather than by editing the cache, so the next
                    // list request fetches the new device from the server.
                    sDeviceListInvalid = true;
                    mWeightDeviceView.onAddWeightDevice(true, bean.getCode(), bean.getMessage(), newDevice);
                    return;
                }

                mWeightDeviceView.onAddWeightDevice(false, bean.getCode(), bean.getMessage(), newDevice);
            }

            @Override
            public void onFailure ( NetworkHttpTool.ResultState resultState ) {
                if (isOut(mWeightDeviceView)) return;

                int code = getErrorCode(resultState);
                String msg = getErrorMsg(resultState);
                mWeightDeviceView.onAddWeightDevice(false, code, msg, newDevice);
            }
        }));
    }

    /**
     * The given device name is stored as the device number. No id, clientId or bound flag is set
     * here; callers fill in what they need.
     */
    private BeanWeightDevice buildDevice ( String deviceName, String mac ) {
        BeanWeightDevice newDevice = new BeanWeightDevice();
        newDevice.setDeviceNum(deviceName);
        newDevice.setMacAddr(mac);

        return newDevice;
    }

    public void delWeightDeviceOtherBound ( final long deviceId, final int index, WeightDeviceView... views ) {
        // Only the first element of views is used; any further ones are ignored. With no element,
        // results go to the view set on the presenter.
        final WeightDeviceView callback = views.length > 0 ? views[0] : mWeightDeviceView;

        addCall(mWeightModel.delWeightDeviceOtherBound(deviceId, new ModelCallback() {
            @Override
            public void onSuccess ( NetworkHttpTool.ResultState resultState ) {
                if (isOut(callback)) return;
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse bean = gson.fromJson(resultState.getContent(), type);

                // The cache is pruned and flagged as invalid before the reply's code is examined,
                // so this runs whenever the HTTP call itself succeeds. Only the first cached entry
                // with a matching id is removed.
                List<BeanWeightDevice> myDevices = WeightCache.getInstance().getMyDevices();
                if (myDevices != null) {
                    // 仅当本地有缓存，且被删设备在缓存中能找到时，对本地缓存的记录进行删除
                    BeanWeightDevice targetOne = null;
                    for (BeanWeightDevice one : myDevices) {
                        if (one.getId() == deviceId) {
                            targetOne = one;
                            break;
                        }
                    }
                    if (targetOne != null) {
                        myDevices.remove(targetOne);
                    }
                    // The flag is set whenever a cache exists, even if no entry matched, so the
                    // next list request always refetches.
                    sDeviceListInvalid = true;
                }

                if (requestSuccess(bean)) {
                    callback.onDelWeightDevice(true, bean.getCode(), bean.getMessage(), deviceId, index);
                    return;
                }
                callback.onDelWeightDevice(false, bean.getCode(), bean.getMessage(), deviceId, index);
            }

            @Override
            public void onFailure ( NetworkHttpTool.ResultState resultState ) {
                if (isOut(callback)) return;

                int code = getErrorCode(resultState);
                String msg = getErrorMsg(resultState);
                callback.onDelWeightDevice(false, code, msg, deviceId, index);
            }
        }));
    }

    /**
     * 该处删除的设备，一定是我本人绑定的
     *
     * @param deviceId 待删除设备的ID
     * @param index    UI需求，需要返回该设备在UI中的排序
     * @param views    删除该设备的联动界面
     */
    public void delWeightDevice ( final long deviceId, final int index, WeightDeviceView... views ) {
        // Handles the reply the same way as delWeightDeviceOtherBound; the only difference is
        // which model request removes the device.
        final WeightDeviceView callback = views.length > 0 ? views[0] : mWeightDeviceView;

        addCall(mWeightModel.delWeightDevice(deviceId, new ModelCallback() {
            @Override
            public void onSuccess ( NetworkHttpTool.ResultState resultState ) {
                if (isOut(callback)) return;
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse bean = gson.fromJson(resultState.getContent(), type);

                List<BeanWeightDevice> myDevices = WeightCache.getInstance().getMyDevices();
                if (myDevices != null) {
                    // 仅当本地有缓存，且被删设备在缓存中能找到时，对本地缓存的记录进行删除
                    BeanWeightDevice targetOne = null;
                    for (BeanWeightDevice one : myDevices) {
                        if (one.getId() == deviceId) {
                            targetOne = one;
                            break;
                        }
                    }
                    if (targetOne != null) {
                        myDevices.remove(targetOne);
                    }
                    sDeviceListInvalid = true;
                }

                if (requestSuccess(bean)) {
                    callback.onDelWeightDevice(true, bean.getCode(), bean.getMessage(), deviceId, index);
                    return;
                }
                callback.onDelWeightDevice(false, bean.getCode(), bean.getMessage(), deviceId, index);
            }

            @Override
            public void onFailure ( NetworkHttpTool.ResultState resultState ) {
                if (isOut(callback)) return;

                int code = getErrorCode(resultState);
                String msg = getErrorMsg(resultState);
                callback.onDelWeightDevice(false, code, msg, deviceId, index);
            }
        }));
    }

    /**
     * On success the view gets back the same object that was sent as the updated device; on any
     * failure it gets null, with the index passed through unchanged.
     */
    public void updateWeightDevice ( final BeanWeightDevice oldOne, final int index ) {
        addCall(mWeightModel.updateWeightDevice(oldOne, new ModelCallback() {
            @Override
            public void onSuccess ( NetworkHttpTool.ResultState resultState ) {
                if (isOut(mWeightDeviceView)) return;

                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse bean = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    mWeightDeviceView.onUpdateWeightDevice(true, bean.getCode(), bean.getMessage(), oldOne, index);
                    return;
                }

                mWeightDeviceView.onUpdateWeightDevice(false, bean.getCode(), bean.getMessage(), null, index);
            }

            @Override
            public void onFailure ( NetworkHttpTool.ResultState resultState ) {
                if (isOut(mWeightDeviceView)) return;

                int code = getErrorCode(resultState);
                String msg = getErrorMsg(resultState);
                mWeightDeviceView.onUpdateWeightDevice(false, code, msg, null, index);
            }
        }));
    }

    public void getMyWeightDeviceList ( boolean refresh ) {
        // The cache is served only when three things hold: it has not been marked invalid, the
        // caller did not ask for a refresh, and WeightCache actually holds a list. In every other
        // case the list is fetched from the server.
        if (!sDeviceListInvalid && !refresh) {
            List<BeanWeightDevice> targets = WeightCache.getInstance().getMyDevices();
            if (targets != null) {
                if (isOut(mWeightDeviceView)) return;
                // 2031: 结果来自本地缓存
                mWeightDeviceView.onGetWeightDeviceList(true, JeConstants.CODE_FROM_MEMORY, "", targets);
                return;
            }
        }

        // Requests the first page of up to 100 devices for this user's client id, with no MAC
        // filter.
        addCall(mWeightModel.getWeightDeviceList(getClientIdLong(), null, 1, 100, new ModelCallback() {
            @Override
            public void onSuccess ( NetworkHttpTool.ResultState resultState ) {
                if (isOut(mWeightDeviceView)) return;

                Type type = new TypeToken<BeanResponse<BeanWtDeviceListWrap<BeanWeightDevice>>>() {
                }.getType();
                BeanResponse<BeanWtDeviceListWrap<BeanWeightDevice>> bean = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    // 首先把不是我的设备都踢出去
                    List<BeanWeightDevice> myList = bean.getData().getPageList();
                    if (myList == null) {
                        // A missing page list becomes an empty list, so an empty list is cached
                        // and later served as a valid result.
                        myList = new ArrayList<>();
                    }
                    long myCmId = JeUserUtil.getClientIdLong();
                    if (myList.size() > 0) {
                        Iterator<BeanWeightDevice> itr = myList.iterator();
                        while (itr.hasNext()) {
                            BeanWeightDevice info = itr.next();
                            if (info.getClientId() != myCmId) {
                                itr.remove();
                            }
                        }
                    }
                    // The filtered list is stored and the invalid flag cleared before the view is
                    // told, so a follow-up call from the view's callback already hits the cache.
                    WeightCache.getInstance().setMyDevices(myList);
                    sDeviceListInvalid = false;
                    mWeightDeviceView.onGetWeightDeviceList(true, bean.getCode(), bean.getMessage(), myList);
                    return;
                }

                mWeightDeviceView.onGetWeightDeviceList(false, bean.getCode(), bean.getMessage(), null);
            }

            @Override
            public void onFailure ( NetworkHttpTool.ResultState resultState ) {
                if (isOut(mWeightDeviceView)) return;

                int code = getErrorCode(resultState);
                String msg = getErrorMsg(resultState);
                mWeightDeviceView.onGetWeightDeviceList(false, code, msg, null);
            }
        }));
    }

    /**
     * 查询体脂秤的绑定信息
     *
     * @param macAddr 体脂称设备macAddr
     * @param index   处理完毕后，返回上一层界面时需要
     */
    public void queryDeviceBound ( String macAddr, final int index, WeightDeviceView... views ) {
        final WeightDeviceView callback = views.length > 0 ? views[0] : mWeightDeviceView;

        // Client id 0 is passed with the MAC, so the lookup is by MAC alone, across all owners.
        addCall(mWeightModel.getWeightDeviceList(0, macAddr, 1, 100, new ModelCallback() {
            @Override
            public void onSuccess ( NetworkHttpTool.ResultState resultState ) {
                if (isOut(callback)) return;

                Type type = new TypeToken<BeanResponse<BeanWtDeviceListWrap<BeanWeightDevice>>>() {
                }.getType();
                BeanResponse<BeanWtDeviceListWrap<BeanWeightDevice>> bean = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    List<BeanWeightDevice> myList = bean.getData().getPageList();
                    if (myList == null) {
                        myList = new ArrayList<>();
                    }
                    // When the mac is repeated and the first entry is not the user's, its binding
                    // fields are cleared. If
                    // none of the entries belongs to the user, that cleared entry is returned and
                    // reads as unbound (id 0), so addWeightDevice adds the device directly.
                    boolean repeatMac = bean.getData().isRepeatMac();
                    // When the MAC is not repeated, the first entry is returned as it is, whoever
                    // owns it. An empty list yields null, which addWeightDevice treats as unbound.
                    BeanWeightDevice targetOne = myList.isEmpty() ? null : myList.get(0);
                    // mac重复时，优先取绑定到我本人的那条
                    long myCmId = JeUserUtil.getClientIdLong();
                    // Example: repeatMac is true, the list has owners [9, 5] and the user is 5.
                    // The first entry is cleared, and the loop below then picks the second entry,
                    // so the user's own binding is returned.
                    if (repeatMac && targetOne != null && targetOne.getClientId() != myCmId) {
                        // mac重复时，清空第一条的绑定信息
                        targetOne.setId(0);
                        targetOne.setDeviceNum(null);
                        targetOne.setClientId(0);
                        targetOne.setNeedCheckBound(false);
                    }
                    // The scan only replaces targetOne when an entry belongs to the user;
                    // otherwise the cleared first entry stays selected.
                    if (repeatMac && myList.size() > 0) {
                        Iterator<BeanWeightDevice> itr = myList.iterator();
                        out:
                        while (itr.hasNext()) {
                            BeanWeightDevice info = itr.next();
                            if (info.getClientId() == myCmId) {
                                targetOne = info;
                                break out;
                            }
                        }
                    }

                    // 查询到的设备一个都没有，说明没有绑定
                    callback.onQueryDeviceBound(true, bean.getCode(), bean.getMessage(), targetOne, index);
                    return;
                }

                // Success false with a null device tells a caller such as addWeightDevice that the
                // binding state is unknown.
                callback.onQueryDeviceBound(false, bean.getCode(), bean.getMessage(), null, index);
            }

            @Override
            public void onFailure ( NetworkHttpTool.ResultState resultState ) {
                if (isOut(callback)) return;

                int code = getErrorCode(resultState);
                String msg = getErrorMsg(resultState);
                // targetOne传null，代表出错了
                callback.onQueryDeviceBound(false, code, msg, null, index);
            }
        }));
    }

    public void checkCanScaleBindOther () {
        // The check is keyed by the logged-in user's mobile number, read when the method is
        // called.
        String mobile = JeUserUtil.getUser().getMobile();
        addCall(mWeightModel.checkCanScaleBindOther(mobile, new ModelCallback() {
            @Override
            public void onSuccess ( NetworkHttpTool.ResultState resultState ) {
                if (isOut(mWeightDeviceView)) return;

                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse bean = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    mWeightDeviceView.onCheckCanBindOther(true, bean.getCode(), bean.getMessage(), true);
                    return;
                }

                // Code 4030 counts as a definite answer rather than an error: the view gets
                // success true with canBindOther false. Any other non-success code gives success
                // false and a null answer.
                if ( bean.getCode() == 4030) {
                    mWeightDeviceView.onCheckCanBindOther(true, bean.getCode(), bean.getMessage(), false);
                    return;
                }
                mWeightDeviceView.onCheckCanBindOther(false, bean.getCode(), bean.getMessage(), null);
            }

            @Override
            public void onFailure ( NetworkHttpTool.ResultState resultState ) {
                if (isOut(mWeightDeviceView)) return;

                int code = getErrorCode(resultState);
                String msg = getErrorMsg(resultState);
                mWeightDeviceView.onCheckCanBindOther(false, code, msg, null);
            }
        }));
    }

    public void setWeightDeviceView ( WeightDeviceView view ) {
        // Sets the default view used by every method whose caller passes no view of its own.
        mWeightDeviceView = view;
    }
}
