/*
 * Defines the integer sound-type IDs, grouped into numbered ranges for the mission, spark, wt and
 * pronunciation sounds, and maps each ID to a raw audio resource in MAP_SOUND_RES. It also
 * declares the control calls a sound player must offer. JeSoundService's binder implements these
 * calls: preload methods walk the BEGIN to END range of a group and load each ID's resource, and
 * playSound and stopSound take the same IDs. Each END constant is exclusive, and every ID inside a
 * range has a map entry, so the loops always find a resource.
 */
package com.lanreren.libshare.sound;

import com.lanreren.libshare.R;

import java.util.HashMap;
import java.util.Map;

public interface ISoundAction {

    /**
     * Mission group, IDs 0 to 11. ID 0 is background music, which the service plays through
     * MediaPlayer rather than SoundPool.
     */
    int SOUND_MISSION_BG        = 0;
    int SOUND_MISSION_BTN       = 1;
    int SOUND_MISSION_EGG_CLICK = 2;
    int SOUND_MISSION_EARN      = 3;
    int SOUND_MISSION_PROGRESS  = 4;
    int SOUND_MISSION_TASK      = 5;
    int SOUND_MISSION_UPGRADE   = 6;
    int SOUND_MISSION_CLICK_EXP = 7;
    int SOUND_MISSION_EGG_SELECTED = 8;
    int SOUND_MISSION_SUN_EARN = 9;
    int SOUND_WEAR_BUY = 10;
    int SOUND_SUIT_COMPOSED = 11;
    int SOUND_MISSION_END = 12;

    /**
     * The preload loop starts at 1 rather than 0 so that the background music (0) is never loaded
     * into the SoundPool.
     */
    int SOUND_MISSION_BEGIN = SOUND_MISSION_BTN;


    /**
     * Spark group, IDs 20 to 28. ID 20 is background music and, like ID 0, is played by
     * MediaPlayer.
     */
    int SOUND_SPARK_BG = 20;
    int SOUND_SPARK_JOIN = 21;
    int SOUND_SPARK_DEGREE_ADD = 22;
    int SOUND_SPARK_PK_RESULT = 23;
    int SOUND_WHEEL = 24;
    int SOUND_SPARK_FIRE_CLICK_VALID = 25;
    int SOUND_SPARK_MEDAL_PROP_FETCH = 26;
    int SOUND_SPARK_FIRE_CYCLE = 27;
    int SOUND_SPARK_MEDAL_POINTS = 28;
    int SOUND_SPARK_END = 29;

    /**
     * Starts at 21 so the spark preload loop skips the background music at 20.
     */
    int SOUND_SPARK_BEGIN = SOUND_SPARK_JOIN;


    /**
     * Wt group, IDs 30 to 35. It has no background music, so the wt preload loop starts at its
     * first ID.
     */
    int SOUND_WT_RESULT = 30;
    int SOUND_WT_ROCKET = 31;
    int SOUND_WT_WATER_POT = 32;
    int SOUND_WT_GIFT = 33;
    int SOUND_WT_LOTTERY = 34;
    int SOUND_WT_COMPOSE = 35;
    /**
     * Exclusive bound with no MAP_SOUND_RES entry. A loop over 30 to 35 therefore loads 6 sounds.
     */
    int SOUND_WT_END = 36;

    int SOUND_WT_BEGIN = SOUND_WT_RESULT;

    /**
     * Pronunciation group, IDs 100 to 139, as male (_M, even) and female (_F, odd) pairs. The
     * service treats any ID of 100 or above as a pronunciation: it plays these at priority 1 and
     * tracks all of them under one shared stop key.
     */
    int SOUND_PRONUNCIATION_BEGIN = 100;
    int SOUND_CLICK_GET_EXP_M = 100;
    int SOUND_CLICK_GET_EXP_F = 101;
    int SOUND_CLICK_EXP_FULL_M = 102;
    int SOUND_CLICK_EXP_FULL_F = 103;
    int SOUND_ENCOURAGE_MEET_M = 104;
    int SOUND_ENCOURAGE_MEET_F = 105;
    int SOUND_DO_TASK_CAN_GROW_M = 106;
    int SOUND_DO_TASK_CAN_GROW_F = 107;
    int SOUND_QUIT_PROP_M = 108;
    int SOUND_QUIT_PROP_F = 109;
    int SOUND_SELF_EXP_M = 110;
    int SOUND_SELF_EXP_F = 111;
    int SOUND_FEEL_GROWN_M = 112;
    int SOUND_FEEL_GROWN_F = 113;
    int SOUND_FLOWER_LITTLE_SUM_M = 114;
    int SOUND_FLOWER_LITTLE_SUM_F = 115;
    int SOUND_TASK_DONE_M = 116;
    int SOUND_TASK_DONE_F = 117;
    int SOUND_WELFARE_TOGETHER_M = 118;
    int SOUND_WELFARE_TOGETHER_F = 119;
    int SOUND_RATIONAL_MATTERS_M = 120;
    int SOUND_RATIONAL_MATTERS_F = 121;
    int SOUND_HOME_HERE_M = 122;
    int SOUND_HOME_HERE_F = 123;
    int SOUND_GAME_HAPPY_M = 124;
    int SOUND_GAME_HAPPY_F = 125;
    int SOUND_MUTUAL_UNDERSTANDING_M = 126;
    int SOUND_MUTUAL_UNDERSTANDING_F = 127;
    int SOUND_TRUST_ME_M = 128;
    int SOUND_TRUST_ME_F = 129;
    int SOUND_RESPECT_COOPERATION_M = 130;
    int SOUND_RESPECT_COOPERATION_F = 131;
    int SOUND_FOREST_RESTORE_M = 132;
    int SOUND_FOREST_RESTORE_F = 133;
    int SOUND_STORY_BY_ME_M = 134;
    int SOUND_STORY_BY_ME_F = 135;
    int SOUND_JOURNEY_BY_ME_M = 136;
    int SOUND_JOURNEY_BY_ME_F = 137;
    int SOUND_GROW_CUTE_M = 138;
    int SOUND_GROW_CUTE_F = 139;
    /**
     * Exclusive end; 140 has no resource entry.
     */
    int SOUND_PRONUNCIATION_END = 140;

    /**
     * playSound returns at once for this value.
     */
    int SOUND_NONE = -1;

    /**
     * loop=true repeats until stopped. Types 0 and 20 go to MediaPlayer, and any other type is
     * loaded on demand if it is not yet loaded.
     */
    void playSound(int type, boolean loop);
    /**
     * In the service the progress flag is ignored. sex 0, 1 and 2 choose which extra sample to
     * load along with the mission range.
     */
    void preLoadMissionSound(boolean progress, int sex);
    void preLoadSparkSound();
    void preLoadWtSound();
    /**
     * Stops only the stream kinds the service tracks; types 0 and 20 pause the background music.
     */
    void stopSound(int type);
    void stopAllSounds();
    /**
     * In the service this only stops sounds; it does not release the pool or the player.
     */
    void quit();

    /**
     * Anonymous HashMap subclass whose instance initializer fills the table once, when the
     * interface is initialized. It is one static map shared by all users of the interface. Each
     * value is a resource ID passed to SoundPool.load or MediaPlayer.create.
     */
    Map<Integer, Integer> MAP_SOUND_RES = new HashMap<Integer, Integer>(){
        {
            put(SOUND_MISSION_BG, R.raw.sound_mission_bg);
            put(SOUND_MISSION_BTN, R.raw.sound_mission_click);
            put(SOUND_MISSION_EGG_CLICK, R.raw.sound_mission_egg);
            put(SOUND_MISSION_EARN, R.raw.sound_mission_earn);
            put(SOUND_MISSION_PROGRESS, R.raw.sound_mission_progress);
            put(SOUND_MISSION_TASK, R.raw.sound_mission_tasks);
            put(SOUND_MISSION_UPGRADE, R.raw.sound_mission_upgrade);
            put(SOUND_MISSION_CLICK_EXP, R.raw.sound_mission_egg_exp_click);
            put(SOUND_MISSION_EGG_SELECTED, R.raw.sound_egg_selected);
            put(SOUND_MISSION_SUN_EARN, R.raw.sound_sun_earn);
            put(SOUND_WEAR_BUY, R.raw.sound_wear_buy);
            put(SOUND_SUIT_COMPOSED, R.raw.sound_suit_compose);


            // 星火燎原
            put(SOUND_SPARK_BG, R.raw.spark_bg_music);
            put(SOUND_SPARK_JOIN, R.raw.sound_spark_join);
            put(SOUND_SPARK_DEGREE_ADD, R.raw.sound_spark_degree_add);
            put(SOUND_SPARK_PK_RESULT, R.raw.sound_spark_pk_result);
            put(SOUND_WHEEL, R.raw.sound_wheel);
            put(SOUND_SPARK_FIRE_CLICK_VALID, R.raw.sound_fire_click_valid);
            put(SOUND_SPARK_MEDAL_PROP_FETCH, R.raw.sound_spark_medal);
            put(SOUND_SPARK_FIRE_CYCLE, R.raw.sound_spark_fire_cycle);
            put(SOUND_SPARK_MEDAL_POINTS, R.raw.sound_spark_sun);

            // 修炼之旅
            put(SOUND_WT_RESULT, R.raw.sound_wt_result);
            put(SOUND_WT_ROCKET, R.raw.sound_rocket);
            put(SOUND_WT_WATER_POT, R.raw.sound_warter_pot);
            put(SOUND_WT_GIFT, R.raw.sound_gift);
            put(SOUND_WT_LOTTERY, R.raw.sound_wt_lottery);
            put(SOUND_WT_COMPOSE, R.raw.sound_zi_compose);

            // Pronunciation entries for IDs 100 to 139. Every ID in that range has a resource, so
            // loading one on demand never finds a missing entry.
            put(SOUND_CLICK_GET_EXP_M, R.raw.exp_by_click_m);
            put(SOUND_CLICK_GET_EXP_F, R.raw.exp_by_click_f);
            put(SOUND_CLICK_EXP_FULL_M, R.raw.exp_click_full_m);
            put(SOUND_CLICK_EXP_FULL_F, R.raw.exp_click_full_f);
            put(SOUND_ENCOURAGE_MEET_M, R.raw.encourage_to_meet_m);
            put(SOUND_ENCOURAGE_MEET_F, R.raw.encourage_to_meet_f);
            put(SOUND_DO_TASK_CAN_GROW_M, R.raw.do_task_grow_bigger_m);
            put(SOUND_DO_TASK_CAN_GROW_F, R.raw.do_task_grow_bigger_f);
            put(SOUND_QUIT_PROP_M, R.raw.quit_prop_m);
            put(SOUND_QUIT_PROP_F, R.raw.quit_prop_f);
            put(SOUND_SELF_EXP_M, R.raw.self_exp_m);
            put(SOUND_SELF_EXP_F, R.raw.self_exp_f);
            put(SOUND_FEEL_GROWN_M, R.raw.feel_growed_m);
            put(SOUND_FEEL_GROWN_F, R.raw.feel_growed_f);
            put(SOUND_FLOWER_LITTLE_SUM_M, R.raw.flower_little_sum_m);
            put(SOUND_FLOWER_LITTLE_SUM_F, R.raw.flower_little_sum_f);
            put(SOUND_TASK_DONE_M, R.raw.task_done_m);
            put(SOUND_TASK_DONE_F, R.raw.task_done_f);
            put(SOUND_WELFARE_TOGETHER_M, R.raw.welfare_together_m);
            put(SOUND_WELFARE_TOGETHER_F, R.raw.welfare_together_f);
            put(SOUND_RATIONAL_MATTERS_M, R.raw.rational_matters_m);
            put(SOUND_RATIONAL_MATTERS_F, R.raw.rational_matters_f);
            put(SOUND_HOME_HERE_M, R.raw.home_here_m);
            put(SOUND_HOME_HERE_F, R.raw.home_here_f);
            put(SOUND_GAME_HAPPY_M, R.raw.game_for_happy_m);
            put(SOUND_GAME_HAPPY_F, R.raw.game_for_happy_f);
            put(SOUND_MUTUAL_UNDERSTANDING_M, R.raw.mutual_understanding_m);
            put(SOUND_MUTUAL_UNDERSTANDING_F, R.raw.mutual_understanding_f);
            put(SOUND_TRUST_ME_M, R.raw.trust_me_m);
            put(SOUND_TRUST_ME_F, R.raw.trust_me_f);
            put(SOUND_RESPECT_COOPERATION_M, R.raw.respect_for_cooperation_m);
            put(SOUND_RESPECT_COOPERATION_F, R.raw.respect_for_cooperation_f);
            put(SOUND_FOREST_RESTORE_M, R.raw.forest_restore_m);
            put(SOUND_FOREST_RESTORE_F, R.raw.forest_restore_f);
            put(SOUND_STORY_BY_ME_M, R.raw.story_by_me_m);
            put(SOUND_STORY_BY_ME_F, R.raw.story_by_me_f);
            put(SOUND_JOURNEY_BY_ME_M, R.raw.journey_by_me_m);
            put(SOUND_JOURNEY_BY_ME_F, R.raw.journey_by_me_f);
            put(SOUND_GROW_CUTE_M, R.raw.grow_energetic_m);
            put(SOUND_GROW_CUTE_F, R.raw.grow_cute_f);
        }
    };
}
