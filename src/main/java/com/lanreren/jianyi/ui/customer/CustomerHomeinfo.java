/*
 * Activity for adding, editing or viewing one family member of a customer record on the server.
 * onCreate reads the intent extras and then starts two GET requests: the industries reply fills
 * paired "id:name" and name lists and shows the saved industry, and the CRM options reply fills
 * the label and relation lists and builds the tag layout with the saved labels preselected. Save
 * checks name, phone and ID card, then builds one JSON map from the fields and either POSTs a new
 * entry (no family data passed in) or PUTs over the existing one. On a success code it sets
 * RESULT_OK and finishes. The label, relation and industry lists, the decoded family data and the
 * customer id are shared between the network callbacks, the pickers and the save code.
 */
package com.lanreren.jianyi.ui.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.R2;
import com.lanreren.jianyi.model.BeanCrmOptionsData;
import com.lanreren.jianyi.model.BeanFamilyData;
import com.lanreren.jianyi.model.BeanFamilyReslutData;
import com.lanreren.jianyi.model.BeanIndustriesData;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.jianyi.specific.ui.JeTextShowHelper;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.DataUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class CustomerHomeinfo extends BaseActivity {
    public static final String EXTRA_DISABLE_EDIT = "disable_edit";

    /**
     * Edit mode: the family entry travels as Gson JSON and is decoded again in getExtra, and the
     * caller gets RESULT_OK through onActivityResult after a successful save.
     */
    public static void startThisEdit(Activity context, BeanFamilyData beanFamilyData, String crmId, int requestCode) {
        Intent intent = new Intent(context, CustomerHomeinfo.class);
        intent.putExtra("Extra_FamilyData", new Gson().toJson(beanFamilyData));
        intent.putExtra("extra_customer_id", crmId);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * View mode: sets the disable flag so getExtra turns off the save button, and uses plain
     * startActivity, so no result is returned.
     */
    public static void startThisView(Context context, BeanFamilyData beanFamilyData, String crmId) {
        Intent intent = new Intent(context, CustomerHomeinfo.class);
        intent.putExtra("Extra_FamilyData", new Gson().toJson(beanFamilyData));
        intent.putExtra("extra_customer_id", crmId);
        intent.putExtra(EXTRA_DISABLE_EDIT, true);
        context.startActivity(intent);
    }

    /**
     * Add mode: no family JSON is passed, so beanFamilyData stays null and a save goes to SaveInfo
     * as a POST.
     */
    public static void startThisAdd(Activity context, String crmId, int requestCode) {
        Intent intent = new Intent(context, CustomerHomeinfo.class);
        intent.putExtra("extra_customer_id", crmId);
        context.startActivityForResult(intent, requestCode);
    }

    @BindView(R2.id.CustomerHomeinfo_et_name)
    EditText CustomerHomeinfo_et_name;
    @BindView(R2.id.CustomerHomeinfo_et_phone)
    EditText CustomerHomeinfo_et_phone;
    @BindView(R2.id.CustomerHomeinfo_et_birthday)
    EditText CustomerHomeinfo_et_birthday;
    @BindView(R2.id.CustomerHomeinfo_et_idcard)
    EditText CustomerHomeinfo_et_idcard;
    @BindView(R2.id.CustomerHomeinfo_et_relation)
    EditText CustomerHomeinfo_et_relation;
    @BindView(R2.id.CustomerHomeinfo_et_professinal)
    EditText CustomerHomeinfo_et_professinal;
    @BindView(R2.id.CustomerHomeinfo_remark)
    EditText CustomerHomeinfo_remark;

    @BindView(R2.id.CustomerHomeinfo_tfl_tag)
    TagFlowLayout CustomerHomeinfo_tfl_tag;
    @BindView(R2.id.iv_close)
    ImageView ivClose;

    @BindView(R2.id.ll_alert)
    LinearLayout llAlert;

    @BindView(R2.id.tv_alert)
    TextView tvAlert;

    @BindView(R2.id.tv_alert_title)
    TextView tvAlertTitle;

    /**
     * Tag texts shown in the flow layout; a selected tag position is an index into this list, both
     * when preselecting and when turning the selection back into text on save.
     */
    List<String> List_customer_label = new ArrayList<>();
    List<String> List_appellation = new ArrayList<>();
    List<String> List_family_situation = new ArrayList<>();
    /**
     * Filled in the same order as List_industriesText, so index i in both lists is the same
     * industry: here as "id:name", there as the name alone.
     */
    List<String> List_industries = new ArrayList<>();
    List<String> List_industriesText = new ArrayList<>();
    List<BeanIndustriesData> beanIndustriesData;
    /**
     * Null means add mode, and the save button then POSTs a new entry; otherwise its id picks the
     * entry to PUT.
     */
    BeanFamilyData beanFamilyData = null;
    /**
     * Customer id used in every save URL and sent again in the body as growingCrmId.
     */
    String Extra_growingCrmId = null;
    private KProgressHUD kProgressHUD;
    /**
     * Reassigned by every request method, so it only refers to the most recently started request.
     */
    private HttpTool httpTool;
    private Gson gson;
    private boolean mDisableEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_homeinfo);
        ButterKnife.bind(this);
        kProgressHUD = new KProgressHUD(this);
        gson = new Gson();
        // The extras must be read first, because the two request callbacks read beanFamilyData to
        // fill the profession and the preselected tags.
        getExtra();
        get_industries();
        get_crmOptions();
    }

    /**
     * Reads the disable flag, the optional family JSON and the customer id from the intent; only
     * the save button is disabled in view mode.
     */
    private void getExtra() {
        mDisableEdit = getIntent().getBooleanExtra(EXTRA_DISABLE_EDIT, false);
        if (mDisableEdit) {
            findViewById(R.id.CustomerHomeinfo_save).setEnabled(false);
        }
        String beanFamilyDataJson = getIntent().getStringExtra("Extra_FamilyData");
        // An absent or empty extra leaves beanFamilyData null, which is what selects add mode.
        if (beanFamilyDataJson != null && !beanFamilyDataJson.equals("")) {
            Type type = new TypeToken<BeanFamilyData>() {
            }.getType();
            beanFamilyData = gson.fromJson(beanFamilyDataJson, type);
            initInfo();
        }

        // Prefers an "Extra_growingCrmId" extra and falls back to "extra_customer_id", which every
        // start helper here sets.
        Extra_growingCrmId = getIntent().getStringExtra("Extra_growingCrmId");
        if (Extra_growingCrmId == null) {
            Extra_growingCrmId = getIntent().getStringExtra("extra_customer_id");
        }
        if (Extra_growingCrmId != null && !Extra_growingCrmId.equals("")) {
        }


    }

    /**
     * Copies the stored values into the inputs. When it runs from onCreate, List_industries is
     * still empty, so the profession is filled later by the industries callback.
     */
    private void initInfo() {
        if (beanFamilyData != null) {
            CustomerHomeinfo_et_name.setText(beanFamilyData.getName());
            CustomerHomeinfo_et_phone.setText(beanFamilyData.getMobile());

            CustomerHomeinfo_et_birthday.setText(beanFamilyData.getBirthday());
            CustomerHomeinfo_et_idcard.setText(beanFamilyData.getIdCard());
            CustomerHomeinfo_et_relation.setText(beanFamilyData.getAppellation());
            // Matches on the id followed by a colon, so id 1 matches "1:..." but not "12:...".
            for (int i = 0; i < List_industries.size(); i++) {
                // entries are "id:name"
                if (List_industries.get(i).startsWith("" + beanFamilyData.getIndustryId() + ":")) {
                    CustomerHomeinfo_et_professinal.setText(List_industriesText.get(i));
                }
            }
            CustomerHomeinfo_remark.setText(beanFamilyData.getRemark());
        }
    }

    /**
     * Builds a tag adapter over List_customer_label and preselects every label that appears in the
     * comma-separated customerTags; it must run after the label list has been loaded.
     */
    private void initTag( String customerTags) {
        LayoutInflater mInflater = LayoutInflater.from(this);
        final TagAdapter<String> mVals = new TagAdapter<String>(List_customer_label) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_pd_sku,
                        CustomerHomeinfo_tfl_tag, false);
                tv.setText(o);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Padding and margins are passed as raw pixel values, so they are not scaled for
                // screen density.
                tv.setPadding(22, 7, 22, 7);
                lp.setMargins(20, 20, 20, 20);
                tv.setLayoutParams(lp);
                return tv;
            }
        };

        // Matching is exact: with labels [A, B, C] and tags "C,A" the set becomes {0, 2}. A
        // repeated tag collapses into one index, and a tag equal to no label is dropped.
        if (customerTags != null && !customerTags.equals("")) {
            Set<Integer> set = new TreeSet<>();
            String[] sFamilyData = customerTags.split(",");
            for (int i = 0; i < List_customer_label.size(); i++)
                for (int j = 0; j < sFamilyData.length; j++) {
                    if (sFamilyData[j].equals(List_customer_label.get(i))) {
                        set.add(i);
                    }
                }
            mVals.setSelectedList(set);
        }
        CustomerHomeinfo_tfl_tag.setAdapter(mVals);
        CustomerHomeinfo_tfl_tag.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

            }
        });

        CustomerHomeinfo_tfl_tag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                return false;
            }
        });
    }


    /**
     * One handler for every bound button; the view id picks the branch.
     */
    @OnClick({R2.id.CustomerHomeinfo_finish, R2.id.CustomerHomeinfo_save, R2.id.CustomerHomeinfo_et_professinal, R2.id.CustomerHomeinfo_rl_professinal, R2.id.CustomerHomeinfo_et_birthday, R2.id.CustomerHomeinfo_rl_birthday, R2.id.CustomerHomeinfo_et_relation, R2.id.CustomerHomeinfo_rl_relation, R2.id.CustomerInfo_custom_class_tag, R2.id.iv_close, R2.id.btn_alert_iknow})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.CustomerHomeinfo_finish) {
            finish();

        } else if (i == R.id.CustomerHomeinfo_save) {
            // Checks run in order and stop at the first failure: name not blank, phone not blank,
            // phone format, then the ID card only when something was typed into it.
            if (CustomerHomeinfo_et_name.getText() == null || CustomerHomeinfo_et_name.getText().toString().trim().equals("")) {
                JeToastUtil.toast("请填写姓名", false);
            } else if (CustomerHomeinfo_et_phone.getText() == null || CustomerHomeinfo_et_phone.getText().toString().trim().equals("")) {
                JeToastUtil.toast("请填写手机号码", false);
            } else if (!DataUtil.isMobileNO(CustomerHomeinfo_et_phone.getText().toString())) {
                JeToastUtil.toast("手机号码不正确", false);
            } else if ((CustomerHomeinfo_et_idcard.getText() != null && !CustomerHomeinfo_et_idcard.getText().toString().trim().equals("")) && !DataUtil.IdCardVerify(CustomerHomeinfo_et_idcard.getText().toString())) {
                JeToastUtil.toast(JeTextShowHelper.getIdcardCheckFailString(CustomerHomeinfo_et_idcard.getText().toString()), false);
            } else {
                // Add or update is chosen only by whether family data came in with the intent.
                if (beanFamilyData == null) {
                    SaveInfo();
                } else {
                    UpdateInfo("" + beanFamilyData.getId());
                }
            }

        } else if (i == R.id.CustomerHomeinfo_et_birthday || i == R.id.CustomerHomeinfo_rl_birthday) {
            hideSoftKeyboard();
            TimePickerView pvTime = new TimePickerBuilder(CustomerHomeinfo.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // Stored as yyyy-MM-dd, the same form that is sent to the server unchanged as
                    // birthday.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//日期格式;
                    CustomerHomeinfo_et_birthday.setText(sdf.format(date));
                }
            }).build();
            pvTime.show();

        } else if (i == R.id.CustomerHomeinfo_et_relation || i == R.id.CustomerHomeinfo_rl_relation) {
            hideSoftKeyboard();
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 indexes the list given to setPicker below, so the picker and this
                    // lookup must use the same list.
                    CustomerHomeinfo_et_relation.setText(List_family_situation.get(options1));
                }
            }).setCancelColor(Color.parseColor("#71dfc5"))//设置此项来改变取消按钮颜色
                    .setSubmitColor(Color.parseColor("#71dfc5"))//设置此项来改变确定按钮颜色
                    .build();
            pvOptions.setPicker(List_family_situation);
            pvOptions.show();

        } else if (i == R.id.CustomerHomeinfo_et_professinal || i == R.id.CustomerHomeinfo_rl_professinal) {
            hideSoftKeyboard();
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Only the industry name is shown; the save code maps it back to an id through
                    // the paired lists.
                    CustomerHomeinfo_et_professinal.setText(List_industriesText.get(options1));
                }
            }).setCancelColor(Color.parseColor("#71dfc5"))//设置此项来改变取消按钮颜色
                    .setSubmitColor(Color.parseColor("#71dfc5"))//设置此项来改变确定按钮颜色
                    .build();
            pvOptions.setPicker(List_industriesText);
            pvOptions.show();

        } else if (i == R.id.iv_close) {
            llAlert.setVisibility(View.GONE);

        }else if (i == R.id.btn_alert_iknow) {
            llAlert.setVisibility(View.GONE);

        }else if (i == R.id.CustomerInfo_custom_class_tag) {
            // Shows the help panel; the two close branches above hide it again.
            llAlert.setVisibility(View.VISIBLE);
            tvAlertTitle.setText("阶梯式成长");
            tvAlert.setText("家聚 =家聚\n初级 =初级训\n业务 =业务员训\n讲师 =讲师训\n精英 =精英训\n领导人 =领导人培训\n领袖 =领袖智慧研修班\n精品 =精品班培训\n心灵 =心灵启动会\n亲密 =父母智慧研修班\n亲子 =华梦少年领袖训练营");

        }
    }


    /**
     * POSTs a new family entry for the current customer. The access token comes from the "eutoken"
     * preference and is empty when that preference is missing.
     */
    private void SaveInfo() {
        String url = AppNetConfig.URL_growing + "/crm/" + Extra_growingCrmId + "/family?access_token=" + PrefUtils.getString(CustomerHomeinfo.this, "eutoken", "");
        httpTool = new HttpTool(CustomerHomeinfo.this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                // The reply is parsed on the HttpTool callback thread; only the toast, the result
                // and the finish run on the UI thread.
                Type type = new TypeToken<BeanList<BeanFamilyReslutData>>() {
                }.getType();
                String content = resultState.getContent();
                final BeanList beanList = gson.fromJson(content, type);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (beanList.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            JeToastUtil.toast("数据保存成功", false);
                            setResult(RESULT_OK);
                            finish();

                        } else {
                            JeToastUtil.toast("数据保存失败" + beanList.getMessage(), false);
                        }
                        kProgressHUD.dismiss();

                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();

                    }
                });
                kProgressHUD.dismiss();
            }
        };
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//日期格式;
        String nowDate = sdf.format(new Date());
        Map<String, String> map = new HashMap<>();
        map.put("appellation", CustomerHomeinfo_et_relation.getText() + "");
        map.put("birthday", CustomerHomeinfo_et_birthday.getText() + "");
        // getSelectedList().toString() gives text such as "[0, 2]"; stripping the brackets leaves
        // "0, 2", and an empty selection leaves "".
        String filterList = CustomerHomeinfo_tfl_tag.getSelectedList().toString();
        filterList = filterList.substring(1, filterList.length() - 1);
        String customerLabels = "";
        if (filterList.length() > 0) {
            String[] sFamilyData = filterList.split(",");

            // The outer loop runs over the labels, so the result is in label order: selection {2,
            // 0} over labels [A, B, C] gives "A,C,". The trim handles the space after each comma.
            for (int i = 0; i < List_customer_label.size(); i++)
                for (int j = 0; j < sFamilyData.length; j++) {
                    if (Integer.parseInt(sFamilyData[j].trim()) == i) {
                        customerLabels += List_customer_label.get(i) + ",";
                    }
                }
        }
        // Drops the trailing comma, turning "A,C," into "A,C"; with no labels the value stays "".
        if (customerLabels.indexOf(",") > 0) {
            customerLabels = customerLabels.substring(0, customerLabels.length() - 1);
        }
        map.put("customerLabel", "" + customerLabels);
        map.put("growingCrmId", Extra_growingCrmId + "");
        map.put("idCard", CustomerHomeinfo_et_idcard.getText() + "");
        // The shown name is turned back into an id: "Finance" finds "7:Finance" and "7" is sent.
        // An empty field, or a name with no colon after mapping, sends "0".
        String sindustryId = CustomerHomeinfo_et_professinal.getText() + "";
        if (!sindustryId.equals("")) {
            for (int i = 0; i < List_industries.size(); i++) {
                // The shown industry name is mapped back to its "id:name" entry through the
                // paired name list, and only an exactly equal name matches.
                if (List_industriesText.get(i).equals(sindustryId)) {
                    sindustryId = List_industries.get(i);
                    break;
                }
            }
            map.put("industryId", sindustryId.indexOf(":") >= 0 ? sindustryId.substring(0, sindustryId.indexOf(":")) : "0");
        } else {
            map.put("industryId", "0");
        }
        map.put("mobile", "" + CustomerHomeinfo_et_phone.getText());
        // createTime and modifyTime both get today's date in yyyy-MM-dd.
        map.put("createTime", nowDate);
        map.put("modifyTime", nowDate);
        map.put("name", CustomerHomeinfo_et_name.getText() + "");
        map.put("remark", CustomerHomeinfo_remark.getText() + "");
        String jsondata = gson.toJson(map);

        // The progress dialog is shown after the request starts and is dismissed in either
        // callback.
        httpTool.postJson(url, jsondata);
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在保存…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    /**
     * Builds the same JSON body as SaveInfo, but sends it as a PUT with the family id in the path.
     */
    private void UpdateInfo(String FamilyId) {
        String url = AppNetConfig.URL_growing + "/crm/" + Extra_growingCrmId + "/family/" + FamilyId + "?access_token=" + PrefUtils.getString(CustomerHomeinfo.this, "eutoken", "");
        httpTool = new HttpTool(CustomerHomeinfo.this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                Type type = new TypeToken<BeanList<BeanFamilyReslutData>>() {
                }.getType();
                String content = resultState.getContent();
                final BeanList beanList = gson.fromJson(content, type);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (beanList.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            JeToastUtil.toast("数据保存成功", false);
                            setResult(RESULT_OK);
                            finish();

                        } else {
                            JeToastUtil.toast("数据保存失败" + beanList.getMessage(), false);
                        }
                        kProgressHUD.dismiss();
                    }
                });

            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();

                    }
                });
                kProgressHUD.dismiss();

            }
        };
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//日期格式;
        String nowDate = sdf.format(new Date());
        Map<String, String> map = new HashMap<>();
        map.put("appellation", CustomerHomeinfo_et_relation.getText() + "");
        map.put("birthday", CustomerHomeinfo_et_birthday.getText() + "");
        String filterList = CustomerHomeinfo_tfl_tag.getSelectedList().toString();
        filterList = filterList.substring(1, filterList.length() - 1);
        String customerLabels = "";
        if (filterList.length() > 0) {
            String[] sFamilyData = filterList.split(",");

            for (int i = 0; i < List_customer_label.size(); i++)
                for (int j = 0; j < sFamilyData.length; j++) {
                    if (Integer.parseInt(sFamilyData[j].trim()) == i) {
                        customerLabels += List_customer_label.get(i) + ",";
                    }
                }
        }
        if (customerLabels.indexOf(",") > 0) {
            customerLabels = customerLabels.substring(0, customerLabels.length() - 1);
        }
        map.put("customerLabel", "" + customerLabels);
        map.put("growingCrmId", Extra_growingCrmId + "");
        map.put("idCard", CustomerHomeinfo_et_idcard.getText() + "");
        String sindustryId = CustomerHomeinfo_et_professinal.getText() + "";
        if (!sindustryId.equals("")) {
            for (int i = 0; i < List_industries.size(); i++) {
                if (List_industriesText.get(i).equals(sindustryId)) {
                    sindustryId = List_industries.get(i);
                    break;
                }
            }
            map.put("industryId", sindustryId.indexOf(":") >= 0 ? sindustryId.substring(0, sindustryId.indexOf(":")) : "0");
        } else {
            map.put("industryId", "0");
        }
        map.put("mobile", "" + CustomerHomeinfo_et_phone.getText());
        map.put("createTime", nowDate);
        map.put("modifyTime", nowDate);
        map.put("name", CustomerHomeinfo_et_name.getText() + "");
        map.put("remark", CustomerHomeinfo_remark.getText() + "");
        String jsondata = gson.toJson(map);

        // An exception from putJson is caught here, so the progress dialog below is still shown.
        try {
            httpTool.putJson(url, jsondata);
        } catch (Exception e) {

        }
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在保存…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();

    }

    /**
     * Loads the CRM option strings, turns them into lists and builds the tag layout; the tags are
     * only built when the reply code is the success code.
     */
    private void get_crmOptions() {
        String url = AppNetConfig.URL_common + "/crmOptions";
        (httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                Type type = new TypeToken<BeanList<BeanCrmOptionsData>>() {
                }.getType();
                String content = resultState.getContent();
                final BeanList beanList = gson.fromJson(content, type);
                // These lists are replaced on the callback thread, before the UI runnable runs
                // initTag on them.
                List_customer_label = GenerateList(((BeanCrmOptionsData) beanList.getData()).getAppellation());
                List_family_situation = GenerateList(((BeanCrmOptionsData) beanList.getData()).getFamily_situation());
                List_appellation = GenerateList(((BeanCrmOptionsData) beanList.getData()).getAppellation());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (beanList.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            if (beanFamilyData != null) {
                                // Preselects the saved labels in edit or view mode; add mode
                                // starts with nothing selected.
                                initTag(beanFamilyData.getCustomerLabel());
                            } else {
                                initTag("");
                            }

                        }
                    }
                });

            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();

                    }
                });
            }
        }).get(url, null, null);
    }

    private void getCrmOptions() {

    }

    /**
     * Loads the industry list, fills the paired id and name lists, and shows the saved industry
     * once the lists exist.
     */
    private void get_industries() {
        String url = AppNetConfig.URL_common + "/industries";
        (httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                Type type = new TypeToken<BeanList<List<BeanIndustriesData>>>() {
                }.getType();
                // the payload carries the items as escaped JSON strings; unwrap them before parsing
                String content = resultState.getContent();
                // Example: "{\"id\":1}" in quotes loses its outer quotes through the first two
                // replaces, and the third turns \" into ", which gives {"id":1}.
                content = content.replace("\"{", "{");
                content = content.replace("}\"", "}");
                content = content.replace("\\\"", "\"");
                final BeanList beanList = gson.fromJson(content, type);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (beanList.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            beanIndustriesData = (List<BeanIndustriesData>) beanList.getData();
                            // Entries are appended, keeping List_industries and
                            // List_industriesText the same length and index-aligned.
                            for (int i = 0; i < beanIndustriesData.size(); i++) {
                                List_industries.add(beanIndustriesData.get(i).getId() + ":" + beanIndustriesData.get(i).getName());
                                List_industriesText.add(beanIndustriesData.get(i).getName());
                            }
                            if (beanFamilyData != null) {
                                for (int i = 0; i < List_industries.size(); i++) {
                                    // Same prefix match as in initInfo; it runs here because the
                                    // list was empty when initInfo first ran.
                                    if (List_industries.get(i).startsWith("" + beanFamilyData.getIndustryId() + ":")) {
                                        CustomerHomeinfo_et_professinal.setText(List_industriesText.get(i));
                                    }
                                }
                            }
                        }
                    }

                });

            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();

                    }
                });
            }
        }).get(url, null, null);
    }


    /**
     * Splits on commas: "a,b" gives [a, b], "" gives one empty entry, and "," gives null, because
     * split drops trailing empty strings and leaves zero items.
     */
    private List<String> GenerateList(String sListSrc) {
        String[] sConvert = sListSrc.split(",");
        if (sConvert.length > 0) {
            // Arrays.asList returns a fixed-size list backed by the array, so callers cannot add
            // to or remove from the result.
            return Arrays.asList(sConvert);
        }
        return null;
    }

    @Override
    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window's decor view exists, and in that case
        // nothing is hidden.
        View view = this.getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
