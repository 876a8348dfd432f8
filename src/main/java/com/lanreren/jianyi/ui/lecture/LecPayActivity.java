/*
 * Collects and confirms a user's real-name details for a lecture ticket, then pre-registers them
 * and, if the lecture has a price, runs payment. The submit button starts the chain checkRealName
 * → (optional profile update) → notifyRealNameOk → signupLecture → afterSignupPre → performPay →
 * createOrder → PayRouter.pay. Each step is moved on by a presenter callback on this activity.
 * Boolean flags block repeated sign-up, update and pay requests while one is still outstanding. A
 * five-second countdown on the terms overlay must finish before the terms count as read. The
 * paying order number and the finished state survive recreation through the saved-instance bundle.
 */
package com.lanreren.jianyi.ui.lecture;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.converter.JeConverter;
import com.lanreren.jianyi.databinding.ActivityLecToPayBinding;
import com.lanreren.jianyi.localmodel.BeanUserUpdateInput;
import com.lanreren.jianyi.model.BeanLecPreSignup;
import com.lanreren.jianyi.model.BeanLectureRecallPre;
import com.lanreren.jianyi.ui.comm.presenter.UserAuthPresenter;
import com.lanreren.jianyi.ui.comm.view.UserAuthView;
import com.lanreren.jianyi.ui.lecture.dialog.PopupLecPayWay;
import com.lanreren.jianyi.ui.lecture.dialog.PopupRealNameConfirm;
import com.lanreren.jianyi.ui.lecture.presenter.AttendeePresenter;
import com.lanreren.jianyi.ui.lecture.view.AttendeeView;
import com.lanreren.jianyi.ui.login.presenter.PhoneVCodePresenter;
import com.lanreren.jianyi.ui.login.view.PhoneVCodeView;
import com.lanreren.jianyi.ui.me.IdentityAuthenticationActivity;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.common.presenter.AuthPresenter;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.model.BeanLectureDetail;
import com.lanreren.libshare.model.BeanOrderBase;
import com.lanreren.libshare.model.BeanOrderCreateResult;
import com.lanreren.libshare.model.BeanOrderParams;
import com.lanreren.libshare.model.BeanPdOrderDetail;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.pay.PayRouter;
import com.lanreren.libshare.pay.presenter.CommonOrderPresenter;
import com.lanreren.libshare.pay.view.CommonOrderView;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the view for five presenters, and each async result comes back through one of the
 * implemented callbacks below. Callbacks this screen has no use for are left empty.
 */
public class LecPayActivity extends BaseActivity implements View.OnClickListener, PhoneVCodeView, UserAuthView, CommonOrderView, AttendeeView {

    /**
     * Intent key for the ticket link id; onCreate rejects a missing or zero value.
     */
    public static final String EXTRA_TICKET_LINK_ID = "ticket_link_id";

    /**
     * The only message the handler acts on; each one advances the terms countdown by one second.
     */
    private static final int MSG_TICK = 1;
    /**
     * Each of these guards blocks a second request of its kind while the first is still pending,
     * and the matching callback clears it.
     */
    private boolean mIsSigningUp;
    private boolean mIsUpdatingRealName;
    private boolean mToUpdateUserInfo;

    private BeanLectureDetail mLecture;
    private ActivityLecToPayBinding mBinding;
    private AuthPresenter mAuthPresenter;
    private UserAuthPresenter mUserAuthPresenter;
    private PhoneVCodePresenter mVCodePresenter;
    private CommonOrderPresenter mOrderPresenter;
    private AttendeePresenter mAttendeePresenter;
    private BeanOrderParams mOrderParams;

    private long mTicketLinkId;
    /**
     * Id from the successful pre-signup response, passed into the order; zero means no pre-signup
     * yet, and createOrder refuses to build an order then.
     */
    private long mPreSignupId;// record: preSignId
    private boolean mIsPaying = false;
    private boolean mAlertOnBack = false;
    private boolean mPayFinished = false;
    /**
     * Order number reported by PayRouter when payment starts; a non-empty value at restore time
     * means the result is still unknown.
     */
    private String mOrderSnPaying;
    /**
     * Seconds left before the terms confirm button unlocks; goReadingTerms resets it to 5.
     */
    private int mTickCnt = 5;
    /**
     * Becomes true only when the countdown reaches zero; submit is refused until then.
     */
    private boolean mTermsRead = false;
    /**
     * Set by the first back press on the terms overlay so that a second press closes it; each
     * countdown tick clears it again.
     */
    private boolean mQuitTerms = false;

    private KProgressHUD mKProgressHUD;

    /**
     * Built during field initialisation on the main thread, so ticks and the delayed runnables
     * posted below run on the UI thread and may touch views.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_TICK: {
                    // Resetting here means a back press that comes before a tick no longer counts
                    // toward closing the overlay once the tick has passed.
                    mQuitTerms = false;
                    mTickCnt--;
                    mBinding.termsCntView.setText("确定 (" + mTickCnt + ")");
                    // Example: after goReadingTerms sets 5, ticks show 4, 3, 2, 1 at one-second
                    // steps, and the fifth tick hits 0, which stops the chain, restores the plain
                    // label and enables the button.
                    if (mTickCnt > 0) {
                        mHandler.sendEmptyMessageDelayed(MSG_TICK, 1000);
                    } else {
                        mBinding.termsCntView.setText("确定");
                        mTermsRead = true;
                        mBinding.termsCntView.setEnabled(true);
                    }
                    break;
                }
            }
        }
    };

    /**
     * Passes the lecture as a Gson JSON string, which onCreate parses back; the caller gets
     * pay_state in the result intent.
     */
    public static void startThisForResult(Activity activity, BeanLectureDetail bean, long ticketLinkId, int reqCode) {
        Intent intent = new Intent(activity, LecPayActivity.class);
        intent.putExtra("extra_bean_json", new Gson().toJson(bean));
        intent.putExtra(EXTRA_TICKET_LINK_ID, ticketLinkId);
        activity.startActivityForResult(intent, reqCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLecToPayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Both extras are required, and a missing one fails fast with an exception rather than
        // leaving a half-built screen.
        String lecJson = getIntent().getStringExtra("extra_bean_json");
        if (TextUtils.isEmpty(lecJson)) {
            throw new IllegalArgumentException("bean json is null");
        }
        mLecture = new Gson().fromJson(lecJson, BeanLectureDetail.class);

        mTicketLinkId = getIntent().getLongExtra(EXTRA_TICKET_LINK_ID, 0);
        if (mTicketLinkId == 0) {
            throw new IllegalArgumentException("ticket link id is 0");
        }

        mOrderPresenter = new CommonOrderPresenter();
        mOrderPresenter.setOrderView(this);

        mAttendeePresenter = new AttendeePresenter();
        mAttendeePresenter.setAttendeeView(this);

        mAuthPresenter = new AuthPresenter();

        mVCodePresenter = new PhoneVCodePresenter();
        mVCodePresenter.setPhoneVCodeView(this);

        mUserAuthPresenter = new UserAuthPresenter();
        mUserAuthPresenter.setUserAuthView(this);

        addPresenter(mAuthPresenter, mUserAuthPresenter, mOrderPresenter, mAttendeePresenter);

        mBinding.termsLayout.setVisibility(View.GONE);
        mBinding.emptyView.hide();

        initView();
        fillView();
        initListener();
        loadData();

        // Restore runs after fillView, so the submit button state set here overrides its default
        // look.
        if (savedInstanceState != null) {
            String payingOrderSn = savedInstanceState.getString("paying_order_sn");
            boolean payFinished = savedInstanceState.getBoolean("pay_finished", false);
            mOrderSnPaying = payingOrderSn;
            mPayFinished = payFinished;
            // A payment was in flight when the activity was destroyed, so submit stays disabled
            // and the user sees a checking hint instead of being able to pay again.
            if (!TextUtils.isEmpty(payingOrderSn)) {
                mBinding.submitView.setEnabled(false);
                mBinding.submitView.setText(R.string.btn_pay_result_unknown);
                JeSpecialPopUtil.showWtHintPop(this, null, getString(R.string.pay_result_checking));
            } else {
                if (payFinished) {
                    mBinding.submitView.setEnabled(false);
                    mBinding.submitView.setText(R.string.btn_pay_result_finished);
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("paying_order_sn", mOrderSnPaying);
        outState.putBoolean("pay_finished", mPayFinished);
    }

    void initView() {
        mKProgressHUD = new KProgressHUD(this);
    }

    void initListener() {
        mBinding.titleBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Stays disabled until the countdown ends, so the overlay cannot be confirmed early.
        mBinding.termsCntView.setEnabled(false);

        mBinding.termsGoView.setOnClickListener(this);
        mBinding.userSexView.setOnClickListener(this);
        mBinding.triggerVcodeView.setOnClickListener(this);
        mBinding.submitView.setOnClickListener(this);
        mBinding.termsClickLayout.setOnClickListener(this);
        mBinding.termsCntView.setOnClickListener(this);
        mBinding.termsCheckBox.setOnClickListener(this);
        mBinding.termsLabel1View.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.triggerVcodeView) {
            triggerVcode();
        } else if (v == mBinding.userSexView) {
            pickSex();
        } else if (v == mBinding.termsGoView) {
            goReadingTerms();
        } else if (v == mBinding.termsCntView) {
            mBinding.termsLayout.setVisibility(View.GONE);
        } else if (v == mBinding.submitView) {
            checkRealName();
        } else if (v == mBinding.termsCheckBox) {
            // Checking the box before the terms are read opens them instead; unchecking needs no
            // action.
            if (!mTermsRead && mBinding.termsCheckBox.isChecked()) {
                goReadingTerms();
            }
        } else if (v == mBinding.termsLabel1View) {
            // Tapping the label behaves like tapping the checkbox, including the terms check
            // above.
            mBinding.termsCheckBox.performClick();
        }
    }

    void loadData() {
        mBinding.emptyView.hide();
    }

    @Override
    public void onBackPressed() {
        // While the terms overlay is open, the first press only warns; a second press before the
        // next tick stops the countdown, clears the read state and the checkbox, and closes the
        // overlay.
        if (mBinding.termsLayout.getVisibility() == View.VISIBLE) {
            if (mQuitTerms) {
                mHandler.removeMessages(MSG_TICK);
                mTermsRead = false;
                mBinding.termsCheckBox.setChecked(false);
                mBinding.termsLayout.setVisibility(View.GONE);
            } else {
                mQuitTerms = true;
                JeToastUtil.toast("请先阅读，滑动到底部点击确定");
            }
            return;
        }
        // Back is blocked while a payment result is pending, so the result callback still has a
        // live screen.
        if (mIsPaying) {
            JeToastUtil.toast(getString(R.string.waiting_pay_result));
        } else {
            // After a finished payment or a free sign-up, leaving returns RESULT_OK with pay_state
            // 0 instead of a plain cancel.
            if (mPayFinished) {
                backReturn(0);
            } else {
                if (mAlertOnBack) {
                    super.onBackPressed();
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    /**
     * Writes the state into the launching intent and returns that intent as the result; callers
     * here pass 0 on back, 1 on success, or the pay-check code.
     */
    private void backReturn(int payState) {
        getIntent().putExtra("pay_state", payState);
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set when the user leaves to edit their identity; the form is refilled from the stored
        // user on return.
        if (mToUpdateUserInfo) {
            mToUpdateUserInfo = false;
            fillView();
        }
    }

    private void fillView() {
        BeanUser localUser = JeUserUtil.getUser();
        mBinding.userNameEditText.setText(localUser.getRealName());
        mBinding.idCardEdiText.setText(localUser.getIdCard());
        mBinding.phoneView.setText(localUser.getMobile());

        // male&female
        List<String> sexList = getSexLabels();
        String sexLabel = null;
        // The converter's 1 maps to the first label and 2 to the second; any other value leaves
        // the label empty.
        int sexInt = JeConverter.sexStr2Int(localUser.getSex());
        if (sexInt == 1) {
            sexLabel = sexList.get(0);
        } else if (sexInt == 2) {
            sexLabel = sexList.get(1);
        }
        mBinding.userSexView.setText(sexLabel);
        // The tag keeps the user's raw sex value, and checkRealName compares it against the stored
        // user to spot changes.
        mBinding.userSexView.setTag(localUser.getSex());
    }

    private void triggerVcode() {
        String phone = mBinding.phoneView.getText().toString();
        // Only an empty number is rejected here; the button stays disabled until
        // onRequestPhoneVCode re-enables it.
        if (TextUtils.isEmpty(phone)) {
            JeToastUtil.toast("手机号码无效");
            return;
        }
        mBinding.triggerVcodeView.setText("发送中...");
        mBinding.triggerVcodeView.setEnabled(false);
        mVCodePresenter.requestPhoneVCode(phone, null);
    }

    private void checkRealName() {
        if (mIsUpdatingRealName) {
            JeToastUtil.toast("进行中，请等待任务完成");
            return;
        }
        String realName = mBinding.userNameEditText.getText().toString().trim();
        String idCard = mBinding.idCardEdiText.getText().toString().trim();
        String userSex = (String) mBinding.userSexView.getTag();
        // The boolean this call returns gates the rest of the flow; on false the method stops
        // without changing any state.
        boolean valid = mUserAuthPresenter.updateRealNameAndIdCard(realName, idCard, userSex, true);
        if (!valid) {
            return;
        }
        // Reading (the finished countdown) and ticking the box are separate conditions, and both
        // must hold.
        if (!mTermsRead) {
            JeToastUtil.toast("请阅读并勾选<<会务须知>>");
            return;
        }
        if (!mBinding.termsCheckBox.isChecked()) {
            JeToastUtil.toast("请阅读并勾选<<会务须知>>");
            return;
        }
        BeanUser localUser = JeUserUtil.getUser();
        // If name, id card and sex all match the stored user, the update request is skipped and
        // the flow goes straight to confirmation.
        boolean isRealNameUnchanged = TextUtils.equals(realName, localUser.getRealName())
                && TextUtils.equals(idCard, localUser.getIdCard())
                && TextUtils.equals(userSex, localUser.getSex());
        if (isRealNameUnchanged) {
            notifyRealNameOk();
        } else {
            // The HUD stays up until onUpdateUserReal dismisses it on failure or notifyRealNameOk
            // dismisses it.
            mKProgressHUD.show();
            mIsUpdatingRealName = true;
            mUserAuthPresenter.updateRealNameAndIdCard(realName, idCard, userSex);
        }
    }

    private void goReadingTerms() {
        // Restarts the countdown from 5 each time the overlay opens, so reopening it needs another
        // full wait.
        mTickCnt = 5;
        mBinding.termsCntView.setText("确定(" + mTickCnt + ")");
        mBinding.termsCntView.setEnabled(false);
        mHandler.sendEmptyMessageDelayed(MSG_TICK, 1000);
        mBinding.termsLayout.setVisibility(View.VISIBLE);

        mBinding.termsContentLayout.setVisibility(View.INVISIBLE);
        mBinding.termsProgressView.setVisibility(View.VISIBLE);
        String termsUrl = "https://static.example/apk/meetingAffairAgreement.jpg";
        // Loads the terms image with disk caching off; the listener swaps the progress view for
        // the content on both success and failure, and returning false lets Glide still set the
        // image or its error on the view.
        Glide.with(this)
                .load(termsUrl)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(0)
                .error(0)
                .dontAnimate()
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        mBinding.termsProgressView.setVisibility(View.GONE);
                        mBinding.termsContentLayout.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        mBinding.termsProgressView.setVisibility(View.GONE);
                        mBinding.termsContentLayout.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .into(mBinding.termsImageView);
    }

    @NonNull
    private List<String> getSexLabels() {
        List<String> ls = new ArrayList<>();
        ls.add("男");
        ls.add("女");
        return ls;
    }

    /**
     * The picker is built fresh for each call; the chosen index maps 0 to "male" and anything else
     * to "female" in the tag, next to the shown label.
     */
    private void pickSex() {
        List<String> listLabels = getSexLabels();
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String sexLabel = listLabels.get(options1);
                mBinding.userSexView.setText(sexLabel);
                String userSex = (0 == options1 ? "male" : "female");
                mBinding.userSexView.setTag(userSex);
            }
        })
                .setOutSideCancelable(true)
                .build();
        pickerView.setPicker(listLabels);
        pickerView.show();
    }

    /**
     * The popup shows the stored user's values, so it must run after any profile update has
     * finished.
     */
    private void notifyRealNameOk() {
        BeanUser user = JeUserUtil.getUser();
        PopupRealNameConfirm confirmPop = new PopupRealNameConfirm(this, user.getRealName(), user.getSex(), user.getIdCard());
        confirmPop.setOnPopBtnClickListener(new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView pop, View anchorView, String data) {
                pop.dismiss();
                signupLecture();
            }

            @Override
            public void onDeny(BasePopupView pop, View anchorView) {
                pop.dismiss();
                // Marks the form for a refill in onResume after the identity screen closes.
                mToUpdateUserInfo = true;
                IdentityAuthenticationActivity.startThis(LecPayActivity.this, true);
            }
        });
        mKProgressHUD.dismiss();
        JeDialogUtil.getPopupWindow(this, confirmPop).show();
    }

    private void signupLecture() {
        // The flag is cleared by a delayed runnable in onSignUpLecture, not right away, which
        // keeps taps close to the response from signing up twice.
        if (mIsSigningUp) {
            JeToastUtil.toast("进行中，请等待任务完成");
            return;
        }
        BeanUser localUser = JeUserUtil.getUser();
        mKProgressHUD.show();
        mIsSigningUp = true;
        // Sends the stored user's details, not the raw form text; the false and 0 arguments go in
        // as the isPaid and orderNo values that the callback gets back.
        mAttendeePresenter.signUpLecture(mLecture.getId(), mTicketLinkId, localUser.getIdCard(), localUser.getMobile(), localUser.getRealName(), localUser.getSex(), false, 0);
    }

    private void afterSignupPre() {
        mKProgressHUD.dismiss();
        mBinding.emptyView.hide();
        mAlertOnBack = true;

        // A promotion price of exactly zero ends the flow as a free sign-up, with no order or
        // payment.
        if (isLecFree()) {
            mAlertOnBack = false;
            mPayFinished = true;
            showSuccess();
            return;
        }

        // The price text for the popup uses the device locale, while createOrder formats with
        // Locale.CHINA; for 12.5 both give "12.50" in a locale whose decimal mark is a dot.
        String payPriceString = String.format(Locale.getDefault(), "%.2f", mLecture.getPromotionPrice());
        PopupLecPayWay payWay = new PopupLecPayWay(this, payPriceString, new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView pop, View anchorView, String payWay) {
                pop.dismiss();
                performPay(payWay);
            }
        });
        JeDialogUtil.getPopupWindow(this, payWay).show();
    }

    private void performPay(String payWay) {
        // Ignores a second tap on pay while an order is being created or paid.
        if (mIsPaying) {
            return;
        }
        // PayRouter decides whether paying is possible; on false the flow simply stops.
        boolean legal = PayRouter.checkCanPay();
        if (!legal) {
            return;
        }
        createOrder(payWay);
    }

    private void createOrder(String payWay) {
        if (TextUtils.isEmpty(payWay)) {
            JeToastUtil.toast("请选择支付方式");
            return;
        }
        // Without a pre-signup id the order could not be linked to the registration, so the user
        // is told instead.
        if (0 == mPreSignupId) {
            JeToastUtil.toast("参数错误：pre id is 0");
            return;
        }

        BeanOrderParams params = new BeanOrderParams();
        double pay = mLecture.getPromotionPrice();
        // Real and total fee are the same two-decimal string; for example 99.5 becomes "99.50".
        String priceStr = String.format(Locale.CHINA, "%.2f", pay);

        params.setOrderType("meetingAffairs");
        params.setRealFee(priceStr);
        params.setTotalFee(priceStr);
        params.setClientId(JeUserUtil.getClientId());
        params.setPayWay(payWay);
        // The pre-signup id goes into the receipt address field as a string, linking the order to
        // the registration.
        params.setReceiptAddrId("" + mPreSignupId);
        // Set before the request so that back presses and repeat taps are blocked until
        // onPayCheckedResult or postOrderCreateFail clears it.
        mIsPaying = true;
        mKProgressHUD.show();
        mOrderPresenter.createOrder(params);
    }

    private void postOrderCreateSuccess(BeanOrderParams params, BeanOrderCreateResult beanOrderCreateResult) {
        mOrderParams = params;
        PayRouter.JePayCallback callback = new PayRouter.JePayCallback() {

            @Override
            public void onStart(String orderSn) {
                // Saved in onSaveInstanceState so a recreated screen knows a payment was in
                // progress.
                mOrderSnPaying = orderSn;
            }

            @Override
            public void onPayReturn() {
                if (isDiscard()) {
                    return;
                }
                if (null == mBinding || null == mKProgressHUD) {
                    return;
                }
                // When control comes back from the pay flow, submit is locked and the HUD shown
                // until the checked result arrives; mIsPaying stays set until then.
                mBinding.submitView.setEnabled(false);
                mKProgressHUD.show();
                mAlertOnBack = false;
                mPayFinished = true;
                mOrderSnPaying = null;
            }

            @Override
            public void onPayCheckedResult(int result, String msg) {
                // State is reset before the discard check, so it is updated even if the screen is
                // being torn down.
                mKProgressHUD.dismiss();
                mIsPaying = false;
                mAlertOnBack = false;
                mPayFinished = true;
                mOrderSnPaying = null;
                if (isDiscard()) {
                    return;
                }
                // 1 shows success and 3 shows the checking text; in both cases, and for any other
                // code but 4, confirming the hint returns that code as pay_state.
                if (result == 1) {
                    mBinding.submitView.setText(R.string.btn_paid);
                    showSuccess();
                } else {
                    String resultHint;
                    if (result == 3) {
                        resultHint = getString(R.string.pay_result_checking);
                        mBinding.submitView.setText(R.string.btn_pay_result_checking);
                    } else if (result == 4) {
                        resultHint = msg;
                        mBinding.submitView.setEnabled(true);
                    } else {
                        resultHint = msg;
                        mBinding.submitView.setText(R.string.btn_pay_fail);
                    }
                    JeSpecialPopUtil.showHintPop(LecPayActivity.this, null, resultHint, new OnPopupListener() {
                        @Override
                        public void onClickConfirm(BasePopupView pop, View anchorView, String data) {
                            if (result == 4) {
                                pop.dismiss();
                            } else {
                                backReturn(result);
                            }
                        }
                    });
                }
            }
        };
        PayRouter.pay(this, params, beanOrderCreateResult, callback);
    }

    private void postOrderCreateFail(String msg, final BeanOrderParams params) {
        // The failed order's params are kept in the closure so confirming retries with the same
        // pay way.
        String errMsg = "失败：" + msg + ",是否重试?";
        mAlertOnBack = false;
        mIsPaying = false;
        JeSpecialPopUtil.showJeAlertPop(this, null, errMsg, new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView pop, View anchorView, String data) {
                performPay(params.getPayWay());
            }
        });
    }

    private void showSuccess() {
        mBinding.paySuccessLayout.setVisibility(View.VISIBLE);
        // The success panel's back area is the exit path, and it reports pay_state 1.
        mBinding.backClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.paySuccessLayout.setVisibility(View.GONE);
                backReturn(1);
            }
        });
    }

    private boolean isLecFree() {
        // An exact comparison: only a price of precisely zero counts as free.
        return mLecture.getPromotionPrice() == 0;
    }

    @Override
    public void onCreateOrder(boolean success, int errorCode, String errorMsg, BeanOrderParams params, BeanOrderCreateResult data) {
        if (success) {
            postOrderCreateSuccess(params, data);
        } else {
            mKProgressHUD.dismiss();
            postOrderCreateFail(errorMsg, params);
        }
    }

    @Override
    public void onSignUpLecture(boolean success, int errorCode, String errorMsg, BeanLecPreSignup data, long lectureId, long linkId
            , String idCard, String mobile, String realName, boolean isPaid, long orderNo) {
        if (success && (data != null)) {
            mBinding.emptyView.hide();
            // Stored before afterSignupPre, which may go on to createOrder and needs this id.
            mPreSignupId = data.getId();
            afterSignupPre();
            // Success holds the sign-up guard for 5 seconds and failure below for 2, blocking
            // quick repeat registrations.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mIsSigningUp = false;
                }
            }, 5 * 1000);
        } else {
            mKProgressHUD.dismiss();
            String msg;
            if (TextUtils.isEmpty(errorMsg)) {
                msg = "报名失败,未知错误";
            } else {
                msg = errorMsg;
            }
            mBinding.emptyView.hide();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mIsSigningUp = false;
                }
            }, 2 * 1000);
            JeSpecialPopUtil.showHintPop(this, null, msg, new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView pop, View anchorView, String data) {
                    pop.dismiss();
                }
            });
        }
    }

    @Override
    public void onUpdateUserReal(boolean success, int errorCode, String errorMsg, BeanUserUpdateInput updateInput) {
        // Cleared first so the user can try again after either outcome.
        mIsUpdatingRealName = false;
        if (!success) {
            mKProgressHUD.dismiss();
            JeToastUtil.toast(errorMsg);
        } else {
            notifyRealNameOk();
        }
    }

    @Override
    public void onGetMyOrderList(boolean success, int errorCode, String errorMsg, int pageIndex, int totalPage, List<BeanPdOrderDetail> dataList) {

    }

    @Override
    public void onGetOrderDetail(boolean success, int errorCode, String errorMsg, BeanOrderBase data) {

    }

    @Override
    public void onRequestPhoneVCode(boolean success, int errorCode, String errorMsg, String smsCodeType) {
        // Re-enabled whether the request worked or not; the label shows a retry prompt on failure
        // and the normal prompt on success.
        mBinding.triggerVcodeView.setEnabled(true);
        if (!success) {
            JeToastUtil.toast(errorMsg);
            mBinding.triggerVcodeView.setText("发送失败,请重试");
            return;
        }
        mBinding.triggerVcodeView.setText("获取验证码");
    }

    @Override
    public void onAuthRealNameUser(boolean success, int errorCode, String errorMsg) {
        // not use
    }

    @Override
    public void onCheckPhoneVCode(boolean success, int errorCode, String errorMsg, String smsCodeType, String phone) {
        // not use
    }


    @Override
    public void onGetRecallPreInfo(boolean success, int errorCode, String errorMsg, BeanLectureRecallPre data) {
        // not use
    }

    @Override
    public void onRecallSignUp(boolean success, int errorCode, String errorMsg, Object data) {
        // not use
    }

    @Override
    public void onDeleteOrder(boolean success, int errorCode, String errorMsg, long orderSn, int position) {
        // not use
    }


}
