/*
 * A centered notice with a title and a text body. Both the close icon and the acknowledge button
 * just dismiss it, with no callback to the caller.
 */
package com.lanreren.jianyi.specific.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;

public class InfoPop extends CenterPopupView {

    private Context mContext;
    private String mTitle;
    private String mInfo;

    /**
     * Title and text are shown as given, with no empty check, unlike FullContentPop, which hides
     * an empty title.
     */
    public InfoPop(Context context, String title, String showInfo) {
        super(context);
        this.mContext = context;
        mTitle = title;
        mInfo = showInfo;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView)findViewById(R.id.titleTextView)).setText(mTitle);
        ((TextView)findViewById(R.id.infoTextView)).setText(mInfo);
        findViewById(R.id.closeImageView).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Both handlers dismiss the same way, so the two controls behave identically.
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
