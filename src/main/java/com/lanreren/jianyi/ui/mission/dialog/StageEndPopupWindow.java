/*
 * Tells the player that a stage has ended. The text depends on whether another stage can still be
 * opened, and both buttons only dismiss the popup.
 */
package com.lanreren.jianyi.ui.mission.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;

/**
 * 阶段结束提示框
 */
public class StageEndPopupWindow extends CenterPopupView implements View.OnClickListener {

    private Context mContext;
    /**
     * Treated as the stage after the finished one: the text shows this value minus one as the
     * completed stage.
     */
    private int mWhichStageEnd;
    private int mMaxStageAvailable;
    private TextView mMsgView;


    public StageEndPopupWindow(@NonNull Context context, int whichStageEnd, int maxStageAvailable) {
        super(context);
        mContext = context;
        mWhichStageEnd = whichStageEnd;
        mMaxStageAvailable = maxStageAvailable;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_mission_stage_end;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View implView = getPopupImplView();
        mMsgView = implView.findViewById(R.id.msgTextView);

        implView.findViewById(R.id.closeView).setOnClickListener(this);
        implView.findViewById(R.id.confirmButton).setOnClickListener(this);

        // 还有可开启的阶段时提示进入下一阶段，否则提示经验值不再增加
        if (mWhichStageEnd <= mMaxStageAvailable) {
            // Example: whichStageEnd 3 with maxStageAvailable 5 reports stage 2 done and invites
            // the next stage, while whichStageEnd 6 with maxStageAvailable 5 takes the else branch
            // below.
            String msg = "亲爱的探险者，您已经顺利完成第" + (mWhichStageEnd - 1) + "阶段的挑战，是时候开启下一阶段的挑战了!";
            mMsgView.setText(msg);
        } else {
            String msg = "亲爱的探险者，您已经顺利完成第" + (mWhichStageEnd - 1) + "阶段的挑战，暂时经验值将不再增加，但可以继续完成任务，赢取阳光， 兑换阳妞光仔服装道具!";
            mMsgView.setText(msg);
        }
    }

    @Override
    public void onClick(View view) {
        // Close and confirm behave the same; neither passes a result back.
        if (view.getId() == R.id.closeView) {
            dismiss();
        } else if (view.getId() == R.id.confirmButton) {
            dismiss();
        }

    }

    @Override
    protected int getMaxWidth() {
        return 0;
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
