/*
 * Edits a new or an existing exp entry made of text and up to nine photos, then submits it through
 * WtExpPresenter, with this activity as the presenter's view. A nonzero id in the intent switches
 * on edit mode: the entry is fetched with getExpById and onGetExpById fills the form; otherwise
 * the form is ready at once. mHasInitExp keeps the text watcher from counting programmatic filling
 * as a user edit, while mHasSomethingUpdate tracks unsaved changes, enables submit, survives
 * recreation through the saved-state bundle and decides whether back asks before leaving. onAddExp
 * or onUpdateExp closes the progress HUD, and a successful update is posted on EventBus so
 * WtExpListActivity can patch its row.
 */
package com.lanreren.jianyi.ui.sysevent.wtexp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.constants.ExtraConstants;
import com.lanreren.jianyi.databinding.ActivityWtExpPublishBinding;
import com.lanreren.jianyi.model.BeanSummary;
import com.lanreren.jianyi.model.BeanWtExp;
import com.lanreren.jianyi.model.BeanWtExpComment;
import com.lanreren.jianyi.ui.sysevent.presenter.WtExpPresenter;
import com.lanreren.jianyi.ui.sysevent.view.WtExpView;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.JeStringUtil;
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

public class WtExpPublishActivity extends BaseActivity implements
        NinePhotoLayout.Delegate, View.OnClickListener, WtExpView {

    /**
     * Saved-state key that carries mHasSomethingUpdate across activity recreation.
     */
    private static final String EXTRA_TO_UPDATE = "to_update";
    private WtExpPresenter mPresenter;
    private int mMaxPics;
    /**
     * 0 means a new entry; any other value is the id of the entry being edited.
     */
    private long mId;
    /**
     * False while an edit-mode load is pending, so text set from the server does not count as a
     * user change.
     */
    private boolean mHasInitExp;
    private boolean mIsEdit = false;
    /**
     * Set by any user change to text or photos; cleared only after a successful add or update.
     */
    private boolean mHasSomethingUpdate = false;
    /**
     * Row position in the list screen; passed through updateExp and returned in onUpdateExp so the
     * update event targets that row.
     */
    private int mPosInList;
    private KProgressHUD mKProgressHUD;
    private BeanWtExp mExp;
    private ActivityWtExpPublishBinding mBinding;

    public static void startThis(Context ctx, long beanId, int posInList) {
        Intent intent = new Intent(ctx, WtExpPublishActivity.class);
        // An id of 0 is not stored, and onCreate reads 0 by default, so both paths lead to
        // new-entry mode.
        if (beanId != 0) {
            intent.putExtra("extra_id", beanId);
        }
        intent.putExtra("extra_pos_in_list", posInList);
        ctx.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mBinding = ActivityWtExpPublishBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mId = getIntent().getLongExtra("extra_id", 0);
        if (mId != 0) {
            mIsEdit = true;
        }
        mPosInList = getIntent().getIntExtra("extra_pos_in_list", 0);

        mPresenter = new WtExpPresenter();
        mPresenter.setView(this);
        addPresenter(mPresenter);
        initView();
        initListener();
        loadData(bundle);
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);
        // Upper limit used to work out how many more photos the album picker may return.
        mMaxPics = 9;
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        mBinding.addPhotosLayout.setDelegate(this);
        mBinding.submitView.setOnClickListener(this);
        mBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Edits count only after the form is initialised, so updateExpView's setText
                // during an edit-mode load is ignored.
                if (mHasInitExp) {
                    setSomethingToUpdate();
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submitView) {
            publish();
        }
    }

    private void loadData(Bundle bundle) {
        int delay = 0;
        // A non-null bundle means the activity is being recreated: the unsaved flag is restored
        // and the fetch is delayed by 1000 ms. A fresh start still posts the fetch through the
        // handler with no delay, so it runs after onCreate returns.
        if (bundle != null) {
            if (bundle.getBoolean(EXTRA_TO_UPDATE)) {
                mHasSomethingUpdate = true;
                setSomethingToUpdate();
            }
            delay = 1000;
        }
        mBinding.emptyView.show(true);
        TheAppContext.getInstance().handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchData();
            }
        }, delay);
    }

    private void fetchData() {
        mBinding.emptyView.show(true);
        // Edit mode clears mHasInitExp until onGetExpById arrives; new mode has nothing to load,
        // so it hides the loading view and is ready at once.
        if (mIsEdit) {
            mPresenter.getExpById(mId);
            mHasInitExp = false;
        } else {
            mBinding.emptyView.hide();
            mHasInitExp = true;
        }
    }

    @Override
    public void onBackPressed() {
        // With unsaved text, a popup appears; confirming only dismisses it and stays on screen,
        // while deny calls super.onBackPressed directly and so skips this check.
        if (checkSomethingToUpdate()) {
            JeSpecialPopUtil.showJeAlertPop(this,
                    null, 0, "您还有内容未保存", 0,
                    0, 0, 0, "去提交",
                    "丢弃", new OnPopupListener() {

                        @Override
                        public void onClickConfirm(BasePopupView popupView, View v, String inputText) {
                            super.onClickConfirm(popupView, v, inputText);
                            popupView.dismiss();
                        }

                        @Override
                        public void onDeny(BasePopupView popupView, View v) {
                            WtExpPublishActivity.super.onBackPressed();
                        }
                    });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the unsaved flag is saved; the form is refilled by a new fetch after recreation.
        outState.putBoolean(EXTRA_TO_UPDATE, mHasSomethingUpdate);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate and after the base call restores view state, and because the
        // fetch in loadData is delayed, the flag is still false while that restoring happens.
        mHasInitExp = true;
    }

    public boolean checkSomethingToUpdate() {
        // True only when there are unsaved changes and the text is non-empty (or there is no
        // binding); for example, deleting a photo while the text is empty still lets back close
        // the screen without asking.
        if (mHasSomethingUpdate && (mBinding == null || !TextUtils.isEmpty(mBinding.editText.getText().toString()))) {
            return true;
        }
        return false;
    }

    private void setSomethingToUpdate() {
        mHasSomethingUpdate = true;
        // The submit button is enabled only through here and is disabled again after a successful
        // submit.
        mBinding.submitView.setEnabled(true);
    }

    private void updateExpView(BeanWtExp bean) {
        if (bean != null) {
            // Server text is written only into an empty field, so text kept across recreation is
            // not overwritten; the photo grid is always replaced with the server's images.
            if (mBinding.editText.length() == 0) {
                mBinding.editText.setText(bean.getContent());
            }
            ArrayList<String> pics = new ArrayList<>();
            if (!TextUtils.isEmpty(bean.getImages())) {
                pics.addAll(JeUtil.parsePics(bean.getImages()));
            }
            mBinding.addPhotosLayout.setData(pics);
        }
    }

    private void publish() {
        ArrayList<String> pics = mBinding.addPhotosLayout.getData();
        String text = mBinding.editText.getText().toString();
        // Text is required; photos alone cannot be submitted.
        if (TextUtils.isEmpty(text)) {
            JeToastUtil.toast("请输入内容");
            return;
        }
        BeanSummary summary = new BeanSummary();
        summary.setContent(text);
        summary.setPics(pics);
        // The HUD stays up until onAddExp or onUpdateExp dismisses it.
        mKProgressHUD.show();

        if (mIsEdit) {
            // Edit mode updates by mId and sends mPosInList along so it comes back in onUpdateExp.
            mPresenter.updateExp(mId, text, pics, null, mPosInList);
        } else {
            mPresenter.addExp(text, pics, null);
        }

        // 隐藏软键盘
        SoftKeyboardUtil.hideSoftKeyboard(mBinding.editText);
    }

    public void pickPics() {
        BottomMenu.show(this, new String[]{"拍照", "从相册中选取"}, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                if (index == 0) {
                    EasyPhotos.createCamera(WtExpPublishActivity.this, false)
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .start(ExtraConstants.REQUEST_CAMERA);
                } else if (index == 1) {
                    // Free slots left in the grid; for example, 4 photos already present lets the
                    // album return at most 9 - 4 = 5.
                    int pickCnt = mMaxPics - mBinding.addPhotosLayout.getItemCount();
                    EasyPhotos.createAlbum(WtExpPublishActivity.this, false, false, GlideEngine.getInstance())
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .setCount(pickCnt)
                            .start(ExtraConstants.REQUEST_PIC_SEL);
                }
            }
        });

    }

    @Override
    public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view,
                                        int i, ArrayList<String> arrayList) {
        pickPics();
    }

    @Override
    public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view,
                                           int pos, String url, ArrayList<String> arrayList) {
        // Removing a photo counts as an unsaved change, just as adding one does.
        mBinding.addPhotosLayout.removeItem(pos);
        setSomethingToUpdate();
    }

    @Override
    public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int pos,
                                     String url, ArrayList<String> arrayList) {
        JeDialogUtil.showImagesDlg(this, arrayList, pos);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result without data, such as a cancelled picker, is ignored; album selection and
        // preview results are handled the same way as the camera result.
        if (data == null) {
            return;
        }
        if ((requestCode == ExtraConstants.REQUEST_PIC_SEL
                || requestCode == ExtraConstants.REQUEST_PRE_PIC)
                && resultCode == Activity.RESULT_OK) {
            ArrayList<Photo> photos = data.<Photo>getParcelableArrayListExtra("keyOfEasyPhotosResult");
            onPictureSel(photos);
        } else if (requestCode == ExtraConstants.REQUEST_CAMERA
                && resultCode == Activity.RESULT_OK) {
            ArrayList<Photo> selectedPhotoList = data.<Photo>getParcelableArrayListExtra("keyOfEasyPhotosResult");
            onPictureSel(selectedPhotoList);
        }

    }

    public void onPictureSel(List<Photo> photos) {
        ArrayList<String> picsPath = new ArrayList<String>();
        // Only file paths go into the grid, appended after any existing photos.
        for (Photo photo : photos) {
            picsPath.add(photo.path);
        }
        mBinding.addPhotosLayout.addMoreData(picsPath);
        setSomethingToUpdate();
    }

    @Override
    public void onGetExpById(boolean isSuccess, int code, String msg, long id, BeanWtExp contents) {
        if (mBinding == null) {
            return;
        }
        if (!isSuccess) {
            // On a failed load, retry calls loadData(null), which fetches again with no delay and
            // no saved-state restore.
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData(null);
                }
            });
            return;
        }
        mBinding.emptyView.hide();
        mExp = contents;
        updateExpView(contents);

        // The form is now filled, so later text changes count; a restored unsaved flag is applied
        // again to re-enable submit.
        mHasInitExp = true;
        if (mHasSomethingUpdate) {
            setSomethingToUpdate();
        }
    }

    @Override
    public void onGetWtExpList(boolean isSuccess, int code, String msg, int page, int total_page, int total_cnt, List<BeanWtExp> contents) {

    }

    @Override
    public void onGetMyExpList(boolean isSuccess, int code, String msg, int page, int total_page, int total_cnt, List<BeanWtExp> contents) {

    }

    @Override
    public void onAddExp(boolean isSuccess, int code, String msg, BeanWtExp contents) {
        mKProgressHUD.dismiss();
        if (!isSuccess) {
            JeToastUtil.toast(msg);
            return;
        }
        // Clearing the flag before the popup means the onBackPressed fired when it is dismissed
        // closes the screen without the unsaved-changes prompt.
        mHasSomethingUpdate = false;
        mBinding.submitView.setEnabled(false);
        JeSpecialPopUtil.showHintPop(this, "提交成功",
                "非常感谢您的市场开拓方案，审核通过后会第一时间呈现并自动发放字卡奖励", new OnPopupListener() {
                    @Override
                    public void onClickConfirm(BasePopupView popupView, View v, String inputText) {
                        super.onClickConfirm(popupView, v, inputText);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView, View v) {
                        super.onDismiss(popupView, v);
                        onBackPressed();
                    }
                });
    }

    @Override
    public void onUpdateExp(boolean isSuccess, int code, String msg, BeanWtExp exp, int posInList) {
        mKProgressHUD.dismiss();
        if (!isSuccess) {
            JeToastUtil.toast(msg);
            return;
        }
        mHasSomethingUpdate = false;
        mBinding.submitView.setEnabled(false);
        // The updated entry goes out as JSON with its list position, matching what
        // WtExpListActivity.onMessageEvent parses; because the flag was cleared above, the
        // following onBackPressed closes the screen.
        EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_WT_EXP_UPDATE,
                JeStringUtil.toJson(exp), posInList));
        JeToastUtil.toast("提交成功");
        onBackPressed();
    }

    /**
     * These presenter callbacks are not used by the editor and do nothing.
     */
    @Override
    public void onDeleteExp(boolean isSuccess, int code, String msg, long id, int posInList) {

    }

    @Override
    public void onShareExp(boolean isSuccess, int code, String msg, long id, int posInList) {

    }

    @Override
    public void onGetExpCommentList(boolean isSuccess, int code, String msg, int page, int total_page, int total_cnt, long expId, List<BeanWtExpComment> contents) {

    }

    @Override
    public void onAddExpComment(boolean isSuccess, int code, String msg, BeanWtExpComment contents) {

    }

    @Override
    public void onDeleteExpComment(boolean isSuccess, int code, String msg, long id, int posInList) {

    }
}
