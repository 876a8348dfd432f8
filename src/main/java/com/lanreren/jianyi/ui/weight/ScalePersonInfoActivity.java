/*
 * Edits the profile of the person who uses the scale: avatar, nickname, sex, birthday, height,
 * waist and five health features. onCreate requires the EXTRA_HAS_INIT_ED extra, wires three
 * presenters to this activity as their callback view, then builds the form and loads data. When
 * the extra is true the stored profile comes from WeightCache; when false the activity first
 * fetches system and team info and then shows only the avatar and nickname. Health features live
 * as codes in the picker TextViews' tags and are gathered on submit. Submit either initialises a
 * new profile or updates the loaded one; both end with an EventBus event and the page closing.
 */
package com.lanreren.jianyi.ui.weight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.lanreren.jianyi.cache.WeightCache;
import com.lanreren.jianyi.databinding.ActivityScalePersonInfoBinding;
import com.lanreren.jianyi.db.entity.BeanScalePersonInfo;
import com.lanreren.jianyi.jeutil.JeHealthUtil;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.ui.weight.presenter.ScalePersonPresenter;
import com.lanreren.jianyi.ui.weight.view.MyPersonInfoView;
import com.lanreren.libcore.model.BeanSystem;
import com.lanreren.libcore.model.BeanSystemTeam;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.model.BeanSystemsPageList;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.user.UserCache;
import com.lanreren.libshare.user.presenter.RolePresenter;
import com.lanreren.libshare.user.presenter.UserPresenter;
import com.lanreren.libshare.user.view.UserRole1View;
import com.lanreren.libshare.user.view.UserUpdateView;
import com.lanreren.libshare.util.JeInputUtil;
import com.lanreren.libshare.util.JeMediaPickerUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑体称人资料
 */
public class ScalePersonInfoActivity extends BaseActivity implements UserUpdateView, MyPersonInfoView, UserRole1View {

    /**
     * View binding inflated in onCreate; every view in this screen is reached through it.
     */
    private ActivityScalePersonInfoBinding mBinding;

    /**
     * Boolean extra that onCreate demands; startThis leaves it out when given null, and onCreate
     * then throws.
     */
    public static final String EXTRA_HAS_INIT_ED = "has_init_ed";
    /**
     * One request code serves both the camera and the album pick; onActivityResult reads the
     * picked photo under it.
     */
    public static final int REQUEST_IMAGE_TAKE = 101;

    /**
     * Null selects the init path in submit, and any non-null value the update path; it is only
     * assigned from WeightCache when the extra is true.
     */
    private BeanScalePersonInfo mPersonInfo;
    /**
     * Shown before each network call (avatar upload, init, update) and dismissed in the matching
     * callback.
     */
    private KProgressHUD mKProgressHUD;
    /**
     * The three presenters are registered through addPresenter in onCreate and report back through
     * the UserUpdateView, MyPersonInfoView and UserRole1View methods below.
     */
    private UserPresenter mUserPresenter;
    private RolePresenter mRolePresenter;
    private ScalePersonPresenter mScalePersonPresenter;

    /**
     * Opens this screen; pass a non-null flag, since a missing extra makes onCreate throw.
     */
    public static void startThis(Context context, Boolean hasInitEd) {
        Intent starter = new Intent(context, ScalePersonInfoActivity.class);
        if (hasInitEd != null) {
            starter.putExtra(EXTRA_HAS_INIT_ED, hasInitEd);
        }
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityScalePersonInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Only the presence of the extra is checked here; its value is read later in
        // getPersonData.
        if (!getIntent().hasExtra(EXTRA_HAS_INIT_ED)) {
            throw new IllegalStateException("is_init not found in Intent");
        }
        // Each presenter gets this activity as its view before being registered, so results reach
        // the callbacks below.
        mUserPresenter = new UserPresenter();
        mUserPresenter.setUserUpdateView(this);
        mScalePersonPresenter = new ScalePersonPresenter();
        mScalePersonPresenter.setMyPersonInfoView(this);
        mRolePresenter = new RolePresenter();
        mRolePresenter.setUserRole1View(this);
        addPresenter(mUserPresenter, mScalePersonPresenter, mRolePresenter);
        // Order matters: initView creates the progress HUD that listeners use, and loadData may
        // fill views right away.
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mBinding.titleBar.setTitle("编辑资料");
        mKProgressHUD = new KProgressHUD(this);
        //设置身高输入格式
        JeInputUtil.setEditInputDigits(mBinding.heightEditText, false, false, 3);
        //设置腰围输入格式
        JeInputUtil.setEditInputDigits(mBinding.waistLineEditText, false, true, 1, 5);

        boolean is_new_user = getIntent().getBooleanExtra(EXTRA_HAS_INIT_ED, false);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        //点击更改头像
        mBinding.avatarImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeAvatar();
            }
        });
        //提交数据
        mBinding.submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        //出生日期
        mBinding.birthDayTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickBirthDay();
            }
        });
        //点击尿酸
        mBinding.uricAcidTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All five health TextViews share showPickerView, which picks the code list by
                // comparing the clicked view reference.
                showPickerView(mBinding.uricAcidTextView);
            }
        });
        //点击蛋白质
        mBinding.proteinTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerView(mBinding.proteinTextView);
            }
        });
        //点击血糖
        mBinding.bloodSugarTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerView(mBinding.bloodSugarTextView);
            }
        });
        //点击血压
        mBinding.bloodPressureTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerView(mBinding.bloodPressureTextView);
            }
        });
        //点击血脂
        mBinding.bloodFatTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerView(mBinding.bloodFatTextView);
            }
        });
    }

    private void loadData() {
        // Puts the empty view in its loading state; getPersonData hides it once data is shown, or
        // onGetUserSystemAndTeam replaces it with an error view.
        mBinding.emptyView.show(true);
        getPersonData(false);
    }

    /**
     * With the extra false and no team fetched yet, it starts an async fetch whose callback calls
     * back here with true. Otherwise it reads the cached profile when the extra is true, hides the
     * empty view and fills the form.
     */
    private void getPersonData(boolean hasGotLatestRegimentTeam) {
        boolean is_new_user = getIntent().getBooleanExtra(EXTRA_HAS_INIT_ED, false);
        if (!is_new_user && !hasGotLatestRegimentTeam){
            // Async; onGetUserSystemAndTeam decides whether to call getPersonData(true) or show an
            // error.
            mRolePresenter.getSystemAndTeamUseCache();
        } else {
            //不是新用户，从缓存中读取体称人资料信息
            if (is_new_user){
                // Only here is mPersonInfo assigned; with the extra false it stays null and submit
                // takes the init path.
                mPersonInfo = WeightCache.getInstance().getPersonInfo();
            }
            mBinding.emptyView.hide();
            showPersonData();
        }
    }

    private void showPersonData() {
        //显示头像和昵称--直接从用户系统获取
        BeanUser user = JeUserUtil.getUser();
        // Avatar and nickname come from the user account every time, even when no scale profile
        // exists.
        ImageLoadUtil.loadAvatar(this, user.getHeadThumb(), mBinding.avatarImageView);
        String realName = JeUtil.getName(user.getNickname());
        mBinding.userNameEditText.setText(realName);
        // Without a profile the rest of the form is left blank for the user to fill in.
        if (mPersonInfo == null){
            return;
        }
        //显示性别
        int sex = mPersonInfo.getSex();
        // Sex 1 checks male and 2 checks female; any other value leaves both unchecked, and submit
        // refuses until one is chosen.
        if (sex == 1){
            mBinding.maleRadioBtn.setChecked(true);
        } else if (sex == 2){
            mBinding.femaleRadioBtn.setChecked(true);
        }
        //显示出生日期
        mBinding.birthDayTextView.setText(mPersonInfo.getBirthday());
        //显示身高、腰围
        mBinding.heightEditText.setText("" + mPersonInfo.getHeight());
        // Waist is shown with one decimal place, matching the one-decimal input format set in
        // initView.
        mBinding.waistLineEditText.setText(JeWeightUtil.formatToOneDigital(mPersonInfo.getWaistLine(), false));
        //显示健康特征:尿酸、蛋白、血糖、血压、血脂
        showHealthFeatures(mPersonInfo.getHealthCondition());
    }

    /**
     * 解析服务端下发的健康特征码，并显示在界面上
     * @param mHealthConditionStr 服务端下发的健康特征码，用逗号分隔
     */
    private void showHealthFeatures(String mHealthConditionStr) {
        // Null or empty leaves all five health views as they are.
        if (TextUtils.isEmpty(mHealthConditionStr)){
            return;
        }
        // Each comma-separated code, for example "highBloodSugar", goes to its TextView, which
        // shows the label and keeps the code in its tag for formHealthFeatureStr. Codes with no
        // matching view are skipped, and when two codes map to one view the later one wins.
        for (String hCode : mHealthConditionStr.split(",")) {
            String hLabel = JeHealthUtil.getLabelOfHealthFeature(this, hCode, false);
            TextView textView = getTextViewByHCode(hCode);
            if (textView != null){
                textView.setText(hLabel);
                textView.setTag(hCode);
            }
        }
    }
    /**
     * 选择出生日期
     */
    private void pickBirthDay() {
        //先隐藏虚拟键盘，再选择日期。
        hideSoftKeyboard();
        Calendar calendar = Calendar.getInstance();
        int year, month, day;
        String selDate = mBinding.birthDayTextView.getText().toString().trim();
        // With no date chosen the picker opens on 1 January 1980; month 0 is January because
        // Calendar months are zero-based.
        if (TextUtils.isEmpty(selDate)){
            year = 1980;
            month = 0;
            day = 1;
        } else {
            // The parsed month is taken as 1-based, so {1990, 5, 20} gives Calendar month 4, which
            // is May.
            int[] fileds = JeTimeUtil.parseFiled(selDate);
            year = fileds[0];
            month = fileds[1] - 1;
            day = fileds[2];
        }
        calendar.set(year, month, day);
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The yyyy-MM-dd text written here is what submit sends as the birthday and what
                // the next call of this method parses.
                String str = TimeFormatUtil.format(date, "yyyy-MM-dd");
                mBinding.birthDayTextView.setText(str);
            }
        }).setDate(calendar).setTitleText("出生日期").build();
        pvTime.show();
    }

    /**
     * 显示尿酸、血压等的Picker View
     */
    private void showPickerView(TextView vClick) {
        // The two lists are parallel: the label at index i describes the code at index i.
        List<String> listCodes = new ArrayList<>();
        List<String> listLabels = new ArrayList<>();

        if (vClick == mBinding.uricAcidTextView){
            listCodes.addAll(JeHealthUtil.getUricAcidCodes());//尿酸
        } else if (vClick == mBinding.proteinTextView){
            listCodes.addAll(JeHealthUtil.getProteinCodes());//蛋白
        } else if (vClick == mBinding.bloodSugarTextView){
            listCodes.addAll(JeHealthUtil.getBloodSugarCodes());//血糖
        } else if (vClick == mBinding.bloodPressureTextView){
            listCodes.addAll(JeHealthUtil.getBloodPressureCodes());//血压
        } else if (vClick == mBinding.bloodFatTextView){
            listCodes.addAll(JeHealthUtil.getBloodFatCodes());//血脂
        }

        // The picker's selected index is used on both lists, so the labels must line up one to one
        // with the codes.
        listLabels.addAll(JeHealthUtil.getHealthFeatureLabels(this, listCodes));
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Picking the third row sets the third label as text and the third code as tag;
                // the tag is what gets submitted.
                String selLabel = listLabels.get(options1);
                vClick.setText(selLabel);
                vClick.setTag(listCodes.get(options1));
            }
        }).setSelectOptions(0)
                .setOutSideCancelable(true)
                .build();
        pickerView.setPicker(listLabels);
        pickerView.show();
    }
    /**
     * 点击更改头像
     */
    private void changeAvatar(){
        // Index 0 opens the camera and index 1 the album, both under REQUEST_IMAGE_TAKE.
        BottomMenu.show(this, new String[]{"拍照", "从相册中选取"}, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                if (index == 0){
                    JeMediaPickerUtil.pickPicFromCamera(ScalePersonInfoActivity.this, REQUEST_IMAGE_TAKE);
                } else if (index == 1){
                    JeMediaPickerUtil.pickPicFromLocal(ScalePersonInfoActivity.this, REQUEST_IMAGE_TAKE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns for any result without data, crop results included.
        if (data == null){
            return;
        }
        if (requestCode == REQUEST_IMAGE_TAKE && resultCode == Activity.RESULT_OK) {
            // Only the first photo of the EasyPhotos result is used.
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            String path = null;
            try {
                // A null or empty list throws here, and the catch below handles it.
                path = resultPhotos.get(0).path;
                //开启图片裁剪
                startCrop(path);
            } catch (Exception e) {
                e.printStackTrace();
                // Falls back to uploading the uncropped photo; if no path was read,
                // postHeadProfile returns without doing anything.
                postHeadProfile(path, false);
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            Uri resultUri = UCrop.getOutput(data);
            // This path is the cropped file that startCrop placed at mOutputPath.
            String imgPath = resultUri.getPath();
            postHeadProfile(imgPath, true);
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR) {
            // Crop failures are printed and shown as a toast; no upload takes place.
            final Throwable err = UCrop.getError(data);
            err.printStackTrace();
            JeToastUtil.toast(err.getMessage());
        }
    }
    //开始裁剪图片
    private String mOutputPath;//裁剪结果输出文件
    private void startCrop(String imgPath){
        if (TextUtils.isEmpty(imgPath)){
            return;
        }
        // A fixed name in the external cache dir, so each crop overwrites the file from the
        // previous one.
        File destinationFile = new File(getExternalCacheDir(), "avatar.jpg");
        mOutputPath = destinationFile.getPath();
        // The cache directory is created if it is missing, so UCrop has a place to write its
        // output.
        if (destinationFile.getParentFile() != null &&
                !destinationFile.getParentFile().exists()) {
            destinationFile.getParentFile().mkdirs();
        }
        UCrop uCrop = UCrop.of(Uri.fromFile(new File(imgPath)), Uri.fromFile(new File(mOutputPath)));
        UCrop.Options options = new UCrop.Options();

        options.setFreeStyleCropEnabled(false);//不允许自由裁剪
        options.withAspectRatio(1, 1);//裁剪比例
        options.setCircleDimmedLayer(true);//强制为圆形选框
        options.withMaxResultSize(300, 300);//图片大小
        options.setHideBottomControls(true);//隐藏工具栏
        //设置图片处理配置
        uCrop.withOptions(options);
        // UCrop reports back to onActivityResult with UCrop.REQUEST_CROP.
        uCrop.start(this);
    }

    /**
     * 将头像信息上传到服务端
     */
    private void postHeadProfile(String path, boolean should_delete) {
        // An empty path means no request and no progress HUD; the temporary file is cleaned up in
        // onUpdateAvatar.
        if (TextUtils.isEmpty(path)){
            return;
        }
        mKProgressHUD.show();
        mUserPresenter.updateUserAvatar(path);
    }

    //提交数据
    private void submit() {
        // Fields are read first, then checked in order: nickname, sex, birthday, birthday range,
        // height, waist. The first failure shows a toast and stops.
        String realName = mBinding.userNameEditText.getText().toString().trim();
        //性别： male female  -1 未选择
        int sex;
        if (mBinding.maleRadioBtn.isChecked()){
            sex = 1;
        } else if (mBinding.femaleRadioBtn.isChecked()){
            sex = 2;
        } else {
            sex = -1;
        }
        //出生日期
        String birthDay = mBinding.birthDayTextView.getText().toString().trim();
        //身高
        String heightStr = mBinding.heightEditText.getText().toString().trim();
        //腰围
        String waistStr = mBinding.waistLineEditText.getText().toString().trim();

        if (TextUtils.isEmpty(realName)){
            JeToastUtil.toast("轻输入您的昵称");
            return;
        }
        if (sex == -1){
            JeToastUtil.toast("轻选择您的性别");
            return;
        }
        if (TextUtils.isEmpty(birthDay)){
            JeToastUtil.toast("轻选择您的出生日期");
            return;
        }
        int[] ages = new int[2];
        // isBirthdayValid decides the allowed range; only its boolean result is used here.
        if (!JeWeightUtil.isBirthdayValid(birthDay, ages)){
            JeToastUtil.toast("出生日期超出范围");
            return;
        }
        if (TextUtils.isEmpty(heightStr)){
            JeToastUtil.toast("请输入您的身高");
            return;
        }
        int height = Integer.parseInt(heightStr);
        // isHeightValid fills this array with the minimum and maximum, which the toast then shows.
        int valid_height_ranges[] = new int[2];
        if (!JeWeightUtil.isHeightValid(height, valid_height_ranges)){
            JeToastUtil.toast("身高超出范围，支持范围：" + valid_height_ranges[0] + " - " + valid_height_ranges[1]);
            return;
        }
        // An empty waist stays 0, fails the 10 to 300 check and is rejected, so waist is required:
        // "" is rejected and "75.5" passes.
        double waist = 0;
        if (!TextUtils.isEmpty(waistStr)){
            waist = Double.parseDouble(waistStr);
        }
        if (waist < 10 || waist > 300){
            JeToastUtil.toast("腰围超出范围");
            return;
        }

        //检查personInfo
        if (mPersonInfo == null){
            // Both regiment and platoon must be cached for their ids to be sent; if either is
            // missing, both ids stay 0.
            BeanSystem myRegiment = UserCache.getInstance().getMyRegiment();
            BeanTeam myPlatoon = UserCache.getInstance().getMyPlatoon();
            long regimentId = 0;
            long platoonId = 0;
            if (myRegiment != null && myPlatoon != null){
                regimentId = myRegiment.getId();
                platoonId = myPlatoon.getId();
            }
            // Init path; onInitPerson dismisses the HUD.
            mKProgressHUD.show();
            //调用init接口
            mScalePersonPresenter.personInit(realName, sex, birthDay, height, regimentId, platoonId, null, waist, formHealthFeatureStr());
        } else {
            // Update path: the loaded profile object is changed in place, and the nickname is
            // passed separately.
            mKProgressHUD.show();
            //调用update接口
            mPersonInfo.setSex(sex);
            mPersonInfo.setBirthday(birthDay);
            mPersonInfo.setHeight(height);
            mPersonInfo.setWaistLine(waist);
            mPersonInfo.setHealthCondition(formHealthFeatureStr());
            mScalePersonPresenter.updatePersonInfo(realName, mPersonInfo);
        }
    }

    /**
     * Reads the tags of the five health views in the fixed order uric acid, protein, blood sugar,
     * blood pressure, blood fat, and lets JeHealthUtil join them into the server string. A view
     * that no picker or loaded code has touched gives whatever tag it already holds, possibly
     * null.
     */
    private String formHealthFeatureStr() {
        TextView[] textViews = new TextView[5];
        textViews[0] = mBinding.uricAcidTextView;            //尿酸
        textViews[1] = mBinding.proteinTextView;             //蛋白
        textViews[2] = mBinding.bloodSugarTextView;          //血糖
        textViews[3] = mBinding.bloodPressureTextView;       //血压
        textViews[4] = mBinding.bloodFatTextView;            //血脂

        List<String> hCodes = new ArrayList<>();
        for (TextView textView : textViews) {
            String hCode = (String) textView.getTag();
            hCodes.add(hCode);
        }

        return JeHealthUtil.formHealthFeatureServerStr(hCodes);
    }
    @Override
    public void onUpdateAvatar(boolean success, int code, String message, String avatarUrl) {
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(message);
        } else {
            JeToastUtil.toast("头像已更新");
            ImageLoadUtil.loadImage(avatarUrl, mBinding.avatarImageView);
        }
        //删除之前裁剪后的临时图片
        if (success){
            if (mOutputPath != null && mOutputPath.length() > 0){
                File file = new File(mOutputPath);
                try {
                    // File.delete reports failure by returning false, so mOutputPath is cleared
                    // whether or not a file was removed.
                    file.delete();
                    mOutputPath = null;
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Left empty: this screen takes the profile from WeightCache in getPersonData instead.
     */
    @Override
    public void onQueryMyPersonInfo(boolean success, int code, String message, BeanScalePersonInfo personInfo) {

    }

    @Override
    public void onInitPerson(boolean success, int code, String message, BeanScalePersonInfo personInfo) {
        mKProgressHUD.dismiss();
        JeToastUtil.toast(success? (TextUtils.isEmpty(message)? "提交成功" : message) : message);
        if (success){
            //发送资料已提交事件
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_SCALE_PERSON_INIT, null));
            //退出当前页面
            onBackPressed();
        }
    }

    @Override
    public void onUpdatePersonInfo(boolean success, int code, String message, BeanScalePersonInfo personInfo) {
        mKProgressHUD.dismiss();
        JeToastUtil.toast(success? (TextUtils.isEmpty(message) ? "更新成功" : message) : message);
        if (success){
            //发送资料已更新事件
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_SCALE_PERSON_UPDATE, null));
            //退出当前页面
            onBackPressed();
        }
    }

    @Override
    public void onFillInUserInfo(boolean success, int code, String message, Map<String, String> extras) {

    }

    @Override
    public void onUpdateUser(boolean success, int code, String message, Map<String, String> extras) {

    }

    @Override
    public void onGetUserSystemAndTeam(boolean success, int code, String message, BeanSystemTeam systemTeam) {
        if (!success){
            //获取部队与连队信息失败，显示错误视图
            mBinding.emptyView.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getPersonData(false);
                }
            });
        } else {
            getPersonData(true);
        }
    }

    @Override
    public void onGetUserSystemRole(boolean success, int code, String message, BeanSystemsPageList systems) {

    }

    @Override
    public void onGetUserTeamRole(boolean success, int code, String message, BeanTeam team) {

    }

    @Override
    public void onUpdateInviter(boolean success, int code, String message, String inviteCode) {

    }

    /**
     * 根据健康特征code获得对应的textview
     */
    public TextView getTextViewByHCode(String hCode) {
        // Maps a health code to the TextView of its category for showHealthFeatures; null, empty
        // and unknown codes give null, and the caller skips them.
        if (TextUtils.isEmpty(hCode)){
            return null;
        }
        switch (hCode){
            case "normalUricAcid"://正常尿酸
            case "highUricAcid"://高尿酸
                return mBinding.uricAcidTextView;
            case "normalProtein"://正常蛋白
            case "highProtein"://高蛋白
            case "lowProtein"://低蛋白
                return mBinding.proteinTextView;
            case "lowBloodSugar"://低血糖
            case "normalBloodSugar"://正常血糖
            case "highBloodSugar"://高血糖
                return mBinding.bloodSugarTextView;
            case "lowBloodPressure"://低血压
            case "normalBloodPressure"://正常血压
            case "highBloodPressure"://高血压
                return mBinding.bloodPressureTextView;
            case "lowBloodFat"://低血脂
            case "normalBloodFat"://正常血脂
            case "highBloodFat"://高血脂
                return mBinding.bloodFatTextView;
        }
        return null;
    }
}
