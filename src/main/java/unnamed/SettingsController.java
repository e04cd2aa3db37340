package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.res.Resources;

import com.magicmotorsport.dynoroad.R;

import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.rest.helpers.measurement.SpeedUnitsTranslator;
import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

/**
 * Exposes measurement settings as streams. Every setting follows one pipeline: a subject takes the
 * new value, and the server update result and login state are combined into ChangeSettingsDetails.
 * That stream splits into a pending branch and a saved branch that writes the local store.
 */
public final class SettingsController extends BaseViewModel {

    public final SettingsServiceFacade settingsServiceFacade;
    public final SpeedUnitsTranslator speedUnitsTranslator;
    public final TokenStoreFacade tokenStoreFacade;
    /**
     * These are the input subjects; pushing a value starts the matching pipeline below.
     */
    public final PublishSubject<Integer> engineSpeedStartingPointSubject;
    public final PublishSubject<Integer> minimumAccelerationTimeSubject;
    public final PublishSubject<Integer> minimumDecelerationTimeSubject;
    public final PublishSubject<Integer> speedUnitsSubject;
    public final PublishSubject<Unit> resetAllSubject;
    public final PublishSubject<Unit> resetPerformedSubject;
    /**
     * These are the output streams. The pending and saved fields of one setting both derive from
     * the same shared details stream.
     */
    public final Observable<MeasurementSettingsModel> measurementSettingsObservable;
    public final Observable<Pair2<Integer, String>> engineSpeedStartingPointLabelObservable;
    public final Observable<Pair2<Integer, String>> minimumAccelerationTimeLabelObservable;
    public final Observable<Pair2<Integer, String>> minimumDecelerationTimeLabelObservable;
    public final Observable<Integer> speedUnitsObservable;
    public final Observable<Unit> measurementSettingsState;
    public final Observable<ChangeSettingsDetails> engineSpeedStartingPointPropagatedToServiceObservable;
    public final Observable<Unit> engineSpeedStartingPointPendingState;
    public final Observable<Pair2<Integer, String>> engineSpeedStartingPointSavedObservable;
    public final Observable<ChangeSettingsDetails> minimumAccelerationTimePropagatedToServiceObservable;
    public final Observable<Unit> minimumAccelerationTimePendingState;
    public final Observable<Pair2<Integer, String>> minimumAccelerationTimeSavedObservable;
    public final Observable<ChangeSettingsDetails> minimumDecelerationTimePropagatedToServiceObservable;
    public final Observable<Unit> minimumDecelerationTimePendingState;
    public final Observable<Pair2<Integer, String>> minimumDecelerationTimeSavedObservable;
    public final Observable<ChangeSettingsDetails> speedUnitsPropagatedToServiceObservable;
    public final Observable<Unit> speedUnitsPendingState;
    public final Observable<Integer> speedUnitsSavedObservable;
    public final Observable<ChangeSettingsDetails> resetPropagatedToServiceObservable;
    public final Observable<Unit> resetPendingState;
    public final Observable<Unit> resetSavedObservable;


    public final Resources resources;

    /**
     * Fields are assigned in dependency order: each stream is built only after the stream it
     * derives from.
     */
    public SettingsController(TrackStore2 measurementSettingsStoreFacade, Resources mResources, SettingsServiceFacade mSettingsServiceFacade, SpeedUnitsTranslator mSpeedUnitsTranslator, TokenStoreFacade mTokenStoreFacade) {
        super();
        Intrinsics.checkNotNullParameter(measurementSettingsStoreFacade, "measurementSettingsStoreFacade");
        Intrinsics.checkNotNullParameter(mResources, "mResources");
        Intrinsics.checkNotNullParameter(mSettingsServiceFacade, "mSettingsServiceFacade");
        Intrinsics.checkNotNullParameter(mSpeedUnitsTranslator, "mSpeedUnitsTranslator");
        Intrinsics.checkNotNullParameter(mTokenStoreFacade, "mTokenStoreFacade");
        this.resources = mResources;
        this.settingsServiceFacade = mSettingsServiceFacade;
        this.speedUnitsTranslator = mSpeedUnitsTranslator;
        this.tokenStoreFacade = mTokenStoreFacade;
        this.engineSpeedStartingPointSubject = new PublishSubject<>();
        this.minimumAccelerationTimeSubject = new PublishSubject<>();
        this.minimumDecelerationTimeSubject = new PublishSubject<>();
        this.speedUnitsSubject = new PublishSubject<>();
        this.resetAllSubject = new PublishSubject<>();
        this.resetPerformedSubject = new PublishSubject<>();



        // Loads once on subscription and again after every reset; switchMap drops the previous
        // store subscription each time. replay(1) with refCount gives late subscribers the latest
        // settings and shares one upstream among them.
        ConnectableObservable replayed = Observable.merge(new JustObservable<>(Unit.INSTANCE), this.resetPerformedSubject).switchMap(new LoadMeasurementSettingsFunction(measurementSettingsStoreFacade)).replay(1);
        Observable observable = new RefCountReplayObservable<>(replayed);
        

        // Throws with this message text if the value is null.
        Intrinsics.checkNotNullExpressionValue(observable, "merge(\n            Observable.just(Unit),\n            mResetPerformedSubject\n    ).switchMap {\n        measurementSettingsStoreFacade.getObservable()\n    }.replay(1)\n            .refCount()");

        this.measurementSettingsObservable = observable;


        // Each label stream pairs the raw value with its formatted label. It re-emits whenever
        // settings reload, including after a reset.
        observable = this.measurementSettingsObservable.map(new InitialEngineSpeedLabelMapper(this));

        Intrinsics.checkNotNullExpressionValue(observable, "mInitialMeasurementSettingsObservable.map { settings ->\n        settings.engineSpeedStartingPoint to getEngineSpeedStartingPointLabel(settings.engineSpeedStartingPoint)\n    }");

        this.engineSpeedStartingPointLabelObservable = observable;
        observable = this.measurementSettingsObservable.map(new MinimalAccelerationMapper(this));

        Intrinsics.checkNotNullExpressionValue(observable, "mInitialMeasurementSettingsObservable.map { settings ->\n        settings.minimalAccelerationTime to getDurationLabel(settings.minimalAccelerationTime)\n    }");

        this.minimumAccelerationTimeLabelObservable = observable;
        observable = this.measurementSettingsObservable.map(new MinimalDecelerationLabelMapper(this));

        Intrinsics.checkNotNullExpressionValue(observable, "mInitialMeasurementSettingsObservable.map { settings ->\n        settings.minimalDecelerationTime to getDurationLabel(settings.minimalDecelerationTime)\n    }");

        this.minimumDecelerationTimeLabelObservable = observable;
        observable = this.measurementSettingsObservable.map(MeasurementSettingsModel::getSpeedUnits);

        Intrinsics.checkNotNullExpressionValue(observable, "mInitialMeasurementSettingsObservable.map { settings ->\n        settings.speedUnits\n    }");

        this.speedUnitsObservable = observable;
        // Emits Unit on every settings load, for views that only need the signal.
        this.measurementSettingsState = ViewUtilsKt.mapToUnit(this.measurementSettingsObservable);


        // switchMap drops an in-flight server update when a newer value arrives, so only the
        // latest value reaches the store. replay(1) with refCount lets the pending and saved
        // branches share one request instead of each sending its own.
        replayed = this.engineSpeedStartingPointSubject.switchMap(new SettingsUpdateMapper3(this)).switchMap(new EngineSpeedDetailsMapper(this)).replay(1);
        observable = new RefCountReplayObservable<>(replayed);


        Intrinsics.checkNotNullExpressionValue(observable, "mChangeEngineSpeedStartingPointSubject.switchMap { engineSpeedStartingPoint ->\n                val settingsModel = SettingsBodyModel(measurementRpm = engineSpeedStartingPoint)\n\n                mSettingsServiceFacade.updateObservable(settingsModel)\n                        .map { optionalResult ->\n                            optionalResult.isPresent to settingsModel\n                        }\n            }.switchMap { (propagatedToService, settingsModel) ->\n                mTokenStoreFacade.getObservable()\n                        .map { optionalTokenModel ->\n                            ChangeSettingsDetails(optionalTokenModel.isPresent, propagatedToService, settingsModel)\n                        }\n            }.replay(1)\n                    .refCount()");

        this.engineSpeedStartingPointPropagatedToServiceObservable = observable;


        // A change is pending when the user is logged in but the server did not confirm it.
        // Nothing is written locally on this branch.
        Observable<ChangeSettingsDetails> pending = this.engineSpeedStartingPointPropagatedToServiceObservable.filter(ExclusiveStartPredicate.INSTANCE);

        Intrinsics.checkNotNullExpressionValue(pending, "mEngineSpeedStartingPointPropagatedToServiceObservable.filter { (isLoggedIn, propagatedToService, _) ->\n                isLoggedIn && !propagatedToService\n            }");

        // mapToUnit drops the details; views only learn that a change is waiting.
        this.engineSpeedStartingPointPendingState = ViewUtilsKt.mapToUnit(pending);
        // This filter is the complement of the pending one, so every details value takes exactly
        // one branch. Logged in and confirmed saves; logged in and unconfirmed is pending; logged
        // out saves regardless of the server result.
        observable = this.engineSpeedStartingPointPropagatedToServiceObservable.filter(EngineSpeedConfirmedPredicate.INSTANCE).switchMap(new SaveEngineSpeedFunction(measurementSettingsStoreFacade)).map(new EngineSpeedSavedLabelMapper(this));

        Intrinsics.checkNotNullExpressionValue(observable, "mEngineSpeedStartingPointPropagatedToServiceObservable.filter { (isLoggedIn, propagatedToService, _) ->\n                !isLoggedIn || propagatedToService\n            }.switchMap { (_, _, settingsModel) ->\n                measurementSettingsStoreFacade.saveEngineSpeedStartingPointObservable(settingsModel.measurementRpm!!)\n            }.map { engineSpeedStartingPoint ->\n                engineSpeedStartingPoint to getEngineSpeedStartingPointLabel(engineSpeedStartingPoint)\n            }");

        this.engineSpeedStartingPointSavedObservable = observable;

        // Same pipeline as engine speed, carrying measurementTimeUp.
        replayed = (this.minimumAccelerationTimeSubject.switchMap(new UpdateMinimumAccelerationMapper(this))).switchMap(new SettingsSaveFunctionAlt(this)).replay(1);
        observable = new RefCountReplayObservable<>(replayed);


        Intrinsics.checkNotNullExpressionValue(observable, "mChangeMinimumAccelerationTimeSubject.switchMap { duration ->\n                val settingsModel = SettingsBodyModel(measurementTimeUp = duration)\n\n                mSettingsServiceFacade.updateObservable(settingsModel)\n                        .map { optionalResult ->\n                            optionalResult.isPresent to settingsModel\n                        }\n            }.switchMap { (propagatedToService, settingsModel) ->\n                mTokenStoreFacade.getObservable()\n                        .map { optionalTokenModel ->\n                            ChangeSettingsDetails(optionalTokenModel.isPresent, propagatedToService, settingsModel)\n                        }\n            }.replay(1)\n                    .refCount()");
        
        this.minimumAccelerationTimePropagatedToServiceObservable = observable;
        pending = this.minimumAccelerationTimePropagatedToServiceObservable.filter(MinimumAccelerationExclusivePredicate.INSTANCE);

        Intrinsics.checkNotNullExpressionValue(pending, "mMinimumAccelerationTimePropagatedToServiceObservable.filter { (isLoggedIn, propagatedToService, _) ->\n                isLoggedIn && !propagatedToService\n            }");

        this.minimumAccelerationTimePendingState = ViewUtilsKt.mapToUnit(pending);
        // The save step reads measurementTimeUp from userValue, the same field the update step
        // set.
        observable = this.minimumAccelerationTimePropagatedToServiceObservable.filter(ConfirmedOrNotRequiredPredicate.INSTANCE).switchMap(new SaveMinimalAccelerationFunction(measurementSettingsStoreFacade)).map(new MinimalAccelerationSavedLabelMapper(this));

        Intrinsics.checkNotNullExpressionValue(observable, "mMinimumAccelerationTimePropagatedToServiceObservable.filter { (isLoggedIn, propagatedToService, _) ->\n                !isLoggedIn || propagatedToService\n            }.switchMap { (_, _, settingsModel) ->\n                measurementSettingsStoreFacade.saveMinimalAccelerationTimePointObservable(settingsModel.measurementTimeUp!!)\n            }.map { duration ->\n                duration to getDurationLabel(duration)\n            }");

        this.minimumAccelerationTimeSavedObservable = observable;

        // Same pipeline, carrying measurementTimeDown.
        replayed = (this.minimumDecelerationTimeSubject.switchMap(new UpdateMinimumDecelerationMapper(this))).switchMap(new MinimumDecelerationDetailsMapper(this)).replay(1);
        observable = new RefCountReplayObservable<>(replayed);


        Intrinsics.checkNotNullExpressionValue(observable, "mChangeMinimumDecelerationTimeSubject.switchMap { gear ->\n                val settingsModel = SettingsBodyModel(measurementTimeDown = gear)\n\n                mSettingsServiceFacade.updateObservable(settingsModel)\n                        .map { optionalResult ->\n                            optionalResult.isPresent to settingsModel\n                        }\n            }.switchMap { (propagatedToService, settingsModel) ->\n                mTokenStoreFacade.getObservable()\n                        .map { optionalTokenModel ->\n                            ChangeSettingsDetails(optionalTokenModel.isPresent, propagatedToService, settingsModel)\n                        }\n            }.replay(1)\n                    .refCount()");
        this.minimumDecelerationTimePropagatedToServiceObservable = observable;

        pending = this.minimumDecelerationTimePropagatedToServiceObservable.filter(MinimumDecelerationExclusivePredicate.INSTANCE);

        Intrinsics.checkNotNullExpressionValue(pending, "mMinimumDecelerationTimePropagatedToServiceObservable.filter { (isLoggedIn, propagatedToService, _) ->\n                isLoggedIn && !propagatedToService\n            }");

        this.minimumDecelerationTimePendingState = ViewUtilsKt.mapToUnit(pending);

        observable = this.minimumDecelerationTimePropagatedToServiceObservable.filter(MinimumDecelerationConfirmedPredicate.INSTANCE).switchMap(new SaveMinimalDecelerationFunction(measurementSettingsStoreFacade)).map(new MinimalDecelerationSavedLabelMapper(this));

        Intrinsics.checkNotNullExpressionValue(observable, "mMinimumDecelerationTimePropagatedToServiceObservable.filter { (isLoggedIn, propagatedToService, _) ->\n                !isLoggedIn || propagatedToService\n            }.switchMap { (_, _, settingsModel) ->\n                measurementSettingsStoreFacade.saveMinimalDecelerationTimePointObservable(settingsModel.measurementTimeDown!!)\n            }.map { duration ->\n                duration to getDurationLabel(duration)\n            }");

        this.minimumDecelerationTimeSavedObservable = observable;

        // Speed units are translated before sending and translated again from resultUnitOfSpeed
        // before saving.
        replayed = (this.speedUnitsSubject.switchMap(new UpdateSpeedUnitsMapper(this))).switchMap(new SpeedUnitsDetailsMapper(this)).replay(1);
        observable = new RefCountReplayObservable<>(replayed);


        Intrinsics.checkNotNullExpressionValue(observable, "mChangeSpeedUnitsSubject.switchMap { speedUnits ->\n                val settingsModel = SettingsBodyModel(resultUnitOfSpeed = mSpeedUnitsTranslator.translate(speedUnits))\n\n                mSettingsServiceFacade.updateObservable(settingsModel)\n                        .map { optionalResult ->\n                            optionalResult.isPresent to settingsModel\n                        }\n            }.switchMap { (propagatedToService, settingsModel) ->\n                mTokenStoreFacade.getObservable()\n                        .map { optionalTokenModel ->\n                            ChangeSettingsDetails(optionalTokenModel.isPresent, propagatedToService, settingsModel)\n                        }\n            }.replay(1)\n                    .refCount()");

        this.speedUnitsPropagatedToServiceObservable = observable;

        pending = this.speedUnitsPropagatedToServiceObservable.filter(SpeedUnitsExclusivePredicate.INSTANCE);

        Intrinsics.checkNotNullExpressionValue(pending, "mSpeedUnitsPropagatedToServiceObservable.filter { (isLoggedIn, propagatedToService, _) ->\n                isLoggedIn && !propagatedToService\n            }");

        this.speedUnitsPendingState = ViewUtilsKt.mapToUnit(pending);

        // There is no label here: the saved stream emits the stored speed units value itself.
        observable = this.speedUnitsPropagatedToServiceObservable.filter(SpeedUnitsConfirmedPredicate.INSTANCE).switchMap(new SpeedUnitsSaveFunction(measurementSettingsStoreFacade, this));

        Intrinsics.checkNotNullExpressionValue(observable, "mSpeedUnitsPropagatedToServiceObservable.filter { (isLoggedIn, propagatedToService, _) ->\n                !isLoggedIn || propagatedToService\n            }.switchMap { (_, _, settingsModel) ->\n                measurementSettingsStoreFacade.saveSpeedUnitsObservable(mSpeedUnitsTranslator.translate(settingsModel.resultUnitOfSpeed!!))\n            }");

        this.speedUnitsSavedObservable = observable;



        // Reset sends all four defaults in a single server request.
        replayed = (this.resetAllSubject.switchMap(new ResetAllMapper(this))).switchMap(new SettingsSaveFunction5(this)).replay(1);
        observable = new RefCountReplayObservable<>(replayed);



        // The defaults come from MeasurementSettingsModel constants, and the speed unit default is
        // translated like a user choice.
        Intrinsics.checkNotNullExpressionValue(observable, "mResetAllSubject.switchMap {\n        val settingsModel = SettingsBodyModel(\n                measurementRpm = MeasurementSettingsModel.DEFAULT_ENGINE_SPEED_STARTING_POINT_INITIAL_VALUE,\n                measurementTimeDown = MeasurementSettingsModel.DEFAULT_MINIMAL_DECELERATION_TIME_INITIAL_VALUE,\n                measurementTimeUp = MeasurementSettingsModel.DEFAULT_MINIMAL_ACCELERATION_TIME_INITIAL_VALUE,\n                resultUnitOfSpeed = mSpeedUnitsTranslator.translate(MeasurementSettingsModel.DEFAULT_SPEED_UNITS)\n        )\n\n        mSettingsServiceFacade.updateObservable(settingsModel)\n                .map { optionalResult ->\n                    optionalResult.isPresent to settingsModel\n                }\n    }.switchMap { (propagatedToService, settingsModel) ->\n        mTokenStoreFacade.getObservable()\n                .map { optionalTokenModel ->\n                    ChangeSettingsDetails(optionalTokenModel.isPresent, propagatedToService, settingsModel)\n                }\n    }.replay(1)\n            .refCount()");

        this.resetPropagatedToServiceObservable = observable;
        pending = this.resetPropagatedToServiceObservable.filter(ResetExclusivePredicate.INSTANCE);

        Intrinsics.checkNotNullExpressionValue(pending, "mResetPropagatedToServiceObservable.filter { (isLoggedIn, propagatedToService, _) ->\n        isLoggedIn && !propagatedToService\n    }");

        this.resetPendingState = ViewUtilsKt.mapToUnit(pending);
        // Saves in a fixed order: rpm, acceleration time, deceleration time, speed units. Each
        // step starts only after the previous one emits. The last step pushes into
        // resetPerformedSubject, which reloads settings at the top, so every label stream re-emits
        // the defaults.
        observable = this.resetPropagatedToServiceObservable.filter(ResetConfirmedPredicate.INSTANCE).switchMap(new MeasurementRpmSaveFunction(measurementSettingsStoreFacade)).switchMap(new MinimalAccelerationTimeSaver(measurementSettingsStoreFacade)).switchMap(new MinimalDecelerationTimeSaver(measurementSettingsStoreFacade)).switchMap(new SaveSpeedUnitsFunction(measurementSettingsStoreFacade, this)).map(new ResetPerformedNotifier(this));



        Intrinsics.checkNotNullExpressionValue(observable, "mResetPropagatedToServiceObservable.filter { (isLoggedIn, propagatedToService, _) ->\n                !isLoggedIn || propagatedToService\n            }.switchMap { (_, _, settingsModel) ->\n                measurementSettingsStoreFacade.saveEngineSpeedStartingPointObservable(settingsModel.measurementRpm!!)\n                        .map {\n                            settingsModel\n                        }\n            }.switchMap { settingsModel ->\n                measurementSettingsStoreFacade.saveMinimalAccelerationTimePointObservable(settingsModel.measurementTimeUp!!)\n                        .map {\n                            settingsModel\n                        }\n            }.switchMap { settingsModel ->\n                measurementSettingsStoreFacade.saveMinimalDecelerationTimePointObservable(settingsModel.measurementTimeDown!!)\n                        .map {\n                            settingsModel\n                        }\n            }.switchMap { settingsModel ->\n                measurementSettingsStoreFacade.saveSpeedUnitsObservable(mSpeedUnitsTranslator.translate(settingsModel.resultUnitOfSpeed!!))\n            }.map {\n                mResetPerformedSubject.onNext(Unit)\n            }");

        this.resetSavedObservable = observable;
    }

    /**
     * The rpm_format_uppercase resource must take one integer format argument, or getString
     * throws.
     */
    public final String formatRpm(int point) {
        String label = this.resources.getString(R.string.rpm_format_uppercase, point);
        Intrinsics.checkNotNullExpressionValue(label, "mResources.getString(R.string.rpm_format_uppercase, point)");
        return label;
    }

    /**
     * Works like formatRpm with s_format; durations are passed as whole integers.
     */
    public final String formatDuration(int duration) {
        String label = this.resources.getString(R.string.s_format, duration);
        Intrinsics.checkNotNullExpressionValue(label, "mResources.getString(R.string.s_format, duration)");
        return label;
    }

    /**
     * Holds the outcome of one change request: whether a token was present, whether the server
     * returned a result, and the values sent.
     */
    public static final class ChangeSettingsDetails
    {
        public final boolean isLoggedIn;
        public final boolean propagatedToService;
        /**
         * User-declared values.
         */
        public final SettingsBodyModel userValue;

        public ChangeSettingsDetails(boolean isLoggedIn, boolean propagatedToService, SettingsBodyModel userValue) {
            // A null userValue is rejected at construction.
            Intrinsics.checkNotNullParameter(userValue, "userValue");
            this.isLoggedIn = isLoggedIn;
            this.propagatedToService = propagatedToService;
            this.userValue = userValue;
        }

        /**
         * Value equality over all three fields, so identical outcomes compare equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ChangeSettingsDetails)) {
                return false;
            } else {
                ChangeSettingsDetails otherDetails = (ChangeSettingsDetails)other;
                if (this.isLoggedIn != otherDetails.isLoggedIn) {
                    return false;
                } else if (this.propagatedToService != otherDetails.propagatedToService) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.userValue, otherDetails.userValue);
                }
            }
        }

        @Override
        public int hashCode() {
            // Example: isLoggedIn true and propagatedToService false give (1*31 + 0)*31 +
            // userValue.hashCode() = 961 + userValue.hashCode().
            int loggedInHash = this.isLoggedIn ? 1 : 0;
            int result = loggedInHash * 31;
            int propagatedHash = this.propagatedToService ? 1 : 0;
            return (result + propagatedHash) * 31 + this.userValue.hashCode();
        }

        @Override
        public String toString() {
            return "ChangeSettingsDetails(isLoggedIn=" + this.isLoggedIn + ", propagatedToService=" + this.propagatedToService + ", userValue=" + this.userValue + ')';
        }
    }
}
