package unnamed;

/**
 * Runs a stop-then-start measurement sequence each time startTrigger fires. The single Boolean
 * result is split into a success stream and a failure stream.
 */
public final class StartMeasureViewModel extends BaseViewModel {
    public final Observable<Boolean> startMeasureObservable;
    public final PublishSubject<Unit> startTrigger = new PublishSubject<>();
    public final Observable<Unit> startSucceededObservable;
    public final Observable<Unit> startFailedObservable;

    /**
     * Any failure reports false and then completes the emitter, so the step always ends with one
     * result.
     */
    public static final class FailureCallback implements OneArgCallback {
        public final Emitter<Boolean> mEmitter;

        @Override
        public Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((String) obj, "errorCause");
            Emitter<Boolean> emitter = this.mEmitter;
            Boolean value = Boolean.FALSE;
            // The emitter must be a CreateObservable.CreateEmitter, or this cast throws. The same
            // requirement holds in every callback here.
            CreateObservable.CreateEmitter<Boolean> createEmitter = (CreateObservable.CreateEmitter) emitter;
            createEmitter.next(value);
            createEmitter.complete();
            return Unit.INSTANCE;
        }

        public FailureCallback(Emitter<Boolean> emitter) {
            Intrinsics.checkNotNullParameter(emitter, "mEmitter");
            this.mEmitter = emitter;
        }
    }

    /**
     * Reports false and completes, giving the same result as a failure.
     */
    public static final class StartScheduledCallback implements Function0 {
        public final Emitter<Boolean> mEmitter;

        @Override
        public Object invoke() {
            Emitter<Boolean> emitter = this.mEmitter;
            Boolean value = Boolean.FALSE;
            CreateObservable.CreateEmitter<Boolean> createEmitter = (CreateObservable.CreateEmitter) emitter;
            createEmitter.next(value);
            createEmitter.complete();
            return Unit.INSTANCE;
        }

        public StartScheduledCallback(Emitter<Boolean> emitter) {
            Intrinsics.checkNotNullParameter(emitter, "mEmitter");
            this.mEmitter = emitter;
        }
    }

    /**
     * Any stop response reports true. Its contents and the Integer argument are not examined. Only
     * the response and fwVersion must be non-null.
     */
    public static final class StartSucceededSuccessCallback implements Function3 {
        public final Emitter<Boolean> mEmitter;

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            StopMeasureResult stopMeasureResult = (StopMeasureResult) obj;
            Version version = (Version) obj2;
            Integer num = (Integer) obj3;
            Intrinsics.checkNotNullParameter(stopMeasureResult, "response");
            Intrinsics.checkNotNullParameter(version, "fwVersion");
            Emitter<Boolean> emitter = this.mEmitter;
            Boolean value = Boolean.TRUE;
            CreateObservable.CreateEmitter<Boolean> createEmitter = (CreateObservable.CreateEmitter) emitter;
            createEmitter.next(value);
            createEmitter.complete();
            return Unit.INSTANCE;
        }

        public StartSucceededSuccessCallback(Emitter<Boolean> emitter) {
            Intrinsics.checkNotNullParameter(emitter, "mEmitter");
            this.mEmitter = emitter;
        }
    }

    /**
     * Only retCode 0 reports true. Any other code reports false, just like a failure, though
     * through the success path.
     */
    public static final class StartSuccessCallback implements Function3 {
        public final Emitter<Boolean> mEmitter;

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            StartMeasureResult startMeasureResult = (StartMeasureResult) obj;
            Version version = (Version) obj2;
            Integer num = (Integer) obj3;
            Intrinsics.checkNotNullParameter(startMeasureResult, "response");
            Intrinsics.checkNotNullParameter(version, "fwVersion");
            Emitter<Boolean> emitter = this.mEmitter;
            Boolean value = Boolean.valueOf(startMeasureResult.retCode == 0);
            CreateObservable.CreateEmitter<Boolean> createEmitter = (CreateObservable.CreateEmitter) emitter;
            createEmitter.next(value);
            createEmitter.complete();
            return Unit.INSTANCE;
        }

        public StartSuccessCallback(Emitter<Boolean> emitter) {
            Intrinsics.checkNotNullParameter(emitter, "mEmitter");
            this.mEmitter = emitter;
        }
    }

    public StartMeasureViewModel(CommandExecutorProvider commandExecutorProvider, DriveRecordFactory driveRecordFactory, HwStoreFacade hwStoreFacade) {
        Intrinsics.checkNotNullParameter(commandExecutorProvider, "baseCommandExecutorProvider");
        Intrinsics.checkNotNullParameter(driveRecordFactory, "commandFactory");
        Intrinsics.checkNotNullParameter(hwStoreFacade, "hwStoreFacade");
        // stop any running measurement, then start a new one; the result is shared by all subscribers
        ConnectableObservable connectable = this.startTrigger.switchMap(new HwStoreProvider(hwStoreFacade))
                .switchMap(new CommandExecutorMapper(commandExecutorProvider, driveRecordFactory))
                .switchMap(new BaseCommandCheckFunction(commandExecutorProvider, driveRecordFactory)).replay(1);
        // The replay(1) source is ref-counted. The first subscriber connects it, and later
        // subscribers receive the last result. When every subscriber has left, the source is
        // reset.
        RefCountReplayObservable refCounted = new RefCountReplayObservable<>(connectable);
        Intrinsics.checkNotNullExpressionValue(refCounted, "mPerformStartSubject.switchMap {\n        hwStoreFacade.getFirstObservable()\n    }.switchMap { optionalHwModel ->\n        if (optionalHwModel.isEmpty) {\n            Observable.just(false)\n        } else {\n            Observable.create { emitter: ObservableEmitter<Boolean> ->\n                baseCommandExecutorProvider.get().execute(\n                        optionalHwModel.get().address,\n                        commandFactory.stopMeasure(),\n                        StopMeasureSuccessCallback(emitter),\n                        CommandFailureCallback(emitter),\n                        \"performance_stop_measure\",\n                        CommandDropCallback(emitter)\n                )\n            }\n        }.map { stopSucceeded ->\n            optionalHwModel to stopSucceeded\n        }\n    }.switchMap { (optionalHwModel, stopSucceeded) ->\n        if (optionalHwModel.isEmpty || !stopSucceeded) {\n            Observable.just(false)\n        } else {\n            Observable.create { emitter: ObservableEmitter<Boolean> ->\n                baseCommandExecutorProvider.get().execute(\n                        optionalHwModel.get().address,\n                        commandFactory.startMeasure(Short.MAX_VALUE.toFloat(), 0),\n                        StartMeasureSuccessCallback(emitter),\n                        CommandFailureCallback(emitter),\n                        \"performance_start_measure\",\n                        CommandDropCallback(emitter)\n                )\n            }\n        }\n    }.replay(1)\n            .refCount()");
        this.startMeasureObservable = refCounted;
        // The success and failure streams both subscribe to the same shared result, so one run
        // feeds both. Each stream emits Unit only for its own case.
        Observable<Boolean> succeeded = this.startMeasureObservable.filter(SucceededFilter.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(succeeded, "mStartMeasureScheduledObservable.filter { succeeded ->\n        succeeded\n    }");
        this.startSucceededObservable = RxUtils.mapToUnit(succeeded);
        Observable<Boolean> failed = this.startMeasureObservable.filter(FailedFilter.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(failed, "mStartMeasureScheduledObservable.filter { succeeded ->\n        !succeeded\n    }");
        this.startFailedObservable = RxUtils.mapToUnit(failed);
    }
}
