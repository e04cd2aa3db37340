/*
 * Two-way mapping between PartType and index, where fromIndex gives engine for 0 and wheels for 1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PowerTypeMapper {
    public final AppAbortHandler mAbort;

    public PowerTypeMapper(AppAbortHandler mAbort) {
        Intrinsics.checkNotNullParameter(mAbort, "mAbort");
        this.mAbort = mAbort;
    }

    public final int toIndex(PartType powerType) {
        Intrinsics.checkNotNullParameter(powerType, "powerType");
        // Maps by ordinal, so the round trip with fromIndex holds only while engine and wheels
        // stay the first two constants; any other ordinal throws ProcessingException.
        int ordinal = powerType.ordinal();
        if (ordinal == 0) {
            return 0;
        }
        if (ordinal != 1) {
            throw new ProcessingException();
        }
        return 1;
    }

    public final PartType fromIndex(int index) {
        if (index == 0) {
            return PartType.engine;
        }
        if (index == 1) {
            return PartType.wheels;
        }
        // Any index other than 0 or 1 aborts through mAbort; the throw null runs only if that call
        // returns.
        AppAbortHandler.abortWithDefaults$default(this.mAbort, null, 1);
        throw null;
    }
}
