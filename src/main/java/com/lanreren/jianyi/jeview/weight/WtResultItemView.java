/*
 * Shows one labelled measurement row: an optional icon, a label, a value with its unit, an
 * assessment text and an optional arrow. Icon, label, unit and arrow can come from XML attributes
 * read once in initView, or be replaced later through the seven-argument setup; both routes end in
 * setupMinor. The shorter setup overloads only update the value, the assessment and, when
 * non-null, the unit, so calling them leaves the other parts untouched.
 */
package com.lanreren.jianyi.jeview.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.util.JeTextConstants;

public class WtResultItemView extends FrameLayout {
    ImageView icView;
    TextView labelView;
    TextView valView;
    TextView unitView;
    TextView assessView;
    View arrowView;

    public WtResultItemView(@NonNull Context context) {
        this(context, null);
    }

    public WtResultItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        inflate(context, R.layout.view_wt_result_item, this);
        icView = findViewById(R.id.icView);
        labelView = findViewById(R.id.labelView);
        valView = findViewById(R.id.valView);
        unitView = findViewById(R.id.unitView);
        assessView = findViewById(R.id.assessView);
        arrowView = findViewById(R.id.arrowView);
        Drawable iconDrawable = null;
        String labelStr = null;
        String unitStr = null;
        boolean arrowShow = true;

        // Looping to getIndexCount visits only attributes actually set in XML, so unset ones keep
        // the defaults above: no icon, null label and unit, and the arrow shown.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WtResultItemView, 0, 0);
        for (int i = 0; i < array.getIndexCount(); i++) {
            int index = array.getIndex(i);
            if (index == R.styleable.WtResultItemView_wtri_icon) {
                iconDrawable = array.getDrawable(index);
            } else if (index == R.styleable.WtResultItemView_wtri_label) {
                labelStr = array.getString(index);
            } else if (index == R.styleable.WtResultItemView_wtri_unit) {
                unitStr = array.getString(index);
            } else if (index == R.styleable.WtResultItemView_wtri_arrow_show) {
                arrowShow = array.getBoolean(index, true);
            }
        }
        setupMinor(iconDrawable, labelStr, unitStr, arrowShow);

        array.recycle();
    }

    private void setupMinor(Drawable iconDrawable, String label, String unit, boolean showArrow) {
        // A missing icon makes the icon view INVISIBLE, not GONE, so its space is kept in the row.
        if (iconDrawable == null) {
            icView.setVisibility(View.INVISIBLE);
        } else {
            icView.setVisibility(View.VISIBLE);
            icView.setImageDrawable(iconDrawable);
        }
        labelView.setText(label);
        unitView.setText(unit);
        arrowView.setVisibility((showArrow ? View.VISIBLE : View.INVISIBLE));
    }

    public void setup(int iconRes, String label, String val, String unit, String assessStr, int assessColor, boolean showArrow) {
        Drawable iconDrawable = null;
        // An iconRes of 0 means no icon, and setupMinor then hides the icon view.
        if (iconRes != 0) {
            iconDrawable = ResourcesCompat.getDrawable(getContext().getResources(), iconRes, null);
        }
        setupMinor(iconDrawable, label, unit, showArrow);
        setup(val, assessStr, assessColor);
    }

    public void setup(String val, String assessStr, int assessColor) {
        setup(val, null, assessStr, assessColor);
    }

    /**
     * A null unit keeps the current unit text. SCALE_DATA_UNKNOWN is first replaced by
     * SCALE_DATA_UNKNOWN2, so either placeholder hides the unit view, while any other value shows
     * it again.
     */
    public void setup(String val, String unit, String assessStr, int assessColor) {
        if (unit != null) {
            unitView.setText(unit);
        }
        if (JeTextConstants.SCALE_DATA_UNKNOWN.equals(val)) {
            val = JeTextConstants.SCALE_DATA_UNKNOWN2;
        }
        if (JeTextConstants.SCALE_DATA_UNKNOWN2.equals(val)) {
            unitView.setVisibility(View.GONE);
        } else {
            unitView.setVisibility(View.VISIBLE);
        }
        valView.setText(val);
        // A null assessment shows the SCALE_DATA_UNKNOWN2 placeholder instead of leaving the
        // previous text in place.
        if (assessStr == null) {
            assessView.setText(JeTextConstants.SCALE_DATA_UNKNOWN2);
        } else {
            assessView.setText(assessStr);
        }
        // An assessColor of 0 keeps the current color, so a color int of 0 cannot be applied
        // through this method.
        if (assessColor != 0) {
            assessView.setTextColor(assessColor);
        }
    }
}
