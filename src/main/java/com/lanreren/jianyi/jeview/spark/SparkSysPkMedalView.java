/*
 * Shows a system PK award medal. init inflates the layout, finds the base image, title and name
 * views, and gives the title a linear gradient once at construction rather than on each bind.
 * setupMedal picks the base image from the award's sort through JeSparkUtil and fills the title
 * and team name. The three-argument overload does the same bind and then sets both text sizes in
 * pixels.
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

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanSparkSysPkAward;
import com.lanreren.jianyi.specific.JeSparkUtil;
import com.lanreren.libshare.htext.RichTextUtil;

/**
 * Medal card for a system PK award; both constructors inflate and bind the children.
 */
public class SparkSysPkMedalView extends FrameLayout {
    private ImageView mMedalBaseImageView;
    private TextView mTitleView;
    private TextView mNameView;

    public SparkSysPkMedalView(Context context) {
        super(context, null);
        init(context);
    }

    public SparkSysPkMedalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_spark_sys_pk_medal, this, true);
        mMedalBaseImageView = view.findViewById(R.id.medalBaseView);
        mTitleView = view.findViewById(R.id.titleTextView);
        mNameView = view.findViewById(R.id.platoonTextView);

        RichTextUtil.setTextViewLinearGradient(mTitleView, 90, new int[]{0xFFFFF08A, 0xFFFFFEF4}, null);
    }

    /**
     * Unlike the monthly card there is no type check, so every call replaces the base image, the
     * title and the name.
     */
    public void setupMedal(BeanSparkSysPkAward bean) {
        int sort = bean.getSort();
        mMedalBaseImageView.setBackgroundResource(JeSparkUtil.getSysPkMedalImage(sort));

        mTitleView.setText(bean.getRewardDescription());
        mNameView.setText(bean.getTeamName());
    }

    public void setupMedal(BeanSparkSysPkAward bean, int titleTextSize, int nameTextSize) {
        setupMedal(bean);

        // Both sizes are applied after setupMedal, so the pixel values override whatever sizes the
        // layout XML gives.
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        mNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize);
    }
}
