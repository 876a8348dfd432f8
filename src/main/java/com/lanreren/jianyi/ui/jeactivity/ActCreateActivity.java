/*
 * Creates a new activity or edits an existing one, for one of four activity types (1, 2, 3 or 6),
 * each with its own header, colours and type-specific parameter fragment. In create mode it first
 * resolves the user's role through RolePresenter, checking system first and then team. The role
 * decides whether the notice-type radio group and team picker appear and what the submit button
 * says. Submitting gathers the fragment's category values, the form fields and the chosen teams,
 * and passes them to ActivityPresenter.addActivity. In edit mode the info and category arrive as
 * JSON extras, most fields are locked, and only subject and description go through updateActivity.
 * Presenter results return through the UserRole1View and ActivityOpView callbacks, which dismiss
 * the progress HUD, post an EventBus message and close the screen.
 */
package com.lanreren.jianyi.ui.jeactivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.TheMainContext;
import com.lanreren.jianyi.localmodel.BeanActivityInfo;
import com.lanreren.jianyi.model.BeanActivityCategory;
import com.lanreren.jianyi.model.BeanActivityCategoryJoin;
import com.lanreren.jianyi.model.BeanActivityCategorySpec;
import com.lanreren.jianyi.ui.jeactivity.presenter.ActivityPresenter;
import com.lanreren.jianyi.ui.jeactivity.view.ActivityOpView;
import com.lanreren.jianyi.ui.mission.dialog.MissionTaskNotifyDialogFragment;
import com.lanreren.libcore.model.BeanSystemTeam;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.model.BeanSystemsPageList;
import com.lanreren.libshare.points.PointsEarnShowController;
import com.lanreren.libshare.user.presenter.RolePresenter;
import com.lanreren.libshare.user.view.UserRole1View;
import com.lanreren.libshare.util.JeInputUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.JeTitleBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ActCreateActivity extends BaseActivity
        implements UserRole1View, ActivityOpView {

    /**
     * Extra holding a Gson-serialised BeanActivityInfo; onCreate switches into edit mode whenever
     * this extra is present.
     */
    public static final String EXTRA_INFO = "activity_info";
    /**
     * Extra holding the Gson-serialised category, with its data already replaced by the join's
     * argument value; initEditMode reads it back.
     */
    public static final String EXTRA_CATEGORY_IN_EDIT = "category_in_edit";

    @BindView(R.id.activityTypeRadioGroup)
    RadioGroup mActivityTypeRadioGroup;
    @BindView(R.id.groupActivityRadioButton)
    RadioButton mGroupActivityRadioButton;
    @BindView(R.id.personalActivityRadioButton)
    RadioButton mPersonalActivityRadioButton;
    @BindView(R.id.editHintTextView)
    TextView mEditHintTextView;
    @BindView(R.id.paramLayout)
    FrameLayout mParamLayout;
    @BindView(R.id.subjectEditText)
    EditText mSubjectEditText;
    @BindView(R.id.joinPointsEditText)
    EditText mJoinPointsEditText;
    @BindView(R.id.startTimeTextView)
    TextView mStartTimeTextView;
    @BindView(R.id.joinPointsLayout)
    LinearLayout mJoinPointsLayout;
    @BindView(R.id.joinPointsDivider)
    View mJoinPointsDivider;
    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.topImageView)
    ImageView mTopImageView;
    @BindView(R.id.headerTextView)
    TextView mHeaderTextView;
    @BindView(R.id.teamsTextView)
    TextView mTeamsTextView;
    @BindView(R.id.teamsSelLayout)
    LinearLayout mTeamsSelLayout;
    @BindView(R.id.notifyTitleLayout)
    LinearLayout mNotifyTitleLayout;
    @BindView(R.id.teamsSelDivView)
    View mTeamsSelDivView;
    @BindView(R.id.activityDescEditText)
    EditText mActivityDescEditText;
    @BindView(R.id.nextStepButton)
    Button mNextStepButton;
    /**
     * setActTheme tints these five indicator views with the type's theme colour.
     */
    @BindView(R.id.recruit_indi_view)
    View mSubjectIndicatorView;
    @BindView(R.id.points_indi_view)
    View mPointsIndicatorView;
    @BindView(R.id.time_indi_view)
    View mTimeIndicatorView;
    @BindView(R.id.notify_way_indi_view)
    View mNotifyIndicatorView;
    @BindView(R.id.desc_indi_view)
    View mDescIndicatorView;
    @BindView(R.id.endTimeTextView)
    TextView mEndTimeTextView;
    @BindView(R.id.editHintLayout)
    LinearLayout mEditHintLayout;

    public static final int REQUEST_TEAM_SEL = 0x65;//101

    /**
     * Keys for showInfoDlg that choose which message to show and, for the invite case, which
     * button title and action to use.
     */
    private static final int DIALOG_PERSONAL_INFO = 0x1;
    private static final int DIALOG_TEAM_INFO = 0x2;
    private static final int DIALOG_INVITE = 0x3;

    private RolePresenter mRolePresenter;
    /**
     * Stays 0 until role lookup finishes. It becomes 1 when neither a system nor a team was found,
     * 2 when a team was found, and 3 when a system was found. submit refuses to continue while it
     * is still 0.
     */
    private int mUserRole;
    /**
     * Set only when the role resolves to 3; selectTeams reads its id.
     */
    private BeanSystemsPageList mUserSystemBean;
    /**
     * Set only for role 2; submit uses it as the single target team for team notices.
     */
    private BeanTeam mUserTeamBean;
    /**
     * In create mode this is the Parcelable from the intent; in edit mode it is parsed from
     * EXTRA_CATEGORY_IN_EDIT. goNext and pickTime write the fragment's values into its data and
     * subData before it is used.
     */
    private BeanActivityCategory mCategory;
    private ActivityPresenter mActivityPresenter;
    /**
     * Filled from the team picker result for role 3, or replaced by a one-element list holding
     * mUserTeamBean for role 2 team notices. It is passed as is to addActivity.
     */
    private List<BeanTeam> mSelectedTeams;

    private BeanActivityInfo mInfoEdit;
    private boolean mIsEditMode = false;
    private KProgressHUD mProgressHUD;
    /**
     * Day count from checkDurationFix that bounds the end-time picker. Positive fixes the span to
     * exactly that length, negative sets a minimum of its absolute value, and zero adds no rule
     * beyond the 120-day window.
     */
    private int mDurationFixed = 0;
    /**
     * onCreate accepts only 1, 2, 3 and 6. Type 6 picks hours and minutes; the others pick whole
     * days.
     */
    private int mActType;
    private ActParamInputFragment mActParamInputFragment;
    /**
     * The same map instance is handed to the fragment in both create and edit mode.
     */
    private Map<String, List<BeanActivityCategorySpec>> mSpecMap = new HashMap<>();

    /**
     * Create-mode entry: the category goes in as a Parcelable and the type as an int. No
     * EXTRA_INFO is set, so onCreate takes the create path.
     */
    public static void startTheActivity(Activity activity, int type, BeanActivityCategory category) {
        Intent intent = new Intent(activity, ActCreateActivity.class);
        intent.putExtra("extra_bean_json", category);
        intent.putExtra("act_type", type);
        activity.startActivity(intent);
    }

    /**
     * Edit-mode entry. Both objects are sent as Gson JSON. The category is the join's template
     * with its data overwritten by the join's argument value, so the fragment opens with the saved
     * parameters.
     */
    public static void startTheActivity(Context context,
                                        BeanActivityInfo info,
                                        BeanActivityCategoryJoin join) {

        Gson gson = new Gson();
        String json = gson.toJson(info);
        Intent intent = new Intent(context, ActCreateActivity.class);
        intent.putExtra(EXTRA_INFO, json);

        BeanActivityCategory category = join.getTemplate();
        category.setData(join.getArgValue());
        String json1 = gson.toJson(category);
        intent.putExtra(EXTRA_CATEGORY_IN_EDIT, json1);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setFullTranslucentStatusBar();
        setContentView(R.layout.activity_create_act);
        ButterKnife.bind(this);
        mTitleBar.setup(this);

        mRolePresenter = new RolePresenter();
        mRolePresenter.setUserRole1View(this);

        mActivityPresenter = new ActivityPresenter();
        mActivityPresenter.setActivityOpView(this);

        addPresenter(mActivityPresenter, mRolePresenter);

        mProgressHUD = new KProgressHUD(this);

        // The role-dependent controls start hidden. afterUserRoleGot reveals them once the role is
        // known; in edit mode they stay hidden.
        mNotifyTitleLayout.setVisibility(View.GONE);
        mActivityTypeRadioGroup.setVisibility(View.GONE);
        mTeamsSelLayout.setVisibility(View.GONE);
        mTeamsSelDivView.setVisibility(View.GONE);

        // In edit mode the type stored in the info overrides this extra, since the edit entry
        // point never sets act_type.
        mActType = getIntent().getIntExtra("act_type", 0);
        String infoJson = getIntent().getStringExtra(EXTRA_INFO);
        if (infoJson != null) {
            mIsEditMode = true;
            Gson gson = new Gson();
            mInfoEdit = gson.fromJson(infoJson, BeanActivityInfo.class);
            mActType = mInfoEdit.getActType();
        }

        // Any other type, including the default 0 when the extra is missing, closes the screen
        // before any theming happens.
        boolean validType =
                (mActType == 2
                        || mActType == 3
                        || mActType == 1
                        || mActType == 6);
        if (!validType) {
            finish();
            return;
        }

        JeInputUtil.setEditInputDigits(mJoinPointsEditText, false, false, 2);

        // Theming must run before initEditMode or loadData, because it also installs the radio
        // listener that uses the theme colour and, for type 6, presets join points to "0".
        setActTheme();

        if (mIsEditMode) {
            initEditMode();
        } else {
            mEditHintLayout.setVisibility(View.GONE);
            // No info extra exists in this branch, so this reads the same value already read
            // above.
            mActType = getIntent().getIntExtra("act_type", 0);
            mCategory = getIntent().getParcelableExtra("extra_bean_json");
            // The false argument tells the fragment it is not editing; replace keeps a single
            // fragment inside paramLayout.
            mActParamInputFragment = ActParamInputFragment.newInstance(mActType, false, mCategory,
                    mSpecMap);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.paramLayout, mActParamInputFragment)
                    .commit();
            // Role lookup happens only when creating. Edit mode never resolves mUserRole, which
            // editSubmit does not need.
            loadData();
        }
    }

    @OnClick({R.id.nextStepButton,
            R.id.startTimeTextView,
            R.id.endTimeTextView,
            R.id.teamsTextView
    })
    public void onViewClick(View v) {
        // The same button either sends an update in edit mode or validates and creates in create
        // mode.
        int viewId = v.getId();
        if (viewId == R.id.nextStepButton) {
            if (mIsEditMode) {
                editSubmit();
            } else {
                goNext();
            }
        } else if (viewId == R.id.startTimeTextView) {
            pickTime("开始时间", mStartTimeTextView, true);
        } else if (viewId == R.id.endTimeTextView) {
            pickTime("结束时间", mEndTimeTextView, false);
        } else if (viewId == R.id.teamsTextView) {
            selectTeams();
        }
    }

    /**
     * Shows the HUD and starts the role chain; onGetUserSystemRole or onGetUserTeamRole dismisses
     * the HUD. The retry dialogs call this again.
     */
    private void loadData() {
        mProgressHUD.show();
        mRolePresenter.getUserSystemRole();
    }

    /**
     * Installs the notice-type radio listener with the theme colour captured. The checked button's
     * text and leading drawable take that colour, and the others fall back to the normal and
     * lighter text colours.
     */
    private void setListener(final int color) {
        mActivityTypeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Drawable.setTint needs API 21, so on older devices the whole recolouring loop is
                // skipped and only the dialog and button-text logic below runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    for (int i = 0; i < group.getChildCount(); i++) {
                        RadioButton radioButton = (RadioButton) group.getChildAt(i);
                        if (radioButton.isChecked()) {
                            radioButton.setTextColor(color);
                            // mutate gives this view its own drawable state, so the tint does not
                            // spread to other views that share the same drawable.
                            radioButton.getCompoundDrawables()[0]
                                    .mutate()
                                    .setTint(color);
                        } else {
                            radioButton.setTextColor(ContextCompat.getColor(ActCreateActivity.this,
                                    R.color.textColorNormal));
                            radioButton.getCompoundDrawables()[0]
                                    .mutate()
                                    .setTint(ContextCompat.getColor(ActCreateActivity.this,
                                            R.color.textColorLighter));
                        }
                    }
                }

                if (checkedId == R.id.groupActivityRadioButton) {
                    // The tag records that the explanation dialog has been shown. Each dialog
                    // therefore appears only the first time its button is checked on this screen
                    // instance.
                    if (mGroupActivityRadioButton.getTag() == null) {
                        mGroupActivityRadioButton.setTag(true);
                        showInfoDlg(DIALOG_TEAM_INFO);
                    }
                    // A role-3 user still has to pick teams after this, so the button reads "next
                    // step". Any other role submits directly.
                    if (mUserRole == 3) {
                        mNextStepButton.setText("下一步");
                    } else {
                        mNextStepButton.setText("提交");
                    }
                } else if (checkedId == R.id.personalActivityRadioButton) {
                    if (mPersonalActivityRadioButton.getTag() == null) {
                        mPersonalActivityRadioButton.setTag(true);
                        showInfoDlg(DIALOG_PERSONAL_INFO);
                    }
                    mNextStepButton.setText("提交");
                }
            }
        });
    }

    /**
     * Chooses the header image, header text and theme colour by type. Anything other than 1, 2 or
     * 3 gets the retail theme, and only type 6 reaches this point.
     */
    private void setActTheme() {
        //活动主题不一样
        boolean retailCategory = false;
        int colorResId;
        if (mActType == 2) {//轻食
            mTopImageView.setImageResource(R.drawable.bg_act_fast_diet_create_top);
            mHeaderTextView.setBackgroundResource(R.drawable.bg_head_act_fast_diet_create);
            mHeaderTextView.setText("轻食活动");
            colorResId = R.color.textColorActFastDiet;
        } else if (mActType == 3) {//健体塑形
            mTopImageView.setImageResource(R.drawable.bg_act_slim_create_top);
            mHeaderTextView.setBackgroundResource(R.drawable.bg_head_act_slim_create);
            mHeaderTextView.setText("健体塑形活动");
            colorResId = R.color.textColorActSlimSecond;
        } else if (mActType == 1){
            mTopImageView.setImageResource(R.drawable.bg_act_study300_create_top);
            mHeaderTextView.setBackgroundResource(R.drawable.bg_head_act_study300_create);
            mHeaderTextView.setText("成长300天活动");
            colorResId = R.color.textColorActStudy300;
        } else {
            retailCategory = true;
            mTopImageView.setImageResource(R.drawable.bg_act_retail_create_top);
            mHeaderTextView.setBackgroundResource(R.drawable.bg_head_act_retail_create);
            mHeaderTextView.setText("合作与零售活动");
            colorResId = R.color.textColorActRetailSecond;
        }

        int color = ContextCompat.getColor(this, colorResId);
        mHeaderTextView.setTextColor(color);

        mSubjectIndicatorView.setBackgroundColor(color);
        mPointsIndicatorView.setBackgroundColor(color);
        mTimeIndicatorView.setBackgroundColor(color);
        mNotifyIndicatorView.setBackgroundColor(color);
        mDescIndicatorView.setBackgroundColor(color);

        setListener(color);

        // Tinting the button background also requires API 21; older devices keep the layout's own
        // background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mNextStepButton.getBackground().setTint(color);
        }

        // Retail activities hide the join-points row. The field is set to "0" so submit's empty
        // check passes and parseInt yields 0.
        if (retailCategory) {
            mJoinPointsEditText.setText("0");
            mJoinPointsDivider.setVisibility(View.GONE);
            mJoinPointsLayout.setVisibility(View.GONE);

            //hide edittext
            ViewGroup parent = (ViewGroup) mJoinPointsEditText.getParent();
            parent.setVisibility(View.GONE);
        }
    }

    /**
     * Fills and locks the form from mInfoEdit. Only subject and description stay editable, which
     * matches what editSubmit sends.
     */
    @SuppressLint("SetTextI18n")
    private void initEditMode() {
        mEditHintTextView.setVisibility(View.VISIBLE);
        mNextStepButton.setText("提交");
        String json = getIntent().getStringExtra(EXTRA_CATEGORY_IN_EDIT);
        Type beanType = new TypeToken<BeanActivityCategory>(){}.getType();
        Gson gson = new Gson();
        mCategory = gson.fromJson(json, beanType);
        // The true argument opens the fragment in edit mode, with the category carrying the saved
        // data.
        mActParamInputFragment = ActParamInputFragment.newInstance(mActType, true, mCategory,
                mSpecMap);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.paramLayout, mActParamInputFragment)
                .commit();
        mSubjectEditText.setText(mInfoEdit.getSubject());
        mJoinPointsEditText.setText("" + mInfoEdit.getJoinIntegral());
        mJoinPointsEditText.setEnabled(false);
        mStartTimeTextView.setTextColor(ContextCompat.getColor(this, R.color.textColorHoloLight));
        mStartTimeTextView.setEnabled(false);

        mEndTimeTextView.setEnabled(false);
        mEndTimeTextView.setTextColor(ContextCompat.getColor(this, R.color.textColorHoloLight));
        // Type 6 times go through TimeFormatUtil before display; other types show the stored
        // strings unchanged.
        if (mActType == 6) {
            mEndTimeTextView.setText(TimeFormatUtil.formatToCommon4Year(mInfoEdit.getEndTime()));
            mStartTimeTextView.setText(TimeFormatUtil.formatToCommon4Year(mInfoEdit.getStartTime()));
        } else {
            mEndTimeTextView.setText(mInfoEdit.getEndTime());
            mStartTimeTextView.setText(mInfoEdit.getStartTime());
        }

        mActivityDescEditText.setText(mInfoEdit.getRemark());
    }

    /**
     * Copies the two editable fields into mInfoEdit before validating, so the object changes even
     * when validation then stops. An empty subject or description ends here with a toast.
     */
    private void editSubmit() {
        mInfoEdit.setSubject(mSubjectEditText.getText().toString());
        mInfoEdit.setRemark(mActivityDescEditText.getText().toString());
        if (TextUtils.isEmpty(mInfoEdit.getSubject())) {
            JeToastUtil.toast("请输入活动主题");
            return;
        }
        if (TextUtils.isEmpty(mInfoEdit.getRemark())) {
            JeToastUtil.toast("请输入活动内容");
            return;
        }

        mProgressHUD.show();
        // Only the info is sent; the category and team arguments are null in an update.
        mActivityPresenter.updateActivity(null,null, mInfoEdit);

    }

    /**
     * Returns the fixed duration in days for types 2 and 3, parsed from the category's subData,
     * which comes from the chosen spec's remark. It returns 0 for other types or a null category.
     * For example, a subData of "7" gives 7, while non-numeric text makes parseInt throw.
     */
    private int checkDurationFix() {
        if (mCategory == null) return 0;
        int fix = 0;
        if (mActType == 2
                || mActType == 3) {
            int star = Integer.parseInt(mCategory.getSubData());
            fix = star;
        }
        return fix;
    }

    /**
     * Role 1 can only send personal notices, so the notice controls stay hidden and the button
     * submits. Roles 2 and 3 see the radio group; for role 3 the button text is left to the radio
     * listener.
     */
    private void afterUserRoleGot() {
        if (mUserRole == 1) {
            mActivityTypeRadioGroup.setVisibility(View.GONE);
            mNotifyTitleLayout.setVisibility(View.GONE);
            mTeamsSelLayout.setVisibility(View.GONE);
            mTeamsSelDivView.setVisibility(View.GONE);
            mNextStepButton.setText("提交");
        } else {
            mActivityTypeRadioGroup.setVisibility(View.VISIBLE);
            mNotifyTitleLayout.setVisibility(View.VISIBLE);
            mTeamsSelDivView.setVisibility(View.VISIBLE);
            if (mUserRole == 2) {
                mNextStepButton.setText("提交");
            }
        }
    }

    /**
     * Clears the chosen end time, so the user must pick it again; until then submit stops at the
     * end-time check.
     */
    public void invalidTime() {
        mEndTimeTextView.setText("");
    }

    /**
     * Asks the fragment for its current values before opening the picker, so mDurationFixed
     * reflects the latest spec. For types 2 and 3 with no spec chosen, it stops with a toast.
     * Nothing happens while the fragment is null.
     */
    private void pickTime(final String title, final TextView tv, final boolean isStart) {
        if (mActParamInputFragment != null) {
            mActParamInputFragment.getValue(new ActParamInputFragment.OnCategoryEditListener() {
                @Override
                public void onStudy300Ok(int day) {
                    mDurationFixed = checkDurationFix();
                    showPickTime(title, tv, isStart);
                }

                @Override
                public void onRetailOk(int clientCount, float yangguang) {
                    mDurationFixed = checkDurationFix();
                    showPickTime(title, tv, isStart);
                }

                @Override
                public void onFastAndSlimOk(BeanActivityCategorySpec spec) {
                    if (spec == null) {
                        JeToastUtil.toast("请先选择流程");
                        return;
                    }
                    // The spec is written into the category here as well as in goNext, because
                    // checkDurationFix reads subData.
                    mCategory.setData(spec.getId());
                    mCategory.setSubData(spec.getRemark());
                    mDurationFixed = checkDurationFix();
                    showPickTime(title, tv, isStart);
                }
            });
        }
    }

    /**
     * Builds and shows the date picker. The start picker opens no earlier than tomorrow for day
     * types, or two hours from now for type 6. The end picker is anchored on the chosen start and
     * on mDurationFixed.
     */
    private void showPickTime(final String title, final TextView tv, final boolean isStart) {
        hideSoftKeyboard();
        final boolean finalOnlyDay = mActType != 6;
        if (!isStart) {
            // Picking an end time requires a start time, because the end range is computed from
            // it.
            if (mStartTimeTextView.getText().length() == 0) {
                JeToastUtil.toast("请先选择开始时间");
                return;
            }
        }

        Calendar now = Calendar.getInstance();
        Calendar startTimeSel = null;
        Calendar endRange = Calendar.getInstance();
        final SimpleDateFormat format;
        if (finalOnlyDay) {
            format = new SimpleDateFormat("yyyy-MM-dd");
        } else {
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        }
        // The columns are year, month, day, hour, minute and second, in that order; seconds are
        // always hidden.
        boolean[] enabledType = new boolean[6];
        if (finalOnlyDay) {
            enabledType[0] = true;
            enabledType[1] = true;
            enabledType[2] = true;
            enabledType[3] = false;
            enabledType[4] = false;
            enabledType[5] = false;
        } else {
            enabledType[0] = true;
            enabledType[1] = true;
            enabledType[2] = true;
            enabledType[3] = true;
            enabledType[4] = true;
            enabledType[5] = false;//隐藏秒
        }

        if (finalOnlyDay) {
            if (!isStart) {
                String startTime = mStartTimeTextView.getText().toString();
                // Parses the "yyyy-MM-dd" text this picker wrote. Calendar months are 0-based,
                // hence the minus one.
                String[] startTimeArray = startTime.split("-");
                int yStart = Integer.parseInt(startTimeArray[0]);
                int mStart = Integer.parseInt(startTimeArray[1]) - 1;
                int dStart = Integer.parseInt(startTimeArray[2]);
                now.set(yStart, mStart, dStart);

                startTimeSel = (Calendar) now.clone();
                int diff = 0;
                // Day mode counts the start day itself, hence diff - 1. For a start day D, a fixed
                // value of 7 gives min = max = D+6, a single allowed end day. A value of -7 allows
                // D+6 up to D+126, and 0 allows D up to D+120.
                if (mDurationFixed > 0) {
                    //精确日期
                    diff = mDurationFixed;
                    now.add(Calendar.DATE, diff - 1);
                    endRange = (Calendar) now.clone();
                } else if (mDurationFixed < 0) {
                    diff = (-mDurationFixed);
                    now.add(Calendar.DATE, diff - 1);
                    endRange = (Calendar) now.clone();
                    endRange.add(Calendar.DATE, 120);
                } else {
                    now.add(Calendar.DATE, 0);
                    endRange = (Calendar) now.clone();
                    endRange.add(Calendar.DATE, 120);
                }

            } else {
                // The start day can fall anywhere from tomorrow up to 120 days from today.
                now.add(Calendar.DATE, 1);
                endRange.add(Calendar.DATE, 120);
            }
        } else {
            if (!isStart) {
                String startTime = mStartTimeTextView.getText().toString();
                // Splits "yyyy-MM-dd HH:mm" on dash, space or colon into five numbers.
                String[] startTimeArray = startTime.split("[- :]");
                int yStart = Integer.parseInt(startTimeArray[0]);
                int mStart = Integer.parseInt(startTimeArray[1]) - 1;
                int dStart = Integer.parseInt(startTimeArray[2]);
                int HStart = Integer.parseInt(startTimeArray[3]);
                int MStart = Integer.parseInt(startTimeArray[4]);
                now.set(yStart, mStart, dStart, HStart, MStart);

                startTimeSel = (Calendar) now.clone();
                int diff = 0;
                // Time mode adds the whole duration with no minus one. For a start at day D 09:00,
                // a fixed 3 allows only D+3 09:00. A value of -3 allows D+3 09:00 up to D+123
                // 09:00, and 0 allows the start itself up to 120 days later.
                if (mDurationFixed > 0) {
                    //精确日期
                    diff = mDurationFixed;
                    now.add(Calendar.DATE, diff);
                    endRange = (Calendar) now.clone();
                } else if (mDurationFixed < 0) {
                    diff = (-mDurationFixed);
                    now.add(Calendar.DATE, diff);
                    endRange = (Calendar) now.clone();
                    endRange.add(Calendar.DATE, 120);
                } else {
                    now.add(Calendar.DATE, 0);
                    endRange = (Calendar) now.clone();
                    endRange.add(Calendar.DATE, 120);
                }
            } else {
                // The start time ranges from two hours after now to 120 days after now.
                now.add(Calendar.HOUR_OF_DAY, 2);
                endRange.add(Calendar.DATE, 120);
            }
        }
        // Captured for the listener. It is null when picking a start, but only the end-time branch
        // reads it, and there it is always set.
        final Calendar finalStartTimeSel = startTimeSel;
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String timeString = format.format(date);
                tv.setText(timeString);
                //之后修改结束时间
                if (isStart) {
                    // A new start invalidates any end chosen against the old range.
                    mEndTimeTextView.setText("");

                    if (!finalOnlyDay) {
                        long diff =  (date.getTime() - new Date().getTime());
                        // Re-checks the two-hour rule at selection time, because the range was
                        // computed when the picker opened. The 60000 ms slack is one minute: a
                        // start 1 h 59 min 30 s ahead (7,170,000 ms) passes the 7,140,000 ms
                        // threshold.
                        if (diff < 1000 * 60 * 60 * 2 - 60000) {
                            JeToastUtil.toast("开始时间最小须2小时后");
                            mStartTimeTextView.setText("");
                            return;
                        }
                    }
                } else {
                    if (! finalOnlyDay) {
                        // With a zero duration the range minimum equals the start, so an end
                        // identical to the start could be picked; this check rejects it.
                        long diffStart2End = (date.getTime() - finalStartTimeSel.getTimeInMillis());
                        if (diffStart2End <= 0) {
                            JeToastUtil.toast("结束时间须大于开始时间, 请重选");
                            mEndTimeTextView.setText("");
                            return;
                        }
                    }
                }
            }
        });
        timePickerBuilder.setTitleText(title);
        TimePickerView pvTime = timePickerBuilder
                .setType(enabledType)
                .setRangDate(now, endRange)
                .build();
        pvTime.show();
    }


    /**
     * Collects the type-specific parameters from the fragment and encodes them into mCategory's
     * data, then calls submit. Invalid values stop with a toast before submit runs.
     */
    private void goNext() {
        mActParamInputFragment.getValue(new ActParamInputFragment.OnCategoryEditListener() {
            @Override
            public void onStudy300Ok(int day) {
                if (day <= 0) {
                    JeToastUtil.toast("请输入有效天数");
                    return;
                }
                mCategory.setData((day + ""));
                submit();
            }

            @Override
            public void onRetailOk(int clientCount, float yangguang) {
                if (clientCount <= 0) {
                    JeToastUtil.toast("请输入有效的已合作客户位数");
                    return;
                }

                if (yangguang <= 0) {
                    JeToastUtil.toast("请输入有效的零售金额");
                    return;
                }
                // Locale.CHINA keeps a dot as the decimal separator. For example, 3 clients and 8f
                // become the data "3,8.0".
                String money = String.format(Locale.CHINA, "%.1f", yangguang);
                mCategory.setData((clientCount + "," + money));
                submit();
            }

            @Override
            public void onFastAndSlimOk(BeanActivityCategorySpec spec) {
                if (spec == null) {
                    JeToastUtil.toast("请选择流程");
                    return;
                }
                // The spec id goes into data and its remark into subData, the same pairing
                // pickTime uses for the duration.
                mCategory.setData(spec.getId());
                mCategory.setSubData(spec.getRemark());
                submit();
            }
        });
    }


    /**
     * Validates the form in a fixed order, builds a BeanActivityInfo and sends it with the single
     * category and the selected teams. mCategory must already hold the fragment data that goNext
     * wrote.
     */
    private void submit() {

        String subject = mSubjectEditText.getText().toString();
        String startTime = mStartTimeTextView.getText().toString();
        String endTime = mEndTimeTextView.getText().toString();
        String remark = mActivityDescEditText.getText().toString();
        String joinIntegral = mJoinPointsEditText.getText().toString();
        String noticeType;
        // Roles 2 and 3 choose the notice type with the radio group; null when nothing is checked
        // is caught further down. Role 1 is always personal. Any other value means the role lookup
        // never finished, so the user is offered a retry.
        if (mUserRole == 2 || mUserRole == 3){
            if (mActivityTypeRadioGroup.getCheckedRadioButtonId() == R.id.groupActivityRadioButton) {
                noticeType = "team";
            } else if (mActivityTypeRadioGroup.getCheckedRadioButtonId() == R.id.personalActivityRadioButton) {
                noticeType = "personal";
            } else {
                noticeType = null;
            }
        }  else if (mUserRole == 1){
            noticeType = "personal";
        } else {
            JeDialogUtil.showRetryDlg(this, "提示",
                    "由于你的身份数据获取失败，所以不能创建， 是否重获取",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            loadData();
                        }
                    });
            return;
        }

        if (mCategory == null) {
            JeToastUtil.toast("请添加活动类型");
            return;
        }
        if (TextUtils.isEmpty(subject)) {
            JeToastUtil.toast("请输入主题名称");
            return;
        }
        if (TextUtils.isEmpty(joinIntegral)) {
            JeToastUtil.toast("请输入报名阳光");
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            JeToastUtil.toast("请输入开始时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            JeToastUtil.toast("请输入结束时间");
            return;
        }
        if (TextUtils.isEmpty(noticeType)) {
            JeToastUtil.toast("请选择通知类型");
            return;
        }
        if (TextUtils.isEmpty(remark)) {
            JeToastUtil.toast("请输入活动描述");
            return;
        }

        // Type 6 times have the form "yyyy-MM-dd HH:mm". A string with exactly one colon gets
        // ":00" appended, so "HH:mm" becomes "HH:mm:00".
        if (mActType == 6) {
            if (startTime.indexOf(":") == startTime.lastIndexOf(":")) {
                startTime += ":00";
            }
            if (endTime.indexOf(":") == endTime.lastIndexOf(":")) {
                endTime += ":00";
            }
        }


        BeanActivityInfo info = new BeanActivityInfo();
        info.setSubject(subject);
        // parseInt throws on non-numeric text; for type 6 the field always holds "0" here.
        info.setJoinIntegral(Integer.parseInt(joinIntegral));
        info.setStartTime(startTime);
        info.setEndTime(endTime);
        info.setNoticeType(noticeType);
        info.setRemark(remark);

        // A role-3 team notice with no teams opens the team picker instead of submitting. The user
        // submits again after onActivityResult fills mSelectedTeams.
        if (mUserRole == 3) {
            if (noticeType.equals("team")) {
                if (mSelectedTeams == null || mSelectedTeams.isEmpty()) {
                    selectTeams();
                    return;
                }
            }
        }

        // A role-2 team notice always targets the user's own team, replacing any earlier list.
        if (mUserRole == 2) {
            if (noticeType.equals("team")) {
                mSelectedTeams = new ArrayList<>();
                mSelectedTeams.add(mUserTeamBean);
            }
        }

        mProgressHUD.show();
        mActivityPresenter.addActivity(new ArrayList<>(Arrays.asList(mCategory)), mSelectedTeams,
                info);

    }

    /**
     * Handles the team picker result: stores the list, shows the team row, and joins the names
     * with commas, so teams "A" and "B" become "A,B". A cancelled pick leaves the previous
     * selection in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_TEAM_SEL) {
            if (resultCode == RESULT_OK) {
                mSelectedTeams = data.getParcelableArrayListExtra("selected_teams");
                mTeamsSelLayout.setVisibility(View.VISIBLE);
                if (mSelectedTeams != null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (BeanTeam team : mSelectedTeams) {
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append(",");
                        }
                        stringBuilder.append(team.getName());
                    }
                    mTeamsTextView.setText(stringBuilder);
                    mNextStepButton.setText("提交");
                }
            }
        }
    }

    /**
     * Shows a one-button info dialog. The personal and team explanations have no button title or
     * action; the invite variant adds a "邀请" button that calls invitePeople.
     */
    private void showInfoDlg(int type) {
        String msg = "";
        String infoTitle = null;
        View.OnClickListener infoOkListener = null;
        boolean isAlone = true;

        if (type == DIALOG_PERSONAL_INFO) {
            msg = "亲爱的家人，选择个人活动后，需要手动邀请其他人参与活动";
        } else if (type == DIALOG_TEAM_INFO) {
            msg = "亲爱的家人，选择组活动后，组所有成员都会收到活动提醒";
        } else if (type == DIALOG_INVITE) {
            msg = "亲爱的家人，您已成功创建活动，是否现 在邀请好友参加？";
            infoTitle = "邀请";
            infoOkListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    invitePeople();
                }
            };
        }
        JeDialogUtil.showInfoOneButton(this,
                "温馨提示",
                msg,
                infoTitle,
                isAlone,
                infoOkListener);
    }

    /**
     * Opens the team picker scoped to the user's system id. It needs mUserSystemBean, which is set
     * only for role 3.
     */
    private void selectTeams() {
        TeamSelActivity.startTheActivityForResult(this, "" + mUserSystemBean.getId(),
                null, REQUEST_TEAM_SEL);
    }


    @Override
    public void onGetUserSystemAndTeam(boolean success, int errCode,
                                       String message,
                                       BeanSystemTeam system) {

    }

    /**
     * First step of role resolution. A system with a nonzero id makes the user role 3. A null
     * system or id 0 moves on to the team lookup with the HUD still showing. On failure, the
     * positive button restarts the whole chain.
     */
    @Override
    public void onGetUserSystemRole(boolean success, int errCode, String message, BeanSystemsPageList system) {
        if (!success) {
            mProgressHUD.dismiss();
            JeToastUtil.toast(message);
            JeDialogUtil.showRetryDlg(this,
                    "提示",
                    "获取用户身份数据失败",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                loadData();
                            }
                        }
                    });
            return;
        }
        if (system == null || system.getId() == 0) {
            //俱乐部获取信息
            mRolePresenter.getUserTeamRole();
        } else {
            mUserSystemBean = system;
            mUserRole = 3;
            mProgressHUD.dismiss();
            afterUserRoleGot();
        }
    }

    /**
     * Second step, reached only when no system was found. A team with a nonzero id gives role 2
     * and stores the team; otherwise the role is 1. Retry repeats only this lookup.
     */
    @Override
    public void onGetUserTeamRole(boolean success, int errCode, String message, BeanTeam team) {
        mProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(message);
            JeDialogUtil.showRetryDlg(this,
                    "提示",
                    "获取用户身份数据失败",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                mProgressHUD.show();
                                mRolePresenter.getUserTeamRole();
                            }
                        }
                    });
            return;
        }
        if (team == null || team.getId() == 0) {
            //个人
            mUserRole = 1;
        } else {
            mUserRole = 2;
            mUserTeamBean = team;
        }
        afterUserRoleGot();
    }

    /**
     * On success, posts an add event carrying the notice type. If the cached current game task
     * type is "doings" and the type is 2 or 3, a mission dialog closes the screen on dismiss and
     * the points are only triggered. Otherwise the earn animation plays and the screen closes when
     * it ends.
     */
    @Override
    public void onAddActivity(boolean success, int errCode, String message, BeanActivityInfo info) {
        mProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(message);
        }
        if (success) {
            JeToastUtil.toast("创建活动成功");
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_ACT_ADD, info.getNoticeType()));

            if (TextUtils.equals("doings", TheMainContext.getInstance().sDataCache.getCurGameTaskType())) {
                if (mActType == 2 || mActType == 3) {
                    MissionTaskNotifyDialogFragment fragment = MissionTaskNotifyDialogFragment.newInstance(new MissionTaskNotifyDialogFragment.OnNavClickListener() {
                        @Override
                        public void onDismiss() {
                            ActCreateActivity.this.finish();
                        }
                    });
                    fragment.show(getSupportFragmentManager(), "missionDlg");
                    PointsEarnShowController.triggerPointsOnly("insertDoings");
                    return;
                }
            }
            PointsEarnShowController.showEarn(this, "insertDoings", new PointsEarnShowController.IPointsAnimCallback() {
                @Override
                public void onServerGetEnd() {

                }

                @Override
                public void onAnimEnd() {
                    finish();
                }
            });
        }
    }

    /**
     * The server message is toasted either way. On success, the locally edited mInfoEdit is posted
     * as JSON rather than the returned info, so listeners see the new subject and description.
     */
    @Override
    public void onUpdateActivity(boolean success, int errCode, String message, BeanActivityInfo info) {
        mProgressHUD.dismiss();
        JeToastUtil.toast(message);
        if (success) {
            Gson gson = new Gson();
            String json = gson.toJson(mInfoEdit);
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_ACT_UPDATE, json));
            finish();
        }
    }

    @Override
    public void onDeleteActivity(boolean success, int errCode, String message) {

    }

    private void invitePeople() {

    }


    /**
     * Tag adapter that inflates one TextView per category and shows the category's name.
     */
    private class CategoryAdapter extends TagAdapter<BeanActivityCategory> {

        public CategoryAdapter(List<BeanActivityCategory> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, BeanActivityCategory category) {
            TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_tag_activity_category,
                    parent, false);
            tv.setText(category.getName());
            return tv;
        }
    }
}
