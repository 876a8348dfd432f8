/*
 * A centered warning built from the content_score_show layout. Its single OK control just
 * dismisses it and reports nothing back to the caller.
 */
package com.lanreren.jianyi.specific.popwindow;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;

public class PW_ScoreLessWarning extends CenterPopupView {

    private Context mContext;
    public PW_ScoreLessWarning(Context context) {
        super(context);
        mContext = context;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // The id has to exist in that layout, or findViewById returns null and this line throws.
        findViewById(R.id.ContentScoreShow_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
              dismiss();
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.content_score_show;
    }
}
