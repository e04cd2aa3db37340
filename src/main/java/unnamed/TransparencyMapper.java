/*
 * Converts report line types to integer indexes and back. The index is not the enum ordinal:
 * toIndex swaps ordinals 0 and 1 and keeps 2, so ordinal 0 gives index 1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TransparencyMapper {
    public final AppAbortHandler abort;

    public TransparencyMapper(AppAbortHandler appAbortHandler) {
        Intrinsics.checkNotNullParameter(appAbortHandler, "mAbort");
        this.abort = appAbortHandler;
    }

    public final int toIndex(SettingsReportFragment.LineType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        int ordinal = type.ordinal();
        // Worked values: ordinal 0 gives 1, ordinal 1 gives 0, and ordinal 2 gives 2.
        if (ordinal == 0) {
            return 1;
        }
        if (ordinal == 1) {
            return 0;
        }
        if (ordinal == 2) {
            return 2;
        }
        // Any further enum constant throws ProcessingException rather than getting a default
        // index.
        throw new ProcessingException();
    }

    public final SettingsReportFragment.LineType fromIndex(int index) {
        if (index == 0) {
            return SettingsReportFragment.LineType.Dashed;
        }
        if (index == 1) {
            return SettingsReportFragment.LineType.Opaque;
        }
        if (index == 2) {
            return SettingsReportFragment.LineType.Translucent;
        }
        // Any index outside 0 to 2 goes to the abort handler; if that call returns, throw null
        // raises a NullPointerException.
        AppAbortHandler.abortWithDefaults$default(this.abort, null, 1);
        throw null;
    }
}
