/*
 * Loads a banner image into an ImageView, choosing between a plain load and a composed image. A
 * link of "liuCourse" selects the composed path, which runs on a new thread. It waits for the
 * image through Glide, inflates a layout holding it with today's date, and renders that layout
 * into a fixed 694x204 pixel bitmap. The bitmap is then posted back to the view. Any other link is
 * loaded directly with ImageLoadUtil.loadImage.
 */
package com.lanreren.libshare.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.FutureTarget;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.R;

public class BannerImageLoadHelper {

    public static final int BANNER_IMAGE_NORMAL = 0;
    public static final int BANNER_IMAGE_LIU_COURSE = 1;

    public static void loadImage(Context context, ImageView imageView, String linkUrl, String imageUrl) {
        int bannerType = BANNER_IMAGE_NORMAL;
        if ("liuCourse".equals(linkUrl)) bannerType = BANNER_IMAGE_LIU_COURSE;
        loadImage(context, imageView, bannerType, imageUrl);
    }

    /**
     * Only the two type constants are handled; any other value leaves the view unchanged.
     */
    public static void loadImage(Context context, ImageView imageView, int bannerType, String imageUrl) {
        if (bannerType == BANNER_IMAGE_NORMAL) ImageLoadUtil.loadImage(context, imageUrl, imageView);
        else if (bannerType == BANNER_IMAGE_LIU_COURSE) loadLiuCourseImage(context, imageView, imageUrl);
    }

    // 在子线程中将图片和当天日期绘制成一张bitmap，再设置到imageView上
    private static void loadLiuCourseImage(Context context, ImageView imageView, String imageUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(context).inflate(R.layout.banner_image_liu_course, null);
                FutureTarget<Drawable> future = ImageLoadUtil.getDrawable(context, imageUrl);
                Drawable drawable = null;
                try {
                    // Blocks this worker thread until Glide delivers the drawable. On failure the
                    // error is printed and drawable stays null, so the bitmap still gets the date
                    // but no picture.
                    drawable = future.get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ImageView contentImageView = view.findViewById(R.id.imageView);
                TextView dateTextView = view.findViewById(R.id.dateTextView);
                contentImageView.setImageDrawable(drawable);
                String today = TimeFormatUtil.getNowDateChinese(true);
                dateTextView.setText(today);
                // A view that is never attached needs measure and layout before draw. The EXACTLY
                // specs fix its size, so width and height are 694 and 204, and the ARGB_8888
                // bitmap takes 694*204*4 = 566,304 bytes.
                view.measure(View.MeasureSpec.makeMeasureSpec(694, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(204, View.MeasureSpec.EXACTLY));
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                view.draw(canvas);
                canvas.setBitmap(null);
                final ImageView viewForRun = imageView;
                if (viewForRun != null) {
                    // ImageView changes must happen on the UI thread, so the finished bitmap is
                    // handed over through post.
                    viewForRun.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                }
            }
        }).start();
    }

}
