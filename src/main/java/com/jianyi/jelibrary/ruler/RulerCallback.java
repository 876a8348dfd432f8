package com.jianyi.jelibrary.ruler;

/**
 * Receives the value under a ruler's cursor while it changes.
 */
public interface RulerCallback {
    /**
     * For JeRuler1 this is ten times the unit value, e.g. 600 for 60.0.
     */
    void onScaleChanging(float scale);
}
