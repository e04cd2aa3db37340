/*
 * RxJava mapping function that takes the first torque line from a ReportSettingsModel. The
 * not-null check throws if that line is null, rather than emitting it.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.ReportSettingsModel;
import pl.zalroto.dynoroad.db.models.ResultLineModel;

public final class TorqueLineExtractor implements Function {
    public static final TorqueLineExtractor INSTANCE = new TorqueLineExtractor();

    @Override
    public final Object apply(Object it) {
        Object line = ((ReportSettingsModel) it).getTorqueLines().first();
        Intrinsics.checkNotNull(line);
        return (ResultLineModel) line;
    }

    public TorqueLineExtractor() {
        super();
    }
}
