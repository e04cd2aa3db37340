/*
 * Backs a measurement settings screen with RxJava streams: input subjects take the user's new
 * values, and each setting gets a label stream read from the local store, a pending stream and a
 * saved stream. Each change goes through propagate, which sends a settings body to the server and
 * pairs the answer with the login state; pending and confirmed then split that shared result.
 * Saved streams write to the local store only while something subscribes to them, so the screen
 * needs those subscriptions before it pushes values into the subjects. A confirmed reset writes
 * all defaults and then fires resetPerformedSubject, which makes measurementSettingsObservable
 * read the store again.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import android.content.res.Resources;

import com.magicmotorsport.dynoroad.R;

import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.rest.helpers.measurement.SpeedUnitsTranslator;
import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

/**
 * All streams are built once in the constructor and kept in final fields; subscribing, disposing
 * and resubscribing reuse the same chains.
 */
public final class SettingsController extends BaseViewModel {

    /**
     * Only propagate calls it; each body becomes one updateObservable request, and an empty result
     * counts as not propagated to the server.
     */
    public final SettingsServiceFacade settingsServiceFacade;
    public final SpeedUnitsTranslator speedUnitsTranslator;
    /**
     * Read in propagate after every server answer; a present token model counts as logged in.
     */
    public final TokenStoreFacade tokenStoreFacade;
    /**
     * Screen inputs: a PublishSubject keeps no value, so an onNext made while the matching pending
     * and saved streams have no subscriber is lost.
     */
    public final PublishSubject<Integer> engineSpeedStartingPointSubject;
    public final PublishSubject<Integer> minimumAccelerationTimeSubject;
    public final PublishSubject<Integer> minimumDecelerationTimeSubject;
    public final PublishSubject<Integer> speedUnitsSubject;
    /**
     * Each onNext asks for all four settings to go back to their defaults in one server request.
     */
    public final PublishSubject<Unit> resetAllSubject;
    /**
     * Internal feedback: the reset chain emits here after all four defaults are stored, and
     * measurementSettingsObservable listens to it to reload.
     */
    public final PublishSubject<Unit> resetPerformedSubject;
    public final Observable<MeasurementSettingsModel> measurementSettingsObservable;
    public final Observable<Pair<Integer, String>> engineSpeedStartingPointLabelObservable;
    public final Observable<Pair<Integer, String>> minimumAccelerationTimeLabelObservable;
    public final Observable<Pair<Integer, String>> minimumDecelerationTimeLabelObservable;
    public final Observable<Integer> speedUnitsObservable;
    public final Observable<Unit> measurementSettingsState;
    public final Observable<ChangeSettingsDetails> engineSpeedStartingPointPropagatedToServiceObservable;
    public final Observable<Unit> engineSpeedStartingPointPendingState;
    public final Observable<Pair<Integer, String>> engineSpeedStartingPointSavedObservable;
    public final Observable<ChangeSettingsDetails> minimumAccelerationTimePropagatedToServiceObservable;
    public final Observable<Unit> minimumAccelerationTimePendingState;
    public final Observable<Pair<Integer, String>> minimumAccelerationTimeSavedObservable;
    public final Observable<ChangeSettingsDetails> minimumDecelerationTimePropagatedToServiceObservable;
    public final Observable<Unit> minimumDecelerationTimePendingState;
    public final Observable<Pair<Integer, String>> minimumDecelerationTimeSavedObservable;
    public final Observable<ChangeSettingsDetails> speedUnitsPropagatedToServiceObservable;
    public final Observable<Unit> speedUnitsPendingState;
    public final Observable<Integer> speedUnitsSavedObservable;
    public final Observable<ChangeSettingsDetails> resetPropagatedToServiceObservable;
    public final Observable<Unit> resetPendingState;
    public final Observable<Unit> resetSavedObservable;


    /**
     * Read only by formatRpm and formatDuration.
     */
    public final Resources resources;

    /**
     * Every parameter is checked for null before any field is assigned, so a null stops
     * construction with the parameter's name in the exception.
     */
    public SettingsController(MeasurementSettingsStoreFacade measurementSettingsStoreFacade, Resources mResources, SettingsServiceFacade mSettingsServiceFacade, SpeedUnitsTranslator mSpeedUnitsTranslator, TokenStoreFacade mTokenStoreFacade) {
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
        this.engineSpeedStartingPointSubject = PublishSubject.create();
        this.minimumAccelerationTimeSubject = PublishSubject.create();
        this.minimumDecelerationTimeSubject = PublishSubject.create();
        this.speedUnitsSubject = PublishSubject.create();
        this.resetAllSubject = PublishSubject.create();
        this.resetPerformedSubject = PublishSubject.create();

        // just(Unit) triggers the first store read on subscribe, and each reset emission switches
        // to a fresh store subscription while dropping the old one. replay(1) gives late
        // subscribers the latest settings without a new read, and refCount drops the store
        // subscription when the last subscriber leaves, so the next one starts again from
        // just(Unit).
        this.measurementSettingsObservable = Observable.merge(Observable.just(Unit.INSTANCE), this.resetPerformedSubject)
                .switchMap(it -> measurementSettingsStoreFacade.getObservable()).replay(1).refCount();
        // The string argument serves only as the message of the exception thrown when the checked
        // value is null; the same holds for each such check below.
        Intrinsics.checkNotNullExpressionValue(this.measurementSettingsObservable, "merge(\n            Observable.just(Unit),\n            mResetPerformedSubject\n    ).switchMap {\n        measurementSettingsStoreFacade.getObservable()\n    }.replay(1)\n            .refCount()");

        // The label streams share the single replayed store read; a stored value of 3000 yields
        // Pair(3000, formatRpm(3000)), the raw number for the control and the text for its label.
        this.engineSpeedStartingPointLabelObservable = this.measurementSettingsObservable.map(it -> new Pair<>(it.getEngineSpeedStartingPoint(), formatRpm(it.getEngineSpeedStartingPoint())));
        Intrinsics.checkNotNullExpressionValue(this.engineSpeedStartingPointLabelObservable, "mInitialMeasurementSettingsObservable.map { settings ->\n        settings.engineSpeedStartingPoint to getEngineSpeedStartingPointLabel(settings.engineSpeedStartingPoint)\n    }");
        this.minimumAccelerationTimeLabelObservable = this.measurementSettingsObservable.map(it -> new Pair<>(it.getMinimalAccelerationTime(), formatDuration(it.getMinimalAccelerationTime())));
        Intrinsics.checkNotNullExpressionValue(this.minimumAccelerationTimeLabelObservable, "mInitialMeasurementSettingsObservable.map { settings ->\n        settings.minimalAccelerationTime to getDurationLabel(settings.minimalAccelerationTime)\n    }");
        this.minimumDecelerationTimeLabelObservable = this.measurementSettingsObservable.map(it -> new Pair<>(it.getMinimalDecelerationTime(), formatDuration(it.getMinimalDecelerationTime())));
        Intrinsics.checkNotNullExpressionValue(this.minimumDecelerationTimeLabelObservable, "mInitialMeasurementSettingsObservable.map { settings ->\n        settings.minimalDecelerationTime to getDurationLabel(settings.minimalDecelerationTime)\n    }");
        // Emits the stored speed units as they are, with no label.
        this.speedUnitsObservable = this.measurementSettingsObservable.map(MeasurementSettingsModel::getSpeedUnits);
        Intrinsics.checkNotNullExpressionValue(this.speedUnitsObservable, "mInitialMeasurementSettingsObservable.map { settings ->\n        settings.speedUnits\n    }");
        // A Unit signal stream derived from the same shared settings through
        // ViewUtilsKt.mapToUnit, for callers that only need to know settings arrived.
        this.measurementSettingsState = ViewUtilsKt.mapToUnit(this.measurementSettingsObservable);

        // Every setting: the server update, then the login state. A change is pending when the
        // user is logged in but the server did not confirm it; nothing is written locally then.
        // Logged out, or confirmed, the value is saved in the local store.
        this.engineSpeedStartingPointPropagatedToServiceObservable = propagate(this.engineSpeedStartingPointSubject.map(SettingsBodies::measurementRpm));
        Intrinsics.checkNotNullExpressionValue(this.engineSpeedStartingPointPropagatedToServiceObservable, "mChangeEngineSpeedStartingPointSubject.switchMap { engineSpeedStartingPoint ->\n                val settingsModel = SettingsBodyModel(measurementRpm = engineSpeedStartingPoint)\n\n                mSettingsServiceFacade.updateObservable(settingsModel)\n                        .map { optionalResult ->\n                            optionalResult.isPresent to settingsModel\n                        }\n            }.switchMap { (propagatedToService, settingsModel) ->\n                mTokenStoreFacade.getObservable()\n                        .map { optionalTokenModel ->\n                            ChangeSettingsDetails(optionalTokenModel.isPresent, propagatedToService, settingsModel)\n                        }\n            }.replay(1)\n                    .refCount()");
        // Example: isLoggedIn true with propagatedToService false gives one pending signal here
        // and no store write.
        this.engineSpeedStartingPointPendingState = pending(this.engineSpeedStartingPointPropagatedToServiceObservable);
        Intrinsics.checkNotNullExpressionValue(this.engineSpeedStartingPointPendingState, "mEngineSpeedStartingPointPropagatedToServiceObservable.filter { (isLoggedIn, propagatedToService, _) ->\n                isLoggedIn && !propagatedToService\n            }");
        // Emits the value from the sent body, not the store's answer, once per store emission,
        // paired with its label. switchMap drops a save still running when a newer confirmed
        // change arrives.
        this.engineSpeedStartingPointSavedObservable = confirmed(this.engineSpeedStartingPointPropagatedToServiceObservable)
                .switchMap(details -> measurementSettingsStoreFacade.saveEngineSpeedStartingPointObservable(details.userValue.getMeasurementRpm()).map(saved -> details.userValue.getMeasurementRpm()))
                .map(point -> new Pair<>(point, formatRpm(point)));
        Intrinsics.checkNotNullExpressionValue(this.engineSpeedStartingPointSavedObservable, "mEngineSpeedStartingPointPropagatedToServiceObservable.filter { (isLoggedIn, propagatedToService, _) ->\n                !isLoggedIn || propagatedToService\n            }.switchMap { (_, _, settingsModel) ->\n                measurementSettingsStoreFacade.saveEngineSpeedStartingPointObservable(settingsModel.measurementRpm!!)\n            }.map { engineSpeedStartingPoint ->\n                engineSpeedStartingPoint to getEngineSpeedStartingPointLabel(engineSpeedStartingPoint)\n            }");
        // Same three-stream pattern as the engine speed, with the duration carried in the body's
        // time-up field.
        this.minimumAccelerationTimePropagatedToServiceObservable = propagate(this.minimumAccelerationTimeSubject.map(SettingsBodies::measurementTimeUp));
        Intrinsics.checkNotNullExpressionValue(this.minimumAccelerationTimePropagatedToServiceObservable, "mChangeMinimumAccelerationTimeSubject.switchMap { duration ->\n                val settingsModel = SettingsBodyModel(measurementTimeUp = duration)\n\n                mSettingsServiceFacade.updateObservable(settingsModel)\n                        .map { optionalResult ->\n                            optionalResult.isPresent to settingsModel\n                        }\n            }.switchMap { (propagatedToService, settingsModel) ->\n                mTokenStoreFacade.getObservable()\n                        .map { optionalTokenModel ->\n                            ChangeSettingsDetails(optionalTokenModel.isPresent, propagatedToService, settingsModel)\n                        }\n            }.replay(1)\n                    .refCount()");
        this.minimumAccelerationTimePendingState = pending(this.minimumAccelerationTimePropagatedToServiceObservable);
        Intrinsics.checkNotNullExpressionValue(this.minimumAccelerationTimePendingState, "mMinimumAccelerationTimePropagatedToServiceObservable.filter { (isLoggedIn, propagatedToService, _) ->\n                isLoggedIn && !propagatedToService\n            }");
        // Reads the value back through the time-up getter, so it must match the field
        // SettingsBodies.measurementTimeUp filled; e.g. 5 becomes Pair(5, formatDuration(5)).
        this.minimumAccelerationTimeSavedObservable = confirmed(this.minimumAccelerationTimePropagatedToServiceObservable)
                .switchMap(details -> measurementSettingsStoreFacade.saveMinimalAccelerationTimePointObservable(details.userValue.getMeasurementTimeUp()).map(saved -> details.userValue.getMeasurementTimeUp()))
                .map(duration -> new Pair<>(duration, formatDuration(duration)));
        Intrinsics.checkNotNullExpressionValue(this.minimumAccelerationTimeSavedObservable, "mMinimumAccelerationTimePropagatedToServiceObservable.filter { (isLoggedIn, propagatedToService, _) ->\n                !isLoggedIn || propagatedToService\n            }.switchMap { (_, _, settingsModel) ->\n                measurementSettingsStoreFacade.saveMinimalAccelerationTimePointObservable(settingsModel.measurementTimeUp!!)\n            }.map { duration ->\n                duration to getDurationLabel(duration)\n            }");
        // Runs independently of the acceleration chain, so changing both settings sends two server
        // requests.
        this.minimumDecelerationTimePropagatedToServiceObservable = propagate(this.minimumDecelerationTimeSubject.map(SettingsBodies::measurementTimeDown));
        Intrinsics.checkNotNullExpressionValue(this.minimumDecelerationTimePropagatedToServiceObservable, "mChangeMinimumDecelerationTimeSubject.switchMap { gear ->\n                val settingsModel = SettingsBodyModel(measurementTimeDown = gear)\n\n                mSettingsServiceFacade.updateObservable(settingsModel)\n                        .map { optionalResult ->\n                            optionalResult.isPresent to settingsModel\n                        }\n            }.switchMap { (propagatedToService, settingsModel) ->\n                mTokenStoreFacade.getObservable()\n                        .map { optionalTokenModel ->\n                            ChangeSettingsDetails(optionalTokenModel.isPresent, propagatedToService, settingsModel)\n                        }\n            }.replay(1)\n                    .refCount()");
        this.minimumDecelerationTimePendingState = pending(this.minimumDecelerationTimePropagatedToServiceObservable);
        Intrinsics.checkNotNullExpressionValue(this.minimumDecelerationTimePendingState, "mMinimumDecelerationTimePropagatedToServiceObservable.filter { (isLoggedIn, propagatedToService, _) ->\n                isLoggedIn && !propagatedToService\n            }");
        // Reads the time-down field, the one the deceleration body was built with; a mismatch here
        // would save the wrong setting.
        this.minimumDecelerationTimeSavedObservable = confirmed(this.minimumDecelerationTimePropagatedToServiceObservable)
                .switchMap(details -> measurementSettingsStoreFacade.saveMinimalDecelerationTimePointObservable(details.userValue.getMeasurementTimeDown()).map(saved -> details.userValue.getMeasurementTimeDown()))
                .map(duration -> new Pair<>(duration, formatDuration(duration)));
        Intrinsics.checkNotNullExpressionValue(this.minimumDecelerationTimeSavedObservable, "mMinimumDecelerationTimePropagatedToServiceObservable.filter { (isLoggedIn, propagatedToService, _) ->\n                !isLoggedIn || propagatedToService\n            }.switchMap { (_, _, settingsModel) ->\n                measurementSettingsStoreFacade.saveMinimalDecelerationTimePointObservable(settingsModel.measurementTimeDown!!)\n            }.map { duration ->\n                duration to getDurationLabel(duration)\n            }");
        // Speed units are translated before sending and translated back before saving; the
        // saved stream emits the stored speed units value itself.
        this.speedUnitsPropagatedToServiceObservable = propagate(this.speedUnitsSubject.map(speedUnits -> SettingsBodies.resultUnitOfSpeed(mSpeedUnitsTranslator.translate(speedUnits))));
        Intrinsics.checkNotNullExpressionValue(this.speedUnitsPropagatedToServiceObservable, "mChangeSpeedUnitsSubject.switchMap { speedUnits ->\n                val settingsModel = SettingsBodyModel(resultUnitOfSpeed = mSpeedUnitsTranslator.translate(speedUnits))\n\n                mSettingsServiceFacade.updateObservable(settingsModel)\n                        .map { optionalResult ->\n                            optionalResult.isPresent to settingsModel\n                        }\n            }.switchMap { (propagatedToService, settingsModel) ->\n                mTokenStoreFacade.getObservable()\n                        .map { optionalTokenModel ->\n                            ChangeSettingsDetails(optionalTokenModel.isPresent, propagatedToService, settingsModel)\n                        }\n            }.replay(1)\n                    .refCount()");
        // Pending follows the same rule as for the other settings, applied to the translated body.
        this.speedUnitsPendingState = pending(this.speedUnitsPropagatedToServiceObservable);
        Intrinsics.checkNotNullExpressionValue(this.speedUnitsPendingState, "mSpeedUnitsPropagatedToServiceObservable.filter { (isLoggedIn, propagatedToService, _) ->\n                isLoggedIn && !propagatedToService\n            }");
        // translate is applied to the same body field twice, once for the save and once for the
        // emitted value, so both give the same result only while translate is deterministic.
        this.speedUnitsSavedObservable = confirmed(this.speedUnitsPropagatedToServiceObservable)
                .switchMap(details -> measurementSettingsStoreFacade.saveSpeedUnitsObservable(mSpeedUnitsTranslator.translate(details.userValue.getResultUnitOfSpeed()))
                        .map(saved -> mSpeedUnitsTranslator.translate(details.userValue.getResultUnitOfSpeed())));
        Intrinsics.checkNotNullExpressionValue(this.speedUnitsSavedObservable, "mSpeedUnitsPropagatedToServiceObservable.filter { (isLoggedIn, propagatedToService, _) ->\n                !isLoggedIn || propagatedToService\n            }.switchMap { (_, _, settingsModel) ->\n                measurementSettingsStoreFacade.saveSpeedUnitsObservable(mSpeedUnitsTranslator.translate(settingsModel.resultUnitOfSpeed!!))\n            }");
        // Reset sends all four defaults in a single server request. The defaults come from
        // MeasurementSettingsModel constants, and the speed unit default is translated like a
        // user choice.
        this.resetPropagatedToServiceObservable = propagate(this.resetAllSubject.map(it -> SettingsBodies.measurementDefaults(
                MeasurementSettingsModel.DEFAULT_ENGINE_SPEED_STARTING_POINT_INITIAL_VALUE,
                MeasurementSettingsModel.DEFAULT_MINIMAL_DECELERATION_TIME_INITIAL_VALUE,
                MeasurementSettingsModel.DEFAULT_MINIMAL_ACCELERATION_TIME_INITIAL_VALUE,
                mSpeedUnitsTranslator.translate(MeasurementSettingsModel.DEFAULT_SPEED_UNITS))));
        Intrinsics.checkNotNullExpressionValue(this.resetPropagatedToServiceObservable, "mResetAllSubject.switchMap {\n        val settingsModel = SettingsBodyModel(\n                measurementRpm = MeasurementSettingsModel.DEFAULT_ENGINE_SPEED_STARTING_POINT_INITIAL_VALUE,\n                measurementTimeDown = MeasurementSettingsModel.DEFAULT_MINIMAL_DECELERATION_TIME_INITIAL_VALUE,\n                measurementTimeUp = MeasurementSettingsModel.DEFAULT_MINIMAL_ACCELERATION_TIME_INITIAL_VALUE,\n                resultUnitOfSpeed = mSpeedUnitsTranslator.translate(MeasurementSettingsModel.DEFAULT_SPEED_UNITS)\n        )\n\n        mSettingsServiceFacade.updateObservable(settingsModel)\n                .map { optionalResult ->\n                    optionalResult.isPresent to settingsModel\n                }\n    }.switchMap { (propagatedToService, settingsModel) ->\n        mTokenStoreFacade.getObservable()\n                .map { optionalTokenModel ->\n                    ChangeSettingsDetails(optionalTokenModel.isPresent, propagatedToService, settingsModel)\n                }\n    }.replay(1)\n            .refCount()");
        // A pending reset writes nothing locally, so the label streams keep the old values.
        this.resetPendingState = pending(this.resetPropagatedToServiceObservable);
        Intrinsics.checkNotNullExpressionValue(this.resetPendingState, "mResetPropagatedToServiceObservable.filter { (isLoggedIn, propagatedToService, _) ->\n        isLoggedIn && !propagatedToService\n    }");
        // The four saves run in sequence: each switchMap starts the next save only when the
        // previous one emits, passing the body along. If one save never emits, the later fields
        // are not written and resetPerformedSubject never fires.
        this.resetSavedObservable = confirmed(this.resetPropagatedToServiceObservable)
                .map(details -> details.userValue)
                .switchMap(body -> measurementSettingsStoreFacade.saveEngineSpeedStartingPointObservable(body.getMeasurementRpm()).map(it -> body))
                .switchMap(body -> measurementSettingsStoreFacade.saveMinimalAccelerationTimePointObservable(body.getMeasurementTimeUp()).map(it -> body))
                .switchMap(body -> measurementSettingsStoreFacade.saveMinimalDecelerationTimePointObservable(body.getMeasurementTimeDown()).map(it -> body))
                .switchMap(body -> measurementSettingsStoreFacade.saveSpeedUnitsObservable(mSpeedUnitsTranslator.translate(body.getResultUnitOfSpeed())))
                .map(it -> {
                    // A side effect inside map: it fires only while resetSavedObservable is
                    // subscribed, and it makes measurementSettingsObservable re-read the store so
                    // the label streams and speedUnitsObservable show the defaults.
                    this.resetPerformedSubject.onNext(Unit.INSTANCE);
                    return Unit.INSTANCE;
                });
        Intrinsics.checkNotNullExpressionValue(this.resetSavedObservable, "mResetPropagatedToServiceObservable.filter { (isLoggedIn, propagatedToService, _) ->\n                !isLoggedIn || propagatedToService\n            }.switchMap { (_, _, settingsModel) ->\n                measurementSettingsStoreFacade.saveEngineSpeedStartingPointObservable(settingsModel.measurementRpm!!)\n                        .map {\n                            settingsModel\n                        }\n            }.switchMap { settingsModel ->\n                measurementSettingsStoreFacade.saveMinimalAccelerationTimePointObservable(settingsModel.measurementTimeUp!!)\n                        .map {\n                            settingsModel\n                        }\n            }.switchMap { settingsModel ->\n                measurementSettingsStoreFacade.saveMinimalDecelerationTimePointObservable(settingsModel.measurementTimeDown!!)\n                        .map {\n                            settingsModel\n                        }\n            }.switchMap { settingsModel ->\n                measurementSettingsStoreFacade.saveSpeedUnitsObservable(mSpeedUnitsTranslator.translate(settingsModel.resultUnitOfSpeed!!))\n            }.map {\n                mResetPerformedSubject.onNext(Unit)\n            }");
    }

    /**
     * Sends the body to the server, then pairs the server's answer with the login state. Shared
     * with replay(1) and refCount, so the pending and saved branches use one request.
     */
    private Observable<ChangeSettingsDetails> propagate(Observable<SettingsBodyModel> bodies) {
        // The first switchMap drops the wait for an older server answer when a newer body arrives,
        // so only the latest change is reported. The second subscribes to the token store for each
        // answer, and each token emission yields another details object with the same body and
        // answer. Example: an empty answer while logged in gives (true, false, body).
        return bodies
                .switchMap(settingsModel -> this.settingsServiceFacade.updateObservable(settingsModel)
                        .map(optionalResult -> new Pair<>(optionalResult.isPresent(), settingsModel)))
                .switchMap(pair -> this.tokenStoreFacade.getObservable()
                        .map(optionalTokenModel -> new ChangeSettingsDetails(optionalTokenModel.isPresent(), pair.getFirst(), pair.getSecond())))
                .replay(1)
                .refCount();
    }

    private static Observable<Unit> pending(Observable<ChangeSettingsDetails> details) {
        // The filter is the exact complement of the one in confirmed, so each details object
        // reaches exactly one of the two branches.
        return ViewUtilsKt.mapToUnit(details.filter(it -> it.isLoggedIn && !it.propagatedToService));
    }

    private static Observable<ChangeSettingsDetails> confirmed(Observable<ChangeSettingsDetails> details) {
        // Logged out goes here whatever the server said, logged in and confirmed goes here, and
        // only logged in and unconfirmed is left out.
        return details.filter(it -> !it.isLoggedIn || it.propagatedToService);
    }

    /**
     * Uses the integer as the format argument of the rpm_format_uppercase string resource, and
     * throws rather than returning null.
     */
    public final String formatRpm(int point) {
        String label = this.resources.getString(R.string.rpm_format_uppercase, point);
        Intrinsics.checkNotNullExpressionValue(label, "mResources.getString(R.string.rpm_format_uppercase, point)");
        return label;
    }

    /**
     * Shared by both duration settings, so acceleration and deceleration labels always use the
     * same s_format resource.
     */
    public final String formatDuration(int duration) {
        String label = this.resources.getString(R.string.s_format, duration);
        Intrinsics.checkNotNullExpressionValue(label, "mResources.getString(R.string.s_format, duration)");
        return label;
    }

    /**
     * Value class: equals, hashCode and toString cover all three fields, so two details with the
     * same flags and an equal body are equal.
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
            // Only the body can be null, and it is rejected here; the two flags are primitives.
            Intrinsics.checkNotNullParameter(userValue, "userValue");
            this.isLoggedIn = isLoggedIn;
            this.propagatedToService = propagatedToService;
            this.userValue = userValue;
        }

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
                    // Intrinsics.areEqual also handles null, though the constructor already rules
                    // out a null body.
                    return Intrinsics.areEqual(this.userValue, otherDetails.userValue);
                }
            }
        }

        @Override
        public int hashCode() {
            // Example: logged in true and propagated false give (1 * 31 + 0) * 31 + h = 961 + h,
            // where h is userValue.hashCode(); equal details therefore hash equally.
            int loggedInHash = this.isLoggedIn ? 1 : 0;
            int result = loggedInHash * 31;
            int propagatedHash = this.propagatedToService ? 1 : 0;
            return (result + propagatedHash) * 31 + this.userValue.hashCode();
        }

        @Override
        public String toString() {
            // Output has the form ChangeSettingsDetails(isLoggedIn=true,
            // propagatedToService=false, userValue=...), with the body's own toString at the end.
            return "ChangeSettingsDetails(isLoggedIn=" + this.isLoggedIn + ", propagatedToService=" + this.propagatedToService + ", userValue=" + this.userValue + ')';
        }
    }

    /** Runs AdvancedFeatureDispatcher's calls to its listener; no screen sets it. */
    public java.util.concurrent.Executor executor;

    /** Hears whether advanced features are on in the stored settings. */
    public interface Listener {
        /**
         * Takes no arguments; which of the two methods is called is the only information passed.
         */
        void onAdvancedFeaturesEnabled();

        void onAdvancedFeaturesDisabled();
    }
}
