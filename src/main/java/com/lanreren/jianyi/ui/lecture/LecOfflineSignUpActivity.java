/*
 * Signs one person up offline for a lecture: it loads the lecture's ticket groups, lets the user
 * pick one, checks the typed details and submits them. loadData asks LecturePresenter for the
 * groups, and onGetTicketGroups fills the adapter. The adapter keeps the single chosen group in
 * mSel, which submit reads. After all checks pass, AttendeePresenter sends the request, and
 * onOfflineSignUp closes the screen on success.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityLecOfflineSignUpBinding;
import com.lanreren.jianyi.model.BeanTicketGroup;
import com.lanreren.jianyi.ui.lecture.presenter.AttendeePresenter;
import com.lanreren.jianyi.ui.lecture.presenter.LecturePresenter;
import com.lanreren.jianyi.ui.lecture.view.SignUpOfflineView;
import com.lanreren.jianyi.ui.lecture.view.TicketGroupView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.util.DataUtil;
import com.lanreren.libshare.util.InputCheckUtil;
import com.lanreren.libshare.util.JeTextUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

public class LecOfflineSignUpActivity extends BaseActivity implements SignUpOfflineView, TicketGroupView {
    private static final String EXTRA_LEC_ID = "lec_id";

    private ActivityLecOfflineSignUpBinding mBinding;
    private long mLectureId;
    private AttendeePresenter mAttendeePresenter;
    private LecturePresenter mLecturePresenter;
    private KProgressHUD mKProgressHUD;

    private GroupLinkAdapter mGroupLinkAdapter;

    public static void startThis(Context context, long lectureId) {
        Intent intent = new Intent(context, LecOfflineSignUpActivity.class);
        intent.putExtra(EXTRA_LEC_ID, lectureId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLecOfflineSignUpBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mAttendeePresenter = new AttendeePresenter();
        mAttendeePresenter.setSignUpOfflineView(this);

        mLecturePresenter = new LecturePresenter();
        mLecturePresenter.setTicketGroupView(this);

        addPresenter(mAttendeePresenter, mLecturePresenter);

        // A missing extra reads as 0, so starting without a lecture id throws right away.
        mLectureId = getIntent().getLongExtra(EXTRA_LEC_ID, 0);
        if(mLectureId == 0){
            throw new IllegalArgumentException("id can not be 0");
        }

        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);

        mGroupLinkAdapter = new GroupLinkAdapter(new ArrayList<>());
        mBinding.linkRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.linkRecyclerView.setAdapter(mGroupLinkAdapter);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);

        mBinding.submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void loadData() {
        // Stays shown until onGetTicketGroups dismisses it, on success or failure.
        mKProgressHUD.show();
        mLecturePresenter.getTicketGroups(mLectureId);
    }

    private void submit() {
        String name = mBinding.nameEditText.getText().toString();
        String idCard = mBinding.idCardEditText.getText().toString();
        String phone = mBinding.phoneEditText.getText().toString();
        String remark = mBinding.remarkEditText.getText().toString();

        // Null until the user taps a group row.
        BeanTicketGroup group = mGroupLinkAdapter.mSel;
        // Checks run in order name, phone, id card, group; the first one that fails shows its
        // message and stops the submit.
        if(TextUtils.isEmpty(name)){
            JeToastUtil.toast("请输入姓名");
            return;
        }

        if(TextUtils.isEmpty(phone)){
            JeToastUtil.toast("请输入手机");
            return;
        }
        if(!DataUtil.isMobileNO(phone)){
            JeToastUtil.toast("请输入正确的手机");
            return;
        }

        if(TextUtils.isEmpty(idCard)){
            JeToastUtil.toast("请输入身份证");
            return;
        }
        // As the message says, a trailing X on the card must be typed in upper case.
        if(!DataUtil.IdCardVerify(idCard)){
            JeToastUtil.toast("请输入正确的身份证, 注意X要大写");
            return;
        }

        if(group == null){
            JeToastUtil.toast("请选择分票");
            return;
        }

        // The sex is read from the id card with 0 as the default; 0 means it could not be read,
        // which the message ties to 15-digit cards, and the submit stops.
        int sex = InputCheckUtil.getSexFromIdCard(idCard, 0);
        if(sex == 0) {
            JeToastUtil.toast("15位身份证，性别未知");
            return;
        }
        String sexStr = JeTextUtil.getSexStr(sex);

        mKProgressHUD.show();
        mAttendeePresenter.offlineSignUp(mLectureId, group.getId(), idCard, phone, name, sexStr, remark);
    }

    @Override
    public void onOfflineSignUp(boolean successful, int code, String message) {
        mKProgressHUD.dismiss();
        // Same toast rule as elsewhere: the default success text only when the server sent no
        // message.
        JeToastUtil.toast(successful && TextUtils.isEmpty(message) ? "提交成功" : message);
        if(successful) finish();
    }

    @Override
    public void onGetTicketGroups(boolean successful, int code, String message, long id, List<BeanTicketGroup> groups) {
        mKProgressHUD.dismiss();
        if(!successful){
            JeToastUtil.toast(message);
        } else {
            // The whole list is replaced with the groups from the response.
            mGroupLinkAdapter.getData().clear();
            mGroupLinkAdapter.getData().addAll(groups);
            mGroupLinkAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The other ticket-group callbacks of the view interface are not used here.
     */
    @Override
    public void onAddGroupTicket(boolean successful, int code, String message, BeanTicketGroup beanTicketGroup) {

    }

    @Override
    public void onGroupTicket(boolean successful, int code, String message, long id, int numGroups, Object data) {

    }

    @Override
    public void onUpdateGroupTicket(boolean successful, int code, String message, long id, int position, BeanTicketGroup beanTicketGroup) {

    }

    @Override
    public void onDeleteGroupTicket(boolean successful, int code, String message, long id, int position) {

    }

    /**
     * An inner class, so the activity reads mSel directly when submitting.
     */
    private class GroupLinkAdapter extends BaseQuickAdapter<BeanTicketGroup, BaseViewHolder> {
        /**
         * Points to the one item whose selected flag is true, or null before any tap.
         */
        private BeanTicketGroup mSel = null;

        public GroupLinkAdapter(List<BeanTicketGroup> data) {
            super(R.layout.item_group_link_sel, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BeanTicketGroup item) {
            // The remark is preferred and the theme used when it is empty; with a limit of 30 the
            // label ends in "(30人)".
            String name = TextUtils.isEmpty(item.getRemark()) ? item.getTheme() : item.getRemark();
            TextView textView = helper.getView(R.id.titleTextView);
            textView.setText(name + "(" + item.getNumLimit() + "人)");
            textView.setSelected(item.isSelected());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the chosen row does nothing; any other tap clears the old flag, sets
                    // the new one and rebinds every row so both rows redraw.
                    if(item.isSelected()) {
                        return;
                    }
                    if(mSel != null) mSel.setSelected(false);
                    item.setSelected(true);
                    mSel = item;
                    notifyDataSetChanged();
                }
            });
        }
    }
}
