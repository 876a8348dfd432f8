/*
 * Screen for viewing and editing the signed-in user's profile: avatar, nickname, sex, industry,
 * phone, password, address, self-description, and the system and team the client belongs to.
 * onCreate starts four independent loads: the industry list, the system list, the client's current
 * system and team, and the user info through UserPresenter. The user info fills the labels when
 * onGetUserInfo arrives. Sex, industry and avatar edits go through UserPresenter.updateUserInfo,
 * whose registered update callback onUpdateUser closes the shared progress HUD. Avatar changes run
 * pick, then uCrop square crop, then multipart upload, then save of the returned path as
 * headThumb. Picking a system clears the team and fetches that system's teams, and back navigation
 * is refused until a team is chosen.
 */
package com.lanreren.jianyi.ui.me;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.BottomMenu;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.R2;
import com.lanreren.jianyi.model.BeanAvatarData;
import com.lanreren.jianyi.model.BeanData;
import com.lanreren.jianyi.model.BeanIndustriesData;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.jianyi.model.BeanSystemData;
import com.lanreren.jianyi.model.BeanTeamsPageList;
import com.lanreren.jianyi.ui.me.dialog.SelfWordsPop;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanSystemTeam;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.model.BeanAuthoritiesData;
import com.lanreren.libshare.model.BeanLoginData;
import com.lanreren.libshare.model.BeanSystemsPageList;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.user.UserCache;
import com.lanreren.libshare.user.presenter.RolePresenter;
import com.lanreren.libshare.user.presenter.UserPresenter;
import com.lanreren.libshare.user.view.UserRole1View;
import com.lanreren.libshare.user.view.UserUpdateView;
import com.lanreren.libshare.user.view.UserView;
import com.lanreren.libshare.util.JeMediaPickerUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the presenter view interfaces so UserPresenter and RolePresenter can report to this
 * screen, and the self-words popup listener so an edited self-description comes back through
 * onUpdateSelfExpress.
 */
public class PersoninfoModify extends BaseActivity implements UserRole1View,
        SelfWordsPop.OnSelfExpressUpdatedListener, UserUpdateView, UserView {
    @BindView(R2.id.PersoninfoModify_image)
    RoundedImageView PersoninfoModify_image;
    @BindView(R2.id.PersoninfoModify_nickname)
    TextView PersoninfoModify_nickname;
    @BindView(R2.id.PersoninfoModify_sex)
    TextView PersoninfoModify_sex;
    @BindView(R2.id.PersoninfoModify_profession)
    TextView PersoninfoModify_profession;
    @BindView(R2.id.PersoninfoModify_phone)
    TextView PersoninfoModify_phone;
    @BindView(R2.id.PersoninfoModify_sys_tv)
    TextView PersoninfoModify_sys_tv;
    @BindView(R2.id.PersoninfoModify_team_tv)
    TextView PersoninfoModify_team_tv;
    @BindView(R2.id.PersoninfoModify_image_rl)
    RelativeLayout PersoninfoModify_image_rl;

    @BindView(R2.id.PersoninfoModify_nickname_rl)
    RelativeLayout PersoninfoModify_nickname_rl;
    @BindView(R2.id.PersoninfoModify_passw_rl)
    RelativeLayout PersoninfoModify_passw_rl;
    @BindView(R2.id.PersoninfoModify_group_rl)
    RelativeLayout PersoninfoModify_group_rl;
    @BindView(R2.id.PersoninfoModify_sys_rl)
    RelativeLayout PersoninfoModify_sys_rl;

    @BindView(R2.id.PersoninfoModify_profession_rl)
    RelativeLayout PersoninfoModify_profession_rl;
    @BindView(R2.id.PersoninfoModify_phone_rl)
    RelativeLayout PersoninfoModify_phone_rl;

    @BindView(R2.id.PersoninfoModify_sex_rl)
    RelativeLayout PersoninfoModify_sex_rl;

    /**
     * Id of the industry shown in the profession label. It is set when initInfo finds the user's
     * industryId in the loaded list, or when the user picks an industry.
     */
    String PersoninfoModify_profession_id;

    public static final String EXTRA_WHICH_FROM = "which_from";

    /**
     * Options for the sex picker, filled in onCreate. The picked index reads back into this list,
     * and only the first entry is submitted as male.
     */
    List<String> lsSex = new ArrayList<>();

    /**
     * Parallel lists filled by get_industries in server order: index i of List_industries and of
     * List_industries_id describe the same industry, so one picker index reads both.
     */
    List<BeanIndustriesData> beanIndustriesData;
    List<String> List_industries = new ArrayList<>();
    List<String> List_industries_id = new ArrayList<>();
    /**
     * Parallel id and name lists for the system picker, cleared and refilled on each successful
     * getSystems response.
     */
    List<String> systemslist_id = new ArrayList<>();
    List<String> systemslist_name = new ArrayList<>();
    /**
     * Parallel id and name lists for the team picker of the current system. After an empty server
     * result the name list holds only the EMPTY_TEAM marker, and the id list stays empty.
     */
    List<String> temslist_id = new ArrayList<>();
    List<String> temslist_name = new ArrayList<>();
    int resultCode = 123001;
    private UserPresenter mUserPresenter;
    private RolePresenter mRolePresenter;
    private Gson gson;
    /**
     * Reassigned by every request method, so it refers only to the request started last.
     */
    private HttpTool httpTool;

    /**
     * One HUD shared by every submit on this screen. It is shown in onCreate and before each
     * update, and dismissed in the presenter callbacks or in the upload and team-post callbacks.
     */
    private KProgressHUD kProgressHUD;

    /**
     * Request code passed to both the camera and the album picker; onActivityResult reads the
     * picked photo list the same way for either source.
     */
    public static final int REQUEST_IMAGE_TAKE = 101;
    public static final int REQUEST_IMAGE_CROP = 102;

    @BindView(R2.id.selfWordsTextView)
    TextView mSelfWordsTextView;

    /**
     * Current system and team ids, loaded by getSystems_client or set from the pickers. showTeams
     * needs jySystemId, and onBackPressed checks that both ids are set together.
     */
    String jySystemId;
    String jySystemTeamId;
    /**
     * Marker that getTeams puts in the team name list when a system has no teams. showTeams
     * compares the first name against this same constant and refuses to open the picker.
     */
    public static final String EMPTY_TEAM = "empty";

    /**
     * Starts the screen without EXTRA_WHICH_FROM, so mFromWhich reads as 0 on this path.
     */
    public static void startThis(Context context) {
        Intent intent = new Intent(context, PersoninfoModify.class);
        context.startActivity(intent);
    }

    /**
     * Read from the launching intent in onCreate, defaulting to 0 when the extra is missing.
     */
    private int mFromWhich;
    public static final int WHICH_AVATAR_CLICK = 1;
    public static final int WHICH_SYSTEM_CLICK = 2;
    public static final int WHICH_TEAM_CLICK = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personinfo_modify);
        ButterKnife.bind(this);

        kProgressHUD = new KProgressHUD(this);
        gson = new Gson();
        mUserPresenter = new UserPresenter();
        mUserPresenter.setUserView(this);
        mUserPresenter.setUserUpdateView(this);
        mRolePresenter = new RolePresenter();
        mRolePresenter.setUserRole1View(this);
        addPresenter(mUserPresenter, mRolePresenter);
        // 0 is the fallback when the caller set no EXTRA_WHICH_FROM.
        mFromWhich = getIntent().getIntExtra(EXTRA_WHICH_FROM, 0);
        initDialogV3();
        // The industry, system and current-system requests are not chained, so their callbacks and
        // onGetUserInfo can arrive in any order.
        get_industries();
        lsSex.add("男");
        lsSex.add("女");
        //systems
        getSystems();
        getSystems_client();

        // The HUD stays up until onGetUserInfo dismisses it, whatever the outcome.
        kProgressHUD.show();
        mUserPresenter.getUserInfo(false);
    }

    /**
     * Copies the fetched user into the labels. The profession label is set only if the industry
     * list has already loaded; if onGetUserInfo wins the race with get_industries, the loop below
     * runs zero times and the label stays blank.
     */
    private void initInfo(BeanUser u) {
        // String concatenation turns a null nickname into the text "null" instead of failing.
        PersoninfoModify_nickname.setText("" + u.getNickname());

        mSelfWordsTextView.setText(u.getJobTitle());

        // Any value other than "male" is shown as 女. A null sex is shown as 女 as well.
        if ("male".equals(u.getSex())) {
            PersoninfoModify_sex.setText("男");
        } else {
            PersoninfoModify_sex.setText("女");
        }

        // The id is compared as text. For example, industryId 7 becomes "7" and matches the entry
        // "7" in List_industries_id at the same index as its name.
        String str_id = "" + u.getIndustryId();

        for (int i = 0; i < List_industries.size(); i++) {
            if (str_id.equals(List_industries_id.get(i))) {
                PersoninfoModify_profession.setText(List_industries.get(i));
                PersoninfoModify_profession_id = str_id;
                break;
            }
        }
        PersoninfoModify_phone.setText(u.getMobile());
        // The server stores a relative path, so the picture prefix is prepended before Glide loads
        // it, centre-cropped into the round view.
        Glide.with(this).load(AppNetConfig.URL_PIC_PRE + u.getHeadThumb()).centerCrop().into(PersoninfoModify_image);
    }

    /**
     * These are static DialogSettings fields, so the iOS style, light theme and button colour
     * apply to every dialog shown after this call, not just this screen's.
     */
    private void initDialogV3() {
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;

        TextInfo buttonTextInfo = new TextInfo();
        buttonTextInfo.setFontColor(Color.parseColor("#43CEAD")); // 确定 取消修改颜色
        DialogSettings.buttonTextInfo = buttonTextInfo;
    }

    @OnClick({R2.id.PersoninfoModify_finish,
            R2.id.PersoninfoModify_image_rl,
            R2.id.PersoninfoModify_nickname_rl,
            R2.id.PersoninfoModify_sex_rl,
            R2.id.PersoninfoModify_profession_rl,
            R2.id.PersoninfoModify_phone_rl,
            R2.id.PersoninfoModify_passw_rl,
            R2.id.PersoninfoModify_group_rl,
            R2.id.PersoninfoModify_sys_rl,
            R2.id.PersoninfoModify_address_rl,
            R2.id.selfWordsLayout
    })
    public void onClick1(View view) {
        // Dispatches by view id. Each editing screen is started with its own request code: 50001
        // nickname, 50002 password, 50003 phone, 50004 address.
        int id = view.getId();

        if (id == R.id.PersoninfoModify_finish) {
            onBackPressed();
        } else if (id == R.id.PersoninfoModify_image_rl) {//图片选择函数
            // Index 0 opens the camera and index 1 the album, both with REQUEST_IMAGE_TAKE, so the
            // crop step that follows is the same for either source.
            BottomMenu.show(this, new String[]{"拍照", "从相册中选取"}, new OnMenuItemClickListener() {
                @Override
                public void onClick(String text, int index) {
                    if (index == 0) {
                        JeMediaPickerUtil.pickPicFromCamera(PersoninfoModify.this, REQUEST_IMAGE_TAKE);
                    } else if (index == 1) {
                        JeMediaPickerUtil.pickPicFromLocal(PersoninfoModify.this, REQUEST_IMAGE_TAKE);
                    }
                }
            });
        } else if (id == R.id.PersoninfoModify_nickname_rl) {
            Intent in = new Intent(this, NicknameModify.class);
            in.putExtra("name", PersoninfoModify_nickname.getText().toString());
            // The current nickname is passed so the edit screen can start with it. The new value
            // comes back in Extra_Nickname under request code 50001.
            startActivityForResult(in, 50001);
        } else if (id == R.id.PersoninfoModify_sex_rl) {
            OptionsPickerView pickerView = new OptionsPickerBuilder(PersoninfoModify.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 is the row picked in the single-column picker. Row 0 ("男") submits
                    // "male"; every other row submits "female". The label changes before the
                    // server answers.
                    String tx = lsSex.get(options1);
                    PersoninfoModify_sex.setText(tx);
                    if (tx.equals("男")) {
                        putSex("male");
                    } else {
                        putSex("female");
                    }
                }
            }).setCancelColor(Color.parseColor("#71dfc5")).setSubmitColor(Color.parseColor("#71dfc5")).build();//选择器初始化。
            pickerView.setPicker(lsSex);
            pickerView.show();
        } else if (id == R.id.PersoninfoModify_profession_rl) {
            OptionsPickerView pickerView2 = new OptionsPickerBuilder(PersoninfoModify.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The name and the id are taken at the same index of the parallel industry
                    // lists, and the id alone is submitted.
                    PersoninfoModify_profession.setText(List_industries.get(options1));
                    PersoninfoModify_profession_id = List_industries_id.get(options1);
                    putIndustral(PersoninfoModify_profession_id);
                }
            }).setCancelColor(Color.parseColor("#71dfc5")).setSubmitColor(Color.parseColor("#71dfc5")).build();//选择器初始化。
            pickerView2.setPicker(List_industries);
            pickerView2.show();
        } else if (id == R.id.PersoninfoModify_phone_rl) {
            startActivityForResult(new Intent(this, PersoninfoPhone.class), 50003);
        } else if (id == R.id.PersoninfoModify_passw_rl) {
            // onActivityResult has no branch for 50002 or 50004, so these screens' results are not
            // read here.
            startActivityForResult(new Intent(this, PsersonPassw.class), 50002);
        } else if (id == R.id.PersoninfoModify_sys_rl) {
            showSystems();
        } else if (id == R.id.PersoninfoModify_group_rl) {
            showTeams();
        } else if (id == R.id.PersoninfoModify_address_rl) {
            startActivityForResult(new Intent(this, PersonShopAddressActivity.class), 50004);
        } else if (id == R.id.selfWordsLayout) {
            String selfWords = mSelfWordsTextView.getText().toString();
            // The popup gets the current text and this activity as listener; the edited text
            // returns through onUpdateSelfExpress.
            JeDialogUtil.getPopupWindow(this, new SelfWordsPop(this, selfWords, this)).show();
        }
    }

    /**
     * Path of the cropped avatar in the external cache. startCrop sets it, and onUpdateUser
     * deletes the file and resets the field after a successful update.
     */
    private String mOutputPath;


    /**
     * Launches the system crop action for a square 300x300 JPEG written to mOutputPath, so
     * mOutputPath must already be set. Its result comes back as REQUEST_IMAGE_CROP, which
     * onActivityResult accepts without acting on it.
     */
    @Deprecated
    private void cropImage(String path) throws FileNotFoundException {
        File file = new File(path);

        final Intent intent = new Intent("com.android.camera.action.CROP");
        Uri inputUri;
        // Above M means API 24 and later, where a content Uri from FileProvider is used instead of
        // a file Uri.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            inputUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);//通过FileProvider创建一个content类型的Uri
        } else {
            inputUri = Uri.fromFile(file);
        }

        Uri outputUri = Uri.fromFile(new File(mOutputPath));

        // The read grant lets the crop app open the content Uri built above.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.setDataAndType(inputUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);

        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);

        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", false);      //是否将数据保留在Bitmap中返回
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());// 图片输出格式
        startActivityForResult(intent, REQUEST_IMAGE_CROP);
    }

    /**
     * Crops the picked image with uCrop into a fixed avatar.jpg in the external cache. The same
     * file name is reused on every crop. An empty source path does nothing.
     */
    private void startCrop(String sourceImage) {
        if (TextUtils.isEmpty(sourceImage)) return;
        File outputFile = new File(getExternalCacheDir(), "avatar.jpg");
        mOutputPath = outputFile.getPath();
        // Creates the cache directory when it does not exist yet, so uCrop can write its output
        // there.
        if (!(outputFile.getParentFile() != null && outputFile.getParentFile().exists())) {
            outputFile.getParentFile().mkdirs();
        }

        UCrop uCrop = UCrop.of(Uri.fromFile(new File(sourceImage)),
                Uri.fromFile(new File(mOutputPath)));

        UCrop.Options options = new UCrop.Options();
        // Fixed 1:1 square with a circular dim overlay matching the round avatar view. The output
        // is capped at 300x300, and the bottom controls are hidden so the ratio cannot be changed.
        options.setFreeStyleCropEnabled(false);
        options.withAspectRatio(1, 1);
        options.setCircleDimmedLayer(true);
        options.withMaxResultSize(300, 300);
        options.setHideBottomControls(true);
        uCrop.withOptions(options);
        // The result returns to onActivityResult with UCrop.REQUEST_CROP, and RESULT_OK or
        // UCrop.RESULT_ERROR.
        uCrop.start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with no data intent is dropped here, including a nickname screen that
        // finishes without one.
        if (data == null) {
            return;
        }

        if (requestCode == REQUEST_IMAGE_TAKE && resultCode == RESULT_OK) {
            // The picker returns its photos under this extra key. Only the first photo is used.
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            String path = null;
            try {
                path = resultPhotos.get(0).path;
                startCrop(path);
            } catch (Exception e) {
                e.printStackTrace();
                postHeadProfile(path, false);
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            final Uri resultUri = UCrop.getOutput(data);
            // UCrop.getOutput gives the Uri that startCrop set as output, so this path is
            // mOutputPath.
            postHeadProfile(resultUri.getPath(), true);
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            cropError.printStackTrace();
            // An unrecognised image format gets a dedicated hint naming the supported types. Any
            // other crop error is shown as its raw message.
            if (cropError.getMessage() != null && cropError.getMessage().contains("Failed to recognize format of file")) {
                JeSpecialPopUtil.showHintPop(this, null, "图片格式不支持，目前只支持.jpg(jpeg), .png");
            } else {
                JeToastUtil.toast(cropError.getMessage());
            }
        } else if (requestCode == REQUEST_IMAGE_CROP && resultCode == RESULT_OK) {
            // result of the legacy system crop is not handled
        } else if (requestCode == 50001) {//来自修改昵称
            // Unlike the phone branch, this one does not check resultCode; it updates the label
            // whenever a non-null Extra_Nickname is present.
            String nickname;
            nickname = data.getStringExtra("Extra_Nickname");
            if (nickname != null) {
                PersoninfoModify_nickname.setText(nickname);
            }
        } else if (requestCode == 50003 && resultCode == RESULT_OK) {//Extra_Phone  来自修改手机号
            String phone;
            phone = data.getStringExtra("Extra_Phone");
            if (phone != null) {
                PersoninfoModify_phone.setText(phone);
            }
        }
    }

    //上传头像
    private void postHeadProfile(String path, boolean isCopped) {
        // Uploads the image at path and, on a success code, shows the returned picture and saves
        // its path as the user's headThumb. An empty or null path is ignored.
        if (TextUtils.isEmpty(path)) return;

        String url = AppNetConfig.URL_common + "/upload/avatar";
        List<File> fileList = new ArrayList<>();
        fileList.add(new File(path));

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                Type type = new TypeToken<BeanList<List<BeanAvatarData>>>() {
                }.getType();
                // Parsed as a list of avatar entries, of which only the first path is used.
                final BeanList<List<BeanAvatarData>> beanLsheadurl = gson.fromJson(result.getContent(), type);
                PersoninfoModify.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The HUD stays up on success. The follow-up updateUserInfo call reports
                        // to onUpdateUser, which dismisses it.
                        if (beanLsheadurl.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            List<BeanAvatarData> headurl = beanLsheadurl.getData();
                            String url = headurl.get(0).getPath();
                            Glide.with(PersoninfoModify.this).load(AppNetConfig.URL_PIC_PRE + url).centerCrop().into(PersoninfoModify_image);
                            Put_UserInfo_HeadThumb(url);
                        } else {
                            kProgressHUD.dismiss();
                            JeToastUtil.toast(beanLsheadurl.getMessage());
                        }
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                PersoninfoModify.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                        kProgressHUD.dismiss();
                    }
                });
            }
        };
        try {
            List<String> fileKeys = new ArrayList<>();
            // A single form field named files carries the one file in fileList.
            fileKeys.add("files");
            httpTool.postMultipart(url, fileKeys, fileList, null, null);
            // The HUD is shown only after the upload has been handed off; if postMultipart throws,
            // the HUD is not shown and the error is only printed.
            kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("正在处理…")
                    .setCancellable(true)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //更换头像
    private void Put_UserInfo_HeadThumb(String str) {
        // Sends only headThumb; it shows no HUD of its own and relies on the one still open from
        // the upload.
        Map<String, String> params = new HashMap<>();
        params.put("headThumb", "" + str);

        mUserPresenter.updateUserInfo(params);
    }

    //  industries
    private void get_industries() {
        // Loads the industry names and ids into the parallel lists that initInfo and the
        // profession picker read. It is called once from onCreate, and the lists are appended to
        // without clearing.
        String url = AppNetConfig.URL_common + "/industries";

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                Type type = new TypeToken<BeanList<List<BeanIndustriesData>>>() {
                }.getType();

                // Unwraps objects sent as quoted JSON strings before parsing. For example,
                // "data":"{\"id\":1}" becomes "data":{\"id\":1} after the first two replacements,
                // then "data":{"id":1} after the third.
                final String string = result.getContent()
                        .replace("\"{", "{")
                        .replace("}\"", "}")
                        .replace("\\\"", "\"");
                final BeanList<List<BeanIndustriesData>> beanLsIndustriesData = gson.fromJson(string, type);
                if (beanLsIndustriesData.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    // A non-success code leaves both lists empty, so the profession picker opens
                    // with no rows and initInfo matches nothing.
                    beanIndustriesData = beanLsIndustriesData.getData();

                    for (int i = 0; i < beanIndustriesData.size(); i++) {
                        List_industries.add(beanIndustriesData.get(i).getName());
                        List_industries_id.add(beanIndustriesData.get(i).getId());
                    }

                } else {
                    PersoninfoModify.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                PersoninfoModify.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                    }
                });
            }
        };
        httpTool.get(url, null, null);
    }

    //putSex
    private void putSex(String str) {
        // Shows the HUD, then sends only the sex field; the HUD closes in onUpdateUser.
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在提交…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();

        Map<String, String> params = new HashMap<>();
        params.put("sex", str);

        mUserPresenter.updateUserInfo(params);
    }

    //putindustral
    private void putIndustral(String str) {
        // Same flow as putSex, but the single field sent is industryId.
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在提交…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();

        Map<String, String> params = new HashMap<>();
        params.put("industryId", str);

        mUserPresenter.updateUserInfo(params);
    }
    //getSystem(jy)

    private void getSystems() {
        // Fetches the first page of systems, at most 100 (pn=1, ps=100), into the parallel system
        // lists. The access token comes from preferences and is an empty string when none is
        // saved.
        String url = AppNetConfig.BASEURL + "v1/systems";
        String acc = "?access_token=" + PrefUtils.getString(this, "eutoken", "");
        String i = "&pn=1&ps=100";
        url += acc;
        url += i;

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                Type type = new TypeToken<BeanList<BeanData<BeanSystemsPageList>>>() {
                }.getType();
                final BeanList<BeanData<BeanSystemsPageList>> beanpagelist = gson.fromJson(result.getContent(), type);
                if (beanpagelist.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    List<BeanSystemsPageList> pagelists = beanpagelist.getData().getPageList();

                    // Cleared only after a successful response, so a retry replaces the old rows
                    // instead of adding to them.
                    systemslist_id.clear();
                    systemslist_name.clear();

                    for (int i = 0; i < pagelists.size(); i++) {
                        // Concatenation with "" turns a null id or name into the text "null".
                        systemslist_id.add("" + pagelists.get(i).getId());
                        systemslist_name.add("" + pagelists.get(i).getName());
                    }
                } else {
                    int code = beanpagelist.getCode();
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                PersoninfoModify.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PersoninfoModify.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                });
            }
        };
        httpTool.get(url, null, null);
    }

    private void showSystems() {
        // With no systems loaded yet, a retry dialog is shown instead. Its positive button only
        // refetches, so the user must tap the row again to get the picker.
        if (systemslist_name.size() == 0) {
            JeDialogUtil.showRetryDlg(this, null, null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        getSystems();
                    }
                }
            });
            return;
        }

        OptionsPickerView pickerView = new OptionsPickerBuilder(PersoninfoModify.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Picking a system loads its teams, posts the new system, then clears the team id
                // and label. With jySystemId set and jySystemTeamId null, onBackPressed refuses to
                // leave until a team is picked.
                jySystemId = systemslist_id.get(options1);
                PersoninfoModify_sys_tv.setText(systemslist_name.get(options1));
                getTeams(jySystemId);
                post_system();
                jySystemTeamId = null;
                PersoninfoModify_team_tv.setText(null);
            }
        }).setCancelColor(Color.parseColor("#71dfc5")).setSubmitColor(Color.parseColor("#71dfc5")).build();//选择器初始化。
        pickerView.setPicker(systemslist_name); //添加数据源。
        pickerView.show();
    }

    //get系统组
    private void getTeams(String sysid) {
        // Cleared before the request starts, so while it is in flight, or after it fails,
        // showTeams sees an empty list and offers a retry.
        temslist_id.clear();
        temslist_name.clear();

        String url = AppNetConfig.BASEURL + "v1/teams";
        String acc = "?access_token=" + PrefUtils.getString(this, "eutoken", "");
        String sysId = "&jySystemId=" + sysid;
        String i = "&pn=1&ps=100";
        url += acc;
        url += sysId;
        url += i;

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                Type type = new TypeToken<BeanList<BeanData<BeanTeamsPageList>>>() {
                }.getType();
                final BeanList<BeanData<BeanTeamsPageList>> beanpagelist = gson.fromJson(result.getContent(), type);
                if (beanpagelist.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    List<BeanTeamsPageList> pagelists = beanpagelist.getData().getPageList();
                    temslist_id.clear();
                    temslist_name.clear();
                    for (int i = 0; i < pagelists.size(); i++) {

                        temslist_id.add("" + pagelists.get(i).getId());
                        temslist_name.add("" + pagelists.get(i).getName());
                    }
                    // A system with no teams still leaves one entry, the EMPTY_TEAM marker, which
                    // showTeams recognises to block the picker.
                    if (temslist_name.isEmpty()) {
                        temslist_name.add(EMPTY_TEAM);
                    }

                    postTeamInfoGet();
                } else {
                    int Code = beanpagelist.getCode();
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {

            }
        };
        httpTool.get(url, null, null);
    }

    //显示系统组
    private void showTeams() {
        // The checks run in order: a system must be chosen, the team list must be loaded
        // (otherwise a retry dialog), and it must not be the EMPTY_TEAM marker.
        if (jySystemId == null) {
            JeToastUtil.toast("请先选择组");
            return;
        }

        if (temslist_name.size() == 0) {
            JeDialogUtil.showRetryDlg(this, null, null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        PersoninfoModify.this.getTeams(PersoninfoModify.this.jySystemId);
                    }
                }
            });
            return;
        }

        // Only the marker constant itself matches here, and getTeams adds exactly that constant.
        if (EMPTY_TEAM == (temslist_name.get(0))) {
            JeToastUtil.toast("不支持，请选择别的队(体系)");
            return;
        }

        OptionsPickerView pickerView = new OptionsPickerBuilder(PersoninfoModify.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Index options1 selects the same team in the parallel id and name lists; the id
                // is then posted by post_teams.
                jySystemTeamId = temslist_id.get(options1);
                PersoninfoModify_team_tv.setText(temslist_name.get(options1));
                post_teams();
            }
        }).setCancelColor(Color.parseColor("#71dfc5")).setSubmitColor(Color.parseColor("#71dfc5")).build();//选择器初始化。
        pickerView.setPicker(temslist_name); //添加数据源。
        pickerView.show();
    }


    //系统组
    private void getSystems_client() {

        // Loads the client's current system and team, using the clientId and token saved in
        // preferences.
        String url = AppNetConfig.URL_client + "/" + PrefUtils.getString(this, "clientId", "");
        String access = "/system?access_token=" + PrefUtils.getString(this, "eutoken", "");
        url += access;

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                Type type = new TypeToken<BeanList<BeanSystemData>>() {
                }.getType();
                final BeanList<BeanSystemData> beanData = gson.fromJson(result.getContent(), type);
                PersoninfoModify.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PersoninfoModify.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (beanData.getCode() == JeConstants.CODE_NET_SUCCESS) {
                                    if (beanData.getData() != null) {
                                        if (beanData.getData().getSystem() != null) {
                                            // The system id and label are set whenever a system is
                                            // present. The team, and the team list via getTeams,
                                            // are loaded only when a team is present too. A client
                                            // with a system but no team is therefore held by
                                            // onBackPressed until a team is picked.
                                            jySystemId = "" + beanData.getData().getSystem().getId();
                                            PersoninfoModify_sys_tv.setText(beanData.getData().getSystem().getName());

                                            if (beanData.getData().getTeam() != null) {
                                                jySystemTeamId = "" + beanData.getData().getTeam().getId();
                                                PersoninfoModify_team_tv.setText(beanData.getData().getTeam().getName());
                                                getTeams(jySystemId);//获得系统组
                                            }
                                        }
                                    }
                                } else {
                                    int Code = beanData.getCode();
                                }
                            }
                        });
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                PersoninfoModify.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PersoninfoModify.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                });
            }
        };
        httpTool.get(url, null, null);
    }

    //put系统
    private void post_system() {
        // Posts the chosen system for this client as JSON. Failures show a network toast; a
        // response of any code shows nothing.
        String url = AppNetConfig.URL_system + "/client";
        String acc = "?access_token=" + PrefUtils.getString(this, "eutoken", "");
        url += acc;
        Map<String, String> params = new HashMap<>();
        params.put("clientId", PrefUtils.getString(this, "clientId", ""));
        params.put("jySystemId", jySystemId);
        // Gson turns the map into a body such as {"clientId":"c1","jySystemId":"5"}, with key
        // order following the HashMap.
        String postString = gson.toJson(params);

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                Type type = new TypeToken<BeanList<BeanLoginData>>() {
                }.getType();
                final BeanList<BeanLoginData> beanData = gson.fromJson(result.getContent(), type);

                PersoninfoModify.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int Code = beanData.getCode();
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                PersoninfoModify.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                    }
                });
            }
        };
        httpTool.postJson(url, postString);
    }

    //put系统组
    private void post_teams() {

        // Posts the chosen team for this client as JSON, with a body shaped like post_system's but
        // keyed jySystemTeamId.
        String url = AppNetConfig.URL_team + "/client";
        String acc = "?access_token=" + PrefUtils.getString(this, "eutoken", "");
        url += acc;
        Map<String, String> params = new HashMap<>();
        params.put("clientId", PrefUtils.getString(this, "clientId", ""));
        params.put("jySystemTeamId", jySystemTeamId);
        String postString = gson.toJson(params);

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                Type type = new TypeToken<BeanList<BeanLoginData>>() {
                }.getType();
                final BeanList<BeanLoginData> beanData = gson.fromJson(result.getContent(), type);

                PersoninfoModify.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (beanData.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            JeToastUtil.toast("提交成功", false);

                            // After a success code, the cached system and team data is invalidated
                            // and fetched again through RolePresenter, so other screens see the
                            // new team.
                            UserCache.getInstance().invalidRegimentAndPlatoon();
                            mRolePresenter.getUserSystemAndTeam();
                        }
                    }
                });
                // Dismissed in both callbacks, whatever code the server returned.
                kProgressHUD.dismiss();
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                PersoninfoModify.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                    }
                });
                kProgressHUD.dismiss();
            }
        };
        httpTool.postJson(url, postString);

        // The HUD is shown after postJson is called.
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在提交…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void onBackPressed() {
        // Refuses to leave while a system is set without a team. For example, right after a system
        // is picked, jySystemId is "5" and jySystemTeamId is null, so a toast naming both terms
        // from string resources asks for a team instead of closing.
        if (jySystemId != null && jySystemTeamId == null) {
            String regiment = getString(R.string.je_regiment);
            String platoon = getString(R.string.je_platoon);
            JeToastUtil.toast("你更新了" + regiment + "， 需要更新相应" + regiment +
                    "下的" + platoon + "， 请点击\"" + platoon + "\"选择");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onUpdateSelfExpress(String newText) {
        mSelfWordsTextView.setText(newText);
    }

    @Override
    public void onUpdateUser(boolean b, int i, String errorInfo, Map<String, String> payload) {
        // Handles the result of every updateUserInfo call made here (sex, industry and headThumb).
        // It closes the HUD and shows the message each time; on success it also deletes the
        // cropped avatar file, if any, and clears mOutputPath.
        kProgressHUD.dismiss();
        JeToastUtil.toast(errorInfo);
        if (b) {
            if (mOutputPath != null && mOutputPath.length() > 0) {
                File file = new File(mOutputPath);
                try {
                    file.delete();
                    mOutputPath = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onUpdateInviter(boolean b, int i, String s, String s1) {

    }

    @Override
    public void onUpdateAvatar(boolean b, int i, String s, String s1) {

    }

    @Override
    public void onGetUserInfo(boolean b, int i, String s, BeanUser beanUser) {
        // Closes the HUD opened in onCreate. On success it fills the labels and stores the user
        // through JeUserUtil; otherwise it shows the error message.
        kProgressHUD.dismiss();
        if (b) {
            initInfo(beanUser);

            JeUserUtil.saveUser(beanUser);
        } else {
            JeToastUtil.toast(s);
        }
    }

    private void postTeamInfoGet() {
    }

    @Override
    public void onFillInUserInfo(boolean b, int i, String s, Map<String, String> map) {

    }

    @Override
    public void onGetAuthorities(boolean b, int i, String s, BeanAuthoritiesData beanAuthoritiesData) {

    }

    @Override
    public void onGetUserSystemAndTeam(boolean b, int i, String s, BeanSystemTeam beanSystemTeam) {

    }

    @Override
    public void onGetUserSystemRole(boolean b, int i, String s, BeanSystemsPageList beanSystemsPageList) {

    }

    @Override
    public void onGetUserTeamRole(boolean b, int i, String s, BeanTeam beanTeam) {

    }
}
