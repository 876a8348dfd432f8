// Stand-in for Kongzue Dialog v3 (com.kongzue.dialog), not served by any registry: only what this app calls.
package com.kongzue.dialog.interfaces;

public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
