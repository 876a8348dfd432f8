/*
 * Draws a horizontal gradient bar with a pointer whose position, tint and label come from the BMI
 * info returned by JeWeightUtil.getBmiInfo. updatePointer reads that info itself instead of taking
 * values from its caller, so it shows whatever JeWeightUtil holds at the time of the call.
 */
package com.lanreren.jianyi.jeview.weight;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.localmodel.BeanHealthIndexParse;
import com.lanreren.libshare.util.JeDrawableUtil;

public class WtAssessBarView extends FrameLayout {

    public static final double BMI_HIGH_LIMIT = 40;
    public static final double BMI_LOW_LIMIT = 10;
    private View mBaseBarView;
    private View mPointerLayout;

    public WtAssessBarView(Context context) {
        this(context, null);
    }

    public WtAssessBarView(Context context, AttributeSet set) {
        super(context, set);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.view_wt_assess_bar, this);
        mBaseBarView = findViewById(R.id.baseBarView);
        mPointerLayout = findViewById(R.id.assessPointerLayout);

        mBaseBarView.setBackground(
                JeDrawableUtil.getHGradient(
                        0xFFA3CFFB,
                        0xFF55B0AF,
                        0xFFFD5071,
                        0
                )
        );
    }


    public void updatePointer() {
        BeanHealthIndexParse bmi = JeWeightUtil.getBmiInfo();
        // A zero value or a zero assessment type hides the pointer and leaves its old position and
        // label unchanged.
        if (bmi.value == 0 || bmi.aType == 0) {
            mPointerLayout.setVisibility(GONE);
            return;
        }

        mPointerLayout.setVisibility(VISIBLE);
        // The pointer must sit directly inside a ConstraintLayout; otherwise this cast throws.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mPointerLayout.getLayoutParams();

        // The ratio becomes the horizontal bias: 0 puts the pointer at the left end of its
        // constraints, 1 at the right and 0.5 in the middle.
        float biasH = (float) bmi.ratio;

        params.horizontalBias = biasH;
        mPointerLayout.setLayoutParams(params);
        ImageView img = mPointerLayout.findViewById(R.id.pointerImageView);
        TextView txt = mPointerLayout.findViewById(R.id.assessTextView);
        // One color, chosen by the assessment type, tints the pointer image and colors the label
        // so both match.
        int color = JeWeightUtil.getAssessColorForBar(bmi.aType);
        img.setBackgroundTintList(ColorStateList.valueOf(color));
        txt.setText(JeWeightUtil.getWeightAssessStr(bmi.aType));
        txt.setTextColor(color);
    }

    private void setShow(boolean show) {
        this.setVisibility(show ? VISIBLE : GONE);
    }

}
