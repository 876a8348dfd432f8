/*
 * Screen that collects a lecture's details and either creates a new lecture or updates an existing
 * one. It starts in edit mode when a nonzero "extra_id" is passed, and then loads the saved
 * lecture first. It starts in create mode otherwise, and loads the first level of lecture types.
 * Type choice is a cascade: a level-1 result picks a type, which requests level-2 types and the
 * procedure templates for that type; a level-2 pick requests level-3 types. mTypeFetchArr records
 * how each level's fetch went so that submit can tell "not loaded" from "none exist". submit
 * validates the form, builds a BeanLectureInput and sends it to the presenter. The create, update
 * and fetch callbacks then load the lecture detail and hand off to the worker-settings screen via
 * goNextStep, which also finishes this activity.
 */
package com.lanreren.jianyi.ui.lecture;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.converter.LectureConverter;
import com.lanreren.jianyi.databinding.ActivityLectureCreateBinding;
import com.lanreren.jianyi.localmodel.BeanLectureInput;
import com.lanreren.jianyi.model.BeanCheckItem;
import com.lanreren.jianyi.model.BeanLectureDayProcedure;
import com.lanreren.jianyi.model.BeanLectureWorker;
import com.lanreren.jianyi.specific.LectureUtil;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LectureCreateOrEditActivity extends BaseActivity implements View.OnClickListener,
        ProcedureTypeListView, LectureTypeListView, LectureCreateView, LectureGetByIdView, LectureUpdateView {
    public static final int REQUEST_LOCATION_CHOOSE = 1;
    public static final int REQUEST_WORKER_CHOOSE = 2;
    /**
     * Keys of the result extras read in onActivityResult when the location chooser returns with
     * REQUEST_LOCATION_CHOOSE.
     */
    public static final String EXTRA_LOCATION_ID = "location_id";
    public static final String EXTRA_LOCATION_ROOM_ID = "location_room_id";
    public static final String EXTRA_LOCATION_STR = "location_str";
    public static final String EXTRA_ROOM_CAPACITY = "room_capacity";

    private ActivityLectureCreateBinding mBinding;
    private KProgressHUD mKProgressHUD;

    private LecturePresenter mLecturePresenter;
    private ProcedurePresenter mProcedurePresenter;

    private LectureButtonAdapter mLectureTypeAdapter;
    private LectureCheckAdapter mSubTypeAdapter;
    private LectureCheckAdapter mSeasonAdapter;
    private ProcedureChooseAdapter mProcedureChooseAdapter;
    private LectureWorkerAdapter mWorkerAdapter;
    private LectureValueAdapter mPriceChooseAdapter;
    private LectureValueAdapter mCntChooseAdapter;

    /**
     * Zero means create mode. It is read from "extra_id" in onCreate and replaced by the
     * server-assigned id in onCreateLecture, so later fetches and goNextStep use the new lecture.
     */
    private long mId;
    private boolean mIsEdit = false; // 是否是编辑模式

    /**
     * Detail of the lecture being edited or just created. It stays null until onGetLectureById
     * succeeds, and fillViewsIfEdit, the chooseType methods, autoChooseProcedure and submit read
     * it only in edit mode after that point.
     */
    private BeanLectureDetail mLecture;

    /**
     * It defaults to the id at list position 0 of LectureUtil, changes when the user picks from
     * the popup, and in edit mode is restored from the lecture's MaLevel.
     */
    private int mCreatorTypeId; // 创建者类型id
    /**
     * Index 0 is for level-1 types, index 1 for level-2 types and index 2 for level-3 types.
     * submit refuses to continue while index 1 or 2 is -1, and it requires a choice only when the
     * count is above zero.
     */
    private int[] mTypeFetchArr = new int[]{-1, -1, -1}; // 各级类型的获取结果：-1 未获取或失败，否则为数量
    /**
     * Set by onUpdateLecture before loadData, so that the reload that follows a successful update
     * goes straight to goNextStep instead of refilling the form.
     */
    private boolean mToNextStep = false; // 是否直接到下一步

    /**
     * A nonzero id puts the new screen into edit mode. An id of 0 would make it behave exactly
     * like startThisCreate, because 0 is the default read in onCreate.
     */
    public static void startThisEdit(Context context, long id) {
        Intent intent = new Intent(context, LectureCreateOrEditActivity.class);
        intent.putExtra("extra_id", id);
        context.startActivity(intent);
    }

    /**
     * No id extra is put here, so getLongExtra returns its default 0 and the screen runs in create
     * mode.
     */
    public static void startThisCreate(Context context) {
        Intent intent = new Intent(context, LectureCreateOrEditActivity.class);
        context.startActivity(intent);
    }

    /**
     * The presenters are wired to this activity before loadData runs because every fetch result
     * comes back through the view interfaces implemented here. mIsEdit must be decided before
     * initView and initListener, since both branch on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityLectureCreateBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mLecturePresenter = new LecturePresenter();
        mLecturePresenter.setTypeListView(this);
        mLecturePresenter.setLectureCreateView(this);
        mLecturePresenter.setLectureUpdateView(this);
        mLecturePresenter.setLectureGetByIdView(this);
        mProcedurePresenter = new ProcedurePresenter();
        mProcedurePresenter.setProcedureTypeListView(this);
        addPresenter(mLecturePresenter, mProcedurePresenter);

        mId = getIntent().getLongExtra("extra_id", 0);
        if (mId != 0) {
            mIsEdit = true;
        }

        initView();
        initListener();
        loadData();
    }

    /**
     * Builds the adapters and layout managers for every chooser list. The type and procedure lists
     * start empty and are filled by the fetch callbacks, while the price and head-count lists are
     * filled here with fixed options.
     */
    private void initView() {
        mKProgressHUD = new KProgressHUD(this);
        mBinding.createContent.checkProcedureView.setVisibility(View.INVISIBLE);

        // This is the create-mode default. fillViewsIfEdit overwrites it with the saved value when
        // editing.
        mCreatorTypeId = LectureUtil.getCreatorIdByPos(0);
        mBinding.createContent.creatorTypeTextView.setText(LectureUtil.getCreatorLabel(mCreatorTypeId));

        FlexboxLayoutManager mFlexboxLayoutManager = new FlexboxLayoutManager(this);
        mFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        mFlexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mBinding.createContent.lectureTypeRecyclerView.setLayoutManager(mFlexboxLayoutManager);
        mLectureTypeAdapter = new LectureButtonAdapter(new ArrayList<>());
        mBinding.createContent.lectureTypeRecyclerView.setAdapter(mLectureTypeAdapter);
        // Level-1 types allow a single choice through LectureButtonAdapter. Level-2 and level-3
        // types use LectureCheckAdapter and are kept to one pick by choosing items by id in
        // chooseType2 and chooseType3.
        mLectureTypeAdapter.setUpSingleChoose();

        mFlexboxLayoutManager = new FlexboxLayoutManager(this);
        mFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        mFlexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mBinding.createContent.subTypeRecyclerView.setLayoutManager(mFlexboxLayoutManager);
        mSubTypeAdapter = new LectureCheckAdapter(new ArrayList<>());
        mBinding.createContent.subTypeRecyclerView.setAdapter(mSubTypeAdapter);

        mFlexboxLayoutManager = new FlexboxLayoutManager(this);
        mFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        mFlexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mBinding.createContent.seasonRecyclerView.setLayoutManager(mFlexboxLayoutManager);
        mSeasonAdapter = new LectureCheckAdapter(new ArrayList<>());
        mBinding.createContent.seasonRecyclerView.setAdapter(mSeasonAdapter);

        mBinding.createContent.procedureChooseRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.HORIZONTAL, false));
        mProcedureChooseAdapter = new ProcedureChooseAdapter(new ArrayList<>());
        mBinding.createContent.procedureChooseRecyclerView.setAdapter(mProcedureChooseAdapter);

        // In create mode this shows the "add location" layout. In edit mode it shows the edit
        // layout with no text or tag until fillViewsIfEdit supplies the saved location.
        updateAddressView(!mIsEdit, null, 0, 0, 0);

        GridLayoutManager glm = new GridLayoutManager(this, 4);
        mBinding.createContent.staffRecyclerView.setLayoutManager(glm);
        // Removing the item animator turns off RecyclerView's add, remove and change animations
        // for the staff grid.
        mBinding.createContent.staffRecyclerView.setItemAnimator(null);
        mWorkerAdapter = new LectureWorkerAdapter(new ArrayList<>(), true);
        mBinding.createContent.staffRecyclerView.setAdapter(mWorkerAdapter);

        // 选择门票价格
        mFlexboxLayoutManager = new FlexboxLayoutManager(this);
        mFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        mFlexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mBinding.createContent.priceChooseRecyclerView.setLayoutManager(mFlexboxLayoutManager);
        // Each option's value is a numeric string that submit turns into a price with
        // Double.parseDouble. The "0" option therefore yields 0.0, which makes
        // input.setPay(false).
        mPriceChooseAdapter = new LectureValueAdapter(new ArrayList<>(), "门票价格", InputType.TYPE_CLASS_NUMBER |
                InputType.TYPE_NUMBER_FLAG_DECIMAL, "元", 10);
        mBinding.createContent.priceChooseRecyclerView.setAdapter(mPriceChooseAdapter);
        List<BeanCheckItem> dataList = new ArrayList<>();
        BeanCheckItem tmpItem = new BeanCheckItem();
        tmpItem.setLabel("线下付费");
        tmpItem.setValue("0");
        dataList.add(tmpItem);
        tmpItem = new BeanCheckItem();
        tmpItem.setLabel("200");
        tmpItem.setValue("200");
        dataList.add(tmpItem);
        tmpItem = new BeanCheckItem();
        tmpItem.setLabel("1000");
        tmpItem.setValue("1000");
        dataList.add(tmpItem);
        tmpItem = new BeanCheckItem();
        // The custom entry starts with a null value. submit parses the chosen item's value
        // directly, so this entry can only pass submit once the adapter has put a number into it.
        tmpItem.setCustom(true);
        tmpItem.setValue(null);
        dataList.add(tmpItem);
        mPriceChooseAdapter.addData(dataList);

        // 选择会议人员数量
        mFlexboxLayoutManager = new FlexboxLayoutManager(this);
        mFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        mFlexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mBinding.createContent.countChooseRecyclerView.setLayoutManager(mFlexboxLayoutManager);
        // Head-count options accept integers only. submit parses the chosen value with
        // Integer.parseInt and compares it with the room capacity stored in the location tag.
        mCntChooseAdapter = new LectureValueAdapter(new ArrayList<>(), "报名人数", InputType.TYPE_CLASS_NUMBER,
                "人", 7);
        mBinding.createContent.countChooseRecyclerView.setAdapter(mCntChooseAdapter);
        dataList = new ArrayList<>();
        tmpItem = new BeanCheckItem();
        tmpItem.setLabel("100");
        tmpItem.setValue("100");
        dataList.add(tmpItem);
        tmpItem = new BeanCheckItem();
        tmpItem.setLabel("200");
        tmpItem.setValue("200");
        dataList.add(tmpItem);
        tmpItem = new BeanCheckItem();
        tmpItem.setLabel("1000");
        tmpItem.setValue("1000");
        dataList.add(tmpItem);
        tmpItem = new BeanCheckItem();
        tmpItem.setValue(null);
        tmpItem.setCustom(true);
        dataList.add(tmpItem);
        mCntChooseAdapter.addData(dataList);
    }

    /**
     * One handler serves every form view registered in initListener. In edit mode the time and
     * location views only show a toast, so the schedule and place of an existing lecture cannot be
     * changed here.
     */
    @Override
    public void onClick(View v) {
        if (v == mBinding.createContent.submitButton) {
            submit();
        } else if (v == mBinding.createContent.creatorTypeTextView) {
            showCreatorTypePopup();
        } else if (v == mBinding.createContent.locationChooseView || v == mBinding.createContent.locationAddLayout) {
            if (mIsEdit) {
                JeToastUtil.toast("不支持更改");
            } else {
                // The chooser receives the start and end times so it can offer places for that
                // period, which is why both must be filled before it opens.
                String startTimeStr = mBinding.createContent.startTimeTextView.getText().toString();
                String endTimeStr = mBinding.createContent.endTimeTextView.getText().toString();
                if (TextUtils.isEmpty(startTimeStr) || TextUtils.isEmpty(endTimeStr)) {
                    JeToastUtil.toast("请先选择开始时间和结束时间");
                    return;
                }
                // The chosen place comes back through onActivityResult under
                // REQUEST_LOCATION_CHOOSE.
                LectureLocationChooseActivity.startThisForResult(this, mId,
                        startTimeStr, endTimeStr, REQUEST_LOCATION_CHOOSE);
            }
        } else if (v == mBinding.createContent.signUpEndTimeChooseView) {
            if (mIsEdit) {
                JeToastUtil.toast("不支持更改");
            } else {
                showTimeChooseDlg(mBinding.createContent.signUpEndTimeTextView);
            }
        } else if (v == mBinding.createContent.startTimeChooseView) {
            if (mIsEdit) {
                JeToastUtil.toast("不支持更改");
            } else {
                showTimeChooseDlg(mBinding.createContent.startTimeTextView);
            }
        } else if (v == mBinding.createContent.endTimeChooseView) {
            if (mIsEdit) {
                JeToastUtil.toast("不支持更改");
            } else {
                showTimeChooseDlg(mBinding.createContent.endTimeTextView);
            }
        } else if (v == mBinding.createContent.checkProcedureView) {
            LectureProcedurePreViewActivity.startThis(this);
        }

        // This check sits outside the if/else chain, so it runs after whichever branch above
        // matched.
        if (v == mBinding.checkBuildingCollapseView) {
            foldAndHandleCheckBuildingBtn(false, true);
        }
    }

    /**
     * Sets up the title bar's right-hand button for viewing the schedule, registers click
     * handlers, and connects the type, procedure and worker adapters to the cascade logic.
     */
    private void initListener() {
        mBinding.titleBar.setup(this);
        TextView rightBtn = mBinding.titleBar.getRightTextView();
        rightBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        rightBtn.setText("查看基地排期");
        rightBtn.setTextColor(0xFFFFFFFF);
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBuildingSchedule();
            }
        });
        // These choosers stay locked for the whole edit session. enableTypeChoose also skips the
        // level-1 adapter in edit mode, so later fetches never unlock it.
        if (mIsEdit) {
            mLectureTypeAdapter.setEnable(false);
            mCntChooseAdapter.setEnable(false);
            mPriceChooseAdapter.setEnable(false);
        }

        mBinding.createContent.submitButton.setOnClickListener(this);
        mBinding.createContent.locationChooseView.setOnClickListener(this);
        mBinding.createContent.signUpEndTimeChooseView.setOnClickListener(this);
        mBinding.createContent.startTimeChooseView.setOnClickListener(this);
        mBinding.createContent.endTimeChooseView.setOnClickListener(this);
        mBinding.createContent.checkProcedureView.setOnClickListener(this);
        mBinding.createContent.creatorTypeTextView.setOnClickListener(this);
        mBinding.createContent.locationAddLayout.setOnClickListener(this);
        mBinding.checkBuildingCollapseView.setOnClickListener(this);

        // A user click passes userClicked=true, so chooseType1 keeps the clicked id instead of
        // picking one automatically.
        mLectureTypeAdapter.setOnChooseListener(new LectureButtonAdapter.OnChooseListener() {
            @Override
            public void onChooseItem(BeanCheckItem item) {
                chooseType1(item.getId(), item.getLevel(), true);
            }
        });
        // The level stored on the item by typeToCheckList tells chooseType2 which level to request
        // next, namely level + 1.
        mSubTypeAdapter.setOnChooseListener(new LectureCheckAdapter.OnChooseListener() {
            @Override
            public void onChooseItem(BeanCheckItem item) {
                chooseType2(item.getId(), item.getLevel(), true);
            }
        });
        mProcedureChooseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the procedure that is already selected does nothing, which keeps a valid
                // end time from being cleared.
                if (mProcedureChooseAdapter.getSelPos() == position) {
                    return;
                }
                if (!mIsEdit) {
                    mProcedureChooseAdapter.selPos(position);
                    // 结束时间重置为下一步选择
                    mBinding.createContent.endTimeTextView.setText("");
                } else {
                    LectureUtil.toastEditNotSupport();
                }
            }
        });
        mWorkerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BeanLectureWorker worker = mWorkerAdapter.getItem(position);
                worker.isAddButton();
            }
        });
        mWorkerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A click on a child view of a worker cell removes that worker from the grid.
                mWorkerAdapter.removeAt(position);
            }
        });

        mBinding.createContent.contentScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                foldAndHandleCheckBuildingBtn(true, false);
            }
        });
    }

    /**
     * Resets every type and procedure list and shows the empty view in its loading state. Edit
     * mode then refetches the lecture, and create mode restarts the type cascade from level 1. It
     * is also called after a successful update and from the error-retry handlers.
     */
    private void loadData() {
        mBinding.emptyView.show(true);
        mLectureTypeAdapter.getData().clear();
        mLectureTypeAdapter.notifyDataSetChanged();
        mSubTypeAdapter.getData().clear();
        mSubTypeAdapter.notifyDataSetChanged();
        mSeasonAdapter.getData().clear();
        mSeasonAdapter.notifyDataSetChanged();
        mProcedureChooseAdapter.getData().clear();
        mProcedureChooseAdapter.notifyDataSetChanged();

        if (mIsEdit) {
            mLecturePresenter.getLectureById(mId);
        } else {
            // Fresh -1 markers stop submit from trusting counts left over from an earlier load.
            mTypeFetchArr = new int[]{-1, -1, -1};
            fetchTypeList(0, 1);
        }
    }

    /**
     * Only a successful location choice is handled. updateAddressView stores the place's ids and
     * capacity in the location view's tag, and submit parses them from there.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOCATION_CHOOSE && resultCode == Activity.RESULT_OK) {
            updateAddressView(false, data.getStringExtra(EXTRA_LOCATION_STR),
                    data.getLongExtra(EXTRA_LOCATION_ID, 0),
                    data.getLongExtra(EXTRA_LOCATION_ROOM_ID, 0),
                    data.getIntExtra(EXTRA_ROOM_CAPACITY, 0));
        }
    }

    /**
     * Opens the screen for checking the schedule, started from the title bar's right-hand button.
     */
    private void checkBuildingSchedule() {
        LectureLocationCheckUpActivity.startThisForResult(this);
    }

    // 点击选择路演创建者类型
    private void showCreatorTypePopup() {
        // Positions in this list line up with LectureUtil.getCreatorIdByPos, so the tapped
        // position is used both for the label and to look up the creator id.
        List<String> list = new ArrayList<>(Arrays.asList(LectureUtil.getCreatorTypeArr()));
        JeDialogUtil.showListDlg(this, null, list, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = list.get(position);
                mBinding.createContent.creatorTypeTextView.setText(item);
                mCreatorTypeId = LectureUtil.getCreatorIdByPos(position);
            }
        });
    }

    /**
     * The type choosers are disabled while a level loads. onGetLectureTypeList enables them again
     * when the cascade ends: on an empty level-1 result, an empty level-2 result, or any level-3
     * result.
     */
    private void fetchTypeList(int pid, int level) {
        enableTypeChoose(false);
        mLecturePresenter.getTypeList(pid, level);
    }

    // 只有编辑模式会用到
    private void fillViewsIfEdit() {
        mCreatorTypeId = mLecture.getMaLevel();
        mBinding.createContent.creatorTypeTextView.setText(LectureUtil.getCreatorLabel(mCreatorTypeId));
        fetchTypeList(0, 1);
        mBinding.createContent.lectureThemeEditText.setText(mLecture.getTheme());
        mBinding.createContent.signUpEndTimeTextView.setText(TimeFormatUtil.removeSecond(mLecture.getSignupEndTime()));
        mBinding.createContent.startTimeTextView.setText(TimeFormatUtil.removeSecond(mLecture.getStartTime()));
        mBinding.createContent.endTimeTextView.setText(TimeFormatUtil.removeSecond(mLecture.getEndTime()));
        updateAddressView(false, LectureUtil.getLocationWithRoomStr(mLecture), mLecture.getMaBaseId(),
                LectureUtil.getRoomId(mLecture), LectureUtil.getRoomCapacity(mLecture));
        // The saved price and head count are matched against the options' values by the adapter.
        mPriceChooseAdapter.chooseByValue(mLecture.getPromotionPrice());
        mCntChooseAdapter.chooseByValue(mLecture.getPeopleNum());
    }

    /**
     * When forceAdd is true, only the "add" layout is shown. Otherwise the edit layout is shown,
     * and a nonzero locationId also writes the label and a tag "locationId:roomId:capacity"; for
     * example, 12, 5 and 80 give "12:5:80". With locationId 0 the previous text and tag are left
     * as they were.
     */
    private void updateAddressView(boolean forceAdd, String addressStr, long locationId, long roomId, int roomCapacity) {
        if (!forceAdd) {
            mBinding.createContent.locationAddLayout.setVisibility(View.GONE);
            mBinding.createContent.locationEditLayout.setVisibility(View.VISIBLE);
            if (locationId != 0) {
                mBinding.createContent.locationTextView.setText(addressStr);
                mBinding.createContent.locationTextView.setTag(locationId + ":" + roomId + ":" + roomCapacity);
            }
        } else {
            mBinding.createContent.locationAddLayout.setVisibility(View.VISIBLE);
            mBinding.createContent.locationEditLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the level-2 and level-3 lists first, because their contents depend on the level-1
     * choice. An automatic call (userClicked false) picks the saved type in edit mode, or
     * otherwise the first loaded type, or 0 if none were loaded. A nonzero id then requests level
     * + 1 types and the procedure templates for that type.
     */
    private void chooseType1(int id, int level, boolean userClicked) {
        mSubTypeAdapter.getData().clear();
        mSubTypeAdapter.notifyDataSetChanged();
        mSeasonAdapter.getData().clear();
        mSeasonAdapter.notifyDataSetChanged();

        if (!userClicked) {
            if (mIsEdit) {
                id = mLecture.getMaTypeId1();
            } else {
                // 如果有，则自动选中第1个
                id = mLectureTypeAdapter.getData().size() == 0 ? 0 : mLectureTypeAdapter.getItem(0).getId();
            }
            mLectureTypeAdapter.chooseItemById(id);
        }
        // Level 2 is marked as not loaded until its result arrives. If id is 0 nothing is fetched,
        // the marker stays -1, and submit is already blocked because no type is chosen.
        mTypeFetchArr[1] = -1;
        if (id != 0) {
            fetchTypeList(id, level + 1);
            mProcedurePresenter.getProcedureTypeList(id);
        }
    }

    /**
     * Clears the seasons list, which depends on the level-2 choice. On the automatic path, the
     * saved level-2 id is reused only when the chosen level-1 type is still the saved one;
     * otherwise the first loaded item is picked, or 0 when the list is empty.
     */
    private void chooseType2(int id, int level, boolean userClicked) {
        mSeasonAdapter.getData().clear();
        mSeasonAdapter.notifyDataSetChanged();

        if (!userClicked) {
            int id1 = mLectureTypeAdapter.getChosenItem().getId();
            if (mIsEdit && mLecture.getMaTypeId1() == id1) {
                id = mLecture.getMaTypeId2();
            } else {
                id = mSubTypeAdapter.getData().size() == 0 ? 0 : mSubTypeAdapter.getItem(0).getId();
            }
            mSubTypeAdapter.chooseItemById(id);
        }
        // A nonzero id marks level 3 as loading and requests it. An id of 0 records 0 seasons so
        // that submit does not wait for a fetch that is never made.
        if (id != 0) {
            mTypeFetchArr[2] = -1;
            fetchTypeList(id, level + 1);
        } else {
            // 没有二级类型，季度无需获取
            mTypeFetchArr[2] = 0;
        }
    }

    /**
     * Level 3 is the last level, so only the choice is set and nothing more is fetched. Like
     * chooseType2, it reuses the saved id only when the chosen level-2 type still matches the
     * saved one.
     */
    private void chooseType3(int id, int level, boolean userClicked) {
        if (!userClicked) {
            int id2 = mSubTypeAdapter.getChosenItem().getId();
            if (mIsEdit && mLecture.getMaTypeId2() == id2) {
                id = mLecture.getMaTypeId3();
            } else {
                id = mSeasonAdapter.getData().size() == 0 ? 0 : mSeasonAdapter.getItem(0).getId();
            }
            mSeasonAdapter.chooseItemById(id);
        }
    }

    /**
     * In edit mode this restores the saved template. In create mode it passes -1, which
     * autoSelById treats as "no selection".
     */
    private void autoChooseProcedure(int originTemplateId) {
        int templateId = mIsEdit ? mLecture.getMatTemplateId() : -1;
        mProcedureChooseAdapter.autoSelById(templateId);
    }

    /**
     * Checks the form top to bottom, and the first missing or invalid field shows a toast and
     * returns without sending anything. Once everything passes, it builds the input and either
     * creates the lecture or, when editing, updates it, skips the update, or asks for confirmation
     * first.
     */
    private void submit() {
        String name2 = getString(R.string.lec_type_2);
        String name3 = getString(R.string.lec_type_3);

        int typeId1 = 0, typeId2 = 0, typeId3 = 0;

        typeId1 = mLectureTypeAdapter.getChosenItem() == null ? 0 : mLectureTypeAdapter.getChosenItem().getId();
        if (typeId1 == 0) {
            JeToastUtil.toast("请选择会议类型");
            return;
        }
        BeanCheckItem item = mSubTypeAdapter.getChosenItem();
        typeId2 = item == null ? 0 : item.getId();
        // Example: -1 means the level-2 result never arrived, so submit stops. A count of 3 with
        // nothing chosen asks for a choice. A count of 0 means there are no subtypes, so typeId2
        // may stay 0.
        if (mTypeFetchArr[1] == -1) {
            JeToastUtil.toast(name2 + "获取失败, 请切换会议类型来刷新");
            return;
        } else if (typeId2 == 0 && mTypeFetchArr[1] > 0) {
            JeToastUtil.toast("请选择" + name2);
            return;
        }
        item = mSeasonAdapter.getChosenItem();
        typeId3 = item == null ? 0 : item.getId();
        // The same rule as level 2, applied to the seasons fetch that chooseType2 started or
        // skipped.
        if (mTypeFetchArr[2] == -1) {
            JeToastUtil.toast(name3 + "获取失败, 请切换" + name2 + "来刷新");
            return;
        } else if (typeId3 == 0 && mTypeFetchArr[2] > 0) {
            JeToastUtil.toast("请选择季度");
            return;
        }
        // Returns -1 when nothing is selected, either because no procedure has been picked or
        // because onGetProcedureTypeList or autoSelById has reset the selection.
        int selPos = mProcedureChooseAdapter.getSelPos();
        if (selPos == -1) {
            JeToastUtil.toast("请选择会议会议流程");
            return;
        }
        int templateId = mProcedureChooseAdapter.getItem(selPos).getId();

        String theme = mBinding.createContent.lectureThemeEditText.getText().toString();
        if (TextUtils.isEmpty(theme)) {
            JeToastUtil.toast("请填写会议会议主题");
            return;
        }
        String jessSignUpEndTime = mBinding.createContent.signUpEndTimeTextView.getText().toString();
        if (TextUtils.isEmpty(jessSignUpEndTime)) {
            JeToastUtil.toast("请选择报名截止时间");
            return;
        }
        String signUpEndTimeStr = TimeFormatUtil.fillSecond(jessSignUpEndTime);
        String jessStartTime = mBinding.createContent.startTimeTextView.getText().toString();
        if (TextUtils.isEmpty(jessStartTime)) {
            JeToastUtil.toast("请选择会议开始时间");
            return;
        }
        String startTimeStr = TimeFormatUtil.fillSecond(jessStartTime);
        String jessEndTime = mBinding.createContent.endTimeTextView.getText().toString();
        if (TextUtils.isEmpty(jessEndTime)) {
            JeToastUtil.toast("请选择会议结束时间");
            return;
        }

        String endTimeStr = TimeFormatUtil.fillSecond(jessEndTime);
        // The tag is set only by updateAddressView with a nonzero location id, so a missing tag
        // means no place has been chosen yet.
        if (mBinding.createContent.locationTextView.getTag() == null) {
            JeToastUtil.toast("请选择基地地址");
            return;
        }
        // Index 0 is the base id, index 1 the room id and index 2 the room capacity, in the order
        // updateAddressView joined them.
        String[] baseIdRoomIdStr = JeUtil.parseFieldColonString((String) mBinding.createContent.locationTextView.getTag());
        long baseId = 0, roomId = 0;
        int roomCapacity = 0;
        if (baseIdRoomIdStr != null) {
            baseId = Long.parseLong(baseIdRoomIdStr[0]);
            roomId = Long.parseLong(baseIdRoomIdStr[1]);
            roomCapacity = Integer.parseInt(baseIdRoomIdStr[2]);
        } else {
            JeToastUtil.toast("请选择基地地址");
            return;
        }
        if (baseId == 0) {
            JeToastUtil.toast("请选择基地地址");
            return;
        }

        BeanCheckItem choice = mPriceChooseAdapter.getChosenItem();
        if (choice == null) {
            JeToastUtil.toast("请选择门票价格");
            return;
        }
        double promotionPrice = 0;
        // For the fixed options, "0" gives 0.0, and "200" gives 200.0.
        promotionPrice = Double.parseDouble(choice.getValue());

        choice = mCntChooseAdapter.getChosenItem();
        if (choice == null) {
            JeToastUtil.toast("请选择报名人数");
            return;
        }
        int countLimit = Integer.parseInt(choice.getValue());
        // Capacity is enforced only when a specific room was chosen. For example, a room capacity
        // of 80 with 100 attendees is rejected with the capacity shown in the toast, while roomId
        // 0 skips the check.
        if (roomId > 0 && countLimit > roomCapacity) {
            JeToastUtil.toast("报名人数大于房间可容纳人数(" + roomCapacity + ")");
            return;
        }

        // Both the create and edit paths fill the same input object; edit mode then adds the id
        // and overrides the sign-up start time.
        BeanLectureInput input = new BeanLectureInput();
        input.setMaLevel(mCreatorTypeId);
        input.setMaTypeId1(typeId1);
        input.setMaTypeId2(typeId2);
        input.setMaTypeId3(typeId3);
        input.setMatTemplateId(templateId);
        input.setTheme(theme);
        // The current time is formatted to minutes and then given seconds, the same shape as the
        // other time fields.
        input.setSignupStartTime(TimeFormatUtil.fillSecond(TimeFormatUtil.formatNoSec(new Date())));
        input.setSignupEndTime(signUpEndTimeStr);
        input.setStartTime(startTimeStr);
        input.setEndTime(endTimeStr);
        input.setMaBaseId(baseId);
        input.setRoomId(roomId);
        // The chosen price is sent as both the original and the promotion price, and any nonzero
        // price marks the lecture as paid.
        input.setOriginalPrice(promotionPrice);
        input.setPromotionPrice(promotionPrice);
        input.setPay(promotionPrice != 0);
        input.setPeopleNum(countLimit);
        // The equality check runs only after the saved sign-up start time is copied in, so the
        // untouched field cannot count as a change. An unchanged form goes straight on without a
        // request.
        if (mIsEdit) {
            // 创建时的注册开始日期默认为当前时间
            // 编辑时沿用原有的注册开始时间
            input.setId(mId + "");
            input.setSignupStartTime(mLecture.getSignupStartTime());
            // 比较是否有变化，如果没变化就不提交了
            if (LectureConverter.lectureInputEquals(input, mLecture)) {
                goNextStep();
            } else {
                // A changed base needs user confirmation before the update is sent. Dismissing the
                // dialog sends nothing.
                if (input.getMaBaseId() != mLecture.getMaBaseId()) {
                    // 基地有变化
                    JeDialogUtil.showConfirmDlg(this, null,
                            "基地有变化，是否确认，如果确认的话，您需要通知参会人员地址变动",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        mKProgressHUD.show();
                                        mLecturePresenter.updateLecture(input);
                                    }
                                }
                            });
                } else {
                    mKProgressHUD.show();
                    mLecturePresenter.updateLecture(input);
                }
            }
            // In edit mode this event is posted as soon as validation passes, whichever branch was
            // taken above and before any update result arrives.
            EventMessage eventMessage = new EventMessage(EventConstants.EVENT_TYPE_LEC_EDIT, null);
            EventBus.getDefault().post(eventMessage);
        } else {
            // The HUD stays visible until onCreateLecture fails or until onGetLectureById
            // dismisses it.
            mKProgressHUD.show();
            mLecturePresenter.createLecture(input);
        }
    }

    /**
     * Maps each of the three time views to its picker title. Any other view is ignored.
     */
    private void showTimeChooseDlg(TextView textView) {
        String title;
        if (textView == mBinding.createContent.signUpEndTimeTextView) {
            title = "报名截止时间";
        } else if (textView == mBinding.createContent.startTimeTextView) {
            title = "会议开始时间";
        } else if (textView == mBinding.createContent.endTimeTextView) {
            title = "会议结束时间";
        } else {
            return;
        }
        showPickTime(title, textView);
    }

    /**
     * Enforces the order of input: the end time needs a start time, and the start time needs a
     * chosen procedure, because the default end is derived from the procedure's day count. The
     * start-time check clears both times so that no stale end stays behind.
     */
    private void showPickTime(String title, TextView timeView) {
        hideSoftKeyboard();
        if (mBinding.createContent.endTimeTextView == timeView) {
            if (mBinding.createContent.startTimeTextView.getText().length() == 0) {
                JeToastUtil.toast("请先选择会议开始时间");
                return;
            }
        }
        if (mBinding.createContent.startTimeTextView == timeView) {
            if (mProcedureChooseAdapter.getSelPos() < 0) {
                JeToastUtil.toast("请先选择会议流程");
                mBinding.createContent.startTimeTextView.setText("");
                mBinding.createContent.endTimeTextView.setText("");
                return;
            }
        }
        // Zero-padded "yyyy-MM-dd HH:mm" strings sort in time order, so the plain String.compareTo
        // calls below compare the times correctly.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        TimePickerBuilder pvTime = new TimePickerBuilder(this,
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {// 选中事件回调
                        String dateStr = sdf.format(date);
                        timeView.setText(dateStr);

                        // A sign-up deadline later than an already chosen start time is cleared.
                        if (timeView == mBinding.createContent.signUpEndTimeTextView) {
                            String startTimeStr = mBinding.createContent.startTimeTextView.getText().toString();
                            if (startTimeStr.length() > 0 && dateStr.compareTo(startTimeStr) > 0) {
                                JeToastUtil.toast("报名截止时间不能大于开始时间");
                                mBinding.createContent.signUpEndTimeTextView.setText("");
                            }
                        } else if (timeView == mBinding.createContent.startTimeTextView) {
                            if (mProcedureChooseAdapter.getSelPos() < 0) {
                                JeToastUtil.toast("请先选择会议流程");
                                mBinding.createContent.startTimeTextView.setText("");
                                mBinding.createContent.endTimeTextView.setText("");
                                return;
                            }

                            String signUpEndTimeStr = mBinding.createContent.signUpEndTimeTextView.getText().toString();
                            // A start time earlier than the sign-up deadline clears both the start
                            // and the end time.
                            if (signUpEndTimeStr.length() > 0 && dateStr.compareTo(signUpEndTimeStr) < 0) {
                                JeToastUtil.toast("开始时间不能小于报名截止时间");
                                mBinding.createContent.startTimeTextView.setText("");
                                mBinding.createContent.endTimeTextView.setText("");
                                return;
                            }

                            int selPos = mProcedureChooseAdapter.getSelPos();
                            BeanProcedureChoose procedureChoose = mProcedureChooseAdapter.getItem(selPos);

                            // The default end is the start plus (days - 1) days at the same clock
                            // time. For example, a start of day D at 09:00 with a 3-day procedure
                            // gives day D+2 at 09:00, and a 1-day procedure gives the start
                            // itself.
                            int remainDays = procedureChoose.getDays() - 1;
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            calendar.add(Calendar.DAY_OF_MONTH, remainDays);
                            String defaultEndTimeStr = sdf.format(calendar.getTime());
                            mBinding.createContent.endTimeTextView.setText(defaultEndTimeStr);
                        } else if (timeView == mBinding.createContent.endTimeTextView) {
                            // A picked end time is accepted only if it falls on the procedure's
                            // last calendar day, from 00:00 to 23:59. Anything outside that day is
                            // replaced with the default end time computed the same way as above.
                            int selPos = mProcedureChooseAdapter.getSelPos();
                            if (selPos < 0) {
                                JeToastUtil.toast("请先选择会议流程");
                                mBinding.createContent.endTimeTextView.setText("");
                                return;
                            }
                            BeanProcedureChoose procedureChoose = mProcedureChooseAdapter.getItem(selPos);
                            int remainDays = procedureChoose.getDays();
                            // 校验结束日期是否正确
                            String startDate = mBinding.createContent.startTimeTextView.getText().toString();
                            try {
                                // The start text was written with the same format, so parsing
                                // normally succeeds. If it fails, the stack trace is printed and
                                // the picked end time stays as it is.
                                Date tmpEndDate = sdf.parse(startDate);
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(tmpEndDate);
                                calendar.add(Calendar.DAY_OF_MONTH, remainDays - 1);
                                String defaultEndTimeStr = sdf.format(calendar.getTime());
                                // 结束日期当天的起止范围
                                calendar.set(Calendar.HOUR_OF_DAY, 0);
                                calendar.set(Calendar.MINUTE, 0);
                                Date periodStart = calendar.getTime();
                                calendar.set(Calendar.HOUR_OF_DAY, 23);
                                calendar.set(Calendar.MINUTE, 59);
                                Date periodEnd = calendar.getTime();
                                // Example: start on day D, days = 2; the window is day D+1 from
                                // 00:00 to 23:59, so a pick on day D+3 is reset to day D+1 at the
                                // start's clock time.
                                if (date.before(periodStart) || date.after(periodEnd)) {
                                    JeToastUtil.toast("您选择的时间段不在" + remainDays + "天范围内，已改为默认结束时间");
                                    mBinding.createContent.endTimeTextView.setText(defaultEndTimeStr);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
        pvTime.setTitleText(title);
        // In the picker library's order of year, month, day, hour, minute and second, every field
        // except seconds is shown, which matches the minute-precision format.
        pvTime.setType(new boolean[]{true, true, true, true, true, false});
        TimePickerView pvTime1 = pvTime.build();
        pvTime1.show();
    }

    /**
     * Converts server types into chooser items. The value is the id as a string, and the level is
     * stored so that the adapter listeners can pass it back and the next level (level + 1) can be
     * requested.
     */
    private List<BeanCheckItem> typeToCheckList(List<BeanLectureType> types, int level) {
        List<BeanCheckItem> dataList = new ArrayList<>();
        for (BeanLectureType type : types) {
            BeanCheckItem item = new BeanCheckItem();
            item.setId(type.getId());
            item.setLabel(type.getName());
            item.setValue(type.getId() + "");
            item.setLevel(level);
            dataList.add(item);
        }
        return dataList;
    }

    /**
     * The level-1 chooser is never re-enabled in edit mode, so the saved lecture's main type stays
     * fixed.
     */
    private void enableTypeChoose(boolean enable) {
        if (!mIsEdit) {
            mLectureTypeAdapter.setEnable(enable);
        }
        mSubTypeAdapter.setEnable(enable);
        mSeasonAdapter.setEnable(enable);
    }

    /**
     * Any success resets the selection and clears the list. The new templates are kept only if
     * they belong to the level-1 type that is still chosen, which drops a late reply that arrives
     * after the user has switched types. A failure offers a retry that reloads the whole form.
     */
    @Override
    public void onGetProcedureTypeList(boolean success, int errCode, String msg, int procedureTypeId, List<BeanProcedureChoose> data) {
        if (success) {
            mProcedureChooseAdapter.mSelPos = -1;
            mProcedureChooseAdapter.getData().clear();
            if (procedureTypeId == mLectureTypeAdapter.getChosenItem().getId()) {
                mProcedureChooseAdapter.addData(data);
                // 自动赋值
                autoChooseProcedure(0);
            } else {
                mProcedureChooseAdapter.notifyDataSetChanged();
            }
        } else {
            // Retrying calls loadData, which clears every list and starts from scratch instead of
            // refetching only the templates.
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    /**
     * Dispatches on the level of the reply. Each success records the item count in mTypeFetchArr
     * and lets the matching chooseType method pick automatically, which drives the next fetch.
     * Replies for levels 2 and 3 are ignored when their pid no longer matches the current parent
     * choice. A failure shows a retry that refetches just that pid and level.
     */
    @Override
    public void onGetLectureTypeList(boolean success, int errCode, String msg, int pid, int level, List<BeanLectureType> data) {
        if (success) {
            if (level == 1) {
                mBinding.emptyView.hide();
                List<BeanCheckItem> dataList = typeToCheckList(data, level);
                // Level 1 has no parent, so a reply is never stale, and its count is stored
                // without the pid check that levels 2 and 3 use.
                mTypeFetchArr[0] = dataList.size();
                mLectureTypeAdapter.getData().clear();
                mLectureTypeAdapter.addData(dataList);
                chooseType1(0, level, false);

                // An empty level-1 list ends the cascade here, so the choosers must be re-enabled
                // now; a non-empty list continues through chooseType1.
                if (data.isEmpty()) {
                    enableTypeChoose(true);
                }
            } else if (level == 2) {
                mSubTypeAdapter.getData().clear();
                // The lists are cleared even for a stale reply, and the else branch only refreshes
                // the view.
                if (pid == mLectureTypeAdapter.getChosenItem().getId()) {
                    List<BeanCheckItem> dataList = typeToCheckList(data, level);
                    mTypeFetchArr[1] = dataList.size();
                    mSubTypeAdapter.addData(dataList);
                    chooseType2(0, level, false);

                    // With no subtypes, chooseType2 has already recorded 0 seasons and fetched
                    // nothing, so the cascade ends here and both lower sections are hidden.
                    if (data.isEmpty()) {
                        enableTypeChoose(true);
                        mBinding.createContent.subType2Layout.setVisibility(View.GONE);
                        mBinding.createContent.subType3Layout.setVisibility(View.GONE);
                    } else {
                        mBinding.createContent.subType2Layout.setVisibility(View.VISIBLE);
                    }
                } else {
                    mSubTypeAdapter.notifyDataSetChanged();
                }
            } else if (level == 3) {
                mSeasonAdapter.getData().clear();
                if (pid == mSubTypeAdapter.getChosenItem().getId()) {
                    List<BeanCheckItem> dataList = typeToCheckList(data, level);
                    mTypeFetchArr[2] = dataList.size();
                    mSeasonAdapter.addData(dataList);
                    chooseType3(0, level, false);
                    // Level 3 is the last level, so its reply always re-enables the choosers,
                    // whether or not it has items.
                    enableTypeChoose(true);

                    if (data.isEmpty()) {
                        mBinding.createContent.subType3Layout.setVisibility(View.GONE);
                    } else {
                        mBinding.createContent.subType3Layout.setVisibility(View.VISIBLE);
                    }
                } else {
                    mSeasonAdapter.notifyDataSetChanged();
                }
            }
        } else {
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.emptyView.show(true);
                    fetchTypeList(pid, level);
                }
            });
        }
    }

    // 创建路演报名
    @Override
    public void onCreateLecture(boolean success, int errCode, String msg, List<BeanLectureDayProcedure> result) {
        // The new lecture's id is taken from the first day-procedure entry of the result, so this
        // path needs at least one entry. Fetching the detail next leads to onGetLectureById, which
        // in create mode calls goNextStep, and the HUD stays up with the new label until then.
        if (success) {
            mKProgressHUD.setLabel("创建成功, 准备下一步...");
            mId = result.get(0).getMeetingAffairsId();
            mLecturePresenter.getLectureById(mId);
            EventMessage eventMessage = new EventMessage(EventConstants.EVENT_TYPE_LEC_CREATED, null);
            EventBus.getDefault().post(eventMessage);
        } else {
            mKProgressHUD.dismiss();
            JeToastUtil.toast(msg);
        }
    }

    @Override
    public void onCreateTeamLecture(boolean success, int errCode, String msg, BeanLectureDetail result) {

    }

    /**
     * Handles three cases: after a create, it moves on; after an update (mToNextStep set), it
     * moves on once; otherwise, in edit mode, it fills the form.
     */
    @Override
    public void onGetLectureById(boolean success, int errCode, String msg, long lectureId, BeanLectureDetail data) {
        mKProgressHUD.dismiss();
        if (success) {
            mLecture = data;
            // mIsEdit stays false after a create, so this branch is the end of the create flow.
            if (!mIsEdit) {
                // 创建时， 直接进入下一步
                goNextStep();
            } else {
                // The flag is cleared before moving on so that a later load would fill the form
                // instead.
                if (mToNextStep) {
                    mToNextStep = false;
                    // 直接到下一步
                    goNextStep();
                } else {
                    fillViewsIfEdit();
                }
            }
        } else {
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An edit-mode retry reloads everything. A create-mode retry refetches only
                    // the lecture that was just created, because mId already holds its id.
                    if (mIsEdit) {
                        loadData();
                    } else {
                        mBinding.emptyView.show(true);
                        mLecturePresenter.getLectureById(mId);
                    }
                }
            });
        }
    }

    /**
     * A successful update does not go straight to the next step: it sets mToNextStep and reloads,
     * so goNextStep receives a freshly fetched mLecture.
     */
    @Override
    public void onUpdateLecture(boolean success, int errCode, String msg, long lectureId, Object o) {
        mKProgressHUD.dismiss();
        if (success) {
            mToNextStep = true;
            loadData();
        } else {
            JeToastUtil.toast(msg);
        }
    }

    /**
     * Hands the id and the current detail to the worker-settings screen and finishes this
     * activity, so Back does not return to the form.
     */
    private void goNextStep() {
        LectureWorkersSettingV2Activity.startThis(this, mId, mLecture);
        finish();
    }

    private void foldAndHandleCheckBuildingBtn(boolean scroll, boolean needHandle) {
    }

    /**
     * Horizontal chooser for procedure templates with a single selection. mSelPos holds the
     * selected index, or -1 for none, and each item's selected flag drives its alpha in convert.
     */
    private class ProcedureChooseAdapter extends BaseQuickAdapter<BeanProcedureChoose, BaseViewHolder> {
        /**
         * The outer class also writes this field directly, in onGetProcedureTypeList, to clear the
         * selection when the list is replaced.
         */
        private int mSelPos = -1;

        public int getSelPos() {
            return mSelPos;
        }

        /**
         * Clears the previous item's flag only when an index was set, then marks the new one. The
         * index must be within the current data.
         */
        public void selPos(int selPos) {
            if (mSelPos >= 0) {
                getData().get(mSelPos).setSelected(false);
            }
            mSelPos = selPos;
            getData().get(mSelPos).setSelected(true);
            notifyDataSetChanged();
        }

        /**
         * A templateId of 0 or less resets the index without touching item flags. An id that is
         * not in the list leaves the current selection unchanged.
         */
        public void autoSelById(int templateId) {
            if (templateId <= 0) {
                mSelPos = -1;
                return;
            }
            int tmpPos = -1;
            for (int i = 0; i < getData().size(); i++) {
                int templId = getData().get(i).getId();
                if (templId == templateId) {
                    tmpPos = i;
                    break;
                }
            }
            // Example: templates with ids 4, 9 and 11 and templateId 9 give tmpPos 1, so the
            // second card is selected.
            if (tmpPos >= 0) {
                selPos(tmpPos);
            }
        }

        public ProcedureChooseAdapter(List<BeanProcedureChoose> data) {
            super(R.layout.list_item_procedure_choose, data);
        }

        /**
         * A selected card is drawn fully opaque, and every other card at half opacity.
         */
        @Override
        protected void convert(BaseViewHolder holder, BeanProcedureChoose item) {
            holder.setText(R.id.titleTextView, item.getTitle());
            holder.setText(R.id.subtitleTextView, item.getSubtitle());
            View root = holder.getView(R.id.procedureItemView);
            setBg(root, holder.getAdapterPosition());
            if (item.isSelected()) {
                root.setAlpha(1f);
            } else {
                root.setAlpha(0.5f);
            }
        }

        /**
         * Cycles through six backgrounds by adapter position. For example, position 7 gives 7 % 6
         * = 1 and uses the second background, the same one as position 1.
         */
        private void setBg(View item, int pos) {
            int resId = 0;
            switch (pos % 6) {
                case 0:
                    resId = R.drawable.bg_procedure_1_light;
                    break;
                case 1:
                    resId = R.drawable.bg_procedure_2_light;
                    break;
                case 2:
                    resId = R.drawable.bg_procedure_3_light;
                    break;
                case 3:
                    resId = R.drawable.bg_procedure_4_light;
                    break;
                case 4:
                    resId = R.drawable.bg_procedure_5_light;
                    break;
                case 5:
                    resId = R.drawable.bg_procedure_6_light;
                    break;
            }
            item.setBackgroundResource(resId);
        }
    }
}
