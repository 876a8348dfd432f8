/*
 * Carries one scale reading's weight, body-fat, resistance, metabolic-age and electric-power
 * values into a popup confirm callback. The callback dismisses the popup, reads a bone-density
 * value from the popup's saved data, and passes everything to the result activity's upload with
 * the progress dialog and success toast turned on.
 */
package com.lanreren.jianyi.ui.weight;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.libshare.dlg.popup.OnPopupListener;

class WeightUploadListener extends OnPopupListener {
    final WeightingResultActivity activity;
    final double weight, bodyFat;
    final int resistance, metabolicAge, electricPower;

    WeightUploadListener(WeightingResultActivity activity, double weight, double bodyFat, int resistance, int metabolicAge, int electricPower) {
        this.activity = activity;
        this.weight = weight;
        this.bodyFat = bodyFat;
        this.resistance = resistance;
        this.metabolicAge = metabolicAge;
        this.electricPower = electricPower;
    }

    @Override
    public void onClickConfirm(BasePopupView basePopupView, View view, Object input, Object saveData) {
        basePopupView.dismiss();
        // No saved data means there is no bone density, so nothing is uploaded, but the popup is
        // still dismissed first.
        if (saveData == null) return;
        // The popup must store a Double here; any other type makes this cast throw
        // ClassCastException.
        double boneDensity = (Double) saveData;
        activity.uploadData(weight, bodyFat, boneDensity, resistance, metabolicAge, electricPower, true);
    }

}
