package com.lanreren.jianyi.constants;

public interface DreamConstants {

    //目标类型 1个人目标 dream_target.personal 2家里目标 dream_target.family
    //3职务目标 dream_target.occupation  4价值观 dream_target.value
    int DREAM_CATE_PERSONAL = 1;
    int DREAM_CATE_FAMILY = 2;
    int DREAM_CATE_OCCUPATION = 3;
    int DREAM_CATE_VALUE = 4;

    //目标可见范围 type 1全公司 2 同系统 3 同事业线/队伍 4我可见
    int DREAM_PUBLIC_ALL = 1;
    int DREAM_PUBLIC_SYS = 2;
    int DREAM_PUBLIC_TEAM = 3;
    int DREAM_PUBLIC_PRIVATE = 4;

    //目标一般属性
    String STATUS_DREAM_NORMAL = "normal";
    // 自动确认认证
    String STATUS_DREAM_AUTO_CONFIRMED = "autoConfirmed";
    //目标已认证
    String STATUS_DREAM_AUTHED = "confirmed";
    //目标认证拒绝
    String STATUS_DREAM_REJECT = "refused";

    //目标-成员-entitle属性
    String DREAMER_STATUS_NORMAL = "normal";
    String DREAMER_STATUS_ACCEPTED = "accepted";
    /**
     * This value is the same as STATUS_DREAM_REJECT, "refused". It applies to members, not to the
     * dream itself.
     */
    String DREAMER_STATUS_REJECT = "refused";
}
