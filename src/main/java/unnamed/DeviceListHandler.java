/*
 * Tracks which device the presenter treats as current by comparing its current address with a
 * fresh list of prioritized devices, then completes the given emitter. invoke maps the devices to
 * addresses, adopts the first address when none is set, or reports and clears the current address
 * when the list comes back empty. The presenter's currentAddress, logger and listener are read and
 * written directly, so this handler shares that state with the presenter. The emitter receives
 * onSuccess(Unit) on every path, including when neither branch runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pl.zalroto.dynoroad.db.models.HwModel;
import pl.zalroto.dynoroad.utils.Logger;

public final class DeviceListHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public DeviceListHandler(HwStatusPresenter presenter, io.reactivex.rxjava3.core.SingleEmitter<Unit> emitter) {
        super(1);
        this.repository = presenter;
        this.callback = emitter;
    }

    public final HwStatusPresenter repository;
    public final io.reactivex.rxjava3.core.SingleEmitter<Unit> callback;

    @Override
    public Object invoke(Object obj) {
        List allPrioritizedDevices = (List) obj;
        Intrinsics.checkNotNullParameter(allPrioritizedDevices, "allPrioritizedDevices");
        // collectionSizeOrDefault returns the list's own size, so the address list is sized to
        // match the device list.
        List arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(allPrioritizedDevices, 10));
        Iterator it = allPrioritizedDevices.iterator();
        while (it.hasNext()) {
            arrayList.add(((HwModel) it.next()).getAddress());
        }
        // With no current address and devices [A, B], A becomes current. An address that is
        // already set stays unchanged while the list is non-empty, even if it is not in the list.
        if (this.repository.currentAddress == null && arrayList.size() > 0) {
            this.repository.currentAddress = (String) kotlin.collections.CollectionsKt.first(arrayList);
            HwStatusPresenter repo = this.repository;
            Logger logger = repo.logger;
            String stringPlus = Intrinsics.stringPlus("pollStore: found selected device: ", repo.currentAddress);
            logger.logNonProd("HwStatsRepository", stringPlus);
            HwStatusPresenter repo2 = this.repository;
            HwStatusPresenter.Listener listener;
            // The listener is optional; with none attached, only the state change and the log
            // happen.
            if ((listener = repo2.listener) != null) {
                String str = repo2.currentAddress;
                Intrinsics.checkNotNull(str);
                listener.onAddressChanged(str);
            }
        } else if (this.repository.currentAddress != null && allPrioritizedDevices.isEmpty()) {
            HwStatusPresenter repo3 = this.repository;
            HwStatusPresenter.Listener listener;
            // The listener is told before currentAddress is cleared, so it still receives the
            // address that was lost.
            if ((listener = repo3.listener) != null) {
                String str2 = repo3.currentAddress;
                Intrinsics.checkNotNull(str2);
                listener.onAddressSelected(str2);
            }
            HwStatusPresenter repo4 = this.repository;
            Logger logger2 = repo4.logger;
            String stringPlus2 = Intrinsics.stringPlus("pollStore: selected device lost: ", repo4.currentAddress);
            logger2.logNonProd("HwStatsRepository", stringPlus2);
            this.repository.currentAddress = null;
        }
        // Reached on both branches and when neither applies, so the emitter always succeeds once
        // per call.
        io.reactivex.rxjava3.core.SingleEmitter<Unit> emitter = this.callback;
        Unit unit = Unit.INSTANCE;
        emitter.onSuccess(unit);
        return unit;
    }
}
