/*
 * Shows a centered, title-less popup after a daily check-in, reporting the streak length and
 * points earned that were passed to the constructor. The close and draw buttons only dismiss it,
 * while the mall button opens the points mall first and then dismisses.
 */
package com.lanreren.jianyi.ui.points.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.mall.ScoreMallHomeActivity;
import com.lanreren.libshare.htext.HtmlUtil;

public class DaySignedDialog extends Dialog implements View.OnClickListener {

    /**
     * Both values are fixed at construction and only read in onCreate, so a new dialog is needed
     * to show different numbers.
     */
    private int mContinueDays;
    private int mPointsGot;

    public DaySignedDialog(@NonNull Context context, int continueDays, int pointsGot) {
        super(context);
        mContinueDays = continueDays;
        mPointsGot = pointsGot;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must run before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent background and zero decor padding let the layout's own shape define the
        // visible edges of the dialog.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;//宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_VERTICAL;
        getWindow().setAttributes(lp);

        setContentView(R.layout.dialog_day_signed);

        ImageView closeImageView = (ImageView) findViewById(R.id.closeImageView);

        ImageView sign_bg_img = (ImageView) findViewById(R.id.daySignBgView);

        TextView continueTextView = (TextView) findViewById(R.id.signContinueView);
        TextView goMallTextView = (TextView) findViewById(R.id.goMallView);
        TextView drawPointsTextView = (TextView) findViewById(R.id.drawPointsView);

        // Only the points number is wrapped in the custom tag. With 3 days and 10 points, the
        // markup reads the streak text with 3, then the tagged 10, then the unit word.
        // HtmlUtil.formHtml is also given the tag name.
        String pointsHtml = "<myFont size='24' color='#FFF20D'>"+mPointsGot+"</myFont>";

        continueTextView.setText(HtmlUtil.formHtml("连续签到" + mContinueDays + "天获得 "
                + pointsHtml + " 阳光", "myFont"));

        closeImageView.setOnClickListener(this);
        goMallTextView.setOnClickListener(this);
        drawPointsTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.closeImageView || id == R.id.drawPointsView) {
            //关闭
            dismiss();
        } else if (id == R.id.goMallView) {
            ScoreMallHomeActivity.startThis(getContext());
            dismiss();
        }
    }
}
