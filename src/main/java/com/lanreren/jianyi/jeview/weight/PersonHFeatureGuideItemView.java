/*
 * Lets the user pick one state for a health index from four option views: high, low, normal and
 * unknown. setup takes the index, asks JeHealthUtil for its state codes, tags each matching view
 * with its code and hides the views no code maps to, then sets the title and icon. A click on a
 * tagged view stores its tag as the selection, and showHealthFeature marks exactly that view
 * selected through checkView. getSelVal returns the stored code. Listeners are attached at
 * construction, but untagged views ignore clicks, so the options do nothing until setup runs.
 */
package com.lanreren.jianyi.jeview.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.jeutil.JeHealthUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PersonHFeatureGuideItemView extends FrameLayout {
    private TextView mTitleTextView;
    private ImageView mIcImageView;
    /**
     * The index passed to setup. It drives the code list, title and icon, and the deprecated
     * getValByView mapping.
     */
    private int mHIndex;
    /**
     * The selected state code. It is null until setup or a click. If it has no matching view, no
     * option is marked.
     */
    private String mFeatureVal = null;
    private TextView mHighView;
    private TextView mLowView;
    private TextView mNormalView;
    private TextView mUnknownView;

    public PersonHFeatureGuideItemView(Context context) {
        this(context, null);
    }

    public PersonHFeatureGuideItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
        initListener();
    }

    public String getSelVal() {
        return mFeatureVal;
    }

    private void initView(Context context) {
        inflate(context, R.layout.view_item_person_h_feature_guide, this);

        mTitleTextView = findViewById(R.id.itemTitleView);
        mIcImageView = findViewById(R.id.icImageView);
        mHighView = findViewById(R.id.highView);
        mLowView = findViewById(R.id.lowView);
        mNormalView = findViewById(R.id.normalView);
        mUnknownView = findViewById(R.id.unknownView);
    }

    private void initListener() {
        List<View> views = getOptionViews();
        View.OnClickListener optionListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Untagged views are ignored, which covers clicks before setup and any view no
                // code was mapped to.
                if (v.getTag() == null) {
                    return;
                }
                mFeatureVal = (String) v.getTag();
                showHealthFeature();
            }
        };
        for (View view : views) {
            view.setOnClickListener(optionListener);
        }
    }

    public void setup(int hIndex, String selVal) {
        mHIndex = hIndex;
        mFeatureVal = selVal;

        List<String> options = JeHealthUtil.getHFeatureCodes(mHIndex);
        if (options == null) {
            // A null code list rejects the index. Note that mHIndex and mFeatureVal are already
            // overwritten when this throws.
            throw new IllegalArgumentException("hCode wrong");
        }
        List<View> optionViews = getOptionViews();

        for (String option : options) {
            TextView optionView = getTextViewByOption(option);
            if (optionView != null) {
                optionView.setTag(option); // 设置TextView的Tag为具体的状态码
            }
            // Removing each shown view leaves only the unused ones in the list. A code with no
            // view passes null, which matches nothing here.
            optionViews.remove(optionView);
        }

        for (View optionView : optionViews) {
            optionView.setVisibility(GONE);
        }

        // The title wraps the index name from JeHealthUtil in fixed Chinese text.
        String title = "你的" + JeHealthUtil.getHTitle(getContext(), mHIndex) + "指数";
        mTitleTextView.setText(title);
        mIcImageView.setImageResource(JeHealthUtil.getHIcon(mHIndex));

        // Marks the view for selVal. A null or unmatched value clears every selection.
        showHealthFeature();
    }

    private List<View> getOptionViews() {
        // Returns a fresh mutable copy on each call, because setup removes items from it and the
        // list from Arrays.asList alone is fixed-size.
        return new ArrayList<>(Arrays.asList(mHighView, mLowView, mNormalView, mUnknownView));
    }

    private void checkView(View view) {
        List<View> views = getOptionViews();
        for (View v : views) {
            // Passing null deselects all four views. Any other view leaves exactly one selected,
            // which gives single-choice behaviour.
            v.setSelected(v == view);
        }
    }

    private void showHealthFeature() {
        TextView selectedView = getTextViewByOption(mFeatureVal);
        checkView(selectedView);
    }

    /**
     * Maps each code to the view for its high, normal, low or unknown family. Empty or unlisted
     * codes return null.
     */
    public TextView getTextViewByOption(String option) {
        if (TextUtils.isEmpty(option)) {
            return null;
        }
        TextView view = null;
        switch (option) {
            case "highUricAcid":
            case "highBloodSugar":
            case "highBloodFat":
            case "highProtein":
            case "highBloodPressure":
                view = mHighView;
                break;
            case "normalUricAcid":
            case "normalBloodSugar":
            case "normalBloodFat":
            case "normalProtein":
            case "normalBloodPressure":
                view = mNormalView;
                break;
            case "lowBloodSugar":
            case "lowBloodFat":
            case "lowProtein":
            case "lowBloodPressure":
                view = mLowView;
                break;
            case "unknown":
                view = mUnknownView;
                break;
        }
        return view;
    }

    /**
     * 通过选中的选项卡的View得到其对应的个人健康指数状态码
     *
     * @param view 选中的选项卡View
     * @return 个人健康指数状态码
     */
    @Deprecated
    public String getValByView(View view) {
        // The reverse of getTextViewByOption, keyed by index. For example, mHIndex 3 with the high
        // view gives "highBloodSugar". Any other view, or an index outside 1 to 5, yields null.
        String val = null;
        if (view == mHighView) {
            switch (mHIndex) {
                case 1:
                    val = "highUricAcid";
                    break;
                case 3:
                    val = "highBloodSugar";
                    break;
                case 5:
                    val = "highBloodFat";
                    break;
                case 2:
                    val = "highProtein";
                    break;
                case 4:
                    val = "highBloodPressure";
                    break;
            }
        } else if (view == mLowView) {
            switch (mHIndex) {
                case 3:
                    val = "lowBloodSugar";
                    break;
                case 5:
                    val = "lowBloodFat";
                    break;
                case 2:
                    val = "lowProtein";
                    break;
                case 4:
                    val = "lowBloodPressure";
                    break;
                // 注意，尿酸没有偏低的情况
            }
        } else if (view == mNormalView) {
            switch (mHIndex) {
                case 1:
                    val = "normalUricAcid";
                    break;
                case 3:
                    val = "normalBloodSugar";
                    break;
                case 5:
                    val = "normalBloodFat";
                    break;
                case 2:
                    val = "normalProtein";
                    break;
                case 4:
                    val = "normalBloodPressure";
                    break;
            }
        } else if (view == mUnknownView) {
            // Every index from 1 to 5 shares the single "unknown" code.
            switch (mHIndex) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    val = "unknown";
                    break;
            }
        }
        return val;
    }
}
