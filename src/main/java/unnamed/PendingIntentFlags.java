package unnamed;

import android.os.Build;

public final class PendingIntentFlags {
    /**
     * 33554432 on API level 30 and above when the build codename is a single letter from S to Z; 0 otherwise.
     */
    public static final int mutableFlag;

    static {
        int flag = 0;
        // Both checks must pass. A release codename such as "REL" is not a single letter, so the
        // flag stays 0.
        if (Build.VERSION.SDK_INT >= 30) {
            if (Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'S' && Build.VERSION.CODENAME.charAt(0) <= 'Z') {
                flag = 33554432;
            }
        }

        mutableFlag = flag;
    }
}
