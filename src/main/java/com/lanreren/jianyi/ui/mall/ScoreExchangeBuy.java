/*
 * Shows a points-exchange checkout for one SKU. It reads the SKU, quantity and goods name from the
 * launching intent, then shows unit and total cost in points, plus money when the SKU has a
 * promotion price. In the background it loads the user's address list to preselect a default
 * address. The address can also be changed through a picker screen, whose result returns through
 * onActivityResult. Both paths go through setAddress, which fills _AddressId. Pressing buy
 * requires that id, then hands the goods name, SKU and quantity to PdPayActivity.
 */
package com.lanreren.jianyi.ui.mall;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.libshare.model.BeanAddrData;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.jianyi.model.BeanPdDetail;
import com.lanreren.libshare.model.BeanPdSku;
import com.lanreren.jianyi.model.MallGoodsSkuList;
import com.lanreren.jianyi.specific.ui.JeTextShowHelper;
import com.lanreren.jianyi.ui.me.PersonShopaddress;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.PrefUtils;
import com.lanreren.libcore.constatns.JeConstants;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class ScoreExchangeBuy extends AppCompatActivity {
    /**
     * The SKU travels as a JSON string of MallGoodsSkuList, which getExtra parses with Gson.
     */
    public final static String EXTRA_SKU_LIST = "Extra_ExchangeScore_MallGoodsSkuList";
    /**
     * Must be a string extra holding a decimal integer, because getExtra reads it with
     * getStringExtra and then Integer.parseInt. A missing or non-numeric value makes parseInt
     * throw.
     */
    public final static String EXTRA_BUY_NUM = "Extra_ExchangeScore_Num";

    @BindView(R.id.ScoreExchangeBuy_rl)
    RelativeLayout ScoreExchangeBuy_rl;
    @BindView(R.id.ScoreExchangeBuy_rlk)
    RelativeLayout ScoreExchangeBuy_rlk;
    @BindView(R.id.ScoreExchangeBuy_Thumb)
    ImageView ScoreExchangeBuy_Thumb;
    @BindView(R.id.ScoreExchangeBuy_Title)
    TextView ScoreExchangeBuy_Title;
    @BindView(R.id.ScoreExchangeBuy_Score)
    TextView ScoreExchangeBuy_Score;
    @BindView(R.id.ScoreExchangeBuy_Num)
    TextView ScoreExchangeBuy_Num;

    @BindView((R.id.ScoreExchangeBuy_address))
    TextView ScoreExchangeBuy_address;
    @BindView(R.id.ScoreExchangeBuy_name)
    TextView ScoreExchangeBuy_name;
    @BindView(R.id.ScoreExchangeBuy_phone)
    TextView ScoreExchangeBuy_phone;
    @BindView(R.id.ScoreExchangeBuy_TotalScore)
    TextView ScoreExchangeBuy_TotalScore;

    /**
     * Stays null until setAddress runs. The buy click checks it with TextUtils.isEmpty to decide
     * whether an address has been chosen.
     */
    String _AddressId;
    int _BuyCount = 0;
    MallGoodsSkuList _mallGoodsSkuList;
    /**
     * Totals are kept as text built by string concatenation in initView. _TotalMoney keeps "0"
     * when the SKU has no promotion price.
     */
    String _TotalScore = "0";
    String _TotalMoney = "0";

    private BeanAddrData mAddressSelected;
    private KProgressHUD kProgressHUD;
    private Gson gson;
    private HttpTool httpTool;
    private String goodsName;
    public static final String EXTRA_NAME = "extra_goods_name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before getAddress, because getAddress changes the visibility
        // of the bound layouts at once. gson must exist before getExtra and before the network
        // callback parses. getExtra must run before initView, which reads _mallGoodsSkuList,
        // _BuyCount and goodsName. getAddress only starts the request, so the default address
        // appears later on the UI thread.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_exchange_buy);
        ButterKnife.bind(this);
        kProgressHUD = new KProgressHUD(this);
        gson = new Gson();
        getAddress();
        getExtra();
        initView();


    }

    private void getExtra() {
        _mallGoodsSkuList = gson.fromJson(getIntent().getStringExtra(EXTRA_SKU_LIST), MallGoodsSkuList.class);
        _BuyCount = Integer.parseInt(getIntent().getStringExtra(EXTRA_BUY_NUM));
        goodsName = getIntent().getStringExtra(EXTRA_NAME);
    }

    private void initView() {
        Glide.with(this).load("https://images.example/" + _mallGoodsSkuList.getThumbSrc()).centerCrop().into(ScoreExchangeBuy_Thumb);

        // The unit cost in points is the stored authority value times the SKU's deduction points,
        // with 1 as the multiplier when nothing is stored. For example, 1.5 times 100 gives 150.0.
        double UrVScore = Double.parseDouble(PrefUtils.getString(this, "APP_authorityValue", "1"));
        ScoreExchangeBuy_Title.setText(goodsName);
        ScoreExchangeBuy_Score.setText("");
        _SkuId = _mallGoodsSkuList.getId();
        double UnitScore = UrVScore * _mallGoodsSkuList.getDeductionIntegral();
        double UnitMoeny = _mallGoodsSkuList.getPromotionPrice();
        ScoreExchangeBuy_Num.setText("x " + _BuyCount);
        // Totals multiply the unit values by the quantity, and the points total is cast to int,
        // which drops any fraction. For example, 49.5 points times 3 is 148.5, shown as 148. A
        // promotion price of 9.9 with quantity 2 gives a money total of "19.8". Unit values are
        // shown as doubles, so 150 points appear as 150.0.
        if (_mallGoodsSkuList.getPromotionPrice() > 0) {
            _TotalMoney = _BuyCount * UnitMoeny + "";
            _TotalScore = (int) (_BuyCount * UnitScore) + "";
            ScoreExchangeBuy_TotalScore.setText(JeTextShowHelper.getPointsPriceString(_TotalScore, _TotalMoney));
            ScoreExchangeBuy_Score.setText(JeTextShowHelper.getPointsPriceString(UnitScore + "", UnitMoeny + ""));
        } else {
            _TotalScore = (int) (_BuyCount * UnitScore) + "";
            ScoreExchangeBuy_TotalScore.setText(_TotalScore + " 积分");
            ScoreExchangeBuy_Score.setText(UnitScore + " 积分");
        }
    }

    /**
     * Set from the SKU id in initView.
     */
    String _SkuId = "";

    private void getAddress() {
        // Start with the empty-address row shown. It stays shown unless a default address is
        // found, including when the request fails.
        ScoreExchangeBuy_rlk.setVisibility(View.VISIBLE);
        ScoreExchangeBuy_rl.setVisibility(View.GONE);
        // The request carries the stored token and client id as query parameters; each is empty
        // when nothing is stored.
        String url = AppNetConfig.URL_ver + "/clientAddrList" + "?access_token=" + PrefUtils.getString(this, "eutoken", "");

        url += "&clientId=" + PrefUtils.getString(this, "clientId", "");
        new HttpTool(ScoreExchangeBuy.this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                final Type beanListType = new TypeToken<BeanList<List<BeanAddrData>>>() {
                }.getType();
                // The address list arrives with its JSON objects wrapped in quoted strings; unwrap them
                String json = resultState.getContent().replace("\"{", "{").replace("\\\"", "\"").replace("}\"", "}");
                final BeanList<List<BeanAddrData>> user = ScoreExchangeBuy.this.gson.fromJson(json, beanListType);
                // Any other result code leaves the screen unchanged.
                if (user.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    // The callback is not assumed to run on the UI thread, so view changes are
                    // posted with runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            beanAddrDataList = user.getData();
                            // Picks the first entry whose isDefault is anything other than "N",
                            // swaps the empty row for the address row, and stops. With no such
                            // entry the empty row stays.
                            if (beanAddrDataList != null) {
                                for (int i = 0; i < beanAddrDataList.size(); i++) {
                                    if (!beanAddrDataList.get(i).getIsDefault().equals("N")) {
                                        ScoreExchangeBuy_rlk.setVisibility(View.GONE);
                                        ScoreExchangeBuy_rl.setVisibility(View.VISIBLE);
                                        setAddress(beanAddrDataList.get(i));

                                        return;
                                    }
                                }
                            } else {
                                ScoreExchangeBuy_rl.setVisibility(View.GONE);
                                ScoreExchangeBuy_rlk.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        }.get(url, null, null);
    }

    /**
     * Holds the latest list from getAddress; it is read only inside that callback.
     */
    List<BeanAddrData> beanAddrDataList = null;

    private void setAddress(BeanAddrData addressSelected) {
        // Both the default lookup and the picker result end here, so _AddressId matches the
        // displayed address.
        mAddressSelected = addressSelected;

        this._AddressId = mAddressSelected.getId();
        ScoreExchangeBuy_address.setText(JeTextShowHelper.getAddressString(mAddressSelected));
        ScoreExchangeBuy_name.setText(mAddressSelected.getReceiptName());
        ScoreExchangeBuy_phone.setText(mAddressSelected.getReceiptMobile());
    }

    @OnClick({R.id.ScoreExchangeBuy_Finish, R.id.ScoreExchangeBuy_rl, R.id.ScoreExchangeBuy_rlk, R.id.ScoreExchangeBuy_buy})
    public void onClick1(View v) {
        // The address row and the empty-address row both open the picker, so the user can replace
        // or add an address from either one.
        switch (v.getId()) {
            case R.id.ScoreExchangeBuy_Finish:
                this.finish();
                break;
            case R.id.ScoreExchangeBuy_rl:
            case R.id.ScoreExchangeBuy_rlk:
                gotoAddressSet();
                break;
            case R.id.ScoreExchangeBuy_buy:
                // With no address yet, the toast is shown and the picker opens instead of
                // continuing.
                if (TextUtils.isEmpty(_AddressId)) {
                    JeToastUtil.toast("请先新增或选择收货地址");
                    gotoAddressSet();
                    return;
                }
                // The order and its payment are made on the current pay screen.
                BeanPdDetail pd = gson.fromJson(gson.toJson(Collections.singletonMap("name", goodsName)), BeanPdDetail.class);
                // Gson round trips build the pay-screen models. A one-entry map gives a
                // BeanPdDetail with only its name-mapped field set. The SKU is re-read as
                // BeanPdSku, so fields with the same JSON names carry over.
                PdPayActivity.startThis(this, pd, gson.fromJson(gson.toJson(_mallGoodsSkuList), BeanPdSku.class), _BuyCount);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK answers to request code 60002, the code gotoAddressSet uses, are handled.
        // The chosen address arrives as the parcelable extra "address_selected".
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 60002:
                    final BeanAddrData selected = data.getParcelableExtra("address_selected");
                    ScoreExchangeBuy_rlk.setVisibility(View.GONE);
                    ScoreExchangeBuy_rl.setVisibility(View.VISIBLE);
                    setAddress(selected);
                    break;
            }
        }
    }

    private void gotoAddressSet() {
        // Sets is_address_select to true and uses request code 60002, which onActivityResult
        // matches to read the chosen address back.
        Intent intent = new Intent(ScoreExchangeBuy.this, PersonShopaddress.class);
        intent.putExtra("is_address_select", true);
        startActivityForResult(intent, 60002);
    }
}
