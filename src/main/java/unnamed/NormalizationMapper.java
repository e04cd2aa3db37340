/*
 * Converts between the integer codes 0 to 3 and Normalization values in both directions, using the
 * same order: none, din70020, saeJ1349, ewg801269.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.helpers.measurement.Normalization;

public final class NormalizationMapper {
    public final AppAbortHandler abort;

    public final Normalization fromCode(int i) {
        if (i == 0) {
            return Normalization.none;
        }
        if (i == 1) {
            return Normalization.din70020;
        }
        if (i == 2) {
            return Normalization.saeJ1349;
        }
        if (i == 3) {
            return Normalization.ewg801269;
        }
        // An unknown code goes to the abort handler. If the handler returns, throw null raises
        // NullPointerException, so no value is returned for a code outside 0 to 3.
        AppAbortHandler.abortWithDefaults$default(this.abort, null, 1);
        throw null;
    }

    public final int toCode(Normalization normalization) {
        Intrinsics.checkNotNullParameter(normalization, "normalization");
        if (normalization == Normalization.none) {
            return 0;
        }
        if (normalization == Normalization.din70020) {
            return 1;
        }
        if (normalization == Normalization.saeJ1349) {
            return 2;
        }
        // Any other value throws ProcessingException. For example, toCode(saeJ1349) returns 2 and
        // fromCode(2) gives it back.
        if (normalization != Normalization.ewg801269) {
            throw new ProcessingException();
        }
        return 3;
    }

    public NormalizationMapper(AppAbortHandler appAbortHandler) {
        Intrinsics.checkNotNullParameter(appAbortHandler, "mAbort");
        this.abort = appAbortHandler;
    }
}
