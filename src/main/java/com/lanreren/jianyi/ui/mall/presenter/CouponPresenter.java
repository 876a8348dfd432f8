/*
 * Requests the user's coupon pages and coupon statistics through a CouponModel and passes each
 * outcome to CouponView or CouponStatsView. Each method registers its call with addCall and
 * decodes the JSON reply with a Gson TypeToken that matches the expected data shape. Results are
 * dropped when isOut reports true for the target view, so that view must be set through its setter
 * first.
 */
package com.lanreren.jianyi.ui.mall.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanCoupon;
import com.lanreren.jianyi.model.BeanCouponStats;
import com.lanreren.jianyi.ui.mall.model.CouponModel;
import com.lanreren.jianyi.ui.mall.view.CouponStatsView;
import com.lanreren.jianyi.ui.mall.view.CouponView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 优惠券相关请求模块
 **/
public class CouponPresenter extends BasePresenter {

    final Gson gson = new Gson();

    private CouponModel mCouponModel;

    /**
     * Receives the paged coupon list results.
     */
    private CouponView mCouponView;
    /**
     * Receives the statistics results.
     */
    private CouponStatsView mCouponStatsView;

    public CouponPresenter() {
        mCouponModel = new CouponModel();
    }

    /**
     * The type, expiry and used filters and the page number pn are passed back with every outcome,
     * so the view can tell which query a result belongs to; pageSize goes only to the model.
     */
    public void getMyCouponList(final int couponType, final int isExpired, final int isUsed, final int pn, int pageSize) {
        ModelCallback modelCallback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if(isOut(mCouponView)) {
                    return;
                }
                // The nested TypeToken lets Gson build a BeanPage of BeanCoupon for the data
                // field, so the BeanPage casts below hold.
                Type type = new TypeToken<BeanResponse<BeanPage<BeanCoupon>>>() {
                }.getType();
                BeanResponse response = gson.fromJson(state.getContent(), type);
                if(requestSuccess(response)) {
                    // On success the page count and total item count come from the BeanPage in
                    // data, and the items come from getPageList.
                    List<BeanCoupon> list = getPageList(response);
                    mCouponView.onGetMyCouponList(true, response.getCode(), response.getMessage(), couponType,
                            isExpired, isUsed, null, pn, ((BeanPage)response.getData()).getPageCount(),
                            ((BeanPage)response.getData()).getDataCount(), list);
                } else {
                    // On a rejected reply both counts are reported as 0 and the list as null, the
                    // same as on a request failure.
                    mCouponView.onGetMyCouponList(false, response.getCode(), response.getMessage(), couponType, isExpired, isUsed, null, pn, 0, 0, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(isOut(mCouponView)) {
                    return;
                }
                mCouponView.onGetMyCouponList(false, getErrorCode(state), getErrorMsg(state), couponType, isExpired, isUsed, null, pn, 0, 0, null);
            }
        };

        // The fourth argument is null, matching the null the view receives in the same position.
        addCall(mCouponModel.getMyCouponList(couponType, isExpired, isUsed, null, pn, pageSize, modelCallback));
    }

    /**
     * The view gets a BeanCouponStats on success and null otherwise.
     */
    public void getMyCouponStats() {
        ModelCallback modelCallback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if(isOut(mCouponStatsView)) {
                    return;
                }
                // The TypeToken keeps the generic argument, so data is built as BeanCouponStats
                // and the cast below holds.
                Type type = new TypeToken<BeanResponse<BeanCouponStats>>() {
                }.getType();
                BeanResponse response = gson.fromJson(state.getContent(), type);
                if(requestSuccess(response)) {
                    mCouponStatsView.onGetMyCouponStats(true, response.getCode(), response.getMessage(), (BeanCouponStats)response.getData());
                } else {
                    mCouponStatsView.onGetMyCouponStats(false, response.getCode(), response.getMessage(), null);
                }
            }


            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(isOut(mCouponStatsView)) {
                    return;
                }
                mCouponStatsView.onGetMyCouponStats(false, getErrorCode(state), getErrorMsg(state), null);
            }
        };

        addCall(mCouponModel.getMyCouponStats(modelCallback));
    }

    public void setCouponView(CouponView couponView) {
        this.mCouponView = couponView;
    }

    public void setCouponStatsView(CouponStatsView couponStatsView) {
        this.mCouponStatsView = couponStatsView;
    }
}
