package unnamed;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Code the Kotlin compiler outlined from the calibration-settings pickers' click listeners.
 */
public final class OutlinedCalls {
    private OutlinedCalls() {
    }

    /**
     * Checks the named fragment manager, then unboxes the value the picker opens with (a null
     * value throws, as the listener's `!!` did).
     */
    public static int checkedInt(Integer value, Object checked, String name) {
        Intrinsics.checkNotNullExpressionValue(checked, name);
        return value;
    }

    /** A Bundle of the given capacity holding two int entries. */
    public static Bundle bundleOfInts(int capacity, String key1, int value1, String key2, int value2) {
        Bundle bundle = new Bundle(capacity);
        bundle.putInt(key1, value1);
        bundle.putInt(key2, value2);
        return bundle;
    }
}
