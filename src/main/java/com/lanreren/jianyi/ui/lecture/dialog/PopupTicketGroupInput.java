/*
 * Shows a centered form to create or edit a ticket group, which holds a name and a ticket count. A
 * non-null bean at construction switches the form to edit mode, which prefills both fields and
 * locks the count; otherwise the count label shows the allowed maximum. Submit validates the
 * inputs and hands the name and count to the listener's onClickConfirm without dismissing. The
 * choose button opens SysOrTeamSelActivity, and its result fills the name field through
 * onActivityResult.
 */
package com.lanreren.jianyi.ui.lecture.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanTicketGroup;
import com.lanreren.jianyi.ui.comm.SysOrTeamSelActivity;
import com.lanreren.libcore.model.BeanSystem;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeToastUtil;

/**
 * tag 票务组输入。
 */
public class PopupTicketGroupInput extends CenterPopupView implements View.OnClickListener {
    private Activity mActivity;
    private BeanTicketGroup mBean;
    private int mMaxCnt;

    private OnPopupListener mOnPopBtnClickListener;

    private ImageView mCloseImageView;
    private View mSubmitView;
    private EditText mTitleEditText;
    private EditText mCntEditText;
    private TextView mCntLabelView;
    private View mChooseFromSysView;

    private boolean mIsEdit;//当前是否是在编辑




    public PopupTicketGroupInput(Activity activity, BeanTicketGroup bean, int maxCnt,
                                 OnPopupListener listener) {
        super(activity);
        mActivity = activity;
        mBean = bean;
        mMaxCnt = maxCnt;
        mOnPopBtnClickListener = listener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_ticket_group_input;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mCloseImageView = findViewById(R.id.closeView);
        mSubmitView = findViewById(R.id.submitView);
        mTitleEditText = findViewById(R.id.titleEditText);
        mCntEditText = findViewById(R.id.cntEditText);
        mCntLabelView = findViewById(R.id.ticketCntLabelView);
        mChooseFromSysView = findViewById(R.id.chooseFromSysView);

        // Edit mode is decided once here from whether a bean was given; the range check on submit
        // relies on this flag.
        mIsEdit=mBean!=null;
        if (mIsEdit){
            mTitleEditText.setText(mBean.getRemark());
            mCntLabelView.setText("");
            mCntEditText.setEnabled(false);
            // The count is shown but disabled, so in edit mode the stored limit is submitted
            // unchanged.
            mCntEditText.setText(""+mBean.getNumLimit());
        }else {
            mCntLabelView.setText("(最多"+mMaxCnt+"张)");
        }


        mCloseImageView.setOnClickListener(this);
        mSubmitView.setOnClickListener(this);
        mChooseFromSysView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v == mCloseImageView) {
            this.dismiss();
        } else if (v == mSubmitView) {
            //提交输入值
            if (mOnPopBtnClickListener!=null){
                // The checks run in order and stop at the first failure with a toast: empty name,
                // then empty count, then range.
                String title=mTitleEditText.getText().toString();
                String cnt=mCntEditText.getText().toString();
                if (TextUtils.isEmpty(title)){
                    JeToastUtil.toast("请输入名称");
                    return;
                }
                if (TextUtils.isEmpty(cnt)){
                    JeToastUtil.toast("请输入数量");
                    return;
                }
                int intCnt=Integer.parseInt(cnt);
                // Only new groups are range-checked, and the count must be 1 to mMaxCnt; with
                // mMaxCnt 50, the values 0 and 51 are rejected and 50 is accepted.
                if (!mIsEdit&&(intCnt==0||intCnt>mMaxCnt)){
                    JeToastUtil.toast("数量不满足要求");
                    return;
                }

                this.mOnPopBtnClickListener.onClickConfirm(this,v,title,intCnt);
            }

        }else if (v==mChooseFromSysView){
            //手动选择系统或协会。
            chooseFromSys();
        }
    }

    private void chooseFromSys(){
        // Request code 1 must match the check in onActivityResult, or the chosen result is
        // ignored.
        SysOrTeamSelActivity.startTheActivityForResult(mActivity, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            BeanSystem bean = data.getParcelableExtra("sel_sys");
            // sel_sys names the chosen system; sel_team is null when only a system was picked.
            BeanTeam bt = data.getParcelableExtra("sel_team");

            String title = "";
            if (bt == null) {//系统
                title = bean.getName();
            } else {
                // A team choice is joined to its system, so system "A" and team "B" give the title
                // "A-B".
                title = bean.getName() + "-" + bt.getName();

            }
            // Overwrites whatever name was typed; the user can still edit it before submitting.
            mTitleEditText.setText(title);

        }

    }



    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        // Height is capped at the screen height less 100dp.
        return ScreenUtil.getScreenSize(mActivity)[1] - ScreenUtil.dp2px(mActivity, 100);
    }
}
