/*
 * Lets the user pick one coupon of type 1 and returns the pick to the calling activity. A caller
 * starts it with startThisForResult, passing the preselected coupon id, the coupon type and a
 * price pair. onCreate builds a single CouponChooseFragment page, which loads the coupons and
 * calls updateChoose whenever the checked coupon changes. updateChoose stores the pick and
 * refreshes the discount line, and the submit button returns the pick as JSON together with the
 * number of coupons listed.
 */
package com.lanreren.jianyi.ui.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.lanreren.jianyi.databinding.ActivityCouponChooseBinding;
import com.lanreren.jianyi.model.BeanCoupon;
import com.lanreren.jianyi.specific.MallUtil;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.util.JeTextConstants;

import java.util.ArrayList;
import java.util.List;

public class CouponChooseActivity extends BaseActivity {
    public static final String SELECTED_ID = "selected_id";
    public static final String COUPON_TYPE = "coupon_type";
    public static final String PRICE_ARR = "price_arr";
    public static final String CHOOSE_JSON = "choose_json";
    public static final String NUM_AVAILABLE = "num_available";
    private ActivityCouponChooseBinding mBinding;
    private JeFragmentAdapter mFragmentAdapter;
    private BeanCoupon mCouponChosen;

    private long mSelId;
    private int mCouponType;
    private double[] mPriceArr;
    private int mNumAvailable;

    /**
     * requestCode comes back in the caller's onActivityResult. priceArr must hold at least two
     * values, because updateDiscountView reads elements 0 and 1.
     */
    public static void startThisForResult(Activity context, long selId, int couponType, double[] priceArr, int requestCode){
        Intent intent = new Intent(context, CouponChooseActivity.class);
        intent.putExtra(SELECTED_ID, selId);
        intent.putExtra(COUPON_TYPE, couponType);
        intent.putExtra(PRICE_ARR, priceArr);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCouponChooseBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // A missing extra reads as 0, so the screen closes at once.
        mCouponType = getIntent().getIntExtra(COUPON_TYPE, 0);
        // only coupon type 1 can be chosen here
        if (mCouponType != 1){
            finish();
            return;
        }
        mSelId = getIntent().getLongExtra(SELECTED_ID, 0);
        mPriceArr = getIntent().getDoubleArrayExtra(PRICE_ARR);
        initView();
        initListener();
        loadData();
    }

    private void initView(){
        mBinding.titleBar.setup(this, "选择兑换券");
        // One untitled page is built: the loop runs once per title, and titles holds only the
        // empty string.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        titles.add("");
        for (String title : titles) {
            fragments.add(CouponChooseFragment.newInstance(mCouponType, mSelId));
        }
        mFragmentAdapter = new JeFragmentAdapter(fragments, titles, getSupportFragmentManager(), 1);
        mBinding.viewPager.setAdapter(mFragmentAdapter);
    }

    private void initListener(){
        mBinding.titleBar.setup(this);
        mBinding.submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onChooseSubmit();
            }
        });
    }

    /**
     * The result is put on the intent that started this screen, so the caller gets its own extras
     * back plus the chosen coupon as JSON and the available count. With no coupon chosen, Gson
     * writes the JSON literal null.
     */
    public void onChooseSubmit(){
        Gson gson = new Gson();
        setResult(RESULT_OK, getIntent().putExtra(CHOOSE_JSON, gson.toJson(mCouponChosen))
                .putExtra(NUM_AVAILABLE, mNumAvailable));
        finish();
    }

    /**
     * Called by the fragment after each successful load and each tap. Only the first list element
     * is used. A null or empty list clears the pick and resets the selected id to 0, and the line
     * then shows 0 points deducted.
     */
    public void updateChoose(List<BeanCoupon> coupons, int numAvailable){
        mNumAvailable = numAvailable;
        if (coupons != null && coupons.size() > 0){
            mCouponChosen = coupons.get(0);
            mSelId = mCouponChosen.getId();
        } else {
            mCouponChosen = null;
            mSelId = 0;
        }
        updateDiscountView();
    }

    /**
     * A coupon with a positive deduct amount shows that amount directly. Otherwise the deduct rate
     * is applied to the price pair through MallUtil. The original and rated prices, both
     * formatted, go to calcDiscountPrice, and the first string of its formatted result is shown.
     * An unset or unchecked coupon shows zero.
     */
    private void updateDiscountView(){
        if (mCouponChosen != null && mCouponChosen.isChecked()){
            if (mCouponChosen.getDeduct_amount() > 0){
                mBinding.discountSumTextView.setText("兑换券已抵扣" + mCouponChosen.getDeduct_amount() + JeTextConstants.POINTS);
            } else {
                double[] discountTotal = MallUtil.calcTotalPriceUseDiscountRate(mPriceArr, 1, mCouponChosen.getDeduct_rate());
                double[] discountRes = MallUtil.calcDiscountPrice(MallUtil.getPriceStringArr(mPriceArr[0], mPriceArr[1], true),
                        MallUtil.getPriceStringArr(discountTotal[0], discountTotal[1], true));
                String[] discountReslutStr = MallUtil.getPriceStringArr(discountRes[0], discountRes[1], true);
                mBinding.discountSumTextView.setText("兑换券已抵扣" + discountReslutStr[0] + JeTextConstants.POINTS);
            }
        } else {
            mBinding.discountSumTextView.setText("兑换券已抵扣" + 0 + JeTextConstants.POINTS);
        }
    }

    private void loadData(){

    }
}
