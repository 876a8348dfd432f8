/*
 * Runs a form that creates a new team lecture or edits an existing one, and then moves on to the
 * worker settings screen. onCreate reads an id extra: a nonzero id means edit mode, which first
 * loads the lecture and then fills the form, and zero means create mode. Meeting types cascade
 * over three levels. Each list that arrives makes a code-driven choice, and that choice requests
 * the next level's list under it; mTypeFetchArr holds each level's item count, or -1 while a level
 * is pending. Submit checks every field, builds a BeanLectureInput and either creates or updates.
 * Both paths then reload the lecture by id, and that reload leads to goNextStep.
 */
package com.lanreren.jianyi.ui.lecture.team;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.converter.LectureConverter;
import com.lanreren.jianyi.databinding.ActivityLectureTeamCreateBinding;
import com.lanreren.jianyi.localmodel.BeanLectureInput;
import com.lanreren.jianyi.model.BeanCheckItem;
import com.lanreren.jianyi.model.BeanLectureDayProcedure;
import com.lanreren.jianyi.model.BeanLectureWorker;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.LectureLocationCheckUpActivity;
import com.lanreren.jianyi.ui.lecture.LectureLocationChooseActivity;
import com.lanreren.jianyi.ui.lecture.adapter.LectureButtonAdapter;
import com.lanreren.jianyi.ui.lecture.adapter.LectureCheckAdapter;
import com.lanreren.jianyi.ui.lecture.adapter.LectureValueAdapter;
import com.lanreren.jianyi.ui.lecture.adapter.LectureWorkerAdapter;
import com.lanreren.jianyi.ui.lecture.presenter.LecturePresenter;
import com.lanreren.jianyi.ui.lecture.presenter.ProcedurePresenter;
import com.lanreren.jianyi.ui.lecture.view.LectureCreateView;
import com.lanreren.jianyi.ui.lecture.view.LectureGetByIdView;
import com.lanreren.jianyi.ui.lecture.view.LectureTypeListView;
import com.lanreren.jianyi.ui.lecture.view.LectureUpdateView;
import com.lanreren.jianyi.ui.lecture.view.ProcedureTypeListView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.model.BeanLectureDetail;
import com.lanreren.libshare.model.BeanLectureType;
import com.lanreren.libshare.model.BeanProcedureChoose;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LectureTeamCreateOrEditActivity extends BaseActivity implements
        View.OnClickListener,
        ProcedureTypeListView,
        LectureTypeListView,
        LectureCreateView,
        LectureGetByIdView,
        LectureUpdateView
{
    /**
     * Intent extra keys that the location chooser screens fill in their result; onActivityResult
     * reads them back and passes them to updateAddressView.
     */
    public static final String EXTRA_LOCATION_STR = "location_str";
    public static final String EXTRA_LOCATION_ID = "location_id";
    public static final String EXTRA_LOCATION_ROOM_ID = "location_room_id";
    public static final String EXTRA_ROOM_CAPACITY = "room_capacity";
    /**
     * Request codes for the system-base chooser and the custom-base screen; onActivityResult
     * treats both results the same way.
     */
    public static final int REQUEST_LOCATION_CHOOSE = 1;
    public static final int REQUEST_LOCATION_CHOOSE_CUSTOM = 2;

    public static final int REQUEST_WORKER_CHOOSE = 3;

    private ActivityLectureTeamCreateBinding mBinding;
    /**
     * Shown while a create or update request is running; the presenter callbacks dismiss it.
     */
    private KProgressHUD mKProgressHUD;

    /**
     * Set only in onCreate, from a nonzero id extra; it locks the first-level type, price, count,
     * time and location controls.
     */
    private boolean mIsEdit = false;
    /**
     * Id of the lecture being edited; in create mode it starts at 0 and is replaced by the new
     * lecture's id in onCreateTeamLecture, so the reload and goNextStep use the created record.
     */
    private long mId;

    private LecturePresenter mLecturePresenter;
    private ProcedurePresenter mProcedurePresenter;

    // 类型 1,2,3 对应的商户的设置的类型数量
    // 如果类型1 为零， 那说明发布会没有类型
    private int[] mTypeFetchArr = new int[] {-1, -1, -1};

    /**
     * Server copy of the lecture; null until onGetLectureById succeeds. The edit-mode branches of
     * chooseType1/2/3, fillViewsIfEdit and submit all read it, so they must run after that
     * callback.
     */
    private BeanLectureDetail mLecture;

    private LectureButtonAdapter mLectureTypeAdapter;
    private LectureCheckAdapter mSubTypeAdapter;
    private LectureCheckAdapter mSeasonAdapter;
    private LectureWorkerAdapter mWorkerAdapter;
    private LectureValueAdapter mPriceChooseAdapter;
    private LectureValueAdapter mCntChooseAdapter;
    /**
     * Creator level sent as maLevel; it starts as the creator id at position 3 and is replaced by
     * the lecture's own maLevel in edit mode.
     */
    private int mCreatorTypeId;

    /**
     * Set after a successful update so that the following onGetLectureById goes to the next step
     * instead of refilling the form; it is cleared when consumed.
     */
    private boolean mToNextStep = false;

    /**
     * The id must be nonzero, because onCreate reads the "extra_id" default of 0 as create mode.
     */
    public static void startThisEdit(Context context, long id) {
        Intent intent = new Intent(context, LectureTeamCreateOrEditActivity.class);
        intent.putExtra("extra_id", id);
        context.startActivity(intent);
    }

    /**
     * Sends no id extra, so getLongExtra returns 0 and the screen opens in create mode.
     */
    public static void startThisCreate(Context context) {
        Intent intent = new Intent(context, LectureTeamCreateOrEditActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLectureTeamCreateBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Both presenters report back through this activity's view interfaces, so the views are
        // registered before loadData sends any request; addPresenter passes both to the base
        // activity.
        mLecturePresenter = new LecturePresenter();
        mLecturePresenter.setTypeListView(this);
        mLecturePresenter.setLectureCreateView(this);
        mLecturePresenter.setLectureUpdateView(this);
        mLecturePresenter.setLectureGetByIdView(this);

        mProcedurePresenter = new ProcedurePresenter();
        mProcedurePresenter.setProcedureTypeListView(this);
        addPresenter(mLecturePresenter, mProcedurePresenter);

        // A missing extra gives 0, which means create mode; any other value means the lecture with
        // that id is edited.
        mId = getIntent().getLongExtra("extra_id", 0);
        if (mId != 0) {
            mIsEdit = true;
        }

        // Order matters: initView builds the adapters that initListener and loadData use, and
        // initListener needs mIsEdit already set to lock the adapters in edit mode.
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);
        // Default creator type is the one at position 3; tapping the text only shows a "not
        // changeable" toast, so this value is sent unless edit mode replaces it.
        mCreatorTypeId = LectureUtil.getCreatorIdByPos(3);
        mBinding.createContent.creatorTypeTextView.setText(LectureUtil.getCreatorLabel(mCreatorTypeId));

        FlexboxLayoutManager typeFlexboxLayoutManager = new FlexboxLayoutManager(this);
        typeFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        typeFlexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mBinding.createContent.lectureTypeRecyclerView.setLayoutManager(typeFlexboxLayoutManager);

        List<BeanCheckItem> typeList = new ArrayList<>();
        mLectureTypeAdapter = new LectureButtonAdapter(typeList);
        mBinding.createContent.lectureTypeRecyclerView.setAdapter(mLectureTypeAdapter);
        // The first-level type list allows one choice at a time; its choose listener starts the
        // cascade through chooseType1.
        mLectureTypeAdapter.setUpSingleChoose();

        FlexboxLayoutManager subFlexboxLayoutManager = new FlexboxLayoutManager(this);
        subFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        subFlexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mBinding.createContent.subTypeRecyclerView.setLayoutManager(subFlexboxLayoutManager);

        List<BeanCheckItem> subTypeList = new ArrayList<>();
        mSubTypeAdapter = new LectureCheckAdapter(subTypeList);
        mBinding.createContent.subTypeRecyclerView.setAdapter(mSubTypeAdapter);

        FlexboxLayoutManager seasonFlexboxLayoutManager = new FlexboxLayoutManager(this);
        seasonFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        seasonFlexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mBinding.createContent.seasonRecyclerView.setLayoutManager(seasonFlexboxLayoutManager);

        List<BeanCheckItem> seasonList = new ArrayList<>();
        mSeasonAdapter = new LectureCheckAdapter(seasonList);
        mBinding.createContent.seasonRecyclerView.setAdapter(mSeasonAdapter);

        // Create mode shows the add-location buttons. Edit mode shows the edit row, and because
        // the base id passed here is 0 its text and tag stay empty until fillViewsIfEdit supplies
        // the address.
        updateAddressView(!mIsEdit, null, 0, 0, 0);

        // 初始化邀请工作人员rv
        mBinding.createContent.staffRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.createContent.staffRecyclerView.setItemAnimator(null);
        mWorkerAdapter = new LectureWorkerAdapter(new ArrayList<>(), true);
        mBinding.createContent.staffRecyclerView.setAdapter(mWorkerAdapter);

        FlexboxLayoutManager priceFbLayoutManager = new FlexboxLayoutManager(this);
        priceFbLayoutManager.setFlexDirection(FlexDirection.ROW);
        priceFbLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mBinding.createContent.priceChooseRecyclerView.setLayoutManager(priceFbLayoutManager);

        // Price accepts decimal numbers in yuan. The offline-payment option carries value "0",
        // which submit parses as price 0 and so sends pay as false; the final custom item holds a
        // null value until the user types one.
        mPriceChooseAdapter = new LectureValueAdapter(new ArrayList<>(), "门票价格", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, "元", 10);
        mBinding.createContent.priceChooseRecyclerView.setAdapter(mPriceChooseAdapter);
        List<BeanCheckItem> priceCheckList = new ArrayList<>();
        BeanCheckItem priceItem = new BeanCheckItem();
        priceItem.setLabel("线下付费");
        priceItem.setValue("0");
        priceCheckList.add(priceItem);

        priceItem = new BeanCheckItem();
        priceItem.setLabel("200");
        priceItem.setValue("200");
        priceCheckList.add(priceItem);

        priceItem = new BeanCheckItem();
        priceItem.setLabel("1000");
        priceItem.setValue("1000");
        priceCheckList.add(priceItem);

        priceItem = new BeanCheckItem();
        // Custom entry: the adapter lets the user type a price for this item instead of picking a
        // fixed value.
        priceItem.setCustom(true);
        priceItem.setValue(null);
        priceCheckList.add(priceItem);
        mPriceChooseAdapter.addData(priceCheckList);

        FlexboxLayoutManager cntFbLayoutManager = new FlexboxLayoutManager(this);
        cntFbLayoutManager.setFlexDirection(FlexDirection.ROW);
        cntFbLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mBinding.createContent.countChooseRecyclerView.setLayoutManager(cntFbLayoutManager);

        // Head count accepts whole numbers only, so submit can parse the chosen value with
        // Integer.parseInt.
        mCntChooseAdapter = new LectureValueAdapter(new ArrayList<>(), "报名人数", InputType.TYPE_CLASS_NUMBER, "人", 7);
        mBinding.createContent.countChooseRecyclerView.setAdapter(mCntChooseAdapter);
        List<BeanCheckItem> cntCheckList = new ArrayList<>();
        BeanCheckItem cntItem = new BeanCheckItem();
        cntItem.setLabel("100");
        cntItem.setValue("100");
        cntCheckList.add(cntItem);

        cntItem = new BeanCheckItem();
        cntItem.setLabel("200");
        cntItem.setValue("200");
        cntCheckList.add(cntItem);

        cntItem = new BeanCheckItem();
        cntItem.setLabel("1000");
        cntItem.setValue("1000");
        cntCheckList.add(cntItem);

        // Custom entry for a typed head count; like the price, its value starts as null.
        cntItem = new BeanCheckItem();
        cntItem.setValue(null);
        cntItem.setCustom(true);
        cntCheckList.add(cntItem);
        mCntChooseAdapter.addData(cntCheckList);
    }

    @Override
    public void onClick(View v) {
        // Single click handler for the form views; initListener registers this activity on each of
        // them.
        if (v == mBinding.createContent.submitButton) {
            submit();
        }
        else if (v == mBinding.createContent.creatorTypeTextView) {
            // Creator type is fixed for this screen in both create and edit mode.
            JeToastUtil.toast("不支持更改");
        }
        else if (v == mBinding.createContent.locationChooseView ||
                v == mBinding.createContent.locationSysAddLayout ||
                v == mBinding.createContent.locationCustomAddLayout) {
            // All three location views lead to pickLoc, which branches on the view it receives and
            // refuses any change in edit mode.
            pickLoc(v);
        }
        else if (v == mBinding.createContent.startTimeChooseView) {
            // Start and end times cannot be changed once a lecture exists.
            if (mIsEdit) {
                JeToastUtil.toast("不支持更改");
            } else {
                showTimeChooseDlg(mBinding.createContent.startTimeTextView);
            }
        }
        else if (v == mBinding.createContent.endTimeChooseView) {
            if (mIsEdit) {
                JeToastUtil.toast("不支持更改");
            } else {
                showTimeChooseDlg(mBinding.createContent.endTimeTextView);
            }
        }
    }

    private void initListener() {
        // 标题栏监听事件
        mBinding.titleBar.setup(this);

        // The title bar's right text is turned into a button that opens the base schedule screen.
        TextView rightTextView = mBinding.titleBar.getRightTextView();
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        rightTextView.setText("查看基地排期");
        rightTextView.setTextColor(Color.WHITE);
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 检查基地排期
                checkBuildingSchedule();
            }
        });

        // Edit mode locks the first-level type, head count and price. The second and third levels
        // are switched on and off only through enableTypeChoose while their lists load.
        if (mIsEdit) {
            mLectureTypeAdapter.setEnable(false);
            mCntChooseAdapter.setEnable(false);
            mPriceChooseAdapter.setEnable(false);
        }

        mBinding.createContent.submitButton.setOnClickListener(this);
        mBinding.createContent.locationChooseView.setOnClickListener(this);
        mBinding.createContent.startTimeChooseView.setOnClickListener(this);
        mBinding.createContent.endTimeChooseView.setOnClickListener(this);
        mBinding.createContent.creatorTypeTextView.setOnClickListener(this);
        mBinding.createContent.locationSysAddLayout.setOnClickListener(this);
        mBinding.createContent.locationCustomAddLayout.setOnClickListener(this);

        // type1 选择监听
        mLectureTypeAdapter.setOnChooseListener(new LectureButtonAdapter.OnChooseListener() {
            @Override
            public void onChooseItem(BeanCheckItem item) {
                // A user pick of a first-level type clears the lower levels and requests the
                // second-level list under this id.
                int id = item.getId();
                int level = item.getLevel();
                chooseType1(id, level, true);
            }
        });

        mSubTypeAdapter.setOnChooseListener(new LectureCheckAdapter.OnChooseListener() {
            @Override
            public void onChooseItem(BeanCheckItem item) {
                // A user pick of a second-level type clears the third level and requests its list,
                // or marks it empty when the id is 0.
                int id = item.getId();
                int level = item.getLevel();
                chooseType2(id, level, true);
            }
        });

        // 人员相关按钮监听
        mWorkerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BeanLectureWorker worker = mWorkerAdapter.getItem(position);
                worker.isAddButton();
            }
        });

        mWorkerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A child view of a worker item (its remove control) drops that worker from the
                // list.
                mWorkerAdapter.removeAt(position);
            }
        });
    }

    /**
     * Shows the loading view and empties all three type lists. Edit mode fetches the lecture
     * first, and its callback fills the form and starts the type cascade. Create mode resets every
     * level to pending (-1) and requests the root first-level list (parent 0, level 1).
     */
    private void loadData() {
        mBinding.emptyView.show(true);
        mLectureTypeAdapter.getData().clear();
        mLectureTypeAdapter.notifyDataSetChanged();

        mSubTypeAdapter.getData().clear();
        mSubTypeAdapter.notifyDataSetChanged();

        mSeasonAdapter.getData().clear();
        mSeasonAdapter.notifyDataSetChanged();

        if (mIsEdit) {
            mLecturePresenter.getLectureById(mId);
        } else {
            mTypeFetchArr[0] = -1;
            mTypeFetchArr[1] = -1;
            mTypeFetchArr[2] = -1;
            fetchTypeList(0, 1);
        }
    }

    private void pickLoc(View view) {
        if (mIsEdit) {
            JeToastUtil.toast("不支持更改");
            return;
        }
        if (view == mBinding.createContent.locationChooseView) {
            // The bottom menu calls pickLoc again with the matching layout: index 0 is a system
            // base and index 1 is a custom base.
            BottomMenu.show(
                    this,
                    new String[] {"系统基地", "自定义基地"},
                    new OnMenuItemClickListener() {
                        @Override
                        public void onClick(String text, int index) {
                            if (index == 0) {
                                pickLoc(mBinding.createContent.locationSysAddLayout);
                            }
                            else if (index == 1) {
                                pickLoc(mBinding.createContent.locationCustomAddLayout);
                            }
                        }
                    });
        } else if (view == mBinding.createContent.locationSysAddLayout) {
            // Start and end times must be set first, because they are passed to the system-base
            // chooser together with mId.
            String startTime = mBinding.createContent.startTimeTextView.getText().toString();
            String endTime = mBinding.createContent.endTimeTextView.getText().toString();
            if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                JeToastUtil.toast("请先选择开始时间和结束时间");
                return;
            }
            LectureLocationChooseActivity.startThisForResult(
                    this,
                    mId,
                    startTime,
                    endTime,
                    REQUEST_LOCATION_CHOOSE);
        } else if (view == mBinding.createContent.locationCustomAddLayout) {
            String startTime = mBinding.createContent.startTimeTextView.getText().toString();
            String endTime = mBinding.createContent.endTimeTextView.getText().toString();
            if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                JeToastUtil.toast("请先选择开始时间和结束时间");
                return;
            }
            // The custom-base screen also requires both times before it opens, although it
            // receives only the request code.
            LecAddCustomLocActivity.startThisForResult(this, REQUEST_LOCATION_CHOOSE_CUSTOM);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return is read. For example, a return with base 5, room 12 and capacity
        // 80 shows the address and tags the text view "5:12:80" for submit to parse.
        if ((requestCode == REQUEST_LOCATION_CHOOSE || requestCode == REQUEST_LOCATION_CHOOSE_CUSTOM) && resultCode == RESULT_OK) {
            updateAddressView(false,
                    data.getStringExtra(EXTRA_LOCATION_STR),
                    data.getLongExtra(EXTRA_LOCATION_ID, 0),
                    data.getLongExtra(EXTRA_LOCATION_ROOM_ID, 0),
                    data.getIntExtra(EXTRA_ROOM_CAPACITY, 0));
        }
    }

    private void checkBuildingSchedule() {
        // 基地排期
        LectureLocationCheckUpActivity.startThisForResult(this);
    }

    /**
     * Shows the creator types in a list dialog; the picked row's text is shown and its position is
     * mapped to a creator id through LectureUtil.
     */
    private void showCreatorTypePopup() {
        String[] typeList = LectureUtil.getCreatorTypeArr();
        List<String> list = new ArrayList<>(Arrays.asList(typeList));
        JeDialogUtil.showListDlg(this, null, list, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String dat = list.get(position);
                mBinding.createContent.creatorTypeTextView.setText(dat);
                mCreatorTypeId = LectureUtil.getCreatorIdByPos(position);
            }
        });
    }


    /**
     * Type choice is disabled until the list arrives; onGetLectureTypeList turns it back on once
     * the cascade ends or a level comes back empty.
     */
    private void fetchTypeList(int id, int level) {
        enableTypeChoose(false);
        mLecturePresenter.getTypeList(id, level);
    }

    /**
     * Needs mLecture to be loaded. It starts the type cascade, whose code-driven choices select
     * the lecture's stored type ids. It shows the times without seconds (submit adds them back
     * with fillSecond) and selects the stored price and count by value.
     */
    private void fillViewsIfEdit() {
        mCreatorTypeId = mLecture.getMaLevel();
        mBinding.createContent.creatorTypeTextView.setText(LectureUtil.getCreatorLabel(mLecture.getMaLevel()));

        fetchTypeList(0, 1);
        // 选择主题
        mBinding.createContent.lectureThemeEditText.setText(mLecture.getTheme());

        // 选择开始/结束时间
        mBinding.createContent.startTimeTextView.setText(TimeFormatUtil.removeSecond((mLecture.getStartTime())));
        mBinding.createContent.endTimeTextView.setText(TimeFormatUtil.removeSecond(mLecture.getEndTime()));

        // 选择基地
        updateAddressView(false,
                LectureUtil.getLocationWithRoomStr(mLecture),
                mLecture.getMaBaseId(),
                LectureUtil.getRoomId(mLecture),
                LectureUtil.getRoomCapacity(mLecture));

        // 选择门票价格,
        mPriceChooseAdapter.chooseByValue(mLecture.getPromotionPrice());
        // 选择报名人数
        mCntChooseAdapter.chooseByValue(mLecture.getPeopleNum());
    }

    /**
     * pickAddress true shows the add buttons; false shows the edit row. A base id of 0 leaves the
     * text and tag as they were. Otherwise the tag encodes "base:room:capacity"; for example base
     * 7, room 0, capacity 0 gives "7:0:0", which submit splits again.
     */
    private void updateAddressView(boolean pickAddress, String locationAddress, long locationBaseId, long locationRoomId, int capacity) {
        if (!pickAddress) {
            mBinding.createContent.locationAddLayout.setVisibility(View.GONE);
            mBinding.createContent.locationEditLayout.setVisibility(View.VISIBLE);
            if (locationBaseId != 0) {
                mBinding.createContent.locationTextView.setText(locationAddress);
                mBinding.createContent.locationTextView.setTag(locationBaseId + ":" + locationRoomId + ":" + capacity);
            }
        } else {
            mBinding.createContent.locationAddLayout.setVisibility(View.VISIBLE);
            mBinding.createContent.locationEditLayout.setVisibility(View.GONE);
        }
    }

    /**
     * With isUserClick false the choice is driven by code after the list arrives: edit mode picks
     * the lecture's maTypeId1, create mode picks the first item, and an empty list gives 0. The id
     * argument is then replaced by that target.
     */
    private void chooseType1(int id, int level, boolean isUserClick) {
        // 选择一级会议类型时， 将2，3级会议类型全部清空， 等获取数据
        mSubTypeAdapter.getData().clear();
        mSubTypeAdapter.notifyDataSetChanged();

        mSeasonAdapter.getData().clear();
        mSeasonAdapter.notifyDataSetChanged();

        if (!isUserClick) {
            int targetId = 0;
            // 代码选择， 找到id在list中的位置
            if (mIsEdit) {
                targetId = mLecture.getMaTypeId1();
            } else {
                if (mLectureTypeAdapter.getData().size() != 0) {
                    BeanCheckItem checkItem = mLectureTypeAdapter.getItem(0);
                    targetId = checkItem.getId();
                }
            }
            mLectureTypeAdapter.chooseItemById(targetId);
            id = targetId;
        }
        // 获取二级会议类型
        mTypeFetchArr[1] = -1;
        // Level 2 is marked pending so that submit blocks until its list arrives. For example,
        // choosing type 4 at level 1 calls fetchTypeList(4, 2).
        fetchTypeList(id, level + 1);
        // 根据一级类型的选择拉取流程列表
        int chooserTypeId1 = id;
        // Procedure types are also requested for the chosen first-level id; onGetProcedureTypeList
        // receives the result.
        mProcedurePresenter.getProcedureTypeList(chooserTypeId1);
    }

    /**
     * A code-driven choice keeps the lecture's stored second-level id only in edit mode and only
     * while the chosen first level still equals the stored one; otherwise it takes the first item,
     * or 0 for an empty list.
     */
    private void chooseType2(int id, int level, boolean isUserClick) {
        // 选择二级会议类型时， 将3级会议类型清空， 等获取数据
        mSeasonAdapter.getData().clear();
        mSeasonAdapter.notifyDataSetChanged();

        if (!isUserClick) {
            int targetId = 0;
            // 代码选择， 找到id在list中的位置
            BeanCheckItem chosenType1 = mLectureTypeAdapter.getChosenItem();
            int type1Id = (chosenType1 == null) ? 0 : chosenType1.getId();
            if (mIsEdit && mLecture.getMaTypeId1() == type1Id) {
                targetId = mLecture.getMaTypeId2();
            } else {
                if (mSubTypeAdapter.getData().size() == 0) {
                    targetId = 0;
                } else {
                    BeanCheckItem checkItem = mSubTypeAdapter.getItem(0);
                    targetId = checkItem.getId();
                }
            }
            mSubTypeAdapter.chooseItemById(targetId);
            id = targetId;
        }
        // Id 0 means no second-level choice, so no third-level list is requested and level 3 is
        // marked with count 0. Submit then treats level 3 as unused instead of pending.
        if (id != 0) {
            // 获取三级会议类型
            mTypeFetchArr[2] = -1;
            fetchTypeList(id, level + 1);
        } else {
            mTypeFetchArr[2] = 0;
        }
    }

    /**
     * A code-driven choice uses the same rule one level down: the stored maTypeId3 is kept only
     * while the chosen second level matches the lecture's. Level 3 is last, so nothing further is
     * fetched.
     */
    private void chooseType3(int id, int level, boolean isUserClick) {
        if (!isUserClick) {
            int targetId = 0;
            // 代码选择， 找到id在list中的位置
            int type2Id = mSubTypeAdapter.getChosenItem().getId();
            if (mIsEdit && mLecture.getMaTypeId2() == type2Id) {
                targetId = mLecture.getMaTypeId3();
            } else {
                if (mSeasonAdapter.getData().size() == 0) {
                    targetId = 0;
                } else {
                    BeanCheckItem checkItem = mSeasonAdapter.getItem(0);
                    targetId = checkItem.getId();
                }
            }
            mSeasonAdapter.chooseItemById(targetId);
        }
    }

    /**
     * Checks the fields in form order. The first failure shows a toast and returns without sending
     * anything.
     */
    private void submit() {
        String type2Name = getString(R.string.lec_type_2);
        String type3Name = getString(R.string.lec_type_3);
        // 选择创建人类型
        int creatorType = mCreatorTypeId;

        // 检查一级会议类型
        BeanCheckItem chosenItem = mLectureTypeAdapter.getChosenItem();
        // Id 0 stands for no first-level choice, because a null chosen item is mapped to 0.
        int id = (chosenItem == null) ? 0 : chosenItem.getId();
        if (id == 0) {
            JeToastUtil.toast("请选择会议类型");
            return;
        }
        // 选择二级会议类型
        BeanCheckItem chosenItem2 = mSubTypeAdapter.getChosenItem();
        int id2 = (chosenItem2 == null) ? 0 : chosenItem2.getId();
        // -1 means the second-level list is still loading or its request failed, so the choice
        // cannot be trusted.
        if (mTypeFetchArr[1] == -1) {
            JeToastUtil.toast(type2Name + "获取失败, 请切换会议类型来刷新");
            return;
        }
        // A missing second-level choice is allowed only when its list was empty (count 0). For
        // example, a count of 3 with nothing chosen is rejected.
        if (id2 == 0 && mTypeFetchArr[1] > 0) {
            JeToastUtil.toast("请选择" + type2Name);
            return;
        }
        // 选择季度
        BeanCheckItem chosenItem3 = mSeasonAdapter.getChosenItem();
        int id3 = (chosenItem3 == null) ? 0 : chosenItem3.getId();
        // Same rule for the third level; a count of 0, which chooseType2 also sets when no second
        // level exists, lets id3 stay 0.
        if (mTypeFetchArr[2] == -1) {
            JeToastUtil.toast(type3Name + "获取失败, 请切换" + type2Name + "来刷新");
            return;
        }
        if (id3 == 0 && mTypeFetchArr[2] > 0) {
            JeToastUtil.toast("请选择" + "季度");
            return;
        }

        // 检查主题
        String theme = mBinding.createContent.lectureThemeEditText.getText().toString();
        if (TextUtils.isEmpty(theme)) {
            JeToastUtil.toast("请填写会议会议主题");
            return;
        }

        // 检查开始时间
        String startTime = mBinding.createContent.startTimeTextView.getText().toString();
        if (TextUtils.isEmpty(startTime)) {
            JeToastUtil.toast("请选择会议开始时间");
            return;
        }
        // The text views hold "yyyy-MM-dd HH:mm", so seconds are added back before the value is
        // sent.
        startTime = TimeFormatUtil.fillSecond(startTime);

        // 检查结束时间
        String endTime = mBinding.createContent.endTimeTextView.getText().toString();
        if (TextUtils.isEmpty(endTime)) {
            JeToastUtil.toast("请选择会议结束时间");
            return;
        }
        endTime = TimeFormatUtil.fillSecond(endTime);

        // 检查举办基地
        if (mBinding.createContent.locationTextView.getTag() == null) {
            JeToastUtil.toast("请选择基地地址");
            return;
        }
        // The tag set by updateAddressView is split on colons; a null result means it could not be
        // parsed into the three parts.
        String[] triStr = JeUtil.parseFieldColonString((String) mBinding.createContent.locationTextView.getTag());
        if (null == triStr) {
            JeToastUtil.toast("请选择基地地址");
            return;
        }

        // For example, tag "5:12:80" gives baseId 5, roomId 12 and realCapacity 80.
        long baseId = Long.parseLong(triStr[0]);
        long roomId = Long.parseLong(triStr[1]);
        int realCapacity = Integer.parseInt(triStr[2]);

        if (baseId == 0) {
            JeToastUtil.toast("请选择基地地址");
            return;
        }

        // 门票价格
        BeanCheckItem chosenPriceItem = mPriceChooseAdapter.getChosenItem();
        if (null == chosenPriceItem) {
            JeToastUtil.toast("请选择门票价格");
            return;
        }
        // The chosen item's value string is the price; the offline-payment option gives 0.0.
        double price = Double.parseDouble(chosenPriceItem.getValue());

        // 参与人数
        BeanCheckItem cntChoseItem = mCntChooseAdapter.getChosenItem();
        if (null == cntChoseItem) {
            JeToastUtil.toast("请选择报名人数");
            return;
        }
        int count = Integer.parseInt(cntChoseItem.getValue());
        // Capacity is checked only when a room is set. With room 12 of capacity 80, a count of 100
        // is rejected; a roomId of 0 skips the check.
        if (roomId > 0 && count > realCapacity) {
            JeToastUtil.toast("报名人数大于房间可容纳人数(" + realCapacity + ")");
            return;
        }

        // Sign-up opens now, with seconds filled, and closes at the meeting's start time.
        String signupStartTime = TimeFormatUtil.formatNoSec(new Date());
        signupStartTime = TimeFormatUtil.fillSecond(signupStartTime);
        // 报名结束时间 <= 会议开始的时间
        String signupEndTime = startTime;

        BeanLectureInput lecture = new BeanLectureInput();
        lecture.setMaLevel(creatorType);
        lecture.setMaTypeId1(id);
        lecture.setMaTypeId2(id2);
        lecture.setMaTypeId3(id3);
        // Template id is always sent as 0 from this screen.
        lecture.setMatTemplateId(0);
        lecture.setTheme(theme);
        lecture.setSignupStartTime(signupStartTime);
        lecture.setSignupEndTime(signupEndTime);
        lecture.setStartTime(startTime);
        lecture.setEndTime(endTime);
        lecture.setMaBaseId(baseId);
        lecture.setRoomId(roomId);
        lecture.setOriginalPrice(price);
        lecture.setPromotionPrice(price);
        // Original and promotion price carry the same value, and pay is true for any nonzero
        // price.
        lecture.setPay(price != 0);
        lecture.setPeopleNum(count);

        if (mIsEdit) {
            // The update keeps the stored sign-up start rather than "now", so a form with no
            // changes still compares equal to mLecture.
            lecture.setId("" + mId);
            lecture.setSignupStartTime(mLecture.getSignupStartTime());
            // 更新发布会
            if (LectureConverter.lectureInputEquals(lecture, mLecture)) {
                // 修改没有变更， 跳过
                goNextStep();
            } else if (lecture.getMaBaseId() != mLecture.getMaBaseId()) {
                // 基地有变更， 确认后发送
                JeDialogUtil.showConfirmDlg(
                        this,
                        null,
                        "基地有变化，是否确认，如果确认的话，您需要通知参会人员地址变动",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the positive button sends the update; any other button
                                // leaves the lecture as it was.
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    mKProgressHUD.show();
                                    mLecturePresenter.updateLecture(lecture);
                                }
                            }
                        });
            } else {
                // When the base is unchanged but other fields differ, the update is sent without
                // asking.
                mKProgressHUD.show();
                mLecturePresenter.updateLecture(lecture);
            }
            // The edit event is posted as soon as submit gets here, whether the update was
            // skipped, is waiting on the dialog, or has been sent.
            EventMessage eventMessage = new EventMessage(EventConstants.EVENT_TYPE_LEC_EDIT, null);
            EventBus.getDefault().post(eventMessage);
        } else {
            // 创建发布会
            mKProgressHUD.show();
            // On success onCreateTeamLecture stores the new id and reloads the lecture; the HUD
            // stays up until that reload returns.
            mLecturePresenter.createTeamLecture(lecture);
        }
    }

    /**
     * Only the start and end text views have a title; any other view is ignored.
     */
    private void showTimeChooseDlg(TextView tv) {
        String title;
        if (tv == mBinding.createContent.startTimeTextView) {
            title = "会议开始时间";
        }
        else if (tv == mBinding.createContent.endTimeTextView) {
            title = "会议结束时间";
        } else {
            return;
        }

        showPickTime(title, tv);
    }

    private void showPickTime(String title, TextView tv) {
        hideSoftKeyboard();
        // The end time cannot be picked until a start time is shown.
        if (mBinding.createContent.endTimeTextView == tv) {
            // 结束时间选择
            if (mBinding.createContent.startTimeTextView.getText().length() == 0) {
                JeToastUtil.toast("请先选择会议开始时间");
                return;
            }
        }

        // This pattern is the text format that submit and fillSecond expect, and its fixed width
        // lets two such strings be compared in time order.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // setType turns on year, month, day, hour and minute and leaves seconds off, matching the
        // pattern above.
        TimePickerView pvTime = new TimePickerBuilder(LectureTeamCreateOrEditActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = sdf.format(date);
                tv.setText(time);
                if (tv == mBinding.createContent.startTimeTextView) {
                    // 开始时间合理性检查
                    String nowStr = TimeFormatUtil.getNowString();
                    // A start at or before the current time clears both start and end, so an end
                    // chosen against the old start cannot remain.
                    if (time.compareTo(nowStr) <= 0) {
                        JeToastUtil.toast("开始时间必须大于现在时间");
                        mBinding.createContent.startTimeTextView.setText("");
                        mBinding.createContent.endTimeTextView.setText("");
                    }
                } else if (tv == mBinding.createContent.endTimeTextView) {
                    // 结束时间合理性检查
                    String startTimeStr = mBinding.createContent.startTimeTextView.getText().toString();
                    if (startTimeStr.length() > 0) {
                        // An end equal to or earlier than the start is cleared; both strings use
                        // the same pattern, so string order is time order.
                        if (time.compareTo(startTimeStr) <= 0) {
                            JeToastUtil.toast("结束时间必须大于开始时间");
                            mBinding.createContent.endTimeTextView.setText("");
                        }
                    }
                }
            }
        }).setTitleText(title).setType(new boolean[]{true, true, true, true, true, false}).build();
        pvTime.show();
    }


    /**
     * Each type's id is also its value string, and the level is stamped on the item so that the
     * choose listeners can request level + 1.
     */
    private List<BeanCheckItem> typeToCheckList(List<BeanLectureType> typeList, int level) {
        List<BeanCheckItem> checkItemList = new ArrayList<>();
        for (BeanLectureType beanLectureType : typeList) {
            BeanCheckItem checkItem = new BeanCheckItem();
            checkItem.setId(beanLectureType.getId());
            checkItem.setLabel(beanLectureType.getName());
            checkItem.setValue("" + beanLectureType.getId());
            checkItem.setLevel(level);
            checkItemList.add(checkItem);
        }
        return checkItemList;
    }

    /**
     * The first level stays locked in edit mode; the lower two levels follow the flag in both
     * modes.
     */
    private void enableTypeChoose(boolean enable) {
        // 编辑时禁止更改类型选择
        if (!mIsEdit) {
            mLectureTypeAdapter.setEnable(enable);
        }
        mSubTypeAdapter.setEnable(enable);
        mSeasonAdapter.setEnable(enable);
    }

    /**
     * Handles the list for one level. Each branch records that level's count, fills its adapter
     * and makes a code-driven choice, and that choice requests the next level.
     */
    @Override
    public void onGetLectureTypeList(boolean exeResult, int code, String msg, int pid, int level, List<BeanLectureType> typeList) {
        if (exeResult) {
            if (level == 1) {
                mBinding.emptyView.hide();
                List<BeanCheckItem> checkItemList = typeToCheckList(typeList, level);
                // The count replaces -1; 0 means this level has no types and does not need a
                // choice.
                mTypeFetchArr[0] = checkItemList.size();
                mLectureTypeAdapter.getData().clear();
                mLectureTypeAdapter.addData(checkItemList);
                // Choosing in code lets the cascade continue without a tap and, in edit mode,
                // restores the stored first-level type.
                chooseType1(0, level, false);

                // 如果一级类型为零， 说明一级类型不使用
                if (typeList.isEmpty()) {
                    // An empty first level leads to no further successful fetch, so the controls
                    // are turned back on here.
                    enableTypeChoose(true);
                }

            } else if (level == 2) {
                mSubTypeAdapter.getData().clear(); // 清空原有数据
                BeanCheckItem chosenType1 = mLectureTypeAdapter.getChosenItem();
                int lastChooseId = (chosenType1 == null) ? 0 : chosenType1.getId();
                // Guards against late replies. If type 4 was picked, then type 6, and the reply
                // for parent 4 arrives afterwards, the second level is left empty and the reply is
                // ignored.
                if (pid != lastChooseId) {
                    // 已经选择了其他一级分类, 直接通知设置为空
                    mSubTypeAdapter.notifyDataSetChanged();
                    return;
                }
                List<BeanCheckItem> checkItemList = typeToCheckList(typeList, level);
                mTypeFetchArr[1] = checkItemList.size();
                mSubTypeAdapter.addData(checkItemList); // 填充新数据
                chooseType2(0, level, false);
                if (typeList.isEmpty()) {
                    // With an empty second level, chooseType2 has already marked level 3 as 0
                    // without fetching, so the controls are turned back on and both lower sections
                    // are hidden.
                    enableTypeChoose(true);
                    mBinding.createContent.subType2Layout.setVisibility(View.GONE);
                    mBinding.createContent.subType3Layout.setVisibility(View.GONE);
                } else {
                    mBinding.createContent.subType2Layout.setVisibility(View.VISIBLE);
                }
            } else if (level == 3) {
                mSeasonAdapter.getData().clear(); // 清空原数数据
                // Late replies for a second-level parent that is no longer chosen are dropped in
                // the same way as for level 2.
                int lastChooseId = mSubTypeAdapter.getChosenItem().getId();
                if (pid != lastChooseId) {
                    // 已经选择了其他二级分类 直接通知设置为空
                    mSeasonAdapter.notifyDataSetChanged();
                    return;
                }
                List<BeanCheckItem> checkItemList = typeToCheckList(typeList, level);
                mTypeFetchArr[2] = checkItemList.size();
                mSeasonAdapter.addData(checkItemList); // 填充新数据
                chooseType3(0, level, false);
                // Level 3 ends the cascade, so the controls are turned back on whether or not it
                // has items.
                enableTypeChoose(true);
                if (typeList.isEmpty()) {
                    mBinding.createContent.subType3Layout.setVisibility(View.GONE);
                } else {
                    mBinding.createContent.subType3Layout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // On failure the level's count stays -1, so submit keeps blocking; the retry button
            // requests the same parent and level again.
            mBinding.emptyView.showError(
                    msg,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mBinding.emptyView.show(true);
                            fetchTypeList(pid, level);
                        }
                    });
        }
    }

    @Override
    public void onGetProcedureTypeList(boolean exeResult, int code, String msg, int type1Id, List<BeanProcedureChoose> procedureList) {

    }

    @Override
    public void onCreateTeamLecture(boolean exeResult, int code, String msg, BeanLectureDetail lectureDetail) {
        // Success keeps the HUD up with a new label, stores the new id and fetches the full
        // lecture; because mIsEdit is false, that callback then calls goNextStep.
        if (exeResult) {
            mKProgressHUD.setLabel("创建成功, 准备下一步...");
            mId = lectureDetail.getId();
            mLecturePresenter.getLectureById(mId);
            EventMessage eventMessage = new EventMessage(EventConstants.EVENT_TYPE_LEC_CREATED, null);
            EventBus.getDefault().post(eventMessage);
        } else {
            mKProgressHUD.dismiss();
            JeToastUtil.toast(msg);
        }
    }

    @Override
    public void onCreateLecture(boolean exeResult, int code, String msg, List<BeanLectureDayProcedure> dayProcedureList) {

    }

    @Override
    public void onGetLectureById(boolean exeResult, int code, String msg, long id, BeanLectureDetail lectureDetail) {
        // Dismisses the HUD that create or update left showing, on both success and failure.
        mKProgressHUD.dismiss();
        if (exeResult) {
            mLecture = lectureDetail;
            if (!mIsEdit) {
                goNextStep(); // 如果是创建发布会， 获取信息就是为了下一步
            } else {
                // After a successful update, the reload started by onUpdateLecture leads here and
                // the screen moves on instead of refilling the form.
                if (mToNextStep) {
                    mToNextStep = false;
                    goNextStep();
                } else {
                    fillViewsIfEdit();
                }
            }
        } else {
            // Error retry: edit mode reloads everything through loadData, while create mode
            // fetches the newly created lecture again by mId.
            mBinding.emptyView.showError(
                    msg,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mIsEdit) {
                                // 重新加载所有类型
                                loadData();
                            } else {
                                // 发布会创建需要重新获取数据
                                mBinding.emptyView.show(true);
                                mLecturePresenter.getLectureById(mId);
                            }
                        }
                    });
        }
    }

    /**
     * On success the flag is set and loadData runs; in edit mode loadData calls getLectureById,
     * and that callback sees the flag and moves to the next step.
     */
    @Override
    public void onUpdateLecture(boolean exeResult, int code, String msg, long id, Object result) {
        mKProgressHUD.dismiss();
        if (!exeResult) {
            JeToastUtil.toast(msg);
        } else {
            mToNextStep = true;
            loadData(); // 拉取最新数据
        }
    }


    /**
     * Passes the lecture id and loaded details to the worker settings screen and finishes this
     * one, so Back does not return to the form.
     */
    private void goNextStep() {
        // 选择工作人员
        LectureTeamWorkersSettingActivity.startThis(this, mId, mLecture);
        finish();
    }
}
