/*
 * Lets the user write a new answer to a question, or edit an existing one, in a rich-text HTML
 * editor, then sends it through the presenter. The two static starters put the mode, question id
 * and text into the intent, plus a Gson-serialized answer for edits; onCreate reads them back
 * before building the views. Toolbar buttons format text, pictures come back from camera or album
 * through onActivityResult and are inserted as file URIs, and a tapped image can be cropped with
 * UCrop or removed. Publishing calls answerQuestion or updateAnswer depending on the mode, and the
 * presenter replies through onAddAnswer or onUpdateAnswer, which post an EventBus message and
 * close the screen.
 */
package com.lanreren.jianyi.ui.question;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.TheMainContext;
import com.lanreren.jianyi.constants.ExtraConstants;
import com.lanreren.jianyi.databinding.ActivityAnswerQuestionBinding;
import com.lanreren.jianyi.model.BeanCrmAnswer;
import com.lanreren.jianyi.richtext.RichEditor;
import com.lanreren.jianyi.richtext.RichUtils;
import com.lanreren.jianyi.ui.mission.dialog.MissionTaskNotifyDialogFragment;
import com.lanreren.jianyi.ui.question.presenter.QuestionPresenter;
import com.lanreren.jianyi.ui.question.view.AnswerEditView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.popup.ActionBottomPopup;
import com.lanreren.libshare.image.assist.GlideEngine;
import com.lanreren.libshare.points.PointsEarnShowController;
import com.lanreren.libshare.util.JePathUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 问题回答编辑器
 */
public class AnswerQuestionActivity extends BaseActivity implements View.OnClickListener, AnswerEditView {

    /**
     * Intent extra keys shared by the starters and onCreate, so a key must match on both sides.
     */
    private static final String EXTRA_IS_ADD  = "is_add";
    private static final String EXTRA_QUESTION_ID  = "question_id";
    private static final String EXTRA_QUESTION_TEXT  = "question_text";
    private static final String EXTRA_ANSWER  = "answer";

    /**
     * Action codes for updateImageList; IMG_CROP swaps one path for another.
     */
    private static final int IMG_ADD = 0x01;
    private static final int IMG_CROP = 0x02;
    private static final int IMG_DELETE = 0x03;
    //问题ID
    private long mQuestionId;
    //是否是新增
    private boolean mIsAddNew;
    private ActivityAnswerQuestionBinding mBinding;
    private QuestionPresenter     mPresenter;
    private KProgressHUD  mKProgressHUD;
    /**
     * Set only in edit mode and null when adding, so initView and publish read it only behind a
     * !mIsAddNew check.
     */
    private BeanCrmAnswer mAnswer;
    /**
     * Local file paths of inserted pictures, kept in insertion order.
     */
    private ArrayList<String> mImages = new ArrayList<>();
    /**
     * Src of the image the user last tapped. The delete and crop actions read it, and it is reset
     * to "" afterwards; it must keep its value while UCrop runs so the crop result can find the
     * old src in the HTML.
     */
    private String            mCurrentUrl = "";
    /**
     * Maps each file URI string written into the HTML to the picture's local path, and is passed
     * with the HTML when a new answer is published. Entries are only added, in onPictureSel.
     */
    private Map<String,String> mImgMap = new HashMap<>();
    private String mQuestionStr;

    /**
     * Add-mode starter: no answer extra is written, so onCreate leaves mAnswer null.
     */
    public static void startThisAddNew(Context context, String question,
                                       long questionId) {
        Intent intent = new Intent(context, AnswerQuestionActivity.class);
        intent.putExtra(EXTRA_IS_ADD, true);
        intent.putExtra(EXTRA_QUESTION_ID, questionId);
        intent.putExtra(EXTRA_QUESTION_TEXT, question);
        context.startActivity(intent);
    }

    public static void startThisEdit(Context context, String question, long questionId, BeanCrmAnswer answer) {
        Intent intent = new Intent(context, AnswerQuestionActivity.class);
        intent.putExtra(EXTRA_IS_ADD, false);
        intent.putExtra(EXTRA_QUESTION_ID, questionId);
        // The answer travels as JSON text, so the activity works on its own deserialized copy and
        // the caller's object is not changed here.
        String answerStr = new Gson().toJson(answer);
        intent.putExtra(EXTRA_ANSWER, answerStr);
        intent.putExtra(EXTRA_QUESTION_TEXT, question);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAnswerQuestionBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mPresenter = new QuestionPresenter();
        mPresenter.setAnswerEditView(this);
        addPresenter(mPresenter);

        // A missing flag defaults to add mode, and a missing question id defaults to 0.
        mIsAddNew = getIntent().getBooleanExtra(EXTRA_IS_ADD, true);
        mQuestionId = getIntent().getLongExtra(EXTRA_QUESTION_ID, 0);
        mQuestionStr = getIntent().getStringExtra(EXTRA_QUESTION_TEXT);
        // Extras must be read before initView, which uses mAnswer in edit mode.
        if (!mIsAddNew) {
            String answerStr = getIntent().getStringExtra(EXTRA_ANSWER);
            mAnswer = new Gson().fromJson(answerStr, BeanCrmAnswer.class);
        }
        initView();
        initListener();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);
        mBinding.titleBar.setup(this, "回答");
        // Publish starts disabled; the editor's text-change listener is what enables it.
        mBinding.titleBar.getRightTextView().setVisibility(View.VISIBLE);
        mBinding.titleBar.getRightTextView().setText("发布");
        mBinding.titleBar.getRightTextView().setTextColor(AppCompatResources.getColorStateList(this, R.color.selector_color_theme_disable));
        mBinding.titleBar.getRightTextView().setEnabled(false);
        //显示问题
        mBinding.questionTextView.setText("问：" + mQuestionStr);

        initEditor();

        if (!mIsAddNew) {
            //update the html.
            String html = mAnswer.getAnswerHtml();
            // The saved HTML is loaded after initEditor so the font, colour and padding settings
            // are already applied.
            mBinding.richEditor.setHtml(html);
        }
    }

    private void initListener() {
        mBinding.buttonBold.setOnClickListener(this);
        mBinding.buttonImage.setOnClickListener(this);
        mBinding.buttonListUl.setOnClickListener(this);
        mBinding.buttonListOl.setOnClickListener(this);
        mBinding.buttonUnderline.setOnClickListener(this);
        mBinding.buttonRichDo.setOnClickListener(this);
        mBinding.buttonRichUndo.setOnClickListener(this);
        mBinding.titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                publish();
            }
        });
    }

    private void initEditor() {
        mBinding.richEditor.setEditorFontSize(18);
        mBinding.richEditor.setEditorFontColor(getResources().getColor(R.color.textColorNormal));
        mBinding.richEditor.setEditorBackgroundColor(Color.WHITE);
        mBinding.richEditor.setPadding(10, 10, 10, 10);
        mBinding.richEditor.setPlaceholder("请回答或分享你的经验");

        final TextView publishView = mBinding.titleBar.getRightTextView();
        mBinding.richEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // Publish stays enabled only when the raw HTML is non-empty and its text, once
                // tags are stripped, is non-empty as well. For example "<b></b>" renders to empty
                // text and keeps the button disabled.
                if(TextUtils.isEmpty(text)){
                    publishView.setEnabled(false);
                } else {
                    if (TextUtils.isEmpty(Html.fromHtml(text))) {
                        publishView.setEnabled(false);
                    } else {
                        publishView.setEnabled(true);
                    }
                }
            }
        });
        mBinding.richEditor.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {
            @Override
            public void onStateChangeListener(String text, List<RichEditor.Type> types) {
                // The reported decoration types are turned into their enum names so each toolbar
                // icon can be checked by name.
                List<String> stateList = new ArrayList<>();
                for (int i = 0; i < types.size(); i++) {
                    stateList.add(types.get(i).name());
                }
                //update the highlights.
                if (stateList.contains("BOLD")) {
                    mBinding.buttonBold.setImageResource(R.drawable.bold_);
                } else {
                    mBinding.buttonBold.setImageResource(R.drawable.bold);
                }

                if (stateList.contains("UNDERLINE")) {
                    mBinding.buttonUnderline.setImageResource(R.drawable.underline_);
                } else {
                    mBinding.buttonUnderline.setImageResource(R.drawable.underline);
                }

                // The unordered-list check runs after the ordered one, so if both types are
                // reported, list_ol ends up plain and list_ul highlighted.
                if (stateList.contains("ORDEREDLIST")) {
                    mBinding.buttonListUl.setImageResource(R.drawable.list_ul);
                    mBinding.buttonListOl.setImageResource(R.drawable.list_ol_);
                } else {
                    mBinding.buttonListOl.setImageResource(R.drawable.list_ol);
                }

                if (stateList.contains("UNORDEREDLIST")) {
                    mBinding.buttonListOl.setImageResource(R.drawable.list_ol);
                    mBinding.buttonListUl.setImageResource(R.drawable.list_ul_);
                } else {
                    mBinding.buttonListUl.setImageResource(R.drawable.list_ul);
                }
            }
        });

        mBinding.richEditor.setImageClickListener(new RichEditor.ImageClickListener() {
            @Override
            public void onImageClick(String url) {
                // Remembers which image was tapped so the edit and delete actions know their
                // target.
                mCurrentUrl = url;

                showImageActionPopupWindow();
            }
        });
    }

    private void showImageActionPopupWindow() {
        List<String> list = new ArrayList<>();
        list.add("编辑图片");
        list.add("删除图片");
        JeDialogUtil.showBottomActionDlg(this, list, new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the first menu entry (edit) and 1 the second (delete).
                if (position == 0) {
                    //edit
                    startCrop();
                    mBinding.richEditor.setInputEnabled(true);
                } else if (position == 1) {
                    //delete
                    String startTag = "<img src=\"" + mCurrentUrl + "\" alt=\"" + RichEditor.IMG_ALT + "\" width=\"100%\"><br>";
                    String html = mBinding.richEditor.getHtml();
                    String replaceHtml = html.replace(startTag, "");
                    mBinding.richEditor.setHtml(replaceHtml);

                    updateImageList(mCurrentUrl, IMG_DELETE, null);
                    mCurrentUrl = "";

                    // If only leftover markup remains after the removal, the editor is reset to an
                    // empty string.
                    if (RichUtils.isEmpty(mBinding.richEditor.getHtml())) {
                        mBinding.richEditor.setHtml("");
                    }
                    mBinding.richEditor.setInputEnabled(true);
                }
            }
        }, new ActionBottomPopup.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Input is re-enabled on dismissal too, so closing the menu without choosing still
                // leaves the editor usable.
                mBinding.richEditor.setInputEnabled(true);
            }
        });
    }

    private void startCrop() {
        // Only local files are cropped: an empty src or a network URL returns without opening
        // UCrop.
        if (TextUtils.isEmpty(mCurrentUrl)) {
            return;
        }
        if (ImageLoadUtil.isNetUrl(mCurrentUrl)) {
            return;
        }
        Uri source = Uri.fromFile(new File(mCurrentUrl));
        // A timestamped name in the cache dir gives each crop its own output file. The result
        // arrives in onActivityResult under UCrop.REQUEST_CROP.
        String suffix = "je_crop_" + System.currentTimeMillis();
        Uri target = Uri.fromFile(new File(this.getCacheDir(), suffix + ".jpg"));
        UCrop.Options options = new UCrop.Options();
        options.setFreeStyleCropEnabled(true);
        options.setHideBottomControls(true);
        UCrop.of(source, target)
                .withOptions(options)
                .start(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The formatting buttons call againEdit first so the editor has focus and the keyboard is
        // up before the style is applied; undo and redo skip this.
        if (id == R.id.button_rich_do) {
            mBinding.richEditor.redo();
        } else if (id == R.id.button_rich_undo) {
            mBinding.richEditor.undo();
        } else if (id == R.id.button_bold) {
            againEdit();
            mBinding.richEditor.setBold();
        } else if (id == R.id.button_underline) {
            againEdit();
            mBinding.richEditor.setUnderline();
        } else if (id == R.id.button_list_ul) {
            againEdit();
            mBinding.richEditor.setBullets();
        } else if (id == R.id.button_list_ol) {
            againEdit();
            mBinding.richEditor.setNumbers();
        } else if (id == R.id.button_image) {
            // Limits the answer to 9 images by counting those already in the HTML. With 8 present,
            // picking goes ahead and adds a ninth; with 9, a toast is shown and nothing opens.
            // Empty HTML skips the count.
            if (!TextUtils.isEmpty(mBinding.richEditor.getHtml())) {
                ArrayList<String> imgs = RichUtils.returnImageUrlsFromHtml(mBinding.richEditor.getHtml());
                if (imgs != null && imgs.size() >= 9) {
                    Toast.makeText(this, "最多添加9张照片~", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            pickPics();
        }
    }

    /**
     * 选择照片
     */
    public void pickPics() {
        String[] items = {"拍照", "从相册中选取"};
        BottomMenu.show(this, items, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                // Index 0 opens the camera and index 1 the album, limited to one photo, so each
                // album result carries a single picture.
                if (index == 0) {
                    EasyPhotos.createCamera(AnswerQuestionActivity.this, false)
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .start(ExtraConstants.REQUEST_CAMERA);
                } else if (index == 1) {
                    EasyPhotos.createAlbum(AnswerQuestionActivity.this, false, false, GlideEngine.getInstance())
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .setCount(1)
                            .start(ExtraConstants.REQUEST_PIC_SEL);
                }
            }
        });
    }

    private void publish() {
        String html = mBinding.richEditor.getHtml();
        Log.e("hello", "html: " + html);
        Log.e("hello", "text: " + RichUtils.returnOnlyText(html));
        Log.e("hello", "images: " + RichUtils.returnImageUrlsFromHtml(html));

        // Content that RichUtils treats as empty stops here with a toast, before the progress HUD
        // is shown.
        if (RichUtils.isEmpty(html)) {
            JeToastUtil.toast("请输入内容");
            return;
        }

        // The HUD stays up until onAddAnswer or onUpdateAnswer dismisses it.
        mKProgressHUD.show();

        if (mIsAddNew) {
            // The question id goes as a string, with mImgMap passed along with the HTML.
            mPresenter.answerQuestion("" + mQuestionId, html, mImgMap);
        } else {
            // Edit mode writes the new HTML into the deserialized copy and sends that copy. The -1
            // position comes back in onUpdateAnswer, which does not use it.
            mAnswer.setAnswerHtml(html);
            mPresenter.updateAnswer(mAnswer, -1);
        }
    }

    //重新编辑
    private void againEdit() {
        mBinding.richEditor.focusEditor();
        showSoftKeyboard(mBinding.richEditor);
    }

    //选择照片后回调
    public void onPictureSel(final List<Photo> pics) {
        //可以点开图片进行编辑
        againEdit();
        // Only the first photo is used, so pics must be non-null and non-empty.
        String picPathUrl = pics.get(0).path;
        // The HTML gets a file URI string, mImages the raw path, and mImgMap links the two.
        String fileStr = JePathUtil.getFileUriStr(this, picPathUrl);
        mBinding.richEditor.insertImage(fileStr, RichEditor.IMG_ALT);
        updateImageList(picPathUrl, IMG_ADD, null);
        mImgMap.put(fileStr, picPathUrl);
        // The 200 ms delay gives the editor time to lay out the new image before scrolling; the
        // null check covers a binding that is gone by then.
        mBinding.richEditor.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mBinding.richEditor != null) {
                    mBinding.richEditor.scrollToBottom();
                }
            }
        }, 200);
    }

    /**
     * ArrayList.remove drops the first equal entry only. IMG_CROP appends the new path at the end,
     * so the cropped picture moves to last place; any other action code does nothing. path2 is
     * read only for IMG_CROP.
     */
    private void updateImageList(String path, int action, String path2) {
        if (action == IMG_ADD) {
            mImages.add(path);
        } else if (action == IMG_DELETE) {
            mImages.remove(path);
        } else if (action == IMG_CROP) {
            mImages.remove(path);
            mImages.add(path2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an intent is ignored for every request code, including a crop.
        if (data == null) {
            return;
        }
        // Album selection and picture preview share the same handling.
        if ((requestCode == ExtraConstants.REQUEST_PIC_SEL || requestCode == ExtraConstants.REQUEST_PRE_PIC) && resultCode == RESULT_OK) {
            // 选择照片或视频的回调
            final ArrayList<Photo> pics = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            onPictureSel(pics);
        } else if (requestCode == ExtraConstants.REQUEST_CAMERA && resultCode == RESULT_OK) {
            // 拍照后对照片的处理,根据项目业务逻辑来编写
            final ArrayList<Photo> pics = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            onPictureSel(pics);
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            final Uri resultUri = UCrop.getOutput(data);
            String html = mBinding.richEditor.getHtml();
            // Every occurrence of the old src in the HTML is replaced with the cropped file's
            // path, and the list is updated the same way.
            String newHtml = html.replace(mCurrentUrl, resultUri.getPath());
            mBinding.richEditor.setHtml(newHtml);
            updateImageList(mCurrentUrl, IMG_CROP, resultUri.getPath());
            mCurrentUrl = "";
        }
    }

    @Override
    public void onAddAnswer(boolean success, int errorCode, String message, BeanCrmAnswer answer) {
        // The HUD is dismissed first so it closes on both failure and success.
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(message);
            return;
        }

        // Event 46 with the question id is posted only after the add succeeded. A failure only
        // shows the toast.
        EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_ANSWER_ADD, "" + mQuestionId));

        // When the current task type is "answer", the mission dialog is shown and, on its
        // dismissal, onBackPressedForceQuit leaves without the unsaved-content prompt, while
        // points are recorded without an animation. Otherwise the points animation plays and the
        // activity finishes when it ends.
        if (TextUtils.equals("answer", TheMainContext.getInstance().sDataCache.getCurGameTaskType())) {
            MissionTaskNotifyDialogFragment.newInstance(new MissionTaskNotifyDialogFragment.OnNavClickListener() {
                @Override
                public void onDismiss() {
                    onBackPressedForceQuit();
                }
            }).show(getSupportFragmentManager(), "missionDlg");
            PointsEarnShowController.triggerPointsOnly("questionAnswer");
        } else {
            PointsEarnShowController.showEarn(this, "questionAnswer", new PointsEarnShowController.IPointsAnimCallback() {
                @Override
                public void onServerGetEnd() {

                }

                @Override
                public void onAnimEnd() {
                    //only finish this
                    AnswerQuestionActivity.this.finish();
                }
            });
        }
    }

    @Override
    public void onUpdateAnswer(boolean success, int errorCode, String message, int position, BeanCrmAnswer answer) {
        mKProgressHUD.dismiss();
        String msg = "更新成功";
        // A success with an empty message shows the default text; any other case shows the message
        // passed in.
        if (success && TextUtils.isEmpty(message)) {
            msg = "更新成功";
        } else {
            msg = message;
        }
        JeToastUtil.toast(msg);
        if (!success) {
            return;
        }

        //notify
        EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_ANSWER_UPDATE, new Gson().toJson(answer)));

        finish();
    }

    /**
     * Nothing to do on this screen; the interface requires the method.
     */
    @Override
    public void onDeleteAnswer(boolean success, int errorCode, String message, int position, long answerId) {

    }

    /**
     * Also required by the interface and left empty here.
     */
    @Override
    public void onAdoptOrNotAnswer(boolean success, int errorCode, String message, int position, boolean adopted, BeanCrmAnswer answer) {

    }

    /**
     * Calls the parent's back handling directly, skipping the confirmation in onBackPressed below.
     */
    private void onBackPressedForceQuit() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation only when the editor holds content; an empty editor exits at once.
        if (!RichUtils.isEmpty(mBinding.richEditor.getHtml())){
            String content = "退出您已填写的答案会丢失，"+" 是否真的退出?";
            JeDialogUtil.showConfirmDlg(this,null, content, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // -1 is DialogInterface.BUTTON_POSITIVE, so only the confirm button leaves the
                    // screen.
                    if (which == -1) {
                        AnswerQuestionActivity.super.onBackPressed();
                    }
                }
            });
        } else {
            super.onBackPressed();
        }
    }
}
