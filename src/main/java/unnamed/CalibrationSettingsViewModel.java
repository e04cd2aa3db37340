/*
 * Exposes calibration settings (engine speed starting point, calibration duration and default
 * gear) as RxJava streams for a settings screen. It sends each user change through a service step
 * before storing it locally. Stored settings load once at start and again after each reset, and
 * are shared through a replaying, ref-counted stream from which value-and-label pairs are mapped.
 * Each of the four input subjects feeds two mappers in turn, yielding ChangeSettingsDetails. Two
 * complementary filters then split that result into a "not propagated" signal and a branch that
 * saves to the local store. A finished reset pushes into an internal subject, which restarts the
 * settings load.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.subjects.PublishSubject;

import android.content.res.Resources;

import com.magicmotorsport.dynoroad.R;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;
import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

/**
 * The inputs are PublishSubjects, so a value pushed while nothing is subscribed to the matching
 * stream is dropped, not buffered.
 */
public final class CalibrationSettingsViewModel extends BaseViewModel {
    /**
     * Used only to format the rpm and duration labels.
     */
    public final Resources mResources;

    public final SettingsServiceFacade mSettingsServiceFacade;

    public final TokenStoreFacade mTokenStoreFacade;

    /**
     * Input: onNext with a new duration starts the chain behind
     * mDurationPropagatedToServiceObservable.
     */
    public final PublishSubject<Integer> mChangeCalibrationDurationSubject;

    /**
     * Input for the chain behind mDefaultGearPropagatedToServiceObservable.
     */
    public final PublishSubject<Integer> mChangeDefaultGearSubject;

    /**
     * Input for the chain behind mEngineSpeedStartingPointPropagatedToServiceObservable.
     */
    public final PublishSubject<Integer> mChangeEngineSpeedStartingPointSubject;

    /**
     * Input that starts a reset; its Unit value carries no data, only the moment of the request.
     */
    public final PublishSubject<Unit> mResetAllSubject;

    /**
     * Fed only by resetCompletedObservable once the last default is stored; the settings load
     * merges it in to reload.
     */
    public final PublishSubject<Unit> mResetPerformedSubject;

    /**
     * Emits one model per load; because of replay(1), a late subscriber gets the last loaded model
     * at once.
     */
    public final Observable<CalibrationSettingsModel> mInitialCalibrationSettingsObservable;

    public final Observable<Pair<Integer, String>> engineSpeedStartingPointWithLabel;

    public final Observable<Pair<Integer, String>> calibrationDurationWithLabel;

    public final Observable<Integer> defaultGearObservable;

    public final Observable<Unit> initialSettingsSignal;

    /**
     * Shared, so the not-propagated signal and the store branch see one service result instead of
     * each running the mapper chain again.
     */
    public final Observable<ChangeSettingsDetails> mEngineSpeedStartingPointPropagatedToServiceObservable;

    public final Observable<Unit> engineSpeedStartingPointNotPropagatedSignal;

    public final Observable<Pair<Integer, String>> engineSpeedStartingPointChangedWithLabel;

    public final Observable<ChangeSettingsDetails> mDurationPropagatedToServiceObservable;

    public final Observable<Unit> calibrationDurationNotPropagatedSignal;

    public final Observable<Pair<Integer, String>> calibrationDurationChangedWithLabel;

    public final Observable<ChangeSettingsDetails> mDefaultGearPropagatedToServiceObservable;

    public final Observable<Unit> defaultGearNotPropagatedSignal;

    public final Observable<Integer> defaultGearChangedObservable;

    public final Observable<ChangeSettingsDetails> mResetPropagatedToServiceObservable;

    public final Observable<Unit> resetNotPropagatedSignal;

    public final Observable<Unit> resetCompletedObservable;

    public CalibrationSettingsViewModel(
            final CalibrationSettingsStoreFacade calibrationSettingsStoreFacade,
            final Resources mResources, final SettingsServiceFacade mSettingsServiceFacade,
            final TokenStoreFacade mTokenStoreFacade) {
        super();
        // Each check throws at construction if a dependency is null, before any stream is built.
        Intrinsics.checkNotNullParameter(calibrationSettingsStoreFacade, "calibrationSettingsStoreFacade");
        Intrinsics.checkNotNullParameter(mResources, "mResources");
        Intrinsics.checkNotNullParameter(mSettingsServiceFacade, "mSettingsServiceFacade");
        Intrinsics.checkNotNullParameter(mTokenStoreFacade, "mTokenStoreFacade");
        this.mResources = mResources;
        this.mSettingsServiceFacade = mSettingsServiceFacade;
        this.mTokenStoreFacade = mTokenStoreFacade;
        this.mChangeCalibrationDurationSubject = PublishSubject.create();
        this.mChangeDefaultGearSubject = PublishSubject.create();
        this.mChangeEngineSpeedStartingPointSubject = PublishSubject.create();
        this.mResetAllSubject = PublishSubject.create();
        this.mResetPerformedSubject = PublishSubject.create();

        // Reloads the stored settings initially and after every reset, sharing the latest value.
        this.mInitialCalibrationSettingsObservable = new ObservableRefCount<>(
                Observable.merge(new ObservableJust<>(Unit.INSTANCE), mResetPerformedSubject)
                        .switchMap(new ResetAllSettingsStream(calibrationSettingsStoreFacade)).replay(1));

        // Recomputed on every load, e.g. a stored point of 2000 gives Pair(2000, label formatted
        // from 2000).
        this.engineSpeedStartingPointWithLabel = mInitialCalibrationSettingsObservable.map((settings) -> {
            return new Pair<>(settings.getEngineSpeedStartingPoint(), getEngineSpeedStartingPointLabel(settings.getEngineSpeedStartingPoint()));
        });

        this.calibrationDurationWithLabel = mInitialCalibrationSettingsObservable.map((settings) -> {
            return new Pair<>(settings.getCalibrationDuration(), getCalibrationDurationLabel(settings.getCalibrationDuration()));
        });

        this.defaultGearObservable = mInitialCalibrationSettingsObservable.map((settings) -> {
            return settings.getDefaultGear();
        });

        // Emits Unit once per load, so the screen can react to the first load and to each reload
        // after a reset without reading values.
        this.initialSettingsSignal = ViewUtilsKt.mapToUnit(mInitialCalibrationSettingsObservable);

        // Both switchMaps drop the result of an older change still in flight when a newer value
        // arrives; replay(1) with ref counting keeps one upstream subscription for both filters
        // below.
        this.mEngineSpeedStartingPointPropagatedToServiceObservable = new ObservableRefCount<>(
                mChangeEngineSpeedStartingPointSubject.switchMap(
                        new EngineSpeedSettingsMapper(this)).switchMap(new SettingsSaveMapper(this)).replay(1));

        // Logged in, but the service did not accept the change.
        this.engineSpeedStartingPointNotPropagatedSignal = ViewUtilsKt.mapToUnit(
                mEngineSpeedStartingPointPropagatedToServiceObservable.filter((it) -> {
                    return it.isLoggedIn && !it.propagatedToService;
                }));

        // Exact complement of the filter above, so each details object reaches one branch only; a
        // logged-out result with propagatedToService false still lands here and is saved.
        this.engineSpeedStartingPointChangedWithLabel = mEngineSpeedStartingPointPropagatedToServiceObservable.filter((it) -> {
            return !it.isLoggedIn || it.propagatedToService;
        }).switchMap((it) -> {
            // The store's emitted value, not the one sent, becomes the label pair below; this
            // chain is not shared, so each subscriber runs its own save.
            return calibrationSettingsStoreFacade.saveEngineSpeedStartingPointObservable((int) it.userValue.getCalibrationRpm());
        }).map((engineSpeedStartingPoint) -> {
            return new Pair<>(engineSpeedStartingPoint, getEngineSpeedStartingPointLabel(engineSpeedStartingPoint));
        });

        this.mDurationPropagatedToServiceObservable = new ObservableRefCount<>(
                mChangeCalibrationDurationSubject.switchMap(new EngineSpeedSettingsUpdater(
                        this)).switchMap(new SettingsSaveMapper(this)).replay(1));

        this.calibrationDurationNotPropagatedSignal = ViewUtilsKt.mapToUnit(
                mDurationPropagatedToServiceObservable.filter((it) -> {
                    return it.isLoggedIn && !it.propagatedToService;
                }));

        this.calibrationDurationChangedWithLabel = mDurationPropagatedToServiceObservable.filter((it) -> {
            return !it.isLoggedIn || it.propagatedToService;
        }).switchMap((it) -> {
            // Same shape as the engine-speed branch: the duration read back from the request body
            // is stored, and the store's emission is labelled.
            return calibrationSettingsStoreFacade.saveCalibrationDurationObservable((int) it.userValue.getCalibrationDuration());
        }).map((duration) -> {
            return new Pair<>(duration, getCalibrationDurationLabel(duration));
        });

        this.mDefaultGearPropagatedToServiceObservable = new ObservableRefCount<>(
                mChangeDefaultGearSubject.switchMap(new DefaultGearSettingsUpdater(this)).switchMap(
                        new SettingsSaveMapper(this)).replay(1));

        this.defaultGearNotPropagatedSignal = ViewUtilsKt.mapToUnit(
                mDefaultGearPropagatedToServiceObservable.filter((it) -> {
                    return it.isLoggedIn && !it.propagatedToService;
                }));

        this.defaultGearChangedObservable = mDefaultGearPropagatedToServiceObservable.filter((it) -> {
            return !it.isLoggedIn || it.propagatedToService;
        }).switchMap((it) -> {
            // The gear needs no label, so the store's emission passes straight through, with no
            // int cast unlike the other two.
            return calibrationSettingsStoreFacade.saveDefaultGearObservable(it.userValue.getCalibrationDefaultGear());
        });

        this.mResetPropagatedToServiceObservable = new ObservableRefCount<>(
                mResetAllSubject.switchMap(new ResetSettingsUpdater(this)).switchMap(
                        new SettingsSaveMapper(this)).replay(1));

        this.resetNotPropagatedSignal = ViewUtilsKt.mapToUnit(
                mResetPropagatedToServiceObservable.filter((it) -> {
                    return it.isLoggedIn && !it.propagatedToService;
                }));

        // Stores all default values one after another, then triggers a reload of the settings.
        this.resetCompletedObservable = mResetPropagatedToServiceObservable.filter((it) -> {
            // Same complementary split as for the three single settings.
            return !it.isLoggedIn || it.propagatedToService;
        }).switchMap(
                (it) -> {
                    // Mapping back to it discards the store's result and forwards the details, so
                    // the next step can still read duration and gear from userValue.
                    return calibrationSettingsStoreFacade.saveEngineSpeedStartingPointObservable(
                            (int) it.userValue.getCalibrationRpm()).map((it2) -> {
                        return it;
                    });
                }).switchMap((it) -> {
            // Runs only after the rpm save has emitted, so the three saves happen one after
            // another, not together.
            return calibrationSettingsStoreFacade.saveCalibrationDurationObservable(
                    (int) it.userValue.getCalibrationDuration()).map((it2) -> {
                return it;
            });
        }).switchMap((it) -> {
            // The gear save's emission only triggers the map below; its value is ignored.
            return calibrationSettingsStoreFacade.saveDefaultGearObservable(
                    it.userValue.getCalibrationDefaultGear());
        }).map((it) -> {
            // A side effect inside map fires only while resetCompletedObservable is subscribed,
            // and the settings load must be subscribed at that moment too, as the subject does not
            // buffer.
            mResetPerformedSubject.onNext(Unit.INSTANCE);
            return Unit.INSTANCE;
        });
    }

    /**
     * Formats the int through the s_format resource with the device's current resources; the check
     * throws if getString returned null.
     */
    public final String getCalibrationDurationLabel(final int calibrationDuration) {
        final String string = this.mResources.getString(R.string.s_format, calibrationDuration);
        Intrinsics.checkNotNullExpressionValue(string, "mResources.getString(R.string.s_format, calibrationDuration)");
        return string;
    }

    /**
     * Same pattern as the duration label, using the rpm_format_uppercase resource.
     */
    public final String getEngineSpeedStartingPointLabel(final int point) {
        final String string = this.mResources.getString(R.string.rpm_format_uppercase, point);
        Intrinsics.checkNotNullExpressionValue(string, "mResources.getString(R.string.rpm_format_uppercase, point)");
        return string;
    }

    /**
     * Result of the service step for one change: the logged-in flag, whether the service accepted
     * it, and the request body whose values are stored locally.
     */
    public static final class ChangeSettingsDetails {
        public final boolean isLoggedIn;
        public final boolean propagatedToService;
        public final SettingsBodyModel userValue;
        
        public ChangeSettingsDetails(final boolean isLoggedIn, final boolean propagatedToService,
                final SettingsBodyModel userValue) {
            super();
            // userValue must not be null, since the store branches and hashCode read it without
            // checks.
            Intrinsics.checkNotNullParameter(userValue, "userValue");
            this.isLoggedIn = isLoggedIn;
            this.propagatedToService = propagatedToService;
            this.userValue = userValue;
        }
        
        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChangeSettingsDetails)) {
                return false;
            }
            final ChangeSettingsDetails changeSettingsDetails = (ChangeSettingsDetails) o;
            // Intrinsics.areEqual is a null-safe equals; the two flags are compared first as a
            // cheap exit.
            return this.isLoggedIn == changeSettingsDetails.isLoggedIn && this.propagatedToService == changeSettingsDetails.propagatedToService
                    && Intrinsics.areEqual(
                    this.userValue, changeSettingsDetails.userValue);
        }
        
        @Override
        public int hashCode() {
            final int loggedInHash = this.isLoggedIn ? 1 : 0;
            // E.g. isLoggedIn true and propagatedToService false give (1*31+0)*31 = 961, then
            // userValue's hash is added.
            final int result = (loggedInHash * 31 + (this.propagatedToService ? 1 : 0)) * 31;
            return result + this.userValue.hashCode();
        }
        
        @Override
        public String toString() {
            // Yields e.g. "ChangeSettingsDetails(isLoggedIn=true, propagatedToService=false,
            // userValue=...)" with userValue's own toString.
            final StringBuilder sb = new StringBuilder();
            sb.append("ChangeSettingsDetails(isLoggedIn=");
            sb.append(this.isLoggedIn);
            sb.append(", propagatedToService=");
            sb.append(this.propagatedToService);
            sb.append(", userValue=");
            sb.append(this.userValue);
            sb.append(")");
            return sb.toString();
        }
    }
}
