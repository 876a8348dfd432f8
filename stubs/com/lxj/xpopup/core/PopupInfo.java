// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: only what this app calls.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * The options that XPopup.Builder hands to a popup. Sizes of 0 mean "not set".
 */
public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean isCenterHorizontal;
    public int offsetY;
    public PopupAnimation popupAnimation;
    public int maxWidth;
    public int maxHeight;
}
