/*
 * A centered popup shows an editable text and, on confirm, sends that text to the server as the
 * user's "jobTitle". onCreate creates the UserPresenter and progress HUD and wires the yes, no and
 * close controls. submit rejects empty text, shows the HUD and starts the update. The result comes
 * back through onUpdateUser, which hides the HUD, shows the server message and, on success, passes
 * the text to the listener and closes. submit and onUpdateUser depend on state that onCreate sets
 * up.
 */
package com.lanreren.jianyi.ui.me.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.user.presenter.UserPresenter;
import com.lanreren.libshare.user.view.UserUpdateView;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.HashMap;
import java.util.Map;

public class SelfWordsPop extends CenterPopupView implements UserUpdateView {
    private Context mContext;
    private OnSelfExpressUpdatedListener mUpdatedListener;
    private String mMessage;
    private TextView mContentView;
    private KProgressHUD mKProgressHUD;
    private UserPresenter mUserPresenter;

    /**
     * message may be null or empty, in which case the layout's own text stays; the listener is
     * called on success without a null check.
     */
    public SelfWordsPop(Context context, String message, OnSelfExpressUpdatedListener onSelfExpressUpdatedListener) {
        super(context);
        mContext = context;
        mMessage = message;
        mUpdatedListener = onSelfExpressUpdatedListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mUserPresenter = new UserPresenter();
        mUserPresenter.setUserUpdateView(this);
        mKProgressHUD = new KProgressHUD(mContext);

        View yesButton = findViewById(R.id.yesButton);
        View noButton = findViewById(R.id.noButton);
        mContentView = (TextView) findViewById(R.id.messageTextView);

        if (!TextUtils.isEmpty(mMessage)) {
            mContentView.setText(mMessage);
        }

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.closeImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_self_words;
    }

    private void submit() {
        // Reads the same view that displayed the initial message, so leaving it unchanged submits
        // that message.
        String content = mContentView.getText().toString();

        // Only a zero-length text is rejected; text made of spaces is still sent.
        if (content.length() == 0) {
            JeToastUtil.toast("请输入内容");
            return;
        }

        // The HUD stays up until onUpdateUser dismisses it.
        mKProgressHUD.show();

        Map<String, String> map = new HashMap<>();
        map.put("jobTitle", content);
        mUserPresenter.updateUserInfo(map);
    }

    @Override
    public void onFillInUserInfo(boolean success, int code, String message, Map<String, String> fillInUserInfo) {
    }

    @Override
    public void onUpdateInviter(boolean success, int code, String message, String inviter) {
    }

    @Override
    public void onUpdateUser(boolean success, int code, String message, Map<String, String> updateUserInfo) {
        // The HUD is dismissed before the view check, so it is hidden even when the method returns
        // early.
        if (mKProgressHUD != null) {
            mKProgressHUD.dismiss();
        }

        // With no content view, the method returns before the toast and the listener call.
        if (mContentView == null) {
            return;
        }

        JeToastUtil.toast(message);

        if (success) {
            // Re-reads the view at response time rather than reusing the string that was sent.
            mUpdatedListener.onUpdateSelfExpress(mContentView.getText().toString());
            dismiss();
        }
    }

    public interface OnSelfExpressUpdatedListener {
        void onUpdateSelfExpress(String selfExpress);
    }

    @Override
    public void onUpdateAvatar(boolean success, int code, String message, String avatar) {

    }
}
