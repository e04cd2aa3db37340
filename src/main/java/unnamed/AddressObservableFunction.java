/*
 * Turns each item it is applied to, whose value is ignored, into a new Single created from a
 * HwStatsSubscriber bound to the stored FirmwareUpdater and address.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

public final class AddressObservableFunction implements Function {
    public final String address;
    public final FirmwareUpdater owner;

    public AddressObservableFunction(FirmwareUpdater hwStatsPresenter, String str) {
        this.owner = hwStatsPresenter;
        this.address = str;
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        FirmwareUpdater hwStatsPresenter = this.owner;
        String str = this.address;
        Intrinsics.checkNotNullParameter(hwStatsPresenter, "this$0");
        Intrinsics.checkNotNullParameter(str, "$address");
        // A fresh Single is built on every apply, so each upstream item gets its own subscriber
        // and subscription.
        return Single.create(new HwStatsSubscriber(hwStatsPresenter, str));
    }
}
