/*
 * A centered popup that shows the terms-agreement message and two buttons, each of which runs its
 * optional caller listener and then dismisses the popup. getImplLayoutId supplies the layout, and
 * onCreate then finds the views in it, builds the message and wires up the buttons.
 */
package com.lanreren.jianyi.ui.splash.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.specific.JeUtil;

public class TermsConfirmPop extends CenterPopupView {
    private View.OnClickListener mYes;
    private View.OnClickListener mNo;
    private Context mContext;

    public TermsConfirmPop(Context context, View.OnClickListener yes, View.OnClickListener no) {
        super(context);
        mContext = context;
        mYes = yes;
        mNo = no;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        View yesButton = findViewById(R.id.yesButton);
        View noButton = findViewById(R.id.noButton);

        TextView messageTextView = findViewById(R.id.messageTextView);
        setupMessage(messageTextView);

        // The caller's listener runs before dismiss, and a null listener is skipped, so either
        // button still closes the popup.
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mYes != null) {
                    mYes.onClick(view);
                }
                TermsConfirmPop.this.dismiss();
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mNo != null) {
                    mNo.onClick(view);
                }
                TermsConfirmPop.this.dismiss();
            }
        });
    }

    private void setupMessage(TextView textView) {
        String appName = mContext.getResources().getString(R.string.app_name);
        String msg = "    欢迎使用" + appName + "! 在您使用我们的产品和服务前，请认真阅读并了解";
        SpannableStringBuilder sbl = new SpannableStringBuilder(msg);
        // JeUtil.appendTermsText adds the terms text between the welcome sentence and the closing
        // sentence, so the order of the appends sets the reading order of the message.
        JeUtil.appendTermsText(mContext, this.getClass(), sbl);
        sbl.append("的全部内容。\n\n");
        sbl.append("    点击\"同意\"即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。");

        // Without LinkMovementMethod, clickable spans in the built text would be drawn but would
        // not react to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(sbl);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_terms_confirm;
    }
}
