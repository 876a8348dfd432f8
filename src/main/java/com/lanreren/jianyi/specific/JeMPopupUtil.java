/*
 * Shows popup windows through JeDialogUtil. An explanation popup is built either from a layout
 * resource or from a title and a list of lines. A procedure input popup hands the caller's
 * listener to PopProcedureInput. Each method builds the popup content and shows it at once.
 */
package com.lanreren.jianyi.specific;

import android.content.Context;

import com.lanreren.jianyi.specific.popwindow.PopExplain;
import com.lanreren.jianyi.specific.popwindow.PopProcedureInput;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;

import java.util.List;

public class JeMPopupUtil {

    /**
     * 说明框
     */
    public static void showExplainPop(Context context,int layoutRes) {
        JeDialogUtil.getPopupWindow(context,new PopExplain(context,layoutRes)).show();
    }

    /**
     * Uses the same PopExplain popup, filled from a title and a list of lines instead of a layout.
     */
    public static void showUlTipPop(Context context, String title, List<String> list) {
        JeDialogUtil.getPopupWindow(context,new PopExplain(context,title,list)).show();
    }
    /**
     * 步骤编辑
     */
    public static void showProcedureEditPop(Context context, String procedure,String checkCardTitle, String rightTitle, String hint, OnPopupListener procedureConfirmListener) {
        JeDialogUtil.getPopupWindow(context,new PopProcedureInput(context,procedure,checkCardTitle,rightTitle,hint,procedureConfirmListener)).show();
    }
}
