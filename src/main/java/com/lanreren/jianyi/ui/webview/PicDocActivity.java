/*
 * Shows one picture under a title bar, either a drawable resource or an image URL, sized by an
 * aspect ratio. Callers use one of the two startThis methods, which put the title, the ratio and
 * one picture source into the intent. onCreate reads these back, applies the ratio to the image
 * view's ConstraintLayout params and then loads the picture.
 */
package com.lanreren.jianyi.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanreren.jianyi.R;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.widget.JeTitleBar;

public class PicDocActivity extends BaseActivity {

    public static final String LEC_TERMS_PIC_URL = "https://assets.example/apk/meetingAffairAgreement.jpg";

    private static final String EXTRA_TITLE = "doc_title";
    private static final String EXTRA_PIC_RES = "doc_pic_res";
    private static final String EXTRA_DIMEN_RATION = "dimen_ratio";
    private static final String EXTRA_PIC_URL = "doc_pic_url";

    private JeTitleBar mJeTitleBar;
    private ImageView mImageView;

    /**
     * Uses a drawable resource id as the picture. dimenRatio is the width-to-height ratio applied
     * to the image view.
     */
    public static void startThis(Context context, String title, int picRes, float dimenRatio) {

        Intent intent = new Intent(context, PicDocActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_PIC_RES, picRes);
        intent.putExtra(EXTRA_DIMEN_RATION, dimenRatio);
        context.startActivity(intent);

    }

    public static void startThis(Context context, String title, String picUrl, float dimenRatio) {

        Intent intent = new Intent(context, PicDocActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_PIC_URL, picUrl);
        intent.putExtra(EXTRA_DIMEN_RATION, dimenRatio);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_doc);
        mJeTitleBar = findViewById(R.id.titleBar);
        mImageView = findViewById(R.id.docImageView);
        mJeTitleBar.setup(this);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        float dimenRatio = getIntent().getFloatExtra(EXTRA_DIMEN_RATION, 0);

        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) mImageView.getLayoutParams();
        // The float becomes the ratio string: 1.5f gives "1.5", which ConstraintLayout reads as
        // width over height. A missing ratio extra yields "0.0".
        layoutParams.dimensionRatio = "" + dimenRatio;
        mImageView.setLayoutParams(layoutParams);

        mJeTitleBar.setTitle(title);
        // The resource extra is checked first, so a URL is used only when no resource was sent.
        // With neither extra, no picture is loaded here.
        if (getIntent().hasExtra(EXTRA_PIC_RES)) {
            int picResId = getIntent().getIntExtra(EXTRA_PIC_RES, 0);
            mImageView.setImageResource(picResId);
        } else if (getIntent().hasExtra(EXTRA_PIC_URL)) {
            String picUrl = getIntent().getStringExtra(EXTRA_PIC_URL);
            ImageLoadUtil.loadImageNoDiskCache(this, picUrl, mImageView, 0, 0);
        }
    }
}
