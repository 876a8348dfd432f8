/*
 * Fetches the points history in pages, points totals for a period, and pages of invite records,
 * all for one PointsRecordsView. History paging state lives in fields. The public getPointsRecords
 * picks the next page, and the private one issues the request; in its callback it may chain
 * further requests across data table indexes before reporting. Rows gathered across such a chain
 * build up in mRecordsList, which is passed to the view and then emptied. Stats and invite records
 * keep no state; callers pass the period or page explicitly.
 */
package com.lanreren.jianyi.ui.points.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanInviteRecordsResp;
import com.lanreren.jianyi.model.BeanPointsRecord;
import com.lanreren.jianyi.model.BeanPointsStat;
import com.lanreren.jianyi.ui.points.model.PointsModel;
import com.lanreren.jianyi.ui.points.view.PointsRecordsView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PointsRecordsPresenter extends BasePresenter {
    /**
     * Data table index that history paging settles on; the current index is reset to it on refresh
     * and is only decremented while above it.
     */
    private static final int MAX_DATA_INDEX = 0;
    private static final int PAGE_SIZE = 30;

    private PointsModel mPointsModel;
    private PointsRecordsView mPointsRecordsView;
    /**
     * Set when a history request starts and reset at the start of each callback, before the view
     * check, so a detached view cannot leave it stuck and block later loads.
     */
    private boolean mIsGettingRecords = false;
    private int mRecordsDataTableIndex = MAX_DATA_INDEX;
    private int mRecordPage = 1;
    private int mRecordTotalPage = 0;
    private List<BeanPointsRecord> mRecordsList = new ArrayList<>();
    private Gson mGson;

    public PointsRecordsPresenter() {
        mGson = new Gson();
        mPointsModel = new PointsModel();
    }

    public void getPointsRecords(boolean isRefresh, String source, String start, String end) {
        // Calls that arrive while a request is pending are dropped, not queued, so a refresh
        // issued during a load-more is ignored.
        if (mIsGettingRecords) {
            return;
        }

        mIsGettingRecords = true;

        int nextPage;

        if (isRefresh) {
            mRecordsDataTableIndex = MAX_DATA_INDEX;
            mRecordPage = 1;
            mRecordTotalPage = 0;
            nextPage = 1;
            // mRecordsList is recreated here; it also starts as an empty list, so a first call
            // with isRefresh false still has a list for addAll and clear.
            mRecordsList = new ArrayList<>();
        } else {
            // mRecordPage advances only when a page succeeds. After page 2 loads, the next call
            // asks for 3; if page 3 fails, the following call asks for 3 again.
            nextPage = mRecordPage + 1;
        }

        getPointsRecords(nextPage, PAGE_SIZE, mRecordsDataTableIndex, source, start, end, isRefresh);
    }

    private void getPointsRecords(final int pageNum, final int pageSize, final int dataIndex, final String source,
            final String startTime, final String endTime, final boolean isRefresh) {
        addCall(mPointsModel.getPointsRecords(pageNum, pageSize, dataIndex, source, null, startTime, endTime,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        mIsGettingRecords = false;

                        if (isOut(mPointsRecordsView)) {
                            return;
                        }

                        Type type = new TypeToken<BeanResponse<BeanPage<BeanPointsRecord>>>() {
                        }.getType();
                        BeanResponse<BeanPage<BeanPointsRecord>> resp = mGson
                                .fromJson(resultState.getContent(), type);
                        if (requestSuccess(resp)) {
                            BeanPage<BeanPointsRecord> page = resp.getData();
                            // The page just received becomes the current page before the table
                            // check, so the comparison with getPageCount uses it.
                            mRecordPage = pageNum;
                            List<BeanPointsRecord> list = page.getPageList();
                            // A missing page list is treated as an empty page, so addAll and the
                            // emptiness checks below need no null guard.
                            if (list == null) {
                                list = new ArrayList<>();
                            }

                            mRecordsList.addAll(list);
                            //该数据表数据已取完，则应该再取上一个数据表的数据
                            if ((list.isEmpty() && mRecordsDataTableIndex > MAX_DATA_INDEX) ||
                                    (mRecordsDataTableIndex > MAX_DATA_INDEX &&
                                            mRecordPage >= page.getPageCount())) {
                                mRecordsDataTableIndex--;
                                mRecordPage = 1;

                                //需要继续取下一分区的数据
                                getPointsRecords(mRecordPage, pageSize, mRecordsDataTableIndex, source, startTime,
                                        endTime, isRefresh);

                                return;
                            }

                            // More may follow when the index is not yet at MAX_DATA_INDEX or this
                            // page was non-empty. At that index a page of 12 rows still gives
                            // true; only an empty page gives false.
                            boolean hasMore = mRecordsDataTableIndex != MAX_DATA_INDEX || !list.isEmpty();
                            mPointsRecordsView.onGetPointsRecords(true, resp.getCode(), resp.getMessage(),
                                    mRecordsList, hasMore, isRefresh, source, startTime, endTime);
                        } else {
                            //请求失败
                            mPointsRecordsView.onGetPointsRecords(false, resp.getCode(), resp.getMessage(), null, true,
                                    isRefresh, source, startTime, endTime);
                        }
                        // The view receives mRecordsList itself, and the list is emptied here and
                        // in onFailure. A view that keeps the reference sees it cleared, so it
                        // must copy any rows it needs.
                        mRecordsList.clear();
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        mIsGettingRecords = false;
                        if (isOut(mPointsRecordsView)) {
                            return;
                        }
                        // Like a server refusal, a failure passes a null list with hasMore true,
                        // and it clears any rows a chain had gathered.
                        mPointsRecordsView.onGetPointsRecords(false, getErrorCode(resultState),
                                getErrorMsg(resultState), null, true, isRefresh, source, startTime, endTime);

                        mRecordsList.clear();
                    }
                }));
    }


    public void getPointsStats(final String source, String startTime, String endTime) {
        // Totals for one source and period; source and times are echoed so the view can tell which
        // query a reply answers.
        addCall(mPointsModel.getPointsStats(source, null, startTime, endTime, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mPointsRecordsView)) {
                    return;
                }

                Type type = new TypeToken<BeanResponse<List<BeanPointsStat>>>() {
                }.getType();
                BeanResponse<List<BeanPointsStat>> resp = mGson.fromJson(resultState.getContent(), type);

                if (requestSuccess(resp)) {
                    List<BeanPointsStat> list = getList(resp);

                    mPointsRecordsView.onGetPointsStats(true, resp.getCode(), resp.getMessage(), list, source,
                            startTime, endTime);
                } else {
                    mPointsRecordsView.onGetPointsStats(false, resp.getCode(), resp.getMessage(), null, source,
                            startTime, endTime);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mPointsRecordsView)) {
                    return;
                }

                mPointsRecordsView.onGetPointsStats(false, getErrorCode(resultState), getErrorMsg(resultState), null,
                        source, startTime, endTime);
            }
        }));
    }

    public void getInviteRecords(final int pageNum, int pageSize) {
        addCall(mPointsModel.getInviteRecords(pageNum, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mPointsRecordsView)) {
                    return;
                }

                Type type = new TypeToken<BeanResponse<BeanInviteRecordsResp>>() {
                }.getType();
                BeanResponse<BeanInviteRecordsResp> resp = mGson.fromJson(resultState.getContent(), type);

                if (requestSuccess(resp)) {
                    // The rows come from getPageList. The integral total, page count and data
                    // count are read from resp.getData() and passed with the caller's pageNum,
                    // while failures pass zeros and a null list.
                    List list = getPageList(resp);
                    mPointsRecordsView.onGetInviteRecords(true, resp.getCode(), resp.getMessage(),
                            resp.getData().getTotalInviteIntegral(), list, pageNum, resp.getData().getPageCount(),
                            resp.getData().getDataCount());
                } else {
                    mPointsRecordsView.onGetInviteRecords(false, resp.getCode(), resp.getMessage(), 0, null, pageNum, 0, 0);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mPointsRecordsView)) {
                    return;
                }

                mPointsRecordsView.onGetInviteRecords(false, getErrorCode(resultState), getErrorMsg(resultState), 0, null,
                        pageNum, 0, 0);
            }
        }));
    }

    public void setPointsRecordsView(PointsRecordsView pointsRecordsView) {
        mPointsRecordsView = pointsRecordsView;
    }
}
