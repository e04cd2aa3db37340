/*
 * Derives colors and state checks from ColorStateList objects in ways that depend on the running
 * API level. Color lookups resolve a state set to one color and may raise its alpha. The
 * null-handling path always yields a usable list and only warns about transparent defaults. The
 * shared state arrays give callers ready-made state sets.
 */
package unnamed;

import androidx.core.graphics.ColorUtils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public class ColorStateListCompat {
    /**
     * Computed once when the class loads, so the alpha doubling below is fixed for the whole
     * process.
     */
    public static final boolean isLollipopOrLater = Build.VERSION.SDK_INT >= 21;
    public static final int[] PRESSED_STATE = {android.R.attr.state_pressed};
    public static final int[] HOVERED_FOCUSED_STATE = {android.R.attr.state_hovered, android.R.attr.state_focused};
    public static final int[] FOCUSED_STATE = {android.R.attr.state_focused};
    public static final int[] HOVERED_STATE = {android.R.attr.state_hovered};
    public static final int[] SELECTED_PRESSED_STATE = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] SELECTED_HOVERED_FOCUSED_STATE = {android.R.attr.state_selected, android.R.attr.state_hovered, android.R.attr.state_focused};
    public static final int[] SELECTED_FOCUSED_STATE = {android.R.attr.state_selected, android.R.attr.state_focused};
    public static final int[] SELECTED_HOVERED_STATE = {android.R.attr.state_selected, android.R.attr.state_hovered};
    public static final int[] SELECTED_STATE = {android.R.attr.state_selected};
    public static final int[] ENABLED_PRESSED_STATE = {android.R.attr.state_enabled, android.R.attr.state_pressed};
    public static final String TAG = ColorStateListCompat.class.getSimpleName();

    public static int getColorForStateAlpha(ColorStateList color, int[] attrs) {
        // A null list yields 0, which is fully transparent black. Otherwise a state with no
        // matching entry falls back to the list's default color.
        int colorForState = color != null ? color.getColorForState(attrs, color.getDefaultColor()) : 0;

        // For example, alpha 64 becomes 128, while alpha 200 would double to 400 and is capped at
        // 255. The RGB channels are unchanged. Below API 21 the resolved color is returned as is.
        return isLollipopOrLater ? ColorUtils.setAlphaComponent(colorForState, Math.min(Color.alpha(colorForState) * 2, 255)) : colorForState;
    }

    public static ColorStateList ensureNonTransparentDefault(ColorStateList color) {
        int sdkInt = Build.VERSION.SDK_INT;
        // The warning fires only on API 22 to 27, for a non-null list whose default color has zero
        // alpha while its enabled+pressed color does not. It only logs and never alters the list.
        if (color != null && sdkInt >= 22 && sdkInt <= 27 && Color.alpha(color.getDefaultColor()) == 0 && Color.alpha(color.getColorForState(ENABLED_PRESSED_STATE, 0)) != 0) {
            Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
        }
        // Callers always get a non-null list, because null becomes a single-color list of 0.
        return color != null ? color : ColorStateList.valueOf(0);
    }

    public static boolean isEnabledInteractive(int[] stateSet) {
        boolean hasEnabled = false;
        boolean hasInteractive = false;
        // Every entry is checked and order does not matter. An empty set leaves both flags false.
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                hasEnabled = true;
            } else {
                if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered) {
                    hasInteractive = true;
                }
            }
        }

        // Both flags are needed. {state_enabled, state_pressed} gives true, while {state_pressed}
        // alone or {state_enabled} alone gives false.
        return hasEnabled && hasInteractive;
    }

}
