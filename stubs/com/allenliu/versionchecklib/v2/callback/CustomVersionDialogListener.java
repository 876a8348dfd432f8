// Stand-in for CheckVersionLib (com.allenliu.versionchecklib.v2), not served by any registry: only what this app calls.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

/**
 * Builds the update dialog. Its buttons with the id names versionchecklib_version_dialog_commit
 * and versionchecklib_version_dialog_cancel are wired by the checker.
 */
public interface CustomVersionDialogListener {

    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
