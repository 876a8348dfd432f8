/*
 * Draws a study-progress strip: a five-stage track whose fill stops at the current day, a node and
 * label under each stage boundary, the overall completion text to the right of the track, and a
 * speech-bubble above the track that shows the current stage percentage. setup() derives the
 * stage, percentages and label strings from a day number, then calls onSizeChanged() to recompute
 * the track bounds and the fill end position. onDraw() reads that shared state. When an animation
 * duration is set, onDraw() redraws itself on a delayed handler post, advancing a day counter each
 * frame until the fill reaches the current day.
 */
package com.lanreren.jianyi.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.specific.JeStudyStageHelper;

import java.util.Locale;

public class StudyProgressBar extends View {
    private Path mPath;

    /**
     * Its bounds, set in onSizeChanged(), serve as the track rectangle that every part of onDraw()
     * positions itself against.
     */
    private Drawable mBarDrawable;
    private Drawable mDotCurStage;
    private Drawable mDotStageWaiting;

    /**
     * 全天数
     */
    private final int TOTAL_DAY = 300;
    /**
     * 进阶阶段个数
     */
    private final int STAGES = 5;
    /**
     * 使用了几天的每阶段动画时长
     */
    private final float ANIMATE_USE_STAGE_DAYS = 50;
    /**
     * 各阶段节点下方的文字
     */
    private final String[] STAGE_STRING = JeStudyStageHelper.STAGE_STRING;
    private final String[] NUM_CHINESE = JeStudyStageHelper.NUM_CHINESE;

    private TextPaint mTextPaint;

    private int mBarHeight;
    private int mProgressHeight;
    private int mStageArrowHeight;
    private int mStageArrowWidth;
    /**
     * 进阶view上下左右的padding值
     */
    private int mStageViewPadding;
    /**
     * 当前阶段view的宽（因为带有padding值）
     */
    private int mStageViewWidth;
    /**
     * 当前阶段view的高（因为带有padding值）
     */
    private int mStageTextViewHeight;
    /**
     * 总进度百分比和进度条的左右间距
     */
    private int mBarTotalPercentInterstitial;
    /**
     * 进度条和当前阶段view的上下间距
     */
    private int mStageBarInterstitial;
    /**
     * 进度条和阶段文字的上下间距
     */
    private int mBarStageStringInterstitial;
    /**
     * 阶段节点半径
     */
    private int mStageNodeRadius;

    private int mProgressColor;

    /**
     * 当前第几天
     */
    private int mDay;
    /**
     * 当前第几阶段
     */
    private int mStage;
    /**
     * 目前阶段进度百分比
     */
    private float mStagePercent;

    /**
     * 动画过程中目前天数
     */
    private int mAnimateDay;
    /**
     * 每阶段的动画时长
     */
    private int mStageAnimateDuration;

    /**
     * 当前阶段的进度百分比（字符串）
     */
    private String mStagePercentString;

    /**
     * 整体完成百分比（字符串）
     */
    private String mTotalPercentString;

    private int mStagePercentTextSize;
    private int mTotalPercentTextSize;
    private int mStageStringTextSize;

    /**
     * X pixel where the progress fill ends and where the bubble arrow points; it is recomputed in
     * onSizeChanged() from the stage and stage percent.
     */
    private int mXEndProgress;

    private int mBackgroundColor;

    public StudyProgressBar(Context context) {
        super(context);

        init(null, 0);
    }

    public StudyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs, 0);
    }

    public StudyProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.StudyProgressBar, defStyle, 0);

        // The fallback is the field's current value, which is still 0 here, so animation stays off
        // unless the attribute is given.
        mStageAnimateDuration = a.getInteger(R.styleable.StudyProgressBar_stageAnimateDuration, mStageAnimateDuration);

        a.recycle();

        mTextPaint = new TextPaint();
        mTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.LEFT);

        mStagePercentTextSize = ScreenUtil.dp2px(getContext(), 10);
        mTotalPercentTextSize = ScreenUtil.dp2px(getContext(), 12);
        mStageStringTextSize = ScreenUtil.dp2px(getContext(), 10);
        mProgressColor = ContextCompat.getColor(getContext(), R.color.study_bar_progress);
        mBackgroundColor = ContextCompat.getColor(getContext(), R.color.study_bar_background_color);

        mPath = new Path();

        mBarDrawable = ContextCompat.getDrawable(getContext(), R.drawable.bg_study_bar);
        mDotCurStage = ContextCompat.getDrawable(getContext(), R.drawable.ic_dot_cur_stage);
        mDotStageWaiting = ContextCompat.getDrawable(getContext(), R.drawable.ic_dot_stage);

        mBarHeight = ScreenUtil.dp2px(getContext(), 10);
        mProgressHeight = ScreenUtil.dp2px(getContext(), 3);
        mStageArrowHeight = ScreenUtil.dp2px(getContext(), 8);
        mStageArrowWidth = ScreenUtil.dp2px(getContext(), 8);
        mStageViewPadding = ScreenUtil.dp2px(getContext(), 4);

        mBarTotalPercentInterstitial = ScreenUtil.dp2px(getContext(), 10);
        mStageBarInterstitial = ScreenUtil.dp2px(getContext(), 4);
        mBarStageStringInterstitial = ScreenUtil.dp2px(getContext(), 12);

        mStageNodeRadius = mBarHeight / 2;

        setup(mDay, mStageAnimateDuration);
    }

    /**
     * Must run before any drawing, because onDraw() and onSizeChanged() read the label strings it
     * builds. Calling it again restarts the animation from day 0.
     */
    public void setup(int day, int stageAnimateDuration) {
        mDay = day;
        mStageAnimateDuration = stageAnimateDuration;
        mAnimateDay = 0;
        mStage = JeStudyStageHelper.getStage(day);
        mStagePercent = JeStudyStageHelper.getStagePercent(mDay);
        // 当前总进度百分比
        float totalPercent = mDay / (float) TOTAL_DAY * 100;

        // Past the last stage, fixed completion labels replace both percentages. Otherwise the
        // stage must be at least 1, because NUM_CHINESE is indexed with mStage - 1.
        if (mStage > STAGES) {
            mTotalPercentString = "全部完成";
            mStagePercentString = "完成";
        } else {
            mStagePercentString = "第" + NUM_CHINESE[mStage - 1] + "阶段" +
                    String.format(Locale.getDefault(), "%.0f", mStagePercent * 100) + "%";
            mTotalPercentString = "完成" + String.format(Locale.getDefault(), "%.1f", totalPercent) +"%";
        }

        // Label widths change with the strings, so the track and fill end are recomputed now
        // rather than waiting for a real size change; before layout getWidth() is 0.
        onSizeChanged(getWidth(), getHeight(), 0, 0);

        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Without an exact height, the height is stacked from the bubble (text, padding and
        // arrow), the gap, the track (or a text line if that is taller), the gap and the stage
        // label line below. A positive spec size only caps this height.
        if (heightMode != MeasureSpec.EXACTLY) {
            mTextPaint.setTextSize(mStagePercentTextSize);
            int textHeight = (int)(mTextPaint.getFontMetrics().bottom - mTextPaint.getFontMetrics().top);
            int stageViewHeight = textHeight + mStageViewPadding * 2 + mStageArrowHeight;

            int measuredHeight = getPaddingTop() + stageViewHeight + mStageBarInterstitial + getPaddingBottom()
                    + Math.max(mBarHeight, textHeight);
            // 底部当前阶段文字
            mTextPaint.setTextSize(mStageStringTextSize);
            measuredHeight += (int)(mTextPaint.getFontMetrics().bottom - mTextPaint.getFontMetrics().top) + mBarStageStringInterstitial;

            if (height <= 0) {
                height = measuredHeight;
            } else {
                height = Math.min(measuredHeight, height);
            }
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getPaddingRight();

        mTextPaint.setTextSize(mTotalPercentTextSize);
        float totalPercentWidth = mTextPaint.measureText(mTotalPercentString);

        mTextPaint.setTextSize(mStagePercentTextSize);
        mStageViewWidth = (int)(mTextPaint.measureText(mStagePercentString) + mStageViewPadding * 2);
        mStageTextViewHeight = (int)(mTextPaint.getFontMetrics().bottom - mTextPaint.getFontMetrics().top + mStageViewPadding * 2);

        int barTop = top + mStageTextViewHeight + mStageArrowHeight + mStageBarInterstitial;

        // Insets the track start so that the first node and a half-width bubble arrow at the far
        // left still fit inside the padding, with 8dp of spare room.
        int interstitial = Math.max(mStageArrowWidth / 2, mStageNodeRadius) + ScreenUtil.dp2px(getContext(), 8);
        // The right side of the width is left for the overall-percent text and its gap, which
        // onDraw() places just after barRect.right.
        int barWidth = (int)(getWidth() - left - right - interstitial - mBarTotalPercentInterstitial -
                totalPercentWidth);

        mBarDrawable.setBounds(left + interstitial, barTop,
                left + interstitial + barWidth, barTop + mBarHeight);

        mXEndProgress = mBarDrawable.getBounds().left;

        // Each of the five stages gets an equal share of the track. For example, with a 500px
        // track, stage 3 and 0.4 stage percent, the fill ends at left + 2*100 + 0.4*100 = left +
        // 240. The int compound assignments truncate the fractional pixels.
        float stagePixelWidth = barWidth / (float) STAGES;
        mXEndProgress += (mStage - 1) * stagePixelWidth;
        mXEndProgress += stagePixelWidth * mStagePercent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(mBackgroundColor);

        int left = getPaddingLeft();
        int top = getPaddingTop();

        mBarDrawable.draw(canvas);
        Rect barRect = mBarDrawable.getBounds();

        // 画进度线（灰色和进度颜色）
        mTextPaint.setStrokeCap(Paint.Cap.ROUND);
        // The text paint is also used for the lines, so the stroke width is restored after the
        // lines are drawn, before any text is drawn.
        int curStroke = (int)mTextPaint.getStrokeWidth();
        mTextPaint.setStrokeWidth(mProgressHeight);
        mTextPaint.setColor(0xFF629885);

        // 进度灰色线
        canvas.drawLine(barRect.left, barRect.top + barRect.height()/2,
                barRect.right, barRect.top + barRect.height()/2, mTextPaint);
        mTextPaint.setColor(mProgressColor);

        // Animation runs only while the animated day is behind the target day. Setting mAnimateDay
        // to 0 in setup() is what starts it.
        if (mStageAnimateDuration > 0 && mAnimateDay < mDay) {
            // 画动画进度
            int nextEndX = (int) (barRect.left + (float) (mXEndProgress - barRect.left) / mDay * mAnimateDay);
            canvas.drawLine(barRect.left, barRect.top + barRect.height() / 2,
                    nextEndX, barRect.top + barRect.height() / 2, mTextPaint);

            // 动画跳几天
            int animateDay;
            // Later stages advance more days per frame, so the long later spans do not take
            // proportionally longer to fill.
            if (mStage > 3) {
                animateDay = 10;
            } else if (mStage > 1) {
                animateDay = 5;
            } else {
                animateDay = 2;
            }

            mAnimateDay += animateDay;
            // The delay is duration * step / 50, so each 50 days take about one duration. For
            // example, a 1000ms duration with a step of 2 gives 40ms per frame, and a step of 10
            // gives 200ms. The post keeps the redraw loop running until the condition above fails.
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 当前view所在线程刷新view
                    postInvalidate();
                }
            }, (long)(mStageAnimateDuration / (ANIMATE_USE_STAGE_DAYS / animateDay)));
        } else {
            // 画最终进度
            canvas.drawLine(barRect.left, barRect.top + barRect.height() / 2,
                    mXEndProgress, barRect.top + barRect.height() / 2, mTextPaint);
        }

        mTextPaint.setStrokeWidth(curStroke);

        // Node spacing uses the same equal stage width as the fill calculation, so node i sits
        // where stage i+1 begins.
        int lineLength = (int)(barRect.width() / (float) STAGES);

        // 画圆点
        mTextPaint.setTextSize(mStageStringTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        // 起点圆点的水平偏移
        int dot_deviation = ScreenUtil.dp2px(getContext(), 2);

        // Draws STAGES + 1 nodes, including the end node, so STAGE_STRING must hold at least six
        // labels. Labels default to white and are dimmed only for nodes not yet reached.
        for (int i = 0; i <= STAGES; i++) {
            int color = Color.WHITE;

            int x = barRect.left + i * lineLength;
            int y = barRect.top + mBarHeight / 2;
            // The end node takes its complete colour only once every stage is done.
            if (i == STAGES && (mStage > STAGES)) {
                mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.study_bar_dot_end_complete));
                canvas.drawCircle(x, y, mStageNodeRadius, mTextPaint);
            } else if (i == STAGES) {
                color = ContextCompat.getColor(getContext(), R.color.study_bar_stage_string_waiting);

                mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.study_bar_dot_end));
                canvas.drawCircle(x, y, mStageNodeRadius, mTextPaint);
            } else if (mStage < i+1) {
                // 未到阶段
                color = ContextCompat.getColor(getContext(), R.color.study_bar_stage_string_waiting);
                mDotStageWaiting.setBounds(x-mStageNodeRadius, y-mStageNodeRadius,
                        x+mStageNodeRadius, y+mStageNodeRadius);
                mDotStageWaiting.draw(canvas);
            } else if (mStage == i+1) {
                color = Color.WHITE;
                // 当前阶段
                if (i == 0) {
                    mDotCurStage.setBounds(x - mStageNodeRadius + dot_deviation, y - mStageNodeRadius,
                            x + mStageNodeRadius + dot_deviation, y + mStageNodeRadius);
                } else {
                    mDotCurStage.setBounds(x - mStageNodeRadius, y - mStageNodeRadius,
                            x + mStageNodeRadius, y + mStageNodeRadius);
                }
                mDotCurStage.draw(canvas);
            } else {
                // Stages already passed: the start node gets a solid dot and the others reuse the
                // waiting drawable.
                if (i == 0) {
                    mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.study_bar_dot_begin));
                    canvas.drawCircle(x + dot_deviation, y, mStageNodeRadius, mTextPaint);
                } else {
                    // 已完成阶段
                    mDotStageWaiting.setBounds(x-mStageNodeRadius, y-mStageNodeRadius,
                            x+mStageNodeRadius, y+mStageNodeRadius);
                    mDotStageWaiting.draw(canvas);
                }
            }

            // 画修饰文字
            mTextPaint.setColor(color);
            // Subtracting the negative font top puts the label's top edge one gap below the node
            // centre line.
            canvas.drawText(STAGE_STRING[i], x, y + mBarStageStringInterstitial - mTextPaint.getFontMetrics().top,
                    mTextPaint);
        }

        // 画总百分比文字
        mTextPaint.setTextSize(mTotalPercentTextSize);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        // Subtracting the ascent aligns the text's top with the track top, then it is raised by
        // 2dp.
        canvas.drawText(mTotalPercentString, barRect.right + mBarTotalPercentInterstitial,
                barRect.top - mTextPaint.getFontMetrics().ascent - ScreenUtil.dp2px(getContext(), 2),
                mTextPaint);

        // 画当前阶段百分比的气泡框
        int arrowLeft = mXEndProgress - mStageArrowWidth / 2;
        int arrowRight = mXEndProgress + mStageArrowWidth / 2;

        int viewLeft;
        int viewRight;

        // Keeps the bubble on screen: near the left it is pinned to the left padding, near the
        // right its right edge meets the start of the overall-percent text, and otherwise it is
        // centred on the fill end. The arrow still follows mXEndProgress in every case.
        if (mXEndProgress - barRect.left < mStageViewWidth / 2) {
            viewLeft = left;
            viewRight = viewLeft + mStageViewWidth;
        } else if (barRect.right + mBarTotalPercentInterstitial - mXEndProgress < mStageViewWidth / 2) {
            viewRight = barRect.right + mBarTotalPercentInterstitial;
            viewLeft = viewRight - mStageViewWidth;
        } else {
            viewLeft = mXEndProgress - mStageViewWidth / 2;
            viewRight = viewLeft + mStageViewWidth;
        }

        int roundRadius = ScreenUtil.dp2px(getContext(), 6);

        // Outlines a rounded rectangle, counter-clockwise from the top-left corner, with quadratic
        // curves for the corners. A downward arrow is cut into the bottom edge, with its tip at
        // the fill end, just above the track gap.
        mPath.reset();
        mPath.moveTo(viewLeft + roundRadius, top);
        mPath.rQuadTo(-roundRadius, 0, -roundRadius, roundRadius);
        mPath.lineTo(viewLeft, top + mStageTextViewHeight - roundRadius);
        mPath.rQuadTo(0, roundRadius, roundRadius, roundRadius);

        mPath.lineTo(arrowLeft, top + mStageTextViewHeight);
        mPath.lineTo(mXEndProgress, top + mStageTextViewHeight +mStageArrowHeight);
        mPath.lineTo(arrowRight, top + mStageTextViewHeight);

        mPath.lineTo(viewRight - roundRadius, top + mStageTextViewHeight);
        mPath.rQuadTo(roundRadius, 0, roundRadius, -roundRadius);
        mPath.lineTo(viewRight, top + roundRadius);
        mPath.rQuadTo(0, -roundRadius, -roundRadius, -roundRadius);
        mPath.close();

        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(0xFF9FCFBE);
        canvas.drawPath(mPath, mTextPaint);

        // 画百分比文字
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setTextSize(mStageStringTextSize);
        // The text is placed inside the bubble's padding, with its top edge at padding below the
        // bubble top.
        canvas.drawText(mStagePercentString, viewLeft+mStageViewPadding, top+mStageViewPadding - mTextPaint.getFontMetrics().top, mTextPaint);
    }
}
