// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: only what this app calls.
package com.github.mikephil.charting.animation;

/**
 * Easing curves for chart animations. Both the newer function constants and the older enum names
 * are used by the app.
 */
public class Easing {

    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction EaseInOutQuad = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            float t = input * 2f;
            if (t < 1f) {
                return 0.5f * t * t;
            }
            t -= 1f;
            return -0.5f * (t * (t - 2f) - 1f);
        }
    };

    public enum EasingOption {
        EaseInOutQuad
    }
}
