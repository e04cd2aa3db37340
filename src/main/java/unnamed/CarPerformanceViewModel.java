package unnamed;

import pl.zalroto.dynoroad.db.models.CarModel;

public final class CarPerformanceViewModel extends BaseViewModel
{
    public final MutableSignal<Boolean> hwConnectionActive = MutableSignal.createDefault(false);

    public final MutableSignal<OptionalValue<CarModel>> selectedCarModelSubject;

    public final MutableSignal<Event> selectedPerformanceSubject;

    public final EventRelay<UnitValue> initPerformanceSubject = new EventRelay<>();

    public final EventStream<Boolean> canSave;

    public final EventStream<Integer> distanceErrorMessage;

    public final EventStream<Integer> speedErrorMessage;

    public final EventStream<UnitValue> performanceInvalid;

    public final EventStream<InitPerformanceData> initPerformanceData;

    public static final class InitPerformanceData
    {
        public final CarModel carModel;

        public final Event performanceSchema;

        public InitPerformanceData(CarModel carModel, Event performanceSchema)
        {
            RuntimeChecks.checkNotNullParameter(carModel, "carModel");
            RuntimeChecks.checkNotNullParameter(performanceSchema, "performanceSchema");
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
                if (!RuntimeChecks.areEqual(this.carModel, model.carModel))
                {
                    return false;
                }
                else if (!RuntimeChecks.areEqual(this.performanceSchema, model.performanceSchema))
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
            final int result = this.carModel.hashCode() * 31;
            return this.performanceSchema.hashCode() + result;
        }

        @Override
        public final String toString()
        {
            return StringBuilderUtil.create("InitPerformanceData(carModel=").append(this.carModel).append(", performanceSchema=").append(this.performanceSchema).append(')').toString();
        }
    }

    // A custom distance must be at least 100; a custom speed range must start at 0.49 or above and span at least 9.51
    public final boolean isPerformanceValid(final Event performance)
    {
        final EventState.EventStateFinished distanceCustom;
        if (performance instanceof EventState.EventStateFinished)
        {
            distanceCustom = (EventState.EventStateFinished) performance;
        }
        else
        {
            distanceCustom = null;
        }

        final Boolean distanceValid;
        if (distanceCustom != null)
        {
            float distance = distanceCustom.distanceMeters;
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
                final float start = speedCustom.startKmh;
                final float end = speedCustom.stopKmh;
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
                return true;
            }
        }
        else
        {
            return distanceValid;
        }
    }

    public final void onPerformanceSelected(Event performanceSchema)
    {
        RuntimeChecks.checkNotNullParameter(performanceSchema, "performanceSchema");
        this.selectedPerformanceSubject.onNext(performanceSchema);
    }

    public CarPerformanceViewModel()
    {
        OptionalValue emptyCarModel = OptionalValue.EMPTY;
        this.selectedCarModelSubject = new MutableSignal<>(emptyCarModel);
        this.selectedPerformanceSubject = new MutableSignal<>(EventState.Idle.INSTANCE);
        EventStream stream = EventStream.combineLatest(this.selectedCarModelSubject, this.hwConnectionActive, this.selectedPerformanceSubject, new CanSaveCombiner(this));
        RuntimeChecks.checkNotNullExpressionValue(stream, "combineLatest(\n            mSelectedCarModelSubject,\n            mHwConnectionActiveSubject,\n            mSelectedPerformanceSubject\n    ) { optionalCarModel, hwConnected, selectedPerformance ->\n        optionalCarModel.isPresent && hwConnected && selectedPerformance.isValid()\n    }");
        this.canSave = stream;
        stream = this.selectedPerformanceSubject.filter(new ConditionalFilter(this)).map(DistanceErrorMessageMapper.INSTANCE);
        RuntimeChecks.checkNotNullExpressionValue(stream, "mSelectedPerformanceSubject.filter { selectedPerformance ->\n                (selectedPerformance as? DistancePerformance.Custom)?.isValid() == false\n            }.map {\n                R.string.custom_distance_cannot_be_shorter_than_100_meters\n            }");
        this.distanceErrorMessage = stream;
        stream = this.selectedPerformanceSubject.filter(new SpeedCustomFilter(this)).map(SpeedErrorMessageMapper.INSTANCE);
        RuntimeChecks.checkNotNullExpressionValue(stream, "mSelectedPerformanceSubject.filter { selectedPerformance ->\n                (selectedPerformance as? SpeedPerformance.Custom)?.isValid() == false\n            }.map {\n                R.string.custom_speed_must_be_difference_of_min_10_kmh\n            }");
        this.speedErrorMessage = stream;
        stream = this.selectedPerformanceSubject.filter(new ExcludingFilterPredicate(this));
        RuntimeChecks.checkNotNullExpressionValue(stream, "mSelectedPerformanceSubject.filter { selectedPerformance ->\n        ((selectedPerformance as? DistancePerformance.Custom)?.isValid() != false) &&\n                ((selectedPerformance as? SpeedPerformance.Custom)?.isValid() != false)\n    }");
        this.performanceInvalid = ViewUtilsKt.mapToUnit(stream);
        stream = this.initPerformanceSubject.withLatestFrom(this.selectedCarModelSubject, this.selectedPerformanceSubject, InitPerformanceDataMapper.INSTANCE);
        RuntimeChecks.checkNotNullExpressionValue(stream, "mInitPerformanceSubject.withLatestFrom(\n            mSelectedCarModelSubject,\n            mSelectedPerformanceSubject\n    ) { _, carModel, performanceSchema ->\n        InitPerformanceData(carModel.get(), performanceSchema)\n    }");
        this.initPerformanceData = stream;
    }
}
