/*
 * Shows the order-result screen after a product exchange, filled from one order detail. The screen
 * starts either with the whole detail as JSON, which it renders at once, or with an order id only.
 * With an id it shows a loading state and asks OrderPresenter for the detail, then renders it in
 * onGetOrderDetail. updatePdInfoView derives unit, total, paid and discount prices through
 * MallUtil. Leaving by back or the home button posts the mall-page-finish event on EventBus; the
 * address callbacks do nothing.
 */
package com.lanreren.jianyi.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.lanreren.jianyi.databinding.ActivityPdExchangeSuccessBinding;
import com.lanreren.jianyi.specific.MallUtil;
import com.lanreren.jianyi.ui.mall.presenter.AddressPresenter;
import com.lanreren.jianyi.ui.mall.presenter.OrderPresenter;
import com.lanreren.jianyi.ui.mall.view.AddressView;
import com.lanreren.jianyi.ui.mall.view.OrderDetailView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.model.BeanAddrData;
import com.lanreren.libshare.model.BeanOrderBase;
import com.lanreren.libshare.model.BeanPdOrderDetail;
import com.lanreren.libshare.model.BeanPdSku;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PdExchangeSuccessActivity extends BaseActivity implements OrderDetailView,AddressView{

    private ActivityPdExchangeSuccessBinding mBinding;
    private OrderPresenter mOrderPresenter;
    private AddressPresenter mAddressPresenter;
    /**
     * Null until it is read from the intent or fetched successfully; loadData uses its presence to
     * skip the request.
     */
    private BeanPdOrderDetail mOrderDetail;
    /**
     * Zero means no usable id, which loadData turns into an error state.
     */
    private long mOrderId;


    /**
     * The screen fetches the detail itself for this id.
     */
    public static void startThis(Context context, long orderId) {
        Intent intent = new Intent(context, PdExchangeSuccessActivity.class);
        intent.putExtra("extra_id", orderId);
        context.startActivity(intent);
    }

    /**
     * Passes the whole detail as JSON, so the screen needs no request; the receiver reads the id
     * from the bean.
     */
    public static void startThis(Context context, BeanPdOrderDetail bean) {
        Intent intent = new Intent(context, PdExchangeSuccessActivity.class);
        intent.putExtra("extra_bean_json", new Gson().toJson(bean));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivityPdExchangeSuccessBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mOrderPresenter = new OrderPresenter();
        mOrderPresenter.setOrderDetailView(this);
        mAddressPresenter = new AddressPresenter();
        mAddressPresenter.setAddressView(this);
        addPresenter(mOrderPresenter, mAddressPresenter);

        // The JSON extra wins; the id extra is read only when the JSON is missing or empty.
        String jsonStr = getIntent().getStringExtra("extra_bean_json");
        if (!TextUtils.isEmpty(jsonStr)) {
            mOrderDetail = new Gson().fromJson(jsonStr, BeanPdOrderDetail.class);
            mOrderId = mOrderDetail.getId();
        } else {
            // Defaults to 0 when the extra is absent.
            mOrderId = getIntent().getLongExtra("extra_id", 0);
        }
        // initView renders any detail from the intent first; loadData then returns early in that
        // case.
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        if (mOrderDetail != null) {
            mBinding.emptyView.hide();
            updatePdInfoView();
        }
    }

    private void initListener() {
        mBinding.titleBar.setup(this);

        mBinding.checkOrderDetailBnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mOrderId is set on both start paths, so the button works whether the detail came
                // from the intent or the network.
                OrderDetailActivity.startThis(PdExchangeSuccessActivity.this, mOrderId);
            }
        });
        mBinding.returnHomeBnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posting the event lets any subscriber to the mall-page-finish type react to this
                // screen closing.
                finish();
                EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_MALL_PAGE_FINISH, null));
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The same event is posted on back, so both ways out notify subscribers alike.
        EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_MALL_PAGE_FINISH, null));
    }

    private void loadData() {
        // A failed request leaves mOrderDetail null, so the retry below does not stop here.
        if (mOrderDetail != null) {
            return;
        }
        mBinding.emptyView.show(true);
        // An id of 0 cannot be retried, so the error's button closes the screen instead of calling
        // loadData again.
        if (mOrderId == 0) {
            mBinding.emptyView.showError("查不到订单", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            return;
        }

        // The id goes out as a decimal string, for example 123 becomes "123".
        mOrderPresenter.getOrderDetail(mOrderId + "");
    }

    @Override
    public void onGetOrderDetail(boolean success, int errorCode, String errorMsg, BeanOrderBase bean) {
        if (!success) {
            // Retry reruns loadData, which shows the loading state again and repeats the request.
            mBinding.emptyView.showError(errorMsg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
            return;
        }
        mBinding.emptyView.hide();
        // The cast requires the presenter to deliver a BeanPdOrderDetail for this call; any other
        // BeanOrderBase subtype would throw ClassCastException.
        mOrderDetail = (BeanPdOrderDetail) bean;

        updatePdInfoView();

    }

    private void updatePdInfoView() {

        // Requires mOrderDetail with its detail and sku set; both callers reach here only after
        // the detail is present.
        BeanPdSku orderSku = mOrderDetail.getDetail().getSku();
        String pdImg = orderSku.getThumbSrc();
        // An empty sku thumbnail falls back to the goods thumbnail.
        if (TextUtils.isEmpty(pdImg)) {
            pdImg = mOrderDetail.getDetail().getGoods().getThumbSrc();
        }
        int count = mOrderDetail.getDetail().getQuantity();

        ImageLoadUtil.loadImage(this, pdImg, mBinding.coverImageView);
        mBinding.pdTitleTextView.setText(mOrderDetail.getDetail().getGoods().getName());
        mBinding.skuTextView.setText(MallUtil.formatSkuText(orderSku.getCombinedValue()));
        // A quantity of 3 is shown as "x3".
        mBinding.numTextView.setText("x" + count);

        // Each price is handled as a two-string pair that is passed whole to
        // getPriceStringWithSign.
        String[] orderSkuPriceArr = MallUtil.getPriceStringArr(orderSku, true);
        CharSequence unitPrice =
                MallUtil.getPriceStringWithSign(this, orderSkuPriceArr[0], orderSkuPriceArr[1], true, true);

        // The paid pair is built from the points deduction as its first part and the real fee as
        // its second.
        String[] realFeeArr = MallUtil.getPriceStringArr(mOrderDetail.getIntegralDeduction(),
                mOrderDetail.getRealFee(), true);
        CharSequence realFee =
                MallUtil.getPriceStringWithSign(this, realFeeArr[0], realFeeArr[1],true, true);

        // The total is computed from the sku price and the quantity, then turned into the same
        // two-string form as the other prices.
        double[] totalPriceArr = MallUtil.calcTotalPrice(orderSku, count);
        String[] totalPriceStrArr = MallUtil.getPriceStringArr(totalPriceArr[0], totalPriceArr[1], true);
        CharSequence totalPrice =
                MallUtil.getPriceStringWithSign(this, totalPriceStrArr[0], totalPriceStrArr[1],true, true);

        // The discount is computed from the string pairs of the total and the paid amount, not
        // from the double values above.
        double[] discountPriceValue = MallUtil.calcDiscountPrice(totalPriceStrArr, realFeeArr);
        String[] discountPriceArr =
                MallUtil.getPriceStringArr(discountPriceValue[0], discountPriceValue[1], true);
        CharSequence discountTotalPrice =
                MallUtil.getDiscountWithSign(this, discountPriceArr[0], discountPriceArr[1]);

        mBinding.priceTextView.setText(unitPrice);
        mBinding.normalExpenseTextView.setText(totalPrice);
        mBinding.realExpenseTextView.setText(realFee);
        mBinding.discountAmountTextView.setText(discountTotalPrice);
        String time = TimeFormatUtil.formatToCommonFull(mOrderDetail.getPayTime(), false);
        mBinding.timeTextView.setText(time);
        mBinding.orderNoTextView.setText(mOrderDetail.getOrderSn());

    }

    @Override
    public void onGetAddressById(boolean success, int errorCode, String errorMsg, BeanAddrData addrData) {

    }

    @Override
    public void onGetMyAddressList(boolean success, int errorCode, String errorMsg, List<BeanAddrData> addrData) {

    }
}
