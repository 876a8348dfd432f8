/*
 * Lets a user create a new customer record or view and edit an existing one, with its family
 * members and follow-up tracks, and sends it to the server as a JSON map. getExtra picks the mode:
 * a null beanCrms2 means a new customer saved by POST, otherwise the record or its bare id is
 * shown and saved by PUT. loadData fans out to both presenters, several HttpTool requests and a
 * background parse of bundled province data. Taps only set shared selection fields and repaint;
 * saveInfo or updateInfo read those fields on submit.
 */
package com.lanreren.jianyi.ui.customer;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.lanreren.jianyi.adapter.AdapterCustomerHomeInfo;
import com.lanreren.jianyi.constants.ExtraConstants;
import com.lanreren.jianyi.model.BeanCrmOptionsData;
import com.lanreren.jianyi.model.BeanCrms2PageList;
import com.lanreren.jianyi.model.BeanCustomer;
import com.lanreren.jianyi.model.BeanFamilyData;
import com.lanreren.jianyi.model.BeanIndustriesData;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.jianyi.model.BeanTrackData;
import com.lanreren.jianyi.model.JsonBean;
import com.lanreren.jianyi.specific.CustomerUtil;
import com.lanreren.jianyi.specific.JeMPopupUtil;
import com.lanreren.jianyi.specific.ui.JeTextMoreShowHelper;
import com.lanreren.jianyi.specific.ui.JeTextShowHelper;
import com.lanreren.jianyi.ui.customer.adapter.TrackListAdapter;
import com.lanreren.jianyi.ui.customer.dialog.PopDatePickWithLunar;
import com.lanreren.jianyi.ui.customer.presenter.CustomerPresenter;
import com.lanreren.jianyi.ui.customer.presenter.TrackPresenter;
import com.lanreren.jianyi.ui.customer.view.CustomerInfoView;
import com.lanreren.jianyi.ui.customer.view.TrackListView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.model.BeanAddrData;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.phone.ContactEntity;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.DataUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.JeTitleBar;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONArray;

/**
 * Receives customer-record results through CustomerInfoView and follow-up list results through
 * TrackListView; both presenters are registered in onCreate with addPresenter.
 */
@SuppressWarnings("NullableProblems")
public class CustomerDetailActivity extends BaseActivity implements CustomerInfoView, TrackListView {
    /**
     * Codes for mHandler: MSG_LOAD_DATA starts the province-parsing thread, MSG_LOAD_SUCCESS sets
     * isLoaded so the address pickers may open, and MSG_LOAD_FAILED is received but changes
     * nothing.
     */
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;
    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;

    @BindView(R.id.nameEditText)
    EditText mNameEditText;

    @BindView(R.id.phoneEditText)
    EditText mPhoneEditText;

    @BindView(R.id.maleImageView)
    ImageView mMaleImageView;

    @BindView(R.id.maleTextView)
    TextView mMaleTextView;

    @BindView(R.id.maleLayout)
    LinearLayout mMaleLayout;

    @BindView(R.id.femaleImageView)
    ImageView mFemaleImageView;

    @BindView(R.id.femaleTextView)
    TextView mFemaleTextView;

    @BindView(R.id.femaleLayout)
    LinearLayout mFemaleLayout;

    ///合作模式
    @BindView(R.id.cooperatedSelLayout)
    LinearLayout mCooperatedSelLayout;

    @BindView(R.id.notCooperationLayout)
    LinearLayout mNotCooperationLayout;

    @BindView(R.id.notCooperatedSelLayout)
    LinearLayout mNotCooperatedSelLayout;

    @BindView(R.id.classifyExplainView)
    TextView mClassifyExplainView;

    @BindView(R.id.classifyLabelLayout)
    LinearLayout mClassifyLabelLayout;

    @BindView(R.id.classifyALayout)
    LinearLayout mClassifyALayout;

    @BindView(R.id.classifyBLayout)
    LinearLayout mClassifyBLayout;

    @BindView(R.id.classifyCLayout)
    LinearLayout mClassifyCLayout;

    @BindView(R.id.cooperationLayout)
    LinearLayout mCooperationLayout;

    @BindView(R.id.cooperationExplainView)
    TextView mCooperationExplainView;

    @BindView(R.id.cooperationTextView)
    TextView mCooperationTextViewDeprecated;

    @BindView(R.id.coopModeLabelLayout)
    LinearLayout mCoopModeLabelLayout;

    @BindView(R.id.vipCoopLayout)
    LinearLayout mVipCoopLayout;

    @BindView(R.id.proxyCoopLayout)
    LinearLayout mProxyCoopLayout;

    @BindView(R.id.coopModeExplainView)
    TextView mCoopModeExplainView;

    //classify
    @BindView(R.id.cooperateDefaultLayout)
    LinearLayout mCooperateDefaultLayout;

    @BindView(R.id.cooperateStudentLayout)
    LinearLayout mCooperateStudentLayout;

    @BindView(R.id.cooperateTeacherLayout)
    LinearLayout mCooperateTeacherLayout;

    @BindView(R.id.cooperateCoachLayout)
    LinearLayout mCooperateCoachLayout;

    @BindView(R.id.cooperateCommissarLayout)
    LinearLayout mCooperateCommissarLayout;

    @BindView(R.id.cooperateLeaderLayout)
    LinearLayout mCooperateLeaderLayout;

    @BindView(R.id.attitudeKnowLayout)
    LinearLayout mAttitudeKnowLayout;

    @BindView(R.id.attitudeFamiliarLayout)
    LinearLayout mAttitudeFamiliarLayout;

    @BindView(R.id.attitudeFavorLayout)
    LinearLayout mAttitudeFavorLayout;

    @BindView(R.id.attitudeTrustLayout)
    LinearLayout mAttitudeTrustLayout;

    @BindView(R.id.attitudeExplainView)
    TextView mAttitudeExplainView;

    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;

    @BindView(R.id.growPhaseExplainView)
    TextView mGrowPhaseExplainView;

    @BindView(R.id.growPhaseTagLayout)
    TagFlowLayout mGrowPhaseTagLayout;

    @BindView(R.id.familyMemberRecyclerView)
    SwipeRecyclerView mFamilyMemberRecyclerView;

    @BindView(R.id.fillFromContactsTextView)
    TextView mFillFromContactsTextView;

    @BindView(R.id.addFamilyMemberImageView)
    ImageView mAddFamilyMemberImageView;

    @BindView(R.id.addFamilyMemberTextView)
    TextView mAddFamilyMemberTextView;

    @BindView(R.id.wechatEditText)
    EditText mWeixinEditText;

    @BindView(R.id.qqEditText)
    EditText mQqEditText;

    /**
     * Besides its checked state, this switch carries a Boolean tag set by updateBirthDayView;
     * savePreCheck compares the two to detect a calendar change made without choosing a new date.
     */
    @BindView(R.id.lunarSwitch)
    Switch mLunarSwitch;

    /**
     * Its tag holds the birthday string produced by CustomerUtil.fillBirthday, which onViewClick
     * hands to pickDate; the visible text is what gets sent as the email field.
     */
    @BindView(R.id.birthDayEditText)
    EditText mBirthDayEditText;

    @BindView(R.id.birthDayLayout)
    LinearLayout mBirthDayLayout;

    @BindView(R.id.birthPlaceEditText)
    EditText mBirthPlaceEditText;

    @BindView(R.id.birthPlaceLayout)
    LinearLayout mBirthPlaceLayout;

    @BindView(R.id.contactAddressLabelView)
    TextView mContactAddressLabelView;

    @BindView(R.id.addressCityEditText)
    EditText mAddressCityEditText;

    @BindView(R.id.addressCityLayout)
    LinearLayout mAddressCityLayout;

    @BindView(R.id.addressStreetEditText)
    EditText mAddressStreetEditText;

    @BindView(R.id.idCardEditText)
    EditText mIdCardEditText;

    @BindView(R.id.financialEditText)
    EditText mFinancialEditText;

    @BindView(R.id.financialLayout)
    LinearLayout mFinancialLayout;

    @BindView(R.id.healthEditText)
    EditText mHealthEditText;

    @BindView(R.id.healthLayout)
    LinearLayout mHealthLayout;

    @BindView(R.id.idealEditText)
    EditText mIdealEditText;

    @BindView(R.id.idealLayout)
    LinearLayout mIdealLayout;

    @BindView(R.id.careerEditText)
    EditText mCareerEditText;

    @BindView(R.id.careerLayout)
    LinearLayout mCareerLayout;

    @BindView(R.id.hobbyEditText)
    EditText mHobbyEditText;

    @BindView(R.id.hobbyLayout)
    LinearLayout mHobbyLayout;

    @BindView(R.id.familyRelationEditText)
    EditText mFamilyRelationEditText;

    @BindView(R.id.familyRelationLayout)
    LinearLayout mFamilyRelationLayout;

    @BindView(R.id.recordEditText)
    EditText mRecordEditText;

    @BindView(R.id.suggestEditText)
    EditText mSuggestEditText;

    @BindView(R.id.collapseView)
    TextView mCollapseView;

    @BindView(R.id.moreInfoLayout)
    LinearLayout mMoreInfoLayout;

    @BindView(R.id.trackExplainView)
    TextView mTrackExplainView;

    @BindView(R.id.trackAllTextView)
    TextView mTrackAllTextView;

    @BindView(R.id.trackMoreTextView)
    TextView mTrackMoreTextView;

    @BindView(R.id.trackRecyclerView)
    SwipeRecyclerView mTrackRecyclerView;

    /**
     * Background thread that runs initJson; mHandler creates it at most once, on the first
     * MSG_LOAD_DATA.
     */
    private Thread thread;
    /**
     * One progress overlay is shared by the initial loads and by both save requests, so any of
     * their callbacks can dismiss it.
     */
    private KProgressHUD kProgressHUD;

    /**
     * Every request method replaces this with a fresh HttpTool subclass, so it refers only to the
     * most recently started request.
     */
    private HttpTool httpTool;
    AdapterCustomerHomeInfo adapterCustomerHomeInfo;
    TrackListAdapter mTrackListAdapter;

    BeanAddrData beanAddrData;

    @BindView(R.id.saveButton)
    Button mSaveButton;

    private Gson gson;
    /**
     * 0 selects the male option and 1 the female option; saveInfo and updateInfo map them to male
     * and female.
     */
    private int gender = 0; //0: 男   1: 女
    /**
     * Attitude level 1 to 4 matches the four attitude layouts in order; 0, the value before a
     * record is loaded, highlights none of them.
     */
    private int iAttiude_123 = 0;
    /**
     * A, B or C while not cooperating; T, D, E, F, G or H while cooperating. change_ClassAB and
     * change_ClassCooperation each highlight only their own set.
     */
    private String iClass_ABC; //客户分类, 未合作时适用(非必填)
    /**
     * Holds V and/or Z; the value N is stripped before submitting, and formCoopModeStr sends N
     * when the list is empty.
     */
    private List<String> coopModes = new ArrayList<>(); //合作方式, 在已合作时适用(非必填)
    /**
     * 0 until a level is set, 1 for not cooperated, 2 for cooperated; sent as customerLevel and
     * compared with the record's saved level in changeCooperation.
     */
    private int mCooperationCode = 0;
    /**
     * Option lists filled by get_crmOptions from comma-separated server strings; each list is
     * replaced wholesale, so a picker opened before the response shows an empty list.
     */
    List<String> List_health_situation = new ArrayList<>();
    List<String> List_family_situation = new ArrayList<>();
    List<String> List_hobby_situation = new ArrayList<>();
    List<String> List_dream_situation = new ArrayList<>();
    List<String> List_customer_label = new ArrayList<>();
    List<String> List_appellation = new ArrayList<>();
    List<String> List_money_situation = new ArrayList<>();
    /**
     * List_industries holds id:name entries and List_industriesText only the names, appended in
     * the same order so one picker index addresses both.
     */
    List<String> List_industries = new ArrayList<>();
    List<String> List_industriesText = new ArrayList<>();

    /**
     * Industry id as text, sent as industryId; it stays 0 until a career is picked or setupView
     * copies the record's industry id.
     */
    String careerId = "0";

    private CustomerPresenter mCustomerPresenter;
    private TrackPresenter mTrackPresenter;
    /**
     * The record being edited; null means a new customer, which selects saveInfo over updateInfo
     * and hides the family and track sections.
     */
    private BeanCrms2PageList beanCrms2 = null;
    List<BeanIndustriesData> beanIndustriesData;

    List<BeanFamilyData> beanFamilyDataList = new ArrayList<>();
    List<BeanTrackData> beanTrackDataList = new ArrayList<>();

    /**
     * Growing id from the intent, copied unchanged into the growingId field of both request
     * bodies.
     */
    String sExtra_Growingid = "0";
    /**
     * True when only an id came in the intent; setupView then leaves the form empty until
     * onGetCustomerInfo supplies the full record and clears it.
     */
    private boolean mOnlyId; //只获取id

    /**
     * Set only from mHandler on MSG_LOAD_SUCCESS; the address and birth-place taps are ignored
     * while it is false.
     */
    private boolean isLoaded = false;

    public static final int REQUEST_PICK_CONTACT = 0x000c;
    public static final String EXTRA_TO_NEW_TRACE = "go_new_trace";
    /**
     * At most this many tracks are listed inline; a longer list shows the first one plus a link to
     * the full list.
     */
    private static final int MAX_TRACK_ITEMS_SHOW = 1;
    /**
     * When true, the screen opens the add-track editor and closes itself as soon as both initial
     * lists have finished loading.
     */
    private boolean mGoNewTrace = false;
    /**
     * Index 0 is the track list, index 1 the family list; 0 means pending, 1 loaded, 2 failed. The
     * slots are never reset to 0.
     */
    private int[] loadingStates = new int[]{0, 0}; //load trace list / fami

    /**
     * Opens the screen to add a new customer: no record extra is set, so beanCrms2 stays null, and
     * the growing id is kept for the save request.
     */
    public static void startThis(Activity activity, String growingid, int reuestCode) {
        Intent intent = new Intent(activity, CustomerDetailActivity.class);
        intent.putExtra("Extra_Growingid", growingid);
        activity.startActivityForResult(intent, reuestCode);
    }

    /**
     * The record travels as a Gson JSON string and is parsed back in getExtra; goNewTrace jumps
     * straight to adding a follow-up once loading ends.
     */
    public static void startThis(Fragment source, BeanCrms2PageList crmData, boolean goNewTrace, int requestCode) {
        Intent intent = new Intent(source.getContext(), CustomerDetailActivity.class);
        intent.putExtra("Extra_Crms2Data", new Gson().toJson(crmData));
        intent.putExtra(EXTRA_TO_NEW_TRACE, goNewTrace);
        source.startActivityForResult(intent, requestCode);
    }

    public static void startThis(Activity activity, BeanCrms2PageList crmData, boolean goNewTrace, int requestCode) {
        Intent intent = new Intent(activity, CustomerDetailActivity.class);
        intent.putExtra("Extra_Crms2Data", new Gson().toJson(crmData));
        intent.putExtra(EXTRA_TO_NEW_TRACE, goNewTrace);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the four-argument form with goNewTrace false.
     */
    public static void startThis(Activity activity, BeanCrms2PageList crmData, int reuestCode) {
        startThis(activity, crmData, false, reuestCode);
    }

    public static void startThis(Fragment source, BeanCrms2PageList crmData, int reuestCode) {
        startThis(source, crmData, false, reuestCode);
    }


    /**
     * Starts without waiting for a result and passes only the id, so the form is filled after the
     * presenter fetches the record.
     */
    public static void startThis(Context context, String id) {
        Intent intent = new Intent(context, CustomerDetailActivity.class);
        intent.putExtra("extra_id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views are bound before anything touches them, the presenters are wired
        // before loadData uses them, and getExtra must set beanCrms2 before initView branches on
        // it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_detail);
        ButterKnife.bind(this);
        mTitleBar.setup(this);

        kProgressHUD = new KProgressHUD(this);
        gson = new Gson();
        mCustomerPresenter = new CustomerPresenter();
        mCustomerPresenter.setCustomerInfoView(this);
        mTrackPresenter = new TrackPresenter();
        mTrackPresenter.setTrackListView(this);
        addPresenter(mCustomerPresenter, mTrackPresenter);

        getExtra();
        initView();
        loadData();
    }

    private void getExtra() {
        // A non-empty JSON record wins over a bare id; with neither, beanCrms2 is null and the
        // screen works in add mode.
        mGoNewTrace = getIntent().getBooleanExtra(EXTRA_TO_NEW_TRACE, false);
        sExtra_Growingid = getIntent().getStringExtra("Extra_Growingid");
        String id = getIntent().getStringExtra("extra_id");
        String crmData_json = getIntent().getStringExtra("Extra_Crms2Data");
        if (crmData_json != null && !crmData_json.equals("")) {
            Type type = new TypeToken<BeanCrms2PageList>() {
            }.getType();
            beanCrms2 = gson.fromJson(crmData_json, type);
        } else {
            if (id != null) {
                beanCrms2 = new BeanCrms2PageList();
                beanCrms2.setId(id);
                mOnlyId = true;
            } else {
                beanCrms2 = null;
            }
        }
    }

    private void initView() {
        // The extra section starts folded. For a new customer the family and track areas are
        // hidden and the defaults are not cooperated with class A; updateClassifyLayout(1) must
        // come first because updateCoopModeLayout reads the level it stores.
        foldMoreInfo(true);
        initListView();
        if (beanCrms2 == null) {
            //添加新客户
            mEmptyView.hide();
            ((View) mFamilyMemberRecyclerView.getParent()).setVisibility(View.GONE);
            ((View) mTrackAllTextView.getParent()).setVisibility(View.GONE);
            mTrackRecyclerView.setVisibility(View.GONE);
            mTrackMoreTextView.setVisibility(View.GONE);
            updateClassifyLayout(1); //default: not coop
            updateCoopModeLayout(1); //default: not coop
            iClass_ABC = "A"; //default: A
        } else {
            setupView();
        }
    }

    private void loadData() {
        // For an existing customer the record, the family list and the track list are requested
        // together; the progress overlay stays until updateProgressView has heard back from both
        // lists.
        if (beanCrms2 != null) {
            mEmptyView.show(true);
            mCustomerPresenter.getCustomerInfo(beanCrms2.getId());

            kProgressHUD.show();
            getHomeRelationData();
            getTrackList();
        }
        // The option lists and industries are fetched in every mode, and the handler message
        // starts parsing the bundled province data off the main thread.
        get_industries();
        get_crmOptions();
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    @OnClick({R.id.maleLayout,
            R.id.femaleLayout,
            R.id.classifyALayout,
            R.id.classifyBLayout,
            R.id.classifyCLayout,
            R.id.classifyExplainView,
            R.id.growPhaseExplainView,
            R.id.attitudeExplainView,
            R.id.trackExplainView,
            R.id.fillFromContactsTextView,
            R.id.attitudeKnowLayout,
            R.id.attitudeFamiliarLayout,
            R.id.attitudeFavorLayout,
            R.id.attitudeTrustLayout,
            R.id.addressCityLayout,
            R.id.addressCityEditText,
            R.id.birthPlaceLayout,
            R.id.birthPlaceEditText,
            R.id.birthDayLayout,
            R.id.birthDayEditText,
            R.id.addFamilyMemberImageView,
            R.id.addFamilyMemberTextView,
            R.id.saveButton,
            R.id.familyRelationLayout,
            R.id.familyRelationEditText,
            R.id.hobbyLayout,
            R.id.hobbyEditText,
            R.id.financialLayout,
            R.id.financialEditText,
            R.id.healthLayout,
            R.id.healthEditText,
            R.id.idealLayout,
            R.id.idealEditText,
            R.id.careerLayout,
            R.id.careerEditText,
            R.id.collapseView,
            R.id.trackMoreTextView,
            R.id.trackAllTextView,
            R.id.cooperatedSelLayout,
            R.id.notCooperatedSelLayout,
            R.id.cooperateDefaultLayout,
            R.id.cooperateStudentLayout,
            R.id.cooperateTeacherLayout,
            R.id.cooperateCoachLayout,
            R.id.cooperateCommissarLayout,
            R.id.cooperateLeaderLayout,
            R.id.vipCoopLayout,
            R.id.proxyCoopLayout,
            })
    public void onViewClick(View view) {
        // One click handler for all bound views, dispatched by view id; most branches only set a
        // selection field and call the matching repaint method.
        if (view.getId() == R.id.maleLayout) {
            gender = 0;
            change_man_women();
        } else if (view.getId() == R.id.femaleLayout) {
            gender = 1;
            change_man_women();
        } else if (view.getId() == R.id.cooperatedSelLayout) {
            changeCooperation(2);
        } else if (view.getId() == R.id.notCooperatedSelLayout) {
            changeCooperation(1);
        } else if (view.getId() == R.id.classifyALayout) {
            iClass_ABC = "A";
            change_ClassAB();
        } else if (view.getId() == R.id.classifyBLayout) {
            iClass_ABC = "B";
            change_ClassAB();
        } else if (view.getId() == R.id.classifyCLayout) {
            iClass_ABC = "C";
            change_ClassAB();
        } else if (view.getId() == R.id.vipCoopLayout || view.getId() == R.id.proxyCoopLayout) {
            String label;
            // Each tap toggles the mode: it is added when absent and removed when present, so V
            // and Z can both be selected.
            if (view == mVipCoopLayout) {
                label = "V";
            } else {
                label = "Z";
            }
            if (!coopModes.contains(label)) coopModes.add(label);
            else coopModes.remove(label);
            changeCoopMode();
        } else if (view.getId() == R.id.cooperateDefaultLayout) {
            // Cooperating classifications cannot be chosen here: tapping the current one does
            // nothing and any other shows a toast without changing iClass_ABC.
            alertCooperationClassChange("T");
        } else if (view.getId() == R.id.cooperateStudentLayout) {
            alertCooperationClassChange("D");
        } else if (view.getId() == R.id.cooperateTeacherLayout) {
            alertCooperationClassChange("E");
        } else if (view.getId() == R.id.cooperateCoachLayout) {
            alertCooperationClassChange("F");
        } else if (view.getId() == R.id.cooperateCommissarLayout) {
            alertCooperationClassChange("G");
        } else if (view.getId() == R.id.cooperateLeaderLayout) {
            alertCooperationClassChange("H");
        } else if (view.getId() == R.id.classifyExplainView) {
            showExplain(1);
        } else if (view.getId() == R.id.growPhaseExplainView) {
            showExplain(3);
        } else if (view.getId() == R.id.attitudeExplainView) {
            showExplain(2);
        } else if (view.getId() == R.id.trackExplainView) {
            showExplain(4);
        } else if (view.getId() == R.id.fillFromContactsTextView) {
            fillInFromContacts();
        } else if (view.getId() == R.id.attitudeKnowLayout) {
            iAttiude_123 = 1;
            change_Attiude1234();
        } else if (view.getId() == R.id.attitudeFamiliarLayout) {
            iAttiude_123 = 2;
            change_Attiude1234();
        } else if (view.getId() == R.id.attitudeFavorLayout) {
            iAttiude_123 = 3;
            change_Attiude1234();
        } else if (view.getId() == R.id.attitudeTrustLayout) {
            iAttiude_123 = 4;
            change_Attiude1234();
        } else if (view.getId() == R.id.addressCityLayout || view.getId() == R.id.addressCityEditText) {
            hideSoftKeyboard();
            // The address picker opens only after the province data has loaded on the background
            // thread. Taps made before that are ignored.
            if (isLoaded)
                showPickerView(mAddressCityEditText, "地址信息");
        } else if (view.getId() == R.id.birthPlaceLayout || view.getId() == R.id.birthPlaceEditText) {
            hideSoftKeyboard();
            if (isLoaded)
                showPickerView(mBirthPlaceEditText, "户籍选择");
        } else if (view.getId() == R.id.birthDayLayout || view.getId() == R.id.birthDayEditText) {
            // Passes the stored birthday string from the field's tag, or null when no birthday has
            // been set.
            pickDate((mBirthDayEditText.getTag() == null) ? null : mBirthDayEditText.getTag().toString());
        } else if (view.getId() == R.id.addFamilyMemberImageView || view.getId() == R.id.addFamilyMemberTextView) {
            Intent intent = new Intent(this, CustomerHomeinfo.class);
            // The family editor gets the customer id; request code 20001 makes onActivityResult
            // reload the family list whatever the result code.
            intent.putExtra("Extra_growingCrmId", "" + beanCrms2.getId());
            startActivityForResult(intent, 20001);
        } else if (view.getId() == R.id.saveButton) {
            submit();
        } else if (view.getId() == R.id.familyRelationLayout || view.getId() == R.id.familyRelationEditText) {
            hideSoftKeyboard();
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this,
                    new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // Choosing the entry 其他 leaves the field text alone, makes it editable
                            // and shows the keyboard so free text can be typed; any other entry is
                            // copied in. The hobby, financial, health and ideal pickers below
                            // follow the same pattern.
                            if (List_family_situation.get(options1).equals("其他")) {
                                mFamilyRelationEditText.setFocusable(true);
                                mFamilyRelationEditText.setFocusableInTouchMode(true);
                                showInput(mFamilyRelationEditText);
                            } else {
                                mFamilyRelationEditText.setText(List_family_situation.get(options1));
                            }
                        }
                    })
                    .setCancelColor(Color.parseColor("#71dfc5"))
                    .setSubmitColor(Color.parseColor("#71dfc5"))
                    .build();
            pvOptions.setPicker(List_family_situation);
            pvOptions.show();
        } else if (view.getId() == R.id.hobbyLayout || view.getId() == R.id.hobbyEditText) {
            hideSoftKeyboard();
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this,
                    new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            if (List_hobby_situation.get(options1).equals("其他")) {
                                mHobbyEditText.setFocusable(true);
                                mHobbyEditText.setFocusableInTouchMode(true);
                                showInput(mHobbyEditText);
                            } else {
                                mHobbyEditText.setText(List_hobby_situation.get(options1));
                            }
                        }
                    })
                    .setCancelColor(Color.parseColor("#71dfc5"))
                    .setSubmitColor(Color.parseColor("#71dfc5"))
                    .build();

            pvOptions.setPicker(List_hobby_situation);
            pvOptions.show();
        } else if (view.getId() == R.id.financialLayout || view.getId() == R.id.financialEditText) {
            hideSoftKeyboard();
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this,
                    new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            if (List_money_situation.get(options1).equals("其他")) {
                                mFinancialEditText.setFocusable(true);
                                mFinancialEditText.setFocusableInTouchMode(true);
                                showInput(mFinancialEditText);
                            } else {
                                mFinancialEditText.setText(List_money_situation.get(options1));
                            }
                        }
                    })
                    .setCancelColor(Color.parseColor("#71dfc5"))
                    .setSubmitColor(Color.parseColor("#71dfc5"))
                    .build();

            pvOptions.setPicker(List_money_situation);
            pvOptions.show();
        } else if (view.getId() == R.id.healthLayout || view.getId() == R.id.healthEditText) {
            hideSoftKeyboard();
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this,
                    new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            if (List_health_situation.get(options1).equals("其他")) {
                                mHealthEditText.setFocusable(true);
                                mHealthEditText.setFocusableInTouchMode(true);
                                showInput(mHealthEditText);
                            } else {
                                mHealthEditText.setText(List_health_situation.get(options1));
                            }
                        }
                    })
                    .setCancelColor(Color.parseColor("#71dfc5"))
                    .setSubmitColor(Color.parseColor("#71dfc5"))
                    .build();

            pvOptions.setPicker(List_health_situation);
            pvOptions.show();
        } else if (view.getId() == R.id.idealLayout || view.getId() == R.id.idealEditText) {
            hideSoftKeyboard();
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this,
                    new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            if (List_dream_situation.get(options1).equals("其他")) {
                                mIdealEditText.setFocusable(true);
                                mIdealEditText.setFocusableInTouchMode(true);
                                showInput(mIdealEditText);
                            } else {
                                mIdealEditText.setText(List_dream_situation.get(options1));
                            }
                        }
                    })
                    .setCancelColor(Color.parseColor("#71dfc5"))
                    .setSubmitColor(Color.parseColor("#71dfc5"))
                    .build();

            pvOptions.setPicker(List_dream_situation);
            pvOptions.show();
        } else if (view.getId() == R.id.careerLayout || view.getId() == R.id.careerEditText) {

            hideSoftKeyboard();
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this,
                    new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // The label comes from List_industriesText and the id from the same
                            // index of List_industries; for an entry 12:Education, careerId
                            // becomes 12.
                            mCareerEditText.setText(List_industriesText.get(options1));
                            String temp = List_industries.get(options1);
                            String[] temps = temp.split(":");
                            careerId = temps[0];
                        }
                    })
                    .setCancelColor(Color.parseColor("#71dfc5"))
                    .setSubmitColor(Color.parseColor("#71dfc5"))
                    .build();

            pvOptions.setPicker(List_industriesText);
            pvOptions.show();

        } else if (view.getId() == R.id.collapseView) {
            // When the section is visible at the tap, isFold is true and it folds; otherwise it
            // unfolds.
            boolean isFold = mMoreInfoLayout.getVisibility() == View.VISIBLE;
            foldMoreInfo(isFold);
        } else if (view.getId() == R.id.trackAllTextView || view.getId() == R.id.trackMoreTextView) {
            // Hands the currently loaded track list to the full list screen; a RESULT_OK return
            // triggers getTrackList.
            CustomerTrackListActivity.startThis(CustomerDetailActivity.this, beanCrms2.getId(), beanTrackDataList, ExtraConstants.REQUEST_TRACK_CHANGE);
        }
    }

    private void showExplain(int type) {
        // Type numbers used by the callers: 1 classification, 2 attitude, 3 grow phase, 4 track.
        JeMPopupUtil.showExplainPop(this, type);
    }

    private void alertCooperationClassChange(String classify) {
        if (classify.equals(iClass_ABC)) return;
        JeToastUtil.toast("不能手动更改");
    }

    /**
     * @param level 1: 未合作,  2: 已合作
     */
    private void changeCooperation(int level) {
        // updateClassifyLayout must run first: it stores the new level in mCooperationCode, which
        // the comparison below and updateCoopModeLayout read. If the new level equals the record's
        // saved level, its saved classification and modes come back; otherwise the default is A
        // when not cooperating and T when cooperating, with no modes. Example: a record saved at
        // level 2 with class D; tapping not cooperated gives A, tapping cooperated again restores
        // D.
        updateClassifyLayout(level);
        updateCoopModeLayout(level);

        if (beanCrms2 != null) {
            //已经有合作等级, 则显示之前的选择
            String classify = "A";
            String coopMode = null;
            if (mCooperationCode == beanCrms2.getCustomerLevel()) {
                classify = beanCrms2.getCustomerClassify();
                coopMode = beanCrms2.getCoopMode();
                if (TextUtils.isEmpty(coopMode)) coopMode = null;
            } else {
                if (mCooperationCode == 1) {
                    classify = "A";
                } else {
                    classify = "T";
                }
            }
            updateClassify(classify);
            updateCoopMode(coopMode);
        } else {
            String classify = "A";
            if (mCooperationCode == 1) {
                classify = "A";
            } else {
                classify = "T";
            }
            updateClassify(classify);
            updateCoopMode(null);
        }
    }

    private void updateCoopMode(String coopMode) {
        // JeStringUtil.parseStringList may yield null, treated as no modes; the contents of
        // coopModes are replaced rather than the list object.
        List<String> tempCoopModes = JeStringUtil.parseStringList(coopMode);
        if (tempCoopModes == null) tempCoopModes = new ArrayList<>();
        coopModes.clear();
        coopModes.addAll(tempCoopModes);
        changeCoopMode();
    }

    private void updateCoopModeLayout(int level) {
        // Decides from mCooperationCode, not from the argument, so it is only right after
        // updateClassifyLayout has stored the level; level 0 leaves the mode row as it is.
        if (mCooperationCode == 1) {
            mCoopModeLabelLayout.setVisibility(View.GONE);
            ((View) mVipCoopLayout.getParent()).setVisibility(View.GONE);
        } else if (mCooperationCode == 2) {
            mCoopModeLabelLayout.setVisibility(View.VISIBLE);
            ((View) mVipCoopLayout.getParent()).setVisibility(View.VISIBLE);
        }
    }

    private void updateClassifyLayout(int cooperationCode) {
        // A repeated level returns early, which also skips the repaint. Level 2 hides the
        // not-cooperated block, the cooperation block and the class label; any level other than 1
        // or 2 shows the not-cooperated block. sel 0 highlights the not-cooperated option and 1
        // the cooperated option.
        if (cooperationCode == mCooperationCode) return;
        mCooperationCode = cooperationCode;
        int sel = 0;
        if (mCooperationCode == 1) {
            mNotCooperationLayout.setVisibility(View.VISIBLE);
            mCooperationLayout.setVisibility(View.GONE);
            mClassifyLabelLayout.setVisibility(View.VISIBLE);
            sel = 0;
        } else if (mCooperationCode == 2) {
            mNotCooperationLayout.setVisibility(View.GONE);
            mCooperationLayout.setVisibility(View.GONE);
            mClassifyLabelLayout.setVisibility(View.GONE);
            sel = 1;
        } else {
            mNotCooperationLayout.setVisibility(View.VISIBLE);
            mCooperationLayout.setVisibility(View.GONE);
            sel = 0;
        }

        ViewGroup[] targets = new ViewGroup[]{
                mNotCooperatedSelLayout,
                mCooperatedSelLayout
        };
        for (int i = 0; i < targets.length; i++) {
            ImageView imageView = (ImageView) targets[i].getChildAt(0);
            TextView textView = (TextView) targets[i].getChildAt(1);
            if (i == sel) {
                imageView.setImageResource(R.drawable.roundness2);
                textView.setTextColor(getResources().getColor(R.color.colorTheme));
            } else {
                imageView.setImageResource(R.drawable.roundness1);
                textView.setTextColor(getResources().getColor(R.color.colorLoginHint));
            }
        }
    }

    private void updateClassify(String classify) {
        // The same non-null value returns early. A null is replaced by the level's default, A for
        // 1 or T for 2; at level 0 the value is stored but nothing is repainted.
        if (classify != null && classify.equals(iClass_ABC)) return;
        iClass_ABC = classify;
        if (mCooperationCode == 1) {
            if (classify == null) iClass_ABC = "A";
            change_ClassAB();
        } else if (mCooperationCode == 2) {
            if (classify == null) iClass_ABC = "T";
            change_ClassCooperation();
        }
    }

    private void goTrackAdd() {
        hideSoftKeyboard();
        // The editor gets the next 1-based index: with 3 loaded tracks it is 4, and with no list
        // it is 1.
        int nextIndex = (beanTrackDataList != null) ? beanTrackDataList.size() + 1 : 1;
        CustomerTrackEditActivity.startThisAddNew(this, beanCrms2.getId(),
                nextIndex, ExtraConstants.REQUEST_TRACK_CHANGE);
    }

    private void initTag(String custom) {
        LayoutInflater mInflater = LayoutInflater.from(this);
        // The adapter is built over the list object present now, so initTag must run after
        // get_crmOptions replaces List_customer_label. Padding and margins are raw pixels.
        TagAdapter<String> mTagAdapter = new TagAdapter<String>(List_customer_label) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_pd_sku, mGrowPhaseTagLayout, false);
                tv.setText(s);
                tv.setPadding(22, 7, 22, 7);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(20, 20, 20, 20);
                tv.setLayoutParams(params);
                return tv;
            }
        };

        // Maps the saved comma-separated labels to positions: with labels [x, y, z] and custom z,x
        // the selected set is {0, 2}; labels not in the list are dropped.
        if (custom != null && !custom.equals("")) {
            Set<Integer> shezhi = new TreeSet<>();
            String[] bieming = custom.split(",");
            for (int i = 0; i < List_customer_label.size(); i++) {
                for (int j = 0; j < bieming.length; j++) {
                    if (bieming[j].equals(List_customer_label.get(i))) {
                        shezhi.add(i);
                    }
                }
            }
            mTagAdapter.setSelectedList(shezhi);
        }

        mGrowPhaseTagLayout.setAdapter(mTagAdapter);
        mGrowPhaseTagLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {

            @Override
            public void onSelected(Set<Integer> selectPosSet) {

            }
        });
        mGrowPhaseTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return false;
            }
        });
    }

    private void foldMoreInfo(boolean fold) {
        // Unfolding fills the suggestion only when it is empty and a record exists, taking the
        // industry suggestion and turning each | into a semicolon and newline, so a|b becomes a;
        // then b on the next line.
        if (fold) {
            mCollapseView.setText("展开更多信息");
            mCollapseView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down, 0);
            mMoreInfoLayout.setVisibility(View.GONE);
        } else {
            mCollapseView.setText("折叠更多信息");
            mCollapseView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_up, 0);
            mMoreInfoLayout.setVisibility(View.VISIBLE);

            if (mSuggestEditText.getText().length() == 0 && beanCrms2 != null) {
                String suggestion = (beanCrms2.getIndustry() == null ? "" : beanCrms2.getIndustry().getSuggestion());
                suggestion = suggestion.replace("|", ";\n");
                setupSuggestion(suggestion);
            }
        }
    }

    private void submit() {
        // Checks run in order and stop at the first failure: name required, phone checked only
        // when filled, at least one mode when cooperating (after removing N so it does not count),
        // and the id card checked only when filled.
        if (mNameEditText.getText() == null || mNameEditText.getText().toString().trim().equals("")) {
            JeToastUtil.toast("请填写姓名", false);
        } else if (!TextUtils.isEmpty(mPhoneEditText.getText().toString()) && !DataUtil.isMobileNO(mPhoneEditText.getText().toString())) {
            JeToastUtil.toast("请填写正确的手机号码", false);
        } else {
            coopModes.remove("N");
            if (mCooperationCode == 2 && coopModes.size() == 0) {
                JeToastUtil.toast("请选择合作方式", false);
                return;
            }

            if (!mIdCardEditText.getText().toString().isEmpty() && !DataUtil.IdCardVerify(mIdCardEditText.getText().toString())) {
                String tip = JeTextShowHelper.getIdcardCheckFailString(mIdCardEditText.getText().toString());
                JeToastUtil.toast(tip, false);
                return;
            }

            // With no record the request is a POST of a new customer, otherwise a PUT to the
            // existing id.
            if (beanCrms2 == null) savePreCheck(false);
            else savePreCheck(true);
        }
    }

    private void fillInFromContacts() {
        // Runs only with READ_CONTACTS granted; the picker lists phone-number rows, and the chosen
        // row comes back under REQUEST_PICK_CONTACT to handleContactResult.
        performCodeWithPermission("通讯录选取功能", "通讯录权限",
                "从通讯录选取需要获取通讯录权限, 请你允许",
                new PermissionCallback() {
                    @Override
                    public void hasPermission() {
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("vnd.android.cursor.dir/phone_v2");
                        startActivityForResult(intent, REQUEST_PICK_CONTACT);
                    }

                    @Override
                    public void noPermission() {

                    }

                    @Override
                    public void onCancel() {

                    }
                },
                "android.permission.READ_CONTACTS");
    }

    private void change_man_women() {
        // Repaints both gender options from gender, giving the selected one the active image and
        // theme color.
        if (gender == 0) {
            mMaleImageView.setImageResource(R.drawable.man1);
            mMaleTextView.setTextColor(getResources().getColor(R.color.colorTheme));
            mFemaleImageView.setImageResource(R.drawable.women2);
            mFemaleTextView.setTextColor(getResources().getColor(R.color.colorLoginHint));
        } else {
            mMaleImageView.setImageResource(R.drawable.man2);
            mMaleTextView.setTextColor(getResources().getColor(R.color.colorLoginHint));
            mFemaleImageView.setImageResource(R.drawable.women1);
            mFemaleTextView.setTextColor(getResources().getColor(R.color.colorTheme));
        }
    }

    private void change_ClassAB() {
        // Each option layout must have an ImageView as child 0 and a TextView as child 1, or the
        // casts fail; the other selection repaint methods rely on the same structure.
        ViewGroup[] targets = new ViewGroup[]{
                mClassifyALayout,
                mClassifyBLayout,
                mClassifyCLayout
        };

        int sel = 0;
        // A cooperating code such as T gives sel -1, so no option is highlighted; iClass_ABC must
        // not be null here.
        if (iClass_ABC.equals("A")) sel = 0;
        else if (iClass_ABC.equals("B")) sel = 1;
        else if (iClass_ABC.equals("C")) sel = 2;
        else sel = -1;

        for (int i = 0; i < targets.length; i++) {
            ImageView imageView = (ImageView) targets[i].getChildAt(0);
            TextView textView = (TextView) targets[i].getChildAt(1);
            if (i == sel) {
                imageView.setImageResource(R.drawable.roundness2);
                textView.setTextColor(getResources().getColor(R.color.colorTheme));
            } else {
                imageView.setImageResource(R.drawable.roundness1);
                textView.setTextColor(getResources().getColor(R.color.colorLoginHint));
            }
        }
    }

    private void change_ClassCooperation() {
        ViewGroup[] targets = new ViewGroup[]{
                mCooperateDefaultLayout,
                mCooperateStudentLayout,
                mCooperateTeacherLayout,
                mCooperateCoachLayout,
                mCooperateCommissarLayout,
                mCooperateLeaderLayout,
        };

        int sel = 0;
        // T maps to the first layout and D through H to the next five in order; A, B or C give -1
        // and nothing is highlighted.
        if (iClass_ABC.equals("D")) sel = 1;
        else if (iClass_ABC.equals("E")) sel = 2;
        else if (iClass_ABC.equals("F")) sel = 3;
        else if (iClass_ABC.equals("G")) sel = 4;
        else if (iClass_ABC.equals("H")) sel = 5;
        else if (iClass_ABC.equals("T")) sel = 0;
        else sel = -1;

        for (int i = 0; i < targets.length; i++) {
            ImageView imageView = (ImageView) targets[i].getChildAt(0);
            TextView textView = (TextView) targets[i].getChildAt(1);
            if (i == sel) {
                imageView.setImageResource(R.drawable.roundness2);
                textView.setTextColor(getResources().getColor(R.color.colorTheme));
            } else {
                imageView.setImageResource(R.drawable.roundness1);
                textView.setTextColor(getResources().getColor(R.color.colorLoginHint));
            }
        }
    }

    private void changeCoopMode() {
        ViewGroup[] targets = new ViewGroup[]{
                mVipCoopLayout,
                mProxyCoopLayout,
        };

        for (int i = 0; i < targets.length; i++) {
            // Unlike the other groups these are independent checkboxes: layout 0 shows V and
            // layout 1 shows Z.
            boolean checked = coopModes.contains((i == 0) ? "V" : "Z");

            ImageView imageView = (ImageView) targets[i].getChildAt(0);
            TextView textView = (TextView) targets[i].getChildAt(1);
            if (checked) {
                imageView.setImageResource(R.drawable.roundness2);
                textView.setTextColor(getResources().getColor(R.color.colorTheme));
            } else {
                imageView.setImageResource(R.drawable.roundness1);
                textView.setTextColor(getResources().getColor(R.color.colorLoginHint));
            }
        }
    }

    private void change_Attiude1234() {
        ViewGroup[] targets = new ViewGroup[]{
                mAttitudeKnowLayout,
                mAttitudeFamiliarLayout,
                mAttitudeFavorLayout,
                mAttitudeTrustLayout
        };

        // Level 1 highlights the first layout; level 0 or anything above 4 matches none and clears
        // all four.
        int sel = iAttiude_123 - 1;
        for (int i = 0; i < targets.length; i++) {
            ImageView imageView = (ImageView) targets[i].getChildAt(0);
            TextView textView = (TextView) targets[i].getChildAt(1);

            if (i == sel) {
                imageView.setImageResource(R.drawable.roundness2);
                textView.setTextColor(getResources().getColor(R.color.colorTheme));
            } else {
                imageView.setImageResource(R.drawable.roundness1);
                textView.setTextColor(getResources().getColor(R.color.colorLoginHint));
            }
        }
    }

    public void pickDate(String value) {
        hideSoftKeyboard();
        // The picker starts at the current date and uses lunar mode when the switch is on. A pick
        // becomes a lunar string from CustomerUtil.solarToLunarStr or a yyyy-MM-dd date such as
        // 1990-03-05, then goes through updateBirthDayView.
        Calendar selectedDate = Calendar.getInstance();
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String text;
                text = CustomerDetailActivity.this.isLunarOfSwitch() ?
                        CustomerUtil.solarToLunarStr(date) : TimeFormatUtil.format(date, "yyyy-MM-dd");
                updateBirthDayView(text, true);
            }
        });
        TimePickerView pvTime = builder
                .setLunarCalendar(isLunarOfSwitch())
                .setDate(selectedDate)
                .setTitleText("出生日期")
                .build();
        pvTime.show();
    }

    @Deprecated
    public void pickDateWithLunar() {
        hideSoftKeyboard();
        // The popup is created once and reused on later calls.
        if (mDatePickWithLunarPopWindow == null)
            mDatePickWithLunarPopWindow = new PopDatePickWithLunar(this);
        JeDialogUtil.getPopupWindow(this,
                mDatePickWithLunarPopWindow,
                true,
                true).show();
    }

    @Deprecated
    public void onDateLunarPicked(int year, int month0based, int day, boolean isLunar) {

    }

    private PopDatePickWithLunar mDatePickWithLunarPopWindow;

    private void initBirthDayView() {
        // The record keeps the birthday in its email field; the switch is set from the record
        // first, because updateBirthDayView reads it to choose the format.
        setupLunarView(CustomerUtil.isBirthdayLunar(beanCrms2));
        updateBirthDayView(beanCrms2.getEmail(), false);
    }

    private void updateBirthDayView(String birthday, boolean fromPicker) {
        boolean isLunar = isLunarOfSwitch();
        // The field tag keeps the formatted birthday and the switch tag the calendar mode it was
        // entered in, which savePreCheck later compares with the switch.
        String birthdayString = CustomerUtil.fillBirthday(mBirthDayEditText, birthday, isLunar, true);
        mBirthDayEditText.setTag(birthdayString);
        mLunarSwitch.setTag(isLunarOfSwitch());
    }

    private void get_crmOptions() {
        // On a success code all six option lists are replaced by comma splits of the server
        // strings, then the label tags are rebuilt on the UI thread with the record's saved labels
        // or none. Any other code is ignored; a failure shows the network-error toast.
        String tmpUrl = AppNetConfig.URL_common + "/crmOptions";
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState response) {
                Type type = new TypeToken<BeanList<BeanCrmOptionsData>>() {
                }.getType();
                BeanList<BeanCrmOptionsData> tmpBean = gson.fromJson(response.getContent(), type);
                if (tmpBean.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    List_health_situation = GenerateList(tmpBean.getData().getHealth_situation());
                    List_family_situation = GenerateList(tmpBean.getData().getFamily_harmony_situation());
                    List_hobby_situation = GenerateList(tmpBean.getData().getHobby_situation());
                    List_dream_situation = GenerateList(tmpBean.getData().getDream_situation());
                    // The label tags take their choices from the appellation option string.
                    List_customer_label = GenerateList(tmpBean.getData().getAppellation());
                    List_money_situation = GenerateList(tmpBean.getData().getMoney_situation());

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (beanCrms2 != null) initTag(beanCrms2.getCustomerLabel());
                            else initTag("");
                        }
                    });
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                    }
                });
            }
        };
        httpTool.get(tmpUrl, null, null);
    }

    private void get_industries() {
        String tmpUrl = AppNetConfig.URL_common + "/industries";
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState response) {
                Type type = new TypeToken<BeanList<List<BeanIndustriesData>>>() {
                }.getType();
                String c = response.getContent();
                // The data arrives with objects embedded as quoted strings; the three replacements
                // unwrap them, so "{\"id\":1}" becomes {"id":1} before Gson parses it.
                c = c.replace("\"{", "{");
                c = c.replace("}\"", "}");
                c = c.replace("\\\"", "\"");
                BeanList<List<BeanIndustriesData>> tmpBean = gson.fromJson(c, type);
                if (tmpBean.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    beanIndustriesData = tmpBean.getData();
                    // Each industry is appended to both lists in the same order, keeping picker
                    // indices aligned with the id:name entries.
                    for (int i = 0; i < beanIndustriesData.size(); i++) {
                        List_industries.add(beanIndustriesData.get(i).getId() + ":" + beanIndustriesData.get(i).getName());
                        List_industriesText.add(beanIndustriesData.get(i).getName());
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                    }
                });
            }
        };
        httpTool.get(tmpUrl, null, null);
    }

    private void savePreCheck(boolean isUpdate) {
        boolean lunar = isLunarOfSwitch();
        // Without a tag no birthday was filled, so the current state counts as unchanged. If the
        // switch differs from the mode the birthday was entered in, a dialog asks first and only
        // the positive button submits.
        boolean initLunar = (mLunarSwitch.getTag() == null) ? lunar : (boolean) mLunarSwitch.getTag();
        if (lunar != initLunar) {
            //whether alert
            JeDialogUtil.showDialog(this,
                    "您改变了生日的日历类型(公历或农历), 但是"
                            + "没有重新选择日期，是否提交?",
                    false,
                    (dialog, which) -> {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            if (isUpdate) updateInfo();
                            else saveInfo();
                        }
                    });
        } else {
            if (isUpdate) updateInfo();
            else saveInfo();
        }
    }

    private void saveInfo() {
        // POSTs to /crm with the stored token and client id as query parameters; success sets
        // RESULT_OK and closes the screen, any other code shows the server message.
        String tmpUrl = AppNetConfig.URL_growing + "/crm";
        tmpUrl += "?access_token=" + PrefUtils.getString(this, "eutoken", "");
        final String sClientId = PrefUtils.getString(this, "clientId", "");
        tmpUrl += "&clientId=" + sClientId;
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState response) {
                Type type = new TypeToken<BeanList<BeanCrms2PageList>>() {
                }.getType();
                BeanList<BeanCrms2PageList> tmpBean = gson.fromJson(response.getContent(), type);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (tmpBean.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            JeToastUtil.toast("成功新增一位客户", false);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            JeToastUtil.toast(tmpBean.getMessage());
                        }
                        kProgressHUD.dismiss();
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                    }
                });
                kProgressHUD.dismiss();
            }
        };
        Map<String, String> content = new HashMap<String, String>();

        content.put("name", "" + mNameEditText.getText());
        if (gender == 0) {
            content.put("sex", "male");
        } else {
            content.put("sex", "female");
        }
        content.put("contactMobile", "" + mPhoneEditText.getText());
        content.put("qq", "" + mQqEditText.getText());
        content.put("wechat", "" + mWeixinEditText.getText());
        // The birthday text is sent as email, and customerType carries the calendar type chosen by
        // the switch.
        content.put("email", "" + mBirthDayEditText.getText());
        content.put("customerType", "" + CustomerUtil.getBirthdayCalendarType(isLunarOfSwitch()));
        // City and street are joined by |, the separator setupView splits on when reading the
        // address back.
        content.put("address", mAddressCityEditText.getText() + "|" + mAddressStreetEditText.getText());
        content.put("idCard", "" + mIdCardEditText.getText());
        content.put("growingId", "" + sExtra_Growingid);
        content.put("censusRegister", "" + mBirthPlaceEditText.getText());
        content.put("hobbies", "" + mHobbyEditText.getText());
        content.put("dreamSituation", "" + mIdealEditText.getText());
        content.put("familySituation", "" + mFamilyRelationEditText.getText());
        content.put("healthSituation", "" + mHealthEditText.getText());
        content.put("moneySituation", "" + mFinancialEditText.getText());
        content.put("industryId", careerId);

        //擅用标签
        String codes = mGrowPhaseTagLayout.getSelectedList().toString();
        // The selected positions print as a set such as [0, 2]; dropping the brackets and parsing
        // each trimmed number gives names in list order, e.g. labels [x, y, z] give x,z, before
        // the trailing comma is cut. No selection gives an empty string.
        String sClutargets = codes.substring(1, codes.length() - 1);
        String all = "";
        if (sClutargets.length() > 0) {
            String[] sCut = sClutargets.split(",");
            for (int i = 0; i < List_customer_label.size(); i++) {
                for (int j = 0; j < sCut.length; j++) {
                    if (Integer.parseInt(sCut[j].trim()) == i)
                        all += List_customer_label.get(i) + ",";
                }
            }
        }
        if (all.indexOf(",") > 0)
            all = all.substring(0, all.length() - 1);
        content.put("customerLabel", all);
        content.put("remark", "" + mRecordEditText.getText());
        content.put("customerLevel", "" + mCooperationCode);
        content.put("customerClassify", iClass_ABC);
        content.put("mannerLevel", "" + iAttiude_123);
        content.put("coopMode", formCoopModeStr());
        String jsonData = gson.toJson(content);
        // The request is started before the overlay appears; the callbacks dismiss it.
        httpTool.postJson(tmpUrl, jsonData);
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在提交…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    private void updateInfo() {
        // PUTs to /crm/{id}; unlike saveInfo the client id comes from JeUserUtil and is sent in
        // both the query and the body.
        String sClientId = JeUserUtil.getClientId();
        String tmpUrl = AppNetConfig.URL_growing + "/crm" + "/" + beanCrms2.getId() + "";
        tmpUrl += "?access_token=" + PrefUtils.getString(this, "eutoken", "");

        tmpUrl += "&clientId=" + sClientId;
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState response) {
                Type type = new TypeToken<BeanList<BeanCrms2PageList>>() {
                }.getType();
                BeanList<BeanCrms2PageList> tmpBean = gson.fromJson(response.getContent(), type);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (tmpBean.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            JeToastUtil.toast("更新客户成功", false);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            JeToastUtil.toast(tmpBean.getMessage());
                        }
                        kProgressHUD.dismiss();
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                    }
                });
                kProgressHUD.dismiss();
            }
        };
        Map<String, String> content = new HashMap<String, String>();
        content.put("name", "" + mNameEditText.getText());
        if (gender == 0) {
            content.put("sex", "male");
        } else {
            content.put("sex", "female");
        }
        content.put("contactMobile", "" + mPhoneEditText.getText());
        content.put("growingId", "" + sExtra_Growingid);
        content.put("qq", "" + mQqEditText.getText());
        content.put("wechat", "" + mWeixinEditText.getText());
        content.put("clientId", sClientId);
        content.put("email", "" + mBirthDayEditText.getText());
        content.put("customerType", "" + CustomerUtil.getBirthdayCalendarType(isLunarOfSwitch()));
        content.put("address", mAddressCityEditText.getText() + "|" + mAddressStreetEditText.getText());
        content.put("idCard", "" + mIdCardEditText.getText());
        content.put("censusRegister", "" + mBirthPlaceEditText.getText());
        content.put("hobbies", "" + mHobbyEditText.getText());
        content.put("dreamSituation", "" + mIdealEditText.getText());
        content.put("familySituation", "" + mFamilyRelationEditText.getText());
        content.put("healthSituation", "" + mHealthEditText.getText());
        content.put("moneySituation", "" + mFinancialEditText.getText());
        content.put("industryId", careerId);


        //擅用标签
        String codes = mGrowPhaseTagLayout.getSelectedList().toString();
        String sClutargets = codes.substring(1, codes.length() - 1);
        String all = "";
        if (sClutargets.length() > 0) {
            String[] sCut = sClutargets.split(",");
            for (int i = 0; i < List_customer_label.size(); i++) {
                for (int j = 0; j < sCut.length; j++) {
                    if (Integer.parseInt(sCut[j].trim()) == i)
                        all += List_customer_label.get(i) + ",";
                }
            }
        }
        if (all.indexOf(",") > 0)
            all = all.substring(0, all.length() - 1);
        content.put("customerLabel", all);

        content.put("remark", "" + mRecordEditText.getText());
        content.put("customerLevel", "" + mCooperationCode);
        content.put("customerClassify", iClass_ABC);
        content.put("mannerLevel", "" + iAttiude_123);
        content.put("coopMode", formCoopModeStr());
        String jsonData = gson.toJson(content);
        // An exception while starting the request only shows a failure toast; the overlay below is
        // still shown.
        try {
            httpTool.putJson(tmpUrl, jsonData);
        } catch (Exception e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JeToastUtil.toast("更新失败", false);
                }
            });
        }
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在提交…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    private String formCoopModeStr() {
        // N is removed first so it never mixes with V or Z; an empty list is sent as N, otherwise
        // JeStringUtil joins the remaining codes.
        coopModes.remove("N");
        if (coopModes.size() == 0) return "N";
        else return JeStringUtil.concatStrings(coopModes);
    }

    private void setupView() {
        // Returns early for add mode and for a bare id, so the form is filled only from a complete
        // record.
        if (beanCrms2 == null) return;
        if (mOnlyId) return;
        mNameEditText.setText(beanCrms2.getName());
        mPhoneEditText.setText(beanCrms2.getContactMobile());
        if (beanCrms2.getSex() != null) {
            // Any non-null sex other than male selects the female option; null leaves gender as it
            // is.
            if (beanCrms2.getSex().equals("male")) {
                gender = 0;
                change_man_women();
            } else {
                gender = 1;
                change_man_women();
            }
        }
        if (beanCrms2.getQq() != null)
            mQqEditText.setText(beanCrms2.getQq());
        if (beanCrms2.getWechat() != null)
            mWeixinEditText.setText(beanCrms2.getWechat());

        if (beanCrms2.getEmail() != null) {
            initBirthDayView();
        }
        if (beanCrms2.getAddress() != null) {
            // The | is escaped because split takes a regex; city|street fills both fields, a value
            // without | fills only the city.
            String[] address = beanCrms2.getAddress().split("\\|");
            if (address.length > 1) {
                mAddressCityEditText.setText(address[0]);
                mAddressStreetEditText.setText(address[1]);
            } else if (address.length > 0) {
                mAddressCityEditText.setText(address[0]);
            }
        }
        if (beanCrms2.getIdCard() != null)
            mIdCardEditText.setText(beanCrms2.getIdCard());
        if (beanCrms2.getCensusRegister() != null)
            mBirthPlaceEditText.setText(beanCrms2.getCensusRegister());
        if (beanCrms2.getHobbies() != null)
            mHobbyEditText.setText(beanCrms2.getHobbies());
        if (beanCrms2.getDreamSituation() != null)
            mIdealEditText.setText(beanCrms2.getDreamSituation());
        if (beanCrms2.getFamilySituation() != null)
            mFamilyRelationEditText.setText(beanCrms2.getFamilySituation());
        if (beanCrms2.getHealthSituation() != null)
            mHealthEditText.setText(beanCrms2.getHealthSituation());
        if (beanCrms2.getMoneySituation() != null)
            mFinancialEditText.setText(beanCrms2.getMoneySituation());
        if (beanCrms2.getIndustry() != null)
            mCareerEditText.setText(beanCrms2.getIndustry().getName());
        else
            mCareerEditText.setText("");
        // A record without an industry clears the career text but still copies its industry id.
        careerId = "" + beanCrms2.getIndustryId();
        mRecordEditText.setText(beanCrms2.getRemark());

        // Level layout first, then the mode row, then classification, then modes: updateClassify
        // and updateCoopModeLayout both depend on the level stored by updateClassifyLayout.
        String cooperationClassify = beanCrms2.getCustomerClassify();
        updateClassifyLayout(beanCrms2.getCustomerLevel());
        updateCoopModeLayout(beanCrms2.getCustomerLevel());
        updateClassify(cooperationClassify);
        updateCoopMode(beanCrms2.getCoopMode());
        iAttiude_123 = beanCrms2.getMannerLevel();
        change_Attiude1234();

        // A null suggestion is replaced with an empty string on the record.
        if (beanCrms2.getSuggestion() == null) beanCrms2.setSuggestion("");
    }

    private boolean isLunarOfSwitch() {
        return mLunarSwitch.isChecked();
    }

    private void setupLunarView(boolean lunar) {
        mLunarSwitch.setChecked(lunar);
    }

    private void setupSuggestion(String suggestion) {
        // Shows the suggestion cut to 2 lines with a more link that opens the whole text.
        JeTextMoreShowHelper.showRichTextWithMore(mSuggestEditText, suggestion, 2, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JeTextMoreShowHelper.showAllRichText(CustomerDetailActivity.this, suggestion);
            }
        });
    }

    private void initListView() {
        // Family rows open the family editor with the row's data as JSON under request 20001, and
        // deletion goes through the right swipe menu; track rows open the editor for that track
        // under REQUEST_TRACK_CHANGE.
        mFamilyMemberRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mFamilyMemberRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mFamilyMemberRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mFamilyMemberRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        mFamilyMemberRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(CustomerDetailActivity.this, CustomerHomeinfo.class);
                intent.putExtra("Extra_FamilyData", gson.toJson(beanFamilyDataList.get(position)));
                intent.putExtra("Extra_growingCrmId", "" + beanCrms2.getId());
                startActivityForResult(intent, 20001);
            }
        });
        mFamilyMemberRecyclerView.setItemViewSwipeEnabled(false);

        mTrackRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mTrackRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mTrackRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions index beanTrackDataList directly; only the first MAX_TRACK_ITEMS_SHOW
                // entries are displayed, so positions stay inside it.
                BeanTrackData item = beanTrackDataList.get(position);
                CustomerTrackEditActivity.startThisUpdate(CustomerDetailActivity.this,
                        beanCrms2.getId(),
                        item,
                        ExtraConstants.REQUEST_TRACK_CHANGE);
            }
        });
    }

    protected void getHomeRelationData() {
        // Fetches the family members and reports to slot 1 of updateProgressView: 1 on a success
        // code, 2 on any other code or a network failure.
        String tmpUrl = AppNetConfig.URL_growing + "/crm" + "/" + beanCrms2.getId() + "/families";
        tmpUrl = tmpUrl + "?access_token=" + PrefUtils.getString(this, "eutoken", "");
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState response) {
                Type type = new TypeToken<BeanList<List<BeanFamilyData>>>() {
                }.getType();
                BeanList<List<BeanFamilyData>> tmpBean = gson.fromJson(response.getContent(), type);
                if (tmpBean.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    beanFamilyDataList = tmpBean.getData();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SetHomeRelationList();
                            updateProgressView(0, 1);
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateProgressView(0, 2);
                        }
                    });

                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateProgressView(0, 2);
                    }
                });
            }
        };
        httpTool.get(tmpUrl, null, null);
    }

    public void updateProgressView(int trackState, int homeFamilyState) {
        // A 0 argument leaves that slot alone. Example: tracks arrive as (1, 0) giving [1, 0] and
        // the overlay stays; the family fails as (0, 2) giving [1, 2] and it is dismissed. Since
        // slots are never cleared, later reloads dismiss at once.
        if (trackState != 0) loadingStates[0] = trackState;
        if (homeFamilyState != 0) loadingStates[1] = homeFamilyState;
        if (loadingStates[0] != 0 && loadingStates[1] != 0) {
            kProgressHUD.dismiss();
            // In go-new-trace mode the editor is started and this screen finishes immediately;
            // clearing the flag stops later reloads from repeating it.
            if (mGoNewTrace) {
                goTrackAdd();
                finish();
                mGoNewTrace = false;
            }
        }
    }


    protected void SetHomeRelationList() {
        // A new adapter is built on each call, so callers replace or edit beanFamilyDataList
        // first.
        adapterCustomerHomeInfo = new AdapterCustomerHomeInfo(beanFamilyDataList);
        mFamilyMemberRecyclerView.setAdapter(adapterCustomerHomeInfo);
    }

    protected void getTrackList() {
        // Requests page 1 with up to 100 tracks; the result arrives in onGetTrackList.
        mTrackPresenter.getTrackList(beanCrms2.getId(), 1, 100);
    }

    protected void SetTrackinfoList() {
        List<BeanTrackData> data;
        int size = beanTrackDataList.size();
        // With 3 tracks the link reads 查看全部3条跟进 and only the first track shows; subList is a view
        // of beanTrackDataList.
        if (size > MAX_TRACK_ITEMS_SHOW) {
            mTrackMoreTextView.setVisibility(View.VISIBLE);
            mTrackMoreTextView.setText("查看全部" + beanTrackDataList.size() + "条跟进");
            data = beanTrackDataList.subList(0, MAX_TRACK_ITEMS_SHOW);
        } else {
            mTrackMoreTextView.setVisibility(View.GONE);
            data = beanTrackDataList;
        }
        mTrackListAdapter = new TrackListAdapter(data);
        mTrackRecyclerView.setAdapter(mTrackListAdapter);
    }

    @Override
    public void onGetCustomerInfo(boolean success, int code, String msg, BeanCrms2PageList crm2) {
        // Success swaps in the full record, clears mOnlyId so setupView fills the form, and
        // rebuilds the tags only if they were already built; otherwise get_crmOptions builds them
        // later from this record. On failure the error view retries with the same id.
        if (success) {
            mEmptyView.hide();
            beanCrms2 = crm2;
            mOnlyId = false;
            setupView();
            // Tags built before the record arrived are rebuilt with its saved labels.
            if (mGrowPhaseTagLayout.getAdapter() != null) initTag(beanCrms2.getCustomerLabel());
        } else {
            mEmptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mEmptyView.show(true);
                    mCustomerPresenter.getCustomerInfo(beanCrms2.getId());
                }
            });
        }
    }

    @Override
    public void onGetCustomerDetail(boolean success, int code, String msg, BeanCustomer info, String crmId) {

    }

    @Override
    public void onGetTrackList(boolean success, int code, String msg, int page, int pages, int total, List<BeanTrackData> data) {
        // The delivered list replaces the old one and reports to slot 0 of updateProgressView: 1
        // on success, 2 on failure.
        if (success) {
            beanTrackDataList = data;
            SetTrackinfoList();
            updateProgressView(1, 0);
        } else {
            updateProgressView(2, 0);
        }
    }

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // Two right-side items for each family row: index 0 deletes and index 1 is a cancel
            // button; both take their size from dimension resources.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            int height = getResources().getDimensionPixelSize(R.dimen.dp_55);

            SwipeMenuItem deleteItem = new SwipeMenuItem(CustomerDetailActivity.this)
                    .setBackground(R.drawable.selector_red)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            rightMenu.addMenuItem(deleteItem);// 添加右侧的，如果不添加，则右侧不会出现菜单。

            SwipeMenuItem addItem = new SwipeMenuItem(CustomerDetailActivity.this)
                    .setBackground(R.drawable.selector_green)
                    .setText("取消")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            rightMenu.addMenuItem(addItem);
        }
    };


    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The menu closes first; only right-menu index 0 acts, and any other index does
            // nothing beyond the close.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                switch (menuPosition) {
                    case 0:
                        Delete_HomeInfo(adapterPosition);
                        break;
                    case 1:
                        break;
                    default:
                        break;
                }
            }
        }
    };

    private void Delete_HomeInfo(final int position) {
        // Sends a DELETE for the family member at this position; on a success code the row is
        // removed locally and the adapter rebuilt, while other codes change nothing.
        String familyId = "" + beanFamilyDataList.get(position).getId();
        String tmpUrl = AppNetConfig.URL_growing + "/crm" + "/" + beanCrms2.getId() + "/family" + "/" + familyId;
        tmpUrl = tmpUrl + "?access_token=" + PrefUtils.getString(this, "eutoken", "");
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState response) {
                Type type = new TypeToken<BeanList<String>>() {
                }.getType();
                BeanList<String> tmpBean = gson.fromJson(response.getContent(), type);
                if (tmpBean.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            beanFamilyDataList.remove(position);
                            SetHomeRelationList();
                        }
                    });
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                    }
                });
            }
        };
        httpTool.delete(tmpUrl);
    }

    /**
     * 初始化数据,转成list
     */
    private List<String> GenerateList(String strList) {
        // Splits on commas and wraps the array with Arrays.asList, a fixed-size list; an empty
        // string gives one empty entry, since split returns at least one element.
        String[] sList = strList.split(",");
        List<String> strlist = null;
        if (sList.length > 0) {
            strlist = Arrays.asList(sList);
        }
        return strlist;
    }

    private void handleContactResult(Intent intent) {
        // Reads name, number and id from the picked row, then queries all phone rows for that id
        // so the other numbers can be offered.
        Cursor cursor = getContentResolver().query(intent.getData(),
                null, null, null, null);
        if (cursor != null && cursor.moveToNext()) {
            String contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            String contactPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            // Whitespace is stripped, so 12 34 56 becomes 123456.
            if (contactPhone != null)
                contactPhone = contactPhone.replaceAll("\\s", "");
            String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

            Cursor where = getContentResolver()
                    .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id,
                            null, null);

            ContactEntity ce = new ContactEntity();
            ce.setContactId(id);
            ce.setName(contactName);
            ce.setPhone(contactPhone);
            List<String> numbers = new ArrayList<>();
            if (where != null) {
                while (where.moveToNext()) {
                    String number = where.getString(
                            where.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Phone.NUMBER
                            )
                    );
                    if (number != null) number = number.replaceAll("\\s", "");
                    numbers.add(number);
                }
                where.close();
            }
            ce.setNumbers(numbers);

            // An empty picked number falls back to the collected numbers: more than one opens a
            // list dialog, exactly one is used directly, none leaves the phone field alone.
            if (TextUtils.isEmpty(ce.getPhone())) {
                //No phone
                List<String> allNumbers = ce.getNumbers();
                if (allNumbers.size() > 1) {
                    JeDialogUtil.showListDlg(this, "联系人有多个号码", allNumbers,
                            (parent, view, position, id1) -> {
                                String selectPhone = allNumbers.get(position);
                                mPhoneEditText.setText(selectPhone);
                            });
                } else if (allNumbers.size() > 0) {
                    mPhoneEditText.setText(allNumbers.get(0));
                }
            } else {
                //One phone
                mPhoneEditText.setText(ce.getPhone());
            }

            // A new customer takes the contact name directly; an existing one gets a confirm
            // dialog before its name is replaced, and an empty contact name changes nothing.
            if (beanCrms2 == null) {
                mNameEditText.setText(ce.getName());
            } else {
                if (!TextUtils.isEmpty(ce.getName())) {
                    JeDialogUtil.showConfirmDlg(this, "提示",
                            "客户姓名是否改为 " + ce.getName(),
                            "是", "否",
                            (dialog, which) -> {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    mNameEditText.setText(ce.getName());
                                }
                            });
                }
            }
            // The first cursor is closed only when it had a row; the numbers cursor is closed
            // after its loop.
            cursor.close();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Family changes reload on any result code; track changes reload only on RESULT_OK; a
        // contact pick is handled only on RESULT_OK with data, and any exception while reading it
        // is printed and dropped.
        if (requestCode == 20001) {
            getHomeRelationData();
        } else if (requestCode == ExtraConstants.REQUEST_TRACK_CHANGE && resultCode == RESULT_OK) {
            getTrackList(); //updated
        } else if (requestCode == REQUEST_PICK_CONTACT && resultCode == RESULT_OK && intent != null) {
            try {
                handleContactResult(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Three-level province, city and area data for the address pickers, index-aligned:
     * options2Items.get(p) lists the cities of province p and options3Items.get(p).get(c) the
     * areas of city c. They are written on the background thread and read only after isLoaded.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<ArrayList<String>>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<ArrayList<ArrayList<String>>>();
    /**
     * Last texts chosen in showPickerView.
     */
    String opt1tx, opt2tx, opt3tx;

    /**
     * Created during construction on the main thread, so its messages run there and isLoaded is
     * written on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // A second MSG_LOAD_DATA does not start another parse.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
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

                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };


    private void initJson() {
        // options1Items is replaced, while options2Items and options3Items gain one entry per
        // province; MSG_LOAD_SUCCESS is sent whatever parseData returned.
        String JsonData = getJson(this, "province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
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

    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        // Each array element is parsed separately; an exception stops the loop, posts
        // MSG_LOAD_FAILED and returns the entries parsed so far, possibly none.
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

    private void showPickerView(EditText editText, String tittle) {// 弹出选择器
        // The text is province, city and area separated by spaces; a level with no entries becomes
        // an empty string, so a province without cities gives its name followed by two spaces. The
        // same parts go into beanAddrData when it is set.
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

                if (beanAddrData != null) {
                    beanAddrData.setProvince(opt1tx);
                    beanAddrData.setCity(opt2tx);
                    beanAddrData.setContry(opt3tx);
                }
                editText.setText(opt1tx + " " + opt2tx + " " + opt3tx);
            }
        })
                .setCancelColor(Color.parseColor("#71dfc5"))
                .setSubmitColor(Color.parseColor("#71dfc5"))
                .setTitleText(tittle)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // All three levels come from the parsed province data, so the lower wheels follow the
        // chosen province and city.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * @param context   Context
     * @param assetName assets目录下的json后缀的文件名
     */
    public String getJson(Context context, String assetName) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        // Lines are concatenated without separators; an IOException is printed and whatever was
        // read so far, possibly an empty string, is returned.
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(assetName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


    @Override
    public void hideSoftKeyboard() {
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the window's decor view token; with no decor view yet, nothing happens.
        View view = getWindow().peekDecorView();//对位于当前具有焦点的控件
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showInput(final EditText et) { //显示输入法
        // Focus is requested first so the implicit keyboard request has a target.
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }
}
