/*
 * Shows a study-stage progress strip made of a stage label, a percentage text, a dot placed along
 * the track by the stage's index in Study300Constants.STUDY300_STAGE_STRING, and a filled bar
 * sized by a ratio. setStudy300 stores the stage and ratio, updates both texts and calls calcSize.
 * calcSize moves the dot at once through its ConstraintLayout horizontal bias. It posts the
 * bar-width calculation to run after layout, when the track has a measured width, and widens the
 * bar so it always reaches past the dot.
 */
package com.lanreren.jianyi.specific.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.constants.Study300Constants;

import java.util.Locale;

public class CrmStudy300ProgressBar extends FrameLayout {
    /**
     * Stage labels in order; a label's index decides where the dot sits, so reordering this array
     * moves the dot.
     */
    final String[] CRM_GRADES = Study300Constants.STUDY300_STAGE_STRING;

    private Context mContext;
    private float mRatio;
    private int mMarginStart;
    private String mGrade;

    private View mProgressBgView;
    private View mProgressView;
    private View mProgressDotView;
    private TextView mGradeTextView;
    private TextView mRateTextView;

    public CrmStudy300ProgressBar(Context context) {
        this(context, null);
    }

    public CrmStudy300ProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrmStudy300ProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.view_crm_study300_progress, this, true);
        mProgressBgView = rootView.findViewById(R.id.bgView);
        mProgressView = rootView.findViewById(R.id.progressView);
        mProgressDotView = rootView.findViewById(R.id.progressDotView);
        mGradeTextView = rootView.findViewById(R.id.gradeTextView);
        mRateTextView = rootView.findViewById(R.id.percentTextView);

        // Shows the first stage at zero percent until a caller sets real values. The posted width
        // runnable reads mMarginStart, which is only assigned on the next line; this works because
        // the runnable runs after init returns.
        setStudy300(CRM_GRADES[0], 0);

        mMarginStart = ScreenUtil.dp2px(mContext, 24);
    }

    /**
     * ratio is read as a fraction, so 0.425 displays 完成42.5%; grade should equal one entry of
     * CRM_GRADES to move the dot.
     */
    public void setStudy300(String grade, float ratio) {
        this.mGrade = grade;
        this.mRatio = ratio;
        mGradeTextView.setText(grade);
        mRateTextView.setText(String.format(Locale.getDefault(), "完成%.1f%%", ratio*100));
        calcSize();
    }

    private void calcSize() {
        // A null or empty grade falls back to the first stage; a grade matching no entry also ends
        // at position 0, because the loop below never overwrites it.
        if (TextUtils.isEmpty(this.mGrade)) {
            mGrade = CRM_GRADES[0];
        }

        int position = 0;
        for (int i = 0; i < CRM_GRADES.length; i++) {
            if (mGrade.equals(CRM_GRADES[i])) {
                position = i;
                break;
            }
        }

        // Spreads stages evenly from 0 to 1: with five stages, index 2 gives 2 / 4 = 0.5, the
        // middle of the track.
        float bias = (float) position / (float) (CRM_GRADES.length - 1);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mProgressDotView.getLayoutParams();
        params.horizontalBias = bias;
        mProgressDotView.setLayoutParams(params);

        // Width of the progress bar depends on measured sizes, so compute it after layout
        post(new Runnable() {
            @Override
            public void run() {
                // Example: a 400px track with ratio 0.3 gives 120px. A zero result is raised to 1
                // so the layout never gets width 0, and since 1 is below 2 the bar is hidden while
                // still keeping its place.
                int width = (int) (mProgressBgView.getMeasuredWidth() * mRatio);
                if (width == 0) {
                    width = 1;
                }

                if (width < 2) {
                    mProgressView.setVisibility(View.INVISIBLE);
                } else {
                    mProgressView.setVisibility(View.VISIBLE);

                    // Right edge of the dot minus the 24dp start offset, which is the bar length
                    // needed to reach past the dot; a smaller computed width is raised to this so
                    // the fill never stops short of the dot.
                    int dotX = (int) (mProgressDotView.getX() + mProgressDotView.getMeasuredWidth() - mMarginStart);

                    if (width < dotX) {
                        width = dotX;
                    }

                }

                ViewGroup.LayoutParams params = mProgressView.getLayoutParams();
                params.width = width;
                mProgressView.setLayoutParams(params);
            }
        });


    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

    }
}
