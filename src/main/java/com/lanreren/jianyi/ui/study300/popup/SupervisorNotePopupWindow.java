/*
 * Center popup that tells the user who invited them to supervise and evaluate their study, built
 * from the inviter name passed to the constructor. onCreate binds the views, attaches the click
 * listener and then fills the description text. The close icon and the know button both hide the
 * soft keyboard and dismiss the popup, and the popup takes no other action.
 */
package com.lanreren.jianyi.ui.study300.popup;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;

public class SupervisorNotePopupWindow extends CenterPopupView implements View.OnClickListener {
    private Context mContext;

    @BindView(R.id.closeImageView)
    ImageView mCloseImageView;

    @BindView(R.id.titleTextView)
    TextView mTitleTextView;

    @BindView(R.id.descTextView)
    TextView mDescTextView;

    @BindView(R.id.knowButton)
    Button mKnowButton;

    private String mInviterName;

    public SupervisorNotePopupWindow(Context context, String inviterName) {
        super(context);
        mContext = context;
        mInviterName = inviterName;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_study300_supervisor_note;
    }

    public void hideInput() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    private void intView() {
        // The inviter name is concatenated as given, so a null name appears as the text null.
        String desc = mInviterName + "邀请你监督评价他的学习情况， ";
        desc += "期待你填写监督者评语并点击'提交'按钮提交";
        mDescTextView.setText(desc);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before the listeners and intView, which all read the bound fields.
        ButterKnife.bind(this, getPopupImplView());
        mCloseImageView.setOnClickListener(this);
        mKnowButton.setOnClickListener(this);
        intView();
    }

    @Override
    public void onClick(View v) {
        // Both buttons act the same: the soft keyboard for this window's token is hidden, then the
        // popup is dismissed.
        if (v == mCloseImageView || v == mKnowButton) {
            hideInput();
            dismiss();
        }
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
}
