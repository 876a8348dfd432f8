/*
 * Asks the player whether to leave. Yes dismisses the dialog and finishes the host activity, while
 * no and close only dismiss it. The window is transparent, spans the full width and wraps its
 * content. An egg type of 2 replaces the layout's message text.
 */
package com.lanreren.jianyi.ui.mission.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanreren.jianyi.R;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class QuitDialog extends Dialog implements View.OnClickListener {
    private Activity mActivity;
    /**
     * Only the value 2 changes anything; any other value keeps the message from the layout.
     */
    private int mEggType;

    public QuitDialog(Activity activity, int eggType) {
        super(activity);
        mActivity = activity;
        mEggType = eggType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because a window feature cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_mission_quit);
        if (getWindow() != null) {
            Window window = getWindow();
            ColorDrawable dd = new ColorDrawable(Color.TRANSPARENT);
            window.setBackgroundDrawable(dd);

            WindowManager.LayoutParams params = window.getAttributes();
            // Full width and content height.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        init();
    }

    protected void init() {
        TextView messageTextView = findViewById(R.id.messageTextView);
        if (mEggType == 2) {
            String msg = "亲爱的主人，\n不再陪阳妞多玩一会吗？";
            messageTextView.setText(msg);
        }

        findViewById(R.id.closeView).setOnClickListener(this);
        findViewById(R.id.yesView).setOnClickListener(this);
        findViewById(R.id.noView).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_SOUND, "1"));
        // Buttons are matched by view id, so the clicked view must be one of the three registered
        // in init.
        int id = v.getId();

        if (id == R.id.closeView || id == R.id.noView) {
            dismiss();
        } else if (id == R.id.yesView) {
            dismiss();
            if (mActivity != null) {
                mActivity.finish();
                // The reference is cleared after finishing, so another yes click only dismisses
                // and the dialog no longer holds the activity.
                mActivity = null;
            }
        }
    }
}
