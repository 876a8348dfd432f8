/*
 * Draws a scalable actor as a FrameLayout of stacked image views, one per wear category;
 * subclasses supply the layout and the mapping from category to view. A setup call first derives a
 * scale, either by fitting the actor's layout size plus extra space into an available area or from
 * a per-actor string resource. It then resets every category to its default piece and puts each
 * given wear on. mWearMap, keyed by category, is the shared record of what is worn. putOnOrOff
 * writes to it before frames load on a worker thread, and the posted callbacks check it again so
 * that a wear replaced or removed in the meantime is not drawn.
 */
package com.lanreren.jianyi.widget.jeactor;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.FutureTarget;
import com.jianyi.jelibrary.log.JeLog;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.db.entity.BeanWear;
import com.lanreren.jianyi.localmodel.BeanWearAffiliate;
import com.lanreren.jianyi.specific.JeGameUtil;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.util.ImageLoadUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public abstract class JeActorBaseView extends FrameLayout {
    /**
     * Maps each category to the wear currently on it. An entry is added as soon as a put-on
     * starts, not when its frames arrive, and resetToDefault empties the map.
     */
    protected Map<Integer, BeanWear> mWearMap = new HashMap<>();
    protected Context mContext;
    protected int mActor;

    /**
     * Set by either setup overload and applied in adjustViewAndSetWears, either to this view or to
     * its parent.
     */
    private float mScale;

    protected abstract void initView();
    abstract View getNativeActorView();
    protected abstract ImageView getViewOfWear(int category);
    protected abstract ImageView getDefaultWearView(int category);
    protected abstract void setNativeActorImage();


    /**
     * initView runs here, before any subclass field initializer or constructor body. mActor and
     * mContext are assigned first because subclass initView code reads them.
     */
    public JeActorBaseView(@NonNull Context context, int actor) {
        super(context);
        mActor = actor;
        mContext = context;
        initView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the incoming height spec is replaced by a fixed upper bound
        final int height = 30400;
        // Only the height is capped; the width spec passes through unchanged. With AT_MOST,
        // children can size to their content up to that height whatever the parent allowed.
        super.onMeasure(widthMeasureSpec,MeasureSpec.makeMeasureSpec(height,MeasureSpec.AT_MOST));
    }

    /**
     * allSpace holds the available width and height in pixels, and the margins are subtracted from
     * it. For example, {1080, 1920} with margins 40, 0, 40, 100 leaves {1000, 1820} to fit the
     * actor into.
     */
    void setup(int[] allSpace, int marginLeft, int marginTop, int marginRight, int marginBottom, boolean putOnAhead, Map<Integer, BeanWear> wearMap){
        int[] leftSpace = new int[]{
                allSpace[0] - marginLeft - marginRight,
                allSpace[1] - marginTop - marginBottom
        };
        mScale = getActorScale(mContext, leftSpace, mActor);
        // This path scales the view itself and lets putOnAhead lay wears out before their frames
        // load.
        adjustViewAndSetWears(wearMap, putOnAhead, true);
    }

    /**
     * @param part 0 egg, 1 avatar, 2 show
     */
    void setup(int part, Map<Integer, BeanWear> wearMap){
        // The scale comes from string resources rather than from an available area, and wears are
        // never laid out ahead on this path.
        mScale = getActorScale(mContext,part,mActor);
        adjustViewAndSetWears(wearMap, false, false);
    }

    private void adjustViewAndSetWears(Map<Integer, BeanWear> wearMap, boolean putOnAhead, boolean scaleSelf){
        // Clearing mWearMap first makes every wear in wearMap count as new. Otherwise putOnOrOff
        // would skip wears still recorded from the previous setup.
        resetToDefault();
        setNativeActorImage();
        JeLog.e("hello","scale: " + mScale);
        if(scaleSelf) {
            setScaleX(mScale);
            setScaleY(mScale);
        }else{
            // The parent is scaled instead of this view, so a view not yet attached gets no
            // scaling at all.
            ViewGroup parent = (ViewGroup) getParent();
            if(parent != null) {
                parent.setScaleX(mScale);
                parent.setScaleY(mScale);
            }
        }
        // A null map leaves the actor showing only its default pieces.
        if(wearMap != null){
            Collection<BeanWear> wears = wearMap.values();
            for(BeanWear beanWear: wears){
                putOnOrOff(beanWear,true, false, putOnAhead);
            }
        }
    }

    void clearWear(){
        resetToDefault();
    }

    /**
     * Wear views are hidden but keep their backgrounds and layout params until the next put-on on
     * that view overwrites them.
     */
    protected void resetToDefault(){
        int[] categories = JeGameUtil.getAllCategories();
        for(int i = 0; i < categories.length; i++){
            View view = getViewOfWear(categories[i]);
            if(view != null) {
                view.setVisibility(GONE);
            }
            view = getDefaultWearView(categories[i]);
            if(view != null){
                view.setVisibility(VISIBLE);
            }
        }
        mWearMap.clear();
    }

    /**
     * Replaces all worn items without changing the scale. Each wear is laid out only when its
     * first frame arrives.
     */
    void updateWears(@Nullable Map<Integer, BeanWear> wearMap){
        clearWear();
        if(wearMap != null){
            Collection<BeanWear> wears = wearMap.values();
            for(BeanWear beanWear: wears){
                putOnOrOff(beanWear,true, false);
            }
        }
    }

    void putOnOrOff(BeanWear beanWear, boolean puton, boolean withAnim){
        putOnOrOff(beanWear, puton, withAnim, false);
    }

    /**
     * With ahead set, the view is made visible and sized at once with an empty background, before
     * any frame is loaded.
     */
    void putOnOrOff(final BeanWear beanWear, boolean putOn, boolean withAnim, boolean ahead){
        JeLog.e("hello","puton: " + putOn + " : " + beanWear.getCategory() + " : "
                + beanWear.getWidth() + " : "
                + beanWear.getHeight() + " : "
                + beanWear.getLeftOffset() + " : "
                + beanWear.getTopOffset());

        final ImageView view = getViewOfWear(beanWear.getCategory());
        // Wears of a category the subclass has no view for are dropped here, before they are ever
        // recorded in mWearMap.
        if(view == null){
            // TODO 还有些类目是没有处理的
            return;
        }
        // Taking off acts only on a wear that JeGameUtil reports as worn. The entry is removed by
        // category, the view is cleared and hidden, and the default piece comes back.
        if(!putOn){
            if(JeGameUtil.isContainsWear(mWearMap, beanWear)) {
                mWearMap.remove(beanWear.getCategory());
                view.setBackground(null);
                view.setVisibility(GONE);
                ImageView defaultView = getDefaultWearView(beanWear.getCategory());
                if(defaultView != null){
                    defaultView.setVisibility(VISIBLE);
                }
                putOnOrOffExtra(beanWear,false);
            }
            return;
        }
        if(!JeGameUtil.isContainsWear(mWearMap, beanWear)){
            // The wear is recorded before loading starts, so the callbacks below can tell whether
            // it is still the one on its category.
            mWearMap.put(beanWear.getCategory(), beanWear);
            if(ahead) {
                updateWearViewAhead(beanWear, view);
            }
            // With no resources nothing is loaded. The wear stays recorded, and its view is shown
            // only if ahead was used.
            if(beanWear.getResList() != null && beanWear.getResList().size() > 0) {
                getAnimationDrawable(beanWear, new OnAnimationDrawableGetListener() {
                    @Override
                    public void onGetAnimationDrawable(AnimationDrawable anim) {
                        // Both callbacks run later through the app handler. If the category was
                        // emptied in the meantime, or now holds a different product id, the loaded
                        // frames are discarded.
                        if(mWearMap.get(beanWear.getCategory()) != null
                                && mWearMap.get(beanWear.getCategory()).getProductId().equals(beanWear.getProductId())){
                            view.setBackground(anim);
                            anim.start();
                        }
                    }
                    @Override
                    public void onGetFirstDrawable(Drawable firstDrawable) {
                        if(mWearMap.get(beanWear.getCategory()) != null
                                && mWearMap.get(beanWear.getCategory()).getProductId().equals(beanWear.getProductId())){
                            // Visibility, z order and layout are set when the first frame arrives.
                            // The full animation replaces this still background in
                            // onGetAnimationDrawable.
                            updateViewOnFirstImageOk(beanWear, firstDrawable, view);
                        }
                    }
                });
            }
        }

    }

    /**
     * Builds a frame animation for an affiliate layer. Frames are decoded on the calling thread,
     * and backgrounds are set through posts to the app handler.
     */
    protected void affiliateOn(final ImageView view, final BeanWearAffiliate beanWearAffiliate){
        if(view == null || beanWearAffiliate == null){
           return;
        }
        // A frame duration of zero or less falls back to 250 ms per frame.
        int duration = beanWearAffiliate.getFrameDuration() > 0 ? beanWearAffiliate.getFrameDuration()
                : 250;
        AnimationDrawable frameAnims = new AnimationDrawable();
        view.setVisibility(VISIBLE);
        for(int j = 0; j < beanWearAffiliate.getPicCnt(); ++j) {
            // Resource names are the prefix followed by a 1-based index, so a prefix pre with
            // picCnt 3 gives pre1, pre2 and pre3.
            String resNamePre = beanWearAffiliate.getResStrPre() + (j + 1);
            final Drawable frame = getResDrawable(JeGameUtil.parseDrawableRes(mContext,resNamePre));
            Log.e("hello","frame: " + frame);
            // The first frame is shown as a still right away, even when it is null. Null frames
            // are never added to the animation.
            if(j == 0){
                TheAppContext.getInstance().handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.setBackground(frame);
                    }
                });
            }
            if(frame != null) {
                frameAnims.addFrame(frame, duration);
            }

        }

        // This is posted after the first-frame post on the same handler, so it runs later and the
        // animation replaces the still frame.
        TheAppContext.getInstance().handler.post(new Runnable() {
            @Override
            public void run() {
                view.setBackground(frameAnims);
                frameAnims.start(); //播放动画
            }
        });
    }

    /**
     * The view must be non-null.
     */
    protected void affiliateOff(ImageView view){
        view.setBackground(null);
        view.setVisibility(GONE);
    }

    private void updateWearViewAhead(BeanWear beanWear, ImageView view){
        updateViewOnFirstImageOk(beanWear, null, view);
    }

    /**
     * In the ahead path this runs once at put-on with a null drawable and again when the first
     * frame arrives, so putOnOrOffExtra is called twice for one wear.
     */
    private void updateViewOnFirstImageOk(BeanWear beanWear, Drawable drawable, ImageView view){
        view.setVisibility(VISIBLE);
        setupZOfView(beanWear, view);
        view.setBackground(drawable);
        ImageView defaultView = getDefaultWearView(beanWear.getCategory());
        if(defaultView != null){
            defaultView.setVisibility(GONE);
        }
        putOnOrOffExtra(beanWear,true);

        //设置其他的属性
        int width = adjustSize(beanWear.getWidth());
        int height = adjustSize(beanWear.getHeight());
        int leftMargin = adjustSize(beanWear.getLeftOffset());
        int topMargin = adjustSize(beanWear.getTopOffset());
        //可以直接操作属性吧.. 不用改变view
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.leftMargin = leftMargin;
        layoutParams.topMargin = topMargin;

        view.setLayoutParams(layoutParams);
    }

    /**
     * Hook for subclasses, called with true each time a wear is laid out and with false when a
     * worn wear is taken off. It does nothing here.
     */
    protected void putOnOrOffExtra(BeanWear beanWear, boolean puton){
    }

    protected int adjustSize(float oldSize){
        return ScreenUtil.dp2px(mContext,oldSize);
    }

    /**
     * Extra pixels, ordered {left, top, right, bottom}, added around the actor's layout size when
     * fitting it into an area.
     */
    protected abstract int[] getExtraSpace();

    /**
     * Starts a new thread on each call. Remote frames block that thread on each Glide future, and
     * every listener call is posted to the app handler.
     */
    protected void getAnimationDrawable(final BeanWear beanWear, final OnAnimationDrawableGetListener listener){
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<String> resList = beanWear.getResList();
                int frameDuration = beanWear.getFrameDuration();
                if(resList == null){
                    resList = new ArrayList<>();
                }

                final AnimationDrawable anim = new AnimationDrawable();
                int duration = frameDuration > 0 ? frameDuration
                        : 250;
                // getIsResLocal chooses between resource names resolved through JeGameUtil and
                // images fetched through ImageLoadUtil.
                if(beanWear.getIsResLocal()) {
                    for (int j = 0; j < resList.size(); ++j) {
                        final Drawable frame = getResDrawable(JeGameUtil.parseDrawableRes(mContext, resList.get(j)));
                        // onGetFirstDrawable is posted for the first name even when that name
                        // resolves to no drawable, so the listener can receive null.
                        if(j == 0){
                            TheAppContext.getInstance().handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onGetFirstDrawable(frame);
                                }
                            });
                        }
                        if (frame != null) {
                            anim.addFrame(frame, duration);
                        }
                    }
                }else{
                    for(int j = 0; j < resList.size(); ++j){
                        FutureTarget<Drawable> futureDrawable = ImageLoadUtil.getDrawable(mContext, resList.get(j));

                        if(futureDrawable != null) {
                            try {
                                final Drawable frame = futureDrawable.get();
                                // If the first remote frame is null or fails to load,
                                // onGetFirstDrawable is never posted. The view is then laid out
                                // only if ahead was used.
                                if(j == 0){
                                    TheAppContext.getInstance().handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onGetFirstDrawable(frame);
                                        }
                                    });
                                }
                                anim.addFrame(frame, duration);
                            } catch (ExecutionException | InterruptedException e) {
                                // A failed or interrupted load skips that frame, and the remaining
                                // frames are still fetched.
                                e.printStackTrace();
                            }

                        }
                    }
                }
                // This is posted after every frame has been tried, even if none loaded, so the
                // listener may get an animation with no frames.
                TheAppContext.getInstance().handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onGetAnimationDrawable(anim);
                    }
                });
            }
        }).start();
    }

    /**
     * Elevation needs API 21. A positive z index becomes the elevation in pixels and anything else
     * resets it to 0, so a reused view does not keep the previous wear's elevation.
     */
    protected void setupZOfView(BeanWear beanWear, View view){
        if (Build.VERSION.SDK_INT < 21) {
            return;
        }
        int z = beanWear.getZIndex();
        if(z > 0){
            view.setElevation(z);
        }else{
            if(view.getElevation() != 0){
                view.setElevation(0);
            }
        }
    }

    /**
     * Resource id 0 is treated as no resource and returns null without a lookup.
     */
    private Drawable getResDrawable(int resId){
        if(resId == 0){
            return null;
        }
        return ContextCompat.getDrawable(mContext,resId);
    }
    /**
     * Returns the width and height in pixels for an actor and part. Dimension ids left at 0 are
     * not read, so their sizes stay 0.
     */
    private float[] getActorSize(Context context, int part, int actor) {
        float[] actorSizes = new float[2];
        int[] sizeDimens = new int[2];
        int[] showSizeDimens = new int[2];
        // Cases 101 to 103 and 201 to 203 fall through and end with the egg dimensions. For 101 or
        // 201 with part 2, findShow skips the later overwrites, so the actor 1 show dimensions are
        // kept.
        boolean findShow = part == 2;
        switch (actor){

            case 101:
                showSizeDimens[0] = R.dimen.actor1ShowWidth;
                showSizeDimens[1] = R.dimen.actor1ShowHeight;
            case 102:

                if(!findShow) {
                    showSizeDimens[0] = R.dimen.actor2ShowWidth;
                    showSizeDimens[1] = R.dimen.actor2ShowHeight;
                }
            case 103:
                if(!findShow) {
                    showSizeDimens[0] = R.dimen.actor3ShowWidth;
                    showSizeDimens[1] = R.dimen.actor3ShowHeight;
                }
                sizeDimens[0] = R.dimen.actorEggWidth;
                sizeDimens[1] = R.dimen.actorEggHeight;
                break;

            // other actors
            case 104:
                sizeDimens[0] = R.dimen.actor4mWidth;;
                sizeDimens[1] = R.dimen.actor4mHeight;;
                break;
            case 105:
                sizeDimens[0] = R.dimen.actor5mWidth;;
                sizeDimens[1] = R.dimen.actor5mHeight;;
                break;
            case 106:
                sizeDimens[0] = R.dimen.actor6mWidth;;
                sizeDimens[1] = R.dimen.actor6mHeight;;
                break;
            case 107:
                sizeDimens[0] = R.dimen.actor7mWidth;
                sizeDimens[1] = R.dimen.actor7mHeight;
                break;
            case 108:
                sizeDimens[0] = R.dimen.actor8mWidth;;
                sizeDimens[1] = R.dimen.actor8mHeight;;
                break;

            case 201:
                showSizeDimens[0] = R.dimen.actor1ShowWidth;
                showSizeDimens[1] = R.dimen.actor1ShowHeight;
            case 202:
                if(!findShow) {
                    showSizeDimens[0] = R.dimen.actor2ShowWidth;
                    showSizeDimens[1] = R.dimen.actor2ShowHeight;
                }
            case 203:
                if(!findShow) {
                    showSizeDimens[0] = R.dimen.actor3ShowWidth;
                    showSizeDimens[1] = R.dimen.actor3ShowHeight;
                }
                sizeDimens[0] = R.dimen.actorEggWidth;
                sizeDimens[1] = R.dimen.actorEggHeight;
                break;

            case 204:
                sizeDimens[0] = R.dimen.actor4fWidth;;
                sizeDimens[1] = R.dimen.actor4fHeight;;
                break;
            case 205:
                sizeDimens[0] = R.dimen.actor5fWidth;;
                sizeDimens[1] = R.dimen.actor5fHeight;;
                break;
            case 206:
                sizeDimens[0] = R.dimen.actor6fWidth;;
                sizeDimens[1] = R.dimen.actor6fHeight;;
                break;
            case 207:
                sizeDimens[0] = R.dimen.actor7fWidth;;
                sizeDimens[1] = R.dimen.actor7fHeight;;
                break;
            case 208:
                sizeDimens[0] = R.dimen.actor8fWidth;;
                sizeDimens[1] = R.dimen.actor8fHeight;;
                break;
            default:
                break;
        }
        // Parts 0 and 1 use the regular size, part 2 the show size, and any other part returns {0,
        // 0}.
        int[] targets;
        if(part == 0 || part == 1){
            targets = sizeDimens;
        }else if (part == 2){
            targets = showSizeDimens;
        }else{
            return actorSizes;
        }
        if(targets[0] != 0) {
            actorSizes[0] = context.getResources().getDimension(targets[0]);
        }
        if(targets[1] != 0){
            actorSizes[1] = context.getResources().getDimension(targets[1]);
        }
        return actorSizes;
    }

    /**
     * Maps an actor code to its layout width and height in pixels. An unknown code leaves both at
     * 0.
     */
    private float[] getActorLayoutSize(Context context, int actor) {
        float[] actorSizes = new float[2];
        int[] sizeDimens = new int[2];
        switch (actor){

            case 101:
            case 102:
            case 103:
                sizeDimens[0] = R.dimen.actorEggWidth;
                sizeDimens[1] = R.dimen.actorEggHeight;
                break;

            case 104:
                sizeDimens[0] = R.dimen.actor4mWidth;
                sizeDimens[1] = R.dimen.actor4mHeight;
                break;
            case 105:
                sizeDimens[0] = R.dimen.actor5mWidth;
                sizeDimens[1] = R.dimen.actor5mHeight;
                break;
            case 106:
                sizeDimens[0] = R.dimen.actor6mWidth;
                sizeDimens[1] = R.dimen.actor6mHeight;
                break;
            case 107:
                sizeDimens[0] = R.dimen.actor7mWidth;
                sizeDimens[1] = R.dimen.actor7mHeight;
                break;
            case 108:
                sizeDimens[0] = R.dimen.actor8mWidth;
                sizeDimens[1] = R.dimen.actor8mHeight;
                break;

            case 201:
            case 202:
                sizeDimens[0] = R.dimen.actorEggWidth;
                sizeDimens[1] = R.dimen.actorEggHeight;
                break;

            case 203:
                sizeDimens[0] = R.dimen.actorEggWidth;
                sizeDimens[1] = R.dimen.actorEggHeight;
                break;
            case 204:
                sizeDimens[0] = R.dimen.actor4fWidth;
                sizeDimens[1] = R.dimen.actor4fHeight;
                break;
            case 205:
                sizeDimens[0] = R.dimen.actor5fWidth;
                sizeDimens[1] = R.dimen.actor5fHeight;
                break;
            case 206:
                sizeDimens[0] = R.dimen.actor6fWidth;
                sizeDimens[1] = R.dimen.actor6fHeight;
                break;
            case 207:
                sizeDimens[0] = R.dimen.actor7fWidth;
                sizeDimens[1] = R.dimen.actor7fHeight;
                break;
            case 208:
                sizeDimens[0] = R.dimen.actor8fWidth;
                sizeDimens[1] = R.dimen.actor8fHeight;
                break;
            default:
                break;
        }
        if(sizeDimens[0] != 0) {
            actorSizes[0] = context.getResources().getDimension(sizeDimens[0]);
        }
        if(sizeDimens[1] != 0){
            actorSizes[1] = context.getResources().getDimension(sizeDimens[1]);
        }
        return actorSizes;
    }

    /**
     * Fits the layout size plus extra space into maxArea and keeps the smaller ratio so both sides
     * fit. For example, a 300 by 600 actor with 40 top and 60 bottom extra becomes 300 by 700, and
     * an area of 1000 by 1820 gives min(3.33, 2.6) = 2.6.
     */
    private float getActorScale(Context context, int[] maxArea, int actor) {
        float[] actorSize = getActorLayoutSize(context,actor);
        int[] extraSpace = getExtraSpace();
        actorSize[0] = actorSize[0] + extraSpace[0] + extraSpace[2];
        actorSize[1] = actorSize[1] + extraSpace[1] + extraSpace[3];
        // This is float division, so a zero size gives Infinity instead of throwing.
        float scaleHorizontal = maxArea[0] / actorSize[0];
        float scaleVertical = maxArea[1] / actorSize[1];
        return Math.min(scaleHorizontal, scaleVertical);
    }

    /**
     * Reads the scale from a string resource holding a float. Only codes 107, 207, 108 and 208
     * have a default scale, so every other actor uses 1 for parts 0 and 1, and an unknown actor
     * uses 1 for every known part.
     */
    private float getActorScale(Context context, int part, int actor) {
        int defaultScaleString = 0;
        int showScaleString = 0;
        switch (actor){
            case 101:
            case 201:
                showScaleString = R.string.actor_1_show_scale;
                break;
            case 102:
            case 202:
                showScaleString = R.string.actor_2_show_scale;
                break;
            case 103:
            case 203:
                showScaleString = R.string.actor_3_show_scale;
                break;
            case 104:
            case 204:
                showScaleString = R.string.actor_4_show_scale;
                break;
            case 105:
            case 205:
                showScaleString = R.string.actor_5_show_scale;
                break;
            case 106:
            case 206:
                showScaleString = R.string.actor_6_show_scale;
                break;
            case 107:
            case 207:
                showScaleString = R.string.actor_7_show_scale;
                defaultScaleString = R.string.actor_7_default_scale;
                break;
            case 108:
            case 208:
                showScaleString = R.string.actor_8_show_scale;
                defaultScaleString = R.string.actor_8_default_scale;
                break;
            default:
                break;

        }

        // Part 2 uses the show scale. Any other part returns 0, which adjustViewAndSetWears
        // applies as the scale. A string that is not a number makes Float.parseFloat throw
        // NumberFormatException.
        if(part == 0 || part == 1){
            return defaultScaleString != 0 ? Float.parseFloat(context.getString(defaultScaleString))
                    : 1;
        }else if (part == 2){
            return showScaleString != 0 ? Float.parseFloat(context.getString(showScaleString))
                    : 1;
        }else{
            return 0;
        }
    }

    /**
     * Both callbacks are delivered through the app handler, and the first drawable may be null for
     * local resources.
     */
    protected interface OnAnimationDrawableGetListener {

        void onGetFirstDrawable(Drawable drawable);
        void onGetAnimationDrawable(AnimationDrawable anim);
    }

}
