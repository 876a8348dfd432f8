/*
 * A comment and reply input panel that switches between a collapsed bar (a 4-line box with its own
 * send button) and an expanded editor (a title bar with cancel and publish, a 12-line box and a
 * photo grid). show() picks the mode and raises the keyboard, while hide() and hideNotClearText()
 * dismiss the panel and drop any picked photos. Photos come from a camera or album bottom menu,
 * return through onActivityResult into mSelectedPhotos, and onPictureSel mirrors their paths into
 * the grid. Submitting hands the text, the grid paths (only when expanded) and the reply position
 * to the OnSubmitListener. Photo picking and keyboard handling do nothing until setUpHolder
 * supplies an activity.
 */
package com.lanreren.libshare.widget;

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

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.BottomMenu;
import com.lanreren.libshare.R;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.image.assist.GlideEngine;
import com.lanreren.libshare.util.JeMediaPickerUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;

public class CommentEditLayout extends FrameLayout implements View.OnClickListener, NinePhotoLayout.Delegate {
    /**
     * Request codes used when launching the pickers; onActivityResult matches incoming results
     * against them, so the host must pass its results on with the same codes.
     */
    public static final int REQUEST_PIC_SEL = 1001;
    public static final int REQUEST_CAMERA = 1002;
    public static final int REQUEST_PRE_PIC = 1003;
    
    JeTitleBar mEditTitleBar;
    NinePhotoLayout mAddPhotosLayout;
    TextView mAddPicTextView;
    EditText mCommentEditText;
    TextView mSendTextView;
    LinearLayout mTextEditLayout;
    RelativeLayout mEditRoot;
    View mCommentEditHolderView;
    LinearLayout mAddLayout;
    LinearLayout mAudioLayout;
    
    private Context mContext; 
    /**
     * True while the panel is in the collapsed bar. It is set only by show(), and onClick reads it
     * to decide whether photos are sent and whether a background tap dismisses the panel.
     */
    private boolean mIsCollapse = true;
    /**
     * Opaque position returned unchanged in onSubmit; -1 until setCommentOrReply sets it.
     */
    private int mCommentReplyPos = -1;
    
    private OnSubmitListener mOnSubmitListener;
 
    /**
     * Kept index-aligned with the grid's path list: onPictureSel builds the grid from this list in
     * order, and deletion removes the same index from both.
     */
    private ArrayList<Photo> mSelectedPhotos;
    private int mMaxPics;
    private BaseActivity mHolderActivity;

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
        LayoutInflater.from(mContext).inflate(R.layout.view_comment_edit,this,true);
        mEditTitleBar = (JeTitleBar) findViewById(R.id.editTitleBar);
        mAddPhotosLayout = (NinePhotoLayout) findViewById(R.id.addPhotosLayout);
        mAddPicTextView = (TextView) findViewById(R.id.addPicTextView);
        mCommentEditText = (EditText) findViewById(R.id.commentEditText);
        mSendTextView = (TextView) findViewById(R.id.sendTextView);
        mTextEditLayout = (LinearLayout) findViewById(R.id.textEditLayout);
        mEditRoot = (RelativeLayout) findViewById(R.id.editRoot);
        mCommentEditHolderView = findViewById(R.id.commentEditHolderView);
        mAddLayout = (LinearLayout) findViewById(R.id.addLayout);
        mAudioLayout = (LinearLayout) findViewById(R.id.audioLayout);
        
        mSelectedPhotos = new ArrayList<>();
        mMaxPics = 3;
        
        mEditTitleBar.getLeftImageView().setVisibility(GONE);
        TextView leftTV = mEditTitleBar.getLeftTextView();
        leftTV.setVisibility(VISIBLE);
        leftTV.setTextColor(ContextCompat.getColor(mContext,R.color.textColorLighter));
        leftTV.setText("取消");
        TextView rightTV = mEditTitleBar.getRightTextView();
        rightTV.setVisibility(VISIBLE);
        rightTV.setTextColor(ContextCompat.getColor(mContext,R.color.textColorTheme));
        rightTV.setText("发表");
        
        // In the layout editor, stop after the static title setup so the global dialog settings,
        // keyboard calls and listeners are never touched.
        if (isInEditMode()) return;
        
        // Changes the dialog library's static settings, which affect every dialog that library
        // shows afterwards in the process, not just this panel's menu.
        initDialogV3();
        // Starts visible and collapsed. The keyboard request inside show() returns early at this
        // point because no holder activity has been set yet.
        show(true);

        leftTV.setOnClickListener(this);
        rightTV.setOnClickListener(this);
        mAddPicTextView.setOnClickListener(this);
        mEditRoot.setOnClickListener(this);
        
        mAddPhotosLayout.setDelegate(this);
        mSendTextView.setOnClickListener(this);
        mTextEditLayout.setOnClickListener(this);
        
    }

    @Override
    public void onClick(View v) {
        if(v == mEditTitleBar.getLeftTextView()){
            hide();
        }else if(v == mEditTitleBar.getRightTextView() || v == mSendTextView){
            // Empty text blocks submission in both modes, even when photos are attached, and shows
            // a toast instead.
            if(TextUtils.isEmpty(mCommentEditText.getText().toString())){
                JeToastUtil.toast("请输入内容");
                return;
            }
            if(mOnSubmitListener != null) {
                ArrayList<String> photos = mAddPhotosLayout.getData();
                ArrayList<String> photosToSend = null;
                // In the collapsed bar the grid is hidden, so null is sent rather than any paths
                // it still holds.
                photosToSend = mIsCollapse ? null : photos;
                mOnSubmitListener.onSubmit(mCommentEditText.getText().toString(),
                        photosToSend,
                        mCommentReplyPos);
            }
        }else if(v == mEditRoot){
            // A tap on the backdrop closes only the collapsed bar and keeps the draft text; the
            // expanded editor ignores it.
            if (mIsCollapse) hideNotClearText();
        }else if(v == mAddPicTextView) {
            // The add-picture button expands the panel; the photo grid is reached only through
            // expand().
            show(false);
        }
    }
    
    /**
     * Sets the hint to show what is being answered and stores replyPos, which comes back in
     * onSubmit so the caller can tell a reply from a top-level comment.
     */
    public void setCommentOrReply(String hint, int replyPos){
        mCommentEditText.setHint(hint);
        mCommentReplyPos = replyPos;
    }
    
    public void setTitle(String title){
        mEditTitleBar.setTitle(title);
    }
    
    public void showHidePicAdd(boolean show){
        if(show) mAddPicTextView.setVisibility(VISIBLE);
        else mAddPicTextView.setVisibility(GONE);
    }

    public void showHideAudio(boolean show){
        if(show) mAudioLayout.setVisibility(VISIBLE);
        else mAudioLayout.setVisibility(GONE);
    }

    public void setAudioClickListener(View.OnClickListener listener){
        mAudioLayout.setOnClickListener(listener);
    }
    
    /**
     * Pushes the title bar's content below the status bar by replacing its top padding with the
     * status bar height; calling it twice does not stack padding.
     */
    public void setPaddingForStatusBar(){
        mEditTitleBar.setPadding(mEditTitleBar.getPaddingLeft(),
                ScreenUtil.getStatusBarHeight(mContext),
                mEditTitleBar.getPaddingRight(),
                mEditTitleBar.getPaddingBottom());
    }
    
    public void setUpHolder(BaseActivity holderActivity){
        mHolderActivity = holderActivity;
    }
    
    /**
     * Same dismissal as hideNotClearText, but also wipes the typed text so the next show() starts
     * empty.
     */
    public void hide(){ 
        hideNotClearText();
        mCommentEditText.setText(""); 
    }
    
    public void hideNotClearText(){ 
        setVisibility(GONE);     
        // collapse() restores the collapsed look but leaves mIsCollapse alone; the next show()
        // sets it again.
        collapse();     
        // Clears the grid and the selection together so the two lists stay index-aligned.
        mAddPhotosLayout.setData(new ArrayList<String>()); 
        mSelectedPhotos.clear(); 
        hideSoftKeyboard(); 
    }

    /**
     * isShort true gives the collapsed bar, false the expanded editor; either way the text box
     * takes focus and the keyboard is requested.
     */
    public void show(boolean isShort){ 
        setVisibility(VISIBLE);
        mIsCollapse = isShort;
        if(isShort){
            collapse();
        }else {
            expand();
        }
        mCommentEditText.requestFocus();
        showSoftKeyboard(mCommentEditText);
    }


    private void expand(){
        mEditRoot.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
        mEditTitleBar.setVisibility(VISIBLE);
        mCommentEditHolderView.setVisibility(GONE);
        // The inline send button is hidden here, so in expanded mode submission goes through the
        // title bar's right text.
        mSendTextView.setVisibility(GONE);
        mAddPhotosLayout.setVisibility(VISIBLE);
        mAddLayout.setVisibility(GONE);
        mCommentEditText.setBackground(null);
        // The text box drops its rounded grey background and grows from 4 to 12 lines, matching
        // the full editor.
        mCommentEditText.setLines(12);
    }
    
    private void collapse(){
        mEditRoot.setBackgroundColor(ContextCompat.getColor(mContext,R.color.bg_dialog));
        mCommentEditHolderView.setVisibility(VISIBLE);
        mSendTextView.setVisibility(VISIBLE);
        mEditTitleBar.setVisibility(GONE);
        mAddPhotosLayout.setVisibility(GONE);
        mAddLayout.setVisibility(VISIBLE);
        mCommentEditText.setBackgroundResource(R.drawable.shape_gray_corner);
        mCommentEditText.setLines(4);
    }
    
    private void initDialogV3(){
        com.kongzue.dialog.util.DialogSettings.style = com.kongzue.dialog.util.DialogSettings.STYLE.STYLE_IOS;
        com.kongzue.dialog.util.DialogSettings.theme = com.kongzue.dialog.util.DialogSettings.THEME.LIGHT;
        TextInfo btnTextInfo =new TextInfo();
        btnTextInfo.setFontColor(Color.parseColor("#43CEAD"));
        com.kongzue.dialog.util.DialogSettings.buttonTextInfo = btnTextInfo;
    }

    /**
     * Offers camera (index 0) or album (index 1). The album picker receives mMaxPics and the
     * current selection, so it opens with those photos already marked.
     */
    public void pickPics() {
        if (mHolderActivity == null) return;
        BottomMenu.show(mHolderActivity, new String[]{"拍照", "从相册中选取"}, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                if (index == 0) {
                    JeMediaPickerUtil.pickPicFromCamera(mHolderActivity,
                            REQUEST_CAMERA);
                } else if (index == 1) {
                    JeMediaPickerUtil.pickPicsFromLocal(mHolderActivity,
                            REQUEST_PIC_SEL, mMaxPics, mSelectedPhotos);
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
        // The same index is removed from both lists, which relies on the ordering kept by
        // onPictureSel.
        mAddPhotosLayout.removeItem(position);
        mSelectedPhotos.remove(position);
    }

    @Override
    public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Tapping a thumbnail reopens the album with the current selection. Its result arrives as
        // REQUEST_PRE_PIC and replaces the selection, just like the album picker.
        EasyPhotos.createAlbum(mHolderActivity, false, false, GlideEngine.getInstance())
                                                .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                                                .setCount(mMaxPics)
                                                .setSelectedPhotos(mSelectedPhotos)
                                                .start(REQUEST_PRE_PIC);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or dataless result is ignored, leaving the current selection as it was.
        if (data == null) return;
        switch (requestCode) {
            case REQUEST_PIC_SEL:
            case REQUEST_PRE_PIC:{
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<Photo> ret = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    // Album results carry the full new selection, so the old list is replaced
                    // rather than extended.
                    mSelectedPhotos.clear();
                    mSelectedPhotos.addAll(ret);
                    onPictureSel();
                }
            }break;
            case REQUEST_CAMERA:{
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<Photo> ret = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    // A camera result is added to the existing selection instead of replacing it.
                    mSelectedPhotos.addAll(ret);
                        onPictureSel();
                }
            }break;
        }
    }

    /**
     * Rebuilds the grid from mSelectedPhotos' paths in order. For example, selected photos A and B
     * give the grid [A.path, B.path], whatever it held before.
     */
    public void onPictureSel() {
        ArrayList<String> picStrs = new ArrayList<>();
        for (Photo photo : mSelectedPhotos) {
            picStrs.add(photo.path);
        }
        ArrayList<String> oriPics = mAddPhotosLayout.getData();
        oriPics.clear();
        oriPics.addAll(picStrs);
        mAddPhotosLayout.setData(oriPics);
    }
    
    protected void hideSoftKeyboard() {
        if (mHolderActivity == null)
            return;
        InputMethodManager imm = (InputMethodManager) mHolderActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        // peekDecorView can return null if the window has no decor yet; the keyboard is then left
        // as is.
        View view = mHolderActivity.getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected void showSoftKeyboard(View view) {
        if (mHolderActivity == null)
            return;
        InputMethodManager imm = (InputMethodManager) mHolderActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (view != null){
            imm.showSoftInput(view,0);
        }
    }
    
    /**
     * images is null when submitted from the collapsed bar; commentReplyPos is whatever
     * setCommentOrReply last stored, or -1.
     */
    public interface OnSubmitListener{
        void onSubmit(String content, ArrayList<String> images, int commentReplyPos);
    }

    public OnSubmitListener getOnSubmitListener() {
        return mOnSubmitListener;
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        mOnSubmitListener = onSubmitListener;
    }
    
}
