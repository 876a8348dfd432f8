// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: only what this app calls.
package com.lxj.xpopup.enums;

/**
 * Builder-chosen animation. NoAnimation shows and hides the popup without any transition; without
 * a choice the popup's own animator runs.
 */
public enum PopupAnimation {
    /**
     * Only NoAnimation exists here; XPopup's enum has many.
     */
    NoAnimation
}
