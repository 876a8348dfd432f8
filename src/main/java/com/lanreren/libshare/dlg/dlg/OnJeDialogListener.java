/*
 * Callback base class whose methods all do nothing by default, so a caller overrides only the ones
 * it needs; the dialogs here call onClickConfirm with a String value, onDeny and onDismiss.
 */
package com.lanreren.libshare.dlg.dlg;

import android.app.Dialog;
import android.view.View;

public abstract class OnJeDialogListener {
    public void onClickConfirm(Dialog dialog, View view, Object tag, Object data){}
    public void onClickConfirm(Dialog dialog, View view, String value){}

    public void onDeny(Dialog dialog, View view){}
    public void onDismiss(Dialog dialog, View view){}
    public void onClickBtn(Dialog dialog,int index,Object data){}
    public void onNeutral(Dialog dialog,View view){}

    public void onPopupResult(Object data){}
}
