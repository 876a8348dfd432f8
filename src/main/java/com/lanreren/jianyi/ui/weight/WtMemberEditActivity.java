/*
 * Lets the user add a new member or edit an existing one: name, avatar, sex, birthday, height,
 * waistline, weight, phone, one tag and five health-feature selections. A zero "extra_id" means
 * add mode; any other id must match the presenter's current member, whose values then fill the
 * form. submit validates the fields in a fixed order, builds a fresh BeanWtMember and hands it to
 * the presenter. The presenter answers through onAddWtMember or onUpdateWtMember, which hide the
 * progress HUD, set the result and finish. An avatar goes from the bottom menu to the photo
 * picker, then to UCrop, and its local path ends up in mAvatarPath for the next submit.
 */
package com.lanreren.jianyi.ui.weight;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.lanreren.jianyi.converter.JeConverter;
import com.lanreren.jianyi.databinding.ActivityWtMemberEditBinding;
import com.lanreren.jianyi.jeutil.JeHealthUtil;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.jeview.weight.PersonHFeatureGuideItemView;
import com.lanreren.jianyi.localmodel.BeanFatScaleRecord;
import com.lanreren.jianyi.model.BeanDurationFatChangeWrap;
import com.lanreren.jianyi.model.BeanWtMember;
import com.lanreren.jianyi.model.TabEntity;
import com.lanreren.jianyi.ui.weight.presenter.WtMemberSharePresenter;
import com.lanreren.jianyi.ui.weight.view.WtMemberShareView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.image.assist.GlideEngine;
import com.lanreren.libshare.util.JeInputUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class WtMemberEditActivity extends BaseActivity implements WtMemberShareView {
    /**
     * The camera and album launches both use this code, so onActivityResult handles them in one
     * branch.
     */
    public static final int REQUEST_IMAGE_TAKE = 101;
    /**
     * Returned after an update whose saved tags differ from the member's previous tags; other
     * successful saves return RESULT_OK.
     */
    public static final int RESULT_MEMBER_TAG_CHANGE = 2;

    private ActivityWtMemberEditBinding mBinding;

    /**
     * Zero means add mode; any other value is the id of the member being edited.
     */
    private long mMemberId;
    private boolean mIsAddNew;
    private WtMemberSharePresenter mPresenter;

    /**
     * Null in add mode. In edit mode it comes from the presenter, and after a successful update it
     * is replaced by the member the server returns.
     */
    private BeanWtMember mWtMember;
    /**
     * Tag values indexed by tab position in initView and submit, so its order must match the tabs
     * shown in tagTabLayout.
     */
    private List<String> mTagList;
    /**
     * Fixed crop output file in the external cache; each crop overwrites it.
     */
    private String mOutputPath;
    /**
     * Avatar sent on submit: the member's existing avatar when editing, replaced by a local file
     * path after the user picks a new image.
     */
    private String mAvatarPath;
    private KProgressHUD mKProgressHUD;

    /**
     * Passes the member id under "extra_id"; pass 0 to open the screen in add mode.
     */
    public static void startThisForResult(Activity context, long wtMemberId, int requestCode) {
        Intent intent = new Intent(context, WtMemberEditActivity.class);
        intent.putExtra("extra_id", wtMemberId);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWtMemberEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mPresenter = new WtMemberSharePresenter();
        mPresenter.setView(this);
        addPresenter(mPresenter);

        // A nonzero id requires the presenter's current member to be set to that same member
        // before this screen starts, otherwise onCreate throws.
        mMemberId = getIntent().getLongExtra("extra_id", 0);
        if (mMemberId == 0) {
            mIsAddNew = true;
        } else {
            mIsAddNew = false;
            mWtMember = mPresenter.getMemberAct();
            if (null == mWtMember || mWtMember.getId() != mMemberId) {
                throw new IllegalStateException("wt member wrong");
            }
        }

        // initView reads mWtMember and the presenter's tag lists, so it must run after the mode
        // check above.
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);

        if (mIsAddNew) {
            mBinding.titleBar.setTitle("添加其他成员");
        } else {
            //编辑
            mBinding.titleBar.setTitle(mWtMember.getName());
        }

        // Limits input on the three numeric fields; only weight passes true for the second flag
        // and allows 5 characters instead of 3.
        JeInputUtil.setEditInputDigits(mBinding.heightEditText, false, false, 3);
        JeInputUtil.setEditInputDigits(mBinding.waistlineEditText, false, false, 3);
        JeInputUtil.setEditInputDigits(mBinding.wtEditText, false, true, 5);

        // The empty tag is dropped here and its tab is dropped below, so the list and the tabs
        // keep lining up.
        mTagList = mPresenter.getTagList();
        mTagList.remove("");

        ArrayList<CustomTabEntity> tagTabs = mPresenter.getTagTabs();
        Iterator<CustomTabEntity> iterator = tagTabs.iterator();
        while (iterator.hasNext()) {
            TabEntity tabEntity = (TabEntity) iterator.next();
            if (tabEntity.val.equals("")) {
                iterator.remove();
            }
        }
        mBinding.tagTabLayout.setTabData(tagTabs);
        // Tab 0 stays selected for a new member and for an edited member whose first tag is not in
        // mTagList.
        mBinding.tagTabLayout.setCurrentTab(0);

        // In add mode a null health string is passed through, so the feature items are set up from
        // an empty parse.
        if (null == mWtMember) {
            //无成员
            showHealthFeatures(null);
        } else {
            //编辑
            String healthCondition = mWtMember.getHealthCondition();
            showHealthFeatures(healthCondition);

            // Keeps the existing avatar so a submit without a new photo sends it back unchanged.
            mAvatarPath = mWtMember.getAvatar();
            ImageLoadUtil.loadAvatar(this, mWtMember.getAvatar(), mBinding.avatarImageView);
            mBinding.nameEditText.setText(mWtMember.getName());

            // 1 selects male and 2 selects female; any other value leaves both unselected, and
            // submit then refuses to save until one is picked.
            if (mWtMember.getSexInt() == 1) {
                mBinding.maleLayout.setSelected(true);
                mBinding.femaleLayout.setSelected(false);
            } else if (mWtMember.getSexInt() == 2) {
                mBinding.maleLayout.setSelected(false);
                mBinding.femaleLayout.setSelected(true);
            }

            mBinding.birthdayTextView.setText(mWtMember.getBirthday());
            // Zero or negative heights show as an empty field rather than "0"; waistline and
            // weight below follow the same rule.
            String heightStr = mWtMember.getHeight() <= 0 ? null : JeWeightUtil.formatInt(mWtMember.getHeight());
            mBinding.heightEditText.setText(heightStr);

            String acceptWtText = mWtMember.getWeight() > 0
                    ? JeWeightUtil.formatWeightStr(mWtMember.getWeight(), false, 0) : null;
            mBinding.wtEditText.setText(acceptWtText);
            String waistlineStr = mWtMember.getWaistline() <= 0 ? null : JeWeightUtil.formatInt(mWtMember.getWaistline());
            mBinding.waistlineEditText.setText(waistlineStr);

            mBinding.phoneEditText.setText(mWtMember.getMobile());

            // Only the first stored tag is shown. submit saves just the selected tab, so a member
            // with several tags keeps one after saving.
            List<String> wtMemberTagList = mWtMember.getTagList();
            if (null != wtMemberTagList && wtMemberTagList.size() > 0) {
                //显示第一个标签
                String firstTag = wtMemberTagList.get(0);
                int selTagIndex = mTagList.indexOf(firstTag);
                if (selTagIndex >= 0) {
                    mBinding.tagTabLayout.setCurrentTab(selTagIndex);
                }
            }
        }
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        mBinding.femaleLayout.setOnClickListener(view -> {
            mBinding.maleLayout.setSelected(false);
            mBinding.femaleLayout.setSelected(true);
        });
        mBinding.maleLayout.setOnClickListener(view -> {
            mBinding.maleLayout.setSelected(true);
            mBinding.femaleLayout.setSelected(false);
        });
        // Tapping the avatar opens the camera/album menu, and tapping the birthday opens the date
        // picker.
        mBinding.avatarLayout.setOnClickListener(view -> changeAvatar());
        mBinding.birthdayTextView.setOnClickListener(v -> pickBirthDay());
        mBinding.submitView.setOnClickListener(v -> submit());
    }

    /**
     * Only hides the empty view; the form is already filled by initView.
     */
    private void loadData() {
        mBinding.emptyView.hide();
    }

    /**
     * Validates in order: health string, name, sex, birthday presence and range, height presence
     * and range. The first failure shows a toast and returns. waistline, weight and phone are
     * optional. The presenter call is asynchronous, and the HUD shown here stays up until a
     * callback dismisses it.
     */
    private void submit() {
        String name = mBinding.nameEditText.getText().toString().trim();
        // -1 marks that neither sex view is selected.
        int sexInt = mBinding.maleLayout.isSelected() ? 1
                : (mBinding.femaleLayout.isSelected() ? 2 : -1);
        String birthday = mBinding.birthdayTextView.getText().toString().trim();
        String heightStr = mBinding.heightEditText.getText().toString().trim();
        String waistLineStr = mBinding.waistlineEditText.getText().toString().trim();
        String wtStr = mBinding.wtEditText.getText().toString().trim();
        String phone = mBinding.phoneEditText.getText().toString().trim();
        StringBuilder builder = new StringBuilder();
        // With fromImprove false checkHString never fails; it only appends the combined
        // health-feature string.
        if (!checkHString(builder, false)) {
            return;
        }
        String hNewString = builder.toString();
        // Reads the tag at the current tab index; this relies on mTagList and the tabs having the
        // same order.
        String tag = mTagList.get(mBinding.tagTabLayout.getCurrentTab());

        if (TextUtils.isEmpty(name)) {
            JeToastUtil.toast("请输入姓名");
            return;
        }
        if (sexInt == -1) {
            JeToastUtil.toast("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(birthday)) {
            JeToastUtil.toast("请选择出生日期");
            return;
        }
        int[] childAgeArr = new int[2];
        // Invalid birthdays are rejected before height is checked.
        if (!JeWeightUtil.isBirthdayValid(birthday, childAgeArr)) {
            JeToastUtil.toast("出生日期超出范围");
            return;
        }
        if (TextUtils.isEmpty(heightStr)) {
            JeToastUtil.toast("请输入身高");
            return;
        }
        //身高
        int height = TextUtils.isEmpty(heightStr) ? 0
                : Integer.parseInt(heightStr);
        //判断身高是否合理
        int[] heightRangeArr = new int[2];
        // isHeightValid fills heightRangeArr with the allowed minimum and maximum, which the toast
        // shows to the user.
        if (!JeWeightUtil.isHeightValid(height, heightRangeArr)) {
            JeToastUtil.toast("身高超出范围，支持范围：" + heightRangeArr[0] + " - " + heightRangeArr[1]);
            return;
        }
        //腰围
        int waistline = TextUtils.isEmpty(waistLineStr) ? 0
                : Integer.parseInt(waistLineStr);
        //体重
        double acceptCurWeightKg = TextUtils.isEmpty(wtStr) ? 0
                : Double.parseDouble(wtStr);

        // Both branches start from an empty bean rather than a copy of mWtMember, so any field not
        // set below goes out at its default. In edit mode the id tells the presenter which member
        // to update.
        BeanWtMember wtMember;
        if (mIsAddNew) {
            wtMember = new BeanWtMember();
        } else {
            wtMember = new BeanWtMember();
            wtMember.setId(mMemberId);
        }
        wtMember.setAvatar(mAvatarPath);
        wtMember.setName(name);

        wtMember.setBirthday(birthday);
        // If the age cannot be computed from the birthday, the error is logged and age stays unset
        // instead of blocking the save.
        try {
            int age = JeTimeUtil.calcAge(birthday);
            wtMember.setAge(age);
        } catch (Exception e) {
            e.printStackTrace();
        }
        wtMember.setSexInt(sexInt);
        wtMember.setSex(JeConverter.sexInt2Str(sexInt));
        wtMember.setMobile(phone);
        wtMember.setHeight(height);
        wtMember.setWaistline(waistline);
        wtMember.setWeight(acceptCurWeightKg);
        // The tag list and the tags string both carry only the selected tag.
        wtMember.setTagList(Collections.singletonList(tag));
        wtMember.setTags(tag);
        wtMember.setHealthCondition(hNewString);

        mKProgressHUD.show();
        if (mIsAddNew) {
            mPresenter.addWtMember(wtMember);
        } else {
            mPresenter.updateWtMember(wtMember);
        }
    }

    /**
     * Opens the picker on the current birthday, or on 1980-01-01 when the field is empty.
     */
    private void pickBirthDay() {
        hideSoftKeyboard();
        Calendar selectedDate = Calendar.getInstance();

        String birthdayStr = mBinding.birthdayTextView.getText().toString().trim();
        int defYear = 1980;
        int defMonth = 0;
        int defDay = 1;
        if (TextUtils.isEmpty(birthdayStr)) {
            defYear = 1980;
            defMonth = 0;
        } else {
            int[] yearMonthDay = JeTimeUtil.parseFiled(birthdayStr);
            defYear = yearMonthDay[0];
            // Calendar months are zero-based, so "1990-05-20" parses to year 1990, month 4, day
            // 20.
            defMonth = yearMonthDay[1] - 1;
            defDay = yearMonthDay[2];
        }
        selectedDate.set(defYear, defMonth, defDay);

        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Written back as yyyy-MM-dd, the format that is parsed on the next open and sent
                // by submit.
                String dateStr = TimeFormatUtil.format(date, "yyyy-MM-dd");
                mBinding.birthdayTextView.setText(dateStr);
            }
        }).setDate(selectedDate).setTitleText("出生日期").build().show();
    }

    private void changeAvatar() {
        // Index 0 opens the camera and index 1 opens the album; both results come back under
        // REQUEST_IMAGE_TAKE.
        BottomMenu.show(this, new String[]{"拍照", "从相册中选取"}, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                if (index == 0) {
                    EasyPhotos.createCamera(WtMemberEditActivity.this, false)
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .start(REQUEST_IMAGE_TAKE);
                } else if (index == 1) {
                    EasyPhotos.createAlbum(WtMemberEditActivity.this, false, false,
                            GlideEngine.getInstance())
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .start(REQUEST_IMAGE_TAKE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent returns early, which also covers pickers closed without a result.
        if (null == data) {
            return;
        }
        if (requestCode == REQUEST_IMAGE_TAKE && resultCode == RESULT_OK) {
            //开始裁剪图片
            ArrayList<Photo> resultList = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            String orgImg = null;
            try {
                orgImg = resultList.get(0).path;
                startCrop(orgImg);
            } catch (Exception e) {
                e.printStackTrace();
                postHeadProfile(orgImg, false);
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            // A successful crop returns the output file set in startCrop.
            Uri resultUri = UCrop.getOutput(data);
            postHeadProfile(resultUri.getPath(), true);
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR) {
            // A crop failure only shows the error message; the current avatar is kept.
            Throwable cropError = UCrop.getError(data);
            cropError.printStackTrace();
            JeToastUtil.toast(cropError.getMessage());
        }
    }

    /**
     * Crops to a square of at most 300 by 300 pixels with a circular dimmed overlay and no bottom
     * controls. The result returns to onActivityResult with UCrop.REQUEST_CROP.
     */
    private void startCrop(String orgImgPath) {
        if (TextUtils.isEmpty(orgImgPath)) {
            return;
        }
        File tempCrop = new File(getExternalCacheDir(), "avatar.jpg");
        mOutputPath = tempCrop.getPath();
        // Creates the cache directory if it is missing, so UCrop can write the output file.
        if (null == tempCrop.getParentFile() || !tempCrop.getParentFile().exists()) {
            tempCrop.getParentFile().mkdirs();
        }
        File toCropFile = new File(orgImgPath);
        UCrop uCrop = UCrop.of(Uri.fromFile(toCropFile), Uri.fromFile(new File(mOutputPath)));
        UCrop.Options options = new UCrop.Options();
        options.setFreeStyleCropEnabled(false);
        options.withAspectRatio(1, 1);
        options.setCircleDimmedLayer(true);
        options.withMaxResultSize(300, 300);
        options.setHideBottomControls(true);
        uCrop.withOptions(options);
        uCrop.start(this);
    }

    /**
     * @param cropedorgImgPath 本地图片path
     */
    private void postHeadProfile(String cropedorgImgPath, boolean fromCrop) {
        if (TextUtils.isEmpty(cropedorgImgPath)) {
            return;
        }
        ImageLoadUtil.loadImageNotUseCache(this,
                cropedorgImgPath, mBinding.avatarImageView, 0, 0);
        mAvatarPath = cropedorgImgPath;
    }

    /**
     * Splits the comma-separated health string and gives each item view its value for feature
     * types 1 to 5. That is the same order getValList reads them back in.
     */
    private void showHealthFeatures(String healthCondition) {
        List<String> healthValList = JeStringUtil.parseStringList(healthCondition, ",");
        String uricVal = JeHealthUtil.getFeatureFromRaw(1, healthValList);
        mBinding.uricAcidItemView.setup(1, uricVal);

        String proteinVal = JeHealthUtil.getFeatureFromRaw(2, healthValList);
        mBinding.proteinItemView.setup(2, proteinVal);

        String bloodSugarVal = JeHealthUtil.getFeatureFromRaw(3, healthValList);
        mBinding.bloodSugarItemView.setup(3, bloodSugarVal);

        String bloodPressureVal = JeHealthUtil.getFeatureFromRaw(4, healthValList);
        mBinding.bloodPressureItemView.setup(4, bloodPressureVal);

        String bloodFatVal = JeHealthUtil.getFeatureFromRaw(5, healthValList);
        mBinding.bloodFatItemView.setup(5, bloodFatVal);
    }

    /**
     * When fromImprove is true, the first unselected feature shows a toast naming its title and
     * returns false without touching builder. Otherwise the five values are joined into the server
     * format and appended to builder.
     */
    private boolean checkHString(StringBuilder builder, boolean fromImprove) {
        List<String> titleList = new ArrayList<>();
        List<String> valList = getValList(titleList);

        boolean check = true;
        if (fromImprove) {
            int index = 0;
            for (String val : valList) {
                String type = titleList.get(index);
                if (TextUtils.isEmpty(val)) {
                    check = false;
                    JeToastUtil.toast("请选择" + type + "指数");
                    break;
                }
                index++;
            }
        }
        if (!check) {
            return false;
        }

        String hsp = JeHealthUtil.formHealthFeatureServerStr(valList);
        builder.append(hsp);
        return true;
    }

    /**
     * Reads the five item selections in fixed type order 1 to 5, and fills titleList in parallel
     * so index i names valList entry i.
     */
    private List<String> getValList(List<String> titleList) {
        PersonHFeatureGuideItemView[] viewArr = new PersonHFeatureGuideItemView[]{
                mBinding.uricAcidItemView,
                mBinding.proteinItemView,
                mBinding.bloodSugarItemView,
                mBinding.bloodPressureItemView,
                mBinding.bloodFatItemView};

        String[] types = new String[]{JeHealthUtil.getHTitle(this, 1),
                JeHealthUtil.getHTitle(this, 2),
                JeHealthUtil.getHTitle(this, 3),
                JeHealthUtil.getHTitle(this, 4),
                JeHealthUtil.getHTitle(this, 5),
        };
        List<String> valList = new ArrayList<>();
        int index = 0;
        for (PersonHFeatureGuideItemView item : viewArr) {
            String val = item.getSelVal();
            valList.add(val);
            titleList.add(types[index++]);
        }
        return valList;
    }

    /**
     * This screen reacts only to the add and update callbacks; the other view callbacks below are
     * left empty.
     */
    @Override
    public void onAddMemberWeightData(boolean isSuccess, int code, String message, BeanFatScaleRecord newBeanFatScaleRecord) {

    }

    @Override
    public void onGetMemberRecordsEachDay(boolean isSuccess, int code, String message, Boolean isFirst, String startDate, String endDate, int pageNo, int pageCount, int totalCount, List<BeanFatScaleRecord> beanFatScaleRecords) {

    }

    @Override
    public void onDeleteMemberRecord(boolean isSuccess, int code, String message, long recordId, int position) {

    }

    @Override
    public void onGetMemberOneDayRecords(boolean isSuccess, int code, String message, String date, List<BeanFatScaleRecord> beanFatScaleRecords) {

    }

    @Override
    public void onGetSumChangeOfDuration(boolean isSuccess, int code, String message, int duration, BeanDurationFatChangeWrap.BeanFatSumChangeOfDuration beanFatSumChangeOfDuration, List<BeanFatScaleRecord> dayAvgRecords) {

    }

    @Override
    public void onDeleteWtMember(boolean isSuccess, int code, String message, BeanWtMember memberToDelete, int position) {

    }

    @Override
    public void onGetWtMembers(boolean isSuccess, int code, String message, int pageNo, int pageCount, int totalCount, List<BeanWtMember> dataSet, String keyword, int sex, String tag) {

    }

    @Override
    public void onGetWtMemberById(boolean isSuccess, int code, String message, long memberId, BeanWtMember member) {

    }

    /**
     * On failure the server message is shown, and the screen stays open so the user can correct
     * the form and submit again.
     */
    @Override
    public void onAddWtMember(boolean isSuccess, int code, String message, BeanWtMember member) {
        mKProgressHUD.dismiss();

        if (isSuccess) {
            JeToastUtil.toast("添加成功");
            setResult(RESULT_OK);
            finish();
        } else {
            JeToastUtil.toast(message);
        }
    }

    /**
     * Compares the returned tags with the tags held before the edit; mWtMember is always non-null
     * here because updates happen only in edit mode. The presenter's current member is then
     * replaced, so screens that read it see the saved data.
     */
    @Override
    public void onUpdateWtMember(boolean isSuccess, int code, String message, BeanWtMember member) {
        mKProgressHUD.dismiss();
        if (isSuccess) {
            JeToastUtil.toast("更新成功");
            String tags = member.getTags();
            boolean tagChanged = !TextUtils.equals(tags, mWtMember.getTags());
            mWtMember = member;
            mPresenter.setMemberAct(member);
            setResult(tagChanged ? RESULT_MEMBER_TAG_CHANGE : RESULT_OK);
            finish();
        } else {
            JeToastUtil.toast(message);
        }
    }
}
