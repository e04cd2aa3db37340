/*
 * RxJava consumer that stores each emitted ReportSettingsModel on its owner, replacing the
 * previous value, so later reads of owner.reportSettings see the latest emission.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.ReportSettingsModel;

public final class ReportSettingsConsumer implements Consumer {

    public final ReportSettingsOwner owner;

    @Override
    public final void accept(Object obj) {
        ReportSettingsOwner owner = this.owner;
        ReportSettingsModel model = (ReportSettingsModel) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.reportSettings = model;
    }

    public ReportSettingsConsumer(ReportSettingsOwner owner) {
        this.owner = owner;
    }
}
