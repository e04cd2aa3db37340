/*
 * A contract for uniform or default text auto-sizing, with a constant that records whether the
 * device runs API level 27 (O_MR1) or higher.
 */
package unnamed;

import android.os.Build;

public interface AutoSizeTextCompat {
    boolean IS_AUTO_SIZE_SUPPORTED = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;

    void setAutoSizeTextTypeUniformWithConfiguration(int autoSizeMinTextSize, int autoSizeMaxTextSize, int autoSizeStepGranularity, int unit) throws IllegalArgumentException;

    void setAutoSizeTextTypeWithDefaults(int autoSizeTextType);
}
