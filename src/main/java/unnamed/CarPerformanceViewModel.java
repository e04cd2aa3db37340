/*
 * View model for choosing a car and a performance test. It turns user input into RxJava streams
 * for the start button state, input warnings and the start trigger. A car, a hardware-connection
 * flag and the selected performance are kept in BehaviorSubjects, so each derived stream can read
 * the latest value. Every stream is built once in the constructor. Screens then push values with
 * onPerformanceSelected or onNext and subscribe to the getters. initPerformanceData emits only
 * when initPerformanceSubject fires after both a car Optional and a performance have been seen.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.Optional;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.CarModel;

public final class CarPerformanceViewModel extends BaseViewModel
{
    /**
     * Starts at false, so the start-button combination has a connection value from its first
     * emission.
     */
    public final BehaviorSubject<Boolean> hwConnectionActive = BehaviorSubject.createDefault(false);

    /**
     * Starts as an empty Optional; a present value means a car has been chosen.
     */
    public final BehaviorSubject<Optional<CarModel>> selectedCarModelSubject;

    /**
     * Has no default, so the streams built on it emit nothing until the first
     * onPerformanceSelected.
     */
    public final BehaviorSubject<PerformanceSchema> selectedPerformanceSubject;

    /**
     * A PublishSubject keeps no value, so a trigger sent while nothing subscribes to
     * initPerformanceData is lost.
     */
    public final PublishSubject<Unit> initPerformanceSubject = PublishSubject.create();

    public final Observable<Boolean> canSave;

    public final Observable<Integer> distanceErrorMessage;

    public final Observable<Integer> speedErrorMessage;

    public final Observable<Unit> performanceInvalid;

    public final Observable<InitPerformanceData> initPerformanceData;

    /**
     * Carries the car and performance together for the start trigger; the constructor rejects null
     * for either.
     */
    public static final class InitPerformanceData
    {
        public final CarModel carModel;

        public final PerformanceSchema performanceSchema;

        public InitPerformanceData(CarModel carModel, PerformanceSchema performanceSchema)
        {
            Intrinsics.checkNotNullParameter(carModel, "carModel");
            Intrinsics.checkNotNullParameter(performanceSchema, "performanceSchema");
            this.carModel = carModel;
            this.performanceSchema = performanceSchema;
        }

        @Override
        public final boolean equals(Object other)
        {
            if (this == other)
            {
                return true;
            }
            else if (!(other instanceof InitPerformanceData))
            {
                return false;
            }
            else
            {
                final InitPerformanceData model = (InitPerformanceData) other;
                if (!Intrinsics.areEqual(this.carModel, model.carModel))
                {
                    return false;
                }
                else if (!Intrinsics.areEqual(this.performanceSchema, model.performanceSchema))
                {
                    return false;
                }
                else
                {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode()
        {
            // The hash is carModel hash times 31 plus the performanceSchema hash, so hashes 2 and
            // 5 give 67.
            final int result = this.carModel.hashCode() * 31;
            return this.performanceSchema.hashCode() + result;
        }

        @Override
        public final String toString()
        {
            return new StringBuilder("InitPerformanceData(carModel=").append(this.carModel).append(", performanceSchema=").append(this.performanceSchema).append(')').toString();
        }
    }

    // A custom distance must be at least 100; a custom speed range must start at 0.49 or above and span at least 9.51
    public final boolean isPerformanceValid(final PerformanceSchema performance)
    {
        final DistancePerformance.Custom distanceCustom;
        if (performance instanceof DistancePerformance.Custom)
        {
            distanceCustom = (DistancePerformance.Custom) performance;
        }
        else
        {
            distanceCustom = null;
        }

        final Boolean distanceValid;
        if (distanceCustom != null)
        {
            float distance = distanceCustom.getDistanceMeters();
            float minDistance = 100.0F;
            boolean longEnough;
            if (minDistance <= distance)
            {
                longEnough = true;
            }
            else
            {
                longEnough = false;
            }

            distanceValid = longEnough;
        }
        else
        {
            distanceValid = null;
        }

        // A null here means the input is not a custom distance, so the speed rule is checked next.
        if (distanceValid == null)
        {
            final SpeedRange.CustomSpeedRange speedCustom;
            if (performance instanceof SpeedRange.CustomSpeedRange)
            {
                speedCustom = (SpeedRange.CustomSpeedRange) performance;
            }
            else
            {
                speedCustom = null;
            }

            if (speedCustom != null)
            {
                final float start = speedCustom.getStartKmh();
                final float end = speedCustom.getStopKmh();
                final float minStart = 0.49F;
                final boolean valid = true;
                boolean startValid;
                if (minStart <= start)
                {
                    startValid = true;
                }
                else
                {
                    startValid = false;
                }
                final boolean rangeValid;
                // A start of 5 with a stop of 15 gives a span of 10 and passes. A stop of 14 gives
                // 9 and fails. A start of 0.2 fails whatever the span.
                if (9.51F <= end - start)
                {
                    rangeValid = true;
                }
                else
                {
                    rangeValid = false;
                }

                boolean result = valid;
                if (!startValid || !rangeValid)
                {
                    result = false;
                }
                return result;
            }
            else
            {
                // Any performance that is neither a custom distance nor a custom speed range is
                // accepted as is.
                return true;
            }
        }
        else
        {
            // For a custom distance, 99.9 returns false and 100 returns true; the speed check is
            // not reached.
            return distanceValid;
        }
    }

    public final void onPerformanceSelected(PerformanceSchema performanceSchema)
    {
        Intrinsics.checkNotNullParameter(performanceSchema, "performanceSchema");
        // The subject replays this value to later subscribers and feeds the start-button and
        // warning streams.
        this.selectedPerformanceSubject.onNext(performanceSchema);
    }

    /** The streams and subjects under the names the screen uses. */
    public final Observable<Boolean> getStartButtonEnabledStateObservable() { return canSave; }

    public final Observable<Unit> getInvalidCustomInputNotProvidedObservable() { return performanceInvalid; }

    public final Observable<Integer> getInvalidCustomDistanceProvidedWarningTextResObservable() { return distanceErrorMessage; }

    public final Observable<Integer> getInvalidCustomSpeedProvidedWarningTextResObservable() { return speedErrorMessage; }

    public final Observable<InitPerformanceData> getPerformanceInitializedObservable() { return initPerformanceData; }

    public final BehaviorSubject<Optional<CarModel>> getSelectedCarModel() { return selectedCarModelSubject; }

    public CarPerformanceViewModel()
    {
        Optional<CarModel> emptyCarModel = Optional.empty();
        // The empty default lets combineLatest have a car value before any car is picked.
        this.selectedCarModelSubject = BehaviorSubject.createDefault(emptyCarModel);
        this.selectedPerformanceSubject = BehaviorSubject.create();
        // combineLatest waits until each of the three subjects has a value and then recombines on
        // every change. The value is computed by CanSaveCombiner.
        Observable stream = Observable.combineLatest(this.selectedCarModelSubject, this.hwConnectionActive, this.selectedPerformanceSubject, new CanSaveCombiner(this));
        Intrinsics.checkNotNullExpressionValue(stream, "combineLatest(\n            mSelectedCarModelSubject,\n            mHwConnectionActiveSubject,\n            mSelectedPerformanceSubject\n    ) { optionalCarModel, hwConnected, selectedPerformance ->\n        optionalCarModel.isPresent && hwConnected && selectedPerformance.isValid()\n    }");
        this.canSave = stream;
        // Each passing selection becomes one Integer emission; a rejected selection emits nothing
        // on this stream.
        stream = this.selectedPerformanceSubject.filter(new ConditionalFilter(this)).map(DistanceErrorMessageMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(stream, "mSelectedPerformanceSubject.filter { selectedPerformance ->\n                (selectedPerformance as? DistancePerformance.Custom)?.isValid() == false\n            }.map {\n                R.string.custom_distance_cannot_be_shorter_than_100_meters\n            }");
        this.distanceErrorMessage = stream;
        stream = this.selectedPerformanceSubject.filter(new SpeedCustomFilter(this)).map(SpeedErrorMessageMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(stream, "mSelectedPerformanceSubject.filter { selectedPerformance ->\n                (selectedPerformance as? SpeedPerformance.Custom)?.isValid() == false\n            }.map {\n                R.string.custom_speed_must_be_difference_of_min_10_kmh\n            }");
        this.speedErrorMessage = stream;
        // Each selection that ExcludingFilterPredicate passes is reduced to a Unit event by
        // mapToUnit.
        stream = this.selectedPerformanceSubject.filter(new ExcludingFilterPredicate(this));
        Intrinsics.checkNotNullExpressionValue(stream, "mSelectedPerformanceSubject.filter { selectedPerformance ->\n        ((selectedPerformance as? DistancePerformance.Custom)?.isValid() != false) &&\n                ((selectedPerformance as? SpeedPerformance.Custom)?.isValid() != false)\n    }");
        this.performanceInvalid = ViewUtilsKt.mapToUnit((Observable<PerformanceSchema>) stream);
        // withLatestFrom drops triggers that arrive before both the car and performance subjects
        // have emitted.
        stream = this.initPerformanceSubject.withLatestFrom(this.selectedCarModelSubject, this.selectedPerformanceSubject, InitPerformanceDataMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(stream, "mInitPerformanceSubject.withLatestFrom(\n            mSelectedCarModelSubject,\n            mSelectedPerformanceSubject\n    ) { _, carModel, performanceSchema ->\n        InitPerformanceData(carModel.get(), performanceSchema)\n    }");
        this.initPerformanceData = stream;
    }
}
