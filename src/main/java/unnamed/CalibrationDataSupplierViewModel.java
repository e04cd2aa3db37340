package unnamed;

import java.lang.ref.WeakReference;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

/**
 * ViewModel used to request measurement calibration data.
 */
public final class CalibrationDataSupplierViewModel extends BaseViewModel {
    public final Observable<Unit> mCarDataSucceededObservable;

    public final Observable<Unit> mCarDataFailedObservable;

    public final Observable<Boolean> mCarDataCommandScheduledObservable;

    public CommandDispatcher.Cancelable mLastCarDataCommandExecutorHandle;

    public final AppAbortHandler mAbort;

    public final DriveRecordFactory mCommandFactory;

    public final PublishSubject<CarModel> mSuppliedCarModelSubject;

    /**
     * Runs after the car data command. It checks that every car and settings value is present,
     * then either requests the command again or reports success.
     */
    public static final class CarDataNextCommandCallback implements Function3 {
        public final CarModel carModel;
        /**
         * Held weakly so a pending command does not keep the ViewModel alive. Once the ViewModel
         * is gone, the null checks below pass silently and no command is sent.
         */
        public final WeakReference<CalibrationDataSupplierViewModel> parentRef;

        public final Emitter<Boolean> emitter;

        public final ResultSettingsModel resultSettings;

        public CarDataNextCommandCallback(
                CalibrationDataSupplierViewModel parent,
                CarModel mCarModel,
                Emitter<Boolean> mEmitter, ResultSettingsModel mResultSettingsModel) {
            Intrinsics.e(parent, "parent");
            Intrinsics.e(mCarModel, "mCarModel");
            Intrinsics.e(mEmitter, "mEmitter");
            Intrinsics.e(mResultSettingsModel, "mResultSettingsModel");
            carModel = mCarModel;
            emitter = mEmitter;
            resultSettings = mResultSettingsModel;
            parentRef = new WeakReference<>(parent);
        }

        @Override
        public Object f(Object carDataResult, Object firmwareVersion, Object nextCommandListener) {
            CarDataResult cmd = (CarDataResult) carDataResult;
            Version version = (Version) firmwareVersion;
            OneArgCallback listener = (OneArgCallback) nextCommandListener;
            Intrinsics.e(listener, "nextCommandListener");
            // Each check aborts only while the ViewModel is alive. The throw after abort means
            // this path never continues.
            if (carModel.getMassKg() == null) {
                CalibrationDataSupplierViewModel parentVM = parentRef.get();
                if (parentVM != null) {
                    parentVM.mAbort.abort("CalibrationDataSupplierViewModel::CarDataNextCommandCallback: massKg is null!");
                    throw null;
                }
            }

            if (carModel.getWheelWidthMm() == null) {
                CalibrationDataSupplierViewModel parentVM = parentRef.get();
                if (parentVM != null) {
                    parentVM.mAbort.abort("CalibrationDataSupplierViewModel::CarDataNextCommandCallback: wheelWidthMm is null!");
                    throw null;
                }
            }

            if (carModel.getWheelAspectRatio() == null) {
                CalibrationDataSupplierViewModel parentVM = parentRef.get();
                if (parentVM != null) {
                    parentVM.mAbort.abort("CalibrationDataSupplierViewModel::CarDataNextCommandCallback: wheelAspectRatio is null!");
                    throw null;
                }
            }

            if (carModel.getWheelRimDiameterInches() == null) {
                CalibrationDataSupplierViewModel parentVM = parentRef.get();
                if (parentVM != null) {
                    parentVM.mAbort.abort("CalibrationDataSupplierViewModel::CarDataNextCommandCallback: wheelRimDiameterInches is null!");
                    throw null;
                }
            }

            if (carModel.getGearNo() == null) {
                CalibrationDataSupplierViewModel parentVM = parentRef.get();
                if (parentVM != null) {
                    parentVM.mAbort.abort("CalibrationDataSupplierViewModel::CarDataNextCommandCallback: gearNo is null!");
                    throw null;
                }
            }

            if (resultSettings.getNormalization() == null) {
                CalibrationDataSupplierViewModel parentVM = parentRef.get();
                if (parentVM != null) {
                    parentVM.mAbort.abort("CalibrationDataSupplierViewModel::CarDataNextCommandCallback: normalization is null!");
                    throw null;
                }
            }

            if (carModel.getTransmission() == null) {
                CalibrationDataSupplierViewModel parentVM = parentRef.get();
                if (parentVM != null) {
                    parentVM.mAbort.abort("CalibrationDataSupplierViewModel::CarDataNextCommandCallback: transmission is null!");
                    throw null;
                }
            }

            if (carModel.getGearRatio() == null) {
                CalibrationDataSupplierViewModel parentVM = parentRef.get();
                if (parentVM != null) {
                    parentVM.mAbort.abort("CalibrationDataSupplierViewModel::CarDataNextCommandCallback: gearRatio is null!");
                    throw null;
                }
            }

            // A missing or unsuccessful result requests the car data command again through the
            // listener. Otherwise TRUE is passed to the emitter.
            if (cmd == null || !cmd.isSuccessful()) {
                requestCalibration(this, listener);
            } else {
                ObservableCreate.CreateEmitter<Boolean> createEmitter = (ObservableCreate.CreateEmitter<Boolean>) emitter;
                createEmitter.e(Boolean.TRUE);
                createEmitter.b();
            }
            return Unit.a;
        }

        /**
         * Builds the car data command from the car model and settings and passes it to the
         * listener. Returns null without sending anything when the ViewModel is gone.
         */
        public static final Unit requestCalibration(CarDataNextCommandCallback nextCallback, OneArgCallback<? super PacketCommand<CarDataResult>, Unit> nextCommandListener) {
            CalibrationDataSupplierViewModel parentVM = nextCallback.parentRef.get();
            Unit unit;
            if (parentVM == null) {
                unit = null;
            } else {
                DriveRecordFactory commandFactory = parentVM.mCommandFactory;
                // While the ViewModel is alive, the checks in the callback above have already
                // ensured these values are non-null.
                Integer massKg = nextCallback.carModel.getMassKg();
                Intrinsics.c(massKg);
                int mass = massKg;
                Integer wheelWidthMm = nextCallback.carModel.getWheelWidthMm();
                Intrinsics.c(wheelWidthMm);
                int wheelWidth = wheelWidthMm;
                Integer wheelAspectRatio = nextCallback.carModel.getWheelAspectRatio();
                Intrinsics.c(wheelAspectRatio);
                int aspectRatio = wheelAspectRatio;
                Float wheelRimDiameterInches = nextCallback.carModel.getWheelRimDiameterInches();
                Intrinsics.c(wheelRimDiameterInches);
                // Width, aspect ratio and rim diameter are combined into the single scaled value
                // the command takes.
                int scaledWheelValue = ViewUtilsKt.computeScaledValue(wheelWidth, aspectRatio, wheelRimDiameterInches);
                Integer gearNo = nextCallback.carModel.getGearNo();
                Intrinsics.c(gearNo);
                int gear = gearNo;
                Integer normalization = nextCallback.resultSettings.getNormalization();
                Intrinsics.c(normalization);
                int normalizationValue = normalization;
                Integer transmission = nextCallback.carModel.getTransmission();
                Intrinsics.c(transmission);
                int transmissionValue = transmission;
                Float gearRatio = nextCallback.carModel.getGearRatio();
                Intrinsics.c(gearRatio);
                nextCommandListener.invoke(DriveRecordFactory.createCarDataCommand(commandFactory, mass, scaledWheelValue,
                        gear, normalizationValue, transmissionValue, gearRatio, null, null, 192));
                unit = Unit.a;
            }
            return unit;
        }
    }



    /**
     * Reports a failed car data command by passing FALSE to the emitter. The error text itself is
     * not forwarded.
     */
    public static final class CarDataFailureCallback implements OneArgCallback {
        public final Emitter<Boolean> emitter;

        public CarDataFailureCallback(Emitter<Boolean> mEmitter) {
            Intrinsics.e(mEmitter, "mEmitter");
            emitter = mEmitter;
        }

        @Override
        public Object invoke(Object errorCause) {
            Intrinsics.e((String) errorCause, "errorCause");
            ObservableCreate.CreateEmitter<Boolean> createEmitter = (ObservableCreate.CreateEmitter<Boolean>) emitter;
            createEmitter.e(Boolean.FALSE);
            createEmitter.b();
            return Unit.a;
        }
    }

    /**
     * All five arguments must be non-null. A pending command handle is kept in
     * mLastCarDataCommandExecutorHandle.
     */
    public CalibrationDataSupplierViewModel(AppAbortHandler mAbort,
            CommandDispatcher commandExecutor,
            DriveRecordFactory mCommandFactory,
            HwStoreFacade hwStoreFacade,
            ResultSettingsStoreFacade resultSettingsStoreFacade) {
        Intrinsics.e(mAbort, "mAbort");
        Intrinsics.e(commandExecutor, "commandExecutor");
        Intrinsics.e(mCommandFactory, "mCommandFactory");
        Intrinsics.e(hwStoreFacade, "hwStoreFacade");
        Intrinsics.e(resultSettingsStoreFacade, "resultSettingsStoreFacade");

        this.mAbort = mAbort;

        this.mCommandFactory = mCommandFactory;
        mSuppliedCarModelSubject = new PublishSubject<>();
        // Each car model pushed into mSuppliedCarModelSubject passes through the hardware and
        // result settings mappers, then ConnectionFlowMapper, which yields the Boolean outcome.
        // CancelTaskRunnable2 is attached ahead of the command step.
        ConnectableObservable replayed = mSuppliedCarModelSubject
                .L(new HwFirstModelMapper(hwStoreFacade))
                .L(new ResultSettingsModelMapper(resultSettingsStoreFacade))
                .o(new CancelTaskRunnable2(this))
                .L(new ConnectionFlowMapper(this, commandExecutor))
                .E(1);
        // Wrapped in ObservableRefCount so that all subscribers share one chain, and one command,
        // instead of each starting its own.
        ObservableRefCount refCounted = new ObservableRefCount<>(replayed);
        Intrinsics.d(refCounted, "mSuppliedCarModelSubject.switchMap { carModel ->\n        hwStoreFacade.getFirstObservable()\n                .map { optionalHwModel ->\n                    optionalHwModel to carModel\n                }\n    }.switchMap { (optionalHwModel, carModel) ->\n        resultSettingsStoreFacade.getObservable()\n                .map { resultSettingsModel ->\n                    Triple(optionalHwModel, carModel, resultSettingsModel)\n                }\n    }.doOnDispose {\n        mLastCarDataCommandExecutorHandle?.cancel()\n        mLastCarDataCommandExecutorHandle = null\n    }.switchMap { (optionalHwModel, carModel, resultSettingsModel) ->\n        if (optionalHwModel.isEmpty) {\n            Observable.just(false)\n        } else {\n            Observable.create { emitter: ObservableEmitter<Boolean> ->\n                mLastCarDataCommandExecutorHandle = commandExecutor.perform(\n                        optionalHwModel.get().address,\n                        CarDataNextCommandCallback(this, carModel, emitter, resultSettingsModel),\n                        CarDataFailureCallback(emitter))\n            }\n        }\n    }.replay(1)\n            .refCount()");
        mCarDataCommandScheduledObservable = refCounted;

        // The success and failure streams split the same shared Boolean outcomes with
        // SucceededFilter and FailedFilter. Each outcome reaches exactly one of them, reduced to
        // Unit.
        Observable<Boolean> succeeded = mCarDataCommandScheduledObservable.r(SucceededFilter.INSTANCE);
        Intrinsics.d(succeeded, "mCarDataCommandScheduledObservable.filter { succeeded ->\n        succeeded\n    }");
        mCarDataSucceededObservable = ViewUtilsKt.mapToUnit(succeeded);
        Observable<Boolean> failed = mCarDataCommandScheduledObservable.r(FailedFilter.INSTANCE);
        Intrinsics.d(failed, "mCarDataCommandScheduledObservable.filter { succeeded ->\n        !succeeded\n    }");
        mCarDataFailedObservable = ViewUtilsKt.mapToUnit(failed);
    }
}
