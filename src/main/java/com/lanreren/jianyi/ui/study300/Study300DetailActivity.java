package com.lanreren.jianyi.ui.study300;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.Study300Cache;
import com.lanreren.jianyi.config.ManiModuleConfig;
import com.lanreren.jianyi.converter.Study300ItemConverter;
import com.lanreren.jianyi.model.BeanDay300DetailData;
import com.lanreren.jianyi.model.BeanDay300GetTasksData;
import com.lanreren.jianyi.model.BeanDay300PageList;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.jianyi.model.BeanNote;
import com.lanreren.jianyi.model.BeanScore;
import com.lanreren.jianyi.model.BeanStudy300Target;
import com.lanreren.jianyi.model.EventBusMessage;
import com.lanreren.jianyi.model.InviterModel;
import com.lanreren.jianyi.model.TasksDataChapter;
import com.lanreren.jianyi.model.TasksDataCustomList;
import com.lanreren.jianyi.model.TasksDataSystemList;
import com.lanreren.jianyi.model.TasksResultModel;
import com.lanreren.jianyi.specific.JeStudy300BeanUtil;
import com.lanreren.jianyi.specific.Study300PersistenceHelper;
import com.lanreren.jianyi.specific.popwindow.CustomTaskPWindow1;
import com.lanreren.jianyi.specific.popwindow.NotePopupWindow;
import com.lanreren.jianyi.specific.popwindow.TargetPopupWindow;
import com.lanreren.jianyi.ui.customer.CrmStatsActivity;
import com.lanreren.jianyi.ui.study300.adpater.NoteAdapter;
import com.lanreren.jianyi.ui.study300.adpater.RVAdapterStudy300DetailCustom;
import com.lanreren.jianyi.ui.study300.adpater.RVAdapterStudy300DetailSys;
import com.lanreren.jianyi.ui.study300.adpater.Study300TargetsAdapter;
import com.lanreren.jianyi.ui.study300.popup.SupervisorNotePopupWindow;
import com.lanreren.jianyi.ui.study300play.FirstVideoDialogActivity;
import com.lanreren.jianyi.ui.study300play.StageVideoDialogFragment;
import com.lanreren.jianyi.ui.study300play.Study300DetailDetailActivity;
import com.lanreren.jianyi.ui.study300play.Study300PlayVideo;
import com.lanreren.jianyi.ui.study300play.Study300ReadMentalActivity;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.WidgetUtil;
import com.lanreren.libshare.widget.RecyclerScrollView;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Study300DetailActivity extends BaseActivity {
    /**
     * Minimum self-assessment length. JugeOk checks each visible answer box against the same
     * figure of 20 characters, so a 19-character answer is rejected with a toast.
     */
    public static final int MIN_LENGTH_SELF_ASSESS = 20;
    private static final int MAX_LENGTH_TOAST = 10;
    /**
     * Key under which a task's remark is passed to the content screens opened from
     * onSystemTaskItemClick.
     */
    public static final String EXTRA_REMARK = "extra_remark";
    /**
     * Key for the day's sort number as an int; it goes to the video and reading screens and to the
     * exam screen opened by goToExam.
     */
    public static final String EXTRA_DAY_INDEX = "extra_day_index";

    /**
     * Read in initDataIntent; when true the day spinner is hidden and the title is set straight
     * from the passed day title.
     */
    public static final String EXTRA_IS_REVIEW = "extra_is_review";
    /**
     * Key for the position worked out in onSystemTaskItemClick, where 0 stands for the first video
     * of the day and targets are shifted past the system rows.
     */
    public static final String EXTRA_VIDEO_INDEX = "extra_video_index";
    /**
     * System tasks whose name contains this label open the reading screen instead of a player, and
     * JugeOk lets them stay unfinished when it checks the system tasks.
     */
    public static final String MENTAL_READING = "成功心法";


    /**
     * Shown only when setupDrag turns on long-press reordering of deeds, which happens on the
     * current day for sort numbers up to 10.
     */
    @BindView(R.id.dragHintView)
    TextView dragHintView;

    @BindView(R.id.divTabBar)
    View divTabBar;

    /**
     * Day-state codes held in mDayWhat. initDataIntent sets one of them for each intent, and most
     * of the show, hide, focus and listener choices in this class branch on it.
     */
    private static final int DAY_PAST = 1;
    private static final int DAY_NOW = 2;
    private static final int DAY_FUTURE = 3;

    /**
     * Outer scroll container. setupDrag turns its touch interception off while a deed is dragged
     * and back on when the drag ends, so that the moves reach the list.
     */
    @BindView(R.id.scrollView)
    RecyclerScrollView scrollView;

    @BindView(R.id.study300_detail_back)
    ImageView mBackImageView;

    @BindView(R.id.study300_detail_tv_title)
    TextView tvStudy300DetailTitle;

    /**
     * System tasks list. It holds at most the first three system items sent by the server, and the
     * rest become targets in updateListView.
     */
    @BindView(R.id.dayStudyTaskView)
    RecyclerView study300_detail_rv_SysTasks;

    @BindView(R.id.study300_detail_iv_customtask)
    ImageView study300_detail_iv_customtask;

    /**
     * Today's targets, made of converted system items followed by the targets the server sends.
     * Rows of type 2 and 3 open customer screens, and only type 4 rows can be edited or deleted.
     */
    @BindView(R.id.target_recycler_view)
    SwipeRecyclerView mTargetsRecyclerView;

    /**
     * Deeds list. Its swipe menu is installed only for current and future days, and long-press
     * dragging only as setupDrag allows.
     */
    @BindView(R.id.deed_recycler_view)
    SwipeRecyclerView mDeedRecyclerView;

    @BindView(R.id.noteRecyclerView)
    SwipeRecyclerView mNoteRecyclerView;

    /**
     * Shown by updateListView only when a past day has no deeds; reset hides it again for each new
     * intent.
     */
    @BindView(R.id.emptyDeedView)
    TextView mEmptyDeedView;

    /**
     * Submit button. In the user's own mode it runs JugeOk, and in supervisor mode it sends the
     * supervisor comment through ModifyTasks.
     */
    @BindView(R.id.study300_detail_btn_ok)
    Button study300_detail_btn_ok;

    /**
     * The adapters built in initView are given these lists directly. Adapter positions from
     * callbacks therefore index straight into them, and updateListView clears and refills them
     * rather than assigning new lists.
     */
    private List<TasksDataSystemList> mSystemList = new ArrayList<>();
    private List<TasksDataCustomList> mDeedList = new ArrayList<>();

    private List<BeanStudy300Target> mTargetsList = new ArrayList<>();
    private List<BeanNote> mNoteList = new ArrayList<>();

    /**
     * Adapters are created anew on every initView, so callbacks installed by initListeners always
     * belong to the current intent's adapters.
     */
    private RVAdapterStudy300DetailSys mSystemAdapter;
    private RVAdapterStudy300DetailCustom mDeedAdapter;
    private Study300TargetsAdapter mTargetsAdapter;
    private NoteAdapter mNoteAdapter;

    /**
     * The two face icons with their labels form a two-way toggle in onClick; choosing one swaps
     * the images and text colours, and no state is stored or sent.
     */
    @BindView(R.id.study300_detail_iv_xiaolian0)
    ImageView study300_detail_iv_xiaolian0;   //未攻克小脸
    @BindView(R.id.study300_detail_tv_xiaolian0)
    TextView study300_detail_tv_xiaolian0;   //未攻克文字


    @BindView(R.id.study300_detail_iv_xiaolian10)
    ImageView study300_detail_iv_xiaolian10; //完成小脸
    @BindView(R.id.study300_detail_tv_xiaolian10)
    TextView study300_detail_tv_xiaolian10;   //完成文字


    /**
     * Friend icon. It is disabled for future days, and in supervisor mode its width is set to 0
     * and a tap on it is ignored.
     */
    @BindView(R.id.study300_detail_iv_friend)
    ImageView study300DetailIvFriend;


    /**
     * Id of the day record. It appears in every request URL, and loadData fetches nothing when it
     * is null or empty.
     */
    String growingid = "0";
    String id300_growingIdDayTitle = "第一天";


    /**
     * Chapter ids of the day's system items joined by "%2C", rebuilt in updateListView and passed
     * to the exam and exam-review screens.
     */
    String growingCapterid = "";

    /**
     * The string "true" marks the current day, as long as the past-day flag below is not "true".
     * It is also passed on unchanged to the child screens and popups, and goCustomerPage compares
     * it without regard to case.
     */
    String Extra_id300_growingStatus;

    /**
     * The string "true" marks a past day. initDataIntent checks it first and calls equals on it,
     * so the extra has to be present, and a day flagged both past and current is treated as past.
     */
    String Extra_id300_growingHasOver;

    /**
     * Day sort number as a decimal string. It is parsed with Integer.parseInt in several methods,
     * so it has to be numeric, and it is also the preference key for the one-time intro overlay.
     */
    String Extra_id300_growingSort;


    /**
     * Id of this client's record for the day. It starts from the intent, is replaced from the
     * detail response, is needed by the notes URL, and goToExam refuses to open the exam while it
     * is empty.
     */
    String growingClientid = "";

    /**
     * Stored self-assessment split on "|". Index 0, 1 and 2 fill the three answer boxes, and any
     * missing part leaves its box empty.
     */
    String[] mcommentSelf;

    /**
     * First self-assessment answer. It is editable only on the current day, and on past days a tap
     * opens its full text in a dialog.
     */
    @BindView(R.id.study300_detail_askme)
    EditText study300_detail_askme;

    /**
     * Second answer box. JugeOk checks it only while its container is visible.
     */
    @BindView(R.id.study300_detail_askme2)
    EditText study300_detail_askme2;

    @BindView(R.id.study300_detail_askme2_ll)
    LinearLayout study300_detail_askme2_ll;

    /**
     * Third answer box. initView hides its container for sort numbers up to 60, and JugeOk checks
     * it only while that container is visible.
     */
    @BindView(R.id.study300_detail_askme3)
    EditText study300_detail_askme3;

    @BindView(R.id.study300_detail_askme3_ll)
    LinearLayout study300_detail_askme3_ll;


    /**
     * Supervisor comment box. It can take focus only in supervisor mode, initView gives it a
     * default text, and a loaded commentInspect replaces that text.
     */
    @BindView(R.id.Study300Detail_Monitor)
    EditText Study300Detail_Monitor;


    /**
     * Opens the explanation overlay; the close icon and the I-know button hide it again in
     * onClick.
     */
    @BindView(R.id.Study300Detail_ScoreMy_explaine)
    ImageView Study300Detail_ScoreMy_explaine;


    @BindView(R.id.tvMonitorDevide)
    TextView tvMonitorDevide;


    /**
     * Panel with the eight trait toggles. initView makes it visible only for sort numbers 121 to
     * 300, and JugeOk then requires at least one trait to be picked.
     */
    @BindView(R.id.Study300Detail_ScoreMy_ll)
    LinearLayout Study300Detail_ScoreMy_ll;

    /**
     * Each trait TextView keeps its selected state as the string tag "true" or "false", which
     * ScoreMy_select reads and flips. The layout must give each one an initial string tag, because
     * a null tag would fail in equals.
     */
    @BindView(R.id.Study300Detail_ScoreMy_select1)
    TextView Study300Detail_ScoreMy_select1;
    @BindView(R.id.Study300Detail_ScoreMy_select2)
    TextView Study300Detail_ScoreMy_select2;


    @BindView(R.id.Study300Detail_ScoreMy_select3)
    TextView Study300Detail_ScoreMy_select3;
    @BindView(R.id.Study300Detail_ScoreMy_select4)
    TextView Study300Detail_ScoreMy_select4;


    @BindView(R.id.Study300Detail_ScoreMy_select5)
    TextView Study300Detail_ScoreMy_select5;
    @BindView(R.id.Study300Detail_ScoreMy_select6)
    TextView Study300Detail_ScoreMy_select6;

    @BindView(R.id.Study300Detail_ScoreMy_select7)
    TextView Study300Detail_ScoreMy_select7;
    @BindView(R.id.Study300Detail_ScoreMy_select8)
    TextView Study300Detail_ScoreMy_select8;

    /**
     * 弹框代码
     */
    @BindView(R.id.ll_alert)
    LinearLayout ll_alert;
    /**
     * Closing the shared confirm overlay only hides it. ivCheck keeps the last tapped check view
     * until the OK button uses it and clears it.
     */
    @BindView(R.id.ll_alert_close)
    ImageView llAlertClose;
    /**
     * OK button of the confirm overlay. onClick reads the pending ivCheck to decide which task to
     * mark as complete.
     */
    @BindView(R.id.ll_alert_btnok)
    Button llAlertBtnok;
    @BindView(R.id.ll_alert_title)
    TextView ll_alert_title;
    @BindView(R.id.ll_alert_content)
    TextView ll_alert_content;


    /**
     * Explanation overlay for the trait scores, shown by the explain icon and hidden by
     * R.id.iv_close or R.id.btn_alert_iknow.
     */
    @BindView(R.id.ll_alert_explaine)
    LinearLayout ll_alert_explaine;


    /**
     * Section completion icons set by the update*CompleteState methods. Resource 0 clears an icon,
     * which reset and future days rely on.
     */
    @BindView(R.id.mSystemTaskCompleteImageView)
    ImageView mTaskCompleteImageView;

    @BindView(R.id.mTargetCompleteImageView)
    ImageView mTargetCompleteImageView;

    @BindView(R.id.mDeedCompleteImageView)
    ImageView mDeedCompleteImageView;

    @BindView(R.id.mMoodCompleteImageView)
    ImageView mMoodCompleteImageView;

    @BindView(R.id.mAssessCompleteImageView)
    ImageView mAssessCompleteImageView;
    /**
     * The image form of the add-deed control is set to INVISIBLE in both branches of initView, so
     * deeds are added through mDeedAddTextView.
     */
    @BindView(R.id.deedAddImageView)
    ImageView mDeedAddImageView;

    /**
     * Add-note control. It is visible on current and past days, where the note list also gets its
     * swipe menu and item clicks.
     */
    @BindView(R.id.noteAddImageView)
    ImageView mNoteAddImageView;


    /**
     * Day picker over the cached day list. In supervisor mode it is made invisible and gets no
     * listener.
     */
    @BindView(R.id.daySelectedSpinner)
    Spinner mDaySelectedSpinner;
    /**
     * Created once per activity instance and kept across onNewIntent, so the spinner's items and
     * selection are not rebuilt when a new day arrives.
     */
    private ArrayAdapter mDaySelAdapter;

    @BindView(R.id.linkExamDetailView)
    TextView mLinkExamDetailView;

    @BindView(R.id.watchStageVideoTextView)
    TextView watchStageVideoTextView;

    @BindView(R.id.deedAddTextView)
    TextView mDeedAddTextView;


    /**
     * Stage-video entry. It is visible only on past days whose sort number is a multiple of 10.
     */
    @BindView(R.id.stageVideoLayout)
    FrameLayout stageVideoLayout;

    /**
     * Markers saved on the tapped check view under R.id.tag_study300_target_deed and passed as
     * completeType to put_user_systast, so the position string is looked up in the right adapter.
     */
    public static final int TAG_TARGET = 1;
    public static final int TAG_DEED = 2;


    /**
     * Exam result area, visible only on past days. updateLiteralAndGetTaskList also reads its
     * visibility to decide whether to fetch the exam rate.
     */
    @BindView(R.id.examLayout)
    View examLayout;

    @BindView(R.id.examRightRateTextView)
    TextView mExamRightRateTextView;

    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;

    /**
     * One progress HUD shared by the requests that show it. Each of those requests dismisses it in
     * both its success and failure paths.
     */
    private KProgressHUD kProgressHUD;

    /**
     * In supervisor mode this id takes the place of the stored clientId in the read URLs, and
     * ModifyTasks always places it in its URL.
     */
    private String inviterId;

    /**
     * Supervisor mode flag from the IS_OTHER_COMMENT extra. It hides the day picker, blocks friend
     * and edit actions, and sends the submit button to ModifyTasks.
     */
    private boolean isOtherComment;


    private Gson gson;

    /**
     * Expected customer additions taken from the targets, and the count fetched from the server.
     * reset sets the counts to 0 and the expected values to -1, and a type-2 target is marked
     * complete once the count reaches the expected value.
     */
    private int mCustomerCountExpected;
    private int mCustomerCount = -1;

    /**
     * Expected and fetched revisit counts, handled the same way for type-3 targets by
     * getCustomerReVisitCount.
     */
    private int mCustomerCntReVisitExpected;
    private int mCustomerCntRevisit = -1;

    /**
     * One of DAY_PAST, DAY_NOW or DAY_FUTURE after initDataIntent. Before that it is 0, which
     * matches none of them, so saveSelfAssess does nothing.
     */
    private int mDayWhat;

    private String createTime;

    /**
     * Request codes for child screens. onActivityResult takes the result code REQUEST_CUSTOMER_ADD
     * (302) as success for all three of them.
     */
    public static final int REQUEST_SYSTEM = 301;
    public static final int REQUEST_CUSTOMER_ADD = 302;
    public static final int REQUEST_CUSTOMER_REVISIT = 303;

    /**
     * Prompt labels above the three answer boxes. initView sets their text according to the day's
     * sort range.
     */
    @BindView(R.id.mSelfAssess1TipTextView)
    TextView mSelfAssess1TipTextView;

    @BindView(R.id.mSelfAssess2TipTextView)
    TextView mSelfAssess2TipTextView;

    @BindView(R.id.mSelfAssess3TipTextView)
    TextView mSelfAssess3TipTextView;

    /**
     * Each request method assigns a new HttpTool here, so the field only refers to the most
     * recently started request.
     */
    private HttpTool httpTool;

    /**
     * Name shown in the supervisor title. setupTitleInSupervisor calls length on it, so
     * supervisor-mode intents must carry student_name.
     */
    private String mStudentName;


    /**
     * Hands a new deed to the adapter built over mDeedList and then recomputes the deed icon from
     * that list.
     */
    public void addCustomData(TasksDataCustomList deed) {
        mDeedAdapter.add(deed);
        updateDeedCompleteState();
    }

    /**
     * Replaces a deed through the adapter. The deed icon is not recomputed here.
     */
    public void UpdateCustomData(TasksDataCustomList deed) {
        mDeedAdapter.Update(deed);
    }

    /**
     * Adds a target through the adapter over mTargetsList and then refreshes the target completion
     * icon.
     */
    public void addTargetData(BeanStudy300Target target) {
        mTargetsAdapter.add(target);
        updateTargetCompleteState();
    }

    /**
     * Replaces a target through the adapter without touching the completion icon.
     */
    public void UpdateTargetData(BeanStudy300Target target) {
        mTargetsAdapter.Update(target);
    }

    /**
     * Adds a note through the adapter over mNoteList. Notes have no completion icon.
     */
    public void addNoteData(BeanNote note) {
        mNoteAdapter.add(note);
    }

    public void updateNoteData(BeanNote note) {
        mNoteAdapter.update(note);
    }

    /**
     * Binds the views, registers for EventBus messages and creates the shared HUD and Gson. When
     * the course is hidden it shows a message and stops there, so no intent is read and no list is
     * built.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_study300_detail);
        ButterKnife.bind(this);
        // The registration is undone in onDestroy. It lets a "finish" EventBusMessage close this
        // screen, including the one that ModifyTasks posts itself.
        EventBus.getDefault().register(this);

        kProgressHUD = new KProgressHUD(this);

        gson = new Gson();
        mEmptyView.setBackgroundColor(Color.WHITE);

        // Early exit. initView and initListeners never run, so the spinner, adapters and listeners
        // stay unset for this instance.
        if (ManiModuleConfig.getInstance().mHideCourse) {
            mEmptyView.show(0, getString(R.string.hide_stydy300_info),"");
            return;
        }

        // First launch goes through the same path as a re-delivered intent, so each day is set up
        // the same way.
        onNewIntent(getIntent());
    }

    /**
     * Rebuilds the screen for a new day. initDataIntent must run first because it sets mDayWhat
     * and the sort number that initView and initListeners branch on, and loadData comes last so
     * that responses land in adapters that already exist.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        initDataIntent(intent);
        initView();
        initListeners();
        loadData();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * Saves the current day's self-assessment drafts whenever the screen stops, so text typed
     * before leaving comes back on the next load.
     */
    @Override
    protected void onStop() {
        super.onStop();

        saveSelfAssess();
    }

    /**
     * Copies the intent extras into fields and works out mDayWhat. The two day-flag extras are
     * compared with equals, so they must be present.
     */
    private void initDataIntent(Intent intent) {
        growingid = intent.getStringExtra("id300_growingId");
        id300_growingIdDayTitle = intent.getStringExtra("id300_growingIdDayTitle");
        Extra_id300_growingStatus = intent.getStringExtra("Extra_id300_growingStatus");
        Extra_id300_growingHasOver = intent.getStringExtra("Extra_id300_growingHasOver");

        Extra_id300_growingSort = intent.getStringExtra("Extra_id300_growingSort");
        isOtherComment = intent.getBooleanExtra("IS_OTHER_COMMENT", false);
        mStudentName = intent.getStringExtra("student_name");

        growingClientid = intent.getStringExtra("GROWING_CLIENT_ID");
        inviterId = intent.getStringExtra("INVITER_ID");

        // Review mode takes away day switching and uses the passed day title as the heading.
        boolean isReview = intent.getBooleanExtra(EXTRA_IS_REVIEW,false);
        if(isReview){
            mDaySelectedSpinner.setVisibility(View.GONE);
            tvStudy300DetailTitle.setText(id300_growingIdDayTitle);
        }

        // The past-day flag wins over the current flag. For example, HasOver "true" with Status
        // "true" gives DAY_PAST, while "false" and "true" give DAY_NOW, and anything else gives
        // DAY_FUTURE.
        if (Extra_id300_growingHasOver.equals("true"))//过去的天
        {
            mDayWhat = DAY_PAST;
        } else if (Extra_id300_growingStatus.equals("true"))//当前天
        {
            mDayWhat = DAY_NOW;
        } else//未来天
        {
            mDayWhat = DAY_FUTURE;
        }
    }


    /**
     * Sets up controls for the day state and mode: it resets old data, builds the day picker once,
     * shows one-time notices, creates the adapters, locks or unlocks the answer boxes, and picks
     * the prompt texts by sort range.
     */
    private void initView() {
        // Clears the previous day's lists, listeners and texts first, so nothing from the day
        // shown before stays active once the new adapters exist.
        reset();
        if (isOtherComment) {
            mDaySelectedSpinner.setVisibility(View.INVISIBLE);
        } else {
            if (mDaySelAdapter == null) {
                // getItem returns the day title, so the spinner lists titles. Every element of the
                // cached day list must be a BeanDay300PageList or the cast fails.
                mDaySelAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item,
                        Study300Cache.getDaysList()) {
                    @Override
                    public String getItem(int position) {
                        return ((BeanDay300PageList) super.getItem(position)).getTitle();
                    }
                };
                mDaySelAdapter.setDropDownViewResource(R.layout.spinner_item_day_sel);
                mDaySelectedSpinner.setAdapter(mDaySelAdapter);
                // Preselects the day tapped on the list screen. A value of -1 leaves the spinner's
                // default selection.
                int pos = getIntent().getIntExtra("extra_click_position",-1);
                // setSelection makes the spinner report a selection once. The listener sees this
                // false tag, switches it to true and ignores that call, so only later user choices
                // open another day.
                mDaySelectedSpinner.setTag(false);//首次不响应
                if (pos != -1) {
                    mDaySelectedSpinner.setSelection(pos);
                }
            }
        }

        // 当天首次进入时显示一次提示
        if (!isOtherComment && mDayWhat == DAY_NOW
                && PrefUtils.getString(this, Extra_id300_growingSort, "0").equals("0")) {
            ll_alert.setVisibility(View.VISIBLE);
            // Stores "1" under the day's sort string, so the overlay appears only the first time a
            // given day number is opened as the current day; for example, key "5" is set after day
            // 5 is first shown.
            PrefUtils.setString(this, Extra_id300_growingSort, "1");
        }



        // canCompleteToday records the completed day number, and opening the next current day then
        // shows the 24-hour notice once, provided the user has not chosen the do-not-show-again
        // button.
        if(mDayWhat == DAY_NOW){
            int completedDay = Study300PersistenceHelper.getInstance().getDayCompleted();
            boolean needAlert = Study300PersistenceHelper.getInstance().getAlertDayCompleted();
            if(completedDay > 0 && needAlert)
            {
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("亲爱的家人们！24小时以内只能成长一天，但是可以提前观看视频，并且添加明天的“今日目标”，但无法提交完")
                        .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setNegativeButton("不再提示", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The negative button turns the notice off for good through the
                                // persistence helper. The positive button only closes the dialog.
                                Study300PersistenceHelper.getInstance().saveAlertDayCompleted(false);
                            }
                        })
                        .create().show();
            }
            // Clears the recorded day every time a current day opens, so the notice follows only
            // the first open after a completion.
            Study300PersistenceHelper.getInstance().saveDayCompleted(-1);
        }

        // Exam results exist only for days already passed, and updateLiteralAndGetTaskList fetches
        // the rate only when this layout is visible.
        if (mDayWhat == DAY_PAST)
            examLayout.setVisibility(View.VISIBLE);
        else
            examLayout.setVisibility(View.GONE);

        // On days other than today the faces cannot take focus, which keeps them out of keyboard
        // focus order. Their click handling in onClick is unchanged.
        if (mDayWhat != DAY_NOW) {
            study300_detail_iv_xiaolian0.setFocusable(false);
            study300_detail_iv_xiaolian0.setFocusableInTouchMode(false);
            study300_detail_tv_xiaolian0.setFocusable(false);
            study300_detail_tv_xiaolian0.setFocusableInTouchMode(false);

            study300_detail_iv_xiaolian10.setFocusable(false);
            study300_detail_iv_xiaolian10.setFocusableInTouchMode(false);
            study300_detail_tv_xiaolian10.setFocusable(false);
            study300_detail_tv_xiaolian10.setFocusableInTouchMode(false);
        }


        // A layout manager that refuses vertical scrolling, with nested scrolling turned off,
        // makes the list lay out all its rows inside the outer scroll view. The same setup is
        // repeated for the target, deed and note lists.
        study300_detail_rv_SysTasks
                .setLayoutManager(new LinearLayoutManager(this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
        study300_detail_rv_SysTasks.setItemAnimator(new DefaultItemAnimator());
        study300_detail_rv_SysTasks.setHasFixedSize(true);
        study300_detail_rv_SysTasks.setNestedScrollingEnabled(false);
        // The adapter is given mSystemList itself, so updateListView fills this list and only
        // calls notifyDataSetChanged.
        mSystemAdapter = new RVAdapterStudy300DetailSys(mSystemList);
        study300_detail_rv_SysTasks.setAdapter(mSystemAdapter);

        mTargetsRecyclerView.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mTargetsRecyclerView.setHasFixedSize(true);
        mTargetsRecyclerView.setNestedScrollingEnabled(false);

        // Past days and supervisor mode hide the add-deed text, so no new deeds can be started
        // from this screen in those cases.
        if (isOtherComment || mDayWhat == DAY_PAST) {
            study300_detail_iv_customtask.setVisibility(View.INVISIBLE);
            mDeedAddTextView.setVisibility(View.GONE);
        } else {
            study300_detail_iv_customtask.setVisibility(View.INVISIBLE);
            mDeedAddTextView.setVisibility(View.VISIBLE);
        }

        mTargetsAdapter = new Study300TargetsAdapter(mTargetsList);

        mDeedRecyclerView.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mDeedRecyclerView.setHasFixedSize(true);
        mDeedRecyclerView.setNestedScrollingEnabled(false);

        // Deeds can be deleted through the swipe menu only today and on future days; the image add
        // control stays invisible either way.
        if (mDayWhat == DAY_NOW || mDayWhat == DAY_FUTURE) {
            mDeedRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
            mDeedAddImageView.setVisibility(View.INVISIBLE);
        } else {
            mDeedAddImageView.setVisibility(View.INVISIBLE);
        }
        mDeedAdapter = new RVAdapterStudy300DetailCustom(mDeedList);

        mNoteRecyclerView.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mNoteRecyclerView.setHasFixedSize(true);
        mNoteRecyclerView.setNestedScrollingEnabled(false);

        // Notes can be swiped, tapped and added only today and on past days; future days keep the
        // blank menu that reset installed.
        if (mDayWhat == DAY_NOW || mDayWhat == DAY_PAST) {
            mNoteRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
            mNoteAddImageView.setVisibility(View.VISIBLE);
        } else {
            mNoteAddImageView.setVisibility(View.INVISIBLE);
        }
        mNoteAdapter = new NoteAdapter(mNoteList);

        // The submit button is shown only for today and the friend icon is disabled only for
        // future days; supervisor mode below changes the button again.
        if (mDayWhat == DAY_FUTURE) {
            study300_detail_btn_ok.setVisibility(View.INVISIBLE);
            study300DetailIvFriend.setEnabled(false);
        } else if (mDayWhat == DAY_PAST) {
            study300_detail_btn_ok.setVisibility(View.INVISIBLE);
            study300DetailIvFriend.setEnabled(true);
        } else {
            study300_detail_btn_ok.setVisibility(View.VISIBLE);
            study300DetailIvFriend.setEnabled(true);
        }

        // Supervisor mode shows the button labelled for submitting, clears and focuses the comment
        // box, and collapses the friend icon by zero width and the divider by zero right margin.
        // Both views must sit in a RelativeLayout for the casts to work.
        if (isOtherComment) {
            study300_detail_btn_ok.setVisibility(View.VISIBLE);
            study300_detail_btn_ok.setText("提交");
            Study300Detail_Monitor.setText("");
            ll_alert.setVisibility(View.GONE);
            tvStudy300DetailTitle.setText("监督者评语");
            Study300Detail_Monitor.setText("");
            Study300Detail_Monitor.setFocusable(true);//设置输入框可聚集
            Study300Detail_Monitor.setFocusableInTouchMode(true);//设置触摸聚焦
            Study300Detail_Monitor.requestFocus(); //请求焦点
            Study300Detail_Monitor.setTextColor(getResources().getColor(R.color.text_color));

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvMonitorDevide.getLayoutParams();
            lp.rightMargin = 0;
            tvMonitorDevide.setLayoutParams(lp);

            lp = (RelativeLayout.LayoutParams) study300DetailIvFriend.getLayoutParams();
            lp.width = 0;
            study300DetailIvFriend.setLayoutParams(lp);


        }

        // The sort number decides several layouts. Days 11 to 20 use deed view type 2, and an
        // input that is not numeric stops initView with NumberFormatException.
        final int gid = Integer.parseInt(Extra_id300_growingSort);
        if (gid > 10 && gid <= 20) {
            mDeedAdapter.setViewType(2);
        }

        // Every tenth day shows its stage video once the day has passed. Sort 30 shows it and
        // watchStageVideoTextView opens stage 30/10 = 3, while sort 25 hides it.
        if(gid % 10 == 0 && mDayWhat == DAY_PAST)
        {
            stageVideoLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            stageVideoLayout.setVisibility(View.GONE);
        }

        // Today's answer boxes can be edited. The parent walk looks for the nearest
        // RecyclerScrollView ancestor and stops at null when there is none, in which case no touch
        // listener is added.
        if (mDayWhat == DAY_NOW) {
            study300_detail_askme.setFocusable(true);//设置输入框可聚集
            study300_detail_askme.setFocusableInTouchMode(true);     //设置触摸聚焦
            study300_detail_askme2.setFocusable(true);//设置输入框可聚集
            study300_detail_askme2.setFocusableInTouchMode(true);     //设置触摸聚焦
            study300_detail_askme3.setFocusable(true);//设置输入框可聚集
            study300_detail_askme3.setFocusableInTouchMode(true);     //设置触摸聚焦

            ViewParent parent = study300_detail_askme.getParent();
            while (parent!=null && !(parent instanceof RecyclerScrollView)){
                parent = parent.getParent();
            }

            final RecyclerScrollView recyclerScrollView = parent != null ? (RecyclerScrollView) parent : null;

            if(recyclerScrollView!=null)
            {
                // When a box's own text can scroll, the outer scroll view is told to stop
                // intercepting while the finger is down and is released on ACTION_UP. Returning
                // false lets the EditText handle the touch as usual.
                View.OnTouchListener touchListener = new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (WidgetUtil.canVerticalScroll((EditText) v)) {
                            recyclerScrollView.editTextRequestDisallowInterceptTouchEvent(true);
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                recyclerScrollView.editTextRequestDisallowInterceptTouchEvent(false);
                            }
                        }
                        return false;
                    }
                };
                study300_detail_askme.setOnTouchListener(touchListener);
                study300_detail_askme2.setOnTouchListener(touchListener);
                study300_detail_askme3.setOnTouchListener(touchListener);
            }

        } else {
            // Other days keep the answers read-only. On past days a tap opens the full text
            // through JeDialogUtil, because long answers may not fit in the box.
            study300_detail_askme.setFocusable(false);
            study300_detail_askme.setFocusableInTouchMode(false);
            study300_detail_askme2.setFocusable(false);
            study300_detail_askme2.setFocusableInTouchMode(false);
            study300_detail_askme3.setFocusable(false);
            study300_detail_askme3.setFocusableInTouchMode(false);

            if (mDayWhat == DAY_PAST) {
                View.OnClickListener l = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JeDialogUtil.showFullContent(v.getContext(), null, ((EditText) v).getText().toString());
                    }
                };
                study300_detail_askme.setOnClickListener(l);
                study300_detail_askme2.setOnClickListener(l);
                study300_detail_askme3.setOnClickListener(l);
            }
        }



        // Sets prompts and visibility by sort range. Days 1 to 60 hide the third box and the score
        // panel, days 61 to 120 leave the third box as it is, and only days 121 to 300 show the
        // score panel. Sort 45 takes the 42 to 50 branch, 41 has its own prompts, and numbers of 0
        // or below fall into the first branch. These default comment texts are set after the
        // supervisor block, so they stay until a loaded comment replaces them.
        if (gid <= 10) {
            study300_detail_askme3_ll.setVisibility(View.GONE);
            Study300Detail_ScoreMy_ll.setVisibility(View.GONE);

            Study300Detail_Monitor.setText("超棒，要坚持学习哦！");
            mSelfAssess1TipTextView.setText("今天的目标达到了吗？");
            mSelfAssess2TipTextView.setText("自己有什么感想？");
        } else if (gid > 10 && gid <= 20) {
            study300_detail_askme3_ll.setVisibility(View.GONE);
            Study300Detail_ScoreMy_ll.setVisibility(View.GONE);

            Study300Detail_Monitor.setText("超棒，要坚持学习哦！");
            mSelfAssess1TipTextView.setText("找出自己的A类事项了吗，今天完成它了吗？如果完成了，恭喜你向高效能人士迈进了一步，如果没有完成A类事项，总结一下原因和障碍:");
            mSelfAssess2TipTextView.setText("写下明天克服这些障碍的方法和措施:");
        } else if (gid > 20 && gid <= 30) {
            study300_detail_askme3_ll.setVisibility(View.GONE);
            Study300Detail_ScoreMy_ll.setVisibility(View.GONE);

            Study300Detail_Monitor.setText("超棒，要坚持学习哦！");
            mSelfAssess1TipTextView.setText("今天的A类事情完成了吗？如果A类事情有几件，也要按照重要性分别标注A1、A2、A3，优先保证A1事项的完成。就A类事情的学习、掌握、落地情况进行自我总结一下:");
            mSelfAssess2TipTextView.setText("发现问题后的改进方案是什么？");
        } else if (gid > 30 && gid <= 40) {
            study300_detail_askme3_ll.setVisibility(View.GONE);
            Study300Detail_ScoreMy_ll.setVisibility(View.GONE);

            Study300Detail_Monitor.setText("超棒，要坚持学习哦！");
            mSelfAssess1TipTextView.setText("今天的A类事情完成了吗？如果A类事情有几件，也要按照重要性分别标注A1、A2、A3，优先保证A1事项的完成。不断锤炼自己的时间管理，目标管理!就A类事情的学习、掌握、落地情况进行自我总结一下:");
            mSelfAssess2TipTextView.setText("发现问题后的改进方案是什么？");
            mSelfAssess3TipTextView.setText("自己有什么感想？");
        } else if (gid == 41) {
            study300_detail_askme3_ll.setVisibility(View.GONE);
            Study300Detail_ScoreMy_ll.setVisibility(View.GONE);

            Study300Detail_Monitor.setText("超棒，要坚持学习哦！");
            mSelfAssess1TipTextView.setText("今天的A类事情完成了吗？不断锤炼自己的时间管理，目标管理!就A类事情的学习、掌握、落地情况进行自我总结一下:");
            mSelfAssess2TipTextView.setText("算算你的时间价值多少？有什么感想:");
            mSelfAssess3TipTextView.setText("自己有什么感想？");
        } else if (gid > 41 && gid <= 50) {
            study300_detail_askme3_ll.setVisibility(View.GONE);
            Study300Detail_ScoreMy_ll.setVisibility(View.GONE);

            Study300Detail_Monitor.setText("超棒，要坚持学习哦！");
            mSelfAssess1TipTextView.setText("今天的A类事情完成了吗？不断锤炼自己的时间管理，目标管理!就A类事情的学习、掌握、落地情况进行自我总结一下:");
            mSelfAssess2TipTextView.setText("今天的时间管理合理吗？有什么感受:");
            mSelfAssess3TipTextView.setText("自己有什么感想？");
        } else if (gid > 50 && gid <= 60) {
            study300_detail_askme3_ll.setVisibility(View.GONE);
            Study300Detail_ScoreMy_ll.setVisibility(View.GONE);

            Study300Detail_Monitor.setText("超棒，要坚持学习哦！");
            mSelfAssess1TipTextView.setText("今日时间管理的总结（收获或则需要改进的地方）:");
            mSelfAssess2TipTextView.setText("今日目标管理的总结（收获或则需要改进的地方）:");
            mSelfAssess3TipTextView.setText("自己有什么感想？");
        } else if (gid > 60 && gid <= 70) {
            Study300Detail_ScoreMy_ll.setVisibility(View.GONE);

            Study300Detail_Monitor.setText("超棒，要坚持学习哦！");
            mSelfAssess1TipTextView.setText("今天的目标达到了吗？");
            mSelfAssess2TipTextView.setText("自己有什么感想？");
            mSelfAssess3TipTextView.setText("自己有什么感想？");
        } else if (gid > 70 && gid <= 80) {
            Study300Detail_ScoreMy_ll.setVisibility(View.GONE);

            Study300Detail_Monitor.setText("超棒，要坚持学习哦！");
            mSelfAssess1TipTextView.setText("今天的目标达到了吗？");
            mSelfAssess2TipTextView.setText("自己有什么感想？");
            mSelfAssess3TipTextView.setText("自己有什么感想？");
        } else if (gid > 80 && gid <= 90) {
            Study300Detail_ScoreMy_ll.setVisibility(View.GONE);

            Study300Detail_Monitor.setText("超棒，要坚持学习哦！");
            mSelfAssess1TipTextView.setText("今天的目标达到了吗？");
            mSelfAssess2TipTextView.setText("自己有什么感想？");
            mSelfAssess3TipTextView.setText("自己有什么感想？");

        } else if (gid > 90 && gid <= 100) {
            Study300Detail_ScoreMy_ll.setVisibility(View.GONE);

            Study300Detail_Monitor.setText("超棒，要坚持学习哦！");
            mSelfAssess1TipTextView.setText("今天的目标达到了吗？");
            mSelfAssess2TipTextView.setText("自己有什么感想？");
            mSelfAssess3TipTextView.setText("自己有什么感想？");
        } else if (gid > 100 && gid <= 110) {
            Study300Detail_Monitor.setText("超棒，要坚持学习哦！");
            mSelfAssess1TipTextView.setText("今天的目标达到了吗？");
            mSelfAssess2TipTextView.setText("自己有什么感想？");
            mSelfAssess3TipTextView.setText("自己有什么感想？");
        } else if (gid > 110 && gid <= 120) {
            Study300Detail_Monitor.setText("超棒，要坚持学习哦！");
            mSelfAssess1TipTextView.setText("今天的目标达到了吗？");
            mSelfAssess2TipTextView.setText("自己有什么感想？");
            mSelfAssess3TipTextView.setText("自己有什么感想？");
        } else if (gid > 120 && gid <= 300) {

            Study300Detail_ScoreMy_ll.setVisibility(View.VISIBLE);

            Study300Detail_Monitor.setText("超棒，要坚持学习哦！");
            mSelfAssess1TipTextView.setText("今天的目标达到了吗？");
            mSelfAssess2TipTextView.setText("自己有什么感想？");
            mSelfAssess3TipTextView.setText("自己有什么感想？");
        }


    }

    /**
     * Starts the load chain and is also the retry action of the error view. In supervisor mode the
     * title and the supervisor dialog are set first, and the empty view shows loading until the
     * tasks arrive or a request fails.
     */
    private void loadData() {
        if (isOtherComment) {
            setupTitleInSupervisor();
        }

        if (growingid != null && !growingid.equals("")) {
            mEmptyView.show(true);
            getGrowingDetail(growingid);
        }
    }

    /**
     * Wires up item, menu and check callbacks for the day state, then attaches the adapters and
     * sets up dragging. The adapters are attached last, after every callback is in place.
     */
    private void initListeners() {
        if (!isOtherComment) {
            // Picking another day saves the current drafts and starts a fresh instance of this
            // activity with that day's extras. The boolean flags become "true" or "false" through
            // string concatenation, which is what initDataIntent compares against.
            mDaySelectedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Consumes the one call caused by setSelection in initView, as set up with the
                    // false tag there.
                    boolean canResponse = (Boolean) mDaySelectedSpinner.getTag();
                    if(!canResponse){
                        mDaySelectedSpinner.setTag(true);
                        return;
                    }
                    saveSelfAssess();

                    BeanDay300PageList items = Study300Cache.getDaysList().get(position);
                    Intent intent = new Intent(Study300DetailActivity.this, Study300DetailActivity.class);
                    intent.putExtra("id300_growingId", "" + items.getId());
                    intent.putExtra("id300_growingIdDayTitle", "" + items.getTitle());
                    intent.putExtra("Extra_id300_growingStatus", "" + items.getProcessing());
                    intent.putExtra("Extra_id300_growingHasOver", "" + items.getHasOver());
                    intent.putExtra("Extra_id300_growingSort", "" + items.getSort());

                    startActivity(intent);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // System tasks can be opened only today and on past days; future days and supervisor
            // mode leave the no-op listener from reset.
            if (mDayWhat == DAY_NOW || mDayWhat == DAY_PAST) {
                mSystemAdapter.setOnItemClickListener(new RVAdapterStudy300DetailSys.RecyclerItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        onSystemTaskItemClick(position, mSystemList.get(position), null);
                    }
                });
            }
        }

        // Whole-row swiping is off, so the only swipe on these lists is the menu built by the menu
        // creator.
        mTargetsRecyclerView.setItemViewSwipeEnabled(false);
        mDeedRecyclerView.setItemViewSwipeEnabled(false);
        mNoteRecyclerView.setItemViewSwipeEnabled(false);
         // Menu index 0 is the delete item from swipeMenuCreator. Only targets of type 4 can be
         // deleted, other targets get a toast, and the cancel item just closes the menu.
         mTargetsRecyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
             @Override
             public void onItemClick(SwipeMenuBridge menuBridge, final int position) {
                 menuBridge.closeMenu();
                 int direction = menuBridge.getDirection();
                 int menuPosition = menuBridge.getPosition();
                 if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                     final BeanStudy300Target bean = mTargetsList.get(position);
                     if (menuPosition == 0 && JeStudy300BeanUtil.getStudy300TargetType(bean) == 4) {
                         JeDialogUtil.showDeleteConfirm(Study300DetailActivity.this, new View.OnClickListener() {
                             @Override
                             public void onClick(View v) {
                                 delete_custom_tasks(true,"" + bean.getId(), position+"");
                             }
                         }, null);
                     } else if (menuPosition == 0) {
                         JeToastUtil.toast("当前项目不能删除", false);
                     }
                 } else if (direction == SwipeRecyclerView.LEFT_DIRECTION) {
                     Toast.makeText(Study300DetailActivity.this, "list第" + position + "; 左侧菜单第" + menuPosition, Toast.LENGTH_SHORT).show();
                 }
             }
         });

        // Check, description and extra taps on targets, active only today and on past days. The
        // tapped view's plain tag holds the adapter position as a string.
        if (mDayWhat == DAY_NOW || mDayWhat == DAY_PAST) {
            mTargetsAdapter.addCallBack(new Study300TargetsAdapter.Callback() {
                @Override
                public void onClickCheck(View v) {
                    ivCheck = (ImageView) v;
                    int position = Integer.parseInt(ivCheck.getTag().toString());
                    BeanStudy300Target target = mTargetsAdapter.getObject(position);
                    // Targets already marked "over" ignore the check. ivCheck is assigned before
                    // this test, so it still refers to the tapped view afterwards.
                    if (target.getStatus() != null && target.getStatus().equals("over")) {
                        return;
                    }
                    int targetType = JeStudy300BeanUtil.getStudy300TargetType(target);
                    // Customer-count targets, type 2 for additions and type 3 for revisits, open
                    // the customer screens, where the count decides completion. Other targets ask
                    // for confirmation, and only on the current day.
                    if(targetType ==2){
                        goCustomerPage(position, REQUEST_CUSTOMER_ADD);
                    }else if(targetType == 3){
                        goCustomerPage(position, REQUEST_CUSTOMER_REVISIT);
                    } else if (mDayWhat == DAY_NOW) {
                        // The TAG_TARGET marker tells the overlay's OK handler to look up
                        // ivCheck's position in the targets adapter.
                        ivCheck.setTag(R.id.tag_study300_target_deed, TAG_TARGET);
                        ll_alert.setVisibility(View.VISIBLE);
                        ll_alert_title.setText("温馨提示");
                        ll_alert_content.setText("亲爱的家人，该任务确定完成了吗？");
                    }
                }

                @Override
                public void onClickDesc(View v) {
                    int p = Integer.parseInt(v.getTag().toString());
                    BeanStudy300Target target = mTargetsAdapter.getObject(p);
                    int t = JeStudy300BeanUtil.getStudy300TargetType(target);
                    if(t != 4){
                        onSystemTaskItemClick(p,null,target);
                    }
                }

                @Override
                public void onClickExtra2(View v) {
                    int p = Integer.parseInt(v.getTag().toString());
                    BeanStudy300Target target = mTargetsAdapter.getObject(p);

                    if(JeStudy300BeanUtil.getStudy300TargetType(target) == 2){
                        onSystemTaskItemClick(p,mTargetsAdapter.getRefuseVideoItem(),null);
                    }
                }


            });
        }
        // Row taps on targets open customer screens except on future days, and open the edit popup
        // for custom targets.
        mTargetsRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                BeanStudy300Target c = mTargetsAdapter.getObject(position);
                int type = JeStudy300BeanUtil.getStudy300TargetType(c);
                if(type==2 && mDayWhat != DAY_FUTURE){
                    goCustomerPage(position,REQUEST_CUSTOMER_ADD);
                }else if(type == 3 && mDayWhat != DAY_FUTURE){
                    goCustomerPage(position,REQUEST_CUSTOMER_REVISIT);
                }else if(type==4){
                    showTargetOpDlg(c);
                }
            }
        });

        // Deed menu: index 0 asks for confirmation and deletes the deed through
        // delete_custom_tasks with isTarget false.
        mDeedRecyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, final int position) {
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection();
                final int menuPosition = menuBridge.getPosition();
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                    if (menuPosition == 0) {
                        JeDialogUtil.showDeleteConfirm(Study300DetailActivity.this, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TasksDataCustomList deed = mDeedList.get(position);
                                delete_custom_tasks(false,"" + deed.getId(), position+"");

                            }
                        }, null);
                    }
                } else if (direction == SwipeRecyclerView.LEFT_DIRECTION) {
                    Toast.makeText(Study300DetailActivity.this, "list第" + position + "; 左侧菜单第" + menuPosition, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Deeds can be ticked only on the current day; the flow is the same as for targets, using
        // the TAG_DEED marker.
        if (mDayWhat == DAY_NOW) {
            mDeedAdapter.addCallBack(new RVAdapterStudy300DetailCustom.Callback() {
                @Override
                public void click(View v) {
                    ivCheck = (ImageView) v;
                    TasksDataCustomList bean = mDeedAdapter.getObject(Integer.parseInt(ivCheck.getTag().toString()));
                    if (bean.getStatus() != null && bean.getStatus().equals("over")) {
                        return;
                    }
                    ivCheck.setTag(R.id.tag_study300_target_deed, TAG_DEED);
                    ll_alert.setVisibility(View.VISIBLE);
                    ll_alert_title.setText("温馨提示");
                    ll_alert_content.setText("亲爱的家人，该任务确定完成了吗？");
                }

            });
        }
        // A tapped deed opens its edit popup whatever the day state.
        mDeedRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                TasksDataCustomList item = mDeedAdapter.getObject(position);
                showDeedOpDlg(item);
            }
        });

        // Note menu: index 0 confirms and deletes the note by its id and list position.
        mNoteRecyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, final int position) {
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection();
                final int menuPosition = menuBridge.getPosition();
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                    if (menuPosition == 0) {
                        JeDialogUtil.showDeleteConfirm(Study300DetailActivity.this, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String id = mNoteList.get(position).getId();
                                deleteNote(id, position);
                            }
                        }, null);
                    }
                } else if (direction == SwipeRecyclerView.LEFT_DIRECTION) {
                    Toast.makeText(Study300DetailActivity.this, "list第" + position + "; 左侧菜单第" + menuPosition, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Notes open for editing only today and on past days.
        if (mDayWhat == DAY_NOW || mDayWhat == DAY_PAST) {
            mNoteRecyclerView.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    BeanNote item = mNoteList.get(position);
                    showNoteOpDlg(item);
                }
            });
        }

        // Attaching the adapters after reset's setAdapter(null) makes each list show the data of
        // the newly built adapter.
        mTargetsRecyclerView.setAdapter(mTargetsAdapter);
        mDeedRecyclerView.setAdapter(mDeedAdapter);
        mNoteRecyclerView.setAdapter(mNoteAdapter);

        setupDrag();
    }

    /**
     * One handler for every bound click. It branches on the view id and falls through to nothing
     * for ids it does not handle.
     */
    @OnClick({
            R.id.study300_detail_back,
            R.id.study300_detail_iv_xiaolian0,
            R.id.study300_detail_iv_xiaolian10,
            R.id.study300_detail_iv_customtask,
            R.id.study300_detail_iv_friend,
            R.id.study300_detail_btn_ok,
            R.id.study300_detail_tv_xiaolian0,
            R.id.study300_detail_tv_xiaolian10,

            R.id.Study300Detail_ScoreMy_select1,
            R.id.Study300Detail_ScoreMy_select2,
            R.id.Study300Detail_ScoreMy_select3,
            R.id.Study300Detail_ScoreMy_select4,
            R.id.Study300Detail_ScoreMy_select5,
            R.id.Study300Detail_ScoreMy_select6,
            R.id.Study300Detail_ScoreMy_select7,
            R.id.Study300Detail_ScoreMy_select8,
            R.id.ll_alert_close,
            R.id.ll_alert_btnok,
            R.id.Study300Detail_ScoreMy_explaine,
            R.id.iv_close,
            R.id.btn_alert_iknow,
            R.id.deedAddImageView,
            R.id.noteAddImageView,
            R.id.linkExamDetailView,
            R.id.watchStageVideoTextView,
            R.id.deedAddTextView
    })
    public void onClick(View view) {
        switch (view.getId()) {

            // Both controls close the trait explanation overlay.
            case R.id.btn_alert_iknow:
            case R.id.iv_close: {
                ll_alert_explaine.setVisibility(View.GONE);
                break;
            }
            case R.id.Study300Detail_ScoreMy_explaine: {
                ll_alert_explaine.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.ll_alert_close: {
                ll_alert.setVisibility(View.GONE);
                break;
            }
            // Confirms a pending tick. The marker says which adapter the position string belongs
            // to, and completion is then sent for that task id. When ivCheck is null, as with the
            // one-time intro overlay from initView, OK only hides the overlay.
            case R.id.ll_alert_btnok: {
                if(ivCheck!=null){
                    int tag = (int) ivCheck.getTag(R.id.tag_study300_target_deed);
                    if(tag == TAG_TARGET){
                        put_user_systast(mTargetsAdapter.getObject(Integer.parseInt(ivCheck.getTag().toString())).getId() + "",
                                ivCheck.getTag().toString(),tag);
                    }else if(tag == TAG_DEED){
                        put_user_systast(mDeedAdapter.getObject(Integer.parseInt(ivCheck.getTag().toString())).getId() + "",
                                ivCheck.getTag().toString(),tag);
                    }

                    ll_alert.setVisibility(View.GONE);
                    // Clearing ivCheck makes a later OK on the same overlay only hide it instead
                    // of sending the task again.
                    ivCheck = null;
                }else{
                    ll_alert.setVisibility(View.GONE);
                }

                break;
            }
            case R.id.study300_detail_back:
                finish();
                break;
            // Selects the first face and dims the second one; the next case does the opposite.
            case R.id.study300_detail_tv_xiaolian0:
            case R.id.study300_detail_iv_xiaolian0: {
                study300_detail_iv_xiaolian0.setImageResource(R.drawable.study300xiaolian);
                study300_detail_tv_xiaolian0.setTextColor(getResources().getColor(R.color.study300detail));
                study300_detail_iv_xiaolian10.setImageResource(R.drawable.study300xiaolian1);
                study300_detail_tv_xiaolian10.setTextColor(getResources().getColor(R.color.study300detail1));
                break;
            }

            case R.id.study300_detail_tv_xiaolian10:
            case R.id.study300_detail_iv_xiaolian10: {
                study300_detail_iv_xiaolian10.setImageResource(R.drawable.study300xiaolian);
                study300_detail_tv_xiaolian10.setTextColor(getResources().getColor(R.color.study300detail));
                study300_detail_iv_xiaolian0.setImageResource(R.drawable.study300xiaolian1);
                study300_detail_tv_xiaolian0.setTextColor(getResources().getColor(R.color.study300detail1));
                break;
            }
            case R.id.study300_detail_iv_customtask: {
                showTargetOpDlg(null);
                break;
            }
            case R.id.deedAddImageView:
            case R.id.deedAddTextView: {
                showDeedOpDlg(null);
                break;
            }
            // In supervisor mode the tap returns at once; otherwise the friend screen opens for
            // this day.
            case R.id.study300_detail_iv_friend: {
                if(isOtherComment)
                    return;
                Intent intent = new Intent(this, Study300Friend.class);
                intent.putExtra("Extra_growingid", growingid);
                startActivity(intent);
                break;
            }
            // isok is set back to true first, because JugeOk moves through its checks only while
            // the flag stays true, and a failed earlier attempt leaves it false.
            case R.id.study300_detail_btn_ok: {
                isok = true;
                if (!isOtherComment) {
                    JugeOk();
                } else {
                    ModifyTasks(growingClientid,Study300Detail_Monitor.getText().toString());
                }

                break;
            }
            case R.id.Study300Detail_ScoreMy_select1: {
                ScoreMy_select(Study300Detail_ScoreMy_select1);
                break;
            }
            case R.id.Study300Detail_ScoreMy_select2: {
                ScoreMy_select(Study300Detail_ScoreMy_select2);
                break;
            }
            case R.id.Study300Detail_ScoreMy_select3: {
                ScoreMy_select(Study300Detail_ScoreMy_select3);
                break;
            }
            case R.id.Study300Detail_ScoreMy_select4: {
                ScoreMy_select(Study300Detail_ScoreMy_select4);
                break;
            }
            case R.id.Study300Detail_ScoreMy_select5: {
                ScoreMy_select(Study300Detail_ScoreMy_select5);
                break;
            }
            case R.id.Study300Detail_ScoreMy_select6: {
                ScoreMy_select(Study300Detail_ScoreMy_select6);
                break;
            }
            case R.id.Study300Detail_ScoreMy_select7: {
                ScoreMy_select(Study300Detail_ScoreMy_select7);
                break;
            }
            case R.id.Study300Detail_ScoreMy_select8: {
                ScoreMy_select(Study300Detail_ScoreMy_select8);
                break;
            }
            case R.id.noteAddImageView: {
                showNoteOpDlg(null);
                break;
            }

            // Opens the exam review with the same ids the exam screen receives.
            case R.id.linkExamDetailView: {
                Intent intent = new Intent(this, Study300AnswerReviewActivity.class);
                intent.putExtra("Extra_growingid", growingid);
                intent.putExtra("Extra_chapterid", growingCapterid);
                intent.putExtra("Extra_growingClientid", growingClientid);
                startActivity(intent);
                break;
            }

            // Stage number is the sort number divided by 10, so sort 30 gives 3. The "stage_video"
            // tag is what onBackPressed uses to find this dialog again.
            case R.id.watchStageVideoTextView:{
                StageVideoDialogFragment fragment =
                        StageVideoDialogFragment.newInstance(Integer.parseInt(Extra_id300_growingSort)/10);
                fragment.show(getSupportFragmentManager(),"stage_video");
                break;
            }
            default:
                break;
        }

    }
    /**
     * Returns the screen to an empty state before a new day is set up: counters, lists, icons,
     * adapters, listeners, answer texts and swipe menus.
     */
    private void reset(){
        mCustomerCount =0;
        mCustomerCountExpected = -1;
        mCustomerCntRevisit = 0;
        mCustomerCntReVisitExpected = -1;

        mSystemList.clear();
        mTargetsList.clear();
        mDeedList.clear();
        mNoteList.clear();

        mTaskCompleteImageView.setImageResource(0);
        mTargetCompleteImageView.setImageResource(0);
        mDeedCompleteImageView.setImageResource(0);

        // Detaching the adapters stops the lists from drawing the cleared data before
        // initListeners attaches the new adapters.
        study300_detail_rv_SysTasks.setAdapter(null);
        mTargetsRecyclerView.setAdapter(null);
        mDeedRecyclerView.setAdapter(null);
        mNoteRecyclerView.setAdapter(null);

        // Removes the spinner listener so nothing reacts to selections before initListeners
        // installs a new one.
        mDaySelectedSpinner.setOnItemSelectedListener(null);
        if(mSystemAdapter !=null)mSystemAdapter.setOnItemClickListener(null);
        // A shared no-op listener replaces the previous day's row handlers. initListeners sets
        // real ones only for some states, so for example notes on a future day keep this one.
        OnItemClickListener l = new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {

            }
        };
        mTargetsRecyclerView.setOnItemClickListener(l);
        mDeedRecyclerView.setOnItemClickListener(l);
        mNoteRecyclerView.setOnItemClickListener(l);

        study300_detail_askme.setText(null);
        study300_detail_askme2.setText(null);
        study300_detail_askme3.setText(null);

        // A menu creator that adds no items means swipes show nothing until initView installs the
        // real creator for the states that allow deletion.
        SwipeMenuCreator swipeMenuCreator1 = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {

            }
        };
        mTargetsRecyclerView.setSwipeMenuCreator(swipeMenuCreator1);
        mTargetsRecyclerView.setOnItemMenuClickListener(null);

        mDeedRecyclerView.setSwipeMenuCreator(swipeMenuCreator1);
        mDeedRecyclerView.setOnItemMenuClickListener(null);

        mNoteRecyclerView.setSwipeMenuCreator(swipeMenuCreator1);
        mNoteRecyclerView.setOnItemMenuClickListener(null);
        mEmptyDeedView.setVisibility(View.GONE);
    }
    /**
     * Sends the deed order after a drag as a JSON object that maps each deed id to its 1-based
     * position, for example ids 7 and 3 in that order give {"7":1,"3":2}.
     */
    private void changeDeedListSequence() {
        int minId = 0;
        int maxId = minId + mDeedList.size() - 1;

        StringBuilder builder = new StringBuilder();
        for(int id = minId; id <= maxId;++id){
            if(id != minId){
                builder.append(",");
            }else{
                builder.append("{");
            }
            builder.append("\"");
            builder.append(mDeedList.get(id).getId());
            builder.append("\":");
            builder.append(id+1);
        }
        builder.append("}");
        // The URL carries the day id, stored client id and access token; the body is the JSON
        // string built above.
        String url = AppNetConfig.URL_growing + "/" + growingid + "/client/" + PrefUtils.getString(this, "clientId", "") + "/task/sort";
        url += "?access_token=" + PrefUtils.getString(this, "eutoken", "");
        String json = builder.toString();
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState r) {
                final BeanResponse user = gson.fromJson(r.getContent(), BeanResponse.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // After the server accepts the order, each local deed's sort is set to its
                        // list index plus one and the list is redrawn.
                        if (user.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            for (int id = 0; id < mDeedList.size(); ++id) {
                                TasksDataCustomList deed = mDeedList.get(id);
                                deed.setSort(id + 1);
                            }
                            mDeedAdapter.notifyDataSetChanged();
                            JeToastUtil.toast("顺序更新成功");
                        } else {
                            JeToastUtil.toast(user.getMessage(), false);
                        }
                    }
                });
            }

            @Override
            protected void onFailure(final NetworkHttpTool.ResultState r) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                    }
                });
            }
        };
        try {
            httpTool.putJson(url, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Long-press reordering of deeds is possible only on the current day for sort numbers up to
     * 10; every other case turns dragging off and hides the hint.
     */
    private void setupDrag() {
        int gid = Integer.parseInt(Extra_id300_growingSort);
        if (mDayWhat == DAY_NOW && gid <= 10) {
            dragHintView.setVisibility(View.VISIBLE);
            mDeedRecyclerView.setLongPressDragEnabled(true);
            mDeedRecyclerView.setOnItemMoveListener(new OnItemMoveListener() {
                @Override
                public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                    // 不同的ViewType不能拖拽换位置。
                    if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) return false;

                    // Adapter positions include header rows, so the header count is subtracted to
                    // get indexes into mDeedList.
                    int fromPos = srcHolder.getAdapterPosition() - mDeedRecyclerView.getHeaderCount();
                    int toPos = targetHolder.getAdapterPosition() - mDeedRecyclerView.getHeaderCount();

                    // 更新数据源
                    if (fromPos < toPos) {
                        // Swapping neighbours one step at a time moves the dragged deed and shifts
                        // the ones in between; moving from 1 to 3 swaps (1,2) and then (2,3), so
                        // the old items 2 and 3 move up one place.
                        for (int i = fromPos; i < toPos; i++) {
                            Collections.swap(mDeedList, i, i + 1);
                        }
                    } else {
                        for (int i = fromPos; i > toPos; i--) {
                            Collections.swap(mDeedList, i, i - 1);
                        }
                    }
                    mDeedAdapter.notifyItemMoved(fromPos, toPos);
                    // Marks that the order changed. The upload waits for the drop in the idle
                    // state, so one drag sends one request.
                    mOrderChange = true;
                    return true;
                }

                @Override
                public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {

                }
            });
            mDeedRecyclerView.setOnItemStateChangedListener(new OnItemStateChangedListener() {
                @Override
                public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                    // Raised and resting elevation in pixels, 4dp while dragging and 0dp
                    // otherwise; elevation is applied only on Lollipop and above, while the
                    // background swap happens on every version.
                    int maxZ = ScreenUtil.dp2px(Study300DetailActivity.this, 4);
                    int minZ = ScreenUtil.dp2px(Study300DetailActivity.this, 0);


                    if (actionState == OnItemStateChangedListener.ACTION_STATE_DRAG) {
                        // Drag start: the outer scroll view stops intercepting touches and the
                        // card gets its pressed background and raised elevation.
                        scrollView.setIntercept(false);
                        View itemView = viewHolder.itemView.findViewById(R.id.itemRootView);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            itemView.setElevation(maxZ);
                        }
                        ViewCompat.setBackground(viewHolder.itemView.findViewById(R.id.itemRootView),
                                ContextCompat.getDrawable(Study300DetailActivity.this, R.drawable.layer_je_card_press));

                    } else if (actionState == OnItemStateChangedListener.ACTION_STATE_SWIPE) {

                    } else if (actionState == OnItemStateChangedListener.ACTION_STATE_IDLE) {
                        // Drop: interception comes back, the card goes back to normal, and the new
                        // order is uploaded once if any move happened.
                        scrollView.setIntercept(true);
                        View itemView = viewHolder.itemView.findViewById(R.id.itemRootView);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            itemView.setElevation(minZ);
                        }
                        ViewCompat.setBackground(viewHolder.itemView.findViewById(R.id.itemRootView),
                                ContextCompat.getDrawable(Study300DetailActivity.this,R.drawable.layer_je_card));
                        if (mOrderChange) {
                            mOrderChange = false;
                            changeDeedListSequence();
                        }
                    }
                }
            });
        } else {
            // Outside the drag case every drag hook is removed, so a listener from a previous day
            // cannot act on this list.
            mDeedRecyclerView.setLongPressDragEnabled(false);
            mDeedRecyclerView.setOnItemMoveListener(null);
            mDeedRecyclerView.setOnItemStateChangedListener(null);
            dragHintView.setVisibility(View.GONE);
        }
    }


    /**
     * Puts saved drafts back into the visible boxes for the current day in the user's own mode,
     * overwriting the text just loaded from the server. The preference keys do not include a day,
     * so the last saved current-day text is what returns, and a missing value gives an empty box.
     */
    private void restoreSelfAssess(){
        if(!isOtherComment && mDayWhat ==DAY_NOW){
            String assess1 = PrefUtils.getString(this, "day_assess1", null);
            String assess2 = PrefUtils.getString(this, "day_assess2", null);
            String assess3 = PrefUtils.getString(this, "day_assess3", null);
            if(study300_detail_askme.getVisibility() == View.VISIBLE){
                study300_detail_askme.setText(assess1);
            }

            if(study300_detail_askme2.getVisibility() == View.VISIBLE){
                study300_detail_askme2.setText(assess2);
            }
            if(study300_detail_askme3.getVisibility() == View.VISIBLE){
                study300_detail_askme3.setText(assess3);
            }
        }
    }

    /**
     * Stores the three answer texts under fixed preference keys for the current day in the user's
     * own mode. It is called from onStop and before switching days from the spinner.
     */
    private void saveSelfAssess(){
        if(!isOtherComment && mDayWhat ==DAY_NOW){
            String assess1 = null;
            String assess2 = null;
            String assess3 = null;
            if(study300_detail_askme!=null){
                assess1 = study300_detail_askme.getText().toString();
            }

            if(study300_detail_askme2!=null){
                assess2 = study300_detail_askme2.getText().toString();
            }
            if(study300_detail_askme3!=null){
                assess3 = study300_detail_askme3.getText().toString();
            }

            PrefUtils.setString(this,"day_assess1",assess1);
            PrefUtils.setString(this,"day_assess2",assess2);
            PrefUtils.setString(this,"day_assess3",assess3);
        }
    }


    /**
     * Remembers the target position for onActivityResult. Customer additions are allowed only when
     * the day is flagged current; revisits open without that flag.
     */
    private void goCustomerPage(int position,int requestCode) {
        tempPostion = position;
        if(requestCode == REQUEST_CUSTOMER_ADD)
        {
            boolean canAdd = "true".equalsIgnoreCase(Extra_id300_growingStatus);
            CrmStatsActivity.startThisStudy300Add(this,isOtherComment,canAdd, id300_growingIdDayTitle,growingid,requestCode);
        }else{
            CrmStatsActivity.startThisStudy300Revisit(this,isOtherComment,requestCode);
        }
    }

    /**
     * Supervisor introduction dialog with a dimmed background, closable by back but not by tapping
     * outside.
     */
    private void showSupervisorDlg(String name){
        SupervisorNotePopupWindow supervisorNotePopupWindow = new SupervisorNotePopupWindow(this,name);
        new XPopup.Builder(Study300DetailActivity.this)
                // 默认大多数弹窗是false，设置打开带有半透明阴影背景效果
                .hasShadowBg(true)
                // 默认false，是返回关闭
                .dismissOnBackPressed(true)
                // 默认true，设置点击外面关闭
                .dismissOnTouchOutside(false)
                // 可以完全自定义任意弹窗效果了
                .asCustom(supervisorNotePopupWindow)
                .show();
    }

    /**
     * Note editor popup for the day; "0" goes in the argument position where the deed and target
     * popups pass their stage code. Back and outside taps do not close it.
     */
    private void showNoteOpDlg(BeanNote note) {
        int gid = Integer.parseInt(Extra_id300_growingSort);
        NotePopupWindow window = new NotePopupWindow(this,growingid,note,growingClientid,"0",Extra_id300_growingStatus);
        new XPopup.Builder(Study300DetailActivity.this)
                // 默认大多数弹窗是false，设置打开带有半透明阴影背景效果
                .hasShadowBg(true)
                // 默认false，是返回关闭
                .dismissOnBackPressed(false)
                // 默认true，设置点击外面关闭
                .dismissOnTouchOutside(false)
                // 可以完全自定义任意弹窗效果了
                .asCustom(window)
                .show();
    }

    /**
     * Chooses a stage code from the sort number before opening the deed editor: 1 to 10 give "1",
     * 11 to 20 give "2", 21 to 30 give "3", 31 to 300 give "4", and anything above 300 keeps "0".
     * Sort 45 gives "4", and 0 or below gives "1" because the first test is only gid <= 10.
     */
    private void showDeedOpDlg(TasksDataCustomList deed) {
        int gid = Integer.parseInt(Extra_id300_growingSort);
        String scoreJson = "0";
        if (gid <= 10) {
            scoreJson = "1";
        } else if (gid > 10 && gid <= 20) {
            scoreJson = "2";
        } else if (gid > 20 && gid <= 30) {
            scoreJson = "3";
        } else if ((gid > 30 && gid <= 60) ||
                (gid > 60 && gid <= 70) ||
                (gid > 70 && gid <= 80) ||
                (gid > 80 && gid <= 90) ||
                (gid > 90 && gid <= 100) ||
                (gid > 100 && gid <= 110) ||
                (gid > 110 && gid <= 120) ||
                (gid > 120 && gid <= 300)) {
            scoreJson = "4";
        }
        CustomTaskPWindow1 window = new CustomTaskPWindow1(this,growingid,deed,growingClientid,scoreJson,Extra_id300_growingStatus,mDeedList);
        new XPopup.Builder(Study300DetailActivity.this)
                // 默认大多数弹窗是false，设置打开带有半透明阴影背景效果
                .hasShadowBg(true)
                // 默认false，是返回关闭
                .dismissOnBackPressed(false)
                // 默认true，设置点击外面关闭
                .dismissOnTouchOutside(false)
                // 可以完全自定义任意弹窗效果了
                .asCustom(window)
                .show();
    }

    /**
     * Uses the same sort-to-stage mapping as showDeedOpDlg before opening the target editor, and
     * passes null to create a new target.
     */
    private void showTargetOpDlg(BeanStudy300Target target) {
        int gid = Integer.parseInt(Extra_id300_growingSort);
        String scoreJson = "0";
        if (gid <= 10) {
            scoreJson = "1";
        } else if (gid > 10 && gid <= 20) {
            scoreJson = "2";
        } else if (gid > 20 && gid <= 30) {
            scoreJson = "3";
        } else if ((gid > 30 && gid <= 60) ||
                (gid > 60 && gid <= 70) ||
                (gid > 70 && gid <= 80) ||
                (gid > 80 && gid <= 90) ||
                (gid > 90 && gid <= 100) ||
                (gid > 100 && gid <= 110) ||
                (gid > 110 && gid <= 120) ||
                (gid > 120 && gid <= 300)) {
            scoreJson = "4";
        }
        TargetPopupWindow window = new TargetPopupWindow(this,growingid,target,growingClientid,scoreJson,Extra_id300_growingStatus);
        new XPopup.Builder(Study300DetailActivity.this)
                // 默认大多数弹窗是false，设置打开带有半透明阴影背景效果
                .hasShadowBg(true)
                // 默认false，是返回关闭
                .dismissOnBackPressed(false)
                // 默认true，设置点击外面关闭
                .dismissOnTouchOutside(false)
                // 可以完全自定义任意弹窗效果了
                .asCustom(window)
                .show();
    }

    /**
     * Labels of the chosen traits in the order they were tapped; JugeOk checks only that at least
     * one is there.
     */
    List<String> _ScoreList = new ArrayList<String>();
    /**
     * Trait scores sent to the exam screen as JSON. Each trait is 10 when chosen and 0 when
     * cleared, as ScoreMy_select sets them.
     */
    BeanScore beanScore = new BeanScore();


    /**
     * Flips one trait toggle. The string tag is the state, colour and dot drawable show it, the
     * label is added to or removed from _ScoreList, and the field is picked by matching the label
     * against eight fixed texts. Tapping an unselected first trait sets tag "true", adds its label
     * and sets its score to 10.
     */
    private void ScoreMy_select(TextView view) {

        // The tag must already be a string; updateLiteralAndGetTaskList sets it to "false" first
        // so that this call always selects.
        if (view.getTag().equals("true")) {
            view.setTag("false");
            view.setTextColor(Color.parseColor("#979797"));
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.roudness_gray_small, 0, 0, 0);


            _ScoreList.remove("" + view.getText());
            if (view.getText().equals("认真"))
                beanScore.setSerious(0);
            if (view.getText().equals("快"))
                beanScore.setFast(0);
            if (view.getText().equals("坚守承诺"))
                beanScore.setPromise(0);
            if (view.getText().equals("保证完成任务"))
                beanScore.setComplete(0);
            if (view.getText().equals("乐观"))
                beanScore.setOptimism(0);
            if (view.getText().equals("自信"))
                beanScore.setConfidence(0);
            if (view.getText().equals("爱与奉献"))
                beanScore.setLoveAndDedication(0);
            if (view.getText().equals("绝不找借口"))
                beanScore.setNeverMakeExcuses(0);


        } else {
            view.setTag("true");
            view.setTextColor(Color.parseColor("#43CEAD"));
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.roudness_blue_small, 0, 0, 0);

            _ScoreList.add("" + view.getText());
            if (view.getText().equals("认真"))
                beanScore.setSerious(10);
            if (view.getText().equals("快"))
                beanScore.setFast(10);
            if (view.getText().equals("坚守承诺"))
                beanScore.setPromise(10);
            if (view.getText().equals("保证完成任务"))
                beanScore.setComplete(10);
            if (view.getText().equals("乐观"))
                beanScore.setOptimism(10);
            if (view.getText().equals("自信"))
                beanScore.setConfidence(10);
            if (view.getText().equals("爱与奉献"))
                beanScore.setLoveAndDedication(10);
            if (view.getText().equals("绝不找借口"))
                beanScore.setNeverMakeExcuses(10);
        }
    }


    /**
     * 判断完成任务
     */
    boolean isok = true;

    /**
     * The check view tapped last. The target and deed callbacks set it, the overlay's OK handler
     * reads its tags, and the handler then sets it back to null.
     */
    ImageView ivCheck = null;

    /**
     * Asks the server whether the day may be completed now. On success it opens the exam and
     * records the day number, which the next current day's initView turns into the 24-hour notice;
     * any other code shows the server's message.
     */
    private void canCompleteToday(final int gid){
        String url = AppNetConfig.URL_growing + "/client/" + PrefUtils.getString(this, "clientId", "");
        url += "/completedCheck?access_token=" + PrefUtils.getString(this, "eutoken", "");

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState r) {
                final BeanResponse user = gson.fromJson(r.getContent(), BeanResponse.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (user.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            goToExam(gid);
                            Study300PersistenceHelper.getInstance().saveDayCompleted(gid);
                        } else {
                            JeToastUtil.toast(user.getMessage(),false);
                        }

                        kProgressHUD.dismiss();
                    }
                });
            }

            @Override
            protected void onFailure(final NetworkHttpTool.ResultState r) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toast(getString(R.string.no_net), false);
                        kProgressHUD.dismiss();
                    }
                });
            }
        };
        try {
            httpTool.get(url, null, null);
            // The HUD is shown after the request starts; both the success and the failure
            // callbacks dismiss it.
            kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("正在加载数据…")
                    .setCancellable(true)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Submission checks in order: system tasks, targets, deeds, self-assessment, then trait
     * scores. The first failure shows one toast and sets isok false, which skips every later
     * block, and only a full pass calls the server check.
     */
    private void JugeOk() {
        int gid = Integer.parseInt(Extra_id300_growingSort);
        // 1.判断所有系统任务成功完成
        if (isok) {
            for (int sys = 0; sys < mSystemList.size(); sys++) {
                // A system task passes when it is over or its name contains the mental-reading
                // label; the name must not be null.
                if (JeStudy300BeanUtil.isTaskOver(mSystemList.get(sys)) || mSystemList.get(sys).getName().contains(MENTAL_READING)) {
                    continue;
                } else {
                    isok = false;
                    JeToastUtil.toast("系统任务(" + mSystemList.get(sys).getName() + ")尚未完成！", false);
                    break;
                }
            }
        }

        // 2.判断所有今日目标成功完成
        if (isok) {
            for (int zb = 0; zb < mTargetsList.size(); zb++) {
                // A target needs both a modify time and the over state; a ticked target without a
                // modify time still stops submission.
                if (mTargetsList.get(zb).getModifyTime() == null || !JeStudy300BeanUtil.isTaskOver(mTargetsList.get(zb))) {
                    isok = false;
                    String targetName = mTargetsList.get(zb).getName();
                    // Names longer than 10 characters are cut to their first 10 followed by "...",
                    // so a 12-character name shows 10 of them.
                    String strTargetName = targetName.length() > 10 ? targetName.substring(0, 10) + "..." : targetName;
                    JeToastUtil.toast("今日目标(" + strTargetName + ")未完成！", false);
                    break;
                }
            }
        }

        // 3.判断所有今日行动成功完成
        if (isok) {
            for (int zb = 0; zb < mDeedList.size(); zb++) {
                if (mDeedList.get(zb).getModifyTime() == null || !JeStudy300BeanUtil.isTaskOver(mDeedList.get(zb))) {
                    isok = false;
                    String deedName = mDeedList.get(zb).getName();
                    String strDeedName = deedName.length() > 10 ? deedName.substring(0, 10) + "..." : deedName;
                    JeToastUtil.toast("今日行动(" + strDeedName + ")未完成！", false);
                    break;
                }
            }
        }



        if (isok) {
            // 4.自我总结
            String str = study300_detail_askme.getText().toString();
            // The first answer is always required and needs at least 20 characters; the second and
            // third are checked only while their containers are visible, with the same messages.
            if (str.equals("") || str.length() == 0) {
                isok = false;
                JeToastUtil.toast("今日总结不可为空！", false);
            } else if (str.length() < 20) {
                isok = false;
                JeToastUtil.toast("今日总结字数不能少于20！", false);
            }

            if(isok)
            {
                if(study300_detail_askme2_ll.getVisibility() == View.VISIBLE){
                    str = study300_detail_askme2.getText().toString();
                    if (str.equals("") || str.length() == 0) {
                        isok = false;
                        JeToastUtil.toast("今日总结不可为空！", false);
                    } else if (str.length() < 20) {
                        isok = false;
                        JeToastUtil.toast("今日总结字数不能少于20！", false);
                    }
                }
            }


            if(isok)
            {
                if(study300_detail_askme3_ll.getVisibility() == View.VISIBLE){
                    str = study300_detail_askme3.getText().toString();
                    if (str.equals("") || str.length() == 0) {
                        isok = false;
                        JeToastUtil.toast("今日总结不可为空！", false);
                    } else if (str.length() < 20) {
                        isok = false;
                        JeToastUtil.toast("今日总结字数不能少于20！", false);
                    }
                }
            }
        }

        // 5.自评
        if (isok) {
            // The trait score is needed only when the score panel is shown, that is for days 121
            // to 300.
            if (Study300Detail_ScoreMy_ll.getVisibility() == View.VISIBLE) {
                if (_ScoreList.size() < 1) {
                    isok = false;
                    JeToastUtil.toast("请自我评分！", false);
                }
            }
        }
        if (isok) {
            // Going to the exam waits for the server's completedCheck answer in canCompleteToday.
            canCompleteToday(gid);//去考试前检查是否已经成长过了
        }

    }

    /**
     * Opens the exam with the day, chapter and client-record ids, the three answers joined by "|"
     * (the separator updateLiteralAndGetTaskList splits on, so "a", "b" and an empty third give
     * "a|b|"), the trait scores as JSON and a share bean. The customer count stays 0 from reset
     * when no count response has arrived.
     */
    private void goToExam(final int gid) {
        if (!TextUtils.isEmpty(growingClientid)) {
            Intent intent = new Intent(Study300DetailActivity.this, Study300Answer.class);
            intent.putExtra("Extra_growingid", growingid);
            intent.putExtra("Extra_chapterid", growingCapterid);
            intent.putExtra("Extra_growingClientid", growingClientid);
            String commentSelf = study300_detail_askme.getText().toString() + "|" + study300_detail_askme2.getText().toString() + "|" + study300_detail_askme3.getText().toString();
            intent.putExtra("Extra_commentSelf", commentSelf);
            String _Score = "";
            for(int i = 0 ; i < _ScoreList.size() ; i++)
            {
                _Score += _ScoreList.get(i) + ",";
            }

            intent.putExtra("Extra_commentSelfScore", gson.toJson(beanScore));
            intent.putExtra(EXTRA_DAY_INDEX,gid);
            Study300AnswerReviewActivity.BeanShare shareBean = new Study300AnswerReviewActivity.BeanShare();
            shareBean.days = "" + gid;
            shareBean.shareTitle = this.id300_growingIdDayTitle;
            shareBean.growingId = growingid;
            shareBean.customerAdded = "" + mCustomerCount;
            intent.putExtra("Extra_shareString", gson.toJson(shareBean));
            startActivity(intent);
        } else {
            JeToastUtil.toast("数据校验失败, 请退出这个页面后重试");
        }
    }


    /**
     * Shows the exam's correct-answer rate as a percentage with exactly two decimals; for example
     * 0.8567 is formatted as 85.67% in an English locale. Non-success codes leave the text as it
     * was.
     */
    private void getExamRate() {
        String url = AppNetConfig.URL_growing + "/" + growingid + "/client/" + PrefUtils.getString(this, "clientId", "");
        url += "/examination?access_token=" + PrefUtils.getString(this, "eutoken", "");

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState r) {
                Type type = new TypeToken<BeanResponse<Float>>(){}.getType();
                final BeanResponse<Float> result = gson.fromJson(r.getContent(), type);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            Float rate = result.getData();
                            NumberFormat f = NumberFormat.getPercentInstance();
                            f.setMaximumFractionDigits(2);
                            f.setMinimumFractionDigits(2);
                            String text = f.format(rate);
                            mExamRightRateTextView.setText(text);
                        }
                    }
                });

                kProgressHUD.dismiss();
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState r) {
                JeToastUtil.toastNetError();
            }
        };
        try {
            httpTool.get(url, new HashMap(), new HashMap<>());
        } catch (Exception e) {

        }
    }

    /**
     * Sends the supervisor comment as {"commentInspect": text} with PUT. On success it posts
     * "finish" and "refesh" messages and closes; this activity's own subscriber also receives
     * "finish", so every open instance of this screen closes too.
     */
    private void ModifyTasks(String growingClientId,String Inspect) {
        String url = AppNetConfig.URL_growing + "/" + growingid + "/client/" + inviterId;
        url += "/" + growingClientId + "?access_token=" + PrefUtils.getString(this, "eutoken", "");

        Map<String, String> map = new HashMap<String, String>();
        map.put("commentInspect", Inspect);

        String json = gson.toJson(map);

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState r) {
                final TasksResultModel tasksResultModel = gson.fromJson(r.getContent(), TasksResultModel.class);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (tasksResultModel.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            EventBus.getDefault().post(
                                    new EventBusMessage(gson.toJson(tasksResultModel.getData()), "finish"));
                            EventBus.getDefault().post(
                                    new EventBusMessage(gson.toJson(tasksResultModel.getData()), "refesh"));
                            finish();

                        } else {
                            JeToastUtil.toast("提交失败！", false);
                        }
                    }
                });

                kProgressHUD.dismiss();
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState r) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                    }
                });
                kProgressHUD.dismiss();
            }
        };
        try {
            httpTool.putJson(url, json);
            kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("正在加载数据…")
                    .setCancellable(true)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
        } catch (Exception e) {
        }

    }


    /**
     * Stores the creation time and client-record id from the detail response, fills the answers,
     * supervisor comment and trait toggles when not addDay, then always loads the tasks. Notes and
     * exam rate are loaded only for an existing record, because a newly created one (addDay) has
     * nothing to show.
     */
    private void updateLiteralAndGetTaskList(final BeanList<BeanDay300DetailData> user,final boolean addDay) {

        createTime = user.getData().getCreateTime();
        growingClientid = user.getData().getId() + "";

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(addDay){
                    return;
                }
                // The pipe is escaped because split takes a regex. "a|b" gives two parts, and an
                // empty comment gives one empty part, which leaves the first box empty;
                // getCommentSelf must not be null.
                mcommentSelf = user.getData().getCommentSelf().split("\\|");
                String commentInspect = user.getData().getCommentInspect();
                if (commentInspect != null) {
                    Study300Detail_Monitor.setText(commentInspect);
                }
                if (mcommentSelf.length > 0) {
                    study300_detail_askme.setText(mcommentSelf[0]);
                } else {
                    study300_detail_askme.setText("");
                }
                if (mcommentSelf.length > 1) {
                    study300_detail_askme2.setText(mcommentSelf[1]);
                } else {
                    study300_detail_askme2.setText("");
                }
                if (mcommentSelf.length > 2) {
                    study300_detail_askme3.setText(mcommentSelf[2]);
                } else {
                    study300_detail_askme3.setText("");
                }

                // Local drafts override the server text here, after the server answers were filled
                // in.
                restoreSelfAssess();

                if (user.getData().getScoreJson() != null) {
                    // The score may come as a quoted JSON string with escaped quotes. Removing the
                    // outer quotes and then unescaping turns the quoted "{\"k\":10}" into {"k":10}
                    // before parsing.
                    BeanScore beanScore = gson.fromJson(user.getData().getScoreJson().replace("\"{", "{").replace("}\"", "}").replace("\\\"","\""), BeanScore.class);
                    if (beanScore != null) {
                        // Setting the tag to "false" first makes ScoreMy_select select the trait,
                        // so each trait scored 10 shows as chosen and goes into _ScoreList and
                        // beanScore.
                        if (beanScore.getSerious() == 10) {
                            Study300Detail_ScoreMy_select1.setTag("false");
                            ScoreMy_select(Study300Detail_ScoreMy_select1);
                        }
                        if (beanScore.getFast() == 10) {
                            Study300Detail_ScoreMy_select2.setTag("false");
                            ScoreMy_select(Study300Detail_ScoreMy_select2);
                        }
                        if (beanScore.getPromise() == 10) {
                            Study300Detail_ScoreMy_select3.setTag("false");
                            ScoreMy_select(Study300Detail_ScoreMy_select3);
                        }
                        if (beanScore.getComplete() == 10) {
                            Study300Detail_ScoreMy_select4.setTag("false");
                            ScoreMy_select(Study300Detail_ScoreMy_select4);
                        }
                        if (beanScore.getOptimism() == 10) {
                            Study300Detail_ScoreMy_select5.setTag("false");
                            ScoreMy_select(Study300Detail_ScoreMy_select5);
                        }
                        if (beanScore.getConfidence() == 10) {
                            Study300Detail_ScoreMy_select6.setTag("false");
                            ScoreMy_select(Study300Detail_ScoreMy_select6);
                        }
                        if (beanScore.getLoveAndDedication() == 10) {
                            Study300Detail_ScoreMy_select7.setTag("false");
                            ScoreMy_select(Study300Detail_ScoreMy_select7);
                        }
                        if (beanScore.getNeverMakeExcuses() == 10) {
                            Study300Detail_ScoreMy_select8.setTag("false");
                            ScoreMy_select(Study300Detail_ScoreMy_select8);
                        }
                        // Inside the parsed-score branch, a day already "over" hides submit and
                        // the custom-task icon, and supervisor mode brings submit back.
                        if (user.getData().getStatus().equals("over")) {
                            study300_detail_btn_ok.setVisibility(View.INVISIBLE);
                            study300_detail_iv_customtask.setVisibility(View.INVISIBLE);
                        }

                        if (isOtherComment) {
                            study300_detail_btn_ok.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

        // The task request runs whether or not a record was just created; its success hides the
        // empty view.
        get_growing_tasks(growingid);/** 2.获取所有任务*/
        if(!addDay) {
            getNoteList(growingid); /** 4.获取所有笔记*/
            if (examLayout.getVisibility() == View.VISIBLE)
                getExamRate();
        }
    }

    /**
     * Splits the task response into the screen's lists. The first three system items become system
     * rows, except the refuse-video item, which goes to the targets adapter. Items from index 3 on
     * are converted to targets and placed before the server's own targets. With five ordinary
     * items that gives three rows and two converted targets.
     */
    private void updateListView(BeanList<BeanDay300GetTasksData> user){
        List<TasksDataSystemList> sysItems = user.getData().getSystemList();
        growingCapterid = "";
        for (int i = 0; i < sysItems.size(); i++) {
            if (i == 0) {
                // Builds the chapter id list joined with "%2C", the URL-encoded comma, because the
                // string is passed on as an extra for the exam screens. Each load starts it
                // afresh. Example: chapters 5 and 8 give "5%2C8".
                growingCapterid += sysItems.get(i).getGrowingCourseChapterId() + "";
            } else {
                growingCapterid += "%2C" + sysItems.get(i).getGrowingCourseChapterId() + "";
            }
        }
        mSystemList.clear();
        int maxSysShow = 3;
        for(int i=0;i<maxSysShow&&i<sysItems.size();++i){
            TasksDataSystemList item = sysItems.get(i);
            if(isRefuseVideoItem(item)){
                mTargetsAdapter.setRefuseVideoItem(item);
            }else{
                mSystemList.add(item);
            }
        }
        mSystemAdapter.notifyDataSetChanged();

        mTargetsList.clear();
        List<TasksDataSystemList> from = new ArrayList<>();
        for(int i=maxSysShow;i<sysItems.size();++i){
            from.add(sysItems.get(i));
        }
        List<BeanStudy300Target> converter = Study300ItemConverter.system2TargerItemList(from);
        List<BeanStudy300Target> targets = user.getData().getTargetList();

        if (targets == null) {
            targets = new ArrayList<>();
        }
        mTargetsList.addAll(converter);
        mTargetsList.addAll(targets);
        mTargetsAdapter.notifyDataSetChanged();
        // Expected counts come from the target list just built; passing -1 makes each count
        // request look up the first target of its type.
        mCustomerCountExpected = JeStudy300BeanUtil.getStudy300CustomerCountExpected(mTargetsList);
        mCustomerCntReVisitExpected = JeStudy300BeanUtil.getStudy300CustomerCountRevisitExpected(mTargetsList);
        getCustomerCount(-1);
        getCustomerReVisitCount(-1);

        mDeedList.clear();
        List<TasksDataCustomList> deeds = user.getData().getCustomList();
        if (deeds == null) {
            deeds = new ArrayList<>();
        }
        mDeedList.addAll(deeds);
        // The empty-deed message is shown only for past days; today and future days show an empty
        // list instead.
        if(mDayWhat == DAY_PAST && mDeedList.isEmpty()){
            mEmptyDeedView.setVisibility(View.VISIBLE);
        }
        mDeedAdapter.notifyDataSetChanged();

        // All three section icons are recomputed from the refreshed lists.
        updateSysTaskCompleteState();
        updateTargetCompleteState();
        updateDeedCompleteState();
    }

    /**
     * Loads the day record for the stored client or, in supervisor mode, for inviterId. A no-data
     * code starts post_growingInit, success continues in updateLiteralAndGetTaskList, and other
     * codes or network failure show the retryable error view.
     */
    private void getGrowingDetail(final String growingid) {

        String url = AppNetConfig.URL_growing + "/";
        if(isOtherComment) {
            url += growingid + "/client/" + inviterId;
        }else
            url += growingid + "/client/" + PrefUtils.getString(this, "clientId", "");

        url += "?access_token=" + PrefUtils.getString(this, "eutoken", "");

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState r) {
                Type type = new TypeToken<BeanList<BeanDay300DetailData>>() {
                }.getType();
                final BeanList<BeanDay300DetailData> user = gson.fromJson(r.getContent(), type);
                if (user.getCode() == JeConstants.CODE_NO_DATA) {// 不存在则添加
                    post_growingInit(growingid);
                } else if (user.getCode() == JeConstants.CODE_NET_SUCCESS) {//存在
                    updateLiteralAndGetTaskList(user,false);
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JeToastUtil.toast(user.getMessage());
                            updateEmptyView(true,null);
                        }
                    });
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState r) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                        updateEmptyView(true,null);
                    }
                });
            }
        };
        httpTool.get(url, null, null);
    }

    /**
     * Loads the notes for the client record. growingClientid has to come from the detail response
     * first, which the call order in updateLiteralAndGetTaskList ensures.
     */
    private void getNoteList(String growingid) {
        String url = AppNetConfig.URL_growing + "/";
        if(isOtherComment) {
            url += growingid + "/client/" + inviterId;
        }else
            url += growingid + "/client/" + PrefUtils.getString(this, "clientId", "");

        url += "/" + growingClientid + "/remarks?access_token=" + PrefUtils.getString(this, "eutoken", "");

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState r) {
                Type type = new TypeToken<BeanList<List<BeanNote>>>() {
                }.getType();
                final BeanList<List<BeanNote>> user = gson.fromJson(r.getContent(), type);
                // The notes list from the response is added as it stands, so the data must not be
                // null for addAll.
                final List<BeanNote> notes = user.getData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mNoteList.clear();
                        mNoteList.addAll(notes);
                        mNoteAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState r) {
                JeToastUtil.toastNetError();
            }
        };
        httpTool.get(url, null, null);
    }


    /**
     * Shows an error with a retry button that runs loadData again, using a default text when no
     * message is given, or hides the empty view when showError is false.
     */
    private void updateEmptyView(boolean showError,final String error){
        if(showError){
            final String text = error==null?"获取失败，可能是网络不稳定":error;
            mEmptyView.showError(text, "重试", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }else{
            mEmptyView.hide();
        }
    }

    /**
     * 初始化当天的成长记录，成功后再获取任务
     */
    private void post_growingInit(String growingid) {
        // An empty response body is ignored, which leaves the empty view in its loading state. A
        // parsed success continues with addDay true, so answers, notes and exam rate are skipped
        // for the new record.
        String url = AppNetConfig.URL_growing + "/" + growingid + "/client/" + PrefUtils.getString(this, "clientId", "");
        url += "?access_token=" + PrefUtils.getString(this, "eutoken", "");

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState r) {
                if (!r.getContent().equals("")) {
                    Type type = new TypeToken<BeanList<BeanDay300DetailData>>() {
                    }.getType();
                    final BeanList<BeanDay300DetailData> user = gson.fromJson(r.getContent(), type);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (user.getCode() == JeConstants.CODE_NET_SUCCESS) {
                                updateLiteralAndGetTaskList(user, true);
                            } else {
                                JeToastUtil.toast(user.getMessage());
                                updateEmptyView(true,user.getMessage());
                            }
                        }
                    });
                }
            }

            @Override
            protected void onFailure(final NetworkHttpTool.ResultState r) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                        updateEmptyView(true,null);
                    }
                });

            }
        };
        httpTool.post(url);
    }

    /**
     * 3.拿到growingClient_id 后，再次获取任务
     */
    private void get_growing_tasks(String growingid) {
        // Tasks come from the supervisor's inviterId path or the stored client id path. Success
        // fills the lists and hides the empty view, and a failure code shows the server message
        // with retry.
        String url = AppNetConfig.URL_growing + "/";
        if(isOtherComment)
        {
            url += growingid + "/client/" + inviterId + "/tasks";
        }
        else
            url += growingid + "/client/" + PrefUtils.getString(this, "clientId", "") + "/tasks";
        url += "?access_token=" + PrefUtils.getString(this, "eutoken", "");

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState r) {
                Type type = new TypeToken<BeanList<BeanDay300GetTasksData>>() {
                }.getType();
                final BeanList<BeanDay300GetTasksData> user = gson.fromJson(r.getContent(), type);
                if (user.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateListView(user);
                            updateEmptyView(false,null);
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JeToastUtil.toast(user.getMessage());
                            updateEmptyView(true,user.getMessage());
                        }
                    });
                }
            }

            @Override
            protected void onFailure(final NetworkHttpTool.ResultState r) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                        updateEmptyView(true,null);
                    }
                });
            }
        };
        httpTool.get(url, null, null);
    }

    /**
     * Position of the item last opened in a child screen, shared with onActivityResult; -1 means
     * nothing has been opened yet.
     */
    int tempPostion = -1;
    /**
     * Set during a deed drag and cleared when the new order is uploaded on drop.
     */
    private boolean mOrderChange;

    /**
     * Opens a task's content from a system row (system set) or a target (target set). Targets are
     * shifted past the system rows and flagged play-only, and the refuse-video item is placed
     * right after the system rows. With three system rows, target 0 gets position 4 and the refuse
     * item gets position 3.
     */
    public void onSystemTaskItemClick(int position, TasksDataSystemList system, BeanStudy300Target target) {
        tempPostion = position;
        int gid = Integer.parseInt(Extra_id300_growingSort);
        TasksDataChapter chapter;
        boolean isFutureDay;
        String taskId;
        String modifyTime;
        String remark;
        if (system != null){
            chapter = system.getChapter();
            taskId = "" + system.getId();
            modifyTime = system.getModifyTime();
            remark = system.getRemark();
            isFutureDay = false;
        }else {
            chapter = target.getChapter();
            taskId = "" + target.getId();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // A target's modify time is a Date, so it is formatted into the same text pattern that
            // system tasks already carry; null stays null.
            modifyTime = target.getModifyTime()==null?null:sdf.format(target.getModifyTime());
            isFutureDay = true;
            remark = target.getRemark();
        }
        if(isFutureDay){
            position += mSystemList.size()+1;
        }
        if(system != null && isRefuseVideoItem(system)){
            position = mSystemList.size();
            isFutureDay = true;
        }

        // Routing order: position 0 always opens the first-video screen, then names with the
        // mental-reading label, then image-text and video chapters. Audio and other study types
        // open nothing, and chapter must not be null.
        if (position == 0) {
            Intent intent = new Intent(this, FirstVideoDialogActivity.class);
            intent.putExtra("study_title", chapter.getTitle());
            intent.putExtra("id300detail", "" + chapter.getDetails());
            intent.putExtra("id300detail_taskid", taskId);
            intent.putExtra("id300detail_growingid", growingid);
            intent.putExtra("Extra_VideoPath", chapter.getFilePath());
            intent.putExtra("id300detail_time", modifyTime);
            intent.putExtra("Extra_id300_growingStatus", Extra_id300_growingStatus);
            intent.putExtra("id300detail_HasOver", Extra_id300_growingHasOver);
            intent.putExtra(EXTRA_REMARK,remark);
            intent.putExtra(EXTRA_DAY_INDEX,gid);
            intent.putExtra(EXTRA_VIDEO_INDEX, position);
            intent.putExtra("extra_play_only",isFutureDay);
            startActivityForResult(intent, REQUEST_SYSTEM);
        } else if(system !=null && system.getName() !=null && system.getName().contains(MENTAL_READING)){
            Intent intent = new Intent(this, Study300ReadMentalActivity.class);
            intent.putExtra("study_title", chapter.getTitle());
            intent.putExtra("id300detail", "" + chapter.getDetails());
            intent.putExtra("id300detail_taskid", taskId);
            intent.putExtra("id300detail_growingid", growingid);
            intent.putExtra("Extra_VideoPath", chapter.getFilePath());
            intent.putExtra("id300detail_time", modifyTime);
            intent.putExtra("Extra_id300_growingStatus", Extra_id300_growingStatus);
            intent.putExtra("id300detail_HasOver", Extra_id300_growingHasOver);
            intent.putExtra(EXTRA_REMARK,remark);
            intent.putExtra(EXTRA_DAY_INDEX,gid);
            intent.putExtra(EXTRA_VIDEO_INDEX, position);
            intent.putExtra("extra_play_only",isFutureDay);
            startActivityForResult(intent, REQUEST_SYSTEM);
        } else if (chapter.getStudyType().equals("image-text")) {
            Intent intent = new Intent(this, Study300DetailDetailActivity.class);
            intent.putExtra("study_title", chapter.getTitle());
            intent.putExtra("id300detail", "" + chapter.getDetails());
            intent.putExtra("id300detail_taskid", taskId);
            intent.putExtra("id300detail_growingid", growingid);
            intent.putExtra("id300detail_time", modifyTime);
            intent.putExtra("Extra_id300_growingStatus", Extra_id300_growingStatus);
            intent.putExtra("id300detail_HasOver", Extra_id300_growingHasOver);
            intent.putExtra(EXTRA_REMARK,remark);
            intent.putExtra("extra_play_only",isFutureDay);
            startActivityForResult(intent, REQUEST_SYSTEM);


        } else if (chapter.getStudyType().equals("video")) {
            Intent intent = new Intent(this, Study300PlayVideo.class);
            intent.putExtra("study_title", chapter.getTitle());
            intent.putExtra("id300detail", "" + chapter.getDetails());
            intent.putExtra("id300detail_taskid", taskId);
            intent.putExtra("id300detail_growingid", growingid);
            intent.putExtra("Extra_VideoPath", chapter.getFilePath());
            intent.putExtra("id300detail_time", modifyTime);
            intent.putExtra("Extra_id300_growingStatus", Extra_id300_growingStatus);
            intent.putExtra("id300detail_HasOver", Extra_id300_growingHasOver);
            intent.putExtra(EXTRA_REMARK,remark);
            intent.putExtra(EXTRA_DAY_INDEX,gid);
            intent.putExtra(EXTRA_VIDEO_INDEX, position);
            intent.putExtra("extra_play_only",isFutureDay);
            startActivityForResult(intent, REQUEST_SYSTEM);


        } else if (chapter.getStudyType().equals("audio")) {


        }


    }

    /**
     * Recognises the refuse-video item by an exact match of its remark against a fixed title; a
     * null remark gives false.
     */
    private boolean isRefuseVideoItem(TasksDataSystemList s){
        return "《拥抱拒绝》".equals(s.getRemark());
    }


    /**
     * A content screen that returns result 302 marks the system row at tempPostion as over with
     * the current time, locally and without a request. Customer screens returning 302 trigger a
     * count check for the remembered target.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_SYSTEM &&(tempPostion >=0)) {
            if (resultCode == REQUEST_CUSTOMER_ADD) {
                Date date = new Date();//获取当前系统时间
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//格式化日期
                try {
                    mSystemList.get(tempPostion).setModifyTime(sdf.format(date));
                    mSystemList.get(tempPostion).setStatus("over");
                    mSystemAdapter.notifyDataSetChanged();
                    updateSysTaskCompleteState();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else if(requestCode == REQUEST_CUSTOMER_ADD && resultCode == REQUEST_CUSTOMER_ADD){
            if(tempPostion >=0){
                getCustomerCount(tempPostion);
            }
        }
        else if(requestCode == REQUEST_CUSTOMER_REVISIT && resultCode == REQUEST_CUSTOMER_ADD){
            if(tempPostion >=0){
                getCustomerReVisitCount(tempPostion);
            }
        }
    }

    /**
     * Counts the customers added for this day. With -1 it picks the first type-2 target, otherwise
     * the given one. finalShouldChangeState is true only while that target is not yet "over", and
     * the target is then marked complete once the count reaches the expected value; with 5
     * expected and 6 counted it is marked. With no type-2 target only the count is stored, and
     * failures are ignored.
     */
    private void getCustomerCount(int position){
        BeanStudy300Target target = null;
        String taskId = null;
        boolean isOver = true;
        if(position != -1){
            target = mTargetsList.get(position);
            taskId = ""+target.getId();
            isOver = target.getStatus() == null || !target.getStatus().equals("over");
        }else{
            if(mTargetsList!=null){
                for(int i=0;i<mTargetsList.size();++i){
                    BeanStudy300Target item = mTargetsList.get(i);
                    int type = JeStudy300BeanUtil.getStudy300TargetType(item);
                    if(type == 2){
                        position = i;
                        target = item;
                        break;
                    }
                }
                if(target!=null) {
                    taskId = "" + target.getId();
                    isOver = target.getStatus() == null || !target.getStatus().equals("over");
                }
            }
        }

        String url = AppNetConfig.URL_growing + "/crms2/count?access_token=" + PrefUtils.getString(this, "eutoken", "");
        url += "&clientId=" + PrefUtils.getString(this, "clientId", "") + "&growingId=" + growingid;
        int finalPosition = position;
        String finalTaskId = taskId;
        boolean finalShouldChangeState = isOver;
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState r) {
                Type type = new TypeToken<BeanList<Integer>>() {
                }.getType();
                final BeanList<Integer> user = gson.fromJson(r.getContent(), type);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (user.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            mCustomerCount = user.getData();
                            if(finalPosition != -1 && finalShouldChangeState
                                   && mCustomerCount >= mCustomerCountExpected) {
                                put_user_systast(finalTaskId,""+finalPosition,TAG_TARGET);
                            }
                        }
                    }
                });
            }

            @Override
            protected void onFailure(final NetworkHttpTool.ResultState r) {

            }
        };
        httpTool.get(url, null, null);
    }



    /**
     * Same as getCustomerCount for revisits: it uses the first type-3 target and the track-count
     * endpoint, and marks completion once the revisit count reaches its expected value.
     */
    private void getCustomerReVisitCount(int position){
        BeanStudy300Target target = null;
        String taskId = null;
        boolean isOver = true;
        if(position != -1){
            target = mTargetsList.get(position);
            taskId = ""+target.getId();
            isOver = target.getStatus() == null || !target.getStatus().equals("over");
        }else{
            if(mTargetsList!=null){
                for(int i=0;i<mTargetsList.size();++i){
                    BeanStudy300Target item = mTargetsList.get(i);
                    int type = JeStudy300BeanUtil.getStudy300TargetType(item);
                    if(type == 3){
                        position = i;
                        target = item;
                        break;
                    }
                }
                if(target!=null){
                    taskId = ""+target.getId();
                    isOver = target.getStatus() == null || !target.getStatus().equals("over");
                }
            }
        }


        String url = AppNetConfig.URL_growing + "/crm/track/count?access_token=" + PrefUtils.getString(this, "eutoken", "");

        url += "&clientId=" + PrefUtils.getString(this, "clientId", "") + "&growingId=" + growingid;

        int finalPosition = position;
        String finalTaskId = taskId;
        boolean finalShouldChangeState = isOver;
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState r) {
                Type type = new TypeToken<BeanList<Integer>>() {
                }.getType();
                final BeanList<Integer> user = gson.fromJson(r.getContent(), type);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (user.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            mCustomerCntRevisit = user.getData();
                            if(finalPosition != -1 && finalShouldChangeState
                                    && mCustomerCntRevisit >= mCustomerCntReVisitExpected) {
                                put_user_systast(finalTaskId, "" + finalPosition,TAG_TARGET);
                            }

                        }
                    }
                });
            }

            @Override
            protected void onFailure(final NetworkHttpTool.ResultState r) {

            }
        };

        httpTool.get(url, null, null);
    }


    /**
     * Deletes a target or deed by task id. The position travels as a string and is parsed back to
     * remove the row from the matching adapter and refresh that section's icon; the HUD is shown
     * after the request starts.
     */
    private void delete_custom_tasks(final boolean isTarget,String taskid, final String position) {
        String url = AppNetConfig.URL_growing + "/" + growingid + "/client/" + PrefUtils.getString(this, "clientId", "") + "/task/";
        url += taskid + "?access_token=" + PrefUtils.getString(this, "eutoken", "");
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState r) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        kProgressHUD.dismiss();
                        BeanResponse user = gson.fromJson(r.getContent(), BeanResponse.class);
                        if (user.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            if(isTarget){
                                mTargetsAdapter.remove(Integer.parseInt(position));
                                updateTargetCompleteState();
                            }else{
                                mDeedAdapter.remove(Integer.parseInt(position));
                                updateDeedCompleteState();
                            }
                        } else {
                            JeToastUtil.toast(user.getMessage());
                        }
                    }
                });
            }

            @Override
            protected void onFailure(final NetworkHttpTool.ResultState r) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                        kProgressHUD.dismiss();
                    }
                });
            }
        };
        httpTool.delete(url);
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在加载…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    /**
     * Deletes a note by id and removes it from the note adapter at the given position when the
     * server reports success.
     */
    private void deleteNote(String noteId, final int position) {
        String url = AppNetConfig.URL_growing + "/" + growingid + "/client/" + PrefUtils.getString(this, "clientId", "") + "/remark/";
        url += noteId + "?access_token=" + PrefUtils.getString(this, "eutoken", "");
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState r) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        kProgressHUD.dismiss();
                        BeanResponse user = gson.fromJson(r.getContent(), BeanResponse.class);
                        if (user.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            mNoteAdapter.remove(position);
                        } else {
                            JeToastUtil.toast(user.getMessage());
                        }
                    }
                });
            }

            @Override
            protected void onFailure(final NetworkHttpTool.ResultState r) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                        kProgressHUD.dismiss();
                    }
                });
            }
        };
        httpTool.delete(url);
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在加载…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    /**
     * put 单个任务，标记为完成
     */
    private void put_user_systast(String taskid,final String position,final int completeType) {
        // A bodiless PUT marks the task complete. On success the position string is parsed and
        // applied to the adapter chosen by completeType, and that section's icon is refreshed;
        // other codes change nothing.
        String url = AppNetConfig.URL_growing + "/" + growingid + "/client/" + PrefUtils.getString(this, "clientId", "") + "/task/";
        url += taskid + "?access_token=" + PrefUtils.getString(this, "eutoken", "");


        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState r) {
                Type type = new TypeToken<BeanList<BeanDay300GetTasksData>>() {
                }.getType();
                final BeanList<BeanDay300GetTasksData> user = gson.fromJson(r.getContent(), type);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (user.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            if(completeType == TAG_TARGET){
                                mTargetsAdapter.complete(Integer.parseInt(position));
                                updateTargetCompleteState();
                            }else if(completeType == TAG_DEED){
                                mDeedAdapter.complete(Integer.parseInt(position));
                                updateDeedCompleteState();
                            }

                        }
                        kProgressHUD.dismiss();
                    }
                });


            }

            @Override
            protected void onFailure(final NetworkHttpTool.ResultState r) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        JeToastUtil.toastNetError();
                        kProgressHUD.dismiss();
                    }
                });


            }
        };
        httpTool.put(url);
    }

    /**
     * Runs on the main thread and closes the screen only for "finish" messages; the message type
     * must not be null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(EventBusMessage msg) {
        if (msg.sMessageType.equals("finish")) {
            finish();
        }
    }

    /**
     * Undoes the registration made in onCreate, so a closed instance no longer receives "finish"
     * messages.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the two right-side items, delete at index 0 and cancel at index 1. Every menu handler
     * acts only on index 0, so cancel just closes the menu.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                int width = getResources().getDimensionPixelSize(R.dimen.slide_item_width);
                int time_height = getResources().getDimensionPixelSize(R.dimen.slide_time_height);

                SwipeMenuItem deleteItem = new SwipeMenuItem(Study300DetailActivity.this)
                        .setBackground(R.drawable.selector_slide_delete)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(time_height);
                rightMenu.addMenuItem(deleteItem);

                SwipeMenuItem cancalItem = new SwipeMenuItem(Study300DetailActivity.this)
                        .setBackground(R.drawable.selector_slide_cancel)
                        .setText("取消")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(time_height);
                rightMenu.addMenuItem(cancalItem);
        }
    };

    /**
     * Future days show no icon. Otherwise the tick appears when every system row counts as
     * completed, which includes an empty list, and any unfinished row shows the not-complete icon.
     */
    private void updateSysTaskCompleteState(){
        if(mDayWhat == DAY_FUTURE){
            mTaskCompleteImageView.setImageResource(0);
            return;
        }

        boolean isComplete = true;
        for (int i=0;i<mSystemList.size();++i){
            TasksDataSystemList task = mSystemList.get(i);
            boolean itemComplete = JeStudy300BeanUtil.isStudy300SysTaskCompleted(task);
            if(!itemComplete){
                isComplete = false;
                break;
            }
        }
        if(isComplete){
            mTaskCompleteImageView.setImageResource(R.drawable.ic_complete);
        }else{
            mTaskCompleteImageView.setImageResource(R.drawable.ic_no_complete);
        }
    }

    /**
     * Same rule for targets: the icon is cleared on future days, and an empty target list counts
     * as complete.
     */
    private void updateTargetCompleteState(){
        if(mDayWhat == DAY_FUTURE){
            mTargetCompleteImageView.setImageResource(0);
            return;
        }

        boolean isComplete = true;
        for (int i=0;i<mTargetsList.size();++i){
            BeanStudy300Target task = mTargetsList.get(i);
            boolean itemComplete = JeStudy300BeanUtil.isStudy300TargetCompleted(task);
            if(!itemComplete){
                isComplete = false;
                break;
            }
        }
        if(isComplete){
            mTargetCompleteImageView.setImageResource(R.drawable.ic_complete);
        }else{
            mTargetCompleteImageView.setImageResource(R.drawable.ic_no_complete);
        }
    }

    /**
     * Deeds differ from the other sections in that an empty list clears the icon instead of
     * showing complete.
     */
    private void updateDeedCompleteState(){
        if(mDayWhat == DAY_FUTURE){
            mDeedCompleteImageView.setImageResource(0);
            return;
        }

        if(mDeedList.size() ==0){
            mDeedCompleteImageView.setImageResource(0);
            return;
        }

        boolean isComplete = true;
        for (int i=0;i<mDeedList.size();++i){
            TasksDataCustomList task = mDeedList.get(i);
            boolean itemComplete = JeStudy300BeanUtil.isStudy300DeedCompleted(task);
            if(!itemComplete){
                isComplete = false;
                break;
            }
        }
        if(isComplete){
            mDeedCompleteImageView.setImageResource(R.drawable.ic_complete);
        }else{
            mDeedCompleteImageView.setImageResource(R.drawable.ic_no_complete);
        }
    }

    /**
     * Builds the supervisor title from the student name cut to 7 characters plus "…" (a
     * 9-character name shows its first 7) and opens the supervisor dialog with that short name.
     */
    private void setupTitleInSupervisor(){
        String name = mStudentName;
        if(name.length()>7){
            name = name.substring(0, 7)+"…";
        }
        tvStudy300DetailTitle.setText(name + "的" + id300_growingIdDayTitle+ "(监督者评语)");
        showSupervisorDlg(name);
    }

    @Deprecated
    private void getInviterInfo(String inviterId){
        HashMap<String, String> params = new HashMap<String, String>();
        Map<String, String> headers = new HashMap<String, String>();
        String url = AppNetConfig.BASEURL + "v1/client/" + inviterId;
        headers.put("access_token", "" + PrefUtils.getString(this, "eutoken", ""));
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState r) {
                Log.i("inviterInfo", r.getContent());
                final InviterModel inviterModel = gson.fromJson(r.getContent(), InviterModel.class);
                if (inviterModel.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String name = inviterModel.getData().getNickname();
                            if(name.length()>7){
                                name = name.substring(0, 7)+"…";
                            }
                            tvStudy300DetailTitle.setText(name + "的" + id300_growingIdDayTitle+ "(监督者评语)");
                            showSupervisorDlg(name);


                        }
                    });

                } else {
                    JeToastUtil.toast("获取数据失败");
                }
            }

            @Override
            protected void onFailure(final NetworkHttpTool.ResultState r) {
                Log.i("message_list", "失败！" + r.getContent());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toast("获取数据失败", false);
                    }
                });
            }
        };
        httpTool.get(url, headers, params);

    }

    /**
     * When the video player leaves full screen, back is used up and the stage-video dialog tagged
     * in onClick is shown again; otherwise back closes the screen as usual.
     */
    @Override
    public void onBackPressed() {
        if (GSYVideoManager.backFromWindowFull(this)) {
            DialogFragment oldFragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag("stage_video");
            if(oldFragment!=null)
                oldFragment.getDialog().show();
            return;
        }
        super.onBackPressed();
    }

}
