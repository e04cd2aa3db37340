/*
 * Maps report settings to their first power line. A null first element fails the non-null check,
 * so the stream errors instead of carrying null.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.ReportSettingsModel;
import pl.zalroto.dynoroad.db.models.ResultLineModel;

public final class PowerLineMapper implements Function {
    public static final PowerLineMapper INSTANCE = new PowerLineMapper();

    @Override
    public final Object apply(final Object p0) {
        final Object r = ((ReportSettingsModel)p0).getPowerLines().first();
        Intrinsics.checkNotNull(r);
        return (ResultLineModel) r;
    }
}
