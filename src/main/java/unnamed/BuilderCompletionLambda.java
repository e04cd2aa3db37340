package unnamed;

public final class BuilderCompletionLambda extends Lambda implements OneArgCallback {
        public final CreateEmitter $builder;

        public BuilderCompletionLambda(CreateEmitter str) {
            super(1);
            this.$builder = str;
        }

        /**
         * Emits exactly one value and then completes, in that order. $builder must be an
         * EmitterImpl.
         */
        @Override
        public Object invoke(Object value) {
            EmitterObservable.EmitterImpl emitter = (EmitterObservable.EmitterImpl) this.$builder;
            emitter.next(value);
            emitter.complete();
            return Unit.INSTANCE;
        }
    }
