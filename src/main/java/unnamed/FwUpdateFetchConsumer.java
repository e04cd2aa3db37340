package unnamed;

/**
 * Handles the installed firmware details read while checking a connected device.
 */
public final class FwUpdateFetchConsumer implements ThrowingConsumer2 {

    public final HwStatsPresenter owner;

    public final String address;

    public FwUpdateFetchConsumer(HwStatsPresenter owner, String address) {
        this.owner = owner;
        this.address = address;
    }

    @Override
    public final void accept(Object t) {
        HwStatsPresenter presenter = this.owner;
        String address = this.address;
        HwFwUpdateFlow.FwDetails currentFwDetails = (HwFwUpdateFlow.FwDetails) t;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(address, "$address");
        // Details that arrive after the state has left CHECKING_FW are ignored, so a late read
        // cannot change the state.
        if (presenter.connectionState == HwStatsPresenter.ConnectionState.CHECKING_FW) {
            CallbackObserver observer;
            String expression;
            // A version that passes the check connects the device and resets statsCounter. Updates
            // fetched afterwards are offered through OptionalFwUpdateConsumer.
            if (presenter.versionValidator.isValid(currentFwDetails.version)) {
                presenter.connectionState = HwStatsPresenter.ConnectionState.CONNECTED;
                presenter.statsCounter = 0;
                presenter.notifyListeners(new StringArgumentAction(0, address));
                // The clear happens before the new observer is added, so this subscription is the
                // only one added here.
                presenter.connectionStatusResult.clear();
                HwFwUpdateFlow fetchFlow = presenter.fwUpdateFetchFlow;
                Intrinsics.checkNotNullExpressionValue(currentFwDetails, "currentFwDetails");
                // Update results are delivered on the UI scheduler, where the presenter state is
                // read and written.
                EventStream stream = fetchFlow.observeFwUpdates(currentFwDetails).observeOn(presenter.uiScheduler);
                OptionalFwUpdateConsumer onNext = new OptionalFwUpdateConsumer(presenter, address);
                ThrowingConsumer2 onError = FunctionDefaults.MISSING_ERROR_HANDLER;
                ThrowingAction onComplete = FunctionDefaults.EMPTY_ACTION;
                observer = new CallbackObserver<>(onNext, onError, onComplete, FunctionDefaults.EMPTY_CONSUMER);
                stream.subscribe(observer);
                expression = "mHwFwUpdateFetchFlow.getDeviceFwUpdateFetchedObservable(currentFwDetails)\n                                            .observeOn(mUiScheduler)\n                                            .subscribe { fwUpdateDetails ->\n                                                if (mHwState == HwState.CONNECTED) {\n                                                    mHwState = HwState.OPTIONAL_FW_UPDATE_AVAILABLE\n\n                                                    mLastHwFwUpdateDetails =\n                                                            HwFwDetails(fwUpdateDetails.fwData, fwUpdateDetails.updateVersion)\n\n                                                    notifyStatsChangedListeners {\n                                                        it.onSomeHwUpdateReadyToStart(address, mLastHwFwUpdateDetails!!)\n                                                    }\n                                                }\n                                            }";
            } else {
                // A version that fails the check sets MANDATORY_FW_UPDATE_REQUIRED and notifies
                // with action 1 instead of 0. Fetched updates go to MandatoryFwUpdateConsumer.
                presenter.connectionState = HwStatsPresenter.ConnectionState.MANDATORY_FW_UPDATE_REQUIRED;
                presenter.notifyListeners(new StringArgumentAction(1, address));
                presenter.connectionStatusResult.clear();
                HwFwUpdateFlow fetchFlow = presenter.fwUpdateFetchFlow;
                Intrinsics.checkNotNullExpressionValue(currentFwDetails, "currentFwDetails");
                EventStream stream = fetchFlow.observeFwUpdates(currentFwDetails).observeOn(presenter.uiScheduler);
                MandatoryFwUpdateConsumer onNext = new MandatoryFwUpdateConsumer(presenter, address);
                ThrowingConsumer2 onError = FunctionDefaults.MISSING_ERROR_HANDLER;
                ThrowingAction onComplete = FunctionDefaults.EMPTY_ACTION;
                observer = new CallbackObserver<>(onNext, onError, onComplete, FunctionDefaults.EMPTY_CONSUMER);
                stream.subscribe(observer);
                expression = "mHwFwUpdateFetchFlow.getDeviceFwUpdateFetchedObservable(currentFwDetails)\n                                            .observeOn(mUiScheduler)\n                                            .subscribe { fwUpdateDetails ->\n                                                if (mHwState == HwState.MANDATORY_FW_UPDATE_REQUIRED) {\n                                                    mHwState = HwState.MANDATORY_FW_UPDATE_AVAILABLE\n\n                                                    mLastHwFwUpdateDetails =\n                                                            HwFwDetails(fwUpdateDetails.fwData, fwUpdateDetails.updateVersion)\n\n                                                    notifyStatsChangedListeners {\n                                                        it.onHwMandatoryUpdateReadyToStart(address, mLastHwFwUpdateDetails!!)\n                                                    }\n                                                }\n                                            }";
            }
            Intrinsics.checkNotNullExpressionValue(observer, expression);
            // Keeping the observer in connectionStatusResult lets the next clear dispose of it.
            CollectionUtils2.addDisposable(observer, presenter.connectionStatusResult);
        }
    }
}
