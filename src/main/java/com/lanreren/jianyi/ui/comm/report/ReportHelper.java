/*
 * Offers a bottom menu for a moment with two actions, hide and report, keyed by the moment's id
 * and its list position. Hiding is broadcast on the default EventBus as an EVENT_MOMENT_HIDE
 * message carrying id and position, so whichever subscriber holds that list can drop the item.
 * Reporting opens TipOffActivity.
 */
package com.lanreren.jianyi.ui.comm.report;

import android.content.Context;
import android.util.Log;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;

import org.greenrobot.eventbus.EventBus;

public class ReportHelper {

    //举报与屏蔽两个功能
    //tab tip-off or disable
    public static void showMomentDialog(final BaseActivity activity, final long id, final int pos){
        JeDialogUtil.setupBottomIosDialogStyle();
        final String[] items = {"屏蔽", "举报"};
        Log.e("hello", "show tip off");
        BottomMenu.show(activity, items, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                // Index matches the position in items, so the array order and these checks must
                // change together.
                if (index == 0){
                    disableMoment(activity, id, pos);
                }
                else if (index == 1){
                    tipOffMoment(activity, id, pos);
                }
            }
        });
    }
    //举报
    private static void tipOffMoment(Context context, long id, int pos){
        TipOffActivity.startThis(context, id, pos);
    }
    //屏蔽
    private static void disableMoment(Context context, long id, int pos){
        EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_MOMENT_HIDE,
                id, pos));
    }
}
