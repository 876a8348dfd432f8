/*
 * Lets the user write a new question or edit an existing one, with a title, a description and a
 * limited number of pictures. The start helpers put an edit flag in the intent. In edit mode they
 * also add the question as a Gson JSON string, which onCreate parses back before initView fills
 * the form. Pictures come from the camera or the album through EasyPhotos, arrive in
 * onActivityResult and are appended to the nine-photo grid. Submitting goes through
 * QuestionPresenter, which reports back through onAskQuestion or onUpdateQuestion. Those callbacks
 * dismiss the progress HUD, post an EventBus event and close the screen, in some paths only after
 * a popup.
 */
package com.lanreren.jianyi.ui.question;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.TheMainContext;
import com.lanreren.jianyi.constants.ExtraConstants;
import com.lanreren.jianyi.databinding.ActivityAskBinding;
import com.lanreren.jianyi.model.BeanCrmQuestion;
import com.lanreren.jianyi.ui.mission.dialog.MissionTaskNotifyDialogFragment;
import com.lanreren.jianyi.ui.question.presenter.QuestionPresenter;
import com.lanreren.jianyi.ui.question.view.QuestionAskView;
import com.lanreren.jianyi.ui.question.view.QuestionEditView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.image.assist.GlideEngine;
import com.lanreren.libshare.points.PointsEarnShowController;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 提问解答
 */
public class AskActivity extends BaseActivity implements   NinePhotoLayout.Delegate  , QuestionAskView , QuestionEditView {

    /**
     * Intent extra keys. The bean extra is only written by startThisEdit, so it is read only when
     * the edit flag is true.
     */
    private static final String INTENT_IS_EDIT = "extra_is_edit"; //是编辑还是新建
    private static final String INTENT_BEAN = "extra_bean_json";

    private ActivityAskBinding mBinding;
    private KProgressHUD mKProgressHUD;
    private boolean mIsEdit = false;
    private int mMaxPics;
    private QuestionPresenter mQuestionPresenter;
    /**
     * In edit mode this holds the question parsed from the intent. In create mode it stays null
     * until addOrUpdate builds a new bean on each submit.
     */
    private BeanCrmQuestion mQuestion;

    /**
     * The question travels as a JSON string, and onCreate turns it back into a new BeanCrmQuestion
     * instance. Edits made on this screen therefore reach other screens only through the update
     * event.
     */
    public static void startThisEdit(Context context , BeanCrmQuestion question) {
        Intent intent = new Intent(context , AskActivity.class);
        intent.putExtra(INTENT_BEAN , new Gson().toJson(question));
        intent.putExtra(INTENT_IS_EDIT , true);
        context.startActivity(intent);
    }

    public static void startThisAdd(Context context) {
        Intent intent = new Intent(context , AskActivity.class);
        intent.putExtra(INTENT_IS_EDIT , false);
        context.startActivity(intent);
    }

    /**
     * Opens the same create screen as startThisAdd. Mission-specific behaviour is decided later in
     * onAskQuestion from the cached game task type, not from anything in the intent.
     */
    public static void startThisMission(Context context){
        startThisAdd(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAskBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mQuestionPresenter = new QuestionPresenter();
        // Both views must be attached before addOrUpdate runs, because request results come back
        // only through onAskQuestion and onUpdateQuestion.
        mQuestionPresenter.setQuestionAskView(this);
        mQuestionPresenter.setQuestionEditView(this);
        addPresenter(mQuestionPresenter);
        // A missing flag defaults to create mode, so an intent without extras opens an empty form.
        mIsEdit = getIntent().getBooleanExtra(INTENT_IS_EDIT , false);
        if(mIsEdit){
            String questionStr = getIntent().getStringExtra(INTENT_BEAN);
            mQuestion = (new Gson()).fromJson(questionStr , BeanCrmQuestion.class);
        }
        // initView must run after mQuestion is parsed, because in edit mode it reads the title,
        // description and pictures from it.
        initView();
        initListener();
    }

    private void initView() {
        // The configured picture limit; pickPics subtracts the current grid size from it to get
        // the album selection count.
        mMaxPics = getResources().getInteger(R.integer.max_question_ask_pics);
        mKProgressHUD = new KProgressHUD(this);
        JeDialogUtil.setupBottomIosDialogStyle();
        // Starts empty, so create mode shows an empty grid. In edit mode the existing picture
        // paths are copied in, and a null picture list simply leaves it empty.
        ArrayList<String> pics = new ArrayList<String>();
        if(mIsEdit){
            mBinding.titleBar.setTitle("更新问题");
            mBinding.questionTitleEditText.setText(mQuestion.getQuestion());
            mBinding.questionDescEditText.setText(mQuestion.getQuestionDesc());
            if(mQuestion.getPics() != null){
                pics.addAll(mQuestion.getPics());
            }
        }
        mBinding.addPhotosLayout.setData(pics);
    }

    private void initListener(){
        mBinding.addPhotosLayout.setDelegate(this);
        mBinding.titleBar.setup(this);
        mBinding.titleBar.getRightTextView().setVisibility(View.VISIBLE);
        mBinding.titleBar.getRightTextView().setText("发布");
        mBinding.titleBar.getRightTextView().setTextColor(ContextCompat.getColor(this , R.color.colorTheme));
        mBinding.titleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addOrUpdate();
            }
        });

    }

    /**
     * Only the trimmed title is required; the description may be blank. For example, a title of "
     * " trims to "", so a toast is shown and no request is sent. The HUD is shown only after
     * validation passes, and it is dismissed in the presenter callbacks.
     */
    private void addOrUpdate(){
        String title = mBinding.questionTitleEditText.getText().toString().trim();
        String desc = mBinding.questionDescEditText.getText().toString().trim();
        ArrayList<String> pictures = mBinding.addPhotosLayout.getData();
        if(TextUtils.isEmpty(title)){
            JeToastUtil.toast("请输入问题");
            return;
        }
        mKProgressHUD.show();
        // Editing mutates the parsed question and passes position 0. Creating replaces mQuestion
        // with a fresh bean on every tap, so a repeated submit sends a new object.
        if(mIsEdit){
            mQuestion.setQuestion(title);
            mQuestion.setQuestionDesc(desc);
            mQuestion.setPics(pictures);
            mQuestionPresenter.updateQuestion(mQuestion , 0);
        }else{
            mQuestion = new BeanCrmQuestion();
            mQuestion.setQuestion(title);
            mQuestion.setQuestionDesc(desc);
            mQuestion.setPics(pictures);
            mQuestionPresenter.askQuestion(mQuestion);
        }
    }

    public void pickPics(){
        // Menu index 0 opens the camera and index 1 opens the album; any other index does nothing.
        BottomMenu.show(this, new String[]{"拍照", "从相册中选取"}, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                if (index == 0) {
                    EasyPhotos.createCamera(AskActivity.this, false).setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .start(ExtraConstants.REQUEST_CAMERA);
                } else if (index == 1) {
                    // The album may only fill the remaining slots. For example, a limit of 9 with
                    // 4 pictures already in the grid allows 5 more.
                    int leftCanSelCount = mMaxPics - mBinding.addPhotosLayout.getItemCount();
                    EasyPhotos.createAlbum(AskActivity.this, false, false, GlideEngine.getInstance())
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider").setCount(leftCanSelCount)
                            .start(ExtraConstants.REQUEST_PIC_SEL);
                }
            }
        });

    }

    @Override
    public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {
        pickPics();
    }

    @Override
    public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes by grid position, which matches the index in the list that getData returns at
        // submit time.
        mBinding.addPhotosLayout.removeItem(position);
    }


    @Override
    public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens a viewer over all grid pictures, starting at the tapped one.
        JeDialogUtil.showImagesDlg(this , models , position);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker can return without an intent. In that case nothing is added.
        if (data == null) {
            return;
        }
        // Album, preview and camera results all carry the same EasyPhotos extra. Only RESULT_OK
        // results are appended, through onPictureSel.
        if ((requestCode == ExtraConstants.REQUEST_PIC_SEL || requestCode == ExtraConstants.REQUEST_PRE_PIC) && resultCode == Activity.RESULT_OK) {
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");   // 得到图片的全部信息。
            onPictureSel(photos);
        } else if (requestCode == ExtraConstants.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            onPictureSel(photos);
        }
    }

    /**
     * Keeps only each photo's file path and appends the paths after the pictures already in the
     * grid.
     */
    public void onPictureSel(List<Photo> photos) {
        ArrayList<String> imagePaths = new ArrayList<String>();
        for(Photo photo : photos){
            imagePaths.add(photo.path);
        }
        mBinding.addPhotosLayout.addMoreData(imagePaths);
    }

    @Override
    public void onAskQuestion(boolean isOK, int code, String msg, BeanCrmQuestion question) {
        mKProgressHUD.dismiss();
        // The default text is shown only on success with an empty server message; otherwise the
        // server message is shown. For example, success with message "ok" toasts "ok".
        JeToastUtil.toast(isOK && TextUtils.isEmpty(msg) ? "提交成功" : msg);
        if(isOK){
            // The add event carries no payload, so receivers get no question data from it.
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_QUESTION_ADD , null));
            // When the cached task type is "question", a mission dialog closes the screen on
            // dismiss and points are triggered. Otherwise an info popup closes it on confirm, deny
            // or dismiss, and the points-earned animation runs alongside.
            if(TextUtils.equals("question" , TheMainContext.getInstance().sDataCache.getCurGameTaskType())){
                //是任务状态，显示积分动效，并且显示任务完成进度
                MissionTaskNotifyDialogFragment.newInstance(new MissionTaskNotifyDialogFragment.OnNavClickListener() {
                    @Override
                    public void onDismiss() {
                        AskActivity.this.finish();
                    }
                }).show(getSupportFragmentManager() , "missionDlg");
                PointsEarnShowController.triggerPointsOnly("question");
            }else {
                JeSpecialPopUtil.showInfoWithIconPop(this, 2, null, new OnPopupListener() {
                    @Override
                    public void onClickConfirm(BasePopupView popupView, View contentView, String inputStr) {
                        AskActivity.this.finish();
                    }
                    @Override
                    public void onDismiss(BasePopupView popupView, View contentView) {
                        AskActivity.this.finish();
                    }
                    @Override
                    public void onDeny(BasePopupView popupView, View contentView) {
                        AskActivity.this.finish();
                    }
                });
                PointsEarnShowController.showEarn(this, "question", new PointsEarnShowController.IPointsAnimCallback() {
                    @Override
                    public void onAnimEnd() {
                    }
                    @Override
                    public void onServerGetEnd() {
                    }
                });
            }
        }
    }

    @Override
    public void onUpdateQuestion(boolean isOK, int code, String msg, int position, BeanCrmQuestion question) {
        mKProgressHUD.dismiss();
        JeToastUtil.toast(isOK && TextUtils.isEmpty(msg) ? "更新成功" : msg);
        if(isOK){
            // Unlike the add event, the update event carries the updated question as JSON. The
            // screen then closes without any popup.
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_QUESTION_UPDATE , (new Gson()).toJson(question)));
            finish();
        }
    }

    @Override
    public void onDeleteQuestion(boolean isOK, int code, String msg, int position, String questionId) {

    }



}
