package com.lanreren.libshare.music.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.io.InputStream;

/**
 * Used to resize bitmaps
 */
public class ImageUtil {
    /**
     * Calculate an inSampleSize for use in a {@link BitmapFactory.Options} object when decoding
     * bitmaps using the decode* methods from {@link BitmapFactory}. The target size is the
     * integer aspect ratio of the bitmap multiplied by the desired width; the sample size is
     * doubled while both halved dimensions stay larger than that target, so the result is
     * always a power of 2.
     *
     * @param actualWidth  Actual width of the bitmap
     * @param actualHeight Actual height of the bitmap
     * @param desiredWidth Desired width of the bitmap
     * @return An inSampleSize value
     */
    public static int calculateInSampleSize(int actualWidth, int actualHeight, int desiredWidth) {
        // Raw height and width of image
        final int height = actualHeight;
        final int width = actualWidth;
        int inSampleSize = 1;
        // Example: 4000x3000 with desiredWidth 500 gives reqSize (4000/3000 = 1) * 500 = 500; the
        // halves 1500 and 2000 allow sample sizes 2 then 4, and 375 ends the loop, so 4 is
        // returned.
        final int reqSize = (width < height ? height / width : width / height) * desiredWidth;
        if (height > reqSize || width > reqSize) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) > reqSize &&
                    (halfWidth / inSampleSize) > reqSize) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Scales so the shorter side equals desiredWidth and keeps the aspect ratio, e.g. 1000x2000
     * with 500 gives 500x1000. Squares take the second branch. The same bitmap is returned when
     * the shorter side is not larger than desiredWidth.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int desiredWidth) {
        int actualWidth = bitmap.getWidth();
        int actualHeight = bitmap.getHeight();
        int calculatedHeight = 0;
        int calculatedWidth = 0;
        if (actualWidth < actualHeight) {
            if (desiredWidth < actualWidth) {
                calculatedWidth = desiredWidth;
                calculatedHeight = Math.round((float) calculatedWidth * ((float) actualHeight / (float) actualWidth));
            } else {
                return bitmap;
            }
        } else {
            if (desiredWidth < actualHeight) {
                calculatedHeight = desiredWidth;
                calculatedWidth = Math.round((float) calculatedHeight * ((float) actualWidth / (float) actualHeight));
            } else {
                return bitmap;
            }
        }
        // Filter false scales without bilinear filtering.
        return Bitmap.createScaledBitmap(bitmap, calculatedWidth, calculatedHeight, false);
    }

    /**
     * Stretches to exactly maxWidth by maxHeight and does not keep the aspect ratio.
     */
    public static Bitmap resize(InputStream stream, int maxWidth, int maxHeight) {
        return Bitmap.createScaledBitmap(BitmapFactory.decodeStream(stream), maxWidth, maxHeight, true);
    }

    /**
     * Creates a bitmap from a drawable
     *
     * @param drawableRes the drawable
     * @return a bitmap representing the drawable
     */
    public static Bitmap createBitmap(Drawable drawableRes) {
        return createBitmap(drawableRes, 1.0f);
    }


    /**
     * Creates a bitmap from a drawable and a proportion
     *
     * @param drawableRes the drawable to turn into a bitmap
     * @param proportion  the proportion to resize the bitmap
     * @return a bitmap from the drawable
     */
    public static Bitmap createBitmap(Drawable drawableRes, float proportion) {
        // The int cast truncates the sizes, e.g. 24 at 1.5 gives 36 and 25 at 0.5 gives 12.
        Bitmap bitmap = Bitmap.createBitmap((int) (drawableRes.getIntrinsicWidth() * proportion),
                (int) (drawableRes.getIntrinsicHeight() * proportion), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds match the canvas so the drawable is drawn scaled by the proportion.
        drawableRes.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawableRes.draw(canvas);
        return bitmap;
    }

    /**
     * Get vector drawable drawable.
     *
     * @param res   the res
     * @param resId the res id
     * @param theme the theme
     * @return the drawable
     */
    public static Drawable getVectorDrawable(Resources res, @DrawableRes int resId, @Nullable Resources.Theme theme) {
        // API 21 and later inflate vector drawables natively, and older releases need
        // VectorDrawableCompat.
        if (Build.VERSION.SDK_INT >= 21) {
            return res.getDrawable(resId, theme);
        } else {
            return VectorDrawableCompat.create(res, resId, theme);
        }
    }

    /**
     * Get vector drawable drawable.
     *
     * @param context the context
     * @param resId   the res id
     * @return the drawable
     */
    public static Drawable getVectorDrawable(Context context, @DrawableRes int resId) {
        return getVectorDrawable(context.getResources(), resId, context.getTheme());
    }

    /**
     * Resolve drawable drawable.
     *
     * @param context      the context
     * @param attrResource the attr resource
     * @return the drawable
     */
    public static Drawable resolveDrawable(Context context, @AttrRes int attrResource) {
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{attrResource});
        Drawable drawable = typedArray.getDrawable(0);
        // The TypedArray is recycled once the drawable is read. The result is null when the theme
        // does not set the attribute.
        typedArray.recycle();
        return drawable;
    }
}
