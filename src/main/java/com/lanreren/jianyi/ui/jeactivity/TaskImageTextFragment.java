/*
 * Collects free text plus photos for a clock-in task and submits both. Photos come from the camera
 * or an album picker and appear in a nine-cell grid whose taps reopen the album. Every result
 * rebuilds the grid's data from mSelectedPhotos, so the grid's order follows that list. Album and
 * preview results replace the list, while camera results append to it. updateForOver switches to a
 * read-only view restored from mSubActionBean's saved text and comma-separated annex path.
 */
package com.lanreren.jianyi.ui.jeactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.ActivitySignPicLayout;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.image.assist.GlideEngine;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;
import java.util.Arrays;

public class TaskImageTextFragment extends TaskClockInBaseFragment implements View.OnClickListener, NinePhotoLayout.Delegate {
    public static final int REQUEST_PIC_SEL = 1001;
    public static final int REQUEST_CAMERA  = 1002;
    public static final int REQUEST_PRE_PIC = 1003;

    @BindView(R.id.taskTodoTextView)
    TextView        mTaskTodoTextView;
    @BindView(R.id.picLayout)
    ActivitySignPicLayout mPicLayout;
    @BindView(R.id.addImageView)
    ImageView       mAddImageView;
    @BindView(R.id.confirmButton)
    Button          mConfirmButton;
    @BindView(R.id.addPhotosLayout)
    NinePhotoLayout mAddPhotosLayout;
    @BindView(R.id.inputEditText)
    EditText        mInputEditText;

    /**
     * Photos currently chosen, in grid order; passed back to the album as its preselection.
     */
    private ArrayList<Photo>  mSelectedPhotos;
    /**
     * Grid capacity from the max_clock_in_pics integer resource, also used as the album's pick
     * limit.
     */
    private int               mMaxPics;

    public static TaskImageTextFragment newInstance() {
        return new TaskImageTextFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_task_image_text, container, false);
        ButterKnife.bind(this, rootView);
        mMaxPics = getResources().getInteger(R.integer.max_clock_in_pics);

        mSelectedPhotos = new ArrayList<>();
        mConfirmButton.setOnClickListener(this);
        mAddImageView.setOnClickListener(this);
        // The fragment itself handles grid taps while editing; updateForOver swaps in a read-only
        // delegate.
        mAddPhotosLayout.setDelegate(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.confirmButton) {
            submit();
        }
        else if (viewId == R.id.addImageView) {
            pickPics();
        }
    }

    private void submit() {
        // Text is checked before photos, so empty input shows its toast even when photos are
        // missing too.
        String content = mInputEditText.getText().toString();
        if(TextUtils.isEmpty(content)){
            JeToastUtil.toast("请输入内容");
            return;
        }

        ArrayList<String> picPaths = mAddPhotosLayout.getData();
        if(picPaths.isEmpty()){
            JeToastUtil.toast("你还没有提供图片");
            return;
        }

        submitClockIn(picPaths, content);
    }

    public void pickPics() {
        final String[] tips = {"拍照", "从相册中选取"};
        BottomMenu.show((BaseActivity) getActivity(), tips, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                if(index == 0){
                    EasyPhotos.createCamera(TaskImageTextFragment.this, false)
                        .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                        .start(REQUEST_CAMERA);
                } else if(index == 1){
                    // Unlike the camera branch, the album gets the current photos preselected and
                    // the full limit, because its result replaces the list instead of adding to
                    // it.
                    EasyPhotos.createAlbum(TaskImageTextFragment.this, false, false, GlideEngine.getInstance())
                        .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                        .setCount(mMaxPics) /* 选择的图片数量 */
                        .setSelectedPhotos(mSelectedPhotos)
                        .start(REQUEST_PIC_SEL);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if(data == null){
            return;
        }

        if(((requestCode == REQUEST_PIC_SEL) || (requestCode == REQUEST_PRE_PIC)) && (resultCode == Activity.RESULT_OK)){
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // The album returns the whole selection, including preselected photos the user kept,
            // so the old list is cleared first; appending would list them twice.
            mSelectedPhotos.clear();
            mSelectedPhotos.addAll(resultPhotos);
            onPictureSel();
        }
        else if(requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK){
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // A camera result is appended to the current list rather than replacing it.
            mSelectedPhotos.addAll(resultPhotos);
            onPictureSel();
        }
    }

    public void onPictureSel() {
        final ArrayList<String> picPaths = new ArrayList<>();
        for(Photo p: mSelectedPhotos){
            picPaths.add(p.path);
        }

        // Reuses the grid's own list: it is cleared, refilled with the paths from mSelectedPhotos
        // and set back. For example, photos at p1 and p2 leave the grid showing exactly p1, p2.
        ArrayList<String> picsDownloaded = mAddPhotosLayout.getData();
        picsDownloaded.clear();
        picsDownloaded.addAll(picPaths);
        mAddPhotosLayout.setData(picsDownloaded);
        // An empty selection hides the grid.
        updateView(mSelectedPhotos.isEmpty());
    }

    private void updateView(boolean empty) {
        if(empty){
            mAddPhotosLayout.setVisibility(View.GONE);
        } else {
            mAddPhotosLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {
        pickPics();
    }

    @Override
    public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        mAddPhotosLayout.removeItem(position);
        mSelectedPhotos.remove(position);
        // The grid is hidden only when the last photo goes; otherwise its visibility is left as it
        // is.
        if(mSelectedPhotos.isEmpty()){
            updateView(true);
        }
    }

    @Override
    public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Same album call as the album menu entry, so its result also replaces the selection.
        EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance())
            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
            .setCount(mMaxPics) /* 选择的图片数量 */
            .setSelectedPhotos(mSelectedPhotos)
            .start(REQUEST_PRE_PIC);
    }

    @Override
    public void updateForOver() {
        mTaskTodoTextView.setVisibility(View.INVISIBLE);
        mConfirmButton.setVisibility(View.INVISIBLE);
        mAddImageView.setVisibility(View.GONE);
        mAddPhotosLayout.setEditable(false);
        // Read-only delegate: a tap opens the image dialog at that position, and add and delete
        // taps do nothing.
        mAddPhotosLayout.setDelegate(new NinePhotoLayout.Delegate() {
            @Override
            public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> data) {
                JeDialogUtil.showImagesDlg(getActivity(), data, position);
            }

            @Override
            public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {

            }

            @Override
            public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {

            }
        });
        // Restores the submitted text from mSubActionBean into the input.
        mInputEditText.setText(mSubActionBean.getCheckValue());
        String imagePath = mSubActionBean.getAnnexPath();
        // A null annex path is treated as empty before splitting on commas.
        imagePath = (imagePath == null ? "" : imagePath);
        ArrayList<String> picPathUploaded = new ArrayList<>(Arrays.asList(imagePath.split(",")));
        // The grid is filled straight from the saved paths; mSelectedPhotos is left unchanged.
        mAddPhotosLayout.setData(picPathUploaded);
    }
}
