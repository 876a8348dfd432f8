/*
 * Lets the user collect photos for a clock-in task by camera or album through EasyPhotos, shows
 * them in a nine-cell grid, and submits the grid's paths together with any paths already uploaded.
 * mSelectedPhotos and the grid's data are kept index-aligned: each add appends to both, and each
 * delete removes the same position from both. Previously uploaded paths come from mSubActionBean's
 * comma-separated annex path. setupPicsView reads them when the view is created and again from
 * updateForOver, which shows them read-only.
 */
package com.lanreren.jianyi.ui.jeactivity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import java.util.List;

public class TaskImageFragment extends TaskClockInBaseFragment implements View.OnClickListener, NinePhotoLayout.Delegate {
    /**
     * Request codes for the camera, the album picker and the album opened by a grid tap;
     * onActivityResult tells the results apart by them.
     */
    public static final int REQUEST_PIC_SEL    = 1001;
    public static final int REQUEST_CAMERA     = 1002;
    public static final int REQUEST_PRE_PIC    = 1003;
    /**
     * Type tag on the placeholder Photo objects built from already uploaded paths, setting them
     * apart from photos picked on the device.
     */
    public static final String PIC_TYPE_NET    = "com.lanreren.jianyi.pic_type_net";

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

    /**
     * Photos shown in the grid, in grid order; when the view is created, placeholders for uploaded
     * paths come first.
     */
    private ArrayList<Photo>  mSelectedPhotos;
    private int               mMaxPics;
    /**
     * Paths split from the annex path on commas; stays empty when there is none and is passed
     * unchanged to submitImages.
     */
    private ArrayList<String> mPicsUploaded;

    public static TaskImageFragment newInstance() {
        return new TaskImageFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_task_image, container, false);
        ButterKnife.bind(this, rootView);
        // Read before setupPicsView, because showHidePicView compares the photo count against it.
        mMaxPics = getResources().getInteger(R.integer.max_clock_in_pics);

        mSelectedPhotos = new ArrayList<>();
        mPicsUploaded = new ArrayList<>();
        mConfirmButton.setOnClickListener(this);
        mAddImageView.setOnClickListener(this);
        // Runs last so the lists and listeners are ready; mSubActionBean must already be set,
        // since setupPicsView dereferences it.
        setupPicsView(true);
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

    private void setupPicsView(boolean loadSelected) {
        // In this delegate, a tap on a photo opens the image dialog at that position. A delete
        // removes the item from the grid and from mSelectedPhotos at the same index.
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
                mAddPhotosLayout.removeItem(position);
                mSelectedPhotos.remove(position);
                showHidePicView(true);
            }
        });

        String imagePath = mSubActionBean.getAnnexPath();
        if(!TextUtils.isEmpty(imagePath)){
            imagePath = (imagePath == null ? "" : imagePath);
            // For example, "a.jpg,b.jpg" becomes ["a.jpg","b.jpg"]; the grid gets a separate copy
            // of the list.
            mPicsUploaded = new ArrayList<>(Arrays.asList(imagePath.split(",")));
            mAddPhotosLayout.setData(new ArrayList<>(mPicsUploaded));
            // Placeholders are added only on the first setup, so the later call with false from
            // updateForOver does not add them twice.
            if(loadSelected){
                for(int i = 0;i < mPicsUploaded.size(); i++) {
                    // Only the path and the type tag are filled; each placeholder keeps
                    // mSelectedPhotos the same length as the grid.
                    Photo photo = new Photo("holder", Uri.parse(""), mPicsUploaded.get(i), 0, 0, 0, 0, 0, 0, PIC_TYPE_NET);
                    mSelectedPhotos.add(photo);
                }
            }
        }
        showHidePicView(loadSelected);
    }

    private void submit() {
        // Checks the grid's paths, not mSelectedPhotos; an empty grid stops the submit with a
        // toast.
        ArrayList<String> picPaths = mAddPhotosLayout.getData();
        if(picPaths.isEmpty()){
            JeToastUtil.toast("你还没有提供图片");
            return;
        }

        // Sends the originally uploaded paths and the full current grid list, which still holds
        // any uploaded paths that were not deleted.
        submitImages(mPicsUploaded, picPaths);
    }

    private void pickPics() {
        final String[] tips = {"拍照", "从相册中选取"};
        BottomMenu.show((BaseActivity) getActivity(), tips, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                if(index == 0){
                    EasyPhotos.createCamera(TaskImageFragment.this, false).setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                        .start(REQUEST_CAMERA);
                } else if(index == 1){
                    // The album limit is the space left in the grid: with a maximum of 9 and 4
                    // photos chosen it allows 5. A negative result is clamped to 0.
                    int maxCount = mMaxPics - mSelectedPhotos.size();
                    if(maxCount < 0){
                        maxCount = 0;
                    }
                    EasyPhotos.createAlbum(TaskImageFragment.this, false, false, GlideEngine.getInstance()).setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                        .setCount(maxCount) /* 选择的图片数量 */
                        .start(REQUEST_PIC_SEL);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A result with no intent changes nothing.
        if(data == null){
            return;
        }

        // Album and preview results both append the returned photos after the current ones, the
        // same way camera results do.
        if(((requestCode == REQUEST_PIC_SEL) || (requestCode == REQUEST_PRE_PIC)) && (resultCode == Activity.RESULT_OK)){
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            onPictureSel(resultPhotos);
        }
        else if(requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK){
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            onPictureSel(resultPhotos);
        }
    }

    private void onPictureSel(List<Photo> photos) {
        // Appends to mSelectedPhotos and to the grid in the same order, keeping their indices
        // matched.
        mSelectedPhotos.addAll(photos);

        final ArrayList<String> picPaths = new ArrayList<>();
        for(Photo p: photos){
            picPaths.add(p.path);
        }
        mAddPhotosLayout.addMoreData(picPaths);
        showHidePicView(true);
    }

    /**
     * editable true is the pick-and-edit state; false shows only the grid, for a finished task.
     */
    private void showHidePicView(boolean editable) {
        if(editable){
            if(mSelectedPhotos.isEmpty()){
                mAddPhotosLayout.setVisibility(View.GONE);
                mAddImageView.setVisibility(View.VISIBLE);
            } else {
                mAddPhotosLayout.setVisibility(View.VISIBLE);
                // At the limit the add button becomes INVISIBLE rather than GONE, so it keeps its
                // space. With a maximum of 9, nine photos hide it and eight show it.
                if(mSelectedPhotos.size() >= mMaxPics){
                    mAddImageView.setVisibility(View.INVISIBLE);
                } else {
                    mAddImageView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            mAddPhotosLayout.setVisibility(View.VISIBLE);
            mAddImageView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {
        pickPics();
    }

    @Override
    public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the same position from the grid and the list, then rechecks visibility so the
        // add button returns below the limit.
        mAddPhotosLayout.removeItem(position);
        mSelectedPhotos.remove(position);
        showHidePicView(true);
    }

    @Override
    public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens the album with every current photo preselected and the full limit as the count;
        // its result returns under REQUEST_PRE_PIC.
        EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance()).setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
            .setCount(mMaxPics) /* 选择的图片数量 */
            .setSelectedPhotos(mSelectedPhotos)
            .start(REQUEST_PRE_PIC);
    }

    @Override
    public void updateForOver(){
        // Hides the prompt and the confirm button, removes the add button and turns off grid
        // editing before the uploaded paths are reloaded.
        mTaskTodoTextView.setVisibility(View.INVISIBLE);
        mConfirmButton.setVisibility(View.INVISIBLE);
        mAddImageView.setVisibility(View.GONE);
        mAddPhotosLayout.setEditable(false);
        // false skips creating placeholders and makes showHidePicView show the grid with no add
        // button.
        setupPicsView(false);
    }
}
