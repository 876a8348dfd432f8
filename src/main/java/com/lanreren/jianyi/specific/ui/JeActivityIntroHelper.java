/*
 * Shows an ActivityIntroPop for the given type as a modal XPopup with a shadowed background. Back
 * press closes it, but a touch outside does not. A null type shows nothing.
 */
package com.lanreren.jianyi.specific.ui;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lanreren.jianyi.specific.popwindow.ActivityIntroPop;

public class JeActivityIntroHelper {

    public static void showActivityIntroDialog(Context context, ActivityIntroPop.ActivityIntroType actItype) {
        if (actItype == null) {
            return;
        }

        ActivityIntroPop pop = new ActivityIntroPop(context, actItype);

        new XPopup.Builder(context)
                .hasShadowBg(true)
                .dismissOnBackPressed(true) //按返回键关闭弹窗
                .dismissOnTouchOutside(false)
                .asCustom(pop)
                .show();
    }

}
