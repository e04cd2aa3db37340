/*
 * Sends a car's calibration data to the first known device whenever a car model is pushed in, and
 * exposes the outcome as a Boolean stream plus separate success and failure streams. The
 * constructor builds one shared chain in which each car model is combined with the latest device
 * and result settings, and a command is then started through the CommandDispatcher with two
 * callbacks. CarDataNextCommandCallback checks the required fields and sends the car-data command
 * until a result with retCode 0 arrives, then emits true. CarDataFailureCallback emits false.
 * mLastCarDataCommandExecutorHandle holds the newest command so that disposal can cancel it.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

/**
 * ViewModel used to request measurement calibration data.
 */
public final class CalibrationDataSupplierViewModel extends BaseViewModel {
    /**
     * Emits Unit for each true outcome of mCarDataCommandScheduledObservable.
     */
    public final Observable<Unit> mCarDataSucceededObservable;

    /**
     * Emits Unit for each false outcome, which is either a failure reported by the dispatcher or
     * the case where no device is present.
     */
    public final Observable<Unit> mCarDataFailedObservable;

    /**
     * Shared stream of outcomes, where true means the device returned retCode 0. replay(1) hands
     * the latest outcome to late subscribers while the chain is connected.
     */
    public final Observable<Boolean> mCarDataCommandScheduledObservable;

    /**
     * Written inside the create block when a command starts. The doOnDispose step cancels it and
     * clears it.
     */
    public CommandDispatcher.Cancelable mLastCarDataCommandExecutorHandle;

    /**
     * A null required field makes the callback call abort on this handler. If abort returns, the
     * callback then throws a NullPointerException, so the command is never built with that field
     * missing.
     */
    public final AppAbortHandler mAbort;

    public final DriveRecordFactory mCommandFactory;

    /**
     * Each car model pushed here starts a new attempt, and switchMap drops any attempt still
     * running for the previous model.
     */
    public final PublishSubject<CarModel> mSuppliedCarModelSubject;

    /**
     * Invoked with the last result, which may be null, the firmware version and a listener that
     * takes the next command to send. The version is not used here.
     */
    public static final class CarDataNextCommandCallback implements Function3<CarDataResult, Version, Function1<? super PacketCommand<CarDataResult>, Unit>, Unit> {
        public final CarModel carModel;
        /**
         * Held weakly so a pending command does not keep the view model alive. Every use checks
         * the reference for null.
         */
        public final WeakReference<CalibrationDataSupplierViewModel> parentRef;

        /**
         * Receives true and completes once a result with retCode 0 arrives.
         */
        public final ObservableEmitter<Boolean> emitter;

        public final ResultSettingsModel resultSettings;

        public CarDataNextCommandCallback(
                CalibrationDataSupplierViewModel parent,
                CarModel mCarModel,
                ObservableEmitter<Boolean> mEmitter, ResultSettingsModel mResultSettingsModel) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(mCarModel, "mCarModel");
            Intrinsics.checkNotNullParameter(mEmitter, "mEmitter");
            Intrinsics.checkNotNullParameter(mResultSettingsModel, "mResultSettingsModel");
            carModel = mCarModel;
            emitter = mEmitter;
            resultSettings = mResultSettingsModel;
            parentRef = new WeakReference<>(parent);
        }

        @Override
        public Unit invoke(CarDataResult carDataResult, Version firmwareVersion, Function1<? super PacketCommand<CarDataResult>, Unit> nextCommandListener) {
            CarDataResult cmd = carDataResult;
            Version version = firmwareVersion;
            Function1<? super PacketCommand<CarDataResult>, Unit> listener = nextCommandListener;
            Intrinsics.checkNotNullParameter(listener, "nextCommandListener");
            // The required fields are checked in turn. If one is null and the view model is still
            // reachable, abort is called and a NullPointerException follows. If the view model is
            // gone, the checks fall through, and requestCalibration then returns without sending.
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

            // A null result or a non-zero retCode sends the command again through the listener.
            // Example: a call with no result sends the command, and a later call with retCode 0
            // emits true and completes instead.
            if (cmd == null || cmd.retCode != 0) {
                requestCalibration(this, listener);
            } else {
                ObservableEmitter<Boolean> createEmitter = emitter;
                createEmitter.onNext(Boolean.TRUE);
                createEmitter.onComplete();
            }
            return Unit.INSTANCE;
        }

        /**
         * Reads the fields that invoke has already checked, unboxes them, builds a command with
         * the factory and hands it to the listener. It returns null without sending if the view
         * model has been collected, and Unit otherwise.
         */
        public static final Unit requestCalibration(CarDataNextCommandCallback nextCallback, Function1<? super PacketCommand<CarDataResult>, Unit> nextCommandListener) {
            CalibrationDataSupplierViewModel parentVM = nextCallback.parentRef.get();
            Unit unit;
            if (parentVM == null) {
                unit = null;
            } else {
                DriveRecordFactory commandFactory = parentVM.mCommandFactory;
                Integer massKg = nextCallback.carModel.getMassKg();
                Intrinsics.checkNotNull(massKg);
                int mass = massKg;
                Integer wheelWidthMm = nextCallback.carModel.getWheelWidthMm();
                Intrinsics.checkNotNull(wheelWidthMm);
                int wheelWidth = wheelWidthMm;
                Integer wheelAspectRatio = nextCallback.carModel.getWheelAspectRatio();
                Intrinsics.checkNotNull(wheelAspectRatio);
                int aspectRatio = wheelAspectRatio;
                Float wheelRimDiameterInches = nextCallback.carModel.getWheelRimDiameterInches();
                Intrinsics.checkNotNull(wheelRimDiameterInches);
                // Width, aspect ratio and rim diameter are combined into one int tire diameter for
                // the command.
                int scaledWheelValue = ViewUtilsKt.tireDiameter(wheelWidth, aspectRatio, wheelRimDiameterInches);
                Integer gearNo = nextCallback.carModel.getGearNo();
                Intrinsics.checkNotNull(gearNo);
                int gear = gearNo;
                Integer normalization = nextCallback.resultSettings.getNormalization();
                Intrinsics.checkNotNull(normalization);
                int normalizationValue = normalization;
                Integer transmission = nextCallback.carModel.getTransmission();
                Intrinsics.checkNotNull(transmission);
                int transmissionValue = transmission;
                Float gearRatio = nextCallback.carModel.getGearRatio();
                Intrinsics.checkNotNull(gearRatio);
                // Under Kotlin's $default convention the mask 192 sets bits 6 and 7, so the two
                // null arguments in those positions take their declared defaults.
                nextCommandListener.invoke((PacketCommand<CarDataResult>) (PacketCommand) DriveRecordFactory.create$default(commandFactory, mass, scaledWheelValue,
                        gear, normalizationValue, transmissionValue, gearRatio, null, null, 192));
                unit = Unit.INSTANCE;
            }
            return unit;
        }
    }



    /**
     * Ends the outcome stream with false for any failure cause. The cause is checked for null but
     * not otherwise read.
     */
    public static final class CarDataFailureCallback implements Function1<String, Unit> {
        public final ObservableEmitter<Boolean> emitter;

        public CarDataFailureCallback(ObservableEmitter<Boolean> mEmitter) {
            Intrinsics.checkNotNullParameter(mEmitter, "mEmitter");
            emitter = mEmitter;
        }

        @Override
        public Unit invoke(String errorCause) {
            Intrinsics.checkNotNullParameter(errorCause, "errorCause");
            ObservableEmitter<Boolean> createEmitter = emitter;
            createEmitter.onNext(Boolean.FALSE);
            createEmitter.onComplete();
            return Unit.INSTANCE;
        }
    }

    /**
     * Only mAbort and mCommandFactory are stored as fields. The dispatcher and both store facades
     * are captured by the lambdas of the chain built below.
     */
    public CalibrationDataSupplierViewModel(AppAbortHandler mAbort,
            CommandDispatcher commandExecutor,
            DriveRecordFactory mCommandFactory,
            HwStoreFacade hwStoreFacade,
            ResultSettingsStoreFacade resultSettingsStoreFacade) {
        Intrinsics.checkNotNullParameter(mAbort, "mAbort");
        Intrinsics.checkNotNullParameter(commandExecutor, "commandExecutor");
        Intrinsics.checkNotNullParameter(mCommandFactory, "mCommandFactory");
        Intrinsics.checkNotNullParameter(hwStoreFacade, "hwStoreFacade");
        Intrinsics.checkNotNullParameter(resultSettingsStoreFacade, "resultSettingsStoreFacade");

        this.mAbort = mAbort;

        this.mCommandFactory = mCommandFactory;
        mSuppliedCarModelSubject = PublishSubject.create();
        // Each car model pushed into mSuppliedCarModelSubject is paired with the first device and
        // the result settings, then sent to the device as car data, which yields the Boolean
        // outcome. Disposing cancels a pending command.
        // replay(1).refCount() lets all subscribers share one chain, and one command, instead of
        // each starting its own.
        Observable<Boolean> refCounted = mSuppliedCarModelSubject
                .switchMap(carModel -> hwStoreFacade.getFirstObservable().map(optionalHwModel -> new Pair<>(optionalHwModel, carModel)))
                .switchMap(pair -> resultSettingsStoreFacade.getObservable()
                        .map(resultSettingsModel -> new Triple<>(pair.getFirst(), pair.getSecond(), resultSettingsModel)))
                .doOnDispose(() -> {
                    // The handle is cleared after it is cancelled, so a second dispose finds
                    // nothing to cancel.
                    if (mLastCarDataCommandExecutorHandle != null) {
                        mLastCarDataCommandExecutorHandle.cancel();
                    }
                    mLastCarDataCommandExecutorHandle = null;
                })
                .switchMap(triple -> !triple.getFirst().isPresent()
                        ? Observable.just(false)
                        : Observable.<Boolean>create(emitter -> {
                            CommandDispatcher.Cancelable handle = commandExecutor.<CarDataResult>startCommand(
                                triple.getFirst().get().getAddress(),
                                new CarDataNextCommandCallback(this, triple.getSecond(), emitter, triple.getThird()),
                                new CarDataFailureCallback(emitter));
                            // Stored here as well so that the doOnDispose step above can cancel
                            // it.
                            mLastCarDataCommandExecutorHandle = handle;
                            emitter.setCancellable(handle::cancel);
                        }))
                .replay(1)
                .refCount();
        mCarDataCommandScheduledObservable = refCounted;

        // Lets only true outcomes through, and mapToUnit turns each into Unit.
        Observable<Boolean> succeeded = mCarDataCommandScheduledObservable.filter(it -> it);
        Intrinsics.checkNotNullExpressionValue(succeeded, "mCarDataCommandScheduledObservable.filter { succeeded ->\n        succeeded\n    }");
        mCarDataSucceededObservable = ViewUtilsKt.mapToUnit(succeeded);
        // Lets only false outcomes through.
        Observable<Boolean> failed = mCarDataCommandScheduledObservable.filter(it -> !it);
        Intrinsics.checkNotNullExpressionValue(failed, "mCarDataCommandScheduledObservable.filter { succeeded ->\n        !succeeded\n    }");
        mCarDataFailedObservable = ViewUtilsKt.mapToUnit(failed);
    }
}
