/*
 * Center popup that collects free-text feedback for one of four fixed questions and submits it
 * through FeedbackPresenter, acting as that presenter's FeedbackView. onCreate binds views, builds
 * the question menu in setupView and starts loading feedback types. onGetFeedbackTypes stores the
 * loaded list, and submit reads it to turn the chosen question into a type id. If the types have
 * not arrived when the user confirms, submit requests them again and the reply asks the user to
 * press confirm once more. Each submit path that calls the presenter shows the progress HUD first,
 * and both response callbacks dismiss it.
 */
package com.lanreren.jianyi.ui.study300.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanFeedbackType;
import com.lanreren.jianyi.ui.setting.presenter.FeedbackPresenter;
import com.lanreren.jianyi.ui.setting.view.FeedbackView;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.List;

public class FeedbackPopupWindow extends CenterPopupView
        implements View.OnClickListener, FeedbackView {
    private Context mContext;

    @BindView(R.id.closeImageView)
    ImageView mCloseImageView;

    @BindView(R.id.titleTextView)
    TextView mTitleTextView;

    @BindView(R.id.askTextView)
    TextView mAskTextView;

    @BindView(R.id.answerTextView)
    EditText mAnswerTextView;

    @BindView(R.id.confirmButton)
    Button mConfirmButton;

    private int mDay;
    private PopupMenu mQuestionPop;

    private String[] mQuestionArr;
    private KProgressHUD mKProgressHUD;
    private FeedbackPresenter mFeedbackPresenter;

    private List<BeanFeedbackType> mFeedbackTypes;

    /**
     * This is set only when submit had to reload feedback types. The next onGetFeedbackTypes then
     * tells the user to retry; on the initial load it shows nothing.
     */
    private boolean mFromFailType = false;

    public FeedbackPopupWindow(Context context, int day) {
        super(context);
        mContext = context;
        mDay = day;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_study300_feedback;
    }

    public void hideInput() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this, getPopupImplView());
        mFeedbackPresenter = new FeedbackPresenter(this);
        mKProgressHUD = new KProgressHUD(mContext);
        // setupView must run before the menu listener below because it creates mQuestionPop, and
        // it needs the views bound just above.
        setupView();

        mCloseImageView.setOnClickListener(this);
        mConfirmButton.setOnClickListener(this);
        mAskTextView.setOnClickListener(this);

        mQuestionPop.setOnMenuItemClickListener(
                new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Choosing a menu item replaces the question text, which submit later
                        // matches against mQuestionArr to pick the type id.
                        mAskTextView.setText(item.getTitle());
                        return false;
                    }
                });
        mFeedbackPresenter.getFeedbackTypes();
    }

    private void setupView() {
        hideInput();
        mQuestionArr =
                new String[] {
                    "30天你的成长和收获是什么？",
                    "您认为APP有哪些需要改进的地方？",
                    "您还期待APP有什么新的功能呈现？",
                    "其他"
                };
        mQuestionPop = new PopupMenu(mContext, mAskTextView, Gravity.BOTTOM);

        // Menu items are added in array order, and the first question is shown by default, so the
        // displayed text starts out as one of the array entries.
        for (String str : mQuestionArr) {
            mQuestionPop.getMenu().add(str);
        }

        mAskTextView.setText(mQuestionArr[0]);
    }

    @Override
    public void onClick(View v) {
        if (v == mCloseImageView) {
            hideInput();
            dismiss();
        } else if (v == mConfirmButton) {
            hideInput();
            submit();
        } else if (v == mAskTextView) {
            mQuestionPop.show();
        }
    }

    private void submit() {
        String ask = mAskTextView.getText().toString();
        String answer = mAnswerTextView.getText().toString();

        if (TextUtils.isEmpty(answer)) {
            JeToastUtil.toast("请输入你要反馈的内容");
            return;
        }

        // Feedback types are still missing because the first load failed or has not returned.
        // Instead of submitting, this shows the HUD, flags the retry and reloads; the user must
        // press confirm again after the reply.
        if (mFeedbackTypes == null) {
            mKProgressHUD.show();

            mFromFailType = true;
            mFeedbackPresenter.getFeedbackTypes();
            return;
        }

        String id = null;

        // Questions map in order onto the last mQuestionArr.length entries of mFeedbackTypes. With
        // 6 types and 4 questions, question index 1 maps to type index 6 - 4 + 1 = 3. If the list
        // has fewer entries than questions the index is negative, the exception is printed, and no
        // id is found.
        for (int i = 0; i < mQuestionArr.length; ++i) {
            try {
                if (mQuestionArr[i].equals(ask)) {
                    id =
                            mFeedbackTypes
                                    .get(mFeedbackTypes.size() - mQuestionArr.length + i)
                                    .getId();
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // No question matched or the lookup threw, so no request is sent and the HUD stays hidden.
        if (id == null) {
            return;
        }

        mKProgressHUD.show();
        mFeedbackPresenter.submitFeedback(id, answer, null);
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
    public void onGetFeedbackTypes(
            boolean success, int code, String message, List<BeanFeedbackType> feedbackTypes) {

        // The HUD is dismissed both after the initial load, where it was never shown, and after
        // the retry started by submit. A failed load leaves mFeedbackTypes as it was.
        mKProgressHUD.dismiss();
        if (success) {
            mFeedbackTypes = feedbackTypes;
        }

        if (mFromFailType) {
            mFromFailType = false;
            JeToastUtil.toast("提交失败， 请点击确定重试 ");
        }
    }

    @Override
    public void onSubmitFeedback(boolean success, int code, String message) {
        mKProgressHUD.dismiss();

        // On success the answer box is cleared but the chosen question stays, so the user can
        // switch questions and submit again. On failure the presenter's message is shown.
        if (success) {
            JeToastUtil.toast("提交成功， 欢迎点击问题框来切换问题，提交更多反馈");
            mAnswerTextView.setText(null);
        } else {
            JeToastUtil.toast(message);
        }
    }
}
