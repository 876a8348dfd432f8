/*
 * Screen for adding a new CRM customer or editing an existing one. The three static starters
 * choose the mode: a JSON customer extra means edit mode, and a snapshot clone of it is kept to
 * compare against. Otherwise a default customer is built for add mode. onCreate wires the views
 * and listeners, then loadData fires presenter requests and starts a worker thread that parses the
 * province data. The presenter callbacks record their results in mFetchResults, and afterFetch
 * waits for both tracked requests before hiding the loading view and, in edit mode, filling the
 * form. Pickers and listeners write into mCustomer as the user works. addOrUpdateCrm validates the
 * form, copies the text fields and submits them; onActivityResult handles the avatar crop, contact
 * picks and refreshes of the family list.
 */
package com.lanreren.jianyi.ui.customer;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.TheMainContext;
import com.lanreren.jianyi.adapter.AdapterCustomerHomeInfo;
import com.lanreren.jianyi.constants.CustomerConstants;
import com.lanreren.jianyi.databinding.ActivityCrmEditBinding;
import com.lanreren.jianyi.model.BeanCrmOptionsData;
import com.lanreren.jianyi.model.BeanCustomer;
import com.lanreren.jianyi.model.BeanFamilyData;
import com.lanreren.jianyi.model.BeanIndustriesData;
import com.lanreren.jianyi.model.JsonBean;
import com.lanreren.jianyi.specific.CustomerUtil;
import com.lanreren.jianyi.specific.JeMPopupUtil;
import com.lanreren.jianyi.specific.JeStudy300BeanUtil;
import com.lanreren.jianyi.specific.ui.JeTextMoreShowHelper;
import com.lanreren.jianyi.specific.ui.JeTextShowHelper;
import com.lanreren.jianyi.ui.customer.presenter.CustomerEditPresenter;
import com.lanreren.jianyi.ui.customer.view.CustomerEditView;
import com.lanreren.jianyi.ui.mission.dialog.MissionTaskNotifyDialogFragment;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.model.BeanAddrData;
import com.lanreren.libshare.phone.ContactEntity;
import com.lanreren.libshare.points.PointsEarnShowController;
import com.lanreren.libshare.util.DataUtil;
import com.lanreren.libshare.util.JeMediaPickerUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.yalantis.ucrop.UCrop;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * CrmEditActivity，添加或编辑CRM客户信息
 */

public class CrmEditActivity extends BaseActivity implements CustomerEditView, View.OnClickListener {

    /**
     * Request codes routed in onActivityResult. REQUEST_IMAGE_TAKE is used for both the camera and
     * the album pick in modifyAvatar. REQUEST_IMAGE_CROP is only started by cropImage.
     */
    public static final int REQUEST_IMAGE_TAKE = 101;
    public static final int REQUEST_IMAGE_CROP = 102;
    public static final int REQUEST_PICK_CONTACT = 103;
    public static final int REQUEST_ADD_FAMILY_MEMBER = 104;
    public static final int REQUEST_EDIT_FAMILY_MEMBER = 105;

    /**
     * View binding inflated in onCreate. Every widget access in this class goes through it.
     */
    private ActivityCrmEditBinding mBinding;

    /**
     * Slot indexes into mFetchResults. Each slot holds 0 while its request is pending, 1 on
     * success and -1 on failure, and afterFetch reads both.
     */
    private static final int INDEX_FETCH_OPTIONS = 0;
    private static final int INDEX_FETCH_FAMILY = 1;
    private final int[] mFetchResults = new int[2];

    /**
     * handler msg what
     */
    private static final int MSG_LOAD_DATA = 1;
    /**
     * MSG_LOAD_SUCCESS unlocks the address pickers by setting isLoaded. MSG_LOAD_FAILED is
     * received, but the handler takes no action on it.
     */
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;

    /**
     * Owns the network calls. Its results come back through the CustomerEditView callbacks
     * implemented below (onGetCrmOptions, onGetHomeItems and the rest).
     */
    private CustomerEditPresenter mCustomerEditPresenter;
    private AdapterCustomerHomeInfo mFamilyMemberAdapter;
    /**
     * Blocking progress indicator. It is shown before delete, save and family-refresh requests and
     * dismissed in the matching callback.
     */
    private KProgressHUD mKProgressHUD;

    /**
     * Set once in onCreate from whether the extra_bean_json extra is present. It decides whether
     * family data is fetched and whether fillView runs.
     */
    private boolean mIsEdit;//true=编辑客户，false=添加客户
    private BeanCustomer mCustomer;
    /**
     * Used by the cooperation radio listener to restore the original classify and cooperate mode
     * when the user switches back to the original cooperation state. It stays null in add mode,
     * and also if clone throws.
     */
    private BeanCustomer mSrcCustomer;//编辑模式下的原有数据
    /**
     * Only read while building the default customer. A missing extra becomes "0".
     */
    private String mGrowingId; //添加模式下的客户所属组ID

    /**
     * Assigned in startCrop to the fixed avatar.jpg file. The crop result branches read it back to
     * display the new image.
     */
    private String mOutputPath;//裁切输出路径

    /**
     * 配置选项
     */
    private List<BeanIndustriesData> mOccupationList;

    /**
     * Names that match mOccupationList index for index, so the career picker's position selects
     * both the label and the bean. The list is empty until onGetIndustryList succeeds.
     */
    private List<String> mOccupationStrOptions = new ArrayList<>();
    /**
     * Built on first use from CustomerConstants.SOURCE_LABELS_1, not from the server options.
     */
    private List<String> mSourceOptions; //挪用老的，直接固定选项
    /**
     * These five lists are filled by onGetCrmOptions and stay null until it succeeds. Each one
     * feeds the picker of the same-named field.
     */
    private List<String> mHealthOptions;
    private List<String> mFamilyStatusOptions;
    private List<String> mHobbyOptions;
    private List<String> mFinancialOptions;
    private List<String> mDreamOptions;
    /**
     * Parsed from the options' appellation field. These labels become the tags of the grow-phase
     * tag layout.
     */
    private List<String> mStepOptions;//成长历程选项

    /**
     * Set when the family list is refetched after the member screen returns. onGetHomeItems then
     * only dismisses the HUD and clears the flag instead of going through afterFetch.
     */
    private boolean mAfterMemberAdd = false;

    /**
     * Builds the same two right-side actions for every family row. Delete sits at menu index 0 and
     * cancel at index 1, and mMenuItemClickListener depends on that order.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // Item size comes from dimension resources: 70dp wide and 55dp high according to their
            // names.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);

            int height = getResources().getDimensionPixelSize(R.dimen.dp_55);

            SwipeMenuItem deleteItem = new SwipeMenuItem(CrmEditActivity.this)
                    .setBackground(R.drawable.selector_red)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            rightMenu.addMenuItem(deleteItem);

            SwipeMenuItem cancelItem = new SwipeMenuItem(CrmEditActivity.this)
                    .setBackground(R.drawable.selector_green)
                    .setText("取消")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            rightMenu.addMenuItem(cancelItem);
        }
    };

    /**
     * Handles only the right-menu delete item. Cancel does nothing beyond the closeMenu call. The
     * adapter position is passed through to the presenter so onDeleteHomeItem can remove that same
     * row.
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int menuPosition = menuBridge.getPosition();
            // -1 为右侧菜单，菜单第0项为删除
            if (direction == -1 && menuPosition == 0) {
                BeanFamilyData member = mFamilyMemberAdapter.getItem(adapterPosition);
                // The HUD stays visible until onDeleteHomeItem dismisses it.
                mKProgressHUD.show();
                mCustomerEditPresenter.deleteHomeItem(member.getGrowingCrmId(), member.getId(), adapterPosition);
            }
        }
    };

    /**
     * 启动本Activity以对新建的客户信息进行编辑
     *
     * @param activity
     * @param growingId
     */
    public static void startThisToAdd(Context activity, String growingId) {
        // Passes no bean JSON, so onCreate takes the add branch. A null growingId is stored as "0"
        // there.
        Intent personIntent = new Intent(activity, CrmEditActivity.class);
        personIntent.putExtra("extra_growing_id", growingId);
        activity.startActivity(personIntent);
    }

    /**
     * 于成长任务（游戏内）启动本Activity以对新建的客户信息进行编辑
     *
     * @param activity
     */
    public static void startThisToAddInMission(Context activity) {
        // The group id comes from JeStudy300BeanUtil.getCurGrowingId, called with a null argument.
        Intent personIntent = new Intent(activity, CrmEditActivity.class);
        personIntent.putExtra("extra_growing_id", JeStudy300BeanUtil.getCurGrowingId(null));

        activity.startActivity(personIntent);
    }

    /**
     * 启动本Activity以对已有的客户信息进行编辑
     *
     * @param activity
     */
    public static void startThisToEdit(Context activity, BeanCustomer customerData) {
        // The whole customer travels as a Gson JSON string. onCreate parses it back into a
        // BeanCustomer, which puts the screen in edit mode.
        Intent personIntent = new Intent(activity, CrmEditActivity.class);
        personIntent.putExtra("extra_bean_json", new Gson().toJson(customerData));
        activity.startActivity(personIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before the extras are read, because the add branch checks a
        // radio button.
        mBinding = ActivityCrmEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        String beanCustomerJson = getIntent().getStringExtra("extra_bean_json");
        if (beanCustomerJson != null) {
            // Parsed customer is edited in place. The clone taken next keeps the loaded values for
            // comparison in the cooperation listener.
            mCustomer = new Gson().fromJson(beanCustomerJson, BeanCustomer.class);
            try {
                mSrcCustomer = mCustomer.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            mIsEdit = true;
        } else {
            mGrowingId = getIntent().getStringExtra("extra_growing_id");
            mGrowingId = mGrowingId != null ? mGrowingId : "0";
            // The default customer already has classify "A". The radio check below runs before
            // initListener attaches the classify listener, so it only updates the display.
            mCustomer = createWithDefault();
            //@默认选择重要
            mBinding.cooperateClassifyRadioGroup.check(R.id.classifyImportantRadioButton);
            mIsEdit = false;
        }

        // The presenter must exist before loadData, which issues its first requests.
        mCustomerEditPresenter = new CustomerEditPresenter();
        mCustomerEditPresenter.setCustomerEditView(this);
        addPresenter(mCustomerEditPresenter);

        // Order matters. initView creates the HUD and the family adapter that initListener
        // attaches, and loadData needs the views in place for its callbacks.
        initView();
        initListener();
        loadData(); //启动加载需要的数据
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);

        mBinding.familyMemberRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        mBinding.familyMemberRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator); //设置Menu创建
        // Starts empty. onGetHomeItems replaces its contents in place.
        mFamilyMemberAdapter = new AdapterCustomerHomeInfo(new ArrayList<>()); //创建成员适配器

        // The attitude tags use a fixed list, so they are set up here. The grow-phase tags wait
        // for the server options in onGetCrmOptions.
        initMannerView();

        // Add mode requests no family list from loadData, so the family section is hidden. The
        // cooperation views are updated here because fillView, which would otherwise do it, only
        // runs in edit mode.
        if (!mIsEdit) {
            //隐藏编辑时的视图
            mBinding.familyMemberLabelLayout.setVisibility(View.GONE);
            mBinding.familyMemberRecyclerView.setVisibility(View.GONE);
            mBinding.familyMemberEmptyView.setVisibility(View.GONE);
            mBinding.familyMemberDivier.setVisibility(View.GONE);
            updateIsCooperateView(); //更新合作状态显示
        }

    }

    private void initListener() {
        // The title bar's right text becomes the done button. Its click listener, set on the title
        // bar view, is the only caller of addOrUpdateCrm.
        mBinding.titleBar.setup(this);
        mBinding.titleBar.getRightTextView().setVisibility(View.VISIBLE);
        mBinding.titleBar.getRightTextView().setText("完成");
        mBinding.titleBar.getRightTextView().setTextColor(ContextCompat.getColor(this, R.color.colorTheme));
        mBinding.titleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addOrUpdateCrm();
            }
        });

        // Each layout and its edit text share the onClick dispatcher, so tapping either one opens
        // the same picker or action.
        mBinding.avatarLayout.setOnClickListener(this);
        mBinding.maleLayout.setOnClickListener(this);
        mBinding.femaleLayout.setOnClickListener(this);

        mBinding.fillFromContactsTextView.setOnClickListener(this);
        mBinding.careerLayout.setOnClickListener(this);
        mBinding.careerEditText.setOnClickListener(this);
        mBinding.sourceLayout.setOnClickListener(this);
        mBinding.sourceEditText.setOnClickListener(this);

        mBinding.cityLayout.setOnClickListener(this);
        mBinding.cityEditText.setOnClickListener(this);
        mBinding.birthPlaceLayout.setOnClickListener(this);
        mBinding.birthPlaceEditText.setOnClickListener(this);
        mBinding.birthdayLayout.setOnClickListener(this);
        mBinding.birthdayEditText.setOnClickListener(this);

        mBinding.addFamilyMemberImageView.setOnClickListener(this);
        mBinding.addFamilyMemberTextView.setOnClickListener(this);

        mBinding.familyRelationLayout.setOnClickListener(this);
        mBinding.familyRelationEditText.setOnClickListener(this);
        mBinding.hobbyLayout.setOnClickListener(this);
        mBinding.hobbyEditText.setOnClickListener(this);
        mBinding.financialLayout.setOnClickListener(this);
        mBinding.financialEditText.setOnClickListener(this);
        mBinding.healthLayout.setOnClickListener(this);
        mBinding.healthEditText.setOnClickListener(this);
        mBinding.idealLayout.setOnClickListener(this);
        mBinding.idealEditText.setOnClickListener(this);

        mBinding.classifyExplainView.setOnClickListener(this);
        mBinding.attitudeExplainView.setOnClickListener(this);
        mBinding.growPhaseExplainView.setOnClickListener(this);

        mBinding.familyMemberRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener); //设置菜单项点击侦听
        // Opens the member editor with REQUEST_EDIT_FAMILY_MEMBER. A RESULT_OK return refetches
        // the family list in onActivityResult.
        mBinding.familyMemberRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                BeanFamilyData data = mFamilyMemberAdapter.getItem(position);
                CustomerHomeinfo.startThisEdit(CrmEditActivity.this, data, mCustomer.getId(),
                        REQUEST_EDIT_FAMILY_MEMBER);
            }
        });
        mBinding.familyMemberRecyclerView.setItemViewSwipeEnabled(false); //关闭条目侧滑删除
        mBinding.familyMemberRecyclerView.setAdapter(mFamilyMemberAdapter);

        // A checkedId of -1 means the group was cleared, and it is ignored. In add mode, or when
        // the choice differs from the loaded state, cooperate mode resets to "N". Switching back
        // restores the original values: an edited cooperated customer with mode "V,Z" goes to "N"
        // when set to not cooperated, then gets "V,Z" and its original classify back when
        // re-selected.
        mBinding.isCooperateRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == -1) {
                    return;
                }

                mCustomer.setCooperated(checkedId == R.id.cooperatedRadioButton);

                if (mSrcCustomer == null || mSrcCustomer.isCooperated() != mCustomer.isCooperated()) {
                    mCustomer.setCooperateMode("N");
                } else {
                    mCustomer.setCustomerClassify(mSrcCustomer.getCustomerClassify());
                    mCustomer.setCooperateMode(mSrcCustomer.getCooperateMode());
                }

                // All three views are refreshed because the visibility of the mode check boxes,
                // the classify radio and the check boxes depend on the values just written.
                updateIsCooperateView();
                updateClassifyView(); //关系切换要随着改变
                updateCoopModeView();
            }
        });
        // Maps the radio buttons to classify codes: important is A, potential is B, future is C.
        // Any other id stores null, which the save check rejects as empty.
        mBinding.cooperateClassifyRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == -1) {
                    return;
                }

                String classify = null;
                if (checkedId == R.id.classifyPotentialRadioButton) {
                    classify = "B";
                } else if (checkedId == R.id.classifyFutureRadioButton) {
                    classify = "C";
                } else if (checkedId == R.id.classifyImportantRadioButton) {
                    classify = "A";
                }
                mCustomer.setCustomerClassify(classify);
            }
        });

        // Stores the attitude as the first selected tag position plus one, as a string. Position 2
        // gives "3", and an empty selection gives "0". A null set leaves the attitude unchanged.
        // updateMannerView applies the reverse mapping.
        mBinding.mannerTagLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet != null) {
                    Object[] objects = selectPosSet.toArray();
                    if (objects != null && objects.length > 0) {
                        mCustomer.setAttitude("" + (((Integer) objects[0]) + 1)); //默认正确
                    } else {
                        mCustomer.setAttitude("0");
                    }
                }
            }
        });
        // Only the lunar flag changes here. The birthday text already shown is not converted; the
        // flag affects the next pickDate and how updateBirthDayView formats it.
        mBinding.isLunarRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == -1) {
                    return;
                }

                mCustomer.setBirthDayLunar(checkedId == R.id.lunarRadioButton);
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Single dispatcher for every view registered in initListener, matched by view id.
        int id = v.getId();

        if (id == R.id.avatarLayout) {
            modifyAvatar();
        } else if (id == R.id.maleLayout) {
            mCustomer.setSex("male");
            changeSexView("male");
        } else if (id == R.id.femaleLayout) {
            mCustomer.setSex("female");
            changeSexView("female");
        } else if (id == R.id.fillFromContactsTextView) {
            fillInFromContacts();
        } else if (id == R.id.careerLayout || id == R.id.careerEditText) {
            // Hides the keyboard so it does not cover the bottom picker.
            hideSoftKeyboard();//先隐藏界面中的输入法

            // If the industry list is still empty when the user confirms, it is requested again
            // and the user is asked to retry. Otherwise options1 indexes both parallel lists, and
            // the customer gets the occupation bean and its id.
            OptionsPickerView build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    if (mOccupationStrOptions.size() == 0) {
                        mCustomerEditPresenter.getIndustryList();

                        JeToastUtil.toast("请重试");
                        return;
                    }
                    mBinding.careerEditText.setText(mOccupationStrOptions.get(options1));
                    BeanIndustriesData industriesData = mOccupationList.get(options1);
                    mCustomer.setOccupation(industriesData);

                    mCustomer.setOccupationId(industriesData.getId());
                }
            }).setCancelColor(Color.parseColor("#71dfc5")).setSubmitColor(Color.parseColor("#71dfc5"))
                    .build();

            build.setPicker(mOccupationStrOptions);//一级选择器
            build.show();
        } else if (id == R.id.sourceLayout || id == R.id.sourceEditText) {
            // Created once, then reused on later taps.
            if (mSourceOptions == null) {
                mSourceOptions = new ArrayList<>(Arrays.asList(CustomerConstants.SOURCE_LABELS_1));
            }

            OptionsPickerView build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String optionsStr = mSourceOptions.get(options1); //项目视图
                    mBinding.sourceEditText.setText(optionsStr);

                    // Saves the numeric source id that CustomerUtil looks up from the label, as a
                    // string. addOrUpdateCrm rejects an empty or "0" value.
                    mCustomer.setSourceChannel("" + CustomerUtil.getSourceIdByLabel(optionsStr));
                }
            }).setCancelColor(Color.parseColor("#71dfc5")).setSubmitColor(Color.parseColor("#71dfc5")).build();

            build.setPicker(mSourceOptions);
            build.show();
        } else if (id == R.id.cityLayout || id == R.id.cityEditText) {
            hideSoftKeyboard();//先隐藏界面中的输入法
            // Taps are ignored until the worker thread has parsed the province data and
            // MSG_LOAD_SUCCESS has set isLoaded.
            if (!isLoaded) {
                return;
            }
            showCityChooseView(mBinding.cityEditText, "地址信息");
        } else if (id == R.id.birthPlaceLayout || id == R.id.birthPlaceEditText) {
            hideSoftKeyboard();//先隐藏界面中的输入法
            if (!isLoaded) {
                return;
            }
            // The birthplace uses the same three-level picker as the city, with its own title and
            // target field.
            showCityChooseView(mBinding.birthPlaceEditText, "户籍选择");
        } else if (id == R.id.birthdayLayout || id == R.id.birthdayEditText) {
            //编辑赋值时防丢
            pickDate(mBinding.birthdayEditText.getTag() == null ? null : mBinding.birthdayEditText.getTag().toString());
        } else if (id == R.id.familyRelationLayout || id == R.id.familyRelationEditText) {
            // The family, hobby, financial, health and ideal pickers share one pattern. Choosing
            // "其他" makes the field editable, clears it and opens the keyboard for free text. Any
            // other option locks the field and writes the option text. The lists come from
            // onGetCrmOptions.
            hideSoftKeyboard();//先隐藏界面中的输入法

            OptionsPickerView build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String s = mFamilyStatusOptions.get(options1);
                    // Exact string match against the option text, so only an item spelled exactly
                    // this way turns on free input.
                    if (s.equals("其他")) {
                        mBinding.familyRelationEditText.setFocusable(true);
                        mBinding.familyRelationEditText.setFocusableInTouchMode(true);
                        mBinding.familyRelationEditText.setText("");
                        mBinding.familyRelationEditText.setHint(R.string.write_please);
                        showSoftKeyboard(mBinding.familyRelationEditText);
                    } else {
                        mBinding.familyRelationEditText.setFocusable(false);
                        mBinding.familyRelationEditText.setFocusableInTouchMode(false);
                        mBinding.familyRelationEditText.setText(s);
                    }
                }
            }).setCancelColor(Color.parseColor("#71dfc5")).setSubmitColor(Color.parseColor("#71dfc5")).build();

            build.setPicker(mFamilyStatusOptions);
            build.show();
        } else if (id == R.id.hobbyLayout || id == R.id.hobbyEditText) {
            // Same editable-on-other pattern as the family picker, with mHobbyOptions and the
            // hobby field.
            hideSoftKeyboard();//先隐藏界面中的输入法

            OptionsPickerView build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String s = mHobbyOptions.get(options1);
                    if (s.equals("其他")) {
                        mBinding.hobbyEditText.setFocusable(true);
                        mBinding.hobbyEditText.setFocusableInTouchMode(true);
                        mBinding.hobbyEditText.setText("");
                        mBinding.hobbyEditText.setHint(R.string.write_please);
                        showSoftKeyboard(mBinding.hobbyEditText);
                    } else {
                        mBinding.hobbyEditText.setFocusable(false);
                        mBinding.hobbyEditText.setFocusableInTouchMode(false);
                        mBinding.hobbyEditText.setText(s);
                    }
                }
            }).setCancelColor(Color.parseColor("#71dfc5")).setSubmitColor(Color.parseColor("#71dfc5")).build();

            build.setPicker(mHobbyOptions);
            build.show();
        } else if (id == R.id.financialLayout || id == R.id.financialEditText) {
            // Same pattern with mFinancialOptions and the financial field. Its text is later saved
            // as the money situation.
            hideSoftKeyboard();//先隐藏界面中的输入法

            OptionsPickerView build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String s = mFinancialOptions.get(options1);
                    if (s.equals("其他")) {
                        mBinding.financialEditText.setFocusable(true);
                        mBinding.financialEditText.setFocusableInTouchMode(true);
                        mBinding.financialEditText.setText("");
                        mBinding.financialEditText.setHint(R.string.write_please);
                        showSoftKeyboard(mBinding.financialEditText);
                    } else {
                        mBinding.financialEditText.setFocusable(false);
                        mBinding.financialEditText.setFocusableInTouchMode(false);
                        mBinding.financialEditText.setText(s);
                    }
                }
            }).setCancelColor(Color.parseColor("#71dfc5")).setSubmitColor(Color.parseColor("#71dfc5")).build();

            build.setPicker(mFinancialOptions);
            build.show();
        } else if (id == R.id.healthLayout || id == R.id.healthEditText) {
            // Same pattern with mHealthOptions and the health field.
            hideSoftKeyboard();//先隐藏界面中的输入法

            OptionsPickerView build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String s = mHealthOptions.get(options1);
                    if (s.equals("其他")) {
                        mBinding.healthEditText.setFocusable(true);
                        mBinding.healthEditText.setFocusableInTouchMode(true);
                        mBinding.healthEditText.setText("");
                        mBinding.healthEditText.setHint(R.string.write_please);
                        showSoftKeyboard(mBinding.healthEditText);
                    } else {
                        mBinding.healthEditText.setFocusable(false);
                        mBinding.healthEditText.setFocusableInTouchMode(false);
                        mBinding.healthEditText.setText(s);
                    }
                }
            }).setCancelColor(Color.parseColor("#71dfc5")).setSubmitColor(Color.parseColor("#71dfc5")).build();

            build.setPicker(mHealthOptions);
            build.show();
        } else if (id == R.id.idealLayout || id == R.id.idealEditText) {
            // Same pattern with mDreamOptions and the ideal field, which is saved as the dream
            // situation.
            hideSoftKeyboard();//先隐藏界面中的输入法

            OptionsPickerView build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String s = mDreamOptions.get(options1);
                    if (s.equals("其他")) {
                        mBinding.idealEditText.setFocusable(true);
                        mBinding.idealEditText.setFocusableInTouchMode(true);
                        mBinding.idealEditText.setText("");
                        mBinding.idealEditText.setHint(R.string.write_please);

                        showSoftKeyboard(mBinding.idealEditText);
                    } else {
                        mBinding.idealEditText.setFocusable(false);
                        mBinding.idealEditText.setFocusableInTouchMode(false);
                        mBinding.idealEditText.setText(s);
                    }
                }
            }).setCancelColor(Color.parseColor("#71dfc5")).setSubmitColor(Color.parseColor("#71dfc5")).build();

            build.setPicker(mDreamOptions);
            build.show();
        } else if (id == R.id.classifyExplainView) {
            // Explain popup type codes: 1 for classify, 2 for attitude, 3 for grow phase.
            showExplain(1);
        } else if (id == R.id.growPhaseExplainView) {
            showExplain(3);
        } else if (id == R.id.attitudeExplainView) {
            showExplain(2);
        } else if (id == R.id.addFamilyMemberImageView || id == R.id.addFamilyMemberTextView) {
            // The new member is tied to the current customer's id. A RESULT_OK return triggers a
            // family refetch in onActivityResult.
            CustomerHomeinfo.startThisAdd(this, mCustomer.getId(), REQUEST_ADD_FAMILY_MEMBER);
        }
    }

    private void loadData() {
        // The loading state stays up until afterFetch sees every tracked request finish.
        mBinding.emptyView.show(true); //默认Loading

        mCustomerEditPresenter.getCrmOptions();
        // The industry request has no slot in mFetchResults and does not gate the loading view.
        // Its only consumer is the career picker.
        mCustomerEditPresenter.getIndustryList();

        // Both slots are reset first. The family slot starts at 1 so that add mode, which fetches
        // no family, only waits on the options request. Edit mode sets it back to 0 and issues the
        // fetch.
        mFetchResults[INDEX_FETCH_OPTIONS] = 0;
        mFetchResults[INDEX_FETCH_FAMILY] = 1;
        if (mIsEdit) {
            mFetchResults[INDEX_FETCH_FAMILY] = 0;
            mCustomerEditPresenter.getHomeItems(mCustomer.getId());
        }

        // The handler starts the worker thread that parses province.json, so the picker data loads
        // alongside the network requests.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);//省市区选择器加载
    }

    /**
     * Validation runs in field order and stops at the first failure with a toast. The cooperate
     * mode is written to mCustomer before the ID card check, so a later failure leaves that change
     * in place. After all checks pass, the widget text is copied into mCustomer and submitted.
     */
    private void addOrUpdateCrm() {
        String nameStr = mBinding.nameEditText.getText().toString().trim();
        String phoneStr = mBinding.phoneEditText.getText().toString().trim();
        String IdCardStr = mBinding.idCardEditText.getText().toString().trim();

        if (TextUtils.isEmpty(nameStr)) {
            JeToastUtil.toast("请填写姓名", false);
            return;
        }

        // The phone number is optional. When present, it must pass DataUtil.isMobileNO.
        if (!TextUtils.isEmpty(phoneStr) && !DataUtil.isMobileNO(phoneStr)) {
            JeToastUtil.toast("请填写正确的手机号码", false);
            return;
        }

        // Occupation and source are only set through their pickers. An empty value or "0" counts
        // as not chosen.
        if (TextUtils.isEmpty(mCustomer.getOccupationId()) || mCustomer.getOccupationId().equals("0")) {
            JeToastUtil.toast("请选择职业/事业");
            return;
        }

        if (TextUtils.isEmpty(mCustomer.getSourceChannel()) || mCustomer.getSourceChannel().equals("0")) {
            JeToastUtil.toast("请选择来源渠道");
            return;
        }

        if (TextUtils.isEmpty(mCustomer.getCustomerClassify())) {
            JeToastUtil.toast("请选择客户分类");
            return;
        }

        // Builds the cooperate mode from the check boxes, comma-joined in V then Z order. VIP
        // alone gives "V", proxy alone gives "Z", and both give "V,Z". A cooperated customer with
        // neither box checked is rejected.
        if (mCustomer.isCooperated()) {
            String coopMode = "";
            if (mBinding.vipCoopCheckBox.isChecked()) {
                coopMode += "V";
            }
            if (mBinding.proxyCoopCheckBox.isChecked()) {
                if (!TextUtils.isEmpty(coopMode)) {
                    coopMode += ",";
                }
                coopMode += "Z";
            }

            if (TextUtils.isEmpty(coopMode)) {
                JeToastUtil.toast("请选择合作方式", false);
                return;
            }

            mCustomer.setCooperateMode(coopMode);
        } else {
            // A non-cooperated customer is always saved with mode "N".
            mCustomer.setCooperateMode("N");
        }

        // The ID card is optional. An invalid one shows a detailed message built by
        // JeTextShowHelper.
        if (!TextUtils.isEmpty(IdCardStr) && !DataUtil.IdCardVerify(IdCardStr)) {
            String text = JeTextShowHelper.getIdcardCheckFailString(IdCardStr);
            JeToastUtil.toast(text, false);
            return;
        }

        if (mCustomer.getAvatar() == null) {
            mCustomer.setAvatar("");//必须，不为null
        }

        mCustomer.setName(nameStr);
        mCustomer.setMobile(phoneStr);
        mCustomer.setOccupationId(mCustomer.getOccupationId() == null ? "0" : mCustomer.getOccupationId());
        mCustomer.setSourceChannel(mCustomer.getSourceChannel() == null ? "0" : mCustomer.getSourceChannel());

        // The city text is whatever the address picker wrote, for example "P C A" with spaces
        // between the levels.
        mCustomer.setCity(mBinding.cityEditText.getText().toString());
        mCustomer.setStreet(mBinding.streetEditText.getText().toString());

        // Attitude falls back to "0" if no tag listener or default ever set it.
        mCustomer.setAttitude(mCustomer.getAttitude() == null ? "0" : mCustomer.getAttitude());
        mCustomer.setNativePlace(mBinding.birthPlaceEditText.getText().toString().trim());

        mCustomer.setIdCard(IdCardStr);
        mCustomer.setWechat(mBinding.wechatEditText.getText().toString().trim());
        mCustomer.setQq(mBinding.qqEditText.getText().toString().trim());
        // The birthday is saved exactly as displayed, so a lunar date is stored in the text form
        // CustomerUtil produced.
        mCustomer.setBirthday(mBinding.birthdayEditText.getText().toString().trim());
        mCustomer.setFamilySituation(mBinding.familyRelationEditText.getText().toString().trim());
        mCustomer.setHobbies(mBinding.hobbyEditText.getText().toString().trim());
        mCustomer.setMoneySituation(mBinding.financialEditText.getText().toString().trim());
        mCustomer.setHealthSituation(mBinding.healthEditText.getText().toString().trim());
        mCustomer.setDreamSituation(mBinding.idealEditText.getText().toString().trim());

        // Collects the text of each selected grow-phase tag in adapter order. With options [a, b,
        // c] and selection {0, 2}, the saved tags are [a, c]. The adapter exists only after
        // onGetCrmOptions has succeeded.
        TagAdapter<String> tagAdapter = mBinding.growPhaseTagLayout.getAdapter();
        Set<Integer> selectedList = mBinding.growPhaseTagLayout.getSelectedList();
        List<String> tempTags = new ArrayList<>();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            String tag = tagAdapter.getItem(i);
            if (selectedList.contains(i)) {
                tempTags.add(tag);
            }
        }
        mCustomer.setStepGrowingTags(tempTags);

        mCustomer.setRemark(mBinding.recordEditText.getText().toString().trim());

        // The HUD is dismissed in onAddOrUpdateCustomer. The first argument tells the presenter
        // whether this is an add (true) or an update.
        mKProgressHUD.show();
        mCustomerEditPresenter.addOrUpdateCustomer(!mIsEdit, mCustomer);
    }

    private void showExplain(int type) {
        // The popup content for each type code is decided by JeMPopupUtil.
        JeMPopupUtil.showExplainPop(this, type);
    }

    /**
     * 下面两个方法用于选择出生年月日，其它原样即可，效果是时间样式。
     *
     * @param date
     */
    public void pickDate(String date) {
        hideSoftKeyboard();//先隐藏界面中的输入法

        // The picker opens on the current date.
        Calendar startDate = Calendar.getInstance();

        //时间选择器
        TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String mDate;
                if (mCustomer.isBirthDayLunar()) {
                    mDate = CustomerUtil.solarToLunarStr(date);
                } else {
                    mDate = TimeFormatUtil.format(date, "yyyy-MM-dd");
                }

                // true marks the string as freshly picked, not as one carried over from a calendar
                // switch.
                updateBirthDayView(mDate, true);
            }
        })
                .setLunarCalendar(mCustomer.isBirthDayLunar()).setDate(startDate)
                .setTitleText("出生日期").build();
        pvCustomTime.show();
    }

    /**
     * 根据当前历法和 fromTempStr 更新显示
     */
    private void updateBirthDayView(String str, boolean fromTempStr) {
        // CustomerUtil.fillBirthday writes the field for the current calendar and returns the
        // value to keep. It is stored as the view tag, which the birthday click reads back and
        // hands to pickDate.
        boolean isLunar = mCustomer.isBirthDayLunar();
        //from阴阳切换时， fromTempStr为true才是选择时设置的
        String fillBirthday = CustomerUtil.fillBirthday(mBinding.birthdayEditText, str, isLunar, fromTempStr);
        mBinding.birthdayEditText.setTag(fillBirthday); //存储tag,增强健壮性
    }

    /**
     * Three-level address data filled on the worker thread by initJson. options2Items[i] holds the
     * city names of province i, and options3Items[i][c] holds the areas of city c in that
     * province.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Shared by the city and birthplace fields. On confirm, the chosen province, city and area are
     * joined with spaces into the given field.
     */
    private void showCityChooseView(final EditText ed, String title) {
        //条件选择器初始化
        OptionsPickerView build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                opt1tx = options1Items.size() > 0
                        ? options1Items.get(options1).getPickerViewText() : "";

                // Each level falls back to "" when its list is empty. A province with no cities
                // gives its name followed by two spaces.
                opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0
                        ? options2Items.get(options1).get(options2) : "";

                opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0
                        ? options3Items.get(options1).get(options2).get(options3) : "";

                // The chosen parts are also copied into beanAddrData when that field is set.
                if (beanAddrData != null) {
                    beanAddrData.setProvince(opt1tx);
                    beanAddrData.setCity(opt2tx);
                    beanAddrData.setContry(opt3tx);
                }

                ed.setText(opt1tx + " " + opt2tx + " " + opt3tx);
            }
        }).setCancelColor(Color.parseColor("#71dfc5")).setSubmitColor(Color.parseColor("#71dfc5"))
                .setTitleText(title)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                .setContentTextSize(20)
                .build();

        // The nested lists must stay index-aligned, which initJson ensures by adding one city list
        // and one area list per province.
        build.setPicker(options1Items, options2Items, options3Items);//三级选择器
        build.show();
    }

    /**
     * Asks for READ_CONTACTS through the base activity's permission helper. Once granted, it opens
     * a picker limited to phone entries. Denial and cancel do nothing.
     */
    private void fillInFromContacts() {
        String reason = "从通讯录选取需要获取通讯录权限, 请你允许";
        performCodeWithPermission("通讯录选取功能", "通讯录权限",
                reason, new PermissionCallback() {
                    @Override
                    public void hasPermission() {
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                        startActivityForResult(intent, REQUEST_PICK_CONTACT);
                    }

                    @Override
                    public void noPermission() {

                    }

                    @Override
                    public void onCancel() {

                    }
                }, Manifest.permission.READ_CONTACTS);
    }

    private void modifyAvatar() {
        // Both choices return under REQUEST_IMAGE_TAKE, and onActivityResult reads the first photo
        // from the EasyPhotos result extra either way.
        BottomMenu.show(this, new String[]{"拍照", "从相册中选取"},
                new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        if (index == 0) {
                            JeMediaPickerUtil.pickPicFromCamera(CrmEditActivity.this, REQUEST_IMAGE_TAKE);
                        } else if (index == 1) {
                            JeMediaPickerUtil.pickPicFromLocal(CrmEditActivity.this, REQUEST_IMAGE_TAKE);
                        }
                    }
                });
    }

    /**
     * Receives the province, city and area chosen in showCityChooseView, but only when it has been
     * assigned.
     */
    BeanAddrData beanAddrData;

    /**
     * Runs only in edit mode, after afterFetch has seen both fetches succeed. Copies mCustomer
     * into the widgets. The listeners are already attached, so checked-state changes made here go
     * through the same listeners that write mCustomer.
     */
    private void fillView() {
        BeanCustomer customer = mCustomer;
        if (customer == null) {
            return;
        }

        // ImageLoadUtil loads the avatar path or URL into the image view.
        ImageLoadUtil.loadAvatar(this, customer.getAvatar(), mBinding.avatarImageView);
        mBinding.nameEditText.setText(mCustomer.getName());

        if (mCustomer.getSex() != null) {
            changeSexView(mCustomer.getSex());
        }

        mBinding.phoneEditText.setText(mCustomer.getMobile());
        // The displayed occupation label comes from CustomerUtil, not from mOccupationStrOptions.
        mBinding.careerEditText.setText(CustomerUtil.getOccupationStr(mCustomer));

        if (mCustomer.getDateAdded() != null) {
            mBinding.dateAddEditText.setText(mCustomer.getDateAdded());
        }

        // The reverse of the source picker: the stored id is turned back into its label.
        String sourceText = CustomerUtil.getSourceLabelById(mCustomer.getSourceChannel());
        mBinding.sourceEditText.setText(sourceText);

        mBinding.cityEditText.setText(mCustomer.getCity());
        mBinding.streetEditText.setText(mCustomer.getStreet());

        // Cooperation is applied first because updateCoopModeView only touches the check boxes
        // when the customer is cooperated.
        updateIsCooperateView();
        updateClassifyView();
        updateCoopModeView();
        updateMannerView();

        if (mCustomer.getNativePlace() != null) {
            mBinding.birthPlaceEditText.setText(mCustomer.getNativePlace());
        }

        if (mCustomer.getIdCard() != null) {
            mBinding.idCardEditText.setText(mCustomer.getIdCard());
        }

        if (mCustomer.getWechat() != null) {
            mBinding.wechatEditText.setText(mCustomer.getWechat());
        }

        if (mCustomer.getQq() != null) {
            mBinding.qqEditText.setText(mCustomer.getQq());
        }

        // Sets the calendar radio before the text. The view tag is not set here, so a birthday tap
        // passes a null tag until a date is picked.
        updateBirthDayView();

        if (mCustomer.getFamilySituation() != null) {
            mBinding.familyRelationEditText.setText(mCustomer.getFamilySituation());
        }

        if (mCustomer.getHobbies() != null) {
            mBinding.hobbyEditText.setText(mCustomer.getHobbies());
        }

        if (mCustomer.getMoneySituation() != null) {
            mBinding.financialEditText.setText(mCustomer.getMoneySituation());
        }

        if (mCustomer.getHealthSituation() != null) {
            mBinding.healthEditText.setText(mCustomer.getHealthSituation());
        }

        if (mCustomer.getDreamSituation() != null) {
            mBinding.idealEditText.setText(mCustomer.getDreamSituation());
        }

        // Needs the grow-phase adapter from initStepTagView, which onGetCrmOptions builds before
        // afterFetch can reach fillView.
        updateStepTagView();

        mBinding.recordEditText.setText(mCustomer.getRemark());

        // The suggestion comes from the customer, falling back to the occupation's suggestion and
        // then to "". Each "|" becomes ";\n", so "a|b" shows as "a;" and "b" on two lines. The
        // text is collapsed to two lines, with a tap that shows it all.
        String suggestStr = mCustomer.getSuggestion();
        if (TextUtils.isEmpty(suggestStr)) {
            suggestStr = mCustomer.getOccupation() == null ? "" :
                    mCustomer.getOccupation().getSuggestion();
        }
        suggestStr = suggestStr != null ? suggestStr : "";
        String finalSuggestStr = suggestStr.replace("|", ";\n");
        if (!TextUtils.isEmpty(finalSuggestStr)) {
            JeTextMoreShowHelper.showRichTextWithMore(mBinding.suggestEditText, finalSuggestStr,
                    2, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            JeTextMoreShowHelper.showAllRichText(CrmEditActivity.this, finalSuggestStr);
                        }
                    });
        }

    }

    private void updateBirthDayView() {
        if (mCustomer.isBirthDayLunar()) {
            mBinding.lunarRadioButton.setChecked(true);
        } else {
            mBinding.solarRadioButton.setChecked(true);
        }

        String birthday = mCustomer.getBirthday();
        mBinding.birthdayEditText.setText(birthday);
    }

    /**
     * Maps attitude "1" to "4" onto tag indexes 0 to 3. An empty value or any other number leaves
     * the tags unselected.
     */
    private void updateMannerView() {
        TagAdapter<String> tagAdapter = mBinding.mannerTagLayout.getAdapter();

        int index = -1;
        if (!TextUtils.isEmpty(mCustomer.getAttitude())) {
            int att = Integer.parseInt(mCustomer.getAttitude());
            index = att == 1 ? 0 : (att == 2 ? 1 : (att == 3 ? 2 : (att == 4 ? 3 : -1)));
        }
        if (index != -1) {
            tagAdapter.setSelectedList(index);
        }

    }

    /**
     * Selects the tags whose text appears in the customer's saved list. Saved tags missing from
     * the current options are simply not shown.
     */
    private void updateStepTagView() {
        TagAdapter<String> tagAdapter = mBinding.growPhaseTagLayout.getAdapter();
        List<String> stepGrowingTags = mCustomer.getStepGrowingTags();
        Set<Integer> selectedSet = new HashSet<>();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            String item = tagAdapter.getItem(i);
            if (stepGrowingTags.contains(item)) {
                selectedSet.add(i);
            }
        }
        tagAdapter.setSelectedList(selectedSet);
    }

    /**
     * Defaults for a new customer: not cooperated, classify A, mode N, female, solar birthday and
     * attitude 0. The group id must already be set in mGrowingId.
     */
    private BeanCustomer createWithDefault() {
        BeanCustomer customer = new BeanCustomer();

        customer.setGrowingId(mGrowingId);
        customer.setCooperated(false); //默认都不是合作
        customer.setCustomerClassify("A"); //默认都重要的
        customer.setCooperateMode("N");
        customer.setSex("female");
        customer.setBirthDayLunar(false);
        customer.setAttitude("0");

        return customer;
    }

    /**
     * Mode label, check boxes and divider are only visible for cooperated customers. The matching
     * radio button is checked so the group reflects mCustomer.
     */
    private void updateIsCooperateView() {
        if (mCustomer.isCooperated()) {
            mBinding.coopModeLabelLayout.setVisibility(View.VISIBLE);
            mBinding.coopModeLayout.setVisibility(View.VISIBLE);
            mBinding.classifyCoopModeDivider.setVisibility(View.VISIBLE);
            mBinding.cooperatedRadioButton.setChecked(true);
        } else {
            mBinding.coopModeLabelLayout.setVisibility(View.GONE);
            mBinding.coopModeLayout.setVisibility(View.GONE);
            mBinding.classifyCoopModeDivider.setVisibility(View.GONE);
            mBinding.notCooperateRadioButton.setChecked(true);
        }
    }

    /**
     * Known codes A, B and C check their radio button. Any other value clears the classify to "",
     * which the save check then rejects until the user picks one.
     */
    private void updateClassifyView() {
        int id = 0;
        String classify = mCustomer.getCustomerClassify();
        if ("A".equals(classify)) {
            id = R.id.classifyImportantRadioButton;
        } else if ("B".equals(classify)) {
            id = R.id.classifyPotentialRadioButton;
        } else if ("C".equals(classify)) {
            id = R.id.classifyFutureRadioButton;
        }

        if (id != 0) {
            mBinding.cooperateClassifyRadioGroup.check(id);
        } else {
            mCustomer.setCustomerClassify("");
        }
    }

    /**
     * Does nothing for non-cooperated customers. An empty mode clears both boxes. In the split
     * list, an "N" clears both and stops, while "Z" and "V" check their boxes, so "V,Z" checks
     * both. Boxes are not cleared up front, so "Z" alone leaves the VIP box as it was.
     */
    private void updateCoopModeView() {
        if (mCustomer.isCooperated()) {
            String coopMode = mCustomer.getCooperateMode();
            if (TextUtils.isEmpty(coopMode)) {
                mBinding.proxyCoopCheckBox.setChecked(false);
                mBinding.vipCoopCheckBox.setChecked(false);
                return;
            }
            String[] coopList = JeStringUtil.parseStringConcat(coopMode);
            for (String str : coopList) {
                if (str.equals("N")) { //普通合作方式
                    mBinding.proxyCoopCheckBox.setChecked(false);
                    mBinding.vipCoopCheckBox.setChecked(false);
                    break;
                }

                if (str.equals("Z")) {
                    mBinding.proxyCoopCheckBox.setChecked(true);
                }
                if (str.equals("V")) { //VIP单
                    mBinding.vipCoopCheckBox.setChecked(true);
                }
            }
        }
    }

    /**
     * Highlights the chosen sex icon and label and dims the other. Any value other than male or
     * female changes nothing.
     */
    private void changeSexView(String sex) {
        if (sex.equals("male")) {
            mBinding.maleImageView.setImageResource(R.drawable.man1);
            mBinding.maleTextView.setTextColor(getResources().getColor(R.color.colorTheme));

            mBinding.femaleImageView.setImageResource(R.drawable.women2);
            mBinding.femaleTextView.setTextColor(getResources().getColor(R.color.colorLoginHint));
        } else if (sex.equals("female")) {
            mBinding.maleImageView.setImageResource(R.drawable.man2);
            mBinding.maleTextView.setTextColor(getResources().getColor(R.color.colorLoginHint));

            mBinding.femaleImageView.setImageResource(R.drawable.women1);
            mBinding.femaleTextView.setTextColor(getResources().getColor(R.color.colorTheme));
        }
    }

    /**
     * The four fixed attitude labels. Their order defines the attitude codes 1 to 4 used by the
     * tag listener and updateMannerView.
     */
    private void initMannerView() {
        final int itemHorizontalMargin = ScreenUtil.dp2px(this, 12);
        final int itemVerticalMargin = ScreenUtil.dp2px(this, 8);

        List<String> mannerList = new ArrayList<>();
        mannerList.add("认识");
        mannerList.add("熟悉");
        mannerList.add("喜欢");
        mannerList.add("信任");

        // Each tag view is inflated from item_theme_tag with right and bottom margins of 12dp and
        // 8dp, converted to pixels by ScreenUtil.
        TagAdapter<String> tagAdapter = new TagAdapter<String>(mannerList) {
            @Override
            public View getView(FlowLayout flowLayout, int pos, String s) {
                TextView tagView = (TextView) getLayoutInflater().inflate(R.layout.item_theme_tag,
                        mBinding.mannerTagLayout, false);
                tagView.setText(s);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, itemHorizontalMargin, itemVerticalMargin);
                tagView.setLayoutParams(layoutParams);

                return tagView;
            }
        };
        mBinding.mannerTagLayout.setAdapter(tagAdapter);
    }

    /**
     * 初始化成长历程标签视图
     */
    private void initStepTagView() {
        // Same tag styling as initMannerView, applied to the server-provided grow-phase labels.
        final int itemHorizontalMargin = ScreenUtil.dp2px(this, 12);
        final int itemVerticalMargin = ScreenUtil.dp2px(this, 8);
        // A new adapter is built on each successful options fetch, including after a retry, so the
        // tags always reflect the latest mStepOptions.
        TagAdapter<String> tagAdapter = new TagAdapter<String>(mStepOptions) {
            @Override
            public View getView(FlowLayout flowLayout, int pos, String s) {
                TextView tagView = (TextView) getLayoutInflater().inflate(R.layout.item_theme_tag,
                        mBinding.growPhaseTagLayout, false);
                tagView.setText(s);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, itemHorizontalMargin, itemVerticalMargin);
                tagView.setLayoutParams(layoutParams);

                return tagView;
            }
        };
        mBinding.growPhaseTagLayout.setAdapter(tagAdapter);
    }

    /**
     * Waits while either slot is still 0. When both are 1, the loading view is hidden and edit
     * mode fills the form. If either is -1, an error view offers a retry that reissues only the
     * failed requests, and their callbacks call back here. In add mode the family slot is preset
     * to 1, so options success alone is enough.
     */
    private void afterFetch(String message) {
        if (mFetchResults[INDEX_FETCH_OPTIONS] == 0
                || mFetchResults[INDEX_FETCH_FAMILY] == 0) {
            return;
        }

        if (mFetchResults[INDEX_FETCH_OPTIONS] == 1
                && mFetchResults[INDEX_FETCH_FAMILY] == 1) {

            mBinding.emptyView.hide(); //隐藏空视图
        } else { //失败
            mBinding.emptyView.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mFetchResults[INDEX_FETCH_OPTIONS] == -1) {
                        mBinding.emptyView.show(true);

                        mCustomerEditPresenter.getCrmOptions();
                    }
                    if (mFetchResults[INDEX_FETCH_FAMILY] == -1) {
                        mBinding.emptyView.show(true);

                        mCustomerEditPresenter.getHomeItems(mCustomer.getId());
                    }
                }
            });
            return;
        }

        // Add mode keeps the defaults from createWithDefault, so there is nothing to fill.
        if (mIsEdit) {
            fillView();
        }

    }

    /**
     * A success records slot 1, splits each server field into a picker list with
     * JeStringUtil.parseStringList, and builds the grow-phase tags. A failure records -1. Either
     * way afterFetch re-evaluates.
     */
    @Override
    public void onGetCrmOptions(boolean isSuccess, int ecode, String message,
                                BeanCrmOptionsData crmOptionsData) {
        if (isSuccess) {
            mFetchResults[INDEX_FETCH_OPTIONS] = 1;

            mHealthOptions = JeStringUtil.parseStringList(crmOptionsData.getHealth_situation());
            mFamilyStatusOptions = JeStringUtil.parseStringList(crmOptionsData.getFamily_harmony_situation());
            mHobbyOptions = JeStringUtil.parseStringList(crmOptionsData.getHobby_situation());
            mDreamOptions = JeStringUtil.parseStringList(crmOptionsData.getDream_situation());
            mStepOptions = JeStringUtil.parseStringList(crmOptionsData.getAppellation());
            mFinancialOptions = JeStringUtil.parseStringList(crmOptionsData.getMoney_situation());

            initStepTagView();
        } else {
            mFetchResults[INDEX_FETCH_OPTIONS] = -1;
        }

        afterFetch(message);
    }

    /**
     * Untracked by mFetchResults and afterFetch. A success rebuilds both parallel lists in the
     * same order. A failure keeps whatever lists were there, initially empty.
     */
    @Override
    public void onGetIndustryList(boolean isSuccess, int code, String message, List<BeanIndustriesData> data) {
        if (isSuccess) {
            mOccupationList = data;
            mOccupationStrOptions = new ArrayList<>();
            for (BeanIndustriesData oc : data) {
                mOccupationStrOptions.add(oc.getName());
            }
        }
    }

    /**
     * A success replaces the adapter contents in place and shows the empty view when the list is
     * empty. A failure marks the family slot -1 for afterFetch.
     */
    @Override
    public void onGetHomeItems(boolean isSuccess, int ecode, String message, List<BeanFamilyData> data) {
        if (isSuccess) {
            mFetchResults[INDEX_FETCH_FAMILY] = 1;

            mFamilyMemberAdapter.getData().clear();
            mFamilyMemberAdapter.getData().addAll(data);
            mFamilyMemberAdapter.notifyDataSetChanged();

            if (data == null || data.isEmpty()) {
                mBinding.familyMemberEmptyView.setVisibility(View.VISIBLE);
            } else {
                mBinding.familyMemberEmptyView.setVisibility(View.GONE);
            }
        } else {
            mFetchResults[INDEX_FETCH_FAMILY] = -1;
        }

        //添加成员完事获取到最新成员则关闭加载条
        if (mAfterMemberAdd) {
            // A refetch after the member screen returns only needs the HUD closed. Skipping
            // afterFetch keeps fillView from rewriting widgets the user may already have edited.
            mKProgressHUD.dismiss();
            mAfterMemberAdd = false;
        } else {
            afterFetch(message);
        }
    }

    /**
     * The server message is always toasted. The row at the position carried through from the swipe
     * menu is removed only on success.
     */
    @Override
    public void onDeleteHomeItem(boolean isSuccess, int code, String message, String id, int pos) {
        mKProgressHUD.dismiss();
        JeToastUtil.toast(message);

        if (isSuccess) {
            mFamilyMemberAdapter.remove(pos);
        }
    }

    /**
     * On success with no server message, a default add or update text is shown. Otherwise the
     * server message is toasted. Failures keep the screen open.
     */
    @Override
    public void onAddOrUpdateCustomer(boolean isSuccess, int code, String message, BeanCustomer customerData) {
        mKProgressHUD.dismiss();

        JeToastUtil.toast(isSuccess && TextUtils.isEmpty(message) ? (mIsEdit ? "客户更新成功" : "客户添加成功")
                : message);

        if (isSuccess) {
            if (mIsEdit) {
                // Edit success broadcasts the updated customer as JSON over EventBus with the CRM
                // update type, then closes.
                EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_CRM_UPDATE,
                        new Gson().toJson(customerData)));

                finish();
            } else {
                // add
                EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_CRM_ADD,
                        new Gson().toJson(customerData)));

                //添加完事客户是否处于游戏中
                if (TextUtils.equals("crm",
                        TheMainContext.getInstance().sDataCache.getCurGameTaskType())) {
                    // When the current game task type is "crm", a mission dialog is shown and the
                    // screen closes when it is dismissed. Points are triggered without the earn
                    // animation.
                    MissionTaskNotifyDialogFragment dlg = MissionTaskNotifyDialogFragment
                            .newInstance(new MissionTaskNotifyDialogFragment.OnNavClickListener() {
                                @Override
                                public void onDismiss() {
                                    CrmEditActivity.this.finish();
                                }
                            });

                    dlg.show(getSupportFragmentManager(), "missionDlg");
                    PointsEarnShowController.triggerPointsOnly("insertCrm");
                } else {
                    // Outside that task, the points animation is shown and the screen closes when
                    // it ends.
                    PointsEarnShowController.showEarn(this, "insertCrm",
                            new PointsEarnShowController.IPointsAnimCallback() {
                                @Override
                                public void onServerGetEnd() {

                                }

                                @Override
                                public void onAnimEnd() {
                                    // 积分动画结束后关闭
                                    CrmEditActivity.this.finish();
                                }
                            });
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch below matches one request code and result pair.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_IMAGE_TAKE && resultCode == RESULT_OK) {
            if (data != null) {
                // Takes the first photo from the EasyPhotos result and starts the crop. If that
                // throws, for example on a missing list, the avatar is set to photoPath, which may
                // still be null.
                ArrayList<Photo> selectedPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                String photoPath = null;
                try {
                    photoPath = selectedPhotos.get(0).path;
                    startCrop(photoPath);
                } catch (Exception e) {
                    e.printStackTrace();
                    mCustomer.setAvatar(photoPath);
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            // The avatar path comes from the UCrop output. The image is reloaded without the cache
            // because startCrop always writes to the same avatar.jpg file.
            final Uri resultUri = UCrop.getOutput(data);
            String resultAvatarPath = resultUri.getPath();
            mCustomer.setAvatar(resultAvatarPath);
            ImageLoadUtil.loadImageNotUseCache(this, mOutputPath, mBinding.avatarImageView,
                    0, 0);
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR) {
            // The crop error is logged and its message toasted. The avatar is left unchanged.
            final Throwable cropError = UCrop.getError(data);
            cropError.printStackTrace();
            JeToastUtil.toast(cropError.getMessage());
        } else if (requestCode == REQUEST_IMAGE_CROP && resultCode == RESULT_OK && data != null) {
            // Result of the system crop from cropImage, which writes to mOutputPath.
            mCustomer.setAvatar(mOutputPath);//见cropImage方法Intent配置
            ImageLoadUtil.loadImageNotUseCache(this, mOutputPath, mBinding.avatarImageView,
                    0, 0);
        } else if (requestCode == REQUEST_PICK_CONTACT && resultCode == RESULT_OK && data != null) {
            try {
                // Any failure while reading the picked contact is logged, and the form is left as
                // it was.
                handleContactResult(data);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if ((requestCode == REQUEST_ADD_FAMILY_MEMBER || requestCode == REQUEST_EDIT_FAMILY_MEMBER)
                && resultCode == RESULT_OK) {
            // Member added or edited: refetch the list with the HUD shown, and flag it so
            // onGetHomeItems only dismisses the HUD.
            mKProgressHUD.show();
            mAfterMemberAdd = true;
            mCustomerEditPresenter.getHomeItems(mCustomer.getId());
        }

    }

    /**
     * Reads the picked phone row for name, number and contact id, with whitespace stripped from
     * numbers, so "12 34 56" becomes "123456". It then collects every number of that contact. If
     * the picked number is empty, several numbers open a choice list and a single one is filled
     * directly. The name is filled directly if the field is empty; otherwise the user confirms the
     * replacement.
     */
    private void handleContactResult(Intent data) {
        Uri contactUri = data.getData();
        Cursor c = getContentResolver().query(contactUri, null, null, null, null);
        if (c != null && c.moveToNext()) {
            String contactName = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            String phone = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            phone = phone != null ? phone.replaceAll("\\s", "") : phone;
            String contactId = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID));

            // Queries all phone rows for the same contact id, built into the selection string.
            Cursor phoneCursor = getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,
                    null, null);

            ContactEntity contactEntity = new ContactEntity();
            contactEntity.setContactId(contactId);
            contactEntity.setName(contactName);
            contactEntity.setPhone(phone);

            List<String> allAddrs = new ArrayList<>();
            if (phoneCursor != null) {
                while (phoneCursor.moveToNext()) {
                    String phoneNumber = phoneCursor.getString(
                            phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    phoneNumber = phoneNumber != null ? phoneNumber.replaceAll("\\s", "") :
                            phoneNumber;
                    allAddrs.add(phoneNumber);
                }
                phoneCursor.close();
            }
            contactEntity.setNumbers(allAddrs);

            //姓名和手机号判断
            if (TextUtils.isEmpty(contactEntity.getPhone())) {
                // Fallback when the picked row has no number: use the contact's other numbers.
                List<String> numbers = contactEntity.getNumbers();
                if (numbers.size() > 1) {
                    JeDialogUtil.showListDlg(this, "联系人有多个号码", numbers, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView,
                                                View view, int pos, long l) {
                            String addrStr = numbers.get(pos);
                            mBinding.phoneEditText.setText(addrStr);
                        }
                    });
                } else if (numbers.size() > 0) {
                    mBinding.phoneEditText.setText(numbers.get(0));
                }
            } else {
                mBinding.phoneEditText.setText(contactEntity.getPhone());
            }

            // An existing name is only replaced after the user confirms the positive button.
            if (mBinding.nameEditText.getText().length() == 0) {
                mBinding.nameEditText.setText(contactEntity.getName());
            } else {
                JeDialogUtil.showConfirmDlg(this, "提示",
                        "客户姓名是否改为 " + contactEntity.getName(), "是", "否",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                if (i == DialogInterface.BUTTON_POSITIVE) {
                                    mBinding.nameEditText.setText(contactEntity.getName());
                                }
                            }
                        });
            }

            c.close();
        }
    }


    /**
     * Crops the picked photo with UCrop to a fixed 1:1 square of at most 300 by 300 pixels, with a
     * circular overlay and no free-style resizing. The output goes to avatar.jpg in the external
     * cache. The result returns under UCrop.REQUEST_CROP.
     */
    private void startCrop(String resultAvatarPath) {
        if (TextUtils.isEmpty(resultAvatarPath)) return;

        File outputFile = new File(getExternalCacheDir(), "avatar.jpg"); //输出的缓存位置
        mOutputPath = outputFile.getPath();

        // Creates the cache directory if it does not yet exist, so UCrop can write the output
        // file.
        if (outputFile.getParentFile() == null || !outputFile.getParentFile().exists()) {
            outputFile.getParentFile().mkdirs();
        }

        Uri sourceUri = Uri.fromFile(new File(resultAvatarPath));
        Uri destinationUri = Uri.fromFile(new File(mOutputPath));
        UCrop uCrop = UCrop.of(sourceUri, destinationUri);
        UCrop.Options options = new UCrop.Options();
        options.setFreeStyleCropEnabled(false); //无自由状态框变换
        options.withAspectRatio(1, 1);
        options.setCircleDimmedLayer(true); //圆形虚框
        options.withMaxResultSize(300, 300); //最大尺寸
        options.setHideBottomControls(true); //隐藏底部控件

        uCrop.withOptions(options);
        uCrop.start(this);
    }

    /**
     * Alternative crop through the system crop intent. On API levels above M, the source file is
     * shared through this app's FileProvider with read permission granted. The output is written
     * to mOutputPath as a 300 by 300 JPEG and returns under REQUEST_IMAGE_CROP.
     */
    @Deprecated
    private void cropImage(String resultAvatarPath) throws FileNotFoundException {
        File pictureFile = new File(resultAvatarPath);

        Intent cropIntent = new Intent("com.android.camera.action.CROP");

        Uri photoUri = Build.VERSION.SDK_INT > Build.VERSION_CODES.M ?
                FileProvider.getUriForFile(this, getPackageName() + ".fileprovider",
                        pictureFile) : Uri.fromFile(pictureFile);
        Uri outputUri = Uri.fromFile(new File(mOutputPath));
        cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        cropIntent.setDataAndType(photoUri, "image/*");
        cropIntent.putExtra("crop", "true");
        cropIntent.putExtra("scale", true); //去黑边

        cropIntent.putExtra("aspectX", 1);
        cropIntent.putExtra("aspectY", 1);

        cropIntent.putExtra("outputX", 300);
        cropIntent.putExtra("outputY", 300);

        cropIntent.putExtra("noFaceDetection", true);
        cropIntent.putExtra("return-data", false);
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(cropIntent, REQUEST_IMAGE_CROP);
    }

    /**
     * thread guards against parsing the province data twice. isLoaded gates the address pickers.
     * opt1tx to opt3tx hold the last picked address parts.
     */
    private Thread thread;
    private boolean isLoaded;
    private String opt1tx;
    private String opt2tx;
    private String opt3tx;//选项1选项2选项3的文字

    /**
     * 解析assets下的省市区数据
     */
    private void initJson() {//解析数据
        // Runs on the worker thread. It reads province.json from assets, parses it into JsonBean
        // provinces, builds the index-aligned city and area lists, then signals the handler.
        String JsonData = getJson(this, "province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        /**
         * 添加省份数据
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // A province with two cities of three areas each adds [c1, c2] to options2Items and [[a1,
        // a2, a3], [b1, b2, b3]] to options3Items.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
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
        // Sent after the loops whether or not parseData posted MSG_LOAD_FAILED, and it is what
        // sets isLoaded.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }


    /**
     * used for 选择出生地
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Runs on the main thread. It starts the parse when loadData asks and sets isLoaded
            // when initJson reports success.
            switch (msg.what) {
                case MSG_LOAD_DATA: //解析省市县数据
                    // Only one parse thread is ever created, even if MSG_LOAD_DATA arrives again.
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJson();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;
                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };

    /**
     * Converts each element of the JSON array into a JsonBean through Gson. On any exception it
     * posts MSG_LOAD_FAILED and returns the entries parsed so far, possibly none.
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
     * Concatenates the asset's lines without separators. On an IOException it returns whatever was
     * read, which parseData then tries to parse.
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

}
