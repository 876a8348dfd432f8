/*
 * Displays a points total passed in by the caller in two text views and links to ScoreDetail; the
 * views are bound with ButterKnife once the layout is set.
 */
package com.lanreren.jianyi.ui.points;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

/**
 * @Description 点数查看页面
 */
public class MyPointsViewActivity extends AppCompatActivity {
    /**
     * Intent extra key whose String value is the total to show; if the extra is absent,
     * getStringExtra returns null.
     */
    public static final String EXTRA_POINTS_TOTAL = "extra_points_total";

    @BindView(R.id.jeTitleBar)
    JeTitleBar mJeTitleBar;
    @BindView(R.id.imageView)
    ImageView mImageView;
    @BindView(R.id.bigPointsTextView)
    TextView mBigPointsTextView;
    @BindView(R.id.pointsTextView)
    TextView mPointsTextView;
    @BindView(R.id.linearLayout)
    LinearLayout mLinearLayout;
    @BindView(R.id.goDetailTextView)
    TextView mGoDetailTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_points_view);

        // Must follow setContentView, because binding looks up the annotated views in the inflated
        // layout; the fields stay null until this call.
        ButterKnife.bind(this);
        String pointsTotal = getIntent().getStringExtra(EXTRA_POINTS_TOTAL);
        mBigPointsTextView.setText(pointsTotal);
        mPointsTextView.setText(pointsTotal);
        mJeTitleBar.setup(this);

        mGoDetailTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail link opens ScoreDetail and leaves this page on the back stack.
                Intent intent = new Intent(MyPointsViewActivity.this,ScoreDetail.class);
                startActivity(intent);
            }
        });

    }


}
