/*
 * Fetches lecture locations, the current user's custom locations, a location by id, the rooms at a
 * location, one room's schedule, and the persons placed in rooms for one of the user's lectures,
 * all through LectureModel. Each public request method builds a ModelCallback and hands the call
 * returned by the model to addCall. On success the reply text is parsed by the shared Gson into a
 * typed BeanResponse, and the view gets true plus the data or false plus null. On failure it gets
 * the error code and message taken from the ResultState. Each view sits in its own field, set by
 * its setter, and is read only when the reply arrives.
 */
package com.lanreren.jianyi.ui.lecture.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanLecLocCustom;
import com.lanreren.jianyi.model.BeanLecPersonInHotelRoom;
import com.lanreren.jianyi.model.BeanRoomScheduleItem;
import com.lanreren.jianyi.ui.lecture.model.LectureModel;
import com.lanreren.jianyi.ui.lecture.view.LocationGetView;
import com.lanreren.jianyi.ui.lecture.view.LocationListView;
import com.lanreren.jianyi.ui.lecture.view.RoomPersonsView;
import com.lanreren.jianyi.ui.lecture.view.RoomView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.model.BeanLectureLocation;
import com.lanreren.libshare.model.BeanLectureRoom;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 讲座地址
 * 讲座房间
 * 房间人员
 */
public class LectureLocationPresenter extends BasePresenter {
    /**
     * One Gson instance is shared by every callback in this presenter; each callback builds its
     * own target Type.
     */
    final Gson gson = new Gson();
    private LectureModel mLectureModel;// 讲座

    private LocationListView mLocationListView;// 地址列表
    private RoomView mRoomView;// 讲座房间
    private LocationGetView mLocationGetView;// 根据id获取地址信息
    private RoomPersonsView mRoomPersonsView;// 讲座房间的人员

    public LectureLocationPresenter() {
        // Every request below goes through this single model instance.
        this.mLectureModel = new LectureModel();
    }

    /**
     * 获取讲座地址列表（分页）
     *
     * @param pid        查询的角色id
     * @param province   省
     * @param city       市
     * @param county     县
     * @param city_query
     * @param name
     */

    public void getLocationList(final long pid, String province, String city, String county, String city_query, String name) {
        // The callback captures pid and city_query so the view gets them back with the result and
        // can tell which query a reply belongs to.
        ModelCallback modelCallback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                // The reply is dropped without parsing when isOut reports the list view as out, so
                // no view method runs.
                if (isOut(mLocationListView)) {
                    return;
                }
                // The anonymous TypeToken subclass keeps the nested generic type, which erasure
                // would otherwise lose, so Gson can build BeanPage<BeanLectureLocation> elements
                // rather than raw maps.
                Type type = new TypeToken<BeanResponse<BeanPage<BeanLectureLocation>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanLectureLocation>> resp = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(resp)) {
                    // getPageList pulls the element list out of the paged payload.
                    List<BeanLectureLocation> list = getPageList(resp);
                    mLocationListView.onGetLocationList(true, resp.getCode(), resp.getMessage(), pid, city_query, list);
                } else {
                    mLocationListView.onGetLocationList(false, resp.getCode(), resp.getMessage(), pid, city_query, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mLocationListView)) {
                    return;
                }
                // Transport failures reuse the same view method as server rejections, but the code
                // and message come from the ResultState.
                mLocationListView.onGetLocationList(false, getErrorCode(resultState), getErrorMsg(resultState), pid, city_query, null);
            }
        };
        addCall(mLectureModel.getLectureLocationList(pid, province, city, county, city_query, name, modelCallback));
    }

    /**
     * 获取当前用户自定义的讲座地址列表
     *
     * @param province   省
     * @param city       市
     * @param county     县
     * @param city_query
     * @param name
     */
    public void getCustomLocationList(String province, String city, String county, String city_query, String name) {
        // Same model call as getLocationList, but pid is fixed to the current client id and the
        // result goes to onGetCustomLocationList instead.
        final long pid = getClientIdLong();
        addCall(mLectureModel.getLectureLocationList(pid, province, city, county, city_query, name, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mLocationListView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanLectureLocation>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanLectureLocation>> resp = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(resp)) {
                    List<BeanLectureLocation> list = getPageList(resp);
                    mLocationListView.onGetCustomLocationList(true, resp.getCode(), resp.getMessage(), pid, city_query, list);
                } else {
                    mLocationListView.onGetCustomLocationList(false, resp.getCode(), resp.getMessage(), pid, city_query, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mLocationListView)) {
                    return;
                }
                mLocationListView.onGetCustomLocationList(false, getErrorCode(resultState), getErrorMsg(resultState), pid, city_query, null);
            }
        }));
    }

    /**
     * 创建自定义地址
     *
     * @param province 省
     * @param city     市
     * @param county   县
     * @param address  地址
     * @param name
     * @param remark
     */
    public void createCustomLocation(String province, String city, String county, String address, String name, String remark) {
        final long pid = getClientIdLong();
        // The location is built locally first so the same object can be echoed to the view if the
        // server rejects it or the call fails.
        final BeanLectureLocation base = new BeanLectureLocation();
        base.setPid(pid);
        base.setProvince(province);
        base.setCity(city);
        base.setCounty(county);
        base.setAddress(address);
        base.setName(name);
        base.setRemark(remark);
        addCall(mLectureModel.addCustomLecLocation(pid, base, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mLocationListView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanLecLocCustom>>() {
                }.getType();
                BeanResponse<BeanLecLocCustom> resp = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(resp)) {
                    // On success the view gets the server's copy from getBase1(), not the local
                    // base.
                    BeanLectureLocation b = resp.getData().getBase1();
                    mLocationListView.onCreateCustomLocation(true, resp.getCode(), resp.getMessage(), b);
                } else {
                    // On rejection the locally built base is returned so the view still has what
                    // was submitted.
                    mLocationListView.onCreateCustomLocation(false, resp.getCode(), resp.getMessage(), base);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mLocationListView)) {
                    return;
                }
                mLocationListView.onCreateCustomLocation(false, getErrorCode(resultState), getErrorMsg(resultState), base);
            }
        }));
    }

    /**
     * 获取房间列表
     *
     * @param locationId
     */
    public void getRoomList(final long locationId, final String startDate, final String endDate, int token) {
        // The two numbers after the dates are passed as 1 and 1000.
        addCall(mLectureModel.getRoomList(locationId, startDate, endDate, 1, 1000, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mRoomView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanLectureRoom>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanLectureRoom>> resp = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(resp)) {
                    List<BeanLectureRoom> list = getPageList(resp);
                    // The flat room list is regrouped by room id before it reaches the view.
                    Map<Long, List<BeanLectureRoom>> map = groupByRoom(list);
                    mRoomView.onGetRoomList(true, resp.getCode(), resp.getMessage(), locationId, startDate, endDate, map);
                } else {
                    mRoomView.onGetRoomList(false, resp.getCode(), resp.getMessage(), locationId, startDate, endDate, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mRoomView)) {
                    return;
                }
                mRoomView.onGetRoomList(false, getErrorCode(resultState), getErrorMsg(resultState), locationId, startDate, endDate, null);
            }
        }));
    }

    /**
     * 将房间分组
     * @param roomList
     * @return
     */
    private Map<Long, List<BeanLectureRoom>> groupByRoom(List<BeanLectureRoom> roomList){
        Map<Long, List<BeanLectureRoom>> map = new TreeMap<>();
        if(roomList != null && !roomList.isEmpty()) {
            for (BeanLectureRoom r : roomList) {
                // A list is created the first time an id is seen; later rooms with that id are
                // appended to it.
                if(map.get(r.getId()) == null){
                    map.put(r.getId(),new ArrayList<BeanLectureRoom>());
                }
                map.get(r.getId()).add(r);
            }
        }
        return map;
    }

    /**
     * 获取房间使用列表
     *
     * @param locationId
     * @param roomId
     * @param startDate
     */
    public void getRoomSchedule(final long locationId, final long roomId, String startDate, String endDate) {
        // The schedule request passes false, 1 and 31 after the dates; the reply is paged and read
        // with getPageList.
        addCall(mLectureModel.getBuildingRoomSchedules(locationId, roomId, startDate, endDate, false, 1, 31, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mRoomView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanRoomScheduleItem>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanRoomScheduleItem>> resp = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(resp)) {
                    List<BeanRoomScheduleItem> list = getPageList(resp);
                    mRoomView.onGetRoomSchedule(true, resp.getCode(), resp.getMessage(), locationId, roomId, list);
                } else {
                    mRoomView.onGetRoomSchedule(false, resp.getCode(), resp.getMessage(), locationId, roomId, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mRoomView)) {
                    return;
                }
                mRoomView.onGetRoomSchedule(false, getErrorCode(resultState), getErrorMsg(resultState), locationId, roomId, null);
            }
        }));
    }

    /**
     * 根据id获取地址信息
     *
     * @param id
     */
    public void getLocationById(final long id) {
        addCall(mLectureModel.getLocationById(id, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mLocationGetView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanLectureLocation>>() {
                }.getType();
                BeanResponse<BeanLectureLocation> resp = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(resp)) {
                    // The payload is a single location, passed to the view as is, with the
                    // requested id echoed.
                    mLocationGetView.onGetLocationById(true, resp.getCode(), resp.getMessage(), id, resp.getData());
                } else {
                    mLocationGetView.onGetLocationById(false, resp.getCode(), resp.getMessage(), id, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mLocationGetView)) {
                    return;
                }
                mLocationGetView.onGetLocationById(false, getErrorCode(resultState), getErrorMsg(resultState), id, null);
            }
        }));
    }

    /**
     * 我的讲座在房间上的人员
     *
     * @param lecId
     */
    public void getMyRoomPersons(final long lecId) {
        // The current client id is sent with lecId, so only the user's own lecture is queried.
        addCall(mLectureModel.getRoomPersons(lecId, getClientIdLong(), new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mRoomPersonsView)) {
                    return;
                }
                // This reply is a plain list, not a BeanPage, so resp.getData() is handed to the
                // view directly.
                Type type = new TypeToken<BeanResponse<List<BeanLecPersonInHotelRoom>>>() {
                }.getType();
                BeanResponse<List<BeanLecPersonInHotelRoom>> resp = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(resp)) {
                    mRoomPersonsView.onGetRoomPersons(true, resp.getCode(), resp.getMessage(), lecId, resp.getData());
                } else {
                    mRoomPersonsView.onGetRoomPersons(false, resp.getCode(), resp.getMessage(), lecId, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mRoomPersonsView)) {
                    return;
                }
                mRoomPersonsView.onGetRoomPersons(false, getErrorCode(resultState), getErrorMsg(resultState), lecId, null);
            }
        }));
    }

    /**
     * This view receives the results of getLocationList, getCustomLocationList and
     * createCustomLocation.
     */
    public void setLocationListView(LocationListView locationListView) {
        this.mLocationListView = locationListView;
    }

    /**
     * This view receives both getRoomList and getRoomSchedule results.
     */
    public void setRoomView(RoomView roomView) {
        this.mRoomView = roomView;
    }

    public void setLocationGetView(LocationGetView locationGetView) {
        this.mLocationGetView = locationGetView;
    }

    public void setRoomPersonsView(RoomPersonsView roomPersonsView) {
        this.mRoomPersonsView = roomPersonsView;
    }
}
