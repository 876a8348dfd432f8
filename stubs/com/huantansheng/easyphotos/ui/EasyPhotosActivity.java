// Stand-in for EasyPhotos (com.huantansheng.easyphotos), not served by any registry: only what this app calls.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens Android's own camera (MediaStore.ACTION_IMAGE_CAPTURE) or content picker
 * (ACTION_GET_CONTENT) and returns what was taken or picked as Photo items under
 * EasyPhotos.RESULT_PHOTOS. Picked content is copied into the app's cache, so every photo has a
 * readable file path. Camera pictures are written to cache/easyphotos through the FileProvider.
 */
public class EasyPhotosActivity extends Activity {

    public static final String EXTRA_CAMERA = "easyPhotosCamera";
    public static final String EXTRA_AUTHORITY = "easyPhotosAuthority";
    public static final String EXTRA_COUNT = "easyPhotosCount";
    public static final String EXTRA_ONLY_VIDEO = "easyPhotosOnlyVideo";
    public static final String EXTRA_SELECTED = "easyPhotosSelected";

    private static final int REQUEST_SYSTEM = 1;
    private static final String STATE_CAMERA_FILE = "cameraFile";

    private File mCameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString(STATE_CAMERA_FILE);
            mCameraFile = path == null ? null : new File(path);
            return;
        }
        try {
            startActivityForResult(getIntent().getBooleanExtra(EXTRA_CAMERA, false)
                    ? cameraIntent() : pickIntent(), REQUEST_SYSTEM);
        } catch (Exception e) {
            // No camera or picker app, or the FileProvider does not cover the cache folder.
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, mCameraFile.getAbsolutePath());
        }
    }

    private File folder() {
        File dir = new File(getCacheDir(), "easyphotos");
        dir.mkdirs();
        return dir;
    }

    private Intent cameraIntent() {
        mCameraFile = new File(folder(), "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(this, getIntent().getStringExtra(EXTRA_AUTHORITY), mCameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private int remaining() {
        List<Photo> selected = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED);
        int count = getIntent().getIntExtra(EXTRA_COUNT, 1);
        return count - (selected == null ? 0 : selected.size());
    }

    private Intent pickIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(getIntent().getBooleanExtra(EXTRA_ONLY_VIDEO, false) ? "video/*" : "image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, remaining() > 1);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SYSTEM) {
            return;
        }
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Copying picked videos may take a while, so it runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<Photo> photos = collect(data);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
                        finish();
                    }
                });
            }
        }).start();
    }

    private ArrayList<Photo> collect(Intent data) {
        ArrayList<Photo> result = new ArrayList<>();
        List<Photo> selected = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED);
        if (selected != null) {
            result.addAll(selected);
        }
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            if (mCameraFile != null && mCameraFile.length() > 0) {
                Uri uri = FileProvider.getUriForFile(this, getIntent().getStringExtra(EXTRA_AUTHORITY), mCameraFile);
                result.add(photoOf(mCameraFile, uri, mCameraFile.getName(), "image/jpeg"));
            }
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        // The system picker cannot cap how many items are picked, so this stub silently drops any
        // beyond the room left. For example, with count 9 and 7 already selected, picking 5 keeps
        // the first 2. EasyPhotos' own album stops the user at the limit instead.
        int room = Math.max(0, remaining());
        for (Uri uri : uris) {
            if (room-- <= 0) {
                break;
            }
            Photo photo = copy(uri);
            if (photo != null) {
                result.add(photo);
            }
        }
        return result;
    }

    private Photo copy(Uri uri) {
        String name = displayName(uri);
        String type = getContentResolver().getType(uri);
        if (name == null) {
            String ext = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            name = "PICK_" + System.currentTimeMillis() + (ext == null ? "" : "." + ext);
        }
        File file = new File(folder(), System.currentTimeMillis() + "_" + name.replace('/', '_'));
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            file.delete();
            return null;
        }
        return photoOf(file, uri, name, type);
    }

    private String displayName(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
            // the provider has no display name
        }
        return null;
    }

    private Photo photoOf(File file, Uri uri, String name, String type) {
        int width = 0;
        int height = 0;
        long duration = 0;
        if (type != null && type.startsWith("video")) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                String w = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String h = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                duration = d == null ? 0 : Long.parseLong(d);
                width = w == null ? 0 : Integer.parseInt(w);
                height = h == null ? 0 : Integer.parseInt(h);
            } catch (Exception ignored) {
                // not a readable video; sizes stay 0
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing to free
                }
            }
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            width = Math.max(0, options.outWidth);
            height = Math.max(0, options.outHeight);
        }
        // In this stub, orientation is always 0 whatever the picture's rotation, and time is when
        // the cache copy was last written. EasyPhotos' album reads both from the media store.
        return new Photo(name, uri, file.getAbsolutePath(), file.lastModified(), width, height, 0,
                file.length(), duration, type);
    }
}
