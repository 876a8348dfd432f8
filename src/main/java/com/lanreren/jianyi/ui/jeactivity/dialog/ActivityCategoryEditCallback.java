/*
 * Callback that receives a submitted string value together with the view that triggered it.
 */
package com.lanreren.jianyi.ui.jeactivity.dialog;

import android.view.View;

public interface ActivityCategoryEditCallback {
    void onSubmitStepEdit(View view, String value);
}
