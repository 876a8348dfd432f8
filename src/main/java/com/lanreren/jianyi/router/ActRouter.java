/*
 * Opens activity screens chosen by an activity type. getActClass maps type 4 to the walking
 * screen, type 5 to the early-rise screen, and every other type to CustomActActivity. The startAct
 * overloads build an Intent with "act_id" and "act_type" extras for the dedicated screens, and
 * delegate to CustomActActivity.startThis for everything else. startSysAct opens the walking or
 * early-rise screen directly, with or without a system challenge bean.
 */
package com.lanreren.jianyi.router;

import android.content.Context;
import android.content.Intent;

import com.lanreren.jianyi.model.BeanActivity;
import com.lanreren.jianyi.model.BeanJeSysChallenge;
import com.lanreren.jianyi.ui.jeactivity.common.CustomActActivity;
import com.lanreren.jianyi.ui.jeactivity.early.ActEarlyV2Activity;
import com.lanreren.jianyi.ui.jeactivity.walk.ActWalkV2Activity;

public class ActRouter {

    /**
     * beanActivity must be non-null, because its type is read first. Example: type 4 with id "a1"
     * starts ActWalkV2Activity with act_id "a1" and act_type 4. Type 7 calls
     * CustomActActivity.startThis(context, 7, "a1").
     */
    public static void startAct(Context context, BeanActivity beanActivity) {
        int actType = beanActivity.getActType();

        Class clazz = getActClass(actType);
        if (null == clazz) {
            return;
        }

        // The dedicated screens read their id and type from Intent extras, while CustomActActivity
        // builds its own launch through startThis.
        if (clazz != CustomActActivity.class) {
            Intent intent = new Intent(context, clazz);
            intent.putExtra("act_id", beanActivity.getId());
            intent.putExtra("act_type", actType);
            context.startActivity(intent);
        } else {
            CustomActActivity.startThis(context, actType, beanActivity.getId());
        }
    }

    /**
     * Same routing as the bean overload, but the id and type are given directly.
     */
    public static void startAct(Context context, String actId, int actType) {
        Class clazz = getActClass(actType);
        if (null == clazz) {
            return;
        }

        if (clazz != CustomActActivity.class) {
            Intent intent = new Intent(context, clazz);
            intent.putExtra("act_id", actId);
            intent.putExtra("act_type", actType);
            context.startActivity(intent);
        } else {
            CustomActActivity.startThis(context, actType, actId);
        }
    }

    /**
     * No type is passed here, so CustomActActivity is always used.
     */
    public static void startAct(Context context, String actId) {
        CustomActActivity.startThis(context, actId);
    }

    public static Intent getActIntent(Context context, String actId) {
        return CustomActActivity.getThisIntent(context, actId);
    }

    public static void startOldAct(Context context, BeanActivity beanActivity) {
    }

    public static void startOldAct(Context context, String actId) {
    }

    /**
     * Only types 5 and 4 open a screen. Any other type returns without starting anything.
     */
    public static void startSysAct(Context context, int actType, BeanJeSysChallenge beanSysChallenge) {
        if (actType == 5) {// early-rise challenge
            ActEarlyV2Activity.startThis(context, beanSysChallenge);
        } else if (actType == 4) {// walking challenge
            ActWalkV2Activity.startThis(context, beanSysChallenge);
        }
    }

    public static void startSysAct(Context context, int actType) {
        if (actType == 5) {// early-rise challenge
            ActEarlyV2Activity.startThis(context);
        } else if (actType == 4) {// walking challenge
            ActWalkV2Activity.startThis(context);
        }
    }

    public static Intent getActOldIntent(Context context, String actId) {
        return null;
    }

    /**
     * Only 4 and 5 have dedicated classes. Any other value, including negatives, maps to
     * CustomActActivity.
     */
    private static Class getActClass(int actType) {
        if (actType == 4) {// walking challenge
            return ActWalkV2Activity.class;
        } else if (actType == 5) {// early-rise challenge
            return ActEarlyV2Activity.class;
        }
        // CustomActActivity takes its type from the category template when it is 0
        return CustomActActivity.class;
    }
}
