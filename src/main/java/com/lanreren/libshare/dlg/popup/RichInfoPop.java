/*
 * A centered popup with a close button that dismisses it. The title is parsed as HTML into a
 * TextView, and the info text is rendered as an HTML page in a WebView.
 */
package com.lanreren.libshare.dlg.popup;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.libshare.R;

public class RichInfoPop extends CenterPopupView {

    private Context mContext;
    private String mTitle;
    private String mInfo;

    public RichInfoPop(Context context, String title, String infoText) {
        super(context);
        mContext = context;
        mTitle = title;
        mInfo = infoText;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView titleTextView = (TextView) findViewById(R.id.titleTextView);
        WebView webView = (WebView) findViewById(R.id.webView);
        View closeBtn = findViewById(R.id.closeImageView);

        titleTextView.setText(Html.fromHtml(mTitle));
        // Loaded as raw HTML data with no base or history URL, so the markup should not rely on
        // relative links.
        webView.loadDataWithBaseURL(null, mInfo, "text/html", "uft-8", null);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_rich_info;
    }

    @Override
    protected int getMaxWidth() {
        // Uses the maxWidth set in the popup options instead of the base class width calculation.
        return popupInfo.maxWidth;
    }
}
