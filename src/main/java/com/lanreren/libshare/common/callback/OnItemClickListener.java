/*
 * Callback for a click on a list item, passing the clicked view and its index.
 */
package com.lanreren.libshare.common.callback;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int clickIdx);
}
