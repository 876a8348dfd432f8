/*
 * Centered popup that shows an HTML title in a TextView and an HTML body in a WebView, with a
 * close icon that dismisses it. Both strings are kept from the constructor until onCreate renders
 * them.
 */
package com.lanreren.jianyi.util.ui;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;

public class RichInfoPop extends CenterPopupView {

    private Context mContext;
    private String mTitle;
    private String mInfo;

    public RichInfoPop(Context context, String title, String info) {
        super(context);
        this.mContext = context;
        this.mTitle=title;
        this.mInfo=info;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ((TextView) findViewById(R.id.titleTextView)).setText(Html.fromHtml(mTitle));
        WebView wv_info = findViewById(R.id.webView);
        // With a null base URL, relative links in mInfo have nothing to resolve against.
        wv_info.loadDataWithBaseURL(null, mInfo, "text/html", "uft-8", null);
        findViewById(R.id.closeImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        // Takes the width limit from the popup's configuration object instead of computing one
        // here.
        return popupInfo.maxWidth;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_rich_info;
    }
}
