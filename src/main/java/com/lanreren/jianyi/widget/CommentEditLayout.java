/*
 * Comment composer overlay with two modes. The collapsed mode is a bar with a rounded text field
 * and a send button. The expanded mode is an editor with a title bar and a nine-cell photo grid.
 * show(boolean) and hide() control visibility and mode. Submitting passes the text, the photo
 * paths (null when collapsed) and the reply position to an OnSubmitListener. Photo picking goes
 * through the BaseActivity given to setUpHolder, and picker results come back through
 * onActivityResult, which keeps mSelectedPhotos and the grid in step.
 */
package com.lanreren.jianyi.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.BottomMenu;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.NinePhotoLayout;
import com.lanreren.libshare.image.assist.GlideEngine;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.util.JeToastUtil;

import java.util.ArrayList;

public class CommentEditLayout extends FrameLayout implements View.OnClickListener, NinePhotoLayout.Delegate {
    private Context mContext;

    @BindView(R.id.editTitleBar)
    JeTitleBar mEditTitleBar;
    @BindView(R.id.addPhotosLayout)
    NinePhotoLayout mAddPhotosLayout;
    @BindView(R.id.addPicTextView)
    TextView mAddPicTextView;
    @BindView(R.id.commentEditText)
    EditText mCommentEditText;
    @BindView(R.id.sendTextView)
    TextView mSendTextView;
    @BindView(R.id.textEditLayout)
    LinearLayout mTextEditLayout;
    @BindView(R.id.editRoot)
    RelativeLayout mEditRoot;
    @BindView(R.id.commentEditHolderView)
    View mCommentEditHolderView;
    @BindView(R.id.addLayout)
    LinearLayout mAddLayout;
    /**
     * True in collapsed mode. It decides whether a tap on the backdrop hides the view and whether
     * the grid's photos are sent.
     */
    private boolean mIsCollapse = true;
    /**
     * Passed back on submit. Per OnSubmitListener, -1 marks an ordinary comment and any other
     * value marks a reply.
     */
    private int mCommentReplyPos = -1;
    /**
     * Activity used for the bottom menu, the pickers and the keyboard. While it is null, pickPics
     * and both keyboard helpers return without doing anything.
     */
    private BaseActivity mHolderActivity;
    /**
     * Request codes for album pick, camera and photo preview. onActivityResult compares its first
     * argument against these codes.
     */
    public static final int REQUEST_PIC_SEL = 1001;
    public static final int REQUEST_CAMERA = 1002;
    public static final int REQUEST_PRE_PIC = 1003;
    /**
     * Photo objects kept at the same positions as the grid's paths, because a delete removes the
     * same index from both lists.
     */
    private ArrayList<Photo> mSelectedPhotos;
    /**
     * Read from resources; caps how many photos the album picker allows.
     */
    private int mMaxPics;
    private OnSubmitListener mOnSubmitListener;

    public CommentEditLayout(Context context) {
        this(context, null);
    }

    public CommentEditLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentEditLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        init();
    }

    public CommentEditLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;

        init();
    }


    private void init() {
        // Inflating into this view and binding the fields must happen first, because every later
        // line in init uses the bound views.
        LayoutInflater.from(mContext).inflate(R.layout.view_comment_edit, this, true);
        ButterKnife.bind(this, this);

        mSelectedPhotos = new ArrayList<>();
        mMaxPics = mContext.getResources().getInteger(R.integer.max_moment_comment_pics);

        // Swaps the back icon for a text button on the left; both title bar texts are then handled
        // in onClick.
        mEditTitleBar.getLeftImageView().setVisibility(GONE);
        TextView tv_left = mEditTitleBar.getLeftTextView();
        tv_left.setVisibility(VISIBLE);
        tv_left.setTextColor(ContextCompat.getColor(mContext, R.color.textColorLighter));
        tv_left.setText("取消");
        TextView tv_right = mEditTitleBar.getRightTextView();
        tv_right.setVisibility(VISIBLE);
        tv_right.setTextColor(ContextCompat.getColor(mContext, R.color.textColorTheme));
        tv_right.setText("发表");

        // Writes global DialogSettings fields, so the style applies to every dialog of that
        // library shown afterwards, not only to this view's menu.
        initDialogV3();
        // Starts visible in collapsed mode. No holder has been set yet, so the keyboard request
        // does nothing here.
        show(true);

        tv_left.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        mAddPicTextView.setOnClickListener(this);
        mEditRoot.setOnClickListener(this);
        mAddPhotosLayout.setDelegate(this);
        mSendTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity, so the title bar's submit text and mSendTextView both
        // lead to the same submit path.
        if (view == mEditTitleBar.getLeftTextView()) {
            hide();
        } else if (view == mEditTitleBar.getRightTextView() || view == mSendTextView) {
            // Empty text blocks submission in both modes. Text made only of spaces still passes,
            // because isEmpty checks only the length.
            if (TextUtils.isEmpty(mCommentEditText.getText().toString())) {
                JeToastUtil.toast("请输入内容");
                return;
            }
            if (mOnSubmitListener != null) {
                ArrayList<String> images = mAddPhotosLayout.getData();
                // Collapsed mode drops any grid data, so photos are only sent from the expanded
                // editor. This branch neither hides nor clears the view.
                if (mIsCollapse) images = null;
                mOnSubmitListener.onSubmit(mCommentEditText.getText().toString(), images, mCommentReplyPos);
            }
        } else if (view == mEditRoot) {
            // Backdrop taps close only the collapsed bar and are ignored in expanded mode.
            if (mIsCollapse) hide();
        } else if (view == mAddPicTextView) {
            // Switches to the expanded editor and keeps the text typed so far.
            show(false);
        }
    }

    public interface OnSubmitListener {
        /**
         * 如果是收起状态, 则点击规定的发送键, 图片为空
         *
         * @param comment   评论内容
         * @param images    评论图片
         * @param replyType 评论类型, 如果replyType==-1, 则是普通评论, 否则是回复
         */
        void onSubmit(String comment, ArrayList<String> images, int replyType);
    }

    public void setTitle(String title) {
        mEditTitleBar.setTitle(title);
    }

    /**
     * The position stays set until this method is called again. hide does not reset it, so callers
     * should set it before each show.
     */
    public void setCommentOrReply(String replyHint, int commentReplyPos) {
        mCommentEditText.setHint(replyHint);
        this.mCommentReplyPos = commentReplyPos;
    }

    public void showHidePicAdd(boolean show) {
        if (show) mAddPicTextView.setVisibility(VISIBLE);
        else mAddPicTextView.setVisibility(GONE);
    }

    public void setUpHolder(BaseActivity holder) {
        mHolderActivity = holder;
    }

    /**
     * Resets to collapsed styling, clears the text, the grid and the picked photos, then drops the
     * keyboard. mIsCollapse is left as is; the next show sets it.
     */
    public void hide() {
        this.setVisibility(GONE);
        collapse();
        mCommentEditText.setText("");
        mAddPhotosLayout.setData(new ArrayList<String>());
        mSelectedPhotos.clear();

        hideSoftKeyboard();
    }

    public void show(boolean isCollapse) {
        this.setVisibility(VISIBLE);
        mIsCollapse = isCollapse;
        if (isCollapse) collapse();
        else expand();
        // Focus is requested before the keyboard call so that the keyboard targets the comment
        // field.
        mCommentEditText.requestFocus();
        showSoftKeyboard(mCommentEditText);
    }

    private void expand() {//展开底部编辑框
        mEditRoot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        mEditTitleBar.setVisibility(VISIBLE);
        mCommentEditHolderView.setVisibility(GONE);
        mSendTextView.setVisibility(GONE);
        mAddPhotosLayout.setVisibility(VISIBLE);
        mAddLayout.setVisibility(GONE);
        mCommentEditText.setBackground(null);
        // Twelve lines in expanded mode, against four in collapsed mode.
        mCommentEditText.setLines(12);
    }

    private void collapse() {//收起底部编辑框
        mEditRoot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_dialog));
        mCommentEditHolderView.setVisibility(VISIBLE);
        mSendTextView.setVisibility(VISIBLE);
        mEditTitleBar.setVisibility(GONE);
        mAddPhotosLayout.setVisibility(GONE);
        mAddLayout.setVisibility(VISIBLE);
        mCommentEditText.setBackgroundResource(R.drawable.shape_gray_corner);
        mCommentEditText.setLines(4);
    }

    /**
     * 设置弹窗的全局样式
     */
    private void initDialogV3() {
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;

        TextInfo tips = new TextInfo();
        tips.setFontColor(Color.parseColor("#43CEAD"));
        DialogSettings.buttonTextInfo = tips;
    }

    /**
     * Index 0 opens the camera and index 1 opens the album. The album gets the current selection
     * and mMaxPics as its limit, and results return under REQUEST_CAMERA or REQUEST_PIC_SEL.
     */
    public void pickPics() {
        if (mHolderActivity == null) return;
        final String[] items = {"拍照", "从相册中选取"};
        BottomMenu.show(mHolderActivity, items, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                if (index == 0) {//拍照
                    EasyPhotos.createCamera(mHolderActivity)
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .start(REQUEST_CAMERA);
                } else if (index == 1) {//从相册中选取
                    EasyPhotos.createAlbum(mHolderActivity, false, GlideEngine.getInstance())
                            .setCount(mMaxPics)
                            .setSelectedPhotos(mSelectedPhotos)
                            .start(REQUEST_PIC_SEL);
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
        // Removes the same index from the grid and from mSelectedPhotos so their positions keep
        // matching. For example, deleting position 1 of three photos leaves the first and third in
        // both lists.
        mAddPhotosLayout.removeItem(position);
        mSelectedPhotos.remove(position);
    }

    @Override
    public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Tapping an existing photo reopens the album with the current selection under
        // REQUEST_PRE_PIC. onActivityResult handles that code the same way as a fresh album pick.
        EasyPhotos.createAlbum(mHolderActivity, false, GlideEngine.getInstance())
                .setCount(mMaxPics)
                .setSelectedPhotos(mSelectedPhotos)
                .start(REQUEST_PRE_PIC);
    }

    @Override
    public void onActivityResult(int resultCode, int resultType, Intent data) {
        // With no intent there is no result list to read, so the selection stays as it was.
        if (data == null) return;
        // The first argument is compared with the request codes and the second with the result
        // status.
        if ((resultCode == REQUEST_PIC_SEL || resultCode == REQUEST_PRE_PIC) && resultType == Activity.RESULT_OK) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            //所有图片
            mSelectedPhotos.clear();
            mSelectedPhotos.addAll(resultPhotos);

            onPictureSel();
        } else if (resultCode == REQUEST_CAMERA && resultType == Activity.RESULT_OK) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // A camera result is appended, so a new shot adds to the photos already picked.
            mSelectedPhotos.addAll(resultPhotos);

            onPictureSel();
        }
    }

    /**
     * Rebuilds the grid from the paths in mSelectedPhotos. It empties the list from getData,
     * refills it in the same order and sets it back on the layout.
     */
    public void onPictureSel() {
        ArrayList<String> result = new ArrayList<>();
        for (Photo photo : mSelectedPhotos) {
            result.add(photo.path);
        }
        ArrayList<String> mPics = mAddPhotosLayout.getData();
        mPics.clear();
        mPics.addAll(result);
        mAddPhotosLayout.setData(mPics);
    }

    protected void hideSoftKeyboard() {
        if (mHolderActivity == null) return;
        InputMethodManager imm = (InputMethodManager) mHolderActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window has no decor view yet; in that case hiding is
        // skipped.
        View view = mHolderActivity.getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected void showSoftKeyboard(View v) {
        if (mHolderActivity == null) return;
        InputMethodManager imm = (InputMethodManager) mHolderActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (v != null) {
            imm.showSoftInput(v, 0);
        }
    }

    public OnSubmitListener getOnSubmitListener() {
        return mOnSubmitListener;
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        mOnSubmitListener = onSubmitListener;
    }
}
