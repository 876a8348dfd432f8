/*
 * Lets the user write a new lecture summary, or edit an existing one, as text plus up to a
 * configured number of photos. The intent supplies the lecture id, an optional summary id, the
 * schedule start and end strings and the lecture title. In edit mode, fetchData asks
 * SummaryPresenter for the summary, and onSummaryById fills the form and stores the bean.
 * mHasInitSummary decides when text edits start to count. mHasSomethingUpdate records unsaved
 * changes: it enables submit, survives recreation through the saved Bundle and drives the
 * back-press prompt. publish fills a BeanSummary and sends it through addOrUpdateSummary, and a
 * success posts a refresh event and closes the screen.
 */
package com.lanreren.jianyi.ui.lecture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.constants.ExtraConstants;
import com.lanreren.jianyi.databinding.ActivityLectureSummaryWriteBinding;
import com.lanreren.jianyi.model.BeanLecSummaryPersonThumbup;
import com.lanreren.jianyi.model.BeanMySummaryALec;
import com.lanreren.jianyi.model.BeanSummary;
import com.lanreren.jianyi.ui.lecture.presenter.SummaryPresenter;
import com.lanreren.jianyi.ui.lecture.view.SummaryEditView;
import com.lanreren.jianyi.ui.lecture.view.SummaryView;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.image.assist.GlideEngine;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.util.SoftKeyboardUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:会务小结的填写界面（新建或编辑）
 */
public class LectureSummaryWriteActivity extends BaseActivity
        implements NinePhotoLayout.Delegate, View.OnClickListener, SummaryView, SummaryEditView {

    /**
     * Intent extra keys. The lecture id goes under the literal "lec_id" and is read back with the
     * same literal in onCreate.
     */
    private static final String EXTRA_SUMMARY_ID = "summary_id";
    /**
     * The start and end strings, like the title, are used only for display in initView.
     */
    private static final String EXTRA_START_TIME = "start_time";
    private static final String EXTRA_END_TIME = "end_time";
    private static final String EXTRA_LEC_TITLE = "lec_title";
    /**
     * Key in the saved-instance Bundle, not in the launch intent.
     */
    private static final String EXTRA_TO_UPDATE = "to_update";

    private long mLectureId;
    private long mSummaryId;

    /**
     * Set once in onCreate. It picks between fetching and being ready at once in fetchData, and
     * between update and create in publish.
     */
    private boolean mIsEdit = false;
    /**
     * Defaults to false. It is set true by fetchData in new mode, by onSummaryById after filling
     * the form, and by onRestoreInstanceState.
     */
    private boolean mHasInitSummary;

    private SummaryPresenter mSummaryPresenter;

    /**
     * A summaryId of 0 opens the screen for a new summary. Any other value opens that existing
     * summary for editing.
     */
    public static void startThis(Context context,
                                 long lectureId,
                                 long summaryId,
                                 String scheduleStartTime,
                                 String scheduleEndTime,
                                 String lecTitle) {
        Intent intent = new Intent(context, LectureSummaryWriteActivity.class);
        intent.putExtra("lec_id", lectureId);
        intent.putExtra(EXTRA_SUMMARY_ID, summaryId);
        intent.putExtra(EXTRA_START_TIME, scheduleStartTime);
        intent.putExtra(EXTRA_END_TIME, scheduleEndTime);
        intent.putExtra(EXTRA_LEC_TITLE, lecTitle);
        context.startActivity(intent);

    }

    /**
     * Shown by publish and dismissed in onAddOrUpdateSummary whatever the outcome.
     */
    private KProgressHUD mKProgressHUD;
    private ActivityLectureSummaryWriteBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setFullTranslucentStatusBar();

        mBinding = ActivityLectureSummaryWriteBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mLectureId = getIntent().getLongExtra("lec_id", 0L);
        // A lecture id is required. A missing or 0 id throws instead of showing a screen that
        // cannot be submitted.
        if (mLectureId == 0L) throw new IllegalArgumentException("lec id is 0");

        mSummaryId = getIntent().getLongExtra(EXTRA_SUMMARY_ID, 0L);

        // A nonzero summary id switches to edit mode. The summary is then fetched by id, and
        // publish() updates it instead of creating a new one.
        if (mSummaryId != 0L) {
            //编辑
            mIsEdit = true;
        }

        mSummaryPresenter = new SummaryPresenter();
        mSummaryPresenter.setSummaryGetView(this);
        // Registering for both view interfaces routes the fetch response to onSummaryById and the
        // submit response to onAddOrUpdateSummary.
        mSummaryPresenter.setSummaryEditView(this);
        addPresenter(mSummaryPresenter);

        // initView runs first because it sets mMaxPics. loadData runs last because it may enable
        // submitView and it posts a fetch that needs the presenter created above.
        initView();
        initListener();
        loadData(savedInstanceState);
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);

        String startTime = getIntent().getStringExtra(EXTRA_START_TIME);
        String endTime = getIntent().getStringExtra(EXTRA_END_TIME);
        String lecTitle = getIntent().getStringExtra(EXTRA_LEC_TITLE);

        // Combines the schedule start and end strings into the single line shown under the lecture
        // title.
        String timeToStr = TimeFormatUtil.getStartToEndTimeStr(startTime, endTime, true, "/", 1);

        mBinding.lecTitleTextView.setText(lecTitle);
        mBinding.lecTimeTextView.setText(timeToStr);

        // The resource value caps how many photos the album picker may add in pickPics.
        mMaxPics = getResources().getInteger(R.integer.max_lecture_summary_pics);
    }


    private void initListener() {
        mBinding.titleBar.setup(this, "会务小结");
        // Add, delete and tap events from the photo grid arrive in the NinePhotoLayout.Delegate
        // methods below.
        mBinding.addPhotosLayout.setDelegate(this);
        mBinding.submitView.setOnClickListener(this);

        mBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Edits count only after the summary has been initialised. Without this guard,
                // filling the box from the server response would already mark the screen as
                // changed.
                if (mHasInitSummary) setSomethingToUpdate();
            }
        });
    }


    @Override
    public void onClick(View view) {
        // Only submitView is registered with this listener, so other ids do nothing.
        int id = view.getId();

        if (id == R.id.submitView) {
            publish();
        }
    }

    private void loadData(Bundle savedInstanceState) {

        // A fresh start posts the fetch with 0 ms delay, so it still runs after onCreate returns.
        // A recreated screen waits 1000 ms before fetching.
        int delai = 0;
        if (savedInstanceState != null) {
            // getBoolean returns false when the key is absent.
            boolean hasSomethingToUpdate = savedInstanceState.getBoolean(EXTRA_TO_UPDATE);

            mHasSomethingUpdate = hasSomethingToUpdate;
            // Restores the unsaved-changes flag and re-enables the submit button across
            // recreation.
            if (mHasSomethingUpdate) {
                setSomethingToUpdate();
            }
            delai = 1000;
        }


        mBinding.emptyView.show(true);
        // The fetch goes through the app-wide handler, and the loading view stays up until
        // fetchData or its response changes it.
        TheAppContext.getInstance().handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchData();
            }
        }, delai);
    }

    /**
     * In edit mode, edits are ignored until onSummaryById sets mHasInitSummary. A new summary has
     * nothing to load, so it is ready at once.
     */
    private void fetchData() {
        // Shown again here because the retry path from onSummaryById also ends up in this method.
        mBinding.emptyView.show(true);

        if (mIsEdit) {
            mSummaryPresenter.getLecSummaryById(mSummaryId, mLectureId);
            // This runs after the request is issued, and it also undoes the true set by
            // onRestoreInstanceState. Typing therefore does not count as a change until the
            // response arrives.
            mHasInitSummary = false;
        } else {
            mBinding.emptyView.hide();
            mHasInitSummary = true;
        }
    }

    @Override
    public void onBackPressed() {
        // Prompts only when checkSomethingToUpdate() reports unsaved content. "去提交" only dismisses
        // the popup and stays on the screen. "丢弃" leaves without saving.
        if (checkSomethingToUpdate()) {

            JeSpecialPopUtil.showJeAlertPop(this,
                    null, 0,
                    "您还有内容未保存"
                    , 0, 0, 0, 0,
                    "去提交",
                    "丢弃",
                    new OnPopupListener() {

                        @Override
                        public void onClickConfirm(BasePopupView alertDialog, View view, String inputText) {
                            super.onClickConfirm(alertDialog, view, inputText);

                            // Confirming only closes the popup, and the activity stays open.
                            alertDialog.dismiss();
                        }

                        @Override
                        public void onDeny(BasePopupView alertDialog, View view) {
                            // Calls the superclass directly. Calling this class's onBackPressed
                            // would run the check again and show the same popup.
                            LectureSummaryWriteActivity.super.onBackPressed();
                        }
                    });

        } else {
            super.onBackPressed();
        }
    }


    /**
     * Set only by setSomethingToUpdate and by restoring the saved Bundle. It is cleared only after
     * a successful submit.
     */
    private boolean mHasSomethingUpdate = false;

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only the changed flag is saved here. Text and photos rely on their views' own state.
        outState.putBoolean(EXTRA_TO_UPDATE, mHasSomethingUpdate);
    }

    @Override
    protected void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        // The framework calls this only when there is saved state, and after onCreate, so the flag
        // is set before the delayed fetch runs.
        super.onRestoreInstanceState(savedInstanceState);
        // After restoration, text the EditText brings back counts as user content, so later
        // changes mark the screen as changed.
        mHasInitSummary = true;

    }

    /**
     * 返回当前的内容是否有更新
     */
    public boolean checkSomethingToUpdate() {
        // Changes count only when the flag is set and the text box is non-empty. With empty text
        // there is no prompt, even if photos were added or removed.
        if (!mHasSomethingUpdate) return false;

        // When the binding is null this check is skipped and the method reports changes.
        if (mBinding != null && TextUtils.isEmpty(mBinding.editText.getText().toString())) {
            return false;
        }

        return true;
    }


    /**
     * Any user change enables the submit button. It is disabled again only after a successful
     * submit.
     */
    private void setSomethingToUpdate() {
        mHasSomethingUpdate = true;
        mBinding.submitView.setEnabled(true);
    }


    /**
     * In edit mode this is the bean from onSummaryById. In new mode publish creates it. publish
     * refuses to send in edit mode while it is still null.
     */
    private BeanSummary mSummary;

    private void updateSummaryView(BeanSummary summary) {
        if (summary != null) {
            // Text already in the box, for example restored after recreation, is kept instead of
            // being overwritten by the server content.
            if (mBinding.editText.length() == 0) {
                mBinding.editText.setText(summary.getContent());
            }
            ArrayList<String> photos = new ArrayList<>();
            // The server sends pictures as one string, which is parsed into the pics list before
            // it is shown. With no picture string, the photo grid is set to an empty list.
            if (!TextUtils.isEmpty(summary.getPicStr())) {
                // The parsed list is stored back on the bean as well as being shown.
                summary.setPics(JeUtil.parsePics(summary.getPicStr()));
                photos.addAll(summary.getPics());
            }
            //图片
            mBinding.addPhotosLayout.setData(photos);
        }
    }

    private void publish() {

        // The grid can hold picture strings parsed from the server together with local file paths
        // added by onPictureSel. Both are put on the bean unchanged.
        ArrayList<String> pics = mBinding.addPhotosLayout.getData();
        String content = mBinding.editText.getText().toString();

        // Text is mandatory. Photos are optional.
        if (TextUtils.isEmpty(content)) {
            JeToastUtil.toast("请输入小结");
            return;
        }

        // In edit mode nothing is sent until the loaded summary has arrived.
        if (mIsEdit && mSummary == null) {
            // Returns without a toast, and before the progress HUD is shown.
            return;
        }

        // The HUD is shown only once validation has passed, and onAddOrUpdateSummary dismisses it.
        mKProgressHUD.show();

        // Edit mode reuses the loaded mSummary, so fields from the server such as its id travel
        // with the update. New mode builds a fresh bean.
        if (mIsEdit) {


            mSummary.setContent(content);
            mSummary.setPics(pics);

        } else {

            mSummary = new BeanSummary();
            mSummary.setContent(content);
            mSummary.setPics(pics);
        }
        // The lecture id from the intent is set in both modes, and it overrides whatever the
        // loaded bean carried.
        mSummary.setLectureId(mLectureId);
        // This screen always sends schedule id and detail id as 0, and type 1 (attendee summary).
        // The second argument is true only when creating.
        mSummary.setScheduleId(0);
        mSummary.setMasDetailId(0);

        // The keyboard is hidden before the request so it is gone when the result closes the
        // screen.
        SoftKeyboardUtil.hideSoftKeyboard(mBinding.editText);
        mSummaryPresenter.addOrUpdateSummary(1, !mIsEdit, mSummary);
    }


    ////////////////
    ////图片选择
    ////////////////
    private int mMaxPics;

    public void pickPics() {

        // The label order matches the index checks below: 0 opens the camera and 1 opens the
        // album.
        String[] textArray = new String[]{"拍照", "从相册中选取"};

        BottomMenu.show(this, textArray, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                // text 被点击的文字
                // index 被点击的位置
                if (index == 0) {
                    // The camera result comes back to onActivityResult under REQUEST_CAMERA.
                    EasyPhotos.createCamera(LectureSummaryWriteActivity.this, false)
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .start(ExtraConstants.REQUEST_CAMERA);
                } else if (index == 1) {
                    // Limits the album pick to the remaining slots. For example, with a maximum of
                    // 9 and 4 photos already shown, up to 5 can be chosen.
                    int selectCount = mMaxPics - mBinding.addPhotosLayout.getItemCount();

                    EasyPhotos.createAlbum(LectureSummaryWriteActivity.this, false, false, GlideEngine.getInstance())
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .setCount(selectCount)
                            .start(ExtraConstants.REQUEST_PIC_SEL);
                }
            }
        });

    }

    @Override
    public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {
        // Tapping the add tile opens the camera or album chooser.
        pickPics();
    }

    @Override
    public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // A removal counts as a change even if the text is untouched.
        mBinding.addPhotosLayout.removeItem(position);
        setSomethingToUpdate();
    }

    @Override
    public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens the image viewer over all current grid entries, starting at the tapped one.
        JeDialogUtil.showImagesDlg(this, models, position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data, for example a cancelled pick, is ignored.
        if (data == null) return;

        // 1001 is the album request and 1002 the camera request. 1003 is handled the same way as
        // the album. Each result list is read from the "keyOfEasyPhotosResult" extra.
        if (requestCode == ExtraConstants.REQUEST_PIC_SEL || requestCode == ExtraConstants.REQUEST_PRE_PIC) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                onPictureSel(resultPhotos);
            }
        } else if (requestCode == ExtraConstants.REQUEST_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                onPictureSel(resultPhotos);
            }
        }
    }

    /**
     * Appends the chosen file paths after the existing photos and marks the screen as changed.
     */
    public void onPictureSel(List<Photo> resultPhotos) {
        // Paths are kept in the order the picker returned them.
        ArrayList<String> strs = new ArrayList<>();

        for (Photo p : resultPhotos) {
            strs.add(p.path);
        }

        mBinding.addPhotosLayout.addMoreData(strs);
        setSomethingToUpdate();
    }

    ///////////////////////////
    //拉取内容
    //////////////////////////
    @Override
    public void onGetSummary(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanSummary> summaries) {

    }

    @Override
    public void onSummaryById(boolean success, int code, String msg, long id, BeanSummary summary) {
        // Results that arrive after the binding is gone are ignored.
        if (mBinding == null) return;

        if (!success) {
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Retry passes null, so the fetch is posted with no delay.
                    loadData(null);
                }
            });
        } else {
            mBinding.emptyView.hide();

            // Stored before the view update, so publish has the loaded bean to update.
            mSummary = summary;
            updateSummaryView(mSummary);
            // Set only after updateSummaryView, because the setText inside it triggers
            // afterTextChanged at once and would otherwise count as a user edit.
            mHasInitSummary = true;

            // Reapplies a changed flag that was restored before the summary arrived, keeping the
            // submit button enabled.
            if (mHasSomethingUpdate) {
                setSomethingToUpdate();
            }
        }
    }


    @Override
    public void onAddOrUpdateSummary(boolean add, boolean success, int code, String msg, BeanSummary summary) {
        // Dismissed before the toast so the HUD does not stay up on either outcome.
        mKProgressHUD.dismiss();

        // A success without a server message still shows a default toast.
        if (success && TextUtils.isEmpty(msg)) {
            msg = "提交成功";
        }
        JeToastUtil.toast(msg);

        if (success) {
            // The changed flag is cleared before onBackPressed(), so leaving does not raise the
            // unsaved-content prompt. Event 705 is posted to EventBus for other screens.
            mHasSomethingUpdate = false;
            // With the flag cleared, the onBackPressed below finds checkSomethingToUpdate false
            // and closes the screen directly.
            mBinding.submitView.setEnabled(false);

            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_SUMMARY_REFRESH, null));
            onBackPressed();

        } else {
            JeToastUtil.toast(msg);
        }
    }

    /**
     * This screen only calls getLecSummaryById and addOrUpdateSummary, so the remaining
     * SummaryView and SummaryEditView callbacks have empty bodies.
     */
    @Override
    public void onDeleteSummary(boolean success, int code, String msg, int position, BeanSummary summary) {

    }


    ////////////////////////////////
    //点赞
    ////////////////////////////////
    @Override
    public void onThumbUpSummary(boolean success, int code, String msg, int position, long summaryId) {

    }


    @Override
    public void onGetThumbUpMePeopleList(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanLecSummaryPersonThumbup> personThumbupList) {

    }

    @Override
    public void onGetAllMySummaries(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanMySummaryALec> summaryALecs) {

    }

    @Override
    public void onSearchSummaryPersons(boolean success, int code, String msg, int page, int pageCount, int dataCount,
                                       String keyword, boolean onlyMine, List<BeanSummary> summaries) {

    }

    @Override
    public void onSearchSummary(boolean success, int code, String msg, int page, int pageCount, int dataCount,
                                String keyword, boolean onlyMine, List<BeanSummary> summaries) {

    }
}
