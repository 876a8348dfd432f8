/*
 * Prepares photos for upload. compressImage decodes a file at reduced resolution with
 * getSmallBitmap and undoes its EXIF rotation. It records the final size and writes a JPEG at
 * quality 50 into an "upload" cache folder, using the URL-encoded source file name.
 * clearUploadCache empties that same folder, because both go through getUploadCacheDir.
 * createCircleImage separately crops a bitmap to a circle.
 */
package com.lanreren.libshare.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.ExifInterface;
import android.os.Environment;
import android.text.TextUtils;

import com.lanreren.libcore.TheAppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;

public class CompressHelper {
    private static String PHOTO_FILE_NAME = "PMSManagerPhoto";

    /**
     * Maps only the 90, 180 and 270 EXIF orientations to clockwise degrees. Normal, mirrored or
     * unreadable orientations all give 0.
     */
    public static int getRotateAngle(String filePath) {
        int rotationAngle = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(filePath);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotationAngle = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotationAngle = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotationAngle = 270;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotationAngle;
    }

    public static Bitmap setRotateAngle(int angle, Bitmap bm) {
        if (bm != null) {
            Matrix m = new Matrix();
            m.postRotate(angle);
            // Produces a new rotated bitmap with filtering. A null input is returned as null.
            bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, true);
        }
        return bm;
    }

    public static Bitmap createCircleImage(Bitmap source) {
        int width;
        // The output side is the shorter edge.
        if (source.getWidth() < source.getHeight()) {
            width = source.getWidth();
        } else {
            width = source.getHeight();
        }
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        //这里注意发现了吗，创建的bitmap大小是width*width
        Bitmap target = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        // The opaque circle is drawn first. With SRC_IN, the source then shows only where that
        // circle is. The source is drawn at (0,0), so a 300x400 image keeps its top 300x300
        // region.
        canvas.drawCircle(width / 2, width / 2, width / 2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);
        return target;
    }

    public static String compressImage(String filePath, int[] size) {
        File targetFile = null;
        // The decode and rotate steps come before the size is measured, so size holds the rotated
        // dimensions. A 4000x3000 image with a 90-degree tag is sampled by 4 to 1000x750, then
        // rotated, giving size {750, 1000}. When size is non-null it needs at least two slots.
        Bitmap bm = getSmallBitmap(filePath);
        int rotateAngle = getRotateAngle(filePath);
        if (rotateAngle != 0) {
            bm = setRotateAngle(rotateAngle, bm);
        }
        if (bm != null && size != null) {
            size[0] = bm.getWidth();
            size[1] = bm.getHeight();
        }
        try {
            //output the files
            targetFile = getUploadTargetFile(filePath);
            // An older file with the same name is deleted so the new output replaces it. Otherwise
            // the parent folder is created first.
            if (!targetFile.exists()) {
                File folder = targetFile.getParentFile();
                folder.mkdirs();
            } else {
                targetFile.delete();
            }
            FileOutputStream outStream = new FileOutputStream(targetFile);
            // If decoding returned null, this call throws. The catch below then makes the method
            // return null instead of a path.
            bm.compress(Bitmap.CompressFormat.JPEG, 50, outStream);
            outStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return targetFile.getPath();
    }

    /**
     * 获取要上传的图片文件，目标文件所在路径为外部存储的临时缓存目录/upload
     *
     * @param targetPath 目标要进行压缩的图片的的路径
     * @return
     */
    private static File getUploadTargetFile(String targetPath) {
        File targetFile = null;
        if (targetPath != null && !targetPath.isEmpty()) {
            // Only the last path segment is kept and URL-encoded, so "/sdcard/DCIM/a b.jpg"
            // becomes "a+b.jpg" in the upload folder. A null or empty path returns null.
            if (targetPath.contains(File.separator)) {
                targetPath = targetPath.substring(targetPath.lastIndexOf(File.separator) + 1);
            }
            File uploadParentFolder = getUploadCacheDir();
            try {
                targetFile = new File(uploadParentFolder, URLEncoder.encode(targetPath, "utf-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return targetFile;
    }

    private static File getUploadCacheDir() {
        File uploadParentFolder;
        try {
            // Prefers the app's external cache directory. If building that path throws, it falls
            // back to an "upload" folder under the public "jianyi" directory.
            uploadParentFolder = new File(TheAppContext.getInstance().getApplicationContext().getExternalCacheDir(), "upload");
        } catch (Exception e) {
            e.printStackTrace();
            uploadParentFolder = new File(Environment.getExternalStoragePublicDirectory("jianyi"), "upload");
        }
        return uploadParentFolder;
    }

    public static void clearUploadCache() {
        File uploadParentFolder = getUploadCacheDir();
        if (uploadParentFolder != null && uploadParentFolder.exists() && uploadParentFolder.isDirectory()) {
            // Deletes only the entries directly inside the folder.
            for (File pics : uploadParentFolder.listFiles()) {
                pics.delete();
            }
        }
    }

    public static Bitmap getSmallBitmap(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image bounds without allocating pixels. Those bounds feed
        // the sample size used by the second, real decode.
        options.inJustDecodeBounds = true;
        Bitmap bm = BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, 1080, 2220);
        options.inJustDecodeBounds = false;
        bm = BitmapFactory.decodeFile(filePath, options);
        return bm;
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // Each side ratio is rounded, not floored. So 4000x3000 against 1080x2220 gives
        // max(round(3.70), round(1.35)) = 4. A 1500x1200 image gets 1 and is not reduced.
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / reqHeight);
            final int widthRatio = Math.round((float) width / reqWidth);
            inSampleSize = Math.max(heightRatio, widthRatio);
        }
        return inSampleSize;
    }
}
