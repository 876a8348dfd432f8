/*
 * Shows a centered informational popup with a title and text. The close icon and the knowButton
 * view both just dismiss it, and no callback reports which was used.
 */
package com.lanreren.libshare.dlg.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.libshare.R;

@SuppressLint("ViewConstructor")
public class InfoPop extends CenterPopupView {

    private Context mContext;
    private String mTitle;
    private String mInfo;
    public InfoPop(@NonNull Context context, String title, String info) {
        super(context);

        mContext = context;
        mTitle = title;
        mInfo = info;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Title and text are set as given, with no fallback for empty values; a null shows as
        // empty.
        TextView titleTextView = findViewById(R.id.titleTextView);
        titleTextView.setText(mTitle);

        TextView infoTextView = findViewById(R.id.infoTextView);
        infoTextView.setText(mInfo);

        findViewById(R.id.closeImageView).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Behaves the same as the close icon, so callers get no separate result.
        findViewById(R.id.knowButton).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_info;
    }
}
