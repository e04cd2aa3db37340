/*
 * Consumer for the firmware details a device at the given address reports while a FirmwareUpdater
 * is checking firmware. It validates the reported version, sets the updater's connection state to
 * CONNECTED or MANDATORY_FW_UPDATE_REQUIRED and notifies listeners. It then clears the updater's
 * disposables and subscribes to the update-fetch flow for these details, observed on the UI
 * scheduler. The onNext handler differs by branch, and the observer is kept in the updater's
 * disposables. Details arriving in any other state are ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public final class FwUpdateFetchConsumer implements Consumer {

    /**
     * Holds the state this consumer reads and writes: connectionState, retryCount, listeners and
     * disposables.
     */
    public final FirmwareUpdater owner;

    public final String address;

    public FwUpdateFetchConsumer(FirmwareUpdater owner, String address) {
        this.owner = owner;
        this.address = address;
    }

    @Override
    public final void accept(Object t) {
        FirmwareUpdater presenter = this.owner;
        String address = this.address;
        HwFwUpdateFlow.FwDetails currentFwDetails = (HwFwUpdateFlow.FwDetails) t;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(address, "$address");
        // Both branches move the state away from CHECKING_FW, so only the first details seen in
        // that state take effect and later emissions fall through.
        if (presenter.connectionState == FirmwareUpdater.ConnectionState.CHECKING_FW) {
            LambdaObserver observer;
            String expression;
            if (presenter.versionValidator.isValid(currentFwDetails.version)) {
                presenter.connectionState = FirmwareUpdater.ConnectionState.CONNECTED;
                // A valid version resets the retry counter to zero.
                presenter.retryCount = 0;
                // Listener action kind 0 is sent here and kind 1 in the mandatory branch, each
                // carrying the address.
                presenter.notifyListeners(new StringArgumentAction(0, address));
                // Clearing the disposables before the new observer is added drops subscriptions
                // held there earlier.
                presenter.disposables.clear();
                HwFwUpdateFlow fetchFlow = presenter.fwUpdateFetchFlow;
                Intrinsics.checkNotNullExpressionValue(currentFwDetails, "currentFwDetails");
                // observeOn delivers emissions on the UI scheduler, so the onNext handler touches
                // state and listeners on that thread.
                Observable stream = fetchFlow.observeFwUpdates(currentFwDetails).observeOn(presenter.uiScheduler);
                ConnectionStateListener onNext = new ConnectionStateListener(presenter, address);
                // With ON_ERROR_MISSING, an error from the fetch flow has no handler here, and
                // RxJava reports it through its global error hook.
                Consumer onError = Functions.ON_ERROR_MISSING;
                Action onComplete = Functions.EMPTY_ACTION;
                // LambdaObserver is both the Observer and the Disposable, so the same object is
                // later added to disposables.
                observer = new LambdaObserver<>(onNext, onError, onComplete, Functions.emptyConsumer());
                stream.subscribe(observer);
                // This text serves only as the label of the non-null check below and does not
                // change behavior.
                expression = "mHwFwUpdateFetchFlow.getDeviceFwUpdateFetchedObservable(currentFwDetails)\n                                            .observeOn(mUiScheduler)\n                                            .subscribe { fwUpdateDetails ->\n                                                if (mHwState == HwState.CONNECTED) {\n                                                    mHwState = HwState.OPTIONAL_FW_UPDATE_AVAILABLE\n\n                                                    mLastHwFwUpdateDetails =\n                                                            HwFwDetails(fwUpdateDetails.fwData, fwUpdateDetails.updateVersion)\n\n                                                    notifyStatsChangedListeners {\n                                                        it.onSomeHwUpdateReadyToStart(address, mLastHwFwUpdateDetails!!)\n                                                    }\n                                                }\n                                            }";
            } else {
                // An invalid version sets the mandatory-update state and, unlike the valid branch,
                // leaves retryCount as it is.
                presenter.connectionState = FirmwareUpdater.ConnectionState.MANDATORY_FW_UPDATE_REQUIRED;
                presenter.notifyListeners(new StringArgumentAction(1, address));
                presenter.disposables.clear();
                HwFwUpdateFlow fetchFlow = presenter.fwUpdateFetchFlow;
                Intrinsics.checkNotNullExpressionValue(currentFwDetails, "currentFwDetails");
                Observable stream = fetchFlow.observeFwUpdates(currentFwDetails).observeOn(presenter.uiScheduler);
                // FirmwareUpdateConsumer takes the place of ConnectionStateListener from the valid
                // branch; the rest of the subscription is built the same way.
                FirmwareUpdateConsumer onNext = new FirmwareUpdateConsumer(presenter, address);
                Consumer onError = Functions.ON_ERROR_MISSING;
                Action onComplete = Functions.EMPTY_ACTION;
                observer = new LambdaObserver<>(onNext, onError, onComplete, Functions.emptyConsumer());
                stream.subscribe(observer);
                expression = "mHwFwUpdateFetchFlow.getDeviceFwUpdateFetchedObservable(currentFwDetails)\n                                            .observeOn(mUiScheduler)\n                                            .subscribe { fwUpdateDetails ->\n                                                if (mHwState == HwState.MANDATORY_FW_UPDATE_REQUIRED) {\n                                                    mHwState = HwState.MANDATORY_FW_UPDATE_AVAILABLE\n\n                                                    mLastHwFwUpdateDetails =\n                                                            HwFwDetails(fwUpdateDetails.fwData, fwUpdateDetails.updateVersion)\n\n                                                    notifyStatsChangedListeners {\n                                                        it.onHwMandatoryUpdateReadyToStart(address, mLastHwFwUpdateDetails!!)\n                                                    }\n                                                }\n                                            }";
            }
            Intrinsics.checkNotNullExpressionValue(observer, expression);
            // Added after subscribe, so the next clear of the updater's disposables cancels this
            // subscription.
            presenter.disposables.add(observer);
        }
    }
}
