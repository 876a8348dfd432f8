/*
 * Binds one activity card: creator avatar and name, subject, today's completed and uncompleted
 * counts, the time span, the participant count and a coloured status label. Status text and colour
 * come from two static lookup maps keyed by the activity's state string. The invite and
 * arguTextView views are hidden according to JeActUtil's started and over checks. Those two views,
 * along with the avatar and name, are registered as child-click targets for the caller's listener.
 */
package com.lanreren.jianyi.ui.jeactivity.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanActivity;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityAdapter extends BaseQuickAdapter<BeanActivity,BaseViewHolder> {
    private boolean mIsSelf=false;

    /**
     * Maps state codes to the label shown in the status view: normal reads as sign-up open,
     * processing as in progress, and over as ended.
     */
    private static final Map<String,String> statusMap=new HashMap<>();
    /**
     * Text colour per state. Normal uses dark grey, which is also the fallback for an unknown
     * state, and the other two use fixed ARGB values.
     */
    private static final Map<String,Integer> colorMap=new HashMap<>();
    static {
        statusMap.put("normal","报名中");
        statusMap.put("processing","进行中");
        statusMap.put("over","已结束");
        colorMap.put("normal", Color.DKGRAY);
        colorMap.put("processing",0xFFFD9795);
        colorMap.put("over", 0xFF979797);
    }

    public ActivityAdapter(List<BeanActivity> activityList) {
        super(R.layout.item_activity,activityList);
        // Taps on these four views are delivered through the adapter's child-click listener, which
        // the owning screen sets.
        addChildClickViewIds(R.id.inviteTextView,R.id.arguTextView,R.id.avatarImageView,R.id.nameTextView);
    }

    @Override
    protected void convert(BaseViewHolder holder, BeanActivity activity) {
        ImageView avatarImageView=holder.getView(R.id.avatarImageView);
        ImageLoadUtil.loadNetImage(getContext(),activity.getUserAvatar(),avatarImageView);
        holder.setText(R.id.nameTextView,activity.getUserName());
        String subject="主题："+activity.getSubject();
        holder.setText(R.id.subjectTextView,subject);
        // The runs of spaces separate the two counts visually inside a single TextView.
        String completeCnt="今日完成  "+activity.getCompletedCnt()+"           未完成  "+activity.getUnCompletedCnt();
        holder.setText(R.id.completeCntTextView,completeCnt);
        // If either time fails to format, the exception is printed and the time view keeps
        // whatever text it already had.
        try{
            String timeText="时间："+TimeFormatUtil.formatActivityTime(activity.getStartTime(),false)+" - "
                +TimeFormatUtil.formatActivityTime(activity.getEndTime(),false);
            holder.setText(R.id.timeTextView,timeText);
        }catch (Exception e){
            e.printStackTrace();
        }
        String partiCnt=activity.getJoinedCnt()+"参与者";
        holder.setText(R.id.joinedCntTextView,partiCnt);
        // A state outside normal, processing and over gives a null label and a default colour.
        holder.setText(R.id.stateTextView,statusMap.get(activity.getState()));
        holder.setTextColor(R.id.stateTextView,colorMap.containsKey(activity.getState())?colorMap.get(activity.getState()):Color.DKGRAY);
        View arguView=holder.getView(R.id.arguTextView);
        View inviteView=holder.getView(R.id.inviteTextView);
        // INVISIBLE rather than GONE keeps the view's space, so the card layout does not shift
        // once the activity has started.
        if (JeActUtil.isActivityStarted(activity)){
            inviteView.setVisibility(View.INVISIBLE);
        }else {
            inviteView.setVisibility(View.VISIBLE);
        }
        // The same INVISIBLE choice applies to arguTextView once JeActUtil reports the activity
        // over.
        if (JeActUtil.isActivityOver(activity)){
            arguView.setVisibility(View.INVISIBLE);
        }else {
            arguView.setVisibility(View.VISIBLE);
        }
    }

    public boolean isSelf() {
        return mIsSelf;
    }

    public void setSelf(boolean isSelf) {
        mIsSelf = isSelf;
    }
}
