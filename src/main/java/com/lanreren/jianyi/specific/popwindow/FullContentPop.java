/*
 * A centered popup showing an optional title above a block of text, closed by its close icon.
 */
package com.lanreren.jianyi.specific.popwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;

public class FullContentPop extends CenterPopupView {

    private Context mContext;
    private String mTitle;
    private String mInfo;

    /**
     * The title and text are only stored here; they are applied to the pop_full_content views in
     * onCreate.
     */
    public FullContentPop(Context context, String title, String showInfo) {
        super(context);
        this.mContext = context;
        mTitle = title;
        mInfo = showInfo;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // A null or empty title hides the title view entirely instead of leaving a blank line;
        // otherwise it shows the title text.
        if (TextUtils.isEmpty(mTitle)) {
            findViewById(R.id.titleTextView).setVisibility(GONE);
        } else {
            ((TextView)findViewById(R.id.titleTextView)).setText(mTitle);
        }

        ((TextView)findViewById(R.id.infoTextView)).setText(mInfo);
        // The close icon is the only dismiss control this class wires.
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
