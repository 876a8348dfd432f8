package com.lanreren.jianyi.constants;

@SuppressWarnings("ALL")
public interface JeGameConstants {

    int WEAR_HAT = 1;//帽子
    int WEAR_GLASSES = 2;//眼镜
    int WEAR_SCARF = 3;//围巾
    int WEAR_CLOTHES = 4;//上衣
    int WEAR_SHORTS = 5;//短裤
    int WEAR_SHOES = 6;//鞋子
    int WEAR_GLOVES = 7;//手套
    int WEAR_FEEDER = 8;//饲料
    int WEAR_TAIL = 9;//尾巴
    int WEAR_PANTS = 10;//长裤
    int WEAR_DECOR = 11;//套装
    int WEAR_CLOAK = 12;//披风
    int WEAR_BAG = 13;//包包

    String LABEL_WEAR_HAT = "hat";
    String LABEL_WEAR_GLASSES = "gls";
    String LABEL_WEAR_SCARF = "scf";
    String LABEL_WEAR_CLOTHES = "clothes";
    String LABEL_WEAR_SHORTS = "shorts";
    String LABEL_WEAR_SHOES = "shoes";
    String LABEL_WEAR_GLOVES = "gloves";
    String LABEL_WEAR_FEEDER = "feeder";
    String LABEL_WEAR_TAIL = "tail";
    String LABEL_WEAR_PANTS = "pants";
    String LABEL_WEAR_DECOR = "decor";
    String LABEL_WEAR_CLOAK = "cloak";
    String LABEL_WEAR_BAG = "bag";

    /**
     * The category display order differs from the numeric WEAR_* order. Code that indexes by
     * position must use this array, not the ids.
     */
    int[] CATEGORIES = {WEAR_HAT, WEAR_GLASSES, WEAR_CLOTHES, WEAR_PANTS, WEAR_SCARF, WEAR_SHOES, WEAR_FEEDER, WEAR_GLOVES, WEAR_SHORTS,
            WEAR_TAIL, WEAR_DECOR, WEAR_CLOAK, WEAR_BAG};

    int ACTOR_STAGE_1 = 1;//起步
    int ACTOR_STAGE_2 = 2;//入门
    int ACTOR_STAGE_3 = 3;//熟练
    int ACTOR_STAGE_4 = 4;//精英
    int ACTOR_STAGE_5 = 5;//高手
    int ACTOR_STAGE_6 = 6;//大师
    int ACTOR_STAGE_7 = 7;//传奇
    int ACTOR_STAGE_8 = 8;//神话

    int GENDER_ANY = 0;// 任意性别 0；
    int GENDER_MALE = 1;// 男性为1；
    int GENDER_FEMALE = 2;// 女性为2；

    /**
     * Male actor ids are 100 plus the stage, and female ids are 200 plus the stage. For example, a
     * female at stage 3 is 203.
     */
    int ACTOR_M_1 = 101;//起步形象（官方标定 猴伶）
    int ACTOR_M_2 = 102;//入门形象（官方标定 兔将）
    int ACTOR_M_3 = 103;//熟练形象（官方标定 豹首领）
    int ACTOR_M_4 = 104;//精英形象
    int ACTOR_M_5 = 105;//高手形象（官方标定 鲸不屈）
    int ACTOR_M_6 = 106;//大师形象（官方标定 象族长）
    int ACTOR_M_7 = 107;//传奇形象（官方标定 龙神君王）
    int ACTOR_M_8 = 108;//神话形象

    int ACTOR_F_1 = 201;//起步形象（官方标定 猴伶）
    int ACTOR_F_2 = 202;//入门形象（官方标定 兔将）
    int ACTOR_F_3 = 203;//熟练形象（官方标定 豹首领）
    int ACTOR_F_4 = 204;//精英形象
    int ACTOR_F_5 = 205;//高手形象（官方标定 鲸不屈）
    int ACTOR_F_6 = 206;//大师形象（官方标定 象族长）
    int ACTOR_F_7 = 207;//传奇形象（官方标定 龙神君王）
    int ACTOR_F_8 = 208;//神话形象


    /**
     * Change kinds range from 0 to 6, and 0 means invalid. Values 3 to 6 are cross-gender changes.
     */
    int CHANGE_INVALID = 0;//无效性别穿戴
    int CHANGE_SAME_WEAR = 1;//相同性别穿戴
    int CHANGE_SAME_SUIT = 2;//相同性别套装
    int CHANGE_WEAR_TO_WEAR = 3;//不同性别穿戴/非套装
    int CHANGE_WEAR_TO_SUIT = 4;//不同性别穿戴到套装
    int CHANGE_SUIT_TO_WEAR = 5;//不同性别` 套装下穿戴
    int CHANGE_SUIT_TO_SUIT = 6;// 不同性别 套装

    /**
     * This is a frame duration in milliseconds: 4 frames take 1000 ms.
     */
    int DEFAULT_WEAR_DURATION_PER_FRAME = 250;
    int PAGE_ACTOR_DEFAULT = 0;//无入口
    int PAGE_ACTOR_DRESS_UP = 1;//装扮
    int PAGE_ACTOR_MAIN = 2;//主场景

}
