/*
 * Picks one version-specific AnimationCompatImpl once, at class load, and routes view geometry and
 * translation-alpha calls through it. TRANSLATION_ALPHA wraps that same implementation as an
 * animatable Property, so animators and direct callers share one code path.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

public class AnimationCompat {

    public static final AnimationCompatImpl IMPL;

    public static final Property<View, Float> TRANSLATION_ALPHA;

    static {
        // Checks run from the newest SDK level down, so the first match wins; for example SDK 26
        // fails the 29 check and gets the API 23 implementation, and anything below 21 falls back
        // to the base one.
        if (Build.VERSION.SDK_INT >= 29) {
            IMPL = new AnimationCompatApi29();
        } else if (Build.VERSION.SDK_INT >= 23) {
            IMPL = new AnimationCompatApi23();
        } else if (Build.VERSION.SDK_INT >= 22) {
            IMPL = new AnimationCompatApi22();
        } else if (Build.VERSION.SDK_INT >= 21) {
            IMPL = new AnimationCompatApi21();
        } else {
            IMPL = new AnimationCompatBase();
        }
        TRANSLATION_ALPHA = new Property<View, Float>(Float.class, "translationAlpha") {

            @Override
            public void set(View view, Float value) {
                // The setter calls IMPL directly while the getter goes through
                // getTranslationAlpha; both end at the same implementation.
                IMPL.setTranslationAlpha(view, value);
            }

            @Override
            public Float get(View view) {
                return AnimationCompat.getTranslationAlpha(view);
            }
        };
        new Property<View, Rect>(Rect.class, "clipBounds") {

            @Override
            public void set(View object, Rect value) {
                object.setClipBounds(value);
            }

            @Override
            public Rect get(View object) {
                return object.getClipBounds();
            }
        };
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        IMPL.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static float getTranslationAlpha(View v) {
        return IMPL.getTranslationAlpha(v);
    }
}
