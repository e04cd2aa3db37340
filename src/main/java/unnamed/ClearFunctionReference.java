package unnamed;

import java.util.Objects;

public final class ClearFunctionReference extends FunctionReferenceImpl implements Function1 {
    public ClearFunctionReference(ClearableStore receiver) {
        super(1, receiver, ClearableStore.class, "clear", "clear(Lkotlin/jvm/functions/Function0;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Function0 callback = (Function0) o;
        Intrinsics.checkNotNullParameter(callback, "");
        ClearableStore store = (ClearableStore) this.receiver;
        Objects.requireNonNull(store);
        Intrinsics.checkNotNullParameter(callback, "callback");
        store.cache.invalidate();
        store.executor.execute(new ClearTask(store, callback));
        return Unit.INSTANCE;
    }
}
