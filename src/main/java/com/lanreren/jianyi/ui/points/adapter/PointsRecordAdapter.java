/*
 * Renders a points ledger where each record row gets a label, a formatted creation time and a
 * signed, colored amount. The constructor fills a lookup table from source-type codes to display
 * labels, and convert reads it on every bind. Share records with a remark bypass the table, and
 * codes missing from it fall back to the raw code.
 */
package com.lanreren.jianyi.ui.points.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanPointsRecord;
import com.lanreren.libcore.util.TimeFormatUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PointsRecordAdapter extends BaseQuickAdapter<BeanPointsRecord, BaseViewHolder> {

    /**
     * Keyed by the record's sourceType code, and several codes, such as the three growing
     * variants, share one label. It is filled once per adapter in the constructor and only read
     * afterwards.
     */
    private Map<String, String> typeNameMap = new HashMap<>();

    public PointsRecordAdapter(List<BeanPointsRecord> list) {
        super(R.layout.item_record_points, list);

        // Keys are matched exactly and case-sensitively, so a code with different casing will not
        // find its label.
        typeNameMap.put("check", "签到");
        typeNameMap.put("course", "购买课程");
        typeNameMap.put("discovery", "发布文章");
        typeNameMap.put("discovery_hot", "热门文章");
        typeNameMap.put("activity", "活动报名");
        typeNameMap.put("course_continue", "课程学习");
        typeNameMap.put("invite", "邀请用户");
        typeNameMap.put("mall", "阳光兑换");

        typeNameMap.put("growing", "完成成长活动");
        typeNameMap.put("growing200", "完成成长活动");
        typeNameMap.put("growing300", "完成成长活动");
        typeNameMap.put("everydayLogin", "每日登录");
        typeNameMap.put("xinWelcome", "学习《成功日志》");
        typeNameMap.put("liuWei", "学习《五分钟易学堂》");
        typeNameMap.put("followRead", "诵读《成功心法》");
        typeNameMap.put("insertCrm", "新增客户");
        typeNameMap.put("answerCorrect", "成长答题全对");
        typeNameMap.put("customTask", "新增今日目标/行动");
        typeNameMap.put("customTaskFinish", "完成自定义任务");
        typeNameMap.put("selfReport", "自我总结");
        typeNameMap.put("answer", "成长答题");
        typeNameMap.put("inviteEvaluate", "邀请评论");
        typeNameMap.put("ybJujue", "完成拒绝");
        typeNameMap.put("returnVisit", "回访客户");
        typeNameMap.put("share", "分享");

        typeNameMap.put("certification", "实名认证");
        typeNameMap.put("doings", "挑战活动报名");
        typeNameMap.put("doingsPrize", "挑战活动奖励");
        typeNameMap.put("forward", "转发动态");
        typeNameMap.put("moments", "发布动态");
        typeNameMap.put("momentsDiscuss", "动态留言");
        typeNameMap.put("momentsThumbUp", "动态点赞");
        typeNameMap.put("studyChapter", "课程章节学习");
        typeNameMap.put("courseThumbUp", "课程点赞");
        typeNameMap.put("courseEvalution", "课程评论");
        typeNameMap.put("insertDoings", "发布活动");
        typeNameMap.put("question", "百问百答提问");
        typeNameMap.put("questionAnswer", "百问百答回答");
        typeNameMap.put("gameProp", "洋妞光仔道具");
        typeNameMap.put("lottery", "抽奖");
        typeNameMap.put("complementCheck", "补签");
        typeNameMap.put("fine", "惩罚");
        typeNameMap.put("starFire", "星火奖励");
        typeNameMap.put("lightFastingGift", "轻食礼物");
    }

    public static final String SOURCE_INVITE = "invite";
    public static final String SOURCE_SHARE = "share";
    @Override
    protected void convert(BaseViewHolder holder, BeanPointsRecord item) {
        // The label is chosen in order. A share record with a non-empty remark shows the share
        // label followed by the remark. Otherwise the table label is used, and if there is none,
        // the raw code. For example, sourceType "share" with remark "X" shows the prefix then "X",
        // while an unmapped "newType" shows "newType" as is.
        String byType;
        if (SOURCE_SHARE.equals(item.getSourceType())&&!TextUtils.isEmpty(item.getRemark())){
            byType = "分享" + item.getRemark();
        } else {
            byType = typeNameMap.get(item.getSourceType());
            // HashMap.get returns null for a missing key, so this fallback keeps unknown codes
            // visible instead of leaving the label blank.
            if (byType == null) {
                byType = item.getSourceType();
            }
        }
        holder.setText(R.id.whatPointsTextView, byType);
        holder.setText(R.id.timeTextView, TimeFormatUtil.formatToCommon4Year(item.getCreateTime()));
        // Only the exact string "plus" counts as a credit, and every other operType is shown as a
        // deduction. An amount of 5 reads "+5" in #EFBC63 for plus and "-5" in #444444 otherwise.
        // The amount itself is not sign-checked.
        if (item.getOperType().equals("plus"))  {
            holder.setText(R.id.numPointsTextView, "+" + item.getAmount())
                    .setTextColor(R.id.numPointsTextView, Color.parseColor("#EFBC63"));
        } else {
            holder.setText(R.id.numPointsTextView, "-" + item.getAmount())
                    .setTextColor(R.id.numPointsTextView, Color.parseColor("#444444"));
        }
    }
}
