/*
 * Shows a centered popup with an optional title and a body text, closed by the close icon wired in
 * onCreate.
 */
package com.lanreren.libshare.dlg.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.libshare.R;

@SuppressLint("ViewConstructor")
public class FullContentPop extends CenterPopupView {

    private Context mContext;
    private String mTitle;
    private String mInfo;


    public FullContentPop(@NonNull Context context, String title,String info) {
        super(context);

        mContext = context;
        mTitle = title;
        mInfo = info;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // An empty or null title hides the title view entirely instead of showing blank space.
        if(TextUtils.isEmpty(mTitle)) {
            findViewById(R.id.titleTextView).setVisibility(View.GONE);
        }else{
            TextView titleTextView = findViewById(R.id.titleTextView);
            titleTextView.setText(mTitle);
        }

        // The body text is set as given; a null info shows as empty.
        TextView infoTextView = findViewById(R.id.infoTextView);
        infoTextView.setText(mInfo);

        findViewById(R.id.closeImageView).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_full_content;
    }
}
