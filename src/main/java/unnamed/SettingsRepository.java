/*
 * Exposes a settings store as RxJava Observables. Each save or clear wraps one store call in
 * ObservableCreate, and emits one value and completes when the store's completion callback runs.
 * Nothing is written until something subscribes, and each new subscription repeats the write. The
 * initial read works the same way through the store's get. PreviousSettings bundles five settings
 * models into a value object with field-wise equality.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.db.models.ReportSettingsModel;
import pl.zalroto.dynoroad.db.models.ResultSettingsModel;
import pl.zalroto.dynoroad.db.models.SettingsModel;

public final class SettingsRepository {
    public final CalibrationSettingsStoreFacade calibrationSettingsStoreFacade;
    public final MeasurementSettingsStoreFacade measurementSettingsStoreFacade;
    public final ProfileSettingsStoreFacade profileSettingsStoreFacade;
    public final ReportSettingsStoreFacade reportSettingsStoreFacade;
    public final ResultSettingsStoreFacade resultSettingsStoreFacade;
    /**
     * Store that the read, save and clear lambdas below call directly.
     */
    public final SettingsStoreHolder settingsStore;
    /** Told of each saved Bluetooth mode (BluetoothModeListener puts the executor provider in). */
    public final SettingsListenerRegistry listenerRegistry = new SettingsListenerRegistry();

    /**
     * Each call binds a new GetSettingsFunction to settingsStore. How that function becomes an
     * Observable is left to ModelStoreKt.storeObservable.
     */
    public final Observable<SettingsModel> getObservable() {
        return ModelStoreKt.storeObservable(new GetSettingsFunction(settingsStore));
    }

    /**
     * Any null argument throws an exception naming that parameter, before any field is assigned.
     */
    public SettingsRepository(CalibrationSettingsStoreFacade mCalibrationSettingsStoreFacade, MeasurementSettingsStoreFacade mMeasurementSettingsStoreFacade, ProfileSettingsStoreFacade mProfileSettingsStoreFacade, ReportSettingsStoreFacade mReportSettingsStoreFacade, ResultSettingsStoreFacade mResultSettingsStoreFacade, SettingsStoreHolder mSettingsStore) {
        Intrinsics.checkParameterIsNotNull(mCalibrationSettingsStoreFacade, "mCalibrationSettingsStoreFacade");
        Intrinsics.checkParameterIsNotNull(mMeasurementSettingsStoreFacade, "mMeasurementSettingsStoreFacade");
        Intrinsics.checkParameterIsNotNull(mProfileSettingsStoreFacade, "mProfileSettingsStoreFacade");
        Intrinsics.checkParameterIsNotNull(mReportSettingsStoreFacade, "mReportSettingsStoreFacade");
        Intrinsics.checkParameterIsNotNull(mResultSettingsStoreFacade, "mResultSettingsStoreFacade");
        Intrinsics.checkParameterIsNotNull(mSettingsStore, "mSettingsStore");
        this.calibrationSettingsStoreFacade = mCalibrationSettingsStoreFacade;
        this.measurementSettingsStoreFacade = mMeasurementSettingsStoreFacade;
        this.profileSettingsStoreFacade = mProfileSettingsStoreFacade;
        this.reportSettingsStoreFacade = mReportSettingsStoreFacade;
        this.resultSettingsStoreFacade = mResultSettingsStoreFacade;
        this.settingsStore = mSettingsStore;
    }

    /**
     * The save runs in SaveLanguageEmitter each time a subscriber arrives, not when this method is
     * called.
     */
    public final Observable<Integer> saveLanguage(int language) {
        ObservableCreate<Integer> obStatus = new ObservableCreate<>(new SaveLanguageEmitter(this, language));
        // This only guards against a null result. The long string is just the message used if the
        // check fails.
        Intrinsics.checkExpressionValueIsNotNull(obStatus, "create { emitter: ObservableEmitter<Int> ->\n                mSettingsStore.saveLanguage(language) {\n                    emitter.run {\n                        onNext(language)\n                        onComplete()\n                    }\n                }\n            }");
        return obStatus;
    }

    /** The settings as stored when subscribed (created with the defaults on first use). */
    public final Observable<SettingsModel> getInitialObservable() {
        // Emitting and then completing makes this a single-value stream. The lambda returns Unit
        // because the store expects a Kotlin function.
        return new ObservableCreate<>(emitter -> settingsStore.get(settings -> {
            emitter.onNext(settings);
            emitter.onComplete();
            return Unit.INSTANCE;
        }));
    }

    /**
     * Listeners are told before the subscriber receives the value, so whatever they change is in
     * place when downstream reacts. The emitted value is the mode passed in, not one read back
     * from the store.
     */
    public final Observable<Integer> saveBluetoothModeObservable(int bluetoothMode) {
        return new ObservableCreate<>(emitter -> settingsStore.saveBluetoothMode(bluetoothMode, () -> {
            listenerRegistry.notifyBluetoothModeChanged(bluetoothMode);
            emitter.onNext(bluetoothMode);
            emitter.onComplete();
            return Unit.INSTANCE;
        }));
    }

    /**
     * If the store never calls back, this stream neither emits nor completes. An exception thrown
     * by the store call itself reaches the subscriber as onError, because ObservableCreate catches
     * it.
     */
    public final Observable<Boolean> saveGpsEnabledObservable(boolean gpsEnabled) {
        return new ObservableCreate<>(emitter -> settingsStore.saveGpsEnabled(gpsEnabled, () -> {
            emitter.onNext(gpsEnabled);
            emitter.onComplete();
            return Unit.INSTANCE;
        }));
    }

    /**
     * Emits Unit rather than the flag, so subscribers learn only that the write finished.
     */
    public final Observable<Unit> saveAutoLoginObservable(boolean autoLogin) {
        return new ObservableCreate<>(emitter -> settingsStore.saveAutoLogin(autoLogin, () -> {
            emitter.onNext(Unit.INSTANCE);
            emitter.onComplete();
            return Unit.INSTANCE;
        }));
    }

    /**
     * Like saveAutoLoginObservable, a single Unit signals that the write has finished.
     */
    public final Observable<Unit> saveAdvancedFeaturesObservable(boolean advancedFeaturesEnabled) {
        return new ObservableCreate<>(emitter -> settingsStore.saveAdvancedFeatures(advancedFeaturesEnabled, () -> {
            emitter.onNext(Unit.INSTANCE);
            emitter.onComplete();
            return Unit.INSTANCE;
        }));
    }

    /**
     * Completion is signalled only from the store's callback after the clear. Resubscribing clears
     * the store again.
     */
    public final Observable<Unit> clearObservable() {
        return new ObservableCreate<>(emitter -> settingsStore.clear(() -> {
            emitter.onNext(Unit.INSTANCE);
            emitter.onComplete();
            return Unit.INSTANCE;
        }));
    }

    /**
     * Snapshot of all five settings sections. Equality and hashing cover every field, so two
     * snapshots are equal exactly when each section is.
     */
    public static final class PreviousSettings {
        public final CalibrationSettingsModel calibrationSettings;
        public final SettingsModel generalSettings;
        public final MeasurementSettingsModel measurementSettings;
        public final ReportSettingsModel reportSettings;
        public final ResultSettingsModel resultSettings;

        /**
         * The same instance gives true at once, and a non-PreviousSettings argument, including
         * null, gives false. Otherwise every section must match by Intrinsics.areEqual, which
         * treats two nulls as equal.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PreviousSettings) {
                    PreviousSettings previousSettings = (PreviousSettings) obj;
                    if (!Intrinsics.areEqual(this.calibrationSettings, previousSettings.calibrationSettings) || !Intrinsics.areEqual(this.generalSettings, previousSettings.generalSettings) || !Intrinsics.areEqual(this.measurementSettings, previousSettings.measurementSettings) || !Intrinsics.areEqual(this.reportSettings, previousSettings.reportSettings) || !Intrinsics.areEqual(this.resultSettings, previousSettings.resultSettings)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * Combines the sections in field order with multiplier 31, counting a null section as 0.
         * For example, hashes 1, 0, 0, 0, 0 give 1·31^4 = 923521; larger values wrap on int
         * overflow.
         */
        public int hashCode() {
            CalibrationSettingsModel calibrationSettingsModel = this.calibrationSettings;
            int i = 0;
            int hashCode = (calibrationSettingsModel != null ? calibrationSettingsModel.hashCode() : 0) * 31;
            SettingsModel settingsModel = this.generalSettings;
            int hashCode2 = (hashCode + (settingsModel != null ? settingsModel.hashCode() : 0)) * 31;
            MeasurementSettingsModel measurementSettingsModel = this.measurementSettings;
            int hashCode3 = (hashCode2 + (measurementSettingsModel != null ? measurementSettingsModel.hashCode() : 0)) * 31;
            ReportSettingsModel reportSettingsModel = this.reportSettings;
            int hashCode4 = (hashCode3 + (reportSettingsModel != null ? reportSettingsModel.hashCode() : 0)) * 31;
            ResultSettingsModel resultSettingsModel = this.resultSettings;
            if (resultSettingsModel != null) {
                i = resultSettingsModel.hashCode();
            }
            return hashCode4 + i;
        }

        public String toString() {
            return "PreviousSettings(calibrationSettings=" + this.calibrationSettings + ", generalSettings=" + this.generalSettings + ", measurementSettings=" + this.measurementSettings + ", reportSettings=" + this.reportSettings + ", resultSettings=" + this.resultSettings + ")";
        }

        /**
         * Every section is required, and a null throws before any field is set.
         */
        public PreviousSettings(CalibrationSettingsModel calibrationSettings, SettingsModel generalSettings, MeasurementSettingsModel measurementSettings, ReportSettingsModel reportSettings, ResultSettingsModel resultSettings) {
            Intrinsics.checkParameterIsNotNull(calibrationSettings, "calibrationSettings");
            Intrinsics.checkParameterIsNotNull(generalSettings, "generalSettings");
            Intrinsics.checkParameterIsNotNull(measurementSettings, "measurementSettings");
            Intrinsics.checkParameterIsNotNull(reportSettings, "reportSettings");
            Intrinsics.checkParameterIsNotNull(resultSettings, "resultSettings");
            this.calibrationSettings = calibrationSettings;
            this.generalSettings = generalSettings;
            this.measurementSettings = measurementSettings;
            this.reportSettings = reportSettings;
            this.resultSettings = resultSettings;
        }
    }
}
