// Stand-in for Kongzue Dialog v3 (com.kongzue.dialog), not served by any registry: only what this app calls.
package com.kongzue.dialog.util;

/**
 * Global look of the dialogs. The dialogs here are always drawn in the light iOS style, the only
 * one the app selects; buttonTextInfo colours their buttons.
 */
public class DialogSettings {

    public enum STYLE {
        STYLE_IOS
    }

    public enum THEME {
        LIGHT
    }

    public static STYLE style = STYLE.STYLE_IOS;
    public static THEME theme = THEME.LIGHT;
    public static TextInfo buttonTextInfo;
}
