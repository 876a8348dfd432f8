// Stand-in for Kongzue Dialog v3 (com.kongzue.dialog), not served by any registry: only what this app calls.
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

/**
 * Returning true keeps the input dialog open; false lets it close.
 */
public interface OnInputDialogButtonClickListener {
    boolean onClick(BaseDialog baseDialog, View v, String inputStr);
}
