/*
 * Binds a BeanSparkAward onto the inflated medal card. init finds the base image, time image and
 * name views once, and setupMedal fills them from the bean using JeSparkUtil lookups keyed by
 * statistic type and sort. The two-argument setupMedal runs the plain bind first and then sets the
 * name text size in pixels, so that size overrides the layout's own.
 */
package com.lanreren.jianyi.jeview.spark;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanSparkAward;
import com.lanreren.jianyi.specific.JeSparkUtil;

/**
 * Medal card for a monthly spark award; both constructors inflate the layout, so the child views
 * are usable either way.
 */
public class SparkMonthMedalView extends FrameLayout {
    private ImageView mMedalBaseImageView;
    private ImageView mTimeView;
    private TextView mNameView;

    public SparkMonthMedalView(Context context) {
        super(context, null);
        init(context);
    }

    public SparkMonthMedalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_spark_medal, this, true);
        mMedalBaseImageView = view.findViewById(R.id.medalBaseView);
        mTimeView = view.findViewById(R.id.timeImageView);
        mNameView = view.findViewById(R.id.platoonTextView);
    }

    /**
     * Only a statistic type exactly equal to "monthly" changes anything. Any other type, including
     * null, returns with every view left as it was.
     */
    public void setupMedal(BeanSparkAward bean) {
        String statisticType = bean.getStatisticType();
        int sort = bean.getSort();
        if ("monthly".equals(statisticType)) {
            mMedalBaseImageView.setBackgroundResource(JeSparkUtil.getMedalImage(statisticType, sort));
            mTimeView.setImageResource(JeSparkUtil.getMedalMonthImage(sort, bean.getTitle()));
            mNameView.setText(bean.getTeamName());
            mNameView.setTextColor(JeSparkUtil.getMedalPlatoonTextColor(statisticType, sort));

            // For sort 4 and above, the time image's vertical bias is set to 0.41. The cast
            // requires its parent to be a ConstraintLayout. Sorts of 3 or below leave the bias at
            // whatever value the view already holds.
            if (sort > 3) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mTimeView.getLayoutParams();
                params.verticalBias = 0.41f;
                mTimeView.setLayoutParams(params);
            }
        }
    }

    public void setupMedal(BeanSparkAward bean, int nameTextSize) {
        setupMedal(bean);

        // COMPLEX_UNIT_PX means the caller passes raw pixels, not sp. This runs after the base
        // bind even when the type is not "monthly".
        mNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize);
    }
}
