/*
 * Shows one customer's saved details without letting them be edited, then fills in the family
 * members and the 300-day study stage from the server. The customer arrives as Gson JSON in the
 * launching intent. onCreate decodes it, wires the two presenters to this activity as their
 * callback views, and fills every field once from the decoded bean in fillView. loadData then
 * starts the requests, whose answers come back through onGetHomeItems and onGetStudy300OfCrm. The
 * other callbacks of the two view interfaces are left empty here.
 */
package com.lanreren.jianyi.ui.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lanreren.jianyi.adapter.AdapterCustomerHomeInfo;
import com.lanreren.jianyi.databinding.ActivityCrmViewBinding;
import com.lanreren.jianyi.model.BeanCrmOptionsData;
import com.lanreren.jianyi.model.BeanCustomer;
import com.lanreren.jianyi.model.BeanFamilyData;
import com.lanreren.jianyi.model.BeanIndustriesData;
import com.lanreren.jianyi.specific.CustomerUtil;
import com.lanreren.jianyi.ui.customer.presenter.CustomerEditPresenter;
import com.lanreren.jianyi.ui.customer.presenter.CustomerPresenter;
import com.lanreren.jianyi.ui.customer.view.CustomerEditView;
import com.lanreren.jianyi.ui.customer.view.CustomerStudy300View;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.model.BeanDay300StuydInfo;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only view of all of one customer's fields, with the family members and the 300-day study
 * progress.
 */
public class CrmViewActivity extends BaseActivity implements CustomerEditView, CustomerStudy300View {
    private static final String EXTRA_BEAN_JSON = "extra_bean_json";
    /**
     * Labels for attitude codes 1 to 4, read by getMannerText at index code minus one.
     */
    private static final String[] MANNERS = {"认识", "熟悉", "喜欢", "信任"};

    /**
     * The whole bean is sent as Gson JSON under EXTRA_BEAN_JSON, which is the only way onCreate
     * gets its customer.
     */
    public static void startThis(Context context, BeanCustomer customer) {
        Intent intent = new Intent(context, CrmViewActivity.class);
        intent.putExtra(EXTRA_BEAN_JSON, new Gson().toJson(customer));
        context.startActivity(intent);
    }

    private ActivityCrmViewBinding mBinding;
    private CustomerEditPresenter mCustomerEditPresenter;
    private CustomerPresenter mCustomerPresenter;
    private AdapterCustomerHomeInfo mFamilyAdapter;
    private BeanCustomer mCustomer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCrmViewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        String json = getIntent().getStringExtra(EXTRA_BEAN_JSON);
        // Missing or empty JSON gives null here. The check below then closes the screen before any
        // presenter or view is set up, so no request is sent and no callback can arrive.
        mCustomer = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, BeanCustomer.class);
        if (mCustomer == null) {
            JeToastUtil.toast("客户信息不存在");
            finish();
            return;
        }

        mCustomerEditPresenter = new CustomerEditPresenter();
        mCustomerEditPresenter.setCustomerEditView(this);
        mCustomerPresenter = new CustomerPresenter();
        mCustomerPresenter.setCustomerStudy300View(this);
        // Both presenters are built and given this activity as their view before loadData runs,
        // because loadData calls into both of them.
        addPresenter(mCustomerEditPresenter, mCustomerPresenter);

        mBinding.titleBar.setup(this, "客户资料");
        mFamilyAdapter = new AdapterCustomerHomeInfo(new ArrayList<>());
        mBinding.familyMemberRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.familyMemberRecyclerView.setAdapter(mFamilyAdapter);

        fillView();
        loadData();
    }

    private void loadData() {
        // The empty view covers the screen until onGetHomeItems hides it or replaces it with an
        // error.
        mBinding.emptyView.show(true);
        mCustomerEditPresenter.getHomeItems(mCustomer.getId());
        // The study request needs a mobile number, so a cooperated customer without one keeps the
        // stage text that fillView took from the bean.
        if (mCustomer.isCooperated() && !TextUtils.isEmpty(mCustomer.getMobile())) {
            mCustomerPresenter.getStudy300OfCrm(mCustomer.getMobile());
        }
    }

    private void fillView() {
        BeanCustomer c = mCustomer;
        ImageLoadUtil.loadAvatar(this, c.getAvatar(), mBinding.avatarImageView);
        mBinding.nameTextView.setText(c.getName());
        mBinding.phoneTextView.setText(c.getMobile());
        // Comparing from the literal side keeps a null sex safe: "male" and "female" map to their
        // labels, and anything else, null included, shows empty.
        mBinding.sexEditText.setText("male".equals(c.getSex()) ? "男" : ("female".equals(c.getSex()) ? "女" : ""));
        // This is only a first value. onGetStudy300OfCrm overwrites it with the stage worked out
        // from the server's growing days.
        mBinding.gradeTextView.setText(c.getStudy300StageStr());
        mBinding.careerEditText.setText(CustomerUtil.getOccupationStr(c));
        mBinding.dateAddEditText.setText(c.getDateAdded());
        mBinding.sourceEditText.setText(CustomerUtil.getSourceLabelById(c.getSourceChannel()));
        mBinding.cityEditText.setText(c.getCity());
        mBinding.streetEditText.setText(c.getStreet());

        // Choices are shown as text; the edit-screen pickers stay hidden.
        mBinding.isCooperateRadioGroup.setVisibility(View.GONE);
        mBinding.isCooperateTextView.setText(c.isCooperated() ? "已合作" : "未合作");
        mBinding.noCooperateClassifyRadioGroup.setVisibility(View.GONE);
        String classify = CustomerUtil.getClassifyLabel(c.getCustomerClassify());
        // When the code has no label, null is checked so the field stays blank instead of showing
        // only the suffix.
        mBinding.classifyTextView.setText(classify == null ? "" : classify + "客户");
        mBinding.proxyCoopCheckBox.setVisibility(View.GONE);
        mBinding.vipCoopCheckBox.setVisibility(View.GONE);
        // The cooperation-mode label, row and divider share this visibility, so a customer who has
        // not cooperated shows none of them.
        int coopVisible = c.isCooperated() ? View.VISIBLE : View.GONE;
        mBinding.coopModeLabelLayout.setVisibility(coopVisible);
        mBinding.coopModeLayout.setVisibility(coopVisible);
        mBinding.classifyCoopModeDivider.setVisibility(coopVisible);
        mBinding.coopModeTextView.setText(getCoopModeText(c.getCooperateMode()));
        mBinding.mannerTagLayout.setVisibility(View.GONE);
        mBinding.mannerTextView.setText(getMannerText(c.getAttitude()));
        mBinding.growPhaseTagLayout.setVisibility(View.GONE);
        List<String> tags = c.getStepGrowingTags();
        mBinding.growPhaseTextView.setText(tags == null ? "" : TextUtils.join("、", tags));

        // The radio group is checked before the buttons are disabled further down. Disabling does
        // not stop the stored choice from being shown.
        mBinding.isLunarRadioGroup.check(c.isBirthDayLunar() ? mBinding.lunarRadioButton.getId() : mBinding.solarRadioButton.getId());
        mBinding.birthDayEditText.setText(c.getBirthday());
        mBinding.birthPlaceEditText.setText(c.getNativePlace());
        mBinding.idCardEditText.setText(c.getIdCard());
        mBinding.wechatEditText.setText(c.getWechat());
        mBinding.qqEditText.setText(c.getQq());
        mBinding.familyRelationEditText.setText(c.getFamilySituation());
        mBinding.hobbyEditText.setText(c.getHobbies());
        mBinding.financialEditText.setText(c.getMoneySituation());
        mBinding.healthEditText.setText(c.getHealthSituation());
        mBinding.idealEditText.setText(c.getDreamSituation());
        mBinding.recordEditText.setText(c.getRemark());
        String suggest = c.getSuggestion();
        // The customer's own suggestion comes first. The occupation's suggestion is used only when
        // that is empty and an occupation exists.
        if (TextUtils.isEmpty(suggest) && c.getOccupation() != null) {
            suggest = c.getOccupation().getSuggestion();
        }
        // Each "|" becomes a semicolon and a line break, so "a|b" shows as "a;" and then "b" on
        // the next line.
        mBinding.suggestEditText.setText(suggest == null ? "" : suggest.replace("|", ";\n"));

        EditText[] editTexts = {mBinding.sexEditText, mBinding.careerEditText, mBinding.dateAddEditText,
                mBinding.sourceEditText, mBinding.cityEditText, mBinding.streetEditText, mBinding.birthDayEditText,
                mBinding.birthPlaceEditText, mBinding.idCardEditText, mBinding.wechatEditText, mBinding.qqEditText,
                mBinding.familyRelationEditText, mBinding.hobbyEditText, mBinding.financialEditText,
                mBinding.healthEditText, mBinding.idealEditText, mBinding.recordEditText, mBinding.suggestEditText};
        // Each field is made read-only three ways. It cannot take focus, its cursor is hidden, and
        // with a null key listener it takes no typed input.
        for (EditText et : editTexts) {
            et.setFocusable(false);
            et.setCursorVisible(false);
            et.setKeyListener(null);
        }
        mBinding.lunarRadioButton.setEnabled(false);
        mBinding.solarRadioButton.setEnabled(false);

        // The progress block follows cooperation alone, so it is shown even when loadData skipped
        // the study request for lack of a mobile.
        boolean hasStudy = c.isCooperated();
        mBinding.study300ProgressLayout.setVisibility(hasStudy ? View.VISIBLE : View.GONE);
        mBinding.study300ProgressDivider.setVisibility(hasStudy ? View.VISIBLE : View.GONE);
    }

    /**
     * Worked example: "3" gives MANNERS[2]. "0", "5", an empty string or text that is not a number
     * all give an empty string and never an exception.
     */
    private static String getMannerText(String attitude) {
        if (TextUtils.isEmpty(attitude)) {
            return "";
        }
        try {
            int att = Integer.parseInt(attitude);
            return att >= 1 && att <= MANNERS.length ? MANNERS[att - 1] : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * "N" is a plain cooperation, "Z" a proxy, "V" a VIP order; "V,Z" lists both.
     */
    private static String getCoopModeText(String coopMode) {
        // Unknown codes are dropped. The separator is added only after some text already exists,
        // so a value that yields only unknown codes returns "" with no stray separator.
        if (TextUtils.isEmpty(coopMode)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String mode : JeStringUtil.parseStringConcat(coopMode)) {
            String text = "Z".equals(mode) ? "代理" : ("V".equals(mode) ? "VIP单" : ("N".equals(mode) ? "普通合作" : null));
            if (text != null) {
                if (sb.length() > 0) {
                    sb.append("、");
                }
                sb.append(text);
            }
        }
        return sb.toString();
    }

    @Override
    public void onGetHomeItems(boolean success, int code, String msg, List<BeanFamilyData> homeItems) {
        // On failure the error view offers a retry that runs loadData again, which repeats the
        // study request too.
        if (!success) {
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
            return;
        }
        mBinding.emptyView.hide();
        // The list is cleared before adding, so a retry or a repeated answer replaces the rows
        // instead of appending to them. A null list leaves it empty.
        mFamilyAdapter.getData().clear();
        if (homeItems != null) {
            mFamilyAdapter.getData().addAll(homeItems);
        }
        mFamilyAdapter.notifyDataSetChanged();
        // The separate family empty view appears only when the answer held no members.
        mBinding.familyMemberEmptyView.setVisibility(mFamilyAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGetStudy300OfCrm(boolean success, int code, String msg, String phoneNo, BeanDay300StuydInfo studyInfo) {
        // Failures are ignored and the stage from the bean stays on screen.
        if (success && studyInfo != null) {
            String stage = CustomerUtil.getStudy300StageStr(studyInfo.getGrowingDays());
            mBinding.gradeTextView.setText(stage);
            // The rate is divided by 100 for the progress bar, so a rate of 75 is passed as 0.75f.
            mBinding.crmStudy300ProgressBar.setStudy300(stage, studyInfo.getGrowingRate() / 100.0f);
        }
    }

    @Override
    public void onAddOrUpdateCustomer(boolean success, int code, String msg, BeanCustomer customer) {
    }

    @Override
    public void onGetIndustryList(boolean success, int code, String msg, List<BeanIndustriesData> industries) {
    }

    @Override
    public void onGetCrmOptions(boolean success, int code, String msg, BeanCrmOptionsData options) {
    }

    @Override
    public void onDeleteHomeItem(boolean success, int code, String msg, String itemId, int position) {
    }
}
