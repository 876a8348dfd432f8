// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by any registry: only what this app calls.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
