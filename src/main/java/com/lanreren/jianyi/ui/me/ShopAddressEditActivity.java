/*
 * Creates or edits a delivery address. If the launching intent carries a JSON BeanAddrData under
 * Extra_AddrData, the form is filled from it and saving updates it; otherwise saving adds a new
 * address, both through AddressPresenter. A worker thread reads a province/city/district tree from
 * the province.json asset into three parallel lists, and a Handler message sets isLoaded; only
 * after that does tapping the address field open a three-level picker. When editing, the picker
 * writes its choice into beanAddrData, which updateAddress reads; when adding, addAddress parses
 * the text shown in the address field instead. Presenter callbacks close the screen with result
 * code 60001 on success.
 */
package com.lanreren.jianyi.ui.me;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.JsonBean;
import com.lanreren.jianyi.ui.mall.presenter.AddressPresenter;
import com.lanreren.jianyi.ui.mall.view.AddressEditView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.model.BeanAddrData;
import com.lanreren.libshare.util.DataUtil;
import com.lanreren.libshare.util.JeTextUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.JeTitleBar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ShopAddressEditActivity extends BaseActivity implements AddressEditView {
    @BindView(R.id.ShopaddressEdit_Name)
    EditText ShopaddressEdit_Name;
    @BindView(R.id.ShopaddressEdit_Phone)
    EditText ShopaddressEdit_Phone;
    @BindView(R.id.ShopaddressEdit_Address)
    EditText ShopaddressEdit_Address;
    @BindView(R.id.ShopaddressEdit_DefaultFlag)
    ImageView ShopaddressEdit_DefaultFlag;
    @BindView(R.id.ShopaddressEdit_AddressDetail)
    EditText ShopaddressEdit_AddressDetail;
    @BindView(R.id.titleBar)
    JeTitleBar titleBar;

    /**
     * Tracks the default-address toggle; initView sets it from the edited address, the row click
     * flips it, and both save paths send it as Y or N.
     */
    boolean isDefault = false;

    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Holds the worker that runs initJson; keeping it means a repeated MSG_LOAD_DATA does not
     * start a second parse.
     */
    private Thread thread;
    /**
     * Set on the main thread by MSG_LOAD_SUCCESS; taps on the address field are ignored until it
     * is true, because the picker needs the lists filled.
     */
    private boolean isLoaded = false;

    private AddressPresenter mPresenter;

    /**
     * Null when adding. When editing, it holds the incoming address, and picker choices overwrite
     * its province, city and county before updateAddress reads them.
     */
    BeanAddrData beanAddrData;
    String opt1tx;
    String opt2tx;
    String opt3tx;

    /**
     * Parallel picker data: for province index i, options2Items.get(i) lists its cities and
     * options3Items.get(i).get(j) lists the districts of city j; all three are filled by initJson.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();


    private Gson gson;
    private HttpTool httpTool;
    private KProgressHUD kProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopaddress_edit);
        ButterKnife.bind(this);

        kProgressHUD = new KProgressHUD(this);
        // gson must exist before getExtra runs, because getExtra uses it to parse the intent
        // extra.
        gson = new Gson();

        mPresenter = new AddressPresenter();
        mPresenter.setAddressEditView(this);
        addPresenter(mPresenter);

        getExtra();
        if (null == beanAddrData) {
            titleBar.setTitle("新增收货地址");
        } else {
            titleBar.setTitle("编辑收货地址");
            initView(beanAddrData);
        }

        initListener();
        // Starts the asset parse once the views are ready; the Handler handles this message later
        // on the main thread, not inline.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    private void getExtra() {
        Intent intent = getIntent();
        String data = intent.getStringExtra("Extra_AddrData");
        // An absent or empty extra leaves beanAddrData null, which selects add mode everywhere
        // else.
        if (data != null && !data.equals("")) {
            Type type = new TypeToken<BeanAddrData>() {}.getType();
            beanAddrData = gson.fromJson(data, type);
        }
    }
    private void initView(BeanAddrData beanAddrData) {
        ShopaddressEdit_Name.setText(beanAddrData.getReceiptName());
        ShopaddressEdit_Phone.setText(beanAddrData.getReceiptMobile());
        fillProvinceCityView(beanAddrData.getProvince(),beanAddrData.getCity(),beanAddrData.getContry());
        ShopaddressEdit_AddressDetail.setText(beanAddrData.getAddrDetail());
        // Only the exact string Y counts as default; any other value shows the unchecked icon.
        if(beanAddrData.getIsDefault().equals("Y")){
            ShopaddressEdit_DefaultFlag.setImageResource(R.drawable.ic_retail_type_radio_checked);
            isDefault = true;
        }else {
            ShopaddressEdit_DefaultFlag.setImageResource(R.drawable.address0);
            isDefault = false;
        }
    }

    private void initListener() {
        titleBar.setup(this);
    }


    @OnClick({R.id.ShopaddressEdit_Save, R.id.ShopaddressEdit_rl_setDefault, R.id.ShopaddressEdit_Address})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.ShopaddressEdit_Save:
                // The mode depends on whether an address arrived in the intent, not on anything
                // the user typed.
                if(beanAddrData==null){
                    addAddress();
                }else{ //修改地址
                    updateAddress();
                }
                break;
            case R.id.ShopaddressEdit_Address:
                // Taps made before the asset data has loaded are ignored without feedback.
                if (isLoaded)
                    showPickerView();//弹出选择器
                break;
            case R.id.ShopaddressEdit_rl_setDefault:
                if (!isDefault) {
                    ShopaddressEdit_DefaultFlag.setImageResource(R.drawable.ic_retail_type_radio_checked);
                    isDefault = true;
                } else {
                    ShopaddressEdit_DefaultFlag.setImageResource(R.drawable.address0);
                    isDefault = false;
                }
                break;
        }
    }

    @Override
    public void onAddAddress(boolean success,int code, String message, BeanAddrData beanAddrData) {
        if (success) {
            JeToastUtil.toast("提交成功", false);
            Intent intent = new Intent();
            intent.putExtra("Extra_data","success");
            // The caller receives result code 60001 plus Extra_data set to success.
            setResult(60001,intent);
            finish();
        } else {
            kProgressHUD.dismiss();
            JeToastUtil.toast(message);
        }
    }

    @Override
    public void onDeleteAddress(boolean success,int code, String message, int position, String addrId) {

    }

    @Override
    public void onChangeAddressDefault(boolean success,int code, String message, String addrId, boolean isDefault, int position) {

    }

    @Override
    public void onUpdateAddress(boolean success,int code, String message, String addrId) {
        if (success) {
            JeToastUtil.toast("提交成功", false);
            Intent intent = new Intent();
            intent.putExtra("Extra_data","success");
            setResult(60001,intent);
            finish();
        } else {
            kProgressHUD.dismiss();
            JeToastUtil.toast(message);
        }
    }

    /**
     * Province, city and county come from beanAddrData, not from the address field, so they hold
     * either the original address or the last picker choice; only the province is checked for
     * emptiness.
     */
    private void updateAddress() {
        String id = beanAddrData.getId();
        String name = ShopaddressEdit_Name.getText().toString().trim();
        String phone = ShopaddressEdit_Phone.getText().toString().trim();
        String detail = ShopaddressEdit_AddressDetail.getText().toString().trim();
        String provice = beanAddrData.getProvince();
        String city = beanAddrData.getCity();
        String county = beanAddrData.getContry();

        if (TextUtils.isEmpty(name)) {
            JeToastUtil.toast("请填写收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            JeToastUtil.toast("请填写收货人手机号");
            return;
        }
        // The format check runs after the emptiness check, so an empty number gets the more
        // specific message.
        if (!DataUtil.isMobileNO(phone)) {
            JeToastUtil.toast(getResources().getString(R.string.mobile_error), false);
            return;
        }
        if (TextUtils.isEmpty(provice)) {
            JeToastUtil.toast("请填写省市");
            return;
        }

        if (TextUtils.isEmpty(detail)) {
            JeToastUtil.toast("请填写街道门牌号");
            return;
        }

        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在提交…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();


        // A new bean carrying the original id is sent, rather than the edited beanAddrData itself.
        BeanAddrData addrData = new BeanAddrData();
        addrData.setId(id);
        addrData.setProvince(provice);
        addrData.setCity(city);
        addrData.setContry(county);
        addrData.setAddrDetail(detail);
        if (isDefault) {
            addrData.setIsDefault("Y");
        } else {
            addrData.setIsDefault("N");
        }
        addrData.setReceiptName(name);
        addrData.setReceiptMobile(phone);
        mPresenter.updateAddress(addrData);
    }


    private void addAddress() {
        String detail = ShopaddressEdit_AddressDetail.getText().toString().trim();
        String name = ShopaddressEdit_Name.getText().toString().trim();
        String phone = ShopaddressEdit_Phone.getText().toString().trim();
        // The displayed district text is split back into parts by JeTextUtil.parseDistrict;
        // indices 0, 1 and 2 become province, city and county below, and only index 0 is
        // validated.
        String[] province = JeTextUtil.parseDistrict(ShopaddressEdit_Address.getText().toString().trim());

        if (TextUtils.isEmpty(name)) {
            JeToastUtil.toast("请填写收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            JeToastUtil.toast("请填写收货人手机号");
            return;
        }
        if (!DataUtil.isMobileNO(phone)) {
            JeToastUtil.toast(getResources().getString(R.string.mobile_error), false);
            return;
        }
        if (TextUtils.isEmpty(province[0])) {
            JeToastUtil.toast("请填写省市");
            return;
        }

        if (TextUtils.isEmpty(detail)) {
            JeToastUtil.toast("请填写街道门牌号");
            return;
        }

        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在提交…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();


        BeanAddrData addrData = new BeanAddrData();
        addrData.setProvince(province[0]);
        addrData.setCity(province[1]);
        addrData.setContry(province[2]);
        addrData.setAddrDetail(detail);
        if (isDefault) {
            addrData.setIsDefault("Y");
        } else {
            addrData.setIsDefault("N");
        }
        addrData.setReceiptName(name);
        addrData.setReceiptMobile(phone);
        mPresenter.addAddress(addrData);
    }

    /**
     * Created without an explicit Looper while the activity is constructed on the main thread, so
     * its messages, including the one sent from the worker in initJson, are handled on the main
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 在子线程中解析数据
                                initJson();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;
            }
        }
    };

    //省市区数据初始化
    private void initJson() {//解析数据
        // Reads the whole asset as one string; if reading fails, getJson returns whatever it has
        // read so far, possibly nothing.
        String JsonData = getJson( this, "province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        // options1Items is replaced while options2Items and options3Items are appended to, so the
        // three lists stay index-aligned only because the thread guard allows one run per
        // activity.
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(j).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                // For example, a province with two cities whose area lists hold 3 and 5 names
                // gives a cityList of size 2 and a province_AreaList holding lists of sizes 3 and
                // 5.
                city_AreaList.addAll(jsonBean.get(i).getCityList().get(j).getArea());
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);
            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
        // This is sent even when parsing produced an empty list, so isLoaded becomes true in
        // either case.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }
    /**
     * 根据地址信息，更新输入框显示
     * @param provinceContent 省
     * @param cityContent 市
     * @param districtContent 区
     */
    private void fillProvinceCityView(String provinceContent, String cityContent, String districtContent) {
        // Null parts become empty strings before formatting, so a partly filled address still
        // displays.
        provinceContent = provinceContent == null ? "" : provinceContent;
        cityContent = cityContent == null ? "" : cityContent;
        districtContent = districtContent == null ? "" : districtContent;
        ShopaddressEdit_Address.setText(JeTextUtil.formDistrictString(provinceContent, cityContent, districtContent));
    }


    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            // Each array element is serialized again and mapped to JsonBean; any exception stops
            // the loop, and the elements parsed so far are still returned after MSG_LOAD_FAILED is
            // sent.
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * 弹出选择器
     */
    private void showPickerView() {
        // The keyboard is hidden first so it does not cover the picker.
        hideSoftKeyboard();
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {//返回的分别是三个级别的选中位置
                // Each level falls back to an empty string when its list is empty. For example,
                // picking indices 2, 0 and 1 gives province 2, that province's first city and that
                // city's second district.
                opt1tx = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";

                opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";

                opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3) : "";

                if(beanAddrData!=null){
                    beanAddrData.setProvince(opt1tx);
                    beanAddrData.setCity(opt2tx);
                    // Before being stored on the edited address, the county is passed through
                    // JeTextUtil.adjustCounty together with the city name, while the display below
                    // uses the raw district text.
                    beanAddrData.setContry(JeTextUtil.adjustCounty(opt2tx,opt3tx));
                }
                fillProvinceCityView(opt1tx,opt2tx,opt3tx);
            }
        })
                .setCancelColor(Color.parseColor("#71dfc5")) //取消按钮文字颜色
                .setSubmitColor(Color.parseColor("#71dfc5")) //确定按钮文字颜色
                .setTitleText("城市选择")//标题
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20)
                .build();

        // The lists are handed over as they stand when the picker opens, so it shows whatever
        // initJson has filled.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }
    /**
     * 载入省市区数据
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            // Lines are joined without separators, which JSON parsing tolerates; the reader
            // decodes with the platform's default charset.
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On an IOException such as a missing asset, the partial or empty text is still
            // returned, and parseData then rejects it.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
