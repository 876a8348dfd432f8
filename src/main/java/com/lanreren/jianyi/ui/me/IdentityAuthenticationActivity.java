/*
 * Collects a real name, ID card number, sex, region and, when the user has none yet, a system and
 * team, then submits them through UserAuthPresenter for real-name authentication. On creation it
 * binds three presenters to this activity as their view and starts a background parse of the
 * region asset. It then prefills fields from the stored user, requests the system list, and asks
 * whether the user already has a system and team. Picker selections and presenter callbacks write
 * shared fields (jySystemId, jySystemTeamId, the parallel id/name lists, the region option lists),
 * and saveInfo reads them at submit time. On success it posts an identity-auth event and finishes,
 * after a points animation unless launched in update mode.
 */
package com.lanreren.jianyi.ui.me;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityRealnameAuthBinding;
import com.lanreren.jianyi.localmodel.BeanUserUpdateInput;
import com.lanreren.jianyi.model.JsonBean;
import com.lanreren.jianyi.specific.ui.JeTextShowHelper;
import com.lanreren.jianyi.ui.comm.presenter.UserAuthPresenter;
import com.lanreren.jianyi.ui.comm.view.UserAuthView;
import com.lanreren.libcore.model.BeanSystem;
import com.lanreren.libcore.model.BeanSystemTeam;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.model.BeanSystemsPageList;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.points.PointsEarnShowController;
import com.lanreren.libshare.team.presenter.TeamPresenter;
import com.lanreren.libshare.team.view.SysView;
import com.lanreren.libshare.team.view.TeamView;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.user.presenter.RolePresenter;
import com.lanreren.libshare.user.view.UserRole1View;
import com.lanreren.libshare.util.InputCheckUtil;
import com.lanreren.libshare.util.JeTextUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class IdentityAuthenticationActivity extends BaseActivity implements UserRole1View, UserAuthView, TeamView, SysView, View.OnClickListener {

    /**
     * Intent extra key: startThis writes it and onCreate reads it, defaulting to false.
     */
    private static final String EXTRA_IS_OF_UPDATE = "is_of_update";

    private ActivityRealnameAuthBinding mBinding;

    /**
     * One HUD shared by the submit and the list fetches; the presenter callbacks dismiss it.
     */
    private KProgressHUD kProgressHUD;

    /**
     * When true, a successful submit posts the event and finishes at once, skipping the points
     * display.
     */
    private boolean mIsOfUpdate;

    /**
     * isOfUpdate selects which success path onAuthRealNameUser takes.
     */
    public static void startThis(Context context, boolean isOfUpdate) {
        Intent intent = new Intent(context, IdentityAuthenticationActivity.class);
        intent.putExtra(EXTRA_IS_OF_UPDATE, isOfUpdate);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityRealnameAuthBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        kProgressHUD = new KProgressHUD(this);

        // Each presenter gets this activity as its view before any request, because every response
        // comes back through the view callbacks implemented here.
        mUserAuthPresenter = new UserAuthPresenter();
        mUserAuthPresenter.setUserAuthView(this);

        mTeamPresenter = new TeamPresenter();
        mTeamPresenter.setTeamView(this);
        mTeamPresenter.setSysView(this);

        mRolePresenter = new RolePresenter();
        mRolePresenter.setUserRole1View(this);

        addPresenter(mUserAuthPresenter, mTeamPresenter, mRolePresenter);

        mIsOfUpdate = getIntent().getBooleanExtra(EXTRA_IS_OF_UPDATE, false);

        // Starts the region asset parse through the handler, which creates the worker thread only
        // if none exists yet.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);

        initView();
        initListener();

        // Both requests go out at once: getSystems fills the system picker, and fetchMySysTeam
        // decides whether the system and team pickers are shown at all.
        getSystems();
        fetchMySysTeam();
    }

    /**
     * Prefills from the stored user; with no stored user every field keeps its layout default and
     * sex stays at the field default of female.
     */
    private void initView() {
        BeanUser user = JeUserUtil.getUser(this);
        if (user == null) {
            return;
        }

        if (user.getRealName() != null) {
            mBinding.userNameEditText.setText(user.getRealName());
        }

        if (user.getIdCard() != null) {
            mBinding.userIdCardEditText.setText(user.getIdCard());
        }

        mBinding.userPhoneTextView.setText(user.getMobile());

        // Any sex value other than "male", including null, is shown as female.
        if ("male".equals(user.getSex())) {
            mSex = "male";
        } else {
            mSex = "female";
        }

        updateSexView(mSex);

        // Null region parts become "" so formDistrictString always gets strings; when all three
        // are empty, the trimmed result is empty and the location field is left untouched.
        String province = user.getProvince() != null ? user.getProvince() : "";
        String city = user.getCity() != null ? user.getCity() : "";
        String district = user.getCountry() != null ? user.getCountry() : "";

        String address = JeTextUtil.formDistrictString(province, city, district);
        if (TextUtils.isEmpty(address.trim())) {
            return;
        }

        mBinding.userLocEditText.setText(address);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);

        mBinding.sexMaleLayout.setOnClickListener(this);
        mBinding.sexFemaleLayout.setOnClickListener(this);

        // Both the container and the inner edit text are wired, so a tap on either opens the same
        // picker.
        mBinding.userLocLayout.setOnClickListener(this);
        mBinding.userLocEditText.setOnClickListener(this);

        mBinding.sysLayout.setOnClickListener(this);
        mBinding.sysEditText.setOnClickListener(this);

        mBinding.teamLayout.setOnClickListener(this);
        mBinding.teamEditText.setOnClickListener(this);

        mBinding.submitView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.sexFemaleLayout) {
            mSex = "female";
            updateSexView(mSex);
        } else if (v == mBinding.sexMaleLayout) {
            mSex = "male";
            updateSexView(mSex);
        } else if (v == mBinding.userLocLayout || v == mBinding.userLocEditText) {
            hideSoftKeyboard();
            // Taps made before the region asset has finished parsing do nothing and show no
            // message.
            if (isLoaded) {
                showPickerView();
            }
        } else if (v == mBinding.sysLayout || v == mBinding.sysEditText) {
            hideSoftKeyboard();
            showSystems();
        } else if (v == mBinding.teamLayout || v == mBinding.teamEditText) {
            hideSoftKeyboard();
            showTeams();
        } else if (v == mBinding.submitView) {
            saveInfo();
        }
    }

    /**
     * Sex value sent on submit; onClick, initView and updateSexView only ever set it to "male" or
     * "female".
     */
    String mSex = "female";

    /**
     * Any argument other than "male" selects female; the chosen option gets the theme colour and
     * the "1" icon, the other gets the hint colour and the "2" icon.
     */
    private void updateSexView(String sex) {
        if ("male".equals(sex)) {
            mSex = "male";

            mBinding.maleIconView.setImageResource(R.drawable.man1);
            mBinding.maleTextView.setTextColor(getResources().getColor(R.color.colorTheme));

            mBinding.femaleIconView.setImageResource(R.drawable.women2);
            mBinding.femaleTextView.setTextColor(getResources().getColor(R.color.colorLoginHint));

        } else {
            mSex = "female";

            mBinding.maleIconView.setImageResource(R.drawable.man2);
            mBinding.maleTextView.setTextColor(getResources().getColor(R.color.colorLoginHint));

            mBinding.femaleIconView.setImageResource(R.drawable.women1);
            mBinding.femaleTextView.setTextColor(getResources().getColor(R.color.colorTheme));
        }
    }

    /**
     * Validates in order (name, ID card, then the system and team when their layout is shown),
     * stopping at the first failure with a toast; only then builds the request and shows the HUD.
     */
    private void saveInfo() {
        // 去除多余的空格
        try {
            // Removes every space inside the ID number but only trims the name, and writes both
            // back so the user sees what is submitted: "12 34" becomes "1234", while " Li Lei "
            // becomes "Li Lei".
            mBinding.userIdCardEditText.setText(mBinding.userIdCardEditText.getText().toString().replace(" ", ""));
            mBinding.userNameEditText.setText(mBinding.userNameEditText.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }

        String userName = mBinding.userNameEditText.getText().toString();
        String idCard = mBinding.userIdCardEditText.getText().toString();

        if (!InputCheckUtil.checkRealName(userName)) {
            JeToastUtil.toast("请输入真实姓名");
            return;
        }

        if (!InputCheckUtil.IdCardVerify(idCard)) {
            JeToastUtil.toast(JeTextShowHelper.getIdcardCheckFailString(idCard));
            return;
        }

        // The group fields are checked only while their layout is visible, which
        // onGetUserSystemAndTeam does when the user has no complete system and team; otherwise the
        // ids stored by that callback are sent.
        if (mBinding.sysTeamLayout.getVisibility() == View.VISIBLE) {
            if (mBinding.sysEditText.getText().toString().equals("")) {
                JeToastUtil.toast("请选择"+getString(R.string.regiment_belong), false);
                return;
            }

            if (mBinding.teamEditText.getText().toString().equals("")) {
                JeToastUtil.toast("请选择"+getString(R.string.platoon_belong), false);
                return;
            }
        }

        BeanUserUpdateInput mdInput = new BeanUserUpdateInput();
        mdInput.realName = userName;
        mdInput.idCard = idCard;
        mdInput.sex = mSex;
        // The invite code is always sent empty from this screen.
        mdInput.inviteCode = "";
        mdInput.jySystemId = jySystemId;
        mdInput.jySystemTeamId = jySystemTeamId;

        String address = mBinding.userLocEditText.getText().toString().trim();
        // Splits the displayed region back into province, city and district; indices 0 to 2 are
        // read, so the returned array must hold at least three entries.
        String[] splitArr = JeTextUtil.parseDistrict(address);
        String province = splitArr[0];
        String city = splitArr[1];
        String district = splitArr[2];

        mdInput.province = province;
        mdInput.city = city;
        mdInput.country = district;

        // The HUD is cancellable by the user; onAuthRealNameUser dismisses it when the response
        // arrives.
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在提交…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();

        mUserAuthPresenter.authRealNameUser(mdInput);
    }

    private UserAuthPresenter mUserAuthPresenter;

    /**
     * Left empty: this screen only calls authRealNameUser.
     */
    @Override
    public void onUpdateUserReal(boolean success, int code, String info, BeanUserUpdateInput result) {

    }

    /**
     * On failure the server message is toasted and the screen stays open for another attempt; both
     * success paths post the same EVENT_TYPE_IDENTITY_AUTH message and finish.
     */
    @Override
    public void onAuthRealNameUser(boolean success, int code, String info) {
        kProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(info);
            return;
        }

        if (mIsOfUpdate) {
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_IDENTITY_AUTH, null));
            finish();
        } else {
            // Outside update mode the event and finish wait for the "certification" points display
            // to end.
            PointsEarnShowController.showEarn(IdentityAuthenticationActivity.this, "certification", 0, true, new PointsEarnShowController.IPointsAnimCallback() {
                @Override
                public void onAnimEnd() {
                    EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_IDENTITY_AUTH, null));
                    finish();
                }

                // Left empty; finishing depends only on onAnimEnd.
                @Override
                public void onServerGetEnd() {

                }
            });
        }
    }

    TeamPresenter mTeamPresenter;
    /**
     * Selected ids as strings, set either by the pickers or from the user's existing system and
     * team.
     */
    String jySystemId, jySystemTeamId;
    /**
     * Parallel lists indexed by picker position: entry i of the id list belongs to entry i of the
     * name list.
     */
    List<String> systemslist_id = new ArrayList<>();
    List<String> systemslist_name = new ArrayList<>();

    /**
     * Clearing before the request keeps a retry from appending a second copy of every entry.
     */
    private void getSystems() {
        systemslist_id.clear();
        systemslist_name.clear();
        mTeamPresenter.getSyss();
    }

    /**
     * The HUD is showing only when the request came from the retry dialog, so just that case gets
     * a toast; the silent first load from onCreate gets none.
     */
    @Override
    public void onGetSysList(boolean success, int code, String info, List<BeanSystem> data) {
        if (kProgressHUD.isShowing()) {
            JeToastUtil.toast(success ? "获取成功， 您可以继续操作" : info);
        }
        kProgressHUD.dismiss();
        if (success) {
            for (int i = 0; i < data.size(); i++) {
                // Concatenating with "" turns each id and name into a string, so a null becomes
                // "null".
                systemslist_id.add(data.get(i).getId() + "");
                systemslist_name.add(data.get(i).getName() + "");
            }
        }
    }

    /**
     * An empty name list is treated as a failed fetch; the retry button refetches, and the user
     * must tap again to open the picker.
     */
    private void showSystems() {
        if (systemslist_name.size() == 0) {
            JeDialogUtil.showRetryDlg(
                    IdentityAuthenticationActivity.this,
                    null,
                    "队列表获取失败, 您可以点击重试按钮来重新获取。",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                kProgressHUD.show();
                                getSystems();
                            }
                        }
                    }
            );
            return;
        }

        OptionsPickerView<String> pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Picking a system invalidates the team: its text, id and lists are cleared before
                // the teams of the new system are fetched.
                jySystemId = systemslist_id.get(options1);
                mBinding.sysEditText.setText(systemslist_name.get(options1));
                mBinding.teamEditText.setText("");//重置内容
                jySystemTeamId = "";//重置数据
                temslist_id.clear();
                temslist_name.clear();
                getTeams();
            }
        })
                .setCancelColor(Color.parseColor("#71dfc5"))
                .setSubmitColor(Color.parseColor("#71dfc5"))
                .build();
        pvOptions.setPicker(systemslist_name);
        pvOptions.show();
    }

    /**
     * Team lists, parallel like the system lists and refilled for the currently selected system.
     */
    List<String> temslist_id = new ArrayList<>();
    List<String> temslist_name = new ArrayList<>();

    /**
     * Lists are cleared first; without a selected system it toasts and sends no request.
     */
    private void getTeams() {
        temslist_id.clear();
        temslist_name.clear();
        if (TextUtils.isEmpty(jySystemId)) {
            JeToastUtil.toast("请先选择队");
            return;
        }
        kProgressHUD.show();
        mTeamPresenter.getTeams(jySystemId);
    }

    /**
     * Appends id and name pairs; currentId is not used here.
     */
    @Override
    public void onGetTeams(boolean success, int code, String info, String currentId, List<BeanTeam> data) {
        kProgressHUD.dismiss();
        if (success) {
            for (int i = 0; i < data.size(); i++) {
                temslist_id.add(data.get(i).getId() + "");
                temslist_name.add(data.get(i).getName() + "");
            }
        }
    }

    /**
     * Requires a selected system; an empty team list offers a retry, and getTeams shows the HUD
     * itself.
     */
    private void showTeams() {
        if (TextUtils.isEmpty(jySystemId)) {
            JeToastUtil.toast("请先选择组");
            return;
        }

        if (temslist_name.size() == 0) {
            JeDialogUtil.showRetryDlg(
                    IdentityAuthenticationActivity.this,
                    null,
                    "组列表获取失败，您可以点击重试按钮来重新获取。",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                getTeams();
                            }
                        }
                    }
            );
            return;
        }

        OptionsPickerView<String> pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The same picker index reads both parallel lists, so the id matches the shown
                // name.
                jySystemTeamId = temslist_id.get(options1);
                mBinding.teamEditText.setText(temslist_name.get(options1));
            }
        })
                .setCancelColor(Color.parseColor("#71dfc5"))
                .setSubmitColor(Color.parseColor("#71dfc5"))
                .build();
        pvOptions.setPicker(temslist_name);
        pvOptions.show();
    }

    private RolePresenter mRolePresenter;

    /**
     * Hides the group pickers and shows the loading view until the response arrives; the error
     * view's retry calls it again.
     */
    private void fetchMySysTeam() {
        mBinding.emptyView.show(true);
        mBinding.sysTeamLayout.setVisibility(View.GONE);
        mRolePresenter.getUserSystemAndTeam();
    }

    /**
     * A complete existing system and team fills the ids and keeps the pickers hidden, so saveInfo
     * skips the group checks; if any part is missing the pickers are shown instead.
     */
    @Override
    public void onGetUserSystemAndTeam(boolean success, int code, String info, BeanSystemTeam systemTeam) {
        if (success) {
            mBinding.emptyView.hide();
            if (systemTeam == null || systemTeam.getSystem() == null || systemTeam.getTeam() == null) {
                mBinding.sysTeamLayout.setVisibility(View.VISIBLE);
            } else {
                this.jySystemId = systemTeam.getSystem().getId() + "";
                this.jySystemTeamId = systemTeam.getTeam().getId() + "";
            }
        } else {
            // On failure the error view shows the server message with a retry that repeats the
            // whole fetch.
            mBinding.emptyView.showError(info, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fetchMySysTeam();
                }
            });
        }
    }

    /**
     * Left empty; this screen only requests the user's system and team.
     */
    @Override
    public void onGetUserSystemRole(boolean success, int code, String info, BeanSystemsPageList list) {

    }

    /**
     * Left empty, like onGetUserSystemRole.
     */
    @Override
    public void onGetUserTeamRole(boolean success, int code, String info, BeanTeam team) {

    }

    /**
     * Message codes handled by mHandler for the region asset load.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Worker that parses the asset; the null check in the handler keeps repeated MSG_LOAD_DATA
     * messages from starting a second parse.
     */
    private Thread thread;
    /**
     * Set once this instance has finished parsing the region asset; the location picker opens only
     * while it is true.
     */
    private boolean isLoaded = false;

    /**
     * Built without a Looper argument, so it uses the looper of the thread that creates the
     * activity; the worker's MSG_LOAD_SUCCESS is therefore handled there, which is where isLoaded
     * is set.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case MSG_LOAD_DATA:
                    if (thread == null) {
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJson();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;

                // A load failure is only recorded here; no state changes.
                case MSG_LOAD_FAILED:

                    break;
            }
        }

    };

    /**
     * Index-aligned region levels: options2Items at i holds the city names of province i, and
     * options3Items at i and c holds the area names of city c in that province.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Runs on the worker thread, then posts MSG_LOAD_SUCCESS. For a province with two cities it
     * appends one list of two names to options2Items and one list of two area lists to
     * options3Items.
     */
    private void initJson() {//解析数据

        String jsonData = getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(jsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * Each array element is turned back into JSON text and mapped by Gson; any exception, such as
     * an empty string from a failed read, posts MSG_LOAD_FAILED and returns only the entries
     * parsed so far.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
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
     * Empty levels fall back to "" in the selection callback, so a province without cities yields
     * an address with empty city and district parts.
     */
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";

                opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3) : "";


                // Uses the same formatter as initView, so saveInfo's parseDistrict can split the
                // result back into three parts.
                String address = JeTextUtil.formDistrictString(opt1tx, opt2tx, opt3tx);
                mBinding.userLocEditText.setText(address);
            }
        })
                .setCancelColor(Color.parseColor("#71dfc5"))
                .setSubmitColor(Color.parseColor("#71dfc5"))
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // The three lists must stay index-aligned for the linked wheels to show matching cities
        // and areas.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Last picked region parts; they are read only inside the picker callback.
     */
    String opt1tx, opt2tx, opt3tx;

    /**
     * Lines are joined with no separator, which is harmless for JSON; on an IOException whatever
     * was read so far is returned, possibly an empty string.
     */
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * peekDecorView returns null when the window's decor view has not been created yet, and then
     * nothing is hidden.
     */
    @Override
    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //先拿到当前window的DecorView
        View popupView = getWindow().peekDecorView();
        if (popupView != null) {
            imm.hideSoftInputFromWindow(popupView.getWindowToken(), 0);//从当前的Window隐藏键盘
        }
    }
}
