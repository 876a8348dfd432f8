/*
 * A centered prompt with an optional message line, an action button and a close icon. The action
 * button loads an activity class by its name, starts it from the hosting Activity, calls the
 * optional listener and then dismisses. The context passed in must be an Activity, because the
 * click handler casts it to one.
 */
package com.lanreren.libshare.dlg.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.libshare.R;


public class PW_CenterPersonInfo extends CenterPopupView {
    private Context mContext;
    Button ContentUpdatePersoninfo = null;
    ImageView ContentUpdatePersoninfo_close = null;
    private String mMsg;
    private View.OnClickListener mEnterListener;

    public PW_CenterPersonInfo(Context context) {
        super(context);
        mContext = context;
    }
    public PW_CenterPersonInfo(Context context, View.OnClickListener enterListener) {
        super(context);
        mContext = context;
        mEnterListener = enterListener;
    }
    public PW_CenterPersonInfo(Context context,String msg, View.OnClickListener enterListener) {
        super(context);
        mContext = context;
        mMsg = msg;
        mEnterListener = enterListener;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.content_update_personinfo;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    public View getPopupImplView() {
        return super.getPopupImplView();
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The message view is made visible only for a non-empty message; otherwise it keeps the
        // visibility set in the layout.
        if (!TextUtils.isEmpty(mMsg)) {
            TextView msgView = findViewById(R.id.msgView);
            msgView.setVisibility(View.VISIBLE);
            msgView.setText(mMsg);
        }
        ContentUpdatePersoninfo = findViewById(R.id.ContentUpdatePersoninfo);
        ContentUpdatePersoninfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throws ClassCastException if the popup was built with a context that is not an
                // Activity.
                Activity activity = (Activity) mContext;
                Intent intent = null;
                try {
                    // The class is looked up by name at run time. If it cannot be found, the
                    // ClassNotFoundException is rethrown as an unchecked exception, and nothing
                    // after it in this handler runs.
                    intent = new Intent(activity, Class.forName("com.lanreren.jianyi.ui.me.IdentityAuthenticationActivity"));
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
                activity.startActivity(intent);

                if (mEnterListener != null) {
                    // The listener receives null instead of the clicked view, so it must not use
                    // its argument.
                    mEnterListener.onClick(null);
                }

                dismiss();
            }
        });
        ContentUpdatePersoninfo_close = findViewById(R.id.ContentUpdatePersoninfo_close);
        ContentUpdatePersoninfo_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon dismisses without notifying mEnterListener.
                PW_CenterPersonInfo.this.dismiss();
            }
        });
    }
}
