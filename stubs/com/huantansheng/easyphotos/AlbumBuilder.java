// Stand-in for EasyPhotos (com.huantansheng.easyphotos), not served by any registry: only what this app calls.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import java.util.ArrayList;

/** Picker options; start opens the system camera or picker through EasyPhotosActivity. */
public class AlbumBuilder {

    private final Activity mActivity;
    private final Fragment mFragment;
    private final boolean mCamera;
    private String mFileProviderAuthority;
    private int mCount = 1;
    private ArrayList<Photo> mSelectedPhotos = new ArrayList<>();
    private boolean mOnlyVideo;

    AlbumBuilder(Activity activity, Fragment fragment, boolean camera) {
        mActivity = activity;
        mFragment = fragment;
        mCamera = camera;
    }

    /** Authority of the FileProvider the camera writes its picture through. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        mFileProviderAuthority = authority;
        return this;
    }

    /** Most photos the result may hold, counting those already selected. */
    public AlbumBuilder setCount(int count) {
        mCount = count;
        return this;
    }

    /** Photos already chosen; the result starts with them. */
    public AlbumBuilder setSelectedPhotos(ArrayList<Photo> selectedPhotos) {
        mSelectedPhotos = selectedPhotos == null ? new ArrayList<Photo>() : new ArrayList<>(selectedPhotos);
        return this;
    }

    public AlbumBuilder onlyVideo() {
        mOnlyVideo = true;
        return this;
    }

    public void start(int requestCode) {
        Context context = mActivity != null ? mActivity : mFragment.requireContext();
        String authority = mFileProviderAuthority != null ? mFileProviderAuthority
                : context.getPackageName() + ".fileprovider";
        Intent intent = new Intent(context, EasyPhotosActivity.class)
                .putExtra(EasyPhotosActivity.EXTRA_CAMERA, mCamera)
                .putExtra(EasyPhotosActivity.EXTRA_AUTHORITY, authority)
                .putExtra(EasyPhotosActivity.EXTRA_COUNT, mCount)
                .putExtra(EasyPhotosActivity.EXTRA_ONLY_VIDEO, mOnlyVideo)
                .putParcelableArrayListExtra(EasyPhotosActivity.EXTRA_SELECTED, mSelectedPhotos);
        if (mActivity != null) {
            mActivity.startActivityForResult(intent, requestCode);
        } else {
            mFragment.startActivityForResult(intent, requestCode);
        }
    }
}
