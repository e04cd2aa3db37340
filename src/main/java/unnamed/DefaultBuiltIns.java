/*
 * Kotlin built-ins backed by a lock-based storage manager, with one shared DEFAULT instance.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class DefaultBuiltIns extends KotlinBuiltIns {
    /**
     * Mask 1 selects the default for the flag, so DEFAULT builds its built-ins module at
     * construction even though false is passed.
     */
    public static final DefaultBuiltIns DEFAULT = new DefaultBuiltIns(false, 1);

    public DefaultBuiltIns(boolean shouldInitialize, int defaultsMask) {
        super(new LockBasedStorageManager("DefaultBuiltIns"));
        // bit 0 of the mask replaces the flag by its default value, true
        boolean initializeNow = (defaultsMask & 1) != 0 ? true : shouldInitialize;
        if (initializeNow) {
            createBuiltInsModule(false);
        }
    }
}
