/*
 * Runs a four-step guide that collects sex and birthday, height, weight and waistline, and
 * health-feature choices, then sends them through ScalePersonPresenter.personInit. Each step
 * fragment sits in contentContainer, and its continue button calls goNextStep with its own step
 * number. goNextStep reads and checks that fragment's inputs into this activity's fields before
 * goStep replaces it, because the getters look up whichever fragment is in the container. After
 * step 4 passes, submit adds regiment and platoon ids from UserCache, and onInitPerson ends the
 * flow.
 */
package com.lanreren.jianyi.ui.weight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityPersonInfoGuideBinding;
import com.lanreren.jianyi.db.entity.BeanScalePersonInfo;
import com.lanreren.jianyi.jeutil.JeHealthUtil;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.ui.weight.presenter.ScalePersonPresenter;
import com.lanreren.jianyi.ui.weight.view.MyPersonInfoView;
import com.lanreren.libcore.model.BeanSystem;
import com.lanreren.libcore.model.BeanSystemTeam;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.model.BeanSystemsPageList;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.user.UserCache;
import com.lanreren.libshare.user.presenter.RolePresenter;
import com.lanreren.libshare.user.view.UserRole1View;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonInfoGuideActivity extends BaseActivity implements MyPersonInfoView, UserRole1View {

    /**
     * Current step, 1 to 4 while a page is shown; goNextStep sets it to curStep + 1, so a value of
     * 5 means submit was called.
     */
    private int mStep = 1;

    private ScalePersonPresenter mScalePersonPresenter;
    private RolePresenter mRolePresenter;

    private KProgressHUD mKProgressHUD;

    private ActivityPersonInfoGuideBinding mBinding;

    /**
     * 1 or 2 once step 1 passes, and 0 when neither sex layout was selected. It is also passed to
     * the step 2 fragment.
     */
    private int mSex;
    /**
     * These strings are copied out of the fragments during each check, so they remain after the
     * fragment holding the inputs has been replaced.
     */
    private String mBirthday;
    private String mHeightStr;
    private String mWeightStr;
    private String mWaistLineStr;

    /**
     * Server string built by JeHealthUtil from the five step 4 values, in the order the step 4
     * fragment lists them.
     */
    private String mHFeatureStr;

    public static void startThis(Context context){
        Intent intent = new Intent(context, PersonInfoGuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPersonInfoGuideBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mScalePersonPresenter = new ScalePersonPresenter();
        mScalePersonPresenter.setMyPersonInfoView(this);
        mRolePresenter = new RolePresenter();
        mRolePresenter.setUserRole1View(this);
        addPresenter(mScalePersonPresenter, mRolePresenter);

        initView();
        // Must run after the presenters are created and the binding is set as content, since it
        // calls mRolePresenter and fills contentContainer.
        load();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);
        mBinding.titleBar.setup(this);
    }

    private void load() {
        mRolePresenter.getSystemAndTeamUseCache();

        mStep = 1;
        goStep(mStep);
    }

    /**
     * Validates the page for curStep and then advances. For example, a valid step 2 sets mStep to
     * 3 and shows the step 3 page, while a valid step 4 gives 5 and calls submit. A curStep
     * outside 1 to 4 skips every check and keeps isOk true.
     */
    public void goNextStep(int curStep) {
        boolean isOk = true;
        if (curStep == 1) {
            // step1
            isOk = checkStep1();
        } else if (curStep == 2) {
            // step2
            isOk = checkStep2();
        } else if (curStep == 3) {
            // step3
            isOk = checkStep3();
        } else if (curStep == 4) {
            // step4
            isOk = checkStep4();
        }

        // A failed check has already shown its toast, so the step stays on the current page.
        if (!isOk) {
            return;
        }

        // The next step comes from the fragment's curStep, not the stored mStep. If the submission
        // fails, pressing continue on the still-visible step 4 page sends 4 again and resubmits.
        mStep = curStep + 1;
        if (mStep > 4) {
            // submit
            submit();
        } else {
            goStep(mStep);
        }
    }

    /**
     * Always builds a fresh fragment, so earlier inputs are not restored when a page is shown.
     * replace is used without a back stack entry, so only one step page is in the container at a
     * time.
     */
    private void goStep(int step) {
        BaseFragment fragment = null;
        if (step == 1) {
            fragment = getStep1Fragment(true);
        }
        if (step == 2) {
            fragment = getStep2Fragment(true);
        }
        if (step == 3) {
            fragment = getStep3Fragment(true);
        }
        if (step == 4) {
            fragment = getStep4Fragment(true);
        }
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.contentContainer, fragment)
                    .commit();
        }
    }

    /**
     * Checks again the fields that checkStep1 and checkStep2 should have set, and throws instead
     * of toasting when they are missing. Height must parse as an int. Waist is optional and stays
     * 0.0 when empty, while weight goes through as the raw string.
     */
    private void submit() {
        if (mSex != 1 && mSex != 2) {
            throw new IllegalStateException("sex not fill");
        }
        if (TextUtils.isEmpty(mBirthday)) {
            throw new IllegalStateException("birthday not fill");
        }
        if (TextUtils.isEmpty(mHeightStr)) {
            throw new IllegalStateException("height not fill");
        }
        int height = Integer.parseInt(mHeightStr);
        double waist = 0.0;
        if (!TextUtils.isEmpty(mWaistLineStr)) {
            waist = Double.parseDouble(mWaistLineStr);
        }

        BeanSystem regiment = UserCache.getInstance().getMyRegiment();
        BeanTeam platoon = UserCache.getInstance().getMyPlatoon();
        long regimentId = 0;
        long platoonId = 0;
        // Both must be cached for either id to be sent. If only one of them is present, both ids
        // stay 0.
        if (regiment != null && platoon != null) {
            regimentId = regiment.getId();
            platoonId = platoon.getId();
        }
        BeanUser user = JeUserUtil.getUser();
        // The HUD stays up until onInitPerson dismisses it on the presenter's reply.
        mKProgressHUD.show();
        mScalePersonPresenter.personInit(user.getNickname(), mSex, mBirthday,
                height, regimentId, platoonId, mWeightStr, waist, mHFeatureStr);
    }

    // step1
    private boolean checkStep1() {
        // The cast only holds while the step 1 page is in the container, which is true because the
        // page's own button triggers this call.
        PersonInfoGuideFragment1 fragment1 = getStep1Fragment(false);
        mSex = fragment1.getSex();
        mBirthday = fragment1.getBirthDay();

        if (mSex != 1 && mSex != 2) {
            JeToastUtil.toast("请选择您的性别");
            return false;
        }
        if (TextUtils.isEmpty(mBirthday)) {
            JeToastUtil.toast("请选择您的出生日期");
            return false;
        }
        int[] minMax = new int[2];
        // minMax is passed along, but this check's message does not use it, unlike the height
        // check.
        if (!JeWeightUtil.isBirthdayValid(mBirthday, minMax)) {
            JeToastUtil.toast("出生日期超出范围");
            return false;
        }
        return true;
    }


    // step2
    private boolean checkStep2() {
        PersonInfoGuideFragment2 fragment2 = getStep2Fragment(false);
        mHeightStr = fragment2.getHeight();
        if (TextUtils.isEmpty(mHeightStr)) {
            JeToastUtil.toast("请选择您的身高");
            return false;
        }
        // The height text comes from the ruler's int value, written as plain digits, so it parses
        // as an int.
        int height = Integer.parseInt(mHeightStr);
        int[] minMax = new int[2];
        if (!JeWeightUtil.isHeightValid(height, minMax)) {
            // minMax[0] and minMax[1] are printed after the call, so the allowed range comes back
            // through the array.
            JeToastUtil.toast("身高超出范围，支持范围：" + minMax[0] + " - " + minMax[1]);
            return false;
        }
        return true;
    }


    // step3
    private boolean checkStep3() {
        // Step 3 always passes. Weight and waistline may both be empty here.
        PersonInfoGuideFragment3 fragment3 = getStep3Fragment(false);
        mWeightStr = fragment3.getWeight();
        mWaistLineStr = fragment3.getWaistLine();

        return true;
    }


    // step4
    private boolean checkStep4() {

        PersonInfoGuideFragment4 fragment4 = getStep4Fragment(false);
        // The fragment appends titles in the same order as the values, so index i of titles names
        // vals.get(i). The first empty value shows its title in the toast and stops the check.
        List<String> titles = new ArrayList<>();
        List<String> vals = fragment4.getFeatureValList(titles);
        boolean isOk = true;
        for (int i = 0; i < vals.size(); i++) {
            String val = vals.get(i);
            String v = titles.get(i);
            if (TextUtils.isEmpty(val)) {
                String msg = "请选择" + v + "指数";
                JeToastUtil.toast(msg);
                isOk = false;
                break;
            }
        }
        if (!isOk) {
            return false;
        }

        mHFeatureStr = JeHealthUtil.formHealthFeatureServerStr(vals);

        return true;
    }


    // step1
    public PersonInfoGuideFragment1 getStep1Fragment(boolean newIfNull) {
        if (newIfNull) {
            // With newIfNull true a new page is always returned. It starts with sex 0 and a null
            // birthday, so nothing is preselected. With false, the container's fragment is cast
            // instead.
            return PersonInfoGuideFragment1.newInstance(1, 0, null);
        }

        return (PersonInfoGuideFragment1) getCurFragment();
    }

    // step2
    public PersonInfoGuideFragment2 getStep2Fragment(boolean newIfNull) {
        if (newIfNull) {
            // Passes the sex chosen in step 1 so the height page can choose its picture.
            return PersonInfoGuideFragment2.newInstance(2, mSex);
        }

        return (PersonInfoGuideFragment2) getCurFragment();
    }

    // step3
    public PersonInfoGuideFragment3 getStep3Fragment(boolean newIfNull) {
        if (newIfNull) {
            return PersonInfoGuideFragment3.newInstance(3);
        }

        return (PersonInfoGuideFragment3) getCurFragment();
    }

    // step4
    public PersonInfoGuideFragment4 getStep4Fragment(boolean newIfNull) {
        if (newIfNull) {
            return PersonInfoGuideFragment4.newInstance(4);
        }

        return (PersonInfoGuideFragment4) getCurFragment();
    }


    private Fragment getCurFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.contentContainer);
    }

    @Override
    public void onQueryMyPersonInfo(boolean success, int code, String msg, BeanScalePersonInfo data) {

    }

    @Override
    public void onInitPerson(boolean success, int code, String msg, BeanScalePersonInfo data) {
        mKProgressHUD.dismiss();
        // On success with an empty server message, a default success text is shown instead.
        if (success && TextUtils.isEmpty(msg)) {
            msg = "提交成功";
        }
        JeToastUtil.toast(msg);
        if (success) {
            // The event is posted before the weight home screen opens and this guide finishes. On
            // failure the guide stays on step 4 with the server's message.
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_SCALE_PERSON_INIT, null));
            WeightHomeActivity.startThis(this);
            finish();
        }
    }

    @Override
    public void onUpdatePersonInfo(boolean success, int code, String msg, BeanScalePersonInfo data) {

    }

    @Override
    public void onGetUserSystemRole(boolean success, int code, String msg, BeanSystemsPageList data) {

    }

    @Override
    public void onGetUserTeamRole(boolean success, int code, String msg, BeanTeam data) {

    }

    @Override
    public void onGetUserSystemAndTeam(boolean success, int code, String msg, BeanSystemTeam data) {

    }
}
