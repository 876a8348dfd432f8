/*
 * Builds Drawables for view backgrounds and frame animations. The shape and gradient methods each
 * configure a new GradientDrawable, and the H and V helpers fix the orientation and color array
 * before delegating to getGradient. The animation methods load drawable resources into an
 * AnimationDrawable that uses one duration for every frame. Resources come either from an id array
 * or from a name prefix plus a numeric range that ResUtil resolves. The Adapted variants first
 * compare an estimated frame cost with ContextUtil.getFreeMemory(). When the full sequence is
 * skipped or yields null, they fall back to a one-frame animation of the last image.
 */
package com.lanreren.libshare.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.res.ResourcesCompat;

import com.jianyi.jelibrary.log.JeLog;

public class JeDrawableUtil
{

    /**
     * Solid-color shape with a radius for each corner. GradientDrawable reads radii as four x/y
     * pairs clockwise from top-left, so the array should hold 8 values. The LEFT_RIGHT orientation
     * has no visible effect, because no gradient colors are given and setColor fills the shape
     * solidly. A stroke is drawn only when strokeWidth is above 0, so a width of 0 or less leaves
     * the shape without a border and strokeColor is ignored.
     */
    public static Drawable getShapeDrawable(int color, int strokeWidth, int strokeColor, float[] radii)
    {
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, null);
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadii(radii);
        if (strokeWidth > 0) {
            gradientDrawable.setStroke(strokeWidth, strokeColor);
        }
        return (Drawable)gradientDrawable;
    }


    /**
     * Same as the radii overload, but one radius applies to all four corners; a radius of 0 gives
     * square corners.
     */
    public static Drawable getShapeDrawable(int color, int strokeWidth, int strokeColor, int radius)
    {
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, null);
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(radius);
        if (strokeWidth > 0) {
            gradientDrawable.setStroke(strokeWidth, strokeColor);
        }
        return (Drawable)gradientDrawable;
    }

    /**
     * The colors are spread evenly along the orientation. A radius of 0 or less leaves the corners
     * square, so callers can pass 0 for no rounding.
     */
    public static Drawable getGradient(GradientDrawable.Orientation orientation, int[] colors, float radius)
    {
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
        if (radius > 0.0F) {
            gradientDrawable.setCornerRadius(radius);
        }
        return (Drawable)gradientDrawable;
    }

    /**
     * Radii are applied only when the array holds at least 8 values; null or a shorter array gives
     * square corners rather than an error.
     */
    public static Drawable getGradient(GradientDrawable.Orientation orientation, int[] colors, float[] radii)
    {
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
        if ((radii != null) && (radii.length >= 8)) {
            gradientDrawable.setCornerRadii(radii);
        }
        return (Drawable)gradientDrawable;
    }

    /**
     * The horizontal helpers run from startColor at the left to endColor at the right. The int
     * radius widens to float and goes to the float getGradient.
     */
    public static Drawable getHGradient(int startColor, int endColor, int radius) {
        return getGradient(GradientDrawable.Orientation.LEFT_RIGHT, new int[] { startColor, endColor }, radius);
    }

    public static Drawable getHGradient(int startColor, int endColor, float[] radii) {
        return getGradient(GradientDrawable.Orientation.LEFT_RIGHT, new int[] { startColor, endColor }, radii);
    }

    public static Drawable getHGradient(int startColor, int centerColor, int endColor, int radius) {
        return getGradient(GradientDrawable.Orientation.LEFT_RIGHT, new int[] { startColor, centerColor, endColor }, radius);
    }

    /**
     * The vertical helpers use BOTTOM_TOP, so startColor sits at the bottom and endColor at the
     * top.
     */
    public static Drawable getVGradient(int startColor, int endColor, int radius) {
        return getGradient(GradientDrawable.Orientation.BOTTOM_TOP, new int[] { startColor, endColor }, radius);
    }

    public static Drawable getVGradient(int startColor, int endColor, float[] radii) {
        return getGradient(GradientDrawable.Orientation.BOTTOM_TOP, new int[] { startColor, endColor }, radii);
    }

    public static Drawable getVGradient(int startColor, int centerColor, int endColor, int radius) {
        return getGradient(GradientDrawable.Orientation.BOTTOM_TOP, new int[] { startColor, centerColor, endColor }, radius);
    }
    /**
     * Loads every frame only when the memory estimate fits. If it does not fit, or if loading
     * throws, the result is a one-frame animation of the last id. An empty array returns null
     * straight away.
     */
    public static AnimationDrawable getAnimationDrawableAdapted(Context context, int[] resIds, int duration)
    {
        float freeMemory = ContextUtil.getFreeMemory();
        JeLog.e("hello", "free memory: " + freeMemory);
        AnimationDrawable result = null;

        int cnt = resIds.length;
        if (cnt < 1) {
            return null;
        }
        // The count is raised by one, so the budget covers one frame more than will actually be
        // loaded.
        cnt += 1;
        int[] size = new int[]{750, 900};
        // Each frame is costed as a 750x900 image at 4 bytes per pixel, divided by 1024:
        // (int)(2,700,000 / 1024) = 2636. For 10 ids, cnt is 11 and totalMemory is 2636 * 11 =
        // 28996, which freeMemory must exceed.
        int totalMemory = (int)(size[0] * size[1] * 4d / 1024) * cnt;
        JeLog.e("hello", "cnt: " + cnt + " pic memory: " + totalMemory);
        if (freeMemory > totalMemory) {
            try {
                result = getAnimationDrawable(context, resIds, duration);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This is reached when memory was too low and also when the full load threw or returned
        // null. The fallback uses index resIds.length - 1, the last frame.
        if (result == null) {
            result = getAnimationDrawableOnlyOnePic(context, resIds, resIds.length - 1, duration);
        }
        return result;
    }
    /**
     * Name-based twin of the id-array version: the frames are resPrefix+start through
     * resPrefix+end inclusive. The fallback shows only the frame named resPrefix+end.
     */
    public static AnimationDrawable getAnimationDrawableAdapted(Context context, String resPrefix, int start, int end, int duration)
    {
        float freeMemory = ContextUtil.getFreeMemory();
        JeLog.e("hello", "free memory: " + freeMemory);
        AnimationDrawable result = null;

        // For example, start 1 and end 10 give 10 frames, raised to 11 for the same budget of 2636
        // per frame.
        int cnt = end - start + 1;
        cnt += 1;
        int[] size = new int[]{750, 900};
        int totalMemory = (int)(size[0] * size[1] * 4d / 1024) * cnt;
        JeLog.e("hello", "cnt: " + cnt + " pic memory: " + totalMemory);
        if (freeMemory > totalMemory) {
            try {
                result = getAnimationDrawable(context, resPrefix, start, end, duration);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (result == null) {
            result = getAnimationDrawableOnlyLastPic(context, resPrefix, start, end, duration);
        }

        return result;
    }

    /**
     * Unlike the name-based loader, this one has no try/catch, so a bad id throws to the caller;
     * the Adapted wrapper catches it.
     */
    private static AnimationDrawable getAnimationDrawable(Context context, int[] resIds, int duration)
    {

        if ((resIds == null) || (resIds.length < 1)) {
            return null;
        }
        AnimationDrawable animationDrawable = new AnimationDrawable();
        for (int i = 0; i < resIds.length; ++i) {
            animationDrawable.addFrame(ResourcesCompat.getDrawable(context.getResources(), resIds[i], null), duration);
        }
        return animationDrawable;
    }


    /**
     * A name that does not resolve (id 0), or a frame that loads as null, is skipped rather than
     * failing. Gaps in the numbering therefore just shorten the animation. Any exception makes the
     * method return null.
     */
    public static AnimationDrawable getAnimationDrawable(Context context, String resPrefix, int start, int end, int duration) {
        AnimationDrawable result = null;
        try {
            AnimationDrawable animationDrawable = new AnimationDrawable();
            for (int i = start; i <= end; ++i) {
                String resName = resPrefix + i;
                int resId = ResUtil.parseDrawableRes(context, resName);
                if (resId != 0) {
                    Drawable frame = ResourcesCompat.getDrawable(context.getResources(), resId, null);
                    if (frame != null) {
                        animationDrawable.addFrame(frame, duration);
                    }
                }
            }
            // An AnimationDrawable with no frames would draw nothing, so it is reported as null
            // instead.
            if (animationDrawable.getNumberOfFrames() != 0)
                result = animationDrawable;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * The loop runs once, for end only, so the result is a still image wrapped as a one-frame
     * animation. It is null if that name does not resolve.
     */
    public static AnimationDrawable getAnimationDrawableOnlyLastPic(Context context, String resPrefix, int start, int end, int duration)
    {
        AnimationDrawable result = null;
        try {
            AnimationDrawable animationDrawable = new AnimationDrawable();
            for (int i = end; i <= end; ++i) {
                String resName = resPrefix + i;
                int resId = ResUtil.parseDrawableRes(context, resName);
                if (resId != 0) {
                    Drawable frame = ResourcesCompat.getDrawable(context.getResources(), resId, null);
                    if (frame != null) {
                        animationDrawable.addFrame(frame, duration);
                    }
                }
            }
            if (animationDrawable.getNumberOfFrames() != 0)
                result = animationDrawable;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Wraps resIds[index] as a single frame. An out-of-range index throws inside the try, and the
     * method then returns null.
     */
    public static AnimationDrawable getAnimationDrawableOnlyOnePic(Context context, int[] resIds, int index, int duration)
    {
        AnimationDrawable result = null;
        try {
            AnimationDrawable animationDrawable = new AnimationDrawable();
            Drawable frame = ResourcesCompat.getDrawable(context.getResources(), resIds[index], null);
            if (frame != null) {
                animationDrawable.addFrame(frame, duration);
            }
            if (animationDrawable.getNumberOfFrames() != 0)
                result = animationDrawable;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Resolves resPrefix+start through resPrefix+end to ids in order, without filtering, so the
     * array has end - start + 1 slots. A name that does not resolve keeps whatever
     * parseDrawableRes returned; the loaders above treat 0 as missing.
     */
    public static int[] getPicResIds(Context context, String resPrefix, int start, int end)
    {
        int[] resIds = new int[end - start + 1];
        int pos = 0;
        for (int i = start; i <= end; ++i) {
            String resName = resPrefix + i;
            int resId = ResUtil.parseDrawableRes(context, resName);
            resIds[(pos++)] = resId;
        }
        return resIds;
    }

    /**
     * Null bitmaps are skipped. Each remaining bitmap is wrapped with the context's resources, so
     * it takes the screen density. Input where every bitmap is null returns null.
     */
    public static AnimationDrawable composeAnimationDrawable(Context context, Bitmap[] bitmaps, int duration)
    {
        AnimationDrawable result = null;
        try {
            AnimationDrawable animationDrawable = new AnimationDrawable();
            for (int i = 0; i < bitmaps.length; ++i) {
                if (bitmaps[i] == null) continue;
                animationDrawable.addFrame(new BitmapDrawable(context.getResources(), bitmaps[i]), duration);
            }
            if (animationDrawable.getNumberOfFrames() != 0)
                result = animationDrawable;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return result;
    }


}
