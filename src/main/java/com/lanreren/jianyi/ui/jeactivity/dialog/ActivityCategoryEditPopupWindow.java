/*
 * Shows a centered popup for editing the answer to one recorded step (a BeanActivityCategory) and
 * hands the result back to the host activity through ActivityCategoryEditCallback. In onCreate the
 * bean picks the input mode: a checkType of "fixedProcess" makes the field an option picker fed
 * from the shared spec map. A dealType of "upEarly" makes it an hour-minute picker, and anything
 * else uses keyboard entry. For fixedProcess steps with no cached options, the constructor asks
 * ActivityPresenter to load them, and onGetCategorySpec stores the list and opens the picker.
 * submit validates the text, writes it into the bean, dismisses, and then notifies the callback.
 */
package com.lanreren.jianyi.ui.jeactivity.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanActivityCategory;
import com.lanreren.jianyi.model.BeanActivityCategorySpec;
import com.lanreren.jianyi.specific.popwindow.ActivityIntroPop;
import com.lanreren.jianyi.specific.ui.JeActivityIntroHelper;
import com.lanreren.jianyi.ui.jeactivity.presenter.ActivityPresenter;
import com.lanreren.jianyi.ui.jeactivity.view.CategoryGetView;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.libshare.util.SoftKeyboardUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 编辑单个记录步骤的弹窗
 */

public class ActivityCategoryEditPopupWindow extends CenterPopupView implements View.OnClickListener, CategoryGetView {

    /**
     * The popup's own context from getContext(), used for the input method service and to build
     * the pickers.
     */
    private Context mContext;

    //要编辑的记录步骤
    private BeanActivityCategory mBean;

    @BindView(R.id.closeImageView)
    ImageView mCloseImageView;
    @BindView(R.id.titleTextView)
    TextView mTitleTextView;
    @BindView(R.id.confirmButton)
    Button mConfirmButton;
    @BindView(R.id.unitTextView)
    TextView mUnitTextView;
    @BindView(R.id.answerEditText)
    EditText mAnswerEditText;
    @BindView(R.id.introTextView)
    TextView mIntroTextView;

    /**
     * The host activity, cast in the constructor; it receives null on close and the entered text
     * on confirm.
     */
    private ActivityCategoryEditCallback mCallback;
    //类型为fixedProcess时，分组任务中流程的选项集合
    private Map<String, List<BeanActivityCategorySpec>> mSpecMap;
    //分组任务中情况时所需的presenter
    private ActivityPresenter mActivityPresenter;

    /**
     * The activity must implement ActivityCategoryEditCallback, otherwise IllegalArgumentException
     * is thrown after super(context) has already run. specMap is kept by reference, so options
     * fetched by this popup are put into the caller's map and reused by later popups for the same
     * step id.
     */
    public ActivityCategoryEditPopupWindow(Activity context, BeanActivityCategory categoryBean,
                                           Map<String, List<BeanActivityCategorySpec>> specMap) {
        super(context);
        mContext = getContext();
        mBean = categoryBean;
        mSpecMap = specMap;
        if (!(context instanceof ActivityCategoryEditCallback)) {
            throw new IllegalArgumentException("fragment must implements ActivityCategoryEditCallback");
        }
        mCallback = (ActivityCategoryEditCallback) context;
        // The presenter reports back through this popup's CategoryGetView methods, so the view is
        // set before any request is made.
        mActivityPresenter = new ActivityPresenter();
        mActivityPresenter.setCategoryGetView(this);
        //若是分组类型的任务并且无选项数据时，则访问数据
        if ("fixedProcess".equals(mBean.getCheckType()) && mSpecMap.get(mBean.getId()) == null) {
            mActivityPresenter.getGroupTaskSpec(mBean.getId());
        }
    }

    /**
     * Hides the keyboard for the window this popup is attached to; called before the time picker
     * opens and when the popup is closed.
     */
    public void hideInput() {
        ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                getWindowToken(), 0);
    }

    /**
     * These overrides only return the CenterPopupView defaults.
     */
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
    protected int getImplLayoutId() {
        return R.layout.pop_activity_category_edit;
    }

    /**
     * Runs after the layout is inflated, so views are bound here rather than in the constructor.
     * The branches below then decide how the single answer field behaves.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this, getPopupImplView());
        mTitleTextView.setText(mBean.getName());
        mUnitTextView.setText(mBean.getUnit());
        // The intro link stays visible only for fixedProcess steps.
        if (!"fixedProcess".equals(mBean.getCheckType())) {
            mIntroTextView.setVisibility(View.GONE);
        }
        if ("fixedProcess".equals(mBean.getCheckType())) {//如果情况id固定
            mAnswerEditText.setHint("请选择");
            mAnswerEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickSpec(mBean.getId(), (EditText) v, "请选择流程");
                }
            });
            // Making the field non-focusable and removing its key listener means taps reach only
            // the click listener, so the text can come only from the picker. performClick then
            // opens the picker at once; if options are not loaded yet, pickSpec returns without
            // showing anything, and onGetCategorySpec opens it later.
            mAnswerEditText.setFocusable(false);
            mAnswerEditText.setFocusableInTouchMode(false);
            mAnswerEditText.setKeyListener(null);
            SoftKeyboardUtil.hideSoftKeyboard(mAnswerEditText);
            mAnswerEditText.performClick();

            // The unit label is cleared because the answer is a named option, not a quantity.
            mUnitTextView.setText("");

        } else if ("upEarly".equals(mBean.getDealType())) {
            mAnswerEditText.setHint("请选择时分");
            mAnswerEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickTime("选择时分", (EditText)v);
                }
            });
            // Same locked-field pattern as above, but the click opens the time picker, so the
            // answer arrives already formatted as HH:mm.
            mAnswerEditText.setFocusable(false);
            mAnswerEditText.setFocusableInTouchMode(false);
            mAnswerEditText.setKeyListener(null);
            SoftKeyboardUtil.hideSoftKeyboard(mAnswerEditText);
            mAnswerEditText.performClick();
        } else {
            mAnswerEditText.setHint("请输入");
            // Free-text mode: focus is requested before the keyboard is shown, since the keyboard
            // attaches to the focused field, and the picker listener is cleared.
            mAnswerEditText.setFocusable(true);
            mAnswerEditText.setFocusableInTouchMode(true);
            mAnswerEditText.requestFocus();

            mAnswerEditText.setOnClickListener(null);

            SoftKeyboardUtil.showSoftKeyboard(mAnswerEditText);
        }
        // Numeric arg types restrict the field to digits; this check runs after the mode branches,
        // whichever one was taken.
        if ("int".equals(mBean.getArgDataType())) {
            mAnswerEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        mCloseImageView.setOnClickListener(this);
        mConfirmButton.setOnClickListener(this);
        mIntroTextView.setOnClickListener(this);
    }

    /**
     * Opens a picker with only the hour and minute wheels (flags three and four of the
     * year-to-second array) and writes the choice into editText as 24-hour HH:mm; for example 6:05
     * pm becomes "18:05".
     */
    public void pickTime(final String title, final EditText editText) {
        hideInput();
        TimePickerView pickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                editText.setText(format.format(date));
            }
        }).setTitleText(title).
                setType(new boolean[]{false, false, false, true, true, false})
                .build();
        pickerView.show();
    }

    /**
     * 选择流程的弹窗
     *
     * @param key      存入map的key
     * @param textView 显示所选流程的输入框
     * @param title    弹窗标题
     */
    private void pickSpec(final String key, final EditText textView, final String title) {
        // Returns silently when the options for key are not loaded yet; onGetCategorySpec calls
        // this again once they arrive.
        if (mSpecMap == null || mSpecMap.get(key) == null) {
            return;
        }
        final List<BeanActivityCategorySpec> list = mSpecMap.get(key);
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = list.get(options1).getGroupName();
                textView.setText(tx);
                // The chosen index is stored as the field's tag, and submit reads it back to find
                // the spec in the same list; the visible text is only the group name.
                textView.setTag(options1);
            }
        })
                .setCancelColor(Color.parseColor("#71dfc5"))
                .setSubmitColor(Color.parseColor("#71dfc5"))
                .setTitleText(title)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        optionsPickerView.setPicker(list);
        optionsPickerView.show();
    }

    @Override
    public void onClick(View v) {
        // Close reports null to the callback before dismissing, which marks that nothing was
        // entered; confirm goes through validation in submit.
        switch (v.getId()) {
            case R.id.closeImageView:
                mCallback.onSubmitStepEdit(v,null);
                hideInput();
                dismiss();
                break;
            case R.id.confirmButton:
                submit(v);
                break;
            case R.id.introTextView:
                showIntro();
                break;
        }
    }

    /**
     * 显示简介
     */
    private void showIntro() {
        // Only the "jtsx" and "qds" deal types map to an intro type; any other value passes null
        // on to the helper.
        ActivityIntroPop.ActivityIntroType introType = null;
        if ("jtsx".equals(mBean.getDealType())) {
            introType = ActivityIntroPop.ActivityIntroType.INTRO_SHAPE_EXERCISE;
        } else if ("qds".equals(mBean.getDealType())) {
            introType = ActivityIntroPop.ActivityIntroType.INTRO_FAST_DIET;
        }
        JeActivityIntroHelper.showActivityIntroDialog(mContext, introType);
    }

    /**
     * Empty input is rejected with a toast, and the popup stays open.
     */
    private void submit(View view) {
        String input = mAnswerEditText.getText().toString();
        if (TextUtils.isEmpty(input)) {
            JeToastUtil.toast("请输入内容");
            return;
        } else if ("upEarly".equals(mBean.getDealType())) {
            //早起的情况需要传个时间格式，例如06:00
            Pattern pattern = Pattern.compile("\\d{1,2}:\\d\\d");
            // The pattern accepts one or two hour digits and exactly two minute digits. When the
            // colon sits at index 1, as in "6:00", a zero is prefixed to give "06:00", so both the
            // stored data and the callback get a two-digit hour.
            Matcher matcher = pattern.matcher(input);
            if (!matcher.matches()) {
                JeToastUtil.toast("时间格式不对，正确如：06:00");
                return;
            } else if (input.indexOf(":") < 2) {
                input = "0" + input;
            }
        }
        // For fixedProcess, the stored data is the chosen spec's id and its remark goes into
        // subData, both found through the index tag set by pickSpec. The callback still receives
        // the displayed group name.
        if ("fixedProcess".equals(mBean.getCheckType())) {
            BeanActivityCategorySpec spec = mSpecMap.get(mBean.getId()).get((int) mAnswerEditText.getTag());
            mBean.setData(spec.getId());
            mBean.setSubData(spec.getRemark());
        } else {
            mBean.setData(input);
        }
        // The bean is updated before the popup is dismissed, and the callback runs last, so the
        // host sees the new data when notified.
        dismiss();
        mCallback.onSubmitStepEdit(view, input);
    }

    @Override
    public void onGetCategory(boolean success, int code, String message, List<BeanActivityCategory> categoryList) {

    }

    /**
     * Failures are ignored and leave the field empty. On success the list is cached under the step
     * id, and the picker opens only if the popup is still attached, so a response that arrives
     * after dismissal just fills the cache.
     */
    @Override
    public void onGetCategorySpec(boolean success, int code, String message, List<BeanActivityCategorySpec> specList) {
        if (!success) {
            return;
        }
        mSpecMap.put(mBean.getId(), specList);
        if (isAttachedToWindow()) {
            pickSpec(mBean.getId(), mAnswerEditText, "请选择流程");
        }
    }

    @Override
    public void onGetCategoryConfigs(boolean success, int code, String msg,
                                     List<BeanActivityCategory> beanActivityCategoryList) {
    }
}
