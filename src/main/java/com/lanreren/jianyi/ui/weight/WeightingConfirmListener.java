/*
 * Handles a popup's confirm: closes the popup and, when it returns a value, uploads that value as
 * water along with the weight, fat and resistance captured at construction, through the result
 * activity.
 */
package com.lanreren.jianyi.ui.weight;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.libshare.dlg.popup.OnPopupListener;

class WeightingConfirmListener extends OnPopupListener {
    final WtMemberWtingResultActivity activity;
    final double weight;
    final double fat;
    final int resistance;

    WeightingConfirmListener(WtMemberWtingResultActivity activity, double weight, double fat, int resistance) {
        this.activity = activity;
        this.weight = weight;
        this.fat = fat;
        this.resistance = resistance;
    }

    @Override
    public void onClickConfirm(BasePopupView alert, View view, Object tag, Object data) {
        alert.dismiss();
        if (data == null) {
            return;
        }
        // Unboxing cast: data must be a Double, or this throws ClassCastException.
        double water = (double) data;
        activity.uploadData(weight, fat, water, resistance, true);
    }
}
